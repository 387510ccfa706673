/*
 * Concrete authentication screen. It shows the account in accountTv and, when actionBtn is
 * pressed, starts deletion through the inherited deleteAccount.
 */
package com.quarovan.instory.mine.account.logoff;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityAuthenticationBinding;

public class AuthenticationActivity extends AuthenticationDelegate<ActivityAuthenticationBinding> {
    /**
     * Self-reference typed as DeleteAccountListener.
     */
    private DeleteAccountListener deleteListener = this;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
    }

    @OnClick(R.id.actionBtn)
    public void onViewClicked() {
        deleteListener.deleteAccount();
    }

    @Override
    public void showAccount(String account) {
        binding.accountTv.setText(account);
    }
}
