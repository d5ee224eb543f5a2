/*
 * Declares the Retrofit calls that drive a project unit's construction stages and tasks. These
 * query stage lists and stage trees, set stage status, generate detail-drawing sub-stages from
 * floors, and create, accept, cancel and detail tasks. The file also holds lookups used around
 * task work: inspection-batch program templates, organization and project users, templates by
 * table template, inspection tables and record details. It ends with batch document creation and
 * task file status updates. Every method is a POST whose argument is serialized as the body, and
 * each result is an Observable that issues its request on subscription.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.AcceptUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.bean.BatchCreateDocumentBean;
import com.quadara.hcpdm.mvp.bean.CreateUnitNodeFloorsBean;
import com.quadara.hcpdm.mvp.bean.CreateUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.ModifyUnitNodeStageStatusBean;
import com.quadara.hcpdm.mvp.bean.QueryInspectionTableBean;
import com.quadara.hcpdm.mvp.bean.QueryOrganizationUnitsUsersBean;
import com.quadara.hcpdm.mvp.bean.QueryProjectUserBean;
import com.quadara.hcpdm.mvp.bean.QueryTempTypeListBean;
import com.quadara.hcpdm.mvp.bean.QueryTemplateListByTableTemplateBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.bean.QueryUnitNodeTreeBean;
import com.quadara.hcpdm.mvp.bean.SaveMoreUnitNodeTaskBean;
import com.quadara.hcpdm.mvp.bean.UpdateFileStatusBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerNodeEntity;
import com.quadara.hcpdm.mvp.entity.EngineerStageQueryEntity;
import com.quadara.hcpdm.mvp.entity.InspectionTableEntity;
import com.quadara.hcpdm.mvp.entity.ProjectUserEntity;
import com.quadara.hcpdm.mvp.entity.QueryTaskDetailParams;
import com.quadara.hcpdm.mvp.entity.QueryTemplateListByTableTemplateEntity;
import com.quadara.hcpdm.mvp.entity.QueryUnitNodeTaskEntity;
import com.quadara.hcpdm.mvp.entity.SelectTemplateEntity;
import com.quadara.hcpdm.mvp.entity.TaskDetailEntity;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * queryUnitNodeTaskDetails and cancelUnitNodeTask take the same QueryTaskDetailParams type, so the
 * parameters for one task fit both calls. batchCreateDocument posts a List as its body, which the
 * converter writes as an array with one element per bean. createUnitNodeFloorsArray and
 * queryUnitNodeTree both return EngineerStageQueryEntity, so a newly generated stage tree and a
 * queried one share the same response type. queryRecordDetailById targets the same Workflow path
 * as ApprovalModel's method of that name but parses the reply as
 * QueryTemplateListByTableTemplateEntity, the type queryTemplateListByTableTemplate also returns.
 * modifyUnitNodeStageStatus sends its bean to the CreateUnitNodeStage path.
 */
public interface EngineerNodeModel {
    /**
     * 查询施工阶段进度表
     */
    @POST("/api/services/hcpdm/ProjectUnitNode/QueryUnitNodeStageList")
    Observable<EngineerNodeEntity> queryUnitNodeStageList(@Body QueryUnitNodeBean queryUnitNodeBean);

    /**
     * 设置单位工程阶段状态
     */
    @POST("/api/services/hcpdm/ProjectUnitNode/CreateUnitNodeStage")
    Observable<BaseEntity> modifyUnitNodeStageStatus(@Body ModifyUnitNodeStageStatusBean modifyUnitNodeStageStatusBean);

    /**
     * 输入施工详图阶段的楼层,生成对应的施工详图子阶段
     */
    @POST("/api/services/hcpdm/ProjectUnitNode/CreateUnitNodeFloorsArray")
    Observable<EngineerStageQueryEntity> createUnitNodeFloorsArray(@Body CreateUnitNodeFloorsBean createUnitNodeFloorsBean);

    /**
     * 查询指定阶段树
     */
    @POST("/api/services/hcpdm/ProjectUnitNode/QueryUnitNodeTreeArray")
    Observable<EngineerStageQueryEntity> queryUnitNodeTree(@Body QueryUnitNodeTreeBean queryUnitNodeTreeBean);

    /**
     * 查询用户任务（接任务+自己建的任务）
     */
    @POST("/api/services/hcpdm/ProjectUnitNode/QueryUnitNodeTaskList")
    Observable<QueryUnitNodeTaskEntity> queryUnitNodeTaskList(@Body QueryUnitNodeTaskBean queryUnitNodeTaskBean);

    /**
     * 接受任务
     */
    @POST("/api/services/hcpdm/ProjectUnitNode/AcceptUnitNodeTask")
    Observable<BaseEntity> acceptUnitNodeTask(@Body AcceptUnitNodeTaskBean acceptUnitNodeTaskBean);


    /**
     * 查询检验批程序表
     */
    @POST("/api/services/hcpdm/ProjectUnitNode/QueryTempTypeList")
    Observable<SelectTemplateEntity> queryTempTypeList(@Body QueryTempTypeListBean queryTempTypeListBean);

    /**
     * 查询指定单位工程节点的项目用户列表
     */
    @POST("/api/services/hcpdm/OrganizationUnit/QueryOrganizationUnitsUsers")
    Observable<ProjectUserEntity> queryOrganizationUnitsUsers(@Body QueryOrganizationUnitsUsersBean queryOrganizationUnitsUsersBean);

    /**
     *  查询项目人员
     */
    @POST("/api/services/hcpdm/Projects/QueryProjectUserPagedList")
    Observable<ProjectUserEntity> queryProjectUserPagedList(@Body QueryProjectUserBean queryProjectUserBean);

    /**
     * 根据id查询记录详情
     */
    @POST("/api/services/hcpdm/Workflow/QueryRecordDetailById")
    Observable<QueryTemplateListByTableTemplateEntity> queryRecordDetailById(@Body IdBean idBean);

    //创建任务
    @POST("/api/services/hcpdm/ProjectUnitNode/CreateUnitNodeTask")
    Observable<BaseEntity> createUnitNodeTask(@Body CreateUnitNodeTaskBean createUnitNodeTaskBean);

    /**
     * 根据模板代码查询模板
     */
    @POST("/api/services/hcpdm/Workflow/QueryTemplateListByTableTemplate")
    Observable<QueryTemplateListByTableTemplateEntity> queryTemplateListByTableTemplate(@Body QueryTemplateListByTableTemplateBean queryTemplateListByTableTemplateBean);

    /**
     * 查询检验批及表单
     */
    @POST("/api/services/hcpdm/QualityData/QueryInspectionTables")
    Observable<InspectionTableEntity> queryInspectionTables(@Body QueryInspectionTableBean queryInspectionTableBean);

    //创建检验批任务
    @POST("/api/services/hcpdm/ProjectUnitNode/SaveMoreUnitNodeTask")
    Observable<BaseEntity> saveMoreUnitNodeTask(@Body SaveMoreUnitNodeTaskBean saveMoreUnitNodeTaskBean);

    //创建文件
    @POST("/api/services/hcpdm/Workflow/BatchCreateDocument")
    Observable<BaseEntity> batchCreateDocument(@Body List<BatchCreateDocumentBean> batchCreateDocumentBean);

    //查询检验批任务详情
    @POST("/api/services/hcpdm/ProjectUnitNode/QueryUnitNodeTaskDetails")
    Observable<TaskDetailEntity> queryUnitNodeTaskDetails(@Body QueryTaskDetailParams queryTaskDetailParams);

    //更新任务文件状态
    @POST("/api/services/hcpdm/ProjectUnitNode/UpdateFileStatusUnitNodeTask")
    Observable<BaseEntity> updateFileStatusUnitNodeTask(@Body UpdateFileStatusBean updateFileStatusBean);

    //取消任务
    @POST("/api/services/hcpdm/ProjectUnitNode/CancelUnitNodeTask")
    Observable<BaseEntity> cancelUnitNodeTask(@Body QueryTaskDetailParams queryTaskDetailParams);



}
