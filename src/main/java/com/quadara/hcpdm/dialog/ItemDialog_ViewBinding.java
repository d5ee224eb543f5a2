/*
 * Binds an ItemDialog to its layout. The constructor sets the title and recycler view fields from
 * source and sends clicks on confirm and cancel to the dialog's onClick. unbind clears them, and
 * it may run only once.
 */
package com.quadara.hcpdm.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadara.hcpdm.R;

public class ItemDialog_ViewBinding implements Unbinder {
  private ItemDialog target;

  private View view_tv_confirm;

  private View view_tv_cancel;

  @UiThread
  public ItemDialog_ViewBinding(final ItemDialog target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", RecyclerView.class);
    // Confirm has no field on the dialog, only a listener, so the view is held here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    view_tv_confirm = view;
    // Debouncing drops a click that arrives before its posted reset runs, so a double tap yields
    // one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ItemDialog target = this.target;
    // A repeat unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.mRecyclerView = null;

    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;

    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
  }
}
