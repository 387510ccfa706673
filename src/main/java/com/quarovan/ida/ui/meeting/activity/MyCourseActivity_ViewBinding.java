/*
 * Links MyCourseActivity's four view fields to views found under a root view and routes
 * toolbar_tv_right clicks to the activity's onClick through a debouncing listener. unbind clears
 * those fields and the click listener, and it throws if bindings were already cleared, so it can
 * run only once.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class MyCourseActivity_ViewBinding implements Unbinder {
    private MyCourseActivity target;

    private View toolbarTvRightView;

    public MyCourseActivity_ViewBinding(MyCourseActivity target) {
        // With no root given, binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public MyCourseActivity_ViewBinding(final MyCourseActivity target, View source) {
        this.target = target;

        View view;
        // findRequired* throws if the id is missing or the view has the wrong type, naming the
        // field in the message.
        target.listViewList = Utils.findRequiredViewAsType(source, R.id.listView_list, "field 'listViewList'", ListView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'toolbarTvRight' and method 'onClick'");
        target.toolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
        // Keeps a reference to the clickable view so unbind can remove its listener.
        toolbarTvRightView = view;
        // The debouncing listener drops a second click posted before the first one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
        target.mButtonCourse = Utils.findRequiredViewAsType(source, R.id.btn_course, "field 'mButtonCourse'", Button.class);
    }

    @Override
    public void unbind() {
        MyCourseActivity target = this.target;
        // Clearing target first makes a second unbind fail fast instead of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listViewList = null;
        target.toolbarTvRight = null;
        target.ll = null;
        target.mButtonCourse = null;

        toolbarTvRightView.setOnClickListener(null);
        toolbarTvRightView = null;
    }
}
