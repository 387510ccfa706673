/*
 * Reads the text of the latest toast for assertions. latest waits up to 8000 ms for any toast and
 * takes the text Robolectric recorded; when that is null, it searches the toast's own view for its
 * first TextView. It returns null when no toast appeared or no text is found.
 */
package com.quarovan.instory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.quarovan.ida.Wait;

import org.robolectric.shadows.ShadowToast;

/**
 * Test helper: the text of the latest toast (ToastUtils, behind ToastHelper, shows it in a view of
 * its own rather than through Toast.setText).
 */
public final class Toasts {

    private Toasts() {
    }

    public static String latest() {
        Wait.until(() -> ShadowToast.getLatestToast() != null, 8000);
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text == null && toast.getView() != null) {
            TextView view = firstText(toast.getView());
            text = view == null ? null : view.getText().toString();
        }
        return text;
    }

    /**
     * Searches depth-first in child order, so a TextView nested in an earlier child wins over a
     * later sibling; returns null when the tree has none.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
