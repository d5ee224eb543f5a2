/*
 * Shows the stages of one project unit and routes a tap on a stage entry to the next selection
 * screen. The list loads through `EngineerNodePresenter.queryUnitNodeTree` on pull-to-refresh and
 * again whenever `resumeRefreshData` runs. `regroupData` turns the returned two-level tree into
 * `EngineerStageEntity` rows, each with a child list. A tap records the node in the shared
 * `NodePathHelper` path. It then opens template selection, inspection submit or place selection,
 * depending on the node code and `selectType`. `start` also caches its params in `CacheHelper`
 * under `selectType`, so a path tab on a later screen can reopen this one.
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
import com.quadara.hcpdm.adapter.SelectStageAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.NodePathHelper;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.dialog.ConfirmDialog;
import com.quadara.hcpdm.dialog.FloorAreaDialog;
import com.quadara.hcpdm.listener.OnSelectStageChildClickListener;
import com.quadara.hcpdm.mvp.bean.CreateUnitNodeFloorsBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerStageEntity;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.params.SelectPlaceParams;
import com.quadara.hcpdm.mvp.params.SelectStageParams;
import com.quadara.hcpdm.mvp.params.SelectTemplateParams;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 *  选择实施阶段(阶段列表)
 */

public class SelectStageAty extends BaseActivity implements PullToRefreshLayout.OnRefreshListener, OnSelectStageChildClickListener {

    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.ptr)
    PullToRefreshLayout mPtr;
    @BindView(R.id.rv_content)
    PullableRecyclerView mRecyclerView;
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout mEmptyView;

    private EngineerNodePresenter mPresenter;
    private SelectStageAdapter mAdapter;

    /**
     * Taken from the intent, with 1 when absent. It is compared against
     * `SelectNodeAty.TYPE_TASK_ASSIGNMENT` and `TYPE_INSPECTION_SUBMIT` and passed on unchanged to
     * the next screen.
     */
    private int selectType;
    /**
     * Parent node whose config supplies the project unit id and node name for every query. It must
     * be set before any refresh, because `queryUnitNodeTree` dereferences it.
     */
    private EngineerStageQueryEntity.Result nodeParams;
    private EngineerParams projectUnitParams;
    private List<EngineerStageEntity> mList;
    private String nodeName;


    private ConfirmDialog mConfirmDialog;
    private FloorAreaDialog mFloorAreaDialog;

    /**
     * Caches the whole params object keyed by `selectType`, so `SelectTemplateAty`'s tab bar can
     * rebuild it with `getClassParams` and the same type. The individual fields travel as intent
     * extras and are read back in `initData`.
     */
    public static void start(BaseActivity activity, SelectStageParams intentParams) {
        CacheHelper.setClassParams(intentParams, intentParams.getSelectType());
        Intent intent = new Intent(activity, SelectStageAty.class);
        intent.putExtra("title", intentParams.getTitle());
        intent.putExtra("selectType", intentParams.getSelectType());
        intent.putExtra("nodeParams", intentParams.getNodeParams());
        intent.putExtra("projectUnitParams", intentParams.getEngineerParams());
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTitleView.setText(getIntent().getStringExtra("title"));

        mPresenter = new EngineerNodePresenter(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectStageAdapter(this);
        mAdapter.setOnSelectStageChildClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);

        mPtr.setOnRefreshListener(this);
        // Pull-up is disabled, so `onLoadMore` is never needed and stays empty.
        mPtr.setPullUp(false);

        mConfirmDialog = new ConfirmDialog(this);
        mConfirmDialog.setMessage("确定添加当前节点？");

        mFloorAreaDialog = new FloorAreaDialog(this);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // The extras are read before `autoRefresh`, because the refresh callback immediately uses
        // `nodeParams`.
        selectType = getIntent().getIntExtra("selectType", 1);
        nodeParams = (EngineerStageQueryEntity.Result) getIntent().getSerializableExtra("nodeParams");
        projectUnitParams = (EngineerParams) getIntent().getSerializableExtra("projectUnitParams");

        mPtr.autoRefresh();
    }

    @Override
    public void onSelectStageChildClick(EngineerStageEntity item, View v) {
        // Adds the tapped node name to the shared path with the tag 3 before navigating. The next
        // screen therefore receives a path that already contains it.
        NodePathHelper.getInstance().addNode(this, item.getNodeName(), 3);

        // This bean only feeds the place-selection branch. Its save flag is false and its source
        // is null.
        CreateUnitNodeFloorsBean bean=new CreateUnitNodeFloorsBean();
        bean.setSave(false);
        bean.setSubName(item.getNodeName());
        bean.setParentNodeName(item.getParentNodeName());
        bean.setProjectUnitId(item.getProjectUnitId());
        bean.setPrimaryId(CacheHelper.getProjectId());
        bean.setSource(null);

        //nodeCode 为空时，任务流程选择模版
        if (item.getNodeCode().equals("")){
            // Only these two `selectType` values lead anywhere for an empty node code. Any other
            // type still adds the path node above, but opens no screen.
            if (selectType==SelectNodeAty.TYPE_TASK_ASSIGNMENT){
                // Mirrors the stage query in `queryUnitNodeTree`, but with depth 0. It also
                // carries the tapped item's floor id, node name, parent name and sub name instead
                // of the parent's config.
                QueryUnitNodeTreeBean nodeTreeBean=new QueryUnitNodeTreeBean();
                nodeTreeBean.setProjectUnitId(item.getProjectUnitId());
                nodeTreeBean.setNodeType(2);
                nodeTreeBean.setDeep(0);
                nodeTreeBean.setFloorId(item.getFloorId());
                nodeTreeBean.setNodeName(item.getNodeName());
                nodeTreeBean.setParentName(item.getParentNodeName());
                nodeTreeBean.setSubName(item.getSubName());
                // Passes the helper's current node list, which now ends with the node added at the
                // top of this method.
                SelectTemplateAty.start(this,new SelectTemplateParams("任务分配",selectType,nodeTreeBean,projectUnitParams, NodePathHelper.getInstance().getNodeList()));

            }
            if (selectType==SelectNodeAty.TYPE_INSPECTION_SUBMIT){
                //巡检
                InspectionSubmitAty.start(this,item.getNodeCode(),item.getNodeName(),projectUnitParams.getId(), NodePathHelper.getInstance().getNodeList());
            }
        }else {
            // The place screen reuses this screen's own title rather than a new one.
            String title = getIntent().getStringExtra("title");
            SelectPlaceAty.start(this, new SelectPlaceParams(title,selectType,bean,projectUnitParams));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //删除当前页面之后的路径节点
        NodePathHelper.getInstance().removeNodeAfter(this);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        queryUnitNodeTree(nodeParams);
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
    protected void resumeRefreshData() {
        super.resumeRefreshData();
        // Re-queries on resume, so the list reflects changes made on screens opened from here.
        queryUnitNodeTree(nodeParams);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    /**
     * 检验查询节点结构
     */
    private void queryUnitNodeTree(EngineerStageQueryEntity.Result intentParams) {
        // Asks for depth 1 under the parent named in `nodeParams`, with node type 2 and a status
        // list holding only 1.
        QueryUnitNodeTreeBean bean = new QueryUnitNodeTreeBean();
        bean.setProjectUnitId(intentParams.getConfig().getProjectUnitId());
        bean.setNodeType(2);
        bean.setDeep(1);
        ArrayList<Integer> list = new ArrayList<>();
        list.add(1);
        bean.setNodeStatusArr(list);
        bean.setParentName(intentParams.getConfig().getNodeName());

        mPresenter.queryUnitNodeTree(bean, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                // On success the response is cast to `EngineerStageQueryEntity` and replaces the
                // adapter's items whole. On failure the refresh is marked failed and the server
                // message is shown.
                if (baseEntity.isSuccess()) {
                    EngineerStageQueryEntity jsonEntity = (EngineerStageQueryEntity) baseEntity;
                    mList = regroupData(jsonEntity);
                    mAdapter.setItems(mList);
                    mPtr.refreshFinishSucceed();
                } else {
                    mPtr.refreshFinishFailed();
                    showToast(baseEntity.getMessage());
                }
            }

            @Override
            public void onError(Throwable t) {
                showToast(t.getMessage());
                mPtr.refreshFinishFailed();
            }
        });
    }

    /**
     * 重新组装数据
     */
    private List<EngineerStageEntity> regroupData(EngineerStageQueryEntity jsonEntity) {
        // Builds one entity per top-level result and one child entity per child result. The icon
        // is chosen from the top-level stage name and copied to every child of that stage. For
        // example, a result named "实施" with two children gives one row with `icon_working` and a
        // child list of two entities that also use `icon_working`. A name matching none of the
        // three leaves the icon unset.
        List<EngineerStageEntity> list = new ArrayList<>();

        List<EngineerStageQueryEntity.Result> result = jsonEntity.getResult();
        for (int i = 0; i < Size.of(result); i++) {
            EngineerStageQueryEntity.Result res = result.get(i);
            String name = res.getName();//阶段名称
            EngineerStageQueryEntity.Config config = res.getConfig();

            EngineerStageEntity entity = new EngineerStageEntity();
            // The three checks are separate ifs, but at most one can match, because the names
            // differ.
            if (name.equals("准备")) {
                entity.setIcon(R.mipmap.icon_star);
            }
            if (name.equals("实施")) {
                entity.setIcon(R.mipmap.icon_working);
            }
            if (name.equals("验收")) {
                entity.setIcon(R.mipmap.icon_done);
            }

            entity.setNodeCode(config.getNodeCode());
            entity.setNodeName(config.getNodeName());
            entity.setParentNodeName(config.getParentNodeName());
            entity.setSubName(config.getSubName());
            entity.setProjectUnitId(config.getProjectUnitId());
            entity.setFloorId(config.getFloorId());
            entity.setNodeType(config.getNodeType());
            entity.setNodeTypeName(config.getNodeTypeName());
            entity.setNodeStatus(config.getNodeStatus());
            entity.setNodeStatusText(config.getNodeStatusText());

            // A child list is always set on the entity, and it is empty when the result has no
            // children.
            List<EngineerStageEntity> childList = new ArrayList<>();
            /*
            阶段下的子阶段
             */
            List<EngineerStageQueryEntity.Result> childResult = res.getChildren();
            for (int j = 0; j < Size.of(childResult); j++) {
                EngineerStageQueryEntity.Result res1 = childResult.get(j);
                EngineerStageQueryEntity.Config config1 = res1.getConfig();

                EngineerStageEntity entity1 = new EngineerStageEntity();
                if (name.equals("准备")) {
                    entity1.setIcon(R.mipmap.icon_star);
                }
                if (name.equals("实施")) {
                    entity1.setIcon(R.mipmap.icon_working);
                }
                if (name.equals("验收")) {
                    entity1.setIcon(R.mipmap.icon_done);
                }

                entity1.setNodeCode(config1.getNodeCode());
                entity1.setNodeName(config1.getNodeName());
                entity1.setParentNodeName(config1.getParentNodeName());
                entity1.setSubName(config1.getSubName());
                entity1.setProjectUnitId(config1.getProjectUnitId());
                entity1.setFloorId(config1.getFloorId());
                entity1.setNodeType(config1.getNodeType());
                entity1.setNodeTypeName(config1.getNodeTypeName());
                entity1.setNodeStatus(config1.getNodeStatus());
                entity1.setNodeStatusText(config1.getNodeStatusText());

                childList.add(entity1);
            }
            entity.setChild(childList);
            list.add(entity);
        }
        return list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter when it is destroyed.
        mPresenter.detachView();
    }

    @Override
    protected int getLayoutById() {
        return R.layout.select_stage;
    }
}
