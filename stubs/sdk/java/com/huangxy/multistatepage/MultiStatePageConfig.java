// Stand-in for huangxy MultiStatePage (not served here): only the members this app calls.
package com.huangxy.multistatepage;

/** Layouts used by a MultiStatePageManager instead of its built-in state views. */
public class MultiStatePageConfig {
    int emptyLayout;

    /** Layout shown for the empty state. */
    public MultiStatePageConfig setEmptyLayout(int layoutRes) {
        emptyLayout = layoutRes;
        return this;
    }
}
