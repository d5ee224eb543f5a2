/*
 * Account-and-password login page that listens on the EventBus main thread for a message event. A
 * message of "0" makes it check the two text fields, call the presenter's server step and, if that
 * succeeds, the presenter's login step. On entry it prefills the fields from shared preferences
 * and blanks the stored file and login URLs. After a successful login it saves the account, clears
 * the saved password, opens the main screen and finishes the activity stack.
 */
package com.quadara.hcpdm.activity.login.login;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.main.MainActivity;
import com.quadara.hcpdm.common.base.BaseFragment;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.MessageEvent;
import com.quadara.hcpdm.mvp.persenter.LoginPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginAccoutFragment extends BaseFragment {
    @BindView(R.id.login_et_user)
    EditText mLoginEtUser;
    @BindView(R.id.login_et_pwd)
    EditText mLoginEtPwd;
    @BindView(R.id.login_txt_forgot_password)
    TextView mLoginTxtForgotPassword;
    private Unbinder mUnbinder;
    private LoginPresenter mLoginPresenter;

    @Override
    protected int initLayoutId() {
        return R.layout.login_accout;
    }

    @Override
    protected void initView() {
        mUnbinder = ButterKnife.bind(this, mView);
        // Registered here and unregistered in onDestroyView, so a recreated view can register
        // again; EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        mLoginPresenter = new LoginPresenter(getActivity());

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent mb) {
        String msg = mb.getMessage();
        // Any other message text is ignored. Both fields are trimmed first, so input of only
        // spaces counts as empty and stops with a toast before any request.
        if (msg.equals("0")) {
            String user = mLoginEtUser.getText().toString().trim();
            if (TextUtils.isEmpty(user)) {
                UIHelper.showToast(getActivity(), "用户名不能为空");
                return;
            }
            String pass = mLoginEtPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pass)) {
                UIHelper.showToast(getActivity(), "密码不能为空");
                return;
            }
            // The server step runs first; only its success starts the login request, and its error
            // message is shown unchanged as a toast.
            mLoginPresenter.postServer(new OnCallBackListener() {
                @Override
                public void onSuccess(BaseEntity result) {
                    doLogin(user, pass, false);
                }

                @Override
                public void onError(String msg) {
                    UIHelper.showToast(getActivity(), msg);
                }
            });
        }
    }
    @Override
    protected void initData() {
        // Both values default to an empty string, so with nothing stored the fields stay blank;
        // the account "sample_user2" is never prefilled.
        String user = (String) SharedPreferHelper.getParameter(getActivity(), "Accout", "");
        String pass = (String) SharedPreferHelper.getParameter(getActivity(), "Password", "");
        if (!TextUtils.isEmpty(user)) {
            if (!user.equals("sample_user2")) {
                mLoginEtUser.setText(user);
                mLoginEtPwd.setText(pass);
            }
        }
        // These two keys are reset to empty every time this runs, whether or not anything was
        // prefilled.
        SharedPreferHelper.setParameter(getActivity(), "FileUrl", "");
        SharedPreferHelper.setParameter(getActivity(), "LoginUrl", "");
    }

    /**
     * 登录
     *
     * @param user 用户名
     * @param pass 密码
     */
    private void doLogin(String user, String pass, boolean isSelf) {
        mLoginPresenter.postLogin(user, pass, isSelf, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity result) {
                SharedPreferHelper.setParameter(getActivity(), "IsAutoLogin", true);
                SharedPreferHelper.setParameter(getActivity(), "Accout", user);
                // The password is not kept on the device; an older stored one is cleared.
                SharedPreferHelper.setParameter(getActivity(), "Password", "");
                UIHelper.showToast(getActivity(), "登录成功");
                // The main screen is started before the activity stack is finished.
                startActivity(new Intent(getActivity(), MainActivity.class));
                ActivityStackHelper.getAppManager().finishAllActivity();
            }

            @Override
            public void onError(String msg) {
                UIHelper.showToast(getActivity(), msg);
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
