/*
 * A RelativeLayout that inflates a checkbox and a label from a layout resource and exposes the
 * checkbox's checked state. Subclasses can supply another layout through getLayoutId and adjust
 * the label through setupTextView. If isTextClickable accepts the label, tapping it flips the
 * checkbox. The starting state comes from the checked XML attribute, which defaults to false.
 */
package com.quarovan.library.imui.component.selection;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.quarovan.library.imui.R;

public class IMUIWithTextCheckBox extends RelativeLayout implements View.OnClickListener {

    private AppCompatCheckBox checkBox;
    private TextView textView;

    public IMUIWithTextCheckBox(Context context) {
        this(context, null);
    }

    public IMUIWithTextCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMUIWithTextCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IMUIWithTextCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater inflater = LayoutInflater.from(context);
        // These hooks run from the constructor, so a subclass's overrides of getLayoutId,
        // setupTextView and isTextClickable execute before that subclass's own fields are set.
        inflater.inflate(getLayoutId(), this, true);
        // Either view may be missing from a custom layout. The accessors check for null, and
        // isChecked then reports false.
        checkBox = findViewById(R.id.imui_checkBox);
        textView = findViewById(R.id.imui_tv);

        if (textView != null) {
            setupTextView(textView);
            if (isTextClickable(textView)) {
                // Only the label gets this listener; the layout itself is not made clickable.
                textView.setOnClickListener(this);
            }
        }

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IMUIWithTextCheckBox);
        boolean checked = a.getBoolean(R.styleable.IMUIWithTextCheckBox_checked, false);
        setChecked(checked);
        // The TypedArray is recycled only after the checked value has been read and applied.
        a.recycle();
    }

    /**
     * 是否点击文字的时候也会改变选中的状态
     */
    protected boolean isTextClickable(TextView textView) {
        return textView.isClickable();
    }

    protected void setupTextView(TextView textView) {
    }

    protected int getLayoutId() {
        return R.layout.imui_checkbox_with_text;
    }

    public final void setChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    public final boolean isChecked() {
        return checkBox != null ? checkBox.isChecked() : false;
    }

    @Override
    public void onClick(View v) {
        // The flip goes through the checkbox's own setChecked, so its change listener fires just
        // as it would for a direct tap.
        setChecked(!isChecked());
    }
}
