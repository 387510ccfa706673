package com.quarovan.instory.mine.certification;

import com.quarovan.instory.app.core.BaseViewModel;

/**
 * Detail, list and state requests each feed their own field. Each load method returns the same
 * instance its getter exposes.
 */
public class CertificationViewModel extends BaseViewModel {
    private androidx.lifecycle.o listData = new androidx.lifecycle.o<>();
    private androidx.lifecycle.o stateData;
    private androidx.lifecycle.o detailData = new androidx.lifecycle.o<>();


    public CertificationViewModel() {
        new androidx.lifecycle.o<>();
        // stateData is set here; the other fields are set where they are declared.
        stateData = new androidx.lifecycle.o<>();
    }

    public androidx.lifecycle.o getDetailData() {
        return detailData;
    }

    public androidx.lifecycle.o loadDetail() {
        // Always requests the detail with an empty string argument.
        io.reactivex.l_2 request = CertificationApi.getDetail("");
        androidx.lifecycle.o mutableLiveData = this.detailData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }

    public androidx.lifecycle.o getListData() {
        return listData;
    }

    public androidx.lifecycle.o loadList() {
        io.reactivex.l_2 request = CertificationApi.getList();
        androidx.lifecycle.o mutableLiveData = this.listData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }

    public androidx.lifecycle.o getStateData() {
        return stateData;
    }

    public androidx.lifecycle.o loadState() {
        io.reactivex.l_2 request = CertificationApi.getState();
        androidx.lifecycle.o mutableLiveData = this.stateData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }
}
