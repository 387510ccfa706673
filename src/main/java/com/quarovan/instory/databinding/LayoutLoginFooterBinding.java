/*
 * Binds the layout_login_footer layout: a LinearLayout container and the library's IMUIIconCell
 * under a LinearLayout root. inflate builds the tree, optionally attaches it, and calls bind. bind
 * resolves loginLayout and then loginWechat, and only with both present calls the private
 * constructor. Otherwise it throws a NullPointerException naming the first id not found.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.cell.IMUIIconCell;

import androidx.viewbinding.ViewBinding;

public final class LayoutLoginFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout loginLayout;

    /**
     * Typed IMUIIconCell; a view of another class under R.id.loginWechat fails with
     * ClassCastException when bind assigns it.
     */
    @NonNull
    public final IMUIIconCell loginWechat;

    private LayoutLoginFooterBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout loginLayout, @NonNull IMUIIconCell loginWechat) {
        this.rootView = rootView;
        this.loginLayout = loginLayout;
        this.loginWechat = loginWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLoginFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the returned root must be added to a container by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoginFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attachment happens below and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_login_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoginFooterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // Lookups run loginLayout first. If loginLayout exists but loginWechat does not, the block
        // breaks with id equal to R.id.loginWechat.
        missingId: {
            id = R.id.loginLayout;
            LinearLayout loginLayout = rootView.findViewById(id);
            if (loginLayout == null) {
                break missingId;
            }

            id = R.id.loginWechat;
            IMUIIconCell loginWechat = rootView.findViewById(id);
            if (loginWechat == null) {
                break missingId;
            }

            // The root cast to LinearLayout follows both lookups, so a root of another type throws
            // ClassCastException only after both children are found.
            return new LayoutLoginFooterBinding((LinearLayout) rootView, loginLayout, loginWechat);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
