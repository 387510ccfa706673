/*
 * Stores, reads, removes and lists key-value pairs in one private SharedPreferences file shared by
 * every method here. The value's runtime type picks the typed editor call on write, and the
 * default's type picks the typed getter on read, so a key should be read with a default of the
 * type it was written with. Each write goes through SharedPreferencesCompat, which applies the
 * edit asynchronously when apply can be found and commits it otherwise. Images are kept as Base64
 * PNG text under a normal string key.
 */
package com.quarovan.ida.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * SP工具类
 */
public class SPUtils {

    /**
     * Every method opens this same file, so all keys share one namespace and clear wipes all of
     * them.
     */
    private static final String FILE_NAME = "share_data";//保存的文件名

    public static final String LANGUAGE = "language";    // 本地语言

    //保存数据的方法，我们需要拿到保存数据的具体类型，然后根据类型调用不同的保存方法
    public static void put(Context context, String key, Object object) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, such as Double, is stored as its toString text, so it reads back
            // only with a String default. A null object throws a NullPointerException here.
            editor.putString(key, object.toString());
        }
        // Nothing is visible in the file until this call; put, remove and clear each end with it.
        SharedPreferencesCompat.apply(editor);
    }

    //获取保存的数据，根据默认值的到保存的数据的具体类型，然后调用相对应的方法获取值
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // The default's class picks the getter. For example, a default of 0 reads an int, and 0L
        // reads a long. A key written as a different type makes the typed getter throw
        // ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else {
            // A null default, or one of any other class, returns null without reading the file.
            return null;
        }
    }

    // 移除某个key值已经对应的值
    public static void remove(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    //清除所有数据
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    //查询某个key是否存在
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    //返回所有的键值对
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getAll();
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     *
     */
    private static class SharedPreferencesCompat {
        /**
         * Looked up once when the class is first used and reused for every later write.
         */
        private static final Method sApplyMethod = findApplyMethod();

        //反射查找apply的方法
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                // If the lookup fails, null makes apply fall back to commit.
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }
            return null;
        }

        //如果找到则使用apply执行，否则使用commit
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    // apply writes to memory at once and to disk in the background.
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            // Reached when apply is missing or its invocation threw. commit writes synchronously
            // on the calling thread.
            editor.commit();
        }
    }


    /*
     * 保存图片
     */
    public static void putImage(Context context, String key, ImageView imageView) {
        //先把imageview转化成bitmap
        Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        //把bitmap转成Base64格式
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 80 has no effect. The view's drawable must be a
        // BitmapDrawable, or the cast above throws ClassCastException.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        // DEFAULT adds line breaks to the encoded text; decoding with the same flag accepts them.
        String temp = android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);
        //保存到缓存中
        put(context, key, new String(temp));
    }

     /*
     * 取回图片
     */

    public static Bitmap getImage(Context context, String key, ImageView imageView) {
        // The empty string stands for "no image stored". It also selects the String getter.
        String temp = (String) get(context, key, "");
        if (!temp.equals("")) {
            byte[] bytes = android.util.Base64.decode(temp, android.util.Base64.DEFAULT);
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            // decodeStream returns null if the stored bytes are not a decodable image.
            return BitmapFactory.decodeStream(byteArrayInputStream);
        } else
            return null;
    }

}
