/*
 * Links the fragment's mRecyclerView field to the required view main_pager_recycler_view in the
 * given root. unbind clears the field and may run only once.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class HundredPersonFragment_ViewBinding implements Unbinder {
    private HundredPersonFragment target;

    public HundredPersonFragment_ViewBinding(HundredPersonFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.main_pager_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HundredPersonFragment target = this.target;
        // A second unbind throws, because target was nulled by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
