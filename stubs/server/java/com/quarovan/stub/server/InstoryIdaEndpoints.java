// Stand-in for the app's HTTP server (not the real one): IDA application centre, CIA 500, honour pictures, member downloads.
package com.quarovan.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The instory paths behind mine.ida / mine.cia / mine.honorpic / mine.member. Each signed-in user
 * has one application (base info, business and manager award, proofs, invoice, orders) kept here,
 * so a save shows in the next query. The catalog (fee criteria, questionnaires, CIA members, honour
 * templates and their layers, quarterlies, lecturer PDFs, badges, apply time) comes from seed.json
 * "instoryIda"; the layers' images are seed "images" (f2/...).
 * Orders are created unpaid: nothing here sets an award's payFlag except {@link #markPaid}, which a
 * test calls itself.
 */
public class InstoryIdaEndpoints {

    private final State state;
    private final Map<Integer, JsonObject> applications = new HashMap<>();
    private long nextId = 1000;
    private StubServer server;

    public InstoryIdaEndpoints(State state) {
        this.state = state;
    }

    void register(StubServer server) {
        String p = StubServer.INSTORY;
        server.parts.put(getClass(), this);
        this.server = server;
        server.route("POST", p + "apply/timeSetting", this::timeSetting);
        server.route("POST", p + "apply/fee", r -> catalogList(r, "criteria"));
        server.route("POST", p + "apply/getBaseInfo", this::getBaseInfo);
        server.route("POST", p + "apply/setBaseInfo", this::setBaseInfo);
        server.route("POST", p + "apply/baseInfoNext", this::baseInfoNext);
        server.route("POST", p + "apply/getApplyAward", this::getApplyAward);
        server.route("POST", p + "apply/saveApplyAward", this::saveApplyAward);
        server.route("POST", p + "apply/delApplyAward", this::deleteApplyAward);
        server.route("POST", p + "apply/saveProof", this::saveProof);
        server.route("POST", p + "apply/dlProofTemplate", this::proofTemplate);
        server.route("POST", p + "apply/findTeamMember", this::findTeamMember);
        server.route("POST", p + "apply/expectLifeMember", this::expectLifeMember);
        server.route("POST", p + "apply/appGetCompanyInfo", r -> catalogValue(r, "companyInfo"));
        server.route("POST", p + "apply/getInvoice", this::getInvoice);
        server.route("POST", p + "apply/saveInvoice", this::saveInvoice);
        server.route("POST", p + "pay/checkOrder", this::checkOrder);
        server.route("POST", p + "pay/getPayInfo", this::getPayInfo);
        server.route("GET", p + "stub/idaPay", this::payPage);
        server.route("POST", p + "questionnaire/query", r -> catalogList(r, "questionnaires"));
        server.route("POST", p + "IDAMember/queryAllEditing", this::queryAwardMembers);
        server.route("POST", p + "IDAMember/queryAwardYears", this::awardYears);
        server.route("POST", p + "CIA500Member/queryAll", this::ciaMembers);
        server.route("POST", p + "CIA500Member/queryAllYear", this::ciaYears);
        server.route("POST", p + "formwork/list", this::formworks);
        server.route("POST", p + "formwork/query", this::formworkDetail);
        server.route("POST", p + "recommendCopywriting/list", r -> catalogValue(r, "recommendCopywriting"));
        server.route("POST", p + "quarterly/list", r -> catalogList(r, "quarterlies"));
        server.route("POST", p + "lecturerCourseware/list", r -> catalogList(r, "lecturerPdfs"));
        server.route("POST", p + "badge/list", r -> catalogList(r, "badges"));
        server.route("POST", p + "option/dict/single/2", r -> catalogList(r, "idTypes"));
    }

    // ---- catalog -------------------------------------------------------------------------------

    private JsonObject catalog() {
        return state.seed().instoryIda;
    }

    private JsonArray catalogArray(String key) {
        JsonElement e = catalog().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private Reply catalogList(Request request, String key) {
        InstoryCall.open(request, state, true);
        return InstoryEnvelope.ok(catalogArray(key));
    }

    private Reply catalogValue(Request request, String key) {
        InstoryCall.open(request, state, true);
        JsonElement e = catalog().get(key);
        return InstoryEnvelope.ok(e == null ? JsonNull.INSTANCE : e.deepCopy());
    }

    /** Apply time from "applyTime": start/end given as days from now. */
    Reply timeSetting(Request request) {
        InstoryCall.open(request, state, true);
        JsonObject t = catalog().has("applyTime") ? catalog().getAsJsonObject("applyTime") : new JsonObject();
        long day = 24L * 3600 * 1000;
        long now = state.now();
        JsonObject data = new JsonObject();
        data.addProperty("startTime", now + (long) (num(t, "startInDays", -30) * day));
        data.addProperty("endTime", now + (long) (num(t, "endInDays", 30) * day));
        data.addProperty("steps", (int) num(t, "steps", 3));
        return InstoryEnvelope.ok(data);
    }

    // ---- the user's application ----------------------------------------------------------------

    private synchronized JsonObject application(InstoryCall call) {
        return applications.computeIfAbsent(call.user.id, id -> {
            JsonObject app = new JsonObject();
            app.addProperty("applicationId", nextId++);
            app.add("baseInfo", new JsonObject());
            app.add("businessAward", JsonNull.INSTANCE);
            app.add("managerAward", JsonNull.INSTANCE);
            app.add("proofs", new JsonArray());
            app.add("orders", new JsonArray());
            app.add("invoice", JsonNull.INSTANCE);
            return app;
        });
    }

    private InstoryCall user(Request request) {
        return InstoryCall.open(request, state, true);
    }

    Reply getBaseInfo(Request request) {
        InstoryCall call = user(request);
        synchronized (this) {
            return InstoryEnvelope.ok(application(call).getAsJsonObject("baseInfo").deepCopy());
        }
    }

    /**
     * Saves every field sent; a field sent under the blank key is the record id and is ignored.
     * Area codes are kept without "+", as the login routes keep them (the form sends "+86").
     */
    Reply setBaseInfo(Request request) {
        InstoryCall call = user(request);
        synchronized (this) {
            JsonObject base = application(call).getAsJsonObject("baseInfo");
            for (Map.Entry<String, JsonElement> e : call.params.entrySet()) {
                if (!e.getKey().isEmpty()) {
                    base.add(e.getKey(), e.getValue());
                }
            }
            for (String code : new String[]{"telCode", "contactTelCode"}) {
                if (!str(base, code).isEmpty()) {
                    base.addProperty(code, Params.areaCode(str(base, code)));
                }
            }
            base.addProperty("id", application(call).get("applicationId").getAsLong());
            return InstoryEnvelope.ok(null);
        }
    }

    /** Step 1 done: needs a name and a mobile number in the saved base info. */
    Reply baseInfoNext(Request request) {
        InstoryCall call = user(request);
        synchronized (this) {
            JsonObject base = application(call).getAsJsonObject("baseInfo");
            if (str(base, "chineseName").isEmpty() || str(base, "mobile").isEmpty()) {
                return InstoryEnvelope.error("B00422", "请先填写完整个人资料");
            }
            base.addProperty("userinfoVerifyStatus", 1);
            return InstoryEnvelope.ok(null);
        }
    }

    Reply getApplyAward(Request request) {
        InstoryCall call = user(request);
        synchronized (this) {
            JsonObject app = application(call);
            JsonObject data = new JsonObject();
            data.addProperty("applicationId", app.get("applicationId").getAsLong());
            data.add("businessAward", app.get("businessAward").deepCopy());
            data.add("managerAward", app.get("managerAward").deepCopy());
            data.addProperty("proofTemplateSign", Integer.toHexString(("tpl" + call.user.id).hashCode()));
            JsonElement info = catalog().get("companyInfo");
            data.addProperty("companyInfo", info == null ? "" : info.getAsString());
            JsonElement end = catalog().get("proofEndTime");
            data.addProperty("proofEndTime", end == null ? "" : end.getAsString());
            data.addProperty("appUserId", call.user.id);
            return InstoryEnvelope.ok(data);
        }
    }

    /**
     * Saves the business and manager awards as sent (null clears one). A paid award (payFlag > 0)
     * is not changed. Proof ids must be this user's saved proofs; team members are looked up in the
     * catalog's staff.
     */
    Reply saveApplyAward(Request request) {
        InstoryCall call = user(request);
        synchronized (this) {
            JsonObject app = application(call);
            for (String key : new String[]{"businessAward", "managerAward"}) {
                if (!call.params.has(key)) {
                    continue;
                }
                JsonElement old = app.get(key);
                if (old.isJsonObject() && num(old.getAsJsonObject(), "payFlag", 0) > 0) {
                    continue;
                }
                JsonElement sent = call.params.get(key);
                if (sent == null || sent.isJsonNull()) {
                    app.add(key, JsonNull.INSTANCE);
                    continue;
                }
                JsonObject award = sent.getAsJsonObject().deepCopy();
                award.addProperty("id", old.isJsonObject() ? old.getAsJsonObject().get("id").getAsLong() : nextId++);
                award.addProperty("payFlag", 0);
                award.addProperty("verifyStatus", 1);
                award.add("proofFiles", proofs(app, award.get("proofFiles")));
                if (award.has("teamMembers")) {
                    award.add("teamMembers", staff(award.getAsJsonArray("teamMembers")));
                }
                app.add(key, award);
            }
            return InstoryEnvelope.ok(null);
        }
    }

    private JsonArray proofs(JsonObject app, JsonElement sent) {
        JsonArray out = new JsonArray();
        if (sent == null || !sent.isJsonArray()) {
            return out;
        }
        for (JsonElement e : sent.getAsJsonArray()) {
            long id = e.getAsJsonObject().get("id").getAsLong();
            for (JsonElement proof : app.getAsJsonArray("proofs")) {
                if (proof.getAsJsonObject().get("id").getAsLong() == id) {
                    JsonObject file = new JsonObject();
                    file.add("data", proof.deepCopy());
                    out.add(file);
                }
            }
        }
        return out;
    }

    private JsonArray staff(JsonArray sent) {
        JsonArray out = new JsonArray();
        for (JsonElement e : sent) {
            long id = e.getAsJsonObject().get("applicationId").getAsLong();
            for (JsonElement s : catalogArray("staff")) {
                if (s.getAsJsonObject().get("applicationId").getAsLong() == id) {
                    out.add(s);
                }
            }
        }
        return out;
    }

    /** Clears the unpaid award of the type sent under the blank key (1 business, 2 manager). */
    Reply deleteApplyAward(Request request) {
        InstoryCall call = user(request);
        int type = Params.integer(call.params, "", 0);
        String key = type == 1 ? "businessAward" : type == 2 ? "managerAward" : null;
        synchronized (this) {
            JsonObject app = application(call);
            if (key == null || !app.get(key).isJsonObject() || num(app.getAsJsonObject(key), "payFlag", 0) > 0) {
                return InstoryEnvelope.ok(0);
            }
            app.add(key, JsonNull.INSTANCE);
            return InstoryEnvelope.ok(1);
        }
    }

    /** Keeps an uploaded proof file url; answers its new id. */
    Reply saveProof(Request request) {
        InstoryCall call = user(request);
        String url = Params.str(call.params, "fileUrl");
        if (url == null || url.isEmpty()) {
            return InstoryEnvelope.error("B00422", "文件地址为空");
        }
        synchronized (this) {
            JsonObject proof = new JsonObject();
            long id = nextId++;
            proof.addProperty("id", id);
            proof.addProperty("fileUrl", url);
            proof.addProperty("awardType", Params.integer(call.params, "awardType", 0));
            application(call).getAsJsonArray("proofs").add(proof);
            return InstoryEnvelope.ok(id);
        }
    }

    /** Records the template mail; needs the award type, the sign getApplyAward handed out and an e-mail address. */
    Reply proofTemplate(Request request) {
        InstoryCall call = user(request);
        if (Params.integer(call.params, "awardType", 0) == 0
                || !Integer.toHexString(("tpl" + call.user.id).hashCode()).equals(Params.str(call.params, "sign"))) {
            return InstoryEnvelope.error("B00422", "参数错误");
        }
        String email = Params.str(call.params, "email");
        if (email == null || !email.contains("@")) {
            return InstoryEnvelope.error("B00422", "邮箱格式错误");
        }
        state.sendCode("instory", "email", "", email, 600);
        return InstoryEnvelope.ok(null);
    }

    /** Staff of the catalog whose name or mobile contains the keyword ("param"). */
    Reply findTeamMember(Request request) {
        InstoryCall call = user(request);
        String key = Params.str(call.params, "param");
        JsonArray out = new JsonArray();
        if (key != null && !key.isEmpty()) {
            for (JsonElement s : catalogArray("staff")) {
                JsonObject o = s.getAsJsonObject();
                if (str(o, "chineseName").contains(key) || str(o, "mobile").contains(key)) {
                    out.add(o);
                }
            }
        }
        return InstoryEnvelope.ok(out);
    }

    /** flag 1 once both awards are paid. */
    Reply expectLifeMember(Request request) {
        InstoryCall call = user(request);
        synchronized (this) {
            JsonObject app = application(call);
            JsonObject data = new JsonObject();
            data.addProperty("flag", paid(app, "businessAward") && paid(app, "managerAward") ? 1 : 0);
            data.addProperty("url", str(catalog(), "lifeMemberUrl"));
            return InstoryEnvelope.ok(data);
        }
    }

    Reply getInvoice(Request request) {
        InstoryCall call = user(request);
        synchronized (this) {
            JsonElement invoice = application(call).get("invoice");
            return InstoryEnvelope.ok(invoice.isJsonNull() ? new JsonObject() : invoice.deepCopy());
        }
    }

    /** invoiceType 2 needs the uniform code. */
    Reply saveInvoice(Request request) {
        InstoryCall call = user(request);
        int type = Params.integer(call.params, "invoiceType", 0);
        String code = Params.str(call.params, "invoiceUniformCode");
        if (type != 1 && type != 2 || type == 2 && (code == null || code.isEmpty())) {
            return InstoryEnvelope.error("B00422", "发票信息不完整");
        }
        synchronized (this) {
            JsonObject invoice = new JsonObject();
            invoice.addProperty("invoiceType", type);
            invoice.addProperty("invoiceUniformCode", code == null ? "" : code);
            application(call).add("invoice", invoice);
            return InstoryEnvelope.ok(null);
        }
    }

    /**
     * Places an order for the unpaid awards named (agentAwardId / managerAwardId). The order is
     * unpaid and no pay URL is given; the awards stay unpaid.
     */
    Reply checkOrder(Request request) {
        InstoryCall call = user(request);
        synchronized (this) {
            JsonObject app = application(call);
            long business = (long) num(call.params, "agentAwardId", 0);
            long manager = (long) num(call.params, "managerAwardId", 0);
            if (!unpaidAward(app, "businessAward", business) && !unpaidAward(app, "managerAward", manager)) {
                return InstoryEnvelope.error("B00422", "没有待支付的奖项");
            }
            JsonObject order = new JsonObject();
            String orderNo = "IDA" + (nextId++);
            order.addProperty("orderId", orderNo);
            order.addProperty("paymentType", Params.integer(call.params, "paymentType", 0));
            order.addProperty("paymentTypeName", "");
            order.addProperty("paymentTime", 0);
            order.addProperty("confirmFlag", 0);
            order.addProperty("agentAwardId", business);
            order.addProperty("managerAwardId", manager);
            order.addProperty("paid", false);
            app.getAsJsonArray("orders").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("orderNo", orderNo);
            // A company payment (type 8) goes through the web pay page below; others get no pay data.
            if (Params.integer(call.params, "paymentType", 0) == 8) {
                data.addProperty("paymentData", server.instoryBaseUrl() + "stub/idaPay?orderNo=" + orderNo);
            } else {
                data.add("paymentData", JsonNull.INSTANCE);
            }
            return InstoryEnvelope.ok(data);
        }
    }

    /** The stand-in web pay page: shows the order and whether it is paid; it pays nothing. */
    synchronized Reply payPage(Request request) {
        String orderNo = request.query("orderNo");
        for (JsonObject app : applications.values()) {
            for (JsonElement e : app.getAsJsonArray("orders")) {
                JsonObject o = e.getAsJsonObject();
                if (str(o, "orderId").equals(orderNo)) {
                    String html = "<html><body><p>" + orderNo + "</p><p>" + (o.get("paid").getAsBoolean() ? "paid" : "unpaid")
                            + "</p></body></html>";
                    return Reply.bytes("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
                }
            }
        }
        return new Reply(404, "text/html; charset=utf-8", new byte[0]);
    }

    /** The paid orders of the application. */
    Reply getPayInfo(Request request) {
        InstoryCall call = user(request);
        synchronized (this) {
            JsonArray out = new JsonArray();
            for (JsonElement o : application(call).getAsJsonArray("orders")) {
                if (o.getAsJsonObject().get("paid").getAsBoolean()) {
                    out.add(o.deepCopy());
                }
            }
            return InstoryEnvelope.ok(out);
        }
    }

    /** For a test: the user's order numbers, oldest first. */
    public synchronized java.util.List<String> orderNos(int userId) {
        java.util.List<String> out = new java.util.ArrayList<>();
        JsonObject app = applications.get(userId);
        if (app != null) {
            for (JsonElement e : app.getAsJsonArray("orders")) {
                out.add(str(e.getAsJsonObject(), "orderId"));
            }
        }
        return out;
    }

    /** For a test: a copy of the user's saved award ("businessAward" / "managerAward"), or null. */
    public synchronized JsonObject award(int userId, String key) {
        JsonObject app = applications.get(userId);
        return app == null || !app.get(key).isJsonObject() ? null : app.getAsJsonObject(key).deepCopy();
    }

    /** For a test: a copy of the user's saved base information (empty before any save). */
    public synchronized JsonObject baseInfo(int userId) {
        JsonObject app = applications.get(userId);
        return app == null ? new JsonObject() : app.getAsJsonObject("baseInfo").deepCopy();
    }

    /** For a test: the file urls of the user's saved proofs with their award type ("type:url"). */
    public synchronized java.util.List<String> proofs(int userId) {
        java.util.List<String> out = new java.util.ArrayList<>();
        JsonObject app = applications.get(userId);
        if (app != null) {
            for (JsonElement e : app.getAsJsonArray("proofs")) {
                out.add((int) num(e.getAsJsonObject(), "awardType", 0) + ":" + str(e.getAsJsonObject(), "fileUrl"));
            }
        }
        return out;
    }

    /** For a test: marks the user's order paid, and its awards with it. */
    public synchronized void markPaid(int userId, String orderNo) {
        JsonObject app = applications.get(userId);
        if (app == null) {
            return;
        }
        for (JsonElement e : app.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (orderNo.equals(str(o, "orderId"))) {
                o.addProperty("paid", true);
                o.addProperty("paymentTime", state.now());
                setPaid(app, "businessAward", (long) num(o, "agentAwardId", 0));
                setPaid(app, "managerAward", (long) num(o, "managerAwardId", 0));
            }
        }
    }

    private void setPaid(JsonObject app, String key, long id) {
        if (id > 0 && app.get(key).isJsonObject() && app.getAsJsonObject(key).get("id").getAsLong() == id) {
            app.getAsJsonObject(key).addProperty("payFlag", 1);
        }
    }

    private boolean unpaidAward(JsonObject app, String key, long id) {
        return id > 0 && app.get(key).isJsonObject() && app.getAsJsonObject(key).get("id").getAsLong() == id
                && num(app.getAsJsonObject(key), "payFlag", 0) == 0;
    }

    private boolean paid(JsonObject app, String key) {
        return app.get(key).isJsonObject() && num(app.getAsJsonObject(key), "payFlag", 0) > 0;
    }

    // ---- IDA / CIA members, honour pictures --------------------------------------------------------

    /** IDA members whose Chinese or English name contains "name". */
    Reply queryAwardMembers(Request request) {
        InstoryCall call = user(request);
        String name = Params.str(call.params, "name");
        JsonArray out = new JsonArray();
        if (name != null && !name.isEmpty()) {
            for (JsonElement m : catalogArray("idaMembers")) {
                JsonObject o = m.getAsJsonObject();
                if (str(o, "chineseName").contains(name) || str(o, "englishName").contains(name)) {
                    out.add(o);
                }
            }
        }
        return InstoryEnvelope.ok(out);
    }

    Reply awardYears(Request request) {
        InstoryCall.open(request, state, true);
        return InstoryEnvelope.ok(years("idaMembers"));
    }

    Reply ciaYears(Request request) {
        InstoryCall.open(request, state, true);
        return InstoryEnvelope.ok(years("ciaMembers"));
    }

    private JsonArray years(String key) {
        JsonArray out = new JsonArray();
        java.util.TreeSet<Integer> set = new java.util.TreeSet<>(java.util.Collections.reverseOrder());
        for (JsonElement m : catalogArray(key)) {
            set.add((int) num(m.getAsJsonObject(), "divisionYear", 0));
        }
        for (Integer y : set) {
            out.add(y);
        }
        return out;
    }

    /** CIA 500 members of an award type; year 0 means the latest year. Paged by pageNo/pageSize. */
    Reply ciaMembers(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        int type = Params.integer(call.params, "awardType", 0);
        int year = Params.integer(call.params, "divisionYear", 0);
        int pageNo = Math.max(1, Params.integer(call.params, "pageNo", 1));
        int pageSize = Math.max(1, Params.integer(call.params, "pageSize", 25));
        if (year == 0 && years("ciaMembers").size() > 0) {
            year = years("ciaMembers").get(0).getAsInt();
        }
        JsonArray match = new JsonArray();
        for (JsonElement m : catalogArray("ciaMembers")) {
            JsonObject o = m.getAsJsonObject();
            if (num(o, "awardType", 0) == type && num(o, "divisionYear", 0) == year) {
                match.add(o);
            }
        }
        JsonArray rows = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(match.size(), pageNo * pageSize); i++) {
            rows.add(match.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.addProperty("total", match.size());
        return InstoryEnvelope.ok(data);
    }

    /** Honour picture groups of a formworkType. */
    Reply formworks(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        int type = Params.integer(call.params, "formworkType", 0);
        JsonArray out = new JsonArray();
        for (JsonElement g : catalogArray("formworks")) {
            if (num(g.getAsJsonObject(), "formworkType", 0) == type) {
                out.add(g);
            }
        }
        return InstoryEnvelope.ok(out);
    }

    /** The layers of one template; its id is sent under the blank key. Image paths (seed "images") are made absolute. */
    Reply formworkDetail(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        int id = Params.integer(call.params, "", 0);
        JsonArray out = new JsonArray();
        for (JsonElement d : catalogArray("formworkDetails")) {
            JsonObject layer = d.getAsJsonObject();
            if (num(layer, "formworkId", 0) == id) {
                if (!str(layer, "imageUrl").isEmpty()) {
                    layer.addProperty("imageUrl", server.baseUrl() + str(layer, "imageUrl"));
                }
                out.add(layer);
            }
        }
        return InstoryEnvelope.ok(out);
    }

    // ---- helpers ---------------------------------------------------------------------------------

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject o, String key, double fallback) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return fallback;
        }
        try {
            return e.getAsDouble();
        } catch (RuntimeException ex) {
            return fallback;
        }
    }
}
