/*
 * Exposes report queries against the ReportModel service, each a one-line pass-through that
 * registers the model call with addCompositeSubscription. No subscriber is built here. The
 * caller's OnSubscriberCallBackListener receives start, completion and error directly, so any
 * loading UI or JSON conversion is the caller's job.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.mvp.bean.QueryChecksOverviewBean;
import com.quadara.hcpdm.mvp.bean.QueryChecksTypeReportBean;
import com.quadara.hcpdm.mvp.bean.QueryDeviceTypeReportBean;
import com.quadara.hcpdm.mvp.bean.QueryGateReportBean;
import com.quadara.hcpdm.mvp.bean.QueryProjectUserMajorReportBean;
import com.quadara.hcpdm.mvp.model.ReportModel;

public class ReportPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, ReportModel> {
    /**
     * Only the Context is passed up to Presenter; nothing else is stored here.
     */
    public ReportPresenter(Context context) {
        super(context);
    }

    /**
     * Sends the QueryGateReportBean unchanged to the model method of the same name; the caller's
     * listener handles the result.
     */
    public void queryProjectPagedList(QueryGateReportBean queryGateReportBean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(ReportModel.class)
                .queryProjectPagedList(queryGateReportBean), listener);
    }
    public void queryProjectUserMajorReport(QueryProjectUserMajorReportBean reportBean, OnSubscriberCallBackListener listener){
        addCompositeSubscription(getRetrofit(ReportModel.class).queryProjectUserMajorReport(reportBean),listener);
    }
    public void queryChecksOverview(QueryChecksOverviewBean bean,OnSubscriberCallBackListener listener){
        addCompositeSubscription(getRetrofit(ReportModel.class).queryChecksOverview(bean),listener);
    }
    public void queryChecksTypeReport(QueryChecksTypeReportBean bean,OnSubscriberCallBackListener listener){
        addCompositeSubscription(getRetrofit(ReportModel.class).queryChecksTypeReport(bean),listener);
    }
    public void queryDeviceTypeReport(QueryDeviceTypeReportBean bean,OnSubscriberCallBackListener listener){
        addCompositeSubscription(getRetrofit(ReportModel.class).queryDeviceTypeReport(bean),listener);
    }
}
