/*
 * Builds a row of four to six single-character code boxes from an inflated layout, fits them to
 * the screen width, and moves focus between them as the user types or deletes. The constructor
 * reads the styled length and margin, may shrink the boxes in use, shows the fifth and sixth box
 * as needed, and only then wires the listeners. Each box's text watcher calls checkComplete, which
 * reports the joined code once every required box holds text; otherwise the watcher moves focus to
 * the next box. A delete key press in boxes two to six sends focus back one box.
 */
package com.quarovan.library.imui.component.form.edittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.quarovan.library.imui.R;
import com.quarovan.library.imui.helper.DensityUtils;

/**
 * 验证码输入框
 */
public class IMUIVerifiyCode extends RelativeLayout {
    /**
     * Default sizes in dp for text, box edge and gap. The constructor converts them with
     * DensityUtils.dpToPx and uses them only to decide whether the row must shrink and by how
     * much.
     */
    private int textSize = 24;
    private int itemSize = 45;
    private int itemSpacing = 5;

    private EditText codeInput1;
    private EditText codeInput2;
    private EditText codeInput3;
    private EditText codeInput4;
    private EditText codeInput5;
    private EditText codeInput6;

    /**
     * Number of boxes in use, clamped to 4..6 by the constructor. Boxes five and six are checked,
     * focused, sized and shown only when this is above 4 and 5 respectively.
     */
    private int codeLength = 6;
    /**
     * While null, completion is still detected but not reported.
     */
    private OnCodeCompleteListener listener = null;

    /**
     * Called from the constructor, so an override must not rely on subclass fields. The returned
     * layout must contain the six box ids looked up there.
     */
    protected int getLayoutId() {
        return R.layout.imui_verifiy_code;
    }

    public IMUIVerifiyCode(Context context) {
        this(context, null);
    }

    /**
     * Does nothing if the layout had no first box.
     */
    public void focusFirstInput() {
        if (null != codeInput1) {
            codeInput1.requestFocus();
        }
    }

    /**
     * Returns false at the first required box that is empty, and the calling watcher then advances
     * focus. Boxes five and six are tested only when codeLength needs them. When all required
     * boxes hold text, it joins the six boxes in order, passes the string to the listener if one
     * is set, and returns true so focus stays put. Every watcher calls this, so the listener can
     * fire again on any later edit that leaves all required boxes filled.
     */
    private boolean checkComplete() {
        String input1 = codeInput1.getText().toString();
        if (TextUtils.isEmpty(input1)) {
            return false;
        }

        String input2 = codeInput2.getText().toString();
        if (TextUtils.isEmpty(input2)) {
            return false;
        }

        String input3 = codeInput3.getText().toString();
        if (TextUtils.isEmpty(input3)) {
            return false;
        }

        String input4 = codeInput4.getText().toString();
        if (TextUtils.isEmpty(input4)) {
            return false;
        }

        String input5 = codeInput5.getText().toString();
        if (codeLength > 4 && TextUtils.isEmpty(input5)) {
            return false;
        }

        String input6 = codeInput6.getText().toString();
        if (codeLength > 5 && TextUtils.isEmpty(input6)) {
            return false;
        }

        if (null != listener) {
            String result = "";
            result += input1;
            result += input2;
            result += input3;
            result += input4;
            result += input5;
            result += input6;
            listener.onCodeComplete(result);
        }

        return true;
    }

    /**
     * Makes the box a square of width pixels and sets its text size in pixels. The box's layout
     * params must already exist, which is the case once the layout has been inflated.
     */
    private void applyItemSize(EditText input, int width, float textSize) {
        if (null != input) {
            ViewGroup.LayoutParams params = input.getLayoutParams();
            params.width = width;
            params.height = width;
            input.setLayoutParams(params);
            input.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    private void bindListeners() {
        codeInput1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing a box also triggers the watcher. This length test keeps an emptied box
                // from moving focus or reporting.
                if (s.toString().length() > 0) {
                    if (checkComplete()) {

                    } else {
                        codeInput2.requestFocus();
                    }
                }
            }
        });
        codeInput2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (checkComplete()) {

                    } else {
                        codeInput3.requestFocus();
                    }
                }
            }
        });
        codeInput3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (checkComplete()) {

                    } else {
                        codeInput4.requestFocus();
                    }
                }
            }
        });
        codeInput4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (checkComplete()) {

                    } else {
                        // A four-box code has no fifth box to move to, so focus stays here while
                        // the code is incomplete.
                        if (codeLength > 4) {
                            codeInput5.requestFocus();
                        }
                    }
                }
            }
        });
        codeInput5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (checkComplete()) {

                    } else {
                        if (codeLength > 5) {
                            codeInput6.requestFocus();
                        }
                    }
                }
            }
        });
        codeInput6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    // The last box has nowhere to advance to, so it only checks for completion.
                    checkComplete();
                }
            }
        });
        // On the down event of the delete key, focus returns to the previous box. Returning false
        // leaves the event unconsumed, so the box's own key handling still runs. Box one has no
        // such listener.
        codeInput2.setOnKeyListener((v, keyCode, event) -> {
            if (KeyEvent.KEYCODE_DEL == keyCode) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    codeInput1.requestFocus();
                }
            }

            return false;
        });

        codeInput3.setOnKeyListener((v, keyCode, event) -> {
            if (KeyEvent.KEYCODE_DEL == keyCode) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    codeInput2.requestFocus();
                }
            }

            return false;
        });

        codeInput4.setOnKeyListener((v, keyCode, event) -> {
            if (KeyEvent.KEYCODE_DEL == keyCode) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    codeInput3.requestFocus();
                }
            }

            return false;
        });

        codeInput5.setOnKeyListener((v, keyCode, event) -> {
            if (KeyEvent.KEYCODE_DEL == keyCode) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    codeInput4.requestFocus();
                }
            }

            return false;
        });

        codeInput6.setOnKeyListener((v, keyCode, event) -> {
            if (KeyEvent.KEYCODE_DEL == keyCode) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    codeInput5.requestFocus();
                }
            }

            return false;
        });
    }

    /**
     * Sets the listener that receives the finished code; passing null stops the reports.
     */
    public void setOnCodeCompleteListener(OnCodeCompleteListener listener) {
        this.listener = listener;
    }

    public IMUIVerifiyCode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMUIVerifiyCode(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IMUIVerifiyCode(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);

        codeInput1 = findViewById(R.id.imui_verifiy_code1);
        codeInput2 = findViewById(R.id.imui_verifiy_code2);
        codeInput3 = findViewById(R.id.imui_verifiy_code3);
        codeInput4 = findViewById(R.id.imui_verifiy_code4);
        codeInput5 = findViewById(R.id.imui_verifiy_code5);
        codeInput6 = findViewById(R.id.imui_verifiy_code6);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.IMUIVerifiyCode);
        // The margin is a pixel offset taken from the screen width when the row must shrink. The
        // length is clamped to 4..6: for example, 3 becomes 4 and 8 becomes 6.
        int margin = typedArray.getDimensionPixelOffset(R.styleable.IMUIVerifiyCode_margin, 0);
        codeLength = typedArray.getInt(R.styleable.IMUIVerifiyCode_maxLength, 6);
        codeLength = (codeLength < 4) ? 4 : ((codeLength > 6) ? 6 : codeLength);

        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Row width in dp is one box plus (codeLength - 1) box-and-gap pairs, e.g. 45 + 5 * 50 =
        // 295 for six boxes.
        int codeSize = (itemSize) + (codeLength - 1) * (itemSize + itemSpacing);
        // Boxes are resized only when the converted row plus the margin is wider than the screen.
        // Otherwise the layout's own sizes stay.
        if (DensityUtils.dpToPx(codeSize) + margin > screenWidth) {
            int spacing = DensityUtils.dpToPx(itemSpacing);
            // Splits the width left after margin and gaps evenly, and scales the text by the same
            // ratio as the box. Example at 2 px per dp, a 540 px screen, no margin and six boxes:
            // 590 > 540, spacing 10, itemWidth (540 - 50) / 6 = 81, size 81 * 48 / 90 = 43.
            int itemWidth = (screenWidth - margin - spacing * (codeLength - 1)) / codeLength;
            // The multiply and divide run on ints before the float assignment, so the size is
            // truncated.
            float size = itemWidth * DensityUtils.dpToPx(textSize) / DensityUtils.dpToPx(itemSize);
            applyItemSize(codeInput1, itemWidth, size);
            applyItemSize(codeInput2, itemWidth, size);
            applyItemSize(codeInput3, itemWidth, size);
            applyItemSize(codeInput4, itemWidth, size);
            if (codeLength > 4) {
                applyItemSize(codeInput5, itemWidth, size);
            }
            if (codeLength > 5) {
                applyItemSize(codeInput6, itemWidth, size);
            }
        }

        // Boxes five and six are made visible only when the code needs them. Otherwise their
        // visibility stays as the layout set it.
        if (codeLength > 4) {
            if (null != codeInput5) {
                codeInput5.setVisibility(VISIBLE);
            }
        }
        if (codeLength > 5) {
            if (null != codeInput6) {
                codeInput6.setVisibility(VISIBLE);
            }
        }
        typedArray.recycle();

        // Listeners are bound last, once every box is looked up and sized, because the watchers
        // reach into all six boxes.
        bindListeners();
    }

    /**
     * Receives the joined code each time checkComplete finds all required boxes filled.
     */
    public interface OnCodeCompleteListener {
        void onCodeComplete(String result);
    }
}
