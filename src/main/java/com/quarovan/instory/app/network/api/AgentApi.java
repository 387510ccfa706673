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

import io.reactivex.l_2;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Url;

/**
 * Retrofit declaration of the agent back-end endpoints. Relative paths resolve against the base
 * URL of the Retrofit instance that creates this interface. Every call returns an l_2 wrapping an
 * ApiResponse, so nothing goes out until the returned stream is subscribed to.
 */
public interface AgentApi {

    //1、登录注册
    @POST("login/mobile/auth")
    l_2<ApiResponse<LoginModel>> mobileAuthLogin(@Body HashMap<String, Object> map);

    @POST("login/sms/code")
    l_2<ApiResponse<LoginModel>> smsCodeLogin(@Body HashMap<String, Object> map);

    @POST("login/email/code")
    l_2<ApiResponse<LoginModel>> emailCodeLogin(@Body HashMap<String, Object> map);

    @POST("login/passwd")
    l_2<ApiResponse<LoginModel>> passwordLogin(@Body HashMap<String, Object> map);

    @POST("login/oauth")
    l_2<ApiResponse<LoginModel>> oauthLogin(@Body HashMap<String, Object> map);

    /**
     * Declared with no body and a raw ApiResponse, so the response data is not typed.
     */
    @POST("login/logout")
    l_2<ApiResponse> logout();

    @POST("login/oauth/bind")
    l_2<ApiResponse<LoginModel>> bindOauthLogin(@Body HashMap<String, Object> map);

    /**
     * No body is sent, so whatever identifies the session has to travel outside the body.
     */
    @POST("login/refreshToken")
    l_2<ApiResponse<LoginModel>> refreshToken();

    @POST("account/resetPasswdVerifyInLogin")
    l_2<ApiResponse<LoginModel>> verifyResetPasswdInLogin(@Body HashMap<String, Object> map);

    //2、账号管理
    @POST("account/bindingPage")
    l_2<ApiResponse<AccountModel>> getBindingPage();

    @POST("account/bind/email")
    l_2<ApiResponse<String>> bindEmail(@Body HashMap<String, Object> map);

    @POST("account/sendCode/email")
    l_2<ApiResponse<String>> sendEmailCode(@Body HashMap<String, Object> map);

    @POST("account/setup/area")
    l_2<ApiResponse> setupArea(@Body HashMap<String, Object> map);

    @POST("account/bind/oauth")
    l_2<ApiResponse> bindOauth(@Body HashMap<String, Object> map);

    @POST("account/unbind/oauth")
    l_2<ApiResponse> unbindOauth(@Body HashMap<String, Object> map);

    @POST("account/resetPasswd")
    l_2<ApiResponse> resetPasswd(@Body HashMap<String, Object> map);

    @POST("account/resetPasswdVerify")
    l_2<ApiResponse<LoginModel>> verifyResetPasswd(@Body HashMap<String, Object> map);

    @POST("account/sendDeleteCode")
    l_2<ApiResponse<DeleteModel>> sendDeleteCode();

    @POST("account/deleteAccount")
    l_2<ApiResponse> deleteAccount(@Body HashMap<String, Object> map);

    /**
     * The boolean goes into the URL path, so the server receives the literal text true or false.
     */
    @POST("account/enablePush/{enabled}")
    l_2<ApiResponse> setPushEnabled(@Path("enabled") boolean enabled);

    @POST("account/getPushFlag")
    l_2<ApiResponse<Integer>> getPushFlag();
    /**
     * The path spelling towFactor is what the server route uses. Correcting it here would send
     * requests to a different route.
     */
    @POST("realname/towFactor")
    l_2<ApiResponse<String>> towFactorAuth(@Body HashMap<String, Object> map);

    //3、个人名片
    @POST("agentInfo/homePageEditing")
    l_2<ApiResponse<UserInfoModel>> getHomePageEditing(@Body HashMap<String, Object> map);

    /**
     * The raw HashMap here and in the methods below allows any key and value types. The converter
     * serializes whatever the caller puts in.
     */
    @POST("agentInfo/updateName")
    l_2<ApiResponse<Object>> updateName(@Body HashMap map);

    @POST("agentInfo/updateCompany")
    l_2<ApiResponse<Object>> updateCompany(@Body HashMap map);

    @POST("agentInfo/updatePosition")
    l_2<ApiResponse<Object>> updatePosition(@Body HashMap map);

    @POST("agentInfo/updateImg")
    l_2<ApiResponse<Object>> updateImg(@Body HashMap map);

    @POST("agentInfo/getAgentInfoEditing")
    l_2<ApiResponse<HomePageInfoModel>> getAgentInfoEditing(@Body HashMap map);

    @POST("agentInfo/updateContactInformation")
    l_2<ApiResponse<Object>> updateContactInformation(@Body HashMap map);

    @POST("agentInfo/guide")
    l_2<ApiResponse<InstructionModel>> getGuide( );

    @POST("agentInfo/queryAgentCardInfo")
    l_2<ApiResponse<CardInfoModel>> queryAgentCardInfo(@Body HashMap<String, Object> map);

    @GET("agentPicture/queryAllEditing")
    l_2<ApiResponse<PictureModel>> queryPictures();

    @POST("agentPicture/save")
    l_2<ApiResponse<Integer>> savePicture(@Body HashMap<String, Object> map);

    @POST("agentPicture/update")
    l_2<ApiResponse> updatePicture(@Body HashMap<String, Object> map);

    @POST("agentPicture/delete")
    l_2<ApiResponse> deletePicture(@Body HashMap<String, Object> map);

    @POST("agentNote/list")
    l_2<ApiResponse<NoteModel>> listNotes(@Body HashMap<String, Object> map);

    /**
     * Returns a single note entry, the nested DataEntity type, rather than the list model that
     * listNotes returns.
     */
    @POST("agentNote/saveOrUpdate")
    l_2<ApiResponse<NoteModel.DataEntity>> saveOrUpdateNote(@Body HashMap<String, Object> map);

    @POST("agentNote/delete")
    l_2<ApiResponse> deleteNote(@Body HashMap<String, Object> map);

    @POST("agentNote/lighten")
    l_2<ApiResponse> lightenNote(@Body HashMap<String, Object> map);

    @POST("agentNote/preview")
    l_2<ApiResponse<NotePreviewModel>> previewNote(@Body HashMap<String, Object> map);

    @POST("agentNote/syncDynamic")
    l_2<ApiResponse> syncNoteDynamic(@Body HashMap<String, Object> map);

    // 荣誉相关
    @POST("formwork/list")
    l_2<ApiResponse<List<HonorPicModel>>> listHonorPics(@Body HashMap<String, Object> map);

    @POST("formwork/query")
    l_2<ApiResponse<List<HonorPicDetailModel>>> queryHonorPicDetails(@Body HashMap<String, Object> map);

    @POST("badge/list")
    l_2<ApiResponse<List<AwardModel>>> listAwards(@Body HashMap<String, Object> map);

    @POST("option/area")
    l_2<ApiResponse<List<OptionModel>>> queryAreaOptions(@Body HashMap map);


    @POST("recommendCopywriting/list")
    l_2<ApiResponse<RecommendModel>> listRecommendCopywriting(@Body HashMap<String, Object> map);

    //4、学习
    @POST("contentAudioAlbum/queryData")
    l_2<ApiResponse<AVListModel>> queryAudioAlbums(@Body HashMap<String, Object> map);

    @POST("contentAudioAlbum/queryAudioAlbumDetail")
    l_2<ApiResponse<AVDetailModel>> queryAudioAlbumDetail(@Body HashMap<String, Object> map);

    @POST("contentAudioAlbum/queryCategorys")
    l_2<ApiResponse<List<AVCategoryModel>>> queryAudioAlbumCategories(@Body HashMap<String, Object> map);

    @POST("contentAudioAlbum/onReading")
    l_2<ApiResponse> reportAudioAlbumReading(@Body HashMap<String, Object> map);

    @POST("contentVideo/queryData")
    l_2<ApiResponse<AVListModel>> queryVideos(@Body HashMap<String, Object> map);

    @POST("contentVideo/queryVideoDetail")
    l_2<ApiResponse<AVDetailModel>> queryVideoDetail(@Body HashMap<String, Object> map);

    @POST("contentVideo/queryCategorys")
    l_2<ApiResponse<List<AVCategoryModel>>> queryVideoCategories(@Body HashMap<String, Object> map);

    /**
     * Typed as Object, so the caller has to inspect the data's runtime type itself.
     */
    @POST("contentVideo/queryVideoPlayAuth")
    l_2<ApiResponse<Object>> queryVideoPlayAuth(@Body HashMap<String, Object> map);


    @POST("contentLearningHistory/queryData")
    l_2<ApiResponse<AVListModel>> queryLearningHistory(@Body HashMap<String, Object> map);

    @POST("contentLearningHistory/onReading")
    l_2<ApiResponse<Object>> reportLearningReading(@Body HashMap<String, Object> map);

    // 音频
    @POST("agentAudio/save")
    l_2<ApiResponse<Object>> saveAudio(@Body HashMap map);

    @POST("agentAudio/delete")
    l_2<ApiResponse<Object>> deleteAudio(@Body HashMap map);

    @POST("agentAudio/update")
    l_2<ApiResponse<Object>> updateAudio(@Body HashMap map);

    @POST("agentAudio/queryAllEditing")
    l_2<ApiResponse<AudioModel>> queryAudios(@Body HashMap map);


    //5、创作
    @POST("agentContentVerifyRemark/queryByType")
    l_2<ApiResponse<List<ReasonModel>>> queryVerifyReasons(@Body HashMap<String, Object> map);

    @POST("agentPosterDaily/openScreen")
    l_2<ApiResponse<PosterSignModel>> getOpenScreenPoster(@Body HashMap<String, Object> map);

    @POST("agentPosterDaily/daily")
    l_2<ApiResponse<PosterSignModel>> getDailyPoster(@Body HashMap<String, Object> map);

    @POST("agentPosterDaily/share")
    l_2<ApiResponse<PosterSignModel>> sharePosterDaily(@Body HashMap<String, Object> map);

    @POST("agentPoster/list")
    l_2<ApiResponse<List<PosterListModel>>> listPosters(@Body HashMap map);

    @POST("agentPoster/refreshContent")
    l_2<ApiResponse<List<PosterListModel>>> refreshPosterContent(@Body HashMap map);

    @POST("agentPoster/refreshPic")
    l_2<ApiResponse<List<PosterListModel>>> refreshPosterPic(@Body HashMap map);

    @POST("agentPoster/shareAndSave")
    l_2<ApiResponse<PosterListModel>> shareAndSavePoster(@Body HashMap<String, Object> map);

    //6、首页
    @POST("share/queryData")
    l_2<ApiResponse<HomeShareDataModel>> queryShareData();

    @POST("share/queryLastWeek")
    l_2<ApiResponse<BulletinDataModel>> queryLastWeekBulletin();

    @POST("share/query")
    l_2<ApiResponse<ShareInfoModel>> queryShare(@Body HashMap<String, Object> map);

    @POST("share/onRecord")
    l_2<ApiResponse> recordShare(@Body HashMap<String, Object> map);

    @POST("share/openScreen")
    l_2<ApiResponse<ShareMemberModel>> getShareOpenScreen();

    @POST("share/newBulletin")
    l_2<ApiResponse<NewBulletinModel>> getNewBulletin();

    @POST("index/firstScreen")
    l_2<ApiResponse<FirstScreenModel>> getFirstScreen();

    @POST("index/latelyUp")
    l_2<ApiResponse<SecondScreenModel>> getLatelyUp();

    @POST("index/foot")
    l_2<ApiResponse<FooterPageModel>> getFooter();

    // 开屏广告
    @POST("index/openScreen")
    l_2<ApiResponse<AdvertModel>> getOpenScreenAdvert();
    // 首页会议
    @POST("index/meeting")
    l_2<ApiResponse<HomeMeetingRespModel>> getHomeMeeting();

    // 设置
    @POST("agentSetting/setting")
    l_2<ApiResponse<Object>> saveSetting(@Body HashMap<String, Object> map);

    /**
     * Same path as saveSetting. The two methods differ only in how the response data is parsed, so
     * a change to this endpoint affects both.
     */
    @POST("agentSetting/setting")
    l_2<ApiResponse<SettingModel.SettingEntity>> updateSetting(@Body HashMap<String, Object> map);

    // 设置列表
    @POST("agentSetting/query")
    l_2<ApiResponse<SettingModel>> querySettings();

    /**
     * Shares its path with querySettingEntityByType below. Which model the response is read into
     * depends only on the method called.
     */
    @POST("agentSetting/queryByType")
    l_2<ApiResponse<ShareOpenStatusModel>> querySettingByType(@Body HashMap<String, Object> map);

    @POST("agentSetting/queryByType")
    l_2<ApiResponse<SettingModel.SettingEntity>> querySettingEntityByType(@Body HashMap<String, Object> map);

    //7、消息
    @POST("agentMessage/queryUnreadMessage")
    l_2<ApiResponse<Integer>> getUnreadMessageCount();

    @POST("agentMessage/queryData")
    l_2<ApiResponse<MessageListModel>> queryMessages(@Body HashMap<String, Object> map);

    // 意见反馈
    @POST("appeal/submit")
    l_2<ApiResponse> submitAppeal(@Body HashMap<String, Object> map);

    @POST("appeal/query")
    l_2<ApiResponse<AppealModel>> queryAppeal(@Body HashMap<String, Object> map);

    // 问卷调查
    @POST("questionnaire/query")
    l_2<ApiResponse<List<QuestionnaireModel>>> queryQuestionnaires(@Body HashMap<String, Object> map);

    // APP最新版本
    @POST("sys/getAppLastVersion")
    l_2<ApiResponse<VersionModel>> getLastAppVersion();


    //手机验证码
    @POST("account/sendCode/mobile")
    l_2<ApiResponse<String>> sendMobileCode(@Body HashMap<String, Object> map);

    @POST("account/bind/mobile")
    l_2<ApiResponse<String>> bindMobile(@Body HashMap<String, Object> map);

    //微盟登录
    @POST("weimob-mall/weimob/api/eduUser/login")
    l_2<ApiResponse<WmLoginModel>> weimobLogin();

    //讲师课件
    @POST("lecturerCourseware/list")
    l_2<ApiResponse<List<LecturePdfModel>>> listLecturePdfs(@Body HashMap<String, Object> map);

    //点评
    @POST("agentComment/queryAllEditing")
    l_2<ApiResponse<CommentModel>> queryComments(@Body HashMap<String, Object> map);

    @POST("agentComment/delete")
    l_2<ApiResponse> deleteComment(@Body HashMap<String, Object> map);

    @POST("agentComment/lightUp")
    l_2<ApiResponse> lightUpComment(@Body HashMap<String, Object> map);

    //实名认证
    //认证信息
    @POST("realname/query")
    l_2<ApiResponse<VerifyModel>> queryRealname(@Body HashMap<String, Object> map);

    //切换实名认证公司
    @POST("realname/changeCompany")
    l_2<ApiResponse> changeCompany(@Body HashMap<String, Object> map);

    //提交实名认证
    @POST("realname/submit")
    l_2<ApiResponse> submitRealname(@Body HashMap<String, Object> map);

    //获取经纪人编辑页信息（用户信息接口）
    @POST("agentInfo/agentBaseInfo")
    l_2<ApiResponse<BaseInfoModel>> getAgentBaseInfo(@Body HashMap<String, Object> map);

    //筛选IDA条件编辑中的数据
    @POST("IDAMember/queryAllEditing")
    l_2<ApiResponse<List<BothPrizeListModel>>> queryAwardMembers(@Body HashMap<String, Object> map);

    //获取验证码
    @POST("verify/sms/send")
    l_2<ApiResponse<String>> sendSmsVerifyCode(@Body HashMap<String, Object> map);

    @POST("verify/email/send")
    l_2<ApiResponse<String>> sendEmailVerifyCode(@Body HashMap<String, Object> map);

    //查询选项 获取所有下拉框
    @POST("option/dict/multi/1")
    l_2<ApiResponse<List<OptionModel>>> queryMultiDictOptions(@Body HashMap<String, Object> map);
    @POST("option/dict/single/2")
    l_2<ApiResponse<List<OptionModel>>> querySecondDictOptions(@Body HashMap<String, Object> map);
    @POST("option/dict/single/1")
    l_2<ApiResponse<List<OptionModel>>> querySingleDictOptions(@Body HashMap<String, Object> map);
    @POST("option/company")
    l_2<ApiResponse<List<CompanyModel>>> queryCompanyOptions(@Body HashMap<String, Object> map);

    //申请证明材料
    @POST("apply/saveProof")
    l_2<ApiResponse<Long>> saveProof(@Body HashMap<String, Object> map);
    /**
     * The response data is untyped here as well.
     */
    @POST("apply/dlProofTemplate")
    l_2<ApiResponse<Object>> downloadProofTemplate(@Body HashMap<String, Object> map);

    //IDA申请保存基础信息
    @POST("apply/setBaseInfo")
    l_2<ApiResponse<Object>> setBaseInfo(@Body HashMap<String, Object> map);

    @POST("pay/getPayInfo")
    l_2<ApiResponse<List<IDAPayInfoModel>>> getPayInfo(@Body HashMap<String, Object> map);
    @POST("pay/getPaymentChannel")
    l_2<ApiResponse<PaymentInfoModel>> getPaymentChannel(@Body HashMap<String, Object> map);
    @POST("pay/checkOrder")
    l_2<ApiResponse<OrderModel>> checkOrder(@Body HashMap<String, Object> map);

    @POST("apply/getInvoice")
    l_2<ApiResponse<InvoiceModel>> getInvoice(@Body HashMap<String, Object> map);

    @POST("apply/saveInvoice")
    l_2<ApiResponse<Object>> saveInvoice(@Body HashMap<String, Object> map);

    @POST()
    l_2<ApiResponse<Object>> postUrl(@Url String url, @Body HashMap map);
    @POST("ticket/query")
    l_2<ApiResponse<List<TicketModel>>> queryTickets(@Body HashMap<String, Object> map);


    @POST("ticket/queryOrder")
    l_2<ApiResponse<List<TicketOrderModel>>> queryTicketOrders(@Body HashMap<String, Object> map);

    @POST("ticket/orderDetail")
    l_2<ApiResponse<TicketOrderDetailModel>> getTicketOrderDetail(@Body HashMap<String, Object> map);

    // IDA
    @POST("apply/timeSetting")
    l_2<ApiResponse<ApplyTimeModel>> getApplyTimeSetting(@Body HashMap<String, Object> map);

    /**
     * 获取IDA申请一般资料
     */
    @POST("apply/getBaseInfo")
    l_2<ApiResponse<IDAUserDataModel>> getBaseInfo(@Body HashMap<String, Object> map);


    //获取预期终身会员
    @POST("apply/expectLifeMember")
    l_2<ApiResponse<IDAExpectLifeMemberModel>> getExpectLifeMember(@Body HashMap<String, Object> map);

    //获取团队成员
    @POST("apply/findTeamMember")
    l_2<ApiResponse<List<TeamMembersModel>>> findTeamMembers(@Body HashMap<String, Object> map);

    /**
     * 获取申请费用标准
     */
    @POST("apply/fee")
    l_2<ApiResponse<List<AwardsCriteriaModel>>> queryFeeCriteria(@Body HashMap<String, Object> map);

    /**
     * 获取IDA年份
     */
    @POST("IDAMember/queryAwardYears")
    l_2<ApiResponse<List<Integer>>> queryAwardYears();

    /**
     * Path segments are case-sensitive, so CIA500Member and IDAMember must match the server
     * exactly.
     */
    @POST("CIA500Member/queryAll")
    l_2<ApiResponse<CIAMemberModel>> queryCiaMembers(@Body HashMap<String, Object> map);

    @POST("CIA500Member/queryAllYear")
    l_2<ApiResponse<List<Integer>>> queryCiaYears(@Body HashMap<String, Object> map);

    /**
     * The model class name QuarterlyMpdel is spelled as declared and must match the class as it
     * stands.
     */
    @POST("quarterly/list")
    l_2<ApiResponse<List<QuarterlyMpdel>>> listQuarterly(@Body HashMap<String, Object> map);

    /**
     * POST despite the get prefix in its name; the server route is what decides its effect.
     */
    @POST("apply/baseInfoNext")
    l_2<ApiResponse<Object>> getBaseInfoNext(@Body HashMap<String, Object> map);

    //IDA申请获取相关资料
    @POST("apply/getApplyAward")
    l_2<ApiResponse<IDAAwardsInfoModel>> getApplyAward(@Body HashMap<String, Object> map);

    //IDA申请删除相关资料字段
    @POST("apply/delApplyAward")
    l_2<ApiResponse<Integer>> deleteApplyAward(@Body HashMap<String, Object> map);

    //IDA保存申请相关资料
    @POST("apply/saveApplyAward")
    l_2<ApiResponse<Object>> saveApplyAward(@Body HashMap<String, Object> map);

    @POST("issue/queryData")
    l_2<ApiResponse<List<IssueModel>>> queryIssues(@Body HashMap<String, Object> map);

    @POST("issue/queryDetail")
    l_2<ApiResponse<IssueModel>> queryIssueDetail(@Body HashMap<String, Object> map);


    /**
     * 获取公司信息
     */
    @POST("apply/appGetCompanyInfo")
    l_2<ApiResponse<Object>> getCompanyInfo(@Body HashMap<String, Object> map);

    /**
     * 获取抠图照片
     */
    @POST("apply/cutoutPhoto")
    l_2<ApiResponse<Object>> cutoutPhoto(@Body HashMap<String, Object> map);
    @POST("agentReprintArticle/reprint")
    l_2<ApiResponse<ReprintModel>> reprintArticle(@Body HashMap<String, Object> map);
    @POST("agentReprintArticle/syncDynamic")
    l_2<ApiResponse> syncReprintDynamic(@Body HashMap<String, Object> map);
    @POST("agentReprintArticle/qrcodePoster")
    l_2<ApiResponse<ReprintModel>> getReprintQrcodePoster(@Body HashMap<String, Object> map);

    /**
     * Returns an Integer with no request body.
     */
    @POST("customer/statistics/agentStatisticsRedDot")
    l_2<ApiResponse<Integer>> getAgentRedDot();
    @POST("customer/statistics/sourceStatistics")
    l_2<ApiResponse<ClueStatisticsModel>> querySourceStatistics(@Body HashMap<String, Object> map);
    @POST("customer/statistics/sourceEvent")
    l_2<ApiResponse<ClueListModel>> querySourceEvents(@Body HashMap<String, Object> map);
    @POST("customer/statistics/agentEvent")
    l_2<ApiResponse<ClueListModel>> queryAgentEvents(@Body HashMap<String, Object> map);
    @POST("customer/statistics/agentStatistics")
    l_2<ApiResponse<ClueStatisticsModel>> queryAgentStatistics(@Body HashMap<String, Object> map);
    @POST("customer/statistics/customerStatistics")
    l_2<ApiResponse<ClueStatisticsModel>> queryCustomerStatistics(@Body HashMap<String, Object> map);
    @POST("customer/statistics/customerEvent")
    l_2<ApiResponse<ClueListModel>> queryCustomerEvents(@Body HashMap<String, Object> map);

    /**
     * 查询省市区新选项
     */
    @POST("option/provinceCityMultiOption")
    l_2<ApiResponse<List<ProvinceCityModel>>> queryProvinceCityOptions(@Body HashMap<String, Object> map);

    /**
     * 获取oss token
     */

    @POST("file/oss/client/token")
    l_2<ApiResponse<OssDataModel>> getOssToken(@Body HashMap map);

    /**
     * This is the only endpoint whose body is an EncryptRequest rather than a map, so the caller
     * must build and fill that object before the call. It is also the only path with a version
     * prefix.
     */
    @POST("v1/home/getConfig")
    l_2<ApiResponse<HomeConfigBean>> getHomeConfig(@Body EncryptRequest encryptRequest);

}
