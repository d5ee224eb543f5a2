/*
 * Looks up each required view of an InspectionSubmitAty by id inside a source view, casts it to
 * the expected widget type and stores it in the activity's field. Five of those views also get a
 * debouncing click listener, and every one of those listeners calls the activity's single onClick.
 * The constructor has to finish before the activity reads any of those fields. unbind undoes the
 * work exactly once: it nulls the fields, detaches the five listeners through the views kept here,
 * and a second call throws IllegalStateException.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class InspectionSubmitAty_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private InspectionSubmitAty target;

  /**
   * Keeps the clickable back button so unbind can still remove its listener after the activity's
   * field has been cleared; the four fields below do the same for their views.
   */
  private View view7f080101;

  private View view7f0804c0;

  private View view7f08045c;

  private View view7f080210;

  private View view7f0800c4;

  public InspectionSubmitAty_ViewBinding(InspectionSubmitAty target) {
    // Binds against the window's decor view so that the whole content hierarchy is searched for
    // the ids.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted description strings are only used in the error raised when a view is missing from
   * source or has the wrong type.
   */
  public InspectionSubmitAty_ViewBinding(final InspectionSubmitAty target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done separately here, unlike the plain fields, because the untyped view
    // is also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    view7f080101 = view;
    // The debouncing listener filters out rapid repeated clicks, so a quick double tap does not
    // run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, so the activity has to tell them apart
        // by view id.
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    target.commonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rvTab'", RecyclerView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = Utils.castView(view, R.id.tv_type, "field 'tvType'", TextView.class);
    view7f0804c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_archive, "field 'tvArchive' and method 'onClick'");
    target.tvArchive = Utils.castView(view, R.id.tv_archive, "field 'tvArchive'", TextView.class);
    view7f08045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_sheet, "field 'ivAddSheet' and method 'onClick'");
    target.ivAddSheet = Utils.castView(view, R.id.iv_add_sheet, "field 'ivAddSheet'", ImageView.class);
    view7f080210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAttachmentXls = Utils.findRequiredViewAsType(source, R.id.rv_attachment_xls, "field 'rvAttachmentXls'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    view7f0800c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound without listeners, so unbind only has to null them.
    target.commonBtnClose = Utils.findRequiredViewAsType(source, R.id.common_btn_close, "field 'commonBtnClose'", ImageButton.class);
    target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.rb0 = Utils.findRequiredViewAsType(source, R.id.rb_0, "field 'rb0'", RadioButton.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb_1, "field 'rb1'", RadioButton.class);
    target.rgStatus = Utils.findRequiredViewAsType(source, R.id.rg_status, "field 'rgStatus'", RadioGroup.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InspectionSubmitAty target = this.target;
    // A second unbind fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call sees the bindings as gone.
    this.target = null;

    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonVLine = null;
    target.rvTab = null;
    target.etName = null;
    target.tvType = null;
    target.etRemark = null;
    target.rvAttachment = null;
    target.tvArchive = null;
    target.ivAddSheet = null;
    target.rvAttachmentXls = null;
    target.btnSubmit = null;
    target.commonBtnClose = null;
    target.commonBtnRight = null;
    target.rlBar = null;
    target.rb0 = null;
    target.rb1 = null;
    target.rgStatus = null;
    target.llStatus = null;

    // Listeners are removed through the stored views because the activity's fields were nulled
    // above.
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f0804c0.setOnClickListener(null);
    view7f0804c0 = null;
    view7f08045c.setOnClickListener(null);
    view7f08045c = null;
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
    view7f0800c4.setOnClickListener(null);
    view7f0800c4 = null;
  }
}
