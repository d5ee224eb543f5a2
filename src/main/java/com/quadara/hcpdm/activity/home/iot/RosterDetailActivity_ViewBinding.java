/*
 * ButterKnife-style view binding for RosterDetailActivity: the constructors look up every view the
 * activity uses by resource id and store it straight into the activity's fields, and unbind later
 * sets those same fields back to null. The binder holds one activity reference from construction
 * until unbind, and that reference doubles as the marker of whether the bindings are still live. A
 * binder can be unbound only once; the second attempt throws. Both the binding and clearing
 * sections must list the same fields, so a view added to one needs a matching line in the other.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.CustomGridView;

public class RosterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the fields have already
   * been released.
   */
  private RosterDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup below fails.
   */
  public RosterDetailActivity_ViewBinding(RosterDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view whose subtree holds all the listed ids can serve as source, so this overload also
   * works for layouts inflated elsewhere.
   */
  public RosterDetailActivity_ViewBinding(RosterDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class. The
    // quoted field name only feeds that error message, so a failure names the field it was
    // filling.
    target.mRosterDetailIvPicture = Utils.findRequiredViewAsType(source, R.id.roster_detail_iv_picture, "field 'mRosterDetailIvPicture'", ImageView.class);
    target.mRosterDetailTxtIotStatus = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_iot_status, "field 'mRosterDetailTxtIotStatus'", TextView.class);
    target.mRosterDetailRlPicture = Utils.findRequiredViewAsType(source, R.id.roster_detail_rl_picture, "field 'mRosterDetailRlPicture'", RelativeLayout.class);
    target.mRosterDetailTxtName = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_name, "field 'mRosterDetailTxtName'", TextView.class);
    target.mRosterDetailTxtUnit = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_unit, "field 'mRosterDetailTxtUnit'", TextView.class);
    target.mRosterDetailTxtStatus = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_status, "field 'mRosterDetailTxtStatus'", TextView.class);
    target.mRosterDetailTxtCardType = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_card_type, "field 'mRosterDetailTxtCardType'", TextView.class);
    target.mRosterDetailTxtIdcard = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_idcard, "field 'mRosterDetailTxtIdcard'", TextView.class);
    target.mRosterDetailTxtIdissue = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_idissue, "field 'mRosterDetailTxtIdissue'", TextView.class);
    target.mRosterDetailTxtIdperiod = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_idperiod, "field 'mRosterDetailTxtIdperiod'", TextView.class);
    target.mRosterDetailTxtGender = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_gender, "field 'mRosterDetailTxtGender'", TextView.class);
    target.mRosterDetailTxtNation = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_nation, "field 'mRosterDetailTxtNation'", TextView.class);
    target.mRosterDetailTxtBirthday = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_birthday, "field 'mRosterDetailTxtBirthday'", TextView.class);
    target.mRosterDetailTxtAddress = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_address, "field 'mRosterDetailTxtAddress'", TextView.class);
    target.mRosterDetailTxtIntoDate = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_intoDate, "field 'mRosterDetailTxtIntoDate'", TextView.class);
    // These four fields are bound as EditText rather than TextView, so the layout must use an
    // editable widget for each of these ids or the cast check fails.
    target.mRosterDetailEditPosition = Utils.findRequiredViewAsType(source, R.id.roster_detail_edit_position, "field 'mRosterDetailEditPosition'", EditText.class);
    target.mRosterDetailEditNowAddress = Utils.findRequiredViewAsType(source, R.id.roster_detail_edit_now_address, "field 'mRosterDetailEditNowAddress'", EditText.class);
    target.mRosterDetailEditIccard = Utils.findRequiredViewAsType(source, R.id.roster_detail_edit_iccard, "field 'mRosterDetailEditIccard'", EditText.class);
    target.mRosterDetailEditPhone = Utils.findRequiredViewAsType(source, R.id.roster_detail_edit_phone, "field 'mRosterDetailEditPhone'", EditText.class);
    target.mRosterDetailTxtCultural = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_cultural, "field 'mRosterDetailTxtCultural'", TextView.class);
    target.mRosterDetailTxtMaritalStatus = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_maritalStatus, "field 'mRosterDetailTxtMaritalStatus'", TextView.class);
    target.mRosterDetailTxtPoliticalOutlook = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_politicalOutlook, "field 'mRosterDetailTxtPoliticalOutlook'", TextView.class);
    // The three grids use the app's own CustomGridView class, and the layout must declare that
    // exact type for these ids.
    target.mRosterDetailGvPicture1 = Utils.findRequiredViewAsType(source, R.id.roster_detail_gv_picture1, "field 'mRosterDetailGvPicture1'", CustomGridView.class);
    target.mRosterDetailGvPicture2 = Utils.findRequiredViewAsType(source, R.id.roster_detail_gv_picture2, "field 'mRosterDetailGvPicture2'", CustomGridView.class);
    target.mRosterDetailGvPicture3 = Utils.findRequiredViewAsType(source, R.id.roster_detail_gv_picture3, "field 'mRosterDetailGvPicture3'", CustomGridView.class);
    target.mRosterDetailBtnButton = Utils.findRequiredViewAsType(source, R.id.roster_detail_btn_button, "field 'mRosterDetailBtnButton'", Button.class);
    target.mRosterDetailTxtMajor = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_major, "field 'mRosterDetailTxtMajor'", TextView.class);
    target.mRosterDetailTxtTeams = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_teams, "field 'mRosterDetailTxtTeams'", TextView.class);
    target.mRosterDetailTxtLeader = Utils.findRequiredViewAsType(source, R.id.roster_detail_txt_leader, "field 'mRosterDetailTxtLeader'", TextView.class);
    // The two LinearLayout containers are bound as well as their contents, so the activity can
    // show or hide a whole row at once.
    target.mRosterDetailLlLeader = Utils.findRequiredViewAsType(source, R.id.roster_detail_ll_leader, "field 'mRosterDetailLlLeader'", LinearLayout.class);
    target.mRosterDetailLlPosition = Utils.findRequiredViewAsType(source, R.id.roster_detail_ll_position, "field 'mRosterDetailLlPosition'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the reference into a local before clearing the field, so the nulling below still
    // reaches the activity. It also makes a repeated call see null and throw instead of silently
    // doing nothing.
    RosterDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this runs, any activity code that still touches one of these fields gets a null view.
    // Unbind therefore has to come after the last use of the views.
    target.mRosterDetailIvPicture = null;
    target.mRosterDetailTxtIotStatus = null;
    target.mRosterDetailRlPicture = null;
    target.mRosterDetailTxtName = null;
    target.mRosterDetailTxtUnit = null;
    target.mRosterDetailTxtStatus = null;
    target.mRosterDetailTxtCardType = null;
    target.mRosterDetailTxtIdcard = null;
    target.mRosterDetailTxtIdissue = null;
    target.mRosterDetailTxtIdperiod = null;
    target.mRosterDetailTxtGender = null;
    target.mRosterDetailTxtNation = null;
    target.mRosterDetailTxtBirthday = null;
    target.mRosterDetailTxtAddress = null;
    target.mRosterDetailTxtIntoDate = null;
    target.mRosterDetailEditPosition = null;
    target.mRosterDetailEditNowAddress = null;
    target.mRosterDetailEditIccard = null;
    target.mRosterDetailEditPhone = null;
    target.mRosterDetailTxtCultural = null;
    target.mRosterDetailTxtMaritalStatus = null;
    target.mRosterDetailTxtPoliticalOutlook = null;
    target.mRosterDetailGvPicture1 = null;
    target.mRosterDetailGvPicture2 = null;
    target.mRosterDetailGvPicture3 = null;
    target.mRosterDetailBtnButton = null;
    target.mRosterDetailTxtMajor = null;
    target.mRosterDetailTxtTeams = null;
    target.mRosterDetailTxtLeader = null;
    target.mRosterDetailLlLeader = null;
    target.mRosterDetailLlPosition = null;
  }
}
