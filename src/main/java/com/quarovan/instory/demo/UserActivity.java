/*
 * A user screen with a titled action bar; its login button shows a save-success toast and then
 * closes the activity through the navigator.
 */
package com.quarovan.instory.demo;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityUserBinding;
import com.quarovan.instory.factory.ActivityNavigator;

public class UserActivity extends BaseActivity<ActivityUserBinding> {
    @Override
    protected void onAfterCreate() {
        setActionBarTitle(R.string.app_list_item3,true);
    }


    /**
     * UserActivity_ViewBinding calls this on a click; the toast is shown before the activity is
     * finished.
     */
    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        ToastHelper.showSuccess(R.string.tip_save_success);
        ActivityNavigator.finishActivity(this);
    }
}
