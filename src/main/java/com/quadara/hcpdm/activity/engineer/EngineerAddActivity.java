/*
 * Lets the user create a unit project. The name and SN typed in, plus an optional group from a
 * selection dialog, are packed into a CreateEngineerBean and sent through EngineerPresenter.
 * initData builds the dialog and the presenter, so both exist before any click reaches onClick.
 * onGroupSelected stores the chosen group in mGroupSelectEntity, and createEngineerUnit reads it
 * later. A successful save closes the screen; a failed one leaves it open and shows the error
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
import com.quadara.hcpdm.dialog.GroupSelectDialog;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.CreateEngineerBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.GroupSelectEntity;
import com.quadara.hcpdm.mvp.persenter.EngineerPresenter;

import java.util.ArrayList;

/**
 * 功能描述：新建单位工程
 */
public class EngineerAddActivity extends BaseActivity implements GroupSelectDialog.OnGroupSelectListener {

    /**
     * 标题
     */
    @BindView(R.id.common_txt_title)
    TextView mTvTitle;
    /**
     * 标段名称
     */
    @BindView(R.id.tv_group)
    TextView mTvGroup;
    /**
     * 单位工程名称
     */
    @BindView(R.id.et_name)
    EditText mEtName;
    /**
     * SN号
     */
    @BindView(R.id.et_sn)
    EditText mEtSn;

    /**
     * Built in initData with an empty list and in group-select mode; this activity is its listener
     * and receives picks through onGroupSelected.
     */
    private GroupSelectDialog mGroupSelectDialog;
    /**
     * Null until the user picks a group or the save path falls back to the dialog's independent
     * item; once set, every later save reuses it.
     */
    private GroupSelectEntity mGroupSelectEntity;
    private EngineerPresenter mEngineerPresenter;

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, EngineerAddActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.engineer_add;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("新建单位工程");
    }

    @Override
    protected void initData() {
        ArrayList<GroupSelectEntity> groupSelectEntities = new ArrayList<>();
        mGroupSelectDialog = new GroupSelectDialog(this);
        mGroupSelectDialog.setSelectType(GroupSelectDialog.GROUP_SELECT);
        mGroupSelectDialog.setOnGroupSelectListener(this);
        mGroupSelectDialog.setData(groupSelectEntities);
        mEngineerPresenter = new EngineerPresenter(this);
    }

    @OnClick({R.id.common_btn_back, R.id.tv_group, R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_group:
                if (mGroupSelectDialog != null) {
                    mGroupSelectDialog.show();
                }
                break;
            case R.id.tv_save:
                createEngineerUnit(mEtName.getText().toString(), mEtSn.getText().toString());
                break;
            default:
                break;
        }
    }

    /**
     * Only the name is validated; an empty SN is sent as an empty code.
     */
    private void createEngineerUnit(String unitName, String sn) {
        // The fallback runs before the name check, so even a rejected save fills this field for
        // the next attempt.
        if (mGroupSelectEntity == null) {
            mGroupSelectEntity = mGroupSelectDialog.getIndependentItem();
        }
        if (TextUtils.isEmpty(unitName)) {
            showToast("请输入单位工程名称");
            return;
        }
        CreateEngineerBean createEngineerBean = new CreateEngineerBean();
        createEngineerBean.setName(unitName);
        createEngineerBean.setCode(sn);
        // With no group at all, the group and primary ids are left unset on the bean.
        if (mGroupSelectEntity != null) {
            createEngineerBean.setGroupId(mGroupSelectEntity.getId());
            createEngineerBean.setPrimaryId(mGroupSelectEntity.getPrimaryId());
        }
        // Success shows a toast and finishes the activity; on error the message is toasted and the
        // form stays filled for a retry.
        mEngineerPresenter.createOrModifyProjectUnit(createEngineerBean, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity baseEntity) {
                showToast("新建成功");
                finish();
            }

            @Override
            public void onError(String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void onGroupSelected(GroupSelectEntity item) {
        mGroupSelectEntity = item;
        // The picked name appears on the same view whose tap opens the dialog.
        mTvGroup.setText(item.getName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because the presenter is only created in initData.
        if (mEngineerPresenter != null) {
            mEngineerPresenter.detachView();
        }
    }
}
