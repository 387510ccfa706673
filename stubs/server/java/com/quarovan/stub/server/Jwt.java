// Stand-in for the app's HTTP server (not the real one): the JWT-shaped instory token.
package com.quarovan.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * header.payload.signature, each part URL-safe Base64 without padding. The payload is the JSON
 * that instory's LoginHelper.parseToken reads into TokenModel: uid, mid, aid, did, rid, sid,
 * areaId, realNameFlag, roles, rtime (ms), iat and exp (seconds).
 */
public class Jwt {

    private static final String HEADER = "{\"alg\":\"HS256\",\"typ\":\"JWT\"}";

    static String make(State state, Seed.InstoryUser user, String sid, String deviceId, long nowMillis, long expiresMillis) {
        JsonObject payload = new JsonObject();
        payload.addProperty("uid", user.id);
        payload.addProperty("mid", user.mid);
        payload.addProperty("aid", user.aid == null ? String.valueOf(user.id) : user.aid);
        payload.addProperty("did", deviceId == null ? "" : deviceId);
        payload.addProperty("rid", user.roles.isEmpty() ? "" : String.valueOf(user.roles.get(0)));
        payload.addProperty("sid", sid);
        payload.addProperty("areaId", user.areaId);
        payload.addProperty("realNameFlag", user.realNameFlag);
        JsonArray roles = new JsonArray();
        for (Integer role : user.roles) {
            roles.add(role);
        }
        payload.add("roles", roles);
        payload.addProperty("rtime", user.roleTime);
        payload.addProperty("iat", nowMillis / 1000);
        payload.addProperty("exp", expiresMillis / 1000);
        String head = Codec.encodeUrl(HEADER) + "." + Codec.encodeUrl(payload.toString());
        return head + "." + Codec.encodeUrl(sign(state, head));
    }

    /** True when the token has three parts and its signature was made by this server. */
    static boolean verify(State state, String token) {
        String[] parts = token.split("[.]");
        if (parts.length != 3) {
            return false;
        }
        byte[] given = Codec.decodeBase64(parts[2]);
        return given != null && MessageDigest.isEqual(given, sign(state, parts[0] + "." + parts[1]));
    }

    /** The payload as JSON, or null when the token is not JWT-shaped. */
    public static JsonObject payload(String token) {
        String[] parts = token.split("[.]");
        if (parts.length < 2) {
            return null;
        }
        byte[] bytes = Codec.decodeBase64(parts[1]);
        if (bytes == null) {
            return null;
        }
        try {
            return JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static byte[] sign(State state, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(state.jwtSecret(), "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
