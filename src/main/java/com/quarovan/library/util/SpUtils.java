/*
 * Reads and writes strings and longs in one private preferences file, caching the
 * SharedPreferences object in a static field on first use. Writes use commit, which saves
 * synchronously and returns whether the write succeeded.
 */
package com.quarovan.library.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 此工具类用于 存储 key-value 键值对
 */
public class SpUtils {
    
    private static SharedPreferences sharedPreferences;
    
    public static SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferences == null) {
            // The file is opened with the Context passed on the first call, and later Contexts are
            // ignored.
            sharedPreferences = context.getSharedPreferences("sp_config.cfg", Context.MODE_PRIVATE);
        }
        return sharedPreferences;
    }
    
    public static String getString(Context context, String key) {
        // A missing key returns null.
        return getSharedPreferences(context).getString(key, null);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        return getSharedPreferences(context).getLong(key, defaultValue);
    }

    public static boolean putString(Context context, String key, String value) {
        return getSharedPreferences(context).edit().putString(key, value).commit();
    }

    public static boolean putLong(Context context, String key, long value) {
        return getSharedPreferences(context).edit().putLong(key, value).commit();
    }
    
}
