/*
 * Passes tower-crane and machine queries straight through to MachineModel. Each method hands its
 * bean to the matching MachineModel request and registers the caller's own
 * OnSubscriberCallBackListener through addCompositeSubscription. The caller therefore handles
 * dialogs, success and errors itself; nothing is stored or transformed here.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.bean.QueryCraneAlarmLimitsSettingsBean;
import com.quadara.hcpdm.mvp.bean.QueryMachineRecordBean;
import com.quadara.hcpdm.mvp.entity.QueryCraneWarningAndAlertBean;
import com.quadara.hcpdm.mvp.model.MachineModel;

public class MachinePresenter extends Presenter<OnCallBackListener, MachineModel> {

    public MachinePresenter(Context context) {
        super(context);
    }

    /**
     * Every method here builds a fresh MachineModel service with getRetrofit and subscribes the
     * caller's listener unchanged.
     */
    public void queryMachinesPagedList(ListBean bean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(MachineModel.class).queryMachinesPagedList(bean), listener);
    }

    /**
     * 视频
     */
    public void queryVideoDetailById(IdBean bean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(MachineModel.class).queryVideoDetailById(bean), listener);
    }

    /**
     * 塔吊运行记录
     */
    public void queryMachineRecordPagedList(QueryMachineRecordBean bean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(MachineModel.class).queryMachineRecordPagedList(bean), listener);
    }

    /**
     * 根据塔吊id查询塔吊预警设置
     */
    public void queryCraneAlarmLimitsSettings(QueryCraneAlarmLimitsSettingsBean bean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(MachineModel.class).queryCraneAlarmLimitsSettings(bean), listener);
    }

    /**
     * 根据日期查询塔吊预警告警详情
     */
    public void queryCraneWarningAndAlertPagedList(QueryCraneWarningAndAlertBean bean, OnSubscriberCallBackListener listener) {
        // The bean type comes from the entity package, not the bean package like the other request
        // types here.
        addCompositeSubscription(getRetrofit(MachineModel.class).queryCraneWarningAndAlertPagedList(bean), listener);
    }
}
