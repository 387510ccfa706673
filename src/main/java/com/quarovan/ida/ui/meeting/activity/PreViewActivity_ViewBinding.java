/*
 * Connects PreViewActivity's list and toolbar right text view, sends that text view's clicks to
 * onClick through ButterKnife's debouncing listener, and clears both on unbind.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class PreViewActivity_ViewBinding implements Unbinder {
    private PreViewActivity target;

    private View toolbarTvRightView;

    public PreViewActivity_ViewBinding(PreViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PreViewActivity_ViewBinding(final PreViewActivity target, View source) {
        this.target = target;

        View view;
        target.listViewList = Utils.findRequiredViewAsType(source, R.id.listView_list, "field 'listViewList'", ListView.class);
        // The toolbar text is both a field and a click source, so it is found once, cast for the
        // field, and kept so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.toolbar_tv_right, "field 'toolbarTvRight' and method 'onClick'");
        target.toolbarTvRight = Utils.castView(view, R.id.toolbar_tv_right, "field 'toolbarTvRight'", TextView.class);
        toolbarTvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        PreViewActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listViewList = null;
        target.toolbarTvRight = null;

        toolbarTvRightView.setOnClickListener(null);
        toolbarTvRightView = null;
    }
}
