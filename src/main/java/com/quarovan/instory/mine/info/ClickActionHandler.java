/*
 * Routes taps on menu buttons and home banner entries to screens by a numeric button type, usually
 * reporting analytics events before acting. A case may open a screen directly, hand a navigator
 * call to ActionRunner with a permission code, check PagePermission and fall back to the
 * membership hint dialog, post an EventBus event, or show an error toast. Both handlers return
 * false only for types they don't list, so the caller can apply its own fallback. The hint dialog
 * lives in one static field shared by all calls, and its texts and listener are reset on every
 * show.
 */
package com.quarovan.instory.mine.info;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.StringUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.repository.model.ClickActionModel;
import com.quarovan.instory.app.repository.model.PorcelainAreaModel;
import com.quarovan.instory.app.repository.model.UserInfoModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.common.ActionRunner;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.PagePermission;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.instory.mine.ida.IdaFormValidator;

import org.greenrobot.eventbus.EventBus;

/**
 * 菜单按钮点击跳转 Common.
 */
public class ClickActionHandler {

    /**
     * Single dialog instance reused by every showMemberHint call. It is created lazily on first
     * use and then kept in this static field.
     */
    private static HintDialog hintDialog;

    /**
     * 菜单类型 buttonType.
     * 1-语音介绍
     * 2-打Call
     * 3-我的音频
     * 4-我的照片
     * 5-我的笔记
     * 9-荣誉证书
     * 10-荣誉勋章
     * 11-讲座簡述 z
     * 12-IDA季刊 z
     * 13-荣誉头像
     * 14-我的门票
     * 15-我的报告
     * <p>
     * 首页其他菜单
     * 7-海报列表
     */
    public static boolean handleClickAction(Context context, ClickActionModel model) {
        // Starts true and is cleared only by the default branch, so every listed type counts as
        // handled, including the ones that only show a toast.
        boolean isHandle = true;
        // The button type arrives as a string and is parsed here. A null or non-numeric value
        // makes Integer.parseInt throw NumberFormatException out of this method instead of
        // returning false.
        switch (Integer.parseInt(model.getButtonType())) {
            case 1://音频介绍
                // Analytics are sent before ActionRunner is invoked, so they fire on every tap
                // whatever ActionRunner then does with the action.
                AnalyticsEvents.reportSource("yinpingjieshao", "");
                AnalyticsEvents.reportClickRaw("wodexingwei", "");
                {
                    String permissionCode = "voice_introduction";
                    // The lambda inspects the session user only when ActionRunner runs it. With no
                    // user, no agent audio or an empty audio URL, it goes toward recording;
                    // otherwise it opens simple playback of the stored audio.
                    ActionRunner.run(context, permissionCode, () -> {
                        UserInfoModel userInfoModel = SessionHelper.getUserInfo();
                        if (userInfoModel == null || userInfoModel.getAgentAudio() == null || StringUtils.isEmpty(userInfoModel.getAgentAudio().getAudioUrl())) {
                            // A user with role 202 and no audio gets an error toast instead of the
                            // recorder; only users without that role reach the recorder screen.
                            if (SessionHelper.hasRole202()) {
                                ToastHelper.showError(R.string.app_personal_text36);
                            } else {
                                ActivityNavigator.openAudioRecorderAlt();
                            }
                        } else {
                            ActivityNavigator.openAudioSimplePlay(userInfoModel.getAgentAudio());
                        }
                    });
                }
                break;

            case 2://打Call
                AnalyticsEvents.reportSource("dacall", "");
                AnalyticsEvents.reportClickRaw("wodexingwei", "打Call");
                {
                    String permissionCode = "impression";
                    // A method reference lets ActionRunner call the navigator itself, together
                    // with the permission code it is given.
                    ActionRunner.run(context, permissionCode, ActivityNavigator::openImpressManagement);
                }
                break;
            case 3://我的音频
                AnalyticsEvents.reportSource("wodeyinpin", "");
                AnalyticsEvents.reportClickRaw("wodexingwei", "");
                {
                    String permissionCode = "my_voice";
                    ActionRunner.run(context, permissionCode, ActivityNavigator::openMyAudioList);
                }
                break;
            case 4://我的照片
                AnalyticsEvents.reportSource("wodezhaopian", "");
                AnalyticsEvents.reportClickRaw("wodexingwei", "");
                {
                    String permissionCode = "";
                    ActionRunner.run(context, permissionCode, ActivityNavigator::openMyPicture);
                }
                break;
            case 5://我的笔记
                AnalyticsEvents.reportClickRaw("wodexingwei", "");
                {
                    String permissionCode = "my_note";
                    ActionRunner.run(context, permissionCode, ActivityNavigator::openNoteManage);
                }
                break;
            // Types 6, 7 and 8 fall through to one shared toast and still return true, so callers
            // treat them as handled even though nothing opens.
            case 6:
            case 7:
            case 8:
                ToastHelper.showErrorText(context.getString(R.string.app_personal_text42));
                break;
            case 9://荣誉照片
                AnalyticsEvents.reportSource("rongyuzhao", "");
                AnalyticsEvents.reportClickRaw("wodexingwei", "");
                // Page-level permission keys are checked directly here instead of through
                // ActionRunner. A denied page shows the membership hint and does not navigate.
                if (PagePermission.isPageAllowed("honorPic")) {
                    ActivityNavigator.openHonorPicList();
                } else {
                    showMemberHint(context);
                }
                break;
            case 10://荣誉勋章
                if (PagePermission.isPageAllowed("honorBadge")) {
                    ActivityNavigator.openBadge();
                } else {
                    showMemberHint(context);
                }
                break;
            case 11://讲座簡述 z
                if (PagePermission.isPageAllowed("lecturerPdf")) {
                    ActivityNavigator.openLecturerPdf();
                } else {
                    showMemberHint(context);
                }
                break;
            case 12://IDA季刊 z
                if (PagePermission.isPageAllowed("idaQuarterly")) {
                    ActivityNavigator.openQuarterly();
                } else {
                    showMemberHint(context);
                }
                break;
            case 13://荣誉头像
                AnalyticsEvents.reportSource("rongyutouxiang", "");
                AnalyticsEvents.reportClickRaw("wodexingwei", "");
                if (PagePermission.isPageAllowed("vipAvatar")) {
                    ActivityNavigator.openVipAvatarList();
                } else {
                    showMemberHint(context);
                }
                break;
            case 14://我的门票
                // Tickets open with no permission check and no analytics event.
                ActivityNavigator.openMyTicketList();
                break;
            case 15://我的报告
                if (PagePermission.isPageAllowed("myReport")) {
                    // Even when the page is allowed, role 202 users get an error toast. Other
                    // users trigger the report flow by posting a DataResult carrying 17 on the
                    // default EventBus, so the visible effect depends on a subscriber for that
                    // event.
                    if (SessionHelper.hasRole202()) {
                        ToastHelper.showErrorText(MyApplication
                                .getInstance().getString(R.string.app_member16));
                    } else {
                        EventBus.getDefault().post(new DataResult<>(17));
                    }
                } else {
                    showMemberHint(context);
                }
                break;
            case 16:
                ToastHelper.showErrorText(context.getString(R.string.app_personal_text42));
                break;
            // Unlisted types, including 0 and anything above 16, return false.
            default:
                isHandle = false;
                break;
        }
        return isHandle;
    }

    /**
     * 处理广告页面跳转.
     */
    public static boolean handleBannerAction(Context context, PorcelainAreaModel porcelainAreaModel) {
        // Follows the same contract as handleClickAction: true for every listed type, and false
        // only from the default branch.
        boolean isHandle = true;
        // A null model maps to type 0, which reaches the default branch, so a missing banner
        // returns false instead of throwing.
        int buttonType = porcelainAreaModel != null ? porcelainAreaModel.getButtonType() : 0;
        switch (buttonType) {
            case 1://首页-视频列表
                AnalyticsEvents.reportSourceColumn("shipinliebiaoye", "", "");
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                ActivityNavigator.openVideoList();
                break;
            case 2://首页-音频
                AnalyticsEvents.reportSourceColumn("", "", "");
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                ActivityNavigator.openAudioAlbum();
                break;
            case 3://首页-IDA申请
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                // Opens the apply-time page while IdaFormValidator reports that the apply period
                // is open, and the countdown page otherwise.
                if (IdaFormValidator.isInApplyPeriod()) {
                    ActivityNavigator.openIdaApplyTime();
                } else {
                    ActivityNavigator.openIdaApplyCountDown();
                }
                break;
            case 4://首页-商城
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                // Region checks run in order (greater China, then Taiwan, then Malaysia), and the
                // first match wins. A region that matches none gets the error toast but is still
                // reported as handled.
                if (RegionUtil.isGreaterChinaRegion()) {
                    ActivityNavigator.openWmWebView();
                } else if (RegionUtil.isTaiwanRegion()) {
                    ActivityNavigator.openWebViewWithUrl("https://store-one.example/");
                } else if (RegionUtil.isMalaysiaRegion()) {
                    ActivityNavigator.openWebViewWithUrl("https://store-two.example");
                } else {
                    ToastHelper.showErrorText(context.getString(R.string.app_personal_text42));
                }
                break;
            case 5://首页-个人页面
                AnalyticsEvents.reportSource("gerenzhuye", "");
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                {
                    String permissionCode = "home_page2";
                    ActionRunner.run(context, permissionCode, ActivityNavigator::openHomePagePreview);
                }
                break;
            case 6://首页-转载文章
                AnalyticsEvents.reportSource("", "");
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                {
                    String permissionCode = "reprint_article1";
                    ActionRunner.run(context, permissionCode, ActivityNavigator::openReprint);
                }
                break;
            case 7://首页-海报列表
                AnalyticsEvents.reportSource("haibaoliebiao", "");
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                ActivityNavigator.openPosterList();
                break;
            // Cases 8, 9 and 10 repeat menu types 2, 5 and 9 of handleClickAction, reporting under
            // the home-page event instead.
            case 8://首页-打Call
                AnalyticsEvents.reportSource("dacall", "");
                AnalyticsEvents.reportClickRaw("shouyexingwei", "打Call");
                {
                    String permissionCode = "impression";
                    ActionRunner.run(context, permissionCode, ActivityNavigator::openImpressManagement);
                }
                break;
            case 9://首页-我的笔记
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                {
                    String permissionCode = "my_note";
                    ActionRunner.run(context, permissionCode, ActivityNavigator::openNoteManage);
                }
                break;
            case 10://首页-荣誉证书
                AnalyticsEvents.reportSource("rongyuzhao", "");
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                if (PagePermission.isPageAllowed("honorPic")) {
                    ActivityNavigator.openHonorPicList();
                } else {
                    showMemberHint(context);
                }
                break;
            case 11:
                AnalyticsEvents.reportClickRaw("shouyexingwei", "");
                // The URL is built by plain concatenation onto the session base URL, so it is well
                // formed only when that base URL ends with a slash.
                ActivityNavigator.openIdaApplyWeb(SessionHelper.getBaseUrl() + "login?version=app");
                break;
            default:
                isHandle = false;
                break;
        }
        return isHandle;
    }

    /**
     * 非正式会员弹窗提示.
     */
    public static void showMemberHint(Context mContext) {
        // By default the title is member14, the introduction is member13 and there is no button
        // text. Role 200 users get member11 as the introduction and a button labelled with
        // member4.
        String titleStr = MyApplication.getInstance().getString(R.string.app_member14);
        String introStr = MyApplication.getInstance().getString(R.string.app_member13);
        String knowText = null;
        if (SessionHelper.hasRole200()) {
            introStr = MyApplication.getInstance().getString(R.string.app_member11);
            knowText = MyApplication.getInstance().getString(R.string.app_member4);
        }
        // The static dialog is created once and then reconfigured, so each setter below overwrites
        // whatever the previous call left.
        if (hintDialog == null) {
            hintDialog = new HintDialog();
        }
        hintDialog.setTitleText(titleStr);
        hintDialog.setIntroText(introStr);
        hintDialog.setKnowText(knowText);
        // knowText is reassigned above and so cannot be captured directly; the lambda uses this
        // effectively final copy.
        String finalKnowText = knowText;
        hintDialog.setKnowClickListener(view -> {
            // HintDialog hides its button when knowText is empty, so this listener can only run in
            // the role-200 branch, where the text equals member4 and the agreement page opens.
            if (finalKnowText.equals(MyApplication.getInstance().getString(R.string.app_member4))) {
                ActivityNavigator.openExternalUrl("userAgreement12");
            }
        });
        // The context is cast to AppCompatActivity to reach its fragment manager. Callers must
        // therefore pass such an activity; any other context throws ClassCastException.
        hintDialog.showDialog(((AppCompatActivity) mContext).getSupportFragmentManager());
    }
}
