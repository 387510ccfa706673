// Stand-in for the wx WheelView, com.wx.wheelview (not served here): only the members this app calls.
package com.wx.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A scrolling wheel of items (a NumberPicker showing their texts). join() + joinDatas() make a
 * second wheel show the list mapped to this wheel's selected item.
 */
public class WheelView<T> extends NumberPicker {
    public enum Skin {
        Common, Holo, None
    }

    /** Colours; the stand-in applies selectedTextColor (Android 10 and later). */
    public static class WheelViewStyle {
        public int holoBorderColor = -1;
        public int selectedTextColor = -1;
    }

    private ArrayWheelAdapter<T> adapter;
    private final List<T> data = new ArrayList<>();
    private WheelView<T> joined;
    private HashMap<String, List<T>> joinedData;

    public WheelView(Context context) {
        super(context);
        init();
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setWrapSelectorWheel(false);
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (joined != null && joinedData != null) {
                    joined.setWheelData(joinedData.get(String.valueOf(getSelectionItem())));
                }
            }
        });
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        this.adapter = adapter;
    }

    /**
     * The skin is ignored in this stub, unlike the wx WheelView, which draws its selection area
     * according to the chosen skin.
     */
    public void setSkin(Skin skin) {
    }

    public void setStyle(WheelViewStyle style) {
        if (style != null && style.selectedTextColor != -1 && android.os.Build.VERSION.SDK_INT >= 29) {
            setTextColor(style.selectedTextColor);
        }
    }

    public void setWheelData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        String[] texts = new String[Math.max(1, data.size())];
        texts[0] = "";
        for (int i = 0; i < data.size(); i++) {
            texts[i] = adapter != null ? adapter.textOf(data.get(i)) : String.valueOf(data.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
    }

    public void join(WheelView<T> wheelView) {
        joined = wheelView;
    }

    public void joinDatas(HashMap<String, List<T>> map) {
        joinedData = map;
    }

    /** Index of the selected item. */
    public int getSelection() {
        return getValue();
    }

    public int getCurrentPosition() {
        return getValue();
    }

    /** The selected item, or null when the wheel is empty. */
    public Object getSelectionItem() {
        return data.isEmpty() ? null : data.get(getValue());
    }
}
