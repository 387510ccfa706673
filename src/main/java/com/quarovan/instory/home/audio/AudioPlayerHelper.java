/*
 * Lifecycle observer with one protected callback for each of six lifecycle events. Every body is
 * empty, so registering it on a lifecycle runs no code unless a subclass overrides the callbacks.
 */
package com.quarovan.instory.home.audio;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class AudioPlayerHelper implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    protected void onCreate() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    protected void onResume() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    protected void onPause() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    protected void onStop() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onStart() {}

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    protected void onDestroy() {}

}
