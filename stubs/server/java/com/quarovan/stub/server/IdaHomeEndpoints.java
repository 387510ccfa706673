// Stand-in for the app's HTTP server (not the real one): ida home, articles, version, meetings, agenda, lecturers, albums, consultation, soundbites, course selection, World Academy.
package com.quarovan.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * The ida Service paths behind MenuActivity's home tab, the meeting tab (HuaDaFragment and the
 * screens it opens), course selection and World Academy. The catalog comes from seed.json
 * "idaHome"; lists are filtered by the ids the app sends (meetingId, tagId, areaId, albumId...).
 * Kept here per user: the courses selected (shown as checked by v1/course/getCourse, and counted
 * off courseRemaining), the member binding, the college check-in, the chosen college lecturer
 * and the yearly forms.
 */
public class IdaHomeEndpoints {

    /** No matching member number / member record. */
    public static final String NOT_MATCHED = "1002";
    /** Outside the selection window, or no seat left. */
    public static final String NOT_ALLOWED = "1003";

    /** No ticket of the meeting bound to the user (v1/ticket/bind). */
    public static final String NO_TICKET_BOUND = "903";

    private final State state;
    private StubServer server;
    private final Map<Integer, Set<Integer>> selectedCourses = new HashMap<>();
    private final Map<Integer, JsonObject> memberBinds = new HashMap<>();
    private final Map<Integer, Set<Integer>> checkIns = new HashMap<>();
    private final Map<Integer, Integer> chosenLecturer = new HashMap<>();
    /** userId -> the yearly forms (QuestionnaireListModel fields), by form id. */
    private final Map<Integer, Map<Integer, JsonObject>> forms = new HashMap<>();
    private int lastFormId;

    public IdaHomeEndpoints(State state) {
        this.state = state;
    }

    void register(StubServer server) {
        String p = StubServer.IDA;
        this.server = server;
        server.route("POST", p + "v1/home/getConfig", r -> value(r, "homeConfig"));
        server.route("POST", p + "v1/home/getModule", this::homeModules);
        server.route("POST", p + "v1/audio/audioList", this::homeAudios);
        server.route("POST", p + "v1/tag/list", r -> value(r, "tags"));
        server.route("POST", p + "v1/article/message", r -> value(r, "articleMessages"));
        server.route("POST", p + "v1/article/oldMessage", this::articlesByTag);
        server.route("GET", p + "v1/theme/list", r -> IdaEnvelope.ok(array("themes")));
        server.route("GET", p + "v1/fz-live-popup/getData", this::livePopup);
        server.route("POST", p + "v1/message/list", this::messages);
        server.route("POST", p + "v1/version/getConfig", r -> value(r, "version"));
        server.route("POST", p + "v1/version/latest", this::latestVersion);
        server.route("POST", p + "v1/meeting/list", r -> value(r, "meetings"));
        server.route("POST", p + "v1/meeting/getMeeting", r -> byId(r, "meetings", "meetingId", "id"));
        server.route("POST", p + "v1/meeting/getPageConfig", r -> byKey(r, "meetingPages"));
        server.route("POST", p + "v1/meeting/allSummit", r -> filtered(r, "summits", "meetingId", "meetingId"));
        server.route("POST", p + "v1/agenda/getAgenda", r -> byKey(r, "agendas"));
        // the whole agenda: the app itself looks for the slot running now, else opens the first
        server.route("POST", p + "v1/agenda/getLiveAgenda", r -> byKey(r, "agendas"));
        server.route("POST", p + "v1/agenda/detail", r -> byId(r, "agendaDetails", "id", "id"));
        server.route("POST", p + "v1/lecturer/listByMeeting", this::lecturersByMeeting);
        server.route("POST", p + "v1/lecturer/listBySummit", this::lecturersByArea);
        server.route("POST", p + "v1/area/option/summit", this::lecturerAreas);
        server.route("POST", p + "v1/lecturer/detail", r -> byId(r, "lecturerDetails", "id", "id"));
        server.route("POST", p + "v1/album/listByMeeting", r -> filtered(r, "albumYears", "meetingId", "meetingId"));
        server.route("POST", p + "v1/album/listAlbum", this::albums);
        server.route("POST", p + "v1/album/listSummitAlbum", r -> filtered(r, "summitAlbums", "meetingId", "meetingId"));
        server.route("POST", p + "v1/album/getAlbumById", this::albumPhotos);
        server.route("POST", p + "v1/meetingConsultation/list", r -> filtered(r, "consultations", "meetingId", "meetingId"));
        // one consultation page by id (the application agreement: ApplyUserDataPresenter.getAgreement)
        server.route("POST", p + "v1/meetingConsultation/getById", r -> byId(r, "consultations", "id", "id"));
        server.route("POST", p + "v1/soundbite/list", r -> soundbites(r, false));
        server.route("POST", p + "v1/soundbite/query", r -> soundbites(r, true));
        server.route("POST", p + "v1/course/getCourse", this::getCourse);
        server.route("POST", p + "v1/course/select", this::selectCourses);
        server.route("POST", p + "v1/appUser/member/bind/status", this::bindStatus);
        server.route("POST", p + "v1/appUser/member/bind/manual", r -> bind(r, true));
        server.route("POST", p + "v1/appUser/member/bind/documentNumber", r -> bind(r, false));
        server.route("POST", p + "v1/cia500/college/home/page", r -> college(r, "home"));
        server.route("POST", p + "v1/cia500/honor/page", r -> college(r, "honorHome"));
        server.route("POST", p + "v1/cia500/member/list", this::ciaMembers);
        server.route("POST", p + "v1/cia500/college/identity", this::identity);
        server.route("POST", p + "v1/cia500/college/cia500Checkin", this::checkIn);
        server.route("POST", p + "v1/cia500/college/lecturer/list", this::collegeLecturers);
        server.route("POST", p + "v1/cia500/college/lecturer/detail", this::collegeLecturer);
        server.route("POST", p + "v1/cia500/college/lecturer/select", this::selectLecturer);
        server.route("POST", p + "v1/cia500/college/history", this::history);
        server.route("POST", p + "v1/cia500/college/student/detail", this::studentDetail);
        server.route("POST", p + "v1/cia500/college/form/list", this::formList);
        server.route("POST", p + "v1/cia500/college/form/query", this::formQuery);
        server.route("POST", p + "v1/cia500/college/form/update", this::formUpdate);
    }

    // ---- catalog -------------------------------------------------------------------------------

    private JsonObject catalog() {
        return state.seed().idaHome;
    }

    private JsonElement copy(String key) {
        JsonElement e = catalog().get(key);
        return e == null ? new JsonArray() : e.deepCopy();
    }

    private JsonArray array(String key) {
        JsonElement e = catalog().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static int intOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber() ? e.getAsInt() : 0;
    }

    private static String strOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    private Reply value(Request request, String key) {
        IdaCall.open(request, state);
        return IdaEnvelope.ok(copy(key));
    }

    /**
     * Params: version (the app's, a number). The seed's release; updateStrategy 0 (no update) when
     * the version sent is not older than its latestVersion (both read as numbers).
     */
    private Reply latestVersion(Request request) {
        IdaCall call = IdaCall.open(request, state);
        JsonObject data = copy("version").getAsJsonObject();
        String sent = Params.str(call.params, "version");
        if (sent != null && Double.parseDouble(sent) >= Double.parseDouble(strOf(data, "latestVersion"))) {
            data.addProperty("updateStrategy", 0);
        }
        return IdaEnvelope.ok(data);
    }

    /** The entry of catalog map KEY under the request's meetingId; "404" if none. */
    private Reply byKey(Request request, String key) {
        IdaCall call = IdaCall.open(request, state);
        String meetingId = Params.str(call.params, "meetingId");
        JsonElement map = catalog().get(key);
        JsonElement e = map != null && map.isJsonObject() && meetingId != null ? map.getAsJsonObject().get(meetingId) : null;
        if (e == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "会议不存在: " + meetingId);
        }
        return IdaEnvelope.ok(e.deepCopy());
    }

    /** The item of list KEY whose FIELD equals the request's PARAM; "404" if none. */
    private Reply byId(Request request, String key, String param, String field) {
        IdaCall call = IdaCall.open(request, state);
        int id = Params.integer(call.params, param, -1);
        for (JsonElement e : array(key)) {
            if (intOf(e.getAsJsonObject(), field) == id) {
                return IdaEnvelope.ok(e);
            }
        }
        return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "内容不存在: " + id);
    }

    /** The items of list KEY whose FIELD equals the request's PARAM. */
    private Reply filtered(Request request, String key, String param, String field) {
        IdaCall call = IdaCall.open(request, state);
        int id = Params.integer(call.params, param, -1);
        JsonArray out = new JsonArray();
        for (JsonElement e : array(key)) {
            if (intOf(e.getAsJsonObject(), field) == id) {
                out.add(e);
            }
        }
        return IdaEnvelope.ok(out);
    }

    /** RefreshOrMoreBean: total, size, pages, current, records (pageNum from 1). */
    static JsonObject page(JsonArray all, int pageNum, int pageSize) {
        int size = pageSize <= 0 ? 10 : pageSize;
        int current = Math.max(pageNum, 1);
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < all.size() && i < current * size; i++) {
            records.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total", String.valueOf(all.size()));
        data.addProperty("size", size);
        data.addProperty("pages", String.valueOf((all.size() + size - 1) / size));
        data.addProperty("current", current);
        data.add("records", records);
        return data;
    }

    // ---- home and articles ---------------------------------------------------------------------

    /** The audio module of the home (type 6): the ida audios the media paths serve, in seed order. */
    Reply homeAudios(Request request) {
        IdaCall.open(request, state);
        JsonArray out = new JsonArray();
        for (JsonElement e : state.seed().media.getAsJsonObject("ida").getAsJsonArray("audios")) {
            JsonObject audio = e.getAsJsonObject(), entry = new JsonObject();
            for (String key : new String[] {"id", "title", "picture", "introduction"}) {
                entry.add(key, audio.get(key));
            }
            out.add(entry);
        }
        return IdaEnvelope.ok(out);
    }

    /** Params: barId. The home modules of that bar, in seed order. */
    Reply homeModules(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int barId = Params.integer(call.params, "barId", 0);
        JsonArray out = new JsonArray();
        for (JsonElement e : array("homeModules")) {
            JsonObject module = e.getAsJsonObject().deepCopy();
            if (intOf(module, "barId") == barId) {
                module.remove("barId");
                out.add(module);
            }
        }
        return IdaEnvelope.ok(out);
    }

    /** Params: tagId, pageNum, pageSize. The articles of the tag, a page at a time. */
    Reply articlesByTag(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int tagId = Params.integer(call.params, "tagId", -1);
        JsonArray all = new JsonArray();
        for (JsonElement e : array("articles")) {
            if (intOf(e.getAsJsonObject(), "tagId") == tagId) {
                all.add(e);
            }
        }
        return IdaEnvelope.ok(page(all, Params.integer(call.params, "pageNum", 1), Params.integer(call.params, "pageSize", 10)));
    }

    /**
     * Query: the common params. The live pop-up (ClickActionModule) while its seeded
     * [startTime, endTime] (ms) holds now; otherwise no data.
     */
    Reply livePopup(Request request) {
        JsonElement e = catalog().get("livePopup");
        if (e != null && e.isJsonObject()) {
            JsonObject popup = e.getAsJsonObject();
            long now = state.now();
            if (popup.has("startTime") && popup.has("endTime")
                    && popup.get("startTime").getAsLong() <= now && now <= popup.get("endTime").getAsLong()) {
                return IdaEnvelope.ok(popup.deepCopy());
            }
        }
        return IdaEnvelope.ok(null);
    }

    /**
     * Params: meetingId (absent: the home messages, meetingId 0), pageNum, pageSize.
     * PagingMessageModule of MessageModule, newest first as seeded.
     */
    Reply messages(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int meetingId = Params.integer(call.params, "meetingId", 0);
        JsonArray all = new JsonArray();
        for (JsonElement e : array("messages")) {
            if (intOf(e.getAsJsonObject(), "meetingId") == meetingId) {
                all.add(e);
            }
        }
        return IdaEnvelope.ok(page(all, Params.integer(call.params, "pageNum", 1), Params.integer(call.params, "pageSize", 10)));
    }

    // ---- lecturers, albums, soundbites ---------------------------------------------------------

    /** Params: meetingId. The seeded areas ({k: areaId, v: name}) that have a lecturer in the meeting. */
    Reply lecturerAreas(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int meetingId = Params.integer(call.params, "meetingId", -1);
        Set<Integer> used = new HashSet<>();
        for (JsonElement e : array("lecturers")) {
            if (intOf(e.getAsJsonObject(), "meetingId") == meetingId) {
                used.add(intOf(e.getAsJsonObject(), "areaId"));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : array("areas")) {
            String k = strOf(e.getAsJsonObject(), "k");
            if (k != null && used.contains(Integer.parseInt(k))) {
                out.add(e);
            }
        }
        return IdaEnvelope.ok(out);
    }

    /** Params: meetingId, pageNum, pageSize. LecturerListModule: the page of the meeting's lecturers. */
    Reply lecturersByMeeting(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int meetingId = Params.integer(call.params, "meetingId", -1);
        JsonArray all = new JsonArray();
        for (JsonElement e : array("lecturers")) {
            if (intOf(e.getAsJsonObject(), "meetingId") == meetingId) {
                all.add(e);
            }
        }
        return IdaEnvelope.ok(page(all, Params.integer(call.params, "pageNum", 1), Params.integer(call.params, "pageSize", 10)));
    }

    /**
     * Params: meetingId, areaId (absent: all areas), condition (search text, matched in
     * lecturerName), pageNum, pageSize. LecturerModel: {records}.
     */
    Reply lecturersByArea(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int meetingId = Params.integer(call.params, "meetingId", -1);
        int areaId = Params.integer(call.params, "areaId", 0);
        String text = Params.str(call.params, "condition");
        JsonArray all = new JsonArray();
        for (JsonElement e : array("lecturers")) {
            JsonObject l = e.getAsJsonObject();
            String name = strOf(l, "lecturerName");
            if (intOf(l, "meetingId") == meetingId && (areaId == 0 || intOf(l, "areaId") == areaId)
                    && (text == null || (name != null && name.contains(text)))) {
                all.add(l);
            }
        }
        JsonObject page = page(all, Params.integer(call.params, "pageNum", 1), Params.integer(call.params, "pageSize", 10));
        JsonObject data = new JsonObject();
        data.add("records", page.get("records"));
        return IdaEnvelope.ok(data);
    }

    /**
     * Params: divisionId (a year group or summit), else meetingId. The albums of that division.
     */
    Reply albums(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int division = Params.integer(call.params, "divisionId", Params.integer(call.params, "meetingId", -1));
        JsonArray out = new JsonArray();
        for (JsonElement e : array("albums")) {
            if (intOf(e.getAsJsonObject(), "divisionId") == division) {
                out.add(e);
            }
        }
        return IdaEnvelope.ok(out);
    }

    /**
     * Params: albumId, pageSize, cursor (the index to start at, as the last nextCursor gave it).
     * DetailAlbum: photoList of {thumbnail, url, original}, nextCursor ("EOF" with the page that
     * holds the last photo, and with no photos once the cursor is past it).
     */
    Reply albumPhotos(Request request) {
        IdaCall call = IdaCall.open(request, state);
        String albumId = Params.str(call.params, "albumId");
        JsonElement photos = albumId == null ? null : catalog().getAsJsonObject("albumPhotos").get(albumId);
        if (photos == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "相册不存在: " + albumId);
        }
        JsonArray all = photos.getAsJsonArray();
        // "0" (or none) is the first page; "EOF" stays at the end
        int from = "EOF".equals(Params.str(call.params, "cursor")) ? all.size() : Params.integer(call.params, "cursor", 0);
        int size = Params.integer(call.params, "pageSize", 20);
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < all.size() && list.size() < size; i++) {
            list.add(all.get(i).deepCopy());
        }
        int next = Math.max(from, 0) + list.size();
        JsonObject data = new JsonObject();
        data.add("photoList", list);
        data.addProperty("nextCursor", next >= all.size() ? "EOF" : String.valueOf(next));
        return IdaEnvelope.ok(data);
    }

    /**
     * Params: meetingId, pageNum, pageSize, and for query also areaId (0: all) and condition
     * (matched in title or lecturerName). RefreshOrMoreBean of WonderfulRecord.
     */
    Reply soundbites(Request request, boolean query) {
        IdaCall call = IdaCall.open(request, state);
        int meetingId = Params.integer(call.params, "meetingId", -1);
        int areaId = query ? Params.integer(call.params, "areaId", 0) : 0;
        String text = query ? Params.str(call.params, "condition") : null;
        JsonArray all = new JsonArray();
        for (JsonElement e : array("soundbites")) {
            JsonObject s = e.getAsJsonObject();
            boolean meeting = intOf(s, "meetingId") == meetingId || intOf(s, "divisionId") == meetingId;
            boolean area = areaId == 0 || intOf(s, "areaId") == areaId;
            boolean match = text == null || String.valueOf(strOf(s, "title")).contains(text)
                    || String.valueOf(strOf(s, "lecturerName")).contains(text);
            if (meeting && area && match) {
                all.add(s);
            }
        }
        return IdaEnvelope.ok(page(all, Params.integer(call.params, "pageNum", 1), Params.integer(call.params, "pageSize", 10)));
    }

    // ---- course selection ----------------------------------------------------------------------

    private JsonObject courses(int meetingId) {
        JsonObject map = catalog().getAsJsonObject("courses");
        JsonElement e = map == null ? null : map.get(String.valueOf(meetingId));
        return e == null ? null : e.getAsJsonObject().deepCopy();
    }

    /** Every agenda entry of an AllCourse, by courseId. */
    private static Map<Integer, JsonObject> agendaEntries(JsonObject allCourse) {
        Map<Integer, JsonObject> out = new HashMap<>();
        for (JsonElement d : allCourse.getAsJsonArray("dateList")) {
            for (JsonElement t : d.getAsJsonObject().getAsJsonArray("timeList")) {
                for (JsonElement a : t.getAsJsonObject().getAsJsonArray("agendaList")) {
                    out.put(intOf(a.getAsJsonObject(), "courseId"), a.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** Selections of all users for a course. */
    private synchronized int takenSeats(int courseId) {
        int n = 0;
        for (Set<Integer> s : selectedCourses.values()) {
            if (s.contains(courseId)) {
                n++;
            }
        }
        return n;
    }

    /**
     * Params: meetingId. AllCourse with the user's picks checked, selected set once any is kept,
     * and courseRemaining less the seats taken so far. "404" for a meeting without courses, "903"
     * while the user has no ticket of the meeting bound.
     */
    Reply getCourse(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        int meetingId = Params.integer(call.params, "meetingId", -1);
        JsonObject allCourse = courses(meetingId);
        if (allCourse == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "暂无课程");
        }
        if (!server.part(TicketVerifyEndpoints.class).holds(call.session.userId, meetingId)) {
            return IdaEnvelope.error(NO_TICKET_BOUND, "用户未绑定门票");
        }
        Set<Integer> mine = mine(call.session.userId);
        for (Map.Entry<Integer, JsonObject> e : agendaEntries(allCourse).entrySet()) {
            e.getValue().addProperty("checked", mine.contains(e.getKey()));
            e.getValue().addProperty("courseRemaining", Math.max(0, intOf(e.getValue(), "courseRemaining") - takenSeats(e.getKey())));
        }
        allCourse.addProperty("selected", !mine.isEmpty());
        return IdaEnvelope.ok(allCourse);
    }

    private synchronized Set<Integer> mine(int userId) {
        return new LinkedHashSet<>(selectedCourses.getOrDefault(userId, new LinkedHashSet<>()));
    }

    /**
     * Params: meetingId, timeCourseList (course ids). Replaces the user's picks. Refused ("1003")
     * outside [startTime, endTime] of the meeting's courses, for an unknown course, two courses
     * in one time slot, or a course without a seat left.
     */
    Reply selectCourses(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        int meetingId = Params.integer(call.params, "meetingId", -1);
        JsonObject allCourse = courses(meetingId);
        if (allCourse == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "暂无课程");
        }
        long now = state.now();
        long start = allCourse.has("startTime") ? Long.parseLong(strOf(allCourse, "startTime")) : Long.MIN_VALUE;
        long end = allCourse.has("endTime") ? Long.parseLong(strOf(allCourse, "endTime")) : Long.MAX_VALUE;
        if (now < start || now > end) {
            return IdaEnvelope.error(NOT_ALLOWED, "不在选课时间内");
        }
        JsonElement list = call.params.get("timeCourseList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请选择课程");
        }
        Map<Integer, JsonObject> entries = agendaEntries(allCourse);
        Set<Integer> picks = new LinkedHashSet<>();
        Set<Integer> slots = new HashSet<>();
        synchronized (this) {
            Set<Integer> before = selectedCourses.getOrDefault(call.session.userId, new HashSet<>());
            for (JsonElement e : list.getAsJsonArray()) {
                int courseId = e.getAsInt();
                JsonObject entry = entries.get(courseId);
                if (entry == null) {
                    return IdaEnvelope.error(NOT_ALLOWED, "课程不存在: " + courseId);
                }
                if (!slots.add(intOf(entry, "timeId"))) {
                    return IdaEnvelope.error(NOT_ALLOWED, "同一时段只能选一门课程");
                }
                int left = intOf(entry, "courseRemaining") - takenSeats(courseId) + (before.contains(courseId) ? 1 : 0);
                if (left <= 0) {
                    return IdaEnvelope.error(NOT_ALLOWED, "课程已满: " + entry.get("title"));
                }
                picks.add(courseId);
            }
            selectedCourses.put(call.session.userId, picks);
        }
        return IdaEnvelope.ok(new JsonObject());
    }

    /** The courses a user picked (for tests). */
    public synchronized Set<Integer> selectedCourses(int userId) {
        return mine(userId);
    }

    // ---- member binding --------------------------------------------------------------------------

    /** MemberBindStatusModel: bindStatus 1 with the member's chineseName once bound, else 0. */
    Reply bindStatus(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        JsonObject bound;
        synchronized (this) {
            bound = memberBinds.get(call.session.userId);
        }
        JsonObject data = new JsonObject();
        // As IdCardAuthenticationActivity reads it: 3 under review (manual form), 5 passed
        // (document number), 1 a member found by the account's mobile (asks for its document
        // number), 2 none (the form).
        JsonObject found = null;
        for (JsonElement e : array("members")) {
            if (call.user.mobile.equals(strOf(e.getAsJsonObject(), "mobile"))) {
                found = e.getAsJsonObject();
            }
        }
        data.addProperty("bindStatus", bound != null ? bound.get("bindStatus").getAsInt() : found != null ? 1 : 2);
        if (bound != null || found != null) {
            data.addProperty("chineseName", strOf(bound != null ? bound : found, "chineseName"));
            data.addProperty("tip", "请输入证件号码");
        }
        return IdaEnvelope.ok(data);
    }

    /**
     * Params: documentNumber (and username for the manual form). Binds the seeded member with that
     * document number (and that name); "400" for an empty field, "1002" for no such member.
     */
    Reply bind(Request request, boolean manual) {
        IdaCall call = IdaCall.open(request, state, true);
        String documentNumber = Params.str(call.params, "documentNumber");
        String username = Params.str(call.params, "username");
        if (documentNumber == null || (manual && username == null)) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请填写完整信息");
        }
        for (JsonElement e : array("members")) {
            JsonObject m = e.getAsJsonObject();
            if (documentNumber.equals(strOf(m, "documentNumber"))
                    && (!manual || username.equals(strOf(m, "username")) || username.equals(strOf(m, "chineseName")))) {
                synchronized (this) {
                    memberBinds.put(call.session.userId, m.deepCopy());
                    memberBinds.get(call.session.userId).addProperty("bindStatus", manual ? 3 : 5);
                }
                return IdaEnvelope.ok(new JsonObject());
            }
        }
        return IdaEnvelope.error(NOT_MATCHED, "未找到会员信息");
    }

    // ---- World Academy ---------------------------------------------------------------------------

    private JsonObject collegeCatalog() {
        JsonObject c = catalog().getAsJsonObject("college");
        return c == null ? new JsonObject() : c;
    }

    private Reply college(Request request, String key) {
        IdaCall.open(request, state);
        JsonElement e = collegeCatalog().get(key);
        return IdaEnvelope.ok(e == null ? new JsonObject() : e.deepCopy());
    }

    /** Params: id (division). CiaMemberMoudle of that division from college "members"; "404" if none. */
    Reply ciaMembers(Request request) {
        IdaCall call = IdaCall.open(request, state);
        String id = Params.str(call.params, "id");
        JsonElement members = collegeCatalog().get("members");
        JsonElement e = members != null && members.isJsonObject() && id != null ? members.getAsJsonObject().get(id) : null;
        if (e == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "分科不存在: " + id);
        }
        return IdaEnvelope.ok(e.deepCopy());
    }

    /** IdentityMoudle of the user: checked in, lecturer chosen (lecturerId), ticket holder. */
    Reply identity(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        return IdaEnvelope.ok(identityOf(call.session.userId));
    }

    private synchronized JsonObject identityOf(int userId) {
        JsonObject data = new JsonObject();
        boolean in = checkIns.containsKey(userId) && !checkIns.get(userId).isEmpty();
        Integer lecturer = chosenLecturer.get(userId);
        data.addProperty("checkInFlag", in ? 1 : 0);
        data.addProperty("ticketFlag", memberBinds.containsKey(userId) ? 1 : 0);
        data.addProperty("selectedFlag", lecturer == null ? 0 : 1);
        data.addProperty("lecturerFlag", 0);
        data.addProperty("prizeFlag", 0);
        if (lecturer != null) {
            data.addProperty("lecturerId", lecturer);
        }
        return data;
    }

    /** Params: memberNum, meetingId. Checks in with a seeded access code; "1002" for a wrong one. */
    Reply checkIn(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        String code = Params.str(call.params, "memberNum");
        if (code == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请输入会员编号");
        }
        JsonElement codes = collegeCatalog().get("accessCodes");
        boolean known = false;
        if (codes != null) {
            for (JsonElement e : codes.getAsJsonArray()) {
                known |= code.equals(e.getAsString());
            }
        }
        if (!known) {
            return IdaEnvelope.error(NOT_MATCHED, "会员编号错误");
        }
        synchronized (this) {
            checkIns.computeIfAbsent(call.session.userId, k -> new HashSet<>()).add(Params.integer(call.params, "meetingId", 0));
        }
        return IdaEnvelope.ok(identityOf(call.session.userId));
    }

    /** Params: lecturerId, divisionId. The lecturer (LecturerListBean) from lecturerDetails. */
    Reply collegeLecturer(Request request) {
        IdaCall call = IdaCall.open(request, state);
        int id = Params.integer(call.params, "lecturerId", -1);
        for (JsonElement e : collegeArray("lecturerDetails")) {
            if (intOf(e.getAsJsonObject(), "lecturerId") == id) {
                return IdaEnvelope.ok(e);
            }
        }
        return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "讲师不存在: " + id);
    }

    private JsonArray collegeArray(String key) {
        JsonElement e = collegeCatalog().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    /** Params: id (lecturer). Needs a check-in first ("1003"); keeps the choice. */
    Reply selectLecturer(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        int id = Params.integer(call.params, "id", -1);
        boolean known = false;
        for (JsonElement e : collegeArray("lecturerDetails")) {
            known |= intOf(e.getAsJsonObject(), "lecturerId") == id;
        }
        if (!known) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "讲师不存在: " + id);
        }
        synchronized (this) {
            if (!checkIns.containsKey(call.session.userId)) {
                return IdaEnvelope.error(NOT_ALLOWED, "请先签到");
            }
            chosenLecturer.put(call.session.userId, id);
        }
        return IdaEnvelope.ok("success");
    }

    /**
     * Params: id (division). WordTeacherListMoudle: the seeded lecturerList with the user's
     * selectedLecturerId and an areaList grouping college lecturerDetails by their areaId (area names
     * from "areas", lecturer names from the meeting lecturers), seats left = quota less the choices.
     */
    Reply collegeLecturers(Request request) {
        IdaCall call = IdaCall.open(request, state);
        JsonObject data = collegeCatalog().getAsJsonObject("lecturerList").deepCopy();
        if (intOf(data, "disvisionid") != Params.integer(call.params, "id", -1)) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "分科不存在: " + Params.str(call.params, "id"));
        }
        JsonArray areaList = new JsonArray();
        synchronized (this) {
            if (call.session != null && chosenLecturer.containsKey(call.session.userId)) {
                data.addProperty("selectedLecturerId", chosenLecturer.get(call.session.userId));
            }
            for (JsonElement a : array("areas")) {
                int areaId = Integer.parseInt(strOf(a.getAsJsonObject(), "k"));
                JsonArray lecturers = new JsonArray();
                for (JsonElement e : collegeArray("lecturerDetails")) {
                    JsonObject l = e.getAsJsonObject();
                    int id = intOf(l, "lecturerId");
                    if (intOf(l, "areaId") != areaId) {
                        continue;
                    }
                    long taken = chosenLecturer.values().stream().filter(v -> v == id).count();
                    l.addProperty("remaining", Math.max(intOf(l, "quota") - taken, 0));
                    JsonObject lecturer = meetingLecturer(id);
                    if (lecturer != null) {
                        l.add("lecturer", lecturer);
                    }
                    lecturers.add(l);
                }
                if (lecturers.size() > 0) {
                    JsonObject area = new JsonObject();
                    area.addProperty("areaId", areaId);
                    area.addProperty("areaName", strOf(a.getAsJsonObject(), "v"));
                    area.add("lecturerList", lecturers);
                    areaList.add(area);
                }
            }
        }
        data.add("areaList", areaList);
        return IdaEnvelope.ok(data);
    }

    /** The meeting lecturer (catalog "lecturerDetails") with this id, or null. */
    private JsonObject meetingLecturer(int id) {
        for (JsonElement d : array("lecturerDetails")) {
            if (intOf(d.getAsJsonObject(), "id") == id) {
                return d.getAsJsonObject();
            }
        }
        return null;
    }

    /** The college of the seed home's collegeList with this divisionId, or null. */
    private JsonObject collegeOf(int divisionId) {
        JsonElement list = collegeCatalog().getAsJsonObject("home").get("collegeList");
        for (JsonElement e : list.getAsJsonArray()) {
            if (intOf(e.getAsJsonObject(), "divisionId") == divisionId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** StudentRecordBean list: one student record per checked-in college, with the chosen lecturer. */
    Reply history(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        JsonArray out = new JsonArray();
        synchronized (this) {
            Integer lecturer = chosenLecturer.get(call.session.userId);
            for (int meetingId : checkIns.getOrDefault(call.session.userId, new HashSet<>())) {
                JsonObject college = collegeOf(meetingId);
                JsonObject r = new JsonObject();
                r.addProperty("divisionId", meetingId);
                r.addProperty("appUserId", call.session.userId);
                r.addProperty("collegeName", college == null ? null : strOf(college, "title"));
                r.addProperty("chineseName", call.user.nickName);
                r.addProperty("collegeIdentityType", 2);
                if (lecturer != null) {
                    r.addProperty("lecturerId", lecturer);
                }
                out.add(r);
            }
        }
        return IdaEnvelope.ok(out);
    }

    /** The user's saved form of this division, or null. */
    private JsonObject formOf(int userId, int divisionId) {
        for (JsonObject f : forms.getOrDefault(userId, new HashMap<>()).values()) {
            if (intOf(f, "divisionId") == divisionId) {
                return f;
            }
        }
        return null;
    }

    /** Params: divisionId. StudentDetailBean: the user, the chosen lecturer and the saved form of that division. */
    Reply studentDetail(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        JsonObject data = new JsonObject();
        data.addProperty("chineseName", call.user.nickName);
        synchronized (this) {
            Integer chosen = chosenLecturer.get(call.session.userId);
            JsonObject lecturer = chosen == null ? null : meetingLecturer(chosen);
            if (lecturer != null) {
                data.addProperty("lecturerId", chosen);
                data.addProperty("lecturerName", strOf(lecturer, "lecturerName"));
                data.addProperty("lecturerPicture", strOf(lecturer, "picture"));
            }
            JsonObject form = formOf(call.session.userId, Params.integer(call.params, "divisionId", 0));
            if (form != null) {
                data.add("form", form.deepCopy());
            }
        }
        return IdaEnvelope.ok(data);
    }

    /** QuestionnaireListModel list: the user's saved yearly forms. */
    Reply formList(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        JsonArray out = new JsonArray();
        synchronized (this) {
            forms.getOrDefault(call.session.userId, new HashMap<>()).values().forEach(f -> out.add(f.deepCopy()));
        }
        return IdaEnvelope.ok(out);
    }

    /** Params: divisionId (absent: a new form). CollegeFromQuery: the saved form over the seeded blank one. */
    Reply formQuery(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        JsonObject data = collegeCatalog().getAsJsonObject("form").deepCopy();
        synchronized (this) {
            JsonObject form = formOf(call.session.userId, Params.integer(call.params, "divisionId", 0));
            if (form != null) {
                form.entrySet().forEach(e -> data.add(e.getKey(), e.getValue().deepCopy()));
            }
        }
        return IdaEnvelope.ok(data);
    }

    private static final String[] FORM_FIELDS = {"directlyIdaMembers", "directlyMdrtMembers", "directlyMembers",
            "directlyPersistency", "excellentFlag", "idaMembers", "manpowerFlag", "mdrtMembers", "members",
            "persistency", "persistencyFlag"};

    /**
     * Params: the form fields, id (absent: a new form of the current college, the first of the seed
     * home's collegeList). Saves them for the user; "404" for an id the user has no form under.
     */
    Reply formUpdate(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        int id = Params.integer(call.params, "id", 0);
        synchronized (this) {
            Map<Integer, JsonObject> mine = forms.computeIfAbsent(call.session.userId, k -> new HashMap<>());
            JsonObject form = mine.get(id);
            if (form == null && id != 0) {
                return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "表单不存在: " + id);
            }
            if (form == null) {
                JsonObject college = collegeCatalog().getAsJsonObject("home").get("collegeList").getAsJsonArray().get(0).getAsJsonObject();
                form = new JsonObject();
                form.addProperty("id", ++lastFormId);
                form.addProperty("appUserId", call.session.userId);
                form.addProperty("divisionId", intOf(college, "divisionId"));
                form.addProperty("divisionYear", intOf(college, "divisionYear"));
                mine.put(lastFormId, form);
            }
            for (String key : FORM_FIELDS) {
                if (call.params.has(key)) {
                    // persistency is sent as typed text; kept as a number (blank: 0)
                    String text = Params.str(call.params, key).trim();
                    form.addProperty(key, key.endsWith("ersistency") ? (text.isEmpty() ? 0 : Double.parseDouble(text)) : call.params.get(key).getAsInt());
                }
            }
        }
        return IdaEnvelope.ok(new JsonObject());
    }
}
