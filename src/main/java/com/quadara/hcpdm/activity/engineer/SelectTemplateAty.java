/*
 * Lists task templates for a chosen node and lets the user open one, create a custom task or view
 * assignment records. The template names come from `queryTempTypeList` with type 0 on each
 * refresh. A horizontal tab strip shows the node path received from the caller. Tapping a template
 * adds it to the shared `NodePathHelper` path and opens `TaskCustomerAty` with the caller's tree
 * bean and path. Tapping a tab reopens an earlier screen. It uses params that screen's `start`
 * cached in `CacheHelper` under the same `selectType`, so both screens must agree on that value.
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
import com.quadara.hcpdm.adapter.SelectLayerTabAdapter;
import com.quadara.hcpdm.adapter.SelectTemplateAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.NodePathHelper;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;
import com.quadara.hcpdm.mvp.bean.QueryTempTypeListBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.NodePathEntity;
import com.quadara.hcpdm.mvp.entity.SelectTemplateEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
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
 * 选择自定义任务(模版列表)
 */

public class SelectTemplateAty extends BaseActivity implements RecyclerAdapter.OnItemClickListener<String>, PullToRefreshLayout.OnRefreshListener {

    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    @BindView(R.id.common_txt_right_text)
    TextView mMenuView;
    @BindView(R.id.rv_tab)
    RecyclerView mTabView;
    @BindView(R.id.ptr)
    PullToRefreshLayout mPtr;
    @BindView(R.id.rv_content)
    PullableRecyclerView mRecyclerView;
    @BindView(R.id.default_load_no_data_relayout)
    RelativeLayout mEmptyView;

    private EngineerNodePresenter mPresenter;
    private SelectLayerTabAdapter mTabAdapter;
    private SelectTemplateAdapter mAdapter;

    /**
     * The default here is overwritten in `initData`, which uses the same fallback of 1.
     */
    private int selectType = 1;//默认为任务流程
    /**
     * Tree bean built by the stage screen. It is only forwarded to `TaskCustomerAty`.
     */
    private QueryUnitNodeTreeBean nodeParams;
    private EngineerParams projectUnitParams;
    /**
     * Snapshot of the path taken from the intent. It fills the tabs and is forwarded unchanged, so
     * nodes added on this screen do not appear in it.
     */
    private ArrayList<NodePathEntity> nodePath;
    private List<String> mList;
    private String nodeName;

    /**
     * Caches these params under `selectType` the same way the other selection screens do. The path
     * list goes as a serializable extra and is cast back to `ArrayList<NodePathEntity>` in
     * `initData`.
     */
    public static void start(BaseActivity activity, SelectTemplateParams intentParams) {
        CacheHelper.setClassParams(intentParams, intentParams.getSelectType());
        Intent intent = new Intent(activity, SelectTemplateAty.class);
        intent.putExtra("title", intentParams.getTitle());
        intent.putExtra("selectType", intentParams.getSelectType());
        intent.putExtra("nodeParams", intentParams.getNodeTreeBean());
        intent.putExtra("projectUnitParams", intentParams.getEngineerParams());
        intent.putExtra("nodePath", intentParams.getNodePathList());
        activity.startActivity(intent);
    }

    @Override
    protected void initView() {
        mMenuView.setText("分配记录");
        mTitleView.setText(getIntent().getStringExtra("title"));

        mPresenter = new EngineerNodePresenter(this);

        mPtr.setOnRefreshListener(this);
        mPtr.setPullUp(false);


        mTabAdapter = new SelectLayerTabAdapter(this);
        mTabAdapter.setOnItemClickListener(new TabItemClick());
        mTabView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mTabView.setAdapter(mTabAdapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectTemplateAdapter(this);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(mEmptyView);
    }

    @Override
    protected void initData() {
        selectType = getIntent().getIntExtra("selectType", 1);
        nodeParams = (QueryUnitNodeTreeBean) getIntent().getSerializableExtra("nodeParams");
        projectUnitParams = (EngineerParams) getIntent().getSerializableExtra("projectUnitParams");
        nodePath = (ArrayList<NodePathEntity>) getIntent().getSerializableExtra("nodePath");
        // The tabs are filled from the intent before the first refresh, so they show even if the
        // template query fails.
        mTabAdapter.setItems(nodePath);
        mPtr.autoRefresh();
    }

    @Override
    public void onItemClick(RecyclerAdapter<String> adapter, View v, String item, int position) {
        nodeName=item;
        // Records the chosen template name in the shared path with the tag 6 before opening the
        // task screen.
        NodePathHelper.getInstance().addNode(this, nodeName, 6);
        // The template name is passed in three argument positions, along with the tree bean and
        // the path from the intent.
        TaskCustomerAty.start(this,item,item,item,null,nodeParams,nodePath);
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // The template type is always 0 here.
        queryTempTypeList(0);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
    }

    @OnClick({R.id.common_btn_back, R.id.tv_save, R.id.common_txt_right_text})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.tv_save:
                //自定义任务
                TaskCustomerAty.start(this,"自定义任务","",null,nodeParams,nodePath);
                break;
            case R.id.common_txt_right_text:
                //任务流程  分配记录
                TaskRecordAty.start(this,0,TaskRecordAty.SEARCH_SPONSOR,"分配记录",null);
                break;
        }
    }

    /**
     * 查询模版列表
     */
    private void queryTempTypeList(int type) {
        QueryTempTypeListBean bean=new QueryTempTypeListBean();
        bean.setType(type);
        mPresenter.queryTempTypeList(bean, new Presenter.OnSubscriberCallBackListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onCompleted(BaseEntity baseEntity) {
                // On success the result list replaces the adapter items whole. On failure only the
                // refresh state changes, and no message is shown.
                if (baseEntity.isSuccess()){
                    SelectTemplateEntity jsonEntity = (SelectTemplateEntity) baseEntity;
                    mList=jsonEntity.getResult();
                    mAdapter.setItems(mList);
                    mPtr.refreshFinishSucceed();
                }else {
                    mPtr.refreshFinishFailed();
                }

            }

            @Override
            public void onError(Throwable t) {
                showToast(t.getMessage());
                mPtr.refreshFinishFailed();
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
        return R.layout.select_template;
    }

    /**
     * 单击tab
     */
    private class TabItemClick implements RecyclerAdapter.OnItemClickListener<NodePathEntity> {
        @Override
        public void onItemClick(RecyclerAdapter<NodePathEntity> adapter, View v, NodePathEntity item, int position) {
            // Compares the class stored in the tapped path entry against five screens. Each
            // matching branch fetches that screen's cached params for the current `selectType` and
            // calls its `start` again. A class matching none of them does nothing. For example, a
            // stage tab reads the `SelectStageParams` that `SelectStageAty.start` cached, then
            // starts that screen again. If the system delivers it to an existing instance, its
            // `onNewIntent` trims the path.
            Class nameClass = item.getNameClass();
            // Logs which screen class the tapped tab holds.
            Log.i(SelectTemplateAty.class.getSimpleName(), "->onItemClick nameClass = " + nameClass);

            if (nameClass.equals(SelectNodeAty.class)) {
                Class<SelectNodeParams> selectNodeParams = SelectNodeParams.class;
                SelectNodeParams params = CacheHelper.getClassParams(selectNodeParams, selectType);
                SelectNodeAty.start(SelectTemplateAty.this, params);
            }
            if (nameClass.equals(SelectStageAty.class)) {
                Class<SelectStageParams> stageParams = SelectStageParams.class;
                SelectStageParams params = CacheHelper.getClassParams(stageParams, selectType);
                SelectStageAty.start(SelectTemplateAty.this, params);
            }
            if (nameClass.equals(SelectPlaceAty.class)) {
                Class<SelectPlaceParams> params = SelectPlaceParams.class;
                SelectPlaceParams placeParams = CacheHelper.getClassParams(params, selectType);
                SelectPlaceAty.start(SelectTemplateAty.this, placeParams);
            }
            if (nameClass.equals(SelectLayerAty.class)) {
                Class<SelectLayerParams> layerParams = SelectLayerParams.class;
                SelectLayerParams params = CacheHelper.getClassParams(layerParams, selectType);
                SelectLayerAty.start(SelectTemplateAty.this, params);
            }
            if (nameClass.equals(TaskMgrAty.class)) {
                Class<TaskMgrParams> taskMgrParams = TaskMgrParams.class;
                TaskMgrParams params = CacheHelper.getClassParams(taskMgrParams, selectType);
                TaskMgrAty.start(SelectTemplateAty.this, params);
            }
        }
    }
}
