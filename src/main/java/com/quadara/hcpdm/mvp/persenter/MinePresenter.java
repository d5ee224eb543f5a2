/*
 * Wraps the current user's account requests to MineModel: profile lookup and update, sending a
 * captcha, binding a phone number, unbinding, and password change. queryUserForEdit and
 * sendCaptcha pass their argument through EncryptHelper.encrypt and uppercase the result before
 * sending. bindPhoneNumber, updatePassword and updateUserProfile send their values as given. Most
 * calls open a loading dialog in onStart and close it after notifying the listener. sendCaptcha
 * shows no dialog, and bindPhoneNumber shows one only when showTips is set.
 */
package com.quadara.hcpdm.mvp.persenter;

import android.content.Context;

import com.quadara.hcpdm.common.helper.EncryptHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.BindPhoneNumberBean;
import com.quadara.hcpdm.mvp.bean.PhoneNumberBean;
import com.quadara.hcpdm.mvp.bean.UpdatePasswordBean;
import com.quadara.hcpdm.mvp.bean.UserBean;
import com.quadara.hcpdm.mvp.bean.UserInfoBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.model.MineModel;

public class MinePresenter extends Presenter<OnCallBackListener, MineModel> {
    public MinePresenter(Context context) {
        super(context);
    }

    /**
     * 获取用户信息
     */
    public void queryUserForEdit(String id, final OnCallBackListener listener) {
        // The id is sent encrypted and uppercased, never as plain text.
        String userId = EncryptHelper.encrypt(id);
        addCompositeSubscription(getRetrofit(MineModel.class).queryUserForEdit(new UserBean(userId.toUpperCase())), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                // The dialog is opened with an empty message.
                UIHelper.showOnLoadingDialog(mContext, "");
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                listener.onSuccess(entity);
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
     * 更新用户基本信息
     */
    public void updateUserProfile(UserInfoBean bean, final OnCallBackListener listener) {
        addCompositeSubscription(getRetrofit(MineModel.class).updateUserProfile(bean), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(mContext, "修改中...", false);
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                // The listener runs first and the dialog is hidden afterwards, on both outcomes.
                listener.onSuccess(entity);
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
     * 发送验证码
     */
    public void sendCaptcha(String phone, final OnCallBackListener listener) {
        // The phone number is encrypted and uppercased like the user id in queryUserForEdit. No
        // dialog is shown for this request.
        String phoneNumber = EncryptHelper.encrypt(phone);
        addCompositeSubscription(getRetrofit(MineModel.class).sendCaptcha(new PhoneNumberBean(phoneNumber.toUpperCase())), new OnSubscriberCallBackListener() {
            @Override
            public void onCompleted(BaseEntity entity) {
                listener.onSuccess(entity);
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e.getMessage());
            }

            @Override
            public void onStart() {

            }
        });
    }

    /**
     * 更新绑定手机号
     *
     * @param phoneNumber
     * @param code
     * @param listener
     */
    public void bindPhoneNumber(String phoneNumber, String code, final boolean showTips, final OnCallBackListener listener) {
        // Unlike sendCaptcha, the phone number and code are sent unencrypted.
        addCompositeSubscription(getRetrofit(MineModel.class).bindPhoneNumber(new BindPhoneNumberBean(phoneNumber, code)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                // showTips controls only whether the dialog is opened. Both callbacks still call
                // hideOnLoadingDialog.
                if (showTips) {
                    UIHelper.showOnLoadingDialog(mContext, "修改中...", false);
                }
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                listener.onSuccess(entity);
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
     * 解绑第三方用户
     *
     * @param listener
     */
    public void unbindSpdUser(final OnCallBackListener listener) {
        addCompositeSubscription(getRetrofit(MineModel.class).unbindSpdUser(), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(mContext, "修改中...", false);
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                // On success only the listener runs. The dialog opened in onStart is closed here
                // only on the error path.
                listener.onSuccess(entity);
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e.getMessage());
                UIHelper.hideOnLoadingDialog();
            }
        });
    }

    /**
     * 修改密码
     */
    public void updatePassword(String currentPassword, String newPassword, final OnCallBackListener listener) {
        // Both passwords are sent as given, with no hashing or encryption applied here, unlike the
        // MD5 step in postLogin.
        addCompositeSubscription(getRetrofit(MineModel.class).updatePassword(new UpdatePasswordBean(currentPassword, newPassword)), new OnSubscriberCallBackListener() {
            @Override
            public void onStart() {
                UIHelper.showOnLoadingDialog(mContext, "修改中...", false);
            }

            @Override
            public void onCompleted(BaseEntity entity) {
                listener.onSuccess(entity);
                UIHelper.hideOnLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e.getMessage());
                UIHelper.hideOnLoadingDialog();
            }
        });
    }
}
