/*
 * Binds twelve views of an UpdateInfoActivity: a back button, a title, input fields for text,
 * phone, verify code and old, new and repeated passwords, an update button, a verify-code label
 * and two layouts. The constructor looks up each one by id under a root view and stores it in the
 * matching activity field. unbind sets every one of these fields back to null and may be called
 * once only.
 */
package com.quadara.hcpdm.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class UpdateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, so a null value here means the bindings
   * were already cleared.
   */
  private UpdateInfoActivity target;

  public UpdateInfoActivity_ViewBinding(UpdateInfoActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateInfoActivity_ViewBinding(UpdateInfoActivity target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id has no view under source or the view
    // is not of the given class, and the quoted field name appears in that error.
    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mUpdateEtInput = Utils.findRequiredViewAsType(source, R.id.update_et_input, "field 'mUpdateEtInput'", EditText.class);
    target.mUpdateEtPhone = Utils.findRequiredViewAsType(source, R.id.update_et_phone, "field 'mUpdateEtPhone'", EditText.class);
    target.mUpdateEtVerify = Utils.findRequiredViewAsType(source, R.id.update_et_verify, "field 'mUpdateEtVerify'", EditText.class);
    target.mUpdateBtnUpdate = Utils.findRequiredViewAsType(source, R.id.update_btn_update, "field 'mUpdateBtnUpdate'", Button.class);
    target.mUpdateTxtVerifyCode = Utils.findRequiredViewAsType(source, R.id.update_txt_verify_code, "field 'mUpdateTxtVerifyCode'", TextView.class);
    target.mUpdateLlVerify = Utils.findRequiredViewAsType(source, R.id.update_ll_verify, "field 'mUpdateLlVerify'", LinearLayout.class);
    target.mUpdateEtOldPass = Utils.findRequiredViewAsType(source, R.id.update_et_old_pass, "field 'mUpdateEtOldPass'", EditText.class);
    target.mUpdateEtNewPass = Utils.findRequiredViewAsType(source, R.id.update_et_new_pass, "field 'mUpdateEtNewPass'", EditText.class);
    target.mUpdateEtNewPassPre = Utils.findRequiredViewAsType(source, R.id.update_et_new_pass_pre, "field 'mUpdateEtNewPassPre'", EditText.class);
    target.mUpdateLlUpdatePass = Utils.findRequiredViewAsType(source, R.id.update_ll_update_pass, "field 'mUpdateLlUpdatePass'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateInfoActivity target = this.target;
    // A second unbind call fails here instead of quietly clearing an already-released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity even though this
    // method keeps a local reference to it.
    this.target = null;

    // Releasing each view reference lets the view tree be collected while the activity object may
    // still be referenced elsewhere.
    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mUpdateEtInput = null;
    target.mUpdateEtPhone = null;
    target.mUpdateEtVerify = null;
    target.mUpdateBtnUpdate = null;
    target.mUpdateTxtVerifyCode = null;
    target.mUpdateLlVerify = null;
    target.mUpdateEtOldPass = null;
    target.mUpdateEtNewPass = null;
    target.mUpdateEtNewPassPre = null;
    target.mUpdateLlUpdatePass = null;
  }
}
