/*
 * Converts a Chinese name into an uppercase, toneless pinyin name. The first character is treated
 * as the surname and the rest as the given name. Each part goes through PinyinUtil.hanziToPinyin
 * with one output format.
 */
package com.quarovan.ida.util;

import com.quarovan.ida.util.sort.PinyinUtil;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * 中文姓名转拼音
 */
public class ChineseToPinYin {

    /**
     * 中文姓名转大写拼音英文名:姓与名之间空一格,如 "张三丰" -> "ZHANG SANFENG"
     */
    public static String getUpEname(String name) {
        if (name == null) {
            return "";
        }
        name = name.trim();
        if (name.isEmpty()) {
            return "";
        }
        // offsetByCodePoints keeps a surrogate-pair character whole as the surname; for "张三丰"
        // first is 1, giving "张" and "三丰".
        int first = name.offsetByCodePoints(0, 1);
        String surname = toPinyin(name.substring(0, first));
        String given = toPinyin(name.substring(first));
        // A one-character name leaves the given part empty, so no trailing space is added.
        if (given.isEmpty()) {
            return surname;
        }
        return surname + " " + given;
    }

    private static String toPinyin(String text) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as V, so with uppercase 吕 comes out as LV.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
        return PinyinUtil.hanziToPinyin(text, format, true);
    }
}
