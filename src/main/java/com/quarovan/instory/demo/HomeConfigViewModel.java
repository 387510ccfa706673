/*
 * Exposes a home-configuration request as LiveData. fetchHomeConfig gets an Observable from the
 * inherited repository and passes it, together with the shared LiveData, to the inherited
 * observeRequest. It then returns that same LiveData for callers to observe.
 */
package com.quarovan.instory.demo;

import androidx.lifecycle.MutableLiveData;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.StateResult;
import com.quarovan.instory.app.repository.bean.HomeConfigBean;

import io.reactivex.Observable;

public class HomeConfigViewModel extends BaseViewModel {
    private MutableLiveData<StateResult<HomeConfigBean>> homeConfigLiveData = new MutableLiveData<>();

    /**
     * Each call starts a new request but returns the single instance held in homeConfigLiveData,
     * so the UI keeps observing one object across calls.
     */
    public MutableLiveData<StateResult<HomeConfigBean>> fetchHomeConfig() {
        Observable observable = repository.getHomeConfig();
        observeRequest(observable,homeConfigLiveData);
        return homeConfigLiveData;
    }

    public MutableLiveData<StateResult<HomeConfigBean>> getHomeConfigLiveData() {
        return homeConfigLiveData;
    }
}
