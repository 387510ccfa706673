/*
 * A screen that only supplies its layout resource and does no extra work once that content view is
 * set.
 */
package com.quarovan.ida.ui.idaApply.activity;

import com.quarovan.ida.R;

public class ApplyUserDataActivity2 extends ApplyBaseActivity {
    @Override
    protected void afterContentViewSet() {
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_apply_user_data2;
    }
}
