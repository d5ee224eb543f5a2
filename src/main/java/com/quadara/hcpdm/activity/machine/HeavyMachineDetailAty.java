/*
 * Detail screen for one machine that shows two pages, machine info and warning records, in a
 * ViewPager with a TabLayout above it. initView reads the title, type, project id and serial
 * number from the launching intent and hands the last three to both fragments. The tab listener
 * and the page listener keep the tabs and the pager in step.
 */
package com.quadara.hcpdm.activity.machine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.adapter.FragmentAdapter;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.base.BaseFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class HeavyMachineDetailAty extends BaseActivity implements ViewPager.OnPageChangeListener, TabLayout.BaseOnTabSelectedListener {

    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_btn_right)
    ImageButton commonBtnRight;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.tab)
    TabLayout tab;
    @BindView(R.id.vp)
    ViewPager vp;
    private FragmentAdapter adapter;
    private List<BaseFragment> fragments;
    private MachineInfoFgt infoFgt;
    private WarningRecordFgt warningRecordFgt;
    private int type;

    public static void start(BaseActivity activity, String title, int type, String projectId, String serialNumber) {
        Intent intent = new Intent(activity, HeavyMachineDetailAty.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("projectId", projectId);
        intent.putExtra("serialNumber", serialNumber);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.heavy_machine_detail_aty;
    }

    @Override
    protected void initView() {
        commonTxtTitle.setText(getIntent().getStringExtra("title"));
        // Type defaults to 1 if the launcher left it out.
        type = getIntent().getIntExtra("type", 1);
        fragments = new ArrayList<>();
        // One bundle serves as the arguments of both fragments, so they see the same type, project
        // id and serial number.
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("projectId", getIntent().getStringExtra("projectId"));
        bundle.putString("serialNumber", getIntent().getStringExtra("serialNumber"));
        infoFgt = new MachineInfoFgt();
        infoFgt.setArguments(bundle);
        fragments.add(infoFgt);
        warningRecordFgt = new WarningRecordFgt();
        warningRecordFgt.setArguments(bundle);
        fragments.add(warningRecordFgt);
        adapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        tab.addOnTabSelectedListener(this);
        vp.setAdapter(adapter);
        vp.addOnPageChangeListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Swiping selects the matching tab. Selecting a tab moves the pager, which calls this
        // again on the tab that is already selected; TabLayout reports that as a reselect, which
        // is ignored, so the two listeners do not loop.
        tab.getTabAt(position).select();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        vp.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick(R.id.common_btn_back)
    public void onClick() {
        // The back button only closes this screen.
        finish();
    }
}
