/*
 * Gives typed access to the views of the activity_login_find_email_password layout. The inflate
 * methods build the tree and pass the root to bind, which can also wrap an existing root. bind
 * looks up four required children by id in order and constructs the binding only when all are
 * present, throwing with the first missing id otherwise. The public fields are fixed for the life
 * of the instance, and getRoot returns the bound root.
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
import com.quarovan.library.imui.component.form.edittext.IMUIEditText;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginFindEmailPasswordBinding implements ViewBinding{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final IMUIPrimaryButton actionBtn;
    @NonNull
    public final TextView bindPhone;
    @NonNull
    public final IMUIEditText emailInput;
    @NonNull
    public final IMUIAppBarLayout toolBar;

    /**
     * Reached only from bind with four non-null views.
     */
    private ActivityLoginFindEmailPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull IMUIPrimaryButton actionBtn, @NonNull TextView bindPhone,
            @NonNull IMUIEditText emailInput, @NonNull IMUIAppBarLayout toolBar) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.bindPhone = bindPhone;
        this.emailInput = emailInput;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginFindEmailPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the layout with no parent and attaches it nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginFindEmailPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching happens separately so it can
        // be skipped. With attachToParent true the parent must not be null, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_login_find_email_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginFindEmailPasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Lookups stop at the first null: id keeps that view's id and control jumps past the
        // constructor call. If actionBtn is missing, none of the other three are looked up.
        missingId: {
            id = R.id.actionBtn;
            IMUIPrimaryButton actionBtn = rootView.findViewById(id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.bindPhone;
            TextView bindPhone = rootView.findViewById(id);
            if (bindPhone == null) {
                break missingId;
            }

            id = R.id.emailInput;
            IMUIEditText emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.toolBar;
            IMUIAppBarLayout toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            return new ActivityLoginFindEmailPasswordBinding((RelativeLayout) rootView, actionBtn,
                    bindPhone, emailInput, toolBar);
        }
        // Only a break reaches here, so the exception names the first missing view, not every
        // missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
