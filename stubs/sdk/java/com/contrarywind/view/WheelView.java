// Stand-in for contrarywind Android-PickerView (not served here): only the members this app calls.
package com.contrarywind.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

/** A scrolling wheel of text items (a NumberPicker showing the item texts). */
public class WheelView extends NumberPicker {

    /**
     * Unlike the library's WheelView, which is a plain View drawing its own wheel, this stub is a
     * NumberPicker.
     */
    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows these texts; the current item is kept when still in range. */
    public void setItems(List<String> items) {
        int keep = getValue();
        String[] texts = items == null || items.isEmpty() ? new String[]{""} : items.toArray(new String[0]);
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setWrapSelectorWheel(false);
        setValue(Math.min(Math.max(keep, 0), texts.length - 1));
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(Math.min(Math.max(index, getMinValue()), getMaxValue()));
    }
}
