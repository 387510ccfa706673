/*
 * Exposes five UniqueLiveData channels that screens observe. Each getter starts one request,
 * through the shared repository or ApiService.getDefault(), passes it to observeResult with its
 * matching channel, and returns what observeResult returns.
 */
package com.quarovan.instory.home.viewmodel;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;
import com.quarovan.instory.app.network.api.ApiService;

public class HomeViewModel extends BaseViewModel {
    public UniqueLiveData itemData = new UniqueLiveData<>();
    public UniqueLiveData firstScreenData = new UniqueLiveData<>();
    public UniqueLiveData secondScreenData = new UniqueLiveData<>();
    public UniqueLiveData footerPageData = new UniqueLiveData<>();
    public UniqueLiveData honorData = new UniqueLiveData<>();

    public UniqueLiveData getFirstScreen() {
        return observeResult(repository.getFirstScreen(), firstScreenData);
    }

    /**
     * Footer data from getFooter goes into footerPageData.
     */
    public UniqueLiveData getRankData() {
        return observeResult(ApiService.getDefault().getFooter(), footerPageData);
    }

    public UniqueLiveData getHonorData() {
        return observeResult(ApiService.getDefault().getHomeMeeting(), honorData);
    }

    /**
     * The getLatelyUp result goes into secondScreenData.
     */
    public UniqueLiveData getMemberData() {
        return observeResult(ApiService.getDefault().getLatelyUp(), secondScreenData);
    }

    public UniqueLiveData getApplyTimeSetting(int id) {
        return observeResult(repository.getApplyTimeSetting(), itemData);
    }

}
