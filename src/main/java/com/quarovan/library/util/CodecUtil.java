/*
 * Converts strings to and from Base64 over UTF-8. encode and decode use the URL-safe alphabet
 * without padding for link parameters, while encryptParams serializes a map with Gson and encodes
 * the JSON with the standard alphabet. A null argument to encode or decode returns null.
 */
package com.quarovan.library.util;

import android.util.Base64;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Request and deep-link encoding: URL-safe Base64 for link parameters, standard Base64 of the
 * JSON text for request bodies.
 */
public class CodecUtil {

    private static final int URL_FLAGS = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;

    /**
     * URL-safe Base64 of the UTF-8 bytes, without padding or line breaks.
     */
    public static String encode(String text) {
        if (text == null) {
            return null;
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), URL_FLAGS);
    }

    /**
     * Reverse of encode; standard Base64 ('+', '/', padding) is read as well.
     */
    public static String decode(String text) {
        if (text == null) {
            return null;
        }
        // Mapping '+' and '/' to their URL-safe forms lets one decoder read both alphabets; trim
        // drops surrounding whitespace and line breaks.
        String urlSafe = text.trim().replace('+', '-').replace('/', '_');
        // Padding is accepted when present and not required when absent, so the output of encode
        // decodes back unchanged.
        byte[] bytes = Base64.decode(urlSafe, Base64.URL_SAFE | Base64.NO_WRAP);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /**
     * Standard Base64 (no line breaks) of the map as UTF-8 JSON.
     */
    public static String encryptParams(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        // Unlike encode, this keeps '+', '/' and '=' padding in the output.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
