/*
 * Password reset screen. Both fields share one watcher that enables the action button only while
 * LoginHelper accepts the pair. A click hides the keyboard and passes both texts to the inherited
 * resetPassword, which checks them again and submits them.
 */
package com.quarovan.instory.mine.account.resetpassword;

import android.text.TextWatcher;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityAccountResetPasswordBinding;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;

public class ResetPasswordInLoginActivity extends ResetPasswordInLoginDelegate<ActivityAccountResetPasswordBinding> {
    private ResetPasswordPresenter presenter = this;

    /**
     * A single watcher on both fields, so editing either one re-checks the pair.
     */
    private TextWatcher passwordWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(String text) {
            boolean isPasswordGood = LoginHelper.isPasswordPairValid(binding.passwordField, binding.passwordConfirm);
            // Without valid text the button stays disabled.
            binding.actionBtn.setEnabled(isPasswordGood);
        }
    };

    @Override
    protected void onAfterCreate() {
        binding.passwordField.addTextWatcher(passwordWatcher);
        binding.passwordConfirm.addTextWatcher(passwordWatcher);
    }

    @OnClick(R.id.actionBtn)
    public void onViewClicked(View view) {
        clearInputFocus();
        FormHelper.hideKeyboard(this);
        String password = binding.passwordField.getText();
        String passwordConfirm = binding.passwordConfirm.getText();
        // resetPassword repeats the validity and match checks, so the button state is not the only
        // guard.
        presenter.resetPassword(password,passwordConfirm);
    }
}
