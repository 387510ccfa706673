/*
 * Loads the quarterly issues from MineViewModel.getQuarterlyData into a vertical list.
 * QuarterlyAdapter is built over the quarterlies list, which loadData clears, refills and
 * announces with a notify.
 */
package com.quarovan.instory.mine.member;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.QuarterlyMpdel;
import com.quarovan.instory.databinding.ActivityQuarterlyBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The member quarterly issues, grouped by year.
 */
public class QuarterlyActivity extends BaseActivity<ActivityQuarterlyBinding> {
    private MineViewModel viewModel;
    /**
     * Shared with the adapter by reference, so it is final and only ever edited in place.
     */
    private final List<QuarterlyMpdel> quarterlies = new ArrayList<>();
    private QuarterlyAdapter adapter;

    @Override
    protected void onInitCompleted() {
        viewModel = obtainViewModel(this, MineViewModel.class);
    }

    @Override
    protected void onAfterCreate() {
        adapter = new QuarterlyAdapter(quarterlies);
        binding.recyclerQuarterly.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerQuarterly.setAdapter(adapter);
    }

    @Override
    protected void loadData() {
        viewModel.getQuarterlyData().observeUnique(this, logTag, new ResultObserver<List<QuarterlyMpdel>>() {
            @Override
            public void onSuccess(List<QuarterlyMpdel> data, String message) {
                // Each answer replaces the whole list. A null answer shows an empty list.
                quarterlies.clear();
                if (data != null) {
                    quarterlies.addAll(data);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }
}
