/*
 * Declares the Retrofit calls for a project's organizations, its project unit groups and the
 * project units inside them. These query organizations, link more organizations to the project,
 * list groups and units, create or edit them, and delete them. List and save calls post their
 * beans as bodies, while deletes send a form-encoded Id instead.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.BatchOrganizationBean;
import com.quadara.hcpdm.mvp.bean.CreateEngineerBean;
import com.quadara.hcpdm.mvp.bean.CreateGroupBean;
import com.quadara.hcpdm.mvp.bean.EngineerGroupBean;
import com.quadara.hcpdm.mvp.bean.HookUpBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.EngineerEntity;
import com.quadara.hcpdm.mvp.entity.EngineerGroupEntity;
import com.quadara.hcpdm.mvp.entity.EngineerSingleEntity;
import com.quadara.hcpdm.mvp.entity.ProjectOrganizationEntity;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface EngineerModel {
    /**
     * 查询组织机构列表
     */
    @POST("/api/services/hcpdm/Projects/QueryProjectOrganizationPagedList")
    Observable<ProjectOrganizationEntity> queryProjectOrganizationPagedList(@Body HookUpBean hookUpBean);
    //关联其他单位
    @POST("/api/services/hcpdm/Projects/BatchAddOrganizationToProject")
    Observable<BaseEntity> batchAddOrganizationToProject(@Body BatchOrganizationBean batchOrganizationBean);
    //查询工程组列表
    @POST("/api/services/hcpdm/ProjectUnit/QueryProjectUnitGroupPagedList")
    Observable<EngineerGroupEntity> queryProjectUnitGroupPagedList(@Body EngineerGroupBean engineerGroupBean);
    //查询工程组的单位工程
    @POST("/api/services/hcpdm/ProjectUnit/QueryProjectUnitPagedList")
    Observable<EngineerEntity> queryProjectUnitPagedList(@Body EngineerGroupBean engineerGroupBean);
    //查询单位工程列表
    @POST("/api/services/hcpdm/ProjectUnit/QueryProjectUnitList")
    Observable<EngineerSingleEntity> queryProjectUnitList(@Body EngineerGroupBean engineerGroupBean);
    //删除工程组
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @FormUrlEncoded
    @HTTP(method = "DELETE",path = "/api/services/hcpdm/ProjectUnit/RemoveProjectUnitGroup",hasBody = true)
    Observable<BaseEntity> removeProjectUnitGroup(@Field("Id") String id);
    //删除单位工程
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @FormUrlEncoded
    @HTTP(method = "DELETE",path = "/api/services/hcpdm/ProjectUnit/RemoveProjectUnit",hasBody = true)
    Observable<BaseEntity> removeProjectUnit(@Field("Id") String id);
    //创建或编辑单位工程
    @POST("/api/services/hcpdm/ProjectUnit/CreateOrModifyProjectUnit")
    Observable<BaseEntity> createOrModifyProjectUnit(@Body CreateEngineerBean createEngineerBean);
    //创建或编辑工程组
    @POST("/api/services/hcpdm/ProjectUnit/CreateOrModifyProjectUnitGroup")
    Observable<BaseEntity> createOrModifyProjectUnitGroup(@Body CreateGroupBean createGroupBean);
}
