/*
 * Connects the 39 view fields of RealNameAuthActivity to their layout ids and clears them all
 * again in unbind(). The views cover a three-step form: numbered step markers with lines between
 * them, a scroll area or container for each step, photo slots and their containers, text and edit
 * fields for personal details, and three picture grids. Each lookup must find its id under the
 * given root view, with the declared type. Otherwise it throws and names the field.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.CustomGridView;

/**
 * 人员实名认证
 */
public class RealNameAuthActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are set. It is null after unbind(), and unbind() uses that to tell
   * it has already run.
   */
  private RealNameAuthActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every assignment below requires its view. A missing id or a view of another class throws an
   * exception naming the field, and the binding stops at the first failure.
   */
  public RealNameAuthActivity_ViewBinding(RealNameAuthActivity target, View source) {
    this.target = target;

    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mCommonTxtRightText = Utils.findRequiredViewAsType(source, R.id.common_txt_right_text, "field 'mCommonTxtRightText'", TextView.class);
    target.mRealNameAuthTxtNumber1 = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_number_1, "field 'mRealNameAuthTxtNumber1'", TextView.class);
    // The two connector lines are looked up with findRequiredView and no type check, so the fields
    // hold them as plain View and any view class fits.
    target.mRealNameAuthVLine1 = Utils.findRequiredView(source, R.id.real_name_auth_v_line_1, "field 'mRealNameAuthVLine1'");
    target.mRealNameAuthTxtNumber2 = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_number_2, "field 'mRealNameAuthTxtNumber2'", TextView.class);
    target.mRealNameAuthVLine2 = Utils.findRequiredView(source, R.id.real_name_auth_v_line_2, "field 'mRealNameAuthVLine2'");
    target.mRealNameAuthTxtNumber3 = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_number_3, "field 'mRealNameAuthTxtNumber3'", TextView.class);
    target.mRealNameAuthTxtText1 = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_text_1, "field 'mRealNameAuthTxtText1'", TextView.class);
    target.mRealNameAuthTxtText2 = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_text_2, "field 'mRealNameAuthTxtText2'", TextView.class);
    target.mRealNameAuthTxtText3 = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_text_3, "field 'mRealNameAuthTxtText3'", TextView.class);
    // Each ImageView below is paired with the LinearLayout that follows it. One pair is for the
    // front photo, one for the back photo and one for the face photo.
    target.mRealNameAuthIvFront = Utils.findRequiredViewAsType(source, R.id.real_name_auth_iv_front, "field 'mRealNameAuthIvFront'", ImageView.class);
    target.mRealNameAuthLlZm = Utils.findRequiredViewAsType(source, R.id.real_name_auth_ll_zm, "field 'mRealNameAuthLlZm'", LinearLayout.class);
    target.mRealNameAuthIvBack = Utils.findRequiredViewAsType(source, R.id.real_name_auth_iv_back, "field 'mRealNameAuthIvBack'", ImageView.class);
    target.mRealNameAuthLlFm = Utils.findRequiredViewAsType(source, R.id.real_name_auth_ll_fm, "field 'mRealNameAuthLlFm'", LinearLayout.class);
    target.mRealNameAuthIvRl = Utils.findRequiredViewAsType(source, R.id.real_name_auth_iv_rl, "field 'mRealNameAuthIvRl'", ImageView.class);
    target.mRealNameAuthLlRl = Utils.findRequiredViewAsType(source, R.id.real_name_auth_ll_rl, "field 'mRealNameAuthLlRl'", LinearLayout.class);
    // The first two step fields are bound to ScrollView ids and cast to ScrollView, while step 3
    // is a LinearLayout. Changing a step's container in the layout means changing the type here
    // and in the activity.
    target.mRealNameAuthLlStep1 = Utils.findRequiredViewAsType(source, R.id.real_name_auth_sv_step_1, "field 'mRealNameAuthLlStep1'", ScrollView.class);
    target.mRealNameAuthLlStep2 = Utils.findRequiredViewAsType(source, R.id.real_name_auth_sv_step_2, "field 'mRealNameAuthLlStep2'", ScrollView.class);
    target.mRealNameAuthLlStep3 = Utils.findRequiredViewAsType(source, R.id.real_name_auth_ll_step_3, "field 'mRealNameAuthLlStep3'", LinearLayout.class);
    // The button that moves between steps.
    target.mRealNameAuthBtnNext = Utils.findRequiredViewAsType(source, R.id.real_name_auth_btn_next, "field 'mRealNameAuthBtnNext'", Button.class);
    target.mRealNameAuthTxtManType = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_man_type, "field 'mRealNameAuthTxtManType'", TextView.class);
    target.mRealNameAuthTxtIntoDate = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_intoDate, "field 'mRealNameAuthTxtIntoDate'", TextView.class);
    target.mRealNameAuthTxtMajor = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_major, "field 'mRealNameAuthTxtMajor'", TextView.class);
    target.mRealNameAuthTxtTeams = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_teams, "field 'mRealNameAuthTxtTeams'", TextView.class);
    target.mRealNameAuthTxtLeader = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_leader, "field 'mRealNameAuthTxtLeader'", TextView.class);
    target.mRealNameAuthLlLeader = Utils.findRequiredViewAsType(source, R.id.real_name_auth_ll_leader, "field 'mRealNameAuthLlLeader'", LinearLayout.class);
    // The EditText fields are the values typed in by the user. The TextView fields in this group
    // show choices made elsewhere.
    target.mRealNameAuthEditPosition = Utils.findRequiredViewAsType(source, R.id.real_name_auth_edit_position, "field 'mRealNameAuthEditPosition'", EditText.class);
    target.mRealNameAuthLlPosition = Utils.findRequiredViewAsType(source, R.id.real_name_auth_ll_position, "field 'mRealNameAuthLlPosition'", LinearLayout.class);
    target.mRealNameAuthEditNowAddress = Utils.findRequiredViewAsType(source, R.id.real_name_auth_edit_now_address, "field 'mRealNameAuthEditNowAddress'", EditText.class);
    target.mRealNameAuthEditIccard = Utils.findRequiredViewAsType(source, R.id.real_name_auth_edit_iccard, "field 'mRealNameAuthEditIccard'", EditText.class);
    target.mRealNameAuthEditPhone = Utils.findRequiredViewAsType(source, R.id.real_name_auth_edit_phone, "field 'mRealNameAuthEditPhone'", EditText.class);
    target.mRealNameAuthTxtCultural = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_cultural, "field 'mRealNameAuthTxtCultural'", TextView.class);
    target.mRealNameAuthTxtMaritalStatus = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_maritalStatus, "field 'mRealNameAuthTxtMaritalStatus'", TextView.class);
    target.mRealNameAuthTxtPoliticalOutlook = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_politicalOutlook, "field 'mRealNameAuthTxtPoliticalOutlook'", TextView.class);
    target.mRealNameAuthTxtStatus = Utils.findRequiredViewAsType(source, R.id.real_name_auth_txt_status, "field 'mRealNameAuthTxtStatus'", TextView.class);
    // The three picture grids use the app's own CustomGridView class, so the layout must declare
    // that exact class for these ids.
    target.mRealNameAuthGvPicture1 = Utils.findRequiredViewAsType(source, R.id.real_name_auth_gv_picture1, "field 'mRealNameAuthGvPicture1'", CustomGridView.class);
    target.mRealNameAuthGvPicture2 = Utils.findRequiredViewAsType(source, R.id.real_name_auth_gv_picture2, "field 'mRealNameAuthGvPicture2'", CustomGridView.class);
    target.mRealNameAuthGvPicture3 = Utils.findRequiredViewAsType(source, R.id.real_name_auth_gv_picture3, "field 'mRealNameAuthGvPicture3'", CustomGridView.class);
  }

  /**
   * Clears each reference set above so the activity's views can be released. It may run only once,
   * because a second call throws.
   */
  @Override
  public void unbind() {
    RealNameAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so even a partial clear leaves this binding used
    // up.
    this.target = null;

    // Sets every bound field to null, in the same order the constructor assigned them. A field
    // added to the constructor must be added here too.
    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mCommonTxtRightText = null;
    target.mRealNameAuthTxtNumber1 = null;
    target.mRealNameAuthVLine1 = null;
    target.mRealNameAuthTxtNumber2 = null;
    target.mRealNameAuthVLine2 = null;
    target.mRealNameAuthTxtNumber3 = null;
    target.mRealNameAuthTxtText1 = null;
    target.mRealNameAuthTxtText2 = null;
    target.mRealNameAuthTxtText3 = null;
    target.mRealNameAuthIvFront = null;
    target.mRealNameAuthLlZm = null;
    target.mRealNameAuthIvBack = null;
    target.mRealNameAuthLlFm = null;
    target.mRealNameAuthIvRl = null;
    target.mRealNameAuthLlRl = null;
    target.mRealNameAuthLlStep1 = null;
    target.mRealNameAuthLlStep2 = null;
    target.mRealNameAuthLlStep3 = null;
    target.mRealNameAuthBtnNext = null;
    target.mRealNameAuthTxtManType = null;
    target.mRealNameAuthTxtIntoDate = null;
    target.mRealNameAuthTxtMajor = null;
    target.mRealNameAuthTxtTeams = null;
    target.mRealNameAuthTxtLeader = null;
    target.mRealNameAuthLlLeader = null;
    target.mRealNameAuthEditPosition = null;
    target.mRealNameAuthLlPosition = null;
    target.mRealNameAuthEditNowAddress = null;
    target.mRealNameAuthEditIccard = null;
    target.mRealNameAuthEditPhone = null;
    target.mRealNameAuthTxtCultural = null;
    target.mRealNameAuthTxtMaritalStatus = null;
    target.mRealNameAuthTxtPoliticalOutlook = null;
    target.mRealNameAuthTxtStatus = null;
    target.mRealNameAuthGvPicture1 = null;
    target.mRealNameAuthGvPicture2 = null;
    target.mRealNameAuthGvPicture3 = null;
  }
}
