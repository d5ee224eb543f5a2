/*
 * Pages through the project's emergency reports and opens a detail or creation screen from them.
 * initView loads the project id and presenter, and sets up the header and the create button.
 * initOthers styles the list and opens ReportDetailActivity with the tapped row's id. initList
 * requests the current page through the inherited callback. Any child screen that returns
 * RESULT_OK makes the list reload from HcpdmApplication.pageIndex.
 */
package com.quadara.hcpdm.activity.home.report;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.ReportListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.persenter.ProjectLogPresenter;

import org.json.JSONObject;

public class ReportListActivity extends BaseListViewActivity {
    private String mProjectId;
    private ProjectLogPresenter mPresenter;

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView mCommonTxtRightText;
    @BindView(R.id.list_view_layout_ll_search)
    LinearLayout mListViewLayoutLlSearch;
    @BindView(R.id.list_view_layout_btn_button)
    Button mBtnButton;

    @Override
    protected void initList() {
        // Uses mPageIndex and mPageSize from the base class; mPresenter and mProjectId must
        // already have been set by initView.
        mPresenter.queryProcessNoticePagedList(mProjectId, 2, mPageIndex, mPageSize, mIOAuthCallBack);
    }

    @Override
    protected ReportListAdapter getBaseJsonAdapter() {
        return new ReportListAdapter(this);
    }

    @Override
    protected void initOthers() {
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_f8)));
        // Rows are separated by a grey gap whose height is 10 passed through UIHelper.dip2px.
        mListView.setDividerHeight(UIHelper.dip2px(this, 10));
        mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each list item is a JSONObject; a row without an id sends an empty string as the
                // Id extra.
                JSONObject jsonObject = (JSONObject) adapterView.getItemAtPosition(i);
                String detailId = JSONHelper.get(jsonObject, "id", "");
                Intent intent = new Intent(ReportListActivity.this, ReportDetailActivity.class);
                intent.putExtra("Id", detailId);
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void initView() {
        setContentView(R.layout.list_view_layout);
        ButterKnife.bind(this);

        // Read from SharedPreferences with an empty-string default, whereas ReportDetailActivity
        // takes the project id from CacheHelper.
        mProjectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");
        mPresenter = new ProjectLogPresenter(this);

        mCommonTxtTitle.setText("监理急报");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                finish();
            }
        });
        mListViewLayoutLlSearch.setVisibility(View.GONE);
        // The create button appears only when the ShowCIPIReport preference is true; it defaults
        // to false.
        boolean showCIPIReport = (boolean) SharedPreferHelper.getParameter(this, "ShowCIPIReport", false);
        mBtnButton.setVisibility(showCIPIReport ? View.VISIBLE : View.GONE);
        mBtnButton.setText("发起急报");
        mBtnButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                Intent intent = new Intent(ReportListActivity.this, CreateReportActivity.class);
                startActivityForResult(intent, 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) { return; }
        //点击跳转的不同页面回来都会刷新
        mPageIndex = HcpdmApplication.pageIndex;
        initList();
    }
}
