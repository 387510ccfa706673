/*
 * Wraps Robolectric for the screen tests. open builds an activity, and shown forces a layout so
 * list rows exist before texts are read. clickText and nextStarted tap a labelled view and fetch
 * the Intent it caused. The remaining helpers read loading, log and popup state left by the app.
 * nextStarted consumes Robolectric's started-activity queues, while the log readers scan all logs
 * kept since the test began.
 */
package com.quarovan.ida.media;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.quarovan.ida.Screens;

import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Test helper: open a screen as the app does, lay it out so list rows exist, read and tap its texts.
 */
public final class Ui {

    private Ui() {
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup drives the lifecycle through resume, and visible attaches the window so its views
        // can be measured and drawn.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Lays the screen out (so list rows exist) and returns its texts. */
    public static List<String> shown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // A fixed exact measure of 720 by 4000 pixels. It is tall enough for list views to create
        // many rows, since rows beyond the measured height are never created and their texts would
        // be missed.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
        return Screens.texts(activity);
    }

    /** Taps the row (or view) showing TEXT. */
    public static void clickText(View root, String text) {
        View found = find(root, text);
        assertNotNull(text, found);
        // Climbs from the matching TextView to the nearest ancestor with a click listener,
        // stopping at a direct child of a RecyclerView so the row, not the list, gets the click.
        // If no ancestor has a listener, the topmost view reached is clicked.
        while (!found.hasOnClickListeners() && found.getParent() instanceof View
                && !(found.getParent() instanceof RecyclerView)) {
            found = (View) found.getParent();
        }
        found.performClick();
    }

    private static View find(View v, String text) {
        // Needs an exact whole-text match and returns the first in depth-first order.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The next screen the app started from its context or from one of SCREENS (IntentUtil starts from the top screen), or null. */
    public static Intent nextStarted(Activity... screens) {
        // Each getNextStartedActivity call removes the Intent it returns. So the app context is
        // checked first, then each screen in turn until one yields an Intent.
        Intent next = shadowOf(app()).getNextStartedActivity();
        for (int i = 0; next == null && i < screens.length; i++) {
            next = shadowOf(screens[i]).getNextStartedActivity();
        }
        return next;
    }

    public static PopupWindow popup() {
        return shadowOf(app()).getLatestPopupWindow();
    }

    /** Whether any text view of the screen (shown or still fading in, e.g. a snackbar) holds TEXT. */
    public static boolean holds(Activity activity, String text) {
        // Lays the screen out first, so rows that exist only after measuring are searched too.
        shown(activity);
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    /**
     * Taps a view whose listener ButterKnife bound. Its debouncing re-enables clicks through a
     * handler made on the first test's main looper, which later tests never run; so the flag is
     * set again first, as that handler would.
     */
    public static void tap(View view) {
        com.quarovan.ida.TestMyApplication.openClickGate();
        view.performClick();
    }

    /** The screen's own loading dialog (BaseCommonActiviy's) is down: the answers it waited for are in. */
    public static boolean loaded(Activity screen) {
        // Reads the private loadingDialog field by name, so the screen must already have created
        // its dialog.
        return !ReflectionHelpers.<Dialog>getField(screen, "loadingDialog").isShowing();
    }

    /** CommonCallBack has handled an answer with CODE (it logs the code of each answer under "result"). */
    public static boolean answered(String code) {
        // Matches any log under the "result" tag whose message ends with ">" and CODE. Earlier
        // logs stay in ShadowLog, so an answer handled before the call also counts.
        return ShadowLog.getLogsForTag("result").stream().anyMatch(l -> l.msg.endsWith(">" + code));
    }

    /** CommonCallBack has handled the answer to REQUEST (it logs the request's address, then the answer's code under "result"). */
    public static boolean answeredAfter(String request) {
        // Skips logs until one ends with REQUEST, then looks for any later "result" entry. Answers
        // logged before that request do not count.
        return ShadowLog.getLogs().stream().dropWhile(l -> !l.msg.endsWith(request)).anyMatch(l -> l.tag.equals("result"));
    }
}
