/*
 * List screen for large construction machines. The launcher passes a title, a machine type and a
 * status as extras. Each data request sends the current project id with that status, type and the
 * page values to the presenter, and the result fills the adapter page. Tapping an item opens
 * either the machine detail screen or, for type 5, the environmental monitoring list.
 */
package com.quadara.hcpdm.activity.machine;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.activity.home.iot.EnvironmentalMonitoringListActivity;
import com.quadara.hcpdm.adapter.HeavyMachineAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.base.BaseRecyclerViewActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.listener.RecyclerHttpCallback;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.entity.MonitorEntity;
import com.quadara.hcpdm.mvp.persenter.MachinePresenter;

/**
 * 施工大型设备
 */
public class HeavyMachineAty extends BaseRecyclerViewActivity<MachinePresenter, HeavyMachineAdapter> implements RecyclerAdapter.OnItemClickListener<MonitorEntity.ItemsDTO> {

    private int type;
    private int status;


    public static void start(BaseActivity activity, String title, int type, int status) {
        Intent intent = new Intent(activity, HeavyMachineAty.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        super.initView();
        setPage(200);
        setTitle(getIntent().getStringExtra("title"));
        getRefreshView().setPullUp(false);
        (getAdapter()).setOnItemClickListener(this);
    }

    @Override
    public HeavyMachineAdapter initAdapter() {
        return new HeavyMachineAdapter(this);
    }

    @Override
    public RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public MachinePresenter initPresenter() {
        return new MachinePresenter(this);
    }

    @Override
    protected void onHttpRequest(boolean isRefresh) {
        super.onHttpRequest(isRefresh);
        // A refresh request only triggers the refresh view's own auto-refresh; the query itself
        // runs only on the non-refresh path.
        if (isRefresh) {
            getRefreshView().autoRefresh();
        } else {
            queryMachinesPagedList();
        }
    }

    private void queryMachinesPagedList() {
        // Both extras default to 1 when absent and are read again on every query.
        type = getIntent().getIntExtra("type", 1);
        status = getIntent().getIntExtra("status", 1);
        ListBean bean = new ListBean(CacheHelper.getProjectId(), status, type, getPage(), getLimit());
        getPresenter().queryMachinesPagedList(bean, new RecyclerHttpCallback<MonitorEntity>(this) {
            @Override
            public void onHttpSucceed(MonitorEntity t) {
                (getAdapter()).setPageItems(getPage(), getLimit(), t.getResult().getItems());
            }
        });
    }

    @Override
    public void onItemClick(RecyclerAdapter<MonitorEntity.ItemsDTO> adapter, View v, MonitorEntity.ItemsDTO item, int pos) {
        // The type field is set only inside queryMachinesPagedList, so a click uses the type of
        // the last query and sees 0 before any query has run. Any value other than 5 opens the
        // detail screen with the item's name as title, plus the type, project id and serial
        // number.
        if (type != 5) {
            HeavyMachineDetailAty.start(this, item.getName(), type, item.getProjectId(), item.getSerialNumber());
        } else {
            Intent intent = new Intent(HeavyMachineAty.this, EnvironmentalMonitoringListActivity.class);
            intent.putExtra("SerialNumber", item.getSerialNumber());
            startActivity(intent);
        }

    }

}
