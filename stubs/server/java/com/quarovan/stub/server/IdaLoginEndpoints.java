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
        // Codes, email-code login, binding and passwords.
        server.route("POST", StubServer.IDA + "v1/verify/sendEmail", this::sendEmail);
        server.route("POST", StubServer.IDA + "v1/verify/sendSms", this::sendSms);
        server.route("POST", StubServer.IDA + "v1/auth/code", this::emailCodeLogin);
        server.route("POST", StubServer.IDA + "v1/appUser/updateEmail", this::bindEmail);
        server.route("POST", StubServer.IDA + "v1/appUser/updateMobile", this::bindMobile);
        server.route("POST", StubServer.IDA + "v1/appUser/setPassword", this::setPassword);
        server.route("POST", StubServer.IDA + "v1/appUser/resetPassword", this::resetPassword);
        server.route("POST", StubServer.IDA + "v1/appUser/resetPasswordByCode", this::resetPasswordByCode);
        server.route("POST", StubServer.IDA + "v1/telephoneCode/listI18", this::telephoneCodes);
        server.route("POST", StubServer.IDA + "v1/auth/oauth", this::oauth);
        server.route("POST", StubServer.IDA + "v1/auth/bindingOauth", this::bindingOauth);
    }

    private static final String TREE = "ida";

    /** Params: email, type (1 login, 3 reset password, 4 reset email, 5 bind). */
    Reply sendEmail(Request request) {
        IdaCall call = IdaCall.open(request, state);
        String email = Params.str(call.params, "email");
        if (email == null || !email.contains("@")) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请输入正确的邮箱");
        }
        state.sendCode(TREE, SentCode.EMAIL, null, email, state.seed().instory.codeTtlSeconds);
        return IdaEnvelope.ok(null);
    }

    /** Params: mobile, telephoneCode, type. */
    Reply sendSms(Request request) {
        IdaCall call = IdaCall.open(request, state);
        String mobile = Params.str(call.params, "mobile");
        if (mobile == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请输入手机号");
        }
        state.sendCode(TREE, SentCode.SMS, Params.str(call.params, "telephoneCode"), mobile,
                state.seed().instory.codeTtlSeconds);
        return IdaEnvelope.ok(null);
    }

    /**
     * Params: email, code; or mobile, telephoneCode, code. A new account is registered on the
     * spot (no password yet).
     */
    Reply emailCodeLogin(Request request) {
        IdaCall call = IdaCall.open(request, state);
        String email = Params.str(call.params, "email");
        String mobile = Params.str(call.params, "mobile");
        if (email == null && mobile == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请输入邮箱");
        }
        Seed.IdaUser user = accountByCode(call);
        IdaSession session = state.openIdaSession(user, "code");
        return IdaEnvelope.ok(loginResponse(session, user, call.params));
    }

    /** Logged in; params: email, code. */
    Reply bindEmail(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        String email = Params.str(call.params, "email");
        if (email == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请输入邮箱");
        }
        checkCode(call, SentCode.EMAIL, null, email);
        Seed.IdaUser other = state.idaUserByEmail(email);
        if (other != null && other.id != call.user.id) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "该邮箱已被绑定");
        }
        call.user.email = email.toLowerCase();
        return IdaEnvelope.ok(null);
    }

    /** Logged in; params: mobile, code, telephoneCode. */
    Reply bindMobile(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        String mobile = Params.str(call.params, "mobile");
        String area = Params.areaCode(Params.str(call.params, "telephoneCode"));
        if (mobile == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请输入手机号");
        }
        checkCode(call, SentCode.SMS, area, mobile);
        Seed.IdaUser other = state.idaUserByMobile(area, mobile);
        if (other != null && other.id != call.user.id) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "该手机号已被绑定");
        }
        call.user.mobile = mobile;
        call.user.telephoneCode = area;
        return IdaEnvelope.ok(null);
    }

    /** Logged in; params: password. Only while the user has none. */
    Reply setPassword(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        String password = Params.str(call.params, "password");
        if (password == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请输入密码");
        }
        if (call.user.password != null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "已设置过密码");
        }
        call.user.password = password;
        return IdaEnvelope.ok(null);
    }

    /** Logged in; params: oldPassword, newPassword. */
    Reply resetPassword(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        String oldPassword = Params.str(call.params, "oldPassword");
        String newPassword = Params.str(call.params, "newPassword");
        if (oldPassword == null || newPassword == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请输入密码");
        }
        if (call.user.password == null || !call.user.password.equals(oldPassword)) {
            return IdaEnvelope.error(IdaEnvelope.LOGIN_FAILED, "原密码错误");
        }
        call.user.password = newPassword;
        return IdaEnvelope.ok(null);
    }

    /** Params: email, or mobile + telephoneCode; code, newPassword. */
    Reply resetPasswordByCode(Request request) {
        IdaCall call = IdaCall.open(request, state);
        String email = Params.str(call.params, "email");
        String mobile = Params.str(call.params, "mobile");
        String area = Params.areaCode(Params.str(call.params, "telephoneCode"));
        String newPassword = Params.str(call.params, "newPassword");
        if ((email == null && mobile == null) || newPassword == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请输入账号和新密码");
        }
        if (email != null) {
            checkCode(call, SentCode.EMAIL, null, email);
        } else {
            checkCode(call, SentCode.SMS, area, mobile);
        }
        Seed.IdaUser user = email != null ? state.idaUserByEmail(email) : state.idaUserByMobile(area, mobile);
        if (user == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "账号不存在");
        }
        user.password = newPassword;
        return IdaEnvelope.ok(null);
    }

    /**
     * Checks the code sent to the email or mobile of the params; the user of that account,
     * registered on the spot if new.
     */
    private Seed.IdaUser accountByCode(IdaCall call) {
        String email = Params.str(call.params, "email");
        if (email != null) {
            checkCode(call, SentCode.EMAIL, null, email);
            Seed.IdaUser user = state.idaUserByEmail(email);
            return user != null ? user : state.createIdaUser(email);
        }
        String area = Params.areaCode(Params.str(call.params, "telephoneCode"));
        String mobile = Params.str(call.params, "mobile");
        checkCode(call, SentCode.SMS, area, mobile);
        Seed.IdaUser user = state.idaUserByMobile(area, mobile);
        return user != null ? user : state.createIdaUserByMobile(area, mobile);
    }

    /**
     * Third-party login; params: openid (QQ) or openId, openType, accessToken. A bound account
     * logs in (no top-level uuid); an unbound one gets only a uuid to bind it with.
     */
    Reply oauth(Request request) {
        IdaCall call = IdaCall.open(request, state);
        String openId = Params.str(call.params, "openId", "openid");
        if (openId == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "授权失败");
        }
        String oauthKey = Params.str(call.params, "openType") + ":" + openId;
        Seed.IdaUser user = state.idaOauthUser(oauthKey);
        if (user == null) {
            JsonObject data = new JsonObject();
            data.addProperty("uuid", state.pendIdaOauth(oauthKey));
            return IdaEnvelope.ok(data);
        }
        JsonObject data = loginResponse(state.openIdaSession(user, "oauth"), user, call.params);
        data.remove("uuid");
        return IdaEnvelope.ok(data);
    }

    /**
     * Binds the third-party account of the uuid to the email or mobile the code was sent to
     * (registered on the spot if new), then logs in. Params: uuid, email or mobile +
     * telephoneCode, verificationCode.
     */
    Reply bindingOauth(Request request) {
        IdaCall call = IdaCall.open(request, state);
        String uuid = Params.str(call.params, "uuid");
        String email = Params.str(call.params, "email");
        String mobile = Params.str(call.params, "mobile");
        if (email == null && mobile == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请输入账号");
        }
        if (!state.isIdaOauthPending(uuid)) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "授权已失效");
        }
        Seed.IdaUser user = accountByCode(call);
        if (!state.bindIdaOauth(uuid, user)) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "授权已失效");
        }
        return IdaEnvelope.ok(loginResponse(state.openIdaSession(user, "oauth"), user, call.params));
    }

    /** AreaCode list {k: code, v: name} from seed "login.telephoneCodes". */
    Reply telephoneCodes(Request request) {
        IdaCall.open(request, state);
        com.google.gson.JsonObject login = state.seed().login;
        JsonElement codes = login == null ? null : login.get("telephoneCodes");
        return IdaEnvelope.ok(codes == null ? new com.google.gson.JsonArray() : codes);
    }

    /** Throws the error answer unless the code is the open one for the account. */
    private void checkCode(IdaCall call, String channel, String area, String account) {
        String code = Params.str(call.params, "code", "verificationCode");
        if (code == null) {
            throw IdaEnvelope.refuse(IdaEnvelope.BAD_REQUEST, "请输入验证码");
        }
        SentCode sent = state.openCode(TREE, channel, area, account);
        if (sent == null || state.now() >= sent.expiresAt) {
            throw IdaEnvelope.refuse(IdaEnvelope.BAD_REQUEST, "验证码已失效, 请重新获取");
        }
        boolean right = sent.code.equals(code);
        state.markTried(sent, right);
        if (!right) {
            throw IdaEnvelope.refuse(IdaEnvelope.BAD_REQUEST, "验证码错误");
        }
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
