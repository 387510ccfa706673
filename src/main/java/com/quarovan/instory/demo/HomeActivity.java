/*
 * Home screen that shows the home config request's progress and results as text in two views, with
 * the action bar title set after creation.
 */
package com.quarovan.instory.demo;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.databinding.ActivityHomeBinding;

public class HomeActivity extends HomeDelegate<ActivityHomeBinding> {

    @Override
    protected void onAfterCreate() {
        setActionBarTitle(R.string.app_list_item1, true);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMessage(String msg) {
        // The first message fills textView1. Each later one replaces textView2, so only the first
        // and the latest messages stay visible.
        if (TextUtils.isEmpty(binding.textView1.getText().toString())) {
            binding.textView1.setText(msg);
        } else {
            binding.textView2.setText(msg + "\n");
        }

    }
}
