/*
 * Captures views as bitmaps and saves or encodes bitmaps. The shot methods size a bitmap to the
 * summed height of the children so scrolled-out content is included. They paint a background and
 * then let the view draw itself; the scaled variant resizes that capture. bitmapToBase64 and
 * saveBitmapToFile compress a bitmap to PNG or JPEG for sending or storing.
 */
package com.quarovan.ida.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 截图与图片保存
 */
public class SimpleUtils {

    /**
     * 截取 ViewGroup 的全部内容(含滚动部分)
     */
    public static Bitmap shotViewGroup(ViewGroup viewGroup) {
        // Summing child heights captures full content: a ScrollView holding one 3000 px child
        // inside a 1200 px window gives a 3000 px tall capture.
        int height = 0;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            height += viewGroup.getChildAt(i).getHeight();
        }
        // No children or unmeasured children fall back to the group's own height; createBitmap
        // rejects a zero width or height, so the view must already be laid out.
        if (height <= 0) {
            height = viewGroup.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(viewGroup.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill goes first so transparent areas of the view come out white rather than
        // transparent.
        canvas.drawColor(Color.WHITE);
        viewGroup.draw(canvas);
        return bitmap;
    }

    /**
     * 截取 ViewGroup 的全部内容,并按给定宽度(像素)等比缩放
     */
    public static Bitmap shotViewGroup(ViewGroup viewGroup, float width) {
        Bitmap bitmap = shotViewGroup(viewGroup);
        // A zero-width capture or a non-positive target width returns the capture unscaled.
        if (bitmap.getWidth() <= 0 || width <= 0) {
            return bitmap;
        }
        // For a 1080 by 3000 capture and width 540 the scale is 0.5 and the result is 540 by 1500.
        float scale = width / bitmap.getWidth();
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, (int) width, (int) (bitmap.getHeight() * scale), true);
        // createScaledBitmap can return the same object when the size is unchanged, so the source
        // is recycled only when a new bitmap was made.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }

    /**
     * 截取 ScrollView 的全部内容,background 为空时用白底
     */
    public static Bitmap shotScrollView(ScrollView scrollView, Drawable background) {
        // Sized the same way as shotViewGroup, so the full scrolled content is captured.
        int height = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            View child = scrollView.getChildAt(i);
            height += child.getHeight();
        }
        if (height <= 0) {
            height = scrollView.getHeight();
        }
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (background != null) {
            // The drawable is stretched over the whole capture so the background also covers the
            // part off screen.
            background.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
            background.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * bitmap 转 base64(PNG,保留透明),失败返回 null
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // PNG ignores the quality value and keeps alpha; NO_WRAP gives one line with no line
            // breaks.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 保存图片到文件,返回是否成功
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File file) {
        if (bitmap == null || file == null) {
            return false;
        }
        File parent = file.getParentFile();
        // If the directory cannot be made, opening the stream throws an IOException and the method
        // returns false.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Only a name ending in .png, in any case, gives PNG; any other name, such as
            // photo.webp, is written as JPEG at quality 100.
            Bitmap.CompressFormat format = file.getName().toLowerCase().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            boolean saved = bitmap.compress(format, 100, out);
            out.flush();
            // Returns the result of compress, so a bitmap that fails to encode gives false even
            // without an exception.
            return saved;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
