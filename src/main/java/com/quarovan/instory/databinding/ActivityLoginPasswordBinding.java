/*
 * Gives typed access to the views of the activity_login_password layout, the largest set in this
 * package, with a nested binding for its footer. inflate builds the tree and passes the root to
 * bind, which can also be called on an already inflated root. bind checks eleven required ids in a
 * fixed order. The footer is found as a plain View and wrapped by LayoutLoginFooterBinding.bind as
 * soon as it is found, before the later lookups. Only when every lookup succeeds does the private
 * constructor run, so every public field of a returned binding is filled.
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
import com.quarovan.library.imui.component.form.edittext.IMUILoginPasswordField;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityLoginPasswordBinding implements ViewBinding{
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final AppCompatButton actionBtn;
    @NonNull
    public final IMUILoginEmailInput emailInput;
    @NonNull
    public final LayoutLoginFooterBinding footer;
    @NonNull
    public final TextView forgetPassword;
    @NonNull
    public final TextView loginCode;
    @NonNull
    public final LoginModePanel2 loginModePanel;
    @NonNull
    public final IMUILoginMobileInput mobileInput;
    @NonNull
    public final IMUILoginPasswordField passwordField;
    @NonNull
    public final IMUIAppBarLayout toolBar;
    @NonNull
    public final NewPrivacyAgreementCheckBox userAgreement;
    @NonNull
    public final IMUIVideoView videoView;

    /**
     * Reached only from bind, after all eleven lookups and the footer binding have succeeded.
     */
    private ActivityLoginPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton actionBtn, @NonNull IMUILoginEmailInput emailInput,
            @NonNull LayoutLoginFooterBinding footer, @NonNull TextView forgetPassword,
            @NonNull TextView loginCode, @NonNull LoginModePanel2 loginModePanel,
            @NonNull IMUILoginMobileInput mobileInput, @NonNull IMUILoginPasswordField passwordField,
            @NonNull IMUIAppBarLayout toolBar, @NonNull NewPrivacyAgreementCheckBox userAgreement,
            @NonNull IMUIVideoView videoView) {
        this.rootView = rootView;
        this.actionBtn = actionBtn;
        this.emailInput = emailInput;
        this.footer = footer;
        this.forgetPassword = forgetPassword;
        this.loginCode = loginCode;
        this.loginModePanel = loginModePanel;
        this.mobileInput = mobileInput;
        this.passwordField = passwordField;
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
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout parameters only; attaching is done explicitly below.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_login_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be named in the exception.
        int id;
        // A null lookup breaks out with id set to that view. For example, if passwordField is
        // missing, id is R.id.passwordField, and toolBar, userAgreement and videoView are never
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
            // Fetched as a plain View because it is passed on to the footer's binding rather than
            // stored as is.
            View footer = rootView.findViewById(id);
            if (footer == null) {
                break missingId;
            }
            // Built before the remaining eight lookups, so it is created even when a later view is
            // missing and bind then throws.
            LayoutLoginFooterBinding binding_footer = LayoutLoginFooterBinding.bind(footer);

            id = R.id.forgetPassword;
            TextView forgetPassword = rootView.findViewById(id);
            if (forgetPassword == null) {
                break missingId;
            }

            id = R.id.loginCode;
            TextView loginCode = rootView.findViewById(id);
            if (loginCode == null) {
                break missingId;
            }

            id = R.id.loginModePanel;
            LoginModePanel2 loginModePanel = rootView.findViewById(id);
            if (loginModePanel == null) {
                break missingId;
            }

            id = R.id.mobileInput;
            IMUILoginMobileInput mobileInput = rootView.findViewById(id);
            if (mobileInput == null) {
                break missingId;
            }

            id = R.id.passwordField;
            // passwordField is looked up after mobileInput and before toolBar; with several views
            // missing, this order decides which id the exception names.
            IMUILoginPasswordField passwordField = rootView.findViewById(id);
            if (passwordField == null) {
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

            return new ActivityLoginPasswordBinding((RelativeLayout) rootView, actionBtn, emailInput,
                    binding_footer, forgetPassword, loginCode, loginModePanel, mobileInput,
                    passwordField, toolBar, userAgreement, videoView);
        }
        // Only a break leads here, so id names the first missing view in lookup order, and any
        // others are not reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
