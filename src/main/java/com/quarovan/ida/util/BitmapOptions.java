/*
 * Turns a picked image into base64 JPEG text after decoding it at a reduced size. Both public
 * methods go through decode. It reads the size in a bounds-only pass, picks a power-of-two sample
 * size and decodes again. bitmapToBase64 then compresses the result, and any failure gives an
 * empty string.
 */
package com.quarovan.ida.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import com.quarovan.ida.MyApplication;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 选取图片的压缩与 base64 转换
 */
public class BitmapOptions {

    //长边最大像素
    private static final int MAX_SIZE = 1280;

    /**
     * 图片 uri 转为 base64(JPEG),失败返回空字符串
     */
    public static String UriToBase64(Uri uri) {
        Bitmap bitmap = decode(MyApplication.getContext(), uri);
        return bitmapToBase64(bitmap);
    }

    /**
     * 读取相册返回的图片,显示在 imageView 中,并返回其 base64
     */
    public static String bitmapOption(Intent data, Activity activity, ImageView imageView) {
        // With no Intent or no data uri, nothing is decoded and an empty string comes back.
        if (data == null || data.getData() == null) {
            return "";
        }
        Bitmap bitmap = decode(activity, data.getData());
        if (bitmap != null && imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
        return bitmapToBase64(bitmap);
    }

    private static Bitmap decode(android.content.Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        InputStream in = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass only fills outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true;
            in = context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            // The stream used by the first pass cannot be rewound, so it is closed and the uri is
            // opened again for the real decode.
            close(in);
            int sample = 1;
            // The sample doubles until the longer side fits within 1280: a 4000 by 3000 image
            // gives 4000, then 2000, then 1000 at sample 4. A failed bounds pass leaves outWidth
            // at -1, so the sample stays 1.
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
                sample *= 2;
            }
            // A fresh Options object clears inJustDecodeBounds, so the second pass returns pixels.
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            in = context.getContentResolver().openInputStream(uri);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closes whichever stream is still held, which is the second one after a normal
            // decode.
            close(in);
        }
    }

    private static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The output is always JPEG at quality 80, whatever the source format, so any transparency
        // is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    private static void close(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
