/*
 * Binds the fragment_home_honor_page layout: a ConstraintLayout root that must hold a TextView
 * with id textView. Each inflate overload inflates the layout and passes the root to bind. bind
 * returns a binding only after finding that view, and otherwise throws a NullPointerException
 * whose message names the missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeHonorPageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    public final TextView textView;

    private FragmentHomeHonorPageBinding(
            @NonNull ConstraintLayout rootView,
            TextView textView
    ) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeHonorPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeHonorPageBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated without attaching. A true attachToParent then adds the root to parent, which
        // must not be null.
        View root = inflater.inflate(R.layout.fragment_home_honor_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeHonorPageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Casting fails with ClassCastException when the root is some other view type.
            return new FragmentHomeHonorPageBinding(
                    (ConstraintLayout) rootView,
                    textView
            );
        }
        // Only the break reaches here, so id is R.id.textView.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
