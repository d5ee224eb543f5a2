/*
 * Walks the user through three steps: capturing an ID card front, back and own photo, then adding
 * certificates, then a done screen. IdCardHelper owns the captures and the recognised card data.
 * Step 1 hands them to a confirmation screen, whose result moves the flow to step 2. Submitting
 * uploads the three photos and every certificate picture in one batch, each tagged with a number
 * and the helper's symbol, then maps the returned URLs back by tag before sending the
 * authentication through AuthPresenter. mStep drives both the back button and the next button.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.IdCardHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.helper.UpdateFileHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.UserInfoBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.FileUploadBean;
import com.quadara.hcpdm.mvp.entity.IDCardBackEntity;
import com.quadara.hcpdm.mvp.entity.IDCardFrontEntity;
import com.quadara.hcpdm.mvp.entity.InfoAuthDetailEntity;
import com.quadara.hcpdm.mvp.persenter.AuthPresenter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息认证: 1 ID card front/back and own photo (with OCR, confirmed in InfoAuthDetailActivity),
 * 2 certificates (CertificateDetailActivity), 3 submitted. Closes with RESULT_OK after submitting.
 */
public class InfoAuthActivity extends BaseActivity {
    ImageButton mCommonBtnBack;
    TextView mCommonTxtTitle;
    TextView mCommonTxtRightText;
    TextView mInfoAuthTxtNumber1;
    View mInfoAuthVLine1;
    TextView mInfoAuthTxtNumber2;
    View mInfoAuthVLine2;
    TextView mInfoAuthTxtNumber3;
    TextView mInfoAuthTxtText1;
    TextView mInfoAuthTxtText2;
    TextView mInfoAuthTxtText3;
    ImageView mInfoAuthIvFront;
    LinearLayout mInfoAuthLlZm;
    ImageView mInfoAuthIvBack;
    LinearLayout mInfoAuthLlFm;
    ImageView mInfoAuthIvRl;
    LinearLayout mInfoAuthLlRl;
    ScrollView mInfoAuthLlStep1;
    LinearLayout mInfoAuthLlStep2;
    LinearLayout mInfoAuthLlStep3;
    LinearLayout mInfoAuthLlCertificate;
    LinearLayout mInfoAuthLlCertificateList;
    Button mInfoAuthBtnNext;

    /**
     * Request codes of the confirmation screen and the certificate editor; IdCardHelper handles
     * its own codes before these are checked.
     */
    private static final int REQUEST_CONFIRM = 200;
    private static final int REQUEST_CERTIFICATE = 300;
    // Upload tags: front, back and face photo 0..2, pictures of certificate i get 10 + i.
    private static final int TAG_CERTIFICATE = 10;
    /**
     * Certificates in display order; a certificate's position in this list is both the index sent
     * to the editor and the offset of its upload tag.
     */
    private final List<InfoAuthDetailEntity.ResultBean.CertificateListBean> mCertificates = new ArrayList<>();
    private AuthPresenter mAuthPresenter;
    private IdCardHelper mIdCardHelper;
    private UpdateFileHelper mUpdateFileHelper;
    /**
     * Current step, 1 to 3, set only through showStep.
     */
    private int mStep;

    @Override
    protected int getLayoutById() {
        return R.layout.info_auth;
    }

    @Override
    protected void initView() {
        mAuthPresenter = new AuthPresenter(this);
        mUpdateFileHelper = new UpdateFileHelper(this);
        mIdCardHelper = new IdCardHelper(this, mInfoAuthIvFront, mInfoAuthIvBack, mInfoAuthIvRl);
        mCommonTxtTitle.setText("信息认证");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Back from step 2 returns to step 1; on steps 1 and 3 it closes without setting a
                // result.
                if (mStep == 2) showStep(1);
                else finish();
            }
        });
        mInfoAuthLlZm.setOnClickListener(v -> mIdCardHelper.capture(IdCardHelper.FRONT));
        mInfoAuthLlFm.setOnClickListener(v -> mIdCardHelper.capture(IdCardHelper.BACK));
        mInfoAuthLlRl.setOnClickListener(v -> mIdCardHelper.capture(IdCardHelper.FACE));
        mInfoAuthLlCertificate.setOnClickListener(v -> editCertificate(-1));
        mInfoAuthBtnNext.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (mStep == 1) {
                    // All three captures are needed before the confirmation screen opens.
                    if (!mIdCardHelper.isComplete()) {
                        UIHelper.showToast(InfoAuthActivity.this, "请拍摄身份证正反面及本人照片");
                        return;
                    }
                    // The recognised card is shown for confirmation; its "next" leads to step 2.
                    Intent intent = new Intent(InfoAuthActivity.this, InfoAuthDetailActivity.class);
                    intent.putExtra("FrontJson", mIdCardHelper.getFrontJson());
                    intent.putExtra("BackJson", mIdCardHelper.getBackJson());
                    intent.putExtra("FacePath", mIdCardHelper.getPath(IdCardHelper.FACE));
                    startActivityForResult(intent, REQUEST_CONFIRM);
                } else if (mStep == 2) {
                    submit();
                } else {
                    // Only step 3 reaches here, and step 3 is shown only after a successful
                    // commit, so RESULT_OK means the authentication was submitted.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        showStep(1);
    }

    @Override
    protected void initData() {
    }

    private void showStep(int step) {
        mStep = step;
        // IdCardHelper shows the panel for the step and styles the numbers, texts, lines and
        // button; the text views are passed in pairs per step, number then text.
        IdCardHelper.showStep(step,
                new View[]{mInfoAuthLlStep1, mInfoAuthLlStep2, mInfoAuthLlStep3},
                new TextView[]{mInfoAuthTxtNumber1, mInfoAuthTxtText1, mInfoAuthTxtNumber2, mInfoAuthTxtText2, mInfoAuthTxtNumber3, mInfoAuthTxtText3},
                new View[]{mInfoAuthVLine1, mInfoAuthVLine2}, mInfoAuthBtnNext);
    }

    /**
     * index -1 adds a certificate.
     */
    private void editCertificate(int index) {
        Intent intent = new Intent(this, CertificateDetailActivity.class);
        intent.putExtra("IsEdit", true);
        if (index >= 0) {
            // Editing passes the certificate as JSON with its index, which comes back in the
            // result so the entry at that index is replaced.
            intent.putExtra("Json", new Gson().toJson(mCertificates.get(index)));
            intent.putExtra("Index", index);
        }
        startActivityForResult(intent, REQUEST_CERTIFICATE);
    }

    private void showCertificates() {
        // Rebuilt from scratch every time, so the rows always match mCertificates.
        mInfoAuthLlCertificateList.removeAllViews();
        for (int i = 0; i < mCertificates.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.info_auth_item, null);
            ((TextView) view.findViewById(R.id.info_auth_item_txt_title)).setText(mCertificates.get(i).getName());
            ((TextView) view.findViewById(R.id.info_auth_item_txt_content)).setText("编辑");
            // A fresh local for each row, so each listener keeps its own index rather than the
            // changing loop variable.
            int index = i;
            view.setOnClickListener(v -> editCertificate(index));
            mInfoAuthLlCertificateList.addView(view);
        }
    }

    private void submit() {
        // The symbol separates the tag from the path in each upload entry and in the returned
        // URLs.
        String symbol = mUpdateFileHelper.getSymbol();
        List<FileUploadBean> files = new ArrayList<>();
        for (int side = IdCardHelper.FRONT; side <= IdCardHelper.FACE; side++) {
            // Example: the front photo at path P is queued as "0" + symbol + P.
            files.add(new FileUploadBean(side + symbol + mIdCardHelper.getPath(side)));
        }
        for (int i = 0; i < mCertificates.size(); i++) {
            // Certificate pictures are stored as one comma-joined string; entries equal to
            // "check_pic_add" are skipped.
            for (String path : mCertificates.get(i).getUrls().split(",")) {
                if ("check_pic_add".equals(path)) continue;
                // Example: a picture of the second certificate (i = 1) gets tag 11.
                files.add(new FileUploadBean((TAG_CERTIFICATE + i) + symbol + path));
            }
        }
        mUpdateFileHelper.setUploadFiles(files);
        mUpdateFileHelper.upload((isComplete, results) -> {
            // Any failed upload stops the whole submit; nothing is sent until all files succeed.
            if (!isComplete) {
                UIHelper.showToast(this, "文件上传失败，请重新上传");
                return;
            }
            String[] photos = new String[3];
            List<List<String>> certificateUrls = new ArrayList<>();
            for (int i = 0; i < mCertificates.size(); i++) certificateUrls.add(new ArrayList<>());
            for (FileUploadBean result : results) {
                String url = result.getUrl();
                int tag = result.getFileIndex();
                // When the URL carries the tag prefix, the tag is read from it and the prefix is
                // cut off; otherwise getFileIndex serves as the tag.
                if (url.contains(symbol)) {
                    tag = Integer.parseInt(url.split(symbol)[0]);
                    url = url.split(symbol)[1];
                }
                // Tags from 10 up belong to certificate tag − 10 if it exists, tags 0 to 2 fill
                // the photo slots, and any other tag is dropped. Example: tag 11 adds the URL to
                // certificate 1.
                if (tag >= TAG_CERTIFICATE && tag - TAG_CERTIFICATE < mCertificates.size()) {
                    certificateUrls.get(tag - TAG_CERTIFICATE).add(url);
                } else if (tag >= 0 && tag < 3) {
                    photos[tag] = url;
                }
            }
            for (int i = 0; i < mCertificates.size(); i++) {
                // Each certificate's local paths are replaced by its uploaded URLs, in the order
                // of the results list.
                mCertificates.get(i).setUrls(String.join(",", certificateUrls.get(i)));
            }
            commit(photos);
        });
    }

    private void commit(String[] photos) {
        IDCardFrontEntity front = mIdCardHelper.getFront();
        IDCardBackEntity back = mIdCardHelper.getBack();
        UserInfoBean userInfo = (UserInfoBean) SharedPreferHelper.getObject(this, "UserInfo", UserInfoBean.class);
        // Without saved user info the phone is sent empty.
        String phone = userInfo != null ? userInfo.getPhoneNumber() : "";
        UIHelper.showOnLoadingDialog(this, "提交中...");
        // Name, ethnicity, birthday, address and ID number come from the recognised front of the
        // card, and issuing authority and expiry from the back. The three uploaded photo URLs and
        // the certificates are sent with them.
        mAuthPresenter.createOrUpdateAuthentication(front.getName().getWords(), mIdCardHelper.getGender(),
                front.getEthnic().getWords(), front.getBirthday().getWords(), front.getAddress().getWords(),
                phone, front.getIdNumber().getWords(), back.getIssueAuthority().getWords(),
                back.getExpiryDate().getWords(), photos[IdCardHelper.FACE], photos[IdCardHelper.FRONT],
                photos[IdCardHelper.BACK], mCertificates, new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity entity) {
                        UIHelper.hideOnLoadingDialog();
                        // A successful commit is the only way to reach step 3.
                        showStep(3);
                    }

                    @Override
                    public void onError(String message) {
                        UIHelper.hideOnLoadingDialog();
                        UIHelper.showToast(InfoAuthActivity.this, message);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A true result means IdCardHelper consumed a capture request, so nothing else runs.
        if (mIdCardHelper.onActivityResult(requestCode, resultCode, data)) return;
        // A cancelled editor or confirmation changes nothing.
        if (resultCode != RESULT_OK || data == null) return;
        if (requestCode == REQUEST_CONFIRM && data.getBooleanExtra("IsNext", false)) {
            showStep(2);
        } else if (requestCode == REQUEST_CERTIFICATE) {
            InfoAuthDetailEntity.ResultBean.CertificateListBean certificate = new Gson().fromJson(
                    data.getStringExtra("Certificate"), InfoAuthDetailEntity.ResultBean.CertificateListBean.class);
            // IsAdd defaults to true, so a result without it is appended as a new certificate.
            if (data.getBooleanExtra("IsAdd", true)) {
                mCertificates.add(certificate);
            } else {
                // Otherwise the edited certificate replaces the one at the returned index.
                mCertificates.set(data.getIntExtra("Index", 0), certificate);
            }
            showCertificates();
        }
    }
}
