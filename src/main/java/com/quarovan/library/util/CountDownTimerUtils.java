/*
 * Wraps Android's CountDownTimer in a lazily created shared instance that holds at most one timer
 * and one listener. startTimer cancels any earlier timer before starting a new one. Each tick and
 * the finish are sent to whichever listener is set when the callback runs, so the listener can be
 * swapped during a countdown. stopTimer cancels the timer and clears the field, and it also runs
 * after the finish callback.
 */
package com.quarovan.library.util;

import android.os.CountDownTimer;
import android.util.Log;

/**
 * Function 计时器
 */
public class CountDownTimerUtils {
    private CountDownTimer timer;
    private CountDownListener listener;

    private String tag = "CountDownTimerUtils";

    private static   CountDownTimerUtils instance;

    public static CountDownTimerUtils getInstance() {
        if (instance == null) {
            instance = new CountDownTimerUtils();
        }
        return instance;
    }

    public CountDownTimerUtils setListener(CountDownListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * @param millisInFuture    The number of millis in the future until the countdown is done
     *                          and the listener's finish callback is called.
     * @param countDownInterval The interval along the way to receive tick callbacks.
     */
    public void startTimer(long millisInFuture, long countDownInterval) {
        Log.d(tag,"startTimer: " + millisInFuture+"---"+countDownInterval);
        // Cancelling first stops an earlier countdown from calling the listener once the new one
        // starts.
        stopTimer();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
                // Clears the field after finishing, so a later stopTimer call has nothing to
                // cancel.
                stopTimer();

            }

            @Override
            public void onTick(long millisUntilFinished) {
                Log.d(tag,"onTick: " + millisUntilFinished);
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }
        };
        timer.start();
    }

    public void stopTimer() {
        if (timer != null) {
            Log.d(tag,"stopTimer: ");
            timer.cancel();
            timer = null;
        }
    }

    public interface CountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
