// Stand-in for the app's HTTP server (not the real one): the "mine" screens of both programs.
package com.quarovan.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * instory: the agent profile (agentInfo/homePageEditing, getAgentInfoEditing, updateName "value",
 * updateCompany, updatePosition "wxUrl" (the rank), updateImg "headImg", updateContactInformation), the homepage pictures
 * (agentPicture/*, the picture id under the blank key ""), the setting list (agentSetting/query),
 * the FAQ (issue/queryData, issue/queryDetail "id").
 * ida: v1/appUser/update and initUser, v1/appUser/updateHeaderImage (the picture is then served at
 * GET static/mine/avatar?id=USER), v1/area/option/1/0.
 * Also: account/enablePush/{true|false} and account/getPushFlag, agentSetting/queryByType "type",
 * and the share guide (share/openScreen).
 * Every edit is kept per user, so it shows when the screen is opened again. Seed: "mine"
 * {"issues": [{id, issueType, title, answer}], "idaAreas": [{k, v}], "maxPictures": n,
 * "awards": {userId: [AwardModel]}, "buttons": [ClickActionModel]}.
 */
public class MineEndpoints {

    static final String AVATAR = StubServer.STATIC + "mine/avatar";

    private final State state;
    private final StubServer server;
    /** instory user id -> edited profile fields (HomePageInfoModel names). */
    private final Map<Integer, JsonObject> profiles = new HashMap<>();
    /** instory user id -> pictures {id, img, pictureSort}. */
    private final Map<Integer, List<JsonObject>> pictures = new HashMap<>();
    /** ida user id -> avatar bytes. */
    private final Map<Integer, byte[]> avatars = new HashMap<>();
    private int nextPictureId = 1;

    public MineEndpoints(State state, StubServer server) {
        this.state = state;
        this.server = server;
    }

    void register(StubServer server) {
        server.parts.put(getClass(), this);
        String p = StubServer.INSTORY;
        server.route("POST", p + "agentInfo/homePageEditing", this::homePage);
        server.route("POST", p + "agentInfo/getAgentInfoEditing", this::agentInfo);
        server.route("POST", p + "agentInfo/agentBaseInfo", this::baseInfo);
        server.route("POST", p + "agentInfo/updateName", r -> update(r, "value", "name"));
        server.route("POST", p + "agentInfo/updatePosition", r -> update(r, "wxUrl", "position"));
        server.route("POST", p + "agentInfo/updateImg", r -> update(r, "headImg", "img"));
        server.route("POST", p + "agentInfo/updateCompany", this::updateCompany);
        server.route("POST", p + "agentInfo/updateContactInformation", this::updateContact);
        server.route("GET", p + "agentPicture/queryAllEditing", this::queryPictures);
        server.route("POST", p + "agentPicture/queryAllEditing", this::queryPictures);
        server.route("POST", p + "agentPicture/save", this::savePicture);
        server.route("POST", p + "agentPicture/update", this::updatePicture);
        server.route("POST", p + "agentPicture/delete", this::deletePicture);
        server.route("POST", p + "agentSetting/query", this::querySettings);
        server.route("POST", p + "agentSetting/setting", this::updateSetting);
        server.route("POST", p + "file/oss/client/token", this::ossToken);
        server.route("POST", p + "agentComment/queryAllEditing", this::queryComments);
        server.route("POST", p + "agentComment/lightUp", this::lightUpComment);
        server.route("POST", p + "agentComment/delete", this::deleteComment);
        server.route("POST", p + "issue/queryData", this::queryIssues);
        server.route("POST", p + "issue/queryDetail", this::queryIssue);
        server.route("POST", p + "realname/query", this::queryRealname);
        server.route("POST", p + "realname/towFactor", this::checkIdentity);
        server.route("POST", p + "realname/submit", this::submitRealname);
        server.route("POST", p + "realname/changeCompany", this::changeCompany);
        String i = StubServer.IDA;
        server.route("POST", i + "v1/appUser/update", r -> updateIdaUser(r, false));
        server.route("POST", i + "v1/appUser/initUser", r -> updateIdaUser(r, true));
        server.route("POST", i + "v1/appUser/updateHeaderImage", this::uploadAvatar);
        server.route("POST", i + "v1/area/option/1/0", this::idaAreas);
        server.route("GET", AVATAR, this::avatar);
        server.route("POST", i + "v1/personal/list", this::personalList);
        server.route("GET", i + "v1/prize/relation/seniority", this::prizeSeniority);
        server.route("POST", p + "account/enablePush/true", r -> enablePush(r, true));
        server.route("POST", p + "account/enablePush/false", r -> enablePush(r, false));
        server.route("POST", p + "account/getPushFlag", this::pushFlag);
        server.route("POST", p + "agentSetting/queryByType", this::querySettingByType);
        server.route("POST", p + "share/openScreen", this::shareOpenScreen);
    }

    private JsonObject seed() {
        return state.seed().mine;
    }

    /** The caller's profile, made from the seed user on first use. */
    private synchronized JsonObject profile(Seed.InstoryUser user) {
        JsonObject profile = profiles.get(user.id);
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("name", user.mobile != null ? user.mobile : user.email);
            profile.addProperty("email", user.email);
            profile.addProperty("telephone", user.mobile);
            profile.addProperty("telCode", user.areaCode);
            profile.addProperty("areaId", user.areaId);
            profile.addProperty("realNameFlag", user.realNameFlag);
            profiles.put(user.id, profile);
        }
        return profile;
    }

    /** instory calls that answer without a body (the GET of the pictures) still need the token. */
    private InstoryCall openInstory(Request request) {
        if (request.bodyText() == null || request.bodyText().trim().isEmpty()) {
            request = new Request(request.method(), request.path(), null, headers(request), request.remoteIp(), "{}".getBytes());
        }
        return InstoryCall.open(request, state, true);
    }

    private static Map<String, List<String>> headers(Request request) {
        Map<String, List<String>> headers = new HashMap<>();
        for (String name : new String[]{"token", "Authorization", "sessionId"}) {
            String value = request.header(name);
            if (value != null) {
                List<String> values = new ArrayList<>();
                values.add(value);
                headers.put(name, values);
            }
        }
        return headers;
    }

    /**
     * UserInfoModel: {agentInfoVo: profile, currentTime, awardList (seed "awards" by user id) and
     * awardCount, button (seed "buttons", the Mine page's menu), agentAudio (the voice introduction
     * the media paths keep)}.
     */
    Reply homePage(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        JsonObject data = new JsonObject();
        synchronized (this) {
            data.add("agentInfoVo", profile(call.user).deepCopy());
        }
        data.addProperty("currentTime", state.now());
        JsonElement awards = seed().getAsJsonObject("awards").get(String.valueOf(call.user.id));
        JsonArray awardList = awards == null ? new JsonArray() : awards.getAsJsonArray().deepCopy();
        data.add("awardList", awardList);
        data.addProperty("awardCount", awardList.size());
        data.add("button", seed().getAsJsonArray("buttons").deepCopy());
        data.add("agentAudio", server.part(InstoryMediaEndpoints.class).introduction(call.user.id));
        return InstoryEnvelope.ok(data);
    }

    /** HomePageInfoModel of the caller. */
    Reply agentInfo(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        return InstoryEnvelope.ok(profile(call.user).deepCopy());
    }

    /** The agent's basics (BaseInfoModel, kept by MainActivity for the posters and the appeal's work area), from the same profile. */
    Reply baseInfo(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        JsonObject profile = profile(call.user).deepCopy(), out = new JsonObject();
        out.add("agentName", profile.get("name"));
        out.add("headImg", profile.get("headImg"));
        out.add("areaCode", profile.get("telCode"));
        out.add("mobile", profile.get("telephone"));
        out.add("email", profile.get("email"));
        out.add("realNameFlag", profile.get("realNameFlag"));
        // areaName {sim, tra}: the user's area in the option/area list (seed "login.areas"), which names each area once.
        JsonElement area = Params.option(state.seed().login.get("areas"), call.user.areaId, "value");
        if (area != null) {
            JsonObject areaName = new JsonObject();
            areaName.add("sim", area);
            areaName.add("tra", area);
            out.add("areaName", areaName);
        }
        return InstoryEnvelope.ok(out);
    }

    /** Stores param KEY as profile FIELD; an empty value is refused. */
    Reply update(Request request, String key, String field) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String value = Params.str(call.params, key);
        if (value == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "内容不能为空");
        }
        synchronized (this) {
            profile(call.user).addProperty(field, value);
        }
        return InstoryEnvelope.ok(null);
    }

    /** Params: companyName, companyId. */
    Reply updateCompany(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String name = Params.str(call.params, "companyName");
        if (name == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请选择公司");
        }
        synchronized (this) {
            JsonObject profile = profile(call.user);
            profile.addProperty("companyName", name);
            profile.addProperty("companyId", Params.integer(call.params, "companyId", 0));
        }
        return InstoryEnvelope.ok(null);
    }

    /** Params: email, "" (the area code), telephone, wxQrcodeContent; a phone needs its area code. */
    Reply updateContact(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String telCode = Params.str(call.params, "");
        String telephone = Params.str(call.params, "telephone");
        if (telephone != null && telCode == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请选择区号");
        }
        synchronized (this) {
            JsonObject profile = profile(call.user);
            profile.addProperty("email", Params.str(call.params, "email"));
            profile.addProperty("telCode", telCode);
            profile.addProperty("telephone", telephone);
            profile.addProperty("wxQrcodeContent", Params.str(call.params, "wxQrcodeContent"));
        }
        return InstoryEnvelope.ok(null);
    }

    private synchronized List<JsonObject> pictures(Seed.InstoryUser user) {
        return pictures.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    private int maxPictures() {
        JsonElement max = seed().get("maxPictures");
        return max == null ? 9 : max.getAsInt();
    }

    /** PictureModel: maxNumber, list sorted by pictureSort. */
    Reply queryPictures(Request request) {
        InstoryCall call = openInstory(request);
        JsonObject data = new JsonObject();
        data.addProperty("maxNumber", maxPictures());
        JsonArray list = new JsonArray();
        synchronized (this) {
            List<JsonObject> own = new ArrayList<>(pictures(call.user));
            own.sort((a, b) -> Integer.compare(a.get("pictureSort").getAsInt(), b.get("pictureSort").getAsInt()));
            for (JsonObject picture : own) {
                list.add(picture.deepCopy());
            }
        }
        data.add("list", list);
        return InstoryEnvelope.ok(data);
    }

    /** Params: img, pictureSort; data: the new picture's id. */
    Reply savePicture(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String img = Params.str(call.params, "img");
        if (img == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请选择图片");
        }
        synchronized (this) {
            List<JsonObject> own = pictures(call.user);
            if (own.size() >= maxPictures()) {
                return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "图片数量已达上限");
            }
            JsonObject picture = new JsonObject();
            int id = nextPictureId++;
            picture.addProperty("id", id);
            picture.addProperty("img", img);
            picture.addProperty("pictureSort", Params.integer(call.params, "pictureSort", own.size()));
            own.add(picture);
            return InstoryEnvelope.ok(id);
        }
    }

    private JsonObject ownPicture(InstoryCall call) {
        int id = Params.integer(call.params, "", Params.integer(call.params, "id", -1));
        for (JsonObject picture : pictures(call.user)) {
            if (picture.get("id").getAsInt() == id) {
                return picture;
            }
        }
        throw InstoryEnvelope.refuse(InstoryEnvelope.NOT_FOUND, "图片不存在");
    }

    /** Params: "" (the picture id), img, pictureSort. */
    Reply updatePicture(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        synchronized (this) {
            JsonObject picture = ownPicture(call);
            String img = Params.str(call.params, "img");
            if (img != null) {
                picture.addProperty("img", img);
            }
            picture.addProperty("pictureSort", Params.integer(call.params, "pictureSort", picture.get("pictureSort").getAsInt()));
        }
        return InstoryEnvelope.ok(null);
    }

    /** Params: "" (the picture id). */
    Reply deletePicture(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        synchronized (this) {
            pictures(call.user).remove(ownPicture(call));
        }
        return InstoryEnvelope.ok(null);
    }

    private static final String[] SETTINGS = {"voice_introduction", "impression", "comment", "honor", "honor_wall",
            "my_voice", "my_pic", "my_note", "my_dynamic", "contact_way", "reprint_article", "home_page", "share"};
    /** instory user id -> SettingModel (one entity per setting name). */
    private final Map<Integer, JsonObject> settings = new HashMap<>();

    private synchronized JsonObject settings(Seed.InstoryUser user) {
        return settings.computeIfAbsent(user.id, id -> {
            JsonObject data = new JsonObject();
            for (String name : SETTINGS) {
                JsonObject entity = new JsonObject();
                entity.addProperty("name", name);
                entity.addProperty("show", 1);
                entity.addProperty("open", 1);
                data.add(name, entity);
            }
            // Sharing starts closed: the first tap on the share tab shows the guide, which opens it.
            data.getAsJsonObject("share").addProperty("open", 0);
            return data;
        });
    }

    /** SettingModel: one entry per setting name, shown and open until the user changes it. */
    Reply querySettings(Request request) {
        InstoryCall call = openInstory(request);
        synchronized (this) {
            return InstoryEnvelope.ok(settings(call.user).deepCopy());
        }
    }

    /** Params: item ("show" or "open"), type (the setting name), flag (1 on, 0 off); data: the entity. */
    Reply updateSetting(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String item = Params.str(call.params, "item");
        String type = Params.str(call.params, "type");
        synchronized (this) {
            JsonElement entity = type == null ? null : settings(call.user).get(type);
            if (entity == null || !("show".equals(item) || "open".equals(item))) {
                return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "设置项不存在");
            }
            entity.getAsJsonObject().addProperty(item, Params.integer(call.params, "flag", 0) > 0 ? 1 : 0);
            return InstoryEnvelope.ok(entity.deepCopy());
        }
    }

    private JsonArray issues() {
        JsonElement issues = seed().get("issues");
        return issues == null ? new JsonArray() : issues.getAsJsonArray();
    }

    /** Params: issueType, pageNo (from 1), pageSize; data: the page of IssueModel. */
    Reply queryIssues(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        int type = Params.integer(call.params, "issueType", 0);
        int pageNo = Math.max(1, Params.integer(call.params, "pageNo", 1));
        int pageSize = Math.max(1, Params.integer(call.params, "pageSize", 20));
        JsonArray page = new JsonArray();
        int index = 0;
        for (JsonElement e : issues()) {
            JsonObject issue = e.getAsJsonObject();
            if (type != 0 && Params.integer(issue, "issueType", 0) != type) {
                continue;
            }
            if (index >= (pageNo - 1) * pageSize && index < pageNo * pageSize) {
                page.add(issue.deepCopy());
            }
            index++;
        }
        return InstoryEnvelope.ok(page);
    }

    /** Params: id. */
    Reply queryIssue(Request request) {
        InstoryCall call = InstoryCall.open(request, state);
        long id = Params.integer(call.params, "id", -1);
        for (JsonElement e : issues()) {
            if (Params.integer(e.getAsJsonObject(), "id", -2) == id) {
                return InstoryEnvelope.ok(e.getAsJsonObject().deepCopy());
            }
        }
        return InstoryEnvelope.error(InstoryEnvelope.NOT_FOUND, "问题不存在");
    }

    /** instory user id -> VerifyModel {verifyStatus: 0 none, 1 in review, 2 passed, 3 failed; verifyRemark}. */
    private final Map<Integer, JsonObject> verifications = new HashMap<>();

    private synchronized JsonObject verification(Seed.InstoryUser user) {
        return verifications.computeIfAbsent(user.id, id -> {
            JsonObject v = new JsonObject();
            v.addProperty("verifyStatus", user.realNameFlag == 1 ? 2 : 0);
            v.addProperty("verifyRemark", "");
            return v;
        });
    }

    /** VerifyModel of the caller. */
    Reply queryRealname(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        return InstoryEnvelope.ok(verification(call.user).deepCopy());
    }

    /** Params: username, documentNumber; both must be given (the stand-in knows no registry). */
    Reply checkIdentity(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        if (Params.str(call.params, "username") == null || Params.str(call.params, "documentNumber") == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请填写姓名和证件号");
        }
        return InstoryEnvelope.ok(null);
    }

    /**
     * Params: username, companyId, companyName, documentType, documentNumber, documentImg,
     * workCardImg. The record goes into review (1); the profile takes the name and company.
     */
    Reply submitRealname(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        for (String key : new String[]{"username", "documentNumber", "documentImg", "companyName"}) {
            if (Params.str(call.params, key) == null) {
                return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请填写完整信息");
            }
        }
        synchronized (this) {
            JsonObject v = verification(call.user);
            v.addProperty("verifyStatus", 1);
            v.addProperty("verifyRemark", "");
            JsonObject profile = profile(call.user);
            profile.addProperty("realNameStatus", 1);
            profile.addProperty("name", Params.str(call.params, "username"));
            profile.addProperty("companyName", Params.str(call.params, "companyName"));
            profile.addProperty("companyId", Params.integer(call.params, "companyId", 0));
        }
        return InstoryEnvelope.ok(null);
    }

    /** Params: companyId, companyName, workCardImg: the new company waits for review. */
    Reply changeCompany(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String name = Params.str(call.params, "companyName");
        if (name == null || Params.str(call.params, "workCardImg") == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "请选择公司并上传工牌");
        }
        synchronized (this) {
            profile(call.user).addProperty("realNameNewCompanyName", name);
        }
        return InstoryEnvelope.ok(null);
    }

    /** For tests: the review outcome of a user's real-name record (2 passed, 3 failed). */
    public synchronized void review(int instoryUserId, boolean passed, String remark) {
        Seed.InstoryUser user = state.instoryUser(instoryUserId);
        JsonObject v = verification(user);
        v.addProperty("verifyStatus", passed ? 2 : 3);
        v.addProperty("verifyRemark", remark == null ? "" : remark);
        profile(user).addProperty("realNameStatus", passed ? 2 : 3);
        if (passed) {
            user.realNameFlag = 1;
            profile(user).addProperty("realNameFlag", 1);
        }
    }

    /** Params: birthday, nickName, sex, signature, areaId (optional). initUser answers a LoginResponse. */
    Reply updateIdaUser(Request request, boolean init) {
        IdaCall call = IdaCall.open(request, state, true);
        String nickName = Params.str(call.params, "nickName");
        if (nickName == null) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "请输入昵称");
        }
        Seed.IdaUser user = call.user;
        synchronized (state) {
            user.nickName = nickName;
            user.birthday = Params.str(call.params, "birthday");
            user.sex = Params.integer(call.params, "sex", user.sex);
            user.signature = Params.str(call.params, "signature");
            int areaId = Params.integer(call.params, "areaId", 0);
            if (areaId > 0) {
                user.areaId = areaId;
                for (JsonElement e : idaAreaList()) {
                    if (Params.integer(e.getAsJsonObject(), "k", -1) == areaId) {
                        user.areaName = Params.str(e.getAsJsonObject(), "v");
                    }
                }
            }
        }
        return IdaEnvelope.ok(init ? IdaLoginEndpoints.loginResponse(call.session, user, call.params) : null);
    }

    /** Params: base64 ("data:image/png;base64,..."); data: the picture's URL, kept as headerImage. */
    Reply uploadAvatar(Request request) {
        IdaCall call = IdaCall.open(request, state, true);
        String base64 = Params.str(call.params, "base64");
        byte[] bytes;
        try {
            bytes = base64 == null ? null : Base64.getMimeDecoder().decode(base64.substring(base64.indexOf(',') + 1));
        } catch (IllegalArgumentException e) {
            bytes = null;
        }
        if (bytes == null || bytes.length == 0) {
            return IdaEnvelope.error(IdaEnvelope.BAD_REQUEST, "图片格式错误");
        }
        synchronized (this) {
            avatars.put(call.user.id, bytes);
        }
        String url = server.baseUrl() + AVATAR + "?id=" + call.user.id;
        call.user.headerImage = url;
        return IdaEnvelope.ok(url);
    }

    Reply avatar(Request request) {
        byte[] bytes;
        synchronized (this) {
            String id = request.query("id");
            bytes = id == null ? null : avatars.get(Integer.parseInt(id));
        }
        return bytes == null ? Reply.json(404, IdaEnvelope.envelope(IdaEnvelope.NOT_FOUND, "not found", null))
                : Reply.bytes("image/png", bytes);
    }

    private JsonArray idaAreaList() {
        JsonElement areas = seed().get("idaAreas");
        return areas == null ? new JsonArray() : areas.getAsJsonArray();
    }

    /** AreaCode list {k: area id, v: name}. */
    Reply idaAreas(Request request) {
        IdaCall.open(request, state);
        return IdaEnvelope.ok(idaAreaList());
    }

    // ---- image uploads (the app's OSS client puts the file here) ----

    static final String OSS = "oss/";
    private final Map<String, byte[]> uploads = new HashMap<>();

    /**
     * Params: type (the folder, e.g. "user/poster"), path (the local file). OssDataModel: a
     * one-off object key oss/FOLDER/... on this server. The endpoint names this server as
     * "localhost" (an IP endpoint would make the OSS client want a Host header the app never
     * sets), so the client puts the file to PUT KEY; it is then served at host + KEY.
     */
    Reply ossToken(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String folder = Params.str(call.params, "type");
        if (folder == null) {
            return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "缺少上传目录");
        }
        String local = Params.str(call.params, "path");
        String ext = local != null && local.lastIndexOf('.') > local.lastIndexOf('/') ? local.substring(local.lastIndexOf('.')) : "";
        String key = OSS + folder + "/" + call.user.id + "-" + state.randomText(12) + ext;
        server.route("PUT", key, r -> {
            synchronized (this) {
                uploads.put(key, r.body());
            }
            return new Reply(200, "text/plain", new byte[0]);
        });
        server.route("GET", key, r -> {
            byte[] bytes;
            synchronized (this) {
                bytes = uploads.get(key);
            }
            return bytes == null ? new Reply(404, "text/plain", new byte[0]) : Reply.bytes("image/png", bytes);
        });
        JsonObject data = new JsonObject();
        data.addProperty("StatusCode", "200");
        data.addProperty("AccessKeyId", "stub");
        data.addProperty("AccessKeySecret", "stub");
        data.addProperty("SecurityToken", "stub");
        data.addProperty("BucketName", "stub");
        data.addProperty("Endpoint", "http://localhost:" + server.port());
        data.addProperty("Path", key);
        data.addProperty("host", server.baseUrl());
        return InstoryEnvelope.ok(data);
    }

    /** For tests: the bytes put at an uploaded file's URL, or null. */
    public synchronized byte[] upload(String url) {
        int at = url.indexOf(OSS);
        return at < 0 ? null : uploads.get(url.substring(at));
    }

    // ---- ida "me" tab ----

    /** The personal entries of the me tab (PersonalListMoudle list), seed "personalList"; no login needed. */
    Reply personalList(Request request) {
        IdaCall.open(request, state);
        JsonElement list = seed().get("personalList");
        return IdaEnvelope.ok(list == null ? new JsonArray() : list.deepCopy());
    }

    /** UserPrizeBean {ida, cia500}: the caller's prize seniority, seed "prizeSeniority" by user id (0 when absent). */
    Reply prizeSeniority(Request request) {
        // A GET without a body: only the token is checked.
        IdaCall call = IdaCall.tokenOnly(request, state);
        JsonElement all = seed().get("prizeSeniority");
        JsonElement own = all == null ? null : all.getAsJsonObject().get(String.valueOf(call.session.userId));
        JsonObject data = new JsonObject();
        data.addProperty("ida", own == null ? 0 : Params.integer(own.getAsJsonObject(), "ida", 0));
        data.addProperty("cia500", own == null ? 0 : Params.integer(own.getAsJsonObject(), "cia500", 0));
        return IdaEnvelope.ok(data);
    }

    // ---- visitor impressions and comments ----

    /** instory user id -> comments (CommentModel.ListEntity fields), made from seed "comments" on first use. */
    private final Map<Integer, List<JsonObject>> comments = new HashMap<>();

    private synchronized List<JsonObject> comments(Seed.InstoryUser user) {
        return comments.computeIfAbsent(user.id, id -> {
            List<JsonObject> own = new ArrayList<>();
            JsonElement seeded = seed().get("comments");
            if (seeded != null) {
                for (JsonElement e : seeded.getAsJsonArray()) {
                    own.add(e.getAsJsonObject().deepCopy());
                }
            }
            return own;
        });
    }

    /**
     * CommentModel. Params: limit (page size), offset (the page number, from 1), showFlag (1: only
     * the starred ones).
     */
    Reply queryComments(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        int limit = Math.max(1, Params.integer(call.params, "limit", 10));
        int page = Math.max(1, Params.integer(call.params, "offset", 1));
        boolean starred = Params.integer(call.params, "showFlag", 0) > 0;
        JsonArray list = new JsonArray();
        int total;
        synchronized (this) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : comments(call.user)) {
                if (!starred || Params.integer(c, "showFlag", 0) > 0) {
                    rows.add(c);
                }
            }
            for (int k = (page - 1) * limit; k < Math.min(rows.size(), page * limit); k++) {
                list.add(rows.get(k).deepCopy());
            }
            total = comments(call.user).size();
        }
        JsonObject data = new JsonObject();
        data.addProperty("customerTotal", total);
        data.addProperty("newCustomerNumber", "0");
        data.addProperty("currentTime", state.now());
        data.addProperty("pageNo", page);
        data.addProperty("pageSize", limit);
        data.add("list", list);
        return InstoryEnvelope.ok(data);
    }

    private JsonObject ownComment(InstoryCall call) {
        int id = Params.integer(call.params, "", -1);
        for (JsonObject c : comments(call.user)) {
            if (Params.integer(c, "id", -2) == id) {
                return c;
            }
        }
        throw InstoryEnvelope.refuse(InstoryEnvelope.NOT_FOUND, "评论不存在");
    }

    /** Params: "" (the comment id): stars it on the homepage, or takes the star off. */
    Reply lightUpComment(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        synchronized (this) {
            JsonObject c = ownComment(call);
            c.addProperty("showFlag", Params.integer(c, "showFlag", 0) > 0 ? 0 : 1);
        }
        return InstoryEnvelope.ok(null);
    }

    /** Params: "" (the comment id). */
    Reply deleteComment(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        synchronized (this) {
            comments(call.user).remove(ownComment(call));
        }
        return InstoryEnvelope.ok(null);
    }

    // ---- push switch, one setting by type ----

    /** instory user id -> push notices on (absent: on). */
    private final Map<Integer, Boolean> push = new HashMap<>();

    /** account/enablePush/{true|false}: the flag is in the path. */
    Reply enablePush(Request request, boolean enabled) {
        InstoryCall call = InstoryCall.open(request, state, true);
        synchronized (this) {
            push.put(call.user.id, enabled);
        }
        return InstoryEnvelope.ok(null);
    }

    /** data: 1 push on, 0 off. */
    Reply pushFlag(Request request) {
        InstoryCall call = openInstory(request);
        return InstoryEnvelope.ok(pushEnabled(call.user.id) ? 1 : 0);
    }

    /** For tests: whether the user's push notices are on. */
    public synchronized boolean pushEnabled(int instoryUserId) {
        return push.getOrDefault(instoryUserId, true);
    }

    /** Params: type (a setting name, e.g. "share"); data: that setting's entity {name, show, open}. */
    Reply querySettingByType(Request request) {
        InstoryCall call = InstoryCall.open(request, state, true);
        String type = Params.str(call.params, "type");
        synchronized (this) {
            JsonElement entity = type == null ? null : settings(call.user).get(type);
            if (entity == null) {
                return InstoryEnvelope.error(InstoryEnvelope.BAD_REQUEST, "设置项不存在");
            }
            return InstoryEnvelope.ok(entity.deepCopy());
        }
    }

    /**
     * The share guide (share/openScreen): ShareMemberModel {name: the caller's profile name,
     * memberName: the member level of the weekly share seed ("instoryHome" "weeklyShares"), or ""}.
     */
    Reply shareOpenScreen(Request request) {
        InstoryCall call = openInstory(request);
        JsonObject data = new JsonObject();
        synchronized (this) {
            data.add("name", profile(call.user).get("name"));
        }
        JsonElement weekly = state.seed().instoryHome.get("weeklyShares");
        JsonElement own = weekly == null ? null : weekly.getAsJsonObject().get(String.valueOf(call.user.id));
        data.addProperty("memberName", own == null ? "" : Params.str(own.getAsJsonObject(), "memberName"));
        return InstoryEnvelope.ok(data);
    }
}
