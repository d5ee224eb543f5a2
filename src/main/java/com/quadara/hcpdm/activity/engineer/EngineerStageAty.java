/*
 * Shows one project unit's node tree as a pull-to-refresh list of stages, each with its own child
 * nodes, and lets an authorised user advance a node's status or open the floor/part screen. Data
 * goes from the intent's params into queryUnitNodeTree, through the presenter, and back through
 * regroupData into the adapter. A stage click goes through a confirm dialog to
 * modifyUnitNodeStageStatus, which reloads the tree on success. A child click either opens
 * FloorAreaDialog, whose input feeds createUnitNodeFloorsArray and then a preview in
 * EngineerPlaceAty, or opens EngineerPlaceAty directly. The EventBus registration made in initView
 * is released in onDestroy.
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
import com.quadara.hcpdm.adapter.EngineerStageAdapter;
import com.quadara.hcpdm.adapter.EngineerStageChildAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.dialog.ConfirmDialog;
import com.quadara.hcpdm.dialog.FloorAreaDialog;
import com.quadara.hcpdm.listener.OnEngineerStageChildClickListener;
import com.quadara.hcpdm.mvp.bean.CreateUnitNodeFloorsBean;
import com.quadara.hcpdm.mvp.bean.ModifyUnitNodeStageStatusBean;
import com.quadara.hcpdm.mvp.bean.PreviousBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerLayerTabEntity;
import com.quadara.hcpdm.mvp.entity.EngineerStageEntity;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 节点树
 */
public class EngineerStageAty extends BaseActivity implements
        RecyclerAdapter.OnItemClickListener<EngineerStageEntity>, PullToRefreshLayout.OnRefreshListener, OnEngineerStageChildClickListener {

    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.ptr)
    PullToRefreshLayout mPtr;
    @BindView(R.id.rv_content)
    PullableRecyclerView mRecyclerView;
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout mEmptyView;

    private EngineerStageAdapter mAdapter;
    private List<EngineerStageEntity> mList;
    private EngineerNodePresenter mPresenter;
    private ConfirmDialog mConfirmDialog;
    /**
     * Read once in initView; when false, every status change and child navigation is blocked.
     */
    private boolean hasAuth;//是否有权限操作
    private FloorAreaDialog mFloorAreaDialog;
    //当前树图层级
    private ArrayList<EngineerLayerTabEntity> mEngineerLayerTabList;
    /**
     * Stage config from the launching intent; it supplies the project unit id and the parent node
     * name for every tree query.
     */
    private EngineerStageQueryEntity.Result mIntentParams;

    /**
     * The "title" and "params" keys must match the ones read in initView, initData and
     * onEngineerStageChildClick.
     */
    public static void start(BaseActivity atv, String title, EngineerStageQueryEntity.Result params) {
        Intent mIntent = new Intent(atv, EngineerStageAty.class);
        mIntent.putExtra("title", title);
        mIntent.putExtra("params", params);
        atv.startActivity(mIntent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.engineer_stage;
    }

    @Override
    protected void initView() {
        // With no stored value the default is true, so a user with no saved preference is treated
        // as allowed.
        hasAuth = (boolean) SharedPreferHelper.getParameter(this, "ShowCIPIProjectUnitNode", true);
        EventBus.getDefault().register(this);
        mTitleView.setText(getIntent().getStringExtra("title"));
        mPresenter = new EngineerNodePresenter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EngineerStageAdapter(this);
        // Outer stage clicks and child-node clicks are both delivered to this activity.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnEngineerStageChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);
        mPtr.setOnRefreshListener(this);
        // Only pull-down refresh is used, which is why onLoadMore is empty.
        mPtr.setPullUp(false);
        mConfirmDialog = new ConfirmDialog(this);
        // Initial text only; onItemClick resets the message to match the target status before each
        // show.
        mConfirmDialog.setMessage("确定添加当前节点？");
        mFloorAreaDialog = new FloorAreaDialog(this);
    }

    @Override
    protected void initData() {
        // Must be set before any query, because queryUnitNodeTree calls params.getConfig() and a
        // missing extra would throw there.
        mIntentParams = (EngineerStageQueryEntity.Result) getIntent().getSerializableExtra("params");
        mPtr.autoRefresh();
    }

    /*返回上一级时重新显示楼层对话框*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPrevious(PreviousBean params) {
        // When a PreviousBean is posted, the floor dialog is shown again on the main thread with
        // whatever next-listener the last child click set, so new input still targets that child.
        if (mFloorAreaDialog != null) {
            mFloorAreaDialog.show();
        }
    }

    /*外层点击*/
    @Override
    public void onItemClick(RecyclerAdapter<EngineerStageEntity> adapter, View view, EngineerStageEntity item, int position) {
        // Without permission the click is ignored silently, unlike a child click, which shows a
        // toast.
        if (!hasAuth) {
            return;
        }
        if (item.getNodeStatus() == 2) {
            showToast("当前节点已完成");
            return;
        }
        // Target status is the next one up, capped at 2: status 0 gives 1 and the "add" message,
        // status 1 gives 2 and the "complete" message, and a value above 2 also yields 2.
        int mNodeStatus = 2;
        if (item.getNodeStatus() < 2) {
            mNodeStatus = item.getNodeStatus() + 1;
        }
        if (mNodeStatus == 1) {
            mConfirmDialog.setMessage("确定添加当前节点？");
        }
        if (mNodeStatus == 2) {
            mConfirmDialog.setMessage("确定完成当前节点？");
        }
        // The listener is replaced on every click, so confirming acts only on the item clicked
        // last; modifyUnitNodeStageStatus works out the same target status again from that item.
        mConfirmDialog.setOnConfirmDialogListener(() -> {
            modifyUnitNodeStageStatus(item);
        });
        mConfirmDialog.show();

    }

    @Override
    public void onEngineerStageChildClick(EngineerStageAdapter parentAdapter, int mParentPosition, EngineerStageChildAdapter mChildAdapter, int mChildrenPosition, View view) {
        // The clicked child is read by position from its own child adapter.
        EngineerStageEntity mChildEntity = mChildAdapter.getItem(mChildrenPosition);
        if (!hasAuth) {
            showToast("无权限操作");
            return;
        }

        /*未添加*/
        if (mChildEntity.getNodeStatus() == 0) {
            // Status 0: the callback captures this child, so the floor counts entered become a
            // preview request for it; only statuses 0 and 1 are handled, and a child with any
            // other status does nothing.
            mFloorAreaDialog.setOnFloorAreaDialogNextListener((hasSegments, floorType, parentUpCount, parentDownCount, childrenCount) -> {
                createUnitNodeFloorsArray(floorType, parentUpCount, parentDownCount, childrenCount, mChildEntity);
            });
            mFloorAreaDialog.show();
        }
       /*已创建*/
        if (mChildEntity.getNodeStatus() == 1) {
            // Status 1: no server call is made; the place screen opens with save false, true as
            // its fourth argument, a null entity and this page's title.
            mEngineerLayerTabList = new ArrayList<>();
            mEngineerLayerTabList.add(new EngineerLayerTabEntity(mTitleView.getText().toString()));
            mEngineerLayerTabList.add(new EngineerLayerTabEntity(mChildEntity.getNodeName()));

            CreateUnitNodeFloorsBean params = new CreateUnitNodeFloorsBean();
            params.setSave(false);
            params.setSubName(mChildEntity.getNodeName());
            params.setParentNodeName(mChildEntity.getParentNodeName());
            params.setProjectUnitId(mChildEntity.getProjectUnitId());
            params.setPrimaryId(CacheHelper.getProjectId());
            params.setSource(null);
            EngineerPlaceAty.start(EngineerStageAty.this, getIntent().getStringExtra("title"), params, true, mEngineerLayerTabList, null);
        }
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // A pull-down reloads with the same intent params.
        queryUnitNodeTree(mIntentParams);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    }

    @OnClick(R.id.common_btn_back)
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
        }
    }


    @Override
    protected void resumeRefreshData() {
        // Reloads with the same params each time the base class calls this hook, after the base
        // class's own work.
        super.resumeRefreshData();
        queryUnitNodeTree(mIntentParams);
    }

    /*获取节点树*/
    private void queryUnitNodeTree(EngineerStageQueryEntity.Result params) {
        // The query asks for the tree under the config's node name within its project unit, with
        // fixed type 2 and deep 1.
        QueryUnitNodeTreeBean mQueryUnitNodeTreeBean = new QueryUnitNodeTreeBean();
        mQueryUnitNodeTreeBean.setProjectUnitId(params.getConfig().getProjectUnitId());
        mQueryUnitNodeTreeBean.setNodeType(2);
        mQueryUnitNodeTreeBean.setDeep(1);
        mQueryUnitNodeTreeBean.setParentName(params.getConfig().getNodeName());
        mPresenter.queryUnitNodeTree(mQueryUnitNodeTreeBean, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity entity) {
                // On success the response is cast to EngineerStageQueryEntity, regrouped and set
                // as the adapter's items; either way the refresh indicator is finished so it stops
                // spinning.
                if (entity.isSuccess()) {
                    EngineerStageQueryEntity mEntity = (EngineerStageQueryEntity) entity;
                    mList = regroupData(mEntity);
                    mAdapter.setItems(mList);
                    mPtr.refreshFinishSucceed();
                } else {
                    mPtr.refreshFinishFailed();
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A transport error also ends the refresh as failed.
                showToast(e.getMessage());
                mPtr.refreshFinishFailed();
            }
        });
    }

    /*整理数据*/
    private List<EngineerStageEntity> regroupData(EngineerStageQueryEntity jsonEntity) {
        // Converts the two-level response into a stage list: each top-level result becomes one
        // entity whose child list holds its children. The stage's icon is chosen by its name and
        // also given to every child, e.g. a result named "实施" with three children yields one
        // entity with icon_working and three children with icon_working; any other name gets no
        // icon set.
        List<EngineerStageEntity> mList = new ArrayList<>();
        for (int i = 0; i < Size.of(jsonEntity.getResult()); i++) {
            EngineerStageQueryEntity.Result result = jsonEntity.getResult().get(i);
            String title = result.getName();
            EngineerStageQueryEntity.Config config = result.getConfig();
            EngineerStageEntity entity = new EngineerStageEntity();
            if (title.equals("准备")) entity.setIcon(R.mipmap.icon_star);
            if (title.equals("实施")) entity.setIcon(R.mipmap.icon_working);
            if (title.equals("验收")) entity.setIcon(R.mipmap.icon_done);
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
            List<EngineerStageEntity> mChildList = new ArrayList<>();
            // Children are copied field for field from their config; their own children are not
            // read, so nothing below one level reaches the adapter.
            List<EngineerStageQueryEntity.Result> mSubChildrenList = result.getChildren();
            for (int j = 0; j < Size.of(mSubChildrenList); j++) {
                EngineerStageQueryEntity.Result mSubChild = mSubChildrenList.get(j);
                EngineerStageQueryEntity.Config mSubConfig = mSubChild.getConfig();
                EngineerStageEntity mItem = new EngineerStageEntity();
                if (title.equals("准备")) mItem.setIcon(R.mipmap.icon_star);
                if (title.equals("实施")) mItem.setIcon(R.mipmap.icon_working);
                if (title.equals("验收")) mItem.setIcon(R.mipmap.icon_done);
                mItem.setNodeCode(mSubConfig.getNodeCode());
                mItem.setNodeName(mSubConfig.getNodeName());
                mItem.setParentNodeName(mSubConfig.getParentNodeName());
                mItem.setSubName(mSubConfig.getSubName());
                mItem.setProjectUnitId(mSubConfig.getProjectUnitId());
                mItem.setFloorId(mSubConfig.getFloorId());
                mItem.setNodeType(mSubConfig.getNodeType());
                mItem.setNodeTypeName(mSubConfig.getNodeTypeName());
                mItem.setNodeStatus(mSubConfig.getNodeStatus());
                mItem.setNodeStatusText(mSubConfig.getNodeStatusText());
                mChildList.add(mItem);
            }
            entity.setChild(mChildList);
            mList.add(entity);
        }
        return mList;
    }

    /*更新节点树*/
    private void modifyUnitNodeStageStatus(EngineerStageEntity items) {
        // The update carries the item's names, project unit id and node type, the cached project
        // id and delete false.
        ModifyUnitNodeStageStatusBean mModifyUnitNodeStageStatusBean = new ModifyUnitNodeStageStatusBean();
        mModifyUnitNodeStageStatusBean.setNodeName(items.getNodeName());
        mModifyUnitNodeStageStatusBean.setParentNodeName(items.getParentNodeName());
        mModifyUnitNodeStageStatusBean.setPrimaryId(CacheHelper.getProjectId());
        mModifyUnitNodeStageStatusBean.setProjectUnitId(items.getProjectUnitId());
        // Same rule as onItemClick: status 0 sends 1, status 1 sends 2, and 2 or more sends 2.
        int mNodeStatus = 2;
        if (items.getNodeStatus() < 2) {
            mNodeStatus = items.getNodeStatus() + 1;
        }
        mModifyUnitNodeStageStatusBean.setStatus(mNodeStatus);
        mModifyUnitNodeStageStatusBean.setNodeType(items.getNodeType());
        mModifyUnitNodeStageStatusBean.setDelete(false);
        mPresenter.modifyUnitNodeStageStatus(mModifyUnitNodeStageStatusBean, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity entity) {
                // Success reloads the whole tree so the list shows the new status; a failure reads
                // its message from getError(), not getMessage() as the tree query does.
                if (entity.isSuccess()) {
                    showToast("操作成功");
                    queryUnitNodeTree(mIntentParams);
                } else {
                    showToast(entity.getError().getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
            }
        });
    }

    /*创建节点树（预览节点树）*/
    private void createUnitNodeFloorsArray(int floorType, String parentUpCount, String parentDownCount, String childrenCount, EngineerStageEntity childEntity) {
        // Preview request built from FloorAreaDialog's floor type and counts, with save false.
        CreateUnitNodeFloorsBean params = new CreateUnitNodeFloorsBean();
        params.setFloorType(floorType);
        params.setParentUpCount(parentUpCount);
        params.setParentDownCount(parentDownCount);
        // A childrenCount that StringHelper.isNull flags is sent as null instead of the raw
        // string.
        params.setChildrenCount(StringHelper.isNull(childrenCount) ? null : childrenCount);
        params.setSave(false);
        params.setSubName(childEntity.getNodeName());
        params.setParentNodeName(childEntity.getParentNodeName());
        params.setProjectUnitId(childEntity.getProjectUnitId());
        params.setPrimaryId(CacheHelper.getProjectId());
        params.setSource(null);
        mPresenter.createUnitNodeFloorsArray(params, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                if (entity.isSuccess()) {
                    // On success the response and the same request params go to EngineerPlaceAty,
                    // titled "部位预览", with false as the fourth argument and a fresh two-entry
                    // breadcrumb.
                    EngineerStageQueryEntity mEntity = (EngineerStageQueryEntity) entity;
                    mEngineerLayerTabList = new ArrayList<>();
                    mEngineerLayerTabList.add(new EngineerLayerTabEntity(mTitleView.getText().toString()));
                    mEngineerLayerTabList.add(new EngineerLayerTabEntity(childEntity.getNodeName()));
                    EngineerPlaceAty.start(EngineerStageAty.this, "部位预览", params, false, mEngineerLayerTabList, mEntity);
                } else {
                    showToast(entity.getError().getMessage());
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
        // Detaches the presenter and drops the EventBus registration made in initView.
        mPresenter.detachView();
        EventBus.getDefault().unregister(this);
    }


}
