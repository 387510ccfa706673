/*
 * Wraps an inflated multi-line EditText and a label that shows the typed length against a maximum,
 * such as 3/200. The constructor inflates the layout and installs a change listener that refreshes
 * the label. It then applies styled attributes through the same setters callers use, with -1
 * marking an attribute as absent. Setters do nothing when the layout lacks the text field. The
 * length limit, input type and allowed characters are stored so later calls can show or reapply
 * them.
 */
package com.quarovan.library.imui.component.form.textarea;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarovan.library.imui.R;
import com.quarovan.library.imui.component.text.TextChangeListener;

public class IMUITextArea extends RelativeLayout {
    protected EditText editText;
    protected TextView countTip;
    /**
     * Limit used by the label and the length filter. It is 0 until set, and while it is 0 or less
     * setCountTip leaves the label alone.
     */
    private int maxLength;
    private int inputType;
    private String digits = null;

    protected int getLayoutId() {
        return R.layout.imui_text_area;
    }

    public IMUITextArea(Context context) {
        this(context, null);
    }

    /**
     * Clears focus only on the inner text field, not on this layout.
     */
    @Override
    public void clearFocus() {
        if (null != editText) {
            editText.clearFocus();
        }
    }

    public String getDigits() {
        return digits;
    }

    public int getInputType() {
        return inputType;
    }

    public String getText() {
        if (null != editText) {
            return editText.getText().toString();
        }

        return "";
    }

    /**
     * Shows the current length over maxLength, capped so a length at or above the limit reads
     * max/max. Null or empty input shows 0/max. For example, maxLength 200 and "hello" gives
     * 5/200.
     */
    @SuppressLint("SetTextI18n")
    protected void setCountTip(String input) {
        if (null != countTip) {
            if (maxLength > 0) {
                if (!TextUtils.isEmpty(input)) {
                    int curLength = input.length();
                    countTip.setText((curLength >= maxLength) ? (maxLength + "/" + maxLength) : (curLength + "/" + maxLength));
                } else {
                    countTip.setText("0/" + maxLength);
                }
            }
        }
    }

    /**
     * Null or empty digits are ignored and the previous set stays. Otherwise only the listed
     * characters are accepted, through a DigitsKeyListener.
     */
    public void setDigits(String digits) {
        if (null != editText && !TextUtils.isEmpty(digits)) {
            editText.setKeyListener(DigitsKeyListener.getInstance(digits));
            this.digits = digits;
        }
    }

    public void setHint(CharSequence hint) {
        if (null != editText) {
            editText.setHint(hint);
        }
    }

    public final void setHint(int hint) {
        if (null != editText) {
            editText.setHint(hint);
        }
    }

    public void setImeOptions(int options) {
        if (null != editText) {
            editText.setImeOptions(options);
        }
    }

    public void setInputType(int type) {
        if (null != editText) {
            editText.setInputType(type);
            // setInputType installs a key listener for the new type, so the stored digits are
            // applied again after it. With none stored, nothing changes.
            setDigits(getDigits());
            this.inputType = type;
        }
    }

    public void setMaxLength(int maxLength) {
        if (null != editText) {
            // Non-positive values are ignored. A valid value replaces all existing filters with a
            // single LengthFilter.
            if (maxLength > 0) {
                InputFilter[] filters = { new InputFilter.LengthFilter(maxLength) };
                editText.setFilters(filters);
                this.maxLength = maxLength;
            }
        }
    }

    public void setMaxLines(int maxLines) {
        if (null != editText) {
            // Only values above 1 are applied, so the -1 default from the attributes leaves the
            // field unchanged.
            if (maxLines > 1) {
                editText.setMaxLines(maxLines);
            }
        }
    }

    public void setText(CharSequence text) {
        if (null != editText) {
            editText.setText(text);
            Editable editable = editText.getEditableText();
            if (null != editable) {
                // Puts the cursor at the end of the new text.
                editText.setSelection(editable.length());
            }
        }
    }

    public IMUITextArea(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMUITextArea(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IMUITextArea(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        this.editText = this.findViewById(R.id.imui_text_area);
        this.countTip = this.findViewById(R.id.imui_text_tip);

        if (null != editText) {
            editText.setSingleLine(false);
            this.editText.addTextChangedListener(new TextChangeListener() {
                @Override
                public void onTextChanged(String s) {
                    setCountTip(s);
                }
            });
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IMUITextArea);
        // A present value is passed straight to the label's setVisibility.
        int visibility = typedArray.getInt(R.styleable.IMUITextArea_visibility, -1);
        if (visibility != -1) {
            if (null != countTip) {
                countTip.setVisibility(visibility);
            }
        }
        int imeOptions = typedArray.getInt(R.styleable.IMUITextArea_imeOptions, -1);
        if (imeOptions != -1) {
            setImeOptions(imeOptions);
        }
        // Input type is applied before digits, so a digits attribute overrides the key listener
        // that the type installed.
        inputType = typedArray.getInt(R.styleable.IMUITextArea_inputType, -1);
        if (inputType != -1) {
            setInputType(inputType);
        }
        String digits = typedArray.getString(R.styleable.IMUITextArea_digits);
        if (!TextUtils.isEmpty(digits)) {
            setDigits(digits);
        }
        String hint = typedArray.getString(R.styleable.IMUITextArea_hint);
        if (!TextUtils.isEmpty(hint)) {
            setHint(hint);
        }
        String text = typedArray.getString(R.styleable.IMUITextArea_text);
        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }
        int maxLines = typedArray.getInt(R.styleable.IMUITextArea_maxLines, -1);
        setMaxLines(maxLines);
        // Defaults to 200 when the attribute is not given.
        maxLength = typedArray.getInt(R.styleable.IMUITextArea_maxLength, 200);
        setMaxLength(maxLength);
        typedArray.recycle();

        // maxLength is set only just above, so this call shows the first label for the attribute
        // text, which reads 0/max when no text was given.
        setCountTip(text);
    }
}
