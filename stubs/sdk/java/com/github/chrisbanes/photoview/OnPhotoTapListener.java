// Stand-in for chrisbanes PhotoView (not served here): only the members this app calls.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are the tap position within the shown picture, from 0 to 1. */
    void onPhotoTap(ImageView view, float x, float y);
}
