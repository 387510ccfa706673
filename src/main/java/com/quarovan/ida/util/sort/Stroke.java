/*
 * Holds one character's stroke count as text, keyed by its decimal code point, in the form
 * StrokeUtils returns from getStroke.
 */
package com.quarovan.ida.util.sort;

/**
 * 汉字笔画数:unicode 为字符的十进制码点
 */
public class Stroke {

    private String unicode;
    private String strokeSum;

    public Stroke(String unicode, String strokeSum) {
        this.unicode = unicode;
        this.strokeSum = strokeSum;
    }

    public String getUnicode() {
        return unicode;
    }

    public String getStrokeSum() {
        return strokeSum;
    }
}
