/*
 * Shows a pull-to-refresh list of unit-node tasks for one search mode, filtered either by the
 * cached project unit or by a given task user. Callers open it through start, and initData reads
 * those extras back into type, searchType and taskUserId, builds the adapter and may trigger the
 * first refresh. Each reload path (pull, resume, unit picker result) resets page and calls
 * queryUnitNodeTaskList, whose callback replaces the list when page is 0 and appends to it
 * otherwise. Tapping a row opens a detail or execution screen chosen from searchType, the row
 * status and whether the signed-in user is its assignee or creator.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.AllocationRecordAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.QueryUnitNodeTaskEntity;
import com.quadara.hcpdm.mvp.entity.TaskEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.util.ArrayList;
import java.util.List;

public class TaskRecordAty extends BaseActivity implements PullToRefreshLayout.OnRefreshListener, RecyclerAdapter.OnItemClickListener<TaskEntity> {
    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout mEmptyView;
    @BindView(R.id.ptr)
    PullToRefreshLayout mPtr;
    @BindView(R.id.rv_content)
    PullableRecyclerView mRecyclerView;

    /**
     * Task user id supplied at launch; when non-null the query drops the unit filter and the unit
     * label is hidden.
     */
    private String taskUserId;
    private int type;
    /**
     * A value of 0 makes the next response replace mList and any other value makes it append; each
     * reload path resets it to 0, and only onLoadMore raises it.
     */
    private int page = 0;
    private int limit = 50;
    private int searchType = 0;
    private List<TaskEntity> mList;
    private AllocationRecordAdapter mAdapter;
    private EngineerNodePresenter mPresenter;

    public static final int SEARCH_SPONSOR = 0;
    public static final int SEARCH_EXECUTE = 1;
    public static final int SEARCH_VIEW = 2;

    /**
     * The extra keys must match those read in initView and initData; e.g. start(a, 1, SEARCH_VIEW,
     * t, null) opens a view-mode list filtered by the cached unit.
     */
    public static void start(BaseActivity activity, int type, int searchType, String title, String  taskUserId) {
        Intent intent = new Intent(activity, TaskRecordAty.class);
        intent.putExtra("type", type);
        intent.putExtra("searchType", searchType);
        intent.putExtra("title", title);
        intent.putExtra("taskUserId", taskUserId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
         mTitleView.setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        // Missing extras give type 0, searchType 0 (SEARCH_SPONSOR) and a null taskUserId.
        type = getIntent().getIntExtra("type",0);
        searchType = getIntent().getIntExtra("searchType",0);
        taskUserId = getIntent().getStringExtra("taskUserId");
        mPresenter = new EngineerNodePresenter(this);
        mPtr.setOnRefreshListener(this);
        mList = new ArrayList<>() ;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllocationRecordAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);
        // The first load is triggered here only when a project unit is cached.
        if (!TextUtils.isEmpty(CacheHelper.getProjectUnitId())) {
            tv_name.setText(CacheHelper.getProjectUnitName());
            mPtr.autoRefresh();
        }
        if (!TextUtils.isEmpty(taskUserId)) {
            tv_name.setVisibility(View.GONE);
        }
        mPtr.setPullUp(false);


    }
    /**
     * Sponsor and view modes always open TaskDetailAty. In execute mode the cached primary id is
     * compared with the row's task user and creator: an assignee, whether creator or not, gets
     * TaskExeDetailAty when status is 1 and TaskDetailAty otherwise; a creator who is not the
     * assignee always gets TaskDetailAty; and a user who is neither gets no screen.
     */
    @Override
    public void onItemClick(RecyclerAdapter<TaskEntity> adapter, View v, TaskEntity item, int position) {
        int status = item.getStatus();
        if (searchType == SEARCH_SPONSOR) {
            TaskDetailAty.start(this,item.getId());
        }
        if (searchType == SEARCH_EXECUTE) {
            String primaryId = CacheHelper.getPrimaryId();
            boolean isTasker = primaryId.equals(item.getTaskUserId());
            boolean isCreator = primaryId.equals(item.getCreatorUserId());
            Log.i(TaskRecordAty.class.getSimpleName(),"->onItemClick userId="+primaryId +",isTasker="+isTasker +",isCreator="+isCreator);
            if (isTasker && isCreator) {
                if(status == 1) {//任务执行状态
                    TaskExeDetailAty.start(this,item.getId());
                }else {
                    TaskDetailAty.start(this,item.getId());
                }
            }
            if (isTasker && !isCreator) {
                if(status == 1) {//任务执行状态
                    TaskExeDetailAty.start(this,item.getId());
                }else {
                    TaskDetailAty.start(this,item.getId());
                }
            }
            if (isCreator && !isTasker) {
                TaskDetailAty.start(this,item.getId());
            }
        }
        if (searchType == SEARCH_VIEW) {
            TaskDetailAty.start(this,item.getId());
        }
    }

    @Override
    protected int getLayoutById() {
        return R.layout.task_record;
    }

    @OnClick({R.id.common_btn_back, R.id.tv_name})
    void onClick(View v) {
       switch (v.getId()) {
           case R.id.common_btn_back:
               finish();
               break;
           case R.id.tv_name:
               EngineerActivity.startActivityForResult(this, "选择单位工程",2,-1,-1);
               break;
       }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for EngineerActivity.REQUEST_CODE is handled; the chosen unit
        // name is shown and page is reset so the reload replaces the list.
        if(resultCode == RESULT_OK && requestCode == EngineerActivity.REQUEST_CODE) {
            EngineerParams parcelableExtra = (EngineerParams) data.getSerializableExtra("params");
            tv_name.setText(parcelableExtra.getName());
            page = 0;
            queryUnitNodeTaskList();
        }
    }

    @Override
    protected void resumeRefreshData() {
        super.resumeRefreshData();
        page  = 0;
        queryUnitNodeTaskList();
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page  = 0;
        queryUnitNodeTaskList();

    }

    /**
     * Only moves page forward so the next response is appended; the request is built exactly as
     * for a refresh.
     */
    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        page ++;
        queryUnitNodeTaskList();
    }

    /**
     * Request fields are searchType as text, a fixed 30 results, type, the cached project unit id,
     * and the cached project id as primaryId.
     */
    private void queryUnitNodeTaskList() {
        QueryUnitNodeTaskBean bean = new QueryUnitNodeTaskBean();
        bean.setSearchType(searchType + "");
        bean.setMaxResultCount(30);
        bean.setType(type);
        bean.setProjectUnitId(CacheHelper.getProjectUnitId());
        bean.setPrimaryId(CacheHelper.getProjectId());
        // A task user filter replaces the unit filter; when taskUserId is null it is sent as null
        // alongside the unit id.
        if (taskUserId != null) {
            bean.setProjectUnitId(null);
        }
        bean.setTaskUserId(taskUserId);
        mPresenter.queryUnitNodeTaskList(bean, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                QueryUnitNodeTaskEntity queryUnitNodeTaskEntity = (QueryUnitNodeTaskEntity) baseEntity;
                if (page == 0) {
                    // On page 0 the response's own list becomes mList, so later appends go into
                    // that list.
                    mList = (queryUnitNodeTaskEntity.getResult().getItems());
                }else {

                    mList.addAll(queryUnitNodeTaskEntity.getResult().getItems());
                }
                mAdapter.setItems(mList);
                mPtr.finish();
            }

            @Override
            public void onError(Throwable e) {
                showToast(e.getMessage());
                mPtr.finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
