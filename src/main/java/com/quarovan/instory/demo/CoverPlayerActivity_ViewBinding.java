/*
 * Fills CoverPlayerActivity's viewPager2 field from a view tree by ID and clears it again on
 * unbind.
 */
package com.quarovan.instory.demo;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class CoverPlayerActivity_ViewBinding implements Unbinder {

    private CoverPlayerActivity activity;

    public CoverPlayerActivity_ViewBinding(CoverPlayerActivity target, View source) {
        this.activity = target;

        // findRequiredViewAsType throws if the ID is absent from the tree or the view is not a
        // ViewPager2.
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        CoverPlayerActivity target = this.activity;
        // A second unbind fails, because the first one nulled the stored activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.viewPager2 = null;
    }
}
