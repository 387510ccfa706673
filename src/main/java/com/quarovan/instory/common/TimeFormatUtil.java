/*
 * Formats play counts, durations and progress for display. It uses Locale.US so digits and the
 * decimal point never follow the device language.
 */
package com.quarovan.instory.common;

import android.content.Context;

import com.quarovan.ida.R;

import java.util.Locale;

/**
 * Play counts and play times as the audio screens show them.
 */
public class TimeFormatUtil {

    /** 9999 stays "9999"; from 10000 on one decimal of ten thousands, e.g. 12345 -> "1.2万". */
    public static String formatPlayCount(Context context, int count) {
        if (count < 10000) {
            // Negative counts show as "0".
            return String.valueOf(Math.max(count, 0));
        }
        String value = String.format(Locale.US, "%.1f", count / 10000f);
        // A whole value loses its ".0": 10000 gives "1.0" and then "1", and 99999 rounds to "10.0"
        // and then "10".
        if (value.endsWith(".0")) {
            value = value.substring(0, value.length() - 2);
        }
        return context.getString(R.string.k_play_count_ten_thousand, value);
    }

    /** Seconds as "mm:ss", or "h:mm:ss" from an hour on. */
    public static String formatDuration(int seconds) {
        // Negative seconds count as 0. For example, 3725 gives "1:02:05" and 65 gives "01:05".
        int s = Math.max(seconds, 0);
        int hours = s / 3600;
        int minutes = (s % 3600) / 60;
        int rest = s % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, rest);
    }

    /** "played/total", e.g. "01:05/03:20". */
    public static String formatDurationLabel(Context context, int totalSeconds, int seconds) {
        // The arguments come total first, but the string shows the played time first.
        return context.getString(R.string.k_play_progress, formatDuration(seconds), formatDuration(totalSeconds));
    }

    /** Played share in percent, 0..100; 0 when the total is unknown. */
    public static int calcPercent(int totalSeconds, int seconds) {
        if (totalSeconds <= 0) {
            return 0;
        }
        // The long multiplication keeps seconds * 100 from overflowing int. For example, 65 of 200
        // gives 32, and results are clamped to 0..100.
        return Math.max(0, Math.min(100, (int) (seconds * 100L / totalSeconds)));
    }
}
