/*
 * Extends the standard player with three additions kept in fields: a list of definitions, of which
 * setUpVideoList plays the first; a press-and-hold detector in onTouchEvent that posts start and
 * end callbacks on a handler the caller supplies; and a danmaku flag. Set the listener together
 * with its handler before touches arrive, because the detector runs only while a listener exists.
 */
package com.quarovan.library.player.video;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.quarovan.library.player.model.SwitchVideoModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Standard player with a list of definitions (the first one plays), press-and-hold callbacks and
 * a danmaku switch.
 */
public class StandardVideoPlayer extends StandardGSYVideoPlayer {

    public interface OnPressListener {
        void onPressStart();

        void onPressEnd();
    }

    private List<SwitchVideoModel> urlList = new ArrayList<>();
    private Handler pressHandler;
    private OnPressListener pressListener;
    private boolean pressing;
    private boolean danmakuShow;
    /**
     * Runs 500 ms after a touch down unless it is removed first; setting pressing beforehand lets
     * the release send the matching end.
     */
    private final Runnable pressStart = () -> {
        pressing = true;
        pressListener.onPressStart();
    };

    public StandardVideoPlayer(Context context) {
        super(context);
    }

    public StandardVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean setUpVideoList(List<SwitchVideoModel> list, boolean cacheWithPlay, String title) {
        // The list is stored even when it is null or empty, and then false is returned without
        // calling setUp.
        urlList = list;
        if (list == null || list.isEmpty()) return false;
        // Only the first entry is played; the others stay in the stored list.
        return setUp(list.get(0).getUrl(), cacheWithPlay, title);
    }

    /** A press held for 500 ms starts, its release ends; callbacks run on the given handler. */
    public void setOnPressListener(Handler handler, OnPressListener listener) {
        pressHandler = handler;
        pressListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pressListener != null) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Each down posts a fresh delayed start, and an up within 500 ms removes it,
                    // so a short tap never starts a press.
                    pressHandler.postDelayed(pressStart, 500);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pressHandler.removeCallbacks(pressStart);
                    // The end callback is sent only if the start ran, so every onPressEnd follows
                    // an onPressStart.
                    if (pressing) {
                        pressing = false;
                        pressHandler.post(pressListener::onPressEnd);
                    }
                    break;
            }
        }
        // The event always also goes to the superclass, so the player's normal gestures keep
        // working during a press.
        return super.onTouchEvent(event);
    }

    public void showDanmaku(boolean show) {
        danmakuShow = show;
    }
}
