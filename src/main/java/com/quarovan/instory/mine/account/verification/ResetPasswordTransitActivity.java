/*
 * Checks the account's binding status on open and closes right away when handleBindStatus reports
 * it bound. It fetches account info, saves it to the account store, then either finishes without a
 * transition animation or shows an error toast and stays open.
 */
package com.quarovan.instory.mine.account.verification;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.AccountUtils;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.databinding.ActivityAccountResetPasswordTransitBinding;
import com.quarovan.instory.mine.account.AccountRepository;

public class ResetPasswordTransitActivity extends BaseActivity<ActivityAccountResetPasswordTransitBinding> {
    private AccountRepository accountViewModel = null;

    @Override
    protected final void onInitCompleted() {
        accountViewModel = obtainViewModel(this, AccountRepository.class);
    }

    @Override
    protected void loadData() {
        // The activity's log tag serves as the observer key for this request.
        this.accountViewModel.getAccountInfo().observeUnique(this, logTag, new ResultObserver<AccountModel>() {
            @Override
            public void onSuccess(AccountModel data, String msg) {
                // The account is saved before the status check, so later screens read the fresh
                // copy.
                AudioDetailStore.saveAccount(data);
                boolean isBinding = AccountUtils.handleBindStatus(data);
                if (isBinding){
                    // Passing 0 for both animations removes the exit animation, so the screen
                    // closes without a visible transition.
                    getActivity().overridePendingTransition(0, 0);
                    ActivityNavigator.finishActivity(getActivity());
                } else {
                    ToastHelper.showError(R.string.tip_state_exception);
                }
            }
        });
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
    }
}
