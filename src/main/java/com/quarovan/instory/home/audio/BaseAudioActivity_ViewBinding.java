/*
 * Butter Knife binder for BaseAudioActivity. The constructor attaches click listeners to the
 * control, close and player bar views, each calling the activity's matching handler, and unbind
 * removes them. DebouncingOnClickListener ignores a tap that comes right after another.
 */
package com.quarovan.instory.home.audio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class BaseAudioActivity_ViewBinding implements Unbinder {
    private BaseAudioActivity target;

    private View actionControlView;

    private View actionCloseView;

    private View audioPlayerView;

    public BaseAudioActivity_ViewBinding(final BaseAudioActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, so a layout using this binding needs all
        // three views, even though the activity checks its own lookups for null.
        view = Utils.findRequiredView(source, R.id.actionControl, "method 'onActionControlClicked1112'");
        actionControlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionControlClicked1112(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.actionClose, "method 'onActionCloseClicked1112'");
        actionCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onActionCloseClicked1112(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.audioPlayer, "method 'onAudioPlayerClicked1112'");
        audioPlayerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAudioPlayerClicked1112(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared on the first unbind, so a second call throws.
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        actionControlView.setOnClickListener(null);
        actionControlView = null;

        actionCloseView.setOnClickListener(null);
        actionCloseView = null;

        audioPlayerView.setOnClickListener(null);
        audioPlayerView = null;


    }
}
