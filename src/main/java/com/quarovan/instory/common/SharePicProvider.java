/*
 * Caches the app logo as a PNG per share source and returns its path. The first call for a source
 * decodes and writes the file; later calls only check that it is there.
 */
package com.quarovan.instory.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.quarovan.ida.R;
import com.quarovan.library.util.FileUtils2;

import java.io.File;

/**
 * The local picture a share card uses when the content has none: the app logo, saved once per
 * share source into the app's files ("share/share_pic_<source>.png"). Returns its path, or ""
 * when it could not be saved.
 */
public class SharePicProvider {

    public static String getSharePic(Context context, int shareSource) {
        // Each source gets its own file even though all hold the same logo, e.g. source 3 gives
        // share_pic_3.png.
        File file = FileUtils2.getFileInFilesDirectory(context, "share", "share_pic_" + shareSource + ".png");
        // A zero-length file counts as missing and is written again.
        if (file.exists() && file.length() > 0) {
            return file.getAbsolutePath();
        }
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_app_logo);
        // A failed decode or save returns "" rather than a path to an unusable file.
        if (bitmap == null || !FileUtils2.saveBitmapAsPng(bitmap, file)) {
            return "";
        }
        return file.getAbsolutePath();
    }

    public static String getDefaultImage(Context context, int shareSource) {
        return getSharePic(context, shareSource);
    }

    public static String getDefaultShareImage(Context context, int shareSource) {
        return getSharePic(context, shareSource);
    }

    public static String createSharePicture(Context context, int shareSource) {
        return getSharePic(context, shareSource);
    }
}
