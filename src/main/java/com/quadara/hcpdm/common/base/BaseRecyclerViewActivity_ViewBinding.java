/*
 * Fills BaseRecyclerViewActivity's bound view fields from a source view, which by default is the
 * window's decor view, and sends clicks on five views to target.onClick. Every lookup is required,
 * so a layout missing any id fails during binding rather than later. The clickable views are also
 * kept in this object's own fields, so unbind can remove their listeners. unbind nulls every bound
 * field and may run only once.
 */
package com.quadara.hcpdm.common.base;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.views.pull.PullToRefreshLayout;
import com.quadara.hcpdm.common.views.pull.pullableview.PullableRecyclerView;

public class BaseRecyclerViewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private BaseRecyclerViewActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View commonBtnBackView;

  private View commonTxtRightTextView;

  private View defaultLoadTxtLoadView;

  private View defaultLoadNoDataTxtLoadView;

  private View defaultLoadNoNetworkTxtLoadView;

  public BaseRecyclerViewActivity_ViewBinding(BaseRecyclerViewActivity target) {
    // Searches the decor view, so the activity's content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BaseRecyclerViewActivity_ViewBinding(final BaseRecyclerViewActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are found once as a plain View and then cast for the field, so the field and
    // the listener share one instance; the description string names both in any error.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    commonBtnBackView = view;
    // The debouncing listener drops a click that arrives in quick succession before it re-enables
    // itself and passes the others to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The shared onClick picks its action from the clicked view's id.
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_txt_right_text, "field 'commonTxtRightText' and method 'onClick'");
    target.commonTxtRightText = Utils.castView(view, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    commonTxtRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
    // Stored as a plain View, so no cast is needed.
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.pullIcon = Utils.findRequiredViewAsType(source, R.id.pull_icon, "field 'pullIcon'", ImageView.class);
    target.refreshingIcon = Utils.findRequiredViewAsType(source, R.id.refreshing_icon, "field 'refreshingIcon'", ImageView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    // initView dereferences contentView and refreshView, so binding must finish before initView
    // runs.
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", PullableRecyclerView.class);
    target.pullupIcon = Utils.findRequiredViewAsType(source, R.id.pullup_icon, "field 'pullupIcon'", ImageView.class);
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loading_icon, "field 'loadingIcon'", ImageView.class);
    target.loadstateTv = Utils.findRequiredViewAsType(source, R.id.loadstate_tv, "field 'loadstateTv'", TextView.class);
    target.loadstateIv = Utils.findRequiredViewAsType(source, R.id.loadstate_iv, "field 'loadstateIv'", ImageView.class);
    target.loadmoreView = Utils.findRequiredViewAsType(source, R.id.loadmore_view, "field 'loadmoreView'", RelativeLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'refreshView'", PullToRefreshLayout.class);
    target.defaultLoadTxtText = Utils.findRequiredViewAsType(source, R.id.default_load_txt_text, "field 'defaultLoadTxtText'", TextView.class);
    // Same pattern for the three reload buttons, which all reach onReloadingClick.
    view = Utils.findRequiredView(source, R.id.default_load_txt_load, "field 'defaultLoadTxtLoad' and method 'onClick'");
    target.defaultLoadTxtLoad = Utils.castView(view, R.id.default_load_txt_load, "field 'defaultLoadTxtLoad'", TextView.class);
    defaultLoadTxtLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.defaultLoadVgLoad = Utils.findRequiredViewAsType(source, R.id.default_load_vg_load, "field 'defaultLoadVgLoad'", RelativeLayout.class);
    target.defaultLoadNoDataIvImage = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_iv_image, "field 'defaultLoadNoDataIvImage'", ImageView.class);
    target.defaultLoadNoDataTxtStr = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_txt_str, "field 'defaultLoadNoDataTxtStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.default_load_no_data_txt_load, "field 'defaultLoadNoDataTxtLoad' and method 'onClick'");
    target.defaultLoadNoDataTxtLoad = Utils.castView(view, R.id.default_load_no_data_txt_load, "field 'defaultLoadNoDataTxtLoad'", TextView.class);
    defaultLoadNoDataTxtLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.defaultLoadNoDataRelayout = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'defaultLoadNoDataRelayout'", RelativeLayout.class);
    target.defaultLoadNoNetworkIvImage = Utils.findRequiredViewAsType(source, R.id.default_load_no_network_iv_image, "field 'defaultLoadNoNetworkIvImage'", ImageView.class);
    target.defaultLoadNoNetworkTxtStr = Utils.findRequiredViewAsType(source, R.id.default_load_no_network_txt_str, "field 'defaultLoadNoNetworkTxtStr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.default_load_no_network_txt_load, "field 'defaultLoadNoNetworkTxtLoad' and method 'onClick'");
    target.defaultLoadNoNetworkTxtLoad = Utils.castView(view, R.id.default_load_no_network_txt_load, "field 'defaultLoadNoNetworkTxtLoad'", TextView.class);
    defaultLoadNoNetworkTxtLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.defaultLoadNoNetworkLayout = Utils.findRequiredViewAsType(source, R.id.default_load_no_network_layout, "field 'defaultLoadNoNetworkLayout'", LinearLayout.class);
    // This outer layout is the one setNoNetworkViewVisibility toggles, not
    // defaultLoadNoNetworkLayout.
    target.defaultLoadNoNetworkRl = Utils.findRequiredViewAsType(source, R.id.default_load_no_network_rl, "field 'defaultLoadNoNetworkRl'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseRecyclerViewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's null-checked setters become no-ops, while setMenu and the other
    // unchecked accessors would fail.
    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonBtnRight = null;
    target.commonVLine = null;
    target.pullIcon = null;
    target.refreshingIcon = null;
    target.stateTv = null;
    target.stateIv = null;
    target.headView = null;
    target.contentView = null;
    target.pullupIcon = null;
    target.loadingIcon = null;
    target.loadstateTv = null;
    target.loadstateIv = null;
    target.loadmoreView = null;
    target.refreshView = null;
    target.defaultLoadTxtText = null;
    target.defaultLoadTxtLoad = null;
    target.defaultLoadVgLoad = null;
    target.defaultLoadNoDataIvImage = null;
    target.defaultLoadNoDataTxtStr = null;
    target.defaultLoadNoDataTxtLoad = null;
    target.defaultLoadNoDataRelayout = null;
    target.defaultLoadNoNetworkIvImage = null;
    target.defaultLoadNoNetworkTxtStr = null;
    target.defaultLoadNoNetworkTxtLoad = null;
    target.defaultLoadNoNetworkLayout = null;
    target.defaultLoadNoNetworkRl = null;

    // Listeners are removed because each anonymous listener captures target, and leaving them
    // would keep the activity reachable from its views.
    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
    commonTxtRightTextView.setOnClickListener(null);
    commonTxtRightTextView = null;
    defaultLoadTxtLoadView.setOnClickListener(null);
    defaultLoadTxtLoadView = null;
    defaultLoadNoDataTxtLoadView.setOnClickListener(null);
    defaultLoadNoDataTxtLoadView = null;
    defaultLoadNoNetworkTxtLoadView.setOnClickListener(null);
    defaultLoadNoNetworkTxtLoadView = null;
  }
}
