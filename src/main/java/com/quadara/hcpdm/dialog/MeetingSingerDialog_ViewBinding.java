/*
 * Binds a MeetingSingerDialog's views from a source view and sends clicks on its close and confirm
 * views to the dialog's single onClick method. The constructor looks up each required view by id
 * and casts it to the field's type. It keeps the two clickable views so unbind can remove their
 * listeners later. unbind clears every bound field and listener and may run only once.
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

public class MeetingSingerDialog_ViewBinding implements Unbinder {
  private MeetingSingerDialog target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View view_tv_confirm;

  private View view_tv_close;

  @UiThread
  public MeetingSingerDialog_ViewBinding(final MeetingSingerDialog target, View source) {
    this.target = target;

    View view;
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view_tv_close = view;
    // Both listeners call the same onClick, so the dialog has to tell close from confirm by the
    // view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view_tv_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingSingerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.tvClose = null;
    target.tvConfirm = null;

    view_tv_confirm.setOnClickListener(null);
    view_tv_confirm = null;

    view_tv_close.setOnClickListener(null);
    view_tv_close = null;
  }
}
