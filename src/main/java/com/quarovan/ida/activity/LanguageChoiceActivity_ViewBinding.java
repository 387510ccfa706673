/*
 * Binds LanguageChoiceActivity's views by id. It fills the recycler view field and routes clicks
 * on the back and save views to onViewClicked. It keeps both clicked views so that unbind can
 * detach their listeners and clear the field.
 */
package com.quarovan.ida.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class LanguageChoiceActivity_ViewBinding implements Unbinder {

    private LanguageChoiceActivity target;
    private View viewSource;
    private View viewSource2;

    public LanguageChoiceActivity_ViewBinding(LanguageChoiceActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set when
        // binding happens.
        this(target, target.getWindow().getDecorView());
    }

    public LanguageChoiceActivity_ViewBinding(final LanguageChoiceActivity target, View source) {
        this.target = target;
        View view;
        // Each findRequired lookup throws when its id is absent, naming the field or method in the
        // message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_language, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewSource = view;
        // The debouncing listener drops further clicks until the main thread has handled the first
        // one, so a quick double tap on save starts only one language change.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
        viewSource2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        LanguageChoiceActivity target = this.target;
        // Unbinding a second time throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
        viewSource2.setOnClickListener(null);
        viewSource2 = null;
    }
}
