/*
 * Binds a GroupAddModifyDialog to its layout. The constructor fills the title, name input, cancel
 * and save fields from source and routes clicks on cancel and save to the dialog's onClick. unbind
 * reverses this.
 */
package com.quadara.hcpdm.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadara.hcpdm.R;

public class GroupAddModifyDialog_ViewBinding implements Unbinder {
  private GroupAddModifyDialog target;

  /**
   * This view and view_tv_save are kept only so unbind can detach their listeners.
   */
  private View view_tv_cancel;

  private View view_tv_save;

  @UiThread
  public GroupAddModifyDialog_ViewBinding(final GroupAddModifyDialog target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Save shares onClick with cancel, so the handler must branch on the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    view_tv_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GroupAddModifyDialog target = this.target;
    // Nulling target before the clears makes any second unbind throw instead of repeating them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtName = null;
    target.mTvCancel = null;
    target.mTvSave = null;

    // Removing the listeners stops views that outlive the binding from calling into the released
    // dialog.
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;

    view_tv_save.setOnClickListener(null);
    view_tv_save = null;
  }
}
