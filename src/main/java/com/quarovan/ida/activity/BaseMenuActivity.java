/*
 * Two dialogs for the menu screen's subclasses. updateDialog turns an UpdateData reply into a
 * custom Dialog whose update button opens a download url or the market, and the update strategy
 * decides whether the user may close it. updateTipDialog goes through showWarningDialog, and
 * confirming opens the market.
 */
package com.quarovan.ida.activity;

import android.app.Dialog;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingActivity;
import com.quarovan.ida.databinding.PopupwindowUpdateBinding;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;

/**
 * Base of the main menu screen: the new-version dialog and the hint shown when content needs a
 * newer app.
 */
public abstract class BaseMenuActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseBindingActivity<VM, SV> {

    /**
     * Shows the update dialog unless the server reports no update; a forced update hides the
     * close icon and cannot be dismissed.
     */
    protected void updateDialog(UpdateData data) {
        // data must not be null, because its strategy is read first. No update means no dialog;
        // any other value shows one, which is optional unless it equals UPDATE_TYPE_FORCE.
        if (data.getUpdateStrategy() == UpdateData.UPDATE_TYPE_NO) {
            return;
        }
        // Forced means no close icon, the back key and outside touches cannot cancel the dialog,
        // and tapping update leaves it open.
        final boolean isForce = data.getUpdateStrategy() == UpdateData.UPDATE_TYPE_FORCE;
        PopupwindowUpdateBinding updateBinding = PopupwindowUpdateBinding.inflate(getLayoutInflater());
        final Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(updateBinding.getRoot());
        updateBinding.tvContent.setText(data.getContent());
        updateBinding.ivCancel.setVisibility(isForce ? View.GONE : View.VISIBLE);
        // The listener is set even when forced, but the icon is then GONE and cannot be tapped.
        updateBinding.ivCancel.setOnClickListener(v -> dialog.dismiss());
        updateBinding.tvUpdate.setOnClickListener(v -> {
            // The download url when the server gives one, otherwise the app market.
            if (StringUtils.isNotEmpty(data.getUrl())) {
                // A non-empty url wins over the market; a null or empty url falls through to
                // toApplicationMarket.
                IntentUtil.toLocalBrower(data.getUrl());
            } else {
                IntentUtil.toApplicationMarket();
            }
            // For an optional update, the dialog closes after handing off to the browser or the
            // market.
            if (!isForce) {
                dialog.dismiss();
            }
        });
        dialog.setCancelable(!isForce);
        dialog.show();
    }

    /**
     * Tells the user the content opened needs a newer version; confirming opens the app market.
     */
    protected void updateTipDialog() {
        // The listener ignores the dialog fragment it is passed and only opens the application
        // market.
        showWarningDialog(getString(R.string.confirm), getString(R.string.update_description), true, true, new ErrorDialogFragment.OnErrorClickListener() {
            @Override
            public void onClick(ErrorDialogFragment dialog) {
                IntentUtil.toApplicationMarket();
            }
        });
    }
}
