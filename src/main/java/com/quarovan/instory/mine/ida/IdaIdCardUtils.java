/*
 * Helpers for identity numbers of 15 or 18 characters. They parse birthday, age and sex from the
 * digits, mask the middle of a number for display, and check its shape for IdaFormValidator. Each
 * method is static and stands alone.
 */
package com.quarovan.instory.mine.ida;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 身份证工具
 */
public class IdaIdCardUtils {

    /**
     * 查询身份证信息
     */
    public static Map<String, String> parseIdCard(String idNumber) {
        //当前年份
        Calendar calendar = Calendar.getInstance();
        // Age uses the device calendar year, not the server time used elsewhere, and does not
        // check whether the birthday has passed this year.
        int currentYear = calendar.get(Calendar.YEAR);

        char[] address = idNumber.toCharArray();
        // Each pass tests the flag set for the previous character, so a non-digit returns an empty
        // map on the next pass. A non-digit in the last position tested leaves the flag false, so
        // the map below holds empty strings. An 18-character number skips its final character, and
        // other lengths produce a map of empty strings.
        boolean validAddressNumber = true;
        if (address.length == 15) {
            for (int i = 0; i < address.length; i++) {
                if (!validAddressNumber) {
                    return new HashMap<String, String>();
                }
                validAddressNumber = Character.isDigit(address[i]);
            }
        } else if (address.length == 18) {
            for (int i = 0; i < address.length - 1; i++) {
                if (!validAddressNumber) {
                    return new HashMap<String, String>();
                }
                validAddressNumber = Character.isDigit(address[i]);
            }
        }

        String birthday = "";
        String age = "";
        String sexCode = "";

        if (validAddressNumber && idNumber.length() == 15) {
            // A 15-digit number holds a two-digit year at positions 6–7, taken as 19xx and
            // followed by month and day. Sex comes from the parity of the last three digits, with
            // odd giving M.
            birthday = "19" + idNumber.substring(6, 8) + "-"
                    + idNumber.substring(8, 10) + "-"
                    + idNumber.substring(10, 12);

            if (Integer.parseInt(idNumber.substring(idNumber.length() - 3,
                    idNumber.length())) % 2 != 0) {
                sexCode = "M";
            } else {
                sexCode = "W";
            }

            age = (currentYear - Integer.parseInt("19"
                    + idNumber.substring(6, 8)))
                    + "";
        } else if (validAddressNumber && idNumber.length() == 18) {
            // An 18-digit number holds the full year at positions 6–9. Sex comes from the three
            // digits before the final character, so 123 there is odd and gives M.
            birthday = idNumber.substring(6, 10) + "-"
                    + idNumber.substring(10, 12) + "-"
                    + idNumber.substring(12, 14);

            if (Integer.parseInt(idNumber.substring(idNumber.length() - 4,
                    idNumber.length() - 1)) % 2 != 0) {
                sexCode = "M";
            } else {
                sexCode = "W";

            }

            age = (currentYear - Integer.parseInt((idNumber
                    .substring(6, 10)))) + "";

        }

        Map<String, String> idMap = new HashMap<String, String>();
        idMap.put("birthday", birthday);
        idMap.put("age", age);
        idMap.put("sexCode", sexCode);

        return idMap;
    }

    /**
     * Null or empty input returns an empty string. From 6 characters up, the first and last three
     * stay and the middle becomes asterisks, so ABCDEFGH becomes ABC**FGH and a 6-character value
     * comes back unchanged. Shorter input keeps only its first and last character.
     */
    public static String maskIdCard(String idCard) {
        if(TextUtils.isEmpty(idCard)){
            return "";
        }
        StringBuilder newCard = new StringBuilder();
        if(idCard.length() < 6){
            int len = idCard.length() - 2;
            for (int i = 0; i < len; i++) {
                newCard.append("*");
            }
            idCard = idCard.replace(idCard.substring(1, idCard.length() - 1), newCard.toString());
            return idCard;
        }else{
            int len = idCard.length() - 6;
            for (int i = 0; i < len; i++) {
                newCard.append("*");
            }
            idCard = idCard.replace(idCard.substring(3, idCard.length() - 3), newCard.toString());
        }
        return idCard;
    }

    /**
     * 中国公民身份号码最后一位校吗内容 0-9和X
     */
    public static boolean isValidIdCard(String idCardNum) {
        // Only length and characters are checked: 15 digits, or 17 digits followed by a digit, x
        // or X. Pattern.matches needs the whole string to match, so the second alternative covers
        // the full input even without a leading anchor.
        if (idCardNum == null || "".equals(idCardNum)) {
            return false;
        }
        String regex = "(^\\d{15}$)|(\\d{17}(?:\\d|x|X)$)";
        return Pattern.matches(regex, idCardNum);
    }
}
