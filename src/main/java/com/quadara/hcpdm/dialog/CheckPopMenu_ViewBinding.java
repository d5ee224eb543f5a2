/*
 * Assigns CheckPopMenu's two option TextViews from its inflated layout by id, and unbind clears
 * them again.
 */
package com.quadara.hcpdm.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class CheckPopMenu_ViewBinding implements Unbinder {
  private CheckPopMenu target;

  @UiThread
  public CheckPopMenu_ViewBinding(CheckPopMenu target, View source) {
    this.target = target;

    // Each required lookup fails at bind time if the id is missing or is not a TextView, rather
    // than leaving a null field.
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.tvRevoke = Utils.findRequiredViewAsType(source, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPopMenu target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommission = null;
    target.tvRevoke = null;
  }
}
