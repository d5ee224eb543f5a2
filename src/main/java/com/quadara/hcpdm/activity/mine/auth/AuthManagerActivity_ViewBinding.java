/*
 * Wires the views of the auth_manager layout into AuthManagerActivity's bound fields and clears
 * them again. The one-argument constructor searches the activity's window decor view. The
 * two-argument constructor searches any given root and fails through Utils if an id is missing or
 * has the wrong type. unbind may be called once: it drops the target reference first and then
 * nulls each field so the views can be released.
 */
package com.quadara.hcpdm.activity.mine.auth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class AuthManagerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value here means the bindings are already
   * cleared.
   */
  private AuthManagerActivity target;

  public AuthManagerActivity_ViewBinding(AuthManagerActivity target) {
    // Uses the whole window's decor view as the search root, so the content view must be set
    // first, which is why initViews calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public AuthManagerActivity_ViewBinding(AuthManagerActivity target, View source) {
    this.target = target;

    // Plain View fields use findRequiredView with no cast, and the typed fields use
    // findRequiredViewAsType, which also checks the class. The quoted field name labels the error
    // if a lookup fails.
    target.mAuthManagerVLine1 = Utils.findRequiredView(source, R.id.auth_manager_v_line1, "field 'mAuthManagerVLine1'");
    target.mAuthManagerTxt1 = Utils.findRequiredViewAsType(source, R.id.auth_manager_txt_1, "field 'mAuthManagerTxt1'", TextView.class);
    target.mAuthManagerTxtDesc1 = Utils.findRequiredViewAsType(source, R.id.auth_manager_txt_desc_1, "field 'mAuthManagerTxtDesc1'", TextView.class);
    target.mAuthManagerRl1 = Utils.findRequiredViewAsType(source, R.id.auth_manager_rl_1, "field 'mAuthManagerRl1'", RelativeLayout.class);
    target.mAuthManagerV2 = Utils.findRequiredView(source, R.id.auth_manager_v_2, "field 'mAuthManagerV2'");
    target.mAuthManagerVLine2 = Utils.findRequiredView(source, R.id.auth_manager_v_line2, "field 'mAuthManagerVLine2'");
    target.mAuthManagerTxt2 = Utils.findRequiredViewAsType(source, R.id.auth_manager_txt_2, "field 'mAuthManagerTxt2'", TextView.class);
    target.mAuthManagerTxtDesc2 = Utils.findRequiredViewAsType(source, R.id.auth_manager_txt_desc_2, "field 'mAuthManagerTxtDesc2'", TextView.class);
    target.mAuthManagerRl2 = Utils.findRequiredViewAsType(source, R.id.auth_manager_rl_2, "field 'mAuthManagerRl2'", RelativeLayout.class);
    target.mAuthManagerV3 = Utils.findRequiredView(source, R.id.auth_manager_v_3, "field 'mAuthManagerV3'");
    target.mAuthManagerVLine3 = Utils.findRequiredView(source, R.id.auth_manager_v_line3, "field 'mAuthManagerVLine3'");
    target.mAuthManagerTxt3 = Utils.findRequiredViewAsType(source, R.id.auth_manager_txt_3, "field 'mAuthManagerTxt3'", TextView.class);
    target.mAuthManagerTxtDesc3 = Utils.findRequiredViewAsType(source, R.id.auth_manager_txt_desc_3, "field 'mAuthManagerTxtDesc3'", TextView.class);
    target.mAuthManagerRl3 = Utils.findRequiredViewAsType(source, R.id.auth_manager_rl_3, "field 'mAuthManagerRl3'", RelativeLayout.class);
    target.mAuthManagerV4 = Utils.findRequiredView(source, R.id.auth_manager_v_4, "field 'mAuthManagerV4'");
    target.mAuthManagerTxt4 = Utils.findRequiredViewAsType(source, R.id.auth_manager_txt_4, "field 'mAuthManagerTxt4'", TextView.class);
    target.mAuthManagerTxtDesc4 = Utils.findRequiredViewAsType(source, R.id.auth_manager_txt_desc_4, "field 'mAuthManagerTxtDesc4'", TextView.class);
    target.mAuthManagerRl4 = Utils.findRequiredViewAsType(source, R.id.auth_manager_rl_4, "field 'mAuthManagerRl4'", RelativeLayout.class);
    // The lookups follow the field declaration order, so each new bound field needs a lookup here
    // and a matching null in unbind.
    target.mAuthManagerIvProcess = Utils.findRequiredViewAsType(source, R.id.auth_manager_iv_process, "field 'mAuthManagerIvProcess'", ImageView.class);
    target.mAuthManagerLlLayout3 = Utils.findRequiredViewAsType(source, R.id.auth_manager_ll_layout_3, "field 'mAuthManagerLlLayout3'", LinearLayout.class);
    target.mAuthManagerRlLayout4 = Utils.findRequiredViewAsType(source, R.id.auth_manager_rl_layout_4, "field 'mAuthManagerRlLayout4'", RelativeLayout.class);
    target.mAuthManagerTxtTips = Utils.findRequiredViewAsType(source, R.id.auth_manager_txt_tips, "field 'mAuthManagerTxtTips'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthManagerActivity target = this.target;
    // A second call throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before the fields are cleared, so the guard above fires on any later
    // call.
    this.target = null;

    target.mAuthManagerVLine1 = null;
    target.mAuthManagerTxt1 = null;
    target.mAuthManagerTxtDesc1 = null;
    target.mAuthManagerRl1 = null;
    target.mAuthManagerV2 = null;
    target.mAuthManagerVLine2 = null;
    target.mAuthManagerTxt2 = null;
    target.mAuthManagerTxtDesc2 = null;
    target.mAuthManagerRl2 = null;
    target.mAuthManagerV3 = null;
    target.mAuthManagerVLine3 = null;
    target.mAuthManagerTxt3 = null;
    target.mAuthManagerTxtDesc3 = null;
    target.mAuthManagerRl3 = null;
    target.mAuthManagerV4 = null;
    target.mAuthManagerTxt4 = null;
    target.mAuthManagerTxtDesc4 = null;
    target.mAuthManagerRl4 = null;
    target.mAuthManagerIvProcess = null;
    target.mAuthManagerLlLayout3 = null;
    target.mAuthManagerRlLayout4 = null;
    target.mAuthManagerTxtTips = null;
  }
}
