/*
 * Collects a name and a message and submits them, together with the cached user id and the app
 * version name, as a feedback record through LeaveMsgPresenter. submit validates both fields in
 * order, shows a loading message and sends the request. A successful response closes the screen,
 * while a rejected or failed one shows its message and keeps the form. The presenter is created in
 * initData and detached on destroy.
 */
package com.quadara.hcpdm.activity.home;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.listener.HttpCallBack;
import com.quadara.hcpdm.mvp.bean.CreateUserFeedback;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.LeaveMsgPresenter;

/**
 * 留言界面
 */
public class LeaveMessageAty extends BaseActivity {

    @BindView(R.id.common_btn_back)
    ImageButton commonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView commonTxtTitle;
    @BindView(R.id.common_txt_right_text)
    TextView commonTxtRightText;
    @BindView(R.id.common_btn_right)
    ImageButton commonBtnRight;
    @BindView(R.id.common_v_line)
    View commonVLine;
    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;

    private LeaveMsgPresenter presenter;

    @Override
    protected void initView() {
        commonTxtTitle.setText("留言");
    }

    @Override
    protected void initData() {
        presenter = new LeaveMsgPresenter(this);
    }

    @OnClick({R.id.common_btn_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.common_btn_back:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    // 提交留言
    private void submit() {
        // Fields are checked in order, so with both empty only the name prompt appears;
        // whitespace-only text passes because TextUtils.isEmpty checks only length.
        String name = etUser.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入称呼");
            return;
        }
        String message = etContent.getText().toString();
        if (TextUtils.isEmpty(message)) {
            showToast("请输入留言");
            return;
        }
        String userId = CacheHelper.getUserId();
        // An empty string is sent if the version lookup fails.
        String appVersion = getVersionName(this);
        showLoading("提交留言...");
        CreateUserFeedback createUserFeedback = new CreateUserFeedback();
        createUserFeedback.name = name;
        createUserFeedback.message = message;
        createUserFeedback.userId = userId;
        createUserFeedback.appVersion = appVersion;
        presenter.createUserFeedback(createUserFeedback, new HttpCallBack<BaseEntity>() {
            @Override
            public void onSucceed(BaseEntity data) {
                // A delivered response can still be a rejection: when isSuccess is false the
                // server message is shown and the form stays filled for another try.
                if (data.isSuccess()) {
                    showToast("留言成功");
                    finish();
                } else {
                    showToast(data.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                // Failures reported through HttpCallBack show their message and leave the screen
                // open.
                showToast(msg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null if initData never ran, so the check avoids a NullPointerException on
        // an early destroy.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    /**
     * Reads versionName for this package; any exception is logged and becomes an empty string
     * instead of aborting submit.
     */
    private String getVersionName(Context context) {
        String versionName;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
            versionName = "";
        }
        return versionName;
    }

    @Override
    protected int getLayoutById() {
        return R.layout.leave_message_aty;
    }
}
