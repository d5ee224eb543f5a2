/*
 * Shows a three-column grid of feature tiles for a project and opens the screen of the tile the
 * user taps. initView reads the EngineerParams passed by start. initData combines four parallel
 * arrays into entities for the adapter. onItemClick starts the tile's target class and forwards
 * the same params to it.
 */
package com.quadara.hcpdm.activity.engineer;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.approval.ApprovalActivity;
import com.quadara.hcpdm.adapter.EngineerInterconnectAdapter;
import com.quadara.hcpdm.common.adapter.RecyclerAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.mvp.entity.EngineerInterconnectEntity;
import com.quadara.hcpdm.mvp.params.EngineerParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：工程互联
 */
public class EngineerInterconnectAty extends BaseActivity implements RecyclerAdapter.OnItemClickListener<EngineerInterconnectEntity> {

    /**
     * 标题
     */
    @BindView(R.id.common_txt_title)
    TextView mTitleView;
    /**
     * 内容列表
     */
    @BindView(R.id.rv_content)
    RecyclerView mRecyclerView;

    /**
     * colors, icons, names and classNames are parallel arrays: index i of each describes one tile,
     * so they must stay in the same order. initData loops up to colors.length, so a shorter array
     * throws.
     */
    private int[] colors = new int[]{
            Color.parseColor("#F5EFFF"),
            Color.parseColor("#FFF8EF"),
            Color.parseColor("#F0F5FC"),
            Color.parseColor("#EDF9EF")
    };
    private int[] icons = new int[]{
            R.mipmap.function_icon_gcjd,
            R.mipmap.function_icon_rwgl,
            R.mipmap.function_icon_sgby,
            R.mipmap.icon_danganshenpi
    };
    private String[] names = new String[]{
            "工程节点",
            "任务管理",
            "施工报验",
            "档案审批",
    };
    /**
     * Raw Class entries; onItemClick uses each one directly as the Intent target.
     */
    private Class[] classNames = new Class[]{
            EngineerNodeAty.class,
            TaskMgrAty.class,
            TaskRecordAty.class,
            ApprovalActivity.class,
    };

    private List<EngineerInterconnectEntity> mList;
    private EngineerInterconnectAdapter mAdapter;
    private EngineerParams mParams;

    /**
     * The "params" key must match the one initView reads back with getSerializableExtra.
     */
    public static void start(BaseActivity context, EngineerParams params) {
        Intent intent = new Intent(context, EngineerInterconnectAty.class);
        intent.putExtra("params", params);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.enginee_interconnect;
    }

    @Override
    protected void initView() {
        mTitleView.setText("工程互联");
        // This is null if the activity was started without start, and that null is then forwarded
        // to every tile.
        mParams = (EngineerParams) getIntent().getSerializableExtra("params");
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        for (int i=0 ; i<colors.length ; i++) {
            EngineerInterconnectEntity entity = new EngineerInterconnectEntity();
            entity.setColor(colors[i]);
            entity.setIcon(icons[i]);
            entity.setName(names[i]);
            entity.setClassName(classNames[i]);
            mList.add(entity);
        }
        mAdapter = new EngineerInterconnectAdapter(this);
        // With four tiles and three columns, the first row shows three tiles and the second row
        // shows one.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setItems(mList);
        mAdapter.setOnItemClickListener(this);
    }

    @OnClick({R.id.common_btn_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(RecyclerAdapter<EngineerInterconnectEntity> adapter, View view, EngineerInterconnectEntity item, int position) {
        // Every tile's target screen gets the same "params" extra; archive approval does not read
        // it.
        Intent intent = new Intent(this, item.getClassName());
        intent.putExtra("params", mParams);
        startActivity(intent);
    }
}
