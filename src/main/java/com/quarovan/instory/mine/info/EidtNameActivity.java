/*
 * Lets the user edit their name. The text field is pre-filled from the "param1" extra, and the
 * confirm button passes the trimmed input to the inherited saveName, or shows an error toast when
 * it is empty.
 */
package com.quarovan.instory.mine.info;

import android.text.TextUtils;

import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityEditNameBinding;

public class EidtNameActivity extends EditNameOrRankDelegate<ActivityEditNameBinding> {
    private TextSelectListener listener = this;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();

        String name = getIntent().getStringExtra("param1");
        if (!TextUtils.isEmpty(name)) {
            binding.etName.setText(name);
        }
    }

    @OnClick(R.id.btn_contact_way_edit)
    public void onViewClicked() {
        // getInputText trims the text, so input made only of spaces counts as empty and is
        // rejected.
        if (!StringUtils.isEmpty(getInputText())) {
            listener.saveName(getInputText());
        } else {
            ToastHelper.showErrorText(getString(R.string.app_personal_details_text11));
        }
    }

    private String getInputText() {
        return binding.etName.getText().toString().trim();
    }

}
