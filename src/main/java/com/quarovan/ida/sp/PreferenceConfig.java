/*
 * Keeps the app's persisted settings behind static getters and setters. Most values are stored
 * with Hawk, each getter supplying its own default when nothing is stored. These include the
 * IDA/CIA status, login and token-error flags, meeting statuses, apply intent, current page,
 * server URL, consent flags and live flag. Locale language and country instead go to a private
 * SharedPreferences file whose handle is created on first use and kept in a static field.
 */
package com.quarovan.ida.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.util.DataUtil;
import com.orhanobut.hawk.Hawk;

import timber.log.Timber;

/**
 * SharedPreferences配置文件存储
 * Hawk数据序列化存储
 */
public class PreferenceConfig {
    /*************************static config*******************************************************************************/
    public static final String LOCALE_LANGUAGE = "locale_language";
    public static final String LOCALE_COUNTRY = "locale_country";
    public static String LOCATION_IP = "location_ip";
    public static final String SERVER_URL = "server_url";
    /**
     * Created from the Context passed to whichever locale method runs first and reused afterwards,
     * so later Context arguments are ignored.
     */
    private static SharedPreferences sp;
    /**
     * File name of the SharedPreferences store, used only by the locale methods.
     */
    private static String name = "sp_config.cfg";//配置文件名称

    public String boolbarBarColor;
    public String statusBarColor;

    /*************************IDA/CIA**********************************************************************************/
    public static final int STATUS_IDA = 0;
    public static final int STATUS_CIA = 1;
    /**
     * Hawk key for the IDA/CIA value; unlike STATUS_IDA and STATUS_CIA it is not final.
     */
    public static String STATUS = "status";

    public static int getStatus() {
        // Default 0 equals STATUS_IDA, so isIda returns true until setStatus stores another value.
        return Hawk.get(STATUS, 0);
    }

    public static void setStatus(int value) {
        Hawk.put(STATUS, value);
    }

    public static boolean isIda() {
        int status = getStatus();
        //IDA为0，CIA为1
        return status == STATUS_IDA;
    }

    /*************************A login status*******************************************************************************/
    public static boolean setLogin(boolean isLogin) {
        // Returns Hawk.put's result, so the caller learns whether the write succeeded.
        return Hawk.put(Constants.IS_LOGIN, isLogin);
    }

    public static boolean isLogin() {
        // Login needs both the stored flag and a non-zero area id: a true flag with area id 0
        // still yields false.
        int areaId = DataUtil.getareaId();
        return Hawk.get(Constants.IS_LOGIN, false) && areaId != 0;
    }

    public static final String IS_TOKEN_ERROR = "is_token_error";

    public static boolean setTokenError(boolean error) {
        return Hawk.put(IS_TOKEN_ERROR, error);
    }

    public static boolean isTokenError() {
        return Hawk.get(IS_TOKEN_ERROR, false);
    }

    /*************************login response model*******************************************************************************/
    public static final String LOGIN_CACHE_MODEL = "loginCacheModel";

    /**
     * Reads the Constants.LOGIN_RESPONSE key, not LOGIN_CACHE_MODEL; returns null when no response
     * is stored or it has no appUser.
     */
    public static LoginResponse.AppUser getAppUser() {
        LoginResponse model = Hawk.get(Constants.LOGIN_RESPONSE);
        LoginResponse.AppUser user = model != null ? model.appUser : null;
        return user;
    }

    /*************************A meeting status*******************************************************************************/

    public static final String USER_STATUS = "userStatus";

    public static int getUserStatus() {
        // All meeting and submission status getters default to 0 when their key was never written.
        return Hawk.get(USER_STATUS, 0);
    }

    public static void setUserStatus(int value) {
        Hawk.put(USER_STATUS, value);
    }

    public static final String USER_STATUS2 = "userStatus2";

    public static int getUserStatus2() {
        return Hawk.get(USER_STATUS2, 0);
    }

    public static void setUserStatus2(int value) {
        // Every new value is logged at error level before it is stored.
        Timber.e("设置的USER_STATUS2:" + value);
        Hawk.put(USER_STATUS2, value);
    }

    public static final String SUBMISSION_STATUS = "submissionStatus";

    public static int getSubmissionStatus() {
        return Hawk.get(SUBMISSION_STATUS, 0);
    }

    public static void setSubmissionStatus(int value) {
        Hawk.put(SUBMISSION_STATUS, value);
    }

    public static final String SUBMISSION_STATUS2 = "submissionStatus2";

    public static int getSubmissionStatus2() {
        return Hawk.get(SUBMISSION_STATUS2, 0);
    }

    public static void setSubmissionStatus2(int value) {
        Hawk.put(SUBMISSION_STATUS2, value);
    }

    /*************************apply intent*******************************************************************************/
    public static final String APPLY_INTENT = "apply_intent";
    public static final int APPLY_INTENT_WECHAT = 1;

    public static int getApplyIntent() {
        // Returns 0 when never set, which differs from APPLY_INTENT_WECHAT.
        return Hawk.get(APPLY_INTENT, 0);
    }

    public static void setApplyIntent(int value) {
        Hawk.put(APPLY_INTENT, value);
    }

    public static final String CACHE_HOME_CONFIG = "cache_home_config";
    public static final String CACHE_GET_MEETING_CONFIG = "cache_get_meeting_config";
    public static final String CACHE_HOME_MODULE = "cache_home_module";
    public static final String CACHE_HOME_AUDIO_MODULE = "cache_home_audio_module_";
    public static final String CACHE_HOME_VIDEO_MODULE = "cache_home_video_module";
    public static final String CACHE_MEETING_MODULE = "cache_meeting_module";
    public static final String CACHE_AGENDA = "cache_agenda";

    public static void setCurrentPage(int position) {
        // Stored under a literal key with no constant; getCurrentPage returns 0 until this runs.
        Hawk.put("current_page", position);
    }

    public static int getCurrentPage() {
        return Hawk.get("current_page", 0);
    }

    /************************save CountryCode，Locale****************************************************************************************************/
    public static void setLocaleLanguage(Context context, String language) {
        if (sp == null) {
            sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        // commit writes synchronously; its boolean result is discarded.
        sp.edit().putString(LOCALE_LANGUAGE, language).commit();
    }

    public static String getLocaleLanguage(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        // Returns an empty string when no language has been saved.
        return sp.getString(LOCALE_LANGUAGE, "");
    }

    public static void setLocaleCountry(Context context, String country) {
        if (sp == null) {
            sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        sp.edit().putString(LOCALE_COUNTRY, country).commit();
    }

    public static String getLocaleCountry(Context context) {
        if (sp == null) {
            sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
        // Same empty-string default as the language getter.
        return sp.getString(LOCALE_COUNTRY, "");
    }


    public static String getServerUrl() {
        // Both branches fall back to the same built-in base URL, so a stored value takes effect
        // only after setServerUrl has written one.
        if (Hawk.contains(SERVER_URL)) {
            return Hawk.get(SERVER_URL, "https://app.server.example/api/");
        } else {
            return "https://app.server.example/api/";
        }
    }

    public static void setServerUrl(String server) {
        Hawk.put(SERVER_URL, server);
    }

    /*************************save first install app or not**********************************************************************************/
    public static final String IS_AGREE_PRIVACY_POLICY = "is_agree_privacy_policy";

    public static boolean isAgreePrivacyPolicy() {
        // Consent flags default to false until set to true.
        return Hawk.get(IS_AGREE_PRIVACY_POLICY, false);
    }

    public static boolean setAgreePrivacyPolicy(boolean isAgreePrivacyPolicy) {
        return Hawk.put(IS_AGREE_PRIVACY_POLICY, isAgreePrivacyPolicy);
    }

    public static final String PRIVACY_POLICY_DATA = "privacy_policy_data";

    public static final String IS_AGREE_AGREEMENT = "is_agree_agreement";

    public static boolean isAgreeAgreement() {
        return Hawk.get(IS_AGREE_AGREEMENT, false);
    }

    public static boolean setAgreeAgreement(boolean isAgreeAgreement) {
        return Hawk.put(IS_AGREE_AGREEMENT, isAgreeAgreement);
    }

    public static final String IS_FIRST_TIME = "is_first_time";

    public static boolean isFirst() {
        // Defaults to true and reads true until setFirst(false) is called.
        return Hawk.get(IS_FIRST_TIME, true);
    }

    public static boolean setFirst(boolean isFirst) {
        return Hawk.put(IS_FIRST_TIME, isFirst);
    }

    public static final String IS_TOP_POPUP = "is_tip_popup";

    public static boolean isFirstTip() {
        // Stored under the key string is_tip_popup and defaults to true until setFirstTip(false).
        return Hawk.get(IS_TOP_POPUP, true);
    }

    public static boolean setFirstTip(boolean isFirst) {
        return Hawk.put(IS_TOP_POPUP, isFirst);
    }

    public static String IS_LIVE = "is_live";
    public static String RECORD_HISTORY = "record_history";

    public static void setLive(boolean isLive) {
        Hawk.put(IS_LIVE, isLive);
    }

    public static boolean isLive() {
        // Defaults to false when nothing is stored.
        return Hawk.get(IS_LIVE, false);
    }

}
