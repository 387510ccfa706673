/*
 * Builds and shows a three-wheel year/month/day picker and returns the chosen date as a
 * "year-month-day" string. Each call rebuilds the three label lists, works out the starting wheel
 * positions from an optional existing date, then creates the picker with a custom layout. Its
 * submit button asks the picker to return data, which fires the select callback. The picker and
 * the lists are static, so they are shared by every caller and replaced on each show.
 */
package com.quarovan.instory.mine.ida.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.library.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 生日选择器
 */

public class BirthDatePicker {

    /**
     * Kept static so the custom layout's button handlers can reach the picker built in the same
     * call.
     */
    private static OptionsPickerView pickerView;

    private static List<String> days, months, years;

    private static void initDays() {

        days = new ArrayList<>();

        // Every month gets 31 day entries: labels 01 to 31, zero-padded below 10 and followed by
        // the day unit text.
        for (int i = 1; i < 32; i++) {
            if (i < 10) {
                days.add("0" + i + MyApplication.getInstance().getResources().getString(R.string.app_apply_ida242));
            } else {
                days.add(i + MyApplication.getInstance().getResources().getString(R.string.app_apply_ida242));
            }

        }
    }

    private static void initMonths() {

        months = new ArrayList<>();

        for (int i = 1; i < 13; i++) {

            if (i < 10) {
                months.add("0" + i + MyApplication.getInstance().getResources().getString(R.string.app_apply_ida241));
            } else {
                months.add(i + MyApplication.getInstance().getResources().getString(R.string.app_apply_ida241));
            }

        }
    }


    /**
     * If the caller passes null, the callback is skipped and nothing is reported.
     */
    public static void showBirthDatePicker(final Context context, String birthDate, final OnDateSelectListener onDateSelectListener) {
        initYears();
        initMonths();
        initDays();

        // Fallback positions when no usable date is given: year index 50 (current year minus 50),
        // month index 5 ("06"), day index 20 ("21").
        int yearItem = 50;
        int monthItem = 5;
        int dayItem = 20;

        if (!TextUtils.isEmpty(birthDate)) {
            // Expects a "yyyy-MM-dd"-style string such as "1990-07-15". With fewer than three
            // parts, the defaults stay.
            String dates[] = birthDate.split("-");
            if (dates.length >= 3) {
                Log.d("", dates[0] + "" + dates[1] + "" + dates[2] + "");

                // Matching uses contains, and the last entry that contains the part wins. Parts
                // should therefore be zero-padded like the labels: "07" matches only the "07"
                // month entry.
                for (int i = 0; i < years.size(); i++) {
                    if (years.get(i).contains(dates[0])) {
                        yearItem = i;
                    }
                }

                for (int i = 0; i < months.size(); i++) {
                    if (months.get(i).contains(dates[1])) {
                        monthItem = i;
                    }
                }

                for (int i = 0; i < days.size(); i++) {
                    if (days.get(i).contains(dates[2])) {
                        dayItem = i;
                    }
                }
            }
        }

        pickerView = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Drops only the last character of each label. The plain number comes back only
                // when the appended unit text is one character long, giving for example
                // "1990-07-15".
                String year = years.get(options1).substring(0, years.get(options1).length() - 1);
                String month = months.get(option2).substring(0, months.get(option2).length() - 1);
                String day = days.get(options3).substring(0, days.get(options3).length() - 1);

                if (onDateSelectListener != null) {
                    onDateSelectListener.onDateSelected(year + "-" + month + "-" + day);
                }
            }
        })
                .setLayoutRes(R.layout.dialog_birth_year, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvSubmit = v.findViewById(R.id.tv_submit);
                        TextView imui_cancel_action = v.findViewById(R.id.imui_cancel_action);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires the onOptionsSelect callback above with the
                                // current wheel positions.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        imui_cancel_action.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .setTextColorOut(0xFF666666)
                .setTextColorCenter(context.getResources().getColor(R.color.app_apply_color1))
                .setSelectOptions(yearItem, monthItem, dayItem)
                .setContentTextSize(18)
                .setItemVisibleCount(4)
                .isCenterLabel(false)
                .build();
        // Sets the three wheels as independent lists, so choosing a month does not change the day
        // list.
        pickerView.setNPicker(years, months, days);
        if (pickerView != null && !pickerView.isShowing()) {
            pickerView.show();
        }


    }

    public interface OnDateSelectListener {
        void onDateSelected(String birthDate);
    }

    private static void initYears() {
        years = new ArrayList<>();
        int nowYear = DateUtils.getCurrentYear();

        // For current year Y, the list runs from Y-100 to Y-1 (100 entries) and excludes Y itself.
        for (int i = nowYear - 100; i < nowYear; i++) {
            years.add(i + MyApplication.getInstance().getResources().getString(R.string.app_apply_ida240));
        }

    }

}
