/*
 * Builds analytics events and push tags for the Umeng SDK, and turns screen class names and
 * numeric positions into readable labels. The event helpers fill a HashMap and send it through
 * onEventObject. That method adds the stored IP location and an hourly timestamp, strips fixed
 * keys and empty or zero values, logs the result and hands it to MobclickAgent. Login and location
 * data come from Hawk storage, so events sent before those entries exist just lack those fields.
 * Push tags go through setUmTag, which reads the current tags, deletes old course tags and only
 * then calls addTag.
 */
package com.quarovan.ida.util;

import android.content.Context;
import android.os.Build;

import com.quarovan.ida.Model.LocationIpModel;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.sp.PreferenceConfig;
import com.orhanobut.hawk.Hawk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class UmengUtil {
    /**
     * Shared instance handed out by getInstance; it stays null until the first call.
     */
    public static UmengUtil umengUtil;
    /**
     * Umeng app key and push message secret; they are static but not final, so any class can
     * reassign them.
     */
    public static String APPKEY="YOUR_UMENG_APPKEY";
    public static String MESSAGE_SECRET="YOUR_UMENG_MESSAGE_SECRET";
    public static String UMENG_CHANNEL="ida_mainland";
    /**
     * Location labels for meeting-screen clicks; the first two have the same text as LOCATION_1
     * and LOCATION_2.
     */
    public static String MEETING_LOCATION_1="banner";
    public static String MEETING_LOCATION_2="按钮";
    public static String MEETING_LOCATION_3="精彩语录";
    public static String MEETING_LOCATION_4="瞬间锦集";
    public static String MEETING_LOCATION_5="会议视频";
    /**
     * Labels naming the lecturer list, the audio and video detail pages and the agenda pages as
     * click sources.
     */
    public static String CLICK_LECTURER_1="讲师列表";
    public static String CLICK_LECTURER_2="音频详细页";
    public static String CLICK_LECTURER_3="视频详情页";
    public static String CLICK_LECTURER_4="大会议程页";
    public static String CLICK_LECTURER_5="直播议程页";

    /**
     * Location labels for content types such as banner, button, video, audio, message, article,
     * meeting and charity promotion.
     */
    public static String LOCATION_1="banner";
    public static String LOCATION_2="按钮";
    public static String LOCATION_3="视频";
    public static String LOCATION_4="音频";
    public static String LOCATION_5="消息";
    public static String LOCATION_6="文章";
    public static String LOCATION_7="会议";
    public static String LOCATION_8="慈善推广会";

    /**
     * Names of member features that are recorded as event types.
     */
    public static String EVENT_TYPE_1="现场照片：查找现场照片";
    public static String EVENT_TYPE_2="名人录";
    public static String EVENT_TYPE_3="荣誉徽章";
    public static String EVENT_TYPE_4="IDA季刊";
    public static String EVENT_TYPE_5="讲师课件";
    public static String EVENT_TYPE_6="生成荣誉照";
    public static String EVENT_TYPE_7="生成头像";

    /**
     * Source labels for entry points such as the audio and article web pages, the video home page
     * and the home-page buttons.
     */
    public static String SOURCE_1 = "音频web";
    public static String SOURCE_2 = "文章web";
    public static String SOURCE_3 = "视频主页";
    public static String SOURCE_4 = "消息web";
    public static String SOURCE_5 = "首页按钮";
    public static String SOURCE_6 = "首页商城";

    /**
     * Shop type labels that onEventShop picks by the user's area id; TYPE_TW is also the fallback
     * for unlisted areas.
     */
    public static String TYPE_TW = "台北商城";
    public static String TYPE_MALAYSIA = "马来西亚商城";
    public static String TYPE_MAINLAND = "微信小程序";

    /**
     * Action labels for the hundred-person team screens.
     */
    public static String TEAM100_1 = "查看百人团队简介";
    public static String TEAM100_2 = "播放百人团队视频";
    public static String TEAM100_3 = "查看百人团队讲师";
    public static String TEAM100_4 = "查看百人团队照片";


    /**
     * Instance fields reached through getInstance; isFirstInit starts true and num starts at 1.
     */
    public  boolean isFirstInit=true;

    public int num=1;

    public UmengUtil() {
    }


    /**
     * Sends one string value under the event key straight to MobclickAgent, without the location,
     * timestamp and filtering steps of onEventObject.
     */
    public static void onEvent(String key,String s){
        MobclickAgent.onEvent(MyApplication.getContext(),key,s);
    }

    /**
     * Main path for map events: a null map sends nothing, and any other map is changed in place
     * before sending, so a caller's map no longer holds its original contents afterwards.
     */
    public static void onEventObject(String key,Map<String, Object> map){
        if(map==null)return;
        // The location fields are added before filtering, so a stored location with a missing
        // province or city drops just that field.
        if(Hawk.contains(PreferenceConfig.LOCATION_IP)) {//统计地域
            // The stored object must be a LocationIpModel, or the cast throws ClassCastException.
            LocationIpModel model =(LocationIpModel) Hawk.get(PreferenceConfig.LOCATION_IP);
            map.put("ip_area", model.getCountry());
            map.put("ip_province", model.getProvinceName());
            map.put("ip_city", model.getCityName());
        }

        // Uses hour resolution: minutes and seconds are dropped, so all events within the same
        // hour share one e_time value.
        map.put("e_time", new SimpleDateFormat("yyyy-MM-dd HH").format(new Date(System.currentTimeMillis()))+"");


        //去掉固定忽略的参数以及空值、为0的参数
        String id="id",ts="ts",du="du";
        // Removing a key that the map does not hold does nothing, so the fixed keys are listed
        // whether or not a caller set them.
        List<String> ignoreList = Arrays.asList(id,ts,du);
        List<String> removeList = new ArrayList<>();
        removeList.addAll(ignoreList);
        // Keys are collected first and removed after the loop, because removing from a HashMap
        // while iterating its key set throws ConcurrentModificationException.
        for (String itemMapKey : map.keySet()) {
            Object itemMapValue = map.get(itemMapKey);

            // The text "null" also counts as empty, which catches values built by concatenating a
            // null reference.
            if (itemMapValue == null || "".equals(itemMapValue) || "null".equals(itemMapValue)) {
                removeList.add(itemMapKey);
                continue;
            }

            // Only Double and Integer zeros are dropped; a Long or Float zero, or the string "0",
            // stays. Example: {u_id: 0, title: "", source: "banner"} keeps only source next to the
            // added e_time and location fields.
            if(itemMapValue instanceof Double){
                if(((Double)itemMapValue)==0) {
                    removeList.add(itemMapKey);
                }
                continue;
            }

            if(itemMapValue instanceof Integer){
                if(((Integer)itemMapValue)==0) {
                    removeList.add(itemMapKey);
                }
                continue;
            }
        }

        for (String ignoreKey : removeList) {
            map.remove(ignoreKey);
        }
        // Logs the filtered map with its event key just before it is sent.
        Timber.e("统计的map:"+key+"---"+map);
        MobclickAgent.onEventObject(MyApplication.getContext(),key,map);

    }

    /**
     * Sends a model event with app type 1, the device id and, when a login response is stored, the
     * user's area id and user id. The keys keep their trailing "=" exactly as written, so reports
     * show them under those literal names.
     */
    public static void onEvents(String key,String s){
        Map<String, Object> map = new HashMap<>();
        map.put("model=",s);
        map.put("app_type=",1);
        if(Hawk.contains(Constants.LOGIN_RESPONSE)) {
            // The stored object must be a LoginResponse, or the cast throws ClassCastException.
            LoginResponse response=(LoginResponse)Hawk.get(Constants.LOGIN_RESPONSE);
            // areaId is an int, as onEventShop shows, so an area id of 0 is boxed to Integer and
            // removed by the zero filter.
            map.put("areaid=",response.appUser.areaId);
            map.put("userid=",response.appUser.id);
        }
        // The device id is null when the lookup fails, and the filter then drops this key.
        map.put("deviceid=",getTestDeviceInfo(MyApplication.getContext()));
        onEventObject(key,map);
    }

    /**
     * Records a shop visit under "go_shop". The type label depends on the stored login's area id
     * and, for some areas, on the Android version.
     */
    public static void onEventShop(String productUrl,String productName,String source){
        Map<String, Object> map = new HashMap<>();
        map.put("productUrl=",productUrl);
        map.put("productName=",productName);
        map.put("source=",source);
        if(Hawk.contains(Constants.LOGIN_RESPONSE)) {
            int areaid=((LoginResponse)Hawk.get(Constants.LOGIN_RESPONSE)).appUser.areaId;
            // Example: area 20 gives TYPE_MALAYSIA, and area 15 or any unlisted area gives
            // TYPE_TW. Areas 16, 19 and 34 use the same version check as a logged-out user.
            switch (areaid){
                case 15:
                    map.put("type=",TYPE_TW);
                    break;
                case 16:
                case 19:
                    // Below API level 23 (Android 6.0) the label is TYPE_MAINLAND; from 23 up it
                    // is a separate literal shop label.
                    map.put("type=",Build.VERSION.SDK_INT<23?TYPE_MAINLAND:"微盟商城");
                    break;
                case 20:
                    map.put("type=",TYPE_MALAYSIA);
                    break;
                case 34:
                    map.put("type=",Build.VERSION.SDK_INT<23?TYPE_MAINLAND:"微盟商城");
                    break;
                default:
                    map.put("type=",TYPE_TW);
                    break;
            }
        }else {
            // Without a stored login, the same version rule applies as for areas 16, 19 and 34.
            map.put("type=", Build.VERSION.SDK_INT<23?TYPE_MAINLAND:"微盟商城");
        }
        onEventObject("go_shop",map);
    }
    /**
     * Returns the general device id from DeviceConfig. It returns null when the context is null or
     * the lookup throws, because the exception is swallowed and the slot stays unset. The MAC
     * address is read only for the log line.
     */
    public static String getTestDeviceInfo(Context context){
        String[] deviceInfo = new String[2];
        if (context != null){
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
                Timber.e("deviceInfo[0]::" + deviceInfo[0] + ",deviceInfo[1]:" + deviceInfo[1]);
            }catch (Exception e){
            }
        }
        return deviceInfo[0];
    }

    /**
     * Content-event overload with six arguments. Its source value goes under the key "source",
     * while the two shorter overloads use "source=". Values are Objects, so an Integer 0 id or an
     * empty title is removed by onEventObject.
     */
    public static void onEventBase(String eventName,Object id,Object title,Object lecturerName,Object videoUrl,Object sourse){
        Map<String,Object> map=new HashMap<>();
        map.put("u_id",id);
        map.put("title",title);
        map.put("lectruer_name",lecturerName);
        map.put("video_url",videoUrl);
        map.put("source",sourse);
        UmengUtil.onEventObject(eventName,map);
    }
    /**
     * The three onEventBase overloads differ only in argument count. A call with three values
     * after the event name lands here and records area name, area id and source.
     */
    public static void onEventBase(String eventName,Object areaname,Object areaid,Object sourse){
        Map<String,Object> map=new HashMap<>();
        map.put("areaName",areaname);
        map.put("areaid",areaid);
        map.put("source=",sourse);
        UmengUtil.onEventObject(eventName,map);
    }
    /**
     * Five-argument overload; the location argument is stored under the key areaid, not under a
     * location key.
     */
    public static void onEventBase(String eventName,Object userid,Object lectruerName,Object location,Object sourse){
        Map<String,Object> map=new HashMap<>();
        map.put("u_id",userid);
        map.put("lecturerName",lectruerName);
        map.put("areaid",location);
        map.put("source=",sourse);
        UmengUtil.onEventObject(eventName,map);
    }

    /**
     * Turns a lecturer record into event attributes. It sets the entity's source field, which
     * changes the caller's object, then parses entity.toString() into a map with Gson, so toString
     * must produce a JSON object or parsing fails. Gson reads JSON numbers into a raw Map as
     * Double, so numeric fields equal to 0 become 0.0 and the Double check in onEventObject drops
     * them.
     */
    public static void onEventLecturer(String source,LecturerListModule.RecordsEntity entity){
        Map<String,Object> attributes=new HashMap<>();
        entity.source=source;
        String jsonContent=entity.toString();
        attributes.putAll(JsonHelper.getGson().fromJson(jsonContent, Map.class));
        UmengUtil.onEventObject("click_lecturer",attributes);
    }

    /**
     * areaid is boxed to Integer, so an area id of 0 is left out of the search event. An empty
     * search text is left out too.
     */
    public static void onEventSearch(int areaid,Object searchText,Object source){
        Map<String, Object> map = new HashMap<>();
        map.put("areaId",areaid);//地区id
        map.put("searchText",searchText);//搜索词
        map.put("source",source);//来源
        UmengUtil.onEventObject("search_event",map);
    }
    /**
     * Sends a map built by the caller under a fixed event name; onEventObject changes that map in
     * place.
     */
    public static void onEventCia(Map<String,Object> map){
        UmengUtil.onEventObject("honner_cia_event",map);
    }

    /**
     * Same pattern as onEventCia, under the CIA500 photo event name.
     */
    public static void onEventCiaPhoto(Map<String,Object> map){
        UmengUtil.onEventObject("look_CIA500_photo",map);
    }


    /**
     * Same pattern as onEventCia, under the IRDC book event name.
     */
    public static void onEventIrdc(Map<String, Object> map) {
        UmengUtil.onEventObject("irdc_book_event",map);
    }

    /**
     * Replaces the course push tags with course tags for the given ids; other tags stay. The current tags
     * are read first, and the new tags are added only after any old course tags have been deleted.
     * If the delete fails, nothing is added.
     */
    public static void setUmTag(ArrayList<Integer> integerListCourse) {
        // The id list is captured by the callbacks below and read only when they run, so it should
        // not be changed after this call.
        Timber.e("课程id:"+integerListCourse.toString());

        TagManager tagManager = PushAgent.getInstance(MyApplication.getContext()).getTagManager();
        // Tags arrive through an asynchronous callback, so setUmTag returns before any delete or
        // add happens. The list is walked whatever isSuccess reports.
        tagManager.getTags(new TagManager.TagListCallBack() {
            @Override
            public void onMessage(boolean isSuccess, List<String> list) {

                Timber.e("获取的标签：size:"+list.size());
                for (int i = 0; i < list.size(); i++) {
                    Timber.e("获取的标签：s:"+list.get(i));
                }

                // All matching tags are collected so that one deleteTags call removes them
                // together.
                List<String> courseRemove=new ArrayList<>();
                boolean isCourseRemove=false;
                for (int i = 0; i < list.size(); i++) {

                    String tag = list.get(i);
                    // Matches "course_" anywhere in the tag, not only as a prefix. Example:
                    // current tags ["vip", "course_3"] with ids [5, 7] delete course_3 and then
                    // add course_5 and course_7, while vip stays.
                    if(tag.contains("course_")){
                        courseRemove.add(tag);
                        isCourseRemove=true;
                    }
                }

                // With no course tags there is nothing to delete, so the new tags are added at
                // once.
                if(!isCourseRemove){
                    Timber.e("没有删除的标签");
                    UmengUtil.addTag(integerListCourse);
                }else {
                    Timber.e("有删除的标签");
                    tagManager.deleteTags(new TagManager.TCallBack() {
                        @Override
                        public void onMessage(boolean isSuccess, ITagManager.Result result) {
                            // Adding from inside the delete callback puts the adds strictly after
                            // the old course tags are gone.
                            if(isSuccess){
                                Timber.e("删除标签成功"+result.remain);
                                UmengUtil.addTag(integerListCourse);
                            }else {
                                Timber.e("删除标签失败"+result.remain);
                            }
                        }
                    },UmengUtil.toStringArray(courseRemove));
                }

            }
        });

    }



    /**
     * Adds one "course_" tag per id through the push agent's tag manager; the outcome is only
     * logged. An empty list sends an empty tag array.
     */
    public static void addTag(ArrayList<Integer> integerListCourse) {//加标签
        PushAgent.getInstance(MyApplication.getContext()).getTagManager().addTags(new TagManager.TCallBack() {
            @Override
            public void onMessage(boolean isSuccess, ITagManager.Result result) {
                if(isSuccess)Timber.e("添加标签成功");
                else Timber.e("添加标签失败");

            }

        }, getStringArr(integerListCourse));
    }


    //获取course字符串标签
    public static String[] getStringArr(ArrayList<Integer> integerListCourse){
        // Example: [12, 40] gives ["course_12", "course_40"]; a null element becomes
        // "course_null", because String.valueOf(Object) turns null into that text.
        String[] ss=new String[integerListCourse.size()];
        for (int i = 0; i < integerListCourse.size(); i++)ss[i]="course_"+String.valueOf(integerListCourse.get(i));
        return ss;
    }
    /**
     * Copies a string list into an array of the same size and order, which is the form deleteTags
     * takes for its tags.
     */
    public static String[] toStringArray(List<String> list){
        int size = list.size();
        String[] strings = new String[size];
        for (int i = 0; i < size; i++) {
            strings[i]=list.get(i);
        }
        return strings;
    }


    //界面名称对应图标标题
    public static String getTitle(String title) {
        // The initial value is what IDAWhoFragment and ApplyCelebrityRecordActivity return, since
        // their shared case only breaks.
        String classname="IDA名人录";
        switch (title){

            case "YearListActivity"://地区号
                classname= "地区号";
                break;
            case "CommingSoonActivity"://倒计时页面
                classname= "倒计时页面";
                break;

            case "LoginActivity"://登陆页面
                classname= MyApplication.getContext().getString(R.string.login_text);
                break;
            case "SplashActivity"://闪屏页面
                classname= MyApplication.getContext().getString(R.string.ida_konw);
                break;
            case "AgendaInformationFragment"://会议首页
                classname=  MyApplication.getContext().getString(R.string.agenda_toolbar_title);
                break;
            case "IDAMainApplyActivity"://IDA晋升申请页
                classname=MyApplication.getContext().getString(R.string.idaapply);
                break;
            case "SelectCourseFragment"://课程选择填写
                classname= MyApplication.getContext().getString(R.string.choose_course_guidelines);
                break;
            // The numbered fragment names select three different string resources, so the key must
            // carry its index suffix to match.
            case "ActivityInformationFragment1":
                classname= MyApplication.getContext().getString(R.string.wonderful_sayings_title);
                break;
            case "ActivityInformationFragment2":
                classname= MyApplication.getContext().getString(R.string.food_share_title);
                break;
            case "ActivityInformationFragment3":
                classname= MyApplication.getContext().getString(R.string.activity_information_title);
                break;
            case "ScenePhotoFragment"://现场照片
                classname= MyApplication.getContext().getString(R.string.scene_photo_title);
                break;
            case "UserRegistrationActivity"://电子报到
                classname=  "电子报到";
                break;
            case "UserSettingActivity"://用户信息设置
                classname=   "用户信息设置";
                break;
            case "LanguageChoiceActivity"://语言选择
                classname=   "语言选择";
                break;
            case "AudioDetailActivity"://音频书籍
                classname=   "音频书籍";
                break;
            case "InsuranceDateilActivity"://白皮书目录
                classname=   "白皮书目录";
                break;
            case "InsurancecInfotivity"://白皮书
                classname=   "白皮书";
                break;
            case "MyCourseActivity"://我的课程
                classname=   "我的课程";
                break;
            case "PreViewActivity"://预览课程
                classname=   "预览课程";
                break;
            case "SelectingCourseActivity"://选择课程
                classname=   "选择课程";
                break;
            case "SecondActivity"://扫二维码后回调扫描结果
                classname=   "扫二维码后回调扫描结果";
                break;
            case "VerifyIdentifyActivity"://门票信息
                classname=   "门票信息";
                break;
            case "CourseSelectionInstructionActivity"://选课须知
                classname=   "选课须知";
                break;
            case "LecturerAudioListActivity"://讲师音频列表
                classname=   "讲师音频列表";
                break;
            case "LecturerVideoListActivity"://讲师视频列表
                classname=   "讲师视频列表";
                break;
            case "MessageListActivity"://消息列表
                classname=   "消息列表";
                break;
            case "Webview2Activity"://音频H5详情
                classname=   "音频H5详情";
                break;
            // Several cases share one label by falling through. For example, AudioListActivity and
            // HomeAudioListFrament both give the audio list label.
            case "AudioListActivity":
            case "HomeAudioListFrament"://音频列表
                classname=   "音频列表";
                break;
            case "SearchAudioActivity"://音频搜索
                classname=   "音频搜索";
                break;
            case "SearchVideoActivity"://视频搜索
                classname=   "视频搜索";
                break;
            case "VideoListDetailActivity":
            case "HomeVideoDetailFrament"://视频列表
                classname=   "视频列表";
                break;
            case "PlayActivity"://视频横屏播放
                classname=   "视频播放全屏";
                break;
            case "MeetingConsultationActivity"://会议咨询
                classname=   "会议咨询";
                break;
            case "MeetingConsultFragment"://会议咨询
                classname=   "会议咨询";
                break;
            case "LecturerIntroduceActivity"://讲师介绍
                classname=   "讲师介绍";
                break;
            case "LecturerDetailActivity"://讲师个人详情
                classname=   "讲师个人详情";
                break;
            case "ConventionAgendaActivity"://大会议程
                classname=   "大会议程";
                break;
            case "ClipImageActivity"://头像裁剪
                classname=  "头像裁剪";
                break;
            case "AlbumListActivity":
            case "AlbumListFragment"://相册列表
                classname=  "相册列表";
                break;

            case "AlbumDetailActivity"://相册详情页
                classname=  "相册详情页";
                break;
            case "WebviewActivity"://H5
                classname=  "H5";
                break;
            case "ImproveUserInfoActivity"://完善个人资料
                classname=  "完善个人资料";
                break;
            case "WonderfulRecordActivity"://精彩语录
                classname=  "精彩语录";
                break;
            case "VideoActivity"://视频播放
                classname=  "视频播放2";
                break;
            case "EmailBindingActivity"://邮箱绑定
                classname=  "邮箱绑定";
                break;
            case "MenuActivity"://菜单
                classname=  "菜单";
                break;
            case "ShareActivity"://分享
                classname=  "分享";
                break;
            case "HomePagerFragment"://首页
                classname=  "首页推荐";
                break;
            case "HomeHonorFragment"://首页荣誉
                classname=  "首页荣誉";
                break;
            case "HomeAudioFragment"://首页音频
                classname=  "首页音频";
                break;
            case "HomeVideoFragment"://首页视频
                classname=  "首页视频";
                break;
            case "MeetingViewPagerFragment"://会议
                classname=  "会议";
                break;
            case "MeFragment"://个人中心
                classname=  "个人中心";
                break;
            case "AudioIntroducedFragment"://书籍介绍
                classname=  "书籍介绍";
                break;
            case "AudioExcerptsFragment"://音频节选
                classname=  "音频节选";
                break;
            case "MobileLoginFragment"://手机号登陆
                classname=  "手机号登陆";
                break;
            case "PasswordLoginFragment"://邮箱登陆
                classname=  "邮箱登陆";
                break;
            case "AgendaInfoFragmentSub"://议程资讯二级页
                classname=  "议程资讯详情";
                break;
            case "AgendaIntroduceFragment"://直播
                classname=  "直播";
                break;
            case "AgendaInfoFragment"://议程资讯
                classname=  "议程资讯";
                break;
            case "AgreementActivity"://IDA申请协议
                classname=  "IDA申请协议";
                break;
            case "LocationActivity"://位置定位信息
                classname=  "获取定位信息";
                break;
            case "WordLeturerDetailActivity"://世界学府导师详情页
                classname=  "世界学府导师详情页";
                break;
            case "WordUniversitiesHomeActivity"://CIA世界学府首页
                classname=  "CIA世界学府首页";
                break;
            case "CiaHomeActivity"://CIA荣耀首页
                classname=  "CIA荣耀首页";
                break;
            case "WordUniversitiesActivity"://世界学府导师列表
                classname=  "世界学府导师列表";
                break;
            case "CompanyActivity"://保险公司列表
                classname=  "保险公司列表";
                break;
            case "LifeMemberActivity"://终身会员与迈向名人堂
                classname=  "终身会员与迈向名人堂";
                break;
            case "IDALetterDetailActivity":
                classname=  "ida承诺书";
                break;
            case "ChallengeCommitmentsActivity":
                classname=  "IDA挑战承诺书";
                break;
            case "IDAWhoDetailAct"://IDA名人录详情
                classname="IDA名人录详情";
                break;
            case "TeamPhotoActivity"://团队照片
                classname="团队照片";
                break;
            case "CaptainListActivity"://团队长列表
                classname="团队长列表";
                break;
            case "DescriptionAct"://简介详细页面
                classname="简介详细页面";
                break;
            case "HundredPersonDetailAct"://百人团队详情页
                classname="百人团队详情页";
                break;
            case "WonderfulRecordPicActivity"://精彩语录详情页
                classname="精彩语录详情页";
                break;
            case "IdaHundredPeopleAct"://ida百人团队
                classname="ida百人团队";
                break;
            case "AddressManageActivity"://收货地址管理
                classname="收货地址管理";
                break;
            case "LiveVideoActivity"://直播页面
                classname="直播页面";
                break;
            case "IDAWhoFragment":
            case "ApplyCelebrityRecordActivity"://申请名人录
                break;
            case "LecturerIntroduceNewActivity":
                classname="讲师介绍(系列峰会)";
                break;
            case "AboutUsActivity":
                classname="关于我们";
                break;
            case "LecturerVideoDetailActivity":
                classname="讲师视频";
                break;
            case "LecturerIntroductionSearchActivity":
                classname="讲师介绍搜索(系列峰会)";
                break;
            case "WonderfulRecordNewActivity":
                classname="精彩语录(系列峰会)";
                break;
            case "WonderfulRecordSearchActivity":
                classname="精彩语录搜索(系列峰会)";
                break;
            case "WelcomeActivity":
                classname="欢迎界面";
                break;
            case "LecturerSearchActivity":
                classname="音视频讲师搜索";
                break;
            case "QuestionnaireActivity":
                classname="IDA申请调查问卷";
                break;
            case "MiniProgramFragment":
                classname="保销商城";
                break;
            case "ArticleListFragment":
                classname="文章首页内容页";
                break;
            case "LecturerPdfFragment":
                classname="讲师pdf";
                break;
            case "BadgeFragment":
                classname="徽章图档";
                break;
            case "QuarterlyFragment":
                classname="季刊";
                break;
            case "MemberRecordsFragment":
                classname="会员专区中的名人录";
                break;
            case "HundredPersonFragment":
                classname="当前百人团队、历届百人团队";
                break;
            case "MalasiaPayResultActivity":
                classname="马来西亚支付";
                break;
            case "PayResultActivity":
                classname="智付通支付";
                break;
            case "PayActivity":
                classname="线上支付";
                break;
            case "StaffListActivity":
                classname="属员列表";
                break;
            case "TeamListActivity":
                classname="百人团队列表";
                break;
            case "ApplyManagerProofActivity":
                classname="主管奖证明";
                break;
            case "ApplySalemanProofActivity":
                classname="证明资料（业务奖）";
                break;
            case "IDAApplyActivity":
                classname="IDA奖项";
                break;
            case "ApplyHomeActivity":
                classname="IDA申请首页";
                break;
            case "ApplyUserDataActivity":
                classname="IDA用户资料";
                break;
            case "StudentRecordActivity":
                classname="世界学员记录";
                break;
            case "Evpl2Activity":
                classname="世界学府完善信息";
                break;
            case "EvplActivity":
                classname="世界学府修改信息";
                break;
            case "ArticleMessageListAct":
                classname="文章消息列表";
                break;
            case "ArticleListActivity":
                classname="文章列表首页";
                break;
            case "EmailLoginAuthenticationAct":
                classname="邮箱登陆认证";
                break;
            case "MembersAreaAct":
                classname="IDA会员专区";
                break;
            case "AuthenticationWayActivity":
                classname="IDA会员认证方式";
                break;
            case "PdfReadActivity":
                classname="读取pdf文件";
                break;
            case "PublicWelfarePromotionActivity":
                classname="公益首页";
                break;
            case "ProjectProgressActivity":
                classname="项目进度列表页";
                break;
            case "CommonwealAlbumActivity":
                classname="公益相册列表页";
                break;
            case "PublicWelfareAmbassadorActivity":
                classname="公益大使列表页";
                break;
            case "CommonwealArticleActivity":
                classname="公益报道列表页";
                break;
            case "MeetingVideoListActivity":
                classname="会议视频列表";
                break;
            case "IDAHonorPicDetailAct":
                classname="荣誉照详情页";
                break;
            case "MembersAvatarAct":
                classname="头像模板列表";
                break;
            case "SettingsActivity":
                classname="个人中心设置";
                break;
            // Any name without a case, including a newly added screen, returns "" until a case is
            // added here.
            default:
                classname=  "";
        }

        return classname;
    }



    /**
     * Creates the shared instance on the first call and returns that same object on later calls.
     */
    public static UmengUtil getInstance() {
        if(umengUtil==null){
            umengUtil=new UmengUtil();
        }
        return umengUtil;
    }


    /**
     * Maps an advertise type code to a position label. Codes 0 and 12 keep the default button
     * label, and the listed codes get their own labels. Any other code, such as 4, 9 or 10, gives
     * "未知类型". Example: 901 returns the message label.
     */
    public static String getLocation(int advertiseType){
        String advertiseTypeName="按钮";

        switch (advertiseType) {
            case 0:
            case 12:
                break;
            case 7://视频推荐
                advertiseTypeName="视频推荐";
                break;
            case 1://轮播图
                advertiseTypeName="轮播图";
                break;
            case 2://荣誉
                advertiseTypeName="荣誉";
                break;
            case 6://保险
                advertiseTypeName="保险咨询";
                break;
            case 5://公益推广
                advertiseTypeName="公益推广";
                break;
            case 8://精选音频
                advertiseTypeName="精选音频";
                break;
            case 3://会议
                advertiseTypeName="会议";
                break;
            case 11://文章
                advertiseTypeName="文章";
                break;
            case 901://消息
                advertiseTypeName="消息";
                break;
            case 902://更多
                advertiseTypeName="更多";
                break;
            default:
                advertiseTypeName="未知类型";
        }

        return advertiseTypeName;

    }

    /**
     * Maps a charity-page position to a label. Positions 9 and 10 keep the default album label,
     * while 7 and any other unlisted position give "未知类型". The listed labels start with a space
     * but the unknown label does not, so comparisons must include that space.
     */
    public static String getLocationCommomweal(int position){
        String advertiseTypeName=" 公益相册";
        switch (position) {
            case 1:
                advertiseTypeName=" banner图";
                break;
            case 2:
                advertiseTypeName=" 公益项目";
                break;
            case 3:
                advertiseTypeName=" 项目说明";
                break;
            case 4:
                advertiseTypeName=" 项目进度";
                break;
            case 5:
                advertiseTypeName=" 公益大使";
                break;
            case 6:
                advertiseTypeName=" 爱心报道";
                break;
            case 8:
                advertiseTypeName=" 捐款按钮";
                break;
            case 9:
            case 10:
                break;
            default:
                advertiseTypeName="未知类型";
        }

        return advertiseTypeName;
    }


}
