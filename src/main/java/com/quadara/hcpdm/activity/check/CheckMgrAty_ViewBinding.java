/*
 * Connects CheckMgrAty to its layout by view id. The base binder fills the fields it declares,
 * then this binder fills the state icon, state text and tab layout, and routes taps on the back
 * and new buttons to target.onClick. unbind undoes the work in reverse and may run only once.
 */
package com.quadara.hcpdm.activity.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseRecyclerViewActivity_ViewBinding;

public class CheckMgrAty_ViewBinding extends BaseRecyclerViewActivity_ViewBinding {
  private CheckMgrAty target;

  private View view_common_btn_back;

  private View view_tv_new;

  @UiThread
  public CheckMgrAty_ViewBinding(CheckMgrAty target) {
    // Looks views up under the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckMgrAty_ViewBinding(final CheckMgrAty target, View source) {
    // The base binding runs first, so its fields are ready before the ones set below.
    super(target, source);

    this.target = target;

    View view;
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // These two views get only a click handler, with no field. They are kept here solely so unbind
    // can detach their listeners.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    view_common_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "method 'onClick'");
    view_tv_new = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckMgrAty target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stateIv = null;
    target.stateTv = null;
    target.tab = null;

    view_common_btn_back.setOnClickListener(null);
    view_common_btn_back = null;

    view_tv_new.setOnClickListener(null);
    view_tv_new = null;

    // Base bindings are cleared last, in the reverse order of the constructor.
    super.unbind();
  }
}
