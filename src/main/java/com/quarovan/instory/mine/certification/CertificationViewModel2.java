/*
 * Sends the identity, company and certification requests. Each of the four methods hands its
 * CertificationApi request to the inherited observeRequest with a fixed MutableLiveData field and
 * returns that field. Pairs: checkIdentity to verifyData, changeCompany to saveData, queryRealname
 * to uploadData, submitCertification to submitData. The fields are created once, so repeated calls
 * reuse one object per request kind. A screen that observes a getter once therefore sees every
 * later response of that kind.
 */
package com.quarovan.instory.mine.certification;

import com.quarovan.instory.app.core.BaseViewModel;

public class CertificationViewModel2 extends BaseViewModel {
    /**
     * Created once per view model and reused by every checkIdentity call.
     */
    private androidx.lifecycle.MutableLiveData verifyData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Target of submitCertification; getSubmitData exposes it.
     */
    private androidx.lifecycle.MutableLiveData submitData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Target of changeCompany, despite the "save" name.
     */
    private androidx.lifecycle.MutableLiveData saveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Target of queryRealname, not of any upload request.
     */
    private androidx.lifecycle.MutableLiveData uploadData = new androidx.lifecycle.MutableLiveData<>();

    public CertificationViewModel2() {
    }

    public androidx.lifecycle.MutableLiveData checkIdentity(String realName, String idCardNo) {
        io.reactivex.Observable request = CertificationApi.checkIdentity(realName, idCardNo);
        androidx.lifecycle.MutableLiveData mutableLiveData = this.verifyData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }

    /**
     * The company id, name and work-card image go into the request as given. The result reaches
     * observers of getSaveData.
     */
    public androidx.lifecycle.MutableLiveData changeCompany(int companyId, String companyName, String workCardImg) {
        io.reactivex.Observable request = CertificationApi.changeCompany(companyId, companyName, workCardImg);
        androidx.lifecycle.MutableLiveData mutableLiveData = this.saveData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }

    public androidx.lifecycle.MutableLiveData getVerifyData() {
        return verifyData;
    }

    public androidx.lifecycle.MutableLiveData getSaveData() {
        return saveData;
    }

    public androidx.lifecycle.MutableLiveData getUploadData() {
        return uploadData;
    }

    public androidx.lifecycle.MutableLiveData getSubmitData() {
        return submitData;
    }

    /**
     * The real-name query writes to uploadData, so it must be observed through getUploadData.
     */
    public androidx.lifecycle.MutableLiveData queryRealname() {
        io.reactivex.Observable request = CertificationApi.queryRealname();
        androidx.lifecycle.MutableLiveData mutableLiveData = this.uploadData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }

    /**
     * All seven arguments pass to CertificationApi unchanged and in the same order. The arguments
     * cover identity, the document type and its image, and the company with its work-card image.
     */
    public androidx.lifecycle.MutableLiveData submitCertification(String realName, String idCardNo, int documentType, String documentImg, int companyId, String companyName, String workCardImg) {
        io.reactivex.Observable request = CertificationApi.submitCertification(realName, idCardNo, documentType, documentImg, companyId, companyName, workCardImg);
        androidx.lifecycle.MutableLiveData mutableLiveData = this.submitData;
        observeRequest(request, mutableLiveData);
        return mutableLiveData;
    }
}
