/*
 * Lets the user pick a date, or a date and time, on five number wheels and returns the choice as
 * formatted text. onCreate seeds each wheel from the current time, limiting the year to five years
 * on either side. Changing the year or month re-runs onValueChange, which recomputes that month's
 * day count and clamps the day. setType picks the mode, which also decides the output format on
 * confirm, and the listener receives the string after the dialog dismisses.
 */
package com.quadara.hcpdm.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quadara.hcpdm.R;
import com.quadara.hcpdm.common.dialog.BaseDialog;
import com.quadara.hcpdm.common.dialog.CoreDialog;
import com.quadara.hcpdm.widget.NumPicker;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateTimeDialog extends BaseDialog implements NumberPicker.OnValueChangeListener {
    /**
     * Mode values for setType: DATE drops hours and minutes, and DATE_TIME, the default in type,
     * keeps them.
     */
    public static final int DATE = 1;
    public static final int DATE_TIME = 2;
    @BindView(R.id.number_picker_year)
    NumPicker yearPicker;
    @BindView(R.id.number_picker_month)
    NumPicker monthPicker;
    @BindView(R.id.number_picker_date)
    NumPicker datePicker;
    @BindView(R.id.number_picker_hour)
    NumPicker hourPicker;
    @BindView(R.id.number_picker_minute)
    NumPicker minutePicker;
    @BindView(R.id.text_view_year)
    TextView text_view_year;
    @BindView(R.id.text_view_month)
    TextView text_view_month;
    @BindView(R.id.text_view_date)
    TextView text_view_date;
    @BindView(R.id.text_view_hour)
    TextView text_view_hour;
    private int type = DATE_TIME;

    public DateTimeDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(CoreDialog dialog) {
        super.onCreate(dialog);
        // 将系统显示的日期分解为年月日
        Calendar calendar = Calendar.getInstance(); // 今天
        // 1.===设置年
        int nowYear = calendar.get(Calendar.YEAR);
        //设置最小值
        yearPicker.setMinValue(nowYear - 5);
        //设置最大值
        yearPicker.setMaxValue(nowYear + 5);
        //设置当前年份
        yearPicker.setValue(nowYear);
        //是否循环展示
        yearPicker.setWrapSelectorWheel(false);
        //设置分割线颜色
        setNumberPickerDividerColor(yearPicker, Color.parseColor("#3F80E5"));

        // 2.===设置月
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        // Calendar months are zero-based, so adding 1 maps them onto this wheel's 1 to 12 range.
        monthPicker.setValue(calendar.get(Calendar.MONTH) + 1);
        //是否循环展示
        monthPicker.setWrapSelectorWheel(false);

        // 3.===设置日
        datePicker.setMinValue(1);
        // The initial day limit is the length of the current month; onValueChange replaces it once
        // the year or month moves.
        datePicker.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        datePicker.setValue(calendar.get(Calendar.DATE));
        //是否循环展示
        datePicker.setWrapSelectorWheel(false);

        hourPicker.setMinValue(0);
        hourPicker.setMaxValue(23);
        hourPicker.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        hourPicker.setWrapSelectorWheel(false);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setValue(calendar.get(Calendar.MINUTE));
        minutePicker.setWrapSelectorWheel(false);

        // Only year and month are observed, because only they change how many days the day wheel
        // may offer.
        yearPicker.setOnValueChangedListener(this); // 年份值变动监听
        monthPicker.setOnValueChangedListener(this); // 月份值变动监听
    }

    @Override
    public void onValueChange(NumberPicker numberPicker, int oldValue, int newValue) {
        // With month 4 this builds a string such as year-4. Parsing it with yyyy-MM lands on day
        // one of that month, so getActualMaximum returns that month's length.
        String strDate = String.format(Locale.CHINA, "%d-%d", yearPicker.getValue(), monthPicker.getValue());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(formatter.parse(strDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        int date = datePicker.getValue();
        int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        datePicker.setMaxValue(maxDate);
        // Clamps the day to stay valid. Day 31 moved to month 4 gives maxDate 30, so the day
        // becomes 30. Moving back to a 31-day month keeps 30 rather than restoring 31.
        datePicker.setValue(Math.min(date, maxDate));
    }

    public void setType(int type) {
        this.type = type;
        // Hides the hour wheel, its label and the minute wheel, which must already be bound, so
        // call this after onCreate. Nothing here shows them again for DATE_TIME.
        if (type == DATE) {
            hourPicker.setVisibility(View.GONE);
            text_view_hour.setVisibility(View.GONE);
            minutePicker.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                dismiss();
                // The fixed locale keeps digits and zero padding independent of the device
                // setting. For example, month 3, day 7 and 9:05 give year-03-07 09:05.
                String dateTime = String.format(Locale.CHINA, "%d-%02d-%02d %02d:%02d", yearPicker.getValue(), monthPicker.getValue(),
                        datePicker.getValue(), hourPicker.getValue(), minutePicker.getValue());
                // In DATE mode the string is rebuilt without the time part, for example
                // year-03-07, so the hidden wheels' values are dropped.
                if (type == DATE) {
                    dateTime = String.format(Locale.CHINA, "%d-%02d-%02d", yearPicker.getValue(), monthPicker.getValue(), datePicker.getValue());
                }
                if (onDateTimeDialogConfirmListener != null) {
                    onDateTimeDialogConfirmListener.onDateTimeDialogConfirm(dateTime);
                }
                break;
        }
    }

    /**
     * 设置分割线的颜色值
     */
    private void setNumberPickerDividerColor(NumberPicker numberPicker, int color) {
        // Reaches NumberPicker's private divider drawable by reflection, matching the field by
        // name. If no such field exists, the loop ends and the divider stays as it was.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    // Replaces the divider with a flat ColorDrawable of the given color; onCreate
                    // applies this to the year wheel only.
                    pf.set(numberPicker, new ColorDrawable(color));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    private OnDateTimeDialogConfirmListener onDateTimeDialogConfirmListener;

    public void setOnDateTimeDialogConfirmListener(OnDateTimeDialogConfirmListener onDateTimeDialogConfirmListener) {
        this.onDateTimeDialogConfirmListener = onDateTimeDialogConfirmListener;
    }

    @Override
    protected int getAnimResId() {
        return R.style.Android_Window_Animation_Bottom;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_date_time;
    }

    public interface OnDateTimeDialogConfirmListener {
        void onDateTimeDialogConfirm(String dateTime);
    }
}
