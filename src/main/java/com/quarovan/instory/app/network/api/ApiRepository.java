/*
 * Wraps the app's HTTP API: each public method gathers its arguments into a request body and hands
 * it to one ApiService call, returning that call's RxJava Observable without subscribing to it.
 * Most bodies start from newParams() and add fields. The code, password, mobile-auth and OAuth
 * logins and both bindOauthLogin calls start from buildCommonParams() instead, getHomeConfig sends
 * an EncryptRequest from buildEncryptedRequest(), postJsonByUrl and saveApplyAward send maps built
 * elsewhere, and several calls send no body at all. Clients come from ApiService.getDefault(),
 * from getWithBaseUrl, or, in one login method, from getWithInterceptor with a header-adding
 * interceptor. The class keeps no fields, so methods share no state and may be called in any
 * order.
 */
package com.quarovan.instory.app.network.api;

import com.google.gson.Gson;
import com.quarovan.instory.app.repository.bean.HomeConfigBean;
import com.quarovan.instory.app.repository.model.AudioModel;
import com.quarovan.instory.app.repository.model.HonorPicModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.library.http.ApiResponse;
import com.quarovan.library.http.EncryptRequest;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import log.util.Logger;

import static com.quarovan.instory.helper.FormHelper.normalizeAreaCode;
import static com.quarovan.instory.app.network.api.RequestBuilder2.buildCommonParams;
import static com.quarovan.instory.app.network.api.RequestBuilder2.buildEncryptedRequest;
import static com.quarovan.instory.app.network.api.RequestBuilder2.newParams;
import static com.quarovan.instory.app.network.api.RequestBuilder2.toLowerDigest;

/**
 * Has no fields and no constructor logic, so instances are interchangeable and one method's call
 * never changes what another sends; request data comes only from arguments and static helpers.
 */
public class ApiRepository {

    /**
     * Reads the settings stored under type share; setOpenShareFlag writes the item open under that
     * same type, though through saveSetting rather than updateSetting.
     */
    public Observable queryShareSettings() {
        HashMap<String, Object> params = newParams();
        params.put("type", "share");
        return ApiService.getDefault()
                .querySettingByType(params);
    }

    /**
     * Adds no fields, so the body is exactly the base map from newParams(); any choice of which
     * poster comes back is made on the server.
     */
    public Observable getDailyPoster() {
        HashMap<String, Object> params = newParams();
        return ApiService.getDefault()
                .getDailyPoster(params);
    }

    /**
     * Passes the boolean straight to the client instead of a map, so unlike most writes here no
     * newParams() base travels with it.
     */
    public Observable setPushEnabled(boolean enabled) {
        return ApiService.getDefault()
                .setPushEnabled(enabled);
    }

    /**
     * Starts from buildCommonParams(), as the other code, password and OAuth logins do, then adds
     * uuid, email and code as given; nothing is trimmed or checked, so a null or empty code is put
     * into the map unchanged.
     */
    public Observable emailCodeLogin(String uuid, String email, String code) {
        HashMap<String, Object> params = buildCommonParams();
        params.put("uuid", uuid);
        params.put("email", email);
        params.put("code", code);
        return ApiService.getDefault()
                .emailCodeLogin(params);
    }

    /**
     * contentType is fixed at 2 for every call, so callers cannot ask for another content type
     * through this method.
     */
    public Observable getOpenScreenPoster() {
        HashMap<String, Object> params = newParams();
        params.put("contentType", 2);

        return ApiService.getDefault()
                .getOpenScreenPoster(params);
    }

    /**
     * General settings write where item, type and flag all come from the caller; setOpenShareFlag
     * is the fixed-value form but posts to saveSetting, so moving one onto the other's call
     * changes the endpoint too.
     */
    public Observable updateSetting(String item, String type, int flag) {
        HashMap<String, Object> params = newParams();
        params.put("item", item);
        params.put("flag", flag);
        params.put("type", type);
        return ApiService.getDefault()
                .updateSetting(params);
    }

    /**
     * The password is not sent as typed: toLowerDigest(passwd) replaces it, the same transform
     * passwordLoginByMobile and resetPasswd apply, so a password set through resetPasswd is sent
     * in the same form when logging in.
     */
    public Observable passwordLoginByEmail(String email, String passwd) {
        HashMap<String, Object> params = buildCommonParams();
        params.put("email", email);
        params.put("passwd", toLowerDigest(passwd));
        return ApiService.getDefault()
                .passwordLogin(params);
    }

    public Observable queryFeeCriteria() {

        HashMap<String, Object> params = newParams();
        return ApiService.getDefault()
                .queryFeeCriteria(params);
    }

    /**
     * open arrives as an int and goes out as flag; item and type are constants, matching the share
     * type that queryShareSettings reads.
     */
    public Observable setOpenShareFlag(int open) {

        HashMap<String, Object> params = newParams();
        params.put("item", "open");
        params.put("flag", open);
        params.put("type", "share");

        return ApiService.getDefault()
                .saveSetting(params);
    }


    /**
     * Takes its client from getWithBaseUrl instead of getDefault(), like the other calls below
     * that use getWithBaseUrl; switching it to getDefault() changes which client builds the
     * request.
     */
    public Observable updateName(String value) {

        HashMap<String, Object> params = newParams();
        params.put("value", value);

        return ApiService.getWithBaseUrl("")
                .updateName(params);
    }


    public Observable getHomePageEditing() {

        return ApiService.getDefault()
                .getHomePageEditing(newParams());
    }


    public Observable setupArea(int flag) {

        HashMap<String, Object> params = newParams();
        params.put("", flag);

        return ApiService.getDefault()
                .setupArea(params);
    }

    /**
     * pageNo and pageSize are passed through with no range check, so zero or negative values reach
     * the server as given, and whether pages count from 0 or 1 is left to caller and server. The
     * other pageNo/pageSize methods here behave the same.
     */
    public Observable queryAgentEvents(int pageNo, int pageSize) {

        HashMap<String, Object> params = newParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        return ApiService.getDefault()
                .queryAgentEvents(params);
    }

    public Observable listPosters() {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .listPosters(params);
    }

    /**
     * img is the only String among six arguments; the rest are ints boxed into the map.
     * sharePosterDaily sends the same cardType, dynamicFlag, img and posterType but identifies the
     * poster by posterDailyId instead of posterContentId and imgId.
     */
    public Observable shareAndSavePoster(int cardType, int dynamicFlag, String img, int posterContentId, int imgId, int posterType) {

        HashMap<String, Object> params = newParams();
        params.put("cardType", cardType);
        params.put("dynamicFlag", dynamicFlag);
        params.put("img", img);
        params.put("posterContentId", posterContentId);
        params.put("", imgId);
        params.put("posterType", posterType);

        return ApiService.getDefault()
                .shareAndSavePoster(params);
    }


    /**
     * Calls the client with no arguments, so no base map is built; getHomeMeeting, queryPictures,
     * refreshToken and the other no-argument calls work the same way.
     */
    public Observable getLastAppVersion() {

        return ApiService.getDefault()
                .getLastAppVersion();
    }


    public Observable getAgentBaseInfo() {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .getAgentBaseInfo(params);
    }


    /**
     * Sends one poster id, while shareAndSavePoster sends two ids; both use the same card, flag,
     * image and poster type keys.
     */
    public Observable sharePosterDaily(int posterDailyId, int cardType, int dynamicFlag, String img, int posterType) {

        HashMap<String, Object> params = newParams();
        params.put("posterDailyId", posterDailyId);
        params.put("cardType", cardType);
        params.put("dynamicFlag", dynamicFlag);
        params.put("img", img);
        params.put("posterType", posterType);

        return ApiService.getDefault()
                .sharePosterDaily(params);
    }

    public Observable getFirstScreen() {

        HashMap<String, Object> params = newParams();
        return ApiService.getDefault()
                .getFirstScreen();
    }


    public Observable queryQuestionnaires() {
        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .queryQuestionnaires(params);
    }


    /**
     * Every method here that takes an areaCode parameter passes it through normalizeAreaCode
     * before putting it in the map, so callers hand it over unnormalized and login, binding, reset
     * and SMS requests all send it in one form.
     */
    public Observable smsCodeLogin(String uuid, String areaCode, String mobile, String code) {

        HashMap<String, Object> params = buildCommonParams();
        params.put("uuid", uuid);
        params.put("", normalizeAreaCode(areaCode));
        params.put("mobile", mobile);
        params.put("code", code);

        return ApiService.getDefault()
                .smsCodeLogin(params);
    }

    public Observable getHomeMeeting() {

        return ApiService.getDefault()
                .getHomeMeeting();
    }


    /**
     * Passes the base map to its own call; getBaseInfo sends a base map too but through a
     * getWithBaseUrl client.
     */
    public Observable getBaseInfoNext() {

        return ApiService.getDefault()
                .getBaseInfoNext(newParams());
    }


    /**
     * Each of the ten arguments becomes one map entry; put order is irrelevant to a HashMap, so
     * appealRemark being added third does not affect the body. The username and documentNumber
     * keys match submitRealName and checkIdentity.
     */
    public Observable submitAppeal(int appealReasonId, String appealReason, int companyId, String companyName, int documentType, String documentNumber, String username,
                                   String areaCode, String mobile, String appealRemark) {

        HashMap<String, Object> params = newParams();
        params.put("appealReasonId", appealReasonId);
        params.put("appealReason", appealReason);
        params.put("appealRemark", appealRemark);
        params.put("companyId", companyId);
        params.put("companyName", companyName);
        params.put("documentType", documentType);
        params.put("documentNumber", documentNumber);
        params.put("username", username);
        params.put("", normalizeAreaCode(areaCode));
        params.put("mobile", mobile);

        return ApiService.getDefault()
                .submitAppeal(params);
    }

    /**
     * SessionHelper.getSid() is read when this method runs, not when the Observable is subscribed,
     * so an Observable created before a session change still carries the old short id.
     */
    public Observable getAgentInfoEditing() {
        HashMap<String, Object> params = newParams();
        params.put("appUserShortId", SessionHelper.getSid());

        return ApiService.getDefault()
                .getAgentInfoEditing(params);

    }

    public Observable getApplyTimeSetting() {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .getApplyTimeSetting(params);
    }

    /**
     * Argument names differ from wire keys: realName goes out as username and idCardNo as
     * documentNumber, the same keys checkIdentity and submitAppeal use; documentImg and
     * workCardImg are passed as given.
     */
    public Observable submitRealName(String realName, String idCardNo, int documentType, String documentImg, int companyId, String companyName, String workCardImg) {

        HashMap<String, Object> params = newParams();
        params.put("username", realName);
        params.put("companyId", companyId);
        params.put("companyName", companyName);
        params.put("documentType", documentType);
        params.put("documentNumber", idCardNo);
        params.put("documentImg", documentImg);
        params.put("workCardImg", workCardImg);

        return ApiService.getDefault()
                .submitRealname(params);
    }


    public Observable queryProvinceCityOptions(int areaId) {

        HashMap<String, Object> params = newParams();
        params.put("areaId", areaId);

        return ApiService.getWithBaseUrl("")
                .queryProvinceCityOptions(params);
    }

    public Observable getReprintQrcodePoster(long id) {

        HashMap<String, Object> params = newParams();
        params.put("", id);

        return ApiService.getDefault()
                .getReprintQrcodePoster(params);
    }


    /**
     * imgUrl goes out under img, as in both reprint sync methods, and no type field is sent,
     * unlike syncReprintDynamicImage and syncReprintDynamicWithTitle, which share a different
     * call.
     */
    public Observable syncNoteDynamic(long sourceId, String imgUrl) {

        HashMap<String, Object> params = newParams();
        params.put("sourceId", sourceId);
        params.put("img", imgUrl);

        return ApiService.getDefault()
                .syncNoteDynamic(params);
    }


    /**
     * Posts to a full URL from the caller rather than a fixed endpoint, with only the base map as
     * body; getArticleDetail, getTagDetail and getPictureInfo do the same, so the URL alone
     * decides what comes back.
     */
    public Observable getConfigByUrl(String url) {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .postUrl(url, params);
    }


    /**
     * categoryId stays a String in the map; getRecommendVideos reaches the same queryVideos call
     * with no category and no paging fields.
     */
    public Observable pageVideoByCategory(String categoryId, int pageNo, int pageSize) {

        HashMap<String, Object> params = newParams();
        params.put("contentVideoCategoryId", categoryId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        return ApiService.getDefault()
                .queryVideos(params);
    }


    /**
     * Shares syncReprintDynamic with syncReprintDynamicWithTitle; this form fixes type at 2 and
     * sends no title, the other fixes type at 1 and adds one.
     */
    public Observable syncReprintDynamicImage(long sourceId, String imgUrl) {

        HashMap<String, Object> params = newParams();
        params.put("sourceId", sourceId);
        params.put("img", imgUrl);
        params.put("type", 2);

        return ApiService.getDefault()
                .syncReprintDynamic(params);
    }


    public Observable getInvoice() {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .getInvoice(params);
    }


    public Observable queryAreaOptions(String hashString) {

        HashMap<String, Object> params = newParams();
        params.put("", hashString);

        return ApiService.getDefault()
                .queryAreaOptions(params);
    }

    public Observable syncReprintDynamicWithTitle(long sourceId, String imgUrl, String title) {

        HashMap<String, Object> params = newParams();
        params.put("sourceId", sourceId);
        params.put("img", imgUrl);
        params.put("title", title);
        params.put("type", 1);

        return ApiService.getDefault()
                .syncReprintDynamic(params);
    }


    public Observable deleteNote(long noteId) {

        HashMap<String, Object> params = newParams();
        params.put("", noteId);

        return ApiService.getDefault()
                .deleteNote(params);
    }

    /**
     * Posts an arbitrary object to a caller-chosen URL. Unlike the other URL helpers, no
     * newParams() base is used: the body holds only the fields found in o's JSON.
     */
    public Observable postJsonByUrl(String url, Object o) {
        // A null o throws NullPointerException here, before any parsing or request.
        Logger.log("" + o.toString());

        // o.toString() must yield a JSON object; other text makes Gson throw JsonSyntaxException
        // before the client is reached. Because the target is the raw HashMap type, every JSON
        // number becomes a Double, so {"pageNo":1} is sent with pageNo 1.0, and nested objects
        // become Gson's own map type.
        HashMap<String, Object> hashMap = new Gson().fromJson(o.toString(), HashMap.class);
        return ApiService.getDefault()
                .postUrl(url, hashMap);
    }


    public Observable cutoutPhoto(String subjectId) {

        HashMap<String, Object> params = newParams();
        params.put("", subjectId);

        return ApiService.getDefault()
                .cutoutPhoto(params);
    }

    /**
     * Same queryAudios call and body as getAudioList; only this version declares the
     * ApiResponse<AudioModel> type, so callers can read the model without a cast.
     */
    public Observable<ApiResponse<AudioModel>> getAudioModel() {
        HashMap<String, Object> params = newParams();
        return ApiService.getDefault()
                .queryAudios(params);
    }


    public Observable deleteApplyAward(int awardId) {

        HashMap<String, Object> params = newParams();
        params.put("", awardId);

        return ApiService.getDefault()
                .deleteApplyAward(params);
    }


    /**
     * type and path are sent unchecked; a null in either is still put into the map, since HashMap
     * accepts null values.
     */
    public Observable getOssToken(String type, String path) {
        HashMap<String, Object> params = newParams();
        params.put("type", type);
        params.put("path", path);

        return ApiService.getDefault()
                .getOssToken(params);
    }


    /**
     * albumCateId goes out as contentAudioAlbumCategoryId, with paging handled as in
     * queryAgentEvents.
     */
    public Observable pageAudioAlbum(String albumCateId, int pageNo, int pageSize) {

        HashMap<String, Object> params = newParams();
        params.put("contentAudioAlbumCategoryId", albumCateId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        return ApiService.getDefault()
                .queryAudioAlbums(params);
    }

    /**
     * The token is the only field added to buildCommonParams(), so every identity detail for this
     * login comes from that one value.
     */
    public Observable mobileAuthLogin(String token) {

        HashMap<String, Object> params = buildCommonParams();
        params.put("token", token);

        return ApiService.getDefault()
                .mobileAuthLogin(params);
    }


    /**
     * Shares saveOrUpdateNote with saveNote; the note id put first is the one field saveNote
     * leaves out, and the other four keys match.
     */
    public Observable updateNote(long noteId, String title, String summary, String coverImg, String richText) {

        HashMap<String, Object> params = newParams();
        params.put("", noteId);
        params.put("title", title);
        params.put("summary", summary);
        params.put("coverImg", coverImg);
        params.put("richText", richText);

        return ApiService.getDefault()
                .saveOrUpdateNote(params);
    }


    public Observable queryLearningHistory() {

        HashMap<String, Object> params = newParams();

        return ApiService.getWithBaseUrl("")
                .queryLearningHistory(params);
    }


    /**
     * oauthUuid and codeUuid are separate keys; bindOauthMobile sends the same pair and code to
     * the same bindOauthLogin call with an area code and mobile in place of the email.
     */
    public Observable bindOauthEmail(String oauthUuid, String codeUuid, String email, String code) {

        HashMap<String, Object> params = buildCommonParams();
        params.put("oauthUuid", oauthUuid);
        params.put("codeUuid", codeUuid);
        params.put("email", email);
        params.put("code", code);

        return ApiService.getDefault()
                .bindOauthLogin(params);
    }


    /**
     * imgUrl goes out as img and sort as pictureSort, the keys savePicture also uses; savePicture
     * differs by sending no picture id.
     */
    public Observable updatePicture(int pictureId, String imgUrl, int sort) {

        HashMap<String, Object> params = newParams();
        params.put("img", imgUrl);
        params.put("", pictureId);
        params.put("pictureSort", sort);

        return ApiService.getDefault()
                .updatePicture(params);
    }

    public Observable listRecommendCopywriting() {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .listRecommendCopywriting(params);
    }


    public Observable bindOauthMobile(String oauthUuid, String codeUuid, String areaCode, String mobile, String code) {

        HashMap<String, Object> params = buildCommonParams();
        params.put("oauthUuid", oauthUuid);
        params.put("codeUuid", codeUuid);
        params.put("", normalizeAreaCode(areaCode));
        params.put("mobile", mobile);
        params.put("code", code);

        return ApiService.getDefault()
                .bindOauthLogin(params);
    }


    /**
     * introduce goes out as audioIntroduce, the key publishAudio also uses, alongside the audio
     * id.
     */
    public Observable updateAudioIntro(long audioId, String introduce) {

        HashMap<String, Object> params = newParams();
        params.put("", audioId);
        params.put("audioIntroduce", introduce);

        Logger.log(params.toString());

        return ApiService.getDefault()
                .updateAudio(params);
    }

    public Observable queryPictures() {

        return ApiService.getDefault()
                .queryPictures();
    }


    /**
     * accessToken is sent under token here, while bindOauth sends the same value under accessToken
     * and starts from newParams(); keep the two keys apart when changing either.
     */
    public Observable oauthLogin(String appId, String accessToken, String openId) {

        HashMap<String, Object> params = buildCommonParams();
        params.put("appId", appId);
        params.put("token", accessToken);
        params.put("openId", openId);

        return ApiService.getDefault()
                .oauthLogin(params);
    }

    /**
     * companyId is a String here but an int in submitRealName and changeCompany; the map keeps
     * whichever type arrives, so the wire value's form depends on the caller.
     */
    public Observable updateCompany(String companyName, String companyId) {

        HashMap<String, Object> params = newParams();
        params.put("companyName", companyName);
        params.put("companyId", companyId);

        return ApiService.getDefault()
                .updateCompany(params);
    }


    /**
     * Four ints go out unchanged, with paging handled as in queryAgentEvents.
     */
    public Observable queryCiaMembers(int awardType, int divisionYear, int pageNo, int pageSize) {

        HashMap<String, Object> params = newParams();
        params.put("awardType", awardType);
        params.put("divisionYear", divisionYear);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        return ApiService.getDefault()
                .queryCiaMembers(params);
    }

    /**
     * Both award ids are longs and totalCost is a double, so an amount like 0.1 is carried in
     * binary floating point rather than as an exact decimal. The body goes to checkOrder on a
     * getWithBaseUrl client.
     */
    public Observable payAward(long agentAwardId, long managerAwardId, double totalCost, int paymentType, String imgUrl, String remark) {

        HashMap<String, Object> params = newParams();
        params.put("agentAwardId", agentAwardId);
        params.put("managerAwardId", managerAwardId);
        params.put("totalCost", totalCost);
        params.put("paymentType", paymentType);
        params.put("imgUrl", imgUrl);
        params.put("remark", remark);

        return ApiService.getWithBaseUrl("")
                .checkOrder(params);
    }

    public Observable updateContactInformation(String email, String id, String telephone, String wxQrcodeContent) {

        HashMap<String, Object> params = newParams();
        params.put("email", email);
        params.put("", id);
        params.put("telephone", telephone);
        params.put("wxQrcodeContent", wxQrcodeContent);

        return ApiService.getDefault()
                .updateContactInformation(params);
    }


    public Observable listAwards() {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .listAwards(params);
    }

    /**
     * Reaches the same passwordLogin call as passwordLoginByEmail with the same toLowerDigest
     * password; the two bodies differ only in carrying an area code and mobile instead of an
     * email.
     */
    public Observable passwordLoginByMobile(String areaCode, String mobile, String passwd) {

        HashMap<String, Object> params = buildCommonParams();
        params.put("", normalizeAreaCode(areaCode));
        params.put("mobile", mobile);
        params.put("passwd", toLowerDigest(passwd));

        return ApiService.getDefault()
                .passwordLogin(params);
    }

    public Observable findTeamMembers(String param) {

        HashMap<String, Object> params = newParams();
        params.put("param", param);

        return ApiService.getDefault()
                .findTeamMembers(params);
    }


    public Observable queryShare() {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .queryShare(params);
    }


    /**
     * Pages by limit and offset, not pageNo/pageSize as most list calls here. If offset counts
     * skipped items, the third page of 20 is limit 20, offset 40.
     */
    public Observable queryComments(int limit, int offset, int showFlag) {


        HashMap<String, Object> params = newParams();
        params.put("limit", limit);
        params.put("offset", offset);
        params.put("showFlag", showFlag);

        return ApiService.getDefault()
                .queryComments(params);
    }

    /**
     * Reports secs as learningTime with sourceType fixed at 1; reportAlbumLearning uses the same
     * reportLearningReading call with sourceType 2 plus sourceAlbumId, so the fixed number is what
     * separates the two.
     */
    public Observable reportLearningTime(long secs, long sourceId) {

        HashMap<String, Object> params = newParams();
        params.put("learningTime", secs);
        params.put("sourceId", sourceId);
        params.put("sourceType", 1);

        return ApiService.getDefault()
                .reportLearningReading(params);
    }

    /**
     * sourceId is a String here although the learning reports send it as a long; each call keeps
     * its own type in the map.
     */
    public Observable querySourceStatistics(String sourceId, int sourceType) {

        HashMap<String, Object> params = newParams();
        params.put("sourceId", sourceId);
        params.put("sourceType", sourceType);

        return ApiService.getDefault()
                .querySourceStatistics(params);
    }


    public Observable queryLastWeekBulletin() {

        return ApiService.getDefault()
                .queryLastWeekBulletin();
    }

    /**
     * Parameter order is albumId, id, secs, but secs is put first; id becomes sourceId and albumId
     * sourceAlbumId, and since both are longs, swapping the first two arguments still compiles and
     * reports the other item.
     */
    public Observable reportAlbumLearning(long albumId, long id, long secs) {

        HashMap<String, Object> params = newParams();
        params.put("learningTime", secs);
        params.put("sourceAlbumId", albumId);
        params.put("sourceId", id);
        params.put("sourceType", 2);

        return ApiService.getDefault()
                .reportLearningReading(params);
    }

    public Observable queryCustomerStatistics(String id) {
        HashMap<String, Object> params = newParams();
        params.put("", id);

        return ApiService.getDefault()
                .queryCustomerStatistics(params);
    }

    public Observable getAgentRedDot() {

        return ApiService.getDefault()
                .getAgentRedDot();
    }


    /**
     * querySecondDictOptions sends the same single param field to its own call.
     */
    public Observable querySingleDictOptions(String param) {
        HashMap<String, Object> params = newParams();
        params.put("param", param);

        return ApiService.getDefault()
                .querySingleDictOptions(params);
    }

    /**
     * Combines paging with a source filter; sourceId is a String here, as in
     * querySourceStatistics.
     */
    public Observable querySourceEvents(int pageNo, int pageSize, String sourceId, int sourceType) {

        HashMap<String, Object> params = newParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("sourceId", sourceId);
        params.put("sourceType", sourceType);

        return ApiService.getDefault()
                .querySourceEvents(params);
    }


    /**
     * getRemoteSettings reaches the same call without a type field, so the body there is the base
     * map alone.
     */
    public Observable querySettingEntityByType(String type) {

        HashMap<String, Object> params = newParams();
        params.put("type", type);

        return ApiService.getDefault()
                .querySettingEntityByType(params);
    }


    public Observable querySecondDictOptions(String param) {

        HashMap<String, Object> params = newParams();
        params.put("param", param);

        return ApiService.getDefault()
                .querySecondDictOptions(params);
    }


    /**
     * pageNotice builds an identical map and calls the same queryMessages, so the two differ only
     * in name. The parentheses around the values change nothing.
     */
    public Observable pageMessages(int pageNo, int pageSize) {

        HashMap<String, Object> params = newParams();
        params.put("pageNo", (pageNo));
        params.put("pageSize", (pageSize));

        return ApiService.getDefault()
                .queryMessages(params);
    }


    public Observable listLecturePdfs() {
        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .listLecturePdfs(params);
    }


    public Observable getAlbumDetail(long id) {

        HashMap<String, Object> params = newParams();
        params.put("", id);

        return ApiService.getDefault()
                .queryAudioAlbumDetail(params);
    }


    /**
     * customerId is a String put alongside the paging fields.
     */
    public Observable queryCustomerEvents(int pageNo, int pageSize, String customerId) {

        HashMap<String, Object> params = newParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("customerId", customerId);

        return ApiService.getDefault()
                .queryCustomerEvents(params);
    }


    public Observable getCompanyList() {

        return ApiService.getDefault()
                .queryCompanyOptions(newParams());
    }


    /**
     * code is an int here, while login and verify calls take codes as Strings; a code typed as
     * 0123 must be parsed before this call and reaches the map as 123. account and uuid are sent
     * as given.
     */
    public Observable deleteAccount(String account, String uuid, int code) {

        HashMap<String, Object> params = newParams();
        params.put("uuid", uuid);
        params.put("code", code);
        params.put("account", account);

        return ApiService.getDefault()
                .deleteAccount(params);
    }

    /**
     * type goes out as audioType, and the audioIntroduce key is shared with updateAudioIntro.
     */
    public Observable publishAudio(String audioUrl, String audioIntroduce, int type) {

        HashMap<String, Object> params = newParams();
        params.put("audioIntroduce", audioIntroduce);
        params.put("audioUrl", audioUrl);
        params.put("audioType", type);

        Logger.log(params.toString());

        return ApiService.getDefault()
                .saveAudio(params);
    }


    public Observable getArticleDetail(String url) {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .postUrl(url, params);
    }


    public Observable getAudioList() {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .queryAudios(params);
    }

    public Observable queryShareData() {

        return ApiService.getDefault()
                .queryShareData();
    }


    public Observable lightenNote(long id, int productionFlag) {

        HashMap<String, Object> params = newParams();
        params.put("", id);
        params.put("productionFlag", productionFlag);

        return ApiService.getDefault()
                .lightenNote(params);
    }


    /**
     * The one request built by buildEncryptedRequest(): no map and no caller input, and its typed
     * result is ApiResponse<HomeConfigBean>, so callers need no cast.
     */
    public Observable<ApiResponse<HomeConfigBean>> getHomeConfig() {
        EncryptRequest params = buildEncryptedRequest();
        return ApiService.getDefault()
                .getHomeConfig(params);
    }


    public Observable queryAwardMembers(String name) {

        HashMap<String, Object> params = newParams();
        params.put("name", name);

        return ApiService.getDefault()
                .queryAwardMembers(params);
    }

    /**
     * Each call creates a fresh anonymous Interceptor and hands it, with the base URL read from
     * UserDataStore at call time, to getWithInterceptor; no parameter map is sent.
     */
    public Observable weimobLogin() {

        // The mall login sits on the app's own server (the stand-in in tests), not a fixed host.
        String serverUrl = UserDataStore.getBaseUrl();

        // Every request to this host carries the current session token as a header
        return ApiService.getWithInterceptor(serverUrl, new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                // chain.request() is the request as built so far; it is copied through
                // newBuilder() rather than edited, since OkHttp requests cannot be changed in
                // place.
                Request request = chain.request();
                // LoginHelper.getSessionId() is read inside intercept, so each request carries the
                // session id current when it is sent. addHeader appends, so a token header already
                // present stays beside this one, and a null session id makes OkHttp throw
                // NullPointerException, failing the request. Re-applying the original method and
                // body keeps both unchanged in the copy.
                Request newRequest = request.newBuilder()
                        .addHeader("token", LoginHelper.getSessionId())
                        .method(request.method(), request.body())
                        .build();
                // Returning chain.proceed passes the rebuilt request on; returning anything else
                // would skip the network call.
                return chain.proceed(newRequest);
            }
        })
                .weimobLogin();
    }

    /**
     * Paging works as in queryAgentEvents; lightenFlag is sent as a plain int, and putting
     * pageSize before pageNo does not matter to a HashMap.
     */
    public Observable listNotes(int lightenFlag, int pageSize, int pageNo) {

        HashMap<String, Object> params = newParams();
        params.put("lightenFlag", lightenFlag);
        params.put("pageSize", pageSize);
        params.put("pageNo", pageNo);

        return ApiService.getDefault()
                .listNotes(params);
    }


    public Observable getTagDetail(String tagUrl) {

        HashMap<String, Object> params = newParams();

        return ApiService
                .getDefault()
                .postUrl(tagUrl, params);
    }

    public Observable getPaymentInfo(long orderId) {

        HashMap<String, Object> params = newParams();
        params.put("", orderId);

        return ApiService.getDefault()
                .getPayInfo(params);
    }

    public Observable lightUpComment(long commentId) {

        HashMap<String, Object> params = newParams();
        params.put("", commentId);

        return ApiService.getDefault()
                .lightUpComment(params);
    }


    /**
     * Here the url is body data under the key url, sent to the fixed reprintArticle call; it is
     * not the request target, unlike getArticleDetail.
     */
    public Observable reprintArticle(String url) {

        HashMap<String, Object> params = newParams();
        params.put("url", url);

        return ApiService.getWithBaseUrl("")
                .reprintArticle(params);
    }


    public Observable pageIssues(int issueType, int pageNo, int pageSize) {

        HashMap<String, Object> params = newParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("issueType", issueType);

        return ApiService.getDefault()
                .queryIssues(params);
    }

    public Observable previewNote(long noteId) {

        HashMap<String, Object> params = newParams();
        params.put("", noteId);

        return ApiService.getDefault()
                .previewNote(params);
    }

    public Observable getPictureInfo(String contentUrl) {

        HashMap<String, Object> params = newParams();

        return ApiService
                .getDefault()
                .postUrl(contentUrl, params);
    }


    public Observable queryRealname() {
        HashMap<String, Object> params = newParams();

        return ApiService.getWithBaseUrl("")
                .queryRealname(params);
    }


    public Observable updatePosition(String wxUrl) {

        HashMap<String, Object> params = newParams();
        params.put("wxUrl", wxUrl);

        return ApiService.getDefault()
                .updatePosition(params);
    }


    public Observable queryHonorPicDetails(int category) {

        HashMap<String, Object> params = newParams();
        params.put("", category);

        return ApiService.getDefault()
                .queryHonorPicDetails(params);
    }


    /**
     * refreshPosterPic sends the same themeId body; only the client call differs.
     */
    public Observable refreshPosterContent(int themeId) {

        HashMap<String, Object> params = newParams();
        params.put("themeId", themeId);

        return ApiService.getDefault()
                .refreshPosterContent(params);
    }


    public Observable queryMultiDictOptions() {
        HashMap<String, Object> params = newParams();

        return ApiService.getWithBaseUrl("")
                .queryMultiDictOptions(params);
    }


    /**
     * Declares ApiResponse<List<HonorPicModel>>, so callers get typed items; formworkType is the
     * only field added.
     */
    public Observable<ApiResponse<List<HonorPicModel>>> listHonorPics(int formworkType) {

        HashMap<String, Object> params = newParams();
        params.put("formworkType", formworkType);
        return ApiService.getDefault()
                .listHonorPics(params);
    }


    public Observable refreshPosterPic(int themeId) {

        HashMap<String, Object> params = newParams();
        params.put("themeId", themeId);

        return ApiService.getDefault()
                .refreshPosterPic(params);
    }


    /**
     * Takes the same uuid, email and code as emailCodeLogin but starts from newParams(), not
     * buildCommonParams(), and goes to bindEmail.
     */
    public Observable bindEmail(String uuid, String email, String code) {

        HashMap<String, Object> params = newParams();
        params.put("uuid", uuid);
        params.put("email", email);
        params.put("code", code);

        return ApiService.getDefault()
                .bindEmail(params);
    }


    public Observable queryAgentStatistics() {
        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .queryAgentStatistics(params);
    }

    public Observable refreshToken() {

        return ApiService.getDefault()
                .refreshToken();
    }


    public Observable bindOauth(String appId, String accessToken, String openId) {

        HashMap<String, Object> params = newParams();
        params.put("appId", appId);
        params.put("accessToken", accessToken);
        params.put("openId", openId);

        return ApiService.getDefault()
                .bindOauth(params);
    }


    public Observable getUnreadMessageCount() {
        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .getUnreadMessageCount();
    }


    /**
     * recordSourceShare sends the same two ints plus a sourceId to the same recordShare call.
     */
    public Observable recordShare(int platformType, int sourceType) {

        HashMap<String, Object> params = newParams();
        params.put("platformType", platformType);
        params.put("sourceType", sourceType);

        return ApiService.getDefault()
                .recordShare(params);
    }

    /**
     * Same fields as smsCodeLogin, but built from newParams() rather than buildCommonParams() and
     * sent to bindMobile.
     */
    public Observable bindMobile(String uuid, String areaCode, String mobile, String code) {

        HashMap<String, Object> params = newParams();
        params.put("uuid", uuid);
        params.put("", normalizeAreaCode(areaCode));
        params.put("mobile", mobile);
        params.put("code", code);

        return ApiService.getDefault()
                .bindMobile(params);
    }

    public Observable getExpectLifeMember() {


        HashMap<String, Object> params = newParams();

        return ApiService.getWithBaseUrl("")
                .getExpectLifeMember(params);
    }

    public Observable recordSourceShare(int platformType, int sourceType, long sourceId) {

        HashMap<String, Object> params = newParams();
        params.put("platformType", platformType);
        params.put("sourceType", sourceType);
        params.put("sourceId", sourceId);

        return ApiService.getDefault()
                .recordShare(params);
    }


    /**
     * Sends only name and document number, under the keys submitRealName uses, to towFactorAuth;
     * no image or company fields go with it.
     */
    public Observable checkIdentity(String realName, String idCardNo) {


        HashMap<String, Object> params = newParams();
        params.put("username", realName);
        params.put("documentNumber", idCardNo);

        return ApiService.getDefault()
                .towFactorAuth(params);
    }


    public Observable getCompanyInfo() {

        HashMap<String, Object> params = newParams();

        return ApiService.getWithBaseUrl("")
                .getCompanyInfo(params);
    }

    /**
     * The InLogin pair post to verifyResetPasswdInLogin and the other pair to verifyResetPasswd;
     * in each pair the email and mobile forms send the same uuid and code with either an email or
     * a normalized area code and mobile.
     */
    public Observable verifyResetPasswdInLoginByEmail(String uuid, String email, String code) {


        HashMap<String, Object> params = newParams();
        params.put("uuid", uuid);
        params.put("email", email);
        params.put("code", code);

        return ApiService.getDefault()
                .verifyResetPasswdInLogin(params);

    }


    /**
     * companyId is an int here, unlike updateCompany's String; workCardImg uses the key
     * submitRealName also sends.
     */
    public Observable changeCompany(int companyId, String companyName, String workCardImg) {

        HashMap<String, Object> params = newParams();
        params.put("companyId", companyId);
        params.put("companyName", companyName);
        params.put("workCardImg", workCardImg);

        return ApiService.getDefault()
                .changeCompany(params);
    }

    public Observable queryVerifyReasons() {

        HashMap<String, Object> params = newParams();

        return ApiService.getWithBaseUrl("")
                .queryVerifyReasons(params);
    }


    public Observable verifyResetPasswdInLoginByMobile(String uuid, String areaCode, String mobile, String code) {


        HashMap<String, Object> params = newParams();
        params.put("uuid", uuid);
        params.put("", normalizeAreaCode(areaCode));
        params.put("mobile", mobile);
        params.put("code", code);

        return ApiService.getDefault()
                .verifyResetPasswdInLogin(params);

    }


    public Observable getTicketOrderDetail(long orderId) {

        HashMap<String, Object> params = newParams();
        params.put("", orderId);

        return ApiService.getWithBaseUrl("")
                .getTicketOrderDetail(params);
    }


    public Observable getApplyAward() {
        HashMap<String, Object> params = newParams();

        return ApiService.getWithBaseUrl("")
                .getApplyAward(params);
    }


    public Observable verifyResetPasswdByEmail(String uuid, String email, String code) {

        HashMap<String, Object> params = newParams();
        params.put("uuid", uuid);
        params.put("email", email);
        params.put("code", code);

        return ApiService.getDefault()
                .verifyResetPasswd(params);
    }


    public Observable deleteComment(int commentId) {
        HashMap<String, Object> params = newParams();
        params.put("", commentId);

        return ApiService.getDefault()
                .deleteComment(params);
    }


    public Observable getBaseInfo() {
        HashMap<String, Object> params = newParams();

        return ApiService.getWithBaseUrl("")
                .getBaseInfo(params);
    }


    public Observable verifyResetPasswdByMobile(String uuid, String areaCode, String mobile, String code) {

        HashMap<String, Object> params = newParams();
        params.put("uuid", uuid);
        params.put("", normalizeAreaCode(areaCode));
        params.put("mobile", mobile);
        params.put("code", code);

        return ApiService.getDefault()
                .verifyResetPasswd(params);
    }

    public Observable deleteAudio(long audioId) {

        HashMap<String, Object> params = newParams();
        params.put("", audioId);

        return ApiService.getDefault().deleteAudio(params);
    }


    public Observable queryVideoCategories() {
        HashMap<String, Object> params = newParams();
        return ApiService.getWithBaseUrl("")
                .queryVideoCategories(params);
    }


    /**
     * The new password goes through toLowerDigest like both password logins, so a later login
     * sends the same transformed value; the token goes out as resetPasswdToken.
     */
    public Observable resetPasswd(String token, String password) {

        HashMap<String, Object> params = newParams();
        params.put("resetPasswdToken", token);
        params.put("passwd", toLowerDigest(password));

        return ApiService.getDefault()
                .resetPasswd(params);

    }


    public Observable deletePicture(int pictureId) {

        HashMap<String, Object> params = newParams();
        params.put("", pictureId);

        return ApiService.getDefault().deletePicture(params);
    }


    public Observable queryAwardYears() {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .queryAwardYears();
    }


    /**
     * Sends no note id, which is what updateNote adds; both reach saveOrUpdateNote with the same
     * four content keys.
     */
    public Observable saveNote(String title, String summary, String coverImg, String richText) {

        HashMap<String, Object> params = newParams();
        params.put("title", title);
        params.put("summary", summary);
        params.put("coverImg", coverImg);
        params.put("richText", richText);

        return ApiService.getDefault()
                .saveOrUpdateNote(params);
    }


    /**
     * Shares reportLearningReading with the two learning-time reports but sends only the course
     * album id, with no learningTime or sourceType, and declares a typed ApiResponse<Object>
     * result.
     */
    public Observable<ApiResponse<Object>> reportCourseAlbumReading(long courseAlbumId) {
        HashMap<String, Object> params = newParams();
        params.put("", courseAlbumId);


        Logger.log(params.toString());
        return ApiService.getDefault().reportLearningReading(params);
    }


    public Observable queryTickets() {

        return ApiService.getDefault()
                .queryTickets(newParams());
    }


    public Observable savePicture(String img, int pictureSort) {

        HashMap<String, Object> params = newParams();
        params.put("img", img);
        params.put("pictureSort", pictureSort);

        return ApiService.getDefault()
                .savePicture(params);
    }


    public Observable getShareOpenScreen() {

        return ApiService.getWithBaseUrl("").getShareOpenScreen();
    }


    public Observable getNewBulletin() {

        return ApiService.getDefault()
                .getNewBulletin();
    }

    /**
     * The caller's map is passed straight through with nothing added, so it must already hold
     * every field the server needs; a null map reaches the client as null.
     */
    public Observable saveApplyAward(HashMap<String, Object> data) {
        return ApiService.getWithBaseUrl("")
                .saveApplyAward(data);
    }


    public Observable queryAudioAlbumCategories() {

        return ApiService.getDefault()
                .queryAudioAlbumCategories(newParams());
    }


    public Observable getOpenScreenAdvert() {

        HashMap<String, Object> params = newParams();

        return ApiService
                .getDefault()
                .getOpenScreenAdvert();
    }


    /**
     * Copies the model into the body one getter per key, so a field added to IDAUserDataModel is
     * not sent until a matching put is added here. A null model throws NullPointerException at the
     * first getter, before any request exists.
     */
    public Observable setBaseInfo(IDAUserDataModel userDataModel) {

        HashMap<String, Object> params = newParams();
        params.put("cache", userDataModel.getCache());
        params.put("", userDataModel.getId());
        params.put("chineseName", userDataModel.getChineseName());
        params.put("englishName", userDataModel.getEnglishName());

        params.put("englishFamilyName", userDataModel.getEnglishFamilyName());
        params.put("nameDisplay", userDataModel.getNameDisplay());
        params.put("profileImg", userDataModel.getProfileImg());
        params.put("profileRawImg", userDataModel.getProfileRawImg());

        params.put("", userDataModel.getTelCode());
        params.put("mobile", userDataModel.getMobile());
        params.put("birthday", userDataModel.getBirthday());
        params.put("", userDataModel.getSex());

        params.put("documentType", userDataModel.getDocumentType());
        params.put("documentNumber", userDataModel.getDocumentNumber());
        params.put("email", userDataModel.getEmail());
        params.put("provinceId", userDataModel.getProvinceId());

        params.put("cityId", userDataModel.getCityId());
        params.put("districtId", userDataModel.getDistrictId());
        params.put("companyId", userDataModel.getCompanyId());
        params.put("companyName", userDataModel.getCompanyName());

        params.put("departmentName", userDataModel.getDepartmentName());
        params.put("unitName", userDataModel.getUnitName());
        params.put("position", userDataModel.getPosition());
        params.put("firstYearWorking", userDataModel.getFirstYearWorking());

        params.put("agentCode", userDataModel.getAgentCode());
        params.put("contactUsername", userDataModel.getContactUsername());
        params.put("contactProvinceId", userDataModel.getContactProvinceId());
        params.put("contactCityId", userDataModel.getContactCityId());

        params.put("contactDistrict", userDataModel.getContactDistrict());
        params.put("contactTelCode", userDataModel.getContactTelCode());
        params.put("contactMobile", userDataModel.getContactMobile());
        params.put("contactAddress", userDataModel.getContactAddress());

        params.put("contactZipCode", userDataModel.getContactZipCode());

        return ApiService.getWithBaseUrl("")
                .setBaseInfo(params);
    }


    public Observable queryTicketOrders() {

        return ApiService.getDefault()
                .queryTicketOrders(newParams());
    }


    public Observable queryAgentCardInfo(int artistId) {

        HashMap<String, Object> params = newParams();
        params.put("", artistId);

        return ApiService.getDefault()
                .queryAgentCardInfo(params);
    }

    /**
     * taxNumber goes out under invoiceUniformCode; invoiceType is sent as a plain int.
     */
    public Observable requestInvoice(int invoiceType, String taxNumber) {

        HashMap<String, Object> params = newParams();
        params.put("invoiceType", invoiceType);
        params.put("invoiceUniformCode", taxNumber);

        return ApiService.getWithBaseUrl("")
                .saveInvoice(params);
    }

    /**
     * The result comes from getBindingPage with no map or argument sent, so the method name and
     * the client call differ.
     */
    public Observable getAccountInfo() {


        return ApiService.getDefault()
                .getBindingPage();
    }

    public Observable querySettings() {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .querySettings();
    }

    /**
     * Sends the award type and a file URL; the file is only referenced here, not uploaded.
     */
    public Observable saveProof(int awardType, String fileUrl) {

        HashMap<String, Object> params = newParams();
        params.put("awardType", awardType);
        params.put("fileUrl", fileUrl);

        return ApiService.getWithBaseUrl("")
                .saveProof(params);
    }


    public Observable getChannelList() {

        return ApiService.getDefault()
                .getPaymentChannel(newParams());
    }


    public Observable listQuarterly() {

        HashMap<String, Object> params = newParams();
        return ApiService.getWithBaseUrl("")
                .listQuarterly(params);
    }


    public Observable sendEmailVerifyCode(String email) {

        HashMap<String, Object> params = newParams();
        params.put("email", email);

        return ApiService.getDefault()
                .sendEmailVerifyCode(params);
    }


    public Observable getPushFlag() {

        return ApiService.getDefault()
                .getPushFlag();
    }


    public Observable queryCiaYears() {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .queryCiaYears(params);
    }


    public Observable getRemoteSettings() {

        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .querySettingEntityByType(params);
    }

    public Observable pageNotice(int pageNo, int pageSize) {

        HashMap<String, Object> params = newParams();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        return ApiService.getDefault()
                .queryMessages(params);
    }

    public Observable getRecommendVideos() {


        HashMap<String, Object> params = newParams();

        return ApiService.getDefault()
                .queryVideos(params);
    }


    public Observable getLatelyUp() {

        return ApiService.getDefault()
                .getLatelyUp();
    }

    public Observable getFooter() {

        return ApiService.getDefault()
                .getFooter();
    }


    /**
     * sortId and sign arrive ready-made and are sent as given; nothing is signed or computed in
     * this method, and agreement is an int like areaId and awardType.
     */
    public Observable downloadProofTemplate(int areaId, int awardType, String email, int agreement, String sortId, String sign) {

        HashMap<String, Object> params = newParams();
        params.put("areaId", areaId);
        params.put("awardType", awardType);
        params.put("email", email);
        params.put("", agreement);
        params.put("sortId", sortId);
        params.put("sign", sign);

        return ApiService.getWithBaseUrl("")
                .downloadProofTemplate(params);
    }

    /**
     * Sends a normalized area code and mobile; sendEmailVerifyCode is the email form and sends
     * only the address.
     */
    public Observable sendSmsVerifyCode(String areaCode, String mobile) {


        HashMap<String, Object> params = newParams();
        params.put("", normalizeAreaCode(areaCode));
        params.put("mobile", mobile);

        return ApiService.getDefault()
                .sendSmsVerifyCode(params);
    }

    public Observable getGuide() {

        return ApiService.getDefault()
                .getGuide();
    }


    /**
     * Posts to the caller's URL like getConfigByUrl, but adds type as one field instead of sending
     * the base map alone.
     */
    public Observable getNotifyCount(int type, String url) {

        HashMap<String, Object> params = newParams();
        params.put("", type);

        return ApiService.getDefault()
                .postUrl(url, params);
    }

    /**
     * Adds no fields; the body is the base map from newParams().
     */
    public Observable queryVideoPlayAuth() {

        HashMap<String, Object> params = newParams();
        return ApiService.getDefault()
                .queryVideoPlayAuth(params);
    }
}
