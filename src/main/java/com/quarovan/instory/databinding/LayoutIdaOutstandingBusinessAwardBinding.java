/*
 * Binds layout_ida_outstanding_business_award, which has two views of its own and three included
 * layouts. Bind first finds rl_awards1 and tv_select_awards1 by id. It then finds the root of each
 * included layout by its include id and binds that root with the included layout's own binding
 * class. The constructor stores all five results as typed fields, so a binding that bind returns
 * has every field set. Any missing id throws NullPointerException during bind.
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
 * Holds the views of layout_ida_outstanding_business_award that have an id.
 */
public final class LayoutIdaOutstandingBusinessAwardBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final LayoutIdaAwardInfoType2Binding awardInfo;

    @NonNull
    public final LayoutIdaAwardDirectorBinding fee;

    @NonNull
    public final LayoutIdaAwardInfoBinding award;

    @NonNull
    public final android.widget.RelativeLayout rlAwards1;

    @NonNull
    public final android.widget.TextView tvSelectAwards1;

    /**
     * Bind fills includes in the order award_info, fee, award, and views in the order rl_awards1,
     * tv_select_awards1; the casts here depend on both orders.
     */
    private LayoutIdaOutstandingBusinessAwardBinding(@NonNull android.widget.LinearLayout rootView, View[] views, Object[] includes) {
        this.rootView = rootView;
        this.awardInfo = (LayoutIdaAwardInfoType2Binding) includes[0];
        this.fee = (LayoutIdaAwardDirectorBinding) includes[1];
        this.award = (LayoutIdaAwardInfoBinding) includes[2];
        this.rlAwards1 = (android.widget.RelativeLayout) views[0];
        this.tvSelectAwards1 = (android.widget.TextView) views[1];
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdaOutstandingBusinessAwardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaOutstandingBusinessAwardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; when attachToParent is true, addView below does it, and
        // the root returned is still the layout's own root.
        View root = inflater.inflate(R.layout.layout_ida_outstanding_business_award, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdaOutstandingBusinessAwardBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.rl_awards1, R.id.tv_select_awards1};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // There is one slot per included layout, checked in turn, so a missing include is reported
        // by its include id.
        Object[] includes = new Object[3];
        View include0 = rootView.findViewById(R.id.award_info);
        if (include0 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.award_info));
        }
        // Binding the included root with its own binding class gives typed access to the included
        // layout's views through awardInfo; fee and award are built the same way below.
        includes[0] = LayoutIdaAwardInfoType2Binding.bind(include0);
        View include1 = rootView.findViewById(R.id.fee);
        if (include1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.fee));
        }
        includes[1] = LayoutIdaAwardDirectorBinding.bind(include1);
        View include2 = rootView.findViewById(R.id.award);
        if (include2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.award));
        }
        includes[2] = LayoutIdaAwardInfoBinding.bind(include2);
        return new LayoutIdaOutstandingBusinessAwardBinding((android.widget.LinearLayout) rootView, views, includes);
    }
}
