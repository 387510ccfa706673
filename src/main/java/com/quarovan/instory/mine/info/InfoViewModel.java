package com.quarovan.instory.mine.info;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class InfoViewModel extends BaseViewModel {

    private androidx.lifecycle.MutableLiveData infoLiveData = new androidx.lifecycle.MutableLiveData<>();
    private androidx.lifecycle.MutableLiveData pairLiveData = new androidx.lifecycle.MutableLiveData<>();
    private UniqueLiveData uniqueResult = new UniqueLiveData<>();

    public androidx.lifecycle.MutableLiveData loadProfile() {
        io.reactivex.Observable source = repository.requestProfile("");
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }

    public androidx.lifecycle.MutableLiveData getInfoData() {
        return infoLiveData;
    }

    public androidx.lifecycle.MutableLiveData loadDetail() {
        io.reactivex.Observable source = repository.requestDetail("");
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }

    public UniqueLiveData observeStatus() {
        return observeResult(repository.requestStatus(), uniqueResult);
    }

    // 结果写入单独的 pairLiveData
    public androidx.lifecycle.MutableLiveData requestPair(String channelId, String provider) {
        io.reactivex.Observable source = repository.requestPair(channelId, provider);
        this.observeRequest(source, pairLiveData);
        return pairLiveData;
    }

    public androidx.lifecycle.MutableLiveData saveInfo(String birthday, String privacy, String country, String language) {
        io.reactivex.Observable source = repository.saveInfo(birthday, privacy, country, language);
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }

    public androidx.lifecycle.MutableLiveData loadAvatarDetail(String appId) {
        io.reactivex.Observable source = repository.requestAvatarDetail(appId);
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }

    public androidx.lifecycle.MutableLiveData loadAvatarList(String appId) {
        io.reactivex.Observable source = repository.requestAvatarList(appId);
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }
}
