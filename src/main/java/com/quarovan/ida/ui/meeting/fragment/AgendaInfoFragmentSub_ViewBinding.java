/*
 * Connects AgendaInfoFragmentSub to its layout. The constructor finds the container, the list and
 * the swipe layout by id and assigns them to the fragment's fields; findRequiredViewAsType fails
 * if a view is missing or has another type. unbind sets those fields to null and clears the
 * target, so a second call throws IllegalStateException.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AgendaInfoFragmentSub_ViewBinding implements Unbinder {
  private AgendaInfoFragmentSub target;

  @UiThread
  public AgendaInfoFragmentSub_ViewBinding(AgendaInfoFragmentSub target, View source) {
    this.target = target;

    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.listViewList = Utils.findRequiredViewAsType(source, R.id.listView_list, "field 'listViewList'", ListView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_listview, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AgendaInfoFragmentSub target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll = null;
    target.listViewList = null;
    target.mSwipeLayout = null;
  }
}
