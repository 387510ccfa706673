/*
 * Click bindings for the tab bar of NoteEditorActivity. The constructor finds seven required views
 * in the source view and gives each a DebouncingOnClickListener, routing tabs 1 to 6 to
 * onView1Clicked and tab 7 to hideSoftInput. Each view is kept in a field so that unbind can
 * detach its listener and drop the reference.
 */
package com.quarovan.instory.mine.note;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class NoteEditorActivity_ViewBinding implements Unbinder {
    private NoteEditorActivity target;

    private View tabAction1View;
    private View tabAction2View;
    private View tabAction3View;
    private View tabAction4View;
    private View tabAction5View;
    private View tabAction6View;
    private View tabAction7View;

    public NoteEditorActivity_ViewBinding(NoteEditorActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; the text names the method that needed the
        // view, for use in the error message.
        view = Utils.findRequiredView(source, R.id.tabAction1, "method 'onView1Clicked'");
        tabAction1View = view;
        // Debouncing drops repeated taps that arrive before the listener resets, so a fast double
        // tap runs the handler once. The listener captures the constructor's target parameter, not
        // the field, so nulling the field in unbind does not stop clicks; only removing the
        // listeners does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onView1Clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabAction2, "method 'onView1Clicked'");
        tabAction2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onView1Clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabAction3, "method 'onView1Clicked'");
        tabAction3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onView1Clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabAction4, "method 'onView1Clicked'");
        tabAction4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onView1Clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabAction5, "method 'onView1Clicked'");
        tabAction5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onView1Clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabAction6, "method 'onView1Clicked'");
        tabAction6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onView1Clicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabAction7, "method 'hideSoftInput'");
        tabAction7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.hideSoftInput(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared first, so a second call to unbind throws instead of touching view
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        tabAction1View.setOnClickListener(null);
        tabAction1View = null;
        tabAction2View.setOnClickListener(null);
        tabAction2View = null;
        tabAction3View.setOnClickListener(null);
        tabAction3View = null;
        tabAction4View.setOnClickListener(null);
        tabAction4View = null;
        tabAction5View.setOnClickListener(null);
        tabAction5View = null;
        tabAction6View.setOnClickListener(null);
        tabAction6View = null;
        tabAction7View.setOnClickListener(null);
        tabAction7View = null;
    }
}
