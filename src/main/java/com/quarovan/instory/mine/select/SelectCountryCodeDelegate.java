/*
 * Base activity for picking a country dialing code. loadData fills the options list from the
 * UserDataStore cache when it is non-empty; otherwise it shows a loading dialog and observes the
 * view model's countryCodes query. The first non-empty response fills the list and is saved to the
 * store, so later openings skip the request. Tapping an option returns it as the "param1" result
 * and closes the activity.
 */
package com.quarovan.instory.mine.select;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class SelectCountryCodeDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements OnItemClickListener {
    private SelectViewModel viewModel;
    private List<OptionModel> options;
    /**
     * Key passed to observeUnique when the country-code query is observed.
     */
    private String cacheKey;

    public SelectCountryCodeDelegate() {
        viewModel = null;
        cacheKey = "CountryCode";
        options = new ArrayList<>();
    }

    @Override
    protected final void onInitCompleted() {
        // Must run before loadData, because loadCountryCodes dereferences viewModel.
        viewModel = obtainViewModel(this, SelectViewModel.class);
    }

    @Override
    protected void loadData() {
        List<OptionModel> countryCodes=UserDataStore.getCountryCodes();
        // A null or empty cache falls through to the network request.
        if (countryCodes != null && countryCodes.size() > 0){
            options.clear();
            options.addAll(countryCodes);
            requestRefresh();
            return;
        }
        loadCountryCodes();
    }

    private void loadCountryCodes() {
        LoadingDialog.showLoading(this);
        viewModel.countryCodes().observeUnique(this, cacheKey, new ResultObserver<List<OptionModel>>() {
            @Override
            public void onEmpty() {
                // The loading dialog is dismissed here, in the empty-result callback.
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(List<OptionModel> data, String message) {
                if(data==null || data.size() == 0){
                    return;
                }
                // The response is added only when options is still empty, so a list that is
                // already filled is not duplicated on a repeat delivery.
                if(options.size() == 0) {
                    options.addAll(data);
                    requestRefresh();
                }
                // Saving to the store is what lets the next loadData take the cached branch.
                UserDataStore.saveCountryCodes(data);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        OptionModel item = (OptionModel) adapter.getData().get(position);
        if (item != null) {
            Intent intent = new Intent();
            intent.putExtra("param1", item);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public List<OptionModel> getOptions() {
        return options;
    }

}
