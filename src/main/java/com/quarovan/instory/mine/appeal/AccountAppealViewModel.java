/*
 * Issues the appeal requests and publishes their results as LiveData. loadAppealInfo sends the
 * existing-appeal query into appealInfo, and submitAppeal sends the submit request into
 * submitResult. Each returns the same LiveData its getter exposes, so observers registered once
 * receive every later result.
 */
package com.quarovan.instory.mine.appeal;

import androidx.lifecycle.MutableLiveData;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.network.api.ApiService;
import com.quarovan.instory.app.network.api.RequestBuilder2;
import com.quarovan.instory.app.repository.model.AppealModel;

import io.reactivex.Observable;

public class AccountAppealViewModel extends BaseViewModel {

    /***
     * 提交申诉结果
     */
    private MutableLiveData submitResult = new MutableLiveData<>();
    /***
     * 获取申诉信息
     */
    private MutableLiveData appealInfo = new MutableLiveData<>();

    public MutableLiveData getAppealInfo() {
        return appealInfo;
    }

    public MutableLiveData getSubmitResult() {
        return submitResult;
    }

    public MutableLiveData loadAppealInfo() {
        Observable request = ApiService.getDefault().queryAppeal(RequestBuilder2.newParams());
        observeRequest(request, appealInfo);
        return appealInfo;
    }


    public MutableLiveData submitAppeal(AppealModel item) {
        // Fields are passed in this order: reason id, reason text, company id, company name,
        // document type, document number, username, tel code, mobile and remark.
        Observable request = repository.submitAppeal(item.appealReasonId, item.appealReason, item.companyId, item.companyName,
                item.documentType, item.documentNumber, item.username, item.telCode,
                item.mobile, item.appealRemark);
        observeRequest(request, submitResult);
        return submitResult;
    }

}
