package com.quarovan.instory.poster;

import androidx.lifecycle.o;

import com.quarovan.instory.app.core.BaseViewModel;

import io.reactivex.l_2;

public class PosterViewModel extends BaseViewModel {
    private o mainData = new o<>();
    private o dayData = new o<>();
    private o countData = new o<>();
    private o detailData = new o<>();

    /**
     * Every call starts a new request but returns the same LiveData, so observers see each new
     * result.
     */
    public o loadMain() {
        l_2 observable = apiService.posterList();
        observeRequest(observable, mainData);
        return mainData;
    }

    /**
     * Each loader pushes into its own holder, so overlapping calls of the same loader share one
     * stream.
     */
    public o loadDay(int dayOfWeek) {
        l_2 observable = apiService.posterDay(dayOfWeek);
        observeRequest(observable, dayData);
        return dayData;
    }

    public o loadCount(int dayOfWeek) {
        l_2 observable = apiService.posterUnFinishCount(dayOfWeek);
        observeRequest(observable, countData);
        return countData;
    }

    public o loadDetail(int pageType, int languageType, String keyword, int page, int pageSize, int type) {
        l_2 observable = apiService.posterDetail(pageType, languageType, keyword, page, pageSize, type);
        observeRequest(observable, detailData);
        return detailData;
    }
}
