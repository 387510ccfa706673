/*
 * A Material switch that uses library track and thumb drawables and shows no on/off text.
 * setEnabledStyle changes the enabled state and swaps the track drawable to match. The overridden
 * getters and setters only forward to the parent.
 */
package com.quarovan.library.imui.component.selection;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quarovan.library.imui.R;

public class IMUISwitch extends SwitchMaterial {
    public IMUISwitch(Context context) {
        this(context, null);
    }

    public IMUISwitch(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.switchStyle);
    }

    public IMUISwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTrackResource(R.drawable.imui_switch_track_selector);
        setThumbResource(R.drawable.imui_switch_thumb);
        // Removing the background and all text leaves only the track and thumb visible.
        setBackground(null);
        setShowText(false);
        setTextOff("");
        setTextOn("");
    }

    @Override
    public boolean isChecked() {
        return super.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        super.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void setEnabledStyle(boolean enabled) {
        // Returns early when the state is unchanged, so the track is swapped only on a real
        // change. Plain setEnabled never swaps the track.
        if (this.isEnabled() == enabled) {
            return;
        }
        super.setEnabled(enabled);
        if (enabled) {
            setTrackResource(R.drawable.imui_switch_track_selector);
        } else {
            // A disabled switch gets the second track selector.
            setTrackResource(R.drawable.imui_switch_track_selector2);
        }
    }

}
