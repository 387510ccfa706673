/*
 * The screen side of a company picker whose items and grouping come from CompanyDelegate. The
 * adapter is built over getDisplayItems. A tap passes the company at that position of the tapped
 * adapter's data to onCompanySelected. The delegate calls showLetterIndex to fill the side index
 * and onRefreshRequested to redraw the list.
 */
package com.quarovan.instory.mine.ida;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.databinding.ActivityCompanyListIdaBinding;
import com.quarovan.instory.mine.info.CompanyAdapter;
import com.quarovan.instory.mine.info.CompanyDelegate;

/**
 * Picks the company for the IDA form from the company list, grouped by CompanyDelegate as the
 * profile's company picker groups it (letter, or stroke count); returns the tapped company under
 * "param1".
 */
public class IDASelectComPanyActivity extends CompanyDelegate<ActivityCompanyListIdaBinding> {
    private CompanyAdapter adapter;

    @Override
    protected void onAfterCreate() {
        adapter = new CompanyAdapter(getDisplayItems());
        // The cast picks CompanyItemClickListener as the listener type; the clicked item is read
        // from the adapter passed in, cast to CompanyModel.
        adapter.setOnItemClickListener((CompanyAdapter.CompanyItemClickListener) (childAdapter, view, position) ->
                onCompanySelected((CompanyModel) childAdapter.getData().get(position)));
        binding.recyclerCompany.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerCompany.setAdapter(adapter);
    }

    @Override
    public void showLetterIndex(String[] letters) {
        binding.letterIndexView.setLetterIndex(letters);
    }

    @Override
    public void onRefreshRequested() {
        adapter.notifyDataSetChanged();
    }
}
