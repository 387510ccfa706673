/*
 * Converts Chinese text to toneless lowercase pinyin with the pinyin4j library, in three shapes:
 * joined with no separator, joined with a caller-chosen separator, or one capitalized syllable per
 * character separated by spaces. Each conversion builds its own output format. A rejected format
 * is printed and yields null from toPinyin or an empty string from toPinyinWithSeparator.
 */
package com.quarovan.library.util.text;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class PinyinUtils {

    /** 汉字转换为汉语拼音 */
    public static String toPinyin(String chineseLanguage) {
        // Stays null when pinyin4j rejects the format combination.
        String pinyin = null;
        // 设置汉语拼音输出的格式
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE); // 小写
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE); // 不带声调
        format.setVCharType(HanyuPinyinVCharType.WITH_V); // 用v表示ü

        try {
            // The final true keeps characters that have no pinyin reading in the output instead of
            // dropping them.
            pinyin = PinyinHelper.toHanYuPinyinString(chineseLanguage, format, "", true);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return pinyin;
    }

    /**
     * 将汉字逐字转换成首字母大写的拼音，以空格分隔
     *
     * @param chineseLanguage   汉字字符串
     * @return 拼音字符串
     */
    public static String toCapitalizedPinyin(String chineseLanguage) {
        // Converts one character at a time so each syllable gets its own capital, for example "中国"
        // gives "Zhong Guo"; a space follows every character except the last.
        char[] chars = chineseLanguage.toCharArray();//拿到汉字数组
        String pinyin = "";
        for (int i = 0; i < chars.length; i++) {
            if (i != chars.length - 1) {
                pinyin += capitalizeFirst(PinyinUtils.toPinyin("" + chars[i])) + " ";
            } else {
                pinyin += capitalizeFirst(PinyinUtils.toPinyin("" + chars[i]));
            }
        }
        return pinyin;
    }
    public static String toSpacedPinyin(String chineseLanguage) {
        return toPinyinWithSeparator(chineseLanguage, " ");
    }

    public static String toPinyinWithSeparator(String chineseLanguage, String sep) {
        String pinyinStr = "";
        // Unlike toPinyin, this format leaves the ü output setting at the library default.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();//设置汉字拼音重要方法
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            pinyinStr = PinyinHelper.toHanYuPinyinString(chineseLanguage, format, sep, true);//进行转换
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            e.printStackTrace();
        }
        return pinyinStr;
    }

    /**
     * Upper-cases the first character and keeps the rest unchanged; an empty string throws from
     * substring(0, 1).
     */
    private static String capitalizeFirst(String name) {
        return new StringBuffer().append(name.substring(0, 1).toUpperCase()).append(name.substring(1, name.length())).toString();
    }
}
