/*
 * Connects RosterAty's annotated fields to views found under a root view and sends clicks from
 * seven of those views to RosterAty.onClick. The constructor finds each id, checks the view
 * against the field's declared type and writes it into the activity. For each clickable view it
 * also keeps its own reference, so unbind can detach the listener later. Clicks pass through
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears every
 * field and listener once; after that, target is null and a second call throws.
 */
package com.quadara.hcpdm.activity.workers;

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
import com.quadara.hcpdm.widget.ClearEditTextView;

public class RosterAty_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it becomes null after unbind, which marks the binding as
   * cleared.
   */
  private RosterAty target;

  /**
   * The clickable views are held here as well as in the activity, so unbind can still remove their
   * listeners after the activity's fields are nulled.
   */
  private View view2131230977;

  private View view2131230980;

  private View view2131231834;

  private View view2131231923;

  private View view2131231838;

  private View view2131231270;

  private View view2131231844;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups fail.
   */
  public RosterAty_ViewBinding(RosterAty target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view goes through the same three steps: look it up, cast it into the activity
   * field, remember it here, then attach a click listener.
   */
  public RosterAty_ViewBinding(final RosterAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the quoted description names the field
    // and method in the error.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    // castView throws when the found view is not the declared class, such as an ImageButton field
    // bound to some other widget.
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    view2131230977 = view;
    // The anonymous listener captures target and passes the clicked view on, so onClick's switch
    // sees this view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are not clickable are looked up and cast in one call, and they keep no extra
    // reference here.
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_iv_right, "field 'commonIvRight' and method 'onClick'");
    target.commonIvRight = Utils.castView(view, R.id.common_iv_right, "field 'commonIvRight'", ImageView.class);
    view2131230980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no type check is needed.
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.headTopVg = Utils.findRequiredViewAsType(source, R.id.head_top_vg, "field 'headTopVg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131231834 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus' and method 'onClick'");
    target.tvStatus = Utils.castView(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view2131231923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asy, "field 'tvAsy' and method 'onClick'");
    target.tvAsy = Utils.castView(view, R.id.tv_asy, "field 'tvAsy'", TextView.class);
    view2131231838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view2131231270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // llOperation is both the anchor for the filter menus and the row swapped with llSearch.
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'llOperation'", LinearLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131231844 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // Header and footer views of the pull-to-refresh layout, bound only so the activity can reach
    // them.
    target.pullIcon = Utils.findRequiredViewAsType(source, R.id.pull_icon, "field 'pullIcon'", ImageView.class);
    target.refreshingIcon = Utils.findRequiredViewAsType(source, R.id.refreshing_icon, "field 'refreshingIcon'", ImageView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.state_tv, "field 'stateTv'", TextView.class);
    target.stateIv = Utils.findRequiredViewAsType(source, R.id.state_iv, "field 'stateIv'", ImageView.class);
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", RelativeLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", PullableRecyclerView.class);
    target.pullupIcon = Utils.findRequiredViewAsType(source, R.id.pullup_icon, "field 'pullupIcon'", ImageView.class);
    target.loadingIcon = Utils.findRequiredViewAsType(source, R.id.loading_icon, "field 'loadingIcon'", ImageView.class);
    target.loadstateTv = Utils.findRequiredViewAsType(source, R.id.loadstate_tv, "field 'loadstateTv'", TextView.class);
    target.loadstateIv = Utils.findRequiredViewAsType(source, R.id.loadstate_iv, "field 'loadstateIv'", ImageView.class);
    target.loadmoreView = Utils.findRequiredViewAsType(source, R.id.loadmore_view, "field 'loadmoreView'", RelativeLayout.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", PullToRefreshLayout.class);
    // Views of the no-data placeholder.
    target.defaultLoadNoDataIvImage = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_iv_image, "field 'defaultLoadNoDataIvImage'", ImageView.class);
    target.defaultLoadNoDataTxtStr = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_txt_str, "field 'defaultLoadNoDataTxtStr'", TextView.class);
    target.defaultLoadNoDataTxtLoad = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_txt_load, "field 'defaultLoadNoDataTxtLoad'", TextView.class);
    target.defaultLoadNoDataRelayout = Utils.findRequiredViewAsType(source, R.id.default_load_no_data_relayout, "field 'defaultLoadNoDataRelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared after this.target is set to null.
    RosterAty target = this.target;
    // Guards against a double unbind: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to views in the layout.
    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonIvRight = null;
    target.commonVLine = null;
    target.headTopVg = null;
    target.tvAll = null;
    target.tvStatus = null;
    target.tvAsy = null;
    target.ivSearch = null;
    target.llOperation = null;
    target.etSearch = null;
    target.tvCancel = null;
    target.llSearch = null;
    target.pullIcon = null;
    target.refreshingIcon = null;
    target.stateTv = null;
    target.stateIv = null;
    target.headView = null;
    target.rvContent = null;
    target.pullupIcon = null;
    target.loadingIcon = null;
    target.loadstateTv = null;
    target.loadstateIv = null;
    target.loadmoreView = null;
    target.ptr = null;
    target.defaultLoadNoDataIvImage = null;
    target.defaultLoadNoDataTxtStr = null;
    target.defaultLoadNoDataTxtLoad = null;
    target.defaultLoadNoDataRelayout = null;

    // Removing each listener also releases the activity that the anonymous listener captured, and
    // then the stored view reference is dropped.
    view2131230977.setOnClickListener(null);
    view2131230977 = null;
    view2131230980.setOnClickListener(null);
    view2131230980 = null;
    view2131231834.setOnClickListener(null);
    view2131231834 = null;
    view2131231923.setOnClickListener(null);
    view2131231923 = null;
    view2131231838.setOnClickListener(null);
    view2131231838 = null;
    view2131231270.setOnClickListener(null);
    view2131231270 = null;
    view2131231844.setOnClickListener(null);
    view2131231844 = null;
  }
}
