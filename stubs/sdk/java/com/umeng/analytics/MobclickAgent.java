// Stand-in for the Umeng analytics/push SDK (its jar does not load in the JVM host; an analytics service): only the members this app calls.
package com.umeng.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Records the events it is given (nothing is sent anywhere); a test can read them.
 */
public class MobclickAgent {
    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    private static final List<String> events = new ArrayList<>();

    public static List<String> getRecordedEvents() {
        return events;
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onEvent(Context context, String eventId) {
        events.add(eventId);
    }

    public static void onEvent(Context context, String eventId, String label) {
        events.add(eventId + ":" + label);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        events.add(eventId + ":" + map);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        events.add(eventId + ":" + map);
    }

    /**
     * Does nothing here, whereas the SDK records the page visit for its page statistics.
     */
    public static void onPageStart(String page) {
    }

    public static void onPageEnd(String page) {
    }

    public static void onKillProcess(Context context) {
    }
}
