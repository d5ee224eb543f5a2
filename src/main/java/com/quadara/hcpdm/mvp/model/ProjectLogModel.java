/*
 * Declares the project log calls: safety supervision inspection records and emergency notices,
 * construction section settings, organization units and their members, and a workflow record
 * detail lookup. Records and notices support paged lists, details, create-or-modify and withdraw;
 * for sections there is also the list of sections the current user may access. The
 * create-or-modify calls for notices and records return IdEntity, so a caller that needs the saved
 * id reads it from that response; other writes return BaseEntity. Most calls POST a bean as the
 * body. removeProjectSection instead sends DELETE with id and projectId as query parameters.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.CreateOrModifyNoticeBean;
import com.quadara.hcpdm.mvp.bean.CreateOrModifyProcessRecordBean;
import com.quadara.hcpdm.mvp.bean.CurrentUserProjectSectionListEntity;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.bean.OrganizationUnitBean;
import com.quadara.hcpdm.mvp.bean.ProjectSectionBean;
import com.quadara.hcpdm.mvp.entity.ApprovalDetailEntity;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.IdEntity;
import com.quadara.hcpdm.mvp.entity.NoticeDetailEntity;
import com.quadara.hcpdm.mvp.entity.NoticeListEntity;
import com.quadara.hcpdm.mvp.entity.OrganizationUnitEntity;
import com.quadara.hcpdm.mvp.entity.OrganizationUnitMemberEntity;
import com.quadara.hcpdm.mvp.entity.SupervisorRecordDetailEntity;
import com.quadara.hcpdm.mvp.entity.SupervisorRecordListEntity;
import com.quadara.hcpdm.mvp.entity.WorkshopSectionSettingEntity;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The paged queries all take ListBean, so one bean type carries the filters for inspection
 * records, notices and sections. CurrentUserProjectSectionListEntity is imported from the bean
 * package even though it is a response type.
 */
public interface ProjectLogModel {

    /**
     * 说 明：查询用户列表（不分页）
     */
    @POST("/api/services/hcpdm/Projects/QueryProjectUserListByOrganizationUnit")
    Observable<OrganizationUnitMemberEntity> queryProjectUserListByOrganizationUnit(@Body OrganizationUnitBean organizationUnitBean);

    /**
     * 说 明：安全监督巡检分页列表
     */
    @POST("/api/services/hcpdm/ProjectLog/QueryProcessRecordPagedList")
    Observable<SupervisorRecordListEntity> queryProcessRecordPagedList(@Body ListBean listBean);

    /**
     * 说 明：紧急事件分页查询
     */
    @POST("/api/services/hcpdm/ProjectLog/QueryProcessNoticePagedList")
    Observable<NoticeListEntity> queryProcessNoticePagedList(@Body ListBean listBean);

    /**
     * 说 明：安全监督巡检详情
     */
    @POST("/api/services/hcpdm/ProjectLog/QueryProcessRecordById")
    Observable<SupervisorRecordDetailEntity> queryProcessRecordById(@Body IdBean idBean);

    /**
     * 说 明：紧急事件详情
     */
    @POST("/api/services/hcpdm/ProjectLog/QueryProcessNoticeDetailById")
    Observable<NoticeDetailEntity> queryProcessNoticeDetailById(@Body IdBean idBean);

    /**
     * 说 明：添加或修改紧急事件
     */
    @POST("/api/services/hcpdm/ProjectLog/CreateOrModifyProcessNotice")
    Observable<IdEntity> createOrModifyProcessNotice(@Body CreateOrModifyNoticeBean createOrModifyNoticeBean);

    /**
     * 说 明：添加或修改安全监督巡检
     */
    @POST("/api/services/hcpdm/ProjectLog/CreateOrModifyProcessRecord")
    Observable<IdEntity> createOrModifyProcessRecord(@Body CreateOrModifyProcessRecordBean createOrModifyProcessRecordBean);

    /**
     * 说 明：撤回紧急事件
     */
    @POST("/api/services/hcpdm/ProjectLog/WithdrawEmergency")
    Observable<BaseEntity> withdrawEmergency(@Body IdBean idBean);

    /**
     * 说 明：施工部位设置
     */
    @POST("/api/services/hcpdm/ProjectLog/QueryProjectSectionPagedList")
    Observable<WorkshopSectionSettingEntity> queryProjectSectionPagedList(@Body ListBean listBean);

    /**
     * 说 明：查询当前用户有权限的部位
     */
    @POST("/api/services/hcpdm/ProjectLog/QueryCurrentUserProjectSectionList")
    Observable<CurrentUserProjectSectionListEntity> queryCurrentUserProjectSectionList(@Body ListBean listBean);

    /**
     * 说 明：查询组织机构
     */
    @POST("/api/services/hcpdm/OrganizationUnit/QueryOrganizationUnitComboboxByProject")
    Observable<OrganizationUnitEntity> queryOrganizationUnitComboboxByProject(@Body OrganizationUnitBean organizationUnitBean);

    /**
     * 说 明：删除项目分区
     */
    @DELETE("/api/services/hcpdm/ProjectLog/RemoveProjectSection")
    Observable<BaseEntity> removeProjectSection(@Query("id") String id, @Query("projectId") String projectId);

    /**
     * 说 明：添加或修改施工部位设置
     */
    @POST("/api/services/hcpdm/ProjectLog/CreateOrModifyProjectSection")
    Observable<BaseEntity> createOrModifyProjectSection(@Body ProjectSectionBean projectSectionBean);

    /**
     * Fetches a workflow record detail from the Workflow service path, not ProjectLog, and parses
     * it as ApprovalDetailEntity. Like the other detail calls, it takes an IdBean body.
     */
    @POST("/api/services/hcpdm/Workflow/QueryRecordDetailById")
    Observable<ApprovalDetailEntity> queryRecordDetailById(@Body IdBean idBean);
}
