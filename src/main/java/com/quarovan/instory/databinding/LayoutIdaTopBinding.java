/*
 * Binds the layout_ida_top layout: it inflates or accepts a root view, resolves five children by
 * id in a fixed order, and stores them in final fields next to the LinearLayout root. Two of the
 * children are typed as the library's IMUIIdaTopLayout. bind is the only path to the private
 * constructor. It either returns a binding with every field non-null or throws for the first id it
 * cannot find.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.viewgroup.IMUIIdaTopLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutIdaTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up as IMUIIdaTopLayout; a view of another class under top_awards_info fails at
     * assignment with ClassCastException.
     */
    @NonNull
    public final IMUIIdaTopLayout topAwardsInfo;

    @NonNull
    public final LinearLayout topPayInfo;

    @NonNull
    public final IMUIIdaTopLayout topUserInfo;

    @NonNull
    public final TextView tvSubcomit;

    @NonNull
    public final TextView tvSubcomit2;

    private LayoutIdaTopBinding(@NonNull LinearLayout rootView, @NonNull IMUIIdaTopLayout topAwardsInfo,
            @NonNull LinearLayout topPayInfo, @NonNull IMUIIdaTopLayout topUserInfo,
            @NonNull TextView tvSubcomit, @NonNull TextView tvSubcomit2) {
        this.rootView = rootView;
        this.topAwardsInfo = topAwardsInfo;
        this.topPayInfo = topPayInfo;
        this.topUserInfo = topUserInfo;
        this.tvSubcomit = tvSubcomit;
        this.tvSubcomit2 = tvSubcomit2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIdaTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIdaTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root LayoutParams from that parent;
        // addView below then uses them when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_ida_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIdaTopBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // Lookups stop at the first null. For example, if top_awards_info, top_pay_info and
        // top_user_info are present but tv_subcomit is absent, id is R.id.tv_subcomit at the break
        // and tv_subcomit2 is never checked.
        missingId: {
            id = R.id.top_awards_info;
            IMUIIdaTopLayout topAwardsInfo = rootView.findViewById(id);
            if (topAwardsInfo == null) {
                break missingId;
            }

            id = R.id.top_pay_info;
            LinearLayout topPayInfo = rootView.findViewById(id);
            if (topPayInfo == null) {
                break missingId;
            }

            id = R.id.top_user_info;
            IMUIIdaTopLayout topUserInfo = rootView.findViewById(id);
            if (topUserInfo == null) {
                break missingId;
            }

            id = R.id.tv_subcomit;
            TextView tvSubcomit = rootView.findViewById(id);
            if (tvSubcomit == null) {
                break missingId;
            }

            id = R.id.tv_subcomit2;
            TextView tvSubcomit2 = rootView.findViewById(id);
            if (tvSubcomit2 == null) {
                break missingId;
            }

            return new LayoutIdaTopBinding((LinearLayout) rootView, topAwardsInfo, topPayInfo,
                    topUserInfo, tvSubcomit, tvSubcomit2);
        }
        // getResourceName maps the stored int back to a package:type/entry string such as one
        // ending in id/tv_subcomit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
