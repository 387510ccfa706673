/*
 * Builds the FAQ requests as raw Observables for callers to subscribe to. The list request goes
 * through ApiRepository.pageIssues, and the detail request goes through ApiService with the id in
 * the parameter map.
 */
package com.quarovan.instory.mine.service;

import com.quarovan.instory.app.network.api.ApiRepository;
import com.quarovan.instory.app.network.api.ApiService;

import java.util.HashMap;

import io.reactivex.Observable;

import static com.quarovan.instory.app.network.api.RequestBuilder2.newParams;

/**
 * The FAQ requests: issue type 1 is the app guide, 2 the customer service questions.
 */
public class IssueApi {

    public static Observable listRequest(int issueType, int pageNo, int pageSize) {
        // A new ApiRepository is created on each call.
        return new ApiRepository().pageIssues(issueType, pageNo, pageSize);
    }

    public static Observable detailRequest(long issueId) {
        HashMap<String, Object> params = newParams();
        params.put("id", issueId);
        return ApiService.getDefault().queryIssueDetail(params);
    }
}
