/*
 * Resolves the tenant's server addresses, logs the user in, and refreshes a stored token, each by
 * posting a request through LoginModel and writing the response fields into SharedPreferHelper
 * parameters. postServer sends HcpdmApplication.tenancyName and stores the returned TenantId,
 * BaseUrl, FileUrl, LoginUrl and ApiPath. postLogin clears the stored credentials, sends the
 * hashed password, and on success stores the Authorization value and user and project ids, copying
 * some of them into CacheHelper as well. addCompositeSubscription drives each request and reports
 * back through the onStart, onCompleted and onError callbacks of the anonymous listener.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.LoginBean;
import com.quadara.hcpdm.mvp.bean.ServerBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.BimEntity;
import com.quadara.hcpdm.mvp.entity.LoginEntity;
import com.quadara.hcpdm.mvp.entity.ServerEntity;
import com.quadara.hcpdm.mvp.model.LoginModel;

public class LoginPresenter extends Presenter<OnCallBackListener, LoginModel> {

    public LoginPresenter(Context context) {
        super(context);
    }

    //获取租户的服务器地址
    public void postServer(final OnCallBackListener listener) {

        // IsFirst is set to true before the request, and both outcomes set it back to false. It
        // therefore reads true only while this lookup is pending. IsPdfApi is reset to false on
        // every call.
        SharedPreferHelper.setParameter(mContext, "IsFirst", true);
        SharedPreferHelper.setParameter(mContext, "IsPdfApi", false);

        addCompositeSubscription(getRetrofit(LoginModel.class).postServer(new ServerBean(HcpdmApplication.tenancyName)), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {
                // A null listener makes the lookup silent: no dialog is shown and no result is
                // reported. The stored addresses are still written on success.
                if (listener != null)
                    UIHelper.showOnLoadingDialog(mContext, "登录中，请稍后...", true);
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                SharedPreferHelper.setParameter(mContext, "IsFirst", false);
                ServerEntity serverEntity = (ServerEntity) entity;
                // The null check on the result comes first, so a response flagged as successful
                // but carrying no result takes the failure branch.
                if (serverEntity.getResult() != null && serverEntity.isSuccess()) {
                    SharedPreferHelper.setParameter(mContext, "TenantId", serverEntity.getResult().getTenantId());
                    SharedPreferHelper.setParameter(mContext, "BaseUrl", serverEntity.getResult().getServerRootAddress());
                    SharedPreferHelper.setParameter(mContext, "FileUrl", serverEntity.getResult().getFileServerRootAddress());
                    SharedPreferHelper.setParameter(mContext, "LoginUrl", serverEntity.getResult().getIdentityRootAddress());
                    SharedPreferHelper.setParameter(mContext, "ApiPath", serverEntity.getResult().getApiPath());
                    // The loading dialog is closed only in the failure branches of this method. On
                    // success it stays open when control returns to the listener.
                    if (listener != null)
                        listener.onSuccess(serverEntity);
                } else {
                    if (listener != null) {
                        listener.onError("登录失败");
                        UIHelper.hideOnLoadingDialog();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                SharedPreferHelper.setParameter(mContext, "IsFirst", false);
                if (listener != null) {
                    listener.onError(e.getMessage());
                    UIHelper.hideOnLoadingDialog();
                }
            }
        });
    }

    public void postPhoneValidateCode(final String phone, final OnCallBackListener listener) {
    }

    /**
     * 提交手机号登录
     *
     * @param phone
     * @param pwd
     */
    public void postLogin(String phone, String pwd, final boolean showDialog, final OnCallBackListener listener) {

        // The server receives the uppercase hex MD5 digest of the password, never the plain text.
        String password = StringHelper.md5(pwd).toUpperCase();

        // The old Token and Authorization are blanked before the request is sent. If the login
        // fails, no earlier credentials are left stored.
        SharedPreferHelper.setParameter(mContext, "Token", "");
        SharedPreferHelper.setParameter(mContext, "Authorization", "");
        SharedPreferHelper.setParameter(mContext, "IsPdfApi", false);

        addCompositeSubscription(getRetrofit(LoginModel.class).postLogin(new LoginBean(phone, password, 2, HcpdmApplication.tenancyName,
                StringHelper.getVersionName(mContext))), new OnSubscriberCallBackListener() {

            @Override
            public void onStart() {
                if (showDialog)
                    UIHelper.showOnLoadingDialog(mContext, "登录中，请稍后...", true);
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                LoginEntity loginEntity = (LoginEntity) entity;
                if (entity.isSuccess()) {
                    String accessToken = loginEntity.getResult().getAccessToken();
                    // The stored value is the ready-made header text, so an access token "abc" is
                    // stored as "Bearer abc".
                    SharedPreferHelper.setParameter(mContext, "Authorization", "Bearer " + accessToken);
                    SharedPreferHelper.setParameter(mContext, "UserId", loginEntity.getResult().getUserId());
                    SharedPreferHelper.setParameter(mContext, "PrimaryId", loginEntity.getResult().getPrimaryId());
                    SharedPreferHelper.setParameter(mContext, "ProjectId", loginEntity.getResult().getProjectId());
                    SharedPreferHelper.setParameter(mContext, "OrganizationTypeId", loginEntity.getResult().getOrganizationTypeId());
                    SharedPreferHelper.setParameter(mContext, "EnterpriseId", loginEntity.getResult().getEnterpriseId());

                    // The same ids also go to CacheHelper, together with the project name. The
                    // project name is not written to preferences.
                    CacheHelper.setOrganizationTypeId(loginEntity.getResult().getOrganizationTypeId());
                    CacheHelper.setPrimaryId(loginEntity.getResult().getPrimaryId());
                    CacheHelper.setProjectId(loginEntity.getResult().getProjectId());
                    CacheHelper.setProjectName(loginEntity.getResult().getProjectName());

                    // The listener is called without a null check, so callers must pass a non-null
                    // listener. It runs before the dialog is hidden on both branches.
                    listener.onSuccess(loginEntity);

                } else {
                    listener.onError("登录失败");
                }
                UIHelper.hideOnLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e.getMessage());
                UIHelper.hideOnLoadingDialog();
            }
        });
    }

    /**
     * 重新获取bim token
     */
    public void getTokenInfo() {
        // The stored BimToken is the token type, a space and the access token, for example "Bearer
        // xyz". If the result is null or the request fails, the previous BimToken stays unchanged,
        // and errors are ignored.
        addCompositeSubscription(getRetrofit(LoginModel.class).getTokenInfo(), new OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity entity) {
                BimEntity bimEntity = (BimEntity) entity;
                if (bimEntity.getResult() != null) {
                    SharedPreferHelper.setParameter(mContext, "BimToken", bimEntity.getResult().getToken_type() + " " + bimEntity.getResult().getAccess_tokenX());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onStart() {

            }
        });
    }
}
