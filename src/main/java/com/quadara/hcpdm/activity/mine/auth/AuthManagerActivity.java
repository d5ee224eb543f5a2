/*
 * Drives the real-name verification screen as a chain of up to four rows that unlock in order.
 * initDatas picks the three-row or four-row layout from the length of the stored AccessCode and
 * asks the presenter for the verification status. populateData turns that reply into mStep, paints
 * the rows with initStep, then queries the seal list to set mSignature and paints again. The click
 * handlers read mStep, mAuthStatus and mFaceStatus to decide whether a row opens anything and
 * which screen, so rows 2 to 4 do nothing until a status reply has set mStep. A face capture
 * started from row 3 is uploaded through the same presenter and closes this screen on success.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.HcpdmApplication;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.home.signature.SignatureListActivity;
import com.quadara.hcpdm.common.base.BaseDetailActivity;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.helper.YtFaceHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.AuthenticationStatusEntity;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.MyOfficialSealEntity;
import com.quadara.hcpdm.mvp.persenter.AuthPresenter;
import com.google.gson.Gson;

/**
 * 实名认证
 */
public class AuthManagerActivity extends BaseDetailActivity {

    @BindView(R.id.auth_manager_v_line1)
    View mAuthManagerVLine1;
    @BindView(R.id.auth_manager_txt_1)
    TextView mAuthManagerTxt1;
    @BindView(R.id.auth_manager_txt_desc_1)
    TextView mAuthManagerTxtDesc1;
    @BindView(R.id.auth_manager_rl_1)
    RelativeLayout mAuthManagerRl1;
    @BindView(R.id.auth_manager_v_2)
    View mAuthManagerV2;
    @BindView(R.id.auth_manager_v_line2)
    View mAuthManagerVLine2;
    @BindView(R.id.auth_manager_txt_2)
    TextView mAuthManagerTxt2;
    @BindView(R.id.auth_manager_txt_desc_2)
    TextView mAuthManagerTxtDesc2;
    @BindView(R.id.auth_manager_rl_2)
    RelativeLayout mAuthManagerRl2;
    @BindView(R.id.auth_manager_v_3)
    View mAuthManagerV3;
    @BindView(R.id.auth_manager_v_line3)
    View mAuthManagerVLine3;
    @BindView(R.id.auth_manager_txt_3)
    TextView mAuthManagerTxt3;
    @BindView(R.id.auth_manager_txt_desc_3)
    TextView mAuthManagerTxtDesc3;
    @BindView(R.id.auth_manager_rl_3)
    RelativeLayout mAuthManagerRl3;
    @BindView(R.id.auth_manager_v_4)
    View mAuthManagerV4;
    @BindView(R.id.auth_manager_txt_4)
    TextView mAuthManagerTxt4;
    @BindView(R.id.auth_manager_txt_desc_4)
    TextView mAuthManagerTxtDesc4;
    @BindView(R.id.auth_manager_rl_4)
    RelativeLayout mAuthManagerRl4;
    /**
     * Progress image shown for three seconds once every step, including the seal, is complete.
     */
    @BindView(R.id.auth_manager_iv_process)
    ImageView mAuthManagerIvProcess;
    /**
     * Hidden together with mAuthManagerVLine3 and the step 4 block whenever initDatas chooses the
     * three-step layout.
     */
    @BindView(R.id.auth_manager_ll_layout_3)
    LinearLayout mAuthManagerLlLayout3;
    @BindView(R.id.auth_manager_rl_layout_4)
    RelativeLayout mAuthManagerRlLayout4;
    @BindView(R.id.auth_manager_txt_tips) TextView mAuthManagerTxtTips;

    private YtFaceHelper mYtFaceHelper;
    private AuthPresenter mAuthPresenter;
    /**
     * Face capture state from the status reply; decides whether row 3 starts a capture or opens
     * the status screen.
     */
    private boolean      mFaceStatus;
    /**
     * True once the seal query returns at least one item; false until the first seal reply, so the
     * first paint of row 4 shows the not-applied text.
     */
    private boolean      mSignature;
    /**
     * Highest unlocked step: 1 to 4 after a status reply and 0 before it, which keeps every row
     * except the first from reacting to clicks.
     */
    private int mStep       = 0;
    /**
     * Raw authenticationStatus from the reply; 1, 2 and 4 hold the user at step 2, and any value
     * above 1 makes row 2 open the detail screen instead of the entry form.
     */
    private int mAuthStatus = 0;

    @Override
    protected void initViews() {
        setContentView(R.layout.auth_manager);

        ButterKnife.bind(this);

        // The listener field is already set here, because field initialisers run during
        // construction, before initViews.
        mYtFaceHelper = new YtFaceHelper(this, mOnYtFaceCallbackListener);

        mAuthPresenter = new AuthPresenter(this);

        mCommonTxtTitle.setText("实名认证");

        // Row 1 has no gate and opens the phone and email binding screen even before the status
        // reply arrives.
        mAuthManagerRl1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(AuthManagerActivity.this, BindPhoneEmailManagerActivity.class));
            }
        });

        mAuthManagerRl2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Row 2 needs mStep of 2 or more; status 1 reopens the entry form, while 2, 3 or 4
                // shows the submitted details.
                if (mStep > 1) {
                    if (mAuthStatus > 1) {
                        startActivity(new Intent(AuthManagerActivity.this, InfoAuthDetailActivity.class));
                    } else {
                        startActivity(new Intent(AuthManagerActivity.this, InfoAuthActivity.class));
                    }
                }
            }
        });

        mAuthManagerRl3.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mStep > 2) {
                    // With no face record a capture starts and its result arrives in
                    // mOnYtFaceCallbackListener; with one, the status screen is opened with Status
                    // set to true.
                    if (!mFaceStatus) {
                        mYtFaceHelper.start();
                    } else {
                        Intent intent = new Intent(AuthManagerActivity.this, AuthFaceStatusActivity.class);
                        intent.putExtra("Status", true);
                        startActivity(intent);
                    }
                }
            }
        });

        mAuthManagerRl4.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Reachable only at step 4, that is, after face capture.
                if (mStep > 3) {
                    startActivity(new Intent(AuthManagerActivity.this, SignatureListActivity.class));
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // A missing AccessCode falls back to an 11-character default, and 11 > 10 selects the
        // four-step layout; a stored value of 10 characters or fewer hides step 4 and its
        // connector.
        String phone = (String) SharedPreferHelper.getParameter(this, "AccessCode", "12345678900");
        if (phone.length() > 10) {

            mAuthManagerVLine3.setVisibility(View.VISIBLE);
            mAuthManagerLlLayout3.setVisibility(View.VISIBLE);
            mAuthManagerRlLayout4.setVisibility(View.VISIBLE);
            mAuthManagerTxtTips.setText("提示：以上4个步骤需要依次全部完成，才能通过实名认证。");

        } else {

            mAuthManagerVLine3.setVisibility(View.GONE);
            mAuthManagerLlLayout3.setVisibility(View.GONE);
            mAuthManagerRlLayout4.setVisibility(View.GONE);
            mAuthManagerTxtTips.setText("提示：以上3个步骤需要依次全部完成，才能通过实名认证。");
        }

        // The reply goes to mIOAuthCallBack from the base class; until it arrives mStep stays 0.
        mAuthPresenter.getAuthenticationStatus(mIOAuthCallBack);
    }

    @Override
    protected void populateData(String data) {
        AuthenticationStatusEntity entity = new Gson().fromJson(data, AuthenticationStatusEntity.class);
        boolean contactStatus = entity.getResult().isContactStatus();
        mFaceStatus = entity.getResult().isFaceStatus();
        int authenticationStatus = entity.getResult().getAuthenticationStatus();
        mAuthStatus = authenticationStatus;
        // Conditions are tried in order and the first unmet one wins: contacts unbound gives 1,
        // status 1, 2 or 4 gives 2, no face gives 3, otherwise 4. Example: contacts bound, status
        // 3, face false gives mStep 3, so rows 1 to 3 turn blue and row 4 stays idle.
        if (!contactStatus) {
            mStep = 1;
        } else if (authenticationStatus == 1 || authenticationStatus == 2 || authenticationStatus == 4) {
            mStep = 2;
        } else if (!mFaceStatus) {
            mStep = 3;
        } else {
            mStep = 4;
        }

        // This first paint uses whatever mSignature held before, so row 4's text can change when
        // the seal reply below paints again.
        initStep();

        String projectId = (String) SharedPreferHelper.getParameter(this, "ProjectId", "");
        // The seal query is sent on every status reply, but its result only affects the display at
        // step 4.
        mAuthPresenter.queryMyOfficialSealPagedList(projectId, null, HcpdmApplication.pageIndex, 1, null, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                MyOfficialSealEntity sealEntity = (MyOfficialSealEntity) entity;
                mSignature = sealEntity.getResult().getItems().size() > 0;
                // The image appears only when all steps and the seal are done; the posted runnable
                // hides it on the main thread after 3000 ms.
                mAuthManagerIvProcess.setVisibility(mStep == 4 && mSignature ? View.VISIBLE : View.GONE);
                if (mStep == 4 && mSignature) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> mAuthManagerIvProcess.setVisibility(View.GONE), 3000);
                }
                // Paints again so that row 4 reflects the fresh mSignature.
                initStep();
            }

            @Override
            public void onError(String error) {
                UIHelper.showToast(AuthManagerActivity.this, error);
            }

        });
    }

    /**
     * Paints cumulatively: each block runs once mStep reaches its step, so step 3 runs blocks 1 to
     * 3 and leaves row 4 at its layout default. No block resets colours, so if a later reply gives
     * a lower mStep, the earlier highlights stay.
     */
    private void initStep() {
        if (mStep >= 1) {
            mAuthManagerTxt1.setBackgroundResource(R.drawable.shape_dot_blue);
            // Row 1 shows as done once mStep passes 1, that is, once contacts are bound.
            mAuthManagerTxtDesc1.setText(mStep > 1 ? "已绑定>" : "去绑定>");
            mAuthManagerTxtDesc1.setTextColor(getResources().getColor(mStep > 1 ? R.color.green_13b : R.color.main_color));
            mAuthManagerRl1.setBackgroundResource(R.drawable.shape_auth_blue);
        }

        if (mStep >= 2) {
            mAuthManagerVLine1.setBackgroundColor(getResources().getColor(R.color.main_color));
            mAuthManagerV2.setBackgroundColor(getResources().getColor(R.color.main_color));
            mAuthManagerTxt2.setBackgroundResource(R.drawable.shape_dot_blue);
            // Status 1, 2 and 3 each have their own label, and any other value, including 4, gets
            // the not-passed label; only 3 is coloured green.
            mAuthManagerTxtDesc2.setText(mAuthStatus == 1 ? "去绑定>" : mAuthStatus == 2 ? "审核中>" : mAuthStatus == 3 ? "已通过>" : "未通过>");
            mAuthManagerTxtDesc2.setTextColor(getResources().getColor(mAuthStatus == 3 ? R.color.green_13b : R.color.main_color));
            mAuthManagerRl2.setBackgroundResource(R.drawable.shape_auth_blue);
        }

        if (mStep >= 3) {
            mAuthManagerVLine2.setBackgroundColor(getResources().getColor(R.color.main_color));
            mAuthManagerV3.setBackgroundColor(getResources().getColor(R.color.main_color));
            mAuthManagerTxt3.setBackgroundResource(R.drawable.shape_dot_blue);
            // Row 3 shows as done only at step 4, when face capture has been recorded.
            mAuthManagerTxtDesc3.setText(mStep > 3 ? "已完成>" : "去完成>");
            mAuthManagerTxtDesc3.setTextColor(getResources().getColor(mStep > 3 ? R.color.green_13b : R.color.main_color));
            mAuthManagerRl3.setBackgroundResource(R.drawable.shape_auth_blue);
        }

        if (mStep == 4) {
            mAuthManagerVLine3.setBackgroundColor(getResources().getColor(R.color.main_color));
            mAuthManagerV4.setBackgroundColor(getResources().getColor(R.color.main_color));
            mAuthManagerTxt4.setBackgroundResource(R.drawable.shape_dot_blue);
            // Row 4's label and colour follow mSignature; this block runs only at step 4.
            mAuthManagerTxtDesc4.setText(mSignature ? "已申请>" : "去申请>");
            mAuthManagerTxtDesc4.setTextColor(getResources().getColor(mSignature ? R.color.green_13b : R.color.main_color));
            mAuthManagerRl4.setBackgroundResource(R.drawable.shape_auth_blue);
        }
    }

    /**
     * Handles the result of mYtFaceHelper.start(). The Base64 video is registered under the stored
     * ProjectId; on success a toast is shown and this screen closes, and on error a toast leaves
     * the screen open for another capture.
     */
    private final YtFaceHelper.OnYtFaceCallbackListener mOnYtFaceCallbackListener = new YtFaceHelper.OnYtFaceCallbackListener() {
        @Override
        public void success(String videoBase64) {
            String projectId = (String) SharedPreferHelper.getParameter(AuthManagerActivity.this, "ProjectId", "");
            mAuthPresenter.doFaceRegisterOrUpdate(projectId, videoBase64, new OnCallBackListener() {
                @Override
                public void onSuccess(BaseEntity entity) {
                    UIHelper.showToast(AuthManagerActivity.this, "人脸采集成功");
                    finish();
                }

                @Override
                public void onError(String error) {
                    UIHelper.showToast(AuthManagerActivity.this, "人脸采集失败，请重新采集");
                }
            });
        }

        @Override
        public void fail() {
        }
    };

    @Override
    protected void resumeRefreshData() {
        super.resumeRefreshData();
        initData();
    }

}
