/*
 * Fragment that fetches one time range of readings for a metric and draws them as a line chart.
 * newInstance stores the arguments, bindLayoutIds reads them back, and initDatas sends the query
 * with mIOAuthCallBack. populateData then turns the returned JSON into chart points. For PM2.5,
 * PM10 and noise a flat warning line is drawn beside the readings; temperature and wind speed get
 * none.
 */
package com.quadara.hcpdm.activity.home.iot.chart;

import android.os.Bundle;
import android.text.TextUtils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseDetailFragment;
import com.quadara.hcpdm.mvp.entity.ChartsEntity;
import com.quadara.hcpdm.mvp.persenter.ChartPresenter;
import com.github.mikephil.charting.charts.LineChart;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class LineChartFragment extends BaseDetailFragment {
    private ChartPresenter mChartPresenter;
    private String mText;
    private String mProjectId;
    private String mType;
    private String mRange;
    private String mOption;
    private LineChart lineChart;

    /**
     * Values go through the arguments bundle rather than fields so they are restored when the
     * system recreates the fragment.
     */
    public static LineChartFragment newInstance(String text, String projectId, String type, String range, String option) {
        LineChartFragment fragment = new LineChartFragment();
        // 设置参数
        Bundle bundle = new Bundle();
        bundle.putString("Text", text);
        bundle.putString("ProjectId", projectId);
        bundle.putString("Type", type);
        bundle.putString("Range", range);
        bundle.putString("Option", option);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayoutIds() {
        mChartPresenter = new ChartPresenter(getActivity(), null);
        Bundle mBundle = getArguments();
        // Without arguments, all five fields stay null and the later query is sent with null
        // values.
        if (mBundle != null) {
            mText = mBundle.getString("Text");
            mProjectId = mBundle.getString("ProjectId");
            mType = mBundle.getString("Type");
            mRange = mBundle.getString("Range");
            mOption = mBundle.getString("Option");
        }
        return R.layout.line_chart_fragment;
    }

    @Override
    protected void initViews() {
        lineChart = (LineChart) findViewById(R.id.lineChart);
    }

    @Override
    protected void initDatas() {
        // Sends the stored range, such as "7" for the 7-day tab, along with project, type and
        // option; mIOAuthCallBack receives the reply.
        mChartPresenter.queryCurrentEnvironmentReport(mProjectId, mType, mRange, mOption, mIOAuthCallBack);
    }

    @Override
    protected void populateData(String successJson) {
        ChartsEntity entity = new Gson().fromJson(successJson, ChartsEntity.class);
        List<LineChartItemBean> lineYValues = new ArrayList<>();
        List<LineChartItemBean> line2YValues = new ArrayList<>();
        for (ChartsEntity.ResultBean item:entity.getResult()) {
            //线
            String value = !TextUtils.isEmpty(item.getValue()) ? item.getValue() : "0.0";
            lineYValues.add(new LineChartItemBean(item.getKey(), Double.parseDouble(value)));
            //预警线
            switch (mText) {
                case "PM2.5":
                    line2YValues.add(new LineChartItemBean(item.getKey(), 115.0));
                break;
                case "PM10":
                    line2YValues.add(new LineChartItemBean(item.getKey(), 70.0));
                    break;
                case "噪音":
                    line2YValues.add(new LineChartItemBean(item.getKey(), 60.0));
                    break;
                case "温度":
                    break;
                case "风速":
                    //风速无预警线
                    break;
            }
        }
        // This switch must use the same labels as the first one, since only the three metrics with
        // warning points add a second line.
        LineChartManager mChartManager = new LineChartManager(lineChart);
        switch (mText) {
            case "PM2.5":
                // Each case draws the readings line first, then the warning line if any, then the
                // fill. Each metric uses its own colour and fill drawable.
                mChartManager.showLineChart(lineYValues, mText, getResources().getColor(R.color.cyan_f));
                mChartManager.addLineItem(line2YValues,"预警线",getResources().getColor(R.color.red_343));
                mChartManager.setChartFillDrawable(getResources().getDrawable(R.drawable.chart_fade_blue));
                break;
            case "PM10":
                mChartManager.showLineChart(lineYValues, mText, getResources().getColor(R.color.bule_f));
                mChartManager.addLineItem(line2YValues,"预警线",getResources().getColor(R.color.red_343));
                mChartManager.setChartFillDrawable(getResources().getDrawable(R.drawable.chart_fade_purple));
                break;
            case "噪音":
                mChartManager.showLineChart(lineYValues, mText, getResources().getColor(R.color.pur_f));
                mChartManager.addLineItem(line2YValues,"预警线",getResources().getColor(R.color.red_343));
                mChartManager.setChartFillDrawable(getResources().getDrawable(R.drawable.chart_fade_green));
                break;
            case "温度":
                mChartManager.showLineChart(lineYValues, mText, getResources().getColor(R.color.orange_d43));
                mChartManager.setChartFillDrawable(getResources().getDrawable(R.drawable.chart_fade_org));
                break;
            case "风速":
                mChartManager.showLineChart(lineYValues, mText, getResources().getColor(R.color.green_f));
                mChartManager.setChartFillDrawable(getResources().getDrawable(R.drawable.chart_fade_yellow));
                break;
        }
        // The marker is set after every case, including a label that matched none and drew no
        // line.
        mChartManager.setMarkerView(getActivity());
    }
}
