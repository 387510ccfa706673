/*
 * Static helpers for the app's screens, with no instance state. Login state lives in the Hawk
 * store (token, random key, the whole login response) and in PreferenceConfig flags, and it is
 * also copied into the shared LoginResponse instance. updateLoginResponse fills that state and
 * accountSignout clears it, so readers such as getareaId, agreenment and setFeedBackInfo only see
 * user data between those calls. Other helpers turn codes into drawables, labels, payment ids and
 * a language number, check application status and profile completeness, and open web pages.
 * h5Parse turns an H5 link into a query-parameter map and then into navigation.
 */
package com.quarovan.ida.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.Model.LocationIpModel;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.PushData;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.AudioDetailActivity;
import com.quarovan.ida.activity.LecturerVideoDetailActivity;
import com.quarovan.ida.activity.MainActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.activity.WebviewMemberActivity;
import com.quarovan.ida.activity.worldAcademy.WordUniversitiesHomeActivity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ListBean;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ProductSaleManData;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.ui.ticket.activity.TicketTransferReceiveActivity;
import com.orhanobut.hawk.Hawk;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class DataUtil {


    /**
     * Saves a fresh login in three places: Hawk keys for token and random key, the login flag in
     * PreferenceConfig, and the shared LoginResponse instance. The full response is then persisted
     * under LOGIN_RESPONSE, where getareaId, agreenment and setFeedBackInfo read it later.
     */
    public static void updateLoginResponse(LoginResponse response) {
        String token = response.getToken();
        // Concatenating with an empty string means a null token is stored as the text "null"
        // rather than as null.
        Hawk.put("token", "" + token);
        Hawk.put("randomKey", response.getRandomKey());
        PreferenceConfig.setLogin(true);
        // Updating the shared instance in place lets code that already holds a reference to it see
        // the new user data without reloading from Hawk.
        LoginResponse loginResponse = LoginResponse.getLoginResponse();
        loginResponse.updateLoginResponse(response);
        Hawk.put(Constants.LOGIN_RESPONSE, response);
    }

    public static boolean isUserInfoImprovement(LoginResponse.AppUser appUser) {
        // An area id of 0 counts as not filled in; any other id, known to getAreaName or not,
        // counts as improved.
        return appUser.areaId != 0;
    }


    /**
     * Picks the badge drawable for a grade letter. Simplified (getI18 returning 1) gets the plain
     * C/B/A/P images, and any other language gets the "_tw" variants. LAUREL, CROWN and Z use one
     * image for every language. Anything else falls back to icon_1_to_1.
     */
    public static int getTypeGradePic(String type) {
        int i18 = getI18();
        //1 为简体中文
        boolean isS = (i18 == 1);


        int pic = R.drawable.icon_1_to_1;
        // Prefixing with an empty string turns null into "null", which upper-cases to "NULL",
        // matches no grade and returns the default icon instead of throwing. Upper-casing makes
        // "b" behave like "B".
        String typename = "" + type;
        typename = typename.toUpperCase();
        if (typename.equals("C")) {
            pic = isS ? R.drawable.grade_c : R.drawable.grade_c_tw;
        } else if (typename.equals("B")) {
            pic = isS ? R.drawable.grade_b : R.drawable.grade_b_tw;
        } else if (typename.equals("A")) {
            pic = isS ? R.drawable.grade_a : R.drawable.grade_a_tw;
        } else if (typename.equals("P")) {
            pic = isS ? R.drawable.grade_p : R.drawable.grade_p_tw;
        } else if (typename.equals("LAUREL")) {
            pic = R.drawable.grade_laurel;
        } else if (typename.equals("CROWN")) {
            pic = R.drawable.grade_crown;
        } else if (typename.equals("Z")) {
            pic = R.drawable.life_member_picture;
        }
        return pic;
    }

    public static int getTypeGradePicDetail(String type) {

        // Only the four letters C, B, A and P have detail images here; LAUREL, CROWN, Z and
        // unknown values all give the default icon.
        int pic = R.drawable.icon_1_to_1;
        String typename = "" + type;
        typename = typename.toUpperCase();
        if (typename.equals("C")) {
            pic = R.drawable.grade_c_detail;
        } else if (typename.equals("B")) {
            pic = R.drawable.grade_b_detail;
        } else if (typename.equals("A")) {
            pic = R.drawable.grade_a_detail;
        } else if (typename.equals("P")) {
            pic = R.drawable.grade_p_detail;
        }

        return pic;
    }
    public static String getTypeGradePicDetailUrl(String type) {

        // Stays null for any type other than C, B, A or P, so callers must handle a missing URL.
        String pic = null;
        String typename = "" + type;
        typename = typename.toUpperCase();
        if (typename.equals("C")) {
            pic = "https://assets.example/honnerTemplate/202007/culogo.png";
        } else if (typename.equals("B")) {
            pic = "https://assets.example/honnerTemplate/202007/aglogo.png";
        } else if (typename.equals("A")) {
            pic = "https://assets.example/honnerTemplate/202007/aulogo.png";
        } else if (typename.equals("P")) {
            pic = "https://assets.example/honnerTemplate/202007/ptaward2.png";
        }
        return pic;
    }


    /**
     * Returns 1, 2 or 3. A language the user picked and stored under Constants.LANGUAGE wins over
     * the device locale; otherwise the first system locale is classified by its language tag and
     * then by its country.
     */
    public static int getI18() {
        int language;
        //如果设置过语言，取用户自定义语言
        if (Hawk.contains(Constants.LANGUAGE)) {
            // Stored choice 0 maps to 1 and 1 maps to 2; every other stored value maps to 3. The
            // cast unboxes the stored object, so it must have been saved as an integer.
            int lang = (int) Hawk.get(Constants.LANGUAGE);
            switch (lang) {
                case 0:
                    language = 1;
                    break;
                case 1:
                    language = 2;
                    break;
                default:
                    language = 3;
            }
            //返回自定义语言
            return language;

        }

        //未设置过，取当前APP语言
        Locale systemLocale = null;
        // LocaleList exists only from API level N; older devices fall back to the single default
        // locale.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            systemLocale = LocaleList.getDefault().get(0);
        } else {
            systemLocale = Locale.getDefault();
        }

        String country = systemLocale.getCountry();
        String locale = systemLocale.toLanguageTag();
        // Script tags are tested before countries, so "zh-Hant-CN" gives 2 even though its country
        // is CN. A tag with no script, such as "zh-TW", skips the first two tests and reaches the
        // country check, giving 2.
        if (locale.startsWith("zh-Hans")) {
            language = 1;
        } else if (locale.startsWith("zh-Hant")) {
            language = 2;
        } else if (locale.equals("en-CN")) {
            language = 3;
        } else if (country.equals("CN")) {
            language = 1;
        } else if (country.equals("TW")) {
            language = 2;
        } else {
            language = 3;
        }
        Log.d("test", "------------------------" + language);
        return language;
    }

    /**
     * IDA 判断
     */
    public static boolean isIdaMember(ChallengeModule challengeModule) {
        // Counts as a member only when the module exists and its list has at least one entry; a
        // null module, a null list or an empty list all give false.
        if (challengeModule != null && challengeModule.list != null && challengeModule.list.size() > 0) {
            return true;
        }
        return false;

    }


    /**
     * Shows a two-button dialog with the standard text formatted into the message. Only the
     * confirm listener opens the application page in WebviewMemberActivity; the cancel button uses
     * the next_time label.
     */
    public static void appIdaMethod(BaseActivity context, String standard) {
        context.showWarningDialogCancelText(context.getString(R.string.toBeIDA), context.getString(R.string.knowIda, standard), true, true, new ErrorDialogFragment.OnErrorClickListener() {
            @Override
            public void onClick(ErrorDialogFragment dialog) {

                ShareModel shareModel = new ShareModel();
                shareModel.setUrl("https://portal.example/#/application/ida");
                IntentUtil.startActivity(WebviewMemberActivity.class, shareModel);
                Timber.e("点击确认");
            }
        }, context.getString(R.string.next_time));
    }

    public static void appIdaMethodWithoutStandard(BaseActivity context) {
        context.showWarningDialogCancelText(context.getString(R.string.toBeIDA), context.getString(R.string.knowIda2), true, true, new ErrorDialogFragment.OnErrorClickListener() {
            @Override
            public void onClick(ErrorDialogFragment dialog) {
                applyIdaMember();
            }

        }, context.getString(R.string.next_time));
    }

    public static void appIdaMethodWithoutStandardThenFinish(BaseActivity context) {
        // This variant takes a listener that receives the clicked position, so it runs on either
        // button.
        context.showWarningDialogCancelText(context.getString(R.string.toBeIDA), context.getString(R.string.knowIda2), true, true, new ErrorDialogFragment.OnCommonClickListener() {
            @Override
            public void onClick(ErrorDialogFragment dialog, int position) {

                if (position == 0) {
                    applyIdaMember();

                }
                // Runs for every position, so the host screen closes whether or not the user chose
                // to apply.
                context.finish();


            }
        }, context.getString(R.string.next_time));
    }

    /**
     * Opens the application URL in WebviewMemberActivity with no dialog. The dialog helpers call
     * it from their confirm paths.
     */
    public static void applyIdaMember() {
        ShareModel shareModel = new ShareModel();
        shareModel.setUrl("https://portal.example/#/application/ida");
        IntentUtil.startActivity(WebviewMemberActivity.class, shareModel);
        Timber.e("点击确认");
    }


    /**
     * Same flow as appIdaMethod, but it opens the CIA500 application page in Webview2Activity.
     */
    public static void appCiaMethod(BaseActivity context, String standard) {
        context.showWarningDialogCancelText(context.getString(R.string.toBeCIA), context.getString(R.string.knowCia, standard), true, true, new ErrorDialogFragment.OnErrorClickListener() {
            @Override
            public void onClick(ErrorDialogFragment dialog) {
                ShareModel shareModel = new ShareModel();
                shareModel.setUrl("https://portal.example/#/application/cia500?i18=1&price=true");
                IntentUtil.startActivity(Webview2Activity.class, shareModel);
                Timber.e("点击确认");
            }
        }, context.getString(R.string.next_time));
    }


    /**
     * Strips ASCII and full-width commas before parsing, so "1,234.5" gives 1234.5. Null, empty or
     * whitespace-only input gives 0.0. Any other non-numeric text throws NumberFormatException.
     */
    public static double StrParseDouble(String data) {
        if (org.apache.commons.lang3.StringUtils.isBlank(data)) {
            return 0.0;
        }
        data = data.replace(",", "");
        data = data.replace("，", "");
        return Double.parseDouble(data);
    }


    /**
     * Same comma stripping as StrParseDouble. Values outside the int range, or values with a
     * decimal point such as "1.5", throw NumberFormatException.
     */
    public static int StrParseInt(String data) {
        if (org.apache.commons.lang3.StringUtils.isBlank(data)) {
            return 0;
        }
        data = data.replace(",", "");
        data = data.replace("，", "");
        return Integer.parseInt(data);
    }

    public static void toBrower(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        // The activity is started from the application context rather than an Activity, and
        // Android requires the new-task flag in that case.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        MyApplication.getContext().startActivity(intent);

    }


    /**
     * Levels come in pairs: 1–2 platinum, 3–4 gold, 5–6 silver and 7–8 copper. Any other level
     * returns an empty string.
     */
    public static String getVipName(Context context, int level) {
        String title = "";
        switch (level) {
            case 1:
                title = context.getString(R.string.platinum_menber);
                break;
            case 2:
                title = context.getString(R.string.platinum_menber);
                break;
            case 3:
                title = context.getString(R.string.gold_menber);
                break;
            case 4:
                title = context.getString(R.string.gold_menber);
                break;
            case 5:
                title = context.getString(R.string.silver_menber);
                break;
            case 6:
                title = context.getString(R.string.silver_menber);
                break;
            case 7:
                title = context.getString(R.string.copper_menber);
                break;
            case 8:
                title = context.getString(R.string.copper_menber);
                break;
        }
        return title;
    }


    private static boolean isEmpty(String mobile) {
        return TextUtils.isEmpty(mobile);
    }


    /**
     * 判断是否有申请
     */
    public static boolean hasOneApply() {
        // Statuses 1, 3 and 5 count as an application in progress. Either of the two stored
        // statuses being one of them is enough; hasBusinessApply and hasManagerApply each check
        // one of them alone.
        int userStatus2 = PreferenceConfig.getUserStatus();
        int userStatus3 = PreferenceConfig.getUserStatus2();
        Integer[] applyingStatuses = {1, 3, 5};
        List<Integer> myList = Arrays.asList(applyingStatuses);
        if (myList.contains(userStatus2)) {
            return true;
        }

        if (myList.contains(userStatus3)) {
            return true;
        }


        return false;


    }

    public static boolean isComplete(UserData mUserData) {
        if (mUserData == null) {
            return false;
        }
        // In areas 17 and 20 the agent code is also required; in other areas the agent-code
        // condition is always satisfied.
        Integer[] agentAreaIds = {17, 20};
        List<Integer> myList = Arrays.asList(agentAreaIds);
        boolean hasChild = myList.contains(mUserData.areaId);
        String agentCode = mUserData.getAgentCode();
        boolean hasChildShow = (hasChild && !isEmpty(agentCode)) || (!hasChild);
        boolean isCompanyNotEmpty = !isEmpty(mUserData.getZipCode());
        if (mUserData.getAreaId() == 16) isCompanyNotEmpty = true;

        // Sex 0 means unset. Every listed field must be non-empty for the profile to count as
        // complete, and getWithoutFillIn reports which ones are not.
        boolean isComplete = !isEmpty(mUserData.halfLengthPhoto)
                && !isEmpty(mUserData.getChineseName())
                && !isEmpty(mUserData.getEnglishName())
                && !isEmpty(mUserData.getNameDisplayDescription())
                && !isEmpty(mUserData.getDocumentNumber())
                && mUserData.getSex() != 0
                && !isEmpty(mUserData.getBirthday())
                && !isEmpty(mUserData.getCompanyName())
                && !isEmpty(mUserData.getUnitName())
                && hasChildShow
                && !isEmpty(mUserData.getRankName())
                && !isEmpty(mUserData.getTelephoneCode())
                && !isEmpty(mUserData.getMobile());


        // Logs the whole user object as JSON together with the result each time it is called.
        Timber.e("mUserData:" + JsonHelper.getGson().toJson(mUserData) + ",isComplete:" + isComplete);
        return isComplete;
    }


    /**
     * 获取未填写项
     *
     * @param mUserData
     * @param isShowExtra true 显示所有，fasle 显示部分
     */
    public static ArrayList<String> getWithoutFillIn(UserData mUserData, boolean isShowExtra) {
        // Returns null both for a null user and when nothing is missing, so callers treat null as
        // "nothing to report" and never get an empty list.
        ArrayList<String> strings = new ArrayList<>();
        if (mUserData == null) {
            return null;
        }
        // The full list (isShowExtra) asks for the agent code in areas 17 and 20, as isComplete
        // does; the partial list only in area 17.
        Integer[] agentAreaIds = isShowExtra ? new Integer[]{17, 20} : new Integer[]{17};
        List<Integer> myList = Arrays.asList(agentAreaIds);
        boolean hasChild = myList.contains(mUserData.areaId);
        String agentCode = mUserData.getAgentCode();
        boolean hasChildShow = (hasChild && !isEmpty(agentCode)) || (!hasChild);
        boolean isCompanyNotEmpty = !isEmpty(mUserData.getZipCode());
        if (mUserData.getAreaId() == 16) isCompanyNotEmpty = true;

        // Photo, English name, display name, birthday and rank are reported only when isShowExtra
        // is true; the other fields are reported in both modes.
        if (isEmpty(mUserData.halfLengthPhoto) && isShowExtra) {
            strings.add(MyApplication.getContext().getString(R.string.photo));
        }
        if (isEmpty(mUserData.getChineseName())) {
            strings.add(MyApplication.getContext().getString(R.string.chinese_name));
        }
        if (isEmpty(mUserData.getEnglishName()) && isShowExtra) {

            strings.add(MyApplication.getContext().getString(R.string.english_name));
        }
        if (isEmpty(mUserData.getNameDisplayDescription()) && isShowExtra) {
            strings.add(MyApplication.getContext().getString(R.string.prize_name));
        }
        if (isEmpty(mUserData.getDocumentNumber())) {
            strings.add(MyApplication.getContext().getString(R.string.idcardnumber));
        }
        if (mUserData.getSex() == 0) {
            strings.add(MyApplication.getContext().getString(R.string.sex));
        }
        if (isEmpty(mUserData.getBirthday()) && isShowExtra) {
            strings.add(MyApplication.getContext().getString(R.string.birthyear));
        }
        if (isEmpty(mUserData.getCompanyName())) {
            strings.add(MyApplication.getContext().getString(R.string.company_name));
        }
        if (isEmpty(mUserData.getUnitName())) {
            strings.add(MyApplication.getContext().getString(R.string.zone_apply));
        }
        // For example, areaId 20 with an empty agent code adds the agent-code label only in the
        // full list, while areaId 17 adds it in both lists.
        if (!hasChildShow) {
            strings.add(MyApplication.getContext().getString(R.string.agent_code));
        }
        if (isEmpty(mUserData.getRankName()) && isShowExtra) {
            strings.add(MyApplication.getContext().getString(R.string.rank2));
        }
        if (isEmpty(mUserData.getTelephoneCode())) {
            strings.add(MyApplication.getContext().getString(R.string.telephone));
        }
        if (isEmpty(mUserData.getMobile())) {
            strings.add(MyApplication.getContext().getString(R.string.mobile));
        }
        // The labels come from the application context, so they follow the app's current language
        // resources.
        if (strings.size() <= 0) {
            return null;
        }
        return strings;
    }


    /**
     * Reads the year from the default calendar's current time; for year Y it returns Y − 1.
     */
    public static int getCurrentYearReduce() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(calendar.YEAR);
        return currentYear - 1;
    }

    public static int getCurrentYear() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(calendar.YEAR);
        return currentYear;
    }

    public static int getCurrentYearAdd() {
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(calendar.YEAR);
        return currentYear;
    }

    /**
     * 判断是否有申请
     */
    public static boolean hasBusinessApply() {

        int userStatus2 = PreferenceConfig.getUserStatus();
        // Checks only the first stored status, PreferenceConfig.getUserStatus, against the
        // applying set 1, 3, 5.
        Integer[] applyingStatuses = {1, 3, 5};
        List<Integer> myList = Arrays.asList(applyingStatuses);
        if (myList.contains(userStatus2)) {
            return true;
        }

        return false;


    }

    public static boolean hasManagerApply() {
        // Checks only the second stored status, getUserStatus2, against the same applying set.
        int userStatus3 = PreferenceConfig.getUserStatus2();
        Integer[] applyingStatuses = {1, 3, 5};
        List<Integer> myList = Arrays.asList(applyingStatuses);
        if (myList.contains(userStatus3)) {
            return true;
        }

        return false;
    }

    public static boolean hasDoubleApply(UserModle userModle) {
        int userStatus2 = PreferenceConfig.getUserStatus();
        int userStatus3 = PreferenceConfig.getUserStatus2();
        Integer[] applyingStatuses = {1, 3, 5};
        List<Integer> myList = Arrays.asList(applyingStatuses);
        // When both standards are nonzero, both statuses must be applying. When only one standard
        // is nonzero, only its matching status is checked. When both are 0 the result is false.
        if (userModle.idaSalesmanStandard != 0 && userModle.idaManagerStandard != 0) {
            if (myList.contains(userStatus2)  && myList.contains(userStatus3)) {
                    return true;
                }
        }else if (userModle.idaSalesmanStandard != 0) {
            if (myList.contains(userStatus2)) {
                return true;
            }

        } else if (userModle.idaManagerStandard != 0) {
            if (myList.contains(userStatus3)) {
                return true;
            }
        }


        return false;
    }

    public static boolean canApply() {
        return true;
    }


    public static String getRidOfZero(double money) {
        // The "#" digits print no trailing zeros and at most eleven decimals, and there is no
        // grouping separator. For example, 12.50 gives "12.5" and 3.0 gives "3". The decimal
        // symbol follows the default locale.
        DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
        String filesize = decimalFormat.format(money);//返回的是String类型的
        return filesize;
    }

    public static int getareaId() {

        // Returns 0 when no login response has been stored, the same value isUserInfoImprovement
        // treats as unset.
        if (Hawk.contains(Constants.LOGIN_RESPONSE)) {
            LoginResponse loginResponse = Hawk.get(Constants.LOGIN_RESPONSE);
            int areaId = loginResponse.appUser.areaId;
            return areaId;
        }
        return 0;
    }

    public static int getShop(Object area) {
        // String.valueOf accepts both a country code and an area id, boxed or as text. For
        // example, "TW" or 15 gives 2, "CN" or 16 gives 1, "MY" or 17 gives 3, and anything else,
        // null included, gives 0.
        String areaCode = String.valueOf(area);
        int shop = 0;
        if (areaCode.equals("TW") || areaCode.equals("15")) {
            shop = 2;
        } else if (areaCode.equals("CN") || areaCode.equals("16")) {
            shop = 1;
        } else if (areaCode.equals("MY") || areaCode.equals("17")) {
            shop = 3;
        }

        return shop;
    }

    /**
     * 终身成就奖
     */
    public static void lifetimeAchievementAward() {
        // Opens the lifetime achievement list page in Webview2Activity, using the same localized
        // string for both title and introduction.
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle(MyApplication.getContext().getString(R.string.lifetime_achievement_award));
        shareModel.setUrl("https://portal.example/#/lifelongaward/list");
        shareModel.setIntroduction(MyApplication.getContext().getString(R.string.lifetime_achievement_award));
        shareModel.setPicture(R.drawable.ida_type_seven);
        IntentUtil.startActivity(Webview2Activity.class, shareModel);
    }


    public static Map<String, String> removeMapEmptyValue(Map<String, String> map) {

        // Keys are collected first and removed afterwards, because removing from a HashMap while
        // iterating its key set would throw ConcurrentModificationException. StringUtils.isEmpty
        // treats null and "" as empty, but not whitespace. The map passed in is changed in place
        // and returned.
        Iterator<String> iterator = map.keySet().iterator();

        List deleteList = new ArrayList();

        while (iterator.hasNext()) {
            String key = iterator.next();
            if (org.apache.commons.lang3.StringUtils.isEmpty(map.get(key))) {
                deleteList.add(key);
            }
        }

        for (Object o : deleteList) {
            map.remove(o);
        }

        return map;
    }


    /**
     * 隐私政策
     */
    public static void privacyPolicy() {
        ShareModel shareModel = new ShareModel();
        // getI18 is appended to the URL so the policy page matches the app's language.
        shareModel.setUrl("https://portal.example/#/information/ida?id=53&i18=" + getI18());
        shareModel.setTitle(MyApplication.getContext().getString(R.string.privacyPolicy));
        shareModel.setShare(false);
        IntentUtil.startActivity(Webview2Activity.class, shareModel);
    }

    /**
     * 退出当前账号
     */
    public static void accountSignout() {
        UmengUtil.onEvent("login", "退出当前账号");

        // Removes the stored login response, prize info and token and clears the login flag before
        // going back to MainActivity, so readers of LOGIN_RESPONSE see no user afterwards.
        Hawk.delete(Constants.LOGIN_RESPONSE);
        Hawk.delete(Constants.PRIZE_INFO);
        Hawk.delete("token");
        PreferenceConfig.setLogin(false);
        IntentUtil.startActivity(MainActivity.class);
    }

    /**
     * 账号注销
     */
    public static void accountCancellation() {

        ShareModel shareModel = new ShareModel();
        // Unlike privacyPolicy, this page always requests language 1.
        shareModel.setUrl("https://portal.example/#/information/ida?id=29&i18=1");
        shareModel.setTitle(CommonUtils.getString(R.string.account_cancellation));
        shareModel.setShare(false);
        IntentUtil.startActivity(Webview2Activity.class, shareModel);
    }

    /**
     * 用户协议
     */
    public static void agreenment() {
        String url = "https://portal.example/#/information/cia500?id=20&i18=1";
        if (PreferenceConfig.isLogin()) {
            // A logged-in user outside area 16 gets the id=21 agreement. Everyone else, logged out
            // users included, gets id=20. This branch relies on LOGIN_RESPONSE being present
            // whenever the login flag is set.
            if (((LoginResponse) Hawk.get(Constants.LOGIN_RESPONSE)).appUser.areaId != 16) {
                url = "https://portal.example/#/information/cia500?id=21&i18=1";
            }

        }
        ShareModel shareModel = new ShareModel();
        shareModel.setUrl(url);
        shareModel.setTitle(MyApplication.getContext().getString(R.string.agreenment));
        shareModel.setShare(false);
        IntentUtil.startActivity(Webview2Activity.class, shareModel);
    }

    public static int getPayType(Context context, String payName) {

        // Localized names are compared with the context's strings and the others with fixed
        // literals. For example, the localized WeChat name gives 7, "Stripe" gives 12, and an
        // unknown name gives 0. getPayTypeIcon maps some of these codes back to icons.
        int i = 0;
        if (payName.equals(context.getString(R.string.aliyPay))) {
            i = 6;
        } else if (payName.equals(context.getString(R.string.unionPay))) {
            i = 5;
        } else if (payName.equals(context.getString(R.string.wechat))) {
            i = 7;
        } else if (payName.equals("eGHL")) {
            i = 15;
        } else if (payName.equals("Stripe")) {
            i = 12;
        } else if (payName.equals(context.getString(R.string.spgateway))) {
            i = 4;
        } else if (payName.equals("支付宝WEB")) {
            i = 1;
        } else if (payName.equals("微信WEB")) {
            i = 2;
        } else if (payName.equals("汇款")) {
            i = 3;
        } else if (payName.equals("公司统一付款")) {
            i = 8;
        } else if (payName.equals("线下二维码支付")) {
            i = 9;
        } else if (payName.equals("现金支付")) {
            i = 10;
        } else if (payName.equals("pchome")) {
            i = 13;
        } else if (payName.equals("扫码支付")) {
            i = 14;
        } else if (payName.equals("ecpay")) {
            i = 16;
        } else if (payName.equals("出错了")) {
            i = 11;
        }
        return i;
    }

    public static boolean isCanNextFyc(UserModle userModle) {
        boolean isNext = false;
        // With one application or fewer the result is false. Otherwise it compares the
        // prize-type-1 application's FYC with the FYC of the salesman entry that has the same
        // prize id.
        if (userModle.applicationList.size() >1) {
            ListBean application =null;
            // The loop keeps going after a match, so the last application with prize type 1 is
            // used. One must exist, because the next loop reads it without a null check.
            for (int i = 0; i <userModle.applicationList.size() ; i++) {
                if (userModle.applicationList.get(i).getPrizeType() == 1 ) {
                    application = userModle.applicationList.get(i);
                }
            }
            ProductSaleManData salesman=null;
            // Also keeps the last matching salesman. A salesman whose prizeId equals the
            // application's is expected, because its FYC is read below.
            for (int i = 0; i < application.getSalesmanList().size(); i++) {
                if (application.getPrizeId() == ((ProductSaleManData) application.getSalesmanList().get(i)).getPrizeId()) {
                    salesman = (ProductSaleManData) application.getSalesmanList().get(i);
                }
            }

            // A missing application FYC is treated as 0. Both values go through toString and
            // parseDouble, so they must print as plain numbers.
            String currentFyc = "0";
            if (application.getFyc() != null) {
                currentFyc = application.getFyc().toString();
            }
            String requiredFyc = salesman.getFyc().toString();
            double currentValue = Double.parseDouble(currentFyc);
            double requiredValue = Double.parseDouble(requiredFyc);
            // For example, current 3000 and required 5000 give true; equal values give false.
            if (currentValue < requiredValue) {
                isNext = true;
            }
        }

        return isNext;
    }

    public static void setFeedBackInfo(String visitPath) {
        JSONObject extInfo = new JSONObject();
        try {
            // The IP location fields and visitPath are added only when a location was cached;
            // without one, visitPath is not sent either.
            if (Hawk.contains(PreferenceConfig.LOCATION_IP)) {
                LocationIpModel locationIpModel = Hawk.get(PreferenceConfig.LOCATION_IP);
                extInfo.put("ip_area", locationIpModel.getCountry());
                extInfo.put("ip_province", locationIpModel.getProvinceName());
                extInfo.put("ip_city", locationIpModel.getCityName());
                extInfo.put("visitPath", visitPath);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A logged-in user without a stored response gets neither a user id nor a nickname set
        // here.
        if (PreferenceConfig.isLogin()) {
            LoginResponse loginResponse = Hawk.get(Constants.LOGIN_RESPONSE);
            if (loginResponse != null) {
                LoginResponse.AppUser appUser = loginResponse.appUser;
                try {
                    extInfo.put("u_id", appUser.id);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                //优先使用邮箱作为昵称，没有则用手机号
                FeedbackAPI.setUserNick(appUser.email == null ? appUser.mobile : appUser.email);
            }
        } else {
            FeedbackAPI.setUserNick("未登录");
        }
        // The extra info is sent even when empty, so it replaces any values set earlier.
        FeedbackAPI.setAppExtInfo(extInfo);
    }

    public static int getYear() {
        int currentYear= 2020;

        return currentYear;
    }

    public static String getString() {
        String string="{\n" +
                "            \"color\": \"#8D1923\",\n" +
                "            \"endTime\": \"1585670400000\",\n" +
                "            \"id\": 1,\n" +
                "            \"loginBanner\": \"https://assets.example/static/theme_image/loginlogo2tw%402x.png\",\n" +
                "            \"photoList\": [\n" +
                "                \"https://assets.example/static/theme_image/ida_welcom%402x.png\",\n" +
                "                \"https://assets.example/static/theme_image/ida_welcom%402x.png\"\n" +
                "            ],\n" +
                "            \"picture\": \"https://assets.example/static/theme_image/ida_welcom%402x.png\",\n" +
                "            \"priority\": 2,\n" +
                "            \"startTime\": \"1554048000000\",\n" +
                "            \"title\": \"2019IDA年会\",\n" +
                "            \"video\": \"http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4\"\n" +
                "        }";
        return string;
    }

    //解析 H5 链接并跳转到对应页面
    public static void h5Parse(String page, Context context) {
        // The list order matters because branches below reach entries by index (0 audio list, 1
        // detail, 2 audio detail, 4 data collection, 5 meeting intro). The parsed map holds every
        // key=value pair found after a "?". A link marked imm_from=webpage is handed to the
        // click-action handler; otherwise the first path marker found picks the screen to open.
        List dataStringIgnore = Arrays.asList("#/audio_list", "#/detail",
                "#/audio_detail", "videos_detail", "cia500datacollection", "#/meeting_intro/pearl/index", "transfer_teach");
        HashMap<String, String> parseMap = new HashMap<>();

        //排除同时含有"\?"和"\？"的特殊url
        if (page.contains("\\?")) {
            if (page.contains("\\？")) {
                return;
            }
        }
        //imm: 协议转换为 https 协议
        if (page.contains("imm:")) {
            page = page.replace("imm:", "https:");
        }

        String[] partSplitArray = page.split("\\?");

        for (String pStr : partSplitArray) {

            // A segment with no "=" is part of the path, not a parameter, and is ignored.
            if (!pStr.contains("&")) {
                //没有&
                if (!pStr.contains("=")) {
                    //不是参数
                } else {
                    //是参数
                    String[] pair = pStr.split("=");
                    // Only the text between the first and second "=" is kept as the value; "a="
                    // yields one piece and is skipped. A repeated key overwrites the earlier
                    // value.
                    if (pair.length > 1) {
                        parseMap.put(pair[0], pair[1]);
                    }
                }
            } else {
                //有&
                String[] params = pStr.split("&");
                for (String ss : params) {
                    if (ss.contains("=")) {
                        String[] pair = ss.split("=");
                        if (pair.length > 1) {
                            parseMap.put(pair[0], pair[1]);
                        }
                    }
                }
            }
        }


        Timber.e("dataString:" + page);

        // The imm_ parameters describe the click action. The same imm_id becomes both the action's
        // video id and the record bean's id.
        if (TextUtils.equals(getValue(parseMap, "imm_from"), "webpage")) {
            ClickActionModule action = new ClickActionModule(getValueInt(parseMap, "imm_action"), getValueInt(parseMap, "imm_meetingId"));
            action.url = page;
            action.title = getValue(parseMap, "imm_title");
            action.picture = getValue(parseMap, "imm_picture");
            action.introduction = getValue(parseMap, "imm_content");
            action.videoId = getValueInt(parseMap, "imm_id");
            action.context = context;

            VideoModule.RecordsBean bean = new VideoModule.RecordsBean();
            bean.setId(getValueInt(parseMap, "imm_id"));
            action.clickActionBaseModel = bean;

            Timber.e("h5Parse:" + action.toString());

            // The first flag closes the calling screen, which must be an Activity for the cast.
            // When the second flag is false, the action is cached under UPDATE_CLICK_ACTION and an
            // UpdateData event is posted so a subscriber can run it.
            boolean[] breaks = ClickActionCacheUtil.dealClickAction(action);
            if (breaks[0]) {
                ((Activity) context).finish();
            }
            if (!breaks[1]) {
                PushData pushData = ClickActionCacheUtil.convertClickAction(action);
                Hawk.put(Constants.UPDATE_CLICK_ACTION, pushData);
                EventBus.getDefault().post(new UpdateData());
            }


        } else if (page.contains((String) dataStringIgnore.get(0))) {
            //跳转到有声读物详情页
            int id0 = getValueInt(parseMap, "audioListId");
            // A missing or unparsable audioListId yields 0 from getValueInt, and then nothing is
            // opened.
            if (id0 > 0) {
                VideoModule.RecordsBean bean = new VideoModule.RecordsBean();
                bean.setId(id0);
                IntentUtil.startActivity(AudioDetailActivity.class, bean);
            }

        } else if (page.contains((String) dataStringIgnore.get(1))) {
            ShareModel shareModel = new ShareModel();
            shareModel.setUrl(page);
            IntentUtil.startActivity(Webview2Activity.class, shareModel);


        } else if (page.contains((String) dataStringIgnore.get(2))) {
            // Missing shop or id values reach the activity as 0.
            int shop = getValueInt(parseMap, "shop");
            int id = getValueInt(parseMap, "id");
            VideoDetailMoudle.RecordsBean recordsBean = new VideoDetailMoudle.RecordsBean();
            recordsBean.setId(id);
            IntentUtil.startActivity(LecturerVideoDetailActivity.class, recordsBean, shop);
        } else if (page.contains((String) dataStringIgnore.get(4))) {
            GetMeetingConfig getMeetingConfig = new GetMeetingConfig();
            // Opens the CIA500 section with division 3; none of the link's parameters are used in
            // this branch.
            getMeetingConfig.divisionId = 3;
            getMeetingConfig.meetingName = "CIA500";
            IntentUtil.startActivity(WordUniversitiesHomeActivity.class, getMeetingConfig);
        } else if (page.contains((String) dataStringIgnore.get(5))) {
            ShareModel shareModel = new ShareModel();
            shareModel.setTitle(context.getString(R.string.word_comomwelfare));

            shareModel.setUrl(page);
            IntentUtil.startActivity(Webview2Activity.class, shareModel);
        } else if (page.contains("transfer_teach")) {
            // The code is stored in Hawk under "randomCode" before the receive screen opens, and
            // nothing opens when it is empty.
            String randomCode = getValue(parseMap, "randomCode");
            if (StringUtils.isNotEmpty(randomCode)) {
                Log.d("1111111", "h5Parse: randomCode received");
                Hawk.put("randomCode", randomCode);
                IntentUtil.startActivity(TicketTransferReceiveActivity.class);
            }


        } else {
            if (page.contains((String) dataStringIgnore.get(0))) {
                //跳转到有声读物详情页
                int id0 = getValueIntByKeyContaining(parseMap, "audioListId") ;
                VideoModule.RecordsBean bean = new VideoModule.RecordsBean();
                bean.setId(id0);
                IntentUtil.startActivity(AudioDetailActivity.class, bean);

            } else if (page.contains((String) dataStringIgnore.get(1))) {
                toWebActivity(page);
            } else if (page.contains((String) dataStringIgnore.get(2))) {
                toWebActivity(page);
            } else if (page.contains((String) dataStringIgnore.get(3))) {
                // The shop is found by any key that contains "shop", while the video id needs the
                // exact key videoId.
                int shop = getValueIntByKeyContaining(parseMap, "shop") ;
                int id = getValueInt(parseMap, "videoId");
                VideoDetailMoudle.RecordsBean recordsBean = new VideoDetailMoudle.RecordsBean();
                recordsBean.setId(id);
                IntentUtil.startActivity(LecturerVideoDetailActivity.class, recordsBean, shop);
            } else if (page.contains("information/ida")) {
                toWebActivity(page);
            }
        }
    }

    /**
     * Returns the value of the first key that contains the given text. The HashMap's iteration
     * order decides which key that is when several match. A value that is not a number gives 0.
     */
    public static int getValueIntByKeyContaining(HashMap<String, String> parseMap, String key) {
        int result = 0;
        try {
            for (String s : parseMap.keySet()) {
                if (s.contains(key)) {
                    result = Integer.parseInt(parseMap.get(s));
                    return  result;
                }

            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns "" when the key is missing, so callers can compare the result without a null check.
     */
    public static String getValue(HashMap<String, String> parseMap, String key) {
        String result = "";
        try {
            if (parseMap.containsKey(key)) {
                return parseMap.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return result;
    }

    /**
     * A missing key, an empty value or non-numeric text all give 0. For example, "12" gives 12 and
     * "abc" gives 0.
     */
    public static int getValueInt(HashMap<String, String> parseMap, String key) {
        int result = 0;
        try {
            if (parseMap.containsKey(key)) {
                String value = parseMap.get(key);
                if (TextUtils.isEmpty(value)) {
                    value = "0";
                }
                result = Integer.parseInt(value);

            }
        } catch (Exception e) {
            e.printStackTrace();


        }
        return result;
    }

    /**
     * Opens the given URL in Webview2Activity with no title or other share settings.
     */
    public static void toWebActivity(String page) {
        ShareModel shareModel = new ShareModel();
        shareModel.setUrl(page);
        IntentUtil.startActivity(Webview2Activity.class, shareModel);
    }

    /**
     * Maps area ids to Chinese display names. Ids not listed, 0 included, return the default text.
     */
    public static String getAreaName(int areaId) {
        String title = "未返回或未设置";
        switch (areaId) {
            case 15:
                title = "中国台湾";
                break;
            case 16:
                title = "中国";
                break;
            case 17:
                title = "马来西亚";
                break;
            case 18:
                title = "美国";
                break;
            case 19:
                title = "香港";
                break;
            case 20:
                title = "新加坡";
                break;
            case 21:
                title = "印尼";
                break;
            case 30:
                title = "文莱";
                break;
            case 31:
                title = "泰国";
                break;
            case 32:
                title = "日本";
                break;
            case 33:
                title = "加拿大";
                break;
            case 34:
                title = "澳门";
                break;
            case 35:
                title = "菲律宾";
                break;
            case 36:
                title = "澳大利亚";
                break;
            case 37:
                title = "越南";
                break;
            case 38:
                title = "新西兰";
                break;
            case 48:
                title = "韩国";
                break;
            case 51:
                title = "海外其他";
                break;
        }

        return title;
    }

    /**
     * Types 3 and 5 have their own abbreviations; every other type, unknown ones included, falls
     * back to "IDA".
     */
    public static String getMeetingAbbreviation(int type) {
        String meetname = "IDA";
        if (type == 3) {
            meetname = "CIA500";
        } else if (type == 5) {
            meetname = "NCLIC";
        }
        return meetname;
    }

    /**
     * Covers types 1 to 7; any other value returns the default text.
     */
    public static String getMettingName(int type) {
        String meetname = "未设置";
        switch (type) {
            case 1:
                meetname = "WILIC";
                break;
            case 2:
                meetname = "IDA";
                break;
            case 3:
                meetname = "CIA500";
                break;
            case 4:
                meetname = "RFC";
                break;
            case 5:
                meetname = "NCLIC";
                break;
            case 6:
                meetname = "IMCC";
                break;
            case 7:
                meetname = "系列峰会";
                break;
        }
        return meetname;
    }

    /**
     * Only six of getPayType's codes have icons (6, 5, 7, 15, 12, 4); all others, 0 included, show
     * icon_1_to_1.
     */
    public static int getPayTypeIcon(int payType) {
        int icon = R.drawable.icon_1_to_1;
        if (payType == 6) {
            icon = R.drawable.alipay;
        } else if (payType == 5) {
            icon = R.drawable.unionpay;
        } else if (payType == 7) {
            icon = R.drawable.wechart;
        } else if (payType == 15) {
            icon = R.drawable.eghl;
        } else if (payType == 12) {
            icon = R.drawable.stripe;
        } else if (payType == 4) {
            icon = R.drawable.spgateway;
        }
        return icon;
    }
}
