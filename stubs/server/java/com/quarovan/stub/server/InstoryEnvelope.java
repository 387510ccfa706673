// Stand-in for the app's HTTP server (not the real one): the instory answer envelope.
package com.quarovan.stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * {"code", "msg", "data"} as library.http.ApiResponse reads it. BaseViewModel takes "B00000" as
 * success; P00009 (log in again), P00011 (kicked offline) and B00401 (auth failed) are the
 * session errors ResultObserver acts on.
 */
public class InstoryEnvelope {

    public static final String OK = "B00000";
    /** No token, unknown token, expired or logged-out token. */
    public static final String RELOGIN = "P00009";
    /** The session was ended by a later login of the same user. */
    public static final String KICKED = "P00011";
    /** The token was not made by this server (bad signature or shape). */
    public static final String AUTH_FAILED = "B00401";
    /** Body not {object}, object not Base64 JSON, or a needed field missing. */
    public static final String BAD_REQUEST = "B00400";
    public static final String NOT_FOUND = "B00404";
    /** Code wrong. */
    public static final String CODE_WRONG = "P00021";
    /** No code open for this account: never sent, expired, used, or too many wrong tries. */
    public static final String CODE_NONE = "P00022";
    /** Account unknown or password wrong. */
    public static final String LOGIN_FAILED = "P00031";

    public static Reply ok(Object data) {
        return Reply.json(envelope(OK, "success", data));
    }

    public static Reply error(String code, String msg) {
        return Reply.json(envelope(code, msg, null));
    }

    public static Refusal refuse(String code, String msg) {
        return new Refusal(error(code, msg));
    }

    static Map<String, Object> envelope(String code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        if (data != null) {
            map.put("data", data);
        }
        return map;
    }
}
