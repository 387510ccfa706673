/*
 * Adds a click callback on top of StartStopListener, which supplies the page-loading calls; the
 * position is an index into the delegate's message list.
 */
package com.quarovan.instory.home.message;

import com.quarovan.instory.app.core.StartStopListener;

public interface MessageItemListener extends StartStopListener {

    void onMessageClick(int position);

}
