/*
 * Gives typed access to the views of the activity_login_bind_email layout. Both inflate methods
 * end in bind, and bind can also be called on a root that is already inflated. bind looks up the
 * four required child views by id in a fixed order, and only calls the private constructor once
 * every lookup has succeeded. So every public field of a returned instance holds a view, and
 * getRoot hands back the root that was bound.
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

public final class ActivityLoginBindEmailBinding implements ViewBinding {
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
     * Called only from bind, after every lookup has returned a non-null view.
     */
    private ActivityLoginBindEmailBinding(@NonNull RelativeLayout rootView,
            @NonNull IMUIPrimaryButton actionBtn, @NonNull TextView bindPhone, @NonNull IMUIEditText emailInput,
            @NonNull IMUIAppBarLayout toolBar) {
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

    public static ActivityLoginBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    public static ActivityLoginBindEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed to the inflater only so the root's layout parameters are built
        // against it; attaching is done by hand in the next step, so a true attachToParent with a
        // null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login_bind_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLoginBindEmailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A null lookup breaks out of this block with id still set to that view's id. For example,
        // if bindPhone is absent, id is R.id.bindPhone, and emailInput and toolBar are never
        // looked up.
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

            return new ActivityLoginBindEmailBinding((RelativeLayout) rootView, actionBtn, bindPhone,
                    emailInput, toolBar);
        }
        // Reached only through a break, so the message names the first missing view in lookup
        // order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
