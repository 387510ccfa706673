/*
 * Wraps an inflated video share dialog layout whose root is a LinearLayout and exposes its
 * RecyclerView as a field. Both inflate overloads end in bind, which looks up the one required
 * child and throws if it is absent, so every constructed binding holds a non-null list view.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;

import androidx.viewbinding.ViewBinding;

public final class VideoShareDialogBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recyclerVideoShare;

    private VideoShareDialogBinding(LinearLayout rootView, RecyclerView recyclerVideoShare) {
        this.rootView = rootView;
        this.recyclerVideoShare = recyclerVideoShare;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static VideoShareDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VideoShareDialogBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the layout params resolve against the
        // parent, while bind still receives the inflated root. Adding the view afterwards attaches
        // it. Asking to attach with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.video_share_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VideoShareDialogBinding bind(View rootView) {
        int id;
        // The labelled block lets a failed lookup jump to one shared error path, which reports the
        // resource name of the missing ID.
        missingId:
        {
            RecyclerView recyclerVideoShare = rootView.findViewById(R.id.recycler_video_share);
            if (recyclerVideoShare == null) {
                id = R.id.recycler_video_share;
                break missingId;
            }

            return new VideoShareDialogBinding((LinearLayout) rootView, recyclerVideoShare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
