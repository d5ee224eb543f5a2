/*
 * Declares the meeting calls: sign-in, detail lookup, creating or editing meetings and their
 * summaries, paged meeting search, and a workflow audit-permission check. Each is a POST whose
 * bean is sent as the body. Results are parsed into the listed entity and delivered through an
 * RxJava 1 Observable.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.CreateOrModifyMeetingBean;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.QueryAuditAuthStatusBean;
import com.quadara.hcpdm.mvp.bean.QueryMeetingBean;
import com.quadara.hcpdm.mvp.bean.SignInBean;
import com.quadara.hcpdm.mvp.entity.AuditAuthStatusEntity;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.CreateOrModifySummaryBean;
import com.quadara.hcpdm.mvp.entity.MeetingDetailEntity;
import com.quadara.hcpdm.mvp.entity.MeetingEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * signIn and queryMeetingDetailById both return MeetingDetailEntity, so a sign-in result has the
 * same shape as a detail lookup. The audit check sits under the Workflow service path, while the
 * rest sit under Meeting. CreateOrModifySummaryBean is imported from the entity package even
 * though it is sent as a request body.
 */
public interface MeetingModel {

    /**
     * 说 明：会议签到
     */
    @POST("/api/services/hcpdm/Meeting/SignIn")
    Observable<MeetingDetailEntity> signIn(@Body SignInBean signInBean);

    /**
     * 说 明：查询会议详情
     */
    @POST("/api/services/hcpdm/Meeting/queryMeetingDetailById")
    Observable<MeetingDetailEntity> queryMeetingDetailById(@Body IdBean idBean);

    /**
     * 说 明：查询审批权限
     */
    @POST("/api/services/hcpdm/Workflow/QueryAuditAuthStatus")
    Observable<AuditAuthStatusEntity> queryAuditAuthStatus(@Body QueryAuditAuthStatusBean queryAuditAuthStatusBean);

    /**
     * 说 明：添加或修改会议纪要
     */
    @POST("/api/services/hcpdm/Meeting/CreateOrModifySummary")
    Observable<BaseEntity> createOrModifySummary(@Body CreateOrModifySummaryBean createOrModifySummaryBean);

    /**
     * 说 明：添加或修改会议
     */
    @POST("/api/services/hcpdm/Meeting/CreateOrModifyMeeting")
    Observable<BaseEntity> createOrModifyMeeting(@Body CreateOrModifyMeetingBean createOrModifyMeetingBean);

    /**
     * 说 明：查询会议
     */
    @POST("/api/services/hcpdm/Meeting/QueryMeetingPagedList")
    Observable<MeetingEntity> queryMeetingPagedList(@Body QueryMeetingBean queryMeetingBean);
}
