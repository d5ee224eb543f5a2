/*
 * ButterKnife view binding for ApprovalActivity: the constructor finds the back button, title and
 * title underline by id and assigns them to the activity's fields, and unbind sets those fields
 * back to null.
 */
package com.quadara.hcpdm.activity.home.approval;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class ApprovalActivity_ViewBinding implements Unbinder {
  private ApprovalActivity target;

  public ApprovalActivity_ViewBinding(ApprovalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalActivity_ViewBinding(ApprovalActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    // The underline field is a plain View, so no type check is needed, but the view must still
    // exist or the lookup throws.
    target.mCommonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'mCommonVLine'");
  }

  @Override
  public void unbind() {
    ApprovalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind call throw instead of running twice.
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mCommonVLine = null;
  }
}
