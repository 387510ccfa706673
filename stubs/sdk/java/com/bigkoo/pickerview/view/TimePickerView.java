// Stand-in for contrarywind Android-PickerView (not served here): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Dialog with year/month/day/hour/minute/second wheels (as chosen by setType) within the range
 * date; submitting reports the picked moment to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {
    private final PickerOptions options;
    private final WheelView[] wheels = new WheelView[6];
    private final int firstYear;
    private final View content;

    public TimePickerView(PickerOptions options) {
        super(options.context);
        this.options = options;
        Calendar start = options.startDate != null ? options.startDate : year(1900);
        Calendar end = options.endDate != null ? options.endDate : year(2100);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        firstYear = start.get(Calendar.YEAR);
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
        int[] from = {firstYear, 1, 1, 0, 0, 0};
        // Only the years of startDate and endDate bound the wheels in this stub; the library's
        // picker also limits the months, days and times of the first and last year to the range.
        int[] to = {end.get(Calendar.YEAR), 12, 31, 23, 59, 59};
        int[] now = {date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH),
                date.get(Calendar.HOUR_OF_DAY), date.get(Calendar.MINUTE), date.get(Calendar.SECOND)};
        for (int i = 0; i < 6; i++) {
            wheels[i] = new WheelView(context);
            List<String> texts = new ArrayList<>();
            for (int v = from[i]; v <= to[i]; v++) {
                texts.add(v + (options.timeLabels[i] == null ? "" : options.timeLabels[i]));
            }
            wheels[i].setItems(texts);
            wheels[i].setCurrentItem(now[i] - from[i]);
            wheels[i].setWrapSelectorWheel(options.cyclic);
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            wheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(firstYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1);
                wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH) - 1);
            }
        };
        wheels[0].setOnValueChangedListener(days);
        wheels[1].setOnValueChangedListener(days);
        root.addView(row);
        content = root;
        setContent(content, options.cancelable);
    }

    private static Calendar year(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, 0, 1);
        return calendar;
    }

    /** Reports the picked moment to the OnTimeSelectListener. */
    private void returnData() {
        if (options.timeSelectListener == null) {
            return;
        }
        Calendar picked = Calendar.getInstance();
        picked.clear();
        picked.set(firstYear + wheels[0].getCurrentItem(), wheels[1].getCurrentItem(), 1 + wheels[2].getCurrentItem(),
                wheels[3].getCurrentItem(), wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        options.timeSelectListener.onTimeSelect(picked.getTime(), content);
    }
}
