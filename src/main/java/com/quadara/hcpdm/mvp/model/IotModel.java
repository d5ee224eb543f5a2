/*
 * Declares the client-side contract for the site endpoints: real-name registration of project
 * personnel, teams, majors, device and gate queries, attendance reports, environment readings, and
 * pushes to devices or IoT. Retrofit turns each annotated method into an HTTP call. Most methods
 * send their bean argument as the request body; the two DELETE calls send an id as a query
 * parameter instead. Each response is parsed into the declared entity and delivered through an
 * RxJava 1 Observable, which issues the request when subscribed. The methods share no state; they
 * are linked only by common request beans such as ListBean and PushToBean and by the server paths
 * they target.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.CurrentEnvironmentBean;
import com.quadara.hcpdm.mvp.bean.GateAttendanceBean;
import com.quadara.hcpdm.mvp.bean.IntoRecordBean;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.bean.ModifyProjectUsersDetailBean;
import com.quadara.hcpdm.mvp.bean.ModifyProjectUsersPhotoBean;
import com.quadara.hcpdm.mvp.bean.ProjectIdBean;
import com.quadara.hcpdm.mvp.bean.ProjectIdCardIdBean;
import com.quadara.hcpdm.mvp.bean.ProjectIdNameBean;
import com.quadara.hcpdm.mvp.bean.ProjectIdUserIdBean;
import com.quadara.hcpdm.mvp.bean.ProjectUsersBean;
import com.quadara.hcpdm.mvp.bean.ProjectUsersExtendsRegisterBean;
import com.quadara.hcpdm.mvp.bean.PushToBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.BoolEntity;
import com.quadara.hcpdm.mvp.entity.CurrentEnvironmentEntity;
import com.quadara.hcpdm.mvp.entity.GateAttendanceDetailEntity;
import com.quadara.hcpdm.mvp.entity.GateAttendanceEntity;
import com.quadara.hcpdm.mvp.entity.GateBySerialNoPagedEntity;
import com.quadara.hcpdm.mvp.entity.MachinesPagedEntity;
import com.quadara.hcpdm.mvp.entity.MajorsEntity;
import com.quadara.hcpdm.mvp.entity.OrganizationUserTypeEntity;
import com.quadara.hcpdm.mvp.entity.RosterDetailEntity;
import com.quadara.hcpdm.mvp.entity.RosterListEntity;
import com.quadara.hcpdm.mvp.entity.TeamsEntity;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Every path starts with a slash, so Retrofit resolves it against the host of the base URL and
 * drops any path segment the base URL carries. queryProjectUsersPagedList is declared twice
 * against the same endpoint, and Java picks the overload from the argument type: a
 * ProjectUsersBean yields RosterListEntity, while a ListBean parses the same response as
 * TeamsEntity. pushToDevice and pushToIoT take the same PushToBean but post it to different
 * actions.
 */
public interface IotModel {

    /**
     * 说 明：判断项目下人员是否存在
     */
    @POST("/api/services/hcpdm/ThirdParty/HasProjectUser")
    Observable<BoolEntity> hasProjectUser(@Body ProjectIdCardIdBean projectIdCardIdBean);

    /**
     * 说 明：机构类型下拉框
     */
    @POST("/api/services/hcpdm/OrganizationUnit/QueryOrganizationUserTypePagedList")
    Observable<OrganizationUserTypeEntity> queryOrganizationUserTypePagedList(@Body ProjectIdBean projectIdBean);

    /**
     * 说 明：判断是否可以实名登记
     */
    @POST("/api/services/hcpdm/Machine/CanRegisterRealName")
    Observable<BaseEntity> canRegisterRealName(@Body ProjectIdBean projectIdBean);

    /**
     * 说 明：实名登记
     */
    @POST("/api/services/hcpdm/ThirdParty/ProjectUsersExtendsRegister")
    Observable<BaseEntity> projectUsersExtendsRegister(@Body ProjectUsersExtendsRegisterBean extendsRegisterBean);

    /**
     * 说 明：查询人员的实名信息
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryProjectUsersDetail")
    Observable<RosterDetailEntity> queryProjectUsersDetail(@Body ProjectIdUserIdBean projectIdUserIdBean);

    /**
     * 说 明：修改实名人的信息
     */
    @POST("/api/services/hcpdm/ThirdParty/ModifyProjectUsersDetail")
    Observable<BaseEntity> modifyProjectUsersDetail(@Body ModifyProjectUsersDetailBean modifyProjectUsersDetailBean);

    /**
     * 说 明：修改人员的头像信息
     */
    @POST("/api/services/hcpdm/ThirdParty/ModifyProjectUsersPhoto")
    Observable<BaseEntity> modifyProjectUsersPhoto(@Body ModifyProjectUsersPhotoBean modifyProjectUsersPhotoBean);

    /**
     * 说 明：添加或修改单位
     */
    @POST("/api/services/hcpdm/ThirdParty/CreateOrModifyTeam")
    Observable<BaseEntity> createOrModifyTeam(@Body ProjectIdNameBean projectIdName);

    /**
     * 说 明：分页查询单位列表
     */

    @POST("/api/services/hcpdm/ThirdParty/QueryTeamsPagedList")
    Observable<TeamsEntity> queryTeamsPagedList(@Body ListBean listBean);

    /**
     * 说 明：删除单位
     */
    @DELETE("/api/services/hcpdm/ThirdParty/RemoveTeam")
    Observable<BaseEntity> removeTeam(@Query("id") String id);

    /**
     * 说 明：人员列表
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryProjectUsersPagedList")
    Observable<RosterListEntity> queryProjectUsersPagedList(@Body ProjectUsersBean projectUsersBean);

    /**
     * 说 明：删除人员
     */
    @DELETE("/api/services/hcpdm/ThirdParty/RemoveProjectUser")
    Observable<BaseEntity> removeProjectUser(@Query("id") String id);

    /**
     * 说 明：分页列表查询
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryProjectUsersPagedList")
    Observable<TeamsEntity> queryProjectUsersPagedList(@Body ListBean listBean);

    /**
     * Pages through majors with the generic ListBean. Whatever fields the caller sets on that bean
     * form the request body, and the page comes back as MajorsEntity.
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryMajorsPagedList")
    Observable<MajorsEntity> queryMajorsPagedList(@Body ListBean listBean);

    /**
     * 说 明：推送到设备
     */
    @POST("/api/services/hcpdm/ThirdParty/PushToDevice")
    Observable<BaseEntity> pushToDevice(@Body PushToBean payload);

    /**
     * 说 明：设备查询
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryMachinesPagedList")
    Observable<MachinesPagedEntity> queryMachinesPagedList(@Body ListBean listBean);

    /**
     * Looks up gate records by device serial number, page by page. The criteria travel in an
     * IntoRecordBean body rather than as query parameters, and results are parsed as
     * GateBySerialNoPagedEntity.
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryGateBySerialNoPagedList")
    Observable<GateBySerialNoPagedEntity> queryGateBySerialNoPagedList( @Body IntoRecordBean intoRecordBean);


    /**
     * 说 明：实时环境数据
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryCurrentEnvironment")
    Observable<CurrentEnvironmentEntity> queryCurrentEnvironment(@Body CurrentEnvironmentBean currentEnvironmentBean);


    /**
     * 说 明：门禁管理-考勤统计接口
     */

    @POST("/api/services/hcpdm/ThirdParty/QueryGateAttendanceReport")
    Observable<GateAttendanceEntity> queryGateAttendanceReport(@Body GateAttendanceBean gateAttendanceBean);

    /**
     * 说 明：门禁管理-考勤详情
     */
    @POST("/api/services/hcpdm/ThirdParty/QueryGateAttendanceDetail")
    Observable<GateAttendanceDetailEntity> queryGateAttendanceDetail(@Body GateAttendanceBean gateAttendanceBean);

    /**
     * 说 明：推送到IoT
     */
    @POST("/api/services/hcpdm/ThirdParty/PushToIoT")
    Observable<BaseEntity> pushToIoT(@Body PushToBean pushToBean);
}
