/*
 * Binds a LinearLayout-rooted layout with seven required children, one ImageView and six
 * TextViews, so callers can read them as fields. Both inflate overloads end in bind, which looks
 * up each id in a fixed order and passes the results to the private constructor by index.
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
 * Holds the views of layout_ida_award_info that have an id.
 */
public final class LayoutIdaAwardInfoBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvChangeAwards;

    @NonNull
    public final android.widget.ImageView ivIdaAward1Pic;

    @NonNull
    public final android.widget.TextView tvAwardsName;

    @NonNull
    public final android.widget.TextView tvFyc;

    @NonNull
    public final android.widget.TextView tvCasenumber;

    @NonNull
    public final android.widget.TextView tvFee;

    @NonNull
    public final android.widget.TextView tvSubordinates;

    /**
     * Only views[1] is cast to ImageView, matching R.id.iv_ida_award1_pic as the second id in
     * bind; every other index must hold a TextView.
     */
    private LayoutIdaAwardInfoBinding(@NonNull android.widget.LinearLayout rootView, View[] views, Object[] includes) {
        this.rootView = rootView;
        this.tvChangeAwards = (android.widget.TextView) views[0];
        this.ivIdaAward1Pic = (android.widget.ImageView) views[1];
        this.tvAwardsName = (android.widget.TextView) views[2];
        this.tvFyc = (android.widget.TextView) views[3];
        this.tvCasenumber = (android.widget.TextView) views[4];
        this.tvFee = (android.widget.TextView) views[5];
        this.tvSubordinates = (android.widget.TextView) views[6];
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdaAwardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaAwardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only for layout params; attaching is left to the
        // explicit addView below.
        View root = inflater.inflate(R.layout.layout_ida_award_info, parent, false);
        // A true flag needs a non-null parent, since addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdaAwardInfoBinding bind(@NonNull View rootView) {
        int[] ids = {R.id.tv_change_awards, R.id.iv_ida_award1_pic, R.id.tv_awards_name, R.id.tv_fyc, R.id.tv_casenumber, R.id.tv_fee, R.id.tv_subordinates};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // Throws on the first id not found under rootView and reports its resource name.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        Object[] includes = new Object[0];
        // Throws ClassCastException if rootView is not a LinearLayout.
        return new LayoutIdaAwardInfoBinding((android.widget.LinearLayout) rootView, views, includes);
    }
}
