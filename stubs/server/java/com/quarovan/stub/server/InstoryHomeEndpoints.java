// Stand-in for the app's HTTP server (not the real one): instory home feed, meeting list, messages, version, daily sign-in poster, weekly share report, option lists.
package com.quarovan.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * The instory paths behind MainActivity and its home tab (HomeRecommendFragment, MeetingFragment,
 * MessageCenterActivity), the sign-in / weekly report / share guide pop-ups, the version check
 * and the option lists MainActivity stores in UserDataStore. The catalog comes from seed.json
 * "instoryHome". Kept here per user: the messages read (agentMessage/queryData marks the rows it
 * returns as read) and the days signed in (agentPosterDaily/share signs today in). Days and weeks
 * are counted in Asia/Shanghai time.
 */
public class InstoryHomeEndpoints {

    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");

    private final State state;
    private final StubServer server;
    private final Map<Integer, Set<String>> readMessages = new HashMap<>();
    private final Map<Integer, TreeSet<LocalDate>> signIns = new HashMap<>();
    /** The latest app version answered by sys/getAppLastVersion; null means no newer one. */
    private JsonObject latestVersion;

    public InstoryHomeEndpoints(State state, StubServer server) {
        this.state = state;
        this.server = server;
        JsonElement v = catalog().get("version");
        latestVersion = v != null && v.isJsonObject() ? v.getAsJsonObject().deepCopy() : null;
    }

    void register(StubServer server) {
        server.parts.put(getClass(), this);
        String p = StubServer.INSTORY;
        server.route("POST", p + "index/firstScreen", this::firstScreen);
        server.route("POST", p + "index/latelyUp", this::latelyUp);
        server.route("POST", p + "index/foot", this::foot);
        server.route("POST", p + "index/meeting", this::meeting);
        server.route("POST", p + "agentMessage/queryUnreadMessage", this::unreadCount);
        server.route("POST", p + "agentMessage/queryData", this::queryMessages);
        server.route("POST", p + "sys/getAppLastVersion", this::lastVersion);
        server.route("POST", p + "agentPosterDaily/openScreen", this::dailyPoster);
        server.route("POST", p + "agentPosterDaily/share", this::signIn);
        server.route("POST", p + "share/queryLastWeek", this::lastWeekBulletin);
        server.route("POST", p + "share/newBulletin", this::newBulletin);
        server.route("POST", p + "option/dict/single/1", this::dictOptions);
        server.route("POST", p + "option/company", r -> { InstoryCall.open(r, state); return InstoryEnvelope.ok(array("companies")); });
        server.route("POST", p + "option/provinceCityMultiOption", this::provinceCities);
    }

    /** For tests: the version the server offers next (null: the app is up to date). */
    public synchronized void setLatestVersion(JsonObject version) {
        latestVersion = version == null ? null : version.deepCopy();
    }

    // ---- home feed ----

    /** FirstScreenModel: banners, area buttons, the newest message title, the caller's learning history and sign-in streak. */
    Reply firstScreen(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        int userId = call.user.id;
        JsonObject data = new JsonObject();
        data.addProperty("dailyNum", streak(userId));
        List<JsonObject> messages = messagesOf(userId);
        if (!messages.isEmpty()) {
            JsonObject message = new JsonObject();
            message.add("title", messages.get(0).get("title"));
            data.add("message", message);
        }
        JsonArray banners = array("banners");
        for (JsonElement e : banners) {
            JsonObject banner = e.getAsJsonObject();
            banner.addProperty("img", absolute(str(banner, "img")));
            if (banner.has("skipFormat") && banner.getAsJsonObject("skipFormat").has("data")) {
                JsonObject target = banner.getAsJsonObject("skipFormat").getAsJsonObject("data");
                target.addProperty("url", absolute(str(target, "url")));
            }
        }
        data.add("banner", banners);
        data.add("button", array("buttons"));
        data.add("learningHistories", server.part(InstoryMediaEndpoints.class).learned(userId));
        return InstoryEnvelope.ok(data);
    }

    /**
     * SecondScreenModel: the newest courses, audio albums (the media paths' "albums") and videos (latelyLimit
     * each); a video newer than newDays days has newFlag 1.
     */
    Reply latelyUp(Request request) {
        InstoryCall.open(request, state);
        int limit = catalog().has("latelyLimit") ? catalog().get("latelyLimit").getAsInt() : 4;
        long newMillis = (catalog().has("newDays") ? catalog().get("newDays").getAsLong() : 7) * 24 * 3600 * 1000L;
        long now = state.now();
        JsonObject data = new JsonObject();
        data.add("globals", newest(array("courses"), limit));
        JsonArray albums = new JsonArray();
        for (JsonElement e : state.seed().media.getAsJsonArray("albums")) {
            JsonObject album = new JsonObject();
            for (String key : new String[]{"id", "thumbImg", "title", "introduce", "readNum", "createTime"}) {
                album.add(key, e.getAsJsonObject().get(key));
            }
            albums.add(album);
        }
        data.add("latelyAudioAlbums", newest(albums, limit));
        JsonArray videos = newest(array("videos"), limit);
        for (JsonElement e : videos) {
            JsonObject video = e.getAsJsonObject();
            long created = video.has("createTime") ? video.get("createTime").getAsLong() : 0;
            video.addProperty("newFlag", created <= now && now - created < newMillis ? 1 : 0);
        }
        data.add("latelyVideos", videos);
        return InstoryEnvelope.ok(data);
    }

    /** FooterPageModel: quotations, video knowledge categories, audio columns (the media paths' album categories) and the book mall. */
    Reply foot(Request request) {
        InstoryCall.open(request, state);
        JsonObject data = new JsonObject();
        JsonArray quotations = array("quotations");
        for (JsonElement e : quotations) {
            e.getAsJsonObject().addProperty("img", absolute(str(e.getAsJsonObject(), "img")));
        }
        data.add("anas", quotations);
        data.add("videoCategories", array("videoCategories"));
        JsonArray columns = new JsonArray();
        for (JsonElement e : state.seed().media.getAsJsonArray("albumCategories")) {
            JsonObject column = new JsonObject();
            column.add("id", e.getAsJsonObject().get("id"));
            column.add("title", e.getAsJsonObject().get("name"));
            columns.add(column);
        }
        data.add("audioAlbumCategories", columns);
        data.add("bookMalls", array("bookMalls"));
        return InstoryEnvelope.ok(data);
    }

    /** HomeMeetingRespModel: meetings newest first, and their titles as the navigation tabs. */
    Reply meeting(Request request) {
        InstoryCall.open(request, state);
        List<JsonObject> meetings = objects(array("meetings"));
        meetings.sort(Comparator.comparingLong((JsonObject m) -> m.has("beginTime") ? m.get("beginTime").getAsLong() : 0).reversed());
        JsonArray list = new JsonArray();
        JsonArray navigations = new JsonArray();
        for (JsonObject m : meetings) {
            list.add(m);
            navigations.add(str(m, "title"));
        }
        JsonObject data = new JsonObject();
        data.add("meetings", list);
        data.add("navigations", navigations);
        return InstoryEnvelope.ok(data);
    }

    // ---- message center ----

    /** The caller's messages (its own and those for all, userId 0), newest first. */
    private List<JsonObject> messagesOf(int userId) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : objects(array("messages"))) {
            int owner = m.has("userId") ? m.get("userId").getAsInt() : 0;
            if (owner == 0 || owner == userId) {
                mine.add(m);
            }
        }
        mine.sort(Comparator.comparingLong((JsonObject m) -> m.has("beginTime") ? m.get("beginTime").getAsLong() : 0).reversed());
        return mine;
    }

    Reply unreadCount(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        int unread = 0;
        synchronized (this) {
            Set<String> read = readMessages.getOrDefault(call.user.id, new HashSet<>());
            for (JsonObject m : messagesOf(call.user.id)) {
                if (!read.contains(str(m, "id"))) {
                    unread++;
                }
            }
        }
        return InstoryEnvelope.ok(unread);
    }

    /** MessageListModel of page pageNo (from 1) of pageSize rows; each row carries its read status from before this call, then is marked read. */
    Reply queryMessages(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        int pageNo = Math.max(1, Params.integer(call.params, "pageNo", 1));
        int pageSize = Params.integer(call.params, "pageSize", 10);
        if (pageSize <= 0) {
            pageSize = 10;
        }
        List<JsonObject> all = messagesOf(call.user.id);
        JsonArray rows = new JsonArray();
        synchronized (this) {
            Set<String> read = readMessages.computeIfAbsent(call.user.id, k -> new HashSet<>());
            int from = (pageNo - 1) * pageSize;
            for (int i = from; i < Math.min(all.size(), from + pageSize); i++) {
                JsonObject row = all.get(i);
                row.remove("userId");
                String id = str(row, "id");
                row.addProperty("readStatus", read.contains(id) ? 1 : 0);
                rows.add(row);
                read.add(id);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageNo", pageNo);
        data.addProperty("pageSize", pageSize);
        data.addProperty("totalRows", all.size());
        data.addProperty("totalPage", (all.size() + pageSize - 1) / pageSize);
        data.add("rows", rows);
        return InstoryEnvelope.ok(data);
    }

    // ---- version ----

    /**
     * VersionModel of the latest version (appUrl made absolute), or {match: 1} when there is none or
     * it is not newer than the app version the caller's login reported.
     */
    Reply lastVersion(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        JsonObject data;
        synchronized (this) {
            data = latestVersion == null ? new JsonObject() : latestVersion.deepCopy();
        }
        if (!data.has("version") || !newer(str(data, "version"), call.user == null ? null : call.user.appVersion)) {
            data.addProperty("match", 1);
        } else {
            data.addProperty("match", 0);
            data.addProperty("appUrl", absolute(str(data, "appUrl")));
        }
        return InstoryEnvelope.ok(data);
    }

    /** Whether dotted version A is newer than B ("5.0.10" after "5.0.9"); any version is newer than none. */
    static boolean newer(String a, String b) {
        if (b == null) {
            return true;
        }
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) {
                return d > 0;
            }
        }
        return false;
    }

    // ---- daily sign-in poster ----

    private LocalDate today() {
        return Instant.ofEpochMilli(state.now()).atZone(ZONE).toLocalDate();
    }

    /** Consecutive days signed in, ending today (or yesterday when today is not signed yet). */
    private synchronized int streak(int userId) {
        TreeSet<LocalDate> days = signIns.getOrDefault(userId, new TreeSet<>());
        LocalDate day = today();
        if (!days.contains(day)) {
            day = day.minusDays(1);
        }
        int count = 0;
        while (days.contains(day)) {
            count++;
            day = day.minusDays(1);
        }
        return count;
    }

    /**
     * PosterSignModel of today's poster of CONTENT_TYPE (0: any; the posters take turns by day), with
     * dailyFlag 1 once the caller signed in today.
     */
    private JsonObject todayPoster(int userId, int contentType) {
        JsonArray posters = new JsonArray();
        for (JsonObject p : objects(array("dailyPosters"))) {
            if (contentType == 0 || p.get("contentType").getAsInt() == contentType) {
                posters.add(p);
            }
        }
        JsonObject poster = posters.size() == 0 ? new JsonObject()
                : posters.get((int) Math.floorMod(today().toEpochDay(), (long) posters.size())).getAsJsonObject();
        poster.addProperty("posterDailyImg", absolute(str(poster, "posterDailyImg")));
        boolean signed;
        synchronized (this) {
            signed = signIns.getOrDefault(userId, new TreeSet<>()).contains(today());
        }
        poster.addProperty("dailyFlag", signed ? 1 : 0);
        poster.addProperty("days", streak(userId));
        return poster;
    }

    Reply dailyPoster(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        return InstoryEnvelope.ok(todayPoster(call.user.id, Params.integer(call.params, "contentType", 0)));
    }

    /** Sharing today's poster signs the caller in for today; answers the poster as it now stands. */
    Reply signIn(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        synchronized (this) {
            signIns.computeIfAbsent(call.user.id, k -> new TreeSet<>()).add(today());
        }
        return InstoryEnvelope.ok(todayPoster(call.user.id, 0));
    }

    // ---- weekly share report ----

    /** Monday of the week before this one. */
    private LocalDate lastWeekStart() {
        return today().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)).minusWeeks(1);
    }

    private String weekKey(LocalDate monday) {
        return monday.get(IsoFields.WEEK_BASED_YEAR) + "-" + monday.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR);
    }

    /**
     * BulletinDataModel of last week (Monday to Sunday) for the caller; counts are strings. Shares are
     * those the app recorded (share/onRecord), views and comments the seed's ("0" if none).
     */
    Reply lastWeekBulletin(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        JsonElement e = object("weeklyShares").get(String.valueOf(call.user.id));
        JsonObject stats = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        LocalDate monday = lastWeekStart();
        long from = monday.atStartOfDay(ZONE).toInstant().toEpochMilli();
        long to = monday.plusWeeks(1).atStartOfDay(ZONE).toInstant().toEpochMilli();
        List<JsonObject> shares = server.part(ShareWebEndpoints.class).sharesOf(call.user.id);
        long lastWeekShares = shares.stream().filter(s -> s.get("time").getAsLong() >= from && s.get("time").getAsLong() < to).count();
        int signedDays;
        synchronized (this) {
            signedDays = signIns.getOrDefault(call.user.id, new TreeSet<>()).size();
        }
        JsonObject data = new JsonObject();
        data.addProperty("name", str(stats, "name"));
        data.addProperty("memberName", str(stats, "memberName"));
        data.addProperty("headImg", absolute(str(stats, "headImg")));
        data.addProperty("designation", str(stats, "designation"));
        data.addProperty("beginTime", from);
        data.addProperty("endTime", to - 1);
        data.addProperty("totalDays", String.valueOf(signedDays));
        data.addProperty("lastPv", count(stats, "pv"));
        data.addProperty("lastUv", count(stats, "uv"));
        data.addProperty("lastShareNum", String.valueOf(lastWeekShares));
        data.addProperty("lastCommentNum", count(stats, "comments"));
        data.addProperty("totalPv", count(stats, "pv"));
        data.addProperty("totalShares", String.valueOf(shares.size()));
        data.addProperty("totalCommentNum", count(stats, "comments"));
        return InstoryEnvelope.ok(data);
    }

    /** NewBulletinModel: the week key of the newest report (last week) and its icon. */
    Reply newBulletin(Request request) {
        InstoryCall.open(request, state, true);
        JsonObject data = new JsonObject();
        data.addProperty("week", weekKey(lastWeekStart()));
        data.addProperty("icon", absolute(catalog().has("bulletinIcon") ? catalog().get("bulletinIcon").getAsString() : null));
        return InstoryEnvelope.ok(data);
    }

    // ---- option lists ----

    /**
     * The OptionModel list named by param (country, documentype, countryCode...); [] for an unknown
     * one.
     */
    Reply dictOptions(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        String param = Params.str(call.params, "param");
        if (param == null) {
            throw InstoryEnvelope.refuse(InstoryEnvelope.BAD_REQUEST, "param 不能为空");
        }
        JsonElement e = object("options").get(param);
        return InstoryEnvelope.ok(e != null && e.isJsonArray() ? e.deepCopy() : new JsonArray());
    }

    /** Provinces (with their cities) of areaId; all of them when areaId is absent or 0. */
    Reply provinceCities(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        int areaId = Params.integer(call.params, "areaId", 0);
        JsonArray list = new JsonArray();
        for (JsonObject p : objects(array("provinceCities"))) {
            if (areaId == 0 || (p.has("areaId") && p.get("areaId").getAsInt() == areaId)) {
                list.add(p);
            }
        }
        return InstoryEnvelope.ok(list);
    }

    // ---- helpers ----

    private JsonObject catalog() {
        return state.seed().instoryHome;
    }

    private JsonArray array(String key) {
        JsonElement e = catalog().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private JsonObject object(String key) {
        JsonElement e = catalog().get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The limit entries with the latest createTime, newest first. */
    private static JsonArray newest(JsonArray array, int limit) {
        List<JsonObject> list = objects(array);
        list.sort(Comparator.comparingLong((JsonObject o) -> o.has("createTime") ? o.get("createTime").getAsLong() : 0).reversed());
        JsonArray out = new JsonArray();
        for (int i = 0; i < Math.min(limit, list.size()); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String count(JsonObject stats, String key) {
        return stats.has(key) ? String.valueOf(stats.get(key).getAsLong()) : "0";
    }

    private String absolute(String url) {
        if (url == null || url.isEmpty() || url.contains("://")) {
            return url;
        }
        return server.baseUrl() + (url.startsWith("/") ? url.substring(1) : url);
    }
}
