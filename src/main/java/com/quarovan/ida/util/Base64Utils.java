/*
 * Base64-encodes text, or an object through its Gson JSON form, with both going through the string
 * overload.
 */
package com.quarovan.ida.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编码工具类
 */
public class Base64Utils {

    /**
     * 对象转 json 后进行 base64 编码
     */
    public static String getBase64(Object object) {
        return getBase64(JsonHelper.getGson().toJson(object));
    }

    /**
     * 字符串(UTF-8)进行 base64 编码,不换行
     */
    public static String getBase64(String str) {
        // The text is taken as UTF-8 bytes, and NO_WRAP keeps the output on one line with no line
        // breaks.
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
