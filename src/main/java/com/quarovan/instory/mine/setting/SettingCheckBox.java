/*
 * A settings row whose checkbox reports each tap to one listener and then applies the new state.
 * The constructor reads the initial checked attribute and finds the checkbox, which the
 * SettingItem constructor has already inflated through the overridden getLayoutId. It then wires
 * clicks and sets the box. The right-icon and action-listener setters do nothing, because the
 * row's click goes to onClick instead.
 */
package com.quarovan.instory.mine.setting;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.quarovan.ida.R;

public class SettingCheckBox extends SettingItem implements View.OnClickListener {
    private CheckBox checkBox;
    /**
     * When false, no tap ever unchecks the box.
     */
    private boolean canUnChecked = true;
    private CompoundButton.OnCheckedChangeListener changeListener = null;

    public SettingCheckBox(Context context) {
        this(context, null);
    }

    public SettingCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SettingCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, com.quarovan.instory.R.styleable.SettingCheckBox);
        boolean checked = a.getBoolean(0, false);
        this.checkBox = this.findViewById(R.id.setting_checkbox);
        this.bindListeners();
        this.setChecked(checked);
        a.recycle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_setting_checkbox;
    }

    public boolean isCanUnChecked() {
        return this.canUnChecked;
    }

    public final boolean isChecked() {
        return this.checkBox != null ? this.checkBox.isChecked() : false;
    }

    /**
     * Replaces the row listener that SettingItem installed, so box and row taps both reach
     * onClick. Without a checkbox, neither is bound.
     */
    protected void bindListeners() {
        if (this.checkBox != null) {
            this.checkBox.setOnClickListener(this);
            if (this.itemLayout != null) {
                this.itemLayout.setOnClickListener(this);
            }
        }
    }

    @Override
    @Deprecated
    public void hideRicon() {
    }

    @Override
    public void onClick(View view) {
        // The result is false only when unchecking is allowed and the box was checked before the
        // tap. Otherwise it is true. A tap on the box itself has already toggled it.
        boolean wasChecked = view == this.checkBox ? !this.isChecked() : this.isChecked();
        // Example with canUnChecked false: tapping a checked box toggles it to unchecked,
        // wasChecked becomes true, checked stays true, and setChecked below restores the tick.
        boolean checked = this.isCanUnChecked() && wasChecked ? false : true;
        if (this.changeListener != null) {
            // The listener runs before setChecked. At that moment a row tap still shows the old
            // state, while a box tap already shows the toggled one.
            this.changeListener.onCheckedChanged(this.checkBox, checked);
        }
        this.setChecked(checked);
    }

    public void setCanUnChecked(boolean canUnChecked) {
        this.canUnChecked = canUnChecked;
    }

    public final void setChecked(boolean checked) {
        if (this.checkBox != null) {
            this.checkBox.setChecked(checked);
        }
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener l) {
        this.changeListener = l;
    }

    @Override
    @Deprecated
    public void setRicon(int resId) {
    }

    @Override
    @Deprecated
    public void setRicon(Drawable drawable) {
    }

    @Override
    @Deprecated
    public void setRicon(Bitmap bitmap) {
    }

    /**
     * Has no effect here, since bindListeners took over the row click.
     */
    @Override
    @Deprecated
    public void setActionListener(ActionListener actionListener) {
    }
}
