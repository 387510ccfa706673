package com.quarovan.instory.mine.info;

import androidx.lifecycle.MutableLiveData;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.network.api.ApiService;

import java.util.HashMap;

import static com.quarovan.instory.app.network.api.RequestBuilder2.newParams;

/**
 * Saves the agent's new head image (the uploaded path) for the homepage editor.
 */
public class PageViewModel extends BaseViewModel {

    public MutableLiveData fetch(String headImg) {
        HashMap<String, Object> params = newParams();
        params.put("headImg", headImg);
        return observeRequest(ApiService.getDefault().updateImg(params), new MutableLiveData<>());
    }
}
