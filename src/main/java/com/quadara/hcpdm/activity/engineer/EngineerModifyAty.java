/*
 * Edits an existing unit project's name and code. start puts an EngineerParams into the intent
 * under "params", and initData reads it back, fills both fields from it and creates the presenter.
 * modifyEngineerUnit uses those params, so saving depends on initData having run first. On save,
 * the edited name and code are combined with the ids carried in the params and the cached project
 * id, then sent through the presenter. Success closes the screen, and failure shows the returned
 * message.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.CreateEngineerBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.persenter.EngineerPresenter;

/**
 * 修改单位工程
 */
public class EngineerModifyAty extends BaseActivity {

    @BindView(R.id.common_txt_title)
    TextView mTvTitle;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_sn)
    EditText mEtSn;

    private EngineerParams mParams;
    private EngineerPresenter mEngineerPresenter;

    /**
     * The extra key "params" must match the key initData reads. The EngineerParams object travels
     * through the intent as a Serializable.
     */
    public static void start(BaseActivity context, EngineerParams params) {
        Intent intent = new Intent(context, EngineerModifyAty.class);
        intent.putExtra("params", params);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTvTitle.setText("修改单位工程");
    }

    @Override
    protected void initData() {
        // The cast assumes the extra was put by start. Both fields are filled from it so the user
        // edits the current values.
        mParams = (EngineerParams) getIntent().getSerializableExtra("params");
        mEtName.setText(mParams.getName());
        mEtSn.setText(mParams.getCode());
        mEngineerPresenter = new EngineerPresenter(this);
    }


    @OnClick({R.id.common_btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            //保存
            case R.id.tv_save:
                modifyEngineerUnit();
                break;
        }
    }

    /**
     * 修改单位工程
     */
    private void modifyEngineerUnit() {
        // Only the name is required. An empty code is sent as an empty string.
        String name = mEtName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入单位工程名称");
            return;
        }
        String code = mEtSn.getText().toString();
        CreateEngineerBean createEngineerBean = new CreateEngineerBean();
        // The record id, construction-unit id and group id come unchanged from the params. Only
        // the name and code come from the form.
        createEngineerBean.setId(mParams.getId());
        createEngineerBean.setName(name);
        createEngineerBean.setCode(code);
        createEngineerBean.setConstructionUnitId(mParams.getConstructionUnitId());
        createEngineerBean.setGroupId(mParams.getGroupId());
        createEngineerBean.setPrimaryId(CacheHelper.getProjectId());
        // The success callback closes the screen. The error callback only shows the message, so
        // the user can correct the input and save again.
        mEngineerPresenter.createOrModifyProjectUnit(createEngineerBean, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                showToast("修改成功");
                finish();
            }

            @Override
            public void onError(String result) {
                showToast(result);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the base teardown.
        mEngineerPresenter.detachView();
    }

    @Override
    protected int getLayoutById() {
        return R.layout.engineer_modify;
    }
}
