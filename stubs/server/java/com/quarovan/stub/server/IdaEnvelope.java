// Stand-in for the app's HTTP server (not the real one): the ida answer envelope.
package com.quarovan.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * {"code", "message", "data"} as ida.clound.ApiResponse reads it. CommonCallBack takes "200"
 * (or "1") as success and "501"/"502" as a token error.
 */
public class IdaEnvelope {

    public static final String OK = "200";
    /** Token unknown or expired. */
    public static final String TOKEN_INVALID = "501";
    /** No token on a request that needs a login. */
    public static final String TOKEN_MISSING = "502";
    /** Body not {object, sign}, object not Base64 JSON, or a needed field missing. */
    public static final String BAD_REQUEST = "400";
    /** Sign missing or not MD5(object + randomKey). */
    public static final String BAD_SIGN = "403";
    public static final String NOT_FOUND = "404";
    /** Email/mobile unknown or password wrong. */
    public static final String LOGIN_FAILED = "1001";

    public static Reply ok(Object data) {
        return Reply.json(envelope(OK, "success", data));
    }

    public static Reply error(String code, String message) {
        return Reply.json(envelope(code, message, null));
    }

    public static Refusal refuse(String code, String message) {
        return new Refusal(error(code, message));
    }

    static Map<String, Object> envelope(String code, String message, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        if (data != null) {
            map.put("data", data);
        }
        return map;
    }
}
