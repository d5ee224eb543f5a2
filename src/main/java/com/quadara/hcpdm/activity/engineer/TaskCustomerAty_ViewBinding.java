/*
 * Binds the views of a TaskCustomerAty layout to the activity's fields and routes taps on five
 * views to the activity's onClick. The constructor looks up every view under one root and stores
 * the clickable views in its own fields. unbind later uses those fields to remove the listeners,
 * and it clears both the activity's fields and its own. unbind can run once per binding, because
 * it nulls its target first and rejects a second call.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class TaskCustomerAty_ViewBinding implements Unbinder {
  private TaskCustomerAty target;

  /**
   * These five views carry click listeners, so they are kept here for unbind to detach. The back
   * and save views have no field on the activity, so this class holds the only reference to them.
   */
  private View tvStartView;

  private View tvEndView;

  private View tvWhoView;

  private View commonBtnBackView;

  private View tvSaveView;

  public TaskCustomerAty_ViewBinding(TaskCustomerAty target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set. Otherwise the required lookups cannot find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public TaskCustomerAty_ViewBinding(final TaskCustomerAty target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTitleView'", TextView.class);
    target.mTabView = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mTabView'", RecyclerView.class);
    // One lookup serves both the field and the listener, and the description string names both in
    // any lookup failure.
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tv_start' and method 'onClick'");
    target.tv_start = Utils.castView(view, R.id.tv_start, "field 'tv_start'", TextView.class);
    tvStartView = view;
    // A debouncing listener lets one tap through and drops rapid repeats, so a double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tv_end' and method 'onClick'");
    target.tv_end = Utils.castView(view, R.id.tv_end, "field 'tv_end'", TextView.class);
    tvEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_who, "field 'tv_who' and method 'onClick'");
    target.tv_who = Utils.castView(view, R.id.tv_who, "field 'tv_who'", TextView.class);
    tvWhoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_attachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rv_attachment'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_desc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'et_desc'", EditText.class);
    // Only the listener is bound here, because the activity has no field for the back or save
    // view.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    commonBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TaskCustomerAty target = this.target;
    // The target is nulled before anything else is cleared, so a repeated call fails at once
    // instead of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mTabView = null;
    target.tv_start = null;
    target.tv_end = null;
    target.tv_who = null;
    target.rv_attachment = null;
    target.et_name = null;
    target.et_desc = null;

    // Removing each listener drops the anonymous class, and with it the reference to the activity
    // that the view would otherwise keep.
    tvStartView.setOnClickListener(null);
    tvStartView = null;
    tvEndView.setOnClickListener(null);
    tvEndView = null;
    tvWhoView.setOnClickListener(null);
    tvWhoView = null;
    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
