/*
 * Shows two staffing charts for the cached project: a line chart of gate counts ordered by hour,
 * and a fan-blade chart of staff per trade. Both requests are sent once, from initData, through
 * the presenter created there. Each success callback turns the list of name and value strings into
 * chart data. Failures show a toast.
 */
package com.quadara.hcpdm.activity.project;

import android.graphics.Color;

import butterknife.BindView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseFragment;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.mvp.bean.QueryGateReportBean;
import com.quadara.hcpdm.mvp.bean.QueryProjectUserMajorReportBean;
import com.quadara.hcpdm.mvp.entity.ReportValueEntity;
import com.quadara.hcpdm.mvp.persenter.ReportPresenter;
import com.quadara.hcpdm.widget.FanBladeView;
import com.quadara.hcpdm.widget.LineChartView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 进出情况页面
 */

public class SituationFragment extends BaseFragment {

    /**
     * Bound from R.id.chart_view; gets up to twelve integer points from showLineChart.
     */
    @BindView(R.id.chart_view)
    LineChartView mLineChartView;

    /**
     * Bound from R.id.fan_blade_view; gets one item per trade from showUserMajor.
     */
    @BindView(R.id.fan_blade_view)
    FanBladeView mFanBladeView;

    /**
     * Created in initData just before the two queries that use it; detached in onDestroy.
     */
    private ReportPresenter presenter;

    @Override
    protected int initLayoutId() {
        return R.layout.personnel_situation;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // Must be assigned before the queries below, which call it straight away.
        presenter = new ReportPresenter(getContext());

        // Both queries are sent here only, not on resume, so the charts show the data from the
        // fragment's first initData call.
        queryGateReport();
        queryProjectUserMajorReport();

    }

    /**
     * 查询项目门禁数量
     */
    private void queryGateReport() {
        QueryGateReportBean bean = new QueryGateReportBean();
        bean.setType(1);
        bean.setIntervalType(2);
        List<String> projectIdList = new ArrayList<>();
        projectIdList.add(CacheHelper.getProjectId());
        bean.setProjectIdList(projectIdList);
        // The gate request is sent through queryProjectPagedList; the response has the same name
        // and value list as the trade report.
        presenter.queryProjectPagedList(bean, new HttpCallBack<ReportValueEntity>() {
            @Override
            public void onSucceed(ReportValueEntity body) {
                if (body.isSuccess()) {
                    showLineChart(body);
                } else {
                    showToast(body.getMessage());
                }
            }

            @Override
            public void onFailed(String error) {
                showToast(error);
            }
        });

    }

    private void showLineChart(ReportValueEntity body) {
        // The list from the response object is sorted and read in place; no copy is made.
        List<ReportValueEntity.ResultDTO> result = body.getResult();

        // Sorts the response list in place by hour, lowest first as the chart runs; every name must
        // be an integer once "时" is removed, or parsing throws.
        Collections.sort(result, (o1, o2) -> {
            int time1 = Integer.parseInt(o1.getName().replace("时", ""));
            int time2 = Integer.parseInt(o2.getName().replace("时", ""));
            if (time1 < time2) {
                return -1;
            } else if (time1 > time2) {
                return 1;
            } else {
                return 0;
            }
        });

        List<Integer> data = new ArrayList<>();
        for (int i = 0; i < Size.of(result); i++) {
            // Keeps sorted positions 7 to 18, twelve points; with entries "0时" to "23时" these are
            // hours 7 to 18, and fewer than eight entries give an empty chart.
            if (i >= 7 && i <= 18) {
                // Each value must be an integer string, or parsing throws.
                data.add(Integer.parseInt(result.get(i).getValue()));
            }
        }
        // The line chart receives at most twelve points, and an empty list when there are too few
        // entries.
        mLineChartView.setData(data);
    }

    /**
     * 查询在职人员按工种统计
     */
    private void queryProjectUserMajorReport() {
        QueryProjectUserMajorReportBean bean = new QueryProjectUserMajorReportBean();
        List<String> projectIdList = new ArrayList<>();
        projectIdList.add(CacheHelper.getProjectId());
        bean.setProjectIdList(projectIdList);
        presenter.queryProjectUserMajorReport(bean, new HttpCallBack<ReportValueEntity>() {
            @Override
            public void onSucceed(ReportValueEntity body) {
                if (body.isSuccess()) {
                    showUserMajor(body);
                } else {
                    showToast(body.getMessage());
                }
            }

            @Override
            public void onFailed(String error) {
                showToast(error);
            }
        });

    }

    private void showUserMajor(ReportValueEntity body) {
        List<ReportValueEntity.ResultDTO> result = body.getResult();
        List<FanBladeView.Item> fans = new ArrayList<>();
        // There are six colors, matching the modulo 6 below; adding colors means changing both.
        int[] color = {
                Color.parseColor("#3ACACC"),
                Color.parseColor("#3ABDCC"),
                Color.parseColor("#37A5C0"),
                Color.parseColor("#3267B6"),
                Color.parseColor("#327AB6"),
                Color.parseColor("#3791C0")
        };

        for (int i = 0; i < Size.of(result); i++) {
            String workName = result.get(i).getName();
            String value = result.get(i).getValue();
            // Colors repeat in a cycle: the seventh trade (i = 6) gets the first color again. Each
            // value must parse as an integer.
            fans.add(new FanBladeView.Item(workName, Integer.parseInt(value), color[i % 6]));
        }

        // An empty result gives the fan-blade view an empty list.
        mFanBladeView.setData(fans);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter when the fragment is destroyed.
        presenter.detachView();
    }
}
