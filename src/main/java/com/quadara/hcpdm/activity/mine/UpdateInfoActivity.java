/*
 * Edits one part of the user's account, chosen by the integer "Type" extra: 1 is name, 2 is phone
 * number, 3 is email, and any other value is handled as the password. initData creates the
 * presenter and the verification-code helper, sets the title and shows the inputs for that type.
 * The single submit button checks the visible fields and calls MinePresenter. Name, email and
 * phone changes read the cached "UserInfo" object, change one field and send it with
 * updateUserProfile, and they write it back to the cache only after a successful reply. A phone
 * change first binds the new number, and if a current value was passed in "Text", it calls
 * unbindSpdUser before binding.
 */
package com.quadara.hcpdm.activity.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.PhoneValidateCodeHelper;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.helper.StringHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.bean.UserInfoBean;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.MinePresenter;

public class UpdateInfoActivity extends BaseActivity {

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;

    @BindView(R.id.update_et_input)
    EditText mUpdateEtInput;
    @BindView(R.id.update_et_phone)
    EditText mUpdateEtPhone;
    @BindView(R.id.update_ll_verify)
    LinearLayout mUpdateLlVerify;
    @BindView(R.id.update_et_verify)
    EditText mUpdateEtVerify;
    @BindView(R.id.update_txt_verify_code)
    TextView mUpdateTxtVerifyCode;

    @BindView(R.id.update_ll_update_pass)
    LinearLayout mUpdateLlUpdatePass;
    @BindView(R.id.update_et_old_pass)
    EditText mUpdateEtOldPass;
    @BindView(R.id.update_et_new_pass)
    EditText mUpdateEtNewPass;
    @BindView(R.id.update_et_new_pass_pre)
    EditText mUpdateEtNewPassPre;

    @BindView(R.id.update_btn_update)
    Button mUpdateBtnUpdate;

    /**
     * Read once in initData, this value drives the title, the visible inputs and the branch the
     * submit button takes.
     */
    private int mType;
    /**
     * The current value passed in "Text". For name and email it prefills the input, and for the
     * phone it decides whether unbindSpdUser runs before binding.
     */
    private String mText;
    private MinePresenter mMinePresenter;
    /**
     * Built in initData around the phone field and the code button bound in initView.
     */
    private PhoneValidateCodeHelper mPhoneValidateCodeBuilder;

    @Override
    protected void initView() {
        setContentView(R.layout.update_info);
        //绑定控件
        ButterKnife.bind(this);

        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                UpdateInfoActivity.this.finish();
            }
        });

        mUpdateTxtVerifyCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Gives the helper the messages for an empty and a malformed phone number and
                // passes 59 to countDown, both before the code request is sent.
                mPhoneValidateCodeBuilder.verificationFormat(
                        "手机号不能为空", "手机号格式不正确");
                mPhoneValidateCodeBuilder.countDown(59);
                mPhoneValidateCodeBuilder.sendCaptcha(new PhoneValidateCodeHelper.PhoneValidateCodeListener() {
                    @Override
                    public void success(BaseEntity entity) {
                        // A reply that reaches success can still carry a failed flag, so isSuccess
                        // picks between the sent and failed toasts; failue shows the same failure
                        // toast.
                        if (entity.isSuccess()) {
                            UIHelper.showToast(UpdateInfoActivity.this, "已发送手机验证码");
                        } else {
                            UIHelper.showToast(UpdateInfoActivity.this, "发送验证码失败");
                        }
                    }

                    @Override
                    public void failue(String failue) {
                        UIHelper.showToast(UpdateInfoActivity.this, "发送验证码失败");
                    }
                });

            }
        });

        mUpdateBtnUpdate.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Picks the action by mType: 2 is the phone, 1 or 3 is the single text input, and
                // anything else, including 4, is the password change.
                if (mType == 2) {
                    final String phone = mUpdateEtPhone.getText().toString().trim();
                    if (TextUtils.isEmpty(phone)) {
                        UIHelper.showToast(UpdateInfoActivity.this, "手机号不能为空");
                        return;
                    }

                    // The checks run in order: empty, then length, then digits only. A
                    // 10-character entry fails here, and an 11-character entry that contains a
                    // letter passes this check but fails the next one.
                    if (phone.length() != 11) {
                        UIHelper.showToast(UpdateInfoActivity.this, "手机号长度不正确");
                        return;
                    }

                    if (!StringHelper.isDigit(phone)) {
                        UIHelper.showToast(UpdateInfoActivity.this, "手机号格式不正确");
                        return;
                    }

                    final String verify = mUpdateEtVerify.getText().toString().trim();
                    if (TextUtils.isEmpty(verify)) {
                        UIHelper.showToast(UpdateInfoActivity.this, "验证码不能为空");
                        return;
                    }

                    // With no current value (null or empty), the number is bound directly with
                    // showStipulate set to true. Otherwise unbindSpdUser must succeed first and
                    // binding then uses false; if it fails, only its message is shown and nothing
                    // is bound.
                    if (mText == null || TextUtils.isEmpty(mText)) {
                        bindPhoneNumber(phone, verify, true);
                    } else {
                        mMinePresenter.unbindSpdUser(new OnCallBackListener() {
                            @Override
                            public void onSuccess(BaseEntity object) {
                                bindPhoneNumber(phone, verify, false);
                            }

                            @Override
                            public void onError(String msg) {
                                UIHelper.showToast(UpdateInfoActivity.this, msg);
                            }
                        });
                    }

                } else if (mType == 1 || mType == 3) {
                    String input = mUpdateEtInput.getText().toString().trim();
                    if (TextUtils.isEmpty(input)) {
                        UIHelper.showToast(UpdateInfoActivity.this, "输入内容不能为空");
                        return;
                    }

                    // Edits only the name (type 1) or the email (type 3) on the cached profile.
                    // The cache is rewritten only in onSuccess, so a failed update leaves the
                    // stored profile as it was.
                    final UserInfoBean bean = (UserInfoBean) SharedPreferHelper.getObject(UpdateInfoActivity.this, "UserInfo", UserInfoBean.class);
                    if (mType == 1) {
                        bean.setName(input);
                    } else {
                        bean.setEmailAddress(input);
                    }
                    mMinePresenter.updateUserProfile(bean, new OnCallBackListener() {
                        @Override
                        public void onSuccess(BaseEntity object) {
                            SharedPreferHelper.saveObject(UpdateInfoActivity.this, "UserInfo", bean);
                            UIHelper.showToast(UpdateInfoActivity.this, "修改成功");
                            UpdateInfoActivity.this.finish();
                        }

                        @Override
                        public void onError(String msg) {
                            UIHelper.showToast(UpdateInfoActivity.this, msg);
                        }
                    });

                } else {
                    String oldPass = mUpdateEtOldPass.getText().toString().trim();
                    if (TextUtils.isEmpty(oldPass)) {
                        UIHelper.showToast(UpdateInfoActivity.this, "原密码不能为空");
                        return;
                    }

                    // Length is measured after trim, so "12345" is rejected and "123456" passes;
                    // the new password below uses the same limit of 6.
                    if (oldPass.length() < 6) {
                        UIHelper.showToast(UpdateInfoActivity.this, "原密码长度不能小于6");
                        return;
                    }

                    final String newPass = mUpdateEtNewPass.getText().toString().trim();
                    if (TextUtils.isEmpty(newPass)) {
                        UIHelper.showToast(UpdateInfoActivity.this, "新密码不能为空");
                        return;
                    }

                    if (newPass.length() < 6) {
                        UIHelper.showToast(UpdateInfoActivity.this, "新密码长度不能小于6");
                        return;
                    }

                    String newPassPre = mUpdateEtNewPassPre.getText().toString().trim();
                    // An empty confirmation is treated the same as a mismatch.
                    if (TextUtils.isEmpty(newPassPre) || !newPassPre.equals(newPass)) {
                        UIHelper.showToast(UpdateInfoActivity.this, "两次密码不一致");
                        return;
                    }

                    // Both passwords are replaced by the uppercased result of StringHelper.md5, so
                    // only those digests reach updatePassword.
                    oldPass = StringHelper.md5(oldPass).toUpperCase();
                    final String newPassNew = StringHelper.md5(newPass).toUpperCase();
                    mMinePresenter.updatePassword(oldPass, newPassNew, new OnCallBackListener() {
                        @Override
                        public void onSuccess(BaseEntity object) {
                            UIHelper.showToast(UpdateInfoActivity.this, "修改成功");
                            UpdateInfoActivity.this.finish();
                        }

                        @Override
                        public void onError(String msg) {
                            UIHelper.showToast(UpdateInfoActivity.this, msg);
                        }
                    });
                }
            }
        });


    }

    /**
     * Binds the number with its code, and on success copies the number into the cached profile and
     * sends it through updateUserProfile. showStipulate is passed through unchanged; it is true
     * when no current number was given. Either call's error message is shown as a toast.
     */
    private void bindPhoneNumber(final String phone, String verify, boolean showStipulate) {
        //绑定手机号
        mMinePresenter.bindPhoneNumber(phone, verify, showStipulate, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity object) {
                final UserInfoBean bean = (UserInfoBean) SharedPreferHelper.getObject(UpdateInfoActivity.this, "UserInfo", UserInfoBean.class);
                bean.setPhoneNumber(phone);

                mMinePresenter.updateUserProfile(bean, new OnCallBackListener() {
                    @Override
                    public void onSuccess(BaseEntity object) {
                        // Unlike the name and email path, this also checks the reply: the cache is
                        // saved, the toast shown and the screen closed only for a non-null entity
                        // whose isSuccess is true. Any other reply does nothing and leaves the
                        // screen open.
                        if (object != null && object.isSuccess()) {
                            SharedPreferHelper.saveObject(UpdateInfoActivity.this, "UserInfo", bean);
                            UIHelper.showToast(UpdateInfoActivity.this, "修改成功");
                            UpdateInfoActivity.this.finish();
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        UIHelper.showToast(UpdateInfoActivity.this, msg);
                    }
                });
            }

            @Override
            public void onError(String msg) {
                UIHelper.showToast(UpdateInfoActivity.this, msg);
            }
        });
    }

    @Override
    protected void initData() {
        // The submit and code-button handlers dereference the presenter and the helper, so both
        // must exist before the first click. The helper takes mUpdateEtPhone, which is bound in
        // initView, so initView has to run before this.
        mMinePresenter = new MinePresenter(this);
        //手机号验证码
        mPhoneValidateCodeBuilder = new PhoneValidateCodeHelper(this,
                mUpdateEtPhone, mUpdateTxtVerifyCode);

        // A missing extra defaults to 1, which is name editing.
        mType = getIntent().getIntExtra("Type", 1);
        String title;
        if (mType == 1) {
            title = "修改姓名";
        } else if (mType == 2) {
            title = "修改手机号";
        } else if (mType == 3) {
            title = "修改邮箱";
        } else {
            title = "修改密码";
        }
        mCommonTxtTitle.setText(title);

        mText = getIntent().getStringExtra("Text");
        // Only the controls for the chosen type are made visible; the password block is shown for
        // type 4 only.
        if (mType == 1 || mType == 3) {
            mUpdateEtInput.setText(mText);
            mUpdateEtInput.setVisibility(View.VISIBLE);
        } else if (mType == 2) {
            mUpdateEtPhone.setVisibility(View.VISIBLE);
            mUpdateLlVerify.setVisibility(View.VISIBLE);
        } else if (mType == 4) {
            mUpdateLlUpdatePass.setVisibility(View.VISIBLE);
        }
    }


}
