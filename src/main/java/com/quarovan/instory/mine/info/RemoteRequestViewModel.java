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
    protected <T> void postError(androidx.lifecycle.o<StateResult<T>> stateDataObserver, Throwable t) {
        stateDataObserver.n(new StateResult<>(4, t.toString()));
    }

    @Override
    protected <T> void postResponse(androidx.lifecycle.o<StateResult<T>> stateDataObserver, ApiResponse<T> response) {
        stateDataObserver.n(new StateResult<>(2, new Gson().toJson(response)));
    }

    public androidx.lifecycle.o requestData(String url, Object requestParams) {
        androidx.lifecycle.o infoLiveData = new androidx.lifecycle.o<>();
        io.reactivex.l_2 source = repository.requestData(url,requestParams);
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }
}
