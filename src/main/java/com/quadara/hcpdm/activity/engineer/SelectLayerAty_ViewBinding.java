/*
 * Finds five views of SelectLayerAty by id, casts them and assigns them to the activity's fields.
 * It also hooks the back and save buttons to the activity's onClick through debouncing listeners.
 * The activity has no fields for those two buttons, so this object keeps them itself, and that is
 * how unbind can detach their listeners. unbind can run only once; the second call throws
 * IllegalStateException.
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

public class SelectLayerAty_ViewBinding implements Unbinder {
  private SelectLayerAty target;

  /**
   * Back button held only here so unbind can remove its click listener; the next field does the
   * same for the save button.
   */
  private View view7f080101;

  private View view7f0804ac;

  public SelectLayerAty_ViewBinding(SelectLayerAty target) {
    // Searches the window's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public SelectLayerAty_ViewBinding(final SelectLayerAty target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.mPtr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'mPtr'", PullToRefreshLayout.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mTabView'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRecyclerView'", PullableRecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'mEmptyView'", RelativeLayout.class);
    // Looked up only for its click, so the description names a method and no field.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view7f0804ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectLayerAty target = this.target;
    // A repeated unbind fails here rather than reaching listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mPtr = null;
    target.mTabView = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;

    // Detaches the listeners so that clicks stop reaching the activity after unbinding.
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f0804ac.setOnClickListener(null);
    view7f0804ac = null;
  }
}
