// Stand-in for contrarywind Android-PickerView (not served here): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Dialog with up to three wheels. setPicker links the second wheel to the first one;
 * setNPicker shows independent wheels. Submitting (or returnData()) reports the selected
 * indexes to the OnOptionsSelectListener. Items show getPickerViewText() when they have it,
 * otherwise toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final PickerOptions options;
    private final WheelView[] wheels = new WheelView[3];
    private final View content;
    private List<T> items1;
    private List<List<T>> linked2;

    public OptionsPickerView(PickerOptions options) {
        super(options.context);
        this.options = options;
        if (options.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(options.layoutRes, null);
            for (int i = 0; i < 3; i++) {
                int id = context.getResources().getIdentifier("options" + (i + 1), "id", context.getPackageName());
                View found = id == 0 ? null : content.findViewById(id);
                wheels[i] = found instanceof WheelView ? (WheelView) found : null;
            }
            if (options.customListener != null) {
                options.customListener.customLayout(content);
            }
        } else {
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.addView(titleBar(options.textContentCancel, options.textContentTitle, options.textContentConfirm, options.textColorTitle,
                    options.textSizeTitle, options.textColorCancel, options.textColorConfirm, options.bgColorTitle, new Runnable() {
                        @Override
                        public void run() {
                            returnData();
                        }
                    }));
            LinearLayout row = new LinearLayout(context);
            row.setBackgroundColor(options.bgColorWheel);
            for (int i = 0; i < 3; i++) {
                wheels[i] = new WheelView(context);
                wheels[i].setVisibility(View.GONE);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            root.addView(row);
            content = root;
        }
        for (int i = 0; i < 3; i++) {
            final int index = i;
            if (wheels[i] != null) {
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        onWheelChanged(index);
                    }
                });
            }
        }
        setContent(content, options.cancelable);
    }

    /** Two linked wheels: options2.get(i) lists the choices under options1.get(i). */
    public void setPicker(List<T> options1, List<List<T>> options2) {
        items1 = options1;
        linked2 = options2;
        fill(0, options1, options.label1, options.option1);
        fill(1, linkedFor(current(0)), options.label2, options.option2);
        fill(2, null, options.label3, 0);
    }

    /** Three independent wheels. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        items1 = options1;
        linked2 = null;
        fill(0, options1, options.label1, options.option1);
        fill(1, options2, options.label2, options.option2);
        fill(2, options3, options.label3, options.option3);
    }

    /** Reports the current selection to the OnOptionsSelectListener. */
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(current(0), current(1), current(2), content);
        }
    }

    private List<T> linkedFor(int index) {
        return linked2 != null && index >= 0 && index < linked2.size() ? linked2.get(index) : null;
    }

    private void onWheelChanged(int index) {
        if (index == 0 && linked2 != null) {
            fill(1, linkedFor(current(0)), options.label2, options.isRestoreItem ? 0 : current(1));
        }
        if (options.optionsSelectChangeListener != null) {
            options.optionsSelectChangeListener.onOptionsSelectChanged(current(0), current(1), current(2));
        }
    }

    private int current(int wheel) {
        return wheels[wheel] != null && wheels[wheel].getVisibility() == View.VISIBLE ? wheels[wheel].getCurrentItem() : 0;
    }

    private void fill(int wheel, List<T> items, String label, int selected) {
        WheelView view = wheels[wheel];
        if (view == null) {
            return;
        }
        if (items == null) {
            view.setVisibility(options.layoutRes != 0 ? View.VISIBLE : View.GONE);
            view.setItems(null);
            return;
        }
        List<String> texts = new ArrayList<>();
        for (T item : items) {
            texts.add(textOf(item) + (label == null ? "" : label));
        }
        view.setVisibility(View.VISIBLE);
        view.setItems(texts);
        view.setCurrentItem(selected);
    }

    static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        try {
            // Any item with a public no-argument getPickerViewText is shown through it in this
            // stub, found by reflection; the library's wheel calls that method only on items that
            // implement IPickerViewData.
            Method method = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(method.invoke(item));
        } catch (Exception e) {
            return item.toString();
        }
    }
}
