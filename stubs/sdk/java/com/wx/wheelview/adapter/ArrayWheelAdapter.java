// Stand-in for the wx WheelView, com.wx.wheelview (not served here): only the members this app calls.
package com.wx.wheelview.adapter;

import android.content.Context;

/** Shows each item's toString() (the wheel does the drawing). */
public class ArrayWheelAdapter<T> {
    public ArrayWheelAdapter(Context context) {
    }

    public String textOf(T item) {
        return item == null ? "" : item.toString();
    }
}
