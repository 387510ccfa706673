/*
 * Shows the reset result after clearing stored login data and posting an empty DataResult on the
 * default EventBus. The back key is ignored, so the only way out is the action button, which opens
 * the auth-or-login flow and finishes this screen.
 */
package com.quarovan.instory.login.resetpassword;

import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.databinding.ActivityLoginResetPasswordSuccessBinding;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.factory.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;

public class ResetPasswordSuccessActivity extends BaseActivity<ActivityLoginResetPasswordSuccessBinding>
{
    @Override
    protected void setupWindow()
    {
        super.setupWindow();

        LoginHelper.clearLoginData();
    }

    @Override
    protected void afterBinding()
    {
        super.afterBinding();

        EventBus.getDefault().post(new DataResult<>());
    }

    /**
     * The empty body overrides the default, so back presses do nothing.
     */
    @Override
    public void onBackPressed()
    {

    }

    @OnClick(R.id.actionBtn)
    public void onViewClicked(View view)
    {
        ActivityNavigator.openAuthOrLogin(false);
        ActivityNavigator.finishActivity(this);
    }
}
