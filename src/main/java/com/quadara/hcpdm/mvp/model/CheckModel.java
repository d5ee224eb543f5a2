/*
 * Declares the Retrofit calls for safety-check rectification records. These page the records, read
 * one in detail, list check items, create or update a record, add feedback, and withdraw a record.
 * Each is a POST whose bean is sent as the body, and the result is an Observable that runs the
 * request on subscription.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.CreateCheckAndFeedbacksBean;
import com.quadara.hcpdm.mvp.bean.CreateOrUpdateCheckBean;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.QueryCheckDetailByIdBean;
import com.quadara.hcpdm.mvp.bean.QueryCheckItemsBean;
import com.quadara.hcpdm.mvp.bean.QueryChecksPagedListBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.CheckMgrEntity;
import com.quadara.hcpdm.mvp.entity.CheckNatureEntity;
import com.quadara.hcpdm.mvp.entity.QueryCheckDetailEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * queryCheckDetailById is the only method here with two inputs. The bean goes in the body and
 * params is appended as the input query parameter on the same request; each is serialized on its
 * own, so neither is derived from the other. withdrawCheck takes the same IdBean that
 * ApprovalModel uses.
 */
public interface CheckModel {
    /**
     * 查询安评整改记录
     */
    @POST("/api/services/hcpdm/SecurityChecks/QueryChecksPagedList")
    Observable<CheckMgrEntity> queryChecksPagedList(@Body QueryChecksPagedListBean queryChecksPagedListBean);

    /**
     * 安评整改记录详情
     */
    @POST("/api/services/hcpdm/SecurityChecks/QueryCheckDetailById")
    Observable<QueryCheckDetailEntity> queryCheckDetailById(@Body QueryCheckDetailByIdBean queryCheckDetailByIdBean, @Query("input") String params);

    /**
     * 安评整改记录 问题性质列表
     */
    @POST("/api/services/hcpdm/SecurityChecks/QueryCheckItems")
    Observable<CheckNatureEntity> queryCheckItems(@Body QueryCheckItemsBean queryCheckItemsBean);

    /**
     * 创建安评整改记录
     */
    @POST("/api/services/hcpdm/SecurityChecks/CreateOrUpdateCheck")
    Observable<BaseEntity> createOrUpdateCheck(@Body CreateOrUpdateCheckBean createOrUpdateCheckBean);

    /**
     * 创建回复记录
     */
    @POST("/api/services/hcpdm/SecurityChecks/CreateCheckAndFeedbacks")
    Observable<BaseEntity> createCheckAndFeedbacks(@Body CreateCheckAndFeedbacksBean createCheckAndFeedbacksBean);

    /**
     * 撤回安评整改记录
     */
    @POST("/api/services/hcpdm/SecurityChecks/WithdrawCheck")
    Observable<BaseEntity> withdrawCheck(@Body IdBean idBean);


}
