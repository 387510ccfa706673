// Stand-in for GSYVideoPlayer (not served here): only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

import android.graphics.Bitmap;

public interface GSYVideoShotListener {
    /** Gets the captured frame, or null when no frame could be taken. */
    void getBitmap(Bitmap bitmap);
}
