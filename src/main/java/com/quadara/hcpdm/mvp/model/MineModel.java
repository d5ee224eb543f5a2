/*
 * Declares the account calls for the signed-in user: profile update, password change, account
 * detail lookup, phone binding, unbinding, and sending an SMS captcha. Each returns an RxJava 1
 * Observable of the parsed response.
 */
package com.quadara.hcpdm.mvp.model;

import com.quadara.hcpdm.mvp.bean.BindPhoneNumberBean;
import com.quadara.hcpdm.mvp.bean.PhoneNumberBean;
import com.quadara.hcpdm.mvp.bean.UpdatePasswordBean;
import com.quadara.hcpdm.mvp.bean.UserBean;
import com.quadara.hcpdm.mvp.bean.UserInfoBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.BoolEntity;
import com.quadara.hcpdm.mvp.entity.UserInfoEntity;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import rx.Observable;

/**
 * updateUserProfile is the only PUT here; every other method is a POST. unbindSpdUser takes no
 * argument and sends no body, so no parameter names the account to unbind. bindPhoneNumber and
 * sendCaptcha return BoolEntity rather than BaseEntity.
 */
public interface MineModel{

    /**
     * 说 明：更新用户资料
     */
    @PUT("/api/services/hcpdm/Profile/UpdateUserProfile")
    Observable<BaseEntity> updateUserProfile(@Body UserInfoBean userInfoBean);

    /**
     * 说 明：修改密码
     */
    @POST("/api/services/hcpdm/Profile/ChangePassword")
    Observable<BaseEntity> updatePassword(@Body UpdatePasswordBean updatePasswordBean);

    /**
     * 说 明：用户账号的详细信息
     */
    @POST("/api/services/hcpdm/User/QueryUserForEdit")
    Observable<UserInfoEntity> queryUserForEdit(@Body UserBean userBean);


    /**
     * 说 明：绑定手机号码
     */
    @POST("/api/services/hcpdm/User/BindPhoneNumber")
    Observable<BoolEntity> bindPhoneNumber(@Body BindPhoneNumberBean bindPhoneNumberBean);

    /**
     * 说 明：解除绑定
     */
    @POST("/api/services/hcpdm/User/UnbindSpdUser")
    Observable<BaseEntity> unbindSpdUser();

    /**
     * 说 明：发送验证码
     */
    @POST("/api/services/hcpdm/Sms/SendCaptcha")
    Observable<BoolEntity> sendCaptcha(@Body PhoneNumberBean phoneNumberBean);


}
