// Stand-in for the Umeng analytics/push SDK (its jar does not load in the JVM host; an analytics service): only the members this app calls.
package com.umeng.message.common.inter;

public interface ITagManager {
    class Result {
        public int remain;
    }
}
