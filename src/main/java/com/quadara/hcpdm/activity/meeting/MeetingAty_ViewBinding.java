/*
 * Binds MeetingAty's search field and the tv_add click handler on top of the base recycler-view
 * bindings, and undoes them in unbind. The constructor looks up required views in the given root
 * and forwards debounced clicks to onViewClick. unbind clears the fields, then delegates to the
 * superclass.
 */
package com.quadara.hcpdm.activity.meeting;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseRecyclerViewActivity_ViewBinding;

public class MeetingAty_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  private MeetingAty target;

  private View view7f080458;

  public MeetingAty_ViewBinding(MeetingAty target) {
    // Uses the window's decor view as the root, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingAty_ViewBinding(final MeetingAty target, View source) {
    super(target, source);

    this.target = target;

    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClick'");
    view7f080458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingAty target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchEdit = null;

    // Clearing the listener drops the anonymous class's captured reference to the activity.
    view7f080458.setOnClickListener(null);
    view7f080458 = null;

    super.unbind();
  }
}
