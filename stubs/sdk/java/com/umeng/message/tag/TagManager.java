// Stand-in for the Umeng analytics/push SDK (its jar does not load in the JVM host; an analytics service): only the members this app calls.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the device's push tags in memory.
 */
public class TagManager {
    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    public interface TagListCallBack {
        void onMessage(boolean success, List<String> tags);
    }

    private final List<String> tags = new ArrayList<>();

    public synchronized void getTags(TagListCallBack callBack) {
        callBack.onMessage(true, new ArrayList<>(tags));
    }

    public synchronized void addTags(TCallBack callBack, String... add) {
        for (String tag : add) {
            if (!tags.contains(tag)) {
                tags.add(tag);
            }
        }
        // Always reports success on the calling thread; the real TagManager syncs tags with
        // Umeng's server asynchronously and can fail.
        callBack.onMessage(true, new ITagManager.Result());
    }

    public synchronized void deleteTags(TCallBack callBack, String... remove) {
        tags.removeAll(Arrays.asList(remove));
        callBack.onMessage(true, new ITagManager.Result());
    }
}
