/*
 * Connects AccountSecurityActivity to its layout. The constructor looks up the three labels and
 * three rows by id, assigns them to the activity's fields, and gives each row a debounced listener
 * that forwards to onViewClicked. The rows are also kept in this object's own fields so unbind can
 * remove those listeners. The constructor needs the layout already set, and unbind may run only
 * once.
 */
package com.quarovan.ida.activity.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
    private AccountSecurityActivity target;

    private View rlMoblieView;
    private View rlPasswordView;
    private View rlEmailView;

    public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
        // Uses the window's decor view as the root for lookups, so the layout must already be
        // inflated.
        this(target, target.getWindow().getDecorView());
    }

    public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
        this.target = target;

        target.mTvMoblie = Utils.findRequiredViewAsType(source, R.id.tv_moblie, "field 'mTvMoblie'", TextView.class);
        target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'mTvEmail'", TextView.class);
        target.mTvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'mTvPassword'", TextView.class);
        View view;
        // findRequiredView throws if the id is missing, and castView then checks that the view is
        // a RelativeLayout. The assignment inside the call keeps the raw view in the local
        // variable for the listener.
        target.rlMoblie = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_moblie, "field 'rlMoblie' and method 'onViewClicked'"), R.id.rl_moblie, "field 'rlMoblie'", RelativeLayout.class);
        rlMoblieView = view;
        // The debouncing listener ignores further clicks until the main thread runs its reset, so
        // a quick double tap starts only one child screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.rlPassword = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_password, "field 'rlPassword' and method 'onViewClicked'"), R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
        rlPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });

        target.rlEmail = Utils.castView(view = Utils.findRequiredView(source, R.id.rl_email, "field 'rlEmail' and method 'onViewClicked'"), R.id.rl_email, "field 'rlEmail'", RelativeLayout.class);
        rlEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        AccountSecurityActivity target = this.target;
        // Because target is cleared just below, a second call to unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views.
        target.mTvMoblie = null;
        target.mTvEmail = null;
        target.mTvPassword = null;
        target.rlMoblie = null;
        target.rlPassword = null;
        target.rlEmail = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        rlMoblieView.setOnClickListener(null);
        rlMoblieView = null;
        rlPasswordView.setOnClickListener(null);
        rlPasswordView = null;
        rlEmailView.setOnClickListener(null);
        rlEmailView = null;
    }
}
