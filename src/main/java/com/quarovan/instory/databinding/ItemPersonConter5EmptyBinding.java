/*
 * Wraps the item_person_conter5_empty layout, whose root LinearLayout is the only view it exposes.
 * Both inflate methods pass the root to bind, which does no child lookups; it only checks for null
 * and casts.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;

public final class ItemPersonConter5EmptyBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the same object as rootView, since bind passes the root for both constructor
     * arguments.
     */
    @NonNull
    public final LinearLayout llPersonEmpty;

    private ItemPersonConter5EmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llPersonEmpty) {
        this.rootView = rootView;
        this.llPersonEmpty = llPersonEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonConter5EmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonConter5EmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_person_conter5_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonConter5EmptyBinding bind(@NonNull View rootView) {
        // Guards the cast below, because casting null succeeds in Java and would otherwise let a
        // null root into the @NonNull fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the item_person_conter5_empty root, or a view that
        // ItemPersonConter5Binding finds under an ll_person_empty* ID, is not a LinearLayout.
        LinearLayout llPersonEmpty = (LinearLayout) rootView;

        return new ItemPersonConter5EmptyBinding((LinearLayout) rootView, llPersonEmpty);
    }
}
