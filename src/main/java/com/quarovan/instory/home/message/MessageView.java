/*
 * Callbacks the message delegate uses to drive the list screen's refresh and load-more controls,
 * adding to Reloadable, StateListener and RetryListener.
 */
package com.quarovan.instory.home.message;

import com.quarovan.instory.app.core.Reloadable;
import com.quarovan.instory.app.core.RetryListener;
import com.quarovan.instory.app.core.StateListener;

public interface MessageView
        extends Reloadable, StateListener, RetryListener {

    /**
     * An empty answer: stops the refresh indicator.
     */
    void finishRefresh();

    /**
     * Stops the load-more indicator, for example when an empty answer arrives.
     */
    void onLoadMoreFinished();
}
