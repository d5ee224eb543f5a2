/*
 * Shows a user's identity-verification record and moves the user on to the next step of the flow.
 * initDatas picks one of two modes. When the launch intent carries front and back ID-card JSON and
 * a face image path, the screen previews those values and offers prev/next buttons that report
 * back to the caller. Otherwise it asks AuthPresenter for the stored record by the saved
 * PrimaryId, and populateData renders a record JSON with a status image, certificate rows and one
 * action button. That button reopens InfoAuthActivity or starts face capture through YtFaceHelper,
 * whose callback uploads the captured image.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseDetailActivity;
import com.quadara.hcpdm.common.helper.GlideHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.helper.YtFaceHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.IDCardBackEntity;
import com.quadara.hcpdm.mvp.entity.IDCardFrontEntity;
import com.quadara.hcpdm.mvp.entity.InfoAuthDetailEntity;
import com.quadara.hcpdm.mvp.persenter.AuthPresenter;
import com.google.gson.Gson;

public class InfoAuthDetailActivity extends BaseDetailActivity {
    @BindView(R.id.info_auth_detail_iv_header)
    ImageView              mInfoAuthDetailIvHeader;
    @BindView(R.id.info_auth_detail_txt_name)
    TextView               mInfoAuthDetailTxtName;
    @BindView(R.id.info_auth_detail_txt_gender)
    TextView               mInfoAuthDetailTxtGender;
    @BindView(R.id.info_auth_detail_txt_nation)
    TextView               mInfoAuthDetailTxtNation;
    @BindView(R.id.info_auth_detail_txt_idCard)
    TextView               mInfoAuthDetailTxtIdCard;
    @BindView(R.id.info_auth_detail_txt_birthday)
    TextView               mInfoAuthDetailTxtBirthday;
    @BindView(R.id.info_auth_detail_txt_authority)
    TextView               mInfoAuthDetailTxtAuthority;
    @BindView(R.id.info_auth_detail_txt_idExpiryDate)
    TextView               mInfoAuthDetailTxtIdExpiryDate;
    @BindView(R.id.info_auth_detail_txt_address)
    TextView               mInfoAuthDetailTxtAddress;
    @BindView(R.id.info_auth_detail_ll_certificate)
    LinearLayout           mInfoAuthDetailLlCertificate;
    @BindView(R.id.info_auth_detail_iv_status)
    ImageView              mInfoAuthDetailIvStatus;
    @BindView(R.id.info_auth_detail_btn_button)
    Button                 mInfoAuthDetailButton;
    @BindView(R.id.info_auth_detail_ll_auth)
    LinearLayout           mInfoAuthDetailLlAuth;
    @BindView(R.id.info_auth_detail_ll_info)
    LinearLayout           mInfoAuthDetailLlInfo;
    @BindView(R.id.info_auth_detail_btn_prev)
    Button                 mInfoAuthDetailBtnPrev;
    @BindView(R.id.info_auth_detail_btn_next)
    Button                 mInfoAuthDetailBtnNext;
    private   YtFaceHelper mYtFaceHelper;
    private   AuthPresenter    mAuthPresenter;
    /**
     * Status of the last record that made the action button visible, read by that button's click
     * handler. It keeps its old value when a later record hides the button.
     */
    private   int mStatus;
    @Override
    protected void initViews() {
        // The content view must be set before ButterKnife.bind, since the bound views are looked
        // up in it.
        setContentView(R.layout.info_auth_detail);
        ButterKnife.bind(this);
        mYtFaceHelper = new YtFaceHelper(this, mOnYtFaceCallbackListener);
        mAuthPresenter = new AuthPresenter(this);
        mCommonTxtTitle.setText("信息认证");
        mInfoAuthDetailButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Status 4 (not passed, per the status notes below) reopens InfoAuthActivity with
                // request code 100, and its result is handled in onActivityResult. Every other
                // status that showed the button starts face capture.
                if (mStatus == 4) {
                    startActivityForResult(new Intent(InfoAuthDetailActivity.this, InfoAuthActivity.class), 100);
                } else {
                    mYtFaceHelper.start();
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        String frontJson = getIntent().getStringExtra("FrontJson");
        String backJson = getIntent().getStringExtra("BackJson");
        String filePath = getIntent().getStringExtra("FacePath");
        // Preview mode needs all three extras to be non-empty. If any one is missing or empty, the
        // screen loads the stored record instead.
        if (!TextUtils.isEmpty(frontJson) && !TextUtils.isEmpty(backJson) && !TextUtils.isEmpty(filePath)) {
            IDCardFrontEntity entity1 = new Gson().fromJson(frontJson, IDCardFrontEntity.class);
            IDCardBackEntity entity2 = new Gson().fromJson(backJson, IDCardBackEntity.class);
            GlideHelper.loadLocalImageRound(this, mInfoAuthDetailIvHeader, filePath, R.mipmap.header_default);
            // Each value is read as getX().getWords(), so the front and back JSON must contain
            // every field read here.
            mInfoAuthDetailTxtName.setText(entity1.getName().getWords());
            mInfoAuthDetailTxtGender.setText(entity1.getGender().getWords());
            mInfoAuthDetailTxtNation.setText(entity1.getEthnic().getWords());
            mInfoAuthDetailTxtIdCard.setText("身份证号码：" + entity1.getIdNumber().getWords());
            mInfoAuthDetailTxtBirthday.setText(entity1.getBirthday().getWords());
            mInfoAuthDetailTxtAuthority.setText(entity2.getIssueAuthority().getWords());
            // Sign date and expiry date are joined with a hyphen, for example "20150101" and
            // "20350101" give "20150101-20350101".
            mInfoAuthDetailTxtIdExpiryDate.setText(entity2.getSignDate().getWords() + "-" + entity2.getExpiryDate().getWords());
            mInfoAuthDetailTxtAddress.setText(entity1.getAddress().getWords());
            // The single action button is swapped for the prev/next pair used only in preview
            // mode.
            mInfoAuthDetailButton.setVisibility(View.GONE);
            mInfoAuthDetailLlAuth.setVisibility(View.VISIBLE);
            mInfoAuthDetailBtnPrev.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    // Finishing without setResult gives the caller the default RESULT_CANCELED.
                    finish();
                }
            });
            mInfoAuthDetailBtnNext.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    Intent intent = new Intent();
                    // RESULT_OK with IsNext=true tells the caller to continue to its next step.
                    intent.putExtra("IsNext", true);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        } else {
            // An unset PrimaryId falls back to "" and is still sent to the presenter.
            String primaryId = (String) SharedPreferHelper.getParameter(this, "PrimaryId", "");
            mAuthPresenter.getUserAuthenticationById(primaryId, mIOAuthCallBack);
        }
    }
    @Override
    protected void populateData(String json) {

        Gson gson = new Gson();
        // Every value below is read through getResult(), so the JSON must contain a result object.
        InfoAuthDetailEntity entity = gson.fromJson(json, InfoAuthDetailEntity.class);
        //头像
        String photoUrl = entity.getResult().getPhotoUrl();
        GlideHelper.loadNetWorkImageRound(this, mInfoAuthDetailIvHeader, photoUrl,
            R.mipmap.header_default);
        //姓名
        mInfoAuthDetailTxtName.setText(entity.getResult().getName());
        //性别
        mInfoAuthDetailTxtGender.setText(entity.getResult().getGender() == 1 ? "男" : "女");
        mInfoAuthDetailTxtNation.setText(entity.getResult().getNation());
        mInfoAuthDetailTxtIdCard.setText("身份证号码：" + entity.getResult().getIdCard());
        //认证状态 2审核中 3已通过 4未通过，其余显示未开始
        int status = entity.getResult().getStatus();
        // Java matches case labels wherever they sit, so putting default first changes nothing.
        // Status 1 and any unlisted value show the "not started" image, and status 3 splits on
        // faceStatus into completed or merely passed.
        switch (status) {
            default:
                mInfoAuthDetailIvStatus.setImageResource(R.mipmap.tip_weikaishi);
                break;
            case 2:
                mInfoAuthDetailIvStatus.setImageResource(R.mipmap.tip_shenhezhong);
                break;
            case 3:
                if (entity.getResult().isFaceStatus()) {
                    mInfoAuthDetailIvStatus.setImageResource(R.mipmap.tip_yiwancheng);
                } else {
                    mInfoAuthDetailIvStatus.setImageResource(R.mipmap.tip_yitongguo);
                }
                break;
            case 4:
                mInfoAuthDetailIvStatus.setImageResource(R.mipmap.tip_weitongguo);
                break;
        }
        // The button hides for status 1, for 2, and for 3 once the face is collected, and shows
        // for everything else. For example, status 4 gives "重新认证" (re-authenticate), while status
        // 3 without a face, or status 0, gives "人脸采集" (face capture).
        if (!(status == 1 || status == 2) && !(status == 3 && entity.getResult().isFaceStatus())) {
            mInfoAuthDetailButton.setText(status == 4 ? "重新认证" : "人脸采集");
            mInfoAuthDetailButton.setVisibility(View.VISIBLE);
            mStatus = status;
        } else {
            mInfoAuthDetailButton.setVisibility(View.GONE);
        }
        //出生日期
        mInfoAuthDetailTxtBirthday.setText(entity.getResult().getBirthday());
        //发证机关
        mInfoAuthDetailTxtAuthority.setText(entity.getResult().getLicenceIssuingAuthority());
        //有效期至
        mInfoAuthDetailTxtIdExpiryDate.setText(entity.getResult().getIdExpiryDate());
        //住址
        mInfoAuthDetailTxtAddress.setText(entity.getResult().getAddress());
        //添加证书
        mInfoAuthDetailLlCertificate.removeAllViews();
        // The certificate list must be non-null. An empty list leaves the section blank.
        for (InfoAuthDetailEntity.ResultBean.CertificateListBean bean : entity.getResult().getCertificateList()) {
            View view = LayoutInflater.from(this).inflate(R.layout.info_auth_item, null);
            TextView txtTitle = view.findViewById(R.id.info_auth_item_txt_title);
            txtTitle.setText(bean.getName());
            TextView txtContent = view.findViewById(R.id.info_auth_item_txt_content);
            txtContent.setText("查看");
            txtContent.setTextColor(getResources().getColor(R.color.main_color));
            //查看证书详情
            view.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    Intent intent = new Intent(InfoAuthDetailActivity.this, CertificateDetailActivity.class);
                    // Each row's click handler captures its own bean and passes it to
                    // CertificateDetailActivity serialized as JSON under "Json".
                    intent.putExtra("Json", new Gson().toJson(bean));
                    startActivity(intent);
                }
            });
            mInfoAuthDetailLlCertificate.addView(view);
        }
    }
    /** 人脸回调 */
    private final YtFaceHelper.OnYtFaceCallbackListener mOnYtFaceCallbackListener = new YtFaceHelper.OnYtFaceCallbackListener() {
        @Override
        public void success(String filePath) {
            // The captured image is registered against the saved ProjectId, with "" if none is
            // stored. Success shows a toast and closes this screen. An error shows a toast and
            // leaves the screen open so the button can be tapped again.
            String projectId = (String) SharedPreferHelper.getParameter(InfoAuthDetailActivity.this, "ProjectId", "");
            mAuthPresenter.doFaceRegisterOrUpdate(projectId, filePath, new OnCallBackListener() {
                @Override
                public void onSuccess(BaseEntity entity) {
                    UIHelper.showToast(InfoAuthDetailActivity.this, "人脸采集成功");
                    finish();
                }
                @Override
                public void onError(String message) {
                    UIHelper.showToast(InfoAuthDetailActivity.this, "人脸采集失败，请重新采集");
                }
            });
        }
        @Override
        public void fail() {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode is checked, so a RESULT_OK from any started activity reruns initDatas.
        // That rerun reads the same launch extras and so stays in the same mode.
        switch (resultCode) {
            case RESULT_OK:
                initDatas();
                break;
        }
    }
}
