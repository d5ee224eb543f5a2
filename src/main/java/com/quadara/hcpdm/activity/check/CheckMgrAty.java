/*
 * Shows a paged list of checks for the cached project, filtered by a check type passed in the
 * launch intent and by a list of status codes chosen through tabs. The status list starts as codes
 * 1 to 4 and is replaced whenever a tab is selected, which also resets the page to 0 and asks the
 * refresh view to reload. Each non-refresh load builds a request from the project id, page, limit,
 * type and status list, and hands the returned items to the adapter. Tapping a row opens that
 * check's detail screen, and the new button opens the screen for starting a check with the same
 * type.
 */
package com.quadara.hcpdm.activity.check;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.CheckAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseRecyclerViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.listener.RecyclerHttpCallback;
import com.quadara.hcpdm.mvp.bean.QueryChecksPagedListBean;
import com.quadara.hcpdm.mvp.entity.CheckMgrEntity;
import com.quadara.hcpdm.mvp.persenter.CheckPresenter;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CheckMgrAty extends BaseRecyclerViewActivity<CheckPresenter, CheckAdapter>
        implements TabLayout.BaseOnTabSelectedListener, RecyclerAdapter.OnItemClickListener<CheckMgrEntity.Items> {

    @BindView(R.id.state_iv)
    ImageView stateIv;
    @BindView(R.id.state_tv)
    TextView stateTv;
    @BindView(R.id.tab)
    TabLayout tab;

    private String title;
    /**
     * Check type from the intent, defaulting to 1 when the extra is absent; it is sent with every
     * query and passed on when starting a new check.
     */
    private int type;
    /**
     * Status codes sent with each query; a tab change replaces the whole list rather than editing
     * it.
     */
    private List<Integer> statusArray;

    /**
     * initView reads both extras back under the same keys, so the keys here and there must match.
     */
    public static void start(Context context, String title, int type) {

        Intent intent = new Intent(context, CheckMgrAty.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        title = getIntent().getStringExtra("title");
        setTitle(title);
        getAdapter().setOnItemClickListener(this);

        type = getIntent().getIntExtra("type", 1);
        // The initial filter covers codes 1 through 4, a list no tab selection can produce, since
        // tab positions map only to [1, 2], [3] or an empty list.
        statusArray = new ArrayList<>();
        statusArray.add(1);
        statusArray.add(2);
        statusArray.add(3);
        statusArray.add(4);

        tab.addOnTabSelectedListener(this);
    }

    @Override
    public CheckAdapter initAdapter() {
        return new CheckAdapter(this);
    }

    @Override
    public RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public CheckPresenter initPresenter() {
        return new CheckPresenter(this);
    }

    @Override
    protected void onHttpRequest(boolean isRefresh) {
        super.onHttpRequest(isRefresh);
        // A refresh does not query here; it hands off to the refresh view's autoRefresh and
        // returns, so only the loading path calls queryChecksPagedList with the current status
        // list.
        if (isRefresh) {
            getRefreshView().autoRefresh();
            return;
        }
        queryChecksPagedList(statusArray);
    }

    @OnClick({R.id.common_btn_back, R.id.tv_new})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_new:
                CheckAddAty.start(this, "发起检查", type);
                break;
        }

    }

    @Override
    public void onItemClick(RecyclerAdapter<CheckMgrEntity.Items> recyclerAdapter,
                            View view, CheckMgrEntity.Items items, int position) {
        CheckDetailAty.start(this, "整改通知单", items.getId());
    }

    private void queryChecksPagedList(List<Integer> statusArray) {

        QueryChecksPagedListBean pagedListBean = new QueryChecksPagedListBean();
        pagedListBean.setProjectId(CacheHelper.getProjectId());
        // The current page value is sent as the skip count, while the success handler passes
        // getPage() + 1 to the adapter; for page 0 the request skips 0 and the adapter receives
        // page 1.
        pagedListBean.setSkipCount(getPage());
        pagedListBean.setMaxResultCount(getLimit());
        pagedListBean.setType(type);
        pagedListBean.setStatusArray(statusArray);

        getPresenter().queryChecksPagedList(pagedListBean,
                new RecyclerHttpCallback<CheckMgrEntity>(this) {
                    @Override
                    public void onHttpSucceed(CheckMgrEntity entity) {
                        getAdapter().setPageItems(getPage() + 1, getLimit(), entity.getResult().getItems());
                    }
                });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // Selecting a tab swaps the filter, rewinds paging to 0 and triggers a reload, so the next
        // request starts from the first page with the new status codes.
        statusArray = getStatusArray(tab.getPosition());
        setPage(0);
        getRefreshView().autoRefresh();

    }

    /**
     * Maps a tab position to status codes: 1 gives [1, 2], 2 gives [3], and any other position,
     * including 0, gives an empty list. It also stores the new list in the statusArray field
     * before returning it.
     */
    private List<Integer> getStatusArray(int position) {

        statusArray = new ArrayList<>();
        switch (position) {
            case 1:
                statusArray.add(1);
                statusArray.add(2);
                break;
            case 2:
                statusArray.add(3);
                break;
        }

        return statusArray;
    }

    @Override
    protected int getLayoutById() {
        return R.layout.aty_check;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
