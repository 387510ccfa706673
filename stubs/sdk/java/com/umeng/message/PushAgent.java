// Stand-in for the Umeng analytics/push SDK (its jar does not load in the JVM host; an analytics service): only the members this app calls.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static PushAgent instance;
    private final TagManager tagManager = new TagManager();

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Does nothing here, whereas the SDK records an app launch for push statistics.
     */
    public void onAppStart() {
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
