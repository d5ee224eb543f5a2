/*
 * Formats and parses dates with a new SimpleDateFormat per call, measures millisecond gaps between
 * date strings, and trims JSON timestamps for display. timeDiffNow renders the current local time
 * as a string and hands it to timeDiff, which parses both sides through parse.
 */
package com.quadara.hcpdm.common.helper;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateHelper {
    public static String format(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }
    public static String format(Date date) {
        return format(date, "yyyy-MM-dd");
    }
    /**
     * A ParseException is printed and null is returned instead of being thrown.
     */
    public static Date parse(String date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            return sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 时间差值
     * @param start 开始时间
     * @param end 结束时间
     * @param pattern 转型类型
     */
    public static long timeDiff(String start, String end, String pattern) {
        // Yields end minus start in milliseconds; the local names are crossed, so startDate holds
        // the parsed end.
        Date startDate = parse(end, pattern);
        Date endDate = parse(start, pattern);
        return startDate.getTime() - endDate.getTime();
    }
    /**
     * 差值 - 跟当前本地时间做比较
     * @param start 开始时间
     * @param pattern 转型类型
     */
    public static long timeDiffNow(String start, String pattern) {
        // Builds the current time without zero padding, adding 1 to the month because
        // Calendar.MONTH starts at 0; any pattern other than the two checked below gets the date
        // part only.
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int mins = cal.get(Calendar.MINUTE);
        int seconds = cal.get(Calendar.SECOND);
        String date = year + "-" + month + "-" + day;
        if ("yyyy-MM-dd HH:mm".equals(pattern)) {
            date = year + "-" + month + "-" + day + " " + hour + ":" + mins;
        }
        if ("yyyy-MM-dd HH:mm:ss".equals(pattern)) {
            date = year + "-" + month + "-" + day + " " + hour + ":" + mins + ":" + seconds;
        }
        // The current time is passed as end, so a start in the past gives a positive result.
        long diff = timeDiff(start, date, pattern);
        Log.i(DateHelper.class.getSimpleName(), "->timeDiffNow date=" + date + ",diff=" + diff);
        return diff;
    }

    /**
     * Every T becomes a space, then 16 characters are kept (date, hours, minutes) or 10 (date
     * only); shorter input passes through unchanged, and null or empty gives an empty string.
     */
    public static String fromJson(String date, boolean hasHour) {
        if (date == null || date.length() == 0) {
            return "";
        }
        if (date.contains("T")) {
            date = date.replace("T", " ");
        }
        if (hasHour) {
            if (date.length() >= 16) {
                date = date.substring(0, 16);
            }
        } else {
            if (date.length() > 10) {
                date = date.substring(0, 10);
            }
        }
        return date;
    }
    public static String fromJson(String date, boolean hasHour, boolean hasSec) {
        if (date == null || date.length() == 0) {
            return "";
        }
        if (date.contains("T")) {
            date = date.replace("T", " ");
        }
        if (hasHour) {
            if (date.length() >= 16) {
                date = date.substring(0, 16);
            }
        } else if (hasSec) {
            if (date.length() >= 19) {
                date = date.substring(0, 19);
            }
        }else {
            if (date.length() > 10) {
                date = date.substring(0, 10);
            }
        }
        return date;
    }
}
