/*
 * Wraps four poster repository requests, each feeding its own LiveData: the poster list, refreshed
 * content, refreshed picture and the share-and-save result. Every call starts a new request into
 * the same holder and returns that holder, so an observer attached on the first call also sees
 * later responses.
 */
package com.quarovan.instory.poster;

import androidx.lifecycle.MutableLiveData;

import com.quarovan.instory.app.core.BaseViewModel;

import io.reactivex.Observable;

public class PosterViewModel extends BaseViewModel {
    private MutableLiveData mainData = new MutableLiveData<>();
    private MutableLiveData dayData = new MutableLiveData<>();
    private MutableLiveData countData = new MutableLiveData<>();
    private MutableLiveData detailData = new MutableLiveData<>();

    public MutableLiveData listPosters() {
        Observable observable = repository.listPosters();
        observeRequest(observable, mainData);
        return mainData;
    }

    public MutableLiveData refreshPosterContent(int themeId) {
        Observable observable = repository.refreshPosterContent(themeId);
        observeRequest(observable, dayData);
        return dayData;
    }

    public MutableLiveData refreshPosterPic(int themeId) {
        Observable observable = repository.refreshPosterPic(themeId);
        observeRequest(observable, countData);
        return countData;
    }

    /**
     * The six arguments are passed to the repository unchanged and in the same order.
     */
    public MutableLiveData shareAndSavePoster(int cardType, int dynamicFlag, String img, int posterContentId, int imgId, int posterType) {
        Observable observable = repository.shareAndSavePoster(cardType, dynamicFlag, img, posterContentId, imgId, posterType);
        observeRequest(observable, detailData);
        return detailData;
    }
}
