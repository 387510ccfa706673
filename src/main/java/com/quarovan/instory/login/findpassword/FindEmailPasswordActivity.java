/*
 * Email form of password recovery. The action button is enabled only while LoginHelper judges the
 * email input valid. A tap hides the keyboard and passes the text to submitEmail, which the parent
 * delegate implements.
 */
package com.quarovan.instory.login.findpassword;

import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityLoginFindEmailPasswordBinding;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;

public class FindEmailPasswordActivity extends FindEmailPasswordDelegate<ActivityLoginFindEmailPasswordBinding> {

    private EmailPasswordPresenter presenter = this;

    @Override
    protected void onAfterCreate() {
        binding.emailInput.addTextWatcher(new TextChangeListener() {
            @Override
            public void onTextChanged(String word) {
                boolean enabled = LoginHelper.isPasswordFormValid(binding.emailInput, null);
                binding.actionBtn.setEnabled(enabled);
            }
        });

        // For the agent role, the field is prefilled with the value of
        // LoginHelper.getAccessToken().
        boolean agentTester = LoginHelper.isAgentRole();
        if (agentTester) {
            binding.emailInput.setText(LoginHelper.getAccessToken());
        }
    }

    @OnClick(R.id.actionBtn)
    public void onActionBtnClicked(View view) {
        FormHelper.hideKeyboard(getActivity());

        String word = binding.emailInput.getText();
        presenter.submitEmail(word);
    }

    @OnClick(R.id.bindPhone)
    public void onViewClicked(View view) {
        // Opens the phone form in place of this one.
        presenter.switchToPhone();
    }

}
