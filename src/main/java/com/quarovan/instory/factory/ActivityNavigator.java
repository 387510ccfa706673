/*
 * Starts the app's screens from one place, with one static method per destination. Most methods
 * hand a target activity class and their arguments, in order, to IntentUtils and launch from the
 * MyApplication singleton. A few build the Intent themselves, with keys "param1" to "param3" and
 * explicit launch flags. Methods that take an Activity launch for a result with a fixed request
 * code, which that activity's onActivityResult must match. The login and region routes read
 * LoginHelper and RegionUtil to pick a screen, and some clear UserDataStore before showing a login
 * screen.
 */
package com.quarovan.instory.factory;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import com.quarovan.ida.R;
import com.quarovan.instory.AppOfflineActivity;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.repository.model.AgentAudioModel;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.BothPrizeListModel;
import com.quarovan.instory.app.repository.model.ClueListModel;
import com.quarovan.instory.app.repository.model.HomeQuotationsModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.PictureModel;
import com.quarovan.instory.app.repository.model.PosterListModel;
import com.quarovan.instory.app.repository.model.ShareModel;
import com.quarovan.instory.clue.ClueBrowsHistoryActivity;
import com.quarovan.instory.clue.ClueVisitorActivity;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.demo.AudioPlayerActivity;
import com.quarovan.instory.demo.CoverPlayerActivity;
import com.quarovan.instory.demo.NormalPlayerActivity;
import com.quarovan.instory.demo.PlayerActivity;
import com.quarovan.instory.demo.StandardPlayerActivity;
import com.quarovan.instory.demo.WindowPlayerActivity;
import com.quarovan.instory.demo.activity.AudioNotificationActivity;
import com.quarovan.instory.demo.activity.DownFileActivity;
import com.quarovan.instory.demo.activity.MultiDownloadActivity;
import com.quarovan.instory.demo.activity.MultiDownloadActivity;
import com.quarovan.instory.home.audio.AlbumDetailActivity;
import com.quarovan.instory.home.audio.AudioAlbumActivity;
import com.quarovan.instory.home.audio.AudioAlbumPlayerActivity;
import com.quarovan.instory.home.meeting.SimpleVideoDetailActivity;
import com.quarovan.instory.home.message.MessageCenterActivity;
import com.quarovan.instory.home.video.AVHistoryListActivity;
import com.quarovan.instory.home.video.VideoDetailActivity;
import com.quarovan.instory.home.video.VideoListActivity;
import com.quarovan.instory.hybrid.WebNoTitleActivity;
import com.quarovan.instory.hybrid.WebViewActivity;
import com.quarovan.instory.login.AuthTransitionActivity;
import com.quarovan.instory.login.CodeLoginActivity;
import com.quarovan.instory.login.EmailCodeLoginActivity;
import com.quarovan.instory.login.PasswordLoginActivity;
import com.quarovan.instory.login.PhoneCodeLoginActivity;
import com.quarovan.instory.login.SelectRegionActivity;
import com.quarovan.instory.login.bindaccount.BindEmailActivity;
import com.quarovan.instory.login.bindaccount.BindEmailCodeActivity;
import com.quarovan.instory.login.bindaccount.BindPhoneActivity;
import com.quarovan.instory.login.bindaccount.BindPhoneCodeActivity;
import com.quarovan.instory.login.bindarea.BindAreaActivity;
import com.quarovan.instory.login.findpassword.FindEmailCodeActivity;
import com.quarovan.instory.login.findpassword.FindEmailPasswordActivity;
import com.quarovan.instory.login.findpassword.FindPhoneCodeActivity;
import com.quarovan.instory.login.findpassword.FindPhonePasswordActivity;
import com.quarovan.instory.login.resetpassword.ResetPasswordActivity;
import com.quarovan.instory.login.resetpassword.ResetPasswordSuccessActivity;
import com.quarovan.instory.main.MainActivity;
import com.quarovan.instory.mall.WmWebViewActivity;
import com.quarovan.instory.mine.aboutus.AboutUsActivity;
import com.quarovan.instory.mine.account.AccountBindingActivity;
import com.quarovan.instory.mine.account.bindemail.BindAccountEmailActivity;
import com.quarovan.instory.mine.account.bindemail.BindAccountEmailCodeActivity;
import com.quarovan.instory.mine.account.bindphone.BindAccountPhoneActivity;
import com.quarovan.instory.mine.account.bindphone.BindAccountPhoneCodeActivity;
import com.quarovan.instory.mine.account.logoff.AccountLogOffActivity;
import com.quarovan.instory.mine.account.logoff.AccountLogOffCodeActivity;
import com.quarovan.instory.mine.account.logoff.AccountLogOffSuccessActivity;
import com.quarovan.instory.mine.account.logoff.AuthenticationActivity;
import com.quarovan.instory.mine.account.resetpassword.ResetPasswordInLoginActivity;
import com.quarovan.instory.mine.account.verification.ResetEmailPasswordActivity;
import com.quarovan.instory.mine.account.verification.ResetEmailPasswordCodeActivity;
import com.quarovan.instory.mine.account.verification.ResetPasswordTransitActivity;
import com.quarovan.instory.mine.account.verification.ResetPhonePasswordActivity;
import com.quarovan.instory.mine.account.verification.ResetPhonePasswordCodeActivity;
import com.quarovan.instory.mine.appeal.AccountAppealActivity;
import com.quarovan.instory.mine.article.ArticlePreviewActivity;
import com.quarovan.instory.mine.audio.AudioEditActivity;
import com.quarovan.instory.mine.audio.AudioRecorderActivity;
import com.quarovan.instory.mine.audio.AudioSimplePlayActivity;
import com.quarovan.instory.mine.audio.MyAudioListActivity;
import com.quarovan.instory.mine.certification.CertificationActivity;
import com.quarovan.instory.mine.certification.CertificationFailActivity;
import com.quarovan.instory.mine.certification.CertificationPart2Activity;
import com.quarovan.instory.mine.certification.CertificationSuccessActivity;
import com.quarovan.instory.mine.certification.OccupationActivity;
import com.quarovan.instory.mine.cia.CIAPageActivity;
import com.quarovan.instory.mine.honorpic.HonorPicDetailActivity;
import com.quarovan.instory.mine.honorpic.HonorPicListActivity;
import com.quarovan.instory.mine.honorpic.VipAvatarDetailActivity;
import com.quarovan.instory.mine.honorpic.VipAvatarListActivity;
import com.quarovan.instory.mine.ida.IDAApplicationCenterActivity;
import com.quarovan.instory.mine.ida.IDAApplyTimeActivity;
import com.quarovan.instory.mine.ida.IDAApplyWebActivity;
import com.quarovan.instory.mine.ida.IDAAwardsActivity;
import com.quarovan.instory.mine.ida.IDAHaifPictureActivity;
import com.quarovan.instory.mine.ida.IDAInfomationActivity;
import com.quarovan.instory.mine.ida.IDAPayResultActivity;
import com.quarovan.instory.mine.ida.IDAQuestionnaireActivity;
import com.quarovan.instory.mine.ida.IDASearchResultActivity;
import com.quarovan.instory.mine.ida.IDASelectAreaActivity;
import com.quarovan.instory.mine.ida.IDASelectAwardsActivity;
import com.quarovan.instory.mine.ida.IDASelectComPanyActivity;
import com.quarovan.instory.mine.ida.IDASelectCountryCodeActivity;
import com.quarovan.instory.mine.ida.IDASelectIdTypeActivity;
import com.quarovan.instory.mine.ida.IDASelectPayActivity;
import com.quarovan.instory.mine.ida.IDASelectStaffActivity;
import com.quarovan.instory.mine.ida.IDASubmitActivity;
import com.quarovan.instory.mine.ida.IDApplyCountDownActivity;
import com.quarovan.instory.mine.ida.PageJumpBean;
import com.quarovan.instory.mine.ida.PayInfoBean;
import com.quarovan.instory.mine.ida.WebPayAcitivity;
import com.quarovan.instory.mine.info.ContactWayActivity;
import com.quarovan.instory.mine.info.EditUserDataActivity;
import com.quarovan.instory.mine.info.EidtNameActivity;
import com.quarovan.instory.mine.info.EidtRankActivity;
import com.quarovan.instory.mine.info.HomePageHonorActivity;
import com.quarovan.instory.mine.info.HomePagePreviewActivity;
import com.quarovan.instory.mine.info.HomePageWebActivity;
import com.quarovan.instory.mine.info.SelectComPanyActivity;
import com.quarovan.instory.mine.member.BadgeActivity;
import com.quarovan.instory.mine.member.LecturerPdfActivity;
import com.quarovan.instory.mine.member.PdfReadActivity;
import com.quarovan.instory.mine.member.QuarterlyActivity;
import com.quarovan.instory.mine.note.NoteEditorActivity;
import com.quarovan.instory.mine.note.NoteManageActivity;
import com.quarovan.instory.mine.note.NotePreviewActivity;
import com.quarovan.instory.mine.select.AreaBean;
import com.quarovan.instory.mine.service.AppGuideListActivity;
import com.quarovan.instory.mine.service.CustomerServiceActivity;
import com.quarovan.instory.mine.service.IssueDetailActivity;
import com.quarovan.instory.mine.setting.AccountSecurityActivity;
import com.quarovan.instory.mine.setting.AppAgreementActivity;
import com.quarovan.instory.mine.setting.AppSettingsActivity;
import com.quarovan.instory.mine.setting.LanguageSettingActivity;
import com.quarovan.instory.mine.setting.PrivacySettingsActivity;
import com.quarovan.instory.mine.ticket.MyOrderListActivity;
import com.quarovan.instory.mine.ticket.MyTicketListActivity;
import com.quarovan.instory.mine.ticket.OrderDetailActivity;
import com.quarovan.instory.mine.user.ACDSeeActivity;
import com.quarovan.instory.mine.user.DataStatisticsActivity;
import com.quarovan.instory.mine.user.ImpressManagementActivity;
import com.quarovan.instory.mine.user.MyPictureActivity;
import com.quarovan.instory.mine.user.OpenFunctionActivity;
import com.quarovan.instory.platform.pay.StripePayActivity;
import com.quarovan.instory.platform.pay.WebPayActivity;
import com.quarovan.instory.poster.BigImageViewActivity;
import com.quarovan.instory.poster.PosterCommonActivity;
import com.quarovan.instory.poster.PosterListActivity;
import com.quarovan.instory.poster.PosterSignInShareActivity;
import com.quarovan.instory.share.ui.HomeShareActivity;
import com.quarovan.instory.splash.welcome.LaunchActivity;
import com.quarovan.library.util.IntentUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Holds no fields, and every method is static, so any layer can navigate without its own Context.
 * Every launch that isn't for a result uses the application object from
 * MyApplication.getInstance() as its context.
 */
public class ActivityNavigator {

    /**
     * Builds the Intent directly because it needs two flags together. NEW_TASK is required because
     * the application object, not an Activity, does the launching. CLEAR_TOP finishes any
     * activities stacked above an existing MainActivity in that task, so the user doesn't land on
     * top of old screens.
     */
    public static void openMain(){
        Intent intent = new Intent(MyApplication.getInstance(), MainActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);

        MyApplication.getInstance().startActivity(intent);
    }

    /**
     * Takes no arguments, so the offline screen opens with no extras.
     */
    public static void openAppOffline(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AppOfflineActivity.class);
    }

    public static void openHomeOrLogin(){
        // With a valid session the user goes straight to MainActivity. Any other case goes through
        // openLoginFlow, which wipes UserDataStore first, so stored user data is kept only on the
        // signed-in branch.
        if(LoginHelper.hasValidSession()){
            openMain();
        }else{
            openLoginFlow();
        }
    }

    public static void openLoginFlow(){
        // Passing true keeps the SIM route available, so the choice between code login and the
        // auth transition rests entirely on LoginHelper.canLoginWithSim inside openAuthOrLogin.
        openAuthOrLogin(true);
    }

    public static void openLaunch(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                LaunchActivity.class);
    }

    public static void openAccountLogOff(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AccountLogOffActivity.class);
    }

    public static void openAccountLogOffCode(String mobile , String areaCode , String codeThird){
        // The three strings are passed on in the order mobile, areaCode, codeThird. The same trio,
        // in the same order, is used by the phone code login, find-phone and reset-phone code
        // screens below.
        IntentUtils.startActivityWithThreeExtras(MyApplication.getInstance(), AccountLogOffCodeActivity.class , mobile , areaCode , codeThird);
    }

    public static void openAccountLogOffSuccess(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AccountLogOffSuccessActivity.class);
    }

    public static void openAuthOrLogin(boolean simStatusReady){
        // Clearing comes before either branch, so whichever login screen opens starts with no
        // stored user data.
        UserDataStore.clear();
        // Because of short-circuit evaluation, canLoginWithSim is not called at all when
        // simStatusReady is false. Example: openLoginFlow passes true; if canLoginWithSim then
        // returns false, the condition is true and CodeLoginActivity opens. Only true for both
        // leads to AuthTransitionActivity.
        if (!simStatusReady || !LoginHelper.canLoginWithSim(MyApplication.getInstance())) {
            openCodeLogin();
        } else {
            openAuthTransition();
        }
    }

    public static void openCodeLogin(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                CodeLoginActivity.class);
    }

    // clears the stored user data and starts code login as a fresh task
    public static void restartToCodeLogin(){
        UserDataStore.clear();
        // A ContextWrapper is enough because startActivity is defined on Context. Since this is
        // the application and not an Activity, NEW_TASK must be set below.
        ContextWrapper context = MyApplication.getInstance();
        Intent intent = new Intent(context, CodeLoginActivity.class);
        // setFlags replaces any flags already on the Intent instead of adding to them. NEW_TASK
        // together with CLEAR_TASK makes the system finish every activity in the target task
        // before CodeLoginActivity starts, so Back can't return to screens of the previous
        // session.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void openAuthTransition(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AuthTransitionActivity.class);
    }

    public static void openPasswordLogin(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                PasswordLoginActivity.class);
    }

    public static void openResetPassword(String token){
        // The token is the only extra, given as is. openResetPasswordInLogin passes a token the
        // same way to a different screen.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                ResetPasswordActivity.class , token);
    }

    public static void openLanguageSetting(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                LanguageSettingActivity.class);
    }

    public static void openWebView(String mall_url, String s, ShareModel shareModel) {
        // The web helpers below end here: openWebViewWithUrl and openWebViewWithTitle pass a null
        // ShareModel, and they pass their title as the second string. A non-null shareModel
        // therefore comes only from direct callers of this method.
        IntentUtils.startActivityWithThreeExtras(MyApplication.getInstance(),
                WebViewActivity.class , mall_url , s , shareModel);
    }

    public static void openResetPasswordSuccess(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                ResetPasswordSuccessActivity.class);
    }

    public static void openDownFile(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                DownFileActivity.class);
    }

    public static void openMultiDownload(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                MultiDownloadActivity.class);
    }

    public static void openMultiTask(){
        // Starts the same MultiDownloadActivity as openMultiDownload, also with no extras, so both
        // methods open an identical screen.
        IntentUtils.startActivity(MyApplication.getInstance(),
                MultiDownloadActivity.class);
    }

    public static void openStandardPlayer(){
        // None of the player launchers here (standard, plain, normal, cover, window, audio
        // notification) pass extras. Each only picks which player activity opens.
        IntentUtils.startActivity(MyApplication.getInstance(),
                StandardPlayerActivity.class);
    }

    public static void openPlayer(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                PlayerActivity.class);
    }

    public static void openNormalPlayer(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                NormalPlayerActivity.class);
    }

    public static void openCoverPlayer(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                CoverPlayerActivity.class);
    }

    public static void openWindowPlayer(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                WindowPlayerActivity.class);
    }

    public static void openAudioNotification(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AudioNotificationActivity.class);
    }

    //phone bind
    public static void openBindPhoneWithAccount(String mobile){
        // Pure delegate: mobile is forwarded unchanged and becomes the single extra of
        // BindPhoneActivity through openBindPhone.
        openBindPhone(mobile);
    }

    public static void openBindPhone(String s) {
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                BindPhoneActivity.class , s );
    }

    public static void openBindPhoneCode(String mobile , String areaCode , String codeThird , String areaName) {
        // Four strings are forwarded in the order mobile, areaCode, codeThird, areaName. This is
        // one more than the login and reset code screens, which take no areaName.
        IntentUtils.startActivityWithFourExtras(MyApplication.getInstance(),
                BindPhoneCodeActivity.class , mobile , areaCode , codeThird , areaName);
    }

    //email bind
    public static void openBindArea(){
        // Starts BindAreaActivity with no extras, unlike openBindEmail just below, which passes
        // one string.
        IntentUtils.startActivity(MyApplication.getInstance(),
                BindAreaActivity.class);
    }

    public static void openBindEmail(String s) {
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                BindEmailActivity.class , s);
    }

    public static void openBindEmailCode(String mobile , String countryCode , String countryName) {
        // Forwards mobile, countryCode and countryName in that order, under the parameter names as
        // written, to the email bind code screen.
        IntentUtils.startActivityWithThreeExtras(MyApplication.getInstance(),
                BindEmailCodeActivity.class , mobile, countryCode , countryName);
    }

    public static void openPhoneCodeLogin(String mobile , String areaCode , String codeThird){
        // Same argument order as openFindPhoneCode and openResetPhonePasswordCode: mobile,
        // areaCode, codeThird.
        IntentUtils.startActivityWithThreeExtras(MyApplication.getInstance(), PhoneCodeLoginActivity.class , mobile , areaCode , codeThird);
    }

    public static void openFindPhonePasswordDefault(){
        // Delegates with no change, so it opens the same FindPhonePasswordActivity, without
        // extras, as openFindPhonePassword.
        openFindPhonePassword();
    }

    public static void openFindPhonePassword(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                FindPhonePasswordActivity.class);
    }

    public static void openFindPhoneCode(String mobile , String areaCode , String codeThird){
        IntentUtils.startActivityWithThreeExtras(MyApplication.getInstance(), FindPhoneCodeActivity.class , mobile , areaCode , codeThird);
    }

    public static void openExternalUrl(String url){

        // The raw url is first rewritten by WebViewActivity.buildTypeUri. The returned string, not
        // the argument, is what gets parsed and opened.
        String uri = WebViewActivity.buildTypeUri(url);

        // ACTION_VIEW with no target class lets the system pick any installed handler for the Uri.
        // If none exists, startActivity throws ActivityNotFoundException, and this method doesn't
        // catch it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK is needed because the application context, not an Activity, performs the
        // launch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    public static void openEmailCodeLogin(String email , String codeThird){
        // Passes email then codeThird. The email-based screens take these two values, while the
        // phone-based ones add an area code.
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(), EmailCodeLoginActivity.class , email , codeThird);
    }

    public static void openFindEmailPassword(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                FindEmailPasswordActivity.class);
    }

    public static void openFindEmailCode(String emlStr , String codeThird){
        // Same two-value shape as openEmailCodeLogin: the email string first, then codeThird.
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(), FindEmailCodeActivity.class , emlStr , codeThird);
    }


    public static void openResetPasswordTransit(){
        // Opens the transit screen bare. The region-based choice between phone and email reset is
        // made by openResetPasswordByRegion instead.
        IntentUtils.startActivity(MyApplication.getInstance(),
                ResetPasswordTransitActivity.class);
    }

    public static void openResetPasswordByRegion(){
        // RegionUtil decides the channel: phone reset inside the Greater China region, email reset
        // everywhere else. Both branches pass true for isFromLogin, while other callers can pick
        // either value through the methods below.
        if (RegionUtil.isGreaterChinaRegion()){
            openResetPhonePassword(true);
        } else {
            openResetEmailPassword(true);
        }
    }

    public static void openResetPhonePassword(boolean isFromLogin){
        // The boolean is the only extra. It arrives as true from openResetPasswordByRegion and as
        // the caller's choice otherwise.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                ResetPhonePasswordActivity.class , isFromLogin);
    }

    public static void openResetPhonePasswordCode(String mobile , String areaCode , String codeThird){
        IntentUtils.startActivityWithThreeExtras(MyApplication.getInstance(), ResetPhonePasswordCodeActivity.class , mobile , areaCode , codeThird);
    }

    public static void openResetEmailPassword(boolean isFromLogin){
        // Email counterpart of openResetPhonePassword, with the same single boolean extra.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                ResetEmailPasswordActivity.class, isFromLogin);
    }

    public static void openResetEmailPasswordCode(String mobile , String codeThird){
        // The parameter is named mobile but holds whatever identifier the caller has, and is
        // forwarded first, ahead of codeThird.
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(), ResetEmailPasswordCodeActivity.class , mobile , codeThird);
    }

    public static void openResetPasswordInLogin(String token){
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                ResetPasswordInLoginActivity.class , token);
    }

    public static void openAccountAppeal(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AccountAppealActivity.class);
    }

    public static void openAccountBinding(){
        // Two classes share the simple name AccountBindingActivity. The imported one serves the
        // Greater China region. The one in the overseas package serves every other region; it is
        // written fully qualified because the short name is already taken by the import.
        if (RegionUtil.isGreaterChinaRegion()){
            IntentUtils.startActivity(MyApplication.getInstance(), AccountBindingActivity.class);
        } else {
            IntentUtils.startActivity(MyApplication.getInstance(), com.quarovan.instory.overseas.mine.account.AccountBindingActivity.class);
        }
    }

    public static void openBindAccountPhone(boolean currentBind){
        // currentBind is the only extra. The code-entry step after it passes the same flag first,
        // ahead of the phone data.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                BindAccountPhoneActivity.class, currentBind);
    }

    public static void openBindAccountPhoneCode(boolean currentBind, String mobile , String areaCode , String codeThird){
        // currentBind goes first, then mobile, areaCode and codeThird, so four extras reach the
        // phone code screen.
        IntentUtils.startActivityWithFourExtras(MyApplication.getInstance(), BindAccountPhoneCodeActivity.class ,
                currentBind ,mobile , areaCode , codeThird);
    }

    public static void openBindAccountEmail(boolean currentBind){
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                BindAccountEmailActivity.class, currentBind);
    }

    public static void openBindAccountEmailCode(boolean currentBind, String mobile , String codeThird){
        // Email version of the bind code screen: currentBind, then mobile, then codeThird, which
        // is one value fewer than the phone version because there is no area code.
        IntentUtils.startActivityWithThreeExtras(MyApplication.getInstance(), BindAccountEmailCodeActivity.class ,
                currentBind, mobile , codeThird);
    }
    public static void openWebViewWithUrl(String url){
        // Shortest web entry: the title becomes null here, and openWebViewWithTitle then adds a
        // null ShareModel, so WebViewActivity receives only the url as a non-null value.
        openWebViewWithTitle(url , null);
    }

    public static void openWebNoTitle(String url){
        // Uses a separate activity class, not WebViewActivity, and passes only the url, with no
        // title or share data.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                WebNoTitleActivity.class , url);
    }

    public static void openWebViewWithTitle(String url, String title){
        // Middle link of the web chain; it fixes the ShareModel to null and leaves url and title
        // as given.
        openWebView(url, title , null);
    }

    // opens the reprint page in the language currently set for the app
    public static void openReprint(){
        // The url is built by plain concatenation, so getBaseUrl must end with a path separator.
        // With a language code of en it becomes the base followed by reprint?i18n=en. The title is
        // a single space, not null.
        openWebViewWithTitle(UserDataStore.getBaseUrl() + "reprint?i18n=" + LanguageHelper.getLanguageCode(), " ");
    }

    public static void openAuthentication(String url) {
        // The url is forwarded as the single extra to the log-off authentication screen.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                AuthenticationActivity.class , url);
    }

    public static void startSelectRegion(Activity activity){
        // Launches from the given activity with request code 17, so that activity's
        // onActivityResult must test for 17 to read the chosen region. The same number is also
        // used by startEditRank and startSelectAwardsFirst.
        IntentUtils.startActivityForResult(activity,
                SelectRegionActivity.class, 17);
    }

    public static void openSimpleVideoDetail(String id , String title , String imgShareUrl) {
        // Passes id, title and imgShareUrl in that order. All three are strings, so a swap would
        // not be caught at compile time.
        IntentUtils.startActivityWithThreeExtras(MyApplication.getInstance(),
                SimpleVideoDetailActivity.class , id , title , imgShareUrl);
    }

    public static void openAccountSecurity(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AccountSecurityActivity.class);
    }

    public static void openAppSettings(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AppSettingsActivity.class);
    }

    public static void openDataStatistics(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                DataStatisticsActivity.class);
    }

    public static void openAudioPlayer(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AudioPlayerActivity.class);
    }

    public static void openAppAgreement(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AppAgreementActivity.class);
    }

    public static void openPrivacySettings(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                PrivacySettingsActivity.class);
    }

    public static void openPdfRead(ShareModel shareModel) {
        // The ShareModel is the only extra. Here it goes to PdfReadActivity, while openWebView
        // carries one as its third value.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                PdfReadActivity.class , shareModel);
    }

    public static void openAvHistoryList(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AVHistoryListActivity.class);
    }

    public static void openAboutUs(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AboutUsActivity.class);
    }

    public static void openCustomerService(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                CustomerServiceActivity.class);
    }

    public static void openAppGuideList(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                AppGuideListActivity.class);
    }

    public static void openIssueDetail(long issueId , String title){
        // issueId travels as a long next to the title. openAppGuideList and openCustomerService
        // above open their lists without any id.
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(),
                IssueDetailActivity.class , issueId , title);
    }

    public static void openNotePreview(long noteId ) {
        // Read-only preview keyed only by the long note id. Editing goes through openNoteEditor or
        // openNoteEditorWithId.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                NotePreviewActivity.class , noteId);
    }

    public static void openNoteEditor(){
        // Opens the editor with no extras. openNoteEditorWithId targets the same activity but adds
        // a note id and a date string.
        IntentUtils.startActivity(MyApplication.getInstance(),
                NoteEditorActivity.class);
    }

    public static void openNoteEditorWithId(long noteId , String yearMonthDay) {
        // noteId goes first and the yearMonthDay string second, to the same NoteEditorActivity
        // that openNoteEditor opens bare.
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(),
                NoteEditorActivity.class , noteId , yearMonthDay);
    }

    public static void openNoteManage(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                NoteManageActivity.class);
    }

    public static void openArticlePreview(String pid){
        // Both article preview methods open ArticlePreviewActivity. This one passes only pid, and
        // the one below adds a title as the second extra.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), ArticlePreviewActivity.class , pid);
    }

    public static void openArticlePreviewWithTitle(String pid , String title){
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(), ArticlePreviewActivity.class , pid , title);
    }

    public static void openWebPay(String payUrl , String httpUrl){
        // Built directly with keys param1 for the pay url and param2 for the http url. CLEAR_TOP
        // finishes any activities stacked above an existing WebPayActivity in the task, and
        // NEW_TASK is needed for the application-context launch.
        Intent intent = new Intent(MyApplication.getInstance(), WebPayActivity.class);
        intent.putExtra("param1" , payUrl);
        intent.putExtra("param2" , httpUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    public static void openStripePay(String paySecret , String httpUrl){
        // Stripe route: the pay secret goes first and the http url second, through IntentUtils
        // rather than hand-set keys.
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(), StripePayActivity.class , paySecret , httpUrl);
    }

    public static void openImpressManagement(String url){
        // Overload with a url extra. The no-argument version below opens the same
        // ImpressManagementActivity with nothing attached.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), ImpressManagementActivity.class , url);
    }

    public static void openImpressManagement(){
        IntentUtils.startActivity(MyApplication.getInstance(), ImpressManagementActivity.class);
    }

    public static void openMain(Activity activity , boolean needFinish){
        // Unlike the no-argument openMain, this launches from the caller with request code 1 and
        // adds no flags. When needFinish is true, the caller is finished right after the launch
        // and leaves the back stack.
        IntentUtils.startActivityForResult(activity, MainActivity.class, 1);
        if (needFinish) activity.finish();
    }

    public static void finishActivity(Activity activity){
        // Finishes whatever activity is passed in. Nothing here checks for null, so a null
        // activity throws NullPointerException.
        activity.finish();
    }

    public static void openEditUserData(){
        IntentUtils.startActivity(MyApplication.getInstance(), EditUserDataActivity.class);
    }

    public static void openMyPicture(){
        IntentUtils.startActivity(MyApplication.getInstance(), MyPictureActivity.class);
    }

    public static void startEditRank(Activity activity , String ranks){
        // Request code 17 with the current ranks string as the only extra. The caller's
        // onActivityResult tells this result apart by that code.
        IntentUtils.startActivityForResultWithExtra(activity
                , EidtRankActivity.class , 17 , ranks);
    }

    public static void startEditName(Activity activity , String name){
        // Request code 18 with the current name as the only extra.
        IntentUtils.startActivityForResultWithExtra(activity
                , EidtNameActivity.class , 18 , name);
    }

    public static void startSelectCompany(Activity activity  , boolean isFromEdit , boolean isCustom){
        // Request code 19 with two booleans, isFromEdit then isCustom. startIdaSelectCompany uses
        // the same pair with code 20 and a different activity.
        IntentUtils.startActivityForResultWithTwoExtras(activity, SelectComPanyActivity.class,
                19 , isFromEdit , isCustom);
    }

    public static void startIdaSelectCompany(Activity activity , boolean isFromEdit , boolean isCustom){
        // IDA version of the company picker, with request code 20, so a caller that opens both
        // pickers receives different codes back.
        IntentUtils.startActivityForResultWithTwoExtras(activity, IDASelectComPanyActivity.class,
                20 , isFromEdit , isCustom);
    }

    public static void openContactWay(){
        IntentUtils.startActivity(MyApplication.getInstance(), ContactWayActivity.class);
    }

    public static void openOccupation(){
        IntentUtils.startActivity(MyApplication.getInstance(), OccupationActivity.class);
    }

    public static void openBadge(){
        IntentUtils.startActivity(MyApplication.getInstance(), BadgeActivity.class);
    }

    public static void openCertification(){
        IntentUtils.startActivity(MyApplication.getInstance(), CertificationActivity.class);
    }

    public static void openCertificationSuccess(){
        IntentUtils.startActivity(MyApplication.getInstance(), CertificationSuccessActivity.class);
    }

    public static void openCertificationFail(){
        IntentUtils.startActivity(MyApplication.getInstance(), CertificationFailActivity.class);
    }

    public static void openCertificationPart2(String userName , String idcard , int documentStyle , String cardPic) {
        // Four extras in the order userName, idcard, documentStyle, cardPic. documentStyle is the
        // only int among them.
        IntentUtils.startActivityWithFourExtras(MyApplication.getInstance(), CertificationPart2Activity.class,
                userName , idcard , documentStyle , cardPic);
    }

    public static void openLecturerPdf(){
        IntentUtils.startActivity(MyApplication.getInstance(), LecturerPdfActivity.class);
    }

    public static void openMyAudioList(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                MyAudioListActivity.class);
    }

    public static void openAudioEdit(AgentAudioModel editModel){
        // The AgentAudioModel is passed whole as the single extra to the audio edit screen.
        // openAudioSimplePlay does the same for playback.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                AudioEditActivity.class , editModel);
    }

    public static void openPosterList(){
        IntentUtils.startActivity(MyApplication.getInstance(),
                PosterListActivity.class);
    }


    public static void openAudioRecorderDefault() {
        // Fixes the recorder type at 0. openAudioRecorderAlt fixes it at 1.
        openAudioRecorder(0);
    }

    public static void openAudioRecorderAlt(){
        openAudioRecorder(1);
    }

    public static void openAudioRecorder(int type){
        // Any int reaches the recorder unchanged as the only extra, and the two fixed-type helpers
        // above just choose 0 or 1 for the caller.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                AudioRecorderActivity.class , type);
    }

    public static void openAudioSimplePlay(AgentAudioModel simpleModel){
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(),
                AudioSimplePlayActivity.class , simpleModel);
    }

    public static void openAlbumDetailWithIndex(long albumId, int tab){
        // albumId and tab are both forwarded. openAlbumDetail opens the same AlbumDetailActivity
        // with only the album id.
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(), AlbumDetailActivity.class , albumId , tab);
    }

    public static void openAudioAlbum(){
        IntentUtils.startActivity(MyApplication.getInstance(), AudioAlbumActivity.class);
    }


    public static void openAudioAlbumWithParam(String islecture){
        // Same AudioAlbumActivity as openAudioAlbum, but with the islecture string as an extra.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), AudioAlbumActivity.class , islecture);
    }


    public static void openAudioAlbumPlayer(Activity activity){
        // The launch runs on the application context, while the animation is set on the caller
        // activity passed in.
        IntentUtils.startActivity(MyApplication.getInstance(), AudioAlbumPlayerActivity.class);
        // overridePendingTransition takes effect only when called right after the start, so this
        // order must be kept for the custom enter and stay animations to play.
        activity.overridePendingTransition(R.anim.activity_enter, R.anim.activity_stay);
    }

    public static void openMyTicketList(){
        IntentUtils.startActivity(MyApplication.getInstance(), MyTicketListActivity.class);
    }

    public static void openAlbumDetail(long albumId){
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), AlbumDetailActivity.class , albumId);
    }

    public static void openHomePageWeb(){
        IntentUtils.startActivity(MyApplication.getInstance(), HomePageWebActivity.class);
    }

    public static void openWmWebView(){
        IntentUtils.startActivity(MyApplication.getInstance(), WmWebViewActivity.class);
    }

    public static void openWmWebViewWithUrl(String settingUrl) {
        // Overload of openWmWebView that adds a url. Without it, WmWebViewActivity opens with no
        // extras.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), WmWebViewActivity.class , settingUrl);
    }

    public static void openHomePageWebWithUrl(String settingUrl){
        // Adds the url to the same HomePageWebActivity that openHomePageWeb opens bare.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), HomePageWebActivity.class , settingUrl);
    }

    public static void openHomeShare(){
        IntentUtils.startActivity(MyApplication.getInstance(), HomeShareActivity.class);
    }

    public static void openHomePagePreview(){
        IntentUtils.startActivity(MyApplication.getInstance(), HomePagePreviewActivity.class);
    }

    public static void openHomePagePreview(String param){
        // Overload that passes one string. The no-argument version above opens the same preview
        // screen without it.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), HomePagePreviewActivity.class , param);
    }

    public static void openHomePageHonor(){
        IntentUtils.startActivity(MyApplication.getInstance(), HomePageHonorActivity.class);
    }

    public static void openHonorPicList(){
        IntentUtils.startActivity(MyApplication.getInstance(), HonorPicListActivity.class);
    }

    public static void openVipAvatarList(){
        IntentUtils.startActivity(MyApplication.getInstance(), VipAvatarListActivity.class);
    }

    public static void openHonorPicDetail(int id){
        // The id goes with a fixed second extra of 1. openVipAvatarDetail uses the same shape with
        // 2, so the two detail screens always receive different constants.
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(), HonorPicDetailActivity.class , id , 1);
    }

    public static void openVipAvatarDetail(int id){
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(), VipAvatarDetailActivity.class , id ,2);
    }


    public static void openAcdSee(List<PictureModel.ListEntity> imgList, int i) {
        // The list is cast to Serializable so it can go as an extra. If the List's concrete class
        // doesn't implement Serializable, the cast throws ClassCastException. The index i is
        // forwarded as the second value.
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(), ACDSeeActivity.class , (Serializable)imgList, i);
    }

    public static void openMessageCenter(){
        IntentUtils.startActivity(MyApplication.getInstance(), MessageCenterActivity.class);
    }

    public static void openPosterFromQuotation(HomeQuotationsModel dataModel) {
        // Copies five fields from the quotation into a fresh PosterListModel and opens
        // PosterCommonActivity. This is the same screen openPosterCommon opens with a ready-made
        // model.
        PosterListModel posterModel = new PosterListModel();
        // contentId arrives as a String and is parsed with Integer.parseInt, so "42" becomes 42. A
        // null, empty or non-numeric value such as "4x" throws NumberFormatException, and no
        // screen starts.
        posterModel.setContentId(Integer.parseInt(dataModel.getContentId()));
        posterModel.setContentSource(dataModel.getContentSource());
        posterModel.setContent(dataModel.getContent());
        posterModel.setImg(dataModel.getImg());
        // imgId is parsed the same way after the other setters have run, so a bad imgId still
        // aborts the launch with NumberFormatException.
        posterModel.setImgId(Integer.parseInt(dataModel.getImgId()));
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), PosterCommonActivity.class , posterModel);
    }

    public static void openPosterCommon(PosterListModel checkModel){
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), PosterCommonActivity.class , checkModel);
    }


    public static void openOrderDetail(int orderId) {
        // The int order id is the only extra. openCiaPage passes an int under the same name to a
        // different screen.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), OrderDetailActivity.class , orderId);
    }

    public static void openMyOrderList(){
        IntentUtils.startActivity(MyApplication.getInstance(), MyOrderListActivity.class);
    }

    public static void openCiaPage(int orderId){
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), CIAPageActivity.class , orderId);
    }

    public static <T extends Serializable> void openOpenFunctionWithData(String fromValue , T params){
        // The bound T extends Serializable lets any serializable object go as the second extra,
        // after fromValue. openOpenFunction below passes only a template id string.
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(), OpenFunctionActivity.class, fromValue,params);
    }

    public static void openOpenFunction(String myPictureTemplateIds){
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), OpenFunctionActivity.class, myPictureTemplateIds);
    }

    public static void openIdaApplyTime(){
        IntentUtils.startActivity(MyApplication.getInstance(), IDAApplyTimeActivity.class);
    }

    public static void openIdaApplicationCenter() {
        IntentUtils.startActivity(MyApplication.getInstance(), IDAApplicationCenterActivity.class);
    }

    public static void openIdaAwards(PageJumpBean awardsBean) {
        // PageJumpBean is the only extra. openIdaInformation passes the same bean type to the
        // information screen.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), IDAAwardsActivity.class , awardsBean);
    }

    public static void openIdaPayResult(int status) {
        // The int status is forwarded unchanged. This method does not check or limit the value.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), IDAPayResultActivity.class , status);
    }

    public static void openIdaWebPay(String payUrl,String url) {
        // Goes through IntentUtils with payUrl then url to WebPayAcitivity. openWebPay instead
        // sets keys and flags by hand for WebPayActivity.
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(), WebPayAcitivity.class , payUrl,url);
    }

    public static void openIdaSelectPay(PayInfoBean payInfoBean) {
        // PayInfoBean is passed whole as the only extra to the pay selection screen.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), IDASelectPayActivity.class , payInfoBean);
    }

    public static void openIdaInformation(PageJumpBean informationBean){
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), IDAInfomationActivity.class , informationBean);
    }

    public static void openIdaApplyCountDown(){
        IntentUtils.startActivity(MyApplication.getInstance(), IDApplyCountDownActivity.class);
    }

    public static void openIdaApplyWeb(String url){
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), IDAApplyWebActivity.class , url);
    }

    public static void openIdaSubmit(boolean idaIsTicket){
        // The boolean idaIsTicket is the only extra to the submit screen.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), IDASubmitActivity.class , idaIsTicket);
    }

    public static void openIdaQuestionnaire(String fillUrl){
        // The fill url is the only extra to the questionnaire screen.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), IDAQuestionnaireActivity.class , fillUrl);
    }

    public static void openIdaSearchResult(String keyword , List<BothPrizeListModel> prizeList){
        // Built by hand like openWebPay and openBigImageView: keyword under param1 and the prize
        // list under param2, with CLEAR_TOP and NEW_TASK.
        Intent intent = new Intent(MyApplication.getInstance(), IDASearchResultActivity.class);
        intent.putExtra("param1" , keyword);
        // The cast throws ClassCastException if the list's concrete class doesn't implement
        // Serializable.
        intent.putExtra("param2" , (Serializable)prizeList);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    public static void openVideoDetail(long videoId){
        // The video id travels as a long. The list screen below takes either nothing or a string.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), VideoDetailActivity.class , videoId);
    }

    public static void openVideoList(){
        IntentUtils.startActivity(MyApplication.getInstance(), VideoListActivity.class);
    }

    public static void openVideoListWithParam(String param){
        // Same VideoListActivity as openVideoList, plus one string extra.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), VideoListActivity.class , param);
    }

    public static void openPosterSignInShare(){
        IntentUtils.startActivity(MyApplication.getInstance(), PosterSignInShareActivity.class);
    }

    public static void openQuarterly(){
        IntentUtils.startActivity(MyApplication.getInstance(), QuarterlyActivity.class);
    }

    public static void openBigImageView(String url){

        // The image url goes under key param1, and the same CLEAR_TOP and NEW_TASK pair as
        // openWebPay is applied.
        Intent intent = new Intent(MyApplication.getInstance(), BigImageViewActivity.class);
        intent.putExtra("param1" , url);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        MyApplication.getInstance().startActivity(intent);
    }

    public static void openClueBrowseHistory(ClueListModel.RowsBean item) {
        // The clue row is passed whole. openClueVisitor passes the same row type plus an int type.
        IntentUtils.startActivityWithExtra(MyApplication.getInstance(), ClueBrowsHistoryActivity.class , item);
    }

    public static void openClueVisitor(ClueListModel.RowsBean item, int type) {
        // item first, then the int type, both to ClueVisitorActivity.
        IntentUtils.startActivityWithTwoExtras(MyApplication.getInstance(), ClueVisitorActivity.class , item , type);
    }

    public static void startSelectIdType(Activity activity , int idType){
        // The caller activity is the context, so no NEW_TASK is needed. The current id type goes
        // under param1, and the result returns with request code 24.
        Intent intent = new Intent(activity , IDASelectIdTypeActivity.class);
        intent.putExtra("param1" , idType);
        activity.startActivityForResult(intent, 24);
    }
    public static void startSelectCountryCode(Activity activity , String code){
        // Same screen and extra as startSelectCountryCodeAlt, and only the request code differs:
        // 25 here, 32 there. This lets onActivityResult tell which field the chosen code belongs
        // to.
        Intent intent = new Intent(activity , IDASelectCountryCodeActivity.class);
        intent.putExtra("param1" , code);
        activity.startActivityForResult(intent, 25);
    }

    public static void startSelectCountryCodeAlt(Activity activity, String code) {
        // Request code 32, otherwise identical to startSelectCountryCode.
        Intent intent = new Intent(activity , IDASelectCountryCodeActivity.class);
        intent.putExtra("param1" , code);
        activity.startActivityForResult(intent, 32);
    }

    public static void startSelectAreaFirst(Activity activity, AreaBean selectedArea){
        // The previously selected AreaBean goes under param1, and the result returns with code 22.
        // startSelectAreaSecond uses 23 for the same screen.
        Intent intent = new Intent(activity , IDASelectAreaActivity.class);
        intent.putExtra("param1" , selectedArea);
        activity.startActivityForResult(intent, 22);
    }

    public static void startSelectAreaSecond(Activity activity, AreaBean selectedArea) {
        // Request code 23, otherwise the same as startSelectAreaFirst.
        Intent intent = new Intent(activity , IDASelectAreaActivity.class);
        intent.putExtra("param1" , selectedArea);
        activity.startActivityForResult(intent, 23);
    }

    public static void startSelectAwardsFirst(Activity activity,List<AwardsCriteriaModel> dataList , int maxSelect , int checkId){
        // Three extras: the criteria list under param1, maxSelect under param2 and checkId under
        // param3. This method uses request code 17, and startSelectAwardsSecond uses 18 for the
        // same screen.
        Intent intent = new Intent(activity , IDASelectAwardsActivity.class);
        intent.putExtra("param1" , (Serializable)dataList);
        intent.putExtra("param2" , maxSelect);
        intent.putExtra("param3" , checkId);
        activity.startActivityForResult(intent, 17);
    }
    public static void startSelectAwardsSecond(Activity activity,List<AwardsCriteriaModel> dataList , int maxSelect , int checkId){
        // Same extras and screen as startSelectAwardsFirst, with request code 18. The list cast
        // throws ClassCastException if the list isn't Serializable.
        Intent intent = new Intent(activity , IDASelectAwardsActivity.class);
        intent.putExtra("param1" , (Serializable)dataList);
        intent.putExtra("param2" , maxSelect);
        intent.putExtra("param3" , checkId);
        activity.startActivityForResult(intent, 18);
    }

    public static void startSelectStaff(Activity activity, IDAAwardsInfoModel awardsInfoModel) {
        // The awards info model goes under param1, and the result returns with request code 273.
        Intent intent = new Intent(activity , IDASelectStaffActivity.class);
        intent.putExtra("param1" , awardsInfoModel);
        activity.startActivityForResult(intent, 273);
    }

    public static void startIDAHaifPicture(Activity activity,String url) {
        // The url goes under param1, and the result returns with request code 21.
        Intent intent = new Intent(activity , IDAHaifPictureActivity.class);
        intent.putExtra("param1" , url);
        activity.startActivityForResult(intent, 21);
    }
}
