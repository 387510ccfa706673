// Stand-in for the app's HTTP server (not the real one): reads values out of a params map.
package com.quarovan.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Lenient readers: numbers may come as strings and strings as numbers (Gson writes an Integer
 * put in a HashMap as 7, a String as "7").
 */
public class Params {

    /** The first of the keys whose value is a non-empty string or a number; null if none. */
    public static String str(JsonObject params, String... keys) {
        for (String key : keys) {
            JsonElement e = params.get(key);
            if (e != null && e.isJsonPrimitive()) {
                String value = e.getAsJsonPrimitive().isNumber()
                        ? plainNumber(e.getAsNumber().doubleValue(), e.getAsString())
                        : e.getAsString();
                if (!value.trim().isEmpty()) {
                    return value.trim();
                }
            }
        }
        return null;
    }

    public static int integer(JsonObject params, String key, int fallback) {
        String value = str(params, key);
        if (value == null) {
            return fallback;
        }
        try {
            return (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Area codes are compared without "+", and an empty one means "86", as the apps do. */
    public static String areaCode(String value) {
        if (value == null || value.trim().isEmpty()) {
            return "86";
        }
        return value.replace("+", "").trim();
    }

    /** FIELD of the entry whose "key" is KEY in a seed option list ({key, ...} objects); null if none. */
    public static JsonElement option(JsonElement list, int key, String field) {
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                if (integer(e.getAsJsonObject(), "key", -1) == key) {
                    return e.getAsJsonObject().get(field);
                }
            }
        }
        return null;
    }

    private static String plainNumber(double d, String raw) {
        if (d == Math.rint(d) && !Double.isInfinite(d) && Math.abs(d) < 1e15) {
            return String.valueOf((long) d);
        }
        return raw;
    }
}
