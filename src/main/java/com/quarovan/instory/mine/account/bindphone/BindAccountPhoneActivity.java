/*
 * Screen where the user enters a phone number and area code to bind or change. The extra "param1"
 * picks the title and is also passed on as the mode. Tapping the number field's view opens region
 * selection, and an OK result with request code 17 sets the area code from its extras. The action
 * button clears focus, hides the keyboard and passes the flag, area code and number to bindPhone
 * in the parent class.
 */
package com.quarovan.instory.mine.account.bindphone;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.databinding.ActivityAccountBindPhoneBinding;

public class BindAccountPhoneActivity extends BindAccountPhoneDelegate<ActivityAccountBindPhoneBinding> {

    /**
     * Points at this activity itself, so the click reaches the inherited bindPhone.
     */
    private BindAccountPhoneHandler handler = this;

    private boolean isBindMode = false;

    @Override
    protected void onAfterCreate() {
        isBindMode = getIntent().getBooleanExtra("param1", false);
        ((ActivityAccountBindPhoneBinding) binding).actionTitle.setText(isBindMode ? R.string.app_account_text16 : R.string.app_change_info_text9);

        ((ActivityAccountBindPhoneBinding) binding).mobileInput.setOnViewClickListener(v -> ActivityNavigator.startSelectRegion(this));
    }

    @OnClick(R.id.actionBtn)
    public void onActionBtnClicked(View view) {
        clearInputFocus();
        FormHelper.hideKeyboard(this);
        String phone = ((ActivityAccountBindPhoneBinding) binding).mobileInput.getText();
        // The area code is read at click time, so it includes any region picked earlier through
        // onActivityResult.
        String areaCode = ((ActivityAccountBindPhoneBinding) binding).mobileInput.getAreaCode();
        handler.bindPhone(isBindMode, areaCode, phone);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 17 changes the area code. A result whose extras
        // bundle is null leaves the current area code unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 17) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String areaCode = bundle.getString("areaCode");
                ((ActivityAccountBindPhoneBinding) binding).mobileInput.setAreaCode(areaCode);
            }
        }
    }
}
