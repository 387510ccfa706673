// Stand-in for the app's HTTP server (not the real one): Base64, MD5 and JSON helpers.
package com.quarovan.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

/**
 * Encodings shared by both trees.
 */
public class Codec {

    /**
     * Decodes Base64 text as the apps may send it: standard or URL-safe alphabet, with or
     * without padding, with or without line breaks. Returns null when it is not Base64.
     */
    public static byte[] decodeBase64(String text) {
        if (text == null) {
            return null;
        }
        String clean = text.replaceAll("\\s", "").replace('-', '+').replace('_', '/');
        while (clean.endsWith("=")) {
            clean = clean.substring(0, clean.length() - 1);
        }
        if (clean.length() % 4 == 1) {
            return null;
        }
        try {
            return Base64.getDecoder().decode(clean + "==".substring(0, (4 - clean.length() % 4) % 4));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** URL-safe Base64 without padding of the UTF-8 bytes, as CodecUtil.encode is written. */
    public static String encodeUrl(String text) {
        return encodeUrl(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encodeUrl(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    /** Standard Base64 (with padding, no line breaks) of the UTF-8 bytes. */
    public static String encodeStandard(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** 32 lowercase hex characters, like ida.util.MD5Utils.MD5. */
    public static String md5(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the Base64 "object" text into the params map. If the decoded JSON is a string that
     * itself holds a JSON object (a map serialised twice), it is unwrapped once. Null when the
     * text is not Base64 of a JSON object.
     */
    public static JsonObject decodeParams(String object) {
        byte[] bytes = decodeBase64(object);
        if (bytes == null) {
            return null;
        }
        try {
            JsonElement element = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
                element = JsonParser.parseString(element.getAsString());
            }
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }
}
