/*
 * Lazily creates one shared Gson; the method is synchronized so concurrent first calls build it
 * only once.
 */
package com.quarovan.ida.util;

import com.google.gson.Gson;

/**
 * Gson 单例
 */
public class JsonHelper {

    private static Gson gson;

    public static synchronized Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
