/*
 * Extracts birthday, age and sex from a resident ID number by position, after checking only its
 * length and that its digits are digits. Neither the date nor the check character is validated.
 */
package com.quarovan.ida.util;

import java.util.HashMap;
import java.util.Map;

/**
 * 身份证号解析
 */
public class IDCardValidator {

    /**
     * 从身份证号(18 位或 15 位)取出生日期、年龄与性别。
     * 返回 birthday(yyyy-MM-dd)、age、sexCode(M 男 / F 女);号码不合规时各项为空字符串
     */
    public static Map<String, String> getBirAgeSex(String certificateNo) {
        String birthday = "";
        String age = "";
        String sexCode = "";
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        if (certificateNo != null) {
            certificateNo = certificateNo.trim();
            char[] number = certificateNo.toCharArray();
            // flag stays true only while every checked character is a digit; for 18 characters the
            // last one is not checked, so a trailing X passes.
            boolean flag = true;
            if (number.length == 15) {
                for (char c : number) {
                    if (!flag) break;
                    flag = Character.isDigit(c);
                }
            } else if (number.length == 18) {
                for (int x = 0; x < number.length - 1; x++) {
                    if (!flag) break;
                    flag = Character.isDigit(number[x]);
                }
            } else {
                flag = false;
            }
            if (flag && certificateNo.length() == 15) {
                // The 15-character layout holds a two-digit year at index 6 and 7, so "19" is
                // prefixed; 6-digit region, YYMMDD, then three sequence digits.
                birthday = "19" + certificateNo.substring(6, 8) + "-"
                        + certificateNo.substring(8, 10) + "-"
                        + certificateNo.substring(10, 12);
                // Sex comes from the parity of the last three digits: odd gives M, even gives F,
                // so a number ending in 123 gives M.
                sexCode = Integer.parseInt(certificateNo.substring(certificateNo.length() - 3)) % 2 == 0 ? "F" : "M";
                age = (year - Integer.parseInt("19" + certificateNo.substring(6, 8))) + "";
            } else if (flag && certificateNo.length() == 18) {
                // The 18-character layout holds YYYYMMDD at index 6 to 13; for 110105199003071234
                // the birthday is 1990-03-07.
                birthday = certificateNo.substring(6, 10) + "-"
                        + certificateNo.substring(10, 12) + "-"
                        + certificateNo.substring(12, 14);
                // Sex uses the three digits before the check character; in the example they are
                // 123, odd, so M.
                sexCode = Integer.parseInt(certificateNo.substring(certificateNo.length() - 4, certificateNo.length() - 1)) % 2 == 0 ? "F" : "M";
                // Age is the current calendar year minus the birth year, ignoring month and day:
                // birth year 1990 gives the current year minus 1990.
                age = (year - Integer.parseInt(certificateNo.substring(6, 10))) + "";
            }
        }
        // The map always holds all three keys, with empty strings when the number did not match
        // either layout.
        Map<String, String> map = new HashMap<>();
        map.put("birthday", birthday);
        map.put("age", age);
        map.put("sexCode", sexCode);
        return map;
    }
}
