/*
 * Email-binding screen: the action button is enabled only while the input passes LoginHelper's
 * check. Both button clicks go through the BindEmailActions methods that BindEmailDelegate
 * implements.
 */
package com.quarovan.instory.login.bindaccount;

import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityLoginBindEmailBinding;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;

public class BindEmailActivity extends BindEmailDelegate<ActivityLoginBindEmailBinding> {

    /**
     * Points at this activity itself, so clicks reach the BindEmailDelegate implementations
     * through the interface.
     */
    private BindEmailActions bindPresenter = this;

    @Override
    protected void onAfterCreate() {
        // Runs on every text change, so the button state follows the current input rather than a
        // one-time check.
        binding.emailInput.addTextWatcher(new TextChangeListener() {
            @Override
            public void onTextChanged(String s) {
                boolean emailValid = LoginHelper.isPasswordFormValid(binding.emailInput, null);
                binding.actionBtn.setEnabled(emailValid);
            }
        });
    }

    @OnClick({R.id.bindPhone})
    public void onViewClicked(View view) {
        bindPresenter.openBindPhone();
    }

    @OnClick({R.id.actionBtn})
    public void onActionBtnClicked(View view) {
        clearInputFocus();
        FormHelper.hideKeyboard(this);
        // The email is read only after focus and keyboard are cleared, then handed to submitEmail
        // unchanged.
        final String email = binding.emailInput.getText();
        bindPresenter.submitEmail(email);
    }
}
