/*
 * Hosts the archive approval lists as tabs under one title bar. initView sets the tab bar layout,
 * binds views, then builds the tabs, hides the title underline and sets the title and back button.
 * initFragments registers four ApprovalListFragment instances, created with kinds 1 to 4, in a
 * FragmentBuilder bound to the tab content container. Checking a radio button in the tab menu
 * reads that button's tag as the index to switch to, and index 0 is shown when the screen opens.
 */
package com.quadara.hcpdm.activity.home.approval;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.FragmentBuilder;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;

/**
 * 档案文件待办列表
 */
public class ApprovalActivity extends BaseActivity {

    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_v_line)
    View mCommonVLine;

    private FragmentBuilder mFragmentBuilder;

    private void initFragments () {
        mFragmentBuilder = new FragmentBuilder(this, R.id.tabbar_content);
        mFragmentBuilder.registerFragement("待我审批", ApprovalListFragment.newInstance(1));
        mFragmentBuilder.registerFragement("待我审批", ApprovalListFragment.newInstance(2));
        mFragmentBuilder.registerFragement("我发起的", ApprovalListFragment.newInstance(3));
        mFragmentBuilder.registerFragement("抄送我的", ApprovalListFragment.newInstance(4));

        RadioGroup radioGroup = findViewById(R.id.tabbar_rg_menu);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = findViewById(checkedId);
                // Each tab radio button must carry a decimal integer string as its tag; a missing
                // or non-numeric tag makes parseInt throw.
                int index = Integer.parseInt((String) radioButton.getTag());
                mFragmentBuilder.switchFragment(index);
            }
        });

        mFragmentBuilder.switchFragment(0);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setContentView(R.layout.tabbar);
        ButterKnife.bind(this);
        // Runs after setContentView because initFragments looks up the radio group and content
        // container in that layout.
        initFragments();
        mCommonVLine.setVisibility(View.GONE);

        mCommonTxtTitle.setText("档案审批");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });
    }
}
