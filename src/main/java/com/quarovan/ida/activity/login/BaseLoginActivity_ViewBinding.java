/*
 * Attaches BaseLoginActivity's onBaseClick to five views: the WeChat, Facebook, Instagram and QQ
 * buttons and the password-or-code toggle. Each view is found by id under the given root and gets
 * a debounced listener. The views are kept in fields only so unbind can detach those listeners,
 * and none is assigned to the activity. Any layout using this binding must contain all five ids.
 */
package com.quarovan.ida.activity.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quarovan.ida.R;

public class BaseLoginActivity_ViewBinding implements Unbinder {
    private BaseLoginActivity target;

    private View wechatView;
    private View facebookView;
    private View instagramView;
    private View qqView;
    private View passwordOrCodeView;

    public BaseLoginActivity_ViewBinding(BaseLoginActivity target) {
        // Looks up views inside the window's decor view, so the layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public BaseLoginActivity_ViewBinding(final BaseLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and its message names onBaseClick.
        view = Utils.findRequiredView(source, R.id.btn_third_part_wechat, "method 'onBaseClick'");
        this.wechatView = view;
        // Each listener forwards the clicked view, so onBaseClick tells the buttons apart by
        // getId.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBaseClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_third_part_facebook, "method 'onBaseClick'");
        this.facebookView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBaseClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_third_part_instagram, "method 'onBaseClick'");
        this.instagramView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBaseClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_third_part_qq, "method 'onBaseClick'");
        this.qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBaseClick(view);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_passord_or_code, "method 'onBaseClick'");
        this.passwordOrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBaseClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Because target is cleared next, a second call to unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listeners drops the references they hold to the activity.
        wechatView.setOnClickListener(null);
        wechatView = null;
        facebookView.setOnClickListener(null);
        facebookView = null;
        instagramView.setOnClickListener(null);
        instagramView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        passwordOrCodeView.setOnClickListener(null);
        passwordOrCodeView = null;
    }
}
