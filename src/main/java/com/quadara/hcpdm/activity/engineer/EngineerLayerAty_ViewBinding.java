/*
 * Binds EngineerLayerAty's title, pull-to-refresh layout, tab strip, content list and empty-state
 * view from its layout. Back-button taps go through a debouncing listener to the activity's
 * onClick. The constructor fills the fields the activity uses in initView. unbind clears them and
 * the listener, and may run only once.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;

public class EngineerLayerAty_ViewBinding implements Unbinder {
  private EngineerLayerAty target;

  private View backView;

  public EngineerLayerAty_ViewBinding(EngineerLayerAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineerLayerAty_ViewBinding(final EngineerLayerAty target, View source) {
    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PullToRefreshLayout.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mTabView'", RecyclerView.class);
    // Looked up by its concrete PullableRecyclerView type, so a plain RecyclerView under this id
    // fails the required lookup.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", PullableRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'mEmptyView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops a repeat tap that arrives before it re-enables, so a quick
    // double tap on back reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EngineerLayerAty target = this.target;
    // target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPtr = null;
    target.mTabView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
