/*
 * Shows the user's bound phone number and email from the cached UserInfo object and opens
 * UpdateInfoActivity to change either one. initView wires the back button and the two rows. Each
 * row passes Type 2 for phone or 3 for email, plus the row's current text, and sends an empty
 * string when the row shows the unbound placeholder. initData fills both rows and runs again on
 * each resume, so the rows show whatever the cache holds at that moment.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.activity.mine.UpdateInfoActivity;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.SharedPreferHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.bean.UserInfoBean;

/**
 * 邮箱、手机绑定管理
 */

public class BindPhoneEmailManagerActivity extends BaseActivity {

    @BindView(R.id.common_btn_back) ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title) TextView mCommonTxtTitle;
    @BindView(R.id.bind_phone_email_txt_phone) TextView mBindPhoneEmailTxtPhone;
    @BindView(R.id.bind_phone_email_ll_phone) LinearLayout mBindPhoneEmailLlPhone;
    @BindView(R.id.bind_phone_email_txt_email) TextView mBindPhoneEmailTxtEmail;
    @BindView(R.id.bind_phone_email_ll_email) LinearLayout mBindPhoneEmailLlEmail;

    @Override
    protected void initView() {
        setContentView(R.layout.bind_phone_email);
        ButterKnife.bind(this);

        mCommonTxtTitle.setText("邮箱、手机绑定");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mBindPhoneEmailLlPhone.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String txtPhone = mBindPhoneEmailTxtPhone.getText().toString();
                // The placeholder is detected by substring: any row text containing '绑定' is sent
                // as empty, so the next screen starts blank instead of showing the label as a
                // value.
                if (txtPhone.contains("绑定")) {
                    txtPhone = "";
                }
                Intent intent = new Intent(BindPhoneEmailManagerActivity.this, UpdateInfoActivity.class);
                intent.putExtra("Type", 2);
                intent.putExtra("Text", txtPhone);
                startActivity(intent);
            }
        });

        mBindPhoneEmailLlEmail.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String txtEmail = mBindPhoneEmailTxtEmail.getText().toString();
                if (txtEmail.contains("绑定")) {
                    txtEmail = "";
                }
                Intent intent = new Intent(BindPhoneEmailManagerActivity.this, UpdateInfoActivity.class);
                // Email rows use Type 3, phone rows use Type 2; the receiving screen tells the two
                // apart only by this number.
                intent.putExtra("Type", 3);
                intent.putExtra("Text", txtEmail);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        // The cache may hold no user info; in that case both rows get the unbound placeholder.
        UserInfoBean userInfoBean = (UserInfoBean) SharedPreferHelper.getObject(this, "UserInfo", UserInfoBean.class);
        if (userInfoBean != null) {
            String phone = userInfoBean.getPhoneNumber();
            // A null or empty number gets the placeholder, and the email check below works the
            // same way.
            if(phone == null || TextUtils.isEmpty(phone)) {
                mBindPhoneEmailTxtPhone.setText("未绑定>");
            } else {
                mBindPhoneEmailTxtPhone.setText(userInfoBean.getPhoneNumber());
            }

            String email = userInfoBean.getEmailAddress();
            if(email == null || TextUtils.isEmpty(email)) {
                mBindPhoneEmailTxtEmail.setText("未绑定>");
            } else {
                mBindPhoneEmailTxtEmail.setText(userInfoBean.getEmailAddress());
            }

        } else {
            mBindPhoneEmailTxtPhone.setText("未绑定>");
            mBindPhoneEmailTxtEmail.setText("未绑定>");
        }
    }

    @Override
    protected void resumeRefreshData() {
        // After the base class's resume handling, the cache is read again, so changes saved while
        // this screen was in the background appear on return.
        super.resumeRefreshData();
        initData();
    }

}
