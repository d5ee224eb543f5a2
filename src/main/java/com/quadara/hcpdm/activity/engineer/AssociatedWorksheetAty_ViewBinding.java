/*
 * Attaches AssociatedWorksheetAty's four bound views and its three click targets to the activity,
 * and undoes this in unbind. Back, tv_up and tv_down each get their own debounced listener, but
 * all of them call the single onClick(View), which tells them apart by view id. Each clickable
 * view is stored in its own field only so that unbind can remove its listener.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;

public class AssociatedWorksheetAty_ViewBinding implements Unbinder {
  private AssociatedWorksheetAty target;

  private View view7f080101;

  private View view7f0804c3;

  private View view7f08047b;

  public AssociatedWorksheetAty_ViewBinding(AssociatedWorksheetAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssociatedWorksheetAty_ViewBinding(final AssociatedWorksheetAty target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", PullableRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'mEmptyView'", RelativeLayout.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PullToRefreshLayout.class);
    // The local view is reused for all three lookups; the fields, not this local, keep each button
    // for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up, "method 'onClick'");
    view7f0804c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    view7f08047b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AssociatedWorksheetAty target = this.target;
    // Only one unbind is allowed; a repeat fails because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.rv_content = null;
    target.mEmptyView = null;
    target.ptr = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f0804c3.setOnClickListener(null);
    view7f0804c3 = null;
    view7f08047b.setOnClickListener(null);
    view7f08047b = null;
  }
}
