// Stand-in for PdfiumAndroid (com.github.mhiew:pdfium-android; its native library can't load in the JVM host): only the members PDFView calls.
package com.shockwave.pdfium.util;

/** A page size scaled to the view. */
public class SizeF {
    private final float width;
    private final float height;

    public SizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
