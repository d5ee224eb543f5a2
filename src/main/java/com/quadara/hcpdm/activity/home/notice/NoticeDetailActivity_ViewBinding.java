/*
 * Binds the twelve views of NoticeDetailActivity to its fields and clears them again. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * looks up each id in the given view. unbind may be called once, and afterwards the activity's
 * view fields are null.
 */
package com.quadara.hcpdm.activity.home.notice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.CustomGridView;
import com.quadara.hcpdm.widget.CustomListView;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind; null marks the bindings as cleared.
   */
  private NoticeDetailActivity target;

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type, so a layout mismatch shows up at bind time.
    target.mNoticeDetailTxtName = Utils.findRequiredViewAsType(source, R.id.notice_detail_txt_name, "field 'mNoticeDetailTxtName'", TextView.class);
    target.mNoticeDetailTxtType = Utils.findRequiredViewAsType(source, R.id.notice_detail_txt_type, "field 'mNoticeDetailTxtType'", TextView.class);
    target.mNoticeDetailTxtMatter = Utils.findRequiredViewAsType(source, R.id.notice_detail_txt_matter, "field 'mNoticeDetailTxtMatter'", TextView.class);
    target.mNoticeDetailTxtContent = Utils.findRequiredViewAsType(source, R.id.notice_detail_txt_content, "field 'mNoticeDetailTxtContent'", TextView.class);
    target.mNoticeDetailGvAttachment = Utils.findRequiredViewAsType(source, R.id.notice_detail_gv_attachment, "field 'mNoticeDetailGvAttachment'", CustomGridView.class);
    target.mNoticeDetailTxtUnit = Utils.findRequiredViewAsType(source, R.id.notice_detail_txt_unit, "field 'mNoticeDetailTxtUnit'", TextView.class);
    target.mNoticeDetailTxtReceive = Utils.findRequiredViewAsType(source, R.id.notice_detail_txt_receive, "field 'mNoticeDetailTxtReceive'", TextView.class);
    target.mNoticeDetailTxtAudit = Utils.findRequiredViewAsType(source, R.id.notice_detail_txt_audit, "field 'mNoticeDetailTxtAudit'", TextView.class);
    target.mNoticeDetailTxtCc = Utils.findRequiredViewAsType(source, R.id.notice_detail_txt_cc, "field 'mNoticeDetailTxtCc'", TextView.class);
    target.mNoticeDetailIvIcon = Utils.findRequiredViewAsType(source, R.id.notice_detail_iv_icon, "field 'mNoticeDetailIvIcon'", ImageView.class);
    target.mNoticeDetailClv = Utils.findRequiredViewAsType(source, R.id.notice_detail_clv, "field 'mNoticeDetailClv'", CustomListView.class);
    target.mNoticeDetailBtnCommit = Utils.findRequiredViewAsType(source, R.id.notice_detail_btn_commit, "field 'mNoticeDetailBtnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    NoticeDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor set.
    target.mNoticeDetailTxtName = null;
    target.mNoticeDetailTxtType = null;
    target.mNoticeDetailTxtMatter = null;
    target.mNoticeDetailTxtContent = null;
    target.mNoticeDetailGvAttachment = null;
    target.mNoticeDetailTxtUnit = null;
    target.mNoticeDetailTxtReceive = null;
    target.mNoticeDetailTxtAudit = null;
    target.mNoticeDetailTxtCc = null;
    target.mNoticeDetailIvIcon = null;
    target.mNoticeDetailClv = null;
    target.mNoticeDetailBtnCommit = null;
  }
}
