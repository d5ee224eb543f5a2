/*
 * Shows a list of building part nodes, each with child nodes. The user either edits the list and
 * saves it as a batch, or picks one node to move on to the next step. Nodes come either from an
 * entity passed in the intent, which is shown sorted with pulling turned off, or from a refresh
 * that queries the node tree through EngineerNodePresenter. The adapter reports parent and child
 * row clicks back here. In edit mode those clicks rename or remove nodes in place; in select mode
 * they record the chosen node and whether it is a child. The save button then either sends the
 * edited list for batch creation or builds a query for the chosen node and opens EngineerLayerAty
 * with an extended tab list.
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
import com.quadara.hcpdm.adapter.EngineerPlaceAdapter;
import com.quadara.hcpdm.adapter.EngineerPlaceChildAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.dialog.ConfirmDialog;
import com.quadara.hcpdm.dialog.ModifyTextDialog;
import com.quadara.hcpdm.listener.OnEngineerPlaceChildClickListener;
import com.quadara.hcpdm.mvp.bean.CreateUnitNodeFloorsBean;
import com.quadara.hcpdm.mvp.bean.PreviousBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerLayerTabEntity;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建部位
 *
 */
public class EngineerPlaceAty extends BaseActivity implements RecyclerAdapter.OnItemClickListener<EngineerStageQueryEntity.Result>, PullToRefreshLayout.OnRefreshListener, OnEngineerPlaceChildClickListener {

    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.ptr)
    PullToRefreshLayout mPtr;
    @BindView(R.id.rv_content)
    PullableRecyclerView mRecyclerView;
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout mEmptyView;
    @BindView(R.id.tv_previous)
    TextView mPreviousView;
    @BindView(R.id.v_divider)
    View mDividerView;
    @BindView(R.id.tv_save)
    TextView mSaveView;
    /**
     * Nodes that save sends for batch creation in edit mode; replaced wholesale on each successful
     * refresh.
     */
    private List<EngineerStageQueryEntity.Result> mList;
    /**
     * Header entries carried through the flow; in select mode save appends the chosen node's name
     * before passing the list on.
     */
    private ArrayList<EngineerLayerTabEntity> mTabList;
    private EngineerPlaceAdapter mAdapter;
    /**
     * Node last tapped; it stays null until a row is tapped, and save in select mode refuses to go
     * on while it is null.
     */
    private EngineerStageQueryEntity.Result mChildCheckItem;
    /**
     * Request parameters from the intent, read in initData; they are the refresh query source and,
     * once mutated, the batch create request.
     */
    private CreateUnitNodeFloorsBean mIntentParams;
    private ModifyTextDialog mModifyTextDialog;
    private EngineerNodePresenter mPresenter;
    private ConfirmDialog mConfirmDialog;
    /**
     * Node data handed in by the caller; when non-null it is shown directly and no query runs.
     */
    private EngineerStageQueryEntity stageQueryEntity;
    private boolean selectMode;
    private boolean checkChild; //false表示选择的父节点，否则为子节点


    /**
     * @param activity          上下文
     * @param title             标题
     * @param params            请求参数
     * @param selectMode        true为选择页面
     * @param tabList           楼层头列表
     * @param stageQueryEntity  已有的节点数据，不为空时直接展示
     */
    public static void start(BaseActivity activity, String title, CreateUnitNodeFloorsBean params, boolean selectMode, ArrayList<EngineerLayerTabEntity> tabList, EngineerStageQueryEntity stageQueryEntity) {
        // The extra keys here must match those read back in initView and initData.
        Intent intent = new Intent(activity, EngineerPlaceAty.class);
        intent.putExtra("title", title);
        intent.putExtra("params", params);
        intent.putExtra("selectMode", selectMode);
        intent.putExtra("tabList",tabList);
        intent.putExtra("stageQueryEntity", stageQueryEntity);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.engineer_place;
    }

    @Override
    protected void initView() {
        mTitleView.setText(getIntent().getStringExtra("title"));
        mPresenter = new EngineerNodePresenter(this);
        //判断是否可以点击
        selectMode = getIntent().getBooleanExtra("selectMode", false);
        stageQueryEntity = (EngineerStageQueryEntity) getIntent().getSerializableExtra("stageQueryEntity");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EngineerPlaceAdapter(this);
        mAdapter.setSelectMode(selectMode);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnEngineerPlaceChildClickListener(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);

        // With preloaded data, pulling is turned off in both directions and the list is sorted by
        // its sort value before display; initData then skips the automatic refresh.
        if(stageQueryEntity!=null){
            mList = stageQueryEntity.getResult();
            mPtr.setPullUp(false); //不支持上拉
            mPtr.setPullDown(false);//不支持下拉
            ArrayList<EngineerStageQueryEntity.Result> result = stageQueryEntity.getResult();
            sortList(result);
            mAdapter.setItems(result);
        }

        // The listener is set in both cases, but a refresh only starts from initData's autoRefresh
        // or a pull down, and pull down stays disabled when data was preloaded.
        mPtr.setOnRefreshListener(this);
        mPtr.setPullUp(false); //不支持上拉
        mConfirmDialog = new ConfirmDialog(this);
        mConfirmDialog.setMessage("确定添加当前节点？");
        mModifyTextDialog = new ModifyTextDialog(this);

        mTabList = (ArrayList<EngineerLayerTabEntity>) getIntent().getSerializableExtra("tabList");
        // Selection mode hides the previous step button and its divider, and turns save into a
        // confirm button.
        if (selectMode){
            mPreviousView.setVisibility(View.GONE);
            mDividerView.setVisibility(View.GONE);
            mSaveView.setText("确定");
        }

    }

    @Override
    protected void initData() {
        // Params are read before autoRefresh, so onRefresh, which passes them to
        // queryUnitNodeTree, finds them set.
        mIntentParams = (CreateUnitNodeFloorsBean) getIntent().getSerializableExtra("params");
        if (stageQueryEntity==null){
            mPtr.autoRefresh();
        }
    }

    /**
     * Handles clicks inside a parent row, and only edit mode acts on them: the close icon removes
     * the row at position, and the name opens the rename dialog prefilled with the current name,
     * whose result is written back to the same position.
     */
    @Override
    public void onItemClick(RecyclerAdapter<EngineerStageQueryEntity.Result> adapter, View v, EngineerStageQueryEntity.Result item, int position) {
        if (selectMode) {

        } else {
            switch (v.getId()) {
                case R.id.iv_close:
                    mAdapter.removeItem(position);
                    break;
                case R.id.tv_name:
                    mModifyTextDialog.setTitle("修改名称");
                    mModifyTextDialog.setHint("请输入名称");
                    mModifyTextDialog.setContent(item.getName());
                    mModifyTextDialog.setOnModifyDialogListener(s -> {
                        mAdapter.setNodeName(position, s);
                    });
                    mModifyTextDialog.show();
                    break;
            }
        }
    }
    /**
     * Sorts in place, ascending by getSort; sort values 3, 1, 2 become 1, 2, 3, and because
     * Collections.sort is stable, items with equal values keep their relative order.
     */
    private void sortList(ArrayList<EngineerStageQueryEntity.Result> list) {
        Collections.sort(list, (result, result1) -> {
            //这里的int表示顺序，负数为正序，数字从小到大，正数为逆序，数字从大到小，0表示不改变顺序
            if (result.getSort() < result1.getSort()) {
                return -1;
            } else if (result.getSort() > result1.getSort()) {
                return 1;
            } else {
                return 0;
            }
        });
    }

    /**
     * Called by the adapter for a parent row (childAdapter null) or a child row. In select mode it
     * stores the tapped item and sets checkChild true only for a child. In edit mode a child row
     * is removed or renamed as in onItemClick, while a parent tap still records the parent as the
     * chosen item.
     */
    @Override
    public void onEngineerPlaceChildClick(EngineerPlaceAdapter parentAdapter, int parentPosition, EngineerPlaceChildAdapter childAdapter, int childPosition, View childView) {
        if (selectMode) {
            if (childAdapter != null) {
                checkChild = true;
                mChildCheckItem = childAdapter.getItem(childPosition);
            } else {
                checkChild = false;
                mChildCheckItem = parentAdapter.getItem(parentPosition);
            }
        } else {
            if (childAdapter != null) {
                EngineerStageQueryEntity.Result result = childAdapter.getItem(childPosition);
                switch (childView.getId()) {
                    case R.id.iv_close:
                        childAdapter.removeItem(childPosition);
                        break;
                    case R.id.tv_name:
                        mModifyTextDialog.setTitle("修改名称");
                        mModifyTextDialog.setHint("请输入名称");
                        mModifyTextDialog.setContent(result.getName());
                        mModifyTextDialog.setOnModifyDialogListener(s -> {
                            childAdapter.setNodeName(childPosition, s);
                        });
                        mModifyTextDialog.show();
                        break;
                }
            } else {
                checkChild = false;
                mChildCheckItem = parentAdapter.getItem(parentPosition);
            }
        }
    }

    /**
     * A pull down or autoRefresh arrives here and reloads the node tree with the intent params.
     */
    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        queryUnitNodeTree(mIntentParams);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    @OnClick({R.id.common_btn_back, R.id.tv_previous, R.id.tv_save})
    void onClick(View v) {
        switch (v.getId()) {
            // finish only schedules closing, so the PreviousBean event is still posted for
            // subscribers that return to the previous step.
            case R.id.tv_previous: //上一步
                finish();
                EventBus.getDefault().post(new PreviousBean());
                break;
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_save: //保存
                // Select mode builds a node type 6, depth 0 query from the chosen node's config
                // and opens the next layer screen; edit mode submits mList for batch creation.
                if (selectMode) {
                    if (mChildCheckItem == null) {
                        showToast("请选择部位");
                        return;
                    }
                    QueryUnitNodeTreeBean bean = new QueryUnitNodeTreeBean();
                    bean.setProjectUnitId(mChildCheckItem.getConfig().getProjectUnitId());
                    bean.setNodeType(6);
                    bean.setDeep(0);
                    bean.setFloorId(mChildCheckItem.getConfig().getFloorId());
                    bean.setNodeName(mChildCheckItem.getConfig().getNodeName());
                    bean.setParentName(mChildCheckItem.getConfig().getNodeName());
                    bean.setSubName(mChildCheckItem.getConfig().getSubName());

                    int size = mTabList.size();
                    String nodeName = mChildCheckItem.getConfig().getNodeName();
                    // A child's tab label joins its parent's name and its own, so parent "A" and
                    // node "1" give "A1"; a parent keeps its own name.
                    if (checkChild) {
                        //子节点
                       nodeName = mChildCheckItem.getConfig().getParentNodeName()+mChildCheckItem.getConfig().getNodeName();
                    }
                    // A list of three has its last entry replaced instead of being appended to, so
                    // [X, Y, Z] becomes [X, Y, new]; a shorter list just grows by one.
                    if (size==3){
                        mTabList.remove(size-1);
                    }
                    mTabList.add(new EngineerLayerTabEntity(nodeName));
                    EngineerLayerAty.start(this,getIntent().getStringExtra("title"), mTabList,bean);

                } else {
                    createUnitNodeFloorsArray(mIntentParams,mList);
                }
                break;
        }
    }

    /**
     * 查询节点树信息
     */
    private void queryUnitNodeTree(CreateUnitNodeFloorsBean  intentParams) {
        // Asks for node type 4 at depth 1 under the intent's parent and sub names. On success the
        // result replaces mList and the adapter items, without sorting. On a failed response or an
        // error the message is toasted, the pull layout is told the refresh failed, and the old
        // list stays.
        QueryUnitNodeTreeBean bean = new QueryUnitNodeTreeBean();
        bean.setProjectUnitId(intentParams.getProjectUnitId());
        bean.setNodeType(4);
        bean.setDeep(1);
        bean.setParentName(intentParams.getParentNodeName());
        bean.setSubName(intentParams.getSubName());
        mPresenter.queryUnitNodeTree(bean, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    EngineerStageQueryEntity entity = (EngineerStageQueryEntity) baseEntity;
                    mList = entity.getResult();
                    mAdapter.setItems(mList);
                    mPtr.refreshFinishSucceed();
                }else {
                    showToast(baseEntity.getMessage());
                    mPtr.refreshFinishFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                mPtr.refreshFinishFailed();
            }
        });
    }

    /**
     * 批量创建节点
     */
    private void createUnitNodeFloorsArray(CreateUnitNodeFloorsBean params,List<EngineerStageQueryEntity.Result> sourceArray) {
        // The caller's params object is changed in place: source is cleared, save is set to true,
        // and the current node list is attached as sourceArray before the whole object is sent.
        params.setSource(null);
        params.setSave(true);
        params.setSourceArray(sourceArray);
        mPresenter.createUnitNodeFloorsArray(params, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                // Success toasts and closes the screen; a failed response shows its error's
                // message, an exception shows its own message, and in both failure cases the
                // screen stays open.
                if (baseEntity.isSuccess()) {
                    showToast("操作成功");
                    finish();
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
        // Detaches this activity from the presenter created in initView.
        mPresenter.detachView();
    }
}
