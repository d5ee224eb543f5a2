/*
 * Binds the three views of the account login fragment by id, failing at once when a required view
 * is missing or of the wrong type, and clears them again on unbind.
 */
package com.quadara.hcpdm.activity.login.login;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class LoginAccoutFragment_ViewBinding implements Unbinder {
  private LoginAccoutFragment target;

  public LoginAccoutFragment_ViewBinding(LoginAccoutFragment target, View source) {
    this.target = target;

    target.mLoginEtUser = Utils.findRequiredViewAsType(source, R.id.login_et_user, "field 'mLoginEtUser'", EditText.class);
    target.mLoginEtPwd = Utils.findRequiredViewAsType(source, R.id.login_et_pwd, "field 'mLoginEtPwd'", EditText.class);
    target.mLoginTxtForgotPassword = Utils.findRequiredViewAsType(source, R.id.login_txt_forgot_password, "field 'mLoginTxtForgotPassword'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginAccoutFragment target = this.target;
    // A second unbind throws, because the first one sets the target to null before clearing its
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginEtUser = null;
    target.mLoginEtPwd = null;
    target.mLoginTxtForgotPassword = null;
  }
}
