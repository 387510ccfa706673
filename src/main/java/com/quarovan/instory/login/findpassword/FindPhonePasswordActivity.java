/*
 * Phone form of password recovery. The action button is enabled only while LoginHelper judges the
 * phone input valid. A click listener on the input opens the region picker, and the picked area
 * code comes back through onActivityResult. A tap on the action button hides the keyboard and
 * passes the area code and the number to submitPhone, which the parent delegate implements.
 */
package com.quarovan.instory.login.findpassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityLoginFindPhonePasswordBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;

public class FindPhonePasswordActivity extends FindPhonePasswordDelegate<ActivityLoginFindPhonePasswordBinding> {

    private PhonePasswordPresenter presenter = this;

    @Override
    protected void onAfterCreate() {
        binding.mobileInput.setOnViewClickListener((view)-> {
            ActivityNavigator.startSelectRegion(this);
        });
        binding.mobileInput.addTextWatcher(new TextChangeListener() {
            @Override
            public void onTextChanged(String word) {
                boolean enabled = LoginHelper.isPhoneFormValid(binding.mobileInput, null);
                binding.actionBtn.setEnabled(enabled);
            }
        });

        // For the special role, the area code is prefilled from getAreaCodeAt(0) and the number
        // from getAreaCodeAt(1).
        boolean agentTester = LoginHelper.isSpecialRole();
        if (agentTester) {
            binding.mobileInput.setAreaCode(LoginHelper.getAreaCodeAt(0));
            binding.mobileInput.setText(LoginHelper.getAreaCodeAt(1));
        }
    }

    @OnClick(R.id.actionBtn)
    public void onActionBtnClicked(View view) {
        FormHelper.hideKeyboard(getActivity());

        String phone = binding.mobileInput.getText();
        String areaCode = binding.mobileInput.getAreaCode();
        presenter.submitPhone(areaCode, phone);
    }

    @OnClick(R.id.bindEmail)
    public void onViewClicked(View view) {
        // Opens the email form in place of this one.
        presenter.switchToEmail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 17 is handled. The area code is updated only for RESULT_OK with a
        // non-null extras bundle, and it is read from the areaCode extra.
        switch (requestCode) {
            case 17:
                if (resultCode == Activity.RESULT_OK) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        String area = bundle.getString("areaCode");
                        binding.mobileInput.setAreaCode(area);
                    }
                }
                break;
        }
    }
}
