/*
 * Wires each setting row to its screen and keeps the push switch in step with the server in both
 * directions. loadData reads the server flag and sets the switch with ignoreCallbacks raised, so
 * the listener does not send the value back. A user toggle calls setPushEnabled and, on error,
 * flips the switch back under the same guard. Sign out clears the login before restarting at code
 * login.
 */
package com.quarovan.instory.mine.setting;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.databinding.ActivityAppSettingsBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.http.ApiResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * App settings: account security, privacy, the push switch, language, agreements, about us and
 * sign out. The push switch shows the server's flag (account/getPushFlag: 1 on), is saved to the
 * server and reverted when the save fails.
 */
public class AppSettingsActivity extends BaseActivity<ActivityAppSettingsBinding> {
    private SettingViewModel viewModel = null;
    /**
     * True only while the code itself changes the switch. The change listener returns early then,
     * so no save request goes out.
     */
    private boolean ignoreCallbacks = false;

    @Override
    protected void onInitCompleted() {
        this.viewModel = obtainViewModel(this, SettingViewModel.class);
    }

    @Override
    protected void onAfterCreate() {
        binding.settingItem1.setActionListener(ActivityNavigator::openAccountSecurity);
        binding.settingItem2.setActionListener(ActivityNavigator::openPrivacySettings);
        binding.settingItem4.setActionListener(ActivityNavigator::openLanguageSetting);
        binding.settingItem5.setActionListener(ActivityNavigator::openAppAgreement);
        binding.settingItem6.setActionListener(ActivityNavigator::openAboutUs);
        binding.settingSwitch3.setOnCheckedChangeListener((ctrl, checked) -> {
            if (ignoreCallbacks) {
                return;
            }
            viewModel.setPushEnabled(checked).observeUnique(this, logTag, new ResultObserver<Object>() {
                @Override
                public void showMessage(String error) {
                    // Revert without saving again. The observer is registered once (observeUnique), so the
                    // switch's current value is turned back, not the value of the first tap.
                    ignoreCallbacks = true;
                    binding.settingSwitch3.setChecked(!ctrl.isChecked());
                    ignoreCallbacks = false;
                    super.showMessage(error);
                }

                @Override
                public void onSuccess(Object data, String msg) {
                }
            });
        });
        binding.actionLogout.setOnClickListener(v -> {
            // Logs out before navigating, so the login screen opens only after logout has run.
            LoginHelper.logout();
            ActivityNavigator.restartToCodeLogin();
        });
    }

    /**
     * Reads the flag straight from the repository rather than through a view model LiveData. A
     * failed read is only logged, and the switch keeps its state.
     */
    @Override
    @SuppressWarnings({"unchecked", "CheckResult"})
    protected void loadData() {
        ((Observable<ApiResponse<Integer>>) viewModel.getRepository().getPushFlag())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // A missing flag leaves the switch as the layout set it. A value of 1 turns it
                    // on and any other value turns it off.
                    if (resp.data != null) {
                        ignoreCallbacks = true;
                        binding.settingSwitch3.setChecked(resp.data == 1);
                        ignoreCallbacks = false;
                    }
                }, error -> Timber.e(error, "push flag"));
    }
}
