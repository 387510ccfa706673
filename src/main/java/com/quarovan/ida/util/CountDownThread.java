/*
 * Runs a once-per-second countdown, sending the handler one message whose what field holds the
 * remaining count, from the set count down to zero.
 */
package com.quarovan.ida.util;

import android.os.Handler;
import android.os.Message;

public class CountDownThread extends Thread {
    private int count;
    private boolean stopMe = true;

    private Handler mHandler;

    public boolean isStopMe() {
        // Despite the name, this clears stopMe, which ends the loop at its next check, and it
        // always returns false.
        this.stopMe = false;
        return stopMe;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    public void run() {
        try {
            // For count 3, messages 3, 2, 1 and 0 arrive about one second apart. The handler must
            // be set before start.
            while (stopMe && count >= 0) {
                sleep(1000);
                Message message = new Message();
                message.what = count;
                mHandler.sendMessage(message);
                count--;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Thread.yield();
    }
}
