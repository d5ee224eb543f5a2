/*
 * Declares one Retrofit call that posts a VersionBean to the QueryLastVersion path and returns the
 * parsed VersionInfoEntity through an rx Observable.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.VersionBean;
import com.quadara.hcpdm.mvp.entity.VersionInfoEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface VersionInfoModel {
    //获取版本接口
    @POST("/api/services/hcpdm/Systems/QueryLastVersion")
    Observable<VersionInfoEntity> postVersionInfo(@Body VersionBean bean);

}
