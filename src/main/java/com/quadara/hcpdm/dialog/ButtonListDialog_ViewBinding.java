/*
 * Binds a ButtonListDialog to its layout. The constructor looks up the content list and the cancel
 * view in source, sets the list on the dialog and sends cancel clicks to the dialog's onClick.
 * unbind clears both, and it may run only once.
 */
package com.quadara.hcpdm.dialog;

import android.view.View;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadara.hcpdm.R;

public class ButtonListDialog_ViewBinding implements Unbinder {
  private ButtonListDialog target;

  /**
   * Held only so unbind can remove the listener set on it.
   */
  private View view_tv_cancel;

  @UiThread
  public ButtonListDialog_ViewBinding(final ButtonListDialog target, View source) {
    this.target = target;

    View view;
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ButtonListDialog target = this.target;
    // target is nulled on the next line, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;

    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
  }
}
