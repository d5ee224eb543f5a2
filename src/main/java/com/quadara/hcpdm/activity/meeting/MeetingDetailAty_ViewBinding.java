/*
 * Binds each @BindView field of MeetingDetailAty to its view in a given root, and routes clicks on
 * common_btn_back and tv_button to the activity's onClick through debouncing listeners. The two
 * clickable views are kept in view7f080101 and view7f080463 so unbind can detach their listeners;
 * unbind then nulls every bound field. This binding implements Unbinder directly, so unlike
 * MeetingAty's binding there is no superclass binding to chain to.
 */
package com.quadara.hcpdm.activity.meeting;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class MeetingDetailAty_ViewBinding implements Unbinder {
  private MeetingDetailAty target;

  private View view7f080101;

  private View view7f080463;

  public MeetingDetailAty_ViewBinding(MeetingDetailAty target) {
    // Uses the activity's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MeetingDetailAty_ViewBinding(final MeetingDetailAty target, View source) {
    this.target = target;

    View view;
    // The view is found once and used for both the field and the listener. castView checks that it
    // is an ImageButton. The description string names both uses, for the error raised when the
    // view is missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.common_btn_back, "field 'commonBtnBack' and method 'onClick'");
    target.commonBtnBack = Utils.castView(view, R.id.common_btn_back, "field 'commonBtnBack'", ImageButton.class);
    view7f080101 = view;
    // Debouncing drops rapid repeat clicks. The raw view is passed on so onClick can switch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'commonTxtTitle'", TextView.class);
    target.commonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'commonTxtRightText'", TextView.class);
    target.commonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'commonBtnRight'", ImageButton.class);
    // No type is given, so commonVLine is bound as a plain View without a cast.
    target.commonVLine = Utils.findRequiredView(source, R.id.common_v_line, "field 'commonVLine'");
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.tvHostUnit = Utils.findRequiredViewAsType(source, R.id.tv_host_unit, "field 'tvHostUnit'", TextView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.rvJoinUsers = Utils.findRequiredViewAsType(source, R.id.rv_join_users, "field 'rvJoinUsers'", RecyclerView.class);
    target.rvMeetingLogAttachment = Utils.findRequiredViewAsType(source, R.id.rv_meeting_log_attachment, "field 'rvMeetingLogAttachment'", RecyclerView.class);
    target.tvMeetingLog = Utils.findRequiredViewAsType(source, R.id.tv_meeting_log, "field 'tvMeetingLog'", TextView.class);
    target.rvMeetingAttachment = Utils.findRequiredViewAsType(source, R.id.rv_meeting_attachment, "field 'rvMeetingAttachment'", RecyclerView.class);
    target.rvReviewer = Utils.findRequiredViewAsType(source, R.id.rv_reviewer, "field 'rvReviewer'", RecyclerView.class);
    target.rvMeetingSigner = Utils.findRequiredViewAsType(source, R.id.rv_meeting_signer, "field 'rvMeetingSigner'", RecyclerView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    // Same find-cast-listen pattern as the back button; onClick reads this view's label to pick an
    // action.
    view = Utils.findRequiredView(source, R.id.tv_button, "field 'tvButton' and method 'onClick'");
    target.tvButton = Utils.castView(view, R.id.tv_button, "field 'tvButton'", TextView.class);
    view7f080463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llEnd = Utils.findRequiredViewAsType(source, R.id.ll_end, "field 'llEnd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MeetingDetailAty target = this.target;
    // target is cleared just below, so this check rejects any second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any dereference of these fields in the activity throws NullPointerException.
    target.commonBtnBack = null;
    target.commonTxtTitle = null;
    target.commonTxtRightText = null;
    target.commonBtnRight = null;
    target.commonVLine = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvType = null;
    target.tvTheme = null;
    target.tvHostUnit = null;
    target.tvHostName = null;
    target.rvJoinUsers = null;
    target.rvMeetingLogAttachment = null;
    target.tvMeetingLog = null;
    target.rvMeetingAttachment = null;
    target.rvReviewer = null;
    target.rvMeetingSigner = null;
    target.ivStatus = null;
    target.tvButton = null;
    target.llEnd = null;

    // Clearing the listeners stops the anonymous classes from keeping the captured activity
    // reachable through these views.
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
    view7f080463.setOnClickListener(null);
    view7f080463 = null;
  }
}
