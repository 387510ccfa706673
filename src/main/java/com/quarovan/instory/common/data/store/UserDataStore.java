/*
 * Hawk-backed static accessors for the instory session, login details, settings and cached option
 * lists. Each value has its own key. Reads either carry a default or return null when nothing is
 * stored, and a write is seen by every later reader at once. Several methods are aliases that read
 * one key, and some names differ from the key they use, so check the key before changing a method.
 * clear() ties the session values together for sign-out.
 */
package com.quarovan.instory.common.data.store;

import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.quarovan.instory.app.repository.model.AVDetailModel;
import com.quarovan.instory.app.repository.model.ApplyTimeModel;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.app.repository.model.ProvinceCityModel;
import com.quarovan.instory.app.repository.model.ShareInfoModel;
import com.quarovan.instory.app.repository.model.UserInfoModel;

import java.util.List;

/**
 * Login session, user data and cached option lists of the instory screens, kept in Hawk (the
 * application calls Hawk.init). Keys carry an "instory_" prefix so they never meet the ida keys.
 */
public class UserDataStore {

    /** Server base URL used when none is stored; ends with "/" as Retrofit needs. */
    public static final String DEFAULT_BASE_URL = "https://api.quarovan.example/";

    private static final String KEY_BASE_URL = "instory_base_url";
    private static final String KEY_CHANNEL_ID = "instory_channel_id";
    private static final String KEY_LOGGED_IN = "instory_logged_in";
    private static final String KEY_SESSION_ID = "instory_session_id";
    private static final String KEY_LOGIN_TYPE = "instory_login_type";
    // last login account: the email, or "areaCode,mobile" (see LoginHelper.getAreaCodeAt)
    private static final String KEY_LOGIN_ACCOUNT = "instory_login_account";
    private static final String KEY_AGREEMENT = "instory_agreement_accepted";
    private static final String KEY_LANGUAGE = "instory_language_setting";
    private static final String KEY_USER_INFO = "instory_user_info";
    private static final String KEY_SHARE_INFO = "instory_share_info";
    private static final String KEY_BASE_INFO = "instory_base_info";
    private static final String KEY_SHARE_OPEN = "instory_share_open";
    private static final String KEY_NOTIFICATION_PROMPTED = "instory_notification_prompted";
    private static final String KEY_LATEST_BULLETIN_WEEK = "instory_latest_bulletin_week";
    private static final String KEY_VIEWED_BULLETIN_WEEK = "instory_viewed_bulletin_week";
    private static final String KEY_APPLY_TIME = "instory_apply_time";
    private static final String KEY_IDA_USER_DATA = "instory_ida_user_data";
    private static final String KEY_AWARDS_CRITERIA = "instory_awards_criteria";
    private static final String KEY_COMPANY_LIST = "instory_company_list";
    private static final String KEY_OPTION_LIST = "instory_option_list";
    private static final String KEY_INDUSTRY_LIST = "instory_industry_list";
    private static final String KEY_POSITION_LIST = "instory_position_list";
    private static final String KEY_PROVINCE_CITY_LIST = "instory_province_city_list";
    private static final String KEY_ID_TYPES = "instory_id_types";
    private static final String KEY_COUNTRY_CODES = "instory_country_codes";
    private static final String KEY_AREA_OPTIONS = "instory_area_options";
    private static final String KEY_VIDEO_DETAIL = "instory_current_video_detail";
    private static final String KEY_SINGLE_SUBTITLE = "instory_single_subtitle";

    // ---- server ----

    public static String getBaseUrl() {
        // Both a missing entry and a stored empty string fall back to DEFAULT_BASE_URL.
        String url = Hawk.get(KEY_BASE_URL, DEFAULT_BASE_URL);
        return TextUtils.isEmpty(url) ? DEFAULT_BASE_URL : url;
    }

    public static void setBaseUrl(String baseUrl) {
        // Stored as given, with no trailing slash added. An empty value later reads back as the
        // default.
        Hawk.put(KEY_BASE_URL, baseUrl);
    }

    public static String getChannelId() {
        // An empty string when no channel id is stored.
        return Hawk.get(KEY_CHANNEL_ID, "");
    }

    // ---- session ----

    public static boolean isLoggedIn() {
        // False until setLoggedIn(true) is called; clear() sets it back to false.
        return Hawk.get(KEY_LOGGED_IN, false);
    }

    public static void setLoggedIn(boolean loggedIn) {
        Hawk.put(KEY_LOGGED_IN, loggedIn);
    }

    public static String getSessionId() {
        return Hawk.get(KEY_SESSION_ID, "");
    }

    public static void setSessionId(String sessionId) {
        Hawk.put(KEY_SESSION_ID, sessionId);
    }

    public static void clearSession() {
        // Deletes the key, after which getSessionId returns "".
        Hawk.delete(KEY_SESSION_ID);
    }

    public static void saveLoginType(int loginType) {
        // Kept across clear(), so the login type stays readable after sign-out.
        Hawk.put(KEY_LOGIN_TYPE, loginType);
    }

    /** The type of the last login (1/2 phone, 3/4 email, 5 and up third party). */
    public static int getRoleCode() {
        // Reads the login type saved by saveLoginType, or 0 when none was saved.
        return Hawk.get(KEY_LOGIN_TYPE, 0);
    }

    public static int getCurrentUserId() {
        // Same value as getRoleCode: the stored login type.
        return getRoleCode();
    }

    public static int getCurrent() {
        // Same stored login type as getRoleCode.
        return getRoleCode();
    }

    /** The last login account, for the login screens to fill in. */
    public static String getToken() {
        // Either an email or "areaCode,mobile", whichever hasStoredFlag or matchStoredPair wrote
        // last; "" when neither has run.
        return Hawk.get(KEY_LOGIN_ACCOUNT, "");
    }

    /** Keeps an email as the last login account. */
    public static boolean hasStoredFlag(String email) {
        // Overwrites any stored mobile pair and returns the result of Hawk.put.
        return Hawk.put(KEY_LOGIN_ACCOUNT, email);
    }

    /** Keeps a mobile number with its area code as the last login account. */
    public static boolean matchStoredPair(String mobile, String areaCode) {
        // The area code comes first, then a comma and the number: area "1" with mobile "5550100"
        // stores "1,5550100".
        return Hawk.put(KEY_LOGIN_ACCOUNT, areaCode + "," + mobile);
    }

    /** Drops the logged-in user's data; the last account, agreement and settings stay. */
    public static void clear() {
        // Also keeps the login type, the cached option lists and the video and IDA data. Base info
        // goes through clearBaseInfo, so AudioDetailStore.getBaseInfo returns null afterwards.
        setLoggedIn(false);
        clearSession();
        clearUserInfo();
        clearShareInfo();
        clearBaseInfo();
    }

    // ---- agreement and settings ----

    public static boolean isAgreementAccepted() {
        return Hawk.get(KEY_AGREEMENT, false);
    }

    public static void setAgreementAccepted(boolean accepted) {
        Hawk.put(KEY_AGREEMENT, accepted);
    }

    /** 0 follows the system, 1 simplified Chinese, other values another language. */
    public static int getLanguageSetting() {
        // Defaults to 0, following the system, until a setting is saved.
        return Hawk.get(KEY_LANGUAGE, 0);
    }

    public static void setLanguageSetting(int language) {
        Hawk.put(KEY_LANGUAGE, language);
    }

    public static boolean isShareOpen() {
        // False until setShareOpen(true) is called.
        return Hawk.get(KEY_SHARE_OPEN, false);
    }

    public static void setShareOpen(boolean open) {
        Hawk.put(KEY_SHARE_OPEN, open);
    }

    public static boolean isNotificationPrompted() {
        // False until setNotificationPrompted(true) is called; clear() does not reset it.
        return Hawk.get(KEY_NOTIFICATION_PROMPTED, false);
    }

    public static void setNotificationPrompted(boolean prompted) {
        Hawk.put(KEY_NOTIFICATION_PROMPTED, prompted);
    }

    public static boolean isSingleSubtitle() {
        // False when the flag was never stored.
        return Hawk.get(KEY_SINGLE_SUBTITLE, false);
    }

    // ---- bulletin weeks ----

    public static void setLatestBulletinWeek(String week) {
        // Stores the week string, which getUserId reads back.
        Hawk.put(KEY_LATEST_BULLETIN_WEEK, week);
    }

    /** The latest bulletin week. */
    public static String getUserId() {
        // Reads the week saved by setLatestBulletinWeek, or "" when none was saved.
        return Hawk.get(KEY_LATEST_BULLETIN_WEEK, "");
    }

    public static String getViewedBulletinWeek() {
        return Hawk.get(KEY_VIEWED_BULLETIN_WEEK, "");
    }

    public static String getLastBulletinUserId() {
        // Same value as getViewedBulletinWeek.
        return getViewedBulletinWeek();
    }

    /** Marks the given bulletin week as viewed. */
    public static void setLastBulletinUserId(String week) {
        // getViewedBulletinWeek and getLastBulletinUserId both read this value back.
        Hawk.put(KEY_VIEWED_BULLETIN_WEEK, week);
    }

    // ---- user data ----

    public static boolean saveUserInfo(UserInfoModel info) {
        // Returns the result of Hawk.put. getUserInfo returns null after clear().
        return Hawk.put(KEY_USER_INFO, info);
    }

    public static UserInfoModel getUserInfo() {
        return Hawk.get(KEY_USER_INFO);
    }

    public static void clearUserInfo() {
        Hawk.delete(KEY_USER_INFO);
    }

    public static boolean saveShareInfo(ShareInfoModel data) {
        // Returns the result of Hawk.put; clear() deletes the entry through clearShareInfo.
        return Hawk.put(KEY_SHARE_INFO, data);
    }

    public static ShareInfoModel getShareInfo() {
        return Hawk.get(KEY_SHARE_INFO);
    }

    public static void clearShareInfo() {
        Hawk.delete(KEY_SHARE_INFO);
    }

    /** Base info itself is kept by AudioDetailStore under the same key. */
    public static void clearBaseInfo() {
        // Deleting here removes the value AudioDetailStore.saveBaseInfo wrote, since both use the
        // instory_base_info key.
        Hawk.delete(KEY_BASE_INFO);
    }

    public static AVDetailModel getCurrentVideoDetail() {
        // Null until setCurrentVideoDetail has stored one; clear() does not delete it.
        return Hawk.get(KEY_VIDEO_DETAIL);
    }

    public static void setCurrentVideoDetail(AVDetailModel detail) {
        Hawk.put(KEY_VIDEO_DETAIL, detail);
    }

    // ---- IDA application ----

    public static ApplyTimeModel getApplyTime() {
        // Null until setApplyTime has run; clear() keeps it.
        return Hawk.get(KEY_APPLY_TIME);
    }

    public static void setApplyTime(ApplyTimeModel data) {
        Hawk.put(KEY_APPLY_TIME, data);
    }

    public static IDAUserDataModel getUserData() {
        // Null until saveUserData has run, and kept across clear().
        return Hawk.get(KEY_IDA_USER_DATA);
    }

    public static void saveUserData(IDAUserDataModel data) {
        Hawk.put(KEY_IDA_USER_DATA, data);
    }

    public static List<AwardsCriteriaModel> getAwardsCriteria() {
        // Null, not an empty list, when nothing was saved, so callers must check.
        return Hawk.get(KEY_AWARDS_CRITERIA);
    }

    public static void saveAwardsCriteria(List<AwardsCriteriaModel> list) {
        Hawk.put(KEY_AWARDS_CRITERIA, list);
    }

    // ---- option lists ----

    public static List<CompanyModel> getCompanyList() {
        // Null when no company list was saved.
        return Hawk.get(KEY_COMPANY_LIST);
    }

    public static void saveCompanyList(List<CompanyModel> list) {
        Hawk.put(KEY_COMPANY_LIST, list);
    }

    public static List<OptionModel> getOptionList() {
        return Hawk.get(KEY_OPTION_LIST);
    }

    public static void saveOptionList(List<OptionModel> list) {
        Hawk.put(KEY_OPTION_LIST, list);
    }

    /** The second dictionary (option/dict/single/2): the ID types the ID type picker keeps. */
    public static List<OptionModel> getSecondOptionList() {
        // Returns the same list as getIdTypes, which saveIdTypes writes.
        return getIdTypes();
    }

    public static void saveIndustryList(List<OptionModel> list) {
        // Replaces the whole stored industry list.
        Hawk.put(KEY_INDUSTRY_LIST, list);
    }

    /** Document types, saved from the "documentype" options. */
    public static List<OptionModel> getOptions() {
        // Reads the list that savePositionList writes.
        return Hawk.get(KEY_POSITION_LIST);
    }

    public static void savePositionList(List<OptionModel> list) {
        Hawk.put(KEY_POSITION_LIST, list);
    }

    public static void saveProvinceCityList(List<ProvinceCityModel> list) {
        Hawk.put(KEY_PROVINCE_CITY_LIST, list);
    }

    public static List<ProvinceCityModel> getProvinceCityList() {
        // The whole stored list, or null when none was saved.
        return Hawk.get(KEY_PROVINCE_CITY_LIST);
    }

    public static List<ProvinceCityModel> getProvinces() {
        // Same whole list as getProvinceCityList; nothing is filtered down to provinces.
        return getProvinceCityList();
    }

    public static List<ProvinceCityModel> getProvinceList() {
        // Same whole list as getProvinceCityList.
        return getProvinceCityList();
    }

    public static List<ProvinceCityModel> getCityList() {
        // Same whole list as getProvinceCityList; cities are not picked out here.
        return getProvinceCityList();
    }

    public static List<ProvinceCityModel> getRegionList() {
        // Same whole list as getProvinceCityList.
        return getProvinceCityList();
    }

    public static List<OptionModel> getIdTypes() {
        // Read directly and through getSecondOptionList.
        return Hawk.get(KEY_ID_TYPES);
    }

    public static void saveIdTypes(List<OptionModel> list) {
        Hawk.put(KEY_ID_TYPES, list);
    }

    public static List<OptionModel> getCountryCodes() {
        // Null until saveCountryCodes has run.
        return Hawk.get(KEY_COUNTRY_CODES);
    }

    public static void saveCountryCodes(List<OptionModel> list) {
        Hawk.put(KEY_COUNTRY_CODES, list);
    }

    /** Area options of the area pickers. */
    public static List<OptionModel> getAreaList() {
        // Null when no area options are stored.
        return Hawk.get(KEY_AREA_OPTIONS);
    }

    public static List<OptionModel> getCachedAreaOptions() {
        // Same list as getAreaList.
        return getAreaList();
    }
}
