/*
 * Decides from a VersionModel whether to offer an app update, and which dialog to show. Confirming
 * in any of the dialogs starts DownloadService with the model's app URL, which then downloads and
 * installs the APK.
 */
package com.quarovan.instory.home.service;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.VersionModel;
import com.quarovan.instory.app.view.AppUpgradeDialog;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.imui.dialog.MessageDialogFragment;

public class VersionUpdateHelper {

    public static void showUpdateDialog(final FragmentActivity activity, final VersionModel model, boolean autoCheck) {
        if (model == null) return;
        // A match value of 1 ends here with no dialog, as does a null model.
        if (model != null && model.getMatch() == 1) {
            return;
        }
        switch (model.getUpdateStrategy()) {
            case 1://强制更新
                // Strategy 1 offers only the negative button, and that button starts the download
                // behind a loading dialog that cannot be cancelled.
                MessageDialogFragment dialog = new MessageDialogFragment();
                dialog.setContent(activity.getString(R.string.app_about_us_text15));
                dialog.setDescription(activity.getString(R.string.app_about_us_text16));
                dialog.setNegativeButton(activity.getString(R.string.app_about_us_text17), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoadingDialog.showLoadingWithCancel(activity, false);
                        startDownloadService(activity, model.getAppUrl());
                    }
                });
                dialog.showDialog(activity.getSupportFragmentManager());
                break;
            case 3:
                // Strategy 3 shows a dialog only for a check the user asked for; with autoCheck
                // true it stays silent.
                if (!autoCheck) {
                    AppUpgradeDialog d = new AppUpgradeDialog();
                    d.setCaption(activity.getString(R.string.app_about_us_text11, model.getVersion()) + "\n" + model.getRemark());
                    d.setConfirmListener(new AppUpgradeDialog.ConfirmListener() {
                        @Override
                        public boolean canDismiss() {
                            startDownloadService(activity, model.getAppUrl());
                            return true;
                        }
                    });
                    d.showDialog(activity.getSupportFragmentManager());
                }
                break;
            case 2:
                // Strategy 2 always shows the dialog, even for automatic checks; strategy values
                // not listed show nothing.
                AppUpgradeDialog d = new AppUpgradeDialog();
                d.setCaption(activity.getString(R.string.app_about_us_text11, model.getVersion()) + "\n" + model.getRemark());
                d.setConfirmListener(new AppUpgradeDialog.ConfirmListener() {
                    @Override
                    public boolean canDismiss() {
                        // Returning true lets the dialog close once the download service has been
                        // asked to start.
                        startDownloadService(activity, model.getAppUrl());
                        return true;
                    }
                });
                d.showDialog(activity.getSupportFragmentManager());
                break;
        }

    }


    private static void startDownloadService(FragmentActivity activity, String appUrl) {
        Intent intent = new Intent(activity, DownloadService.class);
        // DownloadService reads the URL under this same "param1" key.
        intent.putExtra("param1", appUrl);
        activity.startService(intent);
    }

}
