/*
 * Declares the notice calls: an overview of unread and unhandled counts, a paged message list,
 * marking all read, and batch removal or marking by id. Each returns an RxJava 1 Observable of the
 * parsed response.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.bean.ProjectIdBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.MessageListEntity;
import com.quadara.hcpdm.mvp.entity.MyOverviewEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The two batch methods send the List of id strings itself as the request body, not a wrapper
 * bean. markAllRead and queryMyOverview are scoped by a ProjectIdBean instead.
 */
public interface MessageModel {

    /**
     * 说 明：查询我的消息概览数量统计接口（查询各类未读、未处理数量接口）
     */
    @POST("/api/services/hcpdm/Notices/QueryMyOverview")
    Observable<MyOverviewEntity> queryMyOverview(@Body ProjectIdBean projectIdBean);


    /**
     * 说 明：分页获取消息列表
     */
    @POST("/api/services/hcpdm/Notices/QueryMyPagedList")
    Observable<MessageListEntity> queryMyPagedList(@Body ListBean listBean);

    /**
     * 说 明：消息标记全部已读
     */
    @POST("/api/services/hcpdm/Notices/MarkAllRead")
    Observable<BaseEntity> markAllRead(@Body ProjectIdBean projectIdBean);

    /**
     * 说 明：批量移除消息
     * 参 数：ids
     */
    @POST("/api/services/hcpdm/Notices/BatchRemoveByCurrentUser")
    Observable<BaseEntity> batchRemoveByCurrentUser(@Body List<String> ids);

    /**
     * 说 明：批量标记已读
     * 参 数：ids
     */
    @POST("/api/services/hcpdm/Notices/BatchMarkRead")
    Observable<BaseEntity> batchMarkRead(@Body List<String> ids);


}
