// Stand-in for the app's HTTP server (not the real one): instory video center, learning history, my audios, media files.
package com.quarovan.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The instory paths of VideoListActivity / VideoListFragment, VideoDetailActivity,
 * AVHistoryListActivity and the my-audio screens (MyAudioListActivity, AudioRecorderActivity,
 * AudioEditActivity). The catalog comes from seed.json "media". Kept here: the read count of each
 * video (a detail read adds one), each user's learning history (a detail read or an onReading
 * report puts the video first) and each user's audios (save / update / delete).
 * The ida paths of the video / audio learning screens (LecturerVideoListActivity,
 * LecturerAudioListActivity, HomeVideoDetailFrament, HomeAudioListFrament, AudioIntroducedFragment,
 * AudioExcerptsFragment, LiveVideoActivity) use "media.ida": columns, lists by column / meeting /
 * lecturer sorted by read_number or create_time, an audio's introduction (a read counts one) and
 * chapters, and a meeting's live stream; ida read counts are kept here too.
 * Audio albums (AudioAlbumActivity, AlbumDetailActivity): categories, albums by category and an
 * album's detail with its tracks (a detail read counts one) from "albumCategories" / "albums".
 * Media: each record names its own file, GET static/media/KIND-ID.mp4 / .mp3 (and the same under
 * instory/media/; see mediaNames), as static/media/sample.mp4 and sample.mp3 do: "mediaBytes" bytes each.
 */
public class InstoryMediaEndpoints {

    public static final String MEDIA = "media/";

    private final State state;
    private final StubServer server;
    private final Map<Long, Integer> readNums = new HashMap<>();
    /** userId -> (videoId -> last learning time), most recent last. */
    private final Map<Integer, LinkedHashMap<Long, Long>> histories = new HashMap<>();
    private final Map<Integer, List<JsonObject>> audios = new HashMap<>();
    private long nextAudioId = 10000;
    private final Map<Integer, Integer> idaReads = new HashMap<>();
    /** instory album id -> read count. */
    private final Map<Long, Integer> albumReads = new HashMap<>();
    /** ida item id -> the users who liked it (0 = not logged in). */
    private final Map<Integer, java.util.Set<Integer>> idaLikes = new HashMap<>();

    public InstoryMediaEndpoints(State state, StubServer server) {
        this.state = state;
        this.server = server;
        for (JsonElement e : array("videos")) {
            JsonObject video = e.getAsJsonObject();
            readNums.put(video.get("id").getAsLong(), video.has("readNum") ? video.get("readNum").getAsInt() : 0);
        }
        JsonElement seeded = catalog().get("audios");
        if (seeded != null && seeded.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : seeded.getAsJsonObject().entrySet()) {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement a : entry.getValue().getAsJsonArray()) {
                    JsonObject audio = a.getAsJsonObject().deepCopy();
                    audio.addProperty("audioUrl", StubServer.STATIC + MEDIA + "my-audio-" + audio.get("id").getAsString() + ".mp3");
                    list.add(audio);
                }
                audios.put(Integer.parseInt(entry.getKey()), list);
            }
        }
    }

    void register(StubServer server) {
        server.parts.put(getClass(), this);
        String p = StubServer.INSTORY;
        server.route("POST", p + "contentVideo/queryCategorys", this::videoCategories);
        server.route("POST", p + "contentVideo/queryData", this::videos);
        server.route("POST", p + "contentVideo/queryVideoDetail", this::videoDetail);
        server.route("POST", p + "contentLearningHistory/queryData", this::history);
        server.route("POST", p + "contentLearningHistory/onReading", this::onReading);
        server.route("POST", p + "agentAudio/queryAllEditing", this::myAudios);
        server.route("POST", p + "agentAudio/save", this::saveAudio);
        server.route("POST", p + "agentAudio/update", this::updateAudio);
        server.route("POST", p + "agentAudio/delete", this::deleteAudio);
        server.route("POST", p + "contentAudioAlbum/queryCategorys", r -> { InstoryCall.open(r, state); return InstoryEnvelope.ok(array("albumCategories")); });
        server.route("POST", p + "contentAudioAlbum/queryData", this::albums);
        server.route("POST", p + "contentAudioAlbum/queryAudioAlbumDetail", this::albumDetail);
        String v1 = StubServer.IDA + "v1/";
        server.route("POST", v1 + "video/getConfig", r -> columns(r, "videoColumns", "videos"));
        server.route("POST", v1 + "audio/getConfig", r -> columns(r, "audioColumns", "audios"));
        server.route("POST", v1 + "video/list", r -> idaList(r, "videos", "columnId"));
        server.route("POST", v1 + "video/list2", r -> idaList(r, "videos", "meetingId"));
        server.route("POST", v1 + "audio/list", r -> idaList(r, "audios", "columnId"));
        server.route("POST", v1 + "audio/query", this::audioIntroduce);
        server.route("POST", v1 + "audio/listChapter", this::audioChapters);
        server.route("POST", v1 + "live/getData", this::liveData);
        server.route("POST", v1 + "video/getVideoLecturer", this::videoLecturer);
        server.route("POST", v1 + "video/thumbUp", r -> thumbUp(r, "videos"));
        server.route("POST", v1 + "audio/thumbUp", r -> thumbUp(r, "audios"));
        for (String name : mediaNames()) {
            String type = name.endsWith("mp4") ? "video/mp4" : "audio/mpeg";
            Route media = request -> Reply.bytes(type, DemoEndpoints.content(name, mediaBytes()));
            server.route("GET", StubServer.STATIC + MEDIA + name, media);
            server.route("GET", p + MEDIA + name, media);
        }
    }

    /** The media files served: the samples and each record's own (video, album track, ida video / audio / chapter, live, my audio). */
    private List<String> mediaNames() {
        List<String> names = new ArrayList<>(List.of("sample.mp4", "sample.mp3"));
        array("videos").forEach(e -> names.add("video-" + e.getAsJsonObject().get("id").getAsString() + ".mp4"));
        for (JsonElement album : array("albums")) {
            album.getAsJsonObject().getAsJsonArray("audios").forEach(t -> names.add("track-" + t.getAsJsonObject().get("id").getAsString() + ".mp3"));
        }
        idaCatalog().getAsJsonArray("videos").forEach(e -> names.add("ida-video-" + e.getAsJsonObject().get("id").getAsString() + ".mp4"));
        for (JsonElement e : idaCatalog().getAsJsonArray("audios")) {
            JsonObject audio = e.getAsJsonObject();
            names.add("ida-audio-" + audio.get("id").getAsString() + ".mp3");
            for (int i = 1; audio.has("chapters") && i <= audio.getAsJsonArray("chapters").size(); i++) {
                names.add("ida-audio-" + audio.get("id").getAsString() + "-" + i + ".mp3");
            }
        }
        if (idaCatalog().has("live")) {
            idaCatalog().getAsJsonObject("live").keySet().forEach(k -> names.add("live-" + k + ".mp4"));
        }
        audios.values().forEach(list -> list.forEach(a -> names.add("my-audio-" + a.get("id").getAsString() + ".mp3")));
        return names;
    }

    /** The URL of a media file this server serves. */
    public String mediaUrl(String name) {
        return server.baseUrl() + StubServer.STATIC + MEDIA + name;
    }

    // ---- videos ----

    Reply videoCategories(Request request) {
        InstoryCall.open(request, state);
        return InstoryEnvelope.ok(array("videoCategories"));
    }

    /** AVListModel of the videos of category contentVideoCategoryId (all when absent) whose title holds "title". */
    synchronized Reply videos(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        String category = Params.str(call.params, "contentVideoCategoryId");
        String title = Params.str(call.params, "title");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array("videos")) {
            JsonObject video = e.getAsJsonObject();
            if (category != null && !category.isEmpty() && !category.equals(str(video, "contentVideoCategoryId"))) continue;
            if (title != null && !title.isEmpty() && !str(video, "title").contains(title)) continue;
            rows.add(row(video));
        }
        return InstoryEnvelope.ok(page(rows, call.params));
    }

    /** AVDetailModel of the video whose id is sent under the blank key; reading it counts one read and puts it in the caller's history. */
    synchronized Reply videoDetail(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        long id = idParam(call.params);
        JsonObject video = video(id);
        if (video == null) {
            return InstoryEnvelope.error(InstoryEnvelope.NOT_FOUND, "视频不存在");
        }
        readNums.merge(id, 1, Integer::sum);
        if (call.user != null) {
            learn(call.user.id, id);
        }
        JsonObject detail = video.deepCopy();
        detail.addProperty("readNum", readNums.get(id));
        detail.addProperty("videoUrl", mediaUrl("video-" + id + ".mp4"));
        detail.remove("contentVideoCategoryId");
        detail.remove("createTime");
        return InstoryEnvelope.ok(detail);
    }

    // ---- audio albums ----

    /** AVListModel of the albums of contentAudioAlbumCategoryId (all when absent). */
    synchronized Reply albums(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        String category = Params.str(call.params, "contentAudioAlbumCategoryId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : array("albums")) {
            JsonObject album = e.getAsJsonObject();
            if (category != null && !category.isEmpty() && !category.equals(str(album, "contentAudioAlbumCategoryId"))) continue;
            JsonObject row = new JsonObject();
            long id = album.get("id").getAsLong();
            row.addProperty("id", id);
            row.addProperty("contentId", id);
            for (String key : new String[]{"title", "introduce", "lecturerName", "thumbImg"}) {
                row.addProperty(key, str(album, key));
            }
            row.addProperty("readNum", albumReads.getOrDefault(id, album.has("readNum") ? album.get("readNum").getAsInt() : 0));
            rows.add(row);
        }
        return InstoryEnvelope.ok(page(rows, call.params));
    }

    /** AVDetailModel of the album whose id is sent under the blank key: its lecturer and tracks; a read counts one. */
    synchronized Reply albumDetail(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        long id = idParam(call.params);
        JsonObject album = null;
        for (JsonElement e : array("albums")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) album = e.getAsJsonObject();
        }
        if (album == null) {
            return InstoryEnvelope.error(InstoryEnvelope.NOT_FOUND, "专辑不存在");
        }
        int seeded = album.has("readNum") ? album.get("readNum").getAsInt() : 0;
        albumReads.put(id, albumReads.getOrDefault(id, seeded) + 1);
        JsonObject detail = album.deepCopy();
        detail.remove("contentAudioAlbumCategoryId");
        detail.remove("createTime");
        detail.addProperty("readNum", albumReads.get(id));
        JsonArray tracks = new JsonArray();
        if (album.has("audios")) {
            for (JsonElement t : album.getAsJsonArray("audios")) {
                JsonObject track = t.getAsJsonObject().deepCopy();
                track.addProperty("audioUrl", mediaUrl("track-" + track.get("id").getAsString() + ".mp3"));
                track.addProperty("url", mediaUrl("track-" + track.get("id").getAsString() + ".mp3"));
                tracks.add(track);
            }
        }
        detail.add("audios", tracks);
        detail.addProperty("audioCount", tracks.size());
        return InstoryEnvelope.ok(detail);
    }

    // ---- learning history ----

    /** AVListModel of the caller's learned videos, most recent first. */
    synchronized Reply history(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        List<JsonObject> rows = new ArrayList<>();
        LinkedHashMap<Long, Long> mine = histories.get(call.user.id);
        if (mine != null) {
            for (Map.Entry<Long, Long> entry : mine.entrySet()) {
                JsonObject video = video(entry.getKey());
                if (video == null) continue;
                JsonObject row = row(video);
                row.addProperty("contentId", entry.getKey());
                row.addProperty("sourceType", 2);
                row.addProperty("lastLearningTime", entry.getValue());
                rows.add(0, row);
            }
        }
        return InstoryEnvelope.ok(page(rows, call.params));
    }

    /** The caller's learned videos as the instory home lists them (HomeLearnHistoryModel), most recent first. */
    synchronized JsonArray learned(int userId) {
        JsonArray out = new JsonArray();
        for (Long id : histories.getOrDefault(userId, new LinkedHashMap<>()).keySet()) {
            JsonObject video = video(id);
            JsonObject row = new JsonObject();
            row.addProperty("sourceType", 2);
            row.addProperty("sourceId", String.valueOf(id));
            row.addProperty("title", str(video, "title"));
            row.addProperty("thumbImg", str(video, "thumbImg"));
            out.add(row);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = out.size() - 1; i >= 0; i--) {
            newestFirst.add(out.get(i));
        }
        return newestFirst;
    }

    /** Records learning of the video sent under the blank key (or "sourceId"). */
    synchronized Reply onReading(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        long id = idParam(call.params);
        if (id <= 0) {
            String source = Params.str(call.params, "sourceId");
            id = source == null || source.isEmpty() ? 0 : Long.parseLong(source);
        }
        if (video(id) != null) {
            learn(call.user.id, id);
        }
        return InstoryEnvelope.ok(null);
    }

    private void learn(int userId, long videoId) {
        LinkedHashMap<Long, Long> mine = histories.computeIfAbsent(userId, k -> new LinkedHashMap<>());
        mine.remove(videoId);
        mine.put(videoId, state.now());
    }

    // ---- my audios ----

    /** AudioModel: the caller's audios and the most they may keep. */
    synchronized Reply myAudios(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonObject audio : audiosOf(call.user.id)) {
            list.add(withFullUrl(audio));
        }
        data.add("list", list);
        data.addProperty("maxNumber", maxAudios());
        return InstoryEnvelope.ok(data);
    }

    synchronized Reply saveAudio(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String url = Params.str(call.params, "audioUrl");
        if (url == null || url.isEmpty()) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "音频地址不能为空");
        }
        List<JsonObject> mine = audiosOf(call.user.id);
        if (mine.size() >= maxAudios()) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "音频数量已达上限");
        }
        JsonObject audio = new JsonObject();
        audio.addProperty("id", nextAudioId++);
        audio.addProperty("title", "Audio " + (mine.size() + 1));
        audio.addProperty("audioUrl", url);
        audio.addProperty("audioIntroduce", Params.str(call.params, "audioIntroduce"));
        audio.addProperty("audioType", Params.integer(call.params, "audioType", 0));
        mine.add(audio);
        return InstoryEnvelope.ok(null);
    }

    synchronized Reply updateAudio(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        JsonObject audio = audioOf(call.user.id, idParam(call.params));
        if (audio == null) {
            return InstoryEnvelope.error(InstoryEnvelope.NOT_FOUND, "音频不存在");
        }
        audio.addProperty("audioIntroduce", Params.str(call.params, "audioIntroduce"));
        return InstoryEnvelope.ok(null);
    }

    synchronized Reply deleteAudio(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        JsonObject audio = audioOf(call.user.id, idParam(call.params));
        if (audio == null) {
            return InstoryEnvelope.error(InstoryEnvelope.NOT_FOUND, "音频不存在");
        }
        audiosOf(call.user.id).remove(audio);
        return InstoryEnvelope.ok(null);
    }

    private JsonObject withFullUrl(JsonObject audio) {
        JsonObject copy = audio.deepCopy();
        String url = str(copy, "audioUrl");
        if (!url.isEmpty() && !url.contains("://")) {
            copy.addProperty("audioUrl", server.baseUrl() + url);
        }
        return copy;
    }

    /** The user's voice introduction (the recorder saves it with audioType 1; the mine homepage), or null. */
    synchronized JsonObject introduction(int userId) {
        for (JsonObject audio : audiosOf(userId)) {
            if (audio.has("audioType") && audio.get("audioType").getAsInt() == 1) {
                return withFullUrl(audio);
            }
        }
        return null;
    }

    private List<JsonObject> audiosOf(int userId) {
        return audios.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    private JsonObject audioOf(int userId, long id) {
        for (JsonObject audio : audiosOf(userId)) {
            if (audio.get("id").getAsLong() == id) return audio;
        }
        return null;
    }

    private int maxAudios() {
        return catalog().has("audioMaxNumber") ? catalog().get("audioMaxNumber").getAsInt() : 3;
    }

    // ---- ida video / audio ----

    /** VideoResponse: each column with the first page (10) of its items, most read first. */
    synchronized Reply columns(Request request, String columnsKey, String itemsKey) {
        IdaCall.open(request, state);
        JsonArray columns = new JsonArray();
        for (JsonElement e : idaArray(columnsKey)) {
            JsonObject column = e.getAsJsonObject().deepCopy();
            List<JsonObject> items = idaItems(itemsKey, "columnId", column.get("id").getAsInt(), "read_number");
            column.add("page", idaPage(items, 1, 10));
            columns.add(column);
        }
        JsonObject data = new JsonObject();
        data.add("columnList", columns);
        return IdaEnvelope.ok(data);
    }

    /** VideoDetailMoudle page of the items of lecturerId, or else of FIELD (columnId / meetingId); a "condition" keeps the titles holding it. */
    synchronized Reply idaList(Request request, String itemsKey, String field) {
        IdaCall call = IdaCall.open(request, state);
        int lecturerId = Params.integer(call.params, "lecturerId", -1);
        String sort = Params.str(call.params, "sort");
        String condition = Params.str(call.params, "condition");
        List<JsonObject> items = lecturerId > 0
                ? idaItems(itemsKey, "lecturerId", lecturerId, sort)
                : condition != null ? idaItems(itemsKey, null, 0, sort)
                : idaItems(itemsKey, field, Params.integer(call.params, field, -1), sort);
        if (condition != null) {
            // a search: the items whose title holds the condition
            items.removeIf(item -> !str(item, "title").contains(condition));
        }
        for (JsonObject item : items) {
            // the caller's own like
            item.addProperty("isThumbUp", idaLikes.getOrDefault(item.get("id").getAsInt(), java.util.Collections.emptySet()).contains(liker(call)) ? "1" : "0");
        }
        int pageNum = Math.max(Params.integer(call.params, "pageNum", 1), 1);
        int pageSize = Params.integer(call.params, "pageSize", Math.max(items.size(), 1));
        return IdaEnvelope.ok(idaPage(items, pageNum, pageSize));
    }

    /** AudioIntroducedMoudle of audio "id"; reading it counts one read. */
    synchronized Reply audioIntroduce(Request request) {
        IdaCall call = IdaCall.open(request, state);
        JsonObject audio = idaItem("audios", Params.integer(call.params, "id", -1));
        if (audio == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "音频不存在");
        }
        int id = audio.get("id").getAsInt();
        idaReads.merge(id, 1, Integer::sum);
        JsonObject data = new JsonObject();
        data.addProperty("subtitle", str(audio, "subtitle"));
        data.addProperty("content", str(audio, "content"));
        data.add("lecturerList", audio.has("lecturerList") ? audio.get("lecturerList").deepCopy() : new JsonArray());
        return IdaEnvelope.ok(data);
    }

    /** AudioExcerptsMoudle: the chapters of audio "id", paged by pageNum / pageSize. */
    synchronized Reply audioChapters(Request request) {
        IdaCall call = IdaCall.open(request, state);
        JsonObject audio = idaItem("audios", Params.integer(call.params, "id", -1));
        if (audio == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "音频不存在");
        }
        List<JsonObject> chapters = new ArrayList<>();
        JsonElement list = audio.get("chapters");
        if (list != null && list.isJsonArray()) {
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject chapter = e.getAsJsonObject().deepCopy();
                chapter.addProperty("audioUrl", mediaUrl("ida-audio-" + audio.get("id").getAsInt() + "-" + (chapters.size() + 1) + ".mp3"));
                chapter.addProperty("readNumber", idaReads.getOrDefault(audio.get("id").getAsInt(), 0));
                chapters.add(chapter);
            }
        }
        int pageNum = Math.max(Params.integer(call.params, "pageNum", 1), 1);
        int pageSize = Params.integer(call.params, "pageSize", Math.max(chapters.size(), 1));
        JsonObject page = idaPage(chapters, pageNum, pageSize);
        JsonObject data = new JsonObject();
        data.add("records", page.get("records"));
        return IdaEnvelope.ok(data);
    }

    /** LiveData of meeting "meetingId": its start time and, once started, the stream (the server's sample video). */
    Reply liveData(Request request) {
        IdaCall call = IdaCall.open(request, state);
        String meetingId = Params.str(call.params, "meetingId");
        JsonElement live = idaCatalog().has("live") && meetingId != null
                ? idaCatalog().getAsJsonObject("live").get(meetingId) : null;
        if (live == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "直播不存在: " + meetingId);
        }
        JsonObject source = live.getAsJsonObject();
        JsonObject play = new JsonObject();
        String url = mediaUrl("live-" + meetingId + ".mp4");
        play.addProperty("lhd", url);
        play.addProperty("lsd", url);
        play.addProperty("lld", url);
        play.addProperty("title", str(source, "title"));
        play.addProperty("shareUrl", str(source, "shareUrl"));
        JsonObject data = new JsonObject();
        // the stream opens at the start time; before it only the start time is given
        String start = str(source, "startTime");
        if (start.isEmpty() || Long.parseLong(start) <= state.now()) {
            data.add("play", play);
        }
        data.addProperty("startTime", str(source, "startTime"));
        data.addProperty("picture", str(source, "picture"));
        data.addProperty("shareUrl", str(source, "shareUrl"));
        return IdaEnvelope.ok(data);
    }

    /** InsuranceInfoMoudle of video "id": its lecturer, the lecturer's other videos, read count (a read counts one) and the caller's like. */
    synchronized Reply videoLecturer(Request request) {
        IdaCall call = IdaCall.open(request, state);
        JsonObject video = idaItem("videos", Params.integer(call.params, "id", -1));
        if (video == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "视频不存在");
        }
        int id = video.get("id").getAsInt();
        idaReads.merge(id, 1, Integer::sum);
        JsonObject data = new JsonObject();
        for (String k : new String[]{"id", "title", "subtitle", "picture", "introduction"}) {
            if (video.has(k)) data.add(k, video.get(k).deepCopy());
        }
        data.addProperty("picture", picture(video));
        data.addProperty("lhd", mediaUrl("ida-video-" + id + ".mp4"));
        data.addProperty("readNumber", readNumber(video));
        data.addProperty("isThumbUp", idaLikes.getOrDefault(id, java.util.Collections.emptySet()).contains(liker(call)) ? 1 : 0);
        JsonArray lecturers = new JsonArray();
        JsonArray related = new JsonArray();
        if (video.has("lecturerId")) {
            JsonObject lecturer = new JsonObject();
            lecturer.addProperty("id", video.get("lecturerId").getAsInt());
            lecturer.addProperty("lecturerName", str(video, "author"));
            lecturer.addProperty("summary", str(video, "subtitle"));
            lecturers.add(lecturer);
            for (JsonObject other : idaItems("videos", "lecturerId", video.get("lecturerId").getAsInt(), "create_time")) {
                if (other.get("id").getAsInt() == id) continue;
                JsonObject row = new JsonObject();
                row.add("id", other.get("id"));
                row.add("title", other.get("title"));
                row.addProperty("picture", picture(other));
                row.add("lhd", other.get("lhd"));
                related.add(row);
            }
        }
        data.add("lecturerList", lecturers);
        data.add("videoList", related);
        return IdaEnvelope.ok(data);
    }

    /** ReadNumberMoudle after the caller likes item "id" of KEY; a second like by the same caller answers 1101. */
    synchronized Reply thumbUp(Request request, String key) {
        IdaCall call = IdaCall.open(request, state);
        JsonObject item = idaItem(key, Params.integer(call.params, "id", -1));
        if (item == null) {
            return IdaEnvelope.error(IdaEnvelope.NOT_FOUND, "内容不存在");
        }
        int id = item.get("id").getAsInt();
        if (!idaLikes.computeIfAbsent(id, k -> new java.util.HashSet<>()).add(liker(call))) {
            return IdaEnvelope.error("1101", "您已经点过赞了");
        }
        JsonObject data = new JsonObject();
        data.addProperty("readNumber", readNumber(item));
        data.addProperty("thumbUp", thumbUps(item));
        return IdaEnvelope.ok(data);
    }

    private static int liker(IdaCall call) {
        return call.user == null ? 0 : call.user.id;
    }

    /** The item's seeded read count plus the reads counted here. */
    private int readNumber(JsonObject item) {
        return (item.has("readNumber") ? item.get("readNumber").getAsInt() : 0) + idaReads.getOrDefault(item.get("id").getAsInt(), 0);
    }

    private int thumbUps(JsonObject item) {
        int id = item.get("id").getAsInt();
        return (item.has("thumbUp") ? item.get("thumbUp").getAsInt() : 0) + idaLikes.getOrDefault(id, java.util.Collections.emptySet()).size();
    }

    /** Items of KEY whose FIELD is VALUE, as list records, sorted by SORT (read_number / create_time, descending). */
    private List<JsonObject> idaItems(String key, String field, int value, String sort) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : idaArray(key)) {
            JsonObject item = e.getAsJsonObject();
            if (field != null && (!item.has(field) || item.get(field).getAsInt() != value)) continue;
            JsonObject record = new JsonObject();
            int id = item.get("id").getAsInt();
            for (String k : new String[]{"id", "title", "subtitle", "picture", "introduction", "thumbUp", "columnId", "meetingId", "createTime"}) {
                if (item.has(k)) record.add(k, item.get(k).deepCopy());
            }
            record.addProperty("thumbUp", thumbUps(item));
            record.addProperty("picture", picture(item));
            record.addProperty("author", str(item, "author"));
            record.addProperty("authour", str(item, "author"));
            record.addProperty("readNumber", readNumber(item));
            // the caller's own like: idaList sets it; the column lists answer "0"
            record.addProperty("isThumbUp", "0");
            if ("videos".equals(key)) {
                record.addProperty("videoId", id);
                record.addProperty("lhd", mediaUrl("ida-video-" + id + ".mp4"));
                record.addProperty("lsd", mediaUrl("ida-video-" + id + ".mp4"));
                record.addProperty("lld", mediaUrl("ida-video-" + id + ".mp4"));
            } else {
                record.addProperty("audioUrl", mediaUrl("ida-audio-" + id + ".mp3"));
            }
            items.add(record);
        }
        if ("create_time".equals(sort)) {
            items.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        } else if ("read_number".equals(sort)) {
            items.sort((a, b) -> Integer.compare(b.get("readNumber").getAsInt(), a.get("readNumber").getAsInt()));
        }
        return items;
    }

    /** The item's picture; one the seed names under "static/" is served here, at this server's URL. */
    private String picture(JsonObject item) {
        String picture = str(item, "picture");
        return picture.startsWith(StubServer.STATIC) ? server.baseUrl() + picture : picture;
    }

    private JsonObject idaItem(String key, int id) {
        for (JsonElement e : idaArray(key)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** RefreshOrMoreBean page. */
    private static JsonObject idaPage(List<JsonObject> items, int current, int size) {
        JsonArray records = new JsonArray();
        for (int i = (current - 1) * size; i < items.size() && i < current * size; i++) {
            records.add(items.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("records", records);
        page.addProperty("total", String.valueOf(items.size()));
        page.addProperty("size", size);
        page.addProperty("pages", String.valueOf((items.size() + size - 1) / size));
        page.addProperty("current", current);
        return page;
    }

    private JsonArray idaArray(String key) {
        JsonElement e = idaCatalog().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private JsonObject idaCatalog() {
        JsonElement e = catalog().get("ida");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    // ---- helpers ----

    /** The id the app sends under the blank key "". */
    private static long idParam(JsonObject params) {
        String id = Params.str(params, "");
        if (id == null || id.isEmpty()) return 0;
        try {
            return (long) Double.parseDouble(id);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private JsonObject video(long id) {
        for (JsonElement e : array("videos")) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** AVModel row of a video. */
    private JsonObject row(JsonObject video) {
        JsonObject row = new JsonObject();
        long id = video.get("id").getAsLong();
        row.addProperty("id", id);
        row.addProperty("contentId", id);
        for (String key : new String[]{"title", "introduce", "lecturerName", "thumbImg"}) {
            row.addProperty(key, str(video, key));
        }
        row.addProperty("readNum", readNums.getOrDefault(id, 0));
        return row;
    }

    /** AVListModel page of ROWS by pageNo / pageSize (one page of all rows when absent). */
    private JsonObject page(List<JsonObject> rows, JsonObject params) {
        int pageSize = Params.integer(params, "pageSize", Math.max(rows.size(), 1));
        int pageNo = Math.max(Params.integer(params, "pageNo", 1), 1);
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < rows.size() && i < pageNo * pageSize; i++) {
            page.add(rows.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("rows", page);
        data.addProperty("pageNo", pageNo);
        data.addProperty("pageSize", pageSize);
        data.addProperty("totalRows", rows.size());
        data.addProperty("totalPage", (rows.size() + pageSize - 1) / pageSize);
        data.addProperty("currentTime", state.now());
        return data;
    }

    private int mediaBytes() {
        return catalog().has("mediaBytes") ? catalog().get("mediaBytes").getAsInt() : 2048;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private JsonArray array(String key) {
        JsonElement e = catalog().get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    private JsonObject catalog() {
        return state.seed().media;
    }
}
