/*
 * Connects UserCenterFragment to its layout. Each required view is found by ID and cast into the
 * fragment's fields, and clicks on the sign-out, logout and settings views are routed through
 * debouncing listeners into the fragment's single onClick. unbind clears those fields, detaches
 * the listeners and throws if called twice.
 */
package com.quarovan.ida.ui.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; unbind also uses it to detect a second call.
     */
    private UserCenterFragment target;

    /**
     * Kept only so unbind can detach their listeners. The settings row has no field in the
     * fragment and is held only here.
     */
    private View view7f08055c;
    private View view7f080737;
    private View view7f0807bd;

    public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the ID is missing or the view has another type; the quoted text names the
        // field in that error.
        target.mIvUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mIvUserIcon'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'mTvUserSignature'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_signout, "field 'tvSignout' and method 'onClick'");
        target.tvSignout = Utils.castView(view, R.id.tv_signout, "field 'tvSignout'", TextView.class);
        view7f0807bd = view;
        // The debouncing listener ignores a repeat click that arrives too soon after the last one,
        // so onClick is not run twice by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onClick'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        view7f080737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_user_setting, "method 'onClick'");
        view7f08055c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserCenterFragment target = this.target;
        // A second unbind finds target already null and fails.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mIvUserIcon = null;
            target.mTvUserName = null;
            target.mTvUserSignature = null;
            target.mRecyclerView = null;
            target.tvSignout = null;
            target.tvLogout = null;

            // Clearing the listeners drops their references to the fragment held by the views.
            view7f0807bd.setOnClickListener(null);
            view7f0807bd = null;
            view7f080737.setOnClickListener(null);
            view7f080737 = null;
            this.view7f08055c.setOnClickListener(null);
            this.view7f08055c = null;
        }
    }
}
