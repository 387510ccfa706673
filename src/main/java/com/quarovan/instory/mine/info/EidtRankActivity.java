/*
 * Edits the user's rank using the same layout as the name editor. After the base setup it
 * pre-fills the field from the "param1" extra, then replaces the toolbar title and the hints with
 * rank texts. Confirm sends the trimmed, non-empty input to the inherited saveRank; empty input
 * shows the rank hint text as an error toast.
 */
package com.quarovan.instory.mine.info;

import android.text.TextUtils;

import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.quarovan.ida.R;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityEditNameBinding;

public class EidtRankActivity extends EditNameOrRankDelegate<ActivityEditNameBinding> {
    private TextSelectListener listener = this;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        String title = getIntent().getStringExtra("param1");
        if (!TextUtils.isEmpty(title)) {
            binding.etName.setText(title);
        }
        // These are set after super.onAfterCreate, so they replace whatever the shared layout
        // displayed before.
        binding.toolBar.setTitle(getString(R.string.app_personal_details_text14));
        binding.tvEditHint.setHint(getString(R.string.app_personal_details_text16));
        binding.etName.setHint(getString(R.string.app_personal_details_text15));
    }

    @OnClick(R.id.btn_contact_way_edit)
    public void onViewClicked() {
        if (!StringUtils.isEmpty(getInputText())) {
            listener.saveRank(getInputText());
        } else {
            ToastHelper.showErrorText(getString(R.string.app_personal_details_text15));
        }
    }

    private String getInputText() {
        return binding.etName.getText().toString().trim();
    }
}
