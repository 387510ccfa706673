/*
 * Posts a JSON body to any given URL and reports the outcome as a StateResult with a string
 * payload. Errors become state 4 with the throwable's text, and responses become state 2 with the
 * whole ApiResponse serialized by Gson. Each requestData call creates its own LiveData, so
 * parallel requests don't overwrite each other's results.
 */
package com.quarovan.instory.mine.info;

import com.google.gson.Gson;
import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.library.http.ApiResponse;

/**
 * 用于调用不指定的 ViewModel.
 */
public class RemoteRequestViewModel extends BaseViewModel {

    @Override
    protected <T> void postError(androidx.lifecycle.MutableLiveData<StateResult<T>> stateDataObserver, Throwable t) {
        // LiveData.setValue must run on the main thread, so these overrides rely on being called
        // there.
        stateDataObserver.setValue(new StateResult<>(4, t.toString()));
    }

    @Override
    protected <T> void postResponse(androidx.lifecycle.MutableLiveData<StateResult<T>> stateDataObserver, ApiResponse<T> response) {
        // The whole response, not just its data, is serialized, so the receiver parses the JSON
        // itself.
        stateDataObserver.setValue(new StateResult<>(2, new Gson().toJson(response)));
    }

    public androidx.lifecycle.MutableLiveData requestData(String url, Object requestParams) {
        androidx.lifecycle.MutableLiveData infoLiveData = new androidx.lifecycle.MutableLiveData<>();
        io.reactivex.Observable source = repository.postJsonByUrl(url,requestParams);
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }
}
