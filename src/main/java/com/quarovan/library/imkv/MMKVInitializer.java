/*
 * Initializes MMKV for the app, storing its files in an "imkv" folder under the app's internal
 * files directory.
 */
package com.quarovan.library.imkv;

import android.content.Context;

import com.tencent.mmkv.MMKV;

/**
 * MMKV的存储框架初始化
 */
public class MMKVInitializer {
    public static void init(Context context){
        MMKV.initialize(context, context.getFilesDir().getAbsolutePath()+"/imkv");
    }
}
