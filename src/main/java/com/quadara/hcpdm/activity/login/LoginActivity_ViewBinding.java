/*
 * Connects LoginActivity's six view fields to the views with matching IDs and clears them again.
 * The one-argument constructor searches the window's decor view, while the two-argument one
 * searches any given root. Each lookup fails when the view is absent or of another type. unbind
 * nulls the fields and the stored target, so it works once per binding.
 */
package com.quadara.hcpdm.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.MyViewPager;
import com.quadara.hcpdm.widget.PagerSlidingTab;

public class LoginActivity_ViewBinding implements Unbinder {

  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The whole window is the search root, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.mLoginSlidingTab = Utils.findRequiredViewAsType(source, R.id.login_slidingTab, "field 'mLoginSlidingTab'", PagerSlidingTab.class);
    target.mLoginPager = Utils.findRequiredViewAsType(source, R.id.login_pager, "field 'mLoginPager'", MyViewPager.class);
    target.mLoginIvBg = Utils.findRequiredViewAsType(source, R.id.login_iv_bg, "field 'mLoginIvBg'", ImageView.class);
    target.mLoginLlTop = Utils.findRequiredViewAsType(source, R.id.login_ll_top, "field 'mLoginLlTop'", LinearLayout.class);
    target.mLoginIvLogo = Utils.findRequiredViewAsType(source, R.id.login_iv_logo, "field 'mLoginIvLogo'", ImageView.class);
    target.mLoginBtnLogin = Utils.findRequiredViewAsType(source, R.id.login_btn_login, "field 'mLoginBtnLogin'", Button.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginSlidingTab = null;
    target.mLoginPager = null;
    target.mLoginIvBg = null;
    target.mLoginLlTop = null;
    target.mLoginIvLogo = null;
    target.mLoginBtnLogin = null;
  }
}
