/*
 * Every view is required, so a layout missing any of the seven ids fails in the constructor with
 * the field name in its message. The four clickable views are also kept in their own fields, so
 * unbind can remove their listeners after clearing the activity's fields. Clicks pass the tapped
 * view itself to onClick, which tells the views apart by id.
 */
package com.quadara.hcpdm.activity.meeting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

/**
 * Binds the views of MeetingSummaryAty and routes clicks of four of them to its onClick. unbind
 * releases them all again.
 */
public class MeetingSummaryAty_ViewBinding implements Unbinder {
  private MeetingSummaryAty target;

  /**
   * Kept only so unbind can detach this view's listener; the same holds for the next three fields.
   */
  private View view_common_btn_back;

  private View view_tv_audit_user;

  private View view_tv_sign_user;

  private View view_tv_ok;

  public MeetingSummaryAty_ViewBinding(MeetingSummaryAty target) {
    // Binds against the window's decor view, so ids are searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingSummaryAty_ViewBinding(final MeetingSummaryAty target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView lets the error name both the field and the onClick
    // method when the id is missing or of another type.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    view_common_btn_back = view;
    // A debouncing listener drops taps that arrive right after another one, so a quick double
    // press does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_audit_user, "field 'tvAuditUser' and method 'onClick'");
    target.tvAuditUser = Utils.castView(view, R.id.tv_audit_user, "field 'tvAuditUser'", TextView.class);
    view_tv_audit_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_user, "field 'tvSignUser' and method 'onClick'");
    target.tvSignUser = Utils.castView(view, R.id.tv_sign_user, "field 'tvSignUser'", TextView.class);
    view_tv_sign_user = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvAttachment = Utils.findRequiredViewAsType(source, R.id.rv_attachment, "field 'rvAttachment'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    view_tv_ok = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeetingSummaryAty target = this.target;
    // Unbinding a second time throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.etDescription = null;
    target.tvAuditUser = null;
    target.tvSignUser = null;
    target.rvAttachment = null;
    target.tvOk = null;

    // Listeners are removed after the fields are cleared, so the views no longer refer to the
    // activity.
    view_common_btn_back.setOnClickListener(null);
    view_common_btn_back = null;
    view_tv_audit_user.setOnClickListener(null);
    view_tv_audit_user = null;
    view_tv_sign_user.setOnClickListener(null);
    view_tv_sign_user = null;
    view_tv_ok.setOnClickListener(null);
    view_tv_ok = null;
  }
}
