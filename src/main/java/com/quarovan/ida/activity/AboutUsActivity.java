/*
 * Fills the version label from PackageManager and wires the toolbar back arrow and the two link
 * rows to DataUtil.
 */
package com.quarovan.ida.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.util.DataUtil;

/**
 * About us: the app version and the links to the user agreement and the privacy policy.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getContentViewID() {
        return R.layout.activity_ida_about_us;
    }

    @Override
    protected void afterContentViewSet() {
        // The toolbar may be null, and then its title and back handler are skipped.
        if (toolbar != null) {
            toolbar.setTitle(R.string.about_us);
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        TextView tvVersion = findViewById(R.id.tv_about_version);
        // The label reads as the version_code string, a colon, then the installed versionName. If
        // the package lookup throws its checked exception, only the bare label is shown.
        try {
            tvVersion.setText(getString(R.string.version_code) + ":"
                    + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersion.setText(R.string.version_code);
        }
        findViewById(R.id.tv_about_agreement).setOnClickListener(v -> DataUtil.agreenment());
        findViewById(R.id.tv_about_privacy).setOnClickListener(v -> DataUtil.privacyPolicy());
    }
}
