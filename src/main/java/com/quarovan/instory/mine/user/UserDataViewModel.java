/*
 * Holds three streams for the comment screen: queryComments posts the page into primaryData,
 * lightUpComment into secondaryData and deleteComment into tertiaryData. Each request method posts
 * to its fixed stream and returns it, so observing through the getters or through a returned value
 * sees the same results.
 */
package com.quarovan.instory.mine.user;

import androidx.lifecycle.MutableLiveData;

import com.quarovan.instory.app.core.BaseViewModel;

import io.reactivex.Observable;

public class UserDataViewModel extends BaseViewModel {

    private MutableLiveData primaryData;
    private MutableLiveData secondaryData;
    private MutableLiveData tertiaryData;

    public UserDataViewModel() {
        primaryData = new MutableLiveData();
        secondaryData = new MutableLiveData();
        tertiaryData = new MutableLiveData();
    }

    public MutableLiveData deleteComment(int commentId) {
        Observable result = repository.deleteComment(commentId);
        MutableLiveData data = tertiaryData;
        observeRequest(result, data);
        return tertiaryData;
    }

    public MutableLiveData getTertiaryData() {
        return tertiaryData;
    }

    public MutableLiveData getSecondaryData() {
        return secondaryData;
    }

    public MutableLiveData getPrimaryData() {
        return primaryData;
    }

    public MutableLiveData lightUpComment(int commentId) {
        Observable result = repository.lightUpComment(commentId);
        MutableLiveData data = secondaryData;
        observeRequest(result, data);
        return data;
    }

    /**
     * limit and offset page the query, and showFlag is handed to the repository unchanged.
     */
    public MutableLiveData queryComments(int limit, int offset, int showFlag) {
        Observable result = repository.queryComments(limit, offset, showFlag);
        MutableLiveData data = primaryData;
        observeRequest(result, data);
        return primaryData;
    }

}
