/*
 * Runs a countdown on Android's CountDownTimer. At each interval it writes the remaining time,
 * split into days, hours, minutes and seconds, into four TextViews, and it finishes the given
 * Activity when the time runs out. Nothing happens until the caller calls start() on the instance.
 */
package com.quarovan.ida.ui.idaApply.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

public class TimeCount2 extends CountDownTimer {

    //天，小时，分钟，秒
    private TextView dayTv;
    private TextView hourTv;
    private TextView minTv;
    private TextView secondTv;
    private Activity activity;

    public TimeCount2(long millisInFuture, long countDownInterval, TextView dayTv, TextView hourTv, TextView minTv, TextView secondTv, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.dayTv = dayTv;
        this.hourTv = hourTv;
        this.minTv = minTv;
        this.secondTv = secondTv;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Each field keeps what is left after the larger units are removed, e.g. 90061000 ms gives
        // 1 day (86400000 ms), 1 hour from the remaining 3661000, 1 minute from 61000 and 1 second
        // from 1000; partial seconds are dropped.
        final long day = millisUntilFinished / (24 * 60 * 60 * 1000);
        final long hour = (millisUntilFinished % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        final long min = ((millisUntilFinished % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
        final long sec = (((millisUntilFinished % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) % (60 * 1000)) / 1000;

        // Values are written without zero padding, so 5 seconds shows as "5", not "05".
        dayTv.setText("" + day);
        hourTv.setText("" + hour);
        minTv.setText("" + min);
        secondTv.setText("" + sec);

            dayTv.setEnabled(false);
            hourTv.setEnabled(false);
            minTv.setEnabled(false);
            secondTv.setEnabled(false);
    }

    @Override
    public void onFinish() {
        // Closes the screen this countdown belongs to once the whole millisInFuture has elapsed.
        activity.finish();
    }

    private void computeTime(long millisUntilFinished, long day1, long hour1, long min1) {
        if ((min1 - 1) < 0) {
            if ((hour1 - 1) < 0) {
                if ((day1 - 1) < 0) {

                } else {

                }
            } else {

            }
        } else {

        }
    }
}
