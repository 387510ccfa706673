// Stand-in for the app's HTTP server (not the real one): an ida request, decoded and checked.
package com.quarovan.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Body {"object": Base64(UTF-8 JSON of the params map), "sign": MD5(object + randomKey)}; token in
 * the "token" header. A sign sent with a live session's token is checked. Requests before login,
 * and those IdaParams builds without a sign (EncryptRequest(object), e.g. idPagingParams), carry none.
 */
public class IdaCall {

    public final Request request;
    public final JsonObject params;
    /** The live session of the request's token, or null. */
    public final IdaSession session;
    public final Seed.IdaUser user;

    private IdaCall(Request request, JsonObject params, IdaSession session, Seed.IdaUser user) {
        this.request = request;
        this.params = params;
        this.session = session;
        this.user = user;
    }

    /** Decodes without needing a login (a live token is still used, and its sign checked). */
    public static IdaCall open(Request request, State state) {
        return open(request, state, false);
    }

    /** Decodes and, when needLogin, answers "502" without a token and "501" for a dead one. */
    public static IdaCall open(Request request, State state, boolean needLogin) {
        JsonObject body = request.bodyJson();
        JsonElement object = body == null ? null : body.get("object");
        if (object == null || !object.isJsonPrimitive()) {
            throw IdaEnvelope.refuse(IdaEnvelope.BAD_REQUEST, "请求格式错误: 需要 {object, sign}");
        }
        String objectText = object.getAsString();
        JsonObject params = Codec.decodeParams(objectText);
        if (params == null) {
            throw IdaEnvelope.refuse(IdaEnvelope.BAD_REQUEST, "请求格式错误: object 不是 Base64 JSON");
        }
        String token = token(request);
        IdaSession session = state.idaSession(token);
        if (session != null && session.isExpired(state.now())) {
            session = null;
        }
        if (needLogin && token == null) {
            throw IdaEnvelope.refuse(IdaEnvelope.TOKEN_MISSING, "请先登录");
        }
        if (needLogin && session == null) {
            throw IdaEnvelope.refuse(IdaEnvelope.TOKEN_INVALID, "登录已失效, 请重新登录");
        }
        JsonElement sign = body.get("sign");
        if (session != null && sign != null) {
            String expected = Codec.md5(objectText + session.randomKey);
            if (!sign.isJsonPrimitive() || !expected.equalsIgnoreCase(sign.getAsString())) {
                throw IdaEnvelope.refuse(IdaEnvelope.BAD_SIGN, "签名错误");
            }
        }
        Seed.IdaUser user = session == null ? null : state.idaUser(session.userId);
        return new IdaCall(request, params, session, user);
    }

    /**
     * A request the app sends without a body (a GET, or a POST with none): no params, only its
     * token is checked, "502" without one and "501" for a dead one.
     */
    public static IdaCall tokenOnly(Request request, State state) {
        String token = token(request);
        if (token == null) {
            throw IdaEnvelope.refuse(IdaEnvelope.TOKEN_MISSING, "请先登录");
        }
        IdaSession session = state.idaSession(token);
        if (session == null || session.isExpired(state.now())) {
            throw IdaEnvelope.refuse(IdaEnvelope.TOKEN_INVALID, "登录已失效, 请重新登录");
        }
        return new IdaCall(request, new JsonObject(), session, state.idaUser(session.userId));
    }

    /** "token" header, else "Authorization" (with or without "Bearer "). */
    static String token(Request request) {
        String token = request.firstHeader("token", "Authorization");
        if (token != null && token.regionMatches(true, 0, "Bearer ", 0, 7)) {
            token = token.substring(7).trim();
        }
        return token == null || token.isEmpty() || "null".equals(token) ? null : token;
    }
}
