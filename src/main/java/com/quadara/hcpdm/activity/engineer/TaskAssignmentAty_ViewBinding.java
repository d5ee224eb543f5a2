/*
 * Binds the title and hint text views of a TaskAssignmentAty to its fields and routes taps on the
 * back and select views to its onClick method. Every view is required, so a missing id fails at
 * bind time. The two clickable views are held here so unbind can detach their listeners, and
 * unbind may run only once.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

/**
 * 类描述：任务分配
 */

public class TaskAssignmentAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private TaskAssignmentAty target;

  /**
   * The back button, held only so unbind can remove its listener.
   */
  private View view7f080101;

  /**
   * The select view, held only so unbind can remove its listener.
   */
  private View view7f0804ad;

  public TaskAssignmentAty_ViewBinding(TaskAssignmentAty target) {
    // Uses the decor view, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TaskAssignmentAty_ViewBinding(final TaskAssignmentAty target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
    view7f0804ad = view;
    // Both listeners debounce rapid taps and pass the tapped view to the same onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskAssignmentAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleView = null;
    target.tv_hint = null;

    // Listeners are cleared first so the views no longer reference the activity through them.
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f0804ad.setOnClickListener(null);
    view7f0804ad = null;

    this.target = null;
  }
}
