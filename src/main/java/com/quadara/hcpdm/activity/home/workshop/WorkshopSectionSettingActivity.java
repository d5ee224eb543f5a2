/*
 * Lists the current project's workshop sections of one type, page by page, and lets the user add
 * one. BaseListViewActivity supplies the list view, the paging fields and the callback. initList
 * asks ProjectLogPresenter for one page, and getBaseJsonAdapter builds the rows' adapter with the
 * same project id, type and presenter. The add row opens WorkshopSectionActivity with the same
 * Type. When that screen returns RESULT_OK, paging is reset to HcpdmApplication.pageIndex and the
 * list is queried again.
 */
package com.quadara.hcpdm.activity.home.workshop;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.WorkshopSetionSettingAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.persenter.ProjectLogPresenter;

/**
 * 工段设置
 */

public class WorkshopSectionSettingActivity extends BaseListViewActivity {


    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.workshop_section_setting_layout)
    LinearLayout mWorkshopSectionSettingLayout;
    private ProjectLogPresenter mPresenter;
    private String mProjectId;
    private int mType;

    @Override
    protected void initList() {
        // mPresenter and mProjectId are set in initView, so this must not run before it.
        mPresenter.queryProjectSectionPagedList(mProjectId, mType, mPageIndex, mPageSize, mIOAuthCallBack);

    }

    @Override
    protected WorkshopSetionSettingAdapter getBaseJsonAdapter() {
        // The rows share this screen's presenter, project id and type.
        return new WorkshopSetionSettingAdapter(this, mProjectId, mType, mPresenter);
    }

    @Override
    protected void initOthers() {
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_f8)));
        // Leaves 10 dp gaps in grey_f8 between rows, converted to pixels for the device's density.
        mListView.setDividerHeight(UIHelper.dip2px(this, 10.0F));
    }


    @Override
    protected void initView() {
        setContentView(R.layout.workshop_section_setting);
        ButterKnife.bind(this);
        // Defaults to type 1, the same default WorkshopSectionActivity uses.
        mType = getIntent().getIntExtra("Type", 1);
        mProjectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");
        mPresenter = new ProjectLogPresenter(this);
        mCommonTxtTitle.setText("设置");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
        mWorkshopSectionSettingLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(WorkshopSectionSettingActivity.this, WorkshopSectionActivity.class);
                intent.putExtra("Type", mType);
                startActivityForResult(intent, 100);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        // Paging is reset before re-querying so the saved section shows up; any result other than
        // RESULT_OK leaves the list as it is.
        mPageIndex = HcpdmApplication.pageIndex;
        initList();
    }
}
