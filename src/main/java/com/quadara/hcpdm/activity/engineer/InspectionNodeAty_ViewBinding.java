/*
 * Binds the views of InspectionNodeAty and routes its clicks. The constructor assigns the title
 * and hint text views into the activity. It attaches debouncing click listeners to the back button
 * and the select view, both of which forward to the activity's onClick. unbind clears the two
 * fields and both listeners, and it refuses to run a second time.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class InspectionNodeAty_ViewBinding implements Unbinder {
  private InspectionNodeAty target;

  private View view7f080101;

  private View view7f0804ad;

  public InspectionNodeAty_ViewBinding(InspectionNodeAty target) {
    // With only an activity, the binding uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionNodeAty_ViewBinding(final InspectionNodeAty target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // The back button has no field in the activity; it is looked up only to attach the click
    // handler, and it is kept in view7f080101 so unbind can remove that handler.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The select view is likewise bound only for its click, which starts node selection in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
    view7f0804ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionNodeAty target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.tv_hint = null;

    // Detaching both listeners stops the views from referencing the activity after unbinding.
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f0804ad.setOnClickListener(null);
    view7f0804ad = null;
  }
}
