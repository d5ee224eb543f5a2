/*
 * Binds SelectPlaceAty's title, refresh layout, list, empty-state layout and save button into its
 * fields, routes save and back clicks to its onClick, and reverses that in unbind. The save button
 * is both a field and a click target, so one view is found, then cast for the field and kept for
 * later clearing. Each required lookup throws if its id is missing. A second unbind throws
 * IllegalStateException.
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

public class SelectPlaceAty_ViewBinding implements Unbinder {
  private SelectPlaceAty target;

  private View saveView;

  private View commonBtnBackView;

  public SelectPlaceAty_ViewBinding(SelectPlaceAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectPlaceAty_ViewBinding(final SelectPlaceAty target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", PullableRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'mEmptyView'", RelativeLayout.class);
    // The description names both uses so that an error for a missing view mentions the field and
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSaveView' and method 'onClick'");
    target.mSaveView = Utils.castView(view, R.id.tv_save, "field 'mSaveView'", TextView.class);
    saveView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    commonBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectPlaceAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the null check above.
    this.target = null;

    target.mTitleView = null;
    target.mPtr = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSaveView = null;

    // Removes the click listeners from the kept views so they no longer call into the unbound
    // activity.
    saveView.setOnClickListener(null);
    saveView = null;
    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
  }
}
