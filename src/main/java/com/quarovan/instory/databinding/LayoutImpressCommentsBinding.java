/*
 * Binds the layout_impress_comments layout: one ImageView under R.id.bg and a LinearLayout root.
 * Both inflate overloads produce the tree and then delegate to bind, which confirms bg exists
 * before calling the private constructor. When bg is missing, bind throws a NullPointerException
 * carrying that id's resource name.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutImpressCommentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bg;

    /**
     * Private, so only bind builds instances, and only after bg was found.
     */
    private LayoutImpressCommentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg) {
        this.rootView = rootView;
        this.bg = bg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImpressCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImpressCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams only; addView below does the attaching and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_impress_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImpressCommentsBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // A failed lookup jumps past the return to the error path, with id still equal to R.id.bg.
        missingId: {
            id = R.id.bg;
            ImageView bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            return new LayoutImpressCommentsBinding((LinearLayout) rootView, bg);
        }
        // Converts R.id.bg into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
