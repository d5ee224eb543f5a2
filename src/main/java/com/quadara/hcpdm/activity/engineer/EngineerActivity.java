/*
 * Shows the current project's project-unit groups as an expandable list and lets the user add,
 * rename or delete groups, hook a construction unit onto a project unit, or pick one.
 * queryGroupList rebuilds the group rows and appends a fixed independent group on the first page.
 * queryProjectList then fetches children for that group and for any expanded group, attaching each
 * list to an adapter row by index. The shared fields page, groupClickPosition and childPosition
 * carry the expanded group and checked child across reloads. Picking a child either opens the task
 * record screen or, in select mode, returns EngineerParams to the caller of
 * startActivityForResult.
 */
package com.quadara.hcpdm.activity.engineer;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.EngineerAdapter;
import com.quadara.hcpdm.adapter.EngineerChildAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.base.BaseFragment;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.dialog.ConfirmDialog;
import com.quadara.hcpdm.dialog.EngineerMoreDialog;
import com.quadara.hcpdm.dialog.GroupAddModifyDialog;
import com.quadara.hcpdm.dialog.GroupMoreDialog;
import com.quadara.hcpdm.listener.OnEngineerChildItemClickListener;
import com.quadara.hcpdm.listener.OnEngineerChildSelectListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.CreateEngineerBean;
import com.quadara.hcpdm.mvp.bean.CreateGroupBean;
import com.quadara.hcpdm.mvp.bean.EngineerGroupBean;
import com.quadara.hcpdm.mvp.bean.RemoveGroupBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerEntity;
import com.quadara.hcpdm.mvp.entity.EngineerGroupEntity;
import com.quadara.hcpdm.mvp.entity.EngineerListEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.persenter.EngineerPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     @description :   工程单位
 * </pre>
 */
public class EngineerActivity extends BaseActivity implements RecyclerAdapter.OnItemClickListener<EngineerListEntity>,
        OnEngineerChildItemClickListener, OnEngineerChildSelectListener, PullToRefreshLayout.OnRefreshListener {

    /**
     * Id given to the pseudo-group that queryGroupList appends as the last row on page 0; its
     * children are requested with this id as the group id.
     */
    public static final String INDEPENDENT_ID = "00000000-0000-0000-0000-000000000000";//独立单位工程固定id

    /**
     * Display name of that pseudo-group row.
     */
    public static final String INDEPENDENT_NAME = "独立单位工程";//独立单位工程固定名称

    @BindView(R.id.common_txt_title)
    TextView mTitle;

    @BindView(R.id.ptr)
    PullToRefreshLayout mPtr;

    /**
     * Opens the add-group dialog; hidden in select mode and when the user lacks edit rights.
     */
    @BindView(R.id.common_iv_right_0)
    ImageView mAddLeftView;

    /**
     * Opens EngineerAddActivity; hidden under the same conditions as the left button.
     */
    @BindView(R.id.common_iv_right_1)
    ImageView mAddRightView;

    @BindView(R.id.rv_content)
    PullableRecyclerView mRecyclerView;

    /**
     * Placeholder handed to the adapter in initData; hidden before the first load.
     */
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout mEmptyView;

    private EngineerPresenter mEngineerPresenter;

    /**
     * Group rows backing the adapter; queryGroupList swaps in a new list on page 0 instead of
     * clearing this one.
     */
    private List<EngineerListEntity> mList;

    private EngineerAdapter mAdapter;

    private GroupAddModifyDialog mGroupAddDialog;

    /**
     * Second instance of the add dialog class, retitled in initData and reused for every rename.
     */
    private GroupAddModifyDialog mRenameDialog;

    private ConfirmDialog mConfirmDialog;

    private GroupMoreDialog mGroupMoreDialog;

    private EngineerMoreDialog mEngineerMoreDialog;

    /**
     * Reset to 0 before each group query; onLoadMore increments it, but initData disables pull-up.
     */
    private int page = 0;
    /**
     * Page size for groups and for the independent group's children, large enough that one page
     * normally holds everything.
     */
    private int limit = 10000;

    /**
     * Adapter index of the expanded group, or -1 for none; set by a row tap or, in select mode,
     * from the intent, and read after every reload to re-query that group and mark its checked
     * child.
     */
    private int groupClickPosition = -1;

    /**
     * Index inside the expanded group of the child to show as checked; a group tap resets it to
     * -1.
     */
    private int childPosition = -1;

    private String title;

    /**
     * Sent as the unitConn filter on every child query; defaults to 0 when the extra is absent.
     */
    private int unitStatus = 0;

    /**
     * Request code passed to startActivityForResult; callers match it when the selected params
     * come back.
     */
    public static final int REQUEST_CODE = 2;

    /**
     * Read from SharedPreferences key ShowCIPIProjectUnit; a missing key counts as granted.
     */
    private boolean hasAuth;//有增删改权限

    private boolean selectMode;//选择模式

    /**
     * When true, selecting a child opens TaskRecordAty and this activity stays open.
     */
    private boolean homeTaskExecution;//任务执行模式

    /**
     * Browse mode: selectMode and homeTaskExecution both stay false.
     */
    public static void startActivity(BaseFragment fragment, String title, int unitStatus) {
        Intent intent = new Intent(fragment.getContext(), EngineerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("unitStatus", unitStatus);
        fragment.startActivity(intent);
    }

    public static void startActivity(BaseFragment fragment, String title, int unitStatus, boolean homeTaskExecution) {
        Intent intent = new Intent(fragment.getContext(), EngineerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("homeTaskExecution", homeTaskExecution);
        intent.putExtra("unitStatus", unitStatus);
        fragment.startActivity(intent);
    }

    /**
     * Select mode: the header buttons are hidden, and the passed positions mark the previously
     * chosen project unit once the list loads; the chosen unit comes back under the "params"
     * extra.
     */
    public static void startActivityForResult(BaseActivity activity, String title, int unitStatus, int parentPosition, int childPosition) {
        Intent intent = new Intent(activity, EngineerActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("selectMode", true);
        intent.putExtra("unitStatus", unitStatus);
        intent.putExtra("parentPosition", parentPosition);
        intent.putExtra("childPosition", childPosition);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void initView() {
        homeTaskExecution = getIntent().getBooleanExtra("homeTaskExecution", false);
        title = getIntent().getStringExtra("title");
        unitStatus = getIntent().getIntExtra("unitStatus", 0);

        selectMode = getIntent().getBooleanExtra("selectMode", false);
        if (selectMode) {
            mAddLeftView.setVisibility(View.GONE);
            mAddRightView.setVisibility(View.GONE);
            // Seeding groupClickPosition makes the first queryGroupList re-query this group, and
            // childPosition makes queryProjectList check the matching child.
            groupClickPosition = getIntent().getIntExtra("parentPosition", -1);
            childPosition = getIntent().getIntExtra("childPosition", -1);
            Log.i(getClass().getSimpleName(), "->groupClickPosition=" + groupClickPosition + ",childPosition=" + childPosition);
        }

        // The stored value is cast straight to Boolean.
        hasAuth = (Boolean) SharedPreferHelper.getParameter(this, "ShowCIPIProjectUnit", true);

        if (!hasAuth) {
            mAddLeftView.setVisibility(View.GONE);
            mAddRightView.setVisibility(View.GONE);
        }
        mTitle.setText(title);
    }

    @Override
    protected void initData() {
        mEmptyView.setVisibility(View.GONE);
        mList = new ArrayList<>();
        // Only pull-down refresh triggers queries; load-more stays off.
        mPtr.setPullUp(false);
        mAdapter = new EngineerAdapter(this);
        mAdapter.setHasAuth(hasAuth);
        mAdapter.setSelectMode(selectMode);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mAdapter.setEmptyView(mEmptyView);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter starts with this empty list; later loads hand it a new list object.
        mAdapter.setItems(mList);
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnEngineerChildItemClickListener(this);
        mAdapter.setOnEngineerChildSelectListener(this);

        mGroupAddDialog = new GroupAddModifyDialog(this);

        mGroupMoreDialog = new GroupMoreDialog(this);

        mEngineerMoreDialog = new EngineerMoreDialog(this);

        mRenameDialog = new GroupAddModifyDialog(this);
        mRenameDialog.setTitle("重命名分组");

        mConfirmDialog = new ConfirmDialog(this);
        mConfirmDialog.setMessage("你还没新建分组，请先新建");

        mEngineerPresenter = new EngineerPresenter(this);
        mPtr.autoRefresh();
        mPtr.setOnRefreshListener(this);
    }

    /**
     * Reloads from the first page each time BaseActivity invokes this hook, so groups and units
     * changed elsewhere show up.
     */
    @Override
    protected void resumeRefreshData() {
        super.resumeRefreshData();
        page = 0;
        queryGroupList();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 0;
        queryGroupList();
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        page++;
        queryGroupList();
    }

    @Override
    public void onItemClick(RecyclerAdapter<EngineerListEntity> adapter, View v, EngineerListEntity item, int position) {

        // The menu's listener is replaced on every tap so that rename and delete act on the group
        // of this row.
        if (v.getId() == R.id.iv_more) {
            mGroupMoreDialog.setOnItemClickListener(new GroupMoreDialog.onItemClickListener() {
                @Override
                public void onItemRename() {
                    //重命名
                    renameGroup(item);
                }

                @Override
                public void onItemDelete() {
                    //删除
                    removeGroup(item.getId());
                }
            });
            mGroupMoreDialog.show();
        }

        // A row tap resets the checked child. When the adapter's checkItem returns true for this
        // row, the row becomes the expanded group and up to 1000 children are fetched from skip 0;
        // otherwise no group is tracked.
        if (v.getId() == R.id.ll_item) {
            childPosition = -1;
            if (mAdapter.checkItem(position)) {
                groupClickPosition = position;
                if (item.getId() == INDEPENDENT_ID) {
                    queryProjectList(item.getId(), 0, 1000, unitStatus, position);
                } else {
                    queryProjectList(item.getId(), 0, 1000, unitStatus, position);
                }
            } else {
                groupClickPosition = -1;
            }
        }

    }

    @Override
    public void onEngineerChildItemClick(int parentPosition, EngineerChildAdapter adapter, int position, View v) {
        // groupId comes from the parent row's id, not from the child's own groupId field.
        EngineerListEntity.ChildEntity childItem = adapter.getItem(position);
        EngineerParams params = new EngineerParams();
        params.setParentPosition(parentPosition);
        params.setChildPosition(position);
        params.setGroupId(mAdapter.getItem(parentPosition).getId());
        params.setId(childItem.getId());
        params.setCode(childItem.getCode());
        params.setName(childItem.getName());
        params.setConstructionUnitId(childItem.getConstructionUnitId());

        if (v.getId() == R.id.iv_child_more) {

            // Tells the dialog whether the adapter currently holds any group rows.
            mEngineerMoreDialog.setCreatedGroup(mAdapter.getItemCount() != 0);
            mEngineerMoreDialog.setEngineerParams(params);
            // Moving a unit to another group only needs a reload of groups and children.
            mEngineerMoreDialog.setOnEngineerUnitSelectGroupListener(() -> {
                //选择分组
                queryGroupList();
            });
            // Deleting removes the row locally at the tapped position, with no reload.
            mEngineerMoreDialog.setOnEngineerUnitDeleteListener(() -> {
                //删除
                adapter.removeItem(position);
            });
            // The dialog's project id is ignored. The child's own group, id, name, code and primaryId
            // are resent, and only the construction unit id comes from the dialog.
            mEngineerMoreDialog.setOnEngineerUnitHookUpListener((projectId, unitId) -> {
                //挂接施工单位
                createOrModifyProjectUnit(childItem.getGroupId(), childItem.getId(),
                        childItem.getName(), childItem.getCode(), childItem.getPrimaryId(), unitId);
            });
            mEngineerMoreDialog.show();
        }
    }

    @Override
    public void onEngineerChildSelected(int parentPosition, EngineerChildAdapter adapter, int position, View view) {
        // Builds the same EngineerParams as a tap on the child's more icon.
        EngineerListEntity item = mAdapter.getItem(parentPosition);
        EngineerListEntity.ChildEntity childItem = adapter.getItem(position);
        EngineerParams params = new EngineerParams();
        params.setParentPosition(parentPosition);
        params.setChildPosition(position);
        params.setGroupId(item.getId());
        params.setId(childItem.getId());
        params.setCode(childItem.getCode());
        params.setName(childItem.getName());
        params.setConstructionUnitId(childItem.getConstructionUnitId());

        // The choice is stored in CacheHelper so other screens can read the selected unit without
        // intent extras.
        CacheHelper.setProjectUnitId(childItem.getId());
        CacheHelper.setProjectUnitName(childItem.getName());
        CacheHelper.setEngineerParams(params);//保存EngineerParams到全局

        // Task mode passes CacheHelper's primary id to TaskRecordAty. Otherwise the params go back
        // with RESULT_OK and the activity finishes.
        if (homeTaskExecution) {
            TaskRecordAty.start(EngineerActivity.this, 0, TaskRecordAty.SEARCH_EXECUTE, "任务执行", CacheHelper.getPrimaryId());
        } else {
            Intent intent = new Intent();
            intent.putExtra("params", params);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

    }

    /**
     * 创建或修改工程单位
     */
    private void createOrModifyProjectUnit(String groupId, String id, String name, String code, String
            projectId, String constructionUnitId) {
        // The argument named projectId becomes the bean's primaryId. On success the whole list
        // reloads so the new construction unit appears under its group.
        CreateEngineerBean bean = new CreateEngineerBean();
        bean.setPrimaryId(projectId);
        bean.setGroupId(groupId);
        bean.setName(name);
        bean.setCode(code);
        bean.setId(id);
        bean.setConstructionUnitId(constructionUnitId);
        mEngineerPresenter.createOrModifyProjectUnit(bean, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                showToast("挂接成功");
                queryGroupList();
            }

            @Override
            public void onError(String result) {
                showToast(result);
            }
        });
    }

    /**
     * 删除分组
     */
    private void removeGroup(String id) {
        // Only the group id is sent; success reloads the list so the row disappears.
        RemoveGroupBean bean = new RemoveGroupBean();
        bean.setId(id);
        mEngineerPresenter.removeProjectUnitGroup(bean, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                showToast("删除成功");
                queryGroupList();
            }

            @Override
            public void onError(String result) {
                showToast(result);
            }
        });
    }

    /**
     * 重命名
     */
    private void renameGroup(EngineerListEntity entity) {
        // The bean is built before the dialog opens and keeps the existing id, parent and primary
        // id, so saving updates this group; only the name is filled when the user saves.
        CreateGroupBean bean = new CreateGroupBean();
        bean.setPrimaryId(entity.getPrimaryId());
        bean.setId(entity.getId());
        bean.setParentId(entity.getParentId());
        mRenameDialog.setContent(entity.getName());
        mRenameDialog.setOnGroupSaveListener(name -> {
            bean.setName(name);
            mEngineerPresenter.createOrModifyProjectUnitGroup(bean, new OnCallBackListener() {
                @Override
                public void onSuccess(BaseEntity result) {
                    showToast("操作成功");
                    // Refreshes through the pull layout rather than calling queryGroupList
                    // directly.
                    mPtr.autoRefresh();
                }

                @Override
                public void onError(String result) {
                    showToast(result);
                }
            });

        });

        mRenameDialog.show();
    }

    /***
     * 查询工程单位分组列表
     */
    private void queryGroupList() {
        mEngineerPresenter.queryProjectUnitGroupPagedList(page, limit, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {

                // On page 0 the old rows are dropped by replacing the list; any other page appends
                // to it.
                if (page == 0) {
                    mList = new ArrayList<>();
                }

                EngineerGroupEntity groupEntity = (EngineerGroupEntity) entity;
                int group_count = Size.of(groupEntity.getResult().getItems());

                for (int i = 0; i < group_count; i++) {
                    EngineerGroupEntity.ResultBean.ItemsDTO dto = groupEntity.getResult().getItems().get(i);

                    EngineerListEntity listEntity = new EngineerListEntity();
                    listEntity.setId(dto.getId());
                    listEntity.setName(dto.getName());
                    listEntity.setParentId(dto.getParentId());
                    listEntity.setPrimaryId(dto.getPrimaryId());

                    mList.add(listEntity);
                }

                // The independent group is added only on page 0 and always last, pre-checked and
                // tied to the current project id.
                if (page == 0) {//独立单位工程组
                    EngineerListEntity listEntity = new EngineerListEntity();
                    listEntity.setCheck(true);
                    listEntity.setId(INDEPENDENT_ID);
                    listEntity.setName(INDEPENDENT_NAME);
                    listEntity.setParentId(INDEPENDENT_ID);
                    listEntity.setPrimaryId(CacheHelper.getProjectId());

                    mList.add(listEntity);
                }

                mAdapter.setItems(mList);
                // The independent group's row index is itemCount - 1. For example, 3 server groups
                // fill rows 0–2, so its children go to row 3, queried with the current page and
                // limit.
                queryProjectList(INDEPENDENT_ID, page, limit, unitStatus, mAdapter.getItemCount() - 1);
                // Re-fetches children of the expanded group unless it is the last row, which the
                // call above already loaded. With groupClickPosition 1, the children of mList[1]
                // go back into row 1.
                if (groupClickPosition != -1) {
                    if (!mAdapter.isLastPosition(groupClickPosition)) {
                        queryProjectList(mList.get(groupClickPosition).getId(), 0, 1000, unitStatus,
                                groupClickPosition);
                    }
                }
                // refreshFinish gets 0 on success and 1 on error.
                mPtr.refreshFinish(0);
            }

            @Override
            public void onError(String error_msg) {
                showToast(error_msg);
                mPtr.refreshFinish(1);
                dismissLoading();
            }
        });
    }

    /**
     * 查询分组下的工程单位列表
     */
    private void queryProjectList(String groupId, int page, int limit, int unitConn, int position) {
        // The page argument is passed as the skip count unchanged.
        EngineerGroupBean bean = new EngineerGroupBean();
        bean.setPrimaryId(CacheHelper.getProjectId());
        bean.setGroupId(groupId);
        bean.setSkipCount(page);
        bean.setUnitConn(unitConn);
        bean.setMaxResultCount(limit);

        mEngineerPresenter.queryProjectUnitPagedList(bean, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {

                // A response delivered to onSuccess can still be marked unsuccessful, and then
                // only its message is shown.
                if (entity.isSuccess()) {
                    List<EngineerEntity.ResultBean.ItemsDTO> items = ((EngineerEntity) entity).getResult().getItems();
                    int size = Size.of(items);
                    List<EngineerListEntity.ChildEntity> list = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        EngineerEntity.ResultBean.ItemsDTO dto = items.get(i);
                        EngineerListEntity.ChildEntity childEntity = new EngineerListEntity.ChildEntity();
                        childEntity.setId(dto.getId());
                        childEntity.setCode(dto.getCode());
                        childEntity.setName(dto.getName());
                        childEntity.setGroupId(dto.getGroupId());
                        childEntity.setPrimaryId(dto.getPrimaryId());
                        childEntity.setConstructionUnitId(dto.getConstructionUnitId());
                        childEntity.setConstructionUnitName(dto.getConstructionUnitName());
                        // A child is checked only when this response is for the expanded group and
                        // its index equals childPosition. For example, select mode with positions
                        // 1 and 2 checks the third child of row 1.
                        if (groupClickPosition != -1 && groupClickPosition == position && childPosition == i) {
                            childEntity.setCheck(true);
                        }
                        list.add(childEntity);
                    }

                    // Children are attached by the row index captured when the request was made,
                    // not by group id.
                    mAdapter.setChild(position, list);
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onError(String error_msg) {
                showToast(error_msg);
            }
        });
    }

    /**
     * All three bound views dispatch here through the binding class's debouncing listeners.
     */
    @OnClick({R.id.common_iv_right_0, R.id.common_iv_right_1, R.id.common_btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_iv_right_0:
                // Re-registered on each open; saving a name calls createGroup.
                mGroupAddDialog.setOnGroupSaveListener(name -> {
                    createGroup(name);
                });
                mGroupAddDialog.show();
                break;
            case R.id.common_iv_right_1:
                EngineerAddActivity.start(this);
                break;
            case R.id.common_btn_back:
                finish();
                break;
        }
    }

    /**
     * Unlike renameGroup, the bean has no id or parent id, only the name and the current project
     * id.
     */
    private void createGroup(String name) {
        CreateGroupBean bean = new CreateGroupBean();
        bean.setName(name);
        bean.setPrimaryId(CacheHelper.getProjectId());
        mEngineerPresenter.createOrModifyProjectUnitGroup(bean, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                // A successful response reloads the groups before showing the toast; a failure
                // flag shows the server message.
                if (entity.isSuccess()) {
                    queryGroupList();
                    showToast("创建成功");
                } else {
                    showToast(entity.getMessage());
                }
            }

            @Override
            public void onError(String error_msg) {
                showToast(error_msg);
            }
        });
    }

    @Override
    protected int getLayoutById() {
        return R.layout.engineer;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's link to this activity after the base class has finished its own
        // teardown.
        mEngineerPresenter.detachView();
    }
}
