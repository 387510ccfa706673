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
        // Account management (codes from verify/*/send and account/sendCode/*).
        server.route("POST", StubServer.INSTORY + "account/sendCode/email", this::sendBoundEmailCode);
        server.route("POST", StubServer.INSTORY + "account/sendCode/mobile", this::sendBoundMobileCode);
        server.route("POST", StubServer.INSTORY + "account/bindingPage", this::bindingPage);
        server.route("POST", StubServer.INSTORY + "account/bind/email", this::bindEmail);
        server.route("POST", StubServer.INSTORY + "account/bind/mobile", this::bindMobile);
        server.route("POST", StubServer.INSTORY + "account/resetPasswdVerify", request -> verifyReset(request, true));
        server.route("POST", StubServer.INSTORY + "account/resetPasswdVerifyInLogin", request -> verifyReset(request, false));
        server.route("POST", StubServer.INSTORY + "account/resetPasswd", this::resetPasswd);
        server.route("POST", StubServer.INSTORY + "account/setup/area", this::setupArea);
        server.route("POST", StubServer.INSTORY + "account/sendDeleteCode", this::sendDeleteCode);
        server.route("POST", StubServer.INSTORY + "account/deleteAccount", this::deleteAccount);
        server.route("POST", StubServer.INSTORY + "appeal/submit", this::submitAppeal);
        server.route("POST", StubServer.INSTORY + "appeal/query", this::queryAppeal);
        server.route("POST", StubServer.INSTORY + "agentContentVerifyRemark/queryByType", this::appealReasons);
        server.route("POST", StubServer.INSTORY + "option/area", this::areaOptions);
        server.route("POST", StubServer.INSTORY + "login/oauth", this::oauthLogin);
        server.route("POST", StubServer.INSTORY + "account/bind/oauth", this::bindOauth);
        server.route("POST", StubServer.INSTORY + "account/unbind/oauth", this::unbindOauth);
    }

    /** Reset tokens handed out by resetPasswdVerify*: token -> user id. */
    private final java.util.Map<String, Integer> resetTokens = new java.util.HashMap<>();
    /** Appeals by area code and mobile, newest kept: the params as sent, the names submitAppeal adds, state 0. */
    private final java.util.Map<String, JsonObject> appeals = new java.util.LinkedHashMap<>();

    /** Logged in: a code to the bound email; data is the code's uuid. */
    Reply sendBoundEmailCode(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String email = Params.str(call.params, "email");
        if (email == null) {
            email = call.user.email;
        }
        if (email == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "未绑定邮箱");
        }
        return InstoryEnvelope.ok(state.sendCode(TREE, SentCode.EMAIL, null, email, state.seed().instory.codeTtlSeconds).uuid);
    }

    /** Logged in: a code to the bound phone; data is the code's uuid. */
    Reply sendBoundMobileCode(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String mobile = mobile(call.params);
        String area = mobile == null ? call.user.areaCode : areaCode(call.params);
        if (mobile == null) {
            mobile = call.user.mobile;
        }
        if (mobile == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "未绑定手机号");
        }
        return InstoryEnvelope.ok(state.sendCode(TREE, SentCode.SMS, area, mobile, state.seed().instory.codeTtlSeconds).uuid);
    }

    /** AccountModel: email, mobile, telCode, oauthTypes. */
    Reply bindingPage(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        JsonObject data = new JsonObject();
        data.addProperty("email", call.user.email);
        data.addProperty("mobile", call.user.mobile);
        data.addProperty("telCode", call.user.areaCode);
        data.add("oauthTypes", oauthTypes(call.user.id));
        return InstoryEnvelope.ok(data);
    }

    /** Params: uuid, email, code. The address may not belong to another user. */
    Reply bindEmail(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String email = Params.str(call.params, "email");
        if (email == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请输入邮箱");
        }
        checkCode(call, SentCode.EMAIL, null, email);
        Seed.InstoryUser other = state.instoryUserByEmail(email);
        if (other != null && other.id != call.user.id) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "该邮箱已被绑定");
        }
        call.user.email = email.toLowerCase();
        return InstoryEnvelope.ok(call.user.email);
    }

    /** Params: uuid, "" (area code, under the blank key), mobile, code. */
    Reply bindMobile(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String mobile = mobile(call.params);
        String area = areaCode(call.params);
        if (mobile == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请输入手机号");
        }
        checkCode(call, SentCode.SMS, area, mobile);
        Seed.InstoryUser other = state.instoryUserByMobile(area, mobile);
        if (other != null && other.id != call.user.id) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "该手机号已被绑定");
        }
        call.user.areaCode = area;
        call.user.mobile = mobile;
        return InstoryEnvelope.ok(mobile);
    }

    /**
     * Params: uuid, email or ""/mobile, code. Checks the code and answers a LoginModel holding
     * resetPasswdToken; logged in (inLogin false) the account must be the caller's.
     */
    Reply verifyReset(Request request, boolean needLogin) {
        InstoryCall call = InstoryCall.open(request, state, needLogin);
        String email = Params.str(call.params, "email");
        String mobile = mobile(call.params);
        String area = areaCode(call.params);
        if (email == null && mobile == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请输入账号");
        }
        Seed.InstoryUser user = email != null ? state.instoryUserByEmail(email) : state.instoryUserByMobile(area, mobile);
        checkCode(call, email != null ? SentCode.EMAIL : SentCode.SMS, email != null ? null : area, email != null ? email : mobile);
        if (user == null || (call.user != null && needLogin && user.id != call.user.id)) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "账号不存在");
        }
        String token = state.randomText(32);
        synchronized (resetTokens) {
            resetTokens.put(token, user.id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("resetPasswdToken", token);
        return InstoryEnvelope.ok(data);
    }

    /** Params: resetPasswdToken (used once), passwd = MD5 hex of the new password, kept as given. */
    Reply resetPasswd(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        String token = Params.str(call.params, "resetPasswdToken");
        String passwd = Params.str(call.params, "passwd", "password");
        Integer userId;
        synchronized (resetTokens) {
            userId = token == null ? null : resetTokens.remove(token);
        }
        if (userId == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "重置链接已失效, 请重新验证");
        }
        if (passwd == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请输入密码");
        }
        Seed.InstoryUser user = state.instoryUser(userId);
        user.passwordMd5 = passwd.toLowerCase();
        user.password = null;
        return InstoryEnvelope.ok(null);
    }

    /** Params: "" (the area id, under the blank key). */
    Reply setupArea(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        int areaId = Params.integer(call.params, "", 0);
        if (areaId <= 0) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请选择地区");
        }
        call.user.areaId = areaId;
        return InstoryEnvelope.ok(null);
    }

    /** A code to the phone (else the email) of the caller; DeleteModel: account, uuid. */
    Reply sendDeleteCode(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        SentCode sent = call.user.mobile != null
                ? state.sendCode(TREE, SentCode.SMS, call.user.areaCode, call.user.mobile, state.seed().instory.codeTtlSeconds)
                : state.sendCode(TREE, SentCode.EMAIL, null, call.user.email, state.seed().instory.codeTtlSeconds);
        JsonObject data = new JsonObject();
        data.addProperty("account", call.user.mobile != null ? call.user.mobile : call.user.email);
        data.addProperty("uuid", sent.uuid);
        return InstoryEnvelope.ok(data);
    }

    /** Params: uuid, code, account. The user is removed and the session ends. */
    Reply deleteAccount(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        boolean byMobile = call.user.mobile != null;
        checkCode(call, byMobile ? SentCode.SMS : SentCode.EMAIL, byMobile ? call.user.areaCode : null,
                byMobile ? call.user.mobile : call.user.email);
        state.deleteInstoryUser(call.user.id);
        state.revokeInstorySession(call.session);
        return InstoryEnvelope.ok(null);
    }

    /**
     * Params: appealReasonId, appealReason, appealRemark, companyId, companyName, documentType, documentNumber,
     * username, "", mobile. Kept with the names of the reason, company and document type (reasonName,
     * companyName, documentTypeName) as appeal/query answers them.
     */
    Reply submitAppeal(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        String mobile = mobile(call.params);
        if (mobile == null || Params.str(call.params, "username") == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请填写完整信息");
        }
        JsonObject appeal = call.params.deepCopy();
        int reasonId = Params.integer(call.params, "appealReasonId", 0);
        // Id 0 is the app's own "other" entry (its text in appealReason), named by seed "login.appealOtherReason".
        if (reasonId == 0) {
            appeal.add("reasonName", state.seed().login.get("appealOtherReason"));
        }
        for (com.google.gson.JsonElement reason : reasons()) {
            if (reason.getAsJsonObject().get("id").getAsInt() == reasonId) {
                appeal.add("reasonName", reason.getAsJsonObject().get("remark"));
            }
        }
        // A listed company comes by id only (companyName carries an own name): named from the
        // option/company list, traditional for a zh-TW request, else simplified.
        com.google.gson.JsonElement company = Params.option(state.seed().instoryHome.get("companies"),
                Params.integer(call.params, "companyId", 0), "zh-TW".equals(request.header("language")) ? "tra" : "sim");
        if (Params.str(call.params, "companyName") == null && company != null) {
            appeal.add("companyName", company);
        }
        // documentType is a key of the "documentype" dictionary (option/dict/single/1); its value names it.
        JsonObject options = state.seed().instoryHome.getAsJsonObject("options");
        com.google.gson.JsonElement type = Params.option(options == null ? null : options.get("documentype"),
                Params.integer(call.params, "documentType", 0), "value");
        if (type != null) {
            appeal.add("documentTypeName", type);
        }
        appeal.addProperty("state", 0);
        appeal.addProperty("createTime", state.now());
        synchronized (appeals) {
            appeals.put(areaCode(call.params) + " " + mobile, appeal);
        }
        return InstoryEnvelope.ok(null);
    }

    /** ReasonModel list {id, remark, contentType}: the reasons an appeal may give, seed "login.appealReasons". */
    Reply appealReasons(Request request) {
        InstoryCall.open(request, state);
        return InstoryEnvelope.ok(reasons());
    }

    private com.google.gson.JsonArray reasons() {
        com.google.gson.JsonElement reasons = state.seed().login.get("appealReasons");
        return reasons == null ? new com.google.gson.JsonArray() : reasons.getAsJsonArray().deepCopy();
    }

    /** OptionModel list {key: area id, value: name} from seed "login.areas" (the home regions). */
    Reply areaOptions(Request request) {
        InstoryCall.open(request, state);
        com.google.gson.JsonElement areas = state.seed().login.get("areas");
        return InstoryEnvelope.ok(areas == null ? new com.google.gson.JsonArray() : areas);
    }

    /** Params: "" / mobile; the last appeal sent for that number, or P00156 (none sent: the app shows the blank form). */
    Reply queryAppeal(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        String mobile = mobile(call.params);
        if (mobile == null && call.user != null) {
            mobile = call.user.mobile;
        }
        synchronized (appeals) {
            JsonObject appeal = mobile == null ? null : appeals.get(areaCode(call.params) + " " + mobile);
            return appeal == null ? InstoryEnvelope.error("P00156", "no appeal") : InstoryEnvelope.ok(appeal);
        }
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
        return InstoryEnvelope.ok(loginModel(open(call, user)));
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
        return InstoryEnvelope.ok(loginModel(open(call, user)));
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
        String stored = user == null ? null : user.passwordMd5 != null ? user.passwordMd5
                : user.password == null ? null : Codec.md5(user.password);
        if (user == null || stored == null || !stored.equalsIgnoreCase(passwd)) {
            return InstoryEnvelope.error(InstoryEnvelope.LOGIN_FAILED, "账号或密码错误");
        }
        return InstoryEnvelope.ok(loginModel(open(call, user)));
    }

    /** A new session of USER, keeping the app version the login reports. */
    private InstorySession open(InstoryCall call, Seed.InstoryUser user) {
        user.appVersion = call.appVersion();
        return state.openInstorySession(user, call.deviceId());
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
        return Params.areaCode(Params.str(params, "areaCode", "telCode", "telephoneCode", "countryCode", ""));
    }

    /** Third-party accounts bound to users: appId + ":" + openId -> user id. */
    private final java.util.Map<String, Integer> oauthBindings = new java.util.LinkedHashMap<>();

    /** The app's oauth type of a platform app id (AccountBindingDelegate), 0 for an unknown one. */
    private static int oauthType(String appId) {
        if ("YOUR_WECHAT_APP_ID".equals(appId)) return 2;
        if ("YOUR_FACEBOOK_APP_ID".equals(appId)) return 3;
        if ("com.quarovan.ida".equals(appId)) return 5;
        if ("YOUR_LINE_CHANNEL_ID".equals(appId)) return 7;
        return 0;
    }

    /** appId:openId of a signed-in platform account, or null when the platform's answer is incomplete. */
    private static String oauthKey(JsonObject params) {
        String appId = Params.str(params, "appId");
        String openId = Params.str(params, "openId");
        String token = Params.str(params, "token", "accessToken");
        return oauthType(appId) == 0 || openId == null || token == null ? null : appId + ":" + openId;
    }

    private com.google.gson.JsonArray oauthTypes(int userId) {
        com.google.gson.JsonArray types = new com.google.gson.JsonArray();
        synchronized (oauthBindings) {
            for (java.util.Map.Entry<String, Integer> e : oauthBindings.entrySet()) {
                if (e.getValue() == userId) {
                    types.add(oauthType(e.getKey().substring(0, e.getKey().indexOf(':'))));
                }
            }
        }
        return types;
    }

    /** Params: appId, token, openId. Signs in the user the platform account is bound to. */
    Reply oauthLogin(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        String key = oauthKey(call.params);
        if (key == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "授权失败");
        }
        Integer userId;
        synchronized (oauthBindings) {
            userId = oauthBindings.get(key);
        }
        Seed.InstoryUser user = userId == null ? null : state.instoryUser(userId);
        if (user == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "该账号未绑定");
        }
        return InstoryEnvelope.ok(loginModel(open(call, user)));
    }

    /** Logged in; params: appId, accessToken, openId. One platform account per user and app. */
    Reply bindOauth(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String key = oauthKey(call.params);
        if (key == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "授权失败");
        }
        synchronized (oauthBindings) {
            Integer owner = oauthBindings.get(key);
            if (owner != null && owner != call.user.id) {
                return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "该账号已绑定其他用户");
            }
            if (oauthTypes(call.user.id).contains(new com.google.gson.JsonPrimitive(oauthType(Params.str(call.params, "appId"))))) {
                return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "已绑定该平台账号");
            }
            oauthBindings.put(key, call.user.id);
        }
        return InstoryEnvelope.ok(null);
    }

    /** Logged in; params: appId. Removes the user's account of that platform app. */
    Reply unbindOauth(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String prefix = Params.str(call.params, "appId") + ":";
        synchronized (oauthBindings) {
            if (!oauthBindings.entrySet().removeIf(e -> e.getKey().startsWith(prefix) && e.getValue() == call.user.id)) {
                return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "未绑定该平台账号");
            }
        }
        return InstoryEnvelope.ok(null);
    }
}
