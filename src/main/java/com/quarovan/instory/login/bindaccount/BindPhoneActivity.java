/*
 * Phone-binding screen: the user picks a region for the area code, and the action button is
 * enabled while the number passes LoginHelper.isPhoneFormValid. Clicks go to the BindPhoneActions
 * methods implemented by BindPhoneDelegate.
 */
package com.quarovan.instory.login.bindaccount;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityLoginBindPhoneBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.imui.component.text.TextChangeListener;

public class BindPhoneActivity extends BindPhoneDelegate<ActivityLoginBindPhoneBinding> {
    private BindPhoneActions bindPresenter = this;

    @Override
    protected void onAfterCreate() {

        // Tapping the input's view opens the region picker; its choice comes back through
        // onActivityResult.
        binding.mobileInput.setOnViewClickListener(view -> {
            ActivityNavigator.startSelectRegion(this);
        });

        // Checked on every text change so the button follows the current number.
        binding.mobileInput.addTextWatcher(new TextChangeListener() {
            @Override
            public void onTextChanged(String s) {
                boolean phoneValid = LoginHelper.isPhoneFormValid(binding.mobileInput, null);
                binding.actionBtn.setEnabled(phoneValid);
            }
        });
    }


    @OnClick({R.id.bindEmail})
    public void onViewClicked(View view) {
        bindPresenter.openBindEmail();
    }

    @OnClick({R.id.actionBtn})
    public void onActionBtnClicked(View view) {
        clearInputFocus();
        FormHelper.hideKeyboard(this);

        final String mobile = binding.mobileInput.getText();
        // Both values come from the same input; the area code is the one the input currently
        // holds, as set by the picker.
        final String areaCode = binding.mobileInput.getAreaCode();
        bindPresenter.submitPhone(areaCode, mobile);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17: result of the region picker, carries the chosen area code
        if (resultCode == RESULT_OK && requestCode == 17) {
            Bundle bundle = data.getExtras();
            // Without extras the current area code stays unchanged; a bundle lacking the key
            // passes null to setAreaCode.
            if (bundle != null) {
                String areaCode = bundle.getString("areaCode");
                binding.mobileInput.setAreaCode(areaCode);
            }
        }
    }

}
