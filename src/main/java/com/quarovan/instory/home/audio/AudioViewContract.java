/*
 * Combines the reload, show/hide, state, retry and visibility listener interfaces into one type
 * with no members of its own.
 */
package com.quarovan.instory.home.audio;

import com.quarovan.instory.app.core.Reloadable;
import com.quarovan.instory.app.core.RetryListener;
import com.quarovan.instory.app.core.ShowHideListener;
import com.quarovan.instory.app.core.StateListener;
import com.quarovan.instory.app.core.VisibilityListener;

public interface AudioViewContract extends Reloadable, ShowHideListener, StateListener , RetryListener, VisibilityListener {
}
