/*
 * Shows the construction inspection entry screen. Its only action passes the project unit
 * parameters from the intent to node selection in inspection-submit mode, and the back button
 * closes the screen.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.params.SelectNodeParams;

public class InspectionNodeAty extends BaseActivity {
    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    private EngineerParams projectUnitParams;

    /**
     * The parameters are stored as a Serializable extra, which initView reads back.
     */
    public static void  start(BaseActivity activity, EngineerParams projectUnitParams) {
        Intent intent = new Intent(activity, InspectionNodeAty.class);
        intent.putExtra("projectUnitParams", projectUnitParams);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.inspection_node;
    }

    @Override
    protected void initView() {
        mTitleView.setText("施工报验");
        // Read in initView rather than initData, so the value is ready before any click can reach
        // onClick.
        projectUnitParams = (EngineerParams) getIntent().getSerializableExtra("projectUnitParams");
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.common_btn_back, R.id.tv_select})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_select:
                // Opens node selection in inspection-submit mode, carrying the parameters this
                // screen received.
                SelectNodeAty.start(this, new SelectNodeParams(SelectNodeAty.TYPE_INSPECTION_SUBMIT, projectUnitParams));
                break;
        }
    }
}
