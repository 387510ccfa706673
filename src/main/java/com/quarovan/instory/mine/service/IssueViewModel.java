/*
 * Starts issue requests through observeResult and returns the live data that observers subscribe
 * to. Both list loads share listData and differ only in the first listRequest argument, 1 or 2.
 * Detail loads use their own issueData.
 */
package com.quarovan.instory.mine.service;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class IssueViewModel extends BaseViewModel {

    private UniqueLiveData listData = new UniqueLiveData<>();
    private UniqueLiveData issueData = new UniqueLiveData<>();

    public UniqueLiveData loadGuides(int page, int pageSize) {
        return observeResult(IssueApi.listRequest(1, page, pageSize), listData);
    }

    public UniqueLiveData loadCustomerService(int page, int pageSize) {
        return observeResult(IssueApi.listRequest(2, page, pageSize), listData);
    }

    public UniqueLiveData loadIssue(long issueId) {
        return observeResult(IssueApi.detailRequest(issueId), issueData);
    }
}
