/*
 * Declares the equipment monitoring calls: paged device lists, video detail by id, paged device
 * records, tower crane warning and alert history, and crane alarm limit settings. Each method is
 * an independent POST that sends its bean as the body. The response is parsed into the method's
 * entity type and delivered through an RxJava 1 Observable.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.bean.QueryCraneAlarmLimitsSettingsBean;
import com.quadara.hcpdm.mvp.bean.QueryMachineRecordBean;
import com.quadara.hcpdm.mvp.entity.CraneAlarmLimitsSettingsEntity;
import com.quadara.hcpdm.mvp.entity.MonitorDetailEntity;
import com.quadara.hcpdm.mvp.entity.MonitorEntity;
import com.quadara.hcpdm.mvp.entity.QueryCraneWarningAndAlertBean;
import com.quadara.hcpdm.mvp.entity.QueryMachineRecordEntity;
import com.quadara.hcpdm.mvp.entity.WarningRecordEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * queryMachinesPagedList targets the same ThirdParty path as the method of that name in IotModel.
 * Here the response is parsed as MonitorEntity instead of MachinesPagedEntity, so a change to that
 * server response affects both entity types. The crane warning request bean is imported from the
 * entity package, not the bean package.
 */
public interface MachineModel {

    /**
     * 说 明：分页获取设备列表
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryMachinesPagedList")
    Observable<MonitorEntity> queryMachinesPagedList(@Body ListBean listBean);


    /**
     * 说 明：视频详情
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryVideoDetailById")
    Observable<MonitorDetailEntity> queryVideoDetailById(@Body IdBean idBean);

    /**
     * 说 明：分页获取设备记录列表
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryMachineRecordPagedList")
    Observable<QueryMachineRecordEntity> queryMachineRecordPagedList(@Body QueryMachineRecordBean queryMachineRecordBean);



    /**
     * 说 明：查询塔机告警及警戒信息
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryCraneWarningAndAlertPagedList")
    Observable<WarningRecordEntity> queryCraneWarningAndAlertPagedList(@Body QueryCraneWarningAndAlertBean queryCraneWarningAndAlertBean);


    /**
     * 说 明：塔机报警限值设置查询接口
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryCraneAlarmLimitsSettings")
    Observable<CraneAlarmLimitsSettingsEntity> queryCraneAlarmLimitsSettings(@Body QueryCraneAlarmLimitsSettingsBean queryCraneAlarmLimitsSettingsBean);


}
