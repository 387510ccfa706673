/*
 * Binds LecturerAudioListActivity's recycler view, search button and sort radio group by id from
 * the window's decor view, and unbind nulls those three fields. No click listeners are attached
 * here; the activity sets its own.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class LecturerAudioListActivity_ViewBinding implements Unbinder {
    private LecturerAudioListActivity target;

    public LecturerAudioListActivity_ViewBinding(LecturerAudioListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LecturerAudioListActivity_ViewBinding(LecturerAudioListActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the layout, naming the field it was meant
        // for.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSearchButton = Utils.findRequiredViewAsType(source, R.id.ib_search, "field 'mSearchButton'", ImageButton.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radio_sort, "field 'mRadioGroup'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        LecturerAudioListActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSearchButton = null;
        target.mRadioGroup = null;
    }
}
