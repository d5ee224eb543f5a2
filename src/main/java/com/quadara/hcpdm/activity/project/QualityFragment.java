/*
 * Shows two quality-check charts for the cached project: a ring set to a percentage from the
 * overview request and a pie chart built from the type report. Each time the fragment resumes,
 * both requests go through the ReportPresenter created in initView. Their callbacks write straight
 * into the two views bound from the layout. A failed call, or a response whose success flag is
 * false, shows the error or message as a toast and leaves both charts as they were.
 */
package com.quadara.hcpdm.activity.project;

import android.graphics.Color;

import butterknife.BindView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.adapter.Size;
import com.quadara.hcpdm.common.base.BaseFragment;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.mvp.bean.QueryChecksOverviewBean;
import com.quadara.hcpdm.mvp.bean.QueryChecksOverviewEntity;
import com.quadara.hcpdm.mvp.bean.QueryChecksTypeReportBean;
import com.quadara.hcpdm.mvp.entity.QueryChecksTypeReportEntity;
import com.quadara.hcpdm.mvp.persenter.ReportPresenter;
import com.quadara.hcpdm.widget.PieChartView;
import com.quadara.hcpdm.widget.RingCircleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 质量页面
 */

public class QualityFragment extends BaseFragment {

    /**
     * Bound from R.id.ring_circle; receives the whole-number percentage computed in
     * queryChecksOverview.
     */
    @BindView(R.id.ring_circle)
    RingCircleView mRingCircleView;

    /**
     * Bound from R.id.pie_chart; receives the slice list built in showChecksTypeReport.
     */
    @BindView(R.id.pie_chart)
    PieChartView mPieChartView;

    /**
     * Created in initView and used by both queries, so it must exist before the first onResume; it
     * is detached in onDestroy.
     */
    private ReportPresenter presenter;

    @Override
    protected int initLayoutId() {
        return R.layout.personnel_quality;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        presenter = new ReportPresenter(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests are sent on every resume, so coming back to the page refreshes the charts.
        // The two callbacks are independent and may arrive in either order.
        queryChecksOverview();
        queryChecksTypeReport();
    }

    /**
     * 查询质量隐患通过率
     */
    private void queryChecksOverview() {
        QueryChecksOverviewBean bean = new QueryChecksOverviewBean();
        bean.setRange(7);
        bean.setProjectId(CacheHelper.getProjectId());
        presenter.queryChecksOverview(bean, new HttpCallBack<QueryChecksOverviewEntity>() {
            @Override
            public void onSucceed(QueryChecksOverviewEntity body) {
                if (body.isSuccess()) {
                    List<QueryChecksOverviewEntity.ResultDTO> result = body.getResult();
                    // Reads the second entry (index 1), so at least two entries are needed; with
                    // zero or one entry the ring keeps its previous value.
                    if (Size.of(result) > 1) {
                        QueryChecksOverviewEntity.ResultDTO dto = result.get(1);
                        List<Integer> value = dto.getValue();
                        // Sums every count in that entry to get the denominator for the first
                        // count's share.
                        int totalValue = 0;
                        for (int i = 0; i < Size.of(value); i++) {
                            totalValue += value.get(i);
                        }
                        // A zero total would make the division below fail, so the ring is set to 0
                        // instead.
                        if (totalValue == 0) {
                            mRingCircleView.setProgress(0);
                        } else {
                            // Integer division truncates the share: counts [3, 4] give 3 * 100 / 7
                            // = 42.
                            int v = value.get(0) * 100 / totalValue;
                            mRingCircleView.setProgress(v);
                        }
                    }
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

    /**
     * 查询质量隐患等级统计
     */
    private void queryChecksTypeReport() {
        QueryChecksTypeReportBean bean = new QueryChecksTypeReportBean();
        List<String> list = new ArrayList<>();
        list.add(CacheHelper.getProjectId());
        bean.setProjectIdList(list);
        presenter.queryChecksTypeReport(bean, new HttpCallBack<QueryChecksTypeReportEntity>() {
            @Override
            public void onSucceed(QueryChecksTypeReportEntity body) {
                if (body.isSuccess()) {
                    showChecksTypeReport(body);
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

    private void showChecksTypeReport(QueryChecksTypeReportEntity body) {
        List<QueryChecksTypeReportEntity.ResultDTO.QualityCheckDTO> qualityCheck = body.getResult().getQualityCheck();
        List<PieChartView.Item> items = new ArrayList<>();

        // The total includes entries whose names are not mapped below, so the drawn slices can add
        // up to less than 100.
        int totalValue = 0;
        for (int j = 0; j < Size.of(qualityCheck); j++) {
            totalValue += qualityCheck.get(j).getValue();
        }

        for (int i = 0; i < Size.of(qualityCheck); i++) {
            String name = qualityCheck.get(i).getName();
            int value = qualityCheck.get(i).getValue();
            int percentage = 0;
            if (totalValue == 0) {
                percentage = 0;
            } else {
                // Truncating division means three equal values 1, 1, 1 give 33 each, 99 in all.
                percentage = value * 100 / totalValue;
            }
            // Only the names "3", "1" and "2" add a slice, each with its own label and color. Any
            // other name is skipped, and slices keep the order of the response.
            if (name.equals("3")) {
                items.add(new PieChartView.Item("一般", percentage, Color.parseColor("#02D6DC")));
            }
            if (name.equals("1")) {
                items.add(new PieChartView.Item("重大", percentage, Color.parseColor("#1C7EC5")));
            }
            if (name.equals("2")) {
                items.add(new PieChartView.Item("较大", percentage, Color.parseColor("#8A74C5")));
            }
        }

        // An empty list is passed when the response has no entries or none of the mapped names.
        mPieChartView.setData(items);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the fragment is destroyed; no query in this class is sent after this point.
        presenter.detachView();
    }
}
