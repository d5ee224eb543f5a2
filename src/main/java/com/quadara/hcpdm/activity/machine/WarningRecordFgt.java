/*
 * Pages through warning and alert records for one machine in a project, using the list, paging and
 * loading behaviour of BaseRecyclerViewFragment. The base class calls onHttpRequest for each page
 * load, and each call builds a request from the current page and limit. The result is handed to
 * the adapter with that same page and limit, so the adapter can decide whether to replace or
 * append rows.
 */
package com.quadara.hcpdm.activity.machine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quadara.hcpdm.adapter.WarningRecordAdapter;
import com.quadara.hcpdm.common.base.BaseRecyclerViewFragment;
import com.quadara.hcpdm.listener.RecyclerHttpCallback;
import com.quadara.hcpdm.mvp.entity.QueryCraneWarningAndAlertBean;
import com.quadara.hcpdm.mvp.entity.WarningRecordEntity;
import com.quadara.hcpdm.mvp.persenter.MachinePresenter;

import java.util.ArrayList;
import java.util.List;

public class WarningRecordFgt extends BaseRecyclerViewFragment<MachinePresenter, WarningRecordAdapter> {
    @Override
    public WarningRecordAdapter initAdapter() {
        return new WarningRecordAdapter(getContext());
    }

    @Override
    public RecyclerView.LayoutManager initLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public MachinePresenter initPresenter() {
        return new MachinePresenter(getContext());
    }

    @Override
    protected void initView() {
        super.initView();
        // Fixes the page size at 20. It is set after super.initView, before any request reads
        // getLimit.
        setLimit(20);
        // The adapter receives the same machine type argument that MachineInfoFgt uses.
        getAdapter().setType(getArguments().getInt("type"));
    }

    @Override
    protected void onHttpRequest() {
        super.onHttpRequest();
        queryCraneWarningAndAlertPagedList();
    }

    private void queryCraneWarningAndAlertPagedList() {
        QueryCraneWarningAndAlertBean carAlertBean = new QueryCraneWarningAndAlertBean();
        carAlertBean.projectId = getArguments().getString("projectId");
        // The base class's page value is sent unchanged as skipCount, so the page and limit passed
        // back to setPageItems match this request.
        carAlertBean.skipCount = getPage();
        carAlertBean.maxResultCount = getLimit();
        List<String> numberList = new ArrayList<>();
        // The server filter takes a list, but it holds only this fragment's single serial number.
        numberList.add(getArguments().getString("serialNumber"));
        carAlertBean.serialNumberList = numberList;
        // The callback is tied to this fragment, and onHttpSucceed only supplies the rows.
        getPresenter().queryCraneWarningAndAlertPagedList(carAlertBean, new RecyclerHttpCallback<WarningRecordEntity>(WarningRecordFgt.this) {
            @Override
            public void onHttpSucceed(WarningRecordEntity warningRecordEntity) {
                getAdapter().setPageItems(getPage(), getLimit(), warningRecordEntity.getResult().getItems());
            }
        });
    }
}
