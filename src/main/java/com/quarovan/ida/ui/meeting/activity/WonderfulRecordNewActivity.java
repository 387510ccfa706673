/*
 * Shows one meeting's soundbites by putting a single WonderfulRecordNewFragment, for area "0",
 * straight into the binding's root view. The root is given a view id so the fragment transaction
 * has a container. That id is saved and reused after re-creation, so the restored fragment and the
 * new container agree.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.os.Bundle;
import android.view.View;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingActivity;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.databinding.ActivityWonderfulRecordNewBinding;
import com.quarovan.ida.ui.meeting.fragment.WonderfulRecordNewFragment;
import com.quarovan.ida.viewmodel.meeting.WonderfulRecordViewModel;

/**
 * Soundbites of a meeting (config under "param1"): hosts one WonderfulRecordNewFragment for all
 * areas (area "0").
 */
public class WonderfulRecordNewActivity extends BaseBindingActivity<WonderfulRecordViewModel, ActivityWonderfulRecordNewBinding> {

    /**
     * Bundle key under which the container id survives re-creation.
     */
    private static final String KEY_CONTAINER_ID = "container_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wonderful_record_new);
        GetMeetingConfig getMeetingConfig = (GetMeetingConfig) getIntent().getSerializableExtra("param1");
        // The layout's root has no id; it gets one to hold the fragment.
        View root = bindingView.getRoot();
        // On a fresh start nothing is saved, so a new id is generated; after re-creation the saved
        // id is reused, which matches the container the restored fragment was attached to.
        int containerId = savedInstanceState != null ? savedInstanceState.getInt(KEY_CONTAINER_ID, View.NO_ID) : View.NO_ID;
        root.setId(containerId != View.NO_ID ? containerId : View.generateViewId());
        WonderfulRecordNewFragment fragment = WonderfulRecordNewFragment.newInstance("0", getMeetingConfig);
        // The fragment loads once it is visible, as in a pager.
        fragment.setUserVisibleHint(true);
        // replace() swaps any restored fragment in that container for this new one.
        getSupportFragmentManager().beginTransaction().replace(root.getId(), fragment).commit();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the id that onCreate assigned, for the next onCreate.
        outState.putInt(KEY_CONTAINER_ID, bindingView.getRoot().getId());
    }
}
