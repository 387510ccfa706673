/*
 * Exposes the open-screen advert request as live data, routing the repository call through
 * observeResult into one reused UniqueLiveData field.
 */
package com.quarovan.instory.viewmodel;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class ShareViewModelHolder extends BaseViewModel {

    private UniqueLiveData viewModel = new UniqueLiveData<>();

    public UniqueLiveData getOpenScreenAdvert() {
        return observeResult(repository.getOpenScreenAdvert(), viewModel);
    }
}
