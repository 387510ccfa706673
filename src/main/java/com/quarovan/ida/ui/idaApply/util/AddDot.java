package com.quarovan.ida.ui.idaApply.util;

import android.widget.EditText;

import com.quarovan.ida.util.ThousandSeparator;

/**
 * 数字加千分位逗号
 */
public class AddDot {

    /**
     * 输入框中去掉逗号后的值;输入监听据此判断是否已格式化过
     */
    public static String values = "";

    /**
     * 输入框内容加千分位
     */
    public static String addDotEt(String arg, EditText editText) {
        values = editText.getText().toString().replaceAll(",", "");
        return addDotTv(arg);
    }

    public static String addDotTv(int value) {
        return ThousandSeparator.addDotTv(value);
    }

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
