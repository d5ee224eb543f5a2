/*
 * Lists the cached project's video-monitoring machines in a two-column grid and opens a detail
 * screen for the tapped one. Loading is driven by the refresh control. A refresh request is handed
 * to the refresh view's autoRefresh, and a non-refresh request sends the query itself. Each
 * successful response replaces the adapter's items. Pull-up loading is turned off, so what is
 * shown is a single request of up to 200 entries.
 */
package com.quadara.hcpdm.activity.monitor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.MonitorAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.base.BaseRecyclerViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.listener.RecyclerHttpCallback;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.entity.MonitorEntity;
import com.quadara.hcpdm.mvp.persenter.MachinePresenter;

/**
 * 视频监控
 */
public class MonitorAty extends BaseRecyclerViewActivity<MachinePresenter, MonitorAdapter> implements RecyclerAdapter.OnItemClickListener<MonitorEntity.ItemsDTO> {

    /**
     * Passes no extras; the project id is read from CacheHelper when the query is built, so it
     * must already be cached.
     */
    public static void start(BaseActivity context) {
        context.startActivity(new Intent(context, MonitorAty.class));
    }

    @Override
    protected void initView() {
        super.initView();
        // Sent as the maximum result count. Pull-up is off, so there is no second page and entries
        // beyond the first 200 are not shown.
        setLimit(200);
        setTitle("视频监控");
        getRefreshView().setPullUp(false);
        getAdapter().setOnItemClickListener(this);
    }

    @Override
    public MonitorAdapter initAdapter() {
        return new MonitorAdapter(this);
    }

    @Override
    public RecyclerView.LayoutManager initLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    public MachinePresenter initPresenter() {
        return new MachinePresenter(this);
    }

    @Override
    protected void onHttpRequest(boolean isRefresh) {
        super.onHttpRequest(isRefresh);
        // Only the non-refresh branch sends the query; a refresh request just triggers the refresh
        // view's own autoRefresh.
        if (isRefresh) {
            getRefreshView().autoRefresh();
        } else {
            queryMachinesPagedList();
        }
    }

    private void queryMachinesPagedList() {
        ListBean listBean = new ListBean();
        listBean.setProjectId(CacheHelper.getProjectId());
        // Status 2 and type 3 are fixed filters sent with every query, together with the cached
        // project id and the page values.
        listBean.setStatus(2);
        listBean.setType(3);
        listBean.setSkipCount(getPage());
        listBean.setMaxResultCount(getLimit());
        getPresenter().queryMachinesPagedList(listBean, new RecyclerHttpCallback<MonitorEntity>(this) {
            @Override
            public void onHttpSucceed(MonitorEntity body) {
                // setItems replaces the list rather than appending, so each response fully redraws
                // the grid.
                getAdapter().setItems(body.getResult().getItems());
            }
        });
    }

    @Override
    public void onItemClick(RecyclerAdapter<MonitorEntity.ItemsDTO> adapter, View itemView, MonitorEntity.ItemsDTO entity, int position) {
        // Passes both id and name, because the detail screen captions the video with this name
        // rather than one from its own response.
        MonitorDetailAty.start(this, entity.getId(), entity.getName());
    }

    @Override
    protected int getLayoutById() {
        return R.layout.common_recycler_view_layout;
    }

    @Override
    protected boolean setAutoOrientation() {
        return true;
    }
}
