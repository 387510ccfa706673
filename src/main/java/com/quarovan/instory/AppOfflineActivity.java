/*
 * Dead-end screen with a single button that starts the login flow and closes itself, so the user
 * cannot go back into the app behind it.
 */
package com.quarovan.instory;

import androidx.viewbinding.ViewBinding;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.factory.ActivityNavigator;

/**
 * Shown when the server reports the session was taken over by another device (P00011); the login
 * data is already cleared by the caller, so the only way on is to log in again.
 */
public class AppOfflineActivity extends BaseActivity<ViewBinding> {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_app_offline;
    }

    @Override
    protected void onAfterCreate() {
        findViewById(R.id.actionBtn).setOnClickListener(v -> {
            // The login flow is opened before this screen finishes, so the app still has a screen
            // in front when this one is removed.
            ActivityNavigator.openLoginFlow();
            ActivityNavigator.finishActivity(this);
        });
    }
}
