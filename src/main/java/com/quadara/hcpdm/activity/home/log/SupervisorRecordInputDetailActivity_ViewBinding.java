/*
 * Connects the 38 view fields of SupervisorRecordInputDetailActivity to views found by id, and
 * clears them again on unbind. Both constructors bind every field in one pass, so all 38 ids must
 * exist in the searched view tree with the declared widget types. Binding and unbinding list the
 * fields in the same order, so a field added to one list must also be added to the other. unbind
 * can run only once per instance.
 */
package com.quadara.hcpdm.activity.home.log;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;

public class SupervisorRecordInputDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null means the bindings are gone.
   */
  private SupervisorRecordInputDetailActivity target;

  /**
   * Searches the activity's whole window through its decor view, so the content view must be set
   * before this constructor runs.
   */
  public SupervisorRecordInputDetailActivity_ViewBinding(
      SupervisorRecordInputDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller bind against any root view it chooses, and the ids are resolved only beneath
   * source.
   */
  public SupervisorRecordInputDetailActivity_ViewBinding(SupervisorRecordInputDetailActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id and casts it to the given class. It
    // throws IllegalStateException with the quoted field name if the id is absent or the type
    // differs.
    target.mSupervisionInputDetailLlTime = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_ll_time, "field 'mSupervisionInputDetailLlTime'", LinearLayout.class);
    // The time entry binds a title TextView and a value TextView, not an EditText.
    target.mSupervisionInputDetailTxtTitleTime = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_txt_title_time, "field 'mSupervisionInputDetailTxtTitleTime'", TextView.class);
    target.mSupervisionInputDetailTxtTime = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_txt_time, "field 'mSupervisionInputDetailTxtTime'", TextView.class);
    // Title and EditText pairs for fields 1 and 2, with no red label bound for either.
    target.mSupervisionInputDetailTxtTitle1 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_txt_title_1, "field 'mSupervisionInputDetailTxtTitle1'", TextView.class);
    target.mSupervisionInputDetailEdit1 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_edit_1, "field 'mSupervisionInputDetailEdit1'", EditText.class);
    target.mSupervisionInputDetailTxtTitle2 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_txt_title_2, "field 'mSupervisionInputDetailTxtTitle2'", TextView.class);
    target.mSupervisionInputDetailEdit2 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_edit_2, "field 'mSupervisionInputDetailEdit2'", EditText.class);
    // Numbers 3 to 5 each bind a LinearLayout together with a separate LinearLayout content
    // container.
    target.mSupervisionInputDetailLl3 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_ll_3, "field 'mSupervisionInputDetailLl3'", LinearLayout.class);
    target.mSupervisionInputDetailLlContent1 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_ll_content1, "field 'mSupervisionInputDetailLlContent1'", LinearLayout.class);
    target.mSupervisionInputDetailLl4 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_ll_4, "field 'mSupervisionInputDetailLl4'", LinearLayout.class);
    target.mSupervisionInputDetailLlContent2 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_ll_content2, "field 'mSupervisionInputDetailLlContent2'", LinearLayout.class);
    target.mSupervisionInputDetailLl5 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_ll_5, "field 'mSupervisionInputDetailLl5'", LinearLayout.class);
    target.mSupervisionInputDetailLlContent3 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_ll_content3, "field 'mSupervisionInputDetailLlContent3'", LinearLayout.class);
    // Numbers 6 and 7 each add a red TextView beside the title and EditText, and only number 7
    // also has its own LinearLayout.
    target.mSupervisionInputDetailTxtTitle6 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_txt_title_6, "field 'mSupervisionInputDetailTxtTitle6'", TextView.class);
    target.mSupervisionInputDetailEdit6 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_edit_6, "field 'mSupervisionInputDetailEdit6'", EditText.class);
    target.mSupervisionInputDetailTxtRed6 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_txt_red_6, "field 'mSupervisionInputDetailTxtRed6'", TextView.class);
    target.mSupervisionInputDetailLl7 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_ll_7, "field 'mSupervisionInputDetailLl7'", LinearLayout.class);
    target.mSupervisionInputDetailTxtTitle7 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_txt_title_7, "field 'mSupervisionInputDetailTxtTitle7'", TextView.class);
    target.mSupervisionInputDetailEdit7 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_edit_7, "field 'mSupervisionInputDetailEdit7'", EditText.class);
    target.mSupervisionInputDetailTxtRed7 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_txt_red_7, "field 'mSupervisionInputDetailTxtRed7'", TextView.class);
    // Numbers 8 to 11 each bind a LinearLayout plus an EditText, with no title view.
    target.mSupervisionInputDetailLl8 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_ll_8, "field 'mSupervisionInputDetailLl8'", LinearLayout.class);
    target.mSupervisionInputDetailEdit8 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_edit_8, "field 'mSupervisionInputDetailEdit8'", EditText.class);
    target.mSupervisionInputDetailLl9 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_ll_9, "field 'mSupervisionInputDetailLl9'", LinearLayout.class);
    target.mSupervisionInputDetailEdit9 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_edit_9, "field 'mSupervisionInputDetailEdit9'", EditText.class);
    target.mSupervisionInputDetailLl10 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_ll_10, "field 'mSupervisionInputDetailLl10'", LinearLayout.class);
    target.mSupervisionInputDetailEdit10 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_edit_10, "field 'mSupervisionInputDetailEdit10'", EditText.class);
    target.mSupervisionInputDetailLl11 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_ll_11, "field 'mSupervisionInputDetailLl11'", LinearLayout.class);
    target.mSupervisionInputDetailEdit11 = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_edit_11, "field 'mSupervisionInputDetailEdit11'", EditText.class);
    // The picture view must be a GridView and the commit view a Button, so the layout has to keep
    // those types.
    target.mSupervisionInputDetailGvPicture = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_gv_picture, "field 'mSupervisionInputDetailGvPicture'", GridView.class);
    target.mSupervisionInputDetailBtnCommit = Utils.findRequiredViewAsType(source, R.id.supervision_input_detail_btn_commit, "field 'mSupervisionInputDetailBtnCommit'", Button.class);
    // From here the ids use the supervisor_record_detail prefix, while some field names keep the
    // mSupervisionInputDetail prefix.
    target.mSupervisorRecordDetailTxtRecord = Utils.findRequiredViewAsType(source, R.id.supervisor_record_detail_txt_record, "field 'mSupervisorRecordDetailTxtRecord'", TextView.class);
    target.mSupervisorRecordDetailTxtDuty = Utils.findRequiredViewAsType(source, R.id.supervisor_record_detail_txt_duty, "field 'mSupervisorRecordDetailTxtDuty'", TextView.class);
    // The field name starts with mSupervisionInputDetail, but the id is
    // supervisor_record_detail_ll_weather, so search by the id when tracing this view.
    target.mSupervisionInputDetailLlWeather = Utils.findRequiredViewAsType(source, R.id.supervisor_record_detail_ll_weather, "field 'mSupervisionInputDetailLlWeather'", LinearLayout.class);
    // Three ImageViews and one RelativeLayout are bound in this group, and a different widget type
    // in the layout throws at bind time.
    target.mSupervisorRecordDetailIvAm = Utils.findRequiredViewAsType(source, R.id.supervisor_record_detail_iv_am, "field 'mSupervisorRecordDetailIvAm'", ImageView.class);
    target.mSupervisorRecordDetailIvPm = Utils.findRequiredViewAsType(source, R.id.supervisor_record_detail_iv_pm, "field 'mSupervisorRecordDetailIvPm'", ImageView.class);
    target.mSupervisorRecordDetailTxtTemperature = Utils.findRequiredViewAsType(source, R.id.supervisor_record_detail_txt_temperature, "field 'mSupervisorRecordDetailTxtTemperature'", TextView.class);
    target.mSupervisorRecordDetailIvIcon = Utils.findRequiredViewAsType(source, R.id.supervisor_record_detail_iv_icon, "field 'mSupervisorRecordDetailIvIcon'", ImageView.class);
    target.mSupervisorRecordDetailRlInfo = Utils.findRequiredViewAsType(source, R.id.supervisor_record_detail_rl_info, "field 'mSupervisorRecordDetailRlInfo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SupervisorRecordInputDetailActivity target = this.target;
    // Calling unbind twice throws rather than nulling the fields of an activity that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the activity before the fields are cleared.
    this.target = null;

    // Every field set in the constructor is nulled here in the same order, so the activity keeps
    // no references to the views; code using them after unbind gets a NullPointerException.
    target.mSupervisionInputDetailLlTime = null;
    target.mSupervisionInputDetailTxtTitleTime = null;
    target.mSupervisionInputDetailTxtTime = null;
    target.mSupervisionInputDetailTxtTitle1 = null;
    target.mSupervisionInputDetailEdit1 = null;
    target.mSupervisionInputDetailTxtTitle2 = null;
    target.mSupervisionInputDetailEdit2 = null;
    target.mSupervisionInputDetailLl3 = null;
    target.mSupervisionInputDetailLlContent1 = null;
    target.mSupervisionInputDetailLl4 = null;
    target.mSupervisionInputDetailLlContent2 = null;
    target.mSupervisionInputDetailLl5 = null;
    target.mSupervisionInputDetailLlContent3 = null;
    target.mSupervisionInputDetailTxtTitle6 = null;
    target.mSupervisionInputDetailEdit6 = null;
    target.mSupervisionInputDetailTxtRed6 = null;
    target.mSupervisionInputDetailLl7 = null;
    target.mSupervisionInputDetailTxtTitle7 = null;
    target.mSupervisionInputDetailEdit7 = null;
    target.mSupervisionInputDetailTxtRed7 = null;
    target.mSupervisionInputDetailLl8 = null;
    target.mSupervisionInputDetailEdit8 = null;
    target.mSupervisionInputDetailLl9 = null;
    target.mSupervisionInputDetailEdit9 = null;
    target.mSupervisionInputDetailLl10 = null;
    target.mSupervisionInputDetailEdit10 = null;
    target.mSupervisionInputDetailLl11 = null;
    target.mSupervisionInputDetailEdit11 = null;
    target.mSupervisionInputDetailGvPicture = null;
    target.mSupervisionInputDetailBtnCommit = null;
    target.mSupervisorRecordDetailTxtRecord = null;
    target.mSupervisorRecordDetailTxtDuty = null;
    // This field is cleared under its own name even though its id uses the other prefix.
    target.mSupervisionInputDetailLlWeather = null;
    target.mSupervisorRecordDetailIvAm = null;
    target.mSupervisorRecordDetailIvPm = null;
    target.mSupervisorRecordDetailTxtTemperature = null;
    target.mSupervisorRecordDetailIvIcon = null;
    // This is the last of the 38 fields, and any field added to the constructor must also be
    // cleared here.
    target.mSupervisorRecordDetailRlInfo = null;
  }
}
