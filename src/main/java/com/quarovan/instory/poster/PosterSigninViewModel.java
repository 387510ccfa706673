/*
 * View model for the sign-in screen that fetches the daily poster into one LiveData and posts
 * daily share results into a UniqueLiveData. Each call starts a new request but returns the same
 * holder, so an observer attached once receives every later result.
 */
package com.quarovan.instory.poster;

import androidx.lifecycle.MutableLiveData;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

import io.reactivex.Observable;

public class PosterSigninViewModel extends BaseViewModel {
    private MutableLiveData liveData = new MutableLiveData<>();
    private UniqueLiveData resultHolder;

    public PosterSigninViewModel() {
        new MutableLiveData<>();
        resultHolder = new UniqueLiveData<>();
    }

    public MutableLiveData getDailyPoster() {
        Observable request = repository.getDailyPoster();
        observeRequest(request, liveData);
        return liveData;
    }

    /**
     * The five arguments go to the repository unchanged and in the same order.
     */
    public UniqueLiveData sharePosterDaily(int posterDailyId, int cardType, int dynamicFlag, String img, int posterType) {
        // Every daily poster share reuses the one resultHolder, so callers observe a single stream of
        // results.
        return observeResult(repository.sharePosterDaily(posterDailyId, cardType, dynamicFlag, img, posterType), resultHolder);
    }
}
