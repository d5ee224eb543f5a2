/*
 * Phone-number login page that binds its views, creates a presenter, and wires the code button to
 * a phone validation helper built in initData from the phone field and that same button. A tap
 * passes the helper the empty and bad-format messages, starts its countdown and sends the code
 * request, and the result becomes a toast.
 */
package com.quadara.hcpdm.activity.login.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseFragment;
import com.quadara.hcpdm.common.helper.PhoneValidateCodeHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.persenter.LoginPresenter;

public class LoginPhoneFragment extends BaseFragment {
    @BindView(R.id.login_et_phone)
    EditText mLoginEtPhone;
    @BindView(R.id.login_et_validate_code)
    EditText mLoginEtValidateCode;
    @BindView(R.id.login_txt_validate_code)
    TextView mLoginTxtValidateCode;
    private Unbinder mUnbinder;
    private PhoneValidateCodeHelper mPhoneValidateCodeBuilder;
    private LoginPresenter mLoginPresenter;

    @Override
    protected int initLayoutId() {
        return R.layout.login_phone;
    }

    @Override
    protected void initView() {
        mUnbinder = ButterKnife.bind(this, mView);
        mLoginPresenter = new LoginPresenter(getActivity());
        // The listener reads the helper field when tapped, not when set, so it depends on initData
        // having created the helper before the first tap.
        mLoginTxtValidateCode.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                mPhoneValidateCodeBuilder.verificationFormat("手机号不能为空", "手机号格式不正确");
                mPhoneValidateCodeBuilder.countDown(59);
                mPhoneValidateCodeBuilder.sendCaptcha(new PhoneValidateCodeHelper.PhoneValidateCodeListener() {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        // A response that arrives but reports no success shows the same failure
                        // toast as a request error.
                        if (baseEntity.isSuccess()) {
                            UIHelper.showToast(getActivity(), "已发送手机验证码");
                        } else {
                            UIHelper.showToast(getActivity(), "发送验证码失败");
                        }
                    }

                    @Override
                    public void failue(String errMsg) {
                        UIHelper.showToast(getActivity(), "发送验证码失败");
                    }
                });
            }
        });

    }

    @Override
    protected void initData() {
        mPhoneValidateCodeBuilder = new PhoneValidateCodeHelper(getActivity(),
                mLoginEtPhone, mLoginTxtValidateCode);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the view binding is released here; this page does not register with the EventBus.
        mUnbinder.unbind();
    }

}
