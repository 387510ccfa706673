/*
 * Computes the MD5 digest of a string's bytes in the platform default charset and returns it as 32
 * lowercase hex characters.
 */
package com.quarovan.ida.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 摘要工具类
 */
public class MD5Utils {
    public static String MD5(String s) {
        try {
            byte[] btInput = s.getBytes();
            // 获得MD5摘要算法的 MessageDigest 对象
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(btInput);
            // 获得摘要
            byte[] md = mdInst.digest();
            // 把摘要转换成十六进制的字符串形式
            StringBuffer sb = new StringBuffer("");
            for (int i = 0; i < md.length; i++) {
                // A negative byte such as -1 becomes 255 by adding 256, and values under 16 get a
                // leading 0 so each byte takes two digits, e.g. 10 gives "0a".
                int val = md[i];
                if(val<0){
                    val = 256 + val;
                }
                if (val<16){
                    sb.append("0");
                }
                sb.append(Integer.toHexString(val));
            }

            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            System.out.println(e);
            // Returns an empty string when MD5 is unavailable.
            return "";
        }
    }
}
