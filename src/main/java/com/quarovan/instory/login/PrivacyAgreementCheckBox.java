/*
 * A check box whose label is the agreement sentence with two tappable agreement titles. Each title
 * is wrapped in an IMUIURLSpan that points at a WebViewActivity type URI. setupTextView and
 * getLayoutId override hooks of IMUIWithTextCheckBox. All constructors chain down to the
 * four-argument one, which also routes clicks on the agreement layout to this view.
 */
package com.quarovan.instory.login;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.hybrid.WebViewActivity;
import com.quarovan.library.imui.component.selection.IMUIWithTextCheckBox;
import com.quarovan.library.imui.component.text.IMUIURLSpan;

public class PrivacyAgreementCheckBox extends IMUIWithTextCheckBox {

    /**
     * A field initializer runs after the superclass constructor returns, so this finds the layout
     * only if the superclass already inflated it; otherwise the field stays null and the null
     * check in the constructor skips the wiring.
     */
    private LinearLayout agreementLayout = findViewById(R.id.privacy_agreement_layout);

    public PrivacyAgreementCheckBox(Context context) {
        this(context, null);
    }

    public PrivacyAgreementCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrivacyAgreementCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PrivacyAgreementCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This view becomes the layout's click listener only when the layout exists and is
        // clickable.
        if (agreementLayout != null && agreementLayout.isClickable()) agreementLayout.setOnClickListener(this);
    }

    @Override
    protected void setupTextView(TextView tv) {
        String label1 = getContext().getString(R.string.app_user_agreement1);
        String label2 = getContext().getString(R.string.app_user_agreement2);
        String content = getContext().getString(R.string.app_login_text3d, label1, label2);
        SpannableString spannableString = new SpannableString(content);
        IMUIURLSpan agreementUri1 = new IMUIURLSpan(WebViewActivity.buildTypeUri("userAgreement1"));
        IMUIURLSpan agreementUri2 = new IMUIURLSpan(WebViewActivity.buildTypeUri("userAgreement2"));
        // Each search includes the 《 》 brackets, so the formatted string must contain every title
        // inside those brackets. The span end adds 2 for the two bracket characters: a 4-character
        // title found at index 10 gets a span from 10 to 16, which covers both brackets.
        int idx1 = content.indexOf("《" + label1 + "》");
        int idx2 = content.indexOf("《" + label2 + "》");
        spannableString.setSpan(agreementUri1, idx1, idx1 + label1.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(agreementUri2, idx2, idx2 + label2.length() + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets the spans receive taps. The transparent highlight hides the
        // selection colour that would otherwise be drawn over a tapped link.
        tv.setMovementMethod(new LinkMovementMethod());
        tv.setHighlightColor(Color.TRANSPARENT);
        tv.setText(spannableString);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_agreement_checkbox;
    }
}
