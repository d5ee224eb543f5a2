/*
 * Lists notices for the stored project page by page, using the paging state and request callback
 * of the base list activity. initView loads the project id and creates the presenter that initList
 * uses, so initView must run first. Tapping a row opens the detail screen for that row's id. The
 * optional create button opens the create screen, and when it returns RESULT_OK the list reloads
 * from the page index held by the application.
 */
package com.quadara.hcpdm.activity.home.notice;

import android.app.Activity;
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
import com.quadara.hcpdm.adapter.NoticeListAdapter;
import com.quadara.hcpdm.common.base.BaseListViewActivity;
import com.quadara.hcpdm.common.helper.JSONHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.common.listener.OnMultiItemClickListener;
import com.quadara.hcpdm.mvp.persenter.ProjectLogPresenter;

import org.json.JSONObject;

/**
 * 监理通知列表
 */
public class NoticeListActivity extends BaseListViewActivity {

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

    private ProjectLogPresenter mPresenter;

    private String mProjectId;

    @Override
    protected void initList() {
        // The constant 1 is sent with every query, while mPageIndex and mPageSize are inherited
        // paging state.
        mPresenter.queryProcessNoticePagedList(mProjectId, 1, mPageIndex, mPageSize, mIOAuthCallBack);
    }

    @Override
    protected NoticeListAdapter getBaseJsonAdapter() {
        return new NoticeListAdapter(this);
    }

    @Override
    protected void initOthers() {
        mListView.setDivider(new ColorDrawable(getResources().getColor(R.color.grey_f8)));
        // Rows are separated by a 10 dp gap in grey_f8, converted to pixels for the screen
        // density.
        mListView.setDividerHeight(UIHelper.dip2px(this, 10.0F));

        mListView.setOnItemClickListener(new OnMultiItemClickListener() {
            @Override
            public void onMultiItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items are JSONObjects from the JSON adapter. A row without an id gives an empty
                // Id extra.
                JSONObject item = (JSONObject) parent.getItemAtPosition(position);

                String s = JSONHelper.get(item, "id", "");

                Intent intent = new Intent(NoticeListActivity.this, NoticeDetailActivity.class);
                intent.putExtra("Id", s);
                // Started without a request code, so this list does not receive the detail
                // screen's result.
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initView() {
        setContentView(R.layout.list_view_layout);
        ButterKnife.bind(this);

        // Empty when no project id has been stored.
        mProjectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");
        mPresenter = new ProjectLogPresenter(this);

        mCommonTxtTitle.setText("监理通知");

        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mListViewLayoutLlSearch.setVisibility(View.GONE);

        // The create button shows only when the stored ShowCIPINotice flag is true, and the flag
        // defaults to false.
        boolean filter = (boolean) SharedPreferHelper.getParameter(this, "ShowCIPINotice", false);
        mBtnButton.setVisibility(filter ? View.VISIBLE : View.GONE);
        mBtnButton.setText("发起通知");
        mBtnButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivityForResult(new Intent(NoticeListActivity.this, CreateNoticeActivity.class), 100);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The empty statement means only RESULT_OK reaches the switch below.
        if (resultCode == Activity.RESULT_OK)
            ;
        else
            return;

        switch (requestCode) {
            case 100:
                // The page index is taken from the application-wide value before the reload.
                mPageIndex = HcpdmApplication.pageIndex;
                initList();
                break;
        }
    }

}
