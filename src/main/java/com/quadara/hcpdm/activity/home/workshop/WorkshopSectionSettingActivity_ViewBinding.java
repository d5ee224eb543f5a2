/*
 * Binds the back button, the title text and the add-section row of
 * WorkshopSectionSettingActivity's layout into its @BindView fields. It throws if any id is
 * missing or the view has the wrong class. unbind clears the three fields and throws if called a
 * second time.
 */
package com.quadara.hcpdm.activity.home.workshop;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class WorkshopSectionSettingActivity_ViewBinding implements Unbinder {
  private WorkshopSectionSettingActivity target;

  public WorkshopSectionSettingActivity_ViewBinding(WorkshopSectionSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The one-argument constructor passes the window's decor view as source, so the content view
   * must be set before binding.
   */
  public WorkshopSectionSettingActivity_ViewBinding(WorkshopSectionSettingActivity target,
      View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mWorkshopSectionSettingLayout = Utils.findRequiredViewAsType(source, R.id.workshop_section_setting_layout, "field 'mWorkshopSectionSettingLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WorkshopSectionSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mWorkshopSectionSettingLayout = null;
  }
}
