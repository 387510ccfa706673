/*
 * Turns a jump event into a screen. dispatchEventModel unpacks an EventTouchModel, dispatchEvent
 * passes its action and data on, and handleAction opens the event's URL in the web view and
 * reports whether anything opened.
 */
package com.quarovan.instory.common;

import android.text.TextUtils;

import com.quarovan.instory.app.repository.model.EventTouchModel;
import com.quarovan.instory.factory.ActivityNavigator;

/**
 * Runs the jump events of ads, banners, pushes, deep links and messages. Each returns false when
 * the event cannot be handled, so the caller falls back (toast or home screen).
 */
public class EventRouter {

    /** Target data of an event. */
    public interface TouchTarget {
        long getId();

        String getType();

        String getUrl();
    }

    public static boolean handleAction(String action, TouchTarget data) {
        // Needs a non-empty action and non-null data; with either one missing, nothing opens.
        if (TextUtils.isEmpty(action) || data == null) {
            return false;
        }
        // Only events that carry a page address are known here; it opens in the web view.
        if (!TextUtils.isEmpty(data.getUrl())) {
            ActivityNavigator.openWebViewWithUrl(data.getUrl());
            return true;
        }
        return false;
    }

    public static boolean dispatchEvent(int origin, String action, TouchTarget data) {
        return handleAction(action, data);
    }

    public static boolean dispatchEventModel(EventTouchModel model) {
        if (model == null) {
            return false;
        }
        // A model whose action or data is null still gets here, and handleAction then returns
        // false.
        return dispatchEvent(model.getEventOrigin(), model.getAction(), model.getData());
    }
}
