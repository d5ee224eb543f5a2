/*
 * Binds the approval detail screen's views to fields of ApprovalDetailActivity and clears them
 * again. One constructor takes the window's decor view and hands it to the other. That constructor
 * fills each field by resource ID, and a view that is absent or of the wrong type raises an
 * exception naming the field. unbind must come after construction and can run only once: it drops
 * the link to the activity and nulls every field the constructor set.
 */
package com.quadara.hcpdm.activity.home.approval;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.donkingliang.labels.LabelsView;

public class ApprovalDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the activity; it is null once unbind has run, which is how a
   * second call is detected.
   */
  private ApprovalDetailActivity target;

  public ApprovalDetailActivity_ViewBinding(ApprovalDetailActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public ApprovalDetailActivity_ViewBinding(ApprovalDetailActivity target, View source) {
    this.target = target;

    // Each lookup searches below source and casts to the given class; the quoted text appears only
    // in the error message when the lookup fails.
    target.mApprovalDetailTxtCode = Utils.findRequiredViewAsType(source, R.id.approval_detail_txt_code, "field 'mApprovalDetailTxtCode'", TextView.class);
    target.mApprovalDetailTxtDesc = Utils.findRequiredViewAsType(source, R.id.approval_detail_txt_desc, "field 'mApprovalDetailTxtDesc'", TextView.class);
    target.mApprovalDetailLlDocument = Utils.findRequiredViewAsType(source, R.id.approval_detail_ll_document, "field 'mApprovalDetailLlDocument'", LinearLayout.class);
    target.mApprovalDetailTxtProcessTitle = Utils.findRequiredViewAsType(source, R.id.approval_detail_txt_process_title, "field 'mApprovalDetailTxtProcessTitle'", TextView.class);
    target.mApprovalDetailTxtProcess = Utils.findRequiredViewAsType(source, R.id.approval_detail_txt_process, "field 'mApprovalDetailTxtProcess'", TextView.class);
    target.mApprovalDetailIvIcon = Utils.findRequiredViewAsType(source, R.id.approval_detail_iv_icon, "field 'mApprovalDetailIvIcon'", ImageView.class);
    target.mApprovalDetailBtnButton = Utils.findRequiredViewAsType(source, R.id.approval_detail_btn_button, "field 'mApprovalDetailBtnButton'", Button.class);
    target.mApprovalDetailLvNodeList = Utils.findRequiredViewAsType(source, R.id.approval_detail_lv_node_list, "field 'mApprovalDetailLvNodeList'", ListView.class);
    target.mApprovalDetailLlSelectStatus = Utils.findRequiredViewAsType(source, R.id.approval_detail_ll_select_status, "field 'mApprovalDetailLlSelectStatus'", LinearLayout.class);
    // This field takes its view from the select_status ID group rather than approval_detail, as
    // does the radio group below; the four input_edit IDs come from yet another group.
    target.mApprovalDetailLlNoPass = Utils.findRequiredViewAsType(source, R.id.select_status_ll_no_pass, "field 'mApprovalDetailLlNoPass'", LinearLayout.class);
    target.mSelectStatusRg = Utils.findRequiredViewAsType(source, R.id.select_status_rg, "field 'mSelectStatusRg'", RadioGroup.class);
    target.mInputEditTxtRed = Utils.findRequiredViewAsType(source, R.id.input_edit_txt_red, "field 'mInputEditTxtRed'", TextView.class);
    target.mInputEditTxtTitle = Utils.findRequiredViewAsType(source, R.id.input_edit_txt_title, "field 'mInputEditTxtTitle'", TextView.class);
    target.mInputEditTxtHint = Utils.findRequiredViewAsType(source, R.id.input_edit_txt_hint, "field 'mInputEditTxtHint'", TextView.class);
    target.mInputEditEditContent = Utils.findRequiredViewAsType(source, R.id.input_edit_edit_content, "field 'mInputEditEditContent'", EditText.class);
    target.mApprovalDetailLlCc = Utils.findRequiredViewAsType(source, R.id.approval_detail_ll_cc, "field 'mApprovalDetailLlCc'", LinearLayout.class);
    // LabelsView comes from an outside library and is looked up and cast the same way as the
    // platform widgets.
    target.mApprovalDetailLvCcLabels = Utils.findRequiredViewAsType(source, R.id.approval_detail_lv_cc_labels, "field 'mApprovalDetailLvCcLabels'", LabelsView.class);
  }

  @Override
  public void unbind() {
    ApprovalDetailActivity target = this.target;
    // Refuses a second call instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops pointing at the activity while the local
    // copy is still used below.
    this.target = null;

    target.mApprovalDetailTxtCode = null;
    target.mApprovalDetailTxtDesc = null;
    target.mApprovalDetailLlDocument = null;
    target.mApprovalDetailTxtProcessTitle = null;
    target.mApprovalDetailTxtProcess = null;
    target.mApprovalDetailIvIcon = null;
    target.mApprovalDetailBtnButton = null;
    target.mApprovalDetailLvNodeList = null;
    target.mApprovalDetailLlSelectStatus = null;
    target.mApprovalDetailLlNoPass = null;
    target.mSelectStatusRg = null;
    target.mInputEditTxtRed = null;
    target.mInputEditTxtTitle = null;
    target.mInputEditTxtHint = null;
    target.mInputEditEditContent = null;
    target.mApprovalDetailLlCc = null;
    target.mApprovalDetailLvCcLabels = null;
  }
}
