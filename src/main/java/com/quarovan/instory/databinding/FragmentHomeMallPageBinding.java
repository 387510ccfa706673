/*
 * Binds the fragment_home_mall_page layout: a ConstraintLayout root holding a ProgressBar with id
 * progress and a WebView with id webView. The inflate overloads send the inflated root to bind.
 * bind looks up both views in that order and throws a NullPointerException naming the first absent
 * one. A returned binding therefore has both fields non-null.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentHomeMallPageBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    public final ProgressBar progress;

    public final WebView webView;

    private FragmentHomeMallPageBinding(
            @NonNull ConstraintLayout rootView,
            ProgressBar progress,
            WebView webView
    ) {
        this.rootView = rootView;
        this.progress = progress;
        this.webView = webView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeMallPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeMallPageBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // addView runs only after inflating, so a true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_mall_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeMallPageBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. If progress and webView are both missing, the message
        // names only progress.
        int id;
        missingId: {
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a ConstraintLayout.
            return new FragmentHomeMallPageBinding(
                    (ConstraintLayout) rootView,
                    progress,
                    webView
            );
        }
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
