/*
 * Confirmation screen after deletion. On binding it logs out and posts DataResult code 6. It
 * ignores Back, and both the toolbar navigation and the action button lead to the auth-or-login
 * screen.
 */
package com.quarovan.instory.mine.account.logoff;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.databinding.ActivityAccountLogoffSuccessBinding;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;

public class AccountLogOffSuccessActivity extends BaseActivity<ActivityAccountLogoffSuccessBinding> {

    @Override
    protected void afterBinding() {
        LoginHelper.logout();
        EventBus.getDefault().post(new DataResult<>(6));
    }

    @Override
    protected void onAfterCreate() {
        // With Back disabled, the toolbar's navigation icon is routed to the same exit as the
        // button.
        binding.toolBar.setNavigationOnClickListener(v->{
            userLogOff();
        });
    }

    /**
     * 屏蔽返回键
     */
    @Override
    public void onBackPressed() {
    }

    @OnClick(R.id.actionBtn)
    public void userLogOff(){
        ActivityNavigator.openAuthOrLogin(false);
        // Closing here keeps this screen from staying under the auth-or-login screen.
        ActivityNavigator.finishActivity(this);
    }
}
