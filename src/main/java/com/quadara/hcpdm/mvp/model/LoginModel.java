/*
 * Declares the sign-in calls: a tenant availability check, credential authentication and a token
 * information query, each returned as an Observable.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.LoginBean;
import com.quadara.hcpdm.mvp.bean.ServerBean;
import com.quadara.hcpdm.mvp.entity.BimEntity;
import com.quadara.hcpdm.mvp.entity.LoginEntity;
import com.quadara.hcpdm.mvp.entity.ServerEntity;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginModel {

   /**
    * Both the tenant check and the login call carry the static header url_name: tenantAvailable;
    * getTokenInfo sends no such header.
    */
   @Headers({"url_name:tenantAvailable"})
    @POST("/api/TokenAuth/IsTenantAvailable")
    Observable<ServerEntity> postServer(@Body ServerBean serverBean);

    @Headers({"url_name:tenantAvailable"})
    @POST("/api/TokenAuth/Authenticate")
    Observable<LoginEntity> postLogin(@Body LoginBean loginBean);

    @GET("/api/services/hcpdm/session/GetTokenInfo")
    Observable<BimEntity> getTokenInfo();

}
