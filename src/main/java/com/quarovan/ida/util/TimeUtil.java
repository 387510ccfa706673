/*
 * Formats millisecond timestamps into fixed patterns in the device's default locale and time zone,
 * and seconds into clock-style durations. String inputs go through toLong, which turns anything it
 * cannot parse into 0.
 */
package com.quarovan.ida.util;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具类,时间戳均为毫秒
 */
public class TimeUtil {

    public static final String dateFormatYM = "yyyy-MM";
    public static final String dateFormatYMD = "yyyy.MM.dd";
    public static final String dateFormatMD = "MM.dd";
    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * 按格式输出时间
     */
    public static String getStringByFormat(long milliseconds, String format) {
        // A new SimpleDateFormat on each call, since its instances are not thread-safe; the
        // default time zone applies.
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(milliseconds));
    }

    /**
     * 年.月.日
     */
    public static String YearMonDay(long milliseconds) {
        return getStringByFormat(milliseconds, dateFormatYMD);
    }

    /**
     * A malformed string becomes 0 and so formats as the epoch date in local time rather than
     * failing.
     */
    public static String YearMonDay(String milliseconds) {
        return YearMonDay(toLong(milliseconds));
    }

    /**
     * 月.日
     */
    public static String Day(long milliseconds) {
        return getStringByFormat(milliseconds, dateFormatMD);
    }

    public static String Day(String milliseconds) {
        return Day(toLong(milliseconds));
    }

    /**
     * 毫秒字符串格式化为 yyyy-MM-dd HH:mm:ss
     */
    public static String formatTime(String milliseconds) {
        // Only null or empty gives an empty result; other text still reaches toLong and formats as
        // the epoch.
        if (TextUtils.isEmpty(milliseconds)) {
            return "";
        }
        return getStringByFormat(toLong(milliseconds), dateFormatYMDHMS);
    }

    /**
     * 当前年份
     */
    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * 秒数转为 mm:ss,超过一小时为 HH:mm:ss
     */
    public static String secToTime(int time) {
        // Zero and negative values both give 00:00.
        if (time <= 0) {
            return "00:00";
        }
        // Under an hour 125 s gives 02:05; from 3600 s up hours appear, so 3725 s is 62 minutes,
        // giving hour 1, minute 2, second 5, that is 01:02:05.
        int minute = time / 60;
        int second = time % 60;
        if (minute < 60) {
            return unitFormat(minute) + ":" + unitFormat(second);
        }
        int hour = minute / 60;
        minute = minute % 60;
        return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
    }

    private static String unitFormat(int i) {
        // Pads single digits with a zero; hours of 100 or more print in full.
        return i >= 0 && i < 10 ? "0" + i : "" + i;
    }

    private static long toLong(String milliseconds) {
        try {
            return Long.parseLong(milliseconds.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
