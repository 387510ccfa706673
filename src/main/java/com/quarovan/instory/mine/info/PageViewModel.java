/*
 * Wraps two requests as LiveData. getHomePage feeds the homepage editing request into the shared
 * homePageData. fetch sends headImg and returns a new LiveData on each call.
 */
package com.quarovan.instory.mine.info;

import androidx.lifecycle.MutableLiveData;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;
import com.quarovan.instory.app.network.api.ApiService;

import java.util.HashMap;

import static com.quarovan.instory.app.network.api.RequestBuilder2.newParams;

/**
 * The agent's homepage: loads it (UserInfoModel) for the Mine tab and saves a new head image (the
 * uploaded path) for the Mine tab and the homepage editor.
 */
public class PageViewModel extends BaseViewModel {

    /**
     * One holder is reused for every getHomePage call, so repeated loads deliver into the same
     * object the observers already watch.
     */
    private UniqueLiveData homePageData = new UniqueLiveData<>();

    public UniqueLiveData getHomePage() {
        return observeResult(repository.getHomePageEditing(), homePageData);
    }

    public MutableLiveData fetch(String headImg) {
        HashMap<String, Object> params = newParams();
        params.put("headImg", headImg);
        return observeRequest(ApiService.getDefault().updateImg(params), new MutableLiveData<>());
    }
}
