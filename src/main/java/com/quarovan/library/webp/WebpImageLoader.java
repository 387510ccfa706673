/*
 * Gives callers a separate entry point for webp covers and passes every call to ImageLoader's
 * placeholder load without changes.
 */
package com.quarovan.library.webp;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loader for webp covers; Glide decodes still webp itself, so this goes through {@link ImageLoader}.
 */
public final class WebpImageLoader {

    private WebpImageLoader() {
    }

    public static void loadImage(Context context, String url, int placeholder, ImageView imageView) {
        // Uses one drawable for placeholder, error and fallback, exactly as ImageLoader.loadImage
        // does.
        ImageLoader.loadImage(context, url, placeholder, imageView);
    }
}
