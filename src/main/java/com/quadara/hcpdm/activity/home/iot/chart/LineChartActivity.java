/*
 * Hosts four chart fragments for one metric, covering the last 24 hours and the last 7, 15 and 30
 * days, and switches between them when the radio group's selection changes. Project id, metric
 * label, type and option arrive as intent extras and are passed unchanged to every fragment.
 */
package com.quadara.hcpdm.activity.home.iot.chart;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.FragmentBuilder;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;

public class LineChartActivity extends BaseActivity {
    private FragmentBuilder mFragmentBuilder;
    private RadioGroup mRadioGroup;
    private ImageButton mBtnCommonBack;
    private TextView mTxtCommonTitle;
    @Override
    protected void initView() {
        setContentView(R.layout.line_chart);
        String mProjectId = getIntent().getStringExtra("ProjectId");
        String mText = getIntent().getStringExtra("Text");
        String mType = getIntent().getStringExtra("Type");
        String mOption = getIntent().getStringExtra("Option");
        mBtnCommonBack = findViewById(R.id.common_btn_back);
        mTxtCommonTitle = findViewById(R.id.common_txt_title);
        // The metric label from the Text extra forms the title; if that extra is missing, string
        // concatenation makes the title begin with "null".
        mTxtCommonTitle.setText(mText+"监测图表");
        mRadioGroup = findViewById(R.id.line_chart_rg_group);
        mFragmentBuilder = new FragmentBuilder(this, R.id.line_chart_tab_content);
        // Registration order sets each fragment's index, 0 to 3, and the radio buttons' tags must
        // match these indexes.
        mFragmentBuilder.registerFragement("近24小时", LineChartFragment.newInstance(mText, mProjectId, mType,"24", mOption));
        mFragmentBuilder.registerFragement("近7日",LineChartFragment.newInstance(mText, mProjectId, mType,"7", mOption));
        mFragmentBuilder.registerFragement("近15日",LineChartFragment.newInstance(mText, mProjectId, mType,"15", mOption));
        mFragmentBuilder.registerFragement("近30日",LineChartFragment.newInstance(mText, mProjectId, mType,"30", mOption));
        // The first button is checked and fragment 0 is shown directly, before the listener is
        // attached, so the screen opens on the 24-hour view.
        RadioButton radioButton = (RadioButton) mRadioGroup.getChildAt(0);
        radioButton.setChecked(true);
        mFragmentBuilder.switchFragment(0);
        mBtnCommonBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                LineChartActivity.this.finish();
            }
        });
        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton mRadioBtn = findViewById(checkedId);
            // Each radio button's tag must be a String holding its index; for example, a tag of
            // "2" shows the 15-day fragment.
            mFragmentBuilder.switchFragment(Integer.parseInt((String) mRadioBtn.getTag()));
        });
    }

    @Override
    protected boolean setAutoOrientation() {
        return true;
    }

    @Override
    protected void initData() {

    }

}
