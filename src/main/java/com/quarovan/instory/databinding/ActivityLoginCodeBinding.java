/*
 * Gives typed access to the views of the activity_login_code layout, including a nested binding
 * for its footer. inflate builds the tree and hands the root to bind, which can also be called on
 * an existing root. bind checks nine required ids in a fixed order; the footer is found as a plain
 * View and wrapped with LayoutLoginFooterBinding.bind before the remaining lookups run. The
 * private constructor sees only a complete set, so each public field of a returned instance is
 * filled.
 */
package com.quarovan.instory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.quarovan.ida.R;
import com.quarovan.instory.login.LoginModePanel2;
import com.quarovan.instory.login.NewPrivacyAgreementCheckBox;
import com.quarovan.library.imui.component.IMUIVideoView;
import com.quarovan.library.imui.component.form.edittext.IMUILoginEmailInput;
import com.quarovan.library.imui.component.form.edittext.IMUILoginMobileInput;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginCodeBinding implements ViewBinding{
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton actionBtn;

    @NonNull
    public final IMUILoginEmailInput emailInput;

    /**
     * Nested binding rather than a view; callers reach the footer's children through it.
     */
    @NonNull
    public final LayoutLoginFooterBinding footer;

    @NonNull
    public final LoginModePanel2 loginModePanel;

    @NonNull
    public final TextView loginPassword;

    @NonNull
    public final IMUILoginMobileInput mobileInput;

    @NonNull
    public final IMUIAppBarLayout toolBar;

    @NonNull
    public final NewPrivacyAgreementCheckBox userAgreement;

    @NonNull
    public final IMUIVideoView videoView;

    /**
     * Used only by bind, after all nine lookups and the footer binding have succeeded.
     */
    private ActivityLoginCodeBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton actionBtn, @NonNull IMUILoginEmailInput emailInput,
            @NonNull LayoutLoginFooterBinding footer, @NonNull LoginModePanel2 loginModePanel,
            @NonNull TextView loginPassword, @NonNull IMUILoginMobileInput mobileInput,
            @NonNull IMUIAppBarLayout toolBar, @NonNull NewPrivacyAgreementCheckBox userAgreement,
            @NonNull IMUIVideoView videoView) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.emailInput = emailInput;
        this.footer = footer;
        this.loginModePanel = loginModePanel;
        this.loginPassword = loginPassword;
        this.mobileInput = mobileInput;
        this.toolBar = toolBar;
        this.userAgreement = userAgreement;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's layout parameters, but attaching is done by
        // hand below. Passing attachToParent true with a null parent throws NullPointerException
        // at addView.
        View root = inflater.inflate(R.layout.activity_login_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out with id naming that view. For example, if loginModePanel
        // is missing, loginPassword, mobileInput, toolBar, userAgreement and videoView are never
        // looked up.
        missingId: {
            id = R.id.actionBtn;
            AppCompatButton actionBtn = rootView.findViewById(id);
            if (actionBtn == null) {
                break missingId;
            }

            id = R.id.emailInput;
            IMUILoginEmailInput emailInput = rootView.findViewById(id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.footer;
            // Looked up as a plain View because it is handed on to the footer's own binding rather
            // than stored directly.
            View footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }
            // Runs before the later lookups, so the footer binding is built even when a view
            // further down, such as videoView, turns out to be missing and the whole bind throws.
            LayoutLoginFooterBinding binding_footer = LayoutLoginFooterBinding.bind(footer);

            id = R.id.loginModePanel;
            LoginModePanel2 loginModePanel = rootView.findViewById(id);
            if (loginModePanel == null) {
                break missingId;
            }

            id = R.id.loginPassword;
            TextView loginPassword = rootView.findViewById(id);
            if (loginPassword == null) {
                break missingId;
            }

            id = R.id.mobileInput;
            IMUILoginMobileInput mobileInput = rootView.findViewById(id);
            if (mobileInput == null) {
                break missingId;
            }

            id = R.id.toolBar;
            IMUIAppBarLayout toolBar = rootView.findViewById(id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.userAgreement;
            NewPrivacyAgreementCheckBox userAgreement = rootView.findViewById(id);
            if (userAgreement == null) {
                break missingId;
            }

            id = R.id.videoView;
            IMUIVideoView videoView = rootView.findViewById(id);
            if (videoView == null) {
                break missingId;
            }

            return new ActivityLoginCodeBinding((RelativeLayout) rootView, actionBtn, emailInput,
                    binding_footer, loginModePanel, loginPassword, mobileInput, toolBar, userAgreement,
                    videoView);
        }
        // Only a break reaches this point, so id is the first missing view in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
