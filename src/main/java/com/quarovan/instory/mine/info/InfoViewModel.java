package com.quarovan.instory.mine.info;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

public class InfoViewModel extends BaseViewModel {

    private androidx.lifecycle.o infoLiveData = new androidx.lifecycle.o<>();
    private androidx.lifecycle.o pairLiveData = new androidx.lifecycle.o<>();
    private UniqueLiveData uniqueResult = new UniqueLiveData<>();

    public androidx.lifecycle.o loadProfile() {
        io.reactivex.l_2 source = repository.requestProfile("");
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }

    public androidx.lifecycle.o getInfoData() {
        return infoLiveData;
    }

    public androidx.lifecycle.o loadDetail() {
        io.reactivex.l_2 source = repository.requestDetail("");
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }

    public UniqueLiveData observeStatus() {
        return observeResult(repository.requestStatus(), uniqueResult);
    }

    // 结果写入单独的 pairLiveData
    public androidx.lifecycle.o requestPair(String channelId, String provider) {
        io.reactivex.l_2 source = repository.requestPair(channelId, provider);
        this.observeRequest(source, pairLiveData);
        return pairLiveData;
    }

    public androidx.lifecycle.o saveInfo(String birthday, String privacy, String country, String language) {
        io.reactivex.l_2 source = repository.saveInfo(birthday, privacy, country, language);
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }

    public androidx.lifecycle.o loadAvatarDetail(String appId) {
        io.reactivex.l_2 source = repository.requestAvatarDetail(appId);
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }

    public androidx.lifecycle.o loadAvatarList(String appId) {
        io.reactivex.l_2 source = repository.requestAvatarList(appId);
        this.observeRequest(source, infoLiveData);
        return infoLiveData;
    }
}
