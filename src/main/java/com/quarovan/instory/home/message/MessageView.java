package com.quarovan.instory.home.message;

import com.quarovan.instory.app.core.Reloadable;
import com.quarovan.instory.app.core.RetryListener;
import com.quarovan.instory.app.core.ShowHideListener;
import com.quarovan.instory.app.core.StateListener;

/**
 * Gathers the screen callbacks that the message paging logic drives through one reference.
 */
public interface MessageView
        extends Reloadable, ShowHideListener, StateListener, RetryListener {

}
