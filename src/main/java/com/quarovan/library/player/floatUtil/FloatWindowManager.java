/*
 * Gives code outside the package a null-safe way to close the floating window, since
 * FloatWindow.dismiss() is package-private.
 */
package com.quarovan.library.player.floatUtil;

/**
 * Closes the floating window, if one exists.
 */
public final class FloatWindowManager {

    private FloatWindowManager() {
    }

    public static void dismiss() {
        FloatWindow window = FloatWindow.get();
        if (window != null) {
            window.dismiss();
        }
    }
}
