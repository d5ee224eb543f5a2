/*
 * Declares the one call that fetches a project's current environment report.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.ChartsBean;
import com.quadara.hcpdm.mvp.entity.ChartsEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The path has no leading slash, so Retrofit appends it to the base URL's own path rather than to
 * the host root.
 */
public interface ChartModel {
    /**
     *  查询项目环境报告
     */
    @POST("api/services/hcpdm/ThirdParty/QueryCurrentEnvironmentReport")
    Observable<ChartsEntity> queryCurrentEnvironmentReport(@Body ChartsBean chartsBean);
}
