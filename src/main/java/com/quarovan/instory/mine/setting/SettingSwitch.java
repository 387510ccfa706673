/*
 * A text switch that swaps in its own layout and adds a right-side caption. The caption view is
 * looked up after the superclass constructor returns; when the layout lacks it, both setRcaption
 * overloads do nothing. Unlike SettingItem's setters, these leave the caption's visibility as the
 * layout sets it.
 */
package com.quarovan.instory.mine.setting;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.library.imui.component.selection.IMUIWithTextSwitch;

public class SettingSwitch extends IMUIWithTextSwitch {
    private TextView captionView = null;

    public SettingSwitch(Context context) {
        this(context, null);
    }

    public SettingSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SettingSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // A layout without this id leaves captionView null.
        this.captionView = this.findViewById(R.id.setting_rcaption);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_setting_switch;
    }

    public void setRcaption(int resId) {
        if (this.captionView != null) {
            this.captionView.setText(resId);
        }

    }

    public void setRcaption(CharSequence caption) {
        if (this.captionView != null) {
            this.captionView.setText(caption);
        }

    }
}
