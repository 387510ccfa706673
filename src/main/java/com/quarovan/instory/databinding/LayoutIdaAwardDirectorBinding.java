/*
 * Gives typed access to seventeen TextViews inside a LinearLayout-rooted layout: tvFeeHint, four
 * numbered groups of three (tvFyc, tvNumberCase and tvFee with suffixes 1 to 4), and four tvCrew
 * views. inflate creates the root and optionally adds it to a parent. bind then looks up every id,
 * throws on the first absent one, and hands the ordered view array to the private constructor. The
 * index used for each field in the constructor must match the position of its id in bind.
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
 * Holds the views of layout_ida_award_director that have an id.
 */
public final class LayoutIdaAwardDirectorBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.TextView tvFeeHint;

    @NonNull
    public final android.widget.TextView tvFyc1;

    @NonNull
    public final android.widget.TextView tvNumberCase1;

    @NonNull
    public final android.widget.TextView tvFee1;

    @NonNull
    public final android.widget.TextView tvFyc2;

    @NonNull
    public final android.widget.TextView tvNumberCase2;

    @NonNull
    public final android.widget.TextView tvFee2;

    @NonNull
    public final android.widget.TextView tvFyc3;

    @NonNull
    public final android.widget.TextView tvNumberCase3;

    @NonNull
    public final android.widget.TextView tvFee3;

    @NonNull
    public final android.widget.TextView tvFyc4;

    @NonNull
    public final android.widget.TextView tvNumberCase4;

    @NonNull
    public final android.widget.TextView tvFee4;

    @NonNull
    public final android.widget.TextView tvCrew1;

    @NonNull
    public final android.widget.TextView tvCrew2;

    @NonNull
    public final android.widget.TextView tvCrew3;

    @NonNull
    public final android.widget.TextView tvCrew4;

    /**
     * Indices follow the id array in bind: the numbered groups fill indices 1 to 12 in steps of
     * three, so tvFyc2, tvNumberCase2 and tvFee2 are views[4], views[5] and views[6], and the
     * tvCrew views follow at 13 to 16.
     */
    private LayoutIdaAwardDirectorBinding(@NonNull android.widget.LinearLayout rootView, View[] views, Object[] includes) {
        this.rootView = rootView;
        this.tvFeeHint = (android.widget.TextView) views[0];
        this.tvFyc1 = (android.widget.TextView) views[1];
        this.tvNumberCase1 = (android.widget.TextView) views[2];
        this.tvFee1 = (android.widget.TextView) views[3];
        this.tvFyc2 = (android.widget.TextView) views[4];
        this.tvNumberCase2 = (android.widget.TextView) views[5];
        this.tvFee2 = (android.widget.TextView) views[6];
        this.tvFyc3 = (android.widget.TextView) views[7];
        this.tvNumberCase3 = (android.widget.TextView) views[8];
        this.tvFee3 = (android.widget.TextView) views[9];
        this.tvFyc4 = (android.widget.TextView) views[10];
        this.tvNumberCase4 = (android.widget.TextView) views[11];
        this.tvFee4 = (android.widget.TextView) views[12];
        this.tvCrew1 = (android.widget.TextView) views[13];
        this.tvCrew2 = (android.widget.TextView) views[14];
        this.tvCrew3 = (android.widget.TextView) views[15];
        this.tvCrew4 = (android.widget.TextView) views[16];
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdaAwardDirectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaAwardDirectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still lets the inflater build layout params from
        // the parent, while the actual addView happens only when it is requested.
        View root = inflater.inflate(R.layout.layout_ida_award_director, parent, false);
        // A true flag with a null parent fails with NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdaAwardDirectorBinding bind(@NonNull View rootView) {
        // There are seventeen ids; inserting one in the middle shifts every later index the
        // constructor reads, so both lists must be changed together.
        int[] ids = {R.id.tv_fee_hint, R.id.tv_fyc1, R.id.tv_number_case1, R.id.tv_fee1, R.id.tv_fyc2, R.id.tv_number_case2, R.id.tv_fee2, R.id.tv_fyc3, R.id.tv_number_case3, R.id.tv_fee3, R.id.tv_fyc4, R.id.tv_number_case4, R.id.tv_fee4, R.id.tv_crew1, R.id.tv_crew2, R.id.tv_crew3, R.id.tv_crew4};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // Stops at the first missing id and names it through getResourceName, so callers never
            // receive a binding with null fields.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        Object[] includes = new Object[0];
        // rootView must itself be a LinearLayout; any other root type throws ClassCastException.
        return new LayoutIdaAwardDirectorBinding((android.widget.LinearLayout) rootView, views, includes);
    }
}
