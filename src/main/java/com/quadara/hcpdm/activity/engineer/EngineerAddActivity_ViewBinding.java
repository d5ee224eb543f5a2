/*
 * Connects EngineerAddActivity's annotated fields and its click handler to the layout. The
 * constructor looks up the title, group, name and SN views. Taps on the group, back and save views
 * go to the activity's onClick through debouncing listeners. unbind reverses all of this and may
 * be called only once per binding.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class EngineerAddActivity_ViewBinding implements Unbinder {
  private EngineerAddActivity target;

  private View tvGroupView;

  private View backView;

  private View saveView;

  /**
   * With only the activity given, the window's decor view is the lookup root, so the content view
   * must already be set.
   */
  public EngineerAddActivity_ViewBinding(EngineerAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EngineerAddActivity_ViewBinding(final EngineerAddActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type; the quoted text
    // names the field or method in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTvTitle'", TextView.class);
    View view;
    // The group view is both a bound field and a click source, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'mTvGroup' and method 'onClick'");
    target.mTvGroup = Utils.castView(view, R.id.tv_group, "field 'mTvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'mEtSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EngineerAddActivity target = this.target;
    // target is cleared first, so a second unbind fails at this check instead of nulling the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvGroup = null;
    target.mEtName = null;
    target.mEtSn = null;

    // Listeners are removed so the views no longer hold callbacks into the activity.
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
