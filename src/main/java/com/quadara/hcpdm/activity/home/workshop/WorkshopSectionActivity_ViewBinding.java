/*
 * Binds the seven views of WorkshopSectionActivity's layout into its @BindView fields.
 * ButterKnife.bind(this) in initView creates it with the activity, which binds against the decor
 * view, so setContentView must come first. No listeners are set here, because the activity
 * attaches its own in initView. unbind clears the fields and may run only once.
 */
package com.quadara.hcpdm.activity.home.workshop;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class WorkshopSectionActivity_ViewBinding implements Unbinder {
  private WorkshopSectionActivity target;

  public WorkshopSectionActivity_ViewBinding(WorkshopSectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkshopSectionActivity_ViewBinding(WorkshopSectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the given
    // class, naming the field in the message.
    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mWorkshopSectionEditName = Utils.findRequiredViewAsType(source, R.id.workshop_section_edit_name, "field 'mWorkshopSectionEditName'", EditText.class);
    target.mWorkshopSectionTxtRecord = Utils.findRequiredViewAsType(source, R.id.workshop_section_txt_record, "field 'mWorkshopSectionTxtRecord'", TextView.class);
    target.mWorkshopSectionTxtDuty = Utils.findRequiredViewAsType(source, R.id.workshop_section_txt_duty, "field 'mWorkshopSectionTxtDuty'", TextView.class);
    target.mWorkshopSectionEditContent = Utils.findRequiredViewAsType(source, R.id.workshop_section_edit_content, "field 'mWorkshopSectionEditContent'", EditText.class);
    target.mWorkshopSectionBtnSave = Utils.findRequiredViewAsType(source, R.id.workshop_section_btn_save, "field 'mWorkshopSectionBtnSave'", Button.class);
  }

  @Override
  public void unbind() {
    WorkshopSectionActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mWorkshopSectionEditName = null;
    target.mWorkshopSectionTxtRecord = null;
    target.mWorkshopSectionTxtDuty = null;
    target.mWorkshopSectionEditContent = null;
    target.mWorkshopSectionBtnSave = null;
  }
}
