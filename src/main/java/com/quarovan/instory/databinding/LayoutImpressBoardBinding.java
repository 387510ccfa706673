/*
 * Binds the layout_impress_board layout, whose only bound child is an ImageView under R.id.bg
 * inside a LinearLayout root. inflate builds the tree, attaches it to the parent on request, then
 * calls bind. bind either returns the binding or throws a NullPointerException naming R.id.bg when
 * that view is absent.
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

public final class LayoutImpressBoardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bg;

    private LayoutImpressBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView bg) {
        this.rootView = rootView;
        this.bg = bg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutImpressBoardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and its layout_ attributes are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutImpressBoardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is separate from inflating; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.layout_impress_board, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutImpressBoardBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // With one lookup the only possible failure is R.id.bg, which id still holds when the
        // block breaks.
        missingId: {
            id = R.id.bg;
            ImageView bg = rootView.findViewById(id);
            if (bg == null) {
                break missingId;
            }

            // The LinearLayout cast happens only after bg is found; another root type throws
            // ClassCastException.
            return new LayoutImpressBoardBinding((LinearLayout) rootView, bg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
