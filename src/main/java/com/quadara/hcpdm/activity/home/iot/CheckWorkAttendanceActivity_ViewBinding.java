/*
 * Assigns CheckWorkAttendanceActivity's eight view fields, including the custom CalendarView, by
 * id under a root view, and sets them back to null on unbind.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.widget.CalendarView;

public class CheckWorkAttendanceActivity_ViewBinding implements Unbinder {
  private CheckWorkAttendanceActivity target;

  public CheckWorkAttendanceActivity_ViewBinding(CheckWorkAttendanceActivity target) {
    // Looks up the ids under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public CheckWorkAttendanceActivity_ViewBinding(CheckWorkAttendanceActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view is not of the given class, so the
    // activity never receives a null or mistyped field here.
    target.mCommonBtnBack = Utils.findRequiredViewAsType(source, R.id.common_btn_back, "field 'mCommonBtnBack'", ImageButton.class);
    target.mCommonTxtTitle = Utils.findRequiredViewAsType(source, R.id.common_txt_title, "field 'mCommonTxtTitle'", TextView.class);
    target.mWorkAttendanceReLayout = Utils.findRequiredViewAsType(source, R.id.work_attendance_rl_layout, "field 'mWorkAttendanceReLayout'", RelativeLayout.class);
    target.mWorkAttendanceTxtCount = Utils.findRequiredViewAsType(source, R.id.work_attendance_txt_count, "field 'mWorkAttendanceTxtCount'", TextView.class);
    target.mCalendarIvLeft = Utils.findRequiredViewAsType(source, R.id.calendar_iv_left, "field 'mCalendarIvLeft'", ImageView.class);
    target.mCalendarTxtTitle = Utils.findRequiredViewAsType(source, R.id.calendar_txt_title, "field 'mCalendarTxtTitle'", TextView.class);
    target.mCalendarIvRight = Utils.findRequiredViewAsType(source, R.id.calendar_iv_right, "field 'mCalendarIvRight'", ImageView.class);
    target.mCalendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'mCalendar'", CalendarView.class);
  }

  @Override
  public void unbind() {
    CheckWorkAttendanceActivity target = this.target;
    // The target reference is cleared first, so a second unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields by the activity would hit null.
    target.mCommonBtnBack = null;
    target.mCommonTxtTitle = null;
    target.mWorkAttendanceReLayout = null;
    target.mWorkAttendanceTxtCount = null;
    target.mCalendarIvLeft = null;
    target.mCalendarTxtTitle = null;
    target.mCalendarIvRight = null;
    target.mCalendar = null;
  }
}
