package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.QueryChecksOverviewBean;
import com.quadara.hcpdm.mvp.bean.QueryChecksOverviewEntity;
import com.quadara.hcpdm.mvp.bean.QueryChecksTypeReportBean;
import com.quadara.hcpdm.mvp.bean.QueryDeviceTypeReportBean;
import com.quadara.hcpdm.mvp.bean.QueryGateReportBean;
import com.quadara.hcpdm.mvp.bean.QueryProjectUserMajorReportBean;
import com.quadara.hcpdm.mvp.entity.QueryChecksTypeReportEntity;
import com.quadara.hcpdm.mvp.entity.ReportValueEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * 工点报表
 */
public interface ReportModel {

    //项目工点列表
    @POST("/api/services/hcpdm/ThirdParty/QueryGateReport")
    Observable<ReportValueEntity> queryProjectPagedList(@Body QueryGateReportBean bean);

    //巡检问题按类型整理
    @POST("/api/services/hcpdm/Reports/QueryChecksTypeReport")
    Observable<QueryChecksTypeReportEntity> queryChecksTypeReport(@Body QueryChecksTypeReportBean bean);

    //巡检问题总览
    @POST("/api/services/hcpdm/Reports/QueryChecksOverview")
    Observable<QueryChecksOverviewEntity> queryChecksOverview(@Body QueryChecksOverviewBean bean);

    //专业问题整理
    @POST("/api/services/hcpdm/Reports/QueryProjectUserMajorReport")
    Observable<ReportValueEntity> queryProjectUserMajorReport(@Body QueryProjectUserMajorReportBean bean);

    //设备类型报表
    @POST("/api/services/hcpdm/Reports/QueryDeviceTypeReport")
    Observable<ReportValueEntity> queryDeviceTypeReport(@Body QueryDeviceTypeReportBean bean);


}
