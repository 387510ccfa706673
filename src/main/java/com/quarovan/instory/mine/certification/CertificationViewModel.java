/*
 * Runs three lookups for the certification screens. Each query method builds a request from
 * CertificationApi and passes it, with one of three long-lived MutableLiveData fields, to the
 * inherited observeRequest. It then returns that same field. The matching getter returns the same
 * object, so observing either the getter or the returned value gives the same results.
 */
package com.quarovan.instory.mine.certification;

import com.quarovan.instory.app.core.BaseViewModel;

public class CertificationViewModel extends BaseViewModel {
    private androidx.lifecycle.MutableLiveData listData = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData stateData;
    private androidx.lifecycle.MutableLiveData detailData = new androidx.lifecycle.MutableLiveData<>();


    public CertificationViewModel() {
        new androidx.lifecycle.MutableLiveData<>();
        stateData = new androidx.lifecycle.MutableLiveData<>();
    }

    public androidx.lifecycle.MutableLiveData getDetailData() {
        return detailData;
    }

    /**
     * The fixed "documentype" key goes to detailData, not listData, so observers of these options
     * must use getDetailData.
     */
    public androidx.lifecycle.MutableLiveData querySingleDictOptions() {
        // The document types, the "documentype" options the main screen keeps.
        io.reactivex.Observable request = CertificationApi.querySingleDictOptions("documentype");
        androidx.lifecycle.MutableLiveData mutableLiveData = this.detailData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }

    public androidx.lifecycle.MutableLiveData getListData() {
        return listData;
    }

    /**
     * Country codes go to listData, which is shared with getListData.
     */
    public androidx.lifecycle.MutableLiveData queryCountryCodes() {
        io.reactivex.Observable request = CertificationApi.queryCountryCodes();
        androidx.lifecycle.MutableLiveData mutableLiveData = this.listData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }

    public androidx.lifecycle.MutableLiveData getStateData() {
        return stateData;
    }

    /**
     * Verify reasons land in stateData. Observers must use getStateData, whatever the field's name
     * suggests.
     */
    public androidx.lifecycle.MutableLiveData queryVerifyReasons() {
        io.reactivex.Observable request = CertificationApi.queryVerifyReasons();
        androidx.lifecycle.MutableLiveData mutableLiveData = this.stateData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }
}
