/*
 * Connects EngineerPlaceAty's annotated fields to views found under a given root and routes clicks
 * on the previous, save and back buttons to its onClick. The constructor must run after the layout
 * is set, since each required lookup fails when its view is absent. unbind reverses every step and
 * may run only once.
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

public class EngineerPlaceAty_ViewBinding implements Unbinder {
  private EngineerPlaceAty target;

  /**
   * Clickable views are kept so unbind can remove their listeners; the back button has no field on
   * the target, so this is its only reference.
   */
  private View previousView;
  private View saveView;
  private View backView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public EngineerPlaceAty_ViewBinding(EngineerPlaceAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineerPlaceAty_ViewBinding(final EngineerPlaceAty target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", PullableRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'mEmptyView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_previous, "field 'mPreviousView' and method 'onClick'");
    target.mPreviousView = Utils.castView(view, R.id.tv_previous, "field 'mPreviousView'", TextView.class);
    previousView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDividerView = Utils.findRequiredView(source, R.id.v_divider, "field 'mDividerView'");
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mSaveView' and method 'onClick'");
    target.mSaveView = Utils.castView(view, R.id.tv_save, "field 'mSaveView'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EngineerPlaceAty target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPtr = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mPreviousView = null;
    target.mDividerView = null;
    target.mSaveView = null;

    // Listeners are removed so these views no longer hold the anonymous callbacks that reference
    // the activity.
    previousView.setOnClickListener(null);
    previousView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
