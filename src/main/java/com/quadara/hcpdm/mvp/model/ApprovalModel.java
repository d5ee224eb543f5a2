/*
 * Declares the Retrofit endpoints for approval records: a paged list, one record's detail by id, a
 * temporary user token, and a form PDF from the GetTablePdfBase64 path. Each method returns an
 * RxJava Observable, and no request goes out until that Observable is subscribed.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.entity.ApprovalDetailEntity;
import com.quadara.hcpdm.mvp.entity.ApprovalListEntity;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.PdfUserTokenEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every path here starts with a slash, so Retrofit resolves it from the host root of the base URL
 * and ignores any path segment the base URL carries. downloadPdfFile is the only method that adds
 * the static url_name header, set to pdf.
 */
public interface ApprovalModel {
    /**
     * 获取审批列表
     */
    @POST("/api/services/hcpdm/Workflow/QueryRecordPagedList")
    Observable<ApprovalListEntity> queryRecordPagedList(@Body ListBean listBean);
    /**
     * 获取审批信息
     */
    @POST("/api/services/hcpdm/Workflow/QueryRecordDetailById")
    Observable<ApprovalDetailEntity> queryRecordDetailById(@Body IdBean idBean);

    /**
     * 获取下载pdf用户临时-token
     */
    @GET("/api/services/hcpdm/QualityData/GetUserToken")
    Observable<PdfUserTokenEntity> getPdfUserToken(@Query("id") String tableTemplateId);
    /**
     * 下载审核表单pdf文件
     */
    @Headers("url_name:pdf")
    @GET("/open/api/ops/Table/GetTablePdfBase64")
    Observable<BaseEntity> downloadPdfFile(@Query("tableId") String tableId,@Query("tableName") String tableName);

}
