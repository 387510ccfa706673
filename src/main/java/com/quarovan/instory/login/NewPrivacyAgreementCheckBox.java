/*
 * A checkbox whose label is a formatted string naming two user agreements. Each name becomes a
 * tappable link to a WebViewActivity URI for its agreement type. setupTextView finds each name
 * wrapped in 《》 in the formatted text and attaches a span to it. The constructors chain to the
 * four-argument one, which registers the view as its own click listener when it is clickable.
 */
package com.quarovan.instory.login;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.hybrid.WebViewActivity;
import com.quarovan.library.imui.component.selection.IMUIWithTextCheckBox;
import com.quarovan.library.imui.component.text.IMUIURLSpan;

public class NewPrivacyAgreementCheckBox extends IMUIWithTextCheckBox {
    @Override
    protected int getLayoutId() {
        return R.layout.new_privacy_agreement_checkbox;
    }

    @Override
    protected void setupTextView(TextView textView) {
        String userAgreementName1 = getContext().getString(R.string.app_user_agreement1);
        String userAgreementName2 = getContext().getString(R.string.app_user_agreement2);
        // The format string app_login_text3d receives both agreement names and must contain each
        // one wrapped in 《》 for the span lookups below.
        String fillRes = getContext().getString(R.string.app_login_text3d,userAgreementName1,userAgreementName2);
        SpannableString str = new SpannableString(fillRes);
        IMUIURLSpan span1 = new IMUIURLSpan(WebViewActivity.buildTypeUri(
                "userAgreement1"));
        IMUIURLSpan span2 = new IMUIURLSpan(WebViewActivity.buildTypeUri(
                "userAgreement2"));
        // Each span starts at the 《 and covers the name plus both brackets, hence length + 2. For
        // example, a 4-character name found at index 10 spans 10 to 16. If the bracketed name is
        // absent, indexOf gives -1 and setSpan throws.
        String key1 = "《" + userAgreementName1 + "》";
        int index1 = fillRes.indexOf(key1);
        str.setSpan(span1, index1, index1 + userAgreementName1.length() + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        String key2 = "《" + userAgreementName2 + "》";
        int index2 = fillRes.indexOf(key2);
        str.setSpan(span2, index2, index2 + userAgreementName2.length() + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the spans to their URLs, and the transparent highlight
        // hides the selection flash on tap.
        textView.setMovementMethod(new LinkMovementMethod());
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setTextColor(Color.WHITE);
        textView.setText(str);
    }

    public NewPrivacyAgreementCheckBox(Context context) {
        this(context, null);
    }

    public NewPrivacyAgreementCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewPrivacyAgreementCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public NewPrivacyAgreementCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int
            defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The listener is attached only when the view is clickable after the parent constructor
        // has applied its attributes.
        if (isClickable()) {
            setOnClickListener(this);
        }
    }
}
