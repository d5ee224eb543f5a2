/*
 * Generated ButterKnife binder that looks up fifteen views of the roster list screen in a source
 * view and writes them into the activity's package-visible fields, then nulls them again on
 * unbind. The constructor does every lookup at once. Call unbind at most once; afterwards the
 * activity's view fields are cleared.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class RosterListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. Unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private RosterListActivity target;

  /**
   * Convenience form that searches the activity's whole window decor view, so the content view
   * must already be set or the lookups fail.
   */
  public RosterListActivity_ViewBinding(RosterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. If an id is missing from source, or the view has another type,
   * findRequiredViewAsType throws and names the field from its description string.
   */
  public RosterListActivity_ViewBinding(RosterListActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mCommonBtnRight = Utils.findRequiredViewAsType(source, R.id.common_btn_right, "field 'mCommonBtnRight'", ImageButton.class);
    target.mSearchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'mSearchEdit'", EditText.class);
    target.mSearchCancel = Utils.findRequiredViewAsType(source, R.id.search_cancel, "field 'mSearchCancel'", TextView.class);
    target.mRosterListTxtType = Utils.findRequiredViewAsType(source, R.id.roster_list_txt_type, "field 'mRosterListTxtType'", TextView.class);
    target.mRosterListLlType = Utils.findRequiredViewAsType(source, R.id.roster_list_ll_type, "field 'mRosterListLlType'", LinearLayout.class);
    target.mRosterListTxtStatus = Utils.findRequiredViewAsType(source, R.id.roster_list_txt_status, "field 'mRosterListTxtStatus'", TextView.class);
    target.mRosterListLlStatus = Utils.findRequiredViewAsType(source, R.id.roster_list_ll_status, "field 'mRosterListLlStatus'", LinearLayout.class);
    target.mRosterListTxtDevice = Utils.findRequiredViewAsType(source, R.id.roster_list_txt_device, "field 'mRosterListTxtDevice'", TextView.class);
    target.mRosterListLlDevice = Utils.findRequiredViewAsType(source, R.id.roster_list_ll_device, "field 'mRosterListLlDevice'", LinearLayout.class);
    target.mRosterListLlBtnSearch = Utils.findRequiredViewAsType(source, R.id.roster_list_ll_btn_search, "field 'mRosterListLlBtnSearch'", LinearLayout.class);
    target.mRosterListLlSearch = Utils.findRequiredViewAsType(source, R.id.roster_list_ll_search, "field 'mRosterListLlSearch'", LinearLayout.class);
    target.mRosterListLlOption = Utils.findRequiredViewAsType(source, R.id.roster_list_ll_option, "field 'mRosterListLlOption'", LinearLayout.class);
    target.mRosterListRlLayout = Utils.findRequiredViewAsType(source, R.id.roster_list_rl_layout, "field 'mRosterListRlLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reads and clears the target first, so a repeated call finds null and throws instead of
    // clearing again.
    RosterListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbind, even if
    // the binder object itself is still referenced.
    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mCommonBtnRight = null;
    target.mSearchEdit = null;
    target.mSearchCancel = null;
    target.mRosterListTxtType = null;
    target.mRosterListLlType = null;
    target.mRosterListTxtStatus = null;
    target.mRosterListLlStatus = null;
    target.mRosterListTxtDevice = null;
    target.mRosterListLlDevice = null;
    target.mRosterListLlBtnSearch = null;
    target.mRosterListLlSearch = null;
    target.mRosterListLlOption = null;
    target.mRosterListRlLayout = null;
  }
}
