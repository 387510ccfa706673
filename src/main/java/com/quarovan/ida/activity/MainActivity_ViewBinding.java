/*
 * Binds MainActivity's four view fields and its three click targets, and clears them again in
 * unbind. The root layout is bound as a field without a listener. enter_tv gets a listener but no
 * field. login_tv and the privacy-policy text get both. Every listener forwards to onInjectClick,
 * which dispatches on the view id. Each required lookup fails at bind time when its id is absent
 * from the layout.
 */
package com.quarovan.ida.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;
    private View loginTvView;
    private View tvPrivacyPolicyMainView;
    private View enterTvView;

    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the search root, so the activity's content must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;
        // The root layout is only stored, because no click handler is registered for it.
        View view = Utils.findRequiredView(source, R.id.activity_main, "field 'activityMain'");
        target.activityMain = Utils.castView(view, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);

        target.ivMainWord = Utils.findRequiredViewAsType(source, R.id.iv_main_word, "field 'ivMainWord'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.login_tv, "field 'mLoginTv' and method 'onInjectClick'");
        target.mLoginTv = Utils.castView(view, R.id.login_tv, "field 'mLoginTv'", TextView.class);
        // Each clickable view is kept in a field so unbind can detach its listener.
        loginTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_privacy_policy_main, "field 'mTvPrivacypolicy' and method 'onInjectClick'");
        target.mTvPrivacypolicy = Utils.castView(view, R.id.tv_privacy_policy_main, "field 'mTvPrivacypolicy'", TextView.class);
        tvPrivacyPolicyMainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
        // enter_tv needs a listener only, because MainActivity declares no field for it.
        view = Utils.findRequiredView(source, R.id.enter_tv, "method 'onInjectClick'");
        enterTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onInjectClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.activityMain = null;
        target.ivMainWord = null;
        target.mLoginTv = null;
        target.mTvPrivacypolicy = null;

        // Clearing the listeners stops the views from calling back into the activity after
        // unbinding.
        loginTvView.setOnClickListener(null);
        loginTvView = null;
        tvPrivacyPolicyMainView.setOnClickListener(null);
        tvPrivacyPolicyMainView = null;
        enterTvView.setOnClickListener(null);
        enterTvView = null;
    }
}
