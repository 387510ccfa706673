/*
 * Reads the text of the most recent toast. It returns ShadowToast's text when that is non-empty.
 * Otherwise it returns the first non-empty TextView found depth-first in the toast's own view. It
 * returns null when no toast has been shown.
 */
package com.quarovan.ida.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.shadows.ShadowToast;

/**
 * Test helper: the text of the last toast, whether shown as plain text or (utilcode's ToastUtils)
 * in a toast view of its own.
 */
public final class Toasts {

    private Toasts() {
    }

    public static String last() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        return find(toast.getView());
    }

    /**
     * Searches depth-first in child order, so when several labelled views exist the first
     * non-empty one wins. Returns null when there is no such view or the view is null.
     */
    private static String find(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = find(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}
