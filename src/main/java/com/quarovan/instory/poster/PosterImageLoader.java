/*
 * Callback contract for loading a poster picture into a given ImageView.
 */
package com.quarovan.instory.poster;

import android.widget.ImageView;

public interface PosterImageLoader {
    void loadPosterPic(ImageView imageView);
}
