/*
 * Builds analytics events. Each public method fills a fresh map of parameters with pinyin-named
 * keys and sends it under the given event name through AnalyticsHelper, using the application
 * instance. Free text such as column names and titles goes through normalizeValue, which turns it
 * into lowercase pinyin, while ids and most click values are sent as passed. Private helpers add
 * user attributes read from SessionHelper and RegionUtil at send time: region, real-name status
 * and membership. Values from normalizeValue and the region helper fall back to "无" when empty.
 */
package com.quarovan.instory.common;

import android.text.TextUtils;

import com.quarovan.ida.MyApplication;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.analytics.AnalyticsHelper;
import com.quarovan.library.util.text.PinyinUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsEvents {
    //音频专辑播放事件
    public static void reportMusicPlay(String name,
                                       String februm, String phid, String musicName,
                                       String musicId, String xs, String kt) {
        Map<String, String> param = new HashMap<>();
        //栏目
        param.put("lanmu", normalizeValue(februm));
        //音频专辑ID
        param.put("yinpinzhuanjiid", phid);
        //音频专辑标题
        param.put("yinpinzhuanjibiaoti", normalizeValue(musicName));
        //音频id
        param.put("yinpinid", musicId);
        //音频标题
        param.put("yinpinbiaoti", normalizeValue(xs));
        //音频简世
        param.put("jianshi", normalizeValue(kt));

        AnalyticsHelper.trackEvent(MyApplication.getInstance(), name, param);
    }

    /**
     * Sends the same keys as reportClickRaw, but the click action is first normalized to lowercase
     * pinyin. Use reportClickRaw when the value must be sent exactly as written.
     */
    public static void reportClick(String eventName, String clickAction) {
        Map<String, String> param = new HashMap<>();
        //点击动作
        param.put("clickaction", normalizeValue(clickAction));
        //地区文案
        param.put("areaname", getAreaName());
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), eventName, param);
    }

    public static void reportClickRaw(String eventName, String click) {
        Map<String, String> param = new HashMap<>();
        //点击动作
        param.put("clickaction", click);
        //地区
        param.put("areaname", getAreaName());
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), eventName, param);
    }

    /**
     * Sends the feature value as given, plus membership, real-name status and region, all read at
     * call time.
     */
    public static void reportFeatureUse(String event, String fe) {
        Map<String, String> param = new HashMap<>();
        //功能点
        param.put("gongnengye", fe);
        //会员身份
        param.put("shenfen", getMembershipType());
        //是否实名
        param.put("shiming", getRealNameStatus());
        //地区
        param.put("areaname", getAreaName());
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), event, param);
    }

    public static void reportSource(String event, String ly) {
        Map<String, String> param = new HashMap<>();
        param.put("laiyuan", ly);
        param.put("shenfen", getMembershipType());
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), event, param);
    }

    /**
     * Adds the normalized column to the two parameters that reportSource sends.
     */
    public static void reportSourceColumn(String event, String ly, String lm) {
        Map<String, String> param = new HashMap<>();
        param.put("laiyuan", ly);
        param.put("shenfen", getMembershipType());
        param.put("lanmu", normalizeValue(lm));
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), event, param);
    }

    /**
     * Only the position and the video id come from the caller. Column, title and the jianshi value
     * are fixed to "无", so the event has the same keys as reportVideoClick.
     */
    public static void reportVideoPlay(String name, String wz, String shipid) {
        Map<String, String> param = new HashMap<>();
        //位置
        param.put("weizhi", wz);
        //栏目
        param.put("lanmu", "无");
        //视频id
        param.put("shipinid", shipid);
        //标题
        param.put("biaoti", "无");
        //简世
        param.put("jianshi", "无");

        AnalyticsHelper.trackEvent(MyApplication.getInstance(), name, param);
    }

    /**
     * Like reportVideoPlay, this fixes the unknown fields to "无". Only the album name is
     * normalized, and the key set matches reportAudioClick.
     */
    public static void reportAudioPlay(String name, String wz, String zjmc, String yinpinid) {
        Map<String, String> param = new HashMap<>();
        //位置
        param.put("weizhi", wz);
        //栏目
        param.put("lanmu", "无");
        //专辑名称
        param.put("zhuanjimingcheng", normalizeValue(zjmc));
        //音频id
        param.put("yinpinid", yinpinid);
        //音频章节
        param.put("yinpinzhangjie", "无");

        //简世
        param.put("jianshi", "无");
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), name, param);
    }

    public static void reportVideoClick(String name, String wz, String lanmu,
                                        String videoid, String biaoti, String jianshi) {
        Map<String, String> param = new HashMap<>();
        //位置
        param.put("weizhi", wz);
        //栏目
        param.put("lanmu", normalizeValue(lanmu));
        //视频id
        param.put("shipinid", videoid);
        //标题
        param.put("biaoti", normalizeValue(biaoti));
        //简世
        param.put("jianshi", normalizeValue(jianshi));
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), name, param);
    }

    public static void reportAudioClick(String name, String wzy, String lla,
                                        String zjm, String yip, String zj, String jian) {
        Map<String, String> param = new HashMap<>();
        //位置
        param.put("weizhi", wzy);
        //栏目
        param.put("lanmu", normalizeValue(lla));
        //专辑名称
        param.put("zhuanjimingcheng", normalizeValue(zjm));
        //音频id
        param.put("yinpinid", yip);
        //音频章节
        param.put("yinpinzhangjie", normalizeValue(zj));
        //简世
        param.put("jianshi", normalizeValue(jian));
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), name, param);
    }

    /**
     * getAppType returns a constant, so every event sent here carries the same apptype value.
     */
    public static void reportAppAction(String event, String action) {
        Map<String, String> param = new HashMap<>();
        param.put("apptype", getAppType());
        param.put("actionclick", action);
        //地区
        param.put("areaname", getAreaName());
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), event, param);
    }

    public static void reportVideoInfo(String event, String lanmu,
                                       String shipid, String biaoti, String jianshi) {
        Map<String, String> param = new HashMap<>();
        //栏目
        param.put("lanmu", normalizeValue(lanmu));
        //视频id
        param.put("shipinid", shipid);
        //标题
        param.put("biaoti", normalizeValue(biaoti));
        //简世
        param.put("jianshi", normalizeValue(jianshi));
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), event, param);
    }

    /**
     * Converts text to pinyin with no separator and lowercases it. Null or empty input, or an
     * empty conversion result, returns "无", so this parameter is never empty.
     */
    private static String normalizeValue(String val) {
        if (!TextUtils.isEmpty(val)) {
            String value = PinyinUtils.toPinyinWithSeparator(val, "");
            if (!TextUtils.isEmpty(value)) {
                return value.toLowerCase();
            }
        }
        return "无";
    }

    /**
     * Passes true to RegionUtil.getRegionName and falls back to "无" when no region name comes
     * back.
     */
    private static String getAreaName() {
        String region = RegionUtil.getRegionName(true);
        if (!TextUtils.isEmpty(region)) {
            return region;
        }
        return "无";
    }

    private static String getRealNameStatus() {
        return SessionHelper.isRealNameVerified() ? "已实名" : "未实名";
    }

    /**
     * Checks hasRole21, hasRole201, hasRole203 and hasRole202 in that order and returns the label
     * of the first match, so a user matching several is reported by the earliest check. A null or
     * empty role list gives "无". That differs from "非会员", which is returned when roles exist but
     * none of the four checks match.
     */
    private static String getMembershipType() {
        List<Integer> roles = SessionHelper.getRoles();
        if (roles != null && roles.size() > 0) {
            if (SessionHelper.hasRole21()) {
                return "终身会员";
            }

            if (SessionHelper.hasRole201()) {
                return "会员";
            }

            if (SessionHelper.hasRole203()) {
                return "去年会员";
            }

            if (SessionHelper.hasRole202()) {
                return "过期会员";
            }

            return "非会员";
        }
        return "无";
    }

    private static String getAppType() {
        return "大陆版";
    }

    /**
     * Returns en as given; cn plays no part in the result.
     */
    public static String pickFirst(String en, String cn) {
        return en;
    }


    /**
     * Sends the click action unnormalized, together with real-name status and membership, but
     * without region.
     */
    public static void reportIdentityClick(String eventName, String clickAction) {
        Map<String, String> param = new HashMap<>();
        //点击动作
        param.put("clickaction", clickAction);
        //是否实名
        param.put("shiming", getRealNameStatus());
        //会员身份
        param.put("shenfen", getMembershipType());
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), eventName, param);
    }

    /**
     * Sends only the click action, with no user attributes.
     */
    public static void reportSimpleClick(String eventName, String clickAction) {
        Map<String, String> params = new HashMap<>();
        // 点击动作
        params.put("clickaction", clickAction);
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), eventName, params);
    }

    /**
     * Sends the share channel as given, alongside real-name status and membership, without region.
     */
    public static void reportShareClick(String eventName, String clickAction, String shareChannel) {
        Map<String, String> params = new HashMap<>();
        // 点击动作
        params.put("clickaction", clickAction);
        // 分享渠道
        params.put("fenxiangqudao", shareChannel);
        // 用户实名认证状态
        params.put("shiming", getRealNameStatus());
        // 用户会员身份
        params.put("shenfen", getMembershipType());
        AnalyticsHelper.trackEvent(MyApplication.getInstance(), eventName, params);
    }
}
