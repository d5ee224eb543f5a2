/*
 * Draws a Monday-first month grid of 42 cells (six rows of seven) under a row of weekday labels,
 * and turns taps into a single-day or start/end range selection. onMeasure derives the cell width
 * from the measured width and sets the cell height to 0.7 of it. onDraw rebuilds the cell list
 * from the year and month fields and gives each Day a yyyy-MM-dd string, a midnight timestamp and
 * its text position, then paints highlight circles and numbers. onTouchEvent hit-tests against
 * those stored positions, so it relies on a draw having run first; it then updates checkDay,
 * startDay and endDay, notifies the listener and requests a redraw.
 */
package com.quadara.hcpdm.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 月日历控件重写onDraw和onMeasure、onTouchEvent方法实现日历和事件处理
 */
public class CalendarView extends View {

    /**
     * All four constructors only forward to View; no XML attributes are read, so styling comes
     * from the field defaults and the setters below.
     */
    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 日历星期标题文字颜色
     */
    private int weekTextColor = Color.parseColor("#0076F6");
    /**
     * 日历星期标题文字大小,默认14dp
     */
    private int weekTextSize = (int) (getResources().getDisplayMetrics().density * 14);

    /**
     * Column width and row height in pixels, set in onMeasure and read by drawing and hit-testing;
     * both stay 0 until the first measure pass.
     */
    private int unitWidth;
    private int unitHeight;


    /**
     * The month is 1-based (1 to 12): formatDate uses it as is, while Calendar calls receive month
     * - 1.
     */
    private int year = 2021;
    private int month = 7;

    /**
     * 日历月日期的文字大小
     */
    private int monthDayTextSize = (int) (getResources().getDisplayMetrics().density * 14);
    /**
     * 上一个月日期的文字颜色
     */
    private int lastMonthDayTextColor = Color.parseColor("#838383");
    /**
     * 当前月日期的文字颜色
     */
    private int nowMonthDayTextColor = Color.parseColor("#333333");
    /**
     * 下一个月份日期的文字颜色
     */
    private int nextMonthDayTextColor = Color.parseColor("#838383");

    /**
     * 是否显示当前日期
     */
    private boolean showToday = true;
    /**
     * 当前日期背景色
     */
    private int nowDayCircleColor = Color.parseColor("#EA3B3B");
    /**
     * 选中日期背景色
     */
    private int checkDayCircleColor = Color.parseColor("#1982F3");

    /**
     * 是否开启区间选择
     */
    private boolean intervalSelect = true;

    /**
     * 区间选择日期背景颜色
     */
    private int checkDayIntervalColor = Color.parseColor("#E9E7E7");

    /**
     * 当前已经选中的日期
     */
    private Day checkDay;

    /**
     * 开始日期 用于区间选择 记录用户选中的开始日期
     */
    private Day startDay;
    /**
     * 结束日期 用于区间选择 记录用户选中的结束日期
     */
    private Day endDay;

    /**
     * Rebuilt by every drawDayOfMonth call and read by findTouchDay, so a tap is hit-tested
     * against the positions from the most recent draw.
     */
    private List<Day> days;

    /**
     * Non-static inner class, so code outside the view creates one with calendarView.new Day();
     * for selection only its time matters, because drawing compares timestamps.
     */
    public class Day {

        //当前日期显示的坐标
        float x, y;
        //是否是上一个月
        public static final int LAST_MONTH = -1;
        //是否是本月
        public static final int NOW_MONTH = 0;
        //是否是下一个月
        public static final int NEXT_MONTH = 1;

        public float getX() {
            return x;
        }

        public void setX(float x) {
            this.x = x;
        }

        public float getY() {
            return y;
        }

        public void setY(float y) {
            this.y = y;
        }

        //日期号
        private int day;
        //所属月份类型
        private int type;
        //在集合中存储的位置
        private int position;
        /**
         * Date text in yyyy-MM-dd form and its parsed value in milliseconds at local midnight,
         * both filled in during drawDayOfMonth.
         */
        private String date;
        private long time;

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The column count comes from the seven weekday labels; for example, a measured width of
        // 700 gives unitWidth 100 and unitHeight 70.
        unitWidth = getMeasuredWidth() / getCalendarTitle().length;
        // Wanted height is seven and a half rows; with unitHeight 70 that is 490 + 35 = 525,
        // enough for the header (day rows start at unitWidth = 100) plus six rows of 70 ending at
        // 520.
        unitHeight = (int) (unitWidth * 0.7f);


        //重新定义控件的宽度
        int width = getMeasuredWidth();
        //重新定义控件的高度
        int height = unitHeight * 7 + unitHeight / 2;
        //获得控件的宽度
        int measureWidth = MeasureSpec.getSize(widthMeasureSpec);
        //获得控件宽度的模式
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        //获得控件的高度
        int measureHeight = MeasureSpec.getSize(heightMeasureSpec);
        //获得控件高度的模式
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        //宽高都自适应，或高度不受限制
        if ((widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) &&
                heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            // Uses the view's own measured width together with the computed grid height instead of
            // the size offered by the parent.
            setMeasuredDimension(width, height);
        }
        //宽度自适应，高度固定
        else if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            setMeasuredDimension(width, measureHeight);
        }
        //宽度固定，高度自适应
        else if (heightMode == MeasureSpec.AT_MOST) {
            setMeasuredDimension(measureWidth, height);
        }
        //宽高都固定
        else {
            setMeasuredDimension(measureWidth, measureHeight);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the down event selects a day, so a tap acts on the first touch without waiting for
        // the finger to lift.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            checkDay = findTouchDay(event.getX(), event.getY());

            if (checkDay != null) {
                //开启了区间选择 那么就去判断申请用户选择的日期
                if (intervalSelect) {
                    //区间已选完，重新开始选择
                    if ((endDay != null) && (startDay != null)) {
                        // A complete range already exists, so the tapped day starts a new range
                        // and the old end is dropped.
                        startDay = checkDay;
                        endDay = null;
                    } else {
                        if (endDay == null && startDay != null) {
                            //反方向的日期区间选择
                            if (startDay.getTime() > checkDay.getTime()) {
                                endDay = startDay;
                                startDay = checkDay;
                            } else {
                                endDay = checkDay;
                            }
                        }

                        // Reached when nothing is selected yet; after the branch above has set
                        // endDay, startDay is non-null and this is skipped.
                        if (startDay == null) {
                            startDay = checkDay;
                        }
                    }
                }

                //接口回调
                if (onCalendarDayClickListener != null) {
                    // The listener receives the updated range; endDay is null after the first tap
                    // of a range, and both are whatever was last set in single-select mode.
                    onCalendarDayClickListener.onCalendarDayClick(this, checkDay, startDay, endDay);
                }
                invalidate();
            }
        }
        // Returning true for every action keeps this view as the target of the rest of the
        // gesture, even when the tap misses all cells.
        return true;
    }


    /**
     * Returns the first cell whose stored text position lies strictly within half a row height on
     * both axes of the touch point, or null; unitHeight / 2 is integer division, so 70 gives a
     * 35-pixel half-width.
     */
    private Day findTouchDay(float xInScreen, float yInScreen) {


        for (int i = 0; i < days.size(); i++) {
            float x = days.get(i).getX();
            float y = days.get(i).getY();
            //区域
            if (xInScreen < x + unitHeight / 2 && xInScreen > x - unitHeight / 2
                    && yInScreen < y + unitHeight / 2 && yInScreen > y - unitHeight / 2) {
                return days.get(i);
            }
        }

        return null;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The header is drawn before the grid; both read unitWidth and unitHeight, so they depend
        // on onMeasure having run.
        drawWeekText(canvas);
        drawDayOfMonth(canvas, year, month);
    }

    /**
     * 绘制日历上面显示星期几的文字
     */
    private void drawWeekText(Canvas canvas) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(weekTextSize);
        paint.setColor(weekTextColor);

        String[] week = getCalendarTitle();
        for (int i = 0; i < week.length; i++) {
            String day = week[i];
            Rect rect = new Rect();
            paint.getTextBounds(day, 0, day.length(), rect);
            // Centres each label in its column; with unitWidth 100 and a 20-pixel-wide label in
            // column 2, baseX = 200 + 50 - 10 = 240.
            float baseX = i * unitWidth + (unitWidth / 2.0f - rect.width() / 2.0f);
            // The header baseline sits at half a column width, and day rows start below one full
            // unitWidth.
            float baseY = unitWidth / 2.0f;
            canvas.drawText(day, baseX, baseY, paint);
        }
    }

    /**
     * 绘制月份的日历
     */
    private void drawDayOfMonth(Canvas canvas, int year, int month) {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(monthDayTextSize);

        // The list is rebuilt on every draw, so Day objects held in startDay, endDay or checkDay
        // are not its elements; selection is matched by timestamp, never by identity.
        days = getCalendarDays(year, month);
        // Only the day of the month, which is why the today check also compares year and month.
        int todayNum = getNowDay();
        Calendar today = Calendar.getInstance();

        for (int i = 0; i < days.size(); i++) {
            //行
            int row = i / 7;
            //列
            int col = i % 7;
            //type 类型
            int type = days.get(i).getType();
            //天
            int dayNum = days.get(i).getDay();


            // Leading cells belong to the previous month; month - 1 can be 0, which the default
            // lenient parser rolls to December of the previous year, just as 13 for trailing cells
            // rolls to January of the next year.
            if (type == Day.LAST_MONTH) {
                paint.setColor(lastMonthDayTextColor);

                //日期处理 添加格式
                days.get(i).setDate(formatDate(year, month - 1, dayNum));

            }

            if (type == Day.NOW_MONTH) {
                paint.setColor(nowMonthDayTextColor);

                //日期处理 添加格式
                days.get(i).setDate(formatDate(year, month, dayNum));
            }

            if (type == Day.NEXT_MONTH) {
                paint.setColor(nextMonthDayTextColor);

                //日期处理 添加格式
                days.get(i).setDate(formatDate(year, month + 1, dayNum));
            }
            //添加对应日期的时间戳
            days.get(i).setTime(parseDate(days.get(i).getDate()).getTime());

            // The text colour was already chosen by the cell's type above; the highlight checks
            // below may switch it to white so the number shows on a coloured circle.
            String day = String.valueOf(days.get(i).getDay());
            Rect rect = new Rect();
            paint.getTextBounds(day, 0, day.length(), rect);


            // The cell at index i sits in row i / 7 and column i % 7; baseY starts below the
            // header and moves down half the text height inside the row.
            float baseX = col * unitWidth + (unitWidth / 2.0f - rect.width() / 2.0f);
            float baseY = unitWidth + row * unitHeight + (unitHeight / 2.0f - rect.height() / 2.0f);

            //设置日期的x y坐标
            days.get(i).setX(baseX);
            days.get(i).setY(baseY);

            //设置在集合中的位置
            days.get(i).setPosition(i);
            //圆居中考虑圆点位移
            float cirleX = baseX + rect.width() / 2.0F;
            // The circle centre is the middle of the number's text bounds, which sit above the
            // baseline, so half the height is subtracted.
            float cirecleY = baseY - rect.height() / 2.0F;

            //绘制当前日期的背景色
            if (showToday) {
                if (type == Day.NOW_MONTH) {
                    // The day number and the displayed year and month are compared with today's.
                    if (dayNum == todayNum && year == today.get(Calendar.YEAR)
                            && month == today.get(Calendar.MONTH) + 1) {
                        // Today's circle is painted first, so a selection circle drawn later in
                        // the same cell covers it.
                        drawDayCircle(canvas, cirleX, cirecleY, nowDayCircleColor);
                        paint.setColor(Color.WHITE);
                    }
                }
            }

            //绘制单个日期的背景，非区间选择
            if (!intervalSelect) {
                if (checkDay != null) {
                    // Outside interval mode the match is on the midnight timestamp of the date.
                    if (days.get(i).getTime() == checkDay.getTime()) {
                        drawDayCircle(canvas, cirleX, cirecleY, checkDayCircleColor);
                        paint.setColor(Color.WHITE);
                    }
                }
            }

            //绘制日期区间的背景色
            if (intervalSelect) {
                //这里使用了日期的时间戳来进行比较区间日期
                long daysTime = days.get(i).getTime();
                // Endpoints are found by timestamp, so they are highlighted even on a different
                // month's page as long as the date appears in the grid.
                boolean isStartCheck = startDay != null && daysTime == startDay.getTime();
                boolean isEndCheck = endDay != null && daysTime == endDay.getTime();

                if (isStartCheck) {
                    drawDayCircle(canvas, cirleX, cirecleY, checkDayCircleColor);
                    paint.setColor(Color.WHITE);
                }
                if (startDay != null && endDay != null) {
                    long startTime = startDay.getTime();
                    long endTime = endDay.getTime();
                    // Strict comparisons exclude the endpoints, which get the selection colour, so
                    // only dates strictly between them are shaded.
                    if (daysTime > startTime && daysTime < endTime) {
                        drawDayCircle(canvas, cirleX, cirecleY, checkDayIntervalColor);
                        paint.setColor(Color.WHITE);
                    }
                }

                if (isEndCheck) {
                    drawDayCircle(canvas, cirleX, cirecleY, checkDayCircleColor);
                    paint.setColor(Color.WHITE);
                }
            }

            // The number is drawn last so it stays on top of any circle painted for this cell.
            canvas.drawText(day, baseX, baseY, paint);
        }
    }

    /**
     * 格式化日期
     */
    public String formatDate(int year, int month, int day) {
        // Pads month and day to two digits, for example year 2020, month 3, day 5 gives
        // 2020-03-05, the form parseDate expects.
        DecimalFormat dft = new DecimalFormat("00");
        return year + "-" + dft.format(month) + "-" + dft.format(day);
    }


    public Date parseDate(String date) {
        // Parses in the default time zone, so the result is local midnight of that date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // On a parse failure the current moment is used, which is not a midnight value and so
        // matches no other cell's timestamp.
        return new Date();
    }

    private void drawDayCircle(Canvas canvas, float cirleX, float cirecleY, int color) {
        Paint mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(color);
        // Radius is half a row minus 10 pixels; with unitHeight 70 that is 25.
        int radius = unitHeight / 2 - 10;
        canvas.drawCircle(cirleX, cirecleY, radius, mCirclePaint);
    }

    /**
     * 获取当前月的前一个月最后的days
     */
    public int[] getLastMonthEndDays(int year, int month) {
        // The instance keeps the current time of day, but only year, month and weekday fields are
        // read.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month - 1);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        int dayOfWeek = mCalendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting 2 gives the Monday-first offset: a month
        // starting on Wednesday (4) needs 2 leading cells, and Sunday (1) gives -1, which becomes
        // 6.
        int lastDays = dayOfWeek - 1 - 1;
        if (lastDays == -1) {
            lastDays = 6;
        }
        int[] days = new int[lastDays];

        // Day of month is already 1, so stepping back one month cannot overflow; month - 2 of -1
        // rolls to December of the previous year in the lenient Calendar.
        mCalendar.set(Calendar.MONTH, month - 2);
        int maxDay = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = maxDay; i > (maxDay - lastDays); i--) {
            days[maxDay - i] = i;
        }
        // The loop fills days in descending order, for example 30 then 29 for a 30-day month, and
        // sorting puts them in grid order as 29, 30.
        Arrays.sort(days);
        return days;
    }

    /**
     * 获取当前月的days,1 ~2 ~ 31
     */
    public int[] getNowMonthDays(int year, int month) {
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.YEAR, year);
        mCalendar.set(Calendar.MONTH, month - 1);
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);
        mCalendar.get(Calendar.DAY_OF_WEEK);
        int maxDay = mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // getActualMaximum reflects the set year, so February has 29 entries in leap years.
        int[] days = new int[maxDay];
        for (int i = 0; i < maxDay; i++) {
            days[i] = i + 1;
        }
        return days;
    }

    /**
     * 获取下个月距离满表格还差的days
     */
    public int[] geNextMonthStartDays(int lastLength, int nowLength) {
        // Fills the rest of the 42 cells; for example, 2 leading and 31 current days leave 9
        // trailing days numbered 1 to 9.
        int days_length = 6 * 7 - (lastLength + nowLength);
        int[] nextDays = new int[days_length];
        for (int i = 0; i < days_length; i++) {
            nextDays[i] = i + 1;
        }
        return nextDays;
    }

    /**
     * 获取日历标题
     */
    public String[] getCalendarTitle() {
        // Seven labels, Monday first, matching the leading-cell offset in getLastMonthEndDays; the
        // array length also sets the column count in onMeasure.
        return new String[]{"一", "二", "三", "四", "五", "六", "日"};
    }

    /**
     * 获取完整月日历的days
     */
    public List<Day> getCalendarDays(int year, int month) {
        // Cells are added in display order (previous, current, next month), so list index equals
        // grid position; date, time and coordinates are left empty until drawDayOfMonth fills
        // them.
        List<Day> daysList = new ArrayList<>();
        int[] last_month_days = getLastMonthEndDays(year, month);
        for (int i = 0; i < last_month_days.length; i++) {
            Day day = new Day();
            day.setType(Day.LAST_MONTH);
            day.setDay(last_month_days[i]);
            daysList.add(day);
        }

        int[] now_month_days = getNowMonthDays(year, month);
        for (int i = 0; i < now_month_days.length; i++) {
            Day day = new Day();
            day.setType(Day.NOW_MONTH);
            day.setDay(now_month_days[i]);
            daysList.add(day);
        }

        // The two counts together fix the trailing count, so the list always totals 42 cells.
        int[] next_month_days = geNextMonthStartDays(last_month_days.length, now_month_days.length);
        for (int i = 0; i < next_month_days.length; i++) {
            Day day = new Day();
            day.setType(Day.NEXT_MONTH);
            day.setDay(next_month_days[i]);
            daysList.add(day);
        }

        return daysList;
    }

    /**
     * 获取当前天的日期号
     *
     * @return 日期号
     */
    public int getNowDay() {
        // Reads the device clock at every call.
        Calendar mCalendar = Calendar.getInstance();
        return mCalendar.get(Calendar.DATE);
    }


    /**
     * 日历日期点击接口
     */
    public interface OnCalendarDayClickListener {

        public void onCalendarDayClick(CalendarView calendar, Day day, Day startDay, Day endDay);

    }

    /**
     * Only one listener is kept; setting another replaces it, and null turns callbacks off.
     */
    private OnCalendarDayClickListener onCalendarDayClickListener;

    public void setOnCalendarDayClickListener(OnCalendarDayClickListener onCalendarDayClickListener) {
        this.onCalendarDayClickListener = onCalendarDayClickListener;
    }

    /**
     * 获取控件的年份
     */
    public int getYear() {
        return year;
    }

    /**
     * 获取控件的月份
     */
    public int getMonth() {
        return month;
    }

    /**
     * 重置日历
     */
    public void reset() {
        // Clears every selection, so the next tap in interval mode starts a new range.
        startDay = null;
        endDay = null;
        checkDay = null;
        invalidate();
    }

    /**
     * 是否显示当前日期
     */
    public void setShowToday(boolean showToday) {
        this.showToday = showToday;
        invalidate();
    }

    /**
     * These setters replace selection state directly and redraw; the view does not reorder a start
     * later than the end, and drawing matches only by getTime.
     */
    public void setCheckDay(Day checkDay) {
        this.checkDay = checkDay;
        invalidate();
    }

    public Day getCheckDay() {
        return checkDay;
    }

    public void setStartDay(Day startDay) {
        this.startDay = startDay;
        invalidate();
    }

    public Day getStartDay() {
        return startDay;
    }

    public void setEndDay(Day endDay) {
        this.endDay = endDay;
        invalidate();
    }

    public Day getEndDay() {
        return endDay;
    }

    public void setIntervalSelect(boolean intervalSelect) {
        this.intervalSelect = intervalSelect;
        invalidate();
    }

    /**
     * Changing year or month rebuilds the grid on the next draw; existing selections are kept and
     * still shown wherever their timestamps appear.
     */
    public void setYear(int year) {
        this.year = year;
        invalidate();
    }

    public void setMonth(int month) {
        this.month = month;
        invalidate();
    }

    /**
     * Sets both fields before one invalidate, so moving across a year boundary is applied in a
     * single redraw.
     */
    public void setYearMonth(int year, int month) {
        this.year = year;
        this.month = month;
        invalidate();
    }

    public void setMonthDayTextSize(int monthDayTextSize) {
        this.monthDayTextSize = monthDayTextSize;
        invalidate();
    }

    public void setLastMonthDayTextColor(int lastMonthDayTextColor) {
        this.lastMonthDayTextColor = lastMonthDayTextColor;
        invalidate();
    }

    public void setNowMonthDayTextColor(int nowMonthDayTextColor) {
        this.nowMonthDayTextColor = nowMonthDayTextColor;
        invalidate();
    }

    public void setNextMonthDayTextColor(int nextMonthDayTextColor) {
        this.nextMonthDayTextColor = nextMonthDayTextColor;
        invalidate();
    }

    public void setNowDayCircleColor(int nowDayCircleColor) {
        this.nowDayCircleColor = nowDayCircleColor;
        invalidate();
    }

    public void setCheckDayCircleColor(int checkDayCircleColor) {
        this.checkDayCircleColor = checkDayCircleColor;
        invalidate();
    }

    public void setCheckDayIntervalColor(int checkDayIntervalColor) {
        this.checkDayIntervalColor = checkDayIntervalColor;
        invalidate();
    }
}
