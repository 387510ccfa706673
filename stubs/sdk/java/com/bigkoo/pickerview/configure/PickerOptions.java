// Stand-in for contrarywind Android-PickerView (not served here): only the members this app calls.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** Settings collected by the builders and read by the picker views. */
public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnOptionsSelectChangeListener optionsSelectChangeListener;
    public OnTimeSelectListener timeSelectListener;
    public int layoutRes;
    public CustomListener customListener;

    public String textContentTitle = "";
    public String textContentCancel = "Cancel";
    public String textContentConfirm = "OK";
    public int textColorTitle = Color.BLACK;
    /**
     * Both button colours start at 0, fully transparent, in this stub; the library starts them
     * blue.
     */
    public int textColorCancel;
    public int textColorConfirm;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorCenter = Color.BLACK;
    public int textColorOut = Color.GRAY;
    public int dividerColor = Color.LTGRAY;
    public int bgColorTitle = Color.WHITE;
    public int bgColorWheel = Color.WHITE;
    public int outSideColor;
    public int itemsVisibleCount = 9;
    public boolean cancelable = true;
    public boolean cyclic;
    /**
     * True here, while the library starts it false.
     */
    public boolean isCenterLabel = true;
    public boolean isRestoreItem;
    public boolean isDialog;
    public int option1;
    public int option2;
    public int option3;
    public String label1 = "";
    public String label2 = "";
    public String label3 = "";

    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] timeLabels = new String[]{"", "", "", "", "", ""};
}
