/*
 * Binds SelectNodeAty's title view, refresh layout and list into its fields, routes back-button
 * clicks to its onClick, and reverses that in unbind. The one-argument constructor binds against
 * the activity window's decor view, and each required lookup throws if its id is missing from the
 * layout. unbind can run once; a second call throws IllegalStateException.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;

public class SelectNodeAty_ViewBinding implements Unbinder {
  private SelectNodeAty target;

  private View commonBtnBackView;

  public SelectNodeAty_ViewBinding(SelectNodeAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectNodeAty_ViewBinding(final SelectNodeAty target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", PullableRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    commonBtnBackView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectNodeAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the null check above.
    this.target = null;

    target.mTitleView = null;
    target.mPtr = null;
    target.mRecyclerView = null;

    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
  }
}
