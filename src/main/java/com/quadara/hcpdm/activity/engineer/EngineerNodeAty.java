/*
 * Shows the stage nodes of one unit project and lets the user add or complete them. The unit comes
 * from the cache when initData finds cached params. It can also come from the unit picker, whose
 * result is written back to the cache. Either way queryUnitNodeTree loads the tree, and its result
 * replaces or extends the list depending on page. Tapping a node with status 1 opens its detail.
 * Any other node, if the permission flag allows, goes through a confirmation dialog to
 * modifyUnitNodeStageStatus, which sends the next status and reloads the tree on success.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.EngineerNodeAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.dialog.ConfirmDialog;
import com.quadara.hcpdm.mvp.bean.ModifyUnitNodeStageStatusBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 工程节点
 */
public class EngineerNodeAty extends BaseActivity implements PullToRefreshLayout.OnRefreshListener, RecyclerAdapter.OnItemClickListener<EngineerStageQueryEntity.Result> {
    @BindView(R.id.ptr)
    PullToRefreshLayout mPtr;
    @BindView(R.id.rv_content)
    PullableRecyclerView mRecyclerView;
    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout emptyView;
    @BindView(R.id.tv_name)
    TextView tvName;

    private EngineerNodePresenter mPresenter;
    private List<EngineerStageQueryEntity.Result> mList;
    private EngineerParams mParams;
    private EngineerNodeAdapter mAdapter;
    /**
     * A value of 0 makes the next result replace the list, and higher values append. onRefresh
     * resets it and onLoadMore increments it.
     */
    private int page = 0;
    private ConfirmDialog mConfirmDialog;
    /**
     * Gates every status change from a tap. Viewing nodes with status 1 is not gated.
     */
    private boolean hasAuth;

    public static void start(BaseActivity context, EngineerParams params) {
        Intent intent = new Intent(context, EngineerNodeAty.class);
        intent.putExtra("params", params);
        context.startActivity(intent);
    }


    @Override
    protected void initView() {
        mTitleView.setText("工程节点");
        // Read again in initData, which then replaces it with the cached params when they exist.
        mParams = (EngineerParams) getIntent().getSerializableExtra("params");
        mConfirmDialog = new ConfirmDialog(this);
        mConfirmDialog.setMessage("确定添加当前节点？");
        // Defaults to true when the preference was never stored.
        hasAuth = (boolean) SharedPreferHelper.getParameter(this, "ShowCIPIProjectUnitNode", true);
        // With pull-up off, the gesture does not trigger onLoadMore.
        mPtr.setPullUp(false);

    }

    @Override
    protected void initData() {
        mPresenter = new EngineerNodePresenter(this);
        mPtr.setOnRefreshListener(this);
        mList = new ArrayList<>();
        mParams = (EngineerParams) getIntent().getSerializableExtra("params");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EngineerNodeAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        // Without cached params nothing is loaded, and the list stays empty until a unit is picked
        // through the name view. The cached unit id and name, not the params' id, drive the first
        // query.
        if (CacheHelper.getEngineerParams() != null) {
            mParams = CacheHelper.getEngineerParams();
            tvName.setText(CacheHelper.getProjectUnitName());
            queryUnitNodeTree(CacheHelper.getProjectUnitId());
        }
    }


    @Override
    public void onItemClick(RecyclerAdapter<EngineerStageQueryEntity.Result> adapter, View itemView, EngineerStageQueryEntity.Result result, int position) {
        //已添加，查看单个节点详情
        if (result.getConfig().getNodeStatus() == 1) {
            EngineerStageAty.start(this, result.getConfig().getNodeName(), result);
        } else {
            if (!hasAuth) {
                showToast("无权限操作");
                return;
            }
            // The next status is the current one plus one, capped at 2. For example, status 0
            // gives 1 and the "add" message, while status 2 stays 2 and shows the "complete"
            // message.
            int status = (result.getConfig().getNodeStatus() < 2) ? result.getConfig().getNodeStatus() + 1 : 2;
            if (status == 1) {
                mConfirmDialog.setMessage("确定添加当前节点？");
            }
            if (status == 2) {
                mConfirmDialog.setMessage("确定完成当前节点？");
            }
            // The listener is replaced on every tap, so confirming acts on the node tapped last.
            mConfirmDialog.setOnConfirmDialogListener(() -> {
                //修改，修改成功刷新界面
                modifyUnitNodeStageStatus(result.getConfig());

            });
            mConfirmDialog.show();


        }


    }

    @OnClick({R.id.common_btn_back, R.id.tv_name})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_name:
                // The picker's result comes back through onActivityResult.
                EngineerActivity.startActivityForResult(this, "选择单位工程", 2, -1, -1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code leaves the current unit and list untouched.
        if (resultCode == RESULT_OK && requestCode == EngineerActivity.REQUEST_CODE) {
            mParams = (EngineerParams) data.getSerializableExtra("params");
            // These are the same cache entries initData uses to reload the chosen unit.
            CacheHelper.setProjectUnitId(mParams.getId());
            CacheHelper.setProjectUnitName(mParams.getName());
            tvName.setText(mParams.getName());
            queryUnitNodeTree(mParams.getId());
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Resetting page makes the result replace the list instead of appending to it.
        page = 0;
        queryUnitNodeTree(mParams.getId());
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // The request carries no page value, so the whole tree is fetched again and appended to
        // the current list.
        page++;
        queryUnitNodeTree(mParams.getId());
    }

    /**
     * 查询工程节点树
     */
    private void queryUnitNodeTree(String projectUnitId) {
        QueryUnitNodeTreeBean params = new QueryUnitNodeTreeBean();
        params.setProjectUnitId(projectUnitId);
        params.setNodeType(1);
        params.setDeep(0);
        mPresenter.queryUnitNodeTree(params, new Presenter.OnSubscriberCallBackListener() {

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                EngineerStageQueryEntity result = (EngineerStageQueryEntity) baseEntity;

                // On page 0 the list becomes the result's own list object, and later pages add to
                // that same object.
                if (page == 0) {
                    mList = result.getResult();
                } else {
                    mList.addAll(result.getResult());
                }
                mAdapter.setItems(mList);
                // Called on success and on error so the refresh indicator always stops.
                mPtr.finish();
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                mPtr.finish();
            }

            @Override
            public void onStart() {


            }
        });
    }

    private void modifyUnitNodeStageStatus(EngineerStageQueryEntity.Config item) {
        ModifyUnitNodeStageStatusBean params = new ModifyUnitNodeStageStatusBean();
        params.setNodeName(item.getNodeName());
        params.setParentNodeName(item.getParentNodeName());
        params.setPrimaryId(CacheHelper.getProjectId());
        params.setProjectUnitId(item.getProjectUnitId());
        // Recomputed with the same rule as onItemClick, so the value sent matches the message the
        // user confirmed. For example, status 0 is sent as 1.
        int status = (item.getNodeStatus() < 2) ? item.getNodeStatus() + 1 : 2;
        params.setStatus(status);
        params.setNodeType(item.getNodeType());
        params.setDelete(false);

        mPresenter.modifyUnitNodeStageStatus(params, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity baseEntity) {
                // A completed call can still carry a failure. Only a successful entity triggers
                // the reload, which uses mParams' id.
                if (baseEntity.isSuccess()) {
                    showToast("操作成功");
                    queryUnitNodeTree(mParams.getId());
                } else {
                    showToast(baseEntity.getError().getMessage());
                }

            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());

            }

            @Override
            public void onStart() {


            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    protected int getLayoutById() {
        return R.layout.enginee_node;
    }
}
