/*
 * Builds and launches Android Intents for the app's screens, always using the application context
 * held by MyApplication. That context is not an Activity, so each method that starts an activity
 * adds FLAG_ACTIVITY_NEW_TASK, while the methods that only return an Intent leave flags and
 * launching to the caller. Payloads travel as extras under a few shared keys, so a receiving
 * screen must read the same key with the type that was written. Two helpers open external views:
 * the app store page for this package and an arbitrary URL.
 */
package com.quarovan.ida.util;

import android.content.Intent;
import android.net.Uri;

import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.MultipleItem;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.core.bean.main.home.HundredPersonDetailModule;
import com.quarovan.ida.core.bean.main.home.HundredPersonModule;
import com.quarovan.ida.core.bean.main.home.LecturerPdfBean;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.core.bean.meeting.lecturerDetail.LecturerDetailModule;
import com.quarovan.ida.core.bean.meeting.selectCourse.AllCourse;
import com.quarovan.ida.core.bean.meeting.selectCourse.SelectingListModle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class IntentUtil {

    public static String IS_ABOUT_IDA = "is_about_ida";
    /**
     * ARG_PARAM1 to ARG_PARAM3 hold the first to third payloads in argument order across the
     * launch helpers below.
     */
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public static final String ARG_PARAM3 = "param3";
    public static final String MEETING_ID = "meetingId";
    public static final int TYPE_INTENT_ME = 1;
    public static final int TYPE_INTENT_LOGIN = 2;

    /**
     * Returns an Intent without FLAG_ACTIVITY_NEW_TASK; a caller starting it from a non-Activity
     * context must add that flag itself.
     */
    public static Intent getIntent(Class cls) {
        return new Intent(MyApplication.getContext(), cls);
    }

    /**
     * 启动 Activity
     *
     * @param cls
     */
    public static void startActivity(Class cls) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        // Required because the launch goes through the application context rather than an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 启动 Activity 跳转
     *
     * @param cls
     * @param string
     */
    public static void startActivity(Class cls, String string) {
        // The string is read back with getStringExtra(ARG_PARAM1). A null string is still stored
        // under the key, so hasExtra reports it as present.
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, string);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * Uses the MEETING_ID key rather than ARG_PARAM1, so the target must read meetingId as an int
     * extra under that key.
     */
    public static void startActivityWidthMeetingId(Class cls, int meetingId) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(MEETING_ID, meetingId);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 启动 Activity
     *
     * @param cls
     * @param argParam1
     * @param argParam2
     */
    public static void startActivity(Class cls, String argParam1, String argParam2) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, argParam1);
        intent.putExtra(ARG_PARAM2, argParam2);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 启动 Activity
     *
     * @param cls
     * @param argParam1
     * @param argParam2
     */
    public static void startActivity(Class cls, int argParam1, String argParam2) {
        // Mixed types: an int under ARG_PARAM1 and a String under ARG_PARAM2. Reading param1 with
        // getStringExtra returns null instead of the number.
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, argParam1);
        intent.putExtra(ARG_PARAM2, argParam2);
        MyApplication.getContext().startActivity(intent);
    }


    /**
     * CLEAR_TOP finishes any activities above an existing instance of cls in its task. If cls uses
     * the standard launch mode, that instance is itself finished and recreated with this Intent.
     */
    public static void startActivityClearTop(Class cls, int argParam1) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        intent.putExtra(ARG_PARAM1, argParam1);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 启动 Activity 跳转
     *
     * @param cls
     * @param integer
     */
    public static void startActivity(Class cls, int integer) {
        // A call with an int argument picks this overload over the generic Serializable one,
        // because Java matches primitives before trying boxing. The value must be read with
        // getIntExtra.
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, integer);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 启动 Activity
     *
     * @param cls
     * @param argParam1
     * @param argParam2
     */
    public static void startActivity(Class cls, int argParam1, int argParam2) {
        // Both values are read with getIntExtra, which returns the caller's default when a key is
        // absent.
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, argParam1);
        intent.putExtra(ARG_PARAM2, argParam2);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 启动 Activity 跳转
     *
     * @param cls
     * @param getMeetingConfig
     */
    public static void startActivity(Class cls, GetMeetingConfig getMeetingConfig) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Which putExtra overload runs depends on whether GetMeetingConfig is Parcelable or
        // Serializable, and the receiver must use the matching getter.
        intent.putExtra(ARG_PARAM1, getMeetingConfig);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 泛型跳转
     *
     * @param cls
     * @param meetingResponse
     * @param <T>
     */
    public static <T extends Serializable> void startActivity(Class cls, T meetingResponse) {
        // When an argument's static type matches one of the dedicated overloads here, Java selects
        // that overload instead. Since each single-payload overload also writes to ARG_PARAM1, the
        // receiver sees the same key either way.
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, meetingResponse);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 跳转传2个值
     *
     * @param cls
     * @param shareModel
     * @param mettingId
     */
    public static void startActivity(Class cls, ShareModel shareModel, String mettingId) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, shareModel);
        intent.putExtra(ARG_PARAM2, mettingId);//会议Id
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 启动 Activity
     *
     * @param cls
     * @param argParam1
     * @param argParam2
     */
    public static void startActivity(Class cls, String argParam1, boolean argParam2) {
        // The boolean must be read with getBooleanExtra(ARG_PARAM2). Screens also launched through
        // overloads without a second value get the reader's default instead.
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, argParam1);
        intent.putExtra(ARG_PARAM2, argParam2);
        MyApplication.getContext().startActivity(intent);
    }

    public static void startActivity(Class cls, LecturerListModule.RecordsEntity recordsEntity) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, recordsEntity);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * @param cls
     * @param meetingId        会议id
     * @param hangoutsResponse
     */
    public static void startActivity(Class cls, int meetingId, MultipleItem hangoutsResponse) {
        // meetingId goes under ARG_PARAM1, not the MEETING_ID key used by
        // startActivityWidthMeetingId, so the receiver reads param1 as an int.
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, meetingId);
        intent.putExtra(ARG_PARAM2, hangoutsResponse);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 传2个实体类的跳转
     *
     * @param cls
     * @param recordsEntity
     * @param detailModule
     */
    public static void startActivity(Class cls, LecturerListModule.RecordsEntity recordsEntity, LecturerDetailModule detailModule) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, recordsEntity);
        intent.putExtra(ARG_PARAM2, detailModule);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * Keys used by the Intent-returning builders below, which set no flags and do not launch.
     */
    public static String ALL_COURSE = "allCourse";
    public static String SELECTING_LISTMODLE = "selecting_ListModle";

    /**
     * 返回创建跳转的 Intent
     *
     * @param cls       跳转类的 Class 对象
     * @param allCourse 跳转所需的 AllCourse 对象
     * @return 跳转所需的 Intent 对象
     */
    public static Intent getIntent(Class cls, AllCourse allCourse) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.putExtra(ALL_COURSE, allCourse);
        return intent;
    }

    /**
     * The list goes under SELECTING_LISTMODLE, but allCourse goes under ARG_PARAM2 rather than the
     * ALL_COURSE key used by getIntent. The receiver must know which builder produced the Intent.
     */
    public static Intent getIntentPrev(Class cls, ArrayList<SelectingListModle> selectingListModle, AllCourse allCourse) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        // An ArrayList matches putExtra's Serializable overload, so the list is read with
        // getSerializableExtra and its elements must themselves be serializable.
        intent.putExtra(SELECTING_LISTMODLE, selectingListModle);
        intent.putExtra(ARG_PARAM2, allCourse);
        return intent;
    }


    /**
     * 跳转传2个值
     *
     * @param cls           跳转类的 Class 对象
     * @param meetingId     会议ID
     * @param hangoutsModel 跳转所需的数据对象
     */
    public static void startActivity(Class cls, int meetingId, LoginResponse hangoutsModel) {
        // Same key layout as the MultipleItem overload: the meeting id in ARG_PARAM1 and the model
        // in ARG_PARAM2.
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, meetingId);
        intent.putExtra(ARG_PARAM2, hangoutsModel);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 跳转传3个值
     *
     * @param cls
     * @param valuesID
     * @param tagList
     * @param value
     */
    public static void startActivity(Class cls, List<Integer> valuesID, List<String> tagList, int value) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The casts require ArrayList instances; any other List implementation throws
        // ClassCastException here, before anything is launched.
        intent.putIntegerArrayListExtra(ARG_PARAM1, (ArrayList<Integer>) valuesID);
        intent.putStringArrayListExtra(ARG_PARAM2, (ArrayList<String>) tagList);
        intent.putExtra(ARG_PARAM3, value);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 跳转传2个值
     *
     * @param cls
     * @param valuesID
     * @param fundsSpread
     */
    public static void startActivity(Class cls, int valuesID, boolean fundsSpread) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, valuesID);
        intent.putExtra(ARG_PARAM2, fundsSpread);
        MyApplication.getContext().startActivity(intent);
    }


    /**
     * 跳转到本应用市场
     */
    public static void toApplicationMarket() {
        // Built from the running package name. If no installed app handles market URIs,
        // startActivity throws ActivityNotFoundException to the caller.
        String url = "market://details?id=" + MyApplication.getContext().getPackageName();
        Timber.e("跳到应用市场:" + url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(url));
        MyApplication.getContext().startActivity(intent);
    }

    public static void toLocalBrower(String url) {
        // A url rejected by StringUtils.isBlank returns without launching. Otherwise any scheme is
        // handed to the system, which chooses the app to view it.
        if (StringUtils.isBlank(url)) {
            return;
        }
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The literal equals Intent.ACTION_VIEW, the same action toApplicationMarket uses.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * 传1个实体类的跳转
     *
     * @param cls
     * @param meetingAgendaResponse
     */
    public static void startActivity(Class cls, VideoModule.RecordsBean meetingAgendaResponse) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, meetingAgendaResponse);
        MyApplication.getContext().startActivity(intent);
    }

    public static void startActivity(Class cls, ChallengeModule challengeModule) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, challengeModule);
        MyApplication.getContext().startActivity(intent);
    }

    public static void startActivity(Class cls, HundredPersonModule.HistoryListEntity historyListEntity) {
        //百人盛宴详情页
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, historyListEntity);
        MyApplication.getContext().startActivity(intent);
    }

    public static void startActivity(Class cls, HundredPersonDetailModule hundredPersonDetailModule) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, hundredPersonDetailModule);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * The record goes under ARG_PARAM1 and videoId as an int under ARG_PARAM2.
     */
    public static void startActivity(Class cls, VideoDetailMoudle.RecordsBean detailMoudle, int videoId) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, detailMoudle);
        intent.putExtra(ARG_PARAM2, videoId);
        MyApplication.getContext().startActivity(intent);
    }

    public static void startActivity(Class cls, ChallengeModule challengeModule, int isMine) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, challengeModule);
        intent.putExtra(ARG_PARAM2, isMine);
        MyApplication.getContext().startActivity(intent);
    }

    public static void startActivity(Class<?> cls, LecturerPdfBean pdfBean) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, pdfBean);
        MyApplication.getContext().startActivity(intent);
    }

    /********************************************************
     * 以下是传入泛型跳转的函数
     ******************************************************/
    public static <T extends Serializable> void startActivitySerialable(Class cls, T meetingResponse) {
        // Having its own name, this method is never displaced by a more specific startActivity
        // overload. Any Serializable payload therefore goes through putExtra's Serializable path
        // under ARG_PARAM1.
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, meetingResponse);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * Both payloads share the type parameter T, so Java infers a common supertype for them. They
     * land in ARG_PARAM1 and ARG_PARAM2 in argument order.
     */
    public static <T extends Serializable> void startActivitySerialable(Class cls, T meetingResponse, T meetingResponse2) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, meetingResponse);
        intent.putExtra(ARG_PARAM2, meetingResponse2);
        MyApplication.getContext().startActivity(intent);
    }


    /**
     * 传3个泛型值的跳转
     *
     * @param cls
     * @param meetingResponse
     * @param meetingResponse2
     * @param meetingResponse3
     * @param <T>
     */
    public static <T extends Serializable> void startActivitySerialable(Class cls, T meetingResponse, T meetingResponse2, T meetingResponse3) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, meetingResponse);
        intent.putExtra(ARG_PARAM2, meetingResponse2);
        intent.putExtra(ARG_PARAM3, meetingResponse3);
        MyApplication.getContext().startActivity(intent);
    }

    /**
     * Key for the int passed as apply_int by the Apply and ReorderToFront launchers. apply_pay and
     * apply_agreement are the named values, but any int is written unchecked.
     */
    public static final String APPLY_INTENT = "apply_intent";
    //======================================判断申请跳转================================
    public static final int apply_pay = 1;
    public static final int apply_agreement = 2;

    public static <T extends Serializable> void startActivitySerialableApply(Class cls, T meetingResponse, int apply_int) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, meetingResponse);
        intent.putExtra(APPLY_INTENT, apply_int);
        MyApplication.getContext().startActivity(intent);
    }



    /**
     * meetingId is an int under ARG_PARAM1; header and inviteProgress are strings under ARG_PARAM2
     * and ARG_PARAM3.
     */
    public static void startActivity(Class cls, int meetingId, String header, String inviteProgress) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(ARG_PARAM1, meetingId);
        intent.putExtra(ARG_PARAM2, header);
        intent.putExtra(ARG_PARAM3, inviteProgress);
        MyApplication.getContext().startActivity(intent);
    }


    public static <T extends Serializable> void startActivitySerialableReorderToFront(Class cls, T meetingResponse, int apply_int) {
        Intent intent = new Intent(MyApplication.getContext(), cls);
        // REORDER_TO_FRONT moves an existing instance of cls to the top of its task instead of
        // creating another. That instance receives this Intent through onNewIntent, so the extras
        // must also be read there.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(ARG_PARAM1, meetingResponse);
        intent.putExtra(APPLY_INTENT, apply_int);
        MyApplication.getContext().startActivity(intent);
    }
}
