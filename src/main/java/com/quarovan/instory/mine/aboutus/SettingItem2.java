/*
 * SettingItem that changes only the layout it inflates, by overriding getLayoutId; all other row
 * behaviour stays in SettingItem.
 */
package com.quarovan.instory.mine.aboutus;

import android.content.Context;
import android.util.AttributeSet;

import com.quarovan.ida.R;
import com.quarovan.instory.mine.setting.SettingItem;

/**
 * The About-us row: a SettingItem laid out by layout_setting_item2 (which has a dot).
 */
public class SettingItem2 extends SettingItem {

    public SettingItem2(Context context) {
        super(context);
    }

    public SettingItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingItem2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        // Given to SettingItem in place of its own layout id.
        return R.layout.layout_setting_item2;
    }
}
