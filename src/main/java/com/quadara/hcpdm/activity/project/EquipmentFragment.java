/*
 * Equipment tab of the project screen. It shows a line chart of daily durations and a pie chart
 * split by device type, both for the cached project. initView sets fixed hint labels and axes from
 * today's date. Every onResume sends both report queries through ReportPresenter. Each success
 * draws its chart, and each failure or unsuccessful response shows a toast. The two requests are
 * independent, so either chart may be drawn first.
 */
package com.quadara.hcpdm.activity.project;

import android.graphics.Color;

import butterknife.BindView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseFragment;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.mvp.bean.QueryDeviceTypeReportBean;
import com.quadara.hcpdm.mvp.bean.QueryGateReportBean;
import com.quadara.hcpdm.mvp.entity.ReportValueEntity;
import com.quadara.hcpdm.mvp.persenter.ReportPresenter;
import com.quadara.hcpdm.widget.LineChartView;
import com.quadara.hcpdm.widget.PieChartView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * 设备管理
 */
public class EquipmentFragment extends BaseFragment {

    /**
     * Created in initView and shared by both report queries.
     */
    private ReportPresenter presenter;

    @BindView(R.id.chart_view)
    LineChartView mLineChartView;

    @BindView(R.id.pie_chart)
    PieChartView mPieChartView;

    @Override
    protected void initView() {
        presenter = new ReportPresenter(getContext());
        presenter = new ReportPresenter(getContext());
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. In March get returns 2 and the hint reads
        // "时间：3月".
        mLineChartView.setHintTopStart("时间：" + (calendar.get(Calendar.MONTH) + 1) + "月");
        mLineChartView.setHintTopEnd("日");
        mLineChartView.setHintBottomStart("时长：");
        mLineChartView.setHintBottomEnd("小时");

        mLineChartView.setUnitHorizontalTickMarkValue(1);
        mLineChartView.setHorizontalTickMarkStartValue(1);
        // One horizontal mark per day so far this month, starting at 1 in steps of 1. On the 15th
        // the axis has 15 marks, for days 1 to 15.
        mLineChartView.setTickMarkHorizontalCount(calendar.get(Calendar.DAY_OF_MONTH));

        // The vertical axis has nine marks spaced 10 apart for the hour values.
        mLineChartView.setUnitVerticalTickMarkValue(10);
        mLineChartView.setTickMarkVerticalCount(9);
    }

    @Override
    protected int initLayoutId() {
        return R.layout.personnel_equipment;
    }

    @Override
    protected void initData() {

    }

    /**
     * Both queries run again on every resume, so returning to the fragment redraws both charts
     * with fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();
        queryGateReport();
        queryDeviceTypeReport();
    }

    private void queryGateReport() {
        QueryGateReportBean body = new QueryGateReportBean();
        // Type 2 and interval type 3 are fixed request codes, and the project list holds only the
        // cached project id.
        body.setType(2);
        body.setIntervalType(3);
        List<String> strings = new ArrayList<>();
        String projectId = CacheHelper.getProjectId();
        strings.add(projectId);
        body.setProjectIdList(strings);
        presenter.queryProjectPagedList(body, new HttpCallBack<ReportValueEntity>() {
            @Override
            public void onSucceed(ReportValueEntity body) {
                if (body.isSuccess()) {
                    showLineChart(body);
                } else {
                    showToast(body.getMessage());
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    private void showLineChart(ReportValueEntity body) {
        List<ReportValueEntity.ResultDTO> result = body.getResult();
        // Names look like "15日"; stripping "日" gives the day number and the list is sorted by day,
        // lowest first as the axis counts: "3日", "12日", "7日" become 3, 7, 12. A name that is not a
        // number after stripping throws NumberFormatException.
        Collections.sort(result, (o1, o2) -> {
            int a = Integer.parseInt(o1.getName().replace("日", ""));
            int b = Integer.parseInt(o2.getName().replace("日", ""));
            if (a < b) {
                return -1;
            } else if (a > b) {
                return 1;
            } else {
                return 0;
            }
        });
        // Each value is parsed as a double and truncated toward zero, so "7.8" plots as 7. The
        // points keep the sorted order, so the nth point is the nth lowest day.
        List<Integer> datas = new ArrayList<>();
        for (int i = 0; i < Size.of(result); i++) {
            double value = Double.parseDouble(result.get(i).getValue());
            datas.add((int) value);
        }
        mLineChartView.setData(datas);
    }

    //设备管理
    private void queryDeviceTypeReport() {
        QueryDeviceTypeReportBean body = new QueryDeviceTypeReportBean();
        body.setProjectId(CacheHelper.getProjectId());
        List<Integer> typeLists = new ArrayList<>();
        // The device type list is always 1 through 8 inclusive.
        for (int i = 1; i <= 8; i++) {
            typeLists.add(i);
        }
        body.setTypeList(typeLists);
        presenter.queryDeviceTypeReport(body, new HttpCallBack<ReportValueEntity>() {
            @Override
            public void onSucceed(ReportValueEntity body) {
                if (body.isSuccess()) {
                    showDeviceTypeReport(body);
                } else {
                    showToast(body.getMessage());
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                showToast(errorMsg);
            }
        });
    }

    private void showDeviceTypeReport(ReportValueEntity body) {
        List<ReportValueEntity.ResultDTO> result = body.getResult();
        List<PieChartView.Item> items = new ArrayList<>();
        // Slices take these three colours in turn by index: items 0, 3 and 6 get the first colour,
        // and items 1, 4 and 7 get the second.
        int[] colors = new int[]{
                Color.parseColor("#02D6DC"),
                Color.parseColor("#1C7EC5"),
                Color.parseColor("#8A74C5")
        };
        for (int i = 0; i < Size.of(result); i++) {
            String label = result.get(i).getName();
            String value = result.get(i).getValue();
            // Unlike the line chart, values here must be whole-number strings. "4.5" throws
            // NumberFormatException from Integer.parseInt.
            items.add(new PieChartView.Item(label, Integer.parseInt(value), colors[i % 3]));
        }
        mPieChartView.setData(items);
    }
}
