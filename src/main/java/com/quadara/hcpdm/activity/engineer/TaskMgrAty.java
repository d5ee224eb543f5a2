/*
 * Shows a task-management menu of three tiles in a three-column grid and opens the next screen for
 * the chosen tile once a unit project has been chosen. The project comes either from CacheHelper
 * during initData or from the picker opened by tapping the name label. The picker's result is
 * written back to CacheHelper and to NodePathHelper. Tile clicks are refused with a toast while
 * projectUnitParams is null. After a project is set, the first tile leads to template or node
 * selection, and the other two start TaskRecordAty with the project and tile details as extras.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.EngineerInterconnectAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.NodePathHelper;
import com.quadara.hcpdm.mvp.entity.EngineerInterconnectEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;
import com.quadara.hcpdm.mvp.params.SelectNodeParams;
import com.quadara.hcpdm.mvp.params.SelectTemplateParams;
import com.quadara.hcpdm.mvp.params.TaskMgrParams;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TaskMgrAty extends BaseActivity implements RecyclerAdapter.OnItemClickListener<EngineerInterconnectEntity>{

    private EngineerInterconnectAdapter mAdapter;
    /**
     * Built once in initData from the parallel arrays below and handed to the adapter.
     */
    private List<EngineerInterconnectEntity> mList;
    /**
     * The selected unit project. It stays null until it is found in CacheHelper or returned by the
     * picker, and onItemClick checks it before opening any tile.
     */
    private EngineerParams projectUnitParams;

    /**
     * Set only from a picker result and passed to NodePathHelper as the node label.
     */
    private String nodeName;

    @BindView(R.id.common_txt_title)
    TextView mTitleView;

    @BindView(R.id.tv_name)
    TextView mNameView;

    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;

    /**
     * Parallel arrays indexed by tile position. initData loops up to colors.length, so icons,
     * names, classNames and types need at least as many entries. For example, index 1 yields the
     * function_icon_rwzx icon, names[1] as both name and title, TaskRecordAty, type 0 and search
     * type 1.
     */
    private int[] colors = {Color.parseColor("#F5EFFF"),Color.parseColor("#FFF8EF"),Color.parseColor("#F0F5FC")};
    private int[] icons = {R.mipmap.function_icon_rwfp,R.mipmap.function_icon_rwzx,R.mipmap.function_icon_sggl};
    private String[] names = {"任务分配","任务执行","施工管理"};
    /**
     * Only index 0 points to SelectNodeAty, which onItemClick handles separately; the other
     * entries are started directly through an Intent.
     */
    private Class[] classNames = {SelectNodeAty.class, TaskRecordAty.class, TaskRecordAty.class};
    private int[] types = {0,0,0};

    /**
     * Stores the params in CacheHelper slot 1 and puts the engineer params in the intent under
     * "params". initData itself reads the project from CacheHelper, not from the intent.
     */
    public static void start(BaseActivity activity, TaskMgrParams params){
        CacheHelper.setClassParams(params,1);
        Intent intent = new Intent(activity, TaskMgrAty.class);
        intent.putExtra("params",params.getEngineerParams());
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.task_mgr;
    }

    @Override
    protected void initView() {
        mTitleView.setText("任务管理");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();

        for (int i = 0;i < colors.length;i++){
            EngineerInterconnectEntity entity = new EngineerInterconnectEntity();
            entity.setColor(colors[i]);
            entity.setIcon(icons[i]);
            entity.setName(names[i]);
            entity.setTitle(names[i]);
            entity.setType(types[i]);
            // The search type is the tile index (0, 1 or 2) and is later sent as the searchType
            // extra.
            entity.setSearchType(i);
            entity.setClassName(classNames[i]);
            mList.add(entity);
        }

        mAdapter = new EngineerInterconnectAdapter(this);
        // Three columns, so the three tiles fill a single row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this,3));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mList);
        mAdapter.setOnItemClickListener(this);

        // Restores a project already held in CacheHelper: it sets the label, sets
        // projectUnitParams and adds a path node. Without a cached entry, the label keeps its
        // layout text and projectUnitParams stays null.
        if(CacheHelper.getEngineerParams()!=null) {
            mNameView.setText(CacheHelper.getProjectUnitName());
            projectUnitParams=CacheHelper.getEngineerParams();
            NodePathHelper.getInstance().addNode(TaskMgrAty.this,CacheHelper.getProjectUnitName(),1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including after a tile's activity or the picker
        // closes. It asks NodePathHelper to remove the nodes recorded after this activity.
        NodePathHelper.getInstance().removeNodeAfter(TaskMgrAty.this);
    }

    @OnClick({R.id.tv_name,R.id.common_btn_back})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_name: //选择单位工程
                // The picker's result is handled in onActivityResult, which acts only on
                // EngineerActivity.REQUEST_CODE.
                EngineerActivity.startActivityForResult(this, "选择单位工程", 2, -1, -1);
                break;
            case R.id.common_btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results are ignored and the current project stays. On success, data
        // must carry an EngineerParams under "params".
        if (resultCode == RESULT_OK) {
            if (requestCode == EngineerActivity.REQUEST_CODE) {//选择单位工程
                projectUnitParams = (EngineerParams) data.getSerializableExtra("params");
                mNameView.setText(projectUnitParams.getName());
                nodeName = projectUnitParams.getName();
                NodePathHelper.getInstance().addNode(TaskMgrAty.this,nodeName,1);
                // The id and name are saved in CacheHelper, from which initData reads the project
                // name back.
                CacheHelper.setProjectUnitId(projectUnitParams.getId());
                CacheHelper.setProjectUnitName(projectUnitParams.getName());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onItemClick(RecyclerAdapter<EngineerInterconnectEntity> adapter, View v, EngineerInterconnectEntity item, int position) {
        if(projectUnitParams!=null){
            // Logs the whole project as JSON on every accepted tile click.
            Log.i(TaskMgrAty.class.getSimpleName(),"->onItemClick  projectUnitParams = "+new Gson().toJson(projectUnitParams));

            // Slot 1 is read as SelectTemplateParams. When it is present, the node step is skipped
            // and the template screen opens directly.
            SelectTemplateParams classParams= CacheHelper.getClassParams(SelectTemplateParams.class,1);
            // Compares Class objects, so only the tile built from classNames[0] takes this branch.
            if(item.getClassName().equals(SelectNodeAty.class)) {
                if(classParams!=null){
                    SelectTemplateAty.start(this,classParams);
                } else {
                    SelectNodeAty.start(this,new SelectNodeParams(SelectNodeAty.TYPE_TASK_ASSIGNMENT,projectUnitParams));
                }
            } else {
                // The project is sent under both "projectUnitParams" and "params", together with
                // selectType fixed at 1 and the tile's search type, type and name.
                Intent intent = new Intent(this, item.getClassName());
                intent.putExtra("selectType", 1);
                intent.putExtra("projectUnitParams", projectUnitParams);
                intent.putExtra("params",projectUnitParams);
                intent.putExtra("searchType", item.getSearchType());
                intent.putExtra("type", item.getType());
                intent.putExtra("title", item.getName());
                startActivity(intent);
            }
        } else {
            showToast("请选择单位工程");
        }
    }
}
