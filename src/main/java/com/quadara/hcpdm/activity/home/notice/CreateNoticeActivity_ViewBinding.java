/*
 * Copies each view field of CreateNoticeActivity from its layout id under a source view, and
 * clears all of those fields again in unbind. ButterKnife's findRequiredViewAsType throws if a
 * required view is missing or has a different type. That makes a layout mismatch fail at bind time
 * instead of at the first use of the field.
 */
package com.quadara.hcpdm.activity.home.notice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.CustomGridView;

public class CreateNoticeActivity_ViewBinding implements Unbinder {
  private CreateNoticeActivity target;

  /**
   * With only the activity, lookups start from its window's decor view, which holds the content
   * set by setContentView.
   */
  public CreateNoticeActivity_ViewBinding(CreateNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateNoticeActivity_ViewBinding(CreateNoticeActivity target, View source) {
    this.target = target;

    target.mCreateNoticeEditName = Utils.findRequiredViewAsType(source, R.id.create_notice_edit_name, "field 'mCreateNoticeEditName'", EditText.class);
    target.mCreateNoticeTxtType = Utils.findRequiredViewAsType(source, R.id.create_notice_txt_type, "field 'mCreateNoticeTxtType'", TextView.class);
    target.mCreateNoticeEditMatter = Utils.findRequiredViewAsType(source, R.id.create_notice_edit_matter, "field 'mCreateNoticeEditMatter'", EditText.class);
    target.mCreateNoticeEditContent = Utils.findRequiredViewAsType(source, R.id.create_notice_edit_content, "field 'mCreateNoticeEditContent'", EditText.class);
    target.mCreateNoticeGvPicture = Utils.findRequiredViewAsType(source, R.id.create_notice_gv_picture, "field 'mCreateNoticeGvPicture'", CustomGridView.class);
    target.mCreateNoticeTxtUnit = Utils.findRequiredViewAsType(source, R.id.create_notice_txt_unit, "field 'mCreateNoticeTxtUnit'", TextView.class);
    target.mCreateNoticeTxtMan = Utils.findRequiredViewAsType(source, R.id.create_notice_txt_man, "field 'mCreateNoticeTxtMan'", TextView.class);
    target.mCreateNoticeTxtAudit = Utils.findRequiredViewAsType(source, R.id.create_notice_txt_audit, "field 'mCreateNoticeTxtAudit'", TextView.class);
    target.mCreateNoticeTxtCc = Utils.findRequiredViewAsType(source, R.id.create_notice_txt_cc, "field 'mCreateNoticeTxtCc'", TextView.class);
    target.mCreateNoticeBtnCommit = Utils.findRequiredViewAsType(source, R.id.create_notice_btn_commit, "field 'mCreateNoticeBtnCommit'", Button.class);
  }

  @Override
  public void unbind() {
    CreateNoticeActivity target = this.target;
    // unbind works once: it drops target first, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCreateNoticeEditName = null;
    target.mCreateNoticeTxtType = null;
    target.mCreateNoticeEditMatter = null;
    target.mCreateNoticeEditContent = null;
    target.mCreateNoticeGvPicture = null;
    target.mCreateNoticeTxtUnit = null;
    target.mCreateNoticeTxtMan = null;
    target.mCreateNoticeTxtAudit = null;
    target.mCreateNoticeTxtCc = null;
    target.mCreateNoticeBtnCommit = null;
  }
}
