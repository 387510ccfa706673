// Stand-in for Umeng share, com.umeng.socialize (not served here): only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/** An image to share: a bitmap, a drawable resource, a file or a URL. */
public class UMImage {
    private final Object source;
    private UMImage thumb;

    /**
     * The context is unused: the source is only kept, never turned into image data as the real
     * UMImage does.
     */
    public UMImage(Context context, Bitmap bitmap) {
        source = bitmap;
    }

    public UMImage(Context context, int resId) {
        source = resId;
    }

    public UMImage(Context context, File file) {
        source = file;
    }

    public UMImage(Context context, String url) {
        source = url;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }

    /** The bitmap, resource id (Integer), File or URL this image was made from. */
    public Object getSource() {
        return source;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    @Override
    public String toString() {
        return "UMImage(" + source + ")";
    }
}
