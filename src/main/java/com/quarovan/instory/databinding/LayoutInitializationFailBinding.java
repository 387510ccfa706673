/*
 * Binds the layout_initialization_fail layout, whose root is a RelativeLayout holding an ImageView
 * and a TextView. The inflate overloads build and optionally attach the tree, then call bind. bind
 * looks up iv_empty and then tv_prompt, and builds the binding only if both exist. getRoot returns
 * the root as a RelativeLayout, unlike the LinearLayout roots of its siblings.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutInitializationFailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final TextView tvPrompt;

    private LayoutInitializationFailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivEmpty, @NonNull TextView tvPrompt) {
        this.rootView = rootView;
        this.ivEmpty = ivEmpty;
        this.tvPrompt = tvPrompt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInitializationFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInitializationFailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false; when attachToParent is true the root is added below, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_initialization_fail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInitializationFailBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // iv_empty is checked first. If both views are absent, the break leaves id at
        // R.id.iv_empty and tv_prompt is never searched.
        missingId: {
            id = R.id.iv_empty;
            ImageView ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.tv_prompt;
            TextView tvPrompt = rootView.findViewById(id);
            if (tvPrompt == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after both
            // children were found.
            return new LayoutInitializationFailBinding((RelativeLayout) rootView, ivEmpty, tvPrompt);
        }
        // getResourceName makes the failing id readable in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
