/*
 * Connects EngineerModifyAty to its layout. The constructor looks up the title and both input
 * views by id and assigns them to the activity's fields. Clicks on the back and save views are
 * routed to the activity's onClick. References to those two views are kept so unbind can remove
 * the listeners and clear every field it set.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class EngineerModifyAty_ViewBinding implements Unbinder {
  private EngineerModifyAty target;

  private View commonBtnBackView;

  private View saveView;

  public EngineerModifyAty_ViewBinding(EngineerModifyAty target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EngineerModifyAty_ViewBinding(final EngineerModifyAty target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the member in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mTvTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtSn = Utils.findRequiredViewAsType(source, R.id.et_sn, "field 'mEtSn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.common_btn_back, "method 'onClick'");
    commonBtnBackView = view;
    // Butterknife's debouncing listener ignores further clicks until the accepted one has run.
    // This way a quick double tap on save does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    EngineerModifyAty target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mEtName = null;
    target.mEtSn = null;

    // Removing the listeners drops the anonymous classes that still refer to the activity.
    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
