/*
 * Text area whose placeholder ends in an edit icon. The three shorter constructors all lead to the
 * four-argument one, which sets the hint once the base class has created editText.
 */
package com.quarovan.instory.mine.article;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.form.textarea.IMUITextArea;

public class SummaryTextArea extends IMUITextArea {
    public SummaryTextArea(Context context) {
        this(context, null);
    }

    public SummaryTextArea(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SummaryTextArea(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SummaryTextArea(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (editText != null) {
            setHintWithIcon(editText);
        }
    }

    protected void setHintWithIcon(EditText editText) {
        // Three spaces are appended and the last one is replaced by the icon, leaving a two-space
        // gap; a 10-character string becomes 13 characters, and the icon spans index 12.
        String hintText = getContext().getString(R.string.app_article_text24) + "   ";
        SpannableString sp = new SpannableString(hintText);
        Drawable icon = ResourcesCompat.getDrawable(getResources(), R.drawable
                .icon_edit, null);
        // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic size
        // first.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(icon, DynamicDrawableSpan.ALIGN_BASELINE);
        sp.setSpan(span, hintText.length() - 1, hintText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        editText.setHint(sp);
    }
}
