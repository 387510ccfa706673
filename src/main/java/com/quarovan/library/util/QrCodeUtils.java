/*
 * Encodes text into a QR matrix with zxing, paints each module into an ARGB pixel array and copies
 * it into a bitmap, then draws an optional logo over the centre. The overload without colours uses
 * black on white. Empty content, a non-positive size or an encoding error returns null instead of
 * throwing.
 */
package com.quarovan.library.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes QR code bitmaps with zxing.
 */
public final class QrCodeUtils {

    private QrCodeUtils() {
    }

    /** Black on white; {@code logo} (may be null) is drawn in the middle. Null for empty content. */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo) {
        return createQrCode(content, width, height, logo, Color.BLACK, Color.WHITE);
    }

    /**
     * @param color   colour of the dark modules
     * @param bgColor colour of the light modules (an int without alpha bits is transparent)
     */
    public static Bitmap createQrCode(String content, int width, int height, Bitmap logo, int color, int bgColor) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A logo hides part of the code, so level H, the highest error correction, is used then;
        // without a logo, level M keeps the code less dense.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo == null ? ErrorCorrectionLevel.M : ErrorCorrectionLevel.H);
        // Sets a quiet zone one module wide around the code.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            // The writer scales the matrix to width by height, so matrix coordinates map one to
            // one onto bitmap pixels.
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major index: pixel (x, y) sits at y * width + x, e.g. (3, 2) in a 100 px
                // wide code is index 203.
                pixels[y * width + x] = matrix.get(x, y) ? color : bgColor;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // The logo takes a fifth of the code's width, centred.
            int size = width / 5;
            int left = (width - size) / 2;
            int top = (height - size) / 2;
            // A null source rect draws the whole logo, scaled into the square.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        }
        return bitmap;
    }
}
