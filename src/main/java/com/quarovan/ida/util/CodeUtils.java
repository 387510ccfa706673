/*
 * Renders text as a QR code bitmap of the requested size, optionally with a logo over the centre.
 * createImage encodes with ZXing and paints each pixel in the given colours. When a logo is given,
 * addLogo composites it onto a fresh bitmap.
 */
package com.quarovan.ida.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class CodeUtils {

    /**
     * 生成二维码,logo 不为空时画在中间
     *
     * @param text      内容
     * @param w         宽
     * @param h         高
     * @param logo      中间的图标,可为 null
     * @param color     码点颜色
     * @param backColor 背景颜色
     * @return 失败时返回 null
     */
    public static Bitmap createImage(String text, int w, int h, Bitmap logo, int color, int backColor) {
        // Empty text or a non-positive size returns null without calling the encoder.
        if (TextUtils.isEmpty(text) || w <= 0 || h <= 0) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // A higher level keeps the code readable under the logo.
            hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
            // A margin of 1 keeps a thin quiet zone, narrower than the encoder's default border.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
            // QRCodeWriter scales the matrix to w by h, so it is read pixel by pixel; for 200 by
            // 200 the array holds 40,000 colours in row-major order at index y * w + x.
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = bitMatrix.get(x, y) ? color : backColor;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            if (logo != null) {
                bitmap = addLogo(bitmap, logo);
            }
            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns a new bitmap with src drawn first; src itself is not drawn on.
     */
    private static Bitmap addLogo(Bitmap src, Bitmap logo) {
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        // A zero-size logo would make the scale divide by zero, so the code is returned without a
        // logo.
        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        // The logo takes a fifth of the code's width.
        float scale = srcWidth * 1.0f / 5 / logoWidth;
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        // Scaling about the bitmap centre lets the logo be placed at centred unscaled coordinates
        // and still land centred; for a 500 px code and a 200 px logo the scale is 0.5 and the
        // logo covers 100 px.
        canvas.scale(scale, scale, srcWidth / 2f, srcHeight / 2f);
        canvas.drawBitmap(logo, (srcWidth - logoWidth) / 2f, (srcHeight - logoHeight) / 2f, null);
        canvas.save();
        canvas.restore();
        return bitmap;
    }
}
