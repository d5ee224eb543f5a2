/*
 * Binds the phone field, code field and code button of the phone login fragment by id, each
 * required and type-checked, and sets them back to null on unbind.
 */
package com.quadara.hcpdm.activity.login.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class LoginPhoneFragment_ViewBinding implements Unbinder {
  private LoginPhoneFragment target;

  public LoginPhoneFragment_ViewBinding(LoginPhoneFragment target, View source) {
    this.target = target;

    target.mLoginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'mLoginEtPhone'", EditText.class);
    target.mLoginEtValidateCode = Utils.findRequiredViewAsType(source, R.id.login_et_validate_code, "field 'mLoginEtValidateCode'", EditText.class);
    target.mLoginTxtValidateCode = Utils.findRequiredViewAsType(source, R.id.login_txt_validate_code, "field 'mLoginTxtValidateCode'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginPhoneFragment target = this.target;
    // Unbinding twice throws, since the target reference is cleared before the view fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginEtPhone = null;
    target.mLoginEtValidateCode = null;
    target.mLoginTxtValidateCode = null;
  }
}
