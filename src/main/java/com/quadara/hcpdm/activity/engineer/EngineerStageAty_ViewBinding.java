/*
 * Connects EngineerStageAty's four view fields to views looked up by id in a root view, and sends
 * back-button clicks to its onClick through ButterKnife's debouncing listener, which ignores rapid
 * repeat clicks. The one-argument constructor uses the window's decor view as that root. unbind
 * clears the target's fields and removes the click listener; a second call throws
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

public class EngineerStageAty_ViewBinding implements Unbinder {
  private EngineerStageAty target;

  /**
   * Kept so unbind can remove the listener installed on it.
   */
  private View commonBtnBackView;

  public EngineerStageAty_ViewBinding(EngineerStageAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineerStageAty_ViewBinding(final EngineerStageAty target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PullToRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", PullableRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'mEmptyView'", RelativeLayout.class);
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
    EngineerStageAty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPtr = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
  }
}
