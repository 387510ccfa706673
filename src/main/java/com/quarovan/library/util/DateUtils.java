/*
 * Formats millisecond timestamps with SimpleDateFormat in the default locale and time zone, making
 * a new formatter on each call. The pattern fields are public and not final, so assigning one
 * changes the output of every method that reads it.
 */
package com.quarovan.library.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 常用的时间格式化
 */
public class DateUtils {
    public static  String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static  String DATE_PATTERN = "yyyy-MM-dd";
    public static  String CHINESE_DATE_PATTERN = "yyyy年MM月dd日";
    public static  String YEAR_MONTH_PATTERN = "yyyy-MM";
    public static  String DAY_CHINESE_PATTERN = "dd日";
    public static  String MONTH_PATTERN = "MM";
    public static  String SLASH_DATE_PATTERN = "yyyy/MM/dd";
    public static  String YEAR_PATTERN = "yyyy";
    public static  String DAY_PATTERN = "dd";

    public static String formatDayChinese(long time) {
        return new SimpleDateFormat(DAY_CHINESE_PATTERN).format(time);
    }

    public static String formatSlashDate(long time) {
        return new SimpleDateFormat(SLASH_DATE_PATTERN).format(time);
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String formatDate(long time, String pattern) {
        // An invalid pattern makes SimpleDateFormat throw IllegalArgumentException, which is
        // caught, so null is returned.
        String timeStr = null;
        try {
            timeStr = new SimpleDateFormat(pattern).format(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeStr;
    }
    
    public static String formatDateOrDefault(long time, String pattern) {
        // Zero or negative timestamps give "", so an unset 0 shows nothing. A null or empty
        // pattern falls back to yyyy/MM/dd. Unlike formatDate, this method does not catch an
        // invalid pattern.
        if (time < 1) return "";

        if (!com.blankj.utilcode.util.StringUtils.isEmpty(pattern)) {
            return new SimpleDateFormat(pattern).format(time);
        }
        return new SimpleDateFormat(SLASH_DATE_PATTERN).format(time);
    }
}
