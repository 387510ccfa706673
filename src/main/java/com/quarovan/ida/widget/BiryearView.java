/*
 * Offers a year, month and day picker in a bottom popup and reports the chosen date as a
 * year-month-day string. The three-argument constructor fills three PickerViews with fixed lists
 * and preselects default entries. If the target TextView already holds a hyphen-separated date,
 * each picker is then moved to that value. Each picker's select callback updates the matching
 * year, month or day field. The OK handler joins those fields and passes them, together with the
 * popup, to the ViewListener, which is left to dismiss it, while cancel simply dismisses.
 */
package com.quarovan.ida.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.ida.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期选择view
 */

public class BiryearView extends View {

    private PopupWindow mPopupWindow;
    private ArrayList<String> yearList;
    private ArrayList<String> monthList;
    private ArrayList<String> dayList;
    PickerView mPickerviewYear;
    PickerView mPickerviewMonth;
    PickerView mPickerviewDay;
    /**
     * Written only by the pickers' select callbacks, so these hold the last values the pickers
     * reported, as strings.
     */
    private String year;
    private String month;
    private String day;
    TextView mCancleTv;
    TextView mOkTv;
    private ViewListener viewListener;


    public interface ViewListener {
        void onAffirm(PopupWindow popupWindow, String dateString);
    }


    public BiryearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BiryearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * tv_date is both the source of the initial date and the anchor whose window the popup is
     * shown in.
     */
    public BiryearView(Context context, TextView tv_date, ViewListener viewListener) {
        super(context);
        this.viewListener = viewListener;
        initView(context, tv_date);
    }

    private void initView(final Context context, TextView tv_date) {
        View contentView = View.inflate(context, R.layout.ida_apply_birthyear_popupwindow, null);
        mCancleTv = contentView.findViewById(R.id.cancle_tv);
        mOkTv = contentView.findViewById(R.id.ok_tv);
        mPickerviewYear = contentView.findViewById(R.id.pickerview_year);
        mPickerviewMonth = contentView.findViewById(R.id.pickerview_month);
        mPickerviewDay = contentView.findViewById(R.id.pickerview_day);
        initYearData();//初始化年
        initMonthData();//初始化月
        initDayData();//初始化日
        initPikerViewData(tv_date.getText().toString()); //初始化pikerview
        // The height is 300dp converted to pixels for the current display density.
        mPopupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 300, getResources().getDisplayMetrics()));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(null);
        mPopupWindow.showAtLocation(tv_date, Gravity.BOTTOM, 0, 0);

        mCancleTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        mOkTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup stays open here; closing it is left to onAffirm.
                viewListener.onAffirm(mPopupWindow, year + "-" + month + "-" + day);
            }
        });
    }

    private void initYearData() {
        yearList = new ArrayList<>();
        int curYear = DataUtil.getCurrentYear();
        // Covers the 100 years before the current one: if the current year is Y, the list runs
        // from Y-100 up to Y-1, leaving out Y itself.
        for (int i = curYear - 100; i < curYear; i++) {
            yearList.add("" + i);
        }
    }

    private void initMonthData() {
        monthList = new ArrayList<>();
        for (int i = 1; i < 13; i++) {
            // Zero-padded to two digits so that entries match date parts such as "07" from the
            // stored text.
            if (i < 10) {
                monthList.add("0" + i);
            } else {
                monthList.add("" + i);
            }
        }
    }


    private void initDayData() {
        dayList = new ArrayList<>();
        // Always 31 entries, whichever month is chosen.
        for (int i = 1; i < 32; i++) {
            if (i < 10) {
                dayList.add("0" + i);
            } else {
                dayList.add("" + i);
            }
        }
    }

    private void initPikerViewData(String date) {
        mPickerviewYear.setData(yearList);
        mPickerviewYear.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                year = text;
            }
        });

        // With the current year Y, index 20 is the year Y-80.
        mPickerviewYear.setSelected(20);//初始选择

        mPickerviewMonth.setData(monthList);
        mPickerviewMonth.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                month = text;
            }
        });
        // Index 6 is "07".
        mPickerviewMonth.setSelected(6);//初始选择

        mPickerviewDay.setData(dayList);
        mPickerviewDay.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                day = text;
            }
        });
        // Index 15 is "16".
        mPickerviewDay.setSelected(15);//初始选择

        if (!TextUtils.isEmpty(date)) {//初始显示选中日期
            // For example, "1990-07-16" splits into three parts, and each part is looked up in its
            // list; fewer than three parts keep the defaults, and any extra parts are ignored.
            String[] split = date.split("-");
            if (split.length >= 3) {
                Log.d("年月日", split[0] + "年" + split[1] + "月" + split[2] + "日");
                mPickerviewYear.setSelected(getSelectedData(split[0], yearList));
                mPickerviewMonth.setSelected(getSelectedData(split[1], monthList));
                mPickerviewDay.setSelected(getSelectedData(split[2], dayList));
            }
        }
    }

    /**
     * A linear search for an exact string match that returns the index, or 0 when the value is
     * absent, so an unpadded "7" or a year outside the list selects the first entry.
     */
    private int getSelectedData(String data, List<String> dateList) {
        for (int i = 0; i < dateList.size(); i++) {
            if (data.equals(dateList.get(i))) {
                return i;
            }
        }
        return 0;
    }
}
