/*
 * Wraps the library email input so that its text and hint go to a read-only text view from the
 * account_email_input layout whenever that view exists. The getters fall back to the parent input
 * when the view is absent, but the setters then do nothing. Each constructor chains down to the
 * four-argument form, which hands everything to the parent.
 */
package com.quarovan.instory.mine.account.verification;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.form.edittext.IMUIEditText;

public class CustomEditText extends IMUIEditText {
    /**
     * Field initializers run after the parent constructor returns, so this lookup sees whatever
     * that constructor set up; it stays null when no view carries this id.
     */
    private TextView readOnlyView = findViewById(R.id.read_only_text_view);

    public CustomEditText(Context context){
        this(context,null);
    }

    public CustomEditText(Context context, AttributeSet attrs){
        this(context, attrs,0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.account_email_input;
    }

    @Override
    public String getHint() {
        CharSequence hint = readOnlyView!=null ? readOnlyView.getHint() : super.getHint();
        // A null hint is turned into an empty string, so callers never receive null.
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
     * Ignores any digit filter passed in, so no digit restriction is applied through this call.
     */
    @Deprecated
    @Override
    public void setDigits(String digits) {
    }


}
