/*
 * Date and time helpers that parse and format timestamps and date strings, test whether the
 * current moment falls in a window, and build relative "time ago" labels. getFriendlyTimeSpanByNow
 * combines them. It measures the gap from now, then picks a millisFormat style code using the
 * start-of-day, start-of-week and start-of-year values from the Calendar helpers below it. Most
 * methods read the device clock, time zone and locale. parseServerTime instead pins GMT+8. Nothing
 * is shared between calls: each formatter is created per call.
 */
package com.quarovan.ida.util;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class DataString {

    /**
     * These codes select a pattern in millisFormat. Any other value makes millisFormat return "".
     */
    public static int YEAR_MONTH_DATE_DAY_MINUTE_SECOND = 1;
    public static int MONTH_DATE_DAY_MINUTE_SECOND = 2;
    public static int DATE_OF_WEEK = 3;
    public static int HH_MM = 4;

    public static String getReviewTime(String updateTime) {
        String reviewtime = "";
        if (TextUtils.isEmpty(updateTime)) {
            return reviewtime;
        }
        // updateTime must be epoch milliseconds written as decimal digits. Null or empty returns
        // "" before parsing, and non-numeric text throws NumberFormatException.
        reviewtime = TimeUtils.millis2String(Long.parseLong(updateTime));
        return reviewtime;
    }


    // 处理当前时间
    public static String getMarkTime() {
        Calendar mCalendar = Calendar.getInstance();
        // One is added because Calendar months are zero-based. Numbers are not zero-padded, so 4
        // March at 9:05 gives "[3/4] 9:5 - ".
        int mMonth = mCalendar.get(Calendar.MONTH) + 1;
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        int mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int mMinute = mCalendar.get(Calendar.MINUTE);

        String markTime = "[" + mMonth + "/" + mDay + "]" + " " + mHour + ":"
                + mMinute + " - ";
        return markTime;
    }

    // 判断当前的时间段
    public static boolean isCurrentTimePeriod(String currentDate,
                                              String timePeriod) {
        // Expects a range such as "16:10~17:10". Text without a "~" leaves no second element, and
        // reading timeArr[1] throws ArrayIndexOutOfBoundsException.
        String[] timeArr = timePeriod.split("~");
        return isCurrentTimePeriod(currentDate, timeArr[0].trim(), timeArr[1]
                .trim());
    }

    public static boolean isCurrentTimePeriod(String currentdDate,
                                              String startTime, String endTime) {
        Timber.e("时间段:");
        // currentDate 2014-02-06 startTime 16:10 endTime 17:10
        String[] currecntArr = currentdDate.split("-");
        String[] startArr = startTime.split(":");
        String[] endArr = endTime.split(":");
        // Despite its name, currentDate holds the year parsed from the first field.
        int currentDate = Integer.parseInt(currecntArr[0]);
        int currentMonth = Integer.parseInt(currecntArr[1]);
        int currentDay = Integer.parseInt(currecntArr[2]);

        int startHour = Integer.parseInt(startArr[0]);
        int startMinute = Integer.parseInt(startArr[1]);
        int endHour = Integer.parseInt(endArr[0]);
        int endMinute = Integer.parseInt(endArr[1]);

        Calendar startCalendar = Calendar.getInstance();
        // clear() zeroes milliseconds and unset fields, so each bound lands exactly on its minute.
        // Month is reduced by one for Calendar's zero-based months.
        startCalendar.clear();
        startCalendar.set(currentDate, currentMonth - 1, currentDay, startHour,
                startMinute, 0);

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.clear();
        endCalendar.set(currentDate, currentMonth - 1, currentDay, endHour,
                endMinute, 0);

        long startTimeMillis = startCalendar.getTimeInMillis();
        long endTimeMillis = endCalendar.getTimeInMillis();
        long currentTimeMillis = System.currentTimeMillis();
        return currentTimeMillis >= startTimeMillis
                && currentTimeMillis <= endTimeMillis;
    }

    /**
     * These equal the values getTimeOrder returns: 1 before the window, 2 inside it, 3 after it.
     */
    public final static int time_before = 1;
    public final static int time_current = 2;
    public final static int time_after = 3;

    // 判断当前的时间是否在这个时间段之中，在就返回ture
    public static boolean isCurrent(long startTime, long endTime) {
        long currentTime = System.currentTimeMillis();
        Timber.e("currentTimeMillis:" + currentTime + ",startTime:"
                + startTime + ",endTime:" + endTime);
        // Both ends are inclusive and compared in epoch milliseconds.
        return currentTime >= startTime && currentTime <= endTime;
    }

    public static String getWeek(String currentDateStr) {
        String mWay = "";
        Calendar calendar = Calendar.getInstance();

        calendar.clear();
        String[] currecntArr = currentDateStr.split("-");
        calendar.set(Integer.parseInt(currecntArr[0]),
                Integer.parseInt(currecntArr[1]) - 1, Integer
                        .parseInt(currecntArr[2]), 0, 0, 0);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. For example, 2014-02-06 gives 5,
        // which maps to "四", so the result is "星期四".
        mWay = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        if ("1".equals(mWay)) {
            mWay = "日";
        } else if ("2".equals(mWay)) {
            mWay = "一";
        } else if ("3".equals(mWay)) {
            mWay = "二";
        } else if ("4".equals(mWay)) {
            mWay = "三";
        } else if ("5".equals(mWay)) {
            mWay = "四";
        } else if ("6".equals(mWay)) {
            mWay = "五";
        } else if ("7".equals(mWay)) {
            mWay = "六";
        }

        return "星期" + mWay;
    }

    // 处理当前时间
    public static String getData(String currentDate) {
        // The currentDate argument is not read. The result is the same current-time label
        // getMarkTime builds.
        Calendar mCalendar = Calendar.getInstance();
        int mMonth = mCalendar.get(Calendar.MONTH) + 1;
        int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
        int mHour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int mMinute = mCalendar.get(Calendar.MINUTE);

        String markTime = "[" + mMonth + "/" + mDay + "]" + " " + mHour + ":"
                + mMinute + " - ";
        return markTime;
    }


    public static Date parseServerTime(String strTime, String serverFormatStr) {
        String serverFormat = serverFormatStr;
        // A null or empty pattern falls back to yyyy-MM-dd HH:mm:ss. The text is read as GMT+8
        // whatever the device zone. A parse failure is logged and null is returned, so callers
        // must handle null.
        if (serverFormatStr == null || serverFormatStr.isEmpty()) {
            serverFormat = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(serverFormat, Locale.CHINESE);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            date = sdf.parse(strTime);
        } catch (Exception ex) {
            Timber.e(ex, "");
        }
        return date;
    }


    public static String convertSecToTimeString(long seconds) {
        // The names are shifted: day holds hours, hour holds minutes and minute holds seconds. For
        // example, 3725 gives 1, 2 and 5, so the output is "01小时02分钟05秒". Hours are not capped, so
        // 90000 gives "25小时00分钟00秒".
        long day = seconds / (60 * 60);

        long hour = (seconds % (60 * 60)) / 60;
        long minute = (seconds % 3600) % 60;

        return String.format("%02d小时%02d分钟%02d秒", day, hour, minute);
    }


    //  time * 1000L
    public static String getDateStr(long timeStamp, String dateFormat) {
        String formatStr = dateFormat;
        if (dateFormat == null || dateFormat.isEmpty()) {
            // With no pattern given, a full date-time is used, formatted in the device's zone and
            // locale.
            formatStr = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(formatStr);
        Date date = new Date(timeStamp);
        return sdf.format(date);
    }

    /*
     * 将时间戳转换为时间
     */
    public static String timeStamp2Date(long seconds, String format) {
        String timeFormat = format;
        if (format == null || format.isEmpty()) {
            timeFormat = "yyyy-MM-dd";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
        // The value goes straight into Date, which takes milliseconds, so callers must pass
        // milliseconds whatever the parameter name says.
        return sdf.format(new Date(seconds));
    }

    /*
     * 将时间转换为时间戳
     */
    public static String date2TimeStamp(String dateStr, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // The result is in seconds, because milliseconds are divided by 1000, so it is not the
            // direct inverse of timeStamp2Date. Any parse failure, or a null format, is caught and
            // yields "".
            return String.valueOf(sdf.parse(dateStr).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    public static int getTimeOrder(long startTime, long endTime) {
        int order = 0;
        long currentTimeMillis = System.currentTimeMillis();
        Timber.e("currentTimeMillis:" + currentTimeMillis + ",startTime：" + startTime + ",endTime:" + endTime);
        // Returns 2 inside the inclusive window, 1 before it and 3 after it.
        if (currentTimeMillis >= startTime && currentTimeMillis <= endTime) {
            order = 2;
        } else if (currentTimeMillis < startTime) {
            order = 1;
        } else if (currentTimeMillis > endTime) {
            order = 3;
        }
        return order;
    }

    /*
     * 获取年份
     */
    public static String getYear(long time) {
        // The four-digit year in the device time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        return sdf.format(new Date(time));
    }

    public static String getFriendlyTimeSpanByNow(long time) {
        long span = System.currentTimeMillis() - time;
        // A future time (negative span) shows the full date. Under one second shows "刚刚", under a
        // minute shows seconds ago, and under an hour shows minutes ago. For example, a span of
        // 150000 ms gives "2分钟前".
        if (span < 0)
            return millisFormat(time, YEAR_MONTH_DATE_DAY_MINUTE_SECOND);
        if (span < 1000) {
            return "刚刚";
        } else if (span < DateUtils.MINUTE_IN_MILLIS) {
            return String.format(Locale.getDefault(), "%d秒前", span / DateUtils.SECOND_IN_MILLIS);
        } else if (span < DateUtils.HOUR_IN_MILLIS) {
            return String.format(Locale.getDefault(), "%d分钟前", span / DateUtils.MINUTE_IN_MILLIS);
        }
        // Beyond an hour, calendar boundaries are checked from narrowest to widest. The order
        // matters because the first match wins: today gives HH:mm, yesterday gives "昨天" plus the
        // 24-hour time, since this week's Monday gives the weekday name, this year gives month and
        // day, and older gives the full date.
        long weeHoursToday = getWeeOfToday();
        long weeHoursThisYear = getWeeOfYear();
        if (time >= weeHoursToday) {
            return millisFormat(time, HH_MM);
        } else if (time >= weeHoursToday - DateUtils.DAY_IN_MILLIS) {
            return String.format("昨天%tR", time);
        } else if (time >= getTimesWeekmorning()) {
            return millisFormat(time, DATE_OF_WEEK);
        } else if (time >= weeHoursThisYear) {
            return millisFormat(time, MONTH_DATE_DAY_MINUTE_SECOND);
        } else {
            return millisFormat(time, YEAR_MONTH_DATE_DAY_MINUTE_SECOND);
        }

    }

    /**
     * 根据时间戳获取时间
     *
     * @param time   时间戳
     * @param rating 时间类型
     */
    public static String millisFormat(long time, int rating) {
        String format;
        // Pattern "E" gives the short weekday name in the default locale. An unrecognised rating
        // returns "" before any formatter is built.
        if (rating == YEAR_MONTH_DATE_DAY_MINUTE_SECOND) {
            format = "yyyy年MM月dd日 HH:mm";
        } else if (rating == MONTH_DATE_DAY_MINUTE_SECOND) {
            format = "MM月dd日 HH:mm";
        } else if (rating == DATE_OF_WEEK) {
            Timber.e("");
            format = "E";
        } else if (rating == HH_MM) {
            format = "HH:mm";
        } else {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(time));
    }

    public static long getTimesWeekmorning() {
        Calendar calendar = Calendar.getInstance();
        // Hour, minute and second are zeroed, but milliseconds are kept. Setting DAY_OF_WEEK then
        // moves to Monday within the week as the Calendar's locale defines its first day.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), 0, 0, 0);
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        long mondayLong = calendar.getTimeInMillis();
        return mondayLong;
    }

    //获取当天凌晨零点的毫秒数
    private static long getWeeOfToday() {
        Calendar calendar = Calendar.getInstance();
        // Zeroes every field below the day, giving the start of today in the device time zone.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    //获取今年一月一日凌晨零点毫秒数
    private static long getWeeOfYear() {
        Calendar calendar = Calendar.getInstance();
        // Same as getWeeOfToday, but also moves to 1 January, giving the start of the current
        // year.
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 返回指定时间的日期，格式：yyyy年MM月dd日
     */
    public static String getYearMonthDay(long time) {
        // Formatted in the device time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String currentDate = sdf.format(new Date(time));
        return currentDate;

    }


}
