/*
 * Project screen. It titles itself with the cached project name and uses a four-button radio menu
 * to switch one container between the situation, safety, quality and equipment fragments. initView
 * sets the layout, binds the views and attaches the radio listener. initData builds the
 * FragmentBuilder, registers the four fragments and shows the first. After that, each radio check
 * selects a fragment by index.
 */
package com.quadara.hcpdm.activity.project;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.FragmentBuilder;

/**
 * 项目
 */
public class ProjectActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.common_txt_title)
    TextView common_txt_title;

    @BindView(R.id.rg_menu)
    RadioGroup mRadioGroup;

    @BindView(R.id.tv_avg_month)
    TextView tv_avg_month;
    @BindView(R.id.tv_real_time_attendance)
    TextView tv_real_time_attendance;
    @BindView(R.id.tv_today_attendance)
    TextView tv_today_attendance;
    @BindView(R.id.tv_today_attendance_rate)
    TextView tv_today_attendance_rate;
    @BindView(R.id.tv_today_visitors)
    TextView tv_today_visitors;
    @BindView(R.id.tv_total_people)
    TextView tv_total_people;

    private FragmentBuilder fragmentBuilder;
    private SituationFragment mSituationFragment;
    private SafetyFragment mSafetyFragment;
    private QualityFragment mQualityFragment;
    private EquipmentFragment mEquipmentFragment;

    @Override
    protected void initView() {
        // The layout is set and bound here so the bound fields are non-null before the title and
        // listener are set on them.
        setContentView(R.layout.project);
        ButterKnife.bind(this);
        setStatusBarColor(R.color.black_3f);

        common_txt_title.setText(CacheHelper.getProjectName());
        mRadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initData() {
        fragmentBuilder = new FragmentBuilder(this, R.id.fl_container);
        mSituationFragment = new SituationFragment();
        // Registration order gives the indices 0 to 3 that onCheckedChanged uses, so reordering
        // these lines changes which button shows which fragment. All four are registered under the
        // same empty string.
        fragmentBuilder.registerFragement("", mSituationFragment);
        mSafetyFragment = new SafetyFragment();
        fragmentBuilder.registerFragement("", mSafetyFragment);
        mQualityFragment = new QualityFragment();
        fragmentBuilder.registerFragement("", mQualityFragment);
        mEquipmentFragment = new EquipmentFragment();
        fragmentBuilder.registerFragement("", mEquipmentFragment);
        // The situation fragment is shown first.
        fragmentBuilder.switchFragment(0);
    }

    @OnClick(R.id.common_btn_back)
    public void onClick(View view) {
        // Only the back button's id finishes the activity; any other view passed in does nothing.
        if (view.getId() == R.id.common_btn_back) {
            finish();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps rb_0 to rb_3 onto indices 0 to 3. Any other checked id is ignored and the current
        // fragment stays.
        switch (checkedId) {
            case R.id.rb_0:
                fragmentBuilder.switchFragment(0);
                break;
            case R.id.rb_1:
                fragmentBuilder.switchFragment(1);
                break;
            case R.id.rb_2:
                fragmentBuilder.switchFragment(2);
                break;
            case R.id.rb_3:
                fragmentBuilder.switchFragment(3);
                break;
        }
    }
}
