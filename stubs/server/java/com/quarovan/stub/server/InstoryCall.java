// Stand-in for the app's HTTP server (not the real one): an instory request, decoded and checked.
package com.quarovan.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Body {"object": Base64(UTF-8 JSON of the params map)}; a body without "object" (or no body)
 * is read as the params map itself. Token in the "token" header (or "Authorization",
 * "sessionId"); the "signature" header SessionHelper builds is accepted and not checked.
 */
public class InstoryCall {

    public final Request request;
    public final JsonObject params;
    /** The live session of the request's token, or null. */
    public final InstorySession session;
    public final Seed.InstoryUser user;

    private InstoryCall(Request request, JsonObject params, InstorySession session, Seed.InstoryUser user) {
        this.request = request;
        this.params = params;
        this.session = session;
        this.user = user;
    }

    public static InstoryCall open(Request request, State state) {
        return open(request, state, false);
    }

    /**
     * When needLogin: no token or an unknown, expired or logged-out token gives P00009, a token
     * this server did not sign gives B00401, a session ended by a later login gives P00011.
     */
    public static InstoryCall open(Request request, State state, boolean needLogin) {
        JsonObject body = request.bodyJson();
        if (body == null) {
            throw InstoryEnvelope.refuse(InstoryEnvelope.BAD_REQUEST, "请求格式错误");
        }
        JsonObject params = body;
        JsonElement object = body.get("object");
        if (object != null) {
            params = object.isJsonPrimitive() ? Codec.decodeParams(object.getAsString()) : null;
            if (params == null) {
                throw InstoryEnvelope.refuse(InstoryEnvelope.BAD_REQUEST, "请求格式错误: object 不是 Base64 JSON");
            }
        }
        String token = IdaCall.token(request);
        if (token == null) {
            token = request.firstHeader("sessionId");
        }
        InstorySession session = state.instorySession(token);
        boolean live = session != null && !session.kicked && !session.revoked && !session.isExpired(state.now());
        if (needLogin) {
            if (token == null) {
                throw InstoryEnvelope.refuse(InstoryEnvelope.RELOGIN, "请先登录");
            }
            if (!Jwt.verify(state, token)) {
                throw InstoryEnvelope.refuse(InstoryEnvelope.AUTH_FAILED, "认证失败");
            }
            if (session != null && session.kicked) {
                throw InstoryEnvelope.refuse(InstoryEnvelope.KICKED, "您的账号已在其他设备登录");
            }
            if (!live) {
                throw InstoryEnvelope.refuse(InstoryEnvelope.RELOGIN, "登录已失效, 请重新登录");
            }
        }
        InstorySession liveSession = live ? session : null;
        Seed.InstoryUser user = liveSession == null ? null : state.instoryUser(liveSession.userId);
        return new InstoryCall(request, params, liveSession, user);
    }

    /** A stable id for the calling device: MD5 of the "device" param, "" when absent. */
    public String deviceId() {
        String device = Params.str(params, "device");
        if (device == null && params.has("device")) {
            device = params.get("device").toString();
        }
        return device == null ? "" : Codec.md5(device).substring(0, 16);
    }

    /** The appVersion of the "device" param (a JSON string or object), null when absent. */
    public String appVersion() {
        JsonElement device = params.get("device");
        if (device != null && device.isJsonPrimitive()) {
            device = com.google.gson.JsonParser.parseString(device.getAsString());
        }
        return device != null && device.isJsonObject() ? Params.str(device.getAsJsonObject(), "appVersion") : null;
    }
}
