/*
 * Connects SwitchUrlActivity's back button, title, row container and commit button fields to the
 * views with matching IDs. By default it searches the window's decor view, but it can search any
 * given root. Each lookup fails when the view is missing or has another type. unbind clears the
 * four fields and the target.
 */
package com.quadara.hcpdm.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class SwitchUrlActivity_ViewBinding implements Unbinder {

  private SwitchUrlActivity target;

  public SwitchUrlActivity_ViewBinding(SwitchUrlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchUrlActivity_ViewBinding(SwitchUrlActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mSwitchUrlLlLayout = Utils.findRequiredViewAsType(source, R.id.switch_url_ll_layout, "field 'mSwitchUrlLlLayout'", LinearLayout.class);
    target.mSwitchUrlBtnCommit = Utils.findRequiredViewAsType(source, R.id.switch_url_btn_commit, "field 'mSwitchUrlBtnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    SwitchUrlActivity target = this.target;
    // Refuses a second unbind with a clear message once the target has been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mSwitchUrlLlLayout = null;
    target.mSwitchUrlBtnCommit = null;
  }
}
