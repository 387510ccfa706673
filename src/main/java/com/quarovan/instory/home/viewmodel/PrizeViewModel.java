/*
 * pageMessages passes its min and max bounds to the repository and routes the result through
 * observeResult into one private channel.
 */
package com.quarovan.instory.home.viewmodel;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class PrizeViewModel extends BaseViewModel {
    private UniqueLiveData data = new UniqueLiveData<>();

    public UniqueLiveData pageMessages(int min, int max) {
        return observeResult(repository.pageMessages(min, max), data);
    }
}
