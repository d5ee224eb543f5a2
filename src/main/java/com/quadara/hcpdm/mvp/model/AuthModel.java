/*
 * Declares the Retrofit calls behind real-name authentication and electronic seals. These read
 * authentication status and details, save authentication data, run face comparison, registration
 * and matching, and page, save and remove the user's seals. Request beans are sent as bodies
 * through whatever converter Retrofit is built with. Each response comes back as an RxJava
 * Observable that sends its request only when subscribed.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.CompareFaceBean;
import com.quadara.hcpdm.mvp.bean.CreateOrModifyOfficialSealBean;
import com.quadara.hcpdm.mvp.bean.CreateOrModifyOfficialSealIdBean;
import com.quadara.hcpdm.mvp.bean.CreateOrUpdateAuthBean;
import com.quadara.hcpdm.mvp.bean.FaceMatchBean;
import com.quadara.hcpdm.mvp.bean.FaceRegisterBean;
import com.quadara.hcpdm.mvp.bean.MyOfficialSealBean;
import com.quadara.hcpdm.mvp.bean.ProjectUserDetailBean;
import com.quadara.hcpdm.mvp.entity.AuthenticationStatusEntity;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.CompareFaceEntity;
import com.quadara.hcpdm.mvp.entity.InfoAuthDetailEntity;
import com.quadara.hcpdm.mvp.entity.MyOfficialSealEntity;
import com.quadara.hcpdm.mvp.entity.ProjectUserDetailEntity;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * createOrModifyOfficialSeal and createOrModifyOfficialSealId post to the same
 * CreateOrModifyOfficialSeal path and differ only in the bean serialized as the body, so the
 * server receives whichever fields that bean holds. removeOfficialSeal is a DELETE that carries
 * its id as a query parameter with no body, and getAuthenticationStatus sends no parameters.
 * getUserAuthenticationById also passes id as a query; Retrofit leaves out a query parameter whose
 * value is null, so a null id produces a request without it.
 */
public interface AuthModel {
    /**
     * 认证信息
     */
    @GET("/api/services/hcpdm/User/GetAuthenticationStatus")
    Observable<AuthenticationStatusEntity> getAuthenticationStatus();
    /**
     * 项目信息
     */
    @POST("/api/services/hcpdm/Projects/QueryProjectUserDetailById")
    Observable<ProjectUserDetailEntity> queryProjectUserDetailById(@Body ProjectUserDetailBean projectUserDetailBean);
    /**
     * 创建或更新认证信息
     */
    @POST("/api/services/hcpdm/User/CreateOrUpdateAuthentication")
    Observable<BaseEntity> createOrUpdateAuthentication(@Body CreateOrUpdateAuthBean createOrUpdateAuthBean);
    /**
     * 获取实名信息详情
     */
    @GET("/api/services/hcpdm/User/GetUserAuthenticationById")
    Observable<InfoAuthDetailEntity> getUserAuthenticationById(@Query("id") String id);
    /**
     * 对比指定用户的人脸信息和资源文件数据库的人脸信息
     */
    @POST("/api/services/hcpdm/ThirdParty/CompareAndDetectFace")
    Observable<CompareFaceEntity> compareAndDetectFace(@Body CompareFaceBean compareFaceBean);
    /**
     * 查询我的电子章
     */
    @POST("/api/services/hcpdm/OfficialSeal/QueryMyOfficialSealPagedList")
    Observable<MyOfficialSealEntity> queryMyOfficialSealPagedList(@Body MyOfficialSealBean myOfficialSealBean);

    /**
     * 创建或修改我的印章
     */
    @POST("/api/services/hcpdm/OfficialSeal/CreateOrModifyOfficialSeal")
    Observable<BaseEntity> createOrModifyOfficialSeal(@Body CreateOrModifyOfficialSealBean createOrModifyOfficialSealBean);

    /**
     * 创建或修改我的印章
     */
    @POST("/api/services/hcpdm/OfficialSeal/CreateOrModifyOfficialSeal")
    Observable<BaseEntity> createOrModifyOfficialSealId(@Body CreateOrModifyOfficialSealIdBean createOrModifyOfficialSealIdBean);

    /**
     * 人脸注册或更新
     */
    @POST("/api/services/hcpdm/Digitization/DoFaceRegisterOrUpdate")
    Observable<BaseEntity> doFaceRegisterOrUpdate(@Body FaceRegisterBean faceRegisterBean);

    /**
     * 删除我的电子章
     */
    @DELETE("/api/services/hcpdm/OfficialSeal/RemoveOfficialSeal")
    Observable<BaseEntity> removeOfficialSeal(@Query("id") String id);

    /**
     * 活体认证结果
     */
    @POST("/api/services/hcpdm/Digitization/DoFaceMatch")
    Observable<BaseEntity> doFaceMatch(@Body FaceMatchBean faceMatchBean);
}
