/*
 * Debounces clicks with one shared timestamp: true if called within 800 ms of the previous call,
 * and every call updates the timestamp.
 */
package com.quarovan.library.util.text;

public class FastClickGuard {

    private static long lastClickTime = -1L;

    public static boolean isFastClick() {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime < 800) {
            lastClickTime = currentTimeMillis;
            return true;
        }
        lastClickTime = currentTimeMillis;
        return false;
    }
}
