/*
 * Binds the back button and title of the shared list layout to ApprovalListActivity and clears
 * them on unbind. The one-argument constructor searches the activity's decor view, and a missing
 * or wrongly typed view throws with the field name in its message.
 */
package com.quadara.hcpdm.activity.home.approval;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class ApprovalListActivity_ViewBinding implements Unbinder {
  private ApprovalListActivity target;

  public ApprovalListActivity_ViewBinding(ApprovalListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalListActivity_ViewBinding(ApprovalListActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ApprovalListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
  }
}
