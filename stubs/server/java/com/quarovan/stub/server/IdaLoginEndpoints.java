// Stand-in for the app's HTTP server (not the real one): ida password login and token refresh.
package com.quarovan.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Service.login("passwd", ...) posts to v1/auth/passwd; RefreshTokenPresenter and
 * MenuViewModel post to v1/auth/refreshToken. Both answer LoginResponse: token, randomKey, uuid,
 * appUser.
 */
public class IdaLoginEndpoints {

    private final State state;

    public IdaLoginEndpoints(State state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("POST", StubServer.IDA + "v1/auth/passwd", this::passwordLogin);
        server.route("POST", StubServer.IDA + "v1/auth/refreshToken", this::refreshToken);
    }

    /**
     * Params: email + password, or mobile + telephoneCode + password (password in plain text,
     * as IdaParams.passwordLoginParams sends it). Unknown account or wrong password: "1001".
     */
    Reply passwordLogin(Request request) {
        IdaCall call = IdaCall.open(request, state);
        String email = Params.str(call.params, "email");
        String mobile = Params.str(call.params, "mobile");
        String password = Params.str(call.params, "password");
        if ((email == null && mobile == null) || password == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请输入账号和密码");
        }
        Seed.IdaUser user = email != null
                ? state.idaUserByEmail(email)
                : state.idaUserByMobile(Params.str(call.params, "telephoneCode"), mobile);
        if (user == null || user.password == null || !user.password.equals(password)) {
            return IdaEnvelope.error(IdaEnvelope.LOGIN_FAILED, "账号或密码错误");
        }
        IdaSession session = state.openIdaSession(user, "passwd");
        return IdaEnvelope.ok(loginResponse(session, user, call.params));
    }

    /** Needs a live token: a new token, the same randomKey. The old token keeps working until it expires. */
    Reply refreshToken(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        IdaSession session = state.refreshIdaSession(call.session);
        return IdaEnvelope.ok(loginResponse(session, call.user, call.params));
    }

    static JsonObject loginResponse(IdaSession session, Seed.IdaUser user, JsonObject params) {
        JsonObject data = new JsonObject();
        data.addProperty("token", session.token);
        data.addProperty("randomKey", session.randomKey);
        data.addProperty("uuid", user.uuid);
        data.add("appUser", appUser(user, params, session.loginType));
        return data;
    }

    /** The fields of LoginResponse.AppUser; the password is never sent back. */
    static JsonObject appUser(Seed.IdaUser user, JsonObject params, String loginType) {
        JsonObject u = new JsonObject();
        u.addProperty("id", user.id);
        u.addProperty("uuid", user.uuid);
        u.addProperty("email", user.email);
        u.addProperty("mobile", user.mobile);
        u.addProperty("telephoneCode", user.telephoneCode);
        u.addProperty("nickName", user.nickName);
        u.addProperty("loginName", user.loginName);
        u.addProperty("headerImage", user.headerImage);
        u.addProperty("sex", user.sex);
        u.addProperty("birthday", user.birthday);
        u.addProperty("signature", user.signature);
        u.addProperty("idaNumber", user.idaNumber);
        u.addProperty("areaId", user.areaId);
        u.addProperty("areaName", user.areaName);
        u.addProperty("countryId", user.countryId);
        u.addProperty("emailActiveFlag", user.email == null ? 0 : 1);
        u.addProperty("mobileActiveFlag", user.mobile == null ? 0 : 1);
        u.addProperty("passwdFlag", user.password == null ? 0 : 1);
        u.addProperty("deleteFlag", 0);
        u.addProperty("createTime", user.createTime);
        u.addProperty("updateTime", user.createTime);
        u.addProperty("lastLoginType", loginType);
        u.addProperty("lastLoginDevice", deviceName(params));
        u.addProperty("channelId", Params.str(params, "channelId"));
        return u;
    }

    private static String deviceName(JsonObject params) {
        JsonElement device = params.get("device");
        if (device != null && device.isJsonObject()) {
            return Params.str(device.getAsJsonObject(), "device_name");
        }
        return null;
    }
}
