/*
 * Checkbox that uses the checkbox_with_text layout and labels itself with the app_article_text6
 * string carrying two tappable link ranges.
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

public class PublishAgreementCheckBox extends IMUIWithTextCheckBox {

    public PublishAgreementCheckBox(Context context) {
        super(context);
    }

    public PublishAgreementCheckBox(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public PublishAgreementCheckBox(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.checkbox_with_text;
    }

    @Override
    protected void setupTextView(TextView textView) {
        String content = getContext().getString(R.string.app_article_text6);
        SpannableString sp = new SpannableString(content);
        // The spans cover characters 7 to 18 and 52 to 58, with end indices exclusive, so the
        // string must be at least 59 characters long in every locale or setSpan throws.
        sp.setSpan(new IMUIURLSpan("https://www.baidu.com/"), 7, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new IMUIURLSpan("https://www.baidu.com/"), 52, 59, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes the spans respond to taps, and the transparent highlight colour
        // hides the tap highlight on them.
        textView.setMovementMethod(new LinkMovementMethod());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(sp);
    }
}
