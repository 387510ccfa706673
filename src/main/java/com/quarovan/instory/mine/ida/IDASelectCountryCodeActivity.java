/*
 * The screen side of a country code picker whose options and click handling come from
 * SelectCountryCodeDelegate. After the delegate's setup, the adapter is built over its options and
 * the "param1" string extra. Item clicks go back to the delegate.
 */
package com.quarovan.instory.mine.ida;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.databinding.ActivityIdaSelectAreaCodeBinding;
import com.quarovan.instory.mine.select.CountryCodeAdapter;
import com.quarovan.instory.mine.select.SelectCountryCodeDelegate;

/**
 * Phone country code picker; returns the chosen OptionModel.
 */
public class IDASelectCountryCodeActivity extends SelectCountryCodeDelegate<ActivityIdaSelectAreaCodeBinding> {
    private CountryCodeAdapter adapter;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        adapter = new CountryCodeAdapter(getOptions(), getIntent().getStringExtra("param1"));
        adapter.setOnItemClickListener(this);
        binding.recyclerSelectAreaCode.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSelectAreaCode.setAdapter(adapter);
    }

    @Override
    public void onRefreshRequested() {
        // Skips the redraw if it is asked for before the adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
