/*
 * Shows a pull-to-refresh list of task entries for one selected unit, fetched through
 * EngineerNodePresenter. The unit comes from CacheHelper at startup, or from EngineerActivity's
 * result when the name view is tapped, and each new unit resets page to 0 and reloads. Refresh,
 * resume and result paths all funnel into queryUnitNodeTaskList, whose callback either replaces or
 * extends mList depending on page and calls mPtr.finish() on every outcome. Tapping a row opens
 * its detail screen. The submit view is shown only when a stored flag allows it, and it opens
 * either a layer-selection screen or a node screen.
 */
package com.quadara.hcpdm.activity.engineer;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.ConstructionInspectionAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.NodePathHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.QueryUnitNodeTaskEntity;
import com.quadara.hcpdm.mvp.entity.TaskEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.params.SelectLayerParams;
import com.quadara.hcpdm.mvp.persenter.EngineerNodePresenter;
import com.quadara.hcpdm.mvp.persenter.Presenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检任务
 */

public class InspectionAty extends BaseActivity implements PullToRefreshLayout.OnRefreshListener, RecyclerAdapter.OnItemClickListener<TaskEntity> {


    @BindView(R.id.common_txt_title)
    TextView mTitleView;


    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout mEmptyView;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.ptr)
    PullToRefreshLayout mPtr;

    @BindView(R.id.rv_content)
    PullableRecyclerView mRecyclerView;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    private ConstructionInspectionAdapter mAdapter;

    /**
     * Current list handed to the adapter; it is replaced wholesale on page 0 and appended to on
     * later pages.
     */
    private List<TaskEntity> mList;

    private EngineerNodePresenter mPresenter;

    private EngineerParams projectUnitParams;

    private String projectUnitId;

    /**
     * Page index checked by the query callback: 0 means replace the list, anything higher means
     * append. Refresh, resume and a new unit choice reset it to 0, and only onLoadMore increments
     * it.
     */
    private int page = 0;

    private int limit = 50;

    /**
     * Read from the launching intent, and also the key used to look up cached SelectLayerParams
     * when the submit view is tapped.
     */
    private int searchType = 0;

    /**
     * Copied into every query bean as the task type.
     */
    private int type;

    /**
     * Loaded from the "ShowCIPITaking" preference; decides whether the submit view is visible.
     */
    private boolean isAuth;

    /**
     * @param activity
     * @param type
     * @param searchType
     * @param title      标题
     */
    public static void start(BaseActivity activity, int type, int searchType, String title) {
        // Passes type, searchType and title as intent extras, which initView and initData read
        // back; missing numeric extras default to 0.
        Intent intent = new Intent(activity, InspectionAty.class);
        intent.putExtra("type", type);
        intent.putExtra("searchType", searchType);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.construction_inspection;
    }

    @Override
    protected void initView() {
        mTitleView.setText(getIntent().getStringExtra("title"));

    }

    @Override
    protected void initData() {


        // The default of false keeps submit hidden unless the flag was stored as true.
        isAuth = (Boolean) SharedPreferHelper.getParameter(this, "ShowCIPITaking", false);
        tv_submit.setVisibility(isAuth ? View.VISIBLE : View.GONE);


        type = getIntent().getIntExtra("type", 0);
        searchType = getIntent().getIntExtra("searchType", 0);

        // When no unit is cached, projectUnitParams and projectUnitId stay null, so the first
        // query carries a null unit id and tapping submit only shows a toast.
        if (CacheHelper.getEngineerParams() != null) {
            projectUnitParams = CacheHelper.getEngineerParams();
            projectUnitId = projectUnitParams.getId();
            tv_name.setText(projectUnitParams.getName());
            // Records the unit's name at level 1 in the node path; onResume later trims nodes
            // after this activity.
            NodePathHelper.getInstance().addNode(this, projectUnitParams.getName(), 1);
        }

        mPresenter = new EngineerNodePresenter(this);
        mPtr.setOnRefreshListener(this);

        mList = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ConstructionInspectionAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // The adapter is given the empty view to display when the list has no items.
        mAdapter.setEmptyView(mEmptyView);
        // Pull-up is switched off on the layout before the automatic refresh is requested.
        mPtr.setPullUp(false);
        mPtr.autoRefresh();

    }


    @Override
    public void onItemClick(RecyclerAdapter<TaskEntity> adapter, View v, TaskEntity item, int position) {
        // Only the tapped task's id is passed to the detail screen.
        InspectionDetailAty.start(this, item.getId());
    }

    @OnClick({R.id.common_btn_back, R.id.tv_name, R.id.tv_submit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_name:
                // Opens the unit picker for a result; the chosen unit arrives in onActivityResult.
                EngineerActivity.startActivityForResult(this, "选择单位工程", 2, -1, -1);
                break;
            case R.id.tv_submit:
                // Submit needs a selected unit; without one it toasts and stops.
                if (projectUnitParams == null) {
                    showToast("请选择单位工程");
                    return;
                }

                // If a SelectLayerParams was cached under the current searchType, it is reused
                // with select type 2 and sent to SelectLayerAty. Otherwise the node screen opens
                // directly with the unit.
                if (CacheHelper.getClassParams(SelectLayerParams.class, searchType) != null) {
                    SelectLayerParams selectLayerParams = CacheHelper.getClassParams(SelectLayerParams.class, searchType);
                    selectLayerParams.setSelectType(2);
                    SelectLayerAty.start(this, selectLayerParams);

                } else {
                    InspectionNodeAty.start(this, projectUnitParams);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, trimming the node path back to this activity.
        NodePathHelper.getInstance().removeNodeAfter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for EngineerActivity.REQUEST_CODE is handled: it replaces the unit,
        // records it in the node path and reloads from page 0.
        if (resultCode == Activity.RESULT_OK && requestCode == EngineerActivity.REQUEST_CODE) {
            projectUnitParams = (EngineerParams) data.getSerializableExtra("params");
            projectUnitId = projectUnitParams.getId();
            tv_name.setText(projectUnitParams.getName());
            NodePathHelper.getInstance().addNode(this, projectUnitParams.getName(), 1);

            page = 0;
            queryUnitNodeTaskList(projectUnitId);
        }


    }

    @Override
    protected void resumeRefreshData() {
        super.resumeRefreshData();
        // Base-class resume hook: reload the first page for the current unit.
        page = 0;
        queryUnitNodeTaskList(projectUnitId);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        page = 0;
        queryUnitNodeTaskList(projectUnitId);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // Moves to the next page, so the callback appends its items instead of replacing the list.
        page++;
        queryUnitNodeTaskList(projectUnitId);

    }


    /**
     * 查询节点任务列表
     *
     * @param projectUnitId 单位工程id
     */
    private void queryUnitNodeTaskList(String projectUnitId) {
        // Builds the request from this screen's type, the given unit id and the cached project id.
        // The search type is sent as null and the result count is fixed at 30.
        final QueryUnitNodeTaskBean bean = new QueryUnitNodeTaskBean();
        bean.setSearchType(null);
        bean.setMaxResultCount(30);
        bean.setType(type);
        bean.setProjectUnitId(projectUnitId);
        bean.setPrimaryId(CacheHelper.getProjectId());

        mPresenter.queryUnitNodeTaskList(bean, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity baseEntity) {
                if (baseEntity.isSuccess()) {
                    QueryUnitNodeTaskEntity taskEntity = (QueryUnitNodeTaskEntity) baseEntity;
                    // page is read when the response arrives, not when the request was built, and
                    // it decides replace versus append. For example, after onRefresh sets page 0,
                    // the returned items replace mList; after one onLoadMore (page 1), they are
                    // appended to it.
                    if (page == 0) {
                        mList = taskEntity.getResult().getItems();

                    } else {
                        mList.addAll(taskEntity.getResult().getItems());
                    }
                    mAdapter.setItems(mList);

                } else {
                    showToast(baseEntity.getMessage());
                }
                // Called on success and on failure, as in onError, so the pull layout is finished
                // after every response.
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
        // Detaches the presenter once the screen is destroyed.
        mPresenter.detachView();
    }
}
