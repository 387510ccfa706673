package com.quarovan.instory.mine.certification;

import com.quarovan.instory.app.core.BaseViewModel;

/**
 * Each request has its own field. Every call hands that same field to observeRequest and returns
 * it, so the getter and the caller share one instance.
 */
public class CertificationViewModel2 extends BaseViewModel {
    /**
     * Created once per view model and reused by every verifyCompany call.
     */
    private androidx.lifecycle.o verifyData = new androidx.lifecycle.o<>();
    private androidx.lifecycle.o submitData = new androidx.lifecycle.o<>();
    private androidx.lifecycle.o saveData = new androidx.lifecycle.o<>();
    private androidx.lifecycle.o uploadData = new androidx.lifecycle.o<>();

    public CertificationViewModel2() {
    }

    /**
     * Repeated calls feed the same verifyData instance rather than a new one.
     */
    public androidx.lifecycle.o verifyCompany(String str, String str2) {
        io.reactivex.l_2 request = CertificationApi.verifyCompany(str, str2);
        androidx.lifecycle.o mutableLiveData = this.verifyData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }

    public androidx.lifecycle.o saveCompany(int type, String str, String str2) {
        io.reactivex.l_2 request = CertificationApi.saveCompany(type, str, str2);
        androidx.lifecycle.o mutableLiveData = this.saveData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }

    public androidx.lifecycle.o getVerifyData() {
        return verifyData;
    }

    public androidx.lifecycle.o getSaveData() {
        return saveData;
    }

    public androidx.lifecycle.o getUploadData() {
        return uploadData;
    }

    public androidx.lifecycle.o getSubmitData() {
        return submitData;
    }

    public androidx.lifecycle.o loadUploadInfo() {
        io.reactivex.l_2 request = CertificationApi.getUploadInfo();
        androidx.lifecycle.o mutableLiveData = this.uploadData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }

    /**
     * Arguments go to CertificationApi.submitCertification in the same order. Keep both signatures
     * aligned.
     */
    public androidx.lifecycle.o submitCertification(String str, String str2, int type, String str3, int type2, String str4, String str5) {
        io.reactivex.l_2 request = CertificationApi.submitCertification(str, str2, type, str3, type2, str4, str5);
        androidx.lifecycle.o mutableLiveData = this.submitData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }
}
