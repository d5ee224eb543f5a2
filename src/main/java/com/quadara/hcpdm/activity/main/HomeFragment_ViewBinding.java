/*
 * Connects a HomeFragment to the views in its inflated layout. The constructor looks up each
 * required view in source and stores it in the fragment's field. It also routes clicks on six of
 * those views to the fragment's single onClick method. Those six views are kept in this object's
 * own fields so that unbind can detach their listeners later. Each binding may be unbound only
 * once, after which the fragment's view fields are null again.
 */
package com.quadara.hcpdm.activity.main;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.MyViewPager;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private HomeFragment target;

  /**
   * The six View fields below keep the clickable views so unbind can clear their listeners; the
   * fragment's own fields are nulled separately.
   */
  private View view7f0801c6;

  private View view7f0801b4;

  private View view7f0801bd;

  private View view7f0801be;

  private View view7f0801bf;

  private View view7f0801c0;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is what Butter Knife reports if the id is missing, so a layout
    // without any of these ids fails here rather than later with a null field.
    target.mHomeRlTop = Utils.findRequiredView(source, R.id.home_v_top, "field 'mHomeRlTop'");
    target.mHomeTxtTitle = Utils.findRequiredViewAsType(source, R.id.home_txt_title, "field 'mHomeTxtTitle'", TextView.class);
    target.mHomeTxt1 = Utils.findRequiredViewAsType(source, R.id.home_txt_1, "field 'mHomeTxt1'", TextView.class);
    target.mHomeTxt2 = Utils.findRequiredViewAsType(source, R.id.home_txt_2, "field 'mHomeTxt2'", TextView.class);
    target.mHomeTxt3 = Utils.findRequiredViewAsType(source, R.id.home_txt_3, "field 'mHomeTxt3'", TextView.class);
    target.mHomeTxt4 = Utils.findRequiredViewAsType(source, R.id.home_txt_4, "field 'mHomeTxt4'", TextView.class);
    // This view is looked up as a plain View because it serves both a field and a click handler;
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.home_txt_extend, "field 'mHomeTxtExtend' and method 'onClick'");
    target.mHomeTxtExtend = Utils.castView(view, R.id.home_txt_extend, "field 'mHomeTxtExtend'", ImageView.class);
    view7f0801c6 = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // reaches onClick once. Every clickable view forwards to the same onClick, which must tell
    // them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_engineer, "field 'mHomeIvEngineer' and method 'onClick'");
    target.mHomeIvEngineer = Utils.castView(view, R.id.home_engineer, "field 'mHomeIvEngineer'", ImageView.class);
    view7f0801b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mHomeLlLately = Utils.findRequiredViewAsType(source, R.id.home_ll_lately, "field 'mHomeLlLately'", LinearLayout.class);
    target.mHomeViewPager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'mHomeViewPager'", MyViewPager.class);
    target.mHomeRgIndicator = Utils.findRequiredViewAsType(source, R.id.home_viewpager_rg_indicator, "field 'mHomeRgIndicator'", RadioGroup.class);
    target.mHomeGvAction = Utils.findRequiredViewAsType(source, R.id.home_gv_action, "field 'mHomeGvAction'", GridView.class);
    // The four home_ll views only get click handling; the fragment has no fields for them.
    view = Utils.findRequiredView(source, R.id.home_ll_1, "method 'onClick'");
    view7f0801bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ll_2, "method 'onClick'");
    view7f0801be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ll_3, "method 'onClick'");
    view7f0801bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_ll_4, "method 'onClick'");
    view7f0801c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind a second time throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeRlTop = null;
    target.mHomeTxtTitle = null;
    target.mHomeTxt1 = null;
    target.mHomeTxt2 = null;
    target.mHomeTxt3 = null;
    target.mHomeTxt4 = null;
    target.mHomeTxtExtend = null;
    target.mHomeIvEngineer = null;
    target.mHomeLlLately = null;
    target.mHomeViewPager = null;
    target.mHomeRgIndicator = null;
    target.mHomeGvAction = null;

    // The listeners are cleared because each anonymous listener holds target, which would
    // otherwise stay reachable through these views.
    view7f0801c6.setOnClickListener(null);
    view7f0801c6 = null;
    view7f0801b4.setOnClickListener(null);
    view7f0801b4 = null;
    view7f0801bd.setOnClickListener(null);
    view7f0801bd = null;
    view7f0801be.setOnClickListener(null);
    view7f0801be = null;
    view7f0801bf.setOnClickListener(null);
    view7f0801bf = null;
    view7f0801c0.setOnClickListener(null);
    view7f0801c0 = null;
  }
}
