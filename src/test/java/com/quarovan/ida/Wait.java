/*
 * Pumps Robolectric's main looper in real time until a condition holds or the timeout ends, and
 * says whether the condition held. Tests use it to wait for work that finishes on other threads.
 */
package com.quarovan.ida;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Test helper: runs the main looper until a condition holds (HTTP answers arrive on OkHttp's threads
 * and are posted back to the main looper).
 */
public final class Wait {

    private Wait() {
    }

    public static boolean until(BooleanSupplier condition, long timeoutMs) {
        // The deadline uses wall-clock time, not the looper clock, because the work it waits for
        // runs on real threads.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            // idle runs only tasks that are due now; it does not move the looper clock on.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // The 20 ms pause gives the network threads time to post their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set and reports the condition as not met.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One more pump and check after the deadline, so a condition met during the last sleep
        // still counts.
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }
}
