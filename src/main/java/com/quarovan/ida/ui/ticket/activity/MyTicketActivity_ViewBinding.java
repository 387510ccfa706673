/*
 * Connects MyTicketActivity's tab strip and view pager to the views in its layout, and clears both
 * fields again in unbind. The one-argument constructor searches the activity's window decor view.
 * unbind may run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.R;

public class MyTicketActivity_ViewBinding implements Unbinder {
    private MyTicketActivity target;

    public MyTicketActivity_ViewBinding(MyTicketActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTicketActivity_ViewBinding(MyTicketActivity target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", SlidingTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MyTicketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewpager = null;
    }
}
