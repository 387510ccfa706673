/*
 * Shows a fixed label in its text view once the view is created, and leaves its load, load-once
 * and resume hooks entirely to BaseFragment.
 */
package com.quarovan.instory.home.honor;

import android.annotation.SuppressLint;

import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.databinding.FragmentHomeHonorPageBinding;

public class HonorPageFragment extends BaseFragment<FragmentHomeHonorPageBinding> {

    @Override
    protected void loadData() {
        super.loadData();
    }

    @SuppressLint("")
    @Override
    protected void onAfterCreate() {
        binding.textView.setText("This is HonorPageFragment");
    }

    @Override
    protected void loadDataOnce() {
        super.loadDataOnce();
    }

    @Override
    protected void reloadOnResume() {
        super.reloadOnResume();
    }
}
