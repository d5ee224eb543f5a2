/*
 * Declares the project-level calls: role permission scope, the paged project list, project members
 * and available members, and setting the default project. Each is a POST with a bean body that
 * returns an RxJava 1 Observable.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.IdBean;
import com.quadara.hcpdm.mvp.bean.ListBean;
import com.quadara.hcpdm.mvp.bean.MemberListBean;
import com.quadara.hcpdm.mvp.bean.ProjectPermissionBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.ProjectListEntity;
import com.quadara.hcpdm.mvp.entity.ProjectMemberEntity;
import com.quadara.hcpdm.mvp.entity.ProjectPermissionEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * queryProjectUserPagedList and queryProjectUsersPagedList differ by one letter in both method
 * name and path. They take the same MemberListBean and return the same ProjectMemberEntity, so
 * calling one in place of the other compiles and hits the other endpoint. This Users path sits
 * under Projects, not under the ThirdParty path used for the same action in IotModel.
 */
public interface ProjectModel {

    /**
     * 说 明：查询指定角色的权限范围
     */
    @POST("/api/services/hcpdm/Projects/QueryPermissionByProjectUser")
    Observable<ProjectPermissionEntity> queryPermissionByProjectUser(@Body ProjectPermissionBean projectPermissionBean);

    /**
     * 说 明：获取项目列表
     */
    @POST("/api/services/hcpdm/Projects/QueryProjectPagedList")
    Observable<ProjectListEntity> queryProjectPagedList(@Body ListBean listBean);

    /**
     * 说 明：查询项目成员列表
     */
    @POST("/api/services/hcpdm/Projects/QueryProjectUserPagedList")
    Observable<ProjectMemberEntity> queryProjectUserPagedList(@Body MemberListBean memberListBean);

    /**
     * 说 明：查询可用项目成员列表
     */
    @POST("/api/services/hcpdm/Projects/QueryProjectUsersPagedList")
    Observable<ProjectMemberEntity> queryProjectUsersPagedList(@Body MemberListBean memberListBean);

    /**
     * 说 明：设置默认项目
     */
    @POST("/api/services/hcpdm/Projects/SetDefaultProject")
    Observable<BaseEntity> setDefaultProject(@Body IdBean idBean);
}
