/*
 * Passes meeting operations through to MeetingModel: listing, detail, sign-in, permission lookup,
 * and summary or meeting creation and editing. Each call registers the caller's own listener
 * through addCompositeSubscription, so this class keeps no state and shows no dialogs.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.CreateOrModifyMeetingBean;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.QueryAuditAuthStatusBean;
import com.quadara.hcpdm.mvp.bean.QueryMeetingBean;
import com.quadara.hcpdm.mvp.bean.SignInBean;
import com.quadara.hcpdm.mvp.entity.CreateOrModifySummaryBean;
import com.quadara.hcpdm.mvp.model.MeetingModel;

public class MeetingPresenter extends Presenter<OnCallBackListener, MeetingModel> {

    public MeetingPresenter(Context context) {
        super(context);
    }

    /**
     * 获取会议列表
     */
    public void queryMeetingPagedList(QueryMeetingBean bean, OnSubscriberCallBackListener listener) {
        // The caller's listener receives all start, completion and error events directly.
        addCompositeSubscription(getRetrofit(MeetingModel.class).queryMeetingPagedList(bean), listener);
    }

    /**
     * 获取会议详情
     */
    public void queryMeetingDetailById(IdBean bean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(MeetingModel.class).queryMeetingDetailById(bean), listener);
    }

    /**
     * 签到
     */
    public void signIn(String id, OnSubscriberCallBackListener listener) {
        // Only the meeting id comes from the caller; the constant 1 is always sent alongside it in
        // SignInBean.
        addCompositeSubscription(getRetrofit(MeetingModel.class).signIn(new SignInBean(id, 1)), listener);
    }

    /**
     * 查询会议权限
     */
    public void queryAuditAuthStatus(QueryAuditAuthStatusBean bean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(MeetingModel.class).queryAuditAuthStatus(bean), listener);
    }

    /**
     * 补写会议纪要
     */
    public void createOrModifySummary(CreateOrModifySummaryBean bean, OnSubscriberCallBackListener listener) {
        // The summary bean is imported from the entity package, while the other request beans here
        // come from the bean package.
        addCompositeSubscription(getRetrofit(MeetingModel.class).createOrModifySummary(bean), listener);
    }

    /**
     * 创建或编辑会议
     */
    public void createOrModifyMeeting(CreateOrModifyMeetingBean bean, OnSubscriberCallBackListener listener) {
        addCompositeSubscription(getRetrofit(MeetingModel.class).createOrModifyMeeting(bean), listener);
    }
}
