/*
 * Gives typed access to the views of the activity_login_find_phone_password layout. Both inflate
 * methods produce a root view and hand it to bind, which can also be called directly on an
 * inflated root. bind requires four children, finds them by id in a fixed order, and throws naming
 * the first absent id. A binding is constructed only when every lookup succeeds; getRoot returns
 * the same root.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.button.IMUIPrimaryButton;
import com.quarovan.library.imui.component.form.edittext.IMUIMobileInput;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginFindPhonePasswordBinding implements ViewBinding{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final IMUIPrimaryButton actionBtn;
    @NonNull
    public final TextView bindEmail;
    @NonNull
    public final IMUIMobileInput mobileInput;
    @NonNull
    public final IMUIAppBarLayout toolBar;

    /**
     * Called only by bind once every lookup has returned a view.
     */
    private ActivityLoginFindPhonePasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull IMUIPrimaryButton actionBtn, @NonNull TextView bindEmail,
            @NonNull IMUIMobileInput mobileInput, @NonNull IMUIAppBarLayout toolBar) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.bindEmail = bindEmail;
        this.mobileInput = mobileInput;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginFindPhonePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent supplies layout parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginFindPhonePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the root is added by hand below. A null parent
        // with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login_find_phone_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginFindPhonePasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // findViewById also searches the root's descendants. A view found under the right id but
        // of a different class fails with ClassCastException on assignment, not with the
        // missing-view exception.
        missingId: {
            id = R.id.actionBtn;
            IMUIPrimaryButton actionBtn = rootView.findViewById(id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.bindEmail;
            TextView bindEmail = rootView.findViewById(id);
            if (bindEmail == null) {
                break missingId;
            }

            id = R.id.mobileInput;
            IMUIMobileInput mobileInput = rootView.findViewById(id);
            if (mobileInput == null) {
                break missingId;
            }

            id = R.id.toolBar;
            IMUIAppBarLayout toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            return new ActivityLoginFindPhonePasswordBinding((RelativeLayout) rootView, actionBtn,
                    bindEmail, mobileInput, toolBar);
        }
        // Reached only through a break, so id is the first view in lookup order that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
