/*
 * Shows the start screen and decides how to reach LoginActivity. On later launches, when
 * "IsFirstIntoApp" is false, it goes straight to the delayed switch. On the first launch it shows
 * the agreement and privacy notice in a dialog, with links that open both documents in
 * WebViewActivity. Agreeing stores the flag as false and continues to login, while refusing shows
 * a hint and exits the app.
 */
package com.quadara.hcpdm.activity.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.WebViewActivity;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.ActivityStackHelper;
import com.quadara.hcpdm.common.helper.DialogHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.StatusBarHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;

/**
 * Description: 启动界面
 */
public class SplashActivity extends BaseActivity{
    @Override
    protected void initView() {
        setContentView(R.layout.splash);
        StatusBarHelper.setCommonUI(this, false);
    }

    @Override
    protected void initData() {
        // Defaults to true, so a fresh install with no stored value shows the agreement.
        boolean isFirst = (Boolean) SharedPreferHelper.getParameter(this, "IsFirstIntoApp", true);
        if(!isFirst){
            startLoginActivity();
        }else{
            View view = LayoutInflater.from(this).inflate(R.layout.agreement_and_privacy_policy, null);
            TextView agreement_txt_content = view.findViewById(R.id.agreement_txt_content);
            String appName = getResources().getString(R.string.app_name);
            // The app name from resources is spliced into the notice text in three places.
            agreement_txt_content.setText("感谢您下载" + appName + "！当您开始使用本软件时，我们可能会对您的部分个人信息进行收集、" +
                    "使用、共享和保护，除本隐私权政策另有规定外，在未征得您事先许可的情况下，" + appName + "不会将这些信息对外" +
                    "披露或向第三方提供，具体详见《隐私政策权》。\n\n" + appName + "会不时更新本隐私权政策。 您在同意本应用用户协" +
                    "议之时，即视为您已经同意本隐私权政策全部内容。本隐私权政策属于本应用服务使用协议不可分割的一部分。请您" +
                    "务必审核阅读，并充分理解协议条款内容。");
            TextView agreement_txt_agreement = view.findViewById(R.id.agreement_txt_agreement);
            agreement_txt_agreement.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                    intent.putExtra("Title", "用户协议");
                    // Both document addresses are built from the current HcpdmApplication.baseUrl,
                    // so they follow whichever server is set at the moment of the tap.
                    intent.putExtra("Url", HcpdmApplication.baseUrl + "/m/protocol/user-agreement.html");
                    startActivity(intent);
                }
            });
            TextView agreement_txt_privacy_policy = view.findViewById(R.id.agreement_txt_privacy_policy);
            agreement_txt_privacy_policy.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                    intent.putExtra("Title", "隐私权政策");
                    intent.putExtra("Url", HcpdmApplication.baseUrl + "/m/protocol/privacy-agreement.html");
                    startActivity(intent);
                }
            });
            DialogHelper.customAlert(this, view, "同意", "不同意", false, () -> {
                // The flag is stored only on agreement, so refusing brings the dialog back on the
                // next launch.
                SharedPreferHelper.setParameter(SplashActivity.this, "IsFirstIntoApp", false);
                startLoginActivity();
            }, () -> {
                UIHelper.showToast(SplashActivity.this, "请同意用户协议及隐私政策");
                ActivityStackHelper.getAppManager().AppExit(SplashActivity.this);
            });
        }
    }

    /**
     * 进入登录界面
     */
    private void startLoginActivity(){
        // 跳转到登录界面
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 1800 ms after startLoginActivity is called. Finishing
                // the splash right after starting login keeps it out of the back stack.
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
        }, 1800);
    }
}
