/*
 * Connects EngineerNodeAty to its layout by view id. It fills the pull-to-refresh container, its
 * recycler view, the title, the empty-state layout and the name view. Taps on the name view and
 * the back button both reach target.onClick, which tells them apart by the view passed in. unbind
 * nulls the five fields, removes both listeners and throws if called a second time.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;

public class EngineerNodeAty_ViewBinding implements Unbinder {
  private EngineerNodeAty target;

  private View view_common_btn_back;

  private View view_tv_name;

  @UiThread
  public EngineerNodeAty_ViewBinding(EngineerNodeAty target) {
    // The decor view is the search root, so this must run after the activity's content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EngineerNodeAty_ViewBinding(final EngineerNodeAty target, View source) {
    this.target = target;

    View view;
    // mPtr and mRecyclerView must be these custom pull classes, or the typed lookup throws.
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", PullableRecyclerView.class);
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'emptyView'", RelativeLayout.class);
    // tvName is both a field and a click target, so one lookup is reused for the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onClick'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view_tv_name = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button gets only a click handler; the view is stored just so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    view_common_btn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EngineerNodeAty target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPtr = null;
    target.mRecyclerView = null;
    target.mTitleView = null;
    target.emptyView = null;
    target.tvName = null;

    // Listeners are cleared after the fields, so the captured activity is no longer reachable from
    // the views.
    view_common_btn_back.setOnClickListener(null);
    view_common_btn_back = null;

    view_tv_name.setOnClickListener(null);
    view_tv_name = null;
  }
}
