/*
 * View model that exposes the two dictionary queries used by the pickers, each routed through
 * observeResult into its own UniqueLiveData.
 */
package com.quarovan.instory.mine.select;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;
import com.quarovan.instory.app.repository.model.OptionModel;

import java.util.List;

public class SelectViewModel extends BaseViewModel {
    /**
     * One holder per query, kept across calls so that repeated accessor calls reuse the same
     * live-data object.
     */
    private UniqueLiveData idTypeData;
    private UniqueLiveData countryCodeData;
    public SelectViewModel() {
        idTypeData=new UniqueLiveData<>();
        countryCodeData=new UniqueLiveData<>();
    }

    public UniqueLiveData countryCodes() {
        // Each call starts a new single-dictionary query for the "countryCode" dictionary and
        // passes it with countryCodeData to observeResult.
        return observeResult(repository.querySingleDictOptions("countryCode"),countryCodeData);
    }

    public UniqueLiveData idTypes() {
        // Each call starts a new second-dictionary query with an empty string argument and passes
        // it with idTypeData to observeResult.
        return observeResult(repository.querySecondDictOptions(""),idTypeData);
    }
}
