/*
 * Runs a once-per-second countdown on the main thread and reports the remaining seconds to a
 * listener, but only while the observed lifecycle owner is visible. startCountDown cancels any
 * pending tick, sets the count and calls dispatchTick, which reports the current value and posts a
 * delayed message. Each message decrements the count and dispatches again until the count reaches
 * zero. The lifecycle callbacks only toggle visibility, so the count keeps running while hidden,
 * and onResume reports -1 when no countdown is running.
 */
package com.quarovan.library.imui.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class CountDownHelper implements LifecycleObserver {

    private CountDownHelper.TickListener listener;
    private boolean visible;
    private boolean running;
    private int remainingSeconds;

    private Handler handler;

    public CountDownHelper() {
        this.listener = null;
        this.visible = true;
        this.running = false;
        this.remainingSeconds = 60;

        handler = new android.os.Handler(Looper.getMainLooper()) {

            @Override
            public void handleMessage(@NonNull Message message) {
                super.handleMessage(message);

                // Every message this handler receives counts as one tick, whatever its what value.
                --remainingSeconds;

                dispatchTick();
            }

        };
    }

    // Notifies the listener while visible and schedules the next tick once per second.
    private void dispatchTick() {
        if (visible && this.listener != null) {
            this.listener.onTick(remainingSeconds);
        }

        // Stopping at zero or below also ends the chain when startCountDown gets 0 or a negative
        // count, after one onTick with that value.
        if (remainingSeconds <= 0) {
            handler.removeMessages(0);
            running = false;
        } else {
            handler.sendEmptyMessageDelayed(0, 1000L);
        }
    }

    public boolean isRunning() {
        return this.running;
    }

    public void setListener(CountDownHelper.TickListener listener) {
        this.listener = listener;
    }

    public void startCountDown(int seconds) {
        // Removing pending ticks first keeps a restart from running two delayed chains at once,
        // which would count down twice per second.
        handler.removeMessages(0);

        remainingSeconds = seconds;
        running = true;

        dispatchTick();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {
        visible = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {
        visible = false;
        // Ticks still queued after destroy find no listener and are not reported.
        listener = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause() {
        visible = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {
        visible = true;

        if (!isRunning() && listener != null) {
            // -1 tells the listener that no countdown is active, for example so it can restore its
            // idle state after returning to the screen.
            listener.onTick(-1);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onStart() {
        visible = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onStop() {
        visible = false;
    }

    public interface TickListener {
        void onTick(int seconds);
    }
}
