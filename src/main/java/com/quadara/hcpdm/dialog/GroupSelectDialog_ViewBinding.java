/*
 * Looks up the search box and list inside the given source view and writes them straight into
 * GroupSelectDialog's fields. It also routes taps on cancel and confirm to
 * GroupSelectDialog.onClick through debouncing listeners. unbind reverses all of this exactly
 * once.
 */
package com.quadara.hcpdm.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.ClearEditTextView;

public class GroupSelectDialog_ViewBinding implements Unbinder {
  private GroupSelectDialog target;

  private View viewCancel;

  private View viewConfirm;

  @UiThread
  public GroupSelectDialog_ViewBinding(final GroupSelectDialog target, View source) {
    this.target = target;

    View view;
    // Both lookups fail if the view is missing or of another type; writing the fields directly
    // requires them to be non-private and in this package.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ClearEditTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewConfirm = view;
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
    // The local copy lets the fields be cleared after the shared reference has been set to null.
    GroupSelectDialog target = this.target;
    // A second unbind finds no target and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the dialog's view fields are null, so code that touches them must not run
    // afterwards.
    target.mEtSearch = null;
    target.mRecyclerView = null;

    // Detaching the listeners stops the views from holding the dialog through the anonymous click
    // classes.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
