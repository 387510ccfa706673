/*
 * Throttles repeated actions with one process-wide timestamp that every caller shares.
 */
package com.quarovan.library.util;

/**
 * 限流 减少快速点击
 */
public class ClickThrottleUtils {
    private static long  lastClickTime = -1;
    /**
     * 距上次放行超过1秒才返回true
     */
    public static boolean allowClick() {
        boolean allow = false;
        long time = System.currentTimeMillis();
        // The first call passes because the start value is -1. After that, a call passes only when
        // more than 1000 ms have passed since the last allowed one, and rejected calls leave the
        // timestamp unchanged.
        if (time - lastClickTime > 1000) {
            lastClickTime = time;
            allow = true;
        }
        return allow;
    }
}
