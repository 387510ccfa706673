// Stand-in for the app's HTTP server (not the real one): ticket verification and binding (course selection's identity check), World Academy questionnaires.
package com.quarovan.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The ida ticket paths of VerifyIdentifyActivity / PerfectInformationActivity (TicketPresenter).
 * Meeting tickets come from seed.json "idaHome"."meetingTickets" (copied, so owner info filled in
 * by bindWithUserInfo stays on this server). A ticket is found by its code (ticketCode or the
 * IDA randomCode) or by memberNum + password. Kept here: which user holds which ticket.
 * Error codes as VerifyIdentifyActivity reads them: 905 the ticket is held by another account
 * (data: that account), 906 no such ticket, 907 this account already holds a ticket of that
 * meeting, 920 the ticket's owner info must be completed first.
 */
public class TicketVerifyEndpoints {

    public static final String HELD_BY_OTHER = "905";
    public static final String NO_TICKET = "906";
    public static final String ALREADY_BOUND = "907";
    public static final String NEED_INFO = "920";

    private final State state;
    private final Map<String, JsonObject> tickets = new LinkedHashMap<>();
    /** ticketCode -> userId holding it. */
    private final Map<String, Integer> holders = new HashMap<>();

    public TicketVerifyEndpoints(State state) {
        this.state = state;
        JsonElement seeded = state.seed().idaHome.get("meetingTickets");
        if (seeded != null && seeded.isJsonArray()) {
            for (JsonElement e : seeded.getAsJsonArray()) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                tickets.put(t.get("ticketCode").getAsString(), t);
            }
        }
    }

    void register(StubServer server) {
        String p = StubServer.IDA;
        server.route("POST", p + "v1/ticket/detail", r -> lookUp(r, false));
        server.route("POST", p + "v1/ticket/bind", r -> lookUp(r, true));
        server.route("POST", p + "v1/ticket/detailByPassword", this::detailByPassword);
        server.route("POST", p + "v1/ticket/bindWithUserInfo", this::bindWithUserInfo);
        server.route("POST", p + "v1/questionnaire/query", this::questionnaire);
        // the IDA random code is a path segment: one route per seeded ticket (others get 404)
        for (JsonObject t : tickets.values()) {
            String code = t.get("randomCode").getAsString();
            server.route("POST", p + "v1/ticket/ida/query/" + code, r -> byRandomCode(r, code, false));
            server.route("POST", p + "v1/ticket/ida/bind/" + code, r -> byRandomCode(r, code, true));
        }
        server.parts.put(getClass(), this);
    }

    /** By code (ticketCode or randomCode) if one is sent, else by memberNum + password. */
    private JsonObject find(String memberNum, String password, String code) {
        for (JsonObject t : tickets.values()) {
            if (code != null) {
                if (code.equals(Params.str(t, "ticketCode")) || code.equals(Params.str(t, "randomCode"))) {
                    return t;
                }
            } else if (memberNum != null && memberNum.equals(Params.str(t, "memberNum"))
                    && password != null && password.equals(Params.str(t, "password"))) {
                return t;
            }
        }
        return null;
    }

    /** The TicketDetail the app reads (no password). */
    private static JsonObject detail(JsonObject t) {
        JsonObject d = t.deepCopy();
        d.remove("password");
        d.addProperty("mettingId", d.get("meetingId").getAsInt());
        return d;
    }

    /** 905 / 907 check for USER taking ticket T; null when the user may take it. */
    private Reply holdingError(JsonObject t, int userId) {
        Integer holder = holders.get(Params.str(t, "ticketCode"));
        if (holder != null && holder != userId) {
            return Reply.json(IdaEnvelope.envelope(HELD_BY_OTHER, "门票已被其他账号绑定", String.valueOf(holder)));
        }
        int meetingId = t.get("meetingId").getAsInt();
        for (Map.Entry<String, Integer> h : holders.entrySet()) {
            if (h.getValue() == userId && tickets.get(h.getKey()).get("meetingId").getAsInt() == meetingId) {
                return IdaEnvelope.error(ALREADY_BOUND, "您已绑定过该会议的门票");
            }
        }
        return null;
    }

    /** Whether the user holds a bound ticket of the meeting. */
    synchronized boolean holds(int userId, int meetingId) {
        for (Map.Entry<String, Integer> h : holders.entrySet()) {
            if (h.getValue() == userId && tickets.get(h.getKey()).get("meetingId").getAsInt() == meetingId) {
                return true;
            }
        }
        return false;
    }

    /** Params: memberNum, password, meetingId, code. Detail, or (bind) binds it to the user. */
    Reply lookUp(Request request, boolean bind) {
        IdaCall call = IdaCall.open(request, state, true);
        String memberNum = Params.str(call.params, "memberNum");
        String password = Params.str(call.params, "password");
        String code = Params.str(call.params, "code");
        if (code == null && (memberNum == null || password == null)) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "会员编号和密码不能为空");
        }
        synchronized (this) {
            JsonObject t = find(memberNum, password, code);
            return t == null ? IdaEnvelope.error(NO_TICKET, "没有门票") : take(t, call.session.userId, bind);
        }
    }

    private Reply take(JsonObject t, int userId, boolean bind) {
        Reply refused = holdingError(t, userId);
        if (refused != null) {
            return refused;
        }
        if (!bind) {
            return IdaEnvelope.ok(detail(t));
        }
        if (Params.str(t, "ownerName") == null || Params.str(t, "mobile") == null) {
            return IdaEnvelope.error(NEED_INFO, "请先完善门票持有人信息");
        }
        holders.put(Params.str(t, "ticketCode"), userId);
        return IdaEnvelope.ok(new JsonObject());
    }

    /** Params: password, meetingId (0 = any meeting). */
    Reply detailByPassword(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        String password = Params.str(call.params, "password");
        int meetingId = Params.integer(call.params, "meetingId", 0);
        if (password == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "密码不能为空");
        }
        synchronized (this) {
            for (JsonObject t : tickets.values()) {
                if (password.equals(Params.str(t, "password")) && (meetingId == 0 || t.get("meetingId").getAsInt() == meetingId)) {
                    return IdaEnvelope.ok(detail(t));
                }
            }
        }
        return IdaEnvelope.error(NO_TICKET, "没有门票");
    }

    /**
     * Params: memberNum, password, code (the ticket) and chineseName, telephoneCode, mobile, email
     * (email may be empty). Fills in the ticket's owner info, then binds it.
     */
    Reply bindWithUserInfo(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        String name = Params.str(call.params, "chineseName");
        String telephoneCode = Params.str(call.params, "telephoneCode");
        String mobile = Params.str(call.params, "mobile");
        if (name == null || telephoneCode == null || mobile == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请填写完整信息");
        }
        synchronized (this) {
            JsonObject t = find(Params.str(call.params, "memberNum"), Params.str(call.params, "password"),
                    Params.str(call.params, "code"));
            if (t == null) {
                return IdaEnvelope.error(NO_TICKET, "没有门票");
            }
            Reply refused = holdingError(t, call.session.userId);
            if (refused != null) {
                return refused;
            }
            t.addProperty("ownerName", name);
            t.addProperty("username", name);
            t.addProperty("telephoneCode", telephoneCode);
            t.addProperty("mobile", mobile);
            if (Params.str(call.params, "email") != null) {
                t.addProperty("email", Params.str(call.params, "email"));
            }
            return take(t, call.session.userId, true);
        }
    }

    Reply byRandomCode(Request request, String randomCode, boolean bind) {
        IdaCall call = IdaCall.open(request, state, true);
        synchronized (this) {
            return take(find(null, null, randomCode), call.session.userId, bind);
        }
    }

    /**
     * Params: type. The QuestionnaireQuery of that questionnaireType from seed.json
     * "idaHome"."college"."questionnaires", with its urlList (one url per area); "404" if none.
     */
    Reply questionnaire(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        String type = Params.str(call.params, "type");
        if (type == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "问卷类型不能为空");
        }
        JsonElement all = state.seed().idaHome.getAsJsonObject("college").get("questionnaires");
        for (JsonElement e : all.getAsJsonArray()) {
            if (type.equals(Params.str(e.getAsJsonObject(), "questionnaireType"))) {
                return IdaEnvelope.ok(e.deepCopy());
            }
        }
        return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "问卷不存在: " + type);
    }

    /** For tests: the user holding the ticket with this ticketCode, or null. */
    public synchronized Integer holder(String ticketCode) {
        return holders.get(ticketCode);
    }

    /** For tests: a copy of the ticket (with the owner info the server now has). */
    public synchronized JsonObject ticket(String ticketCode) {
        return tickets.get(ticketCode).deepCopy();
    }
}
