/*
 * Turns integer click-action codes from push payloads or on-screen items into in-app navigation.
 * initClickAction builds a ClickActionModule from PushData, and convertClickAction copies a subset
 * of its fields back into a PushData. dealClickAction switches on the code, opens the matching
 * screen through IntentUtil, MallUtil and the private helpers, and returns two flags for the
 * caller. The lazily created singleton holds the last code dispatched in non-cache mode.
 * getEventName gives a readable label per code, and its case list must be kept in step with
 * dealClickAction's switch.
 */
package com.quarovan.ida.util;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.PushData;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.WebModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.AudioDetailActivity;
import com.quarovan.ida.activity.InsurancecInfotivity;
import com.quarovan.ida.activity.LecturerVideoDetailActivity;
import com.quarovan.ida.activity.LifeMemberActivity;
import com.quarovan.ida.activity.LiveVideoActivity;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.activity.WebActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.activity.login.LoginActivity;
import com.quarovan.ida.activity.worldAcademy.WordUniversitiesHomeActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.frament.MiniProgramFragment;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.ApplyHomeActivity;
import com.quarovan.ida.ui.mainpager.activity.ArticleListActivity;
import com.quarovan.ida.ui.mainpager.activity.IdaHundredPeopleAct;
import com.quarovan.ida.ui.mainpager.activity.memberArea.MembersAreaAct;
import com.quarovan.ida.ui.mainpager.activity.publicwelfare.PublicWelfarePromotionActivity;
import com.quarovan.ida.ui.meeting.activity.selectCourse.CourseSelectionInstructionNewActivity;
import com.quarovan.ida.ui.ticket.activity.AddressManageActivity;
import com.quarovan.ida.ui.ticket.activity.TicketDetailActivity;
import com.quarovan.ida.ui.ticket.activity.TicketHomeNewActivity;
import com.quarovan.ida.ui.ticket.activity.TicketPersonalTravelActivity;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.orhanobut.hawk.Hawk;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Codes are grouped by hundreds (100 links and malls, 200 honours and membership, 300 conferences,
 * and so on); 1007 sits numerically in the 1000 block but is the mini-program jump. Any value not
 * declared here, such as 0 or 1006, falls to the default branch of dealClickAction and gets an
 * empty label from getEventName.
 */
public class ClickActionCacheUtil {


    /**
     * 没有事件
     */
    public static final int CLICK_ACTION_NO = -1;


//100大类

    /**
     * 打开网址
     */
    public static final int CLICK_ACTION_101 = 101;
    /**
     * 跳转到商城
     */
    public static final int CLICK_ACTION_102 = 102;
    /**
     * 跳转到推荐书单
     */
    public static final int CLICK_ACTION_103 = 103;

    /**
     * 跳转到IRDC
     */
    public static final int CLICK_ACTION_104 = 104;
    /**
     * 跳转到慈善公益
     */
    public static final int CLICK_ACTION_105 = 105;
    /**
     * 跳转大陆商城
     */
    public static final int CLICK_ACTION_106 = 106;
    /**
     * 跳转台北商城
     */
    public static final int CLICK_ACTION_107 = 107;
    /**
     * 跳转马来西亚商城
     */
    public static final int CLICK_ACTION_108 = 108;

//200大类

    /**
     * 跳转到荣誉
     */
    public static final int CLICK_ACTION_200 = 200;

    /**
     * 跳转到IDA荣誉页面
     */
    public static final int CLICK_ACTION_201 = 201;

    /**
     * 跳转到CIA500荣誉页面
     */
    public static final int CLICK_ACTION_202 = 202;


    /**
     * 跳转到IDA挑战
     */
    public static final int CLICK_ACTION_203 = 203;

    /**
     * 跳转到IDA申请
     */
    public static final int CLICK_ACTION_204 = 204;


    /**
     * 跳转到终身会员页面
     */
    public static final int CLICK_ACTION_205 = 205;

    /**
     * 跳转到名人堂
     */
    public static final int CLICK_ACTION_206 = 206;

    /**
     * 跳转到百人团队
     */
    public static final int CLICK_ACTION_207 = 207;

    /**
     * 跳转到会员专区
     */
    public static final int CLICK_ACTION_208 = 208;

    /**
     * 跳转到奖项介绍
     */
    public static final int CLICK_ACTION_209 = 209;

    /**
     * IDA 终身成就奖
     */
    public static final int CLICK_ACTION_210 = 210;
    /**
     * 进入认识IDA
     */
    public static final int CLICK_ACTION_211 = 211;


//300大类

    /**
     * 跳转到会议
     */
    public static final int CLICK_ACTION_300 = 300;

    /**
     * 跳转到IDA会议
     */
    public static final int CLICK_ACTION_301 = 301;

    /**
     * 跳转到CIA500会议
     */
    public static final int CLICK_ACTION_302 = 302;

    /**
     * 跳转到CHRP会议
     */
    public static final int CLICK_ACTION_303 = 303;
    /**
     * 跳转到RFC会议
     */
    public static final int CLICK_ACTION_304 = 304;

    /**
     * 跳转到全大会议
     */
    public static final int CLICK_ACTION_305 = 305;

    /**
     * 跳转到IMCC会议
     */
    public static final int CLICK_ACTION_306 = 306;

    /**
     * 跳转到华大
     */
    public static final int CLICK_ACTION_307 = 307;

    /**
     * 跳转到系列峰会
     */
    public static final int CLICK_ACTION_308 = 308;

//400大类


    /**
     * 跳转到RFC培训
     */
    public static final int CLICK_ACTION_401 = 401;
    /**
     * 跳转到CHRP培训
     */
    public static final int CLICK_ACTION_402 = 402;
    /**
     * 跳转到CFWP培训
     */
    public static final int CLICK_ACTION_403 = 403;
    //500大类

    /**
     * 跳转到文章列表
     */
    public static final int CLICK_ACTION_500 = 500;
    /**
     * 打开文章页面
     */
    public static final int CLICK_ACTION_501 = 501;

//600大类


    /**
     * 跳转到首页视频
     */
    public static final int CLICK_ACTION_600 = 600;
    /**
     * 打开视频
     */
    public static final int CLICK_ACTION_601 = 601;

    /**
     * 打开直播
     */
    public static final int CLICK_ACTION_602 = 602;
//700大类

    /**
     * 跳转到首页音频
     */
    public static final int CLICK_ACTION_700 = 700;
    /**
     * 打开音频
     */
    public static final int CLICK_ACTION_701 = 701;

    /**
     * 打开单个音频
     */
    public static final int CLICK_ACTION_702 = 702;

//800大类

    /**
     * 去选课
     */
    public static final int CLICK_ACTION_800 = 800;

    /**
     * 现场报到
     */
    public static final int CLICK_ACTION_801 = 801;

    /**
     * 去选课
     */
    public static final int CLICK_ACTION_802 = 802;

    //900大类

    /**
     * 跳转世界学府
     */
    public static final int CLICK_ACTION_901 = 901;


//1000大类

    /**
     * 跳转到购票
     */
    public static final int CLICK_ACTION_1001 = 1001;
    /**
     * 我的订单
     */
    public static final int CLICK_ACTION_1002 = 1002;
    /**
     * 地址管理
     */
    public static final int CLICK_ACTION_1003 = 1003;

    /**
     * 发票跳转
     */
    public static final int CLICK_ACTION_1004 = 1004;

    /**
     * 我的行程
     */
    public static final int CLICK_ACTION_1005 = 1005;


    //1100活动大类
    public static final int CLICK_ACTION_1101 = 1101;


    //1200直播大类
    public static final int CLICK_ACTION_1201 = 1201;

    //拖拽小程序
    public static final int CLICK_ACTION_1007 = 1007;


    /**
     * Returns the code stored by the last non-cache dealClickAction call, or by setClickAction; it
     * is 0, which matches no constant, until one of those runs.
     */
    public int getClickAction() {
        return clickAction;
    }

    /**
     * Overwrites the stored code with no range check, so any int is accepted, including codes
     * dealClickAction does not handle.
     */
    public void setClickAction(int clickAction) {
        this.clickAction = clickAction;
    }

    /**
     * Public and unsynchronized, so code can read or write it directly as well as through the
     * accessors; it belongs to the singleton, so all callers share one value.
     */
    public int clickAction;

    /**
     * Created on first use by getInstance and never replaced afterwards.
     */
    private static ClickActionCacheUtil clickActionCacheUtil;

    /**
     * synchronized, so two threads making the first call still end up with one shared instance.
     */
    public static synchronized ClickActionCacheUtil getInstance() {
        if (clickActionCacheUtil == null) {
            clickActionCacheUtil = new ClickActionCacheUtil();
        }
        return clickActionCacheUtil;
    }


    /**
     * 转换成推送的格式
     *
     * @param clickActionModule 行为
     * @return PushData
     */
    public static PushData convertClickAction(ClickActionModule clickActionModule) {
        // Copies title, picture, introduction, meeting id, action code, video id, url,
        // mini-program id, activity number and source. context, clickActionBaseModel, eventId,
        // isClearTop and immOverseasUrl are not carried over, so a round trip through
        // initClickAction rebuilds the base model from the video id and resets eventId. A null
        // module throws NullPointerException on the first field read.
        PushData pushData = new PushData();
        pushData.setTitle(clickActionModule.title);
        pushData.setPicture(clickActionModule.picture);
        pushData.setIntroduction(clickActionModule.introduction);
        pushData.setImm_meetingId(clickActionModule.meetingId);
        pushData.setImm_action(clickActionModule.clickAction);
        pushData.setImm_id(clickActionModule.videoId);
        pushData.setImm_url(clickActionModule.url);
        pushData.setImm_mini_raw_id(clickActionModule.miniProgramId);
        pushData.setImm_activity_code(clickActionModule.activityNumber);
        pushData.setImm_from(clickActionModule.source);
        return pushData;
    }

    /**
     * 推送初始化行为
     */
    public static ClickActionModule initClickAction(Context context, PushData pushData) {
        // The action code goes through the constructor; every other field is assigned below, so
        // this is the only field the constructor sets from the payload.
        ClickActionModule clickActionModule = new ClickActionModule(pushData.getImm_action());
        clickActionModule.url = pushData.getImm_url();
        clickActionModule.title = pushData.getTitle();
        clickActionModule.picture = pushData.getPicture();
        clickActionModule.introduction = pushData.getIntroduction();
        clickActionModule.meetingId = pushData.getImm_meetingId();
        clickActionModule.videoId = pushData.getImm_id();
        clickActionModule.context = context;
        // The push id is wrapped in a fresh RecordsBean, so modules built here always have a
        // non-null clickActionBaseModel and code 701 always takes its start-activity branch rather
        // than logging a missing audio.
        VideoModule.RecordsBean recordsBean = new VideoModule.RecordsBean();
        recordsBean.setId(pushData.getImm_id());
        clickActionModule.clickActionBaseModel = recordsBean;
        clickActionModule.miniProgramId = pushData.getImm_mini_raw_id();
        clickActionModule.activityNumber = pushData.getImm_activity_code();
        // Fixed event id; toActiveWeb reports it as the analytics event name when the code is
        // 1101, so push-started activity pages are logged under this one name.
        clickActionModule.eventId = "click_push_notification";
        clickActionModule.source = pushData.getImm_from();
        clickActionModule.immOverseasUrl = pushData.getImm_oversea_url();
        return clickActionModule;
    }

    /**
     * 处理行为。
     */
    public static boolean[] dealClickAction(ClickActionModule clickActionModule) {
        // Non-cache mode: the code is recorded in the singleton and the matching screen is opened.
        return dealClickAction(clickActionModule, false);
    }

    /**
     * 处理里面指定的行为
     *
     * @param clickActionModul  行为类
     * @param isClickActionCahe 是否是点击行为缓存
     * @return [0]是否杀掉tab页, [1]是否要溢出checkclcikaction
     */
    public static boolean[] dealClickAction(ClickActionModule clickActionModul, boolean isClickActionCahe) {
        //默认溢出当前的click_action
        int clickAction = clickActionModul.clickAction;
        // Index 0 becomes true only for the menu-tab codes (200 to 202, 300 to 308, 600, 700) in
        // non-cache mode. Index 1 starts true and is cleared for -1, 103, 209, 211, 401 to 403,
        // 800, 1002, 1004 and any unknown code. Example: 301 non-cache opens menu tab 1 and
        // returns {true, true}; 301 cached returns {false, true}; 103 returns {false, false} in
        // both modes.
        boolean[] doClickAction = {false, true};

        Timber.e("dealClickAction:点击事件:" + clickAction + "，" + isClickActionCahe);

        // Read before the switch, but only the 701 branch uses it; it is null unless the caller or
        // initClickAction set it.
        VideoModule.RecordsBean clickActionBaseModel = clickActionModul.clickActionBaseModel;

        // The code is stored before dispatch, so it is recorded even when the branch below opens
        // nothing (103, 209, 800, unknown). A cache-mode call leaves the stored value as it is.
        if (!isClickActionCahe) {
            //设置点击action的暂存区
            ClickActionCacheUtil.getInstance().setClickAction(clickAction);
        }


        switch (clickAction) {
            // -1 is the explicit no-op; index 1 is cleared just as it is for unknown codes.
            case CLICK_ACTION_NO: {
                Timber.e("没有事件");
                doClickAction[1] = false;
                break;
            }
            // 101, 501 and 702 all go through toWebvieiw, so they open the same web screen with
            // the module's title, url, picture and introduction.
            case CLICK_ACTION_101: {
                if (!isClickActionCahe) {
                    //oaction:101:h5页面
                    toWebvieiw(clickActionModul);
                }
                break;
            }
            case CLICK_ACTION_102: {
                if (!isClickActionCahe) {
                    //oaction:102:跳转到商城
                    MiniProgramFragment.goToMall(clickActionModul.context);
                }
                break;
            }
            // Declared but opens nothing in either mode; only the second flag changes.
            case CLICK_ACTION_103: {
                doClickAction[1] = false;
                break;
            }
            case CLICK_ACTION_104: {
                if (!isClickActionCahe) {
                    //oaction:104:跳转到IRDC
                    IntentUtil.startActivity(InsurancecInfotivity.class);
                }
                break;
            }
            case CLICK_ACTION_105: {
                if (!isClickActionCahe) {
                    // The welfare screen receives a localized string resource as its extra rather
                    // than anything taken from the module.
                    IntentUtil.startActivity(PublicWelfarePromotionActivity.class, CommonUtils.getString(R.string.word_comomwelfare));
                }
                break;
            }
            case CLICK_ACTION_106: {
                if (!isClickActionCahe) {
                    //oaction:106:跳转大陆商城
                    MallUtil.mainlandMall(clickActionModul.context, "");
                }
                break;
            }
            case CLICK_ACTION_107: {
                if (!isClickActionCahe) {
                    //oaction:107:跳转台北商城
                    MallUtil.taiWanMall();
                }
                break;
            }
            case CLICK_ACTION_108: {
                if (!isClickActionCahe) {
                    //oaction:108:跳转马来西亚商城
                    MallUtil.malaysiaMall();
                }
                break;
            }
            // 200, 201 and 202 land on the same menu tab 0; which honour page was requested is not
            // passed on.
            case CLICK_ACTION_200:
            case CLICK_ACTION_201: //200:jump to IDA-Honors
            case CLICK_ACTION_202: {
                if (!isClickActionCahe) {
                    // toMenuActivity uses the module's isClearTop to choose between a clear-top
                    // start and a normal start.
                    toMenuActivity(clickActionModul, 0);
                    //是否杀掉tab页,外部调用
                    doClickAction[0] = true;
                }
                break;
            }
            case CLICK_ACTION_203: {
                if (!isClickActionCahe) {
                    // Logged-out users get a toast and LoginActivity with extra 4 instead of the
                    // challenge data; nothing resumes the challenge here after login.
                    if (PreferenceConfig.isLogin()) {
                        IDAChallengeUtil.getIdaData(clickActionModul.context);
                    } else {
                        ToastUtils.showShort(R.string.LoginPrompt);
                        IntentUtil.startActivity(LoginActivity.class, 4);
                    }
                }
                break;
            }
            case CLICK_ACTION_204: {
                if (!isClickActionCahe) {
                    IntentUtil.startActivity(ApplyHomeActivity.class);
                }
                break;
            }
            case CLICK_ACTION_205: {
                if (!isClickActionCahe) {
                    //终身会员
                    IntentUtil.startActivity(LifeMemberActivity.class, 2);
                }
                break;
            }
            // Same activity as 205, told apart only by the int extra: 3 here, 2 for 205.
            case CLICK_ACTION_206: {
                if (!isClickActionCahe) {
                    //名人堂
                    IntentUtil.startActivity(LifeMemberActivity.class, 3);
                }
                break;
            }
            case CLICK_ACTION_207: {
                if (!isClickActionCahe) {
                    //百人团队
                    IntentUtil.startActivity(IdaHundredPeopleAct.class);
                }
                break;
            }
            case CLICK_ACTION_208: {
                if (!isClickActionCahe) {
                    //会员专区
                    GetMeetingConfig meetingConfig = new GetMeetingConfig();
                    // The config is written to Hawk under MEETING_CONFIG before the activity
                    // starts, replacing any config already stored under that key; 802 writes the
                    // same key, but with the module's meeting id.
                    meetingConfig.divisionId = 1;
                    Hawk.put(Constants.MEETING_CONFIG, meetingConfig);
                    IntentUtil.startActivity(MembersAreaAct.class);
                }
                break;
            }
            case CLICK_ACTION_209: {
                doClickAction[1] = false;
                break;
            }
            // Delegates fully to DataUtil; no field of the module is used.
            case CLICK_ACTION_210: {
                if (!isClickActionCahe) {
                    DataUtil.lifetimeAchievementAward();
                }
                break;
            }
            case CLICK_ACTION_211: {
                doClickAction[1] = false;
                //行为认识IDA
                break;
            }
            // Every conference code from 300 to 308 opens menu tab 1 in the same way; the
            // particular conference is not forwarded.
            case CLICK_ACTION_300:
            case CLICK_ACTION_301:
            case CLICK_ACTION_302:
            case CLICK_ACTION_303:
            case CLICK_ACTION_304:
            case CLICK_ACTION_305:
            case CLICK_ACTION_306:
            case CLICK_ACTION_307:
            case CLICK_ACTION_308: {
                if (!isClickActionCahe) {
                    toMenuActivity(clickActionModul, 1);
                    doClickAction[0] = true;
                }
                break;
            }
            // Training codes are acknowledged but open nothing; the second flag is cleared so the
            // caller treats them like a no-op.
            case CLICK_ACTION_401: // rfc
            case CLICK_ACTION_402: // chrp
            case CLICK_ACTION_403: // cfwp
            {
                doClickAction[1] = false;
                break;
            }
            // Home video is handled exactly like the honours group: menu tab 0 and the first flag
            // set.
            case CLICK_ACTION_600://首页视频
            {
                if (!isClickActionCahe) {
                    toMenuActivity(clickActionModul, 0);
                    doClickAction[0] = true;
                }
                break;
            }
            // Home audio also opens menu tab 0, so 600 and 700 cannot be told apart by the screen
            // they open.
            case CLICK_ACTION_700://首页音频
            {
                if (!isClickActionCahe) {
                    toMenuActivity(clickActionModul, 0);
                    doClickAction[0] = true;
                }
                break;
            }
            case CLICK_ACTION_500: //文章列表
            {
                if (!isClickActionCahe) {
                    IntentUtil.startActivity(ArticleListActivity.class);
                }
                break;
            }
            case CLICK_ACTION_501: //文章
            {
                if (!isClickActionCahe) {
                    //打開web
                    toWebvieiw(clickActionModul);
                }
                break;
            }
            case CLICK_ACTION_601: //视频详情
            {
                if (!isClickActionCahe) {
                    // A videoId of 0 is treated as no video: only a log line, no screen, and the
                    // second flag stays true.
                    if (clickActionModul.videoId != 0) {

                        VideoDetailMoudle.RecordsBean videoModule = new VideoDetailMoudle.RecordsBean();
                        videoModule.setId(clickActionModul.videoId);
                        // Logged-in users pass DataUtil.getShop(areaId) from the stored login
                        // response as the third extra; guests pass the constant 1.
                        if (PreferenceConfig.isLogin()) {
                            LoginResponse loginResponse = Hawk.get(Constants.LOGIN_RESPONSE);
                            IntentUtil.startActivity(LecturerVideoDetailActivity.class, videoModule, DataUtil.getShop(loginResponse.appUser.areaId));
                        } else {
                            IntentUtil.startActivity(LecturerVideoDetailActivity.class, videoModule, 1);
                        }
                    } else {
                        Timber.e("没有视频");
                    }
                }
                break;
            }
            case CLICK_ACTION_602: //直播
            {
                if (!isClickActionCahe) {
                    // The module's meetingId is reused as the division id of a fresh meeting
                    // config for the live screen; 1005 does the same for the travel screen.
                    GetMeetingConfig config = new GetMeetingConfig();
                    config.divisionId = clickActionModul.meetingId;
                    IntentUtil.startActivity(LiveVideoActivity.class, config);
                }
                break;
            }
            case CLICK_ACTION_701: //音频详情
            {
                if (!isClickActionCahe) {
                    // A null base model only logs; modules built by initClickAction never reach
                    // this else branch.
                    if (clickActionBaseModel != null) {
                        IntentUtil.startActivity(AudioDetailActivity.class, clickActionBaseModel);
                    } else {
                        Timber.e("没有音频");
                    }
                }
                break;
            }
            case CLICK_ACTION_702: //web详情
            {
                if (!isClickActionCahe) {
                    toWebvieiw(clickActionModul);
                }
                break;
            }
            case CLICK_ACTION_800: //选课
            {
                doClickAction[1] = false;
                break;
            }
            case CLICK_ACTION_1101: //活动页面
            {
                if (!isClickActionCahe) {
                    // The module's url is passed as the code parameter, which toActiveWeb places
                    // in the web model's url, while the activity number goes into the model's
                    // code.
                    toActiveWeb(clickActionModul, clickActionModul.url);
                }
                break;
            }
            case CLICK_ACTION_1201: //直播2
            {
                if (!isClickActionCahe) {
                    // Unlike 1007, this path logs an analytics event before making the same
                    // mini-program jump.
                    toWechatOrWeb(clickActionModul);
                }
                break;
            }
            case CLICK_ACTION_1007: //跳转小程序
            {
                if (!isClickActionCahe) {
                    MallUtil.dragWechatSmallProgram(clickActionModul.url, clickActionModul.miniProgramId);
                }
                break;
            }
            case CLICK_ACTION_801: //现场报到
            {
                if (!isClickActionCahe) {
                    // The ticket model carries only the meeting id and is handed over through the
                    // Serializable variant of startActivity.
                    MyTicketModel ticketModel = new MyTicketModel();
                    ticketModel.setMeetingId(clickActionModul.meetingId);
                    IntentUtil.startActivitySerialable(TicketDetailActivity.class, ticketModel);
                }
                break;
            }
            case CLICK_ACTION_901: //世界學府start
            {
                if (!isClickActionCahe) {
                    GetMeetingConfig config = new GetMeetingConfig();
                    // Division id and meeting name are fixed here; nothing is read from the
                    // module.
                    config.divisionId = 3;
                    config.meetingName = "CIA500";
                    IntentUtil.startActivity(WordUniversitiesHomeActivity.class, config);
                }
                break;
            }
            case CLICK_ACTION_802: //选课
            {
                if (!isClickActionCahe) {
                    GetMeetingConfig meetingConfig = new GetMeetingConfig();
                    // Same pattern as 208, but the stored division id is the module's meetingId
                    // instead of a fixed value.
                    meetingConfig.divisionId = clickActionModul.meetingId;
                    Hawk.put(Constants.MEETING_CONFIG, meetingConfig);
                    IntentUtil.startActivity(CourseSelectionInstructionNewActivity.class);
                }
                break;
            }
            case CLICK_ACTION_1001: //购票
            {
                if (!isClickActionCahe) {
                    //立即购票
                    IntentUtil.startActivity(TicketHomeNewActivity.class);
                }
                break;
            }
            case CLICK_ACTION_1002: //我的订单
            {
                // 1002 and 1004 are defined codes that open nothing; both clear the second flag.
                doClickAction[1] = false;
                break;
            }
            case CLICK_ACTION_1003: //地址管理
            {
                if (!isClickActionCahe) {
                    IntentUtil.startActivity(AddressManageActivity.class);
                }
                break;
            }
            case CLICK_ACTION_1004: //发票
            {
                doClickAction[1] = false;
                break;
            }
            case CLICK_ACTION_1005: {
                if (!isClickActionCahe) {
                    // The travel screen receives a fresh meeting config whose division id is the
                    // module's meetingId.
                    GetMeetingConfig config = new GetMeetingConfig();
                    config.divisionId = clickActionModul.meetingId;
                    IntentUtil.startActivity(TicketPersonalTravelActivity.class, config);
                }
                break;
            }
            default: {
                // Reached by any undeclared code, including the field default 0; it logs and
                // clears the second flag, so the caller drops the code.
                Timber.e("clickAction出错了");
                doClickAction[1] = false;
                break;
            }
        }


        // A fresh array is returned on each call, so callers may change it without affecting later
        // calls.
        return doClickAction;
    }


    private static void toWechatOrWeb(ClickActionModule clickActionModul) {
        // Logs the event "click_mainland" with the activity number and url, then makes the same
        // jump as 1007 using url and miniProgramId.
        HashMap<String, Object> map = new HashMap<>();
        map.put("a_code", clickActionModul.activityNumber);
        map.put("a_path", clickActionModul.url);
        UmengUtil.onEventObject("click_mainland", map);
        MallUtil.dragWechatSmallProgram(clickActionModul.url, clickActionModul.miniProgramId);
    }

    private static void toMenuActivity(ClickActionModule clickActionModul, int position) {
        // The null check guards only the isClearTop read; a null module falls through to a normal
        // start of tab position.
        if (clickActionModul != null && clickActionModul.isClearTop) {
            IntentUtil.startActivityClearTop(MenuActivity.class, position);
        } else {
            IntentUtil.startActivity(MenuActivity.class, position);
        }
    }


    private static void toWebvieiw(ClickActionModule clickActionModul) {
        // Title, url, picture and introduction travel in a ShareModel; the web screen gets nothing
        // else from the module.
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle(clickActionModul.title);
        shareModel.setUrl(clickActionModul.url);
        shareModel.setPicture(clickActionModul.picture);
        shareModel.setIntroduction(clickActionModul.introduction);
        IntentUtil.startActivity(Webview2Activity.class, shareModel);
    }

    private static void toActiveWeb(ClickActionModule clickActionModul, String code) {
        // The analytics event name is the module's eventId, which initClickAction sets to the
        // push-notification id; other callers supply their own.
        HashMap<String, Object> map = new HashMap<>();
        map.put("a_code", clickActionModul.activityNumber);
        UmengUtil.onEventObject(clickActionModul.eventId, map);
        WebModel webModel = new WebModel();
        webModel.setTitle(clickActionModul.title);
        // The code parameter becomes the page url; the one caller passes the module's url here,
        // while the activity number is stored as the model's code.
        webModel.setUrl(code);
        webModel.setSource(clickActionModul.source);
        webModel.setCode(clickActionModul.activityNumber);
        IntentUtil.startActivity(WebActivity.class, webModel);
    }

    /**
     * 点击事件名字
     */
    public static String getEventName(int clickAction) {
        // Codes with no case below, such as 0 or 1006, return this initial empty value.
        String res = "";

        // Covers every declared constant, the same set handled by dealClickAction; a new code
        // needs a case in both switches or it gets an empty label here.
        switch (clickAction) {
            case CLICK_ACTION_NO: {
                res = "没有事件";
                break;
            }
            case CLICK_ACTION_101: {
                res = "打开网址";

                break;
            }
            case CLICK_ACTION_102: {
                res = "跳转到商城";

                break;
            }
            case CLICK_ACTION_103: {
                res = "跳转到推荐书籍";

                break;
            }
            case CLICK_ACTION_104: {
                res = "跳转到IRDC";

                break;
            }
            case CLICK_ACTION_105: {
                res = "跳转到慈善公益";

                break;
            }
            case CLICK_ACTION_106: {
                res = "跳转大陆商城";

                break;
            }
            case CLICK_ACTION_107: {
                res = "跳转台北商城";
                break;
            }
            case CLICK_ACTION_108: {
                res = "跳转马来西亚商城";
                break;
            }

            case CLICK_ACTION_200: {
                res = "跳转到荣誉";

                break;
            }
            case CLICK_ACTION_201: {
                res = "跳转到IDA荣誉页面";

                break;
            }
            case CLICK_ACTION_202: {
                res = "跳转到CIA500荣誉页面";

                break;
            }
            case CLICK_ACTION_203: {
                res = "跳转到IDA挑战";

                break;
            }
            case CLICK_ACTION_204: {
                res = "跳转到IDA申请";

                break;
            }
            case CLICK_ACTION_205: {
                res = "跳转到终身会员页面";

                break;
            }
            case CLICK_ACTION_206: {
                res = "跳转到名人堂";

                break;
            }
            case CLICK_ACTION_207: {
                res = "跳转到百人团队";

                break;
            }
            case CLICK_ACTION_208: {
                res = "跳转到会员专区";

                break;
            }
            case CLICK_ACTION_209: {
                res = "跳转到奖项介绍";

                break;
            }
            case CLICK_ACTION_210: {
                res = "ida 终身成就奖";
                break;
            }
            case CLICK_ACTION_211: {
                res = "进入认识IDA";
                break;
            }

            case CLICK_ACTION_300: {
                res = "跳转到会议";

                break;
            }
            case CLICK_ACTION_301: {
                res = "跳转到IDA会议";

                break;
            }
            case CLICK_ACTION_302: {
                res = "跳转到CIA500会议";

                break;
            }
            case CLICK_ACTION_303: {
                res = "跳转到CHRP会议";

                break;
            }
            case CLICK_ACTION_304: {
                res = "跳转到RFC会议";

                break;
            }
            case CLICK_ACTION_305: {
                res = "跳转到全大会议";

                break;
            }
            case CLICK_ACTION_306: {
                res = "跳转到IMCC会议";

                break;
            }
            case CLICK_ACTION_307: {
                res = "跳转到华大";

                break;
            }
            case CLICK_ACTION_308: {
                res = "跳转到系列峰会";

                break;
            }

            case CLICK_ACTION_401: {
                res = "跳转到RFC培训";

                break;
            }
            case CLICK_ACTION_402: {
                res = "跳转到CHRP培训";

                break;
            }
            case CLICK_ACTION_403: {
                res = "跳转到CFWP培训";

                break;
            }
            case CLICK_ACTION_500: {
                res = "跳转到文章列表";

                break;
            }
            case CLICK_ACTION_501: {
                res = "打开文章页面";

                break;
            }
            case CLICK_ACTION_600: {
                res = "跳转到首页视频";

                break;
            }
            case CLICK_ACTION_601: {
                res = "打开视频";

                break;
            }
            case CLICK_ACTION_602: {
                res = "打开直播";

                break;
            }
            case CLICK_ACTION_700: {
                res = "跳转到首页音频";

                break;
            }
            case CLICK_ACTION_701: {
                res = "打开音频";

                break;
            }
            case CLICK_ACTION_702: {
                res = "打开单个音频";

                break;
            }

            case CLICK_ACTION_800: {
                res = "跳转到选课";

                break;
            }

            case CLICK_ACTION_1001: {
                res = "跳转到购票";

                break;
            }
            case CLICK_ACTION_1002: {
                res = "我的订单";

                break;
            }
            case CLICK_ACTION_1003: {
                res = "地址管理";

                break;
            }
            case CLICK_ACTION_1004: {
                res = "跳转到发票";

                break;
            }
            case CLICK_ACTION_1005: {
                res = "我的行程";

                break;
            }
            // 800 and 802 share the same label, although dealClickAction handles them differently.
            case CLICK_ACTION_802: {
                res = "跳转到选课";

                break;
            }
            case CLICK_ACTION_901: {
                res = "世界学府";
                break;
            }
            case CLICK_ACTION_801: {
                res = "现场报到";
                break;
            }
            case CLICK_ACTION_1101: {
                res = "活动页面";
                break;
            }
            case CLICK_ACTION_1201: {
                res = "直播报名页面";
                break;
            }
            case CLICK_ACTION_1007: {
                res = "跳转小程序";
                break;
            }


        }


        // Labels are returned as literal strings, not string resources, so they do not change with
        // the device locale.
        return res;
    }
}
