/*
 * Text view that always starts with the disabled-colour text appearance. Each constructor funnels
 * into the three-argument one, which applies that style after super has read the XML attributes,
 * so any value the style defines replaces the one set in XML.
 */
package com.quarovan.library.imui.component.text;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.quarovan.library.imui.R;

/**
 * 禁用色文字
 */
public class IMUIDisableTextView extends AppCompatTextView {
    public IMUIDisableTextView(Context context) {
        this(context, null);
    }

    public IMUIDisableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public IMUIDisableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextViewCompat.setTextAppearance(this, R.style.IMUI_TextAppearance_Disable);
    }

    /**
     * Only passes through; below API 23 TextViewCompat applies a style through this two-argument
     * form.
     */
    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
    }

}
