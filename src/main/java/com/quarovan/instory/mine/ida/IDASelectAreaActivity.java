/*
 * The screen side of an area picker whose list and selection state live in SelectAreaDelegate.
 * After the delegate's setup runs, the adapter is built over its area list and item clicks go back
 * to the delegate. Tapping the province row calls onReset. The delegate calls back into the
 * methods below to redraw the three labels, the markers under province and city, and the list.
 */
package com.quarovan.instory.mine.ida;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.databinding.ActivityIdaSelectAreaBinding;
import com.quarovan.instory.mine.select.AreaAdapter;
import com.quarovan.instory.mine.select.SelectAreaDelegate;

/**
 * Province, city and (when asked) district picker; returns the chosen ProvinceCityModel.
 */
public class IDASelectAreaActivity extends SelectAreaDelegate<ActivityIdaSelectAreaBinding> {
    private AreaAdapter adapter;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        adapter = new AreaAdapter(getAreaList());
        adapter.setOnItemClickListener(this);
        binding.recyclerSelectArea.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSelectArea.setAdapter(adapter);
        binding.rlProvince.setOnClickListener(v -> onReset());
    }

    @Override
    public void restoreSelection(String province, String city, String area, boolean hasArea) {
        binding.tvProvice.setText(province);
        binding.tvCity.setText(city);
        binding.tvAreaname.setText(area);
        // The district row is shown only when hasArea is true; otherwise it is GONE and takes no
        // space.
        binding.rlArea.setVisibility(hasArea ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProvinceSelected(boolean selected) {
        // The label is cleared to an empty string when not selected or when no province is held.
        // The marker view follows selected alone.
        binding.tvProvice.setText(selected && selectedProvince != null ? selectedProvince.getLabel() : "");
        binding.v1.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showCitySelected(boolean selected) {
        // Same rule as the province label: empty text unless selected and a city is held.
        binding.tvCity.setText(selected && selectedCity != null ? selectedCity.getLabel() : "");
        binding.v2.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefreshRequested() {
        // Does nothing if the delegate asks before onAfterCreate has built the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
