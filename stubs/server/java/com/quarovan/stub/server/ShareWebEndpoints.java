// Stand-in for the app's HTTP server (not the real one): notes, posters, shares, article reprint, customer leads, mall login and the pages the app opens on its own server.
package com.quarovan.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The instory share and web paths. Kept per user: notes (agentNote/*), the posters shared or
 * saved (agentPoster/shareAndSave), articles reprinted (agentReprintArticle/*), every share
 * recorded (share/onRecord and the sync / share-and-save calls) and the customer visits
 * (seed "visits" plus {@link #addVisit}). Shares and visits feed share/queryData and the
 * customer/statistics/* answers. Catalog: seed.json "shareWeb". Params the app sends under the
 * blank key "" (note id, article id, customer id) are read from "".
 * <p>
 * Pages: share/query gives the share base URL {@code <server>/h5/#/}; the app then opens
 * h5/note/ID/ and h5/article/ID/ (registered when the note or article is made) and the mall page
 * static/mall/index.html that weimob-mall login hands out.
 * agentPosterDaily/daily answers what InstoryHomeEndpoints' agentPosterDaily/openScreen answers
 * (that class keeps the sign-ins; agentPosterDaily/share and share/queryLastWeek are its).
 */
public class ShareWebEndpoints {

    public static final String PAGES = "h5/";
    public static final String MALL_PAGE = StubServer.STATIC + "mall/index.html";

    /** Source types of shares and visits, as the app's share calls pass them. */
    public static final int SOURCE_NOTE = 5;
    public static final int SOURCE_ARTICLE = 7;

    private final State state;
    private final StubServer server;
    private long nextId = 1000;

    private final Map<Integer, List<JsonObject>> notes = new HashMap<>();
    private final Map<Integer, List<JsonObject>> articles = new HashMap<>();
    private final Map<Integer, List<JsonObject>> savedPosters = new HashMap<>();
    /** Per user: {platformType, sourceType, sourceId, img, title, time}. */
    private final Map<Integer, List<JsonObject>> shares = new HashMap<>();
    /** Per user: ClueListModel rows (customer visits), newest first. */
    private final Map<Integer, List<JsonObject>> visits = new HashMap<>();
    /** Per user: visits not yet listed by customer/statistics/agentEvent. */
    private final Map<Integer, Integer> unseen = new HashMap<>();
    private final Map<String, Long> mallTickets = new LinkedHashMap<>();

    public ShareWebEndpoints(State state, StubServer server) {
        this.state = state;
        this.server = server;
        for (JsonElement e : array("visits")) {
            JsonObject v = e.getAsJsonObject();
            addVisit(v.get("userId").getAsInt(), str(v, "customerId"), v.get("sourceType").getAsInt(),
                    str(v, "sourceId"), str(v, "title"), v.has("viewDuration") ? v.get("viewDuration").getAsInt() : 0);
        }
    }

    void register(StubServer server) {
        server.parts.put(getClass(), this);
        String p = StubServer.INSTORY;
        server.route("POST", p + "agentNote/list", this::noteList);
        server.route("POST", p + "agentNote/saveOrUpdate", this::noteSave);
        server.route("POST", p + "agentNote/preview", this::notePreview);
        server.route("POST", p + "agentNote/delete", this::noteDelete);
        server.route("POST", p + "agentNote/lighten", this::noteLighten);
        server.route("POST", p + "agentNote/syncDynamic", r -> syncDynamic(r, SOURCE_NOTE));
        server.route("POST", p + "agentInfo/queryAgentCardInfo", this::cardInfo);
        server.route("POST", p + "agentPoster/list", this::posterList);
        server.route("POST", p + "agentPoster/refreshContent", r -> posterPart(r, "posterContents"));
        server.route("POST", p + "agentPoster/refreshPic", r -> posterPart(r, "posterPics"));
        server.route("POST", p + "agentPoster/shareAndSave", this::posterShareAndSave);
        server.route("POST", p + "agentPosterDaily/daily",
                r -> server.dispatch(new Request(r.method(), p + "agentPosterDaily/openScreen", null, headers(r), r.remoteIp(),
                        r.bodyText().getBytes(StandardCharsets.UTF_8))));
        server.route("POST", p + "share/query", this::shareQuery);
        server.route("POST", p + "share/queryData", this::shareData);
        server.route("POST", p + "share/onRecord", this::recordShare);
        server.route("POST", p + "agentReprintArticle/reprint", this::reprint);
        server.route("POST", p + "agentReprintArticle/qrcodePoster", this::reprintPoster);
        server.route("POST", p + "agentReprintArticle/syncDynamic", r -> syncDynamic(r, SOURCE_ARTICLE));
        String c = p + "customer/statistics/";
        server.route("POST", c + "agentStatisticsRedDot", this::redDot);
        server.route("POST", c + "agentStatistics", r -> statistics(r, "agent"));
        server.route("POST", c + "sourceStatistics", r -> statistics(r, "source"));
        server.route("POST", c + "customerStatistics", r -> statistics(r, "customer"));
        server.route("POST", c + "agentEvent", r -> events(r, "agent"));
        server.route("POST", c + "sourceEvent", r -> events(r, "source"));
        server.route("POST", c + "customerEvent", r -> events(r, "customer"));
        server.route("POST", p + "weimob-mall/weimob/api/eduUser/login", this::mallLogin);
        server.route("GET", MALL_PAGE, r -> page("商城", "<p>mall</p>"));
    }

    // ---- notes ----

    private synchronized List<JsonObject> notesOf(int userId) {
        return notes.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private synchronized JsonObject note(int userId, long id) {
        for (JsonObject n : notesOf(userId)) {
            if (n.get("id").getAsLong() == id) {
                return n;
            }
        }
        throw InstoryEnvelope.refuse(InstoryEnvelope.NOT_FOUND, "笔记不存在");
    }

    private static long id(JsonObject params) {
        String id = Params.str(params, "", "id", "sourceId");
        if (id == null) {
            throw InstoryEnvelope.refuse(InstoryEnvelope.BAD_REQUEST, "缺少 id");
        }
        return (long) Double.parseDouble(id);
    }

    /** NoteModel: lightenFlag 1 lists the lit notes only, 0 all; newest first; count is the rows of that filter. */
    Reply noteList(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        int lighten = Params.integer(call.params, "lightenFlag", 0);
        int pageNo = Math.max(1, Params.integer(call.params, "pageNo", 1));
        int pageSize = Math.max(1, Params.integer(call.params, "pageSize", 10));
        List<JsonObject> rows = new ArrayList<>();
        synchronized (this) {
            for (JsonObject n : notesOf(call.user.id)) {
                if (lighten == 0 || n.get("productionFlag").getAsInt() > 0) {
                    rows.add(0, n);
                }
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) {
            data.add(entity(rows.get(i)));
        }
        JsonObject model = new JsonObject();
        model.addProperty("lightenFlag", lighten);
        model.addProperty("count", rows.size());
        model.addProperty("pageNo", pageNo);
        model.addProperty("pageSize", pageSize);
        model.add("data", data);
        return InstoryEnvelope.ok(model);
    }

    private static JsonObject entity(JsonObject note) {
        JsonObject e = new JsonObject();
        for (String key : new String[]{"id", "title", "productionFlag", "updateTime"}) {
            e.add(key, note.get(key));
        }
        return e;
    }

    /** A note id in "" updates that note, none adds one; the body (richText) must not be empty. */
    Reply noteSave(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String richText = Params.str(call.params, "richText");
        if (richText == null) {
            throw InstoryEnvelope.refuse(InstoryEnvelope.BAD_REQUEST, "内容不能为空");
        }
        JsonObject note;
        synchronized (this) {
            if (Params.str(call.params, "") != null) {
                note = note(call.user.id, id(call.params));
            } else {
                note = new JsonObject();
                note.addProperty("id", ++nextId);
                note.addProperty("productionFlag", 0);
                note.addProperty("dynamicFlag", 0);
                notesOf(call.user.id).add(note);
                registerPage("note/" + note.get("id").getAsLong() + "/", call.user.id, note);
            }
            for (String key : new String[]{"title", "summary", "coverImg", "richText"}) {
                String value = Params.str(call.params, key);
                note.addProperty(key, value == null ? "" : value);
            }
            note.addProperty("updateTime", state.now());
        }
        return InstoryEnvelope.ok(entity(note));
    }

    /** NotePreviewModel: the note's body, its share state and page URL. */
    Reply notePreview(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        JsonObject note = note(call.user.id, id(call.params));
        JsonObject content = new JsonObject();
        content.add("agentNoteId", note.get("id"));
        content.add("content", note.get("richText"));
        JsonObject model = new JsonObject();
        model.addProperty("id", note.get("id").getAsString());
        model.add("dynamicFlag", note.get("dynamicFlag"));
        model.addProperty("url", server.baseUrl() + PAGES + "note/" + note.get("id").getAsLong() + "/");
        model.add("content", content);
        return InstoryEnvelope.ok(model);
    }

    Reply noteDelete(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        synchronized (this) {
            notesOf(call.user.id).remove(note(call.user.id, id(call.params)));
        }
        return InstoryEnvelope.ok(null);
    }

    /** Sets the note's productionFlag (1 lit, 0 not). */
    Reply noteLighten(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        synchronized (this) {
            JsonObject note = note(call.user.id, id(call.params));
            note.addProperty("productionFlag", Params.integer(call.params, "productionFlag", 0));
            note.addProperty("updateTime", state.now());
        }
        return InstoryEnvelope.ok(null);
    }

    /** A poster of a note or an article was shared: it is kept as that source's dynamic and counted as a share. */
    Reply syncDynamic(Request request, int sourceType) {
        InstoryCall call = InstoryCall.open(request, state, true);
        long sourceId = (long) Double.parseDouble(require(call.params, "sourceId"));
        String img = require(call.params, "img");
        synchronized (this) {
            JsonObject source = sourceType == SOURCE_NOTE ? note(call.user.id, sourceId) : article(call.user.id, sourceId);
            source.addProperty("dynamicFlag", 1);
            source.addProperty("dynamicImg", img);
            addShare(call.user.id, 0, sourceType, String.valueOf(sourceId), img, str(source, "title"));
        }
        return InstoryEnvelope.ok(null);
    }

    /** CardInfoModel of the caller, from seed "cards" by user id. */
    Reply cardInfo(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        JsonObject card = card(call.user);
        JsonObject model = new JsonObject();
        model.add("name", card.get("name"));
        model.add("content", card.get("position"));
        model.add("headImg", card.get("img"));
        model.addProperty("realNameFlag", call.user.realNameFlag);
        return InstoryEnvelope.ok(model);
    }

    private JsonObject card(Seed.InstoryUser user) {
        JsonElement card = object("cards").get(String.valueOf(user.id));
        JsonObject c = card != null && card.isJsonObject() ? card.getAsJsonObject().deepCopy() : new JsonObject();
        c.addProperty("img", absolute(str(c, "img")));
        return c;
    }

    // ---- posters ----

    /** The poster catalog (PosterListModel list). */
    Reply posterList(Request request) {
        InstoryCall.open(request, state, true);
        return InstoryEnvelope.ok(withImages(array("posters")));
    }

    /** Contents or pictures of one theme (themeId), PosterListModel list. */
    Reply posterPart(Request request, String key) {
        InstoryCall call = InstoryCall.open(request, state, true);
        int themeId = Params.integer(call.params, "themeId", -1);
        JsonArray out = new JsonArray();
        for (JsonElement e : array(key)) {
            if (e.getAsJsonObject().get("themeId").getAsInt() == themeId) {
                out.add(e);
            }
        }
        return InstoryEnvelope.ok(withImages(out));
    }

    /** Saves the shared poster (img uploaded by the app) and counts a share of its content. */
    Reply posterShareAndSave(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String img = require(call.params, "img");
        JsonObject poster = new JsonObject();
        synchronized (this) {
            poster.addProperty("id", (int) ++nextId);
            poster.addProperty("posterType", Params.integer(call.params, "posterType", 1));
            poster.addProperty("contentId", Params.integer(call.params, "posterContentId", 0));
            poster.addProperty("img", img);
            poster.addProperty("dynamicFlag", Params.integer(call.params, "dynamicFlag", 0));
            savedPosters.computeIfAbsent(call.user.id, k -> new ArrayList<>()).add(poster);
            addShare(call.user.id, 0, 1, poster.get("id").getAsString(), img, null);
        }
        return InstoryEnvelope.ok(poster);
    }

    // ---- shares ----

    private synchronized void addShare(int userId, int platformType, int sourceType, String sourceId, String img, String title) {
        JsonObject share = new JsonObject();
        share.addProperty("platformType", platformType);
        share.addProperty("sourceType", sourceType);
        share.addProperty("sourceId", sourceId);
        share.addProperty("img", img);
        share.addProperty("title", title);
        share.addProperty("time", state.now());
        shares.computeIfAbsent(userId, k -> new ArrayList<>()).add(share);
    }

    /** For tests: the shares recorded for a user, oldest first. */
    public synchronized List<JsonObject> sharesOf(int userId) {
        return new ArrayList<>(shares.getOrDefault(userId, new ArrayList<>()));
    }

    /** A share from the share board: platformType, sourceType, sourceId (optional). */
    Reply recordShare(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        addShare(call.user.id, Params.integer(call.params, "platformType", 0), Params.integer(call.params, "sourceType", 0),
                Params.str(call.params, "sourceId"), null, null);
        return InstoryEnvelope.ok(null);
    }

    /** ShareInfoModel of the caller; url is this server's page base. */
    Reply shareQuery(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        JsonObject card = card(call.user);
        card.addProperty("url", server.baseUrl() + PAGES + "#/");
        card.addProperty("realNameFlag", call.user.realNameFlag);
        card.addProperty("areaId", call.user.areaId);
        return InstoryEnvelope.ok(card);
    }

    /**
     * HomeShareDataModel of this week (Monday 00:00 Asia/Shanghai to now): currentData has the
     * shares (dataType 1), visits (2) and visitors (3) of the week, each with its growth over the
     * week before.
     */
    Reply shareData(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        long weekStart = java.time.Instant.ofEpochMilli(state.now()).atZone(InstoryHomeEndpoints.ZONE).toLocalDate()
                .with(java.time.temporal.TemporalAdjusters.previousOrSame(java.time.DayOfWeek.MONDAY))
                .atStartOfDay(InstoryHomeEndpoints.ZONE).toInstant().toEpochMilli();
        long lastStart = weekStart - 7L * 24 * 3600 * 1000;
        JsonObject card = card(call.user);
        JsonObject data = new JsonObject();
        data.addProperty("beginTime", weekStart);
        data.addProperty("endTime", state.now());
        data.addProperty("bulletinPermission", 1);
        JsonArray buttons = array("brandButtons");
        for (JsonElement e : buttons) {
            e.getAsJsonObject().addProperty("icon", absolute(str(e.getAsJsonObject(), "icon")));
        }
        data.add("button", buttons);
        data.add("name", card.get("name"));
        data.add("headImg", card.get("img"));
        data.add("memberName", card.get("memberName"));
        JsonArray current = new JsonArray();
        synchronized (this) {
            List<JsonObject> s = shares.getOrDefault(call.user.id, new ArrayList<>());
            List<JsonObject> v = visits.getOrDefault(call.user.id, new ArrayList<>());
            current.add(week(1, count(s, "time", weekStart, Long.MAX_VALUE), count(s, "time", lastStart, weekStart)));
            current.add(week(2, count(v, "createTime", weekStart, Long.MAX_VALUE), count(v, "createTime", lastStart, weekStart)));
            current.add(week(3, customers(v, weekStart, Long.MAX_VALUE), customers(v, lastStart, weekStart)));
        }
        data.add("currentData", current);
        return InstoryEnvelope.ok(data);
    }

    private static JsonObject week(int dataType, int now, int before) {
        JsonObject w = new JsonObject();
        w.addProperty("dataType", dataType);
        w.addProperty("num", now);
        w.addProperty("newNum", String.valueOf(now));
        w.addProperty("incr", String.valueOf(now - before));
        return w;
    }

    private static int count(List<JsonObject> rows, String timeKey, long from, long to) {
        int n = 0;
        for (JsonObject r : rows) {
            long t = r.get(timeKey).getAsLong();
            if (t >= from && t < to) {
                n++;
            }
        }
        return n;
    }

    private static int customers(List<JsonObject> rows, long from, long to) {
        java.util.Set<String> ids = new java.util.HashSet<>();
        for (JsonObject r : rows) {
            long t = r.get("createTime").getAsLong();
            if (t >= from && t < to) {
                ids.add(str(r, "customerId"));
            }
        }
        return ids.size();
    }

    // ---- article reprint ----

    private synchronized JsonObject article(int userId, long id) {
        for (JsonObject a : articles.getOrDefault(userId, new ArrayList<>())) {
            if (a.get("id").getAsLong() == id) {
                return a;
            }
        }
        throw InstoryEnvelope.refuse(InstoryEnvelope.NOT_FOUND, "文章不存在");
    }

    /**
     * Reprints the article at url: title, summary, cover and source come from seed
     * "reprintArticles" (this server reaches no outside page); an unknown url is refused.
     */
    Reply reprint(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String url = require(call.params, "url");
        JsonObject found = null;
        for (JsonElement e : array("reprintArticles")) {
            if (url.equals(str(e.getAsJsonObject(), "url"))) {
                found = e.getAsJsonObject();
            }
        }
        if (found == null) {
            throw InstoryEnvelope.refuse(InstoryEnvelope.NOT_FOUND, "无法识别该文章链接");
        }
        JsonObject article = found.deepCopy();
        synchronized (this) {
            long id = ++nextId;
            article.addProperty("id", id);
            article.addProperty("coverImg", absolute(str(article, "coverImg")));
            article.addProperty("urlPrefix", server.baseUrl() + PAGES);
            article.addProperty("appUserShortId", call.user.aid);
            article.addProperty("wxUrl", server.baseUrl() + PAGES + "article/" + id + "/");
            article.addProperty("dynamicFlag", 0);
            articles.computeIfAbsent(call.user.id, k -> new ArrayList<>()).add(article);
            registerPage("article/" + id + "/", call.user.id, article);
        }
        return InstoryEnvelope.ok(article);
    }

    /** ReprintModel of an article this user reprinted (id in ""), for its QR poster. */
    Reply reprintPoster(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        return InstoryEnvelope.ok(article(call.user.id, id(call.params)));
    }

    // ---- customer leads ----

    /** For tests: a customer viewed one of the user's shared sources; returns the event id. */
    public synchronized String addVisit(int userId, String customerId, int sourceType, String sourceId, String title, int viewDuration) {
        JsonObject customer = null;
        for (JsonElement e : array("customers")) {
            if (customerId.equals(str(e.getAsJsonObject(), "id"))) {
                customer = e.getAsJsonObject();
            }
        }
        JsonObject row = new JsonObject();
        String eventId = "E" + (++nextId);
        row.addProperty("eventId", eventId);
        row.addProperty("customerId", customerId);
        row.addProperty("title", title);
        row.addProperty("eventType", 1);
        row.addProperty("sourceType", sourceType);
        row.addProperty("sourceId", sourceId);
        row.addProperty("viewNumber", 1);
        row.addProperty("viewDuration", viewDuration);
        row.addProperty("createTime", state.now());
        row.addProperty("updateTime", state.now());
        if (customer != null) {
            row.add("customer", customer.deepCopy());
        }
        visits.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, row);
        unseen.merge(userId, 1, Integer::sum);
        return eventId;
    }

    /** Visits not yet listed by agentEvent. */
    Reply redDot(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        synchronized (this) {
            return InstoryEnvelope.ok(unseen.getOrDefault(call.user.id, 0));
        }
    }

    private synchronized List<JsonObject> select(int userId, String scope, JsonObject params) {
        List<JsonObject> out = new ArrayList<>();
        String sourceId = Params.str(params, "sourceId");
        int sourceType = Params.integer(params, "sourceType", -1);
        String customerId = Params.str(params, "customerId", "");
        for (JsonObject v : visits.getOrDefault(userId, new ArrayList<>())) {
            boolean match = "agent".equals(scope)
                    || ("source".equals(scope) && String.valueOf(sourceId).equals(str(v, "sourceId")) && sourceType == v.get("sourceType").getAsInt())
                    || ("customer".equals(scope) && String.valueOf(customerId).equals(str(v, "customerId")));
            if (match) {
                out.add(v);
            }
        }
        return out;
    }

    /** ClueStatisticsModel over the agent's, one source's or one customer's visits and shares. */
    Reply statistics(Request request, String scope) {
        InstoryCall call = InstoryCall.open(request, state, true);
        List<JsonObject> rows = select(call.user.id, scope, call.params);
        long dayStart = state.now() - 24L * 3600 * 1000;
        int shareTimes = 0;
        int shareToday = 0;
        String sourceId = Params.str(call.params, "sourceId");
        for (JsonObject s : sharesOf(call.user.id)) {
            if ("agent".equals(scope) || ("source".equals(scope) && String.valueOf(sourceId).equals(str(s, "sourceId")))) {
                shareTimes++;
                shareToday += s.get("time").getAsLong() >= dayStart ? 1 : 0;
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("pv", rows.size());
        m.addProperty("uv", customers(rows, 0, Long.MAX_VALUE));
        m.addProperty("viewCount", rows.size());
        m.addProperty("pageCount", rows.size());
        m.addProperty("shareTimes", shareTimes);
        m.addProperty("pvIncrement", count(rows, "createTime", dayStart, Long.MAX_VALUE));
        m.addProperty("uvIncrement", customers(rows, dayStart, Long.MAX_VALUE));
        m.addProperty("shareIncrement", shareToday);
        JsonArray relation = new JsonArray();
        if ("customer".equals(scope) && !rows.isEmpty() && rows.get(0).has("customer")) {
            relation.add(rows.get(0).get("customer"));
        }
        m.add("relationWay", relation);
        return InstoryEnvelope.ok(m);
    }

    /** ClueListModel page of the visits in scope, newest first; agentEvent clears the red dot. */
    Reply events(Request request, String scope) {
        InstoryCall call = InstoryCall.open(request, state, true);
        List<JsonObject> rows = select(call.user.id, scope, call.params);
        int pageNo = Math.max(1, Params.integer(call.params, "pageNo", 1));
        int pageSize = Math.max(1, Params.integer(call.params, "pageSize", 10));
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < Math.min(rows.size(), pageNo * pageSize); i++) {
            page.add(rows.get(i).deepCopy());
        }
        if ("agent".equals(scope)) {
            synchronized (this) {
                unseen.remove(call.user.id);
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("pageNo", pageNo);
        m.addProperty("pageSize", pageSize);
        m.addProperty("totalRows", rows.size());
        m.addProperty("totalPage", (rows.size() + pageSize - 1) / pageSize);
        m.add("rows", page);
        return InstoryEnvelope.ok(m);
    }

    // ---- mall ----

    /** WmLoginModel: a fresh ticket for the logged-in caller, valid for seed "mallTicketSeconds" (default 7200). */
    Reply mallLogin(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        int expire = catalog().has("mallTicketSeconds") ? catalog().get("mallTicketSeconds").getAsInt() : 7200;
        String ticket = state.randomText(24);
        synchronized (this) {
            mallTickets.put(ticket, state.now() + expire * 1000L);
        }
        JsonObject m = new JsonObject();
        m.addProperty("url", server.baseUrl() + MALL_PAGE);
        m.addProperty("clientId", str(catalog(), "mallClientId"));
        m.addProperty("appTicket", ticket);
        m.addProperty("expire", expire);
        return InstoryEnvelope.ok(m);
    }

    /** For tests: whether a mall ticket was handed out and has not expired. */
    public synchronized boolean mallTicketValid(String ticket) {
        Long until = mallTickets.get(ticket);
        return until != null && until > state.now();
    }

    // ---- pages ----

    private void registerPage(String path, int userId, JsonObject source) {
        server.route("GET", PAGES + path, r -> {
            synchronized (this) {
                if (!notesOf(userId).contains(source) && !articles.getOrDefault(userId, new ArrayList<>()).contains(source)) {
                    return new Reply(404, "text/html; charset=utf-8", new byte[0]);
                }
                String body = source.has("richText") ? str(source, "richText")
                        : "<p>" + escape(str(source, "summary")) + "</p>";
                return page(escape(str(source, "title")), body);
            }
        });
    }

    private static Reply page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return Reply.bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static String escape(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---- helpers ----

    private static Map<String, List<String>> headers(Request r) {
        Map<String, List<String>> h = new HashMap<>();
        for (String name : new String[]{"token", "Authorization", "sessionId", "signature"}) {
            String v = r.firstHeader(name);
            if (v != null) {
                h.put(name, java.util.Collections.singletonList(v));
            }
        }
        return h;
    }

    private static String require(JsonObject params, String key) {
        String v = Params.str(params, key);
        if (v == null) {
            throw InstoryEnvelope.refuse(InstoryEnvelope.BAD_REQUEST, "缺少 " + key);
        }
        return v;
    }

    private JsonArray withImages(JsonArray rows) {
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("img")) {
                o.addProperty("img", absolute(str(o, "img")));
            }
        }
        return rows;
    }

    private JsonObject catalog() {
        return state.seed().shareWeb;
    }

    private JsonArray array(String key) {
        JsonElement e = catalog().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private JsonObject object(String key) {
        JsonElement e = catalog().get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private String absolute(String url) {
        if (url == null || url.isEmpty() || url.contains("://")) {
            return url;
        }
        return server.baseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }
}
