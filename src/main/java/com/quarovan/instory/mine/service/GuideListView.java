package com.quarovan.instory.mine.service;

import com.quarovan.instory.app.core.Reloadable;
import com.quarovan.instory.app.core.ShowHideListener;
import com.quarovan.instory.app.core.StateListener;

/**
 * app问题列表
 */
public interface GuideListView extends Reloadable, ShowHideListener, StateListener {

}
