/*
 * Gives typed access to the views of the activity_login_bind_phone layout through final public
 * fields. The two inflate methods build the view tree and pass its root to bind. bind finds the
 * four required children by id in order and throws as soon as one is absent. Only a complete set
 * reaches the private constructor, and getRoot returns the root that bind was given.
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

public final class ActivityLoginBindPhoneBinding implements ViewBinding{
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
     * Reached only from bind once all four lookups have succeeded, so none of these arguments is
     * null.
     */
    private ActivityLoginBindPhoneBinding(@NonNull RelativeLayout rootView,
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
    public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached: no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed on to the inflater; the root is added to the parent below
        // instead. A null parent together with attachToParent true therefore throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login_bind_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBindPhoneBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // findViewById searches the root and its descendants. A view found under the right id but
        // with a different class fails with ClassCastException on assignment, not with the
        // missing-view exception below.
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

            return new ActivityLoginBindPhoneBinding((RelativeLayout) rootView, actionBtn, bindEmail,
                    mobileInput, toolBar);
        }
        // Only a break reaches here, so id is the first view in lookup order that was not found.
        // Any later ones go unreported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
