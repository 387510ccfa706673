/*
 * Wraps an inflated address layout whose root is a LinearLayout and gives typed access to its
 * sixteen child views that have an id. Callers either inflate the layout through one of the
 * inflate overloads or hand an existing root to bind. Both paths end in bind, which finds every
 * child by id, fails on the first missing one, and passes the found views in a fixed order to the
 * private constructor. The constructor depends on that order, so the id array in bind and the
 * index used for each cast must always change together.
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
 * Holds the views of layout_ida_address that have an id.
 */
public final class LayoutIdaAddressBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final android.widget.EditText etLinkMan;

    @NonNull
    public final com.quarovan.instory.mine.appeal.CustomMobileInputTextNormal mobileInput2;

    @NonNull
    public final android.view.View v1;

    @NonNull
    public final android.view.View v2;

    @NonNull
    public final android.widget.EditText etPostalCode;

    @NonNull
    public final android.view.View v4;

    @NonNull
    public final android.widget.EditText etDetailedAddress;

    @NonNull
    public final android.view.View v5;

    @NonNull
    public final android.widget.LinearLayout llIdaArea2;

    @NonNull
    public final android.widget.TextView tvAddressHint;

    @NonNull
    public final android.widget.LinearLayout llIdaPostalCode;

    @NonNull
    public final android.widget.LinearLayout llIdaLinkMan;

    @NonNull
    public final android.widget.LinearLayout llIdaMobile;

    @NonNull
    public final android.view.View v3;

    @NonNull
    public final android.widget.LinearLayout llIdaDetailedAddress;

    @NonNull
    public final android.widget.TextView tvCity;

    /**
     * Each views slot is cast by position: index i holds the view found for the i-th id in bind,
     * so views[1] must be a CustomMobileInputTextNormal and views[15] a TextView, or a
     * ClassCastException is thrown here.
     */
    private LayoutIdaAddressBinding(@NonNull android.widget.LinearLayout rootView, View[] views, Object[] includes) {
        this.rootView = rootView;
        this.etLinkMan = (android.widget.EditText) views[0];
        this.mobileInput2 = (com.quarovan.instory.mine.appeal.CustomMobileInputTextNormal) views[1];
        this.v1 = (android.view.View) views[2];
        this.v2 = (android.view.View) views[3];
        this.etPostalCode = (android.widget.EditText) views[4];
        this.v4 = (android.view.View) views[5];
        this.etDetailedAddress = (android.widget.EditText) views[6];
        this.v5 = (android.view.View) views[7];
        this.llIdaArea2 = (android.widget.LinearLayout) views[8];
        this.tvAddressHint = (android.widget.TextView) views[9];
        this.llIdaPostalCode = (android.widget.LinearLayout) views[10];
        this.llIdaLinkMan = (android.widget.LinearLayout) views[11];
        this.llIdaMobile = (android.widget.LinearLayout) views[12];
        this.v3 = (android.view.View) views[13];
        this.llIdaDetailedAddress = (android.widget.LinearLayout) views[14];
        this.tvCity = (android.widget.TextView) views[15];
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdaAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater even when not attaching, so the root gets layout
        // params generated from that parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.layout_ida_address, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdaAddressBinding bind(@NonNull View rootView) {
        // Position in this array is the index the constructor reads; for example R.id.tv_city is
        // at index 15 and becomes tvCity.
        int[] ids = {R.id.et_link_man, R.id.mobileInput2, R.id.v1, R.id.v2, R.id.et_postal_code, R.id.v4, R.id.et_detailed_address, R.id.v5, R.id.ll_ida_area2, R.id.tv_address_hint, R.id.ll_ida_postal_code, R.id.ll_ida_link_man, R.id.ll_ida_mobile, R.id.v3, R.id.ll_ida_detailed_address, R.id.tv_city};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            // The first id with no matching view stops binding with its resource name in the
            // message, so a partly filled binding is never returned.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        Object[] includes = new Object[0];
        // The passed root must itself be a LinearLayout; any other root type throws
        // ClassCastException.
        return new LayoutIdaAddressBinding((android.widget.LinearLayout) rootView, views, includes);
    }
}
