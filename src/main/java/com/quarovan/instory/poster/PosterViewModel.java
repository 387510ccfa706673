package com.quarovan.instory.poster;

import androidx.lifecycle.MutableLiveData;

import com.quarovan.instory.app.core.BaseViewModel;

import io.reactivex.Observable;

public class PosterViewModel extends BaseViewModel {
    private MutableLiveData mainData = new MutableLiveData<>();
    private MutableLiveData dayData = new MutableLiveData<>();
    private MutableLiveData countData = new MutableLiveData<>();
    private MutableLiveData detailData = new MutableLiveData<>();

    /**
     * Every call starts a new request but returns the same LiveData, so observers see each new
     * result.
     */
    public MutableLiveData listPosters() {
        Observable observable = repository.listPosters();
        observeRequest(observable, mainData);
        return mainData;
    }

    /**
     * Each loader pushes into its own holder, so overlapping calls of the same loader share one
     * stream.
     */
    public MutableLiveData refreshPosterContent(int dayOfWeek) {
        Observable observable = repository.refreshPosterContent(dayOfWeek);
        observeRequest(observable, dayData);
        return dayData;
    }

    public MutableLiveData refreshPosterPic(int dayOfWeek) {
        Observable observable = repository.refreshPosterPic(dayOfWeek);
        observeRequest(observable, countData);
        return countData;
    }

    public MutableLiveData shareAndSavePoster(int pageType, int languageType, String keyword, int page, int pageSize, int type) {
        Observable observable = repository.shareAndSavePoster(pageType, languageType, keyword, page, pageSize, type);
        observeRequest(observable, detailData);
        return detailData;
    }
}
