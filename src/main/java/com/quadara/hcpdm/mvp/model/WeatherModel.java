package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.CreateOrModifyWeatherRecordBean;
import com.quadara.hcpdm.mvp.bean.NullBean;
import com.quadara.hcpdm.mvp.bean.SetWrittenUserBean;
import com.quadara.hcpdm.mvp.bean.WeatherRecordBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.ProjectEntity;
import com.quadara.hcpdm.mvp.entity.WeatherRecordEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 天气记录
 */
public interface WeatherModel {
    //项目列表
    @POST("/api/services/hcpdm/Projects/QueryProjectPagedList")
    Observable<ProjectEntity> queryProjectPagedList(@Body NullBean bean);

    //天气记录
    @POST("/api/services/hcpdm/ProjectLog/QueryWeatherRecordPagedList")
    Observable<WeatherRecordEntity> queryWeatherRecordPagedList(@Body WeatherRecordBean bean);

    // 创建/修改天气记录
    @POST("/api/services/hcpdm/ProjectLog/CreateOrModifyWeatherRecord")
    Observable<BaseEntity> createOrModifyWeatherRecord(@Body CreateOrModifyWeatherRecordBean bean);

    // 天气记录作者
    @POST("/api/services/hcpdm/ProjectLog/SetWrittenUser")
    Observable<BaseEntity> setWrittenUser(@Body SetWrittenUserBean bean);


}
