/*
 * Formats numbers with comma thousands separators, for EditText input and TextView display. The
 * static field values is shared: both formatNumber overloads and addDotEt overwrite it, so it
 * holds the last result or input seen by any caller.
 */
package com.quarovan.ida.util;

import android.text.TextUtils;
import android.widget.EditText;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class ThousandSeparator {

  /**
   * 千分位
   */
  public static String values = "";

  /**
   * 格式化数值
   * @param number
   * @return
   */
  public static String formatNumber(double number) {
    // Rounds to at most two decimals before the String overload applies grouping.
    DecimalFormat decimalFormat=new DecimalFormat("0.##");//最多保留两位小数
    String strNumber=decimalFormat.format(number);//format 返回的是字符串
   return  formatNumber(strNumber);
  }

  public static String formatNumber(String strtNum){
    values = strtNum;
    // Empty input and exactly "0" are returned without formatting.
    if (TextUtils.isEmpty(values) || "0".equals(values)) {
      return values;
    }

    // Text of 20 or more chars is cut to 19 chars and not regrouped.
    if (values.length() >= 20) {
      values = strtNum.substring(0, 19);
      return values;
    } else {
      // Existing commas are stripped before parsing, so formatted input can be passed in again.
      double d = DataUtil.StrParseDouble(strtNum.replace(",", ""));
      DecimalFormat nf = new DecimalFormat();
      nf.setMaximumFractionDigits(2);
      nf.setGroupingSize(3);
      // FLOOR rounds toward negative infinity, so 1234.567 becomes "1,234.56".
      nf.setRoundingMode(RoundingMode.FLOOR);
      values = nf.format(d);
      // Drops redundant leading zeros of the formatted value, keeping "0" and "0.x".
      if (values.startsWith("0")) {
        values = values.replaceFirst("^0+(?=\\d)", "");
      }
      return values;
    }
  }

  public static String addDotEt(String arg,EditText editText) {
    //重置values为输入框中去掉逗号后的值
    values = editText.getText().toString().replaceAll(",", "");
    boolean nagative = false;
    if (arg.startsWith("-")) {
      nagative = true;
      arg = arg.substring(1);
    }
    String tail = null;
    //找到小数点位置
    if (arg.indexOf('.') != -1) {
      tail = arg.substring(arg.indexOf('.'));
      arg = arg.substring(0, arg.indexOf('.'));
    }
    //反转，这样就不用去考虑整数位数是几位了
    StringBuilder sb = new StringBuilder(arg);
    sb.reverse();
    //每三位插入一个逗号
    for (int i = 3; i < sb.length(); i += 4) {
      sb.insert(i, ',');
    }
    //转回来
    sb.reverse();
    if (nagative) {
      sb.insert(0, '-');
    }
    //小数部分重新加上
    if (tail != null) {
      // The decimal part keeps its leading "." and is not grouped.
      sb.append(tail);
    }

    return sb.toString();
  }


  public static String removeDot(String values) {
    //如果有逗号，去除逗号
    if (values.contains(",")) {
      return values.replace(",", "");
    }

    return values;
  }


  public static String addDotTv(int values) {
    //保存最总输出字符串的变量
    String returnValues = "";
    String value = "";
    //如果不小于0，直接使用
    if (values >= 0) {
      // Only the magnitude is grouped; the sign is added back at the end.
      value += values;
    }
    //如果小于0则去除-，最终输出再加回去
    else {
      value += values * -1;
    }
    //翻转字符串，方便计算，最终输出时要在翻转
    value = new StringBuilder(value).reverse().toString();

    // The loop takes chunks of three reversed digits. For 123456 it builds "654,321," and then
    // stops at an empty tail, which is why the trailing comma is trimmed below.
    for (int i = 0; i < value.length(); i++) {
      //截取三位
      if ((i * 3) + 3 > value.length()) {
        //否则就直接全部放进去
        returnValues += value.substring(i * 3, value.length());
        //放完了，直接跳出循环
        break;
      } else {
        //放三位数
        returnValues += value.substring(i * 3, (i * 3) + 3) + ",";
      }
    }
    //去除最后一个字符串的逗号
    if (returnValues.endsWith(",")) {
      returnValues = returnValues.substring(0, returnValues.length() - 1);
    }

    //负数在加个负号重新返回
    if (values < 0) {
      return "-" + new StringBuilder(returnValues).reverse().toString();
    } else {
      return new StringBuilder(returnValues).reverse().toString();
    }
  }
}
