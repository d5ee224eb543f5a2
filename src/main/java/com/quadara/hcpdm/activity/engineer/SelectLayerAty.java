/*
 * Shows a pull-to-refresh list of nodes, queried with the tree parameters from the launching
 * intent, above a horizontal tab strip of the navigation path. Tapping a row only marks it as
 * checked. The save button then adds a navigation record and passes the checked node on to
 * template selection or to inspection submit, depending on selectType. start caches its parameters
 * in CacheHelper under the select type and also puts them in the intent, and tab clicks reopen
 * earlier pages from parameters cached under that same type. Each refresh sends the nodeParams
 * read in initData, so the query relies on that field being set first.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.SelectLayerAdapter;
import com.quadara.hcpdm.adapter.SelectLayerTabAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.NodePathHelper;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity.Result;
import com.quadara.hcpdm.mvp.entity.NodePathEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.params.InspectionSubmitParams;
import com.quadara.hcpdm.mvp.params.SelectLayerParams;
import com.quadara.hcpdm.mvp.params.SelectNodeParams;
import com.quadara.hcpdm.mvp.params.SelectPlaceParams;
import com.quadara.hcpdm.mvp.params.SelectStageParams;
import com.quadara.hcpdm.mvp.params.SelectTemplateParams;
import com.quadara.hcpdm.mvp.params.TaskMgrParams;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is both the list's row-click listener and the refresh layout's listener.
 */
public class SelectLayerAty extends BaseActivity
        implements RecyclerAdapter.OnItemClickListener<EngineerStageQueryEntity.Result>,
        PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.common_txt_title)
    TextView mTitleView;

    @BindView(R.id.ptr)
    PullToRefreshLayout mPtr;

    @BindView(R.id.rv_tab)
    RecyclerView mTabView;

    @BindView(R.id.rv_content)
    PullableRecyclerView mRecyclerView;
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout mEmptyView;

    private SelectLayerAdapter mAdapter;
    /**
     * Latest successful query result; replaced as a whole on each refresh.
     */
    private List<Result> mList;
    private EngineerNodePresenter mPresenter;
    private SelectLayerTabAdapter mTabAdapter;
    /**
     * Decides where save leads; compared against SelectNodeAty's type constants, and also used as
     * the CacheHelper key for every page's cached parameters.
     */
    private int selectType = 1;
    /**
     * Query body reused on every refresh; queryUnitNodeTree overwrites its status list each time.
     */
    private QueryUnitNodeTreeBean nodeParams;
    private String nodeName;
    private EngineerParams projectUnitParams;
    private ArrayList<NodePathEntity> nodePath;
    /**
     * Null until a row is tapped, and save refuses to continue while it is null. A refresh does
     * not reset it.
     */
    private Result mCheckItem;

    /**
     * Lets a tab click in a later page reopen this page with the same values, through
     * getClassParams(SelectLayerParams.class, selectType).
     */
    public static void start (BaseActivity aty, SelectLayerParams selectLayerParams) {
        // Keyed by select type, so a later start with the same type replaces these cached values.
        CacheHelper.setClassParams( selectLayerParams, selectLayerParams.getSelectType());
        Intent intent = new Intent(aty, SelectLayerAty.class);
        // 页面标题
        intent.putExtra("title", selectLayerParams.getTitle());
        // 跳转类型
        intent.putExtra("selectType", selectLayerParams.getSelectType());
        // 业务参数
        intent.putExtra("nodeParams", selectLayerParams.getNodeParams());
        // nodePath, nodeParams and the engineer params are read back with getSerializableExtra and
        // cast in initView and initData.
        intent.putExtra("nodePath", selectLayerParams.getNodePath());
        intent.putExtra("projectUnitParams",selectLayerParams.getEngineerParams());
        aty.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.select_layer;
    }

    @Override
    protected void initView() {
        mTitleView.setText(getIntent().getStringExtra("title"));
        mPresenter = new EngineerNodePresenter(this);
        mPtr.setOnRefreshListener(this);
        // Pull-up loading is switched off, which matches the empty onLoadMore.
        mPtr.setPullUp(false);

        // Same list the tab strip shows; it is null if the intent carried no path.
        nodePath = (ArrayList<NodePathEntity>) getIntent().getSerializableExtra("nodePath");

        // tab
        mTabAdapter = new SelectLayerTabAdapter(this);
        mTabAdapter.setOnItemClickListener(new TabItemClick());
        mTabView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTabView.setAdapter(mTabAdapter);
        mTabAdapter.setItems(nodePath);

        // recyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectLayerAdapter(this);
        mAdapter.setOnItemClickListener(SelectLayerAty.this);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter receives the empty view, which shows when no items are present.
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    protected void initData() {
        // Falls back to 1 when the intent has no select type.
        selectType = getIntent().getIntExtra("selectType", 1);

        nodeParams = (QueryUnitNodeTreeBean) getIntent().getSerializableExtra("nodeParams");
        projectUnitParams = (EngineerParams) getIntent().getSerializableExtra("projectUnitParams");

        // Called last, because the load that onRefresh issues sends the nodeParams set just above.
        mPtr.autoRefresh();
    }

    @Override
    public void onItemClick(RecyclerAdapter<Result> adapter, View view,
                            Result model, int position) {
        // Only records the choice; navigation waits for the save button.
        mCheckItem = model;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Sends the same nodeParams object on every pull.
        queryUnitNodeTree(nodeParams);
    }

    @OnClick({R.id.common_btn_back, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_save:
                // Stops with a toast if no row has been tapped yet.
                if (mCheckItem == null) {
                    showToast("请选择");
                    return;
                }
                nodeName = mCheckItem.getName();
                String nodeCode = mCheckItem.getConfig().getNodeCode();

                // 添加导航记录
                NodePathHelper.getInstance().addNode(this, nodeName, 5);
                // The record added just above is included in getNodeList() for either page opened
                // below. The two checks are independent; if selectType matches neither, no page
                // opens, although the record has already been added.
                if (selectType == SelectNodeAty.TYPE_TASK_ASSIGNMENT) {
                    // 跳到 模板选择页面
                    QueryUnitNodeTreeBean nodeTreeBean = new QueryUnitNodeTreeBean();
                    nodeTreeBean.setProjectUnitId(mCheckItem.getConfig().getProjectUnitId());
                    nodeTreeBean.setNodeType(6);
                    nodeTreeBean.setDeep(0);
                    nodeTreeBean.setFloorId(mCheckItem.getConfig().getFloorId());
                    nodeTreeBean.setNodeCode(mCheckItem.getConfig().getNodeCode());
                    nodeTreeBean.setNodeName(mCheckItem.getConfig().getNodeName());
                    nodeTreeBean.setParentName(mCheckItem.getConfig().getParentNodeName());
                    nodeTreeBean.setSubName(mCheckItem.getConfig().getSubName());

                    String title = getIntent().getStringExtra("title");
                    // The next page is started with this page's title, but the copy cached for tab
                    // navigation carries a fixed title instead.
                    SelectTemplateAty.start(this, new SelectTemplateParams(title, selectType,
                            nodeTreeBean, projectUnitParams, NodePathHelper.getInstance().getNodeList()));
                    SelectTemplateParams classParams = new SelectTemplateParams();
                    classParams.setTitle("任务分配");
                    classParams.setSelectType(selectType);
                    classParams.setNodeTreeBean(nodeTreeBean);
                    classParams.setEngineerParams(projectUnitParams);
                    classParams.setNodePathList(NodePathHelper.getInstance().getNodeList());
                    // 缓存信息
                    CacheHelper.setClassParams( classParams, selectType);
                }
                // Opens inspection submit with the checked node's code and name and the engineer
                // params' id, then caches the same values under selectType so that tab navigation
                // can reopen that page.
                if (selectType == SelectNodeAty.TYPE_INSPECTION_SUBMIT) {
                    // 跳到 提交验评
                    InspectionSubmitAty.start(this, nodeCode, nodeName, projectUnitParams.getId(), NodePathHelper.getInstance().getNodeList());
                    InspectionSubmitParams classParams = new InspectionSubmitParams();
                    classParams.setNodeCode(nodeCode);
                    classParams.setNodeName(nodeName);
                    classParams.setSelectType(selectType);
                    classParams.setProjectUnitId(projectUnitParams.getId());
                    classParams.setNodePathList(NodePathHelper.getInstance().getNodeList());
                    // 缓存信息
                    CacheHelper.setClassParams( classParams, selectType);
                }
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // When this page receives a new intent, the navigation records after it are removed.
        super.onNewIntent(intent);

        // 清除之后的导航记录
        NodePathHelper.getInstance().removeNodeAfter(this);
    }

    /**
     * Before each query, the status filter is replaced with a new one-element list, so repeated
     * refreshes never grow it.
     */
    private void queryUnitNodeTree(QueryUnitNodeTreeBean queryUnitNodeTreeBean) {
        ArrayList<Integer> statuses = new ArrayList<>();
        statuses.add(1);
        queryUnitNodeTreeBean.setNodeStatusArr(statuses);
        mPresenter.queryUnitNodeTree(queryUnitNodeTreeBean,
                new Presenter.OnSubscriberCallBackListener() {
                    @Override
                    public void onCompleted(BaseEntity baseEntity) {
                        // On success, the adapter gets the whole result list. On failure, the
                        // previous items stay visible and only the refresh is marked failed.
                        if (baseEntity.isSuccess()) {
                            // The cast relies on this query's response being an
                            // EngineerStageQueryEntity.
                            EngineerStageQueryEntity entity = (EngineerStageQueryEntity) baseEntity;
                            mList = entity.getResult();
                            mAdapter.setItems(mList);
                            mPtr.refreshFinishSucceed();
                        } else {
                            showToast(baseEntity.getMessage());
                            mPtr.refreshFinishFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are handled like a failed response: a toast, then the
                        // refresh is closed as failed.
                        showToast(e.getMessage());
                        mPtr.refreshFinishFailed();
                    }

                    @Override
                    public void onStart() {

                    }
                }
        );
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter created in initView is detached after the base class teardown.
        mPresenter.detachView();
    }

    // 点击顶部导航点
    private class TabItemClick implements RecyclerAdapter.OnItemClickListener<NodePathEntity> {

        @Override
        public void onItemClick (RecyclerAdapter<NodePathEntity> adapter, View view, NodePathEntity model, int position) {

            // Each tab stores the class of the page it stands for. The if blocks are independent,
            // but the classes differ, so at most one matches, and a class not listed does nothing.
            // Each page is restarted from the parameters it cached under the current selectType.
            Class nameClass = model.getNameClass();
            Log.i(SelectTemplateAty.class.getSimpleName(), "->onItemClick nameClass = " + nameClass);
            if (nameClass.equals( SelectNodeAty.class)) {
                SelectNodeAty.start(SelectLayerAty.this,
                        CacheHelper.getClassParams( SelectNodeParams.class, selectType));
            }
            if (nameClass.equals( SelectStageAty.class)) {
                SelectStageAty.start(SelectLayerAty.this,
                        CacheHelper.getClassParams( SelectStageParams.class, selectType));
            }
            if (nameClass.equals( SelectPlaceAty.class)) {
                SelectPlaceAty.start(SelectLayerAty.this,
                        CacheHelper.getClassParams( SelectPlaceParams.class, selectType));
            }
            if (nameClass.equals( SelectLayerAty.class)) {
                SelectLayerAty.start(SelectLayerAty.this,
                        CacheHelper.getClassParams( SelectLayerParams.class, selectType));
            }
            if (nameClass.equals( TaskMgrAty.class)) {
                TaskMgrAty.start(SelectLayerAty.this,
                        CacheHelper.getClassParams( TaskMgrParams.class, selectType));
            }
        }
    }

}
