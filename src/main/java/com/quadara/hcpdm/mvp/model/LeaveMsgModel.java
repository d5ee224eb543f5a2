/*
 * Sends user feedback to the server as a single POST whose response is read as a MonitorEntity.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.CreateUserFeedback;
import com.quadara.hcpdm.mvp.entity.MonitorEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 意见反馈接口
 */

public interface LeaveMsgModel {


    /**
     * The CreateUserFeedback object is sent whole as the request body.
     */
    @POST("/api/services/hcpdm/Systems/CreateUserFeedback")
    Observable<MonitorEntity> createUserFeedback(@Body CreateUserFeedback createOrModifyModelKeywordBean);

}
