/*
 * Reads the logged-in user's data for the rest of the app. Roles, area, ids and flags come from
 * the TokenModel that LoginHelper decodes from the stored session on every call. Base info, user
 * info, settings and share info come from UserDataStore and AudioDetailStore. It also builds
 * CodecUtil-encoded signatures and web URLs from the stored share link. Nothing is cached here, so
 * each getter reflects the current stored session and gives null, 0 or -2 when no token decodes.
 */
package com.quarovan.instory.helper;

import android.content.Context;
import android.text.TextUtils;

import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.repository.model.BaseInfoModel;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.instory.app.repository.model.SettingModel;
import com.quarovan.instory.app.repository.model.ShareInfoModel;
import com.quarovan.instory.app.repository.model.TokenModel;
import com.quarovan.instory.app.repository.model.UserInfoModel;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.library.util.CodecUtil;
import com.quarovan.library.util.StringUtils;
import com.quarovan.library.util.locale.LocaleUtils;

import java.util.List;
import java.util.Locale;

public class SessionHelper {


    public static boolean hasRole201() {
        return hasRole(201);
    }

    public static boolean hasRole202Or203() {
        return getRoles() != null && (getRoles().contains(202) || getRoles().contains(203));
    }

    public static boolean hasRole202() {
        return hasRole(202);
    }

    public static boolean hasAnyRole201To203() {
        boolean hasRole = false;
        List<Integer> roles = getRoles();
        if (roles != null && roles.size() > 0) {
            for (Integer role : roles) {
                // A missing or empty role list gives false.
                if (201 == role || 202 == role || 203 == role) {
                    hasRole = true;
                    break;
                }
            }
        }
        return hasRole;
    }

    public static boolean hasRoleBelowNine(int role) {
        // The role must both appear in the token's list and be below 9, so asking for 201 is
        // always false here, even when it is held.
        if (getRoles() != null && getRoles().contains(role) && role < 9) {
            return true;
        }
        return false;
    }

    public static boolean hasRole203() {
        return hasRole(203);
    }

    public static boolean hasRole21() {
        return hasRole(21);
    }

    public static boolean hasRole200() {
        return hasRole(200);
    }

    /**
     * 如果参数大于零，并且有该角色返回true
     *
     * @param role
     * @return
     */
    public static boolean hasRole(int role) {
        // Zero and negative roles never match, even when the list holds them.
        if (role > 0) {
            List<Integer> roles = getRoles();
            if (roles != null && roles.size() > 0) {
                for (Integer item : roles) {
                    if (role == item) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断语言保存的类型
     * @param context
     * @return
     */
    public static boolean isChineseLocale(Context context){
        boolean isChinese = false;
            int settingLanguage= UserDataStore.getLanguageSetting();
            // A stored setting of 1 means Chinese, and any value other than 0 or 1 means not
            // Chinese. For 0, both the language and the country must match
            // Locale.SIMPLIFIED_CHINESE, so a zh locale with another country gives false.
            if (settingLanguage == 1){
                isChinese = true;
            }else if (settingLanguage == 0){
                // 0 follows the system locale
                Locale systemLanguage = LocaleUtils.getLocale(context);
                if (systemLanguage != null) {
                    isChinese = Locale.SIMPLIFIED_CHINESE.getLanguage().equals(systemLanguage.getLanguage())
                            && Locale.SIMPLIFIED_CHINESE.getCountry().equals(systemLanguage.getCountry());
                }
            }
        return isChinese;
    }


    public static boolean isSettingOn(String settingCode) {
        SettingModel settings = getSettings();
        if (settings != null) {
            // A missing settings model, or a missing entry for that type, reads as off.
            SettingModel.SettingEntity setting = settings.getSettingByType(settingCode);
            if (setting != null) {
                return setting.isOpen();
            }
        }
        return false;
    }


    public static boolean saveBaseInfo(BaseInfoModel data) {
        return AudioDetailStore.saveBaseInfo(data);
    }


    public static boolean saveUserInfo(UserInfoModel info) {
        return UserDataStore.saveUserInfo(info);
    }


    public static boolean saveSettings(SettingModel model) {
        return AudioDetailStore.saveSettings(model);
    }


    public static boolean saveShareInfo(ShareInfoModel data) {
        return UserDataStore.saveShareInfo(data);
    }


    public static boolean setAgentName(String value) {
        BaseInfoModel baseInfo = SessionHelper.getBaseInfo();
        // Without stored base info a fresh model is created, so the name is saved even on first
        // use; the result is whatever the store's save returns.
        if (baseInfo == null) {
            baseInfo = new BaseInfoModel();
        }
        baseInfo.setAgentName(value);

        return saveBaseInfo(baseInfo);
    }


    public static void setSetting(String key, SettingModel.SettingEntity value) {
        SettingModel setting = getSettings();
        // The same read-modify-write as setAgentName: the whole settings model is saved again with
        // one entry replaced.
        if (setting == null) {
            setting = new SettingModel();
        }

        setting.setSettingByType(key, value);

        saveSettings(setting);
    }


    public static int getUserLevel(boolean isSpecialRole) {
        // Traced: a user who is not special gives 1; special without roles 201-203 gives 2;
        // special with 202 gives 3; special with 201 or 203 but not 202 falls back to 1.
        int userLevel = 1;

        if (isSpecialRole) {
            userLevel = 2;
            if (hasAnyRole201To203()) {
                userLevel = 3;
                if (!hasRole202()) {
                    userLevel = 1;
                }
            }
        }

        return userLevel;
    }


    public static String getSid() {
        TokenModel tokenModel = LoginHelper.getTokenModel();
        if (tokenModel != null) {
            return tokenModel.getSid();
        }
        return null;
    }


    public static int getAreaId() {
        TokenModel tokenModel = LoginHelper.getTokenModel();
        if (tokenModel != null) {
            return tokenModel.getAreaId();
        }
        return 0;
    }


    public static int getRealNameFlag() {
        TokenModel tokenModel = LoginHelper.getTokenModel();
        if (tokenModel != null) {
            return tokenModel.getRealNameFlag();
        }
        return 0;
    }


    public static String buildSignature(Object... args) {
        // Joins the token's sid, the language tag and every argument with commas, then encodes the
        // result. For example, args ("a", 3) give "<sid>,<tag>,a,3", and a missing sid enters as
        // the text "null".
        String base = getSid() + "," + LanguageHelper.getLanguageTag();
        for (Object arg : args) {
            base += "," + arg;
        }

        return CodecUtil.encode(base);
    }


    /**
     * Joins the same way but starts from the caller's base instead of sid and language: base "x"
     * with 1 and 2 becomes "x,1,2".
     */
    public static String appendSignature(String base, Object... args) {
        for (Object arg : args) {
            base += "," + arg;
        }

        return CodecUtil.encode(base);
    }


    public static String buildSignatureNoPrefix(Object... args) {
        String base;
        if (args.length > 0) {
            // Here the arguments come first and the language tag last: ("a", "b") gives
            // "a,b,<tag>", and no arguments give just "<tag>".
            base = "";
            for (Object arg : args) {
                base += arg + ",";
            }
            base += LanguageHelper.getLanguageTag();
        } else {
            base = "" + LanguageHelper.getLanguageTag();
        }

        return CodecUtil.encode(base);
    }


    public static String buildSignatureWithType(int type, Object... args) {
        // The type number takes the place of the sid: type 2 with "a" gives "2,<tag>,a".
        String base = type + "," + LanguageHelper.getLanguageTag();
        for (Object arg : args) {
            base += "," + arg;
        }

        return CodecUtil.encode(base);
    }


    public static String encodeParam(String args) {
        return CodecUtil.encode(args);
    }


    public static int getMid() {
        TokenModel tokenModel = LoginHelper.getTokenModel();
        if (tokenModel != null) {
            return tokenModel.getMid();
        }
        return 0;

    }


    public static long getRoleTime() {
        // Users without role 201, 202 or 203 get -2 and the token's rtime is never read; -2 also
        // stands for no token.
        if (!hasAnyRole201To203()) {
            return -2;
        }

        TokenModel tokenModel = LoginHelper.getTokenModel();
        if (tokenModel != null) {
            return tokenModel.getRtime();
        }
        return -2;
    }


    public static List<Integer> getRoles() {
        TokenModel tokenModel = LoginHelper.getTokenModel();
        if (tokenModel != null) {
            return tokenModel.getRoles();
        }
        return null;
    }


    public static String chooseByRegion(String zhValue, String otherValue) {
        // Picks zhValue when isChineseLocale is true for the application instance.
        return isChineseLocale(MyApplication.getInstance()) ? zhValue : otherValue;
    }


    public static String getAreaName() {
        BaseInfoModel baseModel = getBaseInfo();
        if (baseModel != null) {
            return baseModel.getAreaName();
        }
        // Without stored base info, a fixed area name is chosen by RegionUtil.isChinaMainland.
        return RegionUtil.isChinaMainland() ? "中国大陆" : "海外國家和地區";
    }


    public static BaseInfoModel getBaseInfo() {
        return AudioDetailStore.getBaseInfo();
    }


    public static String getAgentImage() {
        UserInfoModel data = getUserInfo();
        if (data != null) {
            HomePageInfoModel agentInfoVo = data.getAgentInfoVo();
            if (agentInfoVo != null) {
                return agentInfoVo.getImg();
            }
        }
        return "";
    }


    public static UserInfoModel getUserInfo() {
        return UserDataStore.getUserInfo();
    }


    public static String getAgentName() {
        BaseInfoModel baseInfo = getBaseInfo();
        if (baseInfo != null) {
            return baseInfo.getAgentName();
        }
        return "";
    }


    public static String getAgentRealName() {
        UserInfoModel data = getUserInfo();
        if (data != null) {
            HomePageInfoModel agentInfoVo = data.getAgentInfoVo();
            if (agentInfoVo != null) {
                return agentInfoVo.getRealName();
            }
        }
        return "";
    }

    public static SettingModel getSettings() {
        return AudioDetailStore.getSettings();
    }

    /**
     * 获取分享链接
     */

    public static String getShareUrl() {

        ShareInfoModel shareInfo = UserDataStore.getShareInfo();
        // A non-empty stored share link wins; otherwise the fixed portal address is used, so this
        // never returns an empty string.
        if (shareInfo != null && !StringUtils.isEmpty(shareInfo.getUrl())) {
            return shareInfo.getUrl();
        }
        return "https://web.portal.example/#/";
    }

    public static String buildUrl(String path, Object value) {
        return buildUrlWithParams(path, path, value);
    }


    public static String buildUrlWithParams(String path, String encodePath, Object value) {
        String baseUrl = getBaseUrl();
        // getBaseUrl always ends in "/#/", so cutting the last two characters leaves a trailing
        // slash. Base "X/#/", path "p/", value 7 and encodePath "p/" give "X/p/7/#/p/".
        if (baseUrl.endsWith("/#/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 2);
        }
        String valueString;
        // A null value, or one whose text is empty, adds nothing between the path and "/#/".
        if (value != null && !TextUtils.isEmpty(value.toString())) {
            valueString = String.valueOf(value);
        } else {
            valueString = "";
        }
        return baseUrl + path + valueString + "/#/" + encodePath;
    }


    public static String getBaseUrl() {
        String shareUrl = getShareUrl();

        String baseUrl = TextUtils.isEmpty(shareUrl) ? "https://web.portal.example/#/" : shareUrl;
        // Adds "/#/" when the link lacks it, so "X" becomes "X/#/" while "X/#/" stays as it is.
        baseUrl = baseUrl.endsWith("/#/") ? baseUrl : baseUrl + "/#/";
        return baseUrl;
    }

    public static boolean hasAreaIdInToken(String sessionId) {
        TokenModel tokenModel = LoginHelper.parseToken(sessionId);
        // Decodes the given session string rather than the stored one; an undecodable token or an
        // area id of 0 or less gives false.
        if (tokenModel != null && tokenModel.getAreaId() > 0) {
            return true;
        }
        return false;
    }

    public static boolean isRealNameVerified() {
        return getRealNameFlag() > 0;
    }
}
