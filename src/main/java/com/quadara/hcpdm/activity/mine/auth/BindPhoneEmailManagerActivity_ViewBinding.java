/*
 * Looks up the six views of a BindPhoneEmailManagerActivity by resource id and stores them in its
 * fields, and clears those fields again on unbind. The one-argument constructor searches the
 * activity's window decor view, while the two-argument form accepts any root view that holds these
 * ids. Each lookup throws if its id is absent or the view has the wrong type, and the message
 * names the field.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class BindPhoneEmailManagerActivity_ViewBinding implements Unbinder {
  private BindPhoneEmailManagerActivity target;

  public BindPhoneEmailManagerActivity_ViewBinding(BindPhoneEmailManagerActivity target) {
    // The decor view is the root that gets searched, so the activity's layout must already be set
    // on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneEmailManagerActivity_ViewBinding(BindPhoneEmailManagerActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mBindPhoneEmailTxtPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_email_txt_phone, "field 'mBindPhoneEmailTxtPhone'", TextView.class);
    target.mBindPhoneEmailLlPhone = Utils.findRequiredViewAsType(source, R.id.bind_phone_email_ll_phone, "field 'mBindPhoneEmailLlPhone'", LinearLayout.class);
    target.mBindPhoneEmailTxtEmail = Utils.findRequiredViewAsType(source, R.id.bind_phone_email_txt_email, "field 'mBindPhoneEmailTxtEmail'", TextView.class);
    target.mBindPhoneEmailLlEmail = Utils.findRequiredViewAsType(source, R.id.bind_phone_email_ll_email, "field 'mBindPhoneEmailLlEmail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BindPhoneEmailManagerActivity target = this.target;
    // this.target is cleared before the fields are nulled, so a second unbind fails here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mBindPhoneEmailTxtPhone = null;
    target.mBindPhoneEmailLlPhone = null;
    target.mBindPhoneEmailTxtEmail = null;
    target.mBindPhoneEmailLlEmail = null;
  }
}
