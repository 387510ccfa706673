// Stand-in for the app's HTTP server (not the real one): ida tickets, orders, payment channels, transfers, invoices, addresses, itinerary; IDA application steps; challenge; member area; public welfare.
package com.quarovan.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ida Service paths of tickets, the member area, the IDA application and public welfare. Per signed-in user this keeps ticket orders,
 * transfers, addresses, invoices, the application form (user data, subordinates, proof pictures,
 * questionnaire-free order) and the challenge commitment, so each save shows in the next query.
 * Catalogs (tickets for sale, pay channels, itinerary, hundred-person teams, welfare lists) come
 * from seed.json "idaTicketMember".
 * Nothing here pays: orders stay unpaid (ticket paidFlag 0, application payStatus 0) unless a test
 * calls {@link State#markPaid} itself; paying an order only asks the channel for pay data.
 */
public class IdaTicketMemberEndpoints {

    /** Ticket order paid flag values as the app reads them: 0 unpaid, 4 paid. */
    static final int UNPAID = 0;
    static final int PAID = 4;

    private final State state;
    private final Map<Integer, JsonObject> users = new HashMap<>();
    private int nextId = 5000;
    private StubServer server;

    public IdaTicketMemberEndpoints(State state) {
        this.state = state;
    }

    void register(StubServer server) {
        String p = StubServer.IDA;
        this.server = server;
        // tickets and orders
        server.route("POST", p + "v1/tick/area2", this::ticketHome);
        server.route("POST", p + "v1/tick/getAllTicketet", r -> catalogList(r, "tickets"));
        server.route("POST", p + "v1/tick/getAgreement", this::ticketAgreement);
        server.route("POST", p + "v1/tick/createOrder", this::createOrder);
        server.route("POST", p + "v1/tick/query", this::queryOrders);
        server.route("POST", p + "v1/tick/getAllPay", this::allPay);
        server.route("POST", p + "v1/tick/pay", this::ticketPay);
        server.route("POST", p + "v1/ticketOrder/orderDetail", this::orderDetail);
        server.route("POST", p + "v1/tick/queryItinerary", this::itinerary);
        // transfers
        server.route("POST", p + "v1/ticketTransfer/updateOrSave", this::saveTransfer);
        server.route("POST", p + "v1/ticketTransfer/queryAllList", this::transferRecords);
        server.route("POST", p + "v1/ticketTransfer/queryToTransferred", this::queryToTransferred);
        server.route("POST", p + "v1/ticketTransfer/updateTransferred", this::receiveTransfer);
        // invoices and addresses
        server.route("POST", p + "v1/applicationInvoice/data", r -> single(r, "invoice"));
        server.route("POST", p + "v1/applicationInvoice/save", r -> saveSingle(r, "invoice"));
        server.route("POST", p + "v1/applicationInvoice/dataCiTictketInvoice", r -> single(r, "ticketInvoice"));
        server.route("POST", p + "v1/applicationInvoice/saveCiTictketInvoice", r -> saveSingle(r, "ticketInvoice"));
        server.route("POST", p + "v1/address/list", this::addressList);
        server.route("POST", p + "v1/address/insertOrUpdate", this::saveAddress);
        for (int type = 1; type <= 4; type++) {
            final int addressType = type;
            server.route("POST", p + "v1/address/query/" + type, r -> address(r, addressType));
        }
        // IDA application
        server.route("POST", p + "v1/applicationUserInfo/data", this::userData);
        server.route("POST", p + "v1/applicationUserInfo/save", this::saveUserData);
        server.route("POST", p + "v1/team100/list", r -> catalogValue(r, "team100", "currentList"));
        server.route("POST", p + "v1/applicationIdaHonor/data", r -> single(r, "idaHonor"));
        server.route("POST", p + "v1/applicationIdaHonor/saveOrUpdate", r -> saveSingle(r, "idaHonor"));
        // A GET with the common params in the query: the area codes the login's listI18 answers.
        server.route("GET", p + "v1/telephoneCode/list", r -> IdaEnvelope.ok(state.seed().login.get("telephoneCodes").deepCopy()));
        server.route("POST", p + "v1/applicationUserInfo/subordinateList", this::searchSubordinates);
        server.route("POST", p + "v1/applicationUserInfo/getSubordinate", r -> list(r, "subordinates"));
        server.route("POST", p + "v1/applicationUserInfo/addSubordinate", this::addSubordinate);
        server.route("POST", p + "v1/applicationUserInfo/deleteSubordinate", this::deleteSubordinate);
        server.route("POST", p + "v1/applicationIdaForm/query", r -> list(r, "proofPictures"));
        server.route("POST", p + "v1/applicationIdaForm/save", this::saveProofPictures);
        server.route("POST", p + "v1/applicationIdaForm/delete", r -> deleteFrom(r, "proofPictures"));
        server.route("POST", p + "v1/applicationOrder/getPayChannl", r -> catalogList(r, "payChannels"));
        server.route("POST", p + "v1/applicationOrder/payOrder", this::applicationPay);
        server.route("POST", p + "v1/applicationOrder/data", this::applicationOrder);
        server.route("POST", p + "v1/questionnaire/list", this::questionnaires);
        // the application fee's own channels (PayActivity) and the offline proof; none of them pays
        for (String channel : new String[]{"WX", "Ali", "EGHL", "TW", "Stripe"}) {
            server.route("POST", p + "v1/application" + channel + "Pay/app2", r -> channelPay(r, channel));
        }
        server.route("POST", p + "v1/applicationOther/otherPay", this::otherPay);
        server.route("POST", p + "v1/applicationUserInfo/savePicture", this::savePicture);
        // the province/city tree (seed "provinces") and the proof templates
        server.route("POST", p + "v1/provinceCity/list", r -> catalogList(r, "provinces"));
        server.route("POST", p + "v1/provinceCity/provinceOption", this::provinceOption);
        server.route("POST", p + "v1/provinceCity/cityOption", this::cityOption);
        server.route("POST", p + "v1/applicationStandard/down", this::templateDown);
        server.route("POST", p + "v1/applicationStandard/show", this::templateShow);
        server.route("GET", p + "stub/template", this::template);
        // the pages the addresses above name
        server.route("GET", p + "stub/pay", this::payPage);
        server.route("GET", p + "stub/transfer", this::transferPage);
        server.route("GET", p + "stub/agreement", this::agreementPage);
        server.route("GET", p + "stub/questionnaire", this::questionnairePage);
        // challenge
        server.route("POST", p + "v1/challenge/getData", this::challenge);
        server.route("POST", p + "v1/challenge/save", this::saveChallenge);
        // member area
        server.route("POST", p + "v1/team100/index", this::team100Index);
        server.route("POST", p + "v1/team100/detail", r -> catalogById(r, "team100Details"));
        server.route("POST", p + "v1/team100/listCaptain", this::captains);
        // public welfare
        server.route("POST", p + "v1/commonweal/index", this::welfareIndex);
        server.route("POST", p + "v1/commonweal/bar", this::welfareBars);
        server.route("POST", p + "v1/commonweal/article", r -> welfarePage(r, "welfareArticles", "id"));
        server.route("POST", p + "v1/commonweal/album/list", this::welfareAlbums);
        server.route("POST", p + "v1/commonweal/album/years", this::welfareAlbumYears);
        server.route("POST", p + "v1/commonweal/timeline/list", r -> welfarePage(r, "welfareTimeline", "id"));
        server.route("POST", p + "v1/commonweal/ambassador/list", r -> welfarePage(r, "welfareAmbassadors", "id"));
        server.route("POST", p + "v1/commonwealWall/data", this::welfareWall);
        // F1: challenge standards and company picker, signature upload, insurance catalogue, members
        server.route("POST", p + "v1/prize/ida/standard", r -> catalogValue(r, "prizeStandards"));
        server.route("POST", p + "v1/company/companyOption", this::companies);
        server.route("POST", p + "v1/file/upload/base64Image", this::uploadBase64);
        server.route("POST", p + "v1/irdc/list", r -> { IdaCall.open(r, state, true); return IdaEnvelope.ok(absolutePdfs(catalogArray("irdc"))); });
        server.route("POST", p + "v1/applicationHome/data", this::applyHome);
        server.route("POST", p + "v1/member/life/member", r -> catalogValue(r, "lifeMembers"));
        server.route("POST", p + "v1/member/hall/of/fame/to/be", r -> catalogValue(r, "hallOfFame"));
        // my tickets: not held (from paid orders) and held (received by transfer)
        server.route("POST", p + "v1/ticketTransfer/query", this::ticketsNotHeld);
        server.route("POST", p + "v1/ticketTransfer/queryEnd", this::ticketsHeld);
        server.route("POST", p + "v1/ticket/getTicketInfo", this::registrationTicket);
        // instory: my tickets and ticket orders
        server.route("POST", StubServer.INSTORY + "ticket/query", r -> instoryOwn(r, "instoryTickets"));
        server.route("POST", StubServer.INSTORY + "ticket/queryOrder", r -> instoryOwn(r, "instoryOrders"));
        server.route("POST", StubServer.INSTORY + "ticket/orderDetail", this::instoryOrderDetail);
        // F1 (wave 4): application standards, the suit, the applicant's area/company
        server.route("POST", p + "v1/applicationStandard/standard", r -> catalogValue(r, "applyStandards"));
        server.route("POST", p + "v1/applicationStandard/save", this::saveStandards);
        server.route("POST", p + "v1/suit/query", this::suit);
        server.route("POST", p + "v1/suit/update", this::saveSuit);
        server.route("POST", p + "v1/applicationCompany/data", this::sendData);
        server.route("POST", p + "v1/applicationStandard/update", r -> updateStandard(r, "fyc", "fyp", "fycNumber", "submitType"));
        server.route("POST", p + "v1/applicationStandard/updateSubmitPicture", r -> updateStandard(r, "submitType", "submitPicture"));
        server.route("POST", p + "v1/tick/queryTicketDetail", this::ticketDetail);
        server.route("POST", p + "v1/ticketTransfer/queryTransferTicket", this::transferOfTicket);
        server.route("POST", p + "v1/ticketTransfer/queryCiTicketTransfer", this::transferOfTicket);
        // F1 (member area): member info and prizes per meeting, blue books, life-member picture,
        // badges, quarterly files, lecturer PDFs, scene photos, honour pictures, SMS member binding
        server.route("POST", p + "v1/appUser/getUserInfo", r -> memberInfo(r, false));
        server.route("POST", p + "v1/appUser/getUserInfo2", r -> memberInfo(r, true));
        server.route("POST", p + "v1/division/blueBookDivision", r -> ofMeeting(r, "blueBooks"));
        server.route("POST", p + "v1/member/badgeList", r -> ofMeeting(r, "badges"));
        server.route("POST", p + "v1/memberDownFile/quarterlyDownload2", r -> ofMeeting(r, "quarterly"));
        server.route("POST", p + "v1/lecturerPdf/list2", r -> ofMeeting(r, "lecturerPdfs"));
        server.route("POST", p + "v1/formwork/list", r -> ofMeeting(r, "formworks"));
        server.route("POST", p + "v1/formwork/query", this::honorPicture);
        server.route("POST", p + "v1/recommendCopywriting/query", r -> memberCatalogList(r, "copywriting"));
        server.route("POST", p + "v1/member/photos", this::scenePhotos);
        server.route("POST", p + "v1/appUser/bind/member", this::bindMemberByCode);
        server.route("POST", p + "v1/appUser/bind/ciaMember", this::bindMemberByCode);
        server.route("POST", p + "v1/team100/listPhoto", this::teamPhotos);
        for (JsonElement e : memberCatalog("members")) {
            JsonObject member = e.getAsJsonObject();
            for (int i18 = 1; i18 <= 3; i18++) {
                server.route("GET", p + "v1/appUserInfo/ida/life/member/picture/" + member.get("id").getAsInt() + "/" + i18,
                        r -> member.has("lifePicture") ? IdaEnvelope.ok(member.get("lifePicture")) : IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "没有找到"));
            }
        }
    }

    // ---- catalog -------------------------------------------------------------------------------

    private JsonObject catalog() {
        return state.seed().idaTicketMember;
    }

    private JsonArray catalogArray(String key) {
        JsonElement e = catalog().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private Reply catalogList(Request request, String key) {
        IdaCall.open(request, state, true);
        return IdaEnvelope.ok(catalogArray(key));
    }

    private Reply catalogValue(Request request, String key) {
        IdaCall.open(request, state, true);
        JsonElement e = catalog().get(key);
        return IdaEnvelope.ok(e == null ? JsonNull.INSTANCE : e.deepCopy());
    }

    /** The member FIELD of the catalog object KEY. */
    private Reply catalogValue(Request request, String key, String field) {
        IdaCall.open(request, state, true);
        JsonElement e = catalog().has(key) ? catalog().getAsJsonObject(key).get(field) : null;
        return IdaEnvelope.ok(e == null ? JsonNull.INSTANCE : e.deepCopy());
    }

    /** The catalog entry whose "id" is the id sent; "404" if none. */
    private Reply catalogById(Request request, String key) {
        IdaCall call = IdaCall.open(request, state, true);
        int id = Params.integer(call.params, "id", -1);
        for (JsonElement e : catalogArray(key)) {
            if (e.isJsonObject() && e.getAsJsonObject().has("id") && e.getAsJsonObject().get("id").getAsInt() == id) {
                return IdaEnvelope.ok(e);
            }
        }
        return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "没有找到");
    }

    /** A paged catalog list: {records, total, current, size}, pageNum/pageSize from the params. */
    private Reply page(Request request, String key) {
        IdaCall call = IdaCall.open(request, state, true);
        JsonArray all = catalogArray(key);
        int pageNum = Math.max(1, Params.integer(call.params, "pageNum", 1));
        int pageSize = Math.max(1, Params.integer(call.params, "pageSize", 10));
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            records.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", all.size());
        data.addProperty("current", pageNum);
        data.addProperty("size", pageSize);
        return IdaEnvelope.ok(data);
    }

    // ---- per-user store ------------------------------------------------------------------------

    private synchronized JsonObject store(IdaCall call) {
        return users.computeIfAbsent(call.user.id, id -> new JsonObject());
    }

    private synchronized JsonArray array(IdaCall call, String key) {
        JsonObject store = store(call);
        if (!store.has(key)) {
            store.add(key, new JsonArray());
        }
        return store.getAsJsonArray(key);
    }

    private IdaCall user(Request request) {
        return IdaCall.open(request, state, true);
    }

    /** Copies every param with a non-empty key into target. */
    private static void merge(JsonObject target, JsonObject params) {
        for (Map.Entry<String, JsonElement> e : params.entrySet()) {
            if (!e.getKey().isEmpty()) {
                target.add(e.getKey(), e.getValue());
            }
        }
    }

    private synchronized Reply single(Request request, String key) {
        IdaCall call = user(request);
        JsonElement e = store(call).get(key);
        return IdaEnvelope.ok(e == null ? JsonNull.INSTANCE : e.deepCopy());
    }

    /** Saves the params over the stored object (created with an id on the first save). */
    private synchronized Reply saveSingle(Request request, String key) {
        return saveSingle(user(request), key);
    }

    private synchronized Reply saveSingle(IdaCall call, String key) {
        JsonObject store = store(call);
        JsonObject value = store.has(key) && store.get(key).isJsonObject() ? store.getAsJsonObject(key) : new JsonObject();
        merge(value, call.params);
        if (!value.has("id") || value.get("id").getAsInt() == 0) {
            value.addProperty("id", nextId++);
        }
        store.add(key, value);
        return IdaEnvelope.ok(value.deepCopy());
    }

    private synchronized Reply list(Request request, String key) {
        return IdaEnvelope.ok(array(user(request), key).deepCopy());
    }

    /** Removes the entry whose "id" is the id sent. */
    private synchronized Reply deleteFrom(Request request, String key) {
        IdaCall call = user(request);
        int id = Params.integer(call.params, "id", -1);
        JsonArray items = array(call, key);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAsJsonObject().get("id").getAsInt() == id) {
                items.remove(i);
                return IdaEnvelope.ok(null);
            }
        }
        return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "没有找到");
    }

    private JsonObject findById(JsonArray items, int id) {
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- ticket orders -------------------------------------------------------------------------

    private static String orderKey(int orderId) {
        return "ticketOrder:" + orderId;
    }

    private static String applicationKey(int userId) {
        return "idaApplication:" + userId;
    }

    /** The ticket home (TicketUserModel) of a meeting, its agreement made an address here; null if it sells none. */
    private JsonObject ticketHomeOf(int meetingId) {
        for (JsonElement e : catalogArray("ticketHomes")) {
            JsonObject home = e.getAsJsonObject();
            if (home.get("meetingId").getAsInt() == meetingId) {
                home.addProperty("agreementUrl", server.idaBaseUrl() + home.get("agreementUrl").getAsString());
                return home;
            }
        }
        return null;
    }

    /** Params: meetingId. That meeting's ticket home; "404" for a meeting that sells none. */
    Reply ticketHome(Request request) {
        IdaCall call = user(request);
        JsonObject home = ticketHomeOf(Params.integer(call.params, "meetingId", -1));
        return home == null ? IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "本会议暂无门票") : IdaEnvelope.ok(home);
    }

    /**
     * A new unpaid order of the ticket of the meeting sent; quantity must be 1..upperLimitTotal. It keeps
     * the invoice id sent (0: none); the order's detail then holds that invoice.
     */
    synchronized Reply createOrder(Request request) {
        IdaCall call = user(request);
        JsonObject home = ticketHomeOf(Params.integer(call.params, "meetingId", -1));
        if (home == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "本会议暂无门票");
        }
        int quantity = Params.integer(call.params, "quantity", 0);
        int limit = home.has("upperLimitTotal") ? home.get("upperLimitTotal").getAsInt() : 1;
        if (quantity < 1 || quantity > limit) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "购买数量不正确");
        }
        JsonObject order = new JsonObject();
        int id = nextId++;
        order.addProperty("id", id);
        order.addProperty("ticketName", home.has("name") ? home.get("name").getAsString() : "");
        order.addProperty("ticketCode", "T" + id);
        order.addProperty("quantity", quantity);
        order.addProperty("price", home.has("fee") ? home.get("fee").getAsDouble() : 0);
        JsonObject currency = new JsonObject();
        currency.addProperty("currencyCode", home.has("currencyCode") ? home.get("currencyCode").getAsString() : "");
        currency.addProperty("symbol", home.has("symbol") ? home.get("symbol").getAsString() : "");
        order.add("currency", currency);
        order.addProperty("meetingId", Params.integer(call.params, "meetingId", 0));
        order.addProperty("ciTicketInvoiceId", Params.integer(call.params, "ciTicketInvoiceId", 0));
        order.addProperty("outTime", state.now() + 24L * 3600 * 1000);
        array(call, "ticketOrders").add(order);
        return IdaEnvelope.ok(withPaidFlag(order));
    }

    private JsonObject withPaidFlag(JsonObject order) {
        JsonObject copy = order.deepCopy();
        int id = order.get("id").getAsInt();
        copy.addProperty("paidFlag", state.isPaid(orderKey(id)) ? PAID : UNPAID);
        long left = (order.get("outTime").getAsLong() - state.now()) / 1000;
        copy.addProperty("timeremaining", (int) Math.max(0, left));
        return copy;
    }

    /** The user's orders; payStatus 4 lists the paid ones, 0 the unpaid ones, absent all. */
    synchronized Reply queryOrders(Request request) {
        IdaCall call = user(request);
        int payStatus = Params.integer(call.params, "payStatus", -1);
        JsonArray result = new JsonArray();
        for (JsonElement e : array(call, "ticketOrders")) {
            JsonObject order = withPaidFlag(e.getAsJsonObject());
            if (payStatus < 0 || order.get("paidFlag").getAsInt() == payStatus) {
                result.add(order);
            }
        }
        return IdaEnvelope.ok(result);
    }

    private synchronized JsonObject ownOrder(IdaCall call, String key) {
        return findById(array(call, "ticketOrders"), Params.integer(call.params, key, -1));
    }

    /** Pay channels plus the order's pay deadline. */
    synchronized Reply allPay(Request request) {
        IdaCall call = user(request);
        JsonObject data = new JsonObject();
        data.add("list", catalogArray("payChannels"));
        JsonObject order = ownOrder(call, "id");
        if (order != null) {
            JsonObject pay = new JsonObject();
            pay.addProperty("id", order.get("id").getAsInt());
            pay.addProperty("outTime", order.get("outTime").getAsLong());
            pay.addProperty("payStatus", state.isPaid(orderKey(order.get("id").getAsInt())) ? PAID : UNPAID);
            data.add("ciTicketOrder", pay);
        }
        return IdaEnvelope.ok(data);
    }

    /** Pay data for an own unpaid order; the order stays unpaid. */
    synchronized Reply ticketPay(Request request) {
        IdaCall call = user(request);
        JsonObject order = ownOrder(call, "id");
        if (order == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "订单不存在");
        }
        if (state.isPaid(orderKey(order.get("id").getAsInt()))) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "订单已支付");
        }
        return IdaEnvelope.ok(payData(orderKey(order.get("id").getAsInt()), order.get("id").getAsInt(), Params.integer(call.params, "payType", 0)));
    }

    /** KEY: the order's State.markPaid key; the url is its pay page here (stub/pay). */
    private JsonObject payData(String key, int id, int payType) {
        JsonObject pay = new JsonObject();
        pay.addProperty("id", id);
        pay.addProperty("url", server.idaBaseUrl() + "stub/pay?order=" + key + "&payType=" + payType);
        pay.addProperty("sign", "stub-order-" + id);
        // The gateway's page for web channels (4/16 TW, 15 eGHL): a form naming the order, unpaid.
        pay.addProperty("str", "<form>order " + id + ", pay type " + payType + ": unpaid</form>");
        return pay;
    }

    /** Order detail by "id"; paidFlag reflects State.markPaid only. */
    synchronized Reply orderDetail(Request request) {
        IdaCall call = user(request);
        JsonObject order = ownOrder(call, "id");
        if (order == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "订单不存在");
        }
        JsonObject o = withPaidFlag(order);
        JsonObject detail = new JsonObject();
        detail.addProperty("title", o.get("ticketName").getAsString());
        detail.addProperty("code", o.get("ticketCode").getAsString());
        detail.addProperty("quantity", o.get("quantity").getAsInt());
        detail.addProperty("price", o.get("price").getAsDouble());
        detail.add("currency", o.get("currency"));
        detail.addProperty("orderNumber", "NO" + o.get("id").getAsInt());
        detail.addProperty("paidFlag", o.get("paidFlag").getAsInt());
        detail.addProperty("paidName", o.get("paidFlag").getAsInt() == PAID ? "已付款" : "待付款");
        detail.addProperty("outTime", o.get("outTime").getAsLong());
        JsonElement invoice = store(call).get("ticketInvoice");
        if (invoice != null && o.get("ciTicketInvoiceId").getAsInt() == invoice.getAsJsonObject().get("id").getAsInt()) {
            detail.add("invoice", invoice.deepCopy());
        }
        return IdaEnvelope.ok(detail);
    }

    // ---- transfers -----------------------------------------------------------------------------

    /** Saves (or updates by id) a transfer of an own ticket; it waits to be received (status 1). */
    synchronized Reply saveTransfer(Request request) {
        IdaCall call = user(request);
        if (Params.str(call.params, "username") == null || Params.str(call.params, "telephone", "mobile") == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请填写受让人信息");
        }
        JsonArray transfers = array(call, "transfers");
        JsonObject transfer = findById(transfers, Params.integer(call.params, "id", -1));
        if (transfer == null) {
            transfer = new JsonObject();
            transfer.addProperty("id", nextId++);
            transfer.addProperty("randomCode", state.randomDigits(8));
            transfer.addProperty("createTime", state.now());
            transfer.addProperty("fromUserInfoId", call.user.id);
            transfers.add(transfer);
        }
        int id = transfer.get("id").getAsInt();
        merge(transfer, call.params);
        transfer.addProperty("id", id);
        // The app sends "username"; records answer the assignee as "userName" (TransferModel).
        transfer.add("userName", call.params.get("username"));
        transfer.addProperty("transferStatus", 1);
        transfer.addProperty("transferUrl", server.idaBaseUrl() + "stub/transfer?randomCode=" + transfer.get("randomCode").getAsString());
        return IdaEnvelope.ok(transfer.deepCopy());
    }

    /** The transfers of every user, as stored. */
    private List<JsonObject> allTransfers() {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject u : users.values()) {
            if (u.has("transfers")) {
                u.getAsJsonArray("transfers").forEach(e -> all.add(e.getAsJsonObject()));
            }
        }
        return all;
    }

    synchronized Reply transferRecords(Request request) {
        IdaCall call = user(request);
        JsonArray all = new JsonArray();
        for (JsonObject t : allTransfers()) {
            boolean mine = t.get("fromUserInfoId").getAsInt() == call.user.id
                    || (t.has("toUserInfoId") && t.get("toUserInfoId").getAsInt() == call.user.id);
            if (mine) {
                all.add(t.deepCopy());
            }
        }
        return IdaEnvelope.ok(paged(all, call.params));
    }

    private JsonObject transferByCode(String code) {
        for (JsonObject t : allTransfers()) {
            if (t.get("randomCode").getAsString().equals(code)) {
                return t;
            }
        }
        return null;
    }

    /** The transfer a receive code names ("randomCode"); "404" for a wrong code. */
    synchronized Reply queryToTransferred(Request request) {
        IdaCall call = user(request);
        String code = Params.str(call.params, "randomCode", "code");
        JsonObject t = code == null ? null : transferByCode(code);
        if (t == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "转赠码无效");
        }
        return IdaEnvelope.ok(t.deepCopy());
    }

    /** Receives a waiting transfer (by "id") for the caller: status 3. */
    synchronized Reply receiveTransfer(Request request) {
        IdaCall call = user(request);
        int id = Params.integer(call.params, "id", -1);
        for (JsonObject u : users.values()) {
            JsonObject t = u.has("transfers") ? findById(u.getAsJsonArray("transfers"), id) : null;
            if (t != null) {
                if (t.get("transferStatus").getAsInt() != 1) {
                    return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "门票已被接收");
                }
                t.addProperty("transferStatus", 3);
                t.addProperty("toUserInfoId", call.user.id);
                JsonObject detail = new JsonObject();
                detail.addProperty("title", t.has("ticketName") ? t.get("ticketName").getAsString() : "");
                detail.addProperty("paidFlag", PAID);
                return IdaEnvelope.ok(detail);
            }
        }
        return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "转赠不存在");
    }

    // ---- addresses -----------------------------------------------------------------------------

    /** The app posts this one without a body: the caller is known by the token alone. */
    synchronized Reply addressList(Request request) {
        JsonObject body = request.bodyJson();
        IdaCall call = body != null && body.size() == 0 ? IdaCall.tokenOnly(request, state) : user(request);
        return IdaEnvelope.ok(array(call, "addresses").deepCopy());
    }

    /** Saves the address of its addressType (one per type, as the app keeps them). */
    synchronized Reply saveAddress(Request request) {
        IdaCall call = user(request);
        if (Params.str(call.params, "username") == null || Params.str(call.params, "mobile") == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请填写收件人信息");
        }
        int type = Params.integer(call.params, "addressType", Params.integer(call.params, "id", 1));
        JsonArray addresses = array(call, "addresses");
        JsonObject address = null;
        for (JsonElement e : addresses) {
            if (e.getAsJsonObject().get("addressType").getAsInt() == type) {
                address = e.getAsJsonObject();
            }
        }
        if (address == null) {
            address = new JsonObject();
            address.addProperty("id", nextId++);
            addresses.add(address);
        }
        merge(address, call.params);
        address.addProperty("addressType", type);
        address.addProperty("appUserInfoId", call.user.id);
        return IdaEnvelope.ok(address.deepCopy());
    }

    synchronized Reply address(Request request, int type) {
        IdaCall call = user(request);
        for (JsonElement e : array(call, "addresses")) {
            if (e.getAsJsonObject().get("addressType").getAsInt() == type) {
                return IdaEnvelope.ok(e.deepCopy());
            }
        }
        return IdaEnvelope.ok(null);
    }

    // ---- IDA application -----------------------------------------------------------------------

    /**
     * The staff whose name or mobile holds "parameter"; leaderId is the caller's id for those the
     * caller holds, else the seed's (another manager's) or 0.
     */
    synchronized Reply searchSubordinates(Request request) {
        IdaCall call = user(request);
        String word = Params.str(call.params, "parameter");
        JsonArray found = new JsonArray();
        for (JsonElement e : catalogArray("subordinates")) {
            JsonObject staff = e.getAsJsonObject();
            if (word != null && (Params.str(staff, "chineseName").contains(word) || Params.str(staff, "mobile").contains(word))) {
                if (findById(array(call, "subordinates"), staff.get("id").getAsInt()) != null) {
                    staff.addProperty("leaderId", call.user.id);
                }
                found.add(staff);
            }
        }
        return IdaEnvelope.ok(found);
    }

    /** Adds the staff member "userInfoId" to the caller's subordinates; one another manager holds is refused. */
    synchronized Reply addSubordinate(Request request) {
        IdaCall call = user(request);
        int id = Params.integer(call.params, "userInfoId", -1);
        JsonObject picked = null;
        for (JsonElement e : catalogArray("subordinates")) {
            if (e.getAsJsonObject().get("userInfoId").getAsInt() == id) {
                picked = e.getAsJsonObject();
            }
        }
        if (picked == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "属员不存在");
        }
        if (Params.integer(picked, "leaderId", 0) != 0) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "属员已隶属其他主管");
        }
        picked.addProperty("leaderId", call.user.id);
        JsonArray mine = array(call, "subordinates");
        if (findById(mine, picked.get("id").getAsInt()) == null) {
            mine.add(picked);
        }
        return IdaEnvelope.ok(picked.deepCopy());
    }

    /** Removes the staff member "userInfoId" from the caller's subordinates. */
    synchronized Reply deleteSubordinate(Request request) {
        IdaCall call = user(request);
        int id = Params.integer(call.params, "userInfoId", -1);
        JsonArray mine = array(call, "subordinates");
        for (int i = 0; i < mine.size(); i++) {
            if (mine.get(i).getAsJsonObject().get("userInfoId").getAsInt() == id) {
                mine.remove(i);
                return IdaEnvelope.ok(null);
            }
        }
        return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "没有找到");
    }

    /**
     * Params: addressType, addressType2. The saved user data (before the first save, the account's
     * own profile), with the caller's addresses of those types as shippingAddress and shippingAddress2.
     */
    synchronized Reply userData(Request request) {
        IdaCall call = user(request);
        return IdaEnvelope.ok(withAddresses(call, Params.integer(call.params, "addressType", 1), Params.integer(call.params, "addressType2", 0)));
    }

    private synchronized JsonObject withAddresses(IdaCall call, int type, int type2) {
        JsonElement saved = store(call).get("userData");
        JsonObject data = saved == null ? new JsonObject() : saved.getAsJsonObject().deepCopy();
        if (saved == null) {
            data.addProperty("chineseName", call.user.nickName);
            data.addProperty("telephoneCode", call.user.telephoneCode);
            data.addProperty("mobile", call.user.mobile);
            data.addProperty("email", call.user.email);
            data.addProperty("sex", call.user.sex);
            data.addProperty("birthday", call.user.birthday);
            data.addProperty("areaId", call.user.areaId);
            data.addProperty("areaName", call.user.areaName);
        }
        for (JsonElement e : array(call, "addresses")) {
            int addressType = e.getAsJsonObject().get("addressType").getAsInt();
            if (addressType == type || addressType == type2) {
                data.add(addressType == type ? "shippingAddress" : "shippingAddress2", e.deepCopy());
            }
        }
        return data;
    }

    /**
     * Saves the user data; a document number another user's data holds is refused with "405".
     * A team100Id is stored with its team's name ("team100").
     */
    synchronized Reply saveUserData(Request request) {
        IdaCall call = user(request);
        String document = Params.str(call.params, "documentNumber");
        for (Map.Entry<Integer, JsonObject> e : users.entrySet()) {
            JsonElement other = e.getValue().get("userData");
            if (document != null && !document.isEmpty() && e.getKey() != call.user.id && other != null
                    && document.equals(Params.str(other.getAsJsonObject(), "documentNumber"))) {
                return IdaEnvelope.error("405", "证件号码已被其他账号使用");
            }
        }
        int team = Params.integer(call.params, "team100Id", 0);
        if (team != 0) {
            JsonObject picked = findById(catalog().getAsJsonObject("team100").getAsJsonArray("currentList"), team);
            if (picked == null) {
                return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "没有此团队");
            }
            call.params.add("team100", picked.get("teamName"));
        }
        saveSingle(call, "userData");
        return IdaEnvelope.ok(withAddresses(call, Params.integer(call.params, "addressType", 1), 0));
    }

    /** How to send the proof papers: the company address of the area sent (applyCompany), as html. */
    Reply sendData(Request request) {
        IdaCall call = user(request);
        JsonObject company = catalog().getAsJsonObject("applyCompany");
        if (company == null || Params.integer(call.params, "areaId", 0) != company.get("areaId").getAsInt()) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "没有找到");
        }
        JsonObject data = new JsonObject();
        data.addProperty("content", "<p>" + company.get("companyName").getAsString() + "</p><p>"
                + company.get("address").getAsString() + "</p>");
        return IdaEnvelope.ok(data);
    }

    /** Writes FIELDS onto the caller's held application whose id is the "id" sent; "404" if none. */
    synchronized Reply updateStandard(Request request, String... fields) {
        IdaCall call = user(request);
        JsonObject held = store(call).has("standards") ? store(call).getAsJsonObject("standards") : new JsonObject();
        int id = Params.integer(call.params, "id", -1);
        for (Map.Entry<String, JsonElement> e : held.entrySet()) {
            JsonObject application = e.getValue().getAsJsonObject();
            if (application.get("id").getAsInt() == id) {
                for (String field : fields) {
                    if (call.params.has(field)) {
                        application.add(field, call.params.get(field));
                    }
                }
                return IdaEnvelope.ok(null);
            }
        }
        return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "没有此申请");
    }

    /** Stores each url of "pictureList" as a proof picture. */
    synchronized Reply saveProofPictures(Request request) {
        IdaCall call = user(request);
        JsonElement list = call.params.get("pictureList");
        JsonArray urls = list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
        if (list != null && list.isJsonPrimitive() && list.getAsString().trim().startsWith("[")) {
            // The app sends PhotoListConvert.fromArrayList: a JSON array written as a string.
            urls = com.google.gson.JsonParser.parseString(list.getAsString()).getAsJsonArray();
        } else if (list != null && list.isJsonPrimitive()) {
            for (String url : list.getAsString().split(",")) {
                if (!url.trim().isEmpty()) {
                    urls.add(url.trim());
                }
            }
        }
        for (JsonElement url : urls) {
            JsonObject picture = new JsonObject();
            picture.addProperty("id", nextId++);
            picture.addProperty("url", url.getAsString());
            array(call, "proofPictures").add(picture);
        }
        return IdaEnvelope.ok(null);
    }

    /** Pay data for the caller's application fee; the application stays unpaid. */
    synchronized Reply applicationPay(Request request) {
        IdaCall call = user(request);
        if (state.isPaid(applicationKey(call.user.id))) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "订单已支付");
        }
        return IdaEnvelope.ok(payData(applicationKey(call.user.id), call.user.id, Params.integer(call.params, "payType", 0)));
    }

    /**
     * Pay data of one channel for the caller's unpaid application fee (WX/Ali: a sign, TW: the
     * gateway's trade fields, EGHL: the form fields, Stripe: a client secret); it stays unpaid.
     */
    synchronized Reply channelPay(Request request, String channel) {
        IdaCall call = user(request);
        if (state.isPaid(applicationKey(call.user.id))) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "订单已支付");
        }
        String order = "stub-" + channel + "-" + call.user.id;
        JsonObject pay = new JsonObject();
        switch (channel) {
            case "Stripe":
                return IdaEnvelope.ok(new com.google.gson.JsonPrimitive(order + "_secret"));
            case "TW":
                pay.addProperty("MerchantID", "STUB");
                pay.addProperty("TradeInfo", order);
                pay.addProperty("TradeSha", Integer.toHexString(order.hashCode()));
                pay.addProperty("Version", "1.5");
                break;
            case "EGHL":
                pay.addProperty("PaymentID", order);
                pay.addProperty("ServiceID", "STUB");
                break;
            default:
                pay.addProperty("sign", order);
        }
        return IdaEnvelope.ok(pay);
    }

    /** Offline payment: keeps the pay type (3 transfer, 8 company) and the proof picture; still unpaid. */
    synchronized Reply otherPay(Request request) {
        IdaCall call = user(request);
        if (!call.params.has("payType")) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请选择缴费方式");
        }
        JsonObject offline = new JsonObject();
        offline.add("payType", call.params.get("payType"));
        offline.add("picture", call.params.get("picture"));
        store(call).add("offlinePay", offline);
        return IdaEnvelope.ok(null);
    }

    /** The applicant's photo: kept as the user data's profilePicture and answered as PictureModel. */
    synchronized Reply savePicture(Request request) {
        IdaCall call = user(request);
        String picture = Params.str(call.params, "profilePicture");
        if (picture == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请上传照片");
        }
        JsonObject data = store(call).has("userData") ? store(call).getAsJsonObject("userData") : new JsonObject();
        data.addProperty("profilePicture", picture);
        store(call).add("userData", data);
        JsonObject model = new JsonObject();
        model.addProperty("id", Params.integer(call.params, "userInfoId", 0));
        model.addProperty("profilePicture", picture);
        return IdaEnvelope.ok(model);
    }

    Reply provinceOption(Request request) {
        IdaCall.open(request, state, true);
        JsonArray provinces = new JsonArray();
        for (JsonElement e : catalogArray("provinces")) {
            JsonObject o = new JsonObject();
            o.add("k", e.getAsJsonObject().get("k"));
            o.add("v", e.getAsJsonObject().get("v"));
            provinces.add(o);
        }
        return IdaEnvelope.ok(provinces);
    }

    /** The cities of the province whose "k" is the id sent. */
    Reply cityOption(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        int id = Params.integer(call.params, "id", -1);
        for (JsonElement e : catalogArray("provinces")) {
            if (e.getAsJsonObject().get("k").getAsInt() == id) {
                return IdaEnvelope.ok(e.getAsJsonObject().get("list"));
            }
        }
        return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "没有此省份");
    }

    /** The proof template of a type (1 salesman, 3 manager) filled with fyc/fyp/number: its address here. */
    Reply templateDown(Request request) {
        IdaCall call = user(request);
        String number = Params.str(call.params, "number");
        if (Params.str(call.params, "fyc") == null || number == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请填写业绩");
        }
        return IdaEnvelope.ok(new com.google.gson.JsonPrimitive(server.idaBaseUrl() + "stub/template?type=" + Params.integer(call.params, "type", 0)
                + "&fyc=" + Params.str(call.params, "fyc") + "&fyp=" + Params.str(call.params, "fyp") + "&number=" + number));
    }

    /** The blank template of a type, to look at. */
    Reply templateShow(Request request) {
        IdaCall call = user(request);
        return IdaEnvelope.ok(new com.google.gson.JsonPrimitive(server.idaBaseUrl() + "stub/template?type=" + Params.integer(call.params, "type", 0)));
    }

    /** The template itself: a text page with the values of its address filled in. */
    Reply template(Request request) {
        String text = "IDA proof template " + request.query("type") + ": FYC " + request.query("fyc") + ", FYP "
                + request.query("fyp") + ", policies " + request.query("number");
        return Reply.bytes("text/plain; charset=utf-8", text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * The application order: saved user data, and the caller's held applications (saveStandards)
     * with their prize's name, currency and fee; payStatus 1 only after State.markPaid.
     */
    synchronized Reply applicationOrder(Request request) {
        IdaCall call = user(request);
        JsonObject data = new JsonObject();
        JsonElement userData = store(call).get("userData");
        data.add("user", userData == null ? JsonNull.INSTANCE : userData.deepCopy());
        JsonArray applications = new JsonArray();
        JsonObject held = store(call).has("standards") ? store(call).getAsJsonObject("standards") : new JsonObject();
        for (Map.Entry<String, JsonElement> e : held.entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject().deepCopy();
            JsonObject prize = standard(a.get("prizeType").getAsInt() == 1 ? "salesmanList" : "managerList", a.get("prizeId").getAsInt());
            a.add("prizeName", prize.get("prizeName"));
            JsonObject currency = new JsonObject();
            currency.add("currencyCode", prize.get("symbol"));
            currency.add("symbol", prize.get("symbol"));
            a.add("currency", currency);
            JsonObject fee = new JsonObject();
            fee.add("prizeId", prize.get("prizeId"));
            fee.add("fee", prize.get("fee"));
            a.add("idaApplicationFee", fee);
            a.addProperty("payStatus", state.isPaid(applicationKey(call.user.id)) ? 1 : 0);
            a.addProperty("submissionStatus", state.isPaid(applicationKey(call.user.id)) ? 1 : 0);
            if (store(call).has("offlinePay")) {
                a.add("payType", store(call).getAsJsonObject("offlinePay").get("payType"));
            }
            applications.add(a);
        }
        data.add("applicationList", applications);
        return IdaEnvelope.ok(data);
    }

    /** Params: type (comma-separated), areaId. The questionnaires of those types for that area, their address here. */
    Reply questionnaires(Request request) {
        IdaCall call = user(request);
        List<String> types = Arrays.asList(String.valueOf(Params.str(call.params, "type")).split(","));
        JsonArray out = new JsonArray();
        for (JsonElement e : catalogArray("questionnaires")) {
            JsonObject q = e.getAsJsonObject();
            if (types.contains(q.get("type").getAsString()) && q.get("areaId").getAsInt() == Params.integer(call.params, "areaId", -1)) {
                JsonObject url = q.getAsJsonObject("url");
                url.addProperty("url", server.idaBaseUrl() + url.get("url").getAsString());
                out.add(q);
            }
        }
        return IdaEnvelope.ok(out);
    }

    /** GET stub/questionnaire?id=: the questionnaire's page. */
    Reply questionnairePage(Request request) {
        for (JsonElement e : catalogArray("questionnaires")) {
            JsonObject q = e.getAsJsonObject();
            if (String.valueOf(q.get("id").getAsInt()).equals(request.query("id"))) {
                return page(q.get("subtitle").getAsString(), "");
            }
        }
        return new Reply(404, "text/html; charset=utf-8", new byte[0]);
    }

    /** Params: id. The hundred-person team page of that id; "404" if none. */
    Reply team100Index(Request request) {
        IdaCall call = user(request);
        JsonObject team = catalog().getAsJsonObject("team100");
        if (team.get("id").getAsInt() != Params.integer(call.params, "id", -1)) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "没有找到");
        }
        return IdaEnvelope.ok(team.deepCopy());
    }

    /** The meeting of a ticket (orderId*100+unit, or the id of a transfer received); -1 if none. */
    private int meetingOfTicket(int ticketId) {
        for (JsonObject t : allTransfers()) {
            if (t.get("id").getAsInt() == ticketId) {
                ticketId = Params.integer(t, "ticketId", -1);
            }
        }
        for (JsonObject u : users.values()) {
            JsonObject order = u.has("ticketOrders") ? findById(u.getAsJsonArray("ticketOrders"), ticketId / 100) : null;
            if (order != null) {
                return order.get("meetingId").getAsInt();
            }
        }
        return -1;
    }

    /** Params: ciTicketId. The transfer agreement (DivisonBean) of that ticket's meeting; "404" if none. */
    synchronized Reply ticketAgreement(Request request) {
        IdaCall call = user(request);
        int meetingId = meetingOfTicket(Params.integer(call.params, "ciTicketId", -1));
        JsonElement agreement = catalog().getAsJsonObject("agreements").get("transfer-" + meetingId);
        if (agreement == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "门票不存在");
        }
        JsonObject data = new JsonObject();
        data.addProperty("meetingId", meetingId);
        data.add("assignmentAgreementTitle", agreement.getAsJsonObject().get("title"));
        data.add("assignmentAgreementHighlightTitle", agreement.getAsJsonObject().get("title"));
        data.addProperty("assignmentAgreementUrl", server.idaBaseUrl() + "stub/agreement?name=transfer-" + meetingId);
        return IdaEnvelope.ok(data);
    }

    /** GET stub/agreement?name=: the seed agreement of that name as a page. */
    Reply agreementPage(Request request) {
        JsonElement agreement = catalog().getAsJsonObject("agreements").get(String.valueOf(request.query("name")));
        if (agreement == null) {
            return new Reply(404, "text/html; charset=utf-8", new byte[0]);
        }
        return page(agreement.getAsJsonObject().get("title").getAsString(), agreement.getAsJsonObject().get("content").getAsString());
    }

    /** GET stub/pay?order=&payType=: the order's pay page, unpaid until State.markPaid. */
    Reply payPage(Request request) {
        String order = String.valueOf(request.query("order"));
        return page("order " + order.substring(order.indexOf(':') + 1) + ", pay type " + request.query("payType"), state.isPaid(order) ? "paid" : "unpaid");
    }

    /** GET stub/transfer?randomCode=: the transfer's page, its ticket and status. */
    synchronized Reply transferPage(Request request) {
        JsonObject t = transferByCode(String.valueOf(request.query("randomCode")));
        if (t == null) {
            return new Reply(404, "text/html; charset=utf-8", new byte[0]);
        }
        return page(t.has("ticketName") ? t.get("ticketName").getAsString() : "", "randomCode " + t.get("randomCode").getAsString()
                + ", status " + t.get("transferStatus").getAsInt());
    }

    private static Reply page(String title, String body) {
        String html = "<html><body><h1>" + title + "</h1><p>" + body + "</p></body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---- challenge ------------------------------------------------------------------------------

    synchronized Reply challenge(Request request) {
        IdaCall call = user(request);
        JsonObject store = store(call);
        JsonObject c = store.has("challenge") ? store.getAsJsonObject("challenge").deepCopy() : new JsonObject();
        c.addProperty("isChallenge", store.has("challenge") ? 1 : 0);
        c.addProperty("userId", call.user.id);
        return IdaEnvelope.ok(c);
    }

    synchronized Reply saveChallenge(Request request) {
        IdaCall call = user(request);
        if (Params.str(call.params, "signaturePicture") == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请签名");
        }
        JsonObject store = store(call);
        JsonObject c = store.has("challenge") ? store.getAsJsonObject("challenge") : new JsonObject();
        merge(c, call.params);
        store.add("challenge", c);
        return IdaEnvelope.ok("ok");
    }

    // ---- member area -----------------------------------------------------------------------------

    /** Captains of the team whose detail has the id sent. */
    Reply captains(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        int id = Params.integer(call.params, "id", -1);
        for (JsonElement e : catalogArray("team100Details")) {
            JsonObject team = e.getAsJsonObject();
            if (team.get("id").getAsInt() == id) {
                return IdaEnvelope.ok(team.has("captainList") ? team.get("captainList") : new JsonArray());
            }
        }
        return IdaEnvelope.ok(new JsonArray());
    }

    // ---- public welfare --------------------------------------------------------------------------
    // Open to everyone (a live token is still checked). Each list entry names its project bar by
    // "configId"; lists come newest first (by createTime / showTime).

    /** The project bars (CommonWealBarBean), in seed order. */
    Reply welfareBars(Request request) {
        IdaCall.open(request, state);
        return IdaEnvelope.ok(catalogArray("welfareBars"));
    }

    private JsonObject welfareBar(int id) {
        for (JsonElement e : catalogArray("welfareBars")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The entries of one project bar, newest first. */
    private JsonArray ofProject(String key, int configId) {
        java.util.List<JsonObject> list = new java.util.ArrayList<>();
        for (JsonElement e : catalogArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("configId") && o.get("configId").getAsInt() == configId) {
                list.add(o);
            }
        }
        list.sort((a, b) -> Long.compare(time(b), time(a)));
        JsonArray out = new JsonArray();
        list.forEach(out::add);
        return out;
    }

    private static long time(JsonObject o) {
        JsonElement t = o.has("showTime") ? o.get("showTime") : o.get("createTime");
        return t == null || t.isJsonNull() ? 0 : Long.parseLong(t.getAsString());
    }

    private static JsonArray first(JsonArray all, int n) {
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(n, all.size()); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static JsonObject paged(JsonArray all, JsonObject params) {
        int pageNum = Math.max(1, Params.integer(params, "pageNum", 1));
        int pageSize = Math.max(1, Params.integer(params, "pageSize", 10));
        JsonArray records = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            records.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", all.size());
        data.addProperty("pages", (all.size() + pageSize - 1) / pageSize);
        data.addProperty("current", pageNum);
        data.addProperty("size", pageSize);
        return data;
    }

    /** One page of a project's list; the project id comes in the param named idKey. */
    Reply welfarePage(Request request, String key, String idKey) {
        IdaCall call = IdaCall.open(request, state);
        return IdaEnvelope.ok(paged(ofProject(key, Params.integer(call.params, idKey, -1)), call.params));
    }

    /** A project's page: its bar as config, slides, and the first entries of each of its lists. */
    Reply welfareIndex(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int id = Params.integer(call.params, "id", -1);
        JsonObject bar = welfareBar(id);
        if (bar == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "没有找到");
        }
        JsonObject data = new JsonObject();
        data.add("config", bar);
        JsonElement currency = catalog().getAsJsonObject("welfareIndex").get("currency");
        data.add("currency", currency == null ? JsonNull.INSTANCE : currency.deepCopy());
        data.add("slideShowList", ofProject("welfareSlides", id));
        data.add("timelineList", first(ofProject("welfareTimeline", id), 3));
        data.add("ambassadorList", first(ofProject("welfareAmbassadors", id), 4));
        data.add("albumList", first(ofProject("welfareAlbums", id), 4));
        data.add("articleList", first(ofProject("welfareArticles", id), 3));
        data.add("videoList", new JsonArray());
        return IdaEnvelope.ok(data);
    }

    private static int year(JsonObject album) {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        c.setTimeInMillis(time(album));
        return c.get(java.util.Calendar.YEAR);
    }

    /** The years a project's albums were shown in, newest first. */
    Reply welfareAlbumYears(Request request) {
        IdaCall call = IdaCall.open(request, state);
        JsonArray years = new JsonArray();
        java.util.Set<Integer> seen = new java.util.HashSet<>();
        for (JsonElement e : ofProject("welfareAlbums", Params.integer(call.params, "id", -1))) {
            int y = year(e.getAsJsonObject());
            if (seen.add(y)) {
                years.add(y);
            }
        }
        return IdaEnvelope.ok(years);
    }

    /** A project's albums of the year sent, paged. */
    Reply welfareAlbums(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int year = Params.integer(call.params, "year", -1);
        JsonArray ofYear = new JsonArray();
        for (JsonElement e : ofProject("welfareAlbums", Params.integer(call.params, "id", -1))) {
            if (year(e.getAsJsonObject()) == year) {
                ofYear.add(e);
            }
        }
        return IdaEnvelope.ok(paged(ofYear, call.params));
    }

    /** The donation wall of a project: its bar, with the wall's shown entries paged. */
    Reply welfareWall(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int configId = Params.integer(call.params, "configId", -1);
        JsonObject bar = welfareBar(configId);
        if (bar == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "没有找到");
        }
        JsonArray shown = new JsonArray();
        for (JsonElement e : ofProject("welfareWall", configId)) {
            if (Params.integer(e.getAsJsonObject(), "showFlag", 1) == 1) {
                shown.add(e);
            }
        }
        JsonObject data = new JsonObject();
        data.add("commonwealConfig", bar);
        data.add("commonwealWall", paged(shown, call.params));
        return IdaEnvelope.ok(data);
    }

    // ---- F1: companies, uploads -------------------------------------------------------------------

    /** CompanyMoudle list {k, v} of the companies of "areaId" whose name holds "companyName". */
    Reply companies(Request request) {
        IdaCall call = user(request);
        int areaId = Params.integer(call.params, "areaId", -1);
        String name = Params.str(call.params, "companyName");
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogArray("companies")) {
            JsonObject company = e.getAsJsonObject();
            if (company.get("areaId").getAsInt() != areaId) continue;
            if (name != null && !name.isEmpty() && !company.get("v").getAsString().contains(name)) continue;
            company.remove("areaId");
            list.add(company);
        }
        return IdaEnvelope.ok(list);
    }

    /** Keeps the caller's Base64 image ("data:...;base64," prefix) under "path"; answers its URL. */
    synchronized Reply uploadBase64(Request request) {
        IdaCall call = user(request);
        String data = Params.str(call.params, "base64");
        int comma = data == null ? -1 : data.indexOf(";base64,");
        byte[] bytes;
        try {
            bytes = comma < 0 ? null : java.util.Base64.getMimeDecoder().decode(data.substring(comma + 8));
        } catch (IllegalArgumentException e) {
            bytes = null;
        }
        if (bytes == null || bytes.length == 0) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "图片格式错误");
        }
        String path = Params.str(call.params, "path");
        String url = StubServer.STATIC + "upload/" + (path == null || path.isEmpty() ? "headers" : path) + "/" + (nextId++)
                + (data.startsWith("data:image/png") ? ".png" : ".jpg");
        JsonObject upload = new JsonObject();
        upload.addProperty("url", url);
        upload.addProperty("bytes", bytes.length);
        array(call, "uploads").add(upload);
        return IdaEnvelope.ok(url);
    }

    /** ApplyHomeModel: this year's division (application window), the caller's saved user data and orders. */
    synchronized Reply applyHome(Request request) {
        IdaCall call = user(request);
        JsonObject data = new JsonObject();
        data.add("division", catalog().has("applyDivision") ? catalog().get("applyDivision").deepCopy() : JsonNull.INSTANCE);
        JsonElement userData = store(call).get("userData");
        data.add("user", userData == null ? JsonNull.INSTANCE : userData.deepCopy());
        data.add("idaOrder", array(call, "idaOrders").deepCopy());
        return IdaEnvelope.ok(data);
    }

    // ---- instory tickets and orders -------------------------------------------------------

    /** The catalog entries of key whose "userId" is the caller's, with the pay status of orders. */
    Reply instoryOwn(Request request, String key) {
        InstoryCall call = InstoryCall.open(request, state, true);
        JsonArray out = new JsonArray();
        for (JsonElement e : catalogArray(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("userId").getAsInt() == call.user.id) {
                if (o.has("orderNumber")) {
                    o.addProperty("payStatus", state.isPaid(orderKey(o.get("id").getAsInt())) ? 1 : 0);
                }
                out.add(o);
            }
        }
        return InstoryEnvelope.ok(out);
    }

    /** One of the caller's orders, its id sent under the blank key; paid only after State.markPaid. */
    Reply instoryOrderDetail(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        int id = Params.integer(call.params, "", -1);
        for (JsonElement e : catalogArray("instoryOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("id").getAsInt() == id && o.get("userId").getAsInt() == call.user.id) {
                boolean paid = state.isPaid(orderKey(id));
                o.addProperty("title", o.get("ticketName").getAsString());
                o.addProperty("payStatus", paid ? 1 : 0);
                o.addProperty("paidName", paid ? "已付款" : "待付款");
                o.addProperty("code", o.get("orderNumber").getAsString());
                return InstoryEnvelope.ok(o);
            }
        }
        return InstoryEnvelope.error(InstoryEnvelope.NOT_FOUND, "订单不存在");
    }

    // ---- my tickets -----------------------------------------------------------------------

    /**
     * One ticket per unit of each paid order (id = order id * 100 + unit); a ticket the caller
     * has put up for transfer (a transfer naming it as "ticketId") is no longer listed.
     */
    synchronized Reply ticketsNotHeld(Request request) {
        IdaCall call = user(request);
        java.util.Set<Integer> transferred = new java.util.HashSet<>();
        for (JsonElement e : array(call, "transfers")) {
            transferred.add(Params.integer(e.getAsJsonObject(), "ticketId", -1));
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : array(call, "ticketOrders")) {
            JsonObject order = e.getAsJsonObject();
            int orderId = order.get("id").getAsInt();
            if (!state.isPaid(orderKey(orderId))) {
                continue;
            }
            for (int unit = 1; unit <= order.get("quantity").getAsInt(); unit++) {
                int id = orderId * 100 + unit;
                if (transferred.contains(id)) {
                    continue;
                }
                JsonObject ticket = new JsonObject();
                ticket.addProperty("id", id);
                ticket.addProperty("ticketId", id);
                ticket.addProperty("meetingId", order.get("meetingId").getAsInt());
                ticket.addProperty("ticketName", order.get("ticketName").getAsString());
                ticket.addProperty("title", order.get("ticketName").getAsString());
                ticket.addProperty("serialNumber", order.get("ticketCode").getAsString() + "-" + unit);
                ticket.addProperty("transferType", 1);
                out.add(ticket);
            }
        }
        return IdaEnvelope.ok(out);
    }

    /** The tickets the caller received by transfer (status 3). */
    synchronized Reply ticketsHeld(Request request) {
        IdaCall call = user(request);
        JsonArray out = new JsonArray();
        for (JsonObject t : allTransfers()) {
            if (t.has("toUserInfoId") && t.get("toUserInfoId").getAsInt() == call.user.id) {
                JsonObject ticket = new JsonObject();
                ticket.addProperty("id", t.get("id").getAsInt());
                ticket.addProperty("ticketId", Params.integer(t, "ticketId", 0));
                ticket.addProperty("ticketName", t.has("ticketName") ? t.get("ticketName").getAsString() : "");
                ticket.addProperty("serialNumber", t.get("randomCode").getAsString());
                ticket.addProperty("transferFlag", 3);
                out.add(ticket);
            }
        }
        return IdaEnvelope.ok(out);
    }

    /** The registration QR data: the caller's paid ticket of the meeting; "404" without one. */
    synchronized Reply registrationTicket(Request request) {
        IdaCall call = user(request);
        int meetingId = Params.integer(call.params, "meetingId", 0);
        for (JsonElement e : array(call, "ticketOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("meetingId").getAsInt() == meetingId && state.isPaid(orderKey(order.get("id").getAsInt()))) {
                JsonObject info = new JsonObject();
                info.addProperty("id", order.get("id").getAsInt());
                info.addProperty("randomCode", order.get("ticketCode").getAsString());
                info.addProperty("chineseName", call.user.nickName);
                info.addProperty("memberNum", String.valueOf(call.user.idaNumber));
                info.addProperty("checkInFlag", 0);
                return IdaEnvelope.ok(info);
            }
        }
        return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "没有此会议的门票");
    }

    /** The meeting's itinerary dates for a caller holding a paid ticket of it; no dates otherwise. */
    synchronized Reply itinerary(Request request) {
        IdaCall call = user(request);
        int meetingId = Params.integer(call.params, "meetingId", 0);
        JsonObject data = catalog().has("itinerary") ? catalog().getAsJsonObject("itinerary").deepCopy() : new JsonObject();
        boolean holds = false;
        for (JsonElement e : array(call, "ticketOrders")) {
            JsonObject order = e.getAsJsonObject();
            holds |= order.get("meetingId").getAsInt() == meetingId && state.isPaid(orderKey(order.get("id").getAsInt()));
        }
        if (!holds || !data.has("dateList")) {
            data.add("dateList", new JsonArray());
        }
        return IdaEnvelope.ok(data);
    }

    // ---- F1 (wave 4): application standards ---------------------------------------------------

    /** The prize of the standards catalog list KEY whose prizeId is ID, or null. */
    private JsonObject standard(String key, int id) {
        JsonElement all = catalog().has("applyStandards") ? catalog().getAsJsonObject("applyStandards").get(key) : null;
        if (all != null && all.isJsonArray()) {
            for (JsonElement e : all.getAsJsonArray()) {
                if (e.getAsJsonObject().get("prizeId").getAsInt() == id) {
                    return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * Saves the chosen salesman (prizeType 1) and/or manager (prizeType 2) standard; 0 clears it.
     * A prizeId outside the catalog is refused. Answers {list: the held applications, user}; the
     * applicant's own fyc/fyp/fycNumber come from applicationStandard/update.
     */
    synchronized Reply saveStandards(Request request) {
        IdaCall call = user(request);
        JsonObject store = store(call);
        JsonObject held = store.has("standards") ? store.getAsJsonObject("standards") : new JsonObject();
        String[][] kinds = {{"idaSalesmanStandard", "salesmanList", "1"}, {"idaManagerStandard", "managerList", "2"}};
        for (String[] kind : kinds) {
            if (!call.params.has(kind[0])) {
                continue;
            }
            int prizeId = Params.integer(call.params, kind[0], 0);
            JsonObject prize = standard(kind[1], prizeId);
            if (prizeId != 0 && prize == null) {
                return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "没有此奖项");
            }
            if (prizeId == 0) {
                held.remove(kind[2]);
            } else {
                JsonObject application = held.has(kind[2]) ? held.getAsJsonObject(kind[2]) : new JsonObject();
                if (!application.has("id")) {
                    application.addProperty("id", nextId++);
                }
                application.addProperty("userId", call.user.id);
                application.addProperty("prizeType", Integer.parseInt(kind[2]));
                application.addProperty("prizeId", prizeId);
                // The year's standards of the kind, as the proof steps read them.
                application.add(kind[1], catalog().getAsJsonObject("applyStandards").get(kind[1]).deepCopy());
                application.addProperty("applicationStatus", 0);
                held.add(kind[2], application);
            }
        }
        store.add("standards", held);
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonElement> e : held.entrySet()) {
            list.add(e.getValue().deepCopy());
        }
        data.add("list", list);
        JsonElement userData = store.get("userData");
        data.add("user", userData == null ? JsonNull.INSTANCE : userData.deepCopy());
        return IdaEnvelope.ok(data);
    }

    /** The caller's suit sizes; before the first save an empty record (no sizes, unit 0). */
    synchronized Reply suit(Request request) {
        IdaCall call = user(request);
        JsonElement e = store(call).get("suit");
        JsonObject suit = e == null ? new JsonObject() : e.getAsJsonObject().deepCopy();
        if (e == null) {
            suit.addProperty("unitType", 0);
        }
        return IdaEnvelope.ok(suit);
    }

    /** Saves the caller's suit sizes; the app reads the answer as a string, so none is sent. */
    synchronized Reply saveSuit(Request request) {
        saveSingle(request, "suit");
        return IdaEnvelope.ok(null);
    }

    /**
     * One ticket of the caller: a unit of a paid order (id orderId*100+unit) not transferred away,
     * or a transfer received; "404" otherwise.
     */
    synchronized Reply ticketDetail(Request request) {
        IdaCall call = user(request);
        int ticketId = Params.integer(call.params, "ticketId", -1);
        JsonObject detail = new JsonObject();
        for (JsonElement e : array(call, "transfers")) {
            if (Params.integer(e.getAsJsonObject(), "ticketId", -1) == ticketId) {
                return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "门票不存在");
            }
        }
        for (JsonElement e : array(call, "ticketOrders")) {
            JsonObject order = e.getAsJsonObject();
            int orderId = order.get("id").getAsInt();
            if (ticketId / 100 == orderId && ticketId % 100 >= 1 && ticketId % 100 <= order.get("quantity").getAsInt()
                    && state.isPaid(orderKey(orderId))) {
                detail.addProperty("title", order.get("ticketName").getAsString());
                detail.addProperty("randomCode", order.get("ticketCode").getAsString() + "-" + ticketId % 100);
            }
        }
        for (JsonObject t : allTransfers()) {
            if (t.get("id").getAsInt() == ticketId && Params.integer(t, "toUserInfoId", -1) == call.user.id) {
                detail.addProperty("title", t.has("ticketName") ? t.get("ticketName").getAsString() : "");
                detail.addProperty("randomCode", t.get("randomCode").getAsString());
            }
        }
        if (!detail.has("randomCode")) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "门票不存在");
        }
        detail.addProperty("id", ticketId);
        detail.addProperty("identityName", "嘉宾");
        detail.addProperty("memberNum", String.valueOf(call.user.idaNumber));
        JsonObject attendee = new JsonObject();
        attendee.addProperty("chineseName", call.user.nickName);
        detail.add("appUserInfo", attendee);
        return IdaEnvelope.ok(detail);
    }

    /**
     * The caller's transfer application of a ticket ("id" = its ticketId); with none yet, a new
     * one (id 0) carrying the caller's saved attendee data as the copy to send.
     */
    synchronized Reply transferOfTicket(Request request) {
        IdaCall call = user(request);
        int ticketId = Params.integer(call.params, "id", -1);
        for (JsonElement e : array(call, "transfers")) {
            if (Params.integer(e.getAsJsonObject(), "ticketId", -1) == ticketId) {
                return IdaEnvelope.ok(e.deepCopy());
            }
        }
        JsonObject fresh = new JsonObject();
        fresh.addProperty("id", 0);
        fresh.addProperty("transferType", 0);
        JsonElement attendee = store(call).get("userData");
        if (attendee != null) {
            fresh.add("fromAppUserInfoTemp", attendee.deepCopy());
        }
        return IdaEnvelope.ok(fresh);
    }

    // ---- F1: member area --------------------------------------------------------------------------

    private JsonArray memberCatalog(String key) {
        JsonElement e = catalog().getAsJsonObject("memberArea").get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray().deepCopy();
    }

    private Reply memberCatalogList(Request request, String key) {
        user(request);
        return IdaEnvelope.ok(memberCatalog(key));
    }

    /** The seeded member with this mobile, or null. */
    private JsonObject memberByMobile(String mobile) {
        for (JsonElement e : memberCatalog("members")) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The caller's member record: the one bound by SMS code, else the one with the caller's mobile. */
    private synchronized JsonObject memberOf(IdaCall call) {
        JsonElement bound = store(call).get("memberMobile");
        return memberByMobile(bound != null ? bound.getAsString() : call.user.mobile);
    }

    /** The member's prizes of a meeting. */
    private static JsonArray prizesOf(JsonObject member, int meetingId) {
        JsonArray out = new JsonArray();
        if (member != null) {
            for (JsonElement e : member.getAsJsonArray("prizes")) {
                if (e.getAsJsonObject().get("meetingId").getAsInt() == meetingId) {
                    out.add(e);
                }
            }
        }
        return out;
    }

    /**
     * Param meetingId. The caller's member info with "list" = its prizes of that meeting (a
     * non-member gets only the account's name and no prizes); prizesOnly answers the list alone.
     */
    Reply memberInfo(Request request, boolean prizesOnly) {
        IdaCall call = user(request);
        JsonObject member = memberOf(call);
        JsonArray prizes = prizesOf(member, Params.integer(call.params, "meetingId", 0));
        if (prizesOnly) {
            return IdaEnvelope.ok(prizes);
        }
        JsonObject info = new JsonObject();
        if (member == null) {
            info.addProperty("chineseName", call.user.nickName);
        } else {
            info = member.getAsJsonObject("info").deepCopy();
            info.addProperty("id", member.get("id").getAsInt());
        }
        info.add("list", prizes);
        return IdaEnvelope.ok(info);
    }

    /** Param meetingId: the entries of the member-area catalog key with that meetingId. */
    Reply ofMeeting(Request request, String key) {
        IdaCall call = user(request);
        int meetingId = Params.integer(call.params, "meetingId", 0);
        int type = Params.integer(call.params, "type", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : memberCatalog(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("meetingId").getAsInt() == meetingId && (!o.has("type") || o.get("type").getAsInt() == type)) {
                out.add(absolutePdfs(o));
            }
        }
        return IdaEnvelope.ok(out);
    }

    /** A copy of E whose seed PDF paths ("static/NAME.pdf", see StubServer) are absolute URLs on this server. */
    private JsonElement absolutePdfs(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            e.getAsJsonArray().forEach(item -> out.add(absolutePdfs(item)));
            return out;
        }
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(field -> out.add(field.getKey(), absolutePdfs(field.getValue())));
            return out;
        }
        String value = e.isJsonPrimitive() ? e.getAsString() : "";
        return value.startsWith(StubServer.STATIC) && value.endsWith(".pdf") ? new com.google.gson.JsonPrimitive(server.baseUrl() + value) : e;
    }

    /** Params memberCode, meetingId: that member's photos at that meeting (none for an unknown code). */
    Reply scenePhotos(Request request) {
        IdaCall call = user(request);
        String code = Params.str(call.params, "memberCode");
        for (JsonElement e : memberCatalog("members")) {
            JsonObject member = e.getAsJsonObject();
            JsonObject photos = member.getAsJsonObject("photos");
            if (member.getAsJsonObject("info").get("memberNum").getAsString().equals(code) && photos != null) {
                JsonElement list = photos.get(String.valueOf(Params.integer(call.params, "meetingId", 0)));
                return IdaEnvelope.ok(list == null ? new JsonArray() : list);
            }
        }
        return IdaEnvelope.ok(new JsonArray());
    }

    /**
     * Params id (template), type. The template's layers with "{name}" and "{photo}" filled from the
     * caller's member record (its name and own photo); "901" when the caller has no prize at the
     * template's meeting.
     */
    Reply honorPicture(Request request) {
        IdaCall call = user(request);
        int id = Params.integer(call.params, "id", -1);
        JsonObject member = memberOf(call);
        JsonArray layers = new JsonArray();
        for (JsonElement e : memberCatalog("formworkLayers")) {
            JsonObject layer = e.getAsJsonObject();
            if (layer.get("formworkId").getAsInt() != id) continue;
            if (prizesOf(member, layer.get("meetingId").getAsInt()).size() == 0) {
                return IdaEnvelope.error("901", "不是会员");
            }
            JsonObject info = member.getAsJsonObject("info");
            for (String field : new String[]{"content", "imageUrl"}) {
                if (layer.has(field)) {
                    String value = layer.get(field).getAsString()
                            .replace("{name}", info.get("chineseName").getAsString())
                            .replace("{photo}", info.get("profilePicture").getAsString());
                    layer.addProperty(field, value.startsWith(StubServer.STATIC) ? server.baseUrl() + value : value);
                }
            }
            layers.add(layer);
        }
        return IdaEnvelope.ok(layers);
    }

    /**
     * Params mobile, code, telephoneCode: with the code last sent to that mobile, binds the seeded
     * member of that mobile to the caller; "400" for a wrong code, "1002" for no such member.
     */
    Reply bindMemberByCode(Request request) {
        IdaCall call = user(request);
        String mobile = Params.str(call.params, "mobile");
        SentCode sent = mobile == null ? null : state.openCode("ida", SentCode.SMS, Params.str(call.params, "telephoneCode"), mobile);
        boolean right = sent != null && state.now() < sent.expiresAt && sent.code.equals(Params.str(call.params, "code"));
        if (sent != null) {
            state.markTried(sent, right);
        }
        if (!right) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "验证码错误");
        }
        if (memberByMobile(mobile) == null) {
            return IdaEnvelope.error("1002", "未找到会员信息");
        }
        synchronized (this) {
            store(call).addProperty("memberMobile", mobile);
        }
        return IdaEnvelope.ok(null);
    }

    /** Params id (team), pageSize, pageNum: a page of the team's photos as {records: [{id, picture}], total}. */
    Reply teamPhotos(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int id = Params.integer(call.params, "id", -1);
        int size = Params.integer(call.params, "pageSize", 10);
        int from = (Params.integer(call.params, "pageNum", 1) - 1) * size;
        JsonArray photos = new JsonArray();
        for (JsonElement e : catalogArray("team100Details")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                photos = e.getAsJsonObject().getAsJsonArray("photoList");
            }
        }
        JsonObject page = new JsonObject();
        JsonArray records = new JsonArray();
        for (int i = from; i < photos.size() && i < from + size; i++) {
            JsonObject photo = new JsonObject();
            photo.addProperty("id", i + 1);
            photo.add("picture", photos.get(i));
            records.add(photo);
        }
        page.add("records", records);
        page.addProperty("total", String.valueOf(photos.size()));
        return IdaEnvelope.ok(page);
    }
}
