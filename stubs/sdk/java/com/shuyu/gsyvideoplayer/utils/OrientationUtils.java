// Stand-in for GSYVideoPlayer (not served here): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a player: on request
 * (resolveByClick/backToProtVideo) and, while enabled, by following the device sensor.
 */
public class OrientationUtils {
    private final Activity activity;
    private final GSYBaseVideoPlayer player;
    private OrientationEventListener listener;
    private boolean enable = true;
    private boolean land;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player) {
        this.activity = activity;
        this.player = player;
        listener = new OrientationEventListener(activity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (!enable || degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                if (player != null && !player.isRotateViewAuto()) {
                    return;
                }
                // Any turn near 90 or 270 degrees asks for plain landscape here, and the system
                // auto-rotate setting is never checked. The library uses reverse landscape for one
                // side and honours that setting when isRotateWithSystem is true.
                boolean nowLand = (degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300);
                boolean nowPort = degrees < 30 || degrees > 330;
                if (nowLand && !land) {
                    setLand(true);
                } else if (nowPort && land) {
                    setLand(false);
                }
            }
        };
        listener.enable();
    }

    private void setLand(boolean toLand) {
        land = toLand;
        activity.setRequestedOrientation(toLand
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Switches to the other orientation. */
    public void resolveByClick() {
        setLand(!land);
    }

    /** Back to portrait if the screen was turned to landscape. */
    public void backToProtVideo() {
        if (land) {
            setLand(false);
        }
    }

    public void releaseListener() {
        if (listener != null) {
            listener.disable();
            listener = null;
        }
    }
}
