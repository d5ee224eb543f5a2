/*
 * Shows the attendance headcount for one selected day above a month calendar. Picking a day stores
 * its date and day number, then reloads through initData, which asks IotPresenter for the gate
 * attendance report and shows the summed count for the matching day. The arrow buttons only move
 * the displayed month and leave the selected date alone. Tapping the count area opens the
 * attendance list activity for the selected date.
 */
package com.quadara.hcpdm.activity.home.iot;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.base.BaseActivity;
import com.quadara.hcpdm.common.helper.CacheHelper;
import com.quadara.hcpdm.common.helper.DateHelper;
import com.quadara.hcpdm.common.helper.UIHelper;
import com.quadara.hcpdm.common.listener.OnMultiClickListener;
import com.quadara.hcpdm.mvp.OnCallBackListener;
import com.quadara.hcpdm.mvp.entity.BaseEntity;
import com.quadara.hcpdm.mvp.entity.GateAttendanceEntity;
import com.quadara.hcpdm.mvp.persenter.IotPresenter;
import com.quadara.hcpdm.widget.CalendarView;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class CheckWorkAttendanceActivity extends BaseActivity {

    @BindView(R.id.common_btn_back)
    ImageButton mCommonBtnBack;
    @BindView(R.id.common_txt_title)
    TextView mCommonTxtTitle;
    @BindView(R.id.work_attendance_txt_count)
    TextView mWorkAttendanceTxtCount;
    @BindView(R.id.calendar_iv_left)
    ImageView mCalendarIvLeft;
    @BindView(R.id.calendar_txt_title)
    TextView mCalendarTxtTitle;
    @BindView(R.id.calendar_iv_right)
    ImageView mCalendarIvRight;
    @BindView(R.id.calendar)
    CalendarView mCalendar;

    @BindView(R.id.work_attendance_rl_layout)
    RelativeLayout mWorkAttendanceReLayout;

    /**
     * Headcount for the selected day; it starts at 0, so "0人" shows until a response contains an
     * entry for that day.
     */
    private int mDayRenCount;
    /**
     * Starts as today in yyyy-MM-dd form and is replaced by each clicked day; it is sent in the
     * report query and passed as the "Date" extra.
     */
    private String mDate;
    private String mProjectId;
    private IotPresenter mIotPresenter;
    /**
     * Day of month matched against each result entry's getDay().
     */
    private int mCurrentDay;

    @Override
    protected void initView() {

        setContentView(R.layout.work_attendance);

        ButterKnife.bind(this);

        mIotPresenter = new IotPresenter(this);
        mProjectId = CacheHelper.getProjectId();
        mDate = DateHelper.format(new Date(), "yyyy-MM-dd");

        mCommonTxtTitle.setText("考勤记录");
        mCommonBtnBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                finish();
            }
        });

        mWorkAttendanceTxtCount.setText(mDayRenCount+"人");

        //******************************日历

        Date now = new Date();
        mCalendarTxtTitle.setText(DateHelper.format(now,"yyyy年MM月"));

        // Tracks the displayed month, separately from mDate; both arrow lambdas capture and step
        // this same instance.
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(now);

        // Locals, captured by the arrow lambdas to decide whether the displayed month is the
        // current one.
        int mCurrentYear = calendar.get(Calendar.YEAR);
        // 1-based, like the month passed to setYearMonth
        int mCurrentMonth  = calendar.get(Calendar.MONTH) + 1;
        mCurrentDay = calendar.get(Calendar.DAY_OF_MONTH);

        mCalendar.setYearMonth(mCurrentYear, mCurrentMonth);
        mCalendar.setIntervalSelect(false);
        mCalendar.setOnCalendarDayClickListener(new CalendarView.OnCalendarDayClickListener() {
            @Override
            public void onCalendarDayClick(CalendarView view, CalendarView.Day clickDay, CalendarView.Day startDay, CalendarView.Day endDay) {
                // Updates the query date and match day before reloading, so initData uses the
                // clicked day.
                mDate = clickDay.getDate();
                mCurrentDay = clickDay.getDay();
                initData();
            }
        });
        mCalendarIvLeft.setOnClickListener(view ->{
            // Calendar.add carries into the year, so going back from month 1 shows month 12 of the
            // previous year.
            calendar.add(GregorianCalendar.MONTH,-1);
            int year = calendar.get(GregorianCalendar.YEAR);
            int month = calendar.get(GregorianCalendar.MONTH) + 1;
            mCalendar.setYearMonth(year,month);
            // Today is highlighted only while the displayed year and month equal the current ones.
            mCalendar.setShowToday((mCurrentYear == year && mCurrentMonth == month));
            mCalendarTxtTitle.setText(DateHelper.format(calendar.getTime(), "yyyy年MM月"));
        });
        mCalendarIvRight.setOnClickListener(view ->{
            calendar.add(GregorianCalendar.MONTH,1);
            int year = calendar.get(GregorianCalendar.YEAR);
            int month = calendar.get(GregorianCalendar.MONTH) + 1;
            mCalendar.setYearMonth(year,month);
            mCalendar.setShowToday(mCurrentYear == year && mCurrentMonth == month);
            mCalendarTxtTitle.setText(DateHelper.format(calendar.getTime(), "yyyy年MM月"));
        });


        mWorkAttendanceReLayout.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Passes mDate, so the list opens for the last clicked day, or for today if no day
                // has been clicked, whichever month is displayed.
                Intent intent = new Intent(CheckWorkAttendanceActivity.this, CheckWorkAttendanceListActivity.class);
                intent.putExtra("Date",mDate);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData() {
        // The loading dialog is hidden in both the success and error callbacks.
        UIHelper.showOnLoadingDialog(this,"数据加载中...");
        mIotPresenter.queryGateAttendanceReport(mProjectId,mDate, new OnCallBackListener() {
            @Override
            public void onSuccess(BaseEntity entity) {
                UIHelper.hideOnLoadingDialog();
                GateAttendanceEntity gateAttendanceEntity = (GateAttendanceEntity) entity;
                // A null or empty result leaves the count and its text unchanged.
                if (gateAttendanceEntity.getResult() != null && gateAttendanceEntity.getResult().size() > 0) {

                    gateAttendanceEntity.getResult().forEach(bean -> {
                        if (bean.getDay() == mCurrentDay) {
                            mDayRenCount = 0;
                            List<Integer> array = bean.getArray();
                            if (array != null && array.size() > 0) {
                                // Sums the first two values; for example, [12, 3] gives 15, [12]
                                // gives 12, and a null or empty array gives 0.
                                mDayRenCount = array.get(0) + (array.size() > 1 ? array.get(1) : 0);//人数
                            }
                            mWorkAttendanceTxtCount.setText(mDayRenCount + "人");
                        }
                    });
                }
            }
            @Override
            public void onError(String errorMsg) {
                UIHelper.hideOnLoadingDialog();
                UIHelper.showToast(CheckWorkAttendanceActivity.this, errorMsg);
            }
        });
    }
}
