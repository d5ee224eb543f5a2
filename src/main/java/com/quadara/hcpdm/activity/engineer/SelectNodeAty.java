/*
 * Lists the nodes of one project unit so the user can pick one, then passes that node to the
 * stage-selection screen. start caches the params through CacheHelper and sends the select type
 * and EngineerParams as intent extras, which initView and initData read back. initData starts a
 * pull-to-refresh whose onRefresh sends the query with the unit id from EngineerParams. The query
 * callback fills the adapter, replacing the list on page 0 and appending otherwise, and both its
 * completion and error paths end the refresh. Tapping an item adds its name to NodePathHelper's
 * shared path and opens SelectStageAty; a new intent trims the path entries after this screen.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.SelectNodeAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.NodePathHelper;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;
import com.quadara.hcpdm.mvp.entity.NodePathEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.params.SelectNodeParams;
import com.quadara.hcpdm.mvp.params.SelectStageParams;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.util.ArrayList;
import java.util.List;

public class SelectNodeAty extends BaseActivity implements PullToRefreshLayout.OnRefreshListener,
        RecyclerAdapter.OnItemClickListener<EngineerStageQueryEntity.Result>{
    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.ptr)
    PullToRefreshLayout mPtr;
    @BindView(R.id.rv_content)
    PullableRecyclerView mRecyclerView;

    private EngineerNodePresenter mPresenter;
    private SelectNodeAdapter mAdapter;

    private ArrayList<NodePathEntity> nodePath;
    private List<EngineerStageQueryEntity.Result> mList;
    private int page = 0;
    private int limit = 50;
    public static final int TYPE_TASK_ASSIGNMENT = 1;
    public static final int TYPE_INSPECTION_SUBMIT = 2;
    private int selectType = TYPE_TASK_ASSIGNMENT;   //默认选择为任务分派
    private String nodeName;

    private EngineerParams mParams;

    /**
     * Caches the params object in CacheHelper under its select type before launching, and also
     * puts the select type and engineer params into the intent; initView and initData read back
     * exactly the keys "selectType" and "params".
     */
    public static void start(BaseActivity mActivity, SelectNodeParams params) {
        CacheHelper.setClassParams(params, params.getSelectType());

        Intent mIntent = new Intent(mActivity, SelectNodeAty.class);
        mIntent.putExtra("selectType", params.getSelectType());
        mIntent.putExtra("params", params.getEngineerParams());
        mActivity.startActivity(mIntent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.select_node;
    }

    @Override
    protected void initView() {
        mTitleView.setText("选择工程节点");
        // Falls back to TYPE_TASK_ASSIGNMENT when the launching intent carries no select type.
        selectType = getIntent().getIntExtra("selectType", TYPE_TASK_ASSIGNMENT);
        mParams = (EngineerParams) getIntent().getSerializableExtra("params");
    }

    @Override
    protected void initData() {
        mPresenter = new EngineerNodePresenter(this);
        mPtr.setOnRefreshListener(this);

        mList = new ArrayList<>();
        mParams = (EngineerParams) getIntent().getSerializableExtra("params");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectNodeAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // Starts the first load through the refresh listener registered above; onRefresh uses
        // mParams and mPresenter, so both must be set before this call.
        mPtr.autoRefresh();
        mPtr.setPullUp(false);
    }

    @Override
    public void onItemClick(RecyclerAdapter<EngineerStageQueryEntity.Result> parent, View v, EngineerStageQueryEntity.Result data, int position) {
        NodePathHelper.getInstance().addNode(this, data.getName(), 2);
        SelectStageAty.start(SelectNodeAty.this, new SelectStageParams(data.getConfig().getNodeName(),
                selectType, data, mParams));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        NodePathHelper.getInstance().removeNodeAfter(this);
    }

    @OnClick({R.id.common_btn_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 0;
        queryUnitNodeTree(mParams.getId());
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        page++;
        queryUnitNodeTree(mParams.getId());
    }

    /**
     * 查询工程节点树
     */
    private void queryUnitNodeTree(String projectUnitId) {
        QueryUnitNodeTreeBean queryUnitNodeTreeBean = new QueryUnitNodeTreeBean();
        queryUnitNodeTreeBean.setProjectUnitId(projectUnitId);
        queryUnitNodeTreeBean.setNodeType(1);
        queryUnitNodeTreeBean.setDeep(0);
        ArrayList<Integer> nodeStatusArr = new ArrayList<>();
        nodeStatusArr.add(1);
        queryUnitNodeTreeBean.setNodeStatusArr(nodeStatusArr);
        mPresenter.queryUnitNodeTree(queryUnitNodeTreeBean, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity baseEntity) {
                if(baseEntity.isSuccess()){
                    EngineerStageQueryEntity entity = (EngineerStageQueryEntity) baseEntity;

                    // For example, after onRefresh page is 0 and mList becomes the returned list;
                    // after one onLoadMore page is 1 and the new results are appended.
                    if (page == 0) {
                        mList = entity.getResult();
                    } else {
                        mList.addAll(entity.getResult());
                    }

                    mAdapter.setItems(mList);
                }else{
                    showToast(baseEntity.getMessage());
                }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter once it is destroyed.
        mPresenter.detachView();
    }

}
