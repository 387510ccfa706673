/*
 * Looks up the activity's three views by id under a root view, assigns them to its fields, and
 * sets those fields back to null on unbind.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;
import com.quarovan.ida.widget.SampleCoverVideo;

public class LecturerVideoDetailActivity_ViewBinding implements Unbinder {

    private LecturerVideoDetailActivity target;

    public LecturerVideoDetailActivity_ViewBinding(LecturerVideoDetailActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public LecturerVideoDetailActivity_ViewBinding(LecturerVideoDetailActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing view or a wrong type throws, and the quoted field
        // name appears in the error.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.mLecturerVideoRecyclerview = Utils.findRequiredViewAsType(source, R.id.lecturer_video_recyclerview, "field 'mLecturerVideoRecyclerview'", RecyclerView.class);
        target.mDetailPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mDetailPlayer'", SampleCoverVideo.class);
    }

    @Override
    public void unbind() {
        LecturerVideoDetailActivity target = this.target;
        // A second unbind throws, because the first call has already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.mLecturerVideoRecyclerview = null;
        target.mDetailPlayer = null;
    }
}
