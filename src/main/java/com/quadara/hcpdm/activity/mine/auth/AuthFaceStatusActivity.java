/*
 * Shows the result of a face capture passed in the Status extra and lets the user capture again.
 * The button starts YtFaceHelper; on success the captured file path and the stored project id go
 * to AuthPresenter.doFaceRegisterOrUpdate, and the screen closes when the upload succeeds. A
 * failed capture does nothing, and a failed upload leaves the screen open with a toast.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.helper.YtFaceHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.AuthPresenter;

/**
 * <pre>
 *     desc   : 人脸采集、重新识别
 * </pre>
 */
public class AuthFaceStatusActivity extends BaseActivity {
    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.auth_face_status_iv_status)
    ImageView mAuthFaceStatusIvStatus;
    @BindView(R.id.auth_face_status_txt_desc)
    TextView mAuthFaceStatusTxtDesc;
    @BindView(R.id.auth_face_status_btn_commit)
    Button mAuthFaceStatusBtnCommit;


    private YtFaceHelper mYtFaceHelper;
    private AuthPresenter mAuthPresenter;


    @Override
    protected void initView() {
        setContentView(R.layout.auth_face_status);
        ButterKnife.bind(this);

        // mOnYtFaceCallbackListener is a field initializer, so it already exists when initView
        // runs and the helper gets a non-null listener.
        mYtFaceHelper = new YtFaceHelper(AuthFaceStatusActivity.this, mOnYtFaceCallbackListener);
        mAuthPresenter = new AuthPresenter(AuthFaceStatusActivity.this);

        // Read here so that initData, which must run after initView, can choose the status image
        // and text.
        mStatus = getIntent().getBooleanExtra("Status", false);
        mCommonTxtTitle.setText("人脸采集");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mAuthFaceStatusBtnCommit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mYtFaceHelper.start();
            }
        });
    }

    @Override
    protected void initData() {
        // Both branches set the button to the recapture text; only the icon and the description
        // change with mStatus.
        if (mStatus) {
            mAuthFaceStatusIvStatus.setBackgroundResource(R.mipmap.login_icon_pass);
            mAuthFaceStatusTxtDesc.setText("恭喜你，人脸采集成功！");
            mAuthFaceStatusBtnCommit.setText("重新识别");
        } else {
            mAuthFaceStatusIvStatus.setBackgroundResource(R.mipmap.login_icon_fail);
            mAuthFaceStatusTxtDesc.setText("重新识别");
            mAuthFaceStatusBtnCommit.setText("重新识别");
        }
    }

    /**
     * Taken from the Status extra, which defaults to false, so without the extra the failure view
     * is shown.
     */
    private boolean mStatus;

    /**
     * 人脸识别回调
     */
    private final YtFaceHelper.OnYtFaceCallbackListener mOnYtFaceCallbackListener = new YtFaceHelper.OnYtFaceCallbackListener() {
        @Override
        public void success(String filePath) {
            // The project id is read when capture succeeds and defaults to "" if none is stored.
            String projectId = (String) SharedPreferHelper.getParameter(AuthFaceStatusActivity.this, "ProjectId", "");
            //上传人脸识别文件，完成认证
            mAuthPresenter.doFaceRegisterOrUpdate(projectId, filePath, new OnCallBackListener() {
                @Override
                public void onSuccess(BaseEntity entity) {
                    UIHelper.showToast(AuthFaceStatusActivity.this, "人脸采集成功");
                    // Closes without setResult, so a caller gets no result code to show the upload
                    // succeeded.
                    finish();
                }

                @Override
                public void onError(String result) {
                    // The screen stays open, so pressing the button again restarts capture.
                    UIHelper.showToast(AuthFaceStatusActivity.this, "人脸采集失败，请重新采集");
                }
            });
        }

        // A failed capture shows nothing and keeps the current status view.
        @Override
        public void fail() {
        }
    };

}
