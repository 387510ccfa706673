/*
 * Wraps each audio request from the repository with observeResult and its own UniqueLiveData, so
 * list, publish, update and delete results reach callers through separate holders.
 */
package com.quarovan.instory.mine.audio;

import com.quarovan.instory.app.core.BaseViewModel;
import com.quarovan.instory.app.core.UniqueLiveData;

/**
 * Requests of my audio screens: list, publish, edit introduction, delete.
 */
public class MyAudioViewModel extends BaseViewModel {

    private UniqueLiveData listCache = new UniqueLiveData<>();
    private UniqueLiveData publishCache = new UniqueLiveData<>();
    private UniqueLiveData updateCache = new UniqueLiveData<>();
    private UniqueLiveData deleteCache = new UniqueLiveData<>();

    /**
     * Each method returns the holder, and the screens attach a ResultObserver right away.
     */
    public UniqueLiveData loadAudioList() {
        return observeResult(repository.getAudioList(), listCache);
    }

    public UniqueLiveData publishAudio(String audioUrl, String introduce, int type) {
        return observeResult(repository.publishAudio(audioUrl, introduce, type), publishCache);
    }

    public UniqueLiveData updateIntroduce(long audioId, String introduce) {
        return observeResult(repository.updateAudioIntro(audioId, introduce), updateCache);
    }

    public UniqueLiveData deleteAudio(long audioId) {
        return observeResult(repository.deleteAudio(audioId), deleteCache);
    }
}
