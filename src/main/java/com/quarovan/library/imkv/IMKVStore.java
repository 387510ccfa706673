/*
 * Static facade over MMKV's default instance for ints, booleans, strings and arbitrary objects.
 * Objects are wrapped in IMKVParcel as JSON plus a class name, and are unwrapped with getValue
 * when read.
 */
package com.quarovan.library.imkv;

import com.tencent.mmkv.MMKV;

/**
 * 存储框架接口
 */
public class IMKVStore {

    private static MMKV store;
    static {
        // Runs when the class is first used. MMKV must already be initialized at that point, so
        // MMKVInitializer.init needs to run before any method here is called.
        store = MMKV.defaultMMKV();
    }


    /**
     * 删除键值
     */
    public static void remove(String key) {
        store.removeValueForKey(key);
    }

    /**
     * 获取键值
     */
    public static int getInt(String key, int defaultVal) {
        // Returns defaultVal when the key has no stored value.
        return store.decodeInt(key, defaultVal);
    }

    /**
     * 获取键值
     */
    public static String getString(String key, String defaultVal) {
        return store.decodeString(key, defaultVal);
    }

    /**
     * 获取键值
     */
    public static boolean getBoolean(String key, boolean defaultVal) {
        return store.decodeBool(key, defaultVal);
    }

    /**
     * 获取键值
     */
    public static <T> T getObject(String key) {
        // Decodes the stored wrapper and converts it back to an object. The result is null when
        // the key is missing or the JSON cannot be rebuilt.
        IMKVParcel object = store.decodeParcelable(key, IMKVParcel.class);
        if (object != null) {
            // The cast is unchecked, so a wrong T at the call site fails only where the result is
            // used.
            return (T) object.getValue();
        }
        return null;
    }

    /**
     * 获取键值
     */
    public static <T> T getModel(String key) {
        // Reads exactly as getObject does.
        IMKVParcel object = store.decodeParcelable(key, IMKVParcel.class);
        if (object != null) {
            return (T) object.getValue();
        }
        return null;
    }

    /**
     * 获取键值字符串
     */
    public static String getRawString(String key){
        return store.decodeString(key);
    }

    /**
     * 设置键值
     */
    public static boolean putInt(String key, int value) {
        return store.encode(key, value);
    }

    /**
     * 设置键值
     */
    public static<T> boolean putObject(String key, T value) {
        // A non-null value is stored as JSON in a wrapper, and a list keeps the class of its first
        // element.
        if (value != null)
            return store.encode(key, new IMKVParcel<>(value));
        return store.encode(key, (android.os.Parcelable) null);
    }

    /**
     * 设置键值
     */
    public static boolean putString(String key, String value) {
        return store.encode(key, value);
    }

    /**
     * 设置键值
     */
    public static boolean putBoolean(String key, boolean value) {
        return store.encode(key, value);
    }
}
