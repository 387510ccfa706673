/*
 * A RelativeLayout that inflates an IMUISwitch and a label, applies the clickable, checked,
 * enabled and text XML attributes, and forwards state changes to the switch. When clickable is
 * set, a tap anywhere on the layout flips the switch, but only while the switch is enabled.
 * setEnabled never calls the parent's setEnabled; it restyles the switch track and sets the label
 * colour instead. Either child may be missing from a custom layout, and each method checks for
 * that.
 */
package com.quarovan.library.imui.component.selection;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.quarovan.library.imui.R;

public class IMUIWithTextSwitch extends RelativeLayout implements View.OnClickListener {

    private IMUISwitch switchView;
    private TextView textView;

    public IMUIWithTextSwitch(Context context) {
        this(context, null);
    }

    public IMUIWithTextSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IMUIWithTextSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public IMUIWithTextSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(getLayoutId(), this, true);
        switchView = findViewById(R.id.imui_switch);
        textView = findViewById(R.id.imui_tv);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IMUIWithTextSwitch);
        // The defaults are not clickable, unchecked and enabled.
        boolean clickable = a.getBoolean(R.styleable.IMUIWithTextSwitch_clickable, false);
        boolean checked = a.getBoolean(R.styleable.IMUIWithTextSwitch_checked, false);
        boolean enabled = a.getBoolean(R.styleable.IMUIWithTextSwitch_enabled, true);
        String text = a.getString(R.styleable.IMUIWithTextSwitch_text);
        // An absent or empty text attribute keeps whatever text the layout gave the label.
        if (textView != null && !TextUtils.isEmpty(text)) {
            textView.setText(text);
        }

        if (clickable) {
            this.setOnClickListener(this);
        }

        setChecked(checked);
        // This runs even for the default of true, so the label colour is always set. The switch
        // itself skips its work when its enabled state already matches.
        setEnabled(enabled);

        a.recycle();
    }

    protected int getLayoutId() {
        return R.layout.imui_switch_with_text;
    }

    public final void setChecked(boolean checked) {
        if (switchView != null) {
            switchView.setChecked(checked);
        }
    }

    public final void setText(CharSequence text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public final void setText(@StringRes int strRes) {
        if (textView != null) {
            textView.setText(strRes);
        }
    }

    @Override
    public final void setEnabled(boolean enable) {
        // The layout itself stays enabled, so taps still reach onClick while the switch is
        // disabled. The isEnabled check in onClick is what stops the flip.
        if (switchView != null) {
            switchView.setEnabledStyle(enable);
        }
        if (textView != null) {
            if (enable) {
                textView.setTextColor(getResources().getColor(R.color.imui_color_text_1));
            } else {
                textView.setTextColor(getResources().getColor(R.color.imui_color_text_7));
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (switchView != null && switchView.isEnabled()) {
            // Going through setChecked means any change listener set on the switch fires for
            // layout taps too.
            switchView.setChecked(!switchView.isChecked());
        }
    }

    /**
     * The switch holds one listener, so this replaces any earlier one, including a tagged
     * listener.
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        if (switchView != null) {
            switchView.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * Wraps the listener so the switch's tag is set to the given tag just before each callback,
     * letting a shared listener read it with getTag. This also replaces any earlier listener.
     */
    public void setTaggedCheckedListener(String tag, @NonNull CompoundButton.OnCheckedChangeListener listener) {
        if (switchView != null) {
            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    compoundButton.setTag(tag);
                    listener.onCheckedChanged(compoundButton, isChecked);
                }
            });
        }
    }

}
