/*
 * Builds ARGB_8888 bitmaps by drawing views onto a Canvas, and also stacks bitmaps vertically,
 * scales them, overlays them and trims their top. The capture helpers feed the stacking helper:
 * captureAndConcat captures each group through captureViewGroup, which delegates to
 * captureViewGroupSize, and then hands the list to concatBitmapList. Most methods catch
 * exceptions, print them, and return null or the input bitmap instead of throwing, so callers
 * should check the result. Views are drawn at their current laid-out size, so a view with zero
 * width or height yields null.
 */
package com.quarovan.library.util;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class BitmapUtils {

    @SuppressLint("NewApi")
    public static Bitmap concatBitmapList(List<Bitmap> bitmaps) {
        Bitmap combinedBitmap = null;
        try {
            if (bitmaps.size() == 0) {
                return combinedBitmap;
            }

            int width = bitmaps.get(0).getWidth();
            int height = 0;
            for (Bitmap bitmap : bitmaps) {
                height += bitmap.getHeight();
            }

            combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(combinedBitmap);

            // 将每个Bitmap绘制到目标Bitmap上
            int currentHeight = 0;
            for (Bitmap bitmap : bitmaps) {
                canvas.drawBitmap(bitmap, 0, currentHeight, null);
                currentHeight += bitmap.getHeight();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return combinedBitmap;
    }

    @SuppressLint("NewApi")
    public static Bitmap concatBitmaps(Bitmap... bitmaps) {
        List<Bitmap> list = new ArrayList<>();
        for (Bitmap bitmap : bitmaps) {
            list.add(bitmap);
        }
        return concatBitmapList(list);
    }

    @SuppressLint("NewApi")
    public static Bitmap captureViewGroups(ViewGroup... viewGroups) {
        Bitmap bitmap = null;

        try {
            bitmap = Bitmap.createBitmap(viewGroups[0].getWidth(), viewGroups[0].getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            for (ViewGroup viewGroup : viewGroups) {
                Bitmap capture = captureViewGroup(viewGroup);
                canvas.drawBitmap(capture, 0, 0, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @SuppressLint("NewApi")
    public static Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY) {
        try {
            Matrix matrix = new Matrix();
            matrix.postScale(scaleX, scaleY);
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            return bitmap;
        }
    }

    @SuppressLint("NewApi")
    public static <T extends ViewGroup> Bitmap captureAndConcat(ViewGroup... viewGroups) {
        List<Bitmap> list = new ArrayList<>();
        try {
            for (ViewGroup viewGroup : viewGroups) {
                Bitmap capture = captureViewGroup(viewGroup);
                if (capture != null) {
                    list.add(capture);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return concatBitmapList(list);
    }


    @SuppressLint("NewApi")
    public static Bitmap captureWebView(WebView view) {
        Bitmap bitmap = null;
        try {
            float scale = view.getScale();//webView缩放比例
            if (scale < 0.5f) {//为0时失败
                scale = view.getContext().getResources().getDisplayMetrics().density;
            }
            bitmap = Bitmap.createBitmap(view.getWidth(),
                    Math.round(view.getContentHeight() * scale), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @SuppressLint("NewApi")
    public static <T extends View> Bitmap captureView(View view) {

        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    @SuppressLint("NewApi")
    public static <T extends ViewGroup> Bitmap captureViewGroup(ViewGroup viewGroup) {
        Bitmap bitmap = null;
        if (viewGroup != null) {
            bitmap = captureViewGroupSize(viewGroup, viewGroup.getWidth(), viewGroup.getHeight());
        }
        return bitmap;
    }

    // 用于固定宽度截屏，宽度不足时按比例放大
    public static <T extends ViewGroup> Bitmap captureScaledViewGroup(ViewGroup viewGroup, float fixedWidth) {
        Bitmap bitmap = null;
        if (viewGroup != null && viewGroup.getWidth() > 0 && viewGroup.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(viewGroup.getWidth(), viewGroup.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            viewGroup.draw(canvas);

            if (viewGroup.getWidth() < fixedWidth) {
                float scaleRatio = fixedWidth / viewGroup.getWidth();
                bitmap = BitmapUtils.scaleBitmap(bitmap, scaleRatio, scaleRatio);

            }
        }

        return bitmap;
    }


    @SuppressLint("NewApi")
    public static <T extends ViewGroup> Bitmap captureViewGroupSize(ViewGroup viewGroup, int width, int height) {
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            viewGroup.draw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;

    }


    @SuppressLint("NewApi")
    public static Bitmap overlayBitmap(Bitmap bottomBitmap, Bitmap topBitmap, float left, float top) {
        try {
            int bottomWidth = bottomBitmap.getWidth();
            int topWidth = topBitmap.getWidth();
            int bottomHeight = bottomBitmap.getHeight();
            int topHeight = topBitmap.getHeight();
            // 如果第二张图片比第一张大，缩小它
            if (topWidth > bottomWidth || topHeight > bottomHeight) {
                float ratio = Math.min((float) bottomWidth * 1.0f / (float) topWidth, (float) bottomHeight * 1.0f / (float) topHeight);
                topBitmap = BitmapUtils.scaleBitmap(topBitmap, ratio, ratio);
            }

            Bitmap bitmap = Bitmap.createBitmap(bottomWidth, bottomHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(bottomBitmap, 0, 0, null);
            canvas.drawBitmap(topBitmap, left, top, null);

            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();

            return bottomBitmap;
        }
    }


    /**
     * Removes cutPixels rows from the top by drawing the original shifted up into a shorter
     * bitmap. A height of 500 with cutPixels 120.5 gives a new height of 379 (truncated) and a
     * shift of -120.5. A cut at least as large as the full height leaves a height of zero or less,
     * so createBitmap throws and the original is returned.
     */
    public static Bitmap cropTop(Bitmap originalBitmap, float cutPixels) {

        try {
            // 计算裁剪后的高度
            int width = originalBitmap.getWidth();
            int height = (int) (originalBitmap.getHeight() - cutPixels);

            // 创建一个新的 Bitmap 以存储裁剪后的结果
            Bitmap croppedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            // 创建一个画布以绘制裁剪后的内容
            Canvas canvas = new Canvas(croppedBitmap);

            // 将画布的起始位置向上移动，以裁剪顶部的内容
            canvas.drawBitmap(originalBitmap, 0, -cutPixels, null);

            return croppedBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return originalBitmap;
        }
    }

}
