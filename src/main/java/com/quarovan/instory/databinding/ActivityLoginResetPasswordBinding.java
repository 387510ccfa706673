/*
 * Gives typed access to the views of the activity_login_reset_password layout: an action button,
 * two password fields and a toolbar. The inflate methods produce a root and pass it to bind, which
 * can also wrap an existing root. bind finds the four required children by id in a fixed order. It
 * builds the binding only when all are present, otherwise it throws naming the first missing id.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIPrimaryButton;
import com.quarovan.library.imui.component.form.edittext.IMUIPasswordField;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginResetPasswordBinding implements ViewBinding{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final IMUIPrimaryButton actionBtn;
    /**
     * Has the same type as passwordField, so only their ids in the layout keep the two fields
     * apart.
     */
    @NonNull
    public final IMUIPasswordField passwordConfirm;
    @NonNull
    public final IMUIPasswordField passwordField;
    @NonNull
    public final IMUIAppBarLayout toolBar;

    /**
     * Called only by bind once all four lookups have succeeded.
     */
    private ActivityLoginResetPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull IMUIPrimaryButton actionBtn, @NonNull IMUIPasswordField passwordConfirm,
            @NonNull IMUIPasswordField passwordField, @NonNull IMUIAppBarLayout toolBar) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.passwordConfirm = passwordConfirm;
        this.passwordField = passwordField;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout parameters here; the root is attached separately below. A
        // null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login_reset_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginResetPasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // The lookups stop at the first null, with id left on that view. If passwordConfirm is
        // absent, for example, passwordField and toolBar are never looked up.
        missingId: {
            id = R.id.actionBtn;
            IMUIPrimaryButton actionBtn = rootView.findViewById(id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.passwordConfirm;
            IMUIPasswordField passwordConfirm = rootView.findViewById(id);
            if (passwordConfirm == null) {
                break missingId;
            }

            id = R.id.passwordField;
            // Because both password views share a class, an id swapped in the layout would not
            // fail here; the two fields would simply be swapped.
            IMUIPasswordField passwordField = rootView.findViewById(id);
            if (passwordField == null) {
                break missingId;
            }

            id = R.id.toolBar;
            IMUIAppBarLayout toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            return new ActivityLoginResetPasswordBinding((RelativeLayout) rootView, actionBtn,
                    passwordConfirm, passwordField, toolBar);
        }
        // Reached only through a break, so the exception names the first missing view in lookup
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
