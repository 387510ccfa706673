// Stand-in for the app's HTTP server (not the real one): instory codes, logins and the session.
package com.quarovan.stub.server;

import com.google.gson.JsonObject;

/**
 * AgentApi: verify/sms/send, verify/email/send (data: the code's uuid, which the app passes on
 * as verifyToken), login/sms/code, login/email/code, login/passwd (data: LoginModel),
 * login/refreshToken and login/logout (need a live token).
 */
public class InstoryLoginEndpoints {

    private static final String TREE = "instory";

    private final State state;

    public InstoryLoginEndpoints(State state) {
        this.state = state;
    }

    void register(StubServer server) {
        server.route("POST", StubServer.INSTORY + "verify/sms/send", this::sendSms);
        server.route("POST", StubServer.INSTORY + "verify/email/send", this::sendEmail);
        server.route("POST", StubServer.INSTORY + "login/sms/code", this::smsCodeLogin);
        server.route("POST", StubServer.INSTORY + "login/email/code", this::emailCodeLogin);
        server.route("POST", StubServer.INSTORY + "login/passwd", this::passwordLogin);
        server.route("POST", StubServer.INSTORY + "login/refreshToken", this::refreshToken);
        server.route("POST", StubServer.INSTORY + "login/logout", this::logout);
    }

    /** Params: mobile, areaCode (or telCode; "+" dropped, empty means 86). */
    Reply sendSms(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        String mobile = mobile(call.params);
        if (mobile == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请输入手机号");
        }
        SentCode sent = state.sendCode(TREE, SentCode.SMS, areaCode(call.params), mobile,
                state.seed().instory.codeTtlSeconds);
        return InstoryEnvelope.ok(sent.uuid);
    }

    /** Params: email. */
    Reply sendEmail(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        String email = Params.str(call.params, "email", "account");
        if (email == null || !email.contains("@")) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请输入正确的邮箱");
        }
        SentCode sent = state.sendCode(TREE, SentCode.EMAIL, null, email, state.seed().instory.codeTtlSeconds);
        return InstoryEnvelope.ok(sent.uuid);
    }

    /** Params: mobile, areaCode, code, uuid (optional). A new number is registered on the spot. */
    Reply smsCodeLogin(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        String mobile = mobile(call.params);
        String area = areaCode(call.params);
        if (mobile == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请输入手机号");
        }
        checkCode(call, SentCode.SMS, area, mobile);
        Seed.InstoryUser user = state.instoryUserByMobile(area, mobile);
        if (user == null) {
            user = state.createInstoryUser(area, mobile, null);
        }
        return InstoryEnvelope.ok(loginModel(state.openInstorySession(user, call.deviceId())));
    }

    /** Params: email, code, uuid (optional). A new address is registered on the spot. */
    Reply emailCodeLogin(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        String email = Params.str(call.params, "email", "account");
        if (email == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请输入邮箱");
        }
        checkCode(call, SentCode.EMAIL, null, email);
        Seed.InstoryUser user = state.instoryUserByEmail(email);
        if (user == null) {
            user = state.createInstoryUser(null, null, email.toLowerCase());
        }
        return InstoryEnvelope.ok(loginModel(state.openInstorySession(user, call.deviceId())));
    }

    /**
     * Params: email or mobile + areaCode, and passwd = lowercase hex MD5 of the password (as
     * ApiRepository sends it; compared without regard to case).
     */
    Reply passwordLogin(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        String email = Params.str(call.params, "email");
        String mobile = mobile(call.params);
        String passwd = Params.str(call.params, "passwd", "password");
        if ((email == null && mobile == null) || passwd == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请输入账号和密码");
        }
        Seed.InstoryUser user = email != null
                ? state.instoryUserByEmail(email)
                : state.instoryUserByMobile(areaCode(call.params), mobile);
        if (user == null || user.password == null || !Codec.md5(user.password).equalsIgnoreCase(passwd)) {
            return InstoryEnvelope.error(InstoryEnvelope.LOGIN_FAILED, "账号或密码错误");
        }
        return InstoryEnvelope.ok(loginModel(state.openInstorySession(user, call.deviceId())));
    }

    /** A new token with the same sid; the old token stops working. */
    Reply refreshToken(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        return InstoryEnvelope.ok(loginModel(state.refreshInstorySession(call.session, call.deviceId())));
    }

    Reply logout(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        state.revokeInstorySession(call.session);
        return InstoryEnvelope.ok(null);
    }

    /** Throws the error answer unless the code is the open one for the account. */
    private void checkCode(InstoryCall call, String channel, String area, String account) {
        String code = Params.str(call.params, "code", "verificationCode");
        if (code == null) {
            throw InstoryEnvelope.refuse(InstoryEnvelope.BAD_REQUEST, "请输入验证码");
        }
        SentCode sent = state.openCode(TREE, channel, area, account);
        String uuid = Params.str(call.params, "uuid", "codeUuid", "verifyToken");
        if (sent == null || (uuid != null && !uuid.equals(sent.uuid))) {
            throw InstoryEnvelope.refuse(InstoryEnvelope.CODE_NONE, "验证码已失效, 请重新获取");
        }
        if (state.now() >= sent.expiresAt) {
            state.closeCode(sent);
            throw InstoryEnvelope.refuse(InstoryEnvelope.CODE_NONE, "验证码已过期, 请重新获取");
        }
        boolean right = sent.code.equals(code) || sameNumber(sent.code, code);
        state.markTried(sent, right);
        if (!right) {
            throw InstoryEnvelope.refuse(InstoryEnvelope.CODE_WRONG, "验证码错误");
        }
    }

    /** The app may send the code as a number, so "012345" and 12345 are the same code. */
    private static boolean sameNumber(String a, String b) {
        return a.matches("\\d{1,9}") && b.matches("\\d{1,9}") && Integer.parseInt(a) == Integer.parseInt(b);
    }

    /** LoginModel: token (JWT-shaped), uid, areaId. */
    private JsonObject loginModel(InstorySession session) {
        Seed.InstoryUser user = state.instoryUser(session.userId);
        JsonObject data = new JsonObject();
        data.addProperty("token", session.token);
        data.addProperty("uid", user.id);
        data.addProperty("areaId", user.areaId);
        return data;
    }

    private static String mobile(JsonObject params) {
        return Params.str(params, "mobile", "phone");
    }

    private static String areaCode(JsonObject params) {
        return Params.areaCode(Params.str(params, "areaCode", "telCode", "telephoneCode", "countryCode"));
    }
}
