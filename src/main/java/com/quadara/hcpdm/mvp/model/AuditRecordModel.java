package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.AuditRecordBean;
import com.quadara.hcpdm.mvp.bean.DocumentPagedBean;
import com.quadara.hcpdm.mvp.bean.IdProjectIdBean;
import com.quadara.hcpdm.mvp.bean.OfficialSealRecordBean;
import com.quadara.hcpdm.mvp.entity.AuditAuthStatusEntity;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.DocumentListEntity;
import com.quadara.hcpdm.mvp.entity.GetAuditItemEntity;
import com.quadara.hcpdm.mvp.entity.IdEntity;
import com.quadara.hcpdm.mvp.entity.PdfUserTokenEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 *  质量资料管理model
 */
public interface AuditRecordModel {
    /**
     * 查询工序节点审核项
     */
    @GET("/api/services/hcpdm/QualityData/GetAuditItem")
    Observable<GetAuditItemEntity> getAuditRecordItem(@Query("projectId") String projectId,@Query("nodeId") String nodeId,@Query("recordPrimaryId") String recordId);

    /**
     * 提交质量资料审核结果
     */
    @POST("/api/services/hcpdm/ProjectLog/AuditProcessRecord")
    Observable<BaseEntity> auditProcessRecord(@Body AuditRecordBean auditRecordBean);
    /**
     * 查询工序节点审核项
     */
    @GET("/api/services/hcpdm/QualityData/GetAuditItem")
    Observable<GetAuditItemEntity> getAuditTableItem(@Query("projectId") String projectId,@Query("nodeId") String nodeId,@Query("tableTemplateId") String tableTemplateId);

    /**
     * 获取下载pdf用户临时-token
     */
    @GET("/api/services/hcpdm/QualityData/GetUserToken")
    Observable<PdfUserTokenEntity> getPdfUserToken(@Query("id") String tableTemplateId);
    /**
     * 查询审核权限状态
     */
    @POST("/api/services/hcpdm/Workflow/QueryAuditAuthStatus")
    Observable<AuditAuthStatusEntity> queryAuditAuthStatus(@Body IdProjectIdBean idProjectIdBean);
    /**
     * 单位工程记录  开工通知  审核
     */
    @POST("/api/services/hcpdm/ProjectLog/AuditProcessNotice")
    Observable<BaseEntity> auditProcessNotice(@Body AuditRecordBean auditRecordBean);
    /**
     * 单位工程记录   会议 审核
     */
    @POST("/api/services/hcpdm/Meeting/AuditRecord")
    Observable<BaseEntity> auditProcessMeeting(@Body AuditRecordBean auditRecordBean);
    /**
     * 质量资料 审核
     */
    @POST("/api/services/hcpdm/Workflow/AuditRecord")
    Observable<BaseEntity> auditRecord(@Body AuditRecordBean auditRecordBean);
    /**
     * 创建或修改电子章使用记录
     */
    @POST("/api/services/hcpdm/Workflow/CreateOrModifyOfficialSealRecord")
    Observable<IdEntity> createOrModifyOfficialSealRecord(@Body OfficialSealRecordBean officialSealRecordBean);
    /**
     * 获取文件列表
     */
    @POST("/api/services/hcpdm/Workflow/QueryDocumentPagedList")
    Observable<DocumentListEntity> queryDocumentPagedList(@Body DocumentPagedBean documentPagedBean);
}
