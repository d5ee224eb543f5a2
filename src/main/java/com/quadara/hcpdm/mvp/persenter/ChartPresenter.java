/*
 * Requests an environment report for a project over a time range from ChartModel. The result is
 * relayed as a Gson JSON string through an optional IOAuthCallBack.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.common.listener.IOAuthCallBack;
import com.quadara.hcpdm.mvp.bean.ChartsBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.model.ChartModel;
import com.google.gson.Gson;

/**
 * 图表控制类
 */
public class ChartPresenter extends Presenter<com.quadara.hcpdm.mvp.OnCallBackListener, ChartModel> {

    /**
     * Unlike the sibling presenters, hands the caller's listener to attachView instead of null.
     */
    public ChartPresenter(Context context, com.quadara.hcpdm.mvp.OnCallBackListener presenerListener) {
        super();
        attachView(context, presenerListener);
    }

    public void queryCurrentEnvironmentReport(String projectId, String startTime, String endTime, String unit, IOAuthCallBack ioAuthCallBack) {
        // The fifth ChartsBean field is always the fixed string "1", so callers control only
        // project, start time, end time and unit. Each callback checks ioAuthCallBack for null, so
        // it may be omitted.
        addCompositeSubscription(getRetrofit(ChartModel.class).queryCurrentEnvironmentReport(new ChartsBean(projectId, startTime, endTime, unit, "1")), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                if (ioAuthCallBack != null) ioAuthCallBack.onStart();
            }

            @Override
            public void onCompleted(BaseEntity result) {
                if (ioAuthCallBack != null) ioAuthCallBack.onSuccess(new Gson().toJson(result));
            }

            @Override
            public void onError(Throwable e) {
                if (ioAuthCallBack != null) ioAuthCallBack.onFailue(e.getMessage());
            }
        });
    }
}
