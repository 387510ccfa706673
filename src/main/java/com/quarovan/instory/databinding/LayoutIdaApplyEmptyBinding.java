/*
 * Binds a layout whose LinearLayout root holds one required TextView, tvHint, which bind finds by
 * id after either inflate overload creates the root. The single-argument inflate delegates with no
 * parent and no attaching, so the returned root is detached and has no layout params derived from
 * a parent.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
/**
 * Holds the views of layout_ida_apply_empty that have an id.
 */
public final class LayoutIdaApplyEmptyBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvHint;

    /**
     * views[0] is whatever bind found for R.id.tv_hint, and it must be a TextView or this cast
     * throws.
     */
    private LayoutIdaApplyEmptyBinding(@NonNull android.widget.LinearLayout rootView, View[] views, Object[] includes) {
        this.rootView = rootView;
        this.tvHint = (android.widget.TextView) views[0];
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdaApplyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaApplyEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_ida_apply_empty, parent, false);
        // Attaching requires a non-null parent because addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdaApplyEmptyBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.tv_hint};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // A missing tv_hint throws NullPointerException naming the resource, instead of
            // returning a binding with a null field.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        Object[] includes = new Object[0];
        return new LayoutIdaApplyEmptyBinding((android.widget.LinearLayout) rootView, views, includes);
    }
}
