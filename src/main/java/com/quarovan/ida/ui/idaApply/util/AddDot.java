/*
 * Adds one String method to what ThousandSeparator provides.
 */
package com.quarovan.ida.ui.idaApply.util;

import com.quarovan.ida.util.ThousandSeparator;

/**
 * 数字加千分位逗号: values, addDotEt and addDotTv(int) are ThousandSeparator's.
 */
public class AddDot extends ThousandSeparator {

    /**
     * 数字字符串加千分位,小数部分不变,如 "-1234567.89" -> "-1,234,567.89"
     */
    public static String addDotTv(String arg) {
        if (arg == null || arg.isEmpty()) {
            return arg;
        }
        boolean negative = false;
        if (arg.startsWith("-")) {
            negative = true;
            arg = arg.substring(1);
        }
        String tail = null;
        if (arg.indexOf('.') != -1) {
            tail = arg.substring(arg.indexOf('.'));
            arg = arg.substring(0, arg.indexOf('.'));
        }
        // The integer part is reversed so commas can be placed every three digits from the right.
        // Each insert makes the string one longer, hence the step of 4. For "123456" the reversed
        // "654321" becomes "654,321" and back "123,456"; since i must stay below the length, no
        // comma lands at either end.
        StringBuilder sb = new StringBuilder(arg);
        sb.reverse();
        for (int i = 3; i < sb.length(); i += 4) {
            sb.insert(i, ',');
        }
        sb.reverse();
        if (negative) {
            sb.insert(0, '-');
        }
        if (tail != null) {
            sb.append(tail);
        }
        return sb.toString();
    }
}
