/*
 * Declares the app's calls to its agent back end as a Retrofit interface, grouped into login,
 * account, business card, learning, creation, home, settings, messages, award applications,
 * payment, tickets and statistics. Each method binds one relative POST path (one uses GET) to a
 * request body and to a response decoded into ApiResponse around a typed model. Almost every body
 * is a HashMap whose keys the compiler never checks, so field names must match what the server
 * expects. The interface holds no state, and a call does nothing until its returned io.reactivex
 * Observable is subscribed to.
 */
package com.quarovan.instory.app.network.api;

import com.quarovan.instory.app.repository.bean.HomeConfigBean;
import com.quarovan.instory.app.repository.model.AVCategoryModel;
import com.quarovan.instory.app.repository.model.AVDetailModel;
import com.quarovan.instory.app.repository.model.AVListModel;
import com.quarovan.instory.app.repository.model.AccountModel;
import com.quarovan.instory.app.repository.model.AdvertModel;
import com.quarovan.instory.app.repository.model.AppealModel;
import com.quarovan.instory.app.repository.model.ApplyTimeModel;
import com.quarovan.instory.app.repository.model.AudioModel;
import com.quarovan.instory.app.repository.model.AwardModel;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.BaseInfoModel;
import com.quarovan.instory.app.repository.model.BothPrizeListModel;
import com.quarovan.instory.app.repository.model.BulletinDataModel;
import com.quarovan.instory.app.repository.model.CIAMemberModel;
import com.quarovan.instory.app.repository.model.CardInfoModel;
import com.quarovan.instory.app.repository.model.ClueListModel;
import com.quarovan.instory.app.repository.model.ClueStatisticsModel;
import com.quarovan.instory.app.repository.model.CommentModel;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.app.repository.model.DeleteModel;
import com.quarovan.instory.app.repository.model.FirstScreenModel;
import com.quarovan.instory.app.repository.model.FooterPageModel;
import com.quarovan.instory.app.repository.model.HomeMeetingRespModel;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.instory.app.repository.model.HomeShareDataModel;
import com.quarovan.instory.app.repository.model.HonorPicDetailModel;
import com.quarovan.instory.app.repository.model.HonorPicModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.IDAExpectLifeMemberModel;
import com.quarovan.instory.app.repository.model.IDAPayInfoModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.InstructionModel;
import com.quarovan.instory.app.repository.model.InvoiceModel;
import com.quarovan.instory.app.repository.model.IssueModel;
import com.quarovan.instory.app.repository.model.LecturePdfModel;
import com.quarovan.instory.app.repository.model.LoginModel;
import com.quarovan.instory.app.repository.model.MessageListModel;
import com.quarovan.instory.app.repository.model.NewBulletinModel;
import com.quarovan.instory.app.repository.model.NoteModel;
import com.quarovan.instory.app.repository.model.NotePreviewModel;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.app.repository.model.OrderModel;
import com.quarovan.instory.app.repository.model.PaymentInfoModel;
import com.quarovan.instory.app.repository.model.PictureModel;
import com.quarovan.instory.app.repository.model.PosterListModel;
import com.quarovan.instory.app.repository.model.PosterSignModel;
import com.quarovan.instory.app.repository.model.ProvinceCityModel;
import com.quarovan.instory.app.repository.model.QuarterlyMpdel;
import com.quarovan.instory.app.repository.model.QuestionnaireModel;
import com.quarovan.instory.app.repository.model.ReasonModel;
import com.quarovan.instory.app.repository.model.RecommendModel;
import com.quarovan.instory.app.repository.model.ReprintModel;
import com.quarovan.instory.app.repository.model.SecondScreenModel;
import com.quarovan.instory.app.repository.model.SettingModel;
import com.quarovan.instory.app.repository.model.ShareInfoModel;
import com.quarovan.instory.app.repository.model.ShareMemberModel;
import com.quarovan.instory.app.repository.model.ShareOpenStatusModel;
import com.quarovan.instory.app.repository.model.TeamMembersModel;
import com.quarovan.instory.app.repository.model.TicketModel;
import com.quarovan.instory.app.repository.model.TicketOrderDetailModel;
import com.quarovan.instory.app.repository.model.TicketOrderModel;
import com.quarovan.instory.app.repository.model.UserInfoModel;
import com.quarovan.instory.app.repository.model.VerifyModel;
import com.quarovan.instory.app.repository.model.VersionModel;
import com.quarovan.instory.app.repository.model.WmLoginModel;
import com.quarovan.library.aria.OssDataModel;
import com.quarovan.library.http.ApiResponse;
import com.quarovan.library.http.EncryptRequest;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Retrofit declaration of the agent back-end endpoints. Relative paths resolve against the base
 * URL of the Retrofit instance that creates this interface. Every call returns an Observable wrapping an
 * ApiResponse, so nothing goes out until the returned stream is subscribed to.
 */
public interface AgentApi {

    //1、登录注册
    @POST("login/mobile/auth")
    Observable<ApiResponse<LoginModel>> mobileAuthLogin(@Body HashMap<String, Object> map);

    /**
     * Every login variant here decodes into the same LoginModel, so a caller can handle the result
     * of any login path in one place and differs only in the map fields it sends.
     */
    @POST("login/sms/code")
    Observable<ApiResponse<LoginModel>> smsCodeLogin(@Body HashMap<String, Object> map);

    @POST("login/email/code")
    Observable<ApiResponse<LoginModel>> emailCodeLogin(@Body HashMap<String, Object> map);

    @POST("login/passwd")
    Observable<ApiResponse<LoginModel>> passwordLogin(@Body HashMap<String, Object> map);

    /**
     * A third-party sign-in goes through oauthLogin, and bindOauthLogin below is a separate
     * endpoint with its own map. Linking an account after an OAuth sign-in therefore takes two
     * separate subscriptions.
     */
    @POST("login/oauth")
    Observable<ApiResponse<LoginModel>> oauthLogin(@Body HashMap<String, Object> map);

    /**
     * ApiResponse is used raw here, so the converter has no payload type to decode into. Callers
     * get no typed data from this call. The method has no parameters, so the request is sent with
     * no body.
     */
    @POST("login/logout")
    Observable<ApiResponse> logout();

    /**
     * Returns LoginModel like the other login calls, so a successful bind can be handled as a
     * completed sign-in by the same code.
     */
    @POST("login/oauth/bind")
    Observable<ApiResponse<LoginModel>> bindOauthLogin(@Body HashMap<String, Object> map);

    /**
     * The signature has no parameter at all. Whatever identifies the session being refreshed is
     * not supplied through this method.
     */
    @POST("login/refreshToken")
    Observable<ApiResponse<LoginModel>> refreshToken();

    /**
     * This endpoint sits under the account prefix but is declared with the login calls and returns
     * LoginModel. verifyResetPasswd below uses a different path and is a separate call.
     */
    @POST("account/resetPasswdVerifyInLogin")
    Observable<ApiResponse<LoginModel>> verifyResetPasswdInLogin(@Body HashMap<String, Object> map);

    //2、账号管理
    @POST("account/bindingPage")
    Observable<ApiResponse<AccountModel>> getBindingPage();

    /**
     * Both email calls decode their payload as a plain String rather than a model, so callers read
     * the result directly from the ApiResponse data.
     */
    @POST("account/bind/email")
    Observable<ApiResponse<String>> bindEmail(@Body HashMap<String, Object> map);

    @POST("account/sendCode/email")
    Observable<ApiResponse<String>> sendEmailCode(@Body HashMap<String, Object> map);

    /**
     * Declared with a raw ApiResponse, like several account calls that follow. Callers get no
     * typed data from these calls.
     */
    @POST("account/setup/area")
    Observable<ApiResponse> setupArea(@Body HashMap<String, Object> map);

    @POST("account/bind/oauth")
    Observable<ApiResponse> bindOauth(@Body HashMap<String, Object> map);

    @POST("account/unbind/oauth")
    Observable<ApiResponse> unbindOauth(@Body HashMap<String, Object> map);

    @POST("account/resetPasswd")
    Observable<ApiResponse> resetPasswd(@Body HashMap<String, Object> map);

    /**
     * The in-account password reset check decodes into LoginModel, the same type as the login
     * calls above.
     */
    @POST("account/resetPasswdVerify")
    Observable<ApiResponse<LoginModel>> verifyResetPasswd(@Body HashMap<String, Object> map);

    /**
     * Takes no body and returns a DeleteModel. The map for deleteAccount below is built
     * separately, so any value from this response must be copied into that map by the caller.
     */
    @POST("account/sendDeleteCode")
    Observable<ApiResponse<DeleteModel>> sendDeleteCode();

    @POST("account/deleteAccount")
    Observable<ApiResponse> deleteAccount(@Body HashMap<String, Object> map);

    /**
     * Retrofit turns the boolean path value into text. The request therefore goes to either
     * "account/enablePush/true" or "account/enablePush/false", and no body is sent.
     */
    @POST("account/enablePush/{enabled}")
    Observable<ApiResponse> setPushEnabled(@Path("enabled") boolean enabled);

    /**
     * The flag comes back as an Integer, not a boolean, even though setPushEnabled above sends a
     * boolean. Callers have to map the number to a state themselves.
     */
    @POST("account/getPushFlag")
    Observable<ApiResponse<Integer>> getPushFlag();
    /**
     * The path string is sent exactly as written. Renaming the method is harmless, but editing the
     * path would call a different endpoint.
     */
    @POST("realname/towFactor")
    Observable<ApiResponse<String>> towFactorAuth(@Body HashMap<String, Object> map);

    //3、个人名片
    @POST("agentInfo/homePageEditing")
    Observable<ApiResponse<UserInfoModel>> getHomePageEditing(@Body HashMap<String, Object> map);

    /**
     * These card-editing calls take a raw HashMap, so both keys and values are unchecked and any
     * entries put in the map are serialized into the body.
     */
    @POST("agentInfo/updateName")
    Observable<ApiResponse<Object>> updateName(@Body HashMap map);

    @POST("agentInfo/updateCompany")
    Observable<ApiResponse<Object>> updateCompany(@Body HashMap map);

    @POST("agentInfo/updatePosition")
    Observable<ApiResponse<Object>> updatePosition(@Body HashMap map);

    @POST("agentInfo/updateImg")
    Observable<ApiResponse<Object>> updateImg(@Body HashMap map);

    /**
     * Unlike getHomePageEditing above, which returns UserInfoModel, this endpoint decodes into
     * HomePageInfoModel. The two editing views are not interchangeable.
     */
    @POST("agentInfo/getAgentInfoEditing")
    Observable<ApiResponse<HomePageInfoModel>> getAgentInfoEditing(@Body HashMap map);

    @POST("agentInfo/updateContactInformation")
    Observable<ApiResponse<Object>> updateContactInformation(@Body HashMap map);

    /**
     * No parameters, so the request goes out with no body.
     */
    @POST("agentInfo/guide")
    Observable<ApiResponse<InstructionModel>> getGuide( );

    @POST("agentInfo/queryAgentCardInfo")
    Observable<ApiResponse<CardInfoModel>> queryAgentCardInfo(@Body HashMap<String, Object> map);

    @GET("agentPicture/queryAllEditing")
    Observable<ApiResponse<PictureModel>> queryPictures();

    /**
     * The Integer payload is what the server returns for a saved picture. updatePicture and
     * deletePicture take only maps, so callers put any value they need from it into those maps
     * themselves.
     */
    @POST("agentPicture/save")
    Observable<ApiResponse<Integer>> savePicture(@Body HashMap<String, Object> map);

    @POST("agentPicture/update")
    Observable<ApiResponse> updatePicture(@Body HashMap<String, Object> map);

    @POST("agentPicture/delete")
    Observable<ApiResponse> deletePicture(@Body HashMap<String, Object> map);

    @POST("agentNote/list")
    Observable<ApiResponse<NoteModel>> listNotes(@Body HashMap<String, Object> map);

    /**
     * Decodes a single NoteModel.DataEntity, not the whole NoteModel that listNotes returns, so a
     * saved note can be merged into a loaded list without a reload.
     */
    @POST("agentNote/saveOrUpdate")
    Observable<ApiResponse<NoteModel.DataEntity>> saveOrUpdateNote(@Body HashMap<String, Object> map);

    @POST("agentNote/delete")
    Observable<ApiResponse> deleteNote(@Body HashMap<String, Object> map);

    /**
     * Raw ApiResponse like deleteNote. Callers get no typed data back and must update local note
     * state themselves.
     */
    @POST("agentNote/lighten")
    Observable<ApiResponse> lightenNote(@Body HashMap<String, Object> map);

    @POST("agentNote/preview")
    Observable<ApiResponse<NotePreviewModel>> previewNote(@Body HashMap<String, Object> map);

    @POST("agentNote/syncDynamic")
    Observable<ApiResponse> syncNoteDynamic(@Body HashMap<String, Object> map);

    // 荣誉相关
    @POST("formwork/list")
    Observable<ApiResponse<List<HonorPicModel>>> listHonorPics(@Body HashMap<String, Object> map);

    /**
     * listHonorPics and this query both return lists, of HonorPicModel and HonorPicDetailModel. An
     * empty list is a valid decoded result, so callers should handle zero items.
     */
    @POST("formwork/query")
    Observable<ApiResponse<List<HonorPicDetailModel>>> queryHonorPicDetails(@Body HashMap<String, Object> map);

    @POST("badge/list")
    Observable<ApiResponse<List<AwardModel>>> listAwards(@Body HashMap<String, Object> map);

    /**
     * Takes a raw HashMap, unlike most neighbours that use HashMap<String, Object>. Any map type
     * is accepted at compile time.
     */
    @POST("option/area")
    Observable<ApiResponse<List<OptionModel>>> queryAreaOptions(@Body HashMap map);


    @POST("recommendCopywriting/list")
    Observable<ApiResponse<RecommendModel>> listRecommendCopywriting(@Body HashMap<String, Object> map);

    //4、学习
    @POST("contentAudioAlbum/queryData")
    Observable<ApiResponse<AVListModel>> queryAudioAlbums(@Body HashMap<String, Object> map);

    @POST("contentAudioAlbum/queryAudioAlbumDetail")
    Observable<ApiResponse<AVDetailModel>> queryAudioAlbumDetail(@Body HashMap<String, Object> map);

    /**
     * The audio and video category queries both decode into List<AVCategoryModel>, so one adapter
     * can render either list.
     */
    @POST("contentAudioAlbum/queryCategorys")
    Observable<ApiResponse<List<AVCategoryModel>>> queryAudioAlbumCategories(@Body HashMap<String, Object> map);

    @POST("contentAudioAlbum/onReading")
    Observable<ApiResponse> reportAudioAlbumReading(@Body HashMap<String, Object> map);

    @POST("contentVideo/queryData")
    Observable<ApiResponse<AVListModel>> queryVideos(@Body HashMap<String, Object> map);

    @POST("contentVideo/queryVideoDetail")
    Observable<ApiResponse<AVDetailModel>> queryVideoDetail(@Body HashMap<String, Object> map);

    @POST("contentVideo/queryCategorys")
    Observable<ApiResponse<List<AVCategoryModel>>> queryVideoCategories(@Body HashMap<String, Object> map);

    /**
     * Decoded as Object, so the payload shape is left to the converter and callers must cast or
     * re-read it.
     */
    @POST("contentVideo/queryVideoPlayAuth")
    Observable<ApiResponse<Object>> queryVideoPlayAuth(@Body HashMap<String, Object> map);


    @POST("contentLearningHistory/queryData")
    Observable<ApiResponse<AVListModel>> queryLearningHistory(@Body HashMap<String, Object> map);

    /**
     * Returns ApiResponse<Object>, while reportAudioAlbumReading above returns a raw ApiResponse.
     * The two reporting calls differ in declared payload type.
     */
    @POST("contentLearningHistory/onReading")
    Observable<ApiResponse<Object>> reportLearningReading(@Body HashMap<String, Object> map);

    // 音频
    @POST("agentAudio/save")
    Observable<ApiResponse<Object>> saveAudio(@Body HashMap map);

    /**
     * The audio save, delete and update calls all take raw maps and return ApiResponse<Object>.
     * Only queryAudios gives a typed AudioModel back.
     */
    @POST("agentAudio/delete")
    Observable<ApiResponse<Object>> deleteAudio(@Body HashMap map);

    @POST("agentAudio/update")
    Observable<ApiResponse<Object>> updateAudio(@Body HashMap map);

    /**
     * Although named as a query, this endpoint is a POST with a body map, like almost every read
     * in this interface.
     */
    @POST("agentAudio/queryAllEditing")
    Observable<ApiResponse<AudioModel>> queryAudios(@Body HashMap map);


    //5、创作
    @POST("agentContentVerifyRemark/queryByType")
    Observable<ApiResponse<List<ReasonModel>>> queryVerifyReasons(@Body HashMap<String, Object> map);

    /**
     * The open-screen, daily and share poster calls all decode into PosterSignModel and differ
     * only in path.
     */
    @POST("agentPosterDaily/openScreen")
    Observable<ApiResponse<PosterSignModel>> getOpenScreenPoster(@Body HashMap<String, Object> map);

    @POST("agentPosterDaily/daily")
    Observable<ApiResponse<PosterSignModel>> getDailyPoster(@Body HashMap<String, Object> map);

    @POST("agentPosterDaily/share")
    Observable<ApiResponse<PosterSignModel>> sharePosterDaily(@Body HashMap<String, Object> map);

    /**
     * The list and both refresh calls return List<PosterListModel>, so a refresh result can
     * replace the current list directly.
     */
    @POST("agentPoster/list")
    Observable<ApiResponse<List<PosterListModel>>> listPosters(@Body HashMap map);

    @POST("agentPoster/refreshContent")
    Observable<ApiResponse<List<PosterListModel>>> refreshPosterContent(@Body HashMap map);

    @POST("agentPoster/refreshPic")
    Observable<ApiResponse<List<PosterListModel>>> refreshPosterPic(@Body HashMap map);

    /**
     * Returns a single PosterListModel, not a list like the three poster calls above it.
     */
    @POST("agentPoster/shareAndSave")
    Observable<ApiResponse<PosterListModel>> shareAndSavePoster(@Body HashMap<String, Object> map);

    //6、首页
    @POST("share/queryData")
    Observable<ApiResponse<HomeShareDataModel>> queryShareData();

    @POST("share/queryLastWeek")
    Observable<ApiResponse<BulletinDataModel>> queryLastWeekBulletin();

    @POST("share/query")
    Observable<ApiResponse<ShareInfoModel>> queryShare(@Body HashMap<String, Object> map);

    /**
     * The Observable is cold, so each subscription, including any retry, sends another POST to
     * this recording endpoint.
     */
    @POST("share/onRecord")
    Observable<ApiResponse> recordShare(@Body HashMap<String, Object> map);

    @POST("share/openScreen")
    Observable<ApiResponse<ShareMemberModel>> getShareOpenScreen();

    @POST("share/newBulletin")
    Observable<ApiResponse<NewBulletinModel>> getNewBulletin();

    /**
     * The first-screen, lately-up and footer calls take no body and return different models, so
     * they can be subscribed to independently.
     */
    @POST("index/firstScreen")
    Observable<ApiResponse<FirstScreenModel>> getFirstScreen();

    @POST("index/latelyUp")
    Observable<ApiResponse<SecondScreenModel>> getLatelyUp();

    @POST("index/foot")
    Observable<ApiResponse<FooterPageModel>> getFooter();

    // 开屏广告
    @POST("index/openScreen")
    Observable<ApiResponse<AdvertModel>> getOpenScreenAdvert();
    // 首页会议
    @POST("index/meeting")
    Observable<ApiResponse<HomeMeetingRespModel>> getHomeMeeting();

    // 设置
    @POST("agentSetting/setting")
    Observable<ApiResponse<Object>> saveSetting(@Body HashMap<String, Object> map);

    /**
     * saveSetting above and this method post to the same path. They differ only in whether the
     * payload is decoded as Object or as SettingModel.SettingEntity.
     */
    @POST("agentSetting/setting")
    Observable<ApiResponse<SettingModel.SettingEntity>> updateSetting(@Body HashMap<String, Object> map);

    // 设置列表
    @POST("agentSetting/query")
    Observable<ApiResponse<SettingModel>> querySettings();

    /**
     * The next two methods share one path as well. This one decodes the reply as
     * ShareOpenStatusModel and the other as SettingModel.SettingEntity, so the caller picks the
     * type that fits the requested setting.
     */
    @POST("agentSetting/queryByType")
    Observable<ApiResponse<ShareOpenStatusModel>> querySettingByType(@Body HashMap<String, Object> map);

    /**
     * Decoding into SettingModel.SettingEntity matches updateSetting, so a queried entry and an
     * updated entry have the same type.
     */
    @POST("agentSetting/queryByType")
    Observable<ApiResponse<SettingModel.SettingEntity>> querySettingEntityByType(@Body HashMap<String, Object> map);

    //7、消息
    @POST("agentMessage/queryUnreadMessage")
    Observable<ApiResponse<Integer>> getUnreadMessageCount();

    /**
     * The unread count above is a bare Integer with no body. The message list itself is requested
     * with a map.
     */
    @POST("agentMessage/queryData")
    Observable<ApiResponse<MessageListModel>> queryMessages(@Body HashMap<String, Object> map);

    // 意见反馈
    @POST("appeal/submit")
    Observable<ApiResponse> submitAppeal(@Body HashMap<String, Object> map);

    /**
     * submitAppeal returns a raw ApiResponse, so any record of the submission has to be read back
     * through this query.
     */
    @POST("appeal/query")
    Observable<ApiResponse<AppealModel>> queryAppeal(@Body HashMap<String, Object> map);

    // 问卷调查
    @POST("questionnaire/query")
    Observable<ApiResponse<List<QuestionnaireModel>>> queryQuestionnaires(@Body HashMap<String, Object> map);

    // APP最新版本
    @POST("sys/getAppLastVersion")
    Observable<ApiResponse<VersionModel>> getLastAppVersion();


    //手机验证码
    @POST("account/sendCode/mobile")
    Observable<ApiResponse<String>> sendMobileCode(@Body HashMap<String, Object> map);

    /**
     * Mobile binding uses a separate send-code endpoint above. This call returns the payload as a
     * String, like the email binding calls.
     */
    @POST("account/bind/mobile")
    Observable<ApiResponse<String>> bindMobile(@Body HashMap<String, Object> map);

    //微盟登录
    @POST("weimob-mall/weimob/api/eduUser/login")
    Observable<ApiResponse<WmLoginModel>> weimobLogin();

    //讲师课件
    @POST("lecturerCourseware/list")
    Observable<ApiResponse<List<LecturePdfModel>>> listLecturePdfs(@Body HashMap<String, Object> map);

    //点评
    @POST("agentComment/queryAllEditing")
    Observable<ApiResponse<CommentModel>> queryComments(@Body HashMap<String, Object> map);

    /**
     * The delete and light-up calls return a raw ApiResponse, so callers refresh comments through
     * queryComments to see the result.
     */
    @POST("agentComment/delete")
    Observable<ApiResponse> deleteComment(@Body HashMap<String, Object> map);

    @POST("agentComment/lightUp")
    Observable<ApiResponse> lightUpComment(@Body HashMap<String, Object> map);

    //实名认证
    //认证信息
    @POST("realname/query")
    Observable<ApiResponse<VerifyModel>> queryRealname(@Body HashMap<String, Object> map);

    //切换实名认证公司
    @POST("realname/changeCompany")
    Observable<ApiResponse> changeCompany(@Body HashMap<String, Object> map);

    //提交实名认证
    @POST("realname/submit")
    Observable<ApiResponse> submitRealname(@Body HashMap<String, Object> map);

    //获取经纪人编辑页信息（用户信息接口）
    @POST("agentInfo/agentBaseInfo")
    Observable<ApiResponse<BaseInfoModel>> getAgentBaseInfo(@Body HashMap<String, Object> map);

    //筛选IDA条件编辑中的数据
    @POST("IDAMember/queryAllEditing")
    Observable<ApiResponse<List<BothPrizeListModel>>> queryAwardMembers(@Body HashMap<String, Object> map);

    //获取验证码
    @POST("verify/sms/send")
    Observable<ApiResponse<String>> sendSmsVerifyCode(@Body HashMap<String, Object> map);

    /**
     * The SMS and email verify-code senders share a shape: a map in and a String payload out.
     */
    @POST("verify/email/send")
    Observable<ApiResponse<String>> sendEmailVerifyCode(@Body HashMap<String, Object> map);

    //查询选项 获取所有下拉框
    @POST("option/dict/multi/1")
    Observable<ApiResponse<List<OptionModel>>> queryMultiDictOptions(@Body HashMap<String, Object> map);
    /**
     * The three dictionary paths differ only in their fixed trailing segments and all return
     * List<OptionModel>. The path picks which option set comes back.
     */
    @POST("option/dict/single/2")
    Observable<ApiResponse<List<OptionModel>>> querySecondDictOptions(@Body HashMap<String, Object> map);
    @POST("option/dict/single/1")
    Observable<ApiResponse<List<OptionModel>>> querySingleDictOptions(@Body HashMap<String, Object> map);
    /**
     * Returns List<CompanyModel>, unlike the dictionary queries above, which return OptionModel
     * lists.
     */
    @POST("option/company")
    Observable<ApiResponse<List<CompanyModel>>> queryCompanyOptions(@Body HashMap<String, Object> map);

    //申请证明材料
    @POST("apply/saveProof")
    Observable<ApiResponse<Long>> saveProof(@Body HashMap<String, Object> map);
    /**
     * Decoded as Object, so callers must interpret the template payload themselves.
     */
    @POST("apply/dlProofTemplate")
    Observable<ApiResponse<Object>> downloadProofTemplate(@Body HashMap<String, Object> map);

    //IDA申请保存基础信息
    @POST("apply/setBaseInfo")
    Observable<ApiResponse<Object>> setBaseInfo(@Body HashMap<String, Object> map);

    /**
     * Payment information comes back as a list of IDAPayInfoModel. An empty list decodes normally,
     * so callers need to handle zero entries.
     */
    @POST("pay/getPayInfo")
    Observable<ApiResponse<List<IDAPayInfoModel>>> getPayInfo(@Body HashMap<String, Object> map);
    @POST("pay/getPaymentChannel")
    Observable<ApiResponse<PaymentInfoModel>> getPaymentChannel(@Body HashMap<String, Object> map);
    /**
     * Returns an OrderModel. Subscribing again sends another check, so calling this repeatedly
     * works as a polling loop.
     */
    @POST("pay/checkOrder")
    Observable<ApiResponse<OrderModel>> checkOrder(@Body HashMap<String, Object> map);

    /**
     * getInvoice returns an InvoiceModel, while saveInvoice below returns ApiResponse<Object>. A
     * saved invoice has to be read back through getInvoice.
     */
    @POST("apply/getInvoice")
    Observable<ApiResponse<InvoiceModel>> getInvoice(@Body HashMap<String, Object> map);

    @POST("apply/saveInvoice")
    Observable<ApiResponse<Object>> saveInvoice(@Body HashMap<String, Object> map);

    @POST()
    Observable<ApiResponse<Object>> postUrl(@Url String url, @Body HashMap map);
    /**
     * Tickets and ticket orders both come back as lists. The order detail below returns a single
     * TicketOrderDetailModel.
     */
    @POST("ticket/query")
    Observable<ApiResponse<List<TicketModel>>> queryTickets(@Body HashMap<String, Object> map);


    @POST("ticket/queryOrder")
    Observable<ApiResponse<List<TicketOrderModel>>> queryTicketOrders(@Body HashMap<String, Object> map);

    @POST("ticket/orderDetail")
    Observable<ApiResponse<TicketOrderDetailModel>> getTicketOrderDetail(@Body HashMap<String, Object> map);

    // IDA
    @POST("apply/timeSetting")
    Observable<ApiResponse<ApplyTimeModel>> getApplyTimeSetting(@Body HashMap<String, Object> map);

    /**
     * 获取IDA申请一般资料
     */
    @POST("apply/getBaseInfo")
    Observable<ApiResponse<IDAUserDataModel>> getBaseInfo(@Body HashMap<String, Object> map);


    //获取预期终身会员
    @POST("apply/expectLifeMember")
    Observable<ApiResponse<IDAExpectLifeMemberModel>> getExpectLifeMember(@Body HashMap<String, Object> map);

    //获取团队成员
    @POST("apply/findTeamMember")
    Observable<ApiResponse<List<TeamMembersModel>>> findTeamMembers(@Body HashMap<String, Object> map);

    /**
     * 获取申请费用标准
     */
    @POST("apply/fee")
    Observable<ApiResponse<List<AwardsCriteriaModel>>> queryFeeCriteria(@Body HashMap<String, Object> map);

    /**
     * 获取IDA年份
     */
    @POST("IDAMember/queryAwardYears")
    Observable<ApiResponse<List<Integer>>> queryAwardYears();

    /**
     * queryCiaMembers returns one CIAMemberModel, while queryCiaYears returns List<Integer> and
     * takes a body, unlike queryAwardYears, which takes none.
     */
    @POST("CIA500Member/queryAll")
    Observable<ApiResponse<CIAMemberModel>> queryCiaMembers(@Body HashMap<String, Object> map);

    @POST("CIA500Member/queryAllYear")
    Observable<ApiResponse<List<Integer>>> queryCiaYears(@Body HashMap<String, Object> map);

    /**
     * Returns a List of the type as it is named in the imports. The list may be empty.
     */
    @POST("quarterly/list")
    Observable<ApiResponse<List<QuarterlyMpdel>>> listQuarterly(@Body HashMap<String, Object> map);

    /**
     * Decoded as Object, so the payload shape is left to the caller to interpret.
     */
    @POST("apply/baseInfoNext")
    Observable<ApiResponse<Object>> getBaseInfoNext(@Body HashMap<String, Object> map);

    //IDA申请获取相关资料
    @POST("apply/getApplyAward")
    Observable<ApiResponse<IDAAwardsInfoModel>> getApplyAward(@Body HashMap<String, Object> map);

    //IDA申请删除相关资料字段
    @POST("apply/delApplyAward")
    Observable<ApiResponse<Integer>> deleteApplyAward(@Body HashMap<String, Object> map);

    //IDA保存申请相关资料
    @POST("apply/saveApplyAward")
    Observable<ApiResponse<Object>> saveApplyAward(@Body HashMap<String, Object> map);

    /**
     * queryIssues returns a list of IssueModel, and queryIssueDetail returns a single IssueModel,
     * the same type.
     */
    @POST("issue/queryData")
    Observable<ApiResponse<List<IssueModel>>> queryIssues(@Body HashMap<String, Object> map);

    @POST("issue/queryDetail")
    Observable<ApiResponse<IssueModel>> queryIssueDetail(@Body HashMap<String, Object> map);


    /**
     * 获取公司信息
     */
    @POST("apply/appGetCompanyInfo")
    Observable<ApiResponse<Object>> getCompanyInfo(@Body HashMap<String, Object> map);

    /**
     * 获取抠图照片
     */
    @POST("apply/cutoutPhoto")
    Observable<ApiResponse<Object>> cutoutPhoto(@Body HashMap<String, Object> map);
    /**
     * reprintArticle and getReprintQrcodePoster both decode into ReprintModel. syncReprintDynamic
     * returns a raw ApiResponse.
     */
    @POST("agentReprintArticle/reprint")
    Observable<ApiResponse<ReprintModel>> reprintArticle(@Body HashMap<String, Object> map);
    @POST("agentReprintArticle/syncDynamic")
    Observable<ApiResponse> syncReprintDynamic(@Body HashMap<String, Object> map);
    @POST("agentReprintArticle/qrcodePoster")
    Observable<ApiResponse<ReprintModel>> getReprintQrcodePoster(@Body HashMap<String, Object> map);

    /**
     * The red-dot count takes no body and returns an Integer. The statistics calls below all need
     * a map.
     */
    @POST("customer/statistics/agentStatisticsRedDot")
    Observable<ApiResponse<Integer>> getAgentRedDot();
    /**
     * The statistics endpoints follow a pattern: the "...Statistics" paths decode into
     * ClueStatisticsModel and the "...Event" paths into ClueListModel, for source, agent and
     * customer alike.
     */
    @POST("customer/statistics/sourceStatistics")
    Observable<ApiResponse<ClueStatisticsModel>> querySourceStatistics(@Body HashMap<String, Object> map);
    /**
     * Source, agent and customer events share ClueListModel, so one list view can render all
     * three.
     */
    @POST("customer/statistics/sourceEvent")
    Observable<ApiResponse<ClueListModel>> querySourceEvents(@Body HashMap<String, Object> map);
    @POST("customer/statistics/agentEvent")
    Observable<ApiResponse<ClueListModel>> queryAgentEvents(@Body HashMap<String, Object> map);
    @POST("customer/statistics/agentStatistics")
    Observable<ApiResponse<ClueStatisticsModel>> queryAgentStatistics(@Body HashMap<String, Object> map);
    @POST("customer/statistics/customerStatistics")
    Observable<ApiResponse<ClueStatisticsModel>> queryCustomerStatistics(@Body HashMap<String, Object> map);
    @POST("customer/statistics/customerEvent")
    Observable<ApiResponse<ClueListModel>> queryCustomerEvents(@Body HashMap<String, Object> map);

    /**
     * 查询省市区新选项
     */
    @POST("option/provinceCityMultiOption")
    Observable<ApiResponse<List<ProvinceCityModel>>> queryProvinceCityOptions(@Body HashMap<String, Object> map);

    /**
     * 获取oss token
     */

    @POST("file/oss/client/token")
    Observable<ApiResponse<OssDataModel>> getOssToken(@Body HashMap map);

    /**
     * This is the one endpoint whose body is an EncryptRequest rather than a map. Its path starts
     * with a "v1/" segment, and it decodes into HomeConfigBean from the bean package instead of a
     * model type.
     */
    @POST("v1/home/getConfig")
    Observable<ApiResponse<HomeConfigBean>> getHomeConfig(@Body EncryptRequest encryptRequest);

}
