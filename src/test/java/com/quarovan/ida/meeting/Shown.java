/*
 * Lays an activity's whole view tree out at a fixed 720 by 1280 pixels and then reads its texts
 * through Screens.texts. Nested lists only bind their rows during a layout pass.
 */
package com.quarovan.ida.meeting;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.quarovan.ida.Screens;

import java.util.List;

/**
 * Test helper: lays the window out at phone size (nested lists only bind their rows in a layout
 * pass), then returns its visible texts.
 */
final class Shown {

    private Shown() {
    }

    static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Twice: rows bound in the first pass lay out their own nested lists in the second.
        for (int i = 0; i < 2; i++) {
            // Each pass marks the whole tree dirty first, so measure and layout are not skipped
            // for views whose sizes have not changed.
            forceLayout(root);
            // Both sizes are EXACTLY, so the root always gets 720 by 1280 whatever its content
            // asks for.
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        return Screens.texts(activity);
    }

    private static void forceLayout(View view) {
        // The flag is set depth first on every descendant. If only the root were marked, children
        // with cached sizes would not lay out again.
        view.forceLayout();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                forceLayout(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
