/*
 * Keeps weak references to registered activities in one static list, so registering a screen does
 * not keep it in memory after it closes. finishAllActivities() closes those still alive and
 * empties the list. Both methods lock on the class, so adding and finishing never overlap.
 */
package com.quarovan.library.util;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the screens of one multi-step flow (e.g. the IDA application) so the flow can close them
 * all at once when it ends.
 */
public final class ActivityHelper {

    private static final List<WeakReference<Activity>> ACTIVITIES = new ArrayList<>();

    private ActivityHelper() {
    }

    public static synchronized void addActivity(Activity activity) {
        ACTIVITIES.add(new WeakReference<>(activity));
    }

    /** Finishes every kept screen that is still open and forgets them all. */
    public static synchronized void finishAllActivities() {
        for (WeakReference<Activity> ref : ACTIVITIES) {
            Activity activity = ref.get();
            // Screens already collected or already finishing are skipped, so a repeated call does
            // nothing more.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing after the loop means screens added later form a new group.
        ACTIVITIES.clear();
    }
}
