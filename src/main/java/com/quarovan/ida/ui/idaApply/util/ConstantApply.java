/*
 * Holds payment-type codes 1 to 10 and 12 to 14 as static ints. They are not final, so they are
 * not compile-time constants and cannot be used as switch case labels.
 */
package com.quarovan.ida.ui.idaApply.util;

public class ConstantApply {
    public static int PAY_TYPE_1 = 1;
    public static int PAY_TYPE_2 = 2;
    public static int PAY_TYPE_3 = 3;
    public static int PAY_TYPE_4 = 4;
    public static int PAY_TYPE_5 = 5;
    public static int PAY_TYPE_6 = 6;
    public static int PAY_TYPE_7 = 7;
    public static int PAY_TYPE_8 = 8;
    public static int PAY_TYPE_9 = 9;
    public static int PAY_TYPE_10 = 10;
    public static int PAY_TYPE_12 = 12;
    public static int PAY_TYPE_13 = 13;
    public static int PAY_TYPE_14 = 14;
}
