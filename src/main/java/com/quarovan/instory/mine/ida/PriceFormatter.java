/*
 * Formats amounts for display and for input fields. formatPrice does the grouping, and formatInput
 * also records the raw text in inputText before formatting it.
 */
package com.quarovan.instory.mine.ida;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * Groups the integer part of a number text by thousands: "12345.6" -> "12,345.6".
 */
public class PriceFormatter {
    /** The raw text formatInput formatted last; the text watchers compare against it to stop re-entry. */
    public static String inputText = "";

    public static String formatPrice(String number) {
        if (TextUtils.isEmpty(number)) {
            return "";
        }
        // Removes any earlier commas so text that is already grouped comes out grouped correctly.
        // For example, "1,234" becomes "1234" and then "1,234".
        number = number.replace(",", "");
        String sign = "";
        if (number.startsWith("-")) {
            sign = "-";
            number = number.substring(1);
        }
        int dot = number.indexOf('.');
        String intPart = dot >= 0 ? number.substring(0, dot) : number;
        String decPart = dot >= 0 ? number.substring(dot) : "";
        StringBuilder sb = new StringBuilder();
        int len = intPart.length();
        for (int i = 0; i < len; i++) {
            sb.append(intPart.charAt(i));
            // left counts the integer digits still to come. A comma goes after every digit that
            // leaves a multiple of three, so "12345" gets one comma, after "12".
            int left = len - 1 - i;
            if (left > 0 && left % 3 == 0) {
                sb.append(',');
            }
        }
        return sign + sb + decPart;
    }

    /** Formats the raw input of an amount field and remembers it. */
    public static String formatInput(String input, EditText editText) {
        inputText = input;
        return formatPrice(input);
    }
}
