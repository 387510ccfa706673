/*
 * Link span that keeps URLSpan's link colour and click handling, but clears the underline after
 * super has set it.
 */
package com.quarovan.library.imui.component.text;

import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * 去除下划线的URLSpan
 */
public class IMUIURLSpan extends URLSpan {

    public IMUIURLSpan(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
