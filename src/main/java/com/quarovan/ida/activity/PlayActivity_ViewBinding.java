/*
 * Binds PlayActivity's videoPlayer field to the SampleVideo with id video_player. By default it
 * searches from the window's decor view, and it fails when the view is missing or of another type.
 * unbind clears the field and the target, and a second unbind throws IllegalStateException.
 */
package com.quarovan.ida.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.ui.video.SampleVideo;

public class PlayActivity_ViewBinding implements Unbinder {
    private PlayActivity target;

    public PlayActivity_ViewBinding(PlayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlayActivity_ViewBinding(PlayActivity target, View source) {
        this.target = target;

        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleVideo.class);
    }

    @Override
    public void unbind() {
        PlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;
    }
}
