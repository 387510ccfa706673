/*
 * Shows the activity_donate_pearl layout through BaseBindingActivity with NoViewModel and adds no
 * logic of its own.
 */
package com.quarovan.ida.ui.mainpager.activity.publicwelfare;

import android.os.Bundle;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingActivity;
import com.quarovan.ida.databinding.ActivityDonatePearlBinding;
import com.quarovan.ida.viewmodel.NoViewModel;

public class DonatePearlActivity extends BaseBindingActivity<NoViewModel, ActivityDonatePearlBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the content view after super.onCreate follows the same order as the other
        // BaseBindingActivity screens here.
        setContentView(R.layout.activity_donate_pearl);
    }
}
