/*
 * Runs a repeating tick on the main thread through one shared singleton. start subscribes to an
 * RxJava interval and keeps its Disposable, and pause or stop dispose it so the ticks cease. The
 * first tick comes after one full period, not at once.
 */
package com.quarovan.instory.share.util;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class HomeTimerHelper {


    public interface OnTickListener {
        void onTick();
    }

    /**
     * Created on the first getInstance call; every caller shares this instance and so shares the
     * one stored subscription.
     */
    private static HomeTimerHelper instance;

    /**
     * Set in onSubscribe when start runs; stop resets it to null, while pause keeps the disposed
     * reference.
     */
    private Disposable disposable;

    public static HomeTimerHelper getInstance() {
        if (instance == null) {
            instance = new HomeTimerHelper();
        }
        return instance;
    }

    public void pause() {
        LogUtils.d("--------------暂停首页定时任务");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void start(long time, OnTickListener listener) {
        LogUtils.d("--------------开始首页定时任务");
        // With time 1000 the listener fires after one second and then every second until disposed;
        // observeOn delivers each tick on the main thread.
        Observable.interval(time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (listener != null) {
                            listener.onTick();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void stop() {
        LogUtils.d("--------------停止首页定时任务");
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }
}
