/*
 * Binds the views of InspectionDetailAty and wires its click handlers. The constructor looks up
 * each required view in the source view, casts it to the field's type and assigns it into the
 * activity. The back button, the right-side title text and the redo button get debouncing click
 * listeners, and each listener forwards to the activity's onClick. unbind reverses this by nulling
 * every field and removing the three listeners, and it works only once.
 */
package com.quadara.hcpdm.activity.engineer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class InspectionDetailAty_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind call detects this and throws.
   */
  private InspectionDetailAty target;

  /**
   * Each of the three View fields keeps one clickable view, so unbind can remove its listener.
   */
  private View view7f080101;

  private View view7f08010a;

  private View view7f0800c2;

  public InspectionDetailAty_ViewBinding(InspectionDetailAty target) {
    // With only an activity, the binding searches the window's decor view, which contains the
    // activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public InspectionDetailAty_ViewBinding(final InspectionDetailAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    view7f080101 = view;
    // All three click listeners forward to the same onClick, which switches on the view id. The
    // debouncing base class keeps a quick burst of taps from running the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_txt_right_text, "field 'commonTxtRightText' and method 'onClick'");
    target.commonTxtRightText = Utils.castView(view, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    view7f08010a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field's declared type is plain View, so the view is assigned without a cast.
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNode = Utils.findRequiredViewAsType(source, R.id.tv_node, "field 'tvNode'", TextView.class);
    target.tvDoX = Utils.findRequiredViewAsType(source, R.id.tv_do_x, "field 'tvDoX'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    target.llAttachmentExe = Utils.findRequiredViewAsType(source, R.id.ll_attachment_exe, "field 'llAttachmentExe'", LinearLayout.class);
    target.rvAttachmentXls = Utils.findRequiredViewAsType(source, R.id.rv_attachment_xls, "field 'rvAttachmentXls'", RecyclerView.class);
    target.llAssociatedWorksheet = Utils.findRequiredViewAsType(source, R.id.ll_associated_worksheet, "field 'llAssociatedWorksheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_redo, "field 'btnRedo' and method 'onClick'");
    target.btnRedo = Utils.castView(view, R.id.btn_redo, "field 'btnRedo'", Button.class);
    view7f0800c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonBtnClose = Utils.findRequiredViewAsType(source, R.id.common_btn_close, "field 'commonBtnClose'", ImageButton.class);
    target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvDataStatus = Utils.findRequiredViewAsType(source, R.id.tv_data_status, "field 'tvDataStatus'", TextView.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InspectionDetailAty target = this.target;
    // Calling unbind a second time fails here instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonVLine = null;
    target.tvName = null;
    target.tvNode = null;
    target.tvDoX = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvRemark = null;
    target.ivStatus = null;
    target.rvAttachment = null;
    target.llAttachmentExe = null;
    target.rvAttachmentXls = null;
    target.llAssociatedWorksheet = null;
    target.btnRedo = null;
    target.commonBtnClose = null;
    target.commonBtnRight = null;
    target.rlBar = null;
    target.tvDataStatus = null;
    target.llStatus = null;

    // Removing the listeners stops the views from holding callbacks that reference the activity
    // after unbinding.
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f08010a.setOnClickListener(null);
    view7f08010a = null;
    view7f0800c2.setOnClickListener(null);
    view7f0800c2 = null;
  }
}
