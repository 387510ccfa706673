/*
 * About-us screen. onInitCompleted obtains the UserViewModel and onAfterCreate fills in the
 * version label and wires the five rows. checkVersion reads userViewModel, so the rows expect
 * onInitCompleted to have set it. Row 1 checks the version, rows 2 and 3 go through
 * ActivityNavigator, and rows 4 and 5 open WebViewActivity with an agreement key.
 */
package com.quarovan.instory.mine.aboutus;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.VersionModel;
import com.quarovan.instory.databinding.ActivityAboutUsBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.home.service.VersionUpdateHelper;
import com.quarovan.instory.hybrid.WebViewActivity;
import com.quarovan.instory.mine.user.UserViewModel;

/**
 * About us: the app version, a version check, the agreements, customer service and the two
 * introduction pages (agreement keys 6 and 7).
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    /**
     * Set in onInitCompleted, and null before that.
     */
    private UserViewModel userViewModel = null;

    /**
     * WebViewActivity gets the key as the intent's data URI, built by buildTypeUri.
     */
    private void openAgreement(String key) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.setData(Uri.parse(WebViewActivity.buildTypeUri(key)));
        startActivity(intent);
    }

    private void checkVersion() {
        // Loading shows until a result arrives; both handled callbacks below hide it.
        showLoading();
        userViewModel.getLastAppVersion().observeUnique(this, logTag, new ResultObserver<VersionModel>() {
            @Override
            public void onEmpty() {
                // No version data means there is nothing to offer.
                hideLoading();
            }

            @Override
            public void onSuccess(VersionModel model, String msg) {
                hideLoading();
                // A returned version goes to VersionUpdateHelper, which shows the update dialog.
                VersionUpdateHelper.showUpdateDialog(getActivity(), model, false);
            }
        });
    }

    @Override
    protected void onInitCompleted() {
        userViewModel = obtainViewModel(this, UserViewModel.class);
    }

    @Override
    protected void onAfterCreate() {
        try {
            // The versionName of this app's own package is shown with a "V" prefix.
            binding.appVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // getPackageInfo declares this checked exception, and an empty label is the fallback.
            binding.appVersion.setText("");
        }
        binding.settingItem1.setActionListener(this::checkVersion);
        binding.settingItem2.setActionListener(ActivityNavigator::openAppAgreement);
        binding.settingItem3.setActionListener(ActivityNavigator::openCustomerService);
        binding.settingItem4.setActionListener(() -> openAgreement("userAgreement6"));
        binding.settingItem5.setActionListener(() -> openAgreement("userAgreement7"));
    }
}
