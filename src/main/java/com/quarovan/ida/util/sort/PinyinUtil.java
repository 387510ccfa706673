/*
 * Turns Chinese characters into pinyin so that strings can be sorted by first letter. The
 * one-argument form builds a lowercase, toneless pinyin4j format and passes it to the
 * three-argument form, which walks the string one char at a time.
 */
package com.quarovan.ida.util.sort;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音(用于按首字母排序)
 */
public class PinyinUtil {

    /**
     * 汉字转小写拼音,非汉字原样保留
     */
    public static String hanziToPinyin(String hanzi) {
        if (hanzi == null) {
            return "";
        }
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // Because upperOthers is false, non-Chinese characters pass through unchanged, e.g. "张a 1"
        // becomes "zhanga 1".
        return hanziToPinyin(hanzi, format, false);
    }

    /**
     * 汉字按 format 转拼音;非汉字原样保留,upperOthers 时转大写并去掉空白
     */
    public static String hanziToPinyin(String hanzi, HanyuPinyinOutputFormat format, boolean upperOthers) {
        StringBuilder sb = new StringBuilder();
        // In this overload hanzi must not be null; only the one-argument form checks for null.
        for (char c : hanzi.toCharArray()) {
            String[] pinyins = null;
            try {
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            if (pinyins != null && pinyins.length > 0) {
                // A character with several readings keeps only the first one. A bad format
                // combination leaves pinyins null, so that character takes the non-Chinese
                // branches below.
                sb.append(pinyins[0]);
            } else if (!upperOthers) {
                sb.append(c);
            } else if (!Character.isWhitespace(c)) {
                sb.append(Character.toUpperCase(c));
            }
        }
        return sb.toString();
    }
}
