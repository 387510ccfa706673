/*
 * Wraps the library mobile input so that its text and hint go to a read-only text view from the
 * account_mobile_input layout whenever that view exists. The getters fall back to the parent input
 * when that view is missing, while the setters silently do nothing. Each constructor chains down
 * to the four-argument one, which passes all arguments to the parent.
 */
package com.quarovan.instory.mine.account.verification;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.form.edittext.IMUIMobileInput;

public class CustomMobileInput extends IMUIMobileInput {
    /**
     * Runs after the parent constructor has returned, so this lookup sees any views it set up; the
     * field is null when the id is not found.
     */
    private TextView readOnlyView = findViewById(R.id.read_only_text_view);

    public CustomMobileInput(Context context){
        this(context,null);
    }

    public CustomMobileInput(Context context, AttributeSet attrs){
        this(context, attrs,0);
    }

    public CustomMobileInput(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public CustomMobileInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_mobile_input;
    }

    @Override
    public String getHint() {
        CharSequence hint = readOnlyView!=null ? readOnlyView.getHint() : super.getHint();
        // A null hint is reported as an empty string rather than null.
        return hint == null ? "" : hint.toString();
    }

    @Override
    public String getText() {
        return readOnlyView!=null ? readOnlyView.getText().toString() : super.getText();
    }

    @Override
    public void setHint(CharSequence hintRes) {
        if (readOnlyView!=null){
            readOnlyView.setHint(hintRes);
        }
    }

    @Override
    public void setHint(int hintRes) {
        if (readOnlyView!=null){
            readOnlyView.setHint(hintRes);
        }
    }

    @Override
    public void setText(CharSequence textRes) {
        if (readOnlyView!=null){
            readOnlyView.setText(textRes);
        }
    }

    public void setText(int textRes) {
        if (readOnlyView!=null){
            readOnlyView.setText(textRes);
        }
    }

    /**
     * Accepts and discards the digit filter, so no digit restriction is set through this method.
     */
    @Deprecated
    @Override
    public void setDigits(String digits) {}

}
