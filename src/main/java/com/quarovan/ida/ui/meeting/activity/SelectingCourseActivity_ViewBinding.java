/*
 * Connects a SelectingCourseActivity to its layout by looking up the list view, right toolbar
 * text, linear layout and swipe-refresh layout under a source view, storing them in the activity's
 * fields. It also routes debounced clicks on the toolbar text to the activity's onClick. unbind
 * reverses all of this and may run only once, because target is already null on a second call.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class SelectingCourseActivity_ViewBinding implements Unbinder {
  private SelectingCourseActivity target;

  private View view7f080651;

  public SelectingCourseActivity_ViewBinding(SelectingCourseActivity target) {
    // Every lookup below searches from the activity window's decor view, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelectingCourseActivity_ViewBinding(final SelectingCourseActivity target, View source) {
    this.target = target;

    View view;
    target.listViewList = Utils.findRequiredViewAsType(source, R.id.listView_list, "field 'listViewList'", ListView.class);
    // The description names both the field and the onClick method, so a missing view produces an
    // error that mentions both uses.
    view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'toolbarTvRight' and method 'onClick'");
    target.toolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
    // The view is kept here only so that unbind can remove its click listener.
    view7f080651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout_listview, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SelectingCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind call fail instead of running the cleanup
    // again.
    this.target = null;

    target.listViewList = null;
    target.toolbarTvRight = null;
    target.ll = null;
    target.mSwipeLayout = null;

    view7f080651.setOnClickListener(null);
    view7f080651 = null;
  }
}
