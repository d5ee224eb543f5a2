/*
 * Shows the places under a parent node, lets the user pick one, and on save opens SelectLayerAty
 * with a query built from that pick. start caches the params and sends the title, select type,
 * floor node bean and unit params as extras; initData reads them and starts the refresh, whose
 * onRefresh queries with the floor node bean. The adapter reports picks through
 * onSelectPlaceChildClick, which stores the item and whether it came from a child row. The save
 * click reads that state, adds a path entry to NodePathHelper and passes the current node list to
 * the next screen.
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
import com.quadara.hcpdm.adapter.SelectPlaceAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.NodePathHelper;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.listener.OnSelectPlaceChildClickListener;
import com.quadara.hcpdm.mvp.bean.CreateUnitNodeFloorsBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.params.SelectLayerParams;
import com.quadara.hcpdm.mvp.params.SelectPlaceParams;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.util.ArrayList;
import java.util.List;

public class SelectPlaceAty extends BaseActivity implements
        RecyclerAdapter.OnItemClickListener<EngineerStageQueryEntity.Result>,
        PullToRefreshLayout.OnRefreshListener,
        OnSelectPlaceChildClickListener{
    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.ptr)
    PullToRefreshLayout mPtr;
    @BindView(R.id.rv_content)
    PullableRecyclerView mRecyclerView;
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout mEmptyView;
    @BindView(R.id.tv_save)
    TextView mSaveView;

    private SelectPlaceAdapter mAdapter;
    private EngineerNodePresenter mPresenter;

    private List<EngineerStageQueryEntity.Result> mList;

    /**
     * Latest item reported by the adapter; it stays null until a pick, and save will not continue
     * while it is null.
     */
    private EngineerStageQueryEntity.Result mChildCheckItem;
    private String nodeName;
    /**
     * True when the stored pick came from a child row; the path name then puts the parent node
     * name in front.
     */
    private boolean checkChild;
    private CreateUnitNodeFloorsBean nodeParams;
    private EngineerParams projectUnitParams;
    private int selectType;
    public static void start(BaseActivity mActivity, SelectPlaceParams params) {
        CacheHelper.setClassParams(params, params.getSelectType());

        Intent mIntent = new Intent(mActivity, SelectPlaceAty.class);
        mIntent.putExtra("title", params.getTitle());
        mIntent.putExtra("selectType", params.getSelectType());
        mIntent.putExtra("nodeParams", params.getNodeParams());
        mIntent.putExtra("projectUnitParams", params.getEngineerParams());
        mActivity.startActivity(mIntent);
    }
    @Override
    protected int getLayoutById() {
        return R.layout.select_place;
    }

    @Override
    protected void initView() {
        mTitleView.setText(getIntent().getStringExtra("title"));

        mPresenter = new EngineerNodePresenter(this);

        // Defaults to 1, the same value as SelectNodeAty.TYPE_TASK_ASSIGNMENT, when the extra is
        // absent.
        selectType = getIntent().getIntExtra("selectType", 1);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectPlaceAdapter(this);
        mAdapter.setSelectMode(true);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnSelectPlaceChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);

        mPtr.setOnRefreshListener(this);
        mPtr.setPullUp(false);
    }

    @Override
    protected void initData() {
        nodeParams = (CreateUnitNodeFloorsBean) getIntent().getSerializableExtra("nodeParams");
        projectUnitParams = (EngineerParams)getIntent().getSerializableExtra("projectUnitParams");

        // onRefresh passes nodeParams to the query, so the extras must be read before this call.
        mPtr.autoRefresh();
    }

    @Override
    public void onItemClick(RecyclerAdapter<EngineerStageQueryEntity.Result> parent, View v, EngineerStageQueryEntity.Result data, int position) {
    }

    @Override
    public void onSelectPlaceChildClick(EngineerStageQueryEntity.Result data, View v, boolean isChild) {
        checkChild = isChild;
        mChildCheckItem = data;
    }
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        queryUnitNodeTree(nodeParams);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @OnClick({R.id.common_btn_back, R.id.tv_save})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_save:
                // Without a pick, a toast is shown and nothing is launched.
                if(mChildCheckItem == null){
                    showToast("请选择部位");
                    return;
                }

                // Query for the next screen: node type 6 and depth 0, with the unit id, floor id,
                // node name and sub name from the picked item's config; the parent name is set to
                // the picked node's own name.
                QueryUnitNodeTreeBean queryUnitNodeTreeBean = new QueryUnitNodeTreeBean();
                queryUnitNodeTreeBean.setProjectUnitId(mChildCheckItem.getConfig().getProjectUnitId());
                queryUnitNodeTreeBean.setNodeType(6);
                queryUnitNodeTreeBean.setDeep(0);
                queryUnitNodeTreeBean.setFloorId(mChildCheckItem.getConfig().getFloorId());
                queryUnitNodeTreeBean.setNodeName(mChildCheckItem.getConfig().getNodeName());
                queryUnitNodeTreeBean.setParentName(mChildCheckItem.getConfig().getNodeName());
                queryUnitNodeTreeBean.setSubName(mChildCheckItem.getConfig().getSubName());

                // For example, with parent node name "A" and node name "1", the path name is "A1"
                // for a child pick and "1" otherwise.
                nodeName = mChildCheckItem.getConfig().getNodeName();
                if(checkChild){
                    nodeName = mChildCheckItem.getConfig().getParentNodeName() + mChildCheckItem.getConfig().getNodeName();
                }

                String title = getIntent().getStringExtra("title");
                // The entry is added before getNodeList is read below, so the list given to
                // SelectLayerAty already ends with this place.
                NodePathHelper.getInstance().addNode(this, nodeName, 4);

                SelectLayerAty.start(SelectPlaceAty.this,
                        new SelectLayerParams(title,
                                selectType,
                                queryUnitNodeTreeBean,
                                projectUnitParams,
                                NodePathHelper.getInstance().getNodeList()));
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this activity is reused with a new intent, it asks NodePathHelper to remove the
        // path entries recorded after it.
        NodePathHelper.getInstance().removeNodeAfter(this);
    }

    /**
     * 查询工程节点树
     */
    private void queryUnitNodeTree(CreateUnitNodeFloorsBean nodeParams) {
        QueryUnitNodeTreeBean queryUnitNodeTreeBean = new QueryUnitNodeTreeBean();
        queryUnitNodeTreeBean.setProjectUnitId(nodeParams.getProjectUnitId());
        queryUnitNodeTreeBean.setNodeType(4);
        queryUnitNodeTreeBean.setDeep(1);
        ArrayList<Integer> nodeStatusArr = new ArrayList<>();
        nodeStatusArr.add(1);
        queryUnitNodeTreeBean.setNodeStatusArr(nodeStatusArr);
        queryUnitNodeTreeBean.setParentName(nodeParams.getParentNodeName());
        queryUnitNodeTreeBean.setSubName(nodeParams.getSubName());
        mPresenter.queryUnitNodeTree(queryUnitNodeTreeBean, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity baseEntity) {
                if(baseEntity.isSuccess()){
                    EngineerStageQueryEntity entity = (EngineerStageQueryEntity) baseEntity;
                    mList = entity.getResult();
                    mAdapter.setItems(mList);

                    mPtr.refreshFinishSucceed();
                }else{
                    mPtr.refreshFinishFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the exception message and ends the refresh as failed.
                showToast(e.getMessage());
                mPtr.refreshFinishFailed();
            }

            @Override
            public void onStart() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter once it is destroyed.
        mPresenter.detachView();
    }
}
