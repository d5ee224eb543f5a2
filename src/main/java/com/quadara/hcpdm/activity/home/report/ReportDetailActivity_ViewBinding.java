/*
 * Connects ReportDetailActivity's annotated view fields to the views of a layout, and clears them
 * again. The one-argument constructor searches from the activity's window decor view; the
 * two-argument one looks up each id under the given source view. unbind can run only once. After
 * it, every bound field is null and the activity must not touch those views.
 */
package com.quadara.hcpdm.activity.home.report;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.CustomGridView;

public class ReportDetailActivity_ViewBinding implements Unbinder {
  private ReportDetailActivity target;

  public ReportDetailActivity_ViewBinding(ReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportDetailActivity_ViewBinding(ReportDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field through the quoted description string.
    target.mNoticeDetailTxtName = Utils.findRequiredViewAsType(source, R.id.report_detail_txt_name, "field 'mNoticeDetailTxtName'", TextView.class);
    target.mNoticeDetailTxtType = Utils.findRequiredViewAsType(source, R.id.report_detail_txt_type, "field 'mNoticeDetailTxtType'", TextView.class);
    target.mNoticeDetailTxtTime = Utils.findRequiredViewAsType(source, R.id.report_detail_txt_time, "field 'mNoticeDetailTxtTime'", TextView.class);
    target.mNoticeDetailTxtContent = Utils.findRequiredViewAsType(source, R.id.report_detail_txt_content, "field 'mNoticeDetailTxtContent'", TextView.class);
    target.mNoticeDetailGvAttachment = Utils.findRequiredViewAsType(source, R.id.report_detail_gv_attachment, "field 'mNoticeDetailGvAttachment'", CustomGridView.class);
    target.mNoticeDetailTxtUnit = Utils.findRequiredViewAsType(source, R.id.report_detail_txt_unit, "field 'mNoticeDetailTxtUnit'", TextView.class);
    target.mNoticeDetailTxtReceive = Utils.findRequiredViewAsType(source, R.id.report_detail_txt_receive, "field 'mNoticeDetailTxtReceive'", TextView.class);
    target.mNoticeDetailTxtDesc = Utils.findRequiredViewAsType(source, R.id.report_detail_txt_desc, "field 'mNoticeDetailTxtDesc'", TextView.class);
    target.mNoticeDetailLlDesc = Utils.findRequiredViewAsType(source, R.id.report_detail_ll_desc, "field 'mNoticeDetailLlDesc'", LinearLayout.class);
    target.mNoticeDetailIvIcon = Utils.findRequiredViewAsType(source, R.id.report_detail_iv_icon, "field 'mNoticeDetailIvIcon'", ImageView.class);
    target.mNoticeDetailBtnCommit = Utils.findRequiredViewAsType(source, R.id.report_detail_btn_commit, "field 'mNoticeDetailBtnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    ReportDetailActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoticeDetailTxtName = null;
    target.mNoticeDetailTxtType = null;
    target.mNoticeDetailTxtTime = null;
    target.mNoticeDetailTxtContent = null;
    target.mNoticeDetailGvAttachment = null;
    target.mNoticeDetailTxtUnit = null;
    target.mNoticeDetailTxtReceive = null;
    target.mNoticeDetailTxtDesc = null;
    target.mNoticeDetailLlDesc = null;
    target.mNoticeDetailIvIcon = null;
    target.mNoticeDetailBtnCommit = null;
  }
}
