/*
 * Lists the nodes of one stage of a unit project and lets the user move a node's status forward.
 * start passes a title, a tab list and the query bean. initView wires the pull-to-refresh layout,
 * the tab strip and the list. initData stores the query and triggers a refresh, which calls
 * queryUnitNodeTree to fill the list. Tapping a node asks for confirmation;
 * modifyUnitNodeStageStatus then sends the next status and, on success, queries again so the list
 * reflects it.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.EngineerLayerAdapter;
import com.quadara.hcpdm.adapter.EngineerLayerTabAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.dialog.ConfirmDialog;
import com.quadara.hcpdm.mvp.bean.ModifyUnitNodeStageStatusBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerLayerTabEntity;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.util.ArrayList;
import java.util.List;

public class EngineerLayerAty extends BaseActivity implements RecyclerAdapter.OnItemClickListener<EngineerStageQueryEntity.Result>, PullToRefreshLayout.OnRefreshListener {

    /**
     * 标题
     */
    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    /**
     * 下拉刷新、加载更多
     */
    @BindView(R.id.ptr)
    PullToRefreshLayout mPtr;
    /**
     * 顶部切换
     */
    @BindView(R.id.rv_tab)
    RecyclerView mTabView;
    /**
     * 内容列表
     */
    @BindView(R.id.rv_content)
    PullableRecyclerView mRecyclerView;
    /**
     * 内容布局为空时
     */
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout mEmptyView;

    /**
     * Replaced as a whole by each successful query, never appended to.
     */
    private List<EngineerStageQueryEntity.Result> mList;
    private EngineerLayerAdapter mAdapter;
    private EngineerLayerTabAdapter mTabAdapter;
    private EngineerNodePresenter mPresenter;
    private QueryUnitNodeTreeBean mIntentParams;
    /**
     * One dialog serves every node tap; its message and listener are overwritten before each show.
     */
    private ConfirmDialog mConfirmDialog;
    private ArrayList<EngineerLayerTabEntity> mTabList;

    public static void start(BaseActivity context, String title, ArrayList<EngineerLayerTabEntity> tabList, QueryUnitNodeTreeBean intentParams) {
        Intent intent = new Intent(context, EngineerLayerAty.class);
        intent.putExtra("title", title);
        intent.putExtra("params", intentParams);
        intent.putExtra("tabList", tabList);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.engineer_layer;
    }

    @Override
    protected void initView() {
        mTitleView.setText(getIntent().getStringExtra("title"));
        mPresenter = new EngineerNodePresenter(this);
        mPtr.setOnRefreshListener(this);
        // Pull-up is off, which matches the empty onLoadMore: the list reloads only by pulling
        // down.
        mPtr.setPullUp(false);
        mConfirmDialog = new ConfirmDialog(this);
        mConfirmDialog.setMessage("确定添加当前节点？");
        mTabAdapter = new EngineerLayerTabAdapter(this);
        mTabAdapter.setOnItemClickListener(new TabItemClick());
        mTabView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTabView.setAdapter(mTabAdapter);
        // Unchecked cast of the extra; whatever start passed, including null, goes straight to the
        // tab adapter.
        mTabList = (ArrayList<EngineerLayerTabEntity>) getIntent().getSerializableExtra("tabList");
        mTabAdapter.setItems(mTabList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EngineerLayerAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    protected void initData() {
        // autoRefresh must come after this assignment, because onRefresh passes this field to the
        // query.
        mIntentParams = (QueryUnitNodeTreeBean) getIntent().getSerializableExtra("params");
        mPtr.autoRefresh();
    }

    @Override
    public void onItemClick(RecyclerAdapter<EngineerStageQueryEntity.Result> adapter, View view, EngineerStageQueryEntity.Result item, int position) {
        // Status 2 means finished; such a node cannot be advanced further.
        if (item.getConfig().getNodeStatus() == 2) {//已完成
            showToast("当前节点已完成");
            return;
        }
        // The status advances by one and is capped at 2: 0 becomes 1, which asks to add the node,
        // and 1 becomes 2, which asks to complete it. modifyUnitNodeStageStatus repeats this
        // formula, so the two must stay in step.
        int status = item.getConfig().getNodeStatus() < 2 ? item.getConfig().getNodeStatus() + 1 : 2;
        if (status == 1) {
            mConfirmDialog.setMessage("确定添加当前节点？");
        }
        if (status == 2) {
            mConfirmDialog.setMessage("确定完成当前节点？");
        }
        // The lambda captures this item, so confirming acts on the node tapped last even though
        // the dialog is shared.
        mConfirmDialog.setOnConfirmDialogListener(() -> modifyUnitNodeStageStatus(item));
        mConfirmDialog.show();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        queryUnitNodeTree(mIntentParams);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * Position 1 closes only this screen. Position 0 also closes EngineerPlaceAty through the
     * activity stack helper. Other positions do nothing.
     */
    private class TabItemClick implements RecyclerAdapter.OnItemClickListener<EngineerLayerTabEntity> {

        @Override
        public void onItemClick(RecyclerAdapter<EngineerLayerTabEntity> adapter, View view, EngineerLayerTabEntity item, int position) {
            if (position == 1) {
                finish();
            }
            if (position == 0) {
                ActivityStackHelper.getAppManager().finishActivity(EngineerPlaceAty.class);
                finish();
            }
        }
    }

    @OnClick({R.id.common_btn_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Both outcomes end the refresh animation; on error the old list stays as it was.
     */
    private void queryUnitNodeTree(QueryUnitNodeTreeBean data) {
        mPresenter.queryUnitNodeTree(data, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                // The result is cast to EngineerStageQueryEntity; any other entity type would
                // throw here.
                EngineerStageQueryEntity result = (EngineerStageQueryEntity) baseEntity;
                mList = result.getResult();
                mAdapter.setItems(mList);
                mPtr.refreshFinishSucceed();
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                mPtr.refreshFinishFailed();
            }
        });
    }

    private void modifyUnitNodeStageStatus(EngineerStageQueryEntity.Result item) {
        ModifyUnitNodeStageStatusBean data = new ModifyUnitNodeStageStatusBean();
        data.setNodeName(item.getConfig().getNodeName());
        data.setParentNodeName(item.getConfig().getParentNodeName());
        // The primary id comes from the cached project, not from the node's config.
        data.setPrimaryId(CacheHelper.getProjectId());
        data.setProjectUnitId(item.getConfig().getProjectUnitId());
        int status = item.getConfig().getNodeStatus() < 2 ? item.getConfig().getNodeStatus() + 1 : 2;
        data.setStatus(status);
        data.setFloorId(item.getConfig().getFloorId());
        data.setNodeType(item.getConfig().getNodeType());
        data.setSubName(item.getConfig().getSubName());
        // Always false: this path only advances a status and never deletes a node.
        data.setDelete(false);
        mPresenter.modifyUnitNodeStageStatus(data, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                // A completed call can still report failure; only success reloads the list,
                // otherwise the entity's error message is toasted.
                if (baseEntity.isSuccess()) {
                    showToast("操作成功");
                    queryUnitNodeTree(mIntentParams);
                } else {
                    showToast(baseEntity.getError().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // There is no null check here: mPresenter is set in initView, so this assumes initView has
        // run.
        mPresenter.detachView();
    }
}
