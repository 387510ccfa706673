/*
 * Holds typed references to the views of the fragment_cia_honor layout: a CoordinatorLayout root
 * and six required children. Both inflate overloads end in bind, and callers with an already
 * inflated tree can call bind directly. bind looks each child up by id in a fixed order and builds
 * an instance only when all six are found, so every field of a returned binding is non-null.
 * Fields are set once and never change, so a binding stays tied to one view tree.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.quarovan.ida.R;
import com.quarovan.instory.home.widget.FooterLogoView;
import com.quarovan.library.imui.component.refreshlayout.IMUIRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentCiaHonorBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    public final FooterLogoView bottomLogoView;

    public final ImageView ivCiaAward;

    public final androidx.recyclerview.widget.RecyclerView recyclerCiaHonor;

    public final IMUIRefreshLayout refreshLayout;

    public final com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout;

    public final TextView tvCiaHonorName;

    /**
     * Private, so bind is the only caller and every argument has already passed its null check.
     */
    private FragmentCiaHonorBinding(
            @NonNull CoordinatorLayout rootView,
            FooterLogoView bottomLogoView,
            ImageView ivCiaAward,
            androidx.recyclerview.widget.RecyclerView recyclerCiaHonor,
            IMUIRefreshLayout refreshLayout,
            com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout,
            TextView tvCiaHonorName
    ) {
        this.rootView = rootView;
        this.bottomLogoView = bottomLogoView;
        this.ivCiaAward = ivCiaAward;
        this.recyclerCiaHonor = recyclerCiaHonor;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
        this.tvCiaHonorName = tvCiaHonorName;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCiaHonorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied and the view
        // is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCiaHonorBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false here and calling addView afterwards lets parent supply layout params while
        // this method decides attachment. If attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_cia_honor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCiaHonorBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up. When the labeled block is left early, the
        // message names the view that failed. Lookups run in a fixed order, so if both
        // bottomLogoView and tv_cia_honor_name are absent, only bottomLogoView is reported.
        int id;
        missingId: {
            id = R.id.bottomLogoView;
            FooterLogoView bottomLogoView = rootView.findViewById(id);
            if (bottomLogoView == null) {
                break missingId;
            }

            id = R.id.iv_cia_award;
            ImageView ivCiaAward = rootView.findViewById(id);
            if (ivCiaAward == null) {
                break missingId;
            }

            id = R.id.recycler_cia_honor;
            androidx.recyclerview.widget.RecyclerView recyclerCiaHonor = rootView.findViewById(id);
            if (recyclerCiaHonor == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            IMUIRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_cia_honor_name;
            TextView tvCiaHonorName = rootView.findViewById(id);
            if (tvCiaHonorName == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded. The cast throws ClassCastException if
            // the root is not a CoordinatorLayout.
            return new FragmentCiaHonorBinding(
                    (CoordinatorLayout) rootView,
                    bottomLogoView,
                    ivCiaAward,
                    recyclerCiaHonor,
                    refreshLayout,
                    toolbarLayout,
                    tvCiaHonorName
            );
        }
        // getResourceName turns the int id into its package:id/name form for the message.
        throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
        );
    }
}
