/*
 * Checks a phone number typed into an EditText, then lets the screen request a captcha SMS through
 * MinePresenter and run a countdown on the code button. verificationFormat must run first: it sets
 * mIsAllowed, and sendCaptcha and countDown silently do nothing while it is false. CountDownHelper
 * reports each tick and the end back through onRuning and onFinished, which relabel the button.
 */
package com.quadara.hcpdm.common.helper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.MinePresenter;

public class PhoneValidateCodeHelper implements CountDownHelper.OnCountRunning {
    private Context mContext;
    private CountDownHelper mCountDownBuilder;
    private EditText mEditPhone;
    private TextView mTxtValidateCode;
    private MinePresenter mPresenter;

    /**
     * Keeps its last value until the next verificationFormat call, so one successful check allows
     * repeated sends and countdowns.
     */
    private boolean mIsAllowed;


    public PhoneValidateCodeHelper(Context context, EditText editPhone, TextView txtValidateCode) {
        mContext = context;
        mEditPhone = editPhone;
        mTxtValidateCode = txtValidateCode;
        mCountDownBuilder = new CountDownHelper(this);
        mPresenter = new MinePresenter(context);
    }

    /**
     * Reads the phone again at send time, so any edit made after the check is what gets sent.
     */
    public void sendCaptcha(PhoneValidateCodeListener listener) {
        if (!mIsAllowed) {
            return;
        }

        String phone = mEditPhone.getText().toString().trim();
        mPresenter.sendCaptcha(phone, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity data) {
                if (listener != null) {
                    listener.success(data);
                }
            }

            @Override
            public void onError(String msg) {
                if (listener != null) {
                    listener.failue(msg);
                }
            }
        });
    }

    public void countDown(int count) {
        if (!mIsAllowed) {
            return;
        }
        mCountDownBuilder.Run(count);
    }

    public interface PhoneValidateCodeListener {
        void success(BaseEntity body);
        void failue(String msg);
    }

    /**
     * Only the ends are trimmed, so "138 0000 0000" is 13 characters and gets the length message.
     * Any failure shows a toast and leaves the button as it was.
     */
    public void verificationFormat(String phoneNullStr, String phoneLenghtErrorStr) {
        mIsAllowed = false;
        String phone = mEditPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast(phoneNullStr);
            return;
        }
        if (phone.length() != 11) {
            showToast(phoneLenghtErrorStr);
            return;
        }
        if (!StringHelper.isDigit(phone)) {
            showToast(phoneLenghtErrorStr);
            return;
        }
        mIsAllowed = true;
        // Disabled here so it cannot be tapped again until onFinished re-enables it.
        mTxtValidateCode.setEnabled(false);
    }

    private void showToast(String str) {
        Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onRuning(long time) {
        // Shows the value CountDownHelper passes, followed by 秒, for example "59秒".
        mTxtValidateCode.setText(time + "秒");
        mTxtValidateCode.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    @Override
    public void onFinished() {
        mTxtValidateCode.setEnabled(true);
        mTxtValidateCode.setText("获取验证码");
        mTxtValidateCode.setTextColor(mContext.getResources().getColor(R.color.white));
    }
}
