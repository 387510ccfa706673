/*
 * Shows the area options held by BindAreaDelegate in a vertical RecyclerView with dividers. Each
 * tapped row's position goes to onOptionSelected through the BindAreaOptionListener interface,
 * which this activity implements through its parent.
 */
package com.quarovan.instory.login.bindarea;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarovan.instory.databinding.ActivityBindAreaBinding;
import com.quarovan.instory.mine.info.AreaAdapter;

public class BindAreaActivity extends BindAreaDelegate<ActivityBindAreaBinding> {

    private BindAreaOptionListener optionListener = this;
    private AreaAdapter optionAdapter = null;

    @Override
    protected void onAfterCreate() {
        // The adapter is built on the list returned by getOptions. That is the same instance the
        // parent clears and refills when data arrives.
        optionAdapter = new AreaAdapter(getOptions());

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(optionAdapter);
        optionAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                optionListener.onOptionSelected(position);
            }
        });
    }

    @Override
    public void onRefreshRequested() {
        // Redraws every row, because the whole option list may have been refilled at once.
        optionAdapter.notifyDataSetChanged();
    }
}
