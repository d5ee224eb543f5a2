/*
 * Binds CheckAddAty's fields to views found by id in the given root, casting each view to its
 * field type. For the eight clickable views it also installs a debouncing listener that forwards
 * to the activity's onClick and keeps the view, so that unbind can remove the listener later.
 * unbind clears every field and listener and throws if it is called a second time.
 */
package com.quadara.hcpdm.activity.check;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class CheckAddAty_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind and checked there, so it also marks whether the bindings are still active.
   */
  private CheckAddAty target;

  /**
   * Only views that have click handlers are kept, because unbind needs them to detach the
   * listeners.
   */
  private View commonBtnBackView;
  private View tvCheckerView;
  private View tvCheckTypeView;
  private View tvLevelView;
  private View tvCcView;
  private View tvRectifierView;
  private View tvRectifierDateView;
  private View tvSaveView;

  /**
   * Searches the window's decor view, so it only works once the activity's content view is in
   * place, or the required-view lookups throw.
   */
  public CheckAddAty_ViewBinding(CheckAddAty target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckAddAty_ViewBinding(final CheckAddAty target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    commonBtnBackView = view;
    // Every handled click is routed to the same onClick, which switches on the view id; the
    // debouncing listener collapses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    target.commonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    // Bound as a plain View, so no cast is needed.
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    view = Utils.findRequiredView(source, R.id.tv_checker, "field 'tvChecker' and method 'onClick'");
    target.tvChecker = Utils.castView(view, R.id.tv_checker, "field 'tvChecker'", TextView.class);
    tvCheckerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_type, "field 'tvCheckType' and method 'onClick'");
    target.tvCheckType = Utils.castView(view, R.id.tv_check_type, "field 'tvCheckType'", TextView.class);
    tvCheckTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etResult = Utils.findRequiredViewAsType(source, R.id.et_result, "field 'etResult'", EditText.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onClick'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    tvLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons have no click binding; status changes reach the activity through the
    // RadioGroup listener set in initData.
    target.rb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rb0'", RadioButton.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_cc, "field 'tvCc' and method 'onClick'");
    target.tvCc = Utils.castView(view, R.id.tv_cc, "field 'tvCc'", TextView.class);
    tvCcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rectifier, "field 'tvRectifier' and method 'onClick'");
    target.tvRectifier = Utils.castView(view, R.id.tv_rectifier, "field 'tvRectifier'", TextView.class);
    tvRectifierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rectifier_date, "field 'tvRectifierDate' and method 'onClick'");
    target.tvRectifierDate = Utils.castView(view, R.id.tv_rectifier_date, "field 'tvRectifierDate'", TextView.class);
    tvRectifierDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRectifier = Utils.findRequiredViewAsType(source, R.id.et_rectifier, "field 'etRectifier'", EditText.class);
    target.llNoPass = Utils.findRequiredViewAsType(source, R.id.ll_no_pass, "field 'llNoPass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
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
    CheckAddAty target = this.target;
    // A second unbind call fails here instead of hitting the already-cleared view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonVLine = null;
    target.tvChecker = null;
    target.tvCheckType = null;
    target.etTitle = null;
    target.etResult = null;
    target.rvAttachment = null;
    target.tvLevel = null;
    target.rb0 = null;
    target.rb1 = null;
    target.rgStatus = null;
    target.tvCc = null;
    target.tvRectifier = null;
    target.tvRectifierDate = null;
    target.etRectifier = null;
    target.llNoPass = null;
    target.tvSave = null;

    // Each clickable view's listener is removed before the reference is dropped, so the view no
    // longer holds a path back to the activity.
    commonBtnBackView.setOnClickListener(null);
    commonBtnBackView = null;
    tvCheckerView.setOnClickListener(null);
    tvCheckerView = null;
    tvCheckTypeView.setOnClickListener(null);
    tvCheckTypeView = null;
    tvLevelView.setOnClickListener(null);
    tvLevelView = null;
    tvCcView.setOnClickListener(null);
    tvCcView = null;
    tvRectifierView.setOnClickListener(null);
    tvRectifierView = null;
    tvRectifierDateView.setOnClickListener(null);
    tvRectifierDateView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
