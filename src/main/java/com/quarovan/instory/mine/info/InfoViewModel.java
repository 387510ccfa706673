/*
 * Exposes repository requests for editing profile information as LiveData, passing each Observable
 * through the base class's observeRequest. Profile loading, area options and the contact, position
 * and name updates all post into the same infoLiveData. An observer of it therefore sees whichever
 * request finished last and must tell the results apart by content. Company updates go to a
 * separate pairLiveData, and the company list goes through observeResult into a UniqueLiveData.
 */
package com.quarovan.instory.mine.info;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class InfoViewModel extends BaseViewModel {

    /**
     * Raw-typed and shared by five request methods. getInfoData returns it without starting any
     * request.
     */
    private androidx.lifecycle.MutableLiveData infoLiveData = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData pairLiveData = new androidx.lifecycle.MutableLiveData<>();
    private UniqueLiveData uniqueResult = new UniqueLiveData<>();

    public androidx.lifecycle.MutableLiveData loadProfile() {
        io.reactivex.Observable source = repository.getAgentInfoEditing();
        // Returns the shared field, so observers attached from an earlier call also receive this
        // result.
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }

    public androidx.lifecycle.MutableLiveData getInfoData() {
        return infoLiveData;
    }

    public androidx.lifecycle.MutableLiveData queryAreaOptions() {
        io.reactivex.Observable source = repository.queryAreaOptions("");
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }

    public UniqueLiveData getCompanyList() {
        // Passes the same uniqueResult instance on every call, so repeated list requests feed one
        // LiveData.
        return observeResult(repository.getCompanyList(), uniqueResult);
    }

    // 结果写入单独的 pairLiveData
    public androidx.lifecycle.MutableLiveData updateCompany(String companyName, String companyId) {
        io.reactivex.Observable source = repository.updateCompany(companyName, companyId);
        this.observeRequest(source, pairLiveData);
        return pairLiveData;
    }

    public androidx.lifecycle.MutableLiveData updateContactInformation(String email, String areaCode, String telephone, String wxQrcodeContent) {
        io.reactivex.Observable source = repository.updateContactInformation(email, areaCode, telephone, wxQrcodeContent);
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }

    public androidx.lifecycle.MutableLiveData updatePosition(String position) {
        io.reactivex.Observable source = repository.updatePosition(position);
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }

    public androidx.lifecycle.MutableLiveData updateName(String name) {
        io.reactivex.Observable source = repository.updateName(name);
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }
}
