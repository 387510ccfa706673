package com.quarovan.instory.poster;

import androidx.lifecycle.o;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

import io.reactivex.l_2;

public class PosterSigninViewModel extends BaseViewModel {
    private o liveData = new o<>();
    private UniqueLiveData resultHolder;

    public PosterSigninViewModel() {
        // This creates a LiveData that nothing keeps.
        new o<>();
        resultHolder = new UniqueLiveData<>();
    }

    public o loadData() {
        l_2 request = apiService.posterSignin();
        observeRequest(request, liveData);
        return liveData;
    }

    public UniqueLiveData loadPage(int indexPage, int pageSize, int languageType, String keyword, int type) {
        // Every page request reuses the one resultHolder, so callers observe a single stream of
        // results.
        return observeResult(apiService.posterPage(indexPage, pageSize, languageType, keyword, type), resultHolder);
    }
}
