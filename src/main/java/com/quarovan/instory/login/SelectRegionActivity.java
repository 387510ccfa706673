/*
 * Shows a list of dialing regions and returns the one the user picks to the calling activity.
 * onInitCompleted obtains CertificationViewModel and observes its list data, and loadData asks
 * that ViewModel for the country codes; loadData therefore needs viewModel to be assigned first.
 * onAfterCreate builds the RecyclerView over the regions list. The observer refills that list when
 * results arrive, and a tap sends the chosen item back through setResult and closes the screen.
 */
package com.quarovan.instory.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivitySelectRegionBinding;
import com.quarovan.instory.mine.certification.CertificationViewModel;
import com.quarovan.library.imui.helper.DensityUtils;
import com.quarovan.library.imui.helper.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectRegionActivity extends BaseActivity<ActivitySelectRegionBinding> implements OnItemClickListener {

    /**
     * The adapter is built over this list object, and the observer clears and refills it in place
     * before notifying the adapter.
     */
    private List<OptionModel> regions = new ArrayList<>();

    private RegionAdapter regionAdapter;

    private CertificationViewModel viewModel = null;

    @Override
    protected void onInitCompleted() {
        viewModel = obtainViewModel(this, CertificationViewModel.class);
        viewModel.getListData().observe(this, regionObserver);
    }

    @Override
    protected void loadData() {
        // The answer to this query arrives through regionObserver, which was registered in
        // onInitCompleted.
        viewModel.queryCountryCodes();
    }

    @Override
    protected void onAfterCreate() {
        regionAdapter = new RegionAdapter(regions);
        regionAdapter.setOnItemClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The spacing decoration takes two 15 dp values, converted to pixels for the device
        // density, and the divider decoration draws vertical-list separators between rows.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(15.0f), DensityUtils.dpToPx(15.0f)));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(regionAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes regions directly, which holds because the adapter shows that same list.
        OptionModel region = regions.get(position);
        // The caller gets the whole OptionModel under "result" and a ready-made dialing code under
        // "areaCode", so a key of 1 yields "+1".
        bundle.putSerializable("result", region);
        bundle.putString("areaCode", "+" + region.key);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A null or empty success result leaves the current rows as they are and shows an error toast.
     * Only a non-empty result replaces the list.
     */
    private Observer regionObserver = new ResultObserver<List<OptionModel>>() {
        @Override
        public void onSuccess(List<OptionModel> response, String msg) {
            if (response != null && response.size() > 0) {
                regions.clear();
                regions.addAll(response);
                regionAdapter.notifyDataSetChanged();
            } else {
                ToastHelper.showError(R.string.tip_result_exception);
            }
        }
    };
}
