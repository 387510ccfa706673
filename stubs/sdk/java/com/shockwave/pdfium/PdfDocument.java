// Stand-in for PdfiumAndroid (com.github.mhiew:pdfium-android; its native library can't load in the JVM host): only the members PDFView calls.
package com.shockwave.pdfium;

import android.graphics.RectF;

/**
 * An opened PDF: its page count. PDFView asks for its metadata, outline and links, which the
 * stand-in never has.
 */
public class PdfDocument {

    final int pageCount;

    PdfDocument(int pageCount) {
        this.pageCount = pageCount;
    }

    public static class Meta {
    }

    public static class Bookmark {
    }

    public static class Link {
        private final RectF bounds;
        private final Integer destPageIdx;
        private final String uri;

        public Link(RectF bounds, Integer destPageIdx, String uri) {
            this.bounds = bounds;
            this.destPageIdx = destPageIdx;
            this.uri = uri;
        }

        public RectF getBounds() {
            return bounds;
        }

        public Integer getDestPageIdx() {
            return destPageIdx;
        }

        public String getUri() {
            return uri;
        }
    }
}
