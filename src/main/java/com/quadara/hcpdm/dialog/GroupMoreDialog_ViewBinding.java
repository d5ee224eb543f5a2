/*
 * Connects the rename and delete views inside the given source view to GroupMoreDialog.onClick
 * through debouncing click listeners, and keeps those views so unbind can detach them again.
 */
package com.quadara.hcpdm.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class GroupMoreDialog_ViewBinding implements Unbinder {
  private GroupMoreDialog target;

  private View viewRename;

  private View viewDelete;

  @UiThread
  public GroupMoreDialog_ViewBinding(final GroupMoreDialog target, View source) {
    this.target = target;

    View view;
    // The view must be present in the layout; the text names the bound method for the failure
    // message raised when it is missing.
    view = Utils.findRequiredView(source, R.id.tv_rename, "method 'onClick'");
    viewRename = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer reach it.
    viewRename.setOnClickListener(null);
    viewRename = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
