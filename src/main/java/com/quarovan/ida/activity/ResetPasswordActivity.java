/*
 * Gives BaseActivity the reset-password layout; afterContentViewSet adds nothing once the view is
 * set.
 */
package com.quarovan.ida.activity;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;

public class ResetPasswordActivity extends BaseActivity {

    @Override
    protected void afterContentViewSet() {

    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_reset_password;
    }
}
