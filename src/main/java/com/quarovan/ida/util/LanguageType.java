/*
 * Integer codes for the app's language setting, where 0 means following the system language.
 */
package com.quarovan.ida.util;

public class LanguageType {
    public static final int LANGUAGE_FOLLOW_SYSTEM = 0;//跟随系统
    public static final int LANGUAGE_EN = 1;//英文
    public static final int LANGUAGE_CHINESE_SIMPLIFIED = 2;//简体中文
    public static final int LANGUAGE_CHINESE_TRADITIONAL = 3;//繁体中文
}
