/*
 * Small form utilities: area-code cleanup, closing the soft keyboard, checking that the visible
 * fields are filled, and an 18-character length check.
 */
package com.quarovan.instory.helper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class FormHelper {
    
    public static String normalizeAreaCode(String basePhone) {
        String phone;
        if (!TextUtils.isEmpty(basePhone)) {
            // Removes every plus sign, so "+852" becomes "852"; a null or empty input yields "86".
            phone = basePhone.replace("+", "");
        } else {
            phone = "86";
        }
        return phone;
    }
    
    public static boolean hideKeyboard(Activity activity) {
        try {
            InputMethodManager systemService = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            return systemService.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            // Any failure here, such as a null activity or window, is only printed, and the method
            // reports false.
            e.printStackTrace();
        }
        return false;
    }
    
    public static boolean allFilled(TextView... views) {
        for (TextView view : views) {
            // Null and non-visible views are skipped, so a hidden empty field does not block the
            // form; with no views at all the result is true.
            if (view != null) {
                if (view.getVisibility() == View.VISIBLE) {
                    if (view.getText().length() == 0) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    
    public static boolean isValidIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        return idCard.length() == 18;
    }
    
}
