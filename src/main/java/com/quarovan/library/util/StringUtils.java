/*
 * Thin wrappers over TextUtils, where both null and "" count as empty. nullToEmpty turns those
 * into "" and returns any other string unchanged.
 */
package com.quarovan.library.util;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static String nullToEmpty(String string) {
        return isEmpty(string) ? "" : string;
    }
}
