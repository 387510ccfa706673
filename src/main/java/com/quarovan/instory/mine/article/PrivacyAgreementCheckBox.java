/*
 * Checkbox whose label is the app_article_text7 string carrying two tappable link ranges.
 */
package com.quarovan.instory.mine.article;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.selection.IMUIWithTextCheckBox;
import com.quarovan.library.imui.component.text.IMUIURLSpan;

public class PrivacyAgreementCheckBox extends IMUIWithTextCheckBox {

    public PrivacyAgreementCheckBox(Context context) {
        super(context);
    }

    public PrivacyAgreementCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PrivacyAgreementCheckBox(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setupTextView(TextView textView) {
        String content = getContext().getString(R.string.app_article_text7);
        SpannableString sp = new SpannableString(content);
        // The spans cover characters 88 to 93 and 95 to 100, with end indices exclusive, so the
        // string must be at least 101 characters long in every locale or setSpan throws.
        sp.setSpan(new IMUIURLSpan("https://www.baidu.com/"), 88, 94, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new IMUIURLSpan("https://www.baidu.com/"), 95, 101, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the spans respond to taps, and the transparent highlight colour
        // hides the tap highlight on them.
        textView.setMovementMethod(new LinkMovementMethod());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(sp);
    }
}
