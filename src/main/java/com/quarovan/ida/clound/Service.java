/*
 * Declares the HTTP endpoints of the app's backend as a Retrofit interface, covering sign-in,
 * tickets and their transfer, meetings and agendas, audio and video, award applications with
 * invoices and payments, and public-welfare pages. Most methods POST one EncryptRequest as the
 * body and read the reply as an ApiResponse wrapping a model type, so request encoding and reply
 * checking happen wherever those objects are built and inspected. A few use GET with a query map,
 * path segments, URL-encoded form fields or a raw ResponseBody instead. Each method only builds a
 * Call: no request is sent until the caller runs execute or enqueue, and one Call object runs at
 * most once. Several server paths are declared by more than one method with different result
 * types, so a reply from such a path must decode into each of them.
 */
package com.quarovan.ida.clound;

import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.ArticleListBean;
import com.quarovan.ida.Model.AudioExcerptsMoudle;
import com.quarovan.ida.Model.AudioIntroducedMoudle;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.CiaHomeMaudie;
import com.quarovan.ida.Model.CiaMemberMoudle;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.Model.CollegeFromQuery;
import com.quarovan.ida.Model.CompanyMoudle;
import com.quarovan.ida.Model.CountBean;
import com.quarovan.ida.Model.EncryptRequest;
import com.quarovan.ida.Model.IdaHonorPicDetailModel;
import com.quarovan.ida.Model.IdaHonorPicModel;
import com.quarovan.ida.Model.IdentityMoudle;
import com.quarovan.ida.Model.InsuranceInfoMoudle;
import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.Model.LecturerListBean;
import com.quarovan.ida.Model.LocationIpModel;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.MemberPictureMoudel;
import com.quarovan.ida.Model.PayComfirData;
import com.quarovan.ida.Model.PersonalListMoudle;
import com.quarovan.ida.Model.PrizeMoudle;
import com.quarovan.ida.Model.PrizeMoudle2;
import com.quarovan.ida.Model.ProvinceCityMoudle;
import com.quarovan.ida.Model.QuestionnaireListModel;
import com.quarovan.ida.Model.QuestionnaireQuery;
import com.quarovan.ida.Model.RecommendCopywritingModel;
import com.quarovan.ida.Model.StudentDetailBean;
import com.quarovan.ida.Model.StudentRecordBean;
import com.quarovan.ida.Model.TestResponse;
import com.quarovan.ida.Model.TicketInfoMoudle;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.Model.UserPrizeBean;
import com.quarovan.ida.Model.WmLoginModel;
import com.quarovan.ida.Model.WordTeacherListMoudle;
import com.quarovan.ida.Model.meeting.AlbumListByMeetingModel;
import com.quarovan.ida.core.bean.MeetingAllSummitModule;
import com.quarovan.ida.core.bean.main.home.ArticleMessageBean;
import com.quarovan.ida.core.bean.main.home.ArticleTagBean;
import com.quarovan.ida.core.bean.main.home.BadgeBean;
import com.quarovan.ida.core.bean.main.home.GetConfig;
import com.quarovan.ida.core.bean.main.home.HomeModule;
import com.quarovan.ida.core.bean.main.home.HundredPersonDetailModule;
import com.quarovan.ida.core.bean.main.home.HundredPersonModule;
import com.quarovan.ida.core.bean.main.home.IDAWhoBook;
import com.quarovan.ida.core.bean.main.home.LecturerPdfTypeBean;
import com.quarovan.ida.core.bean.main.home.ListEntity;
import com.quarovan.ida.core.bean.main.home.ListPhoto;
import com.quarovan.ida.core.bean.main.home.ReadNumberMoudle;
import com.quarovan.ida.core.bean.main.home.ThemeMoudle;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.core.bean.main.home.WonderfulRecord;
import com.quarovan.ida.core.bean.main.home.publicWelfare.AmbassadorListBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonWealBarBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonwealWalllModel;
import com.quarovan.ida.core.bean.main.home.publicWelfare.PublicWelfarePremotionBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.RefreshOrMoreBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.TimelineListBean;
import com.quarovan.ida.core.bean.meeting.AlbumList;
import com.quarovan.ida.core.bean.meeting.DetailAlbum;
import com.quarovan.ida.core.bean.meeting.DivisionListModule;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.core.bean.meeting.LiveData;
import com.quarovan.ida.core.bean.meeting.MeetingConsultModule;
import com.quarovan.ida.core.bean.meeting.MeetingModule;
import com.quarovan.ida.core.bean.meeting.PagingMessageModule;
import com.quarovan.ida.core.bean.meeting.QuarterlyListModule;
import com.quarovan.ida.core.bean.meeting.SummitAlbum;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaDetail;
import com.quarovan.ida.core.bean.meeting.agenda.AgendaInfo;
import com.quarovan.ida.core.bean.meeting.lecturerDetail.LecturerDetailModule;
import com.quarovan.ida.core.bean.meeting.selectCourse.AllCourse;
import com.quarovan.ida.core.bean.meeting.selectCourse.TicketDetail;
import com.quarovan.ida.ui.idaApply.model.AliPayModel;
import com.quarovan.ida.ui.idaApply.model.HundredPersonTeam;
import com.quarovan.ida.ui.idaApply.model.IdaFormModel;
import com.quarovan.ida.ui.idaApply.model.IdaHonor;
import com.quarovan.ida.ui.idaApply.model.InvoiceModel;
import com.quarovan.ida.ui.idaApply.model.PictureModel;
import com.quarovan.ida.ui.idaApply.model.ProductData;
import com.quarovan.ida.ui.idaApply.model.ProvinceModel;
import com.quarovan.ida.ui.idaApply.model.QuestionnaireListModel2;
import com.quarovan.ida.ui.idaApply.model.QuestionnaireModel;
import com.quarovan.ida.ui.idaApply.model.SendFileData;
import com.quarovan.ida.ui.idaApply.model.SuitModel;
import com.quarovan.ida.ui.idaApply.model.TWPayData;
import com.quarovan.ida.ui.idaApply.model.UpdateUser;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.idaApply.model.UserSubordinateModle;
import com.quarovan.ida.ui.idaApply.model.WechatPayData;
import com.quarovan.ida.ui.idaApply.model.applyHome.ApplyHomeModel;
import com.quarovan.ida.ui.idaApply.model.applyStandard.UserAndPrizeInfo;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.OrderInfoModel;
import com.quarovan.ida.ui.meeting.model.LecturerModel;
import com.quarovan.ida.ui.meeting.model.MemberBindStatusModel;
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.quarovan.ida.ui.ticket.model.ChoosePaymentModel;
import com.quarovan.ida.ui.ticket.model.DivisonBean;
import com.quarovan.ida.ui.ticket.model.ImmCompanyModel;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.ui.ticket.model.OrderDetailModel;
import com.quarovan.ida.ui.ticket.model.PayDataModel;
import com.quarovan.ida.ui.ticket.model.PaymentModel;
import com.quarovan.ida.ui.ticket.model.RecordModel;
import com.quarovan.ida.ui.ticket.model.TicketDetailModel;
import com.quarovan.ida.ui.ticket.model.TicketModel;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.ida.ui.ticket.model.TransferModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Retrofit supplies the implementation at runtime through its create method and reads each
 * annotation to build the request; the interface holds no state of its own. Every path written
 * here is relative and has no leading slash, so it is appended to the base URL's path, which
 * therefore needs a trailing slash to keep its last segment.
 */
public interface Service {

    /**
     * 登录
     */

    @POST("v1/auth/{pw}")
    Call<ApiResponse<LoginResponse>> login(@Path("pw") String state, @Body EncryptRequest request);

    /**
     * 登录
     */
    @POST("v1/auth/oauth")
    Call<ApiResponse<LoginResponse>> oauth(@Body EncryptRequest request);

    /**
     * Reads its reply into the same LoginResponse type as login, oauth, code, bindingOauth and
     * refreshToken, so a change to that model affects all six calls.
     */
    @POST("v1/appUser/initUser")
    Call<ApiResponse<LoginResponse>> initUser(@Body EncryptRequest request);

    /**
     * 根据二维码获取用户信息
     */
    @POST("v1/ticket/getTicketInfo")
    Call<ApiResponse<TicketInfoMoudle>> getTiketInfo(@Body EncryptRequest request);

    /**
     * 才加响应地区
     */

    @POST("v1/area/option/1/0")
    Call<ApiResponse<ArrayList<AreaCode>>> areaList(@Body EncryptRequest request);

    /**
     * 获取手机区号
     */
    @POST("v1/telephoneCode/listI18")
    Call<ApiResponse<ArrayList<AreaCode>>> regionCodeList(@Body EncryptRequest request);

    /**
     * 获取手机区号
     */
    @GET("v1/telephoneCode/list")
    Call<ApiResponse<ArrayList<AreaCode>>> regionCodeListByQuery(@QueryMap Map<String, Object> params);

    /**
     * 获取验证码
     */

    @POST("v1/verify/sendSms")
    Call<ApiResponse<Object>> sendSms(@Body EncryptRequest results);

    /**
     * 发送验证码
     */

    @POST("v1/verify/sendEmail")
    Call<ApiResponse<Object>> sendEmail(@Body EncryptRequest results);


    /**
     * 验证验证码
     */
    @POST("v1/auth/code")
    Call<ApiResponse<LoginResponse>> code(@Body EncryptRequest results);

    /**
     * 从二维码、门票号码里解封数据
     */
    @POST("v1/ticket/bind")
    Call<ApiResponse<Object>> ticketBind(@Body EncryptRequest results);

    /**
     * 通过密码获取票信息
     */
    @POST("v1/ticket/bindPassword")
    Call<ApiResponse<TicketDetail>> bindPassword(@Body EncryptRequest results);


    /**
     * 通过密码绑定门票
     */
    @POST("v1/ticket/bindPassword")
    Call<ApiResponse<Object>> ticketBindByPassword(@Body EncryptRequest results);


    /**
     * 通过二维码或门票号获取详细票信息
     */
    @POST("v1/ticket/detailByQrcode")
    Call<ApiResponse<TicketDetail>> ticketDetail(@Body EncryptRequest results);

    /**
     * 完善票个人信息
     */

    @POST("v1/ticket/bindWithUserInfo")
    Call<ApiResponse<Object>> bindWithUserInfo(@Body EncryptRequest results);

    /**
     * 修改密码
     */

    @POST("v1/appUser/resetPassword")
    Call<ApiResponse<Object>> resetPassword(@Body EncryptRequest results);

    /**
     * 绑定邮箱
     */

    @POST("v1/appUser/updateEmail")
    Call<ApiResponse<Object>> bindEmail(@Body EncryptRequest results);

    /**
     * 更换手机号
     */

    @POST("v1/appUser/updateMobile")
    Call<ApiResponse<Object>> bindMobile(@Body EncryptRequest results);

    /**
     * 文章消息
     */

    @POST("v1/article/message")
    Call<ApiResponse<List<ArticleMessageBean>>> articleMessage(@Body EncryptRequest results);

    /**
     * 会议和课程列表
     */


    @POST("v1/meeting/getMeeting")
    Call<ApiResponse<GetMeetingConfig>> getMeeting(@Body EncryptRequest results);

    /**
     * 会议和课程列表
     */

    @POST("v1/meeting/list")
    Call<ApiResponse<ArrayList<GetMeetingConfig>>> getMeetingConfig(@Body EncryptRequest results);

    /**
     * 根据会议id获取会议详情
     */

    @POST("v1/agenda/getAgenda")
    Call<ApiResponse<AgendaInfo>> getAgenda(@Body EncryptRequest results);

    /**
     * Takes no parameters, so Retrofit sends this POST with an empty body; the path begins with
     * its own prefix rather than v1, yet it still resolves against the same base URL as the rest.
     */
    @POST("weimob-mall/weimob/api/appUser/login")
    Call<ApiResponse<WmLoginModel>> weimobLogin();

    /**
     * 获取默认模块
     */

    @POST("v1/home/getModule")
    Call<ApiResponse<ArrayList<HomeModule>>> getModule(@Body EncryptRequest results);

    /**
     * 获取文章列表
     */

    @POST("v1/article/oldMessage")
    Call<ApiResponse<RefreshOrMoreBean<ListEntity>>> oldMessage(@Body EncryptRequest results);

    /**
     * 点赞
     */

    @POST("v1/audio/thumbUp")
    Call<ApiResponse<ReadNumberMoudle>> audioThumbUp(@Body EncryptRequest results);

    /**
     * 根据id获取会议信息
     */

    @POST("v1/meeting/getPageConfig")
    Call<ApiResponse<MeetingModule>> getMeetingModule(@Body EncryptRequest results);

    /**
     * 热门咨询
     */

    @POST("v1/meetingConsultation/list")
    Call<ApiResponse<List<MeetingConsultModule>>> meetingConsultationList(@Body EncryptRequest results);

    /**
     * 展会路演页面配置
     */

    @POST("v1/division/list")
    Call<ApiResponse<List<DivisionListModule>>> divisionList(@Body EncryptRequest results);

    /**
     * 新展会路演页面配置
     */

    @POST("v1/division/blueBookDivision")
    Call<ApiResponse<List<IDAWhoBook>>> blueBookDivision(@Body EncryptRequest results);


    /**
     * 议程状态接口
     */

    @POST("v1/agenda/getLiveAgenda")
    Call<ApiResponse<AgendaInfo>> getLiveAgenda(@Body EncryptRequest results);

    /**
     * 多个获取讲师信息
     */

    @POST("v1/lecturer/listBySummit")
    Call<ApiResponse<LecturerModel>> getLecturer(@Body EncryptRequest results);

    /**
     * 根据大场次获取相册
     */

    @POST("v1/album/listAlbum")
    Call<ApiResponse<List<AlbumList>>> listAlbum(@Body EncryptRequest results);

    /**
     * 根据场次获取相册
     */

    @POST("v1/album/listByMeeting")
    Call<ApiResponse<List<AlbumListByMeetingModel>>> albumListByMeeting(@Body EncryptRequest results);

    /**
     * 互动页面
     */

    @POST("v1/personal/list")
    Call<ApiResponse<List<PersonalListMoudle>>> getPersonalList(@Body EncryptRequest results);

    /**
     * 获取个人行程
     */

    @POST("v1/tick/queryItinerary")
    Call<ApiResponse<AgendaInfo>> getPersonalTravel(@Body EncryptRequest results);

    /**
     * 更新用户头像
     */
    @POST("v1/appUser/updateHeaderImage")
    Call<ApiResponse<String>> upUserloadImg(@Body EncryptRequest results);

    /**
     * 展会路演PDF
     */

    @POST("v1/memberDownFile/quarterlyDownload2")
    Call<ApiResponse<List<QuarterlyListModule>>> quarterlyDownload(@Body EncryptRequest results);

    /**
     * 挑战赛信息传入
     */

    @POST("v1/challenge/save")
    Call<ApiResponse<String>> challengeSave(@Body EncryptRequest results);

    /**
     * 获取挑战获奖详情
     */

    @POST("v1/challenge/getData")
    Call<ApiResponse<ChallengeModule>> getChallenge(@Body EncryptRequest results);

    /**
     * 根据用户id获取用户数据
     */

    @POST("v1/appUser/getUserInfo")
    Call<ApiResponse<ChallengeModule>> getUserInfo(@Body EncryptRequest results);

    /**
     * 根据用户id获取用户数据2
     */

    @POST("v1/appUser/getUserInfo2")
    Call<ApiResponse<List<ChallengeModule.ListEntity>>> getUserHonorList(@Body EncryptRequest results);

    /**
     * 扫码注册修改密码
     */

    @POST("v1/appUser/resetPasswordByCode")
    Call<ApiResponse<Object>> resetPasswordByCode(@Body EncryptRequest results);

    /**
     * 系统消息
     */

    @POST("v1/message/list")
    Call<ApiResponse<PagingMessageModule>> messageList(@Body EncryptRequest results);

    /**
     * 课程选择
     */

    @POST("v1/course/select")
    Call<ApiResponse<Object>> courseSelect(@Body EncryptRequest results);

    /**
     * 获取已选动态
     */

    @POST("v1/course/getCourse")
    Call<ApiResponse<AllCourse>> getCourse(@Body EncryptRequest results);

    /**
     * 大奖实时数据
     */

    @POST("v1/prize/ida/standard")
    Call<ApiResponse<PrizeMoudle2>> getIdaPrizeStandard(@Body EncryptRequest results);

    /**
     * 大奖实时数据
     */

    @POST("v1/challenge/getPrize")
    Call<ApiResponse<List<PrizeMoudle>>> getPrize(@Body EncryptRequest results);

    /**
     * 成员编辑菜单
     */

    @GET("v1/theme/list")
    Call<ApiResponse<List<ThemeMoudle>>> getThemeList();

    /**
     * 获取全部推荐文案
     */

    @POST("v1/recommendCopywriting/query")
    Call<ApiResponse<List<RecommendCopywritingModel>>> getRecommendCopywriting(@Body EncryptRequest results);

    /**
     * 志愿者管理
     */

    @POST("v1/team100/list")
    Call<ApiResponse<List<HundredPersonTeam>>> hundredPersonTeam(@Body EncryptRequest results);

    /**
     * 团队风采
     */

    @POST("v1/team100/listPhoto")
    Call<ApiResponse<ListPhoto>> listPhoto(@Body EncryptRequest results);

    /**
     * 团队风采
     */

    @POST("v1/team100/listCaptain")
    Call<ApiResponse<List<HundredPersonDetailModule.CaptainListBean>>> listCaptain(@Body EncryptRequest results);

    /**
     * 团队风采主页
     */

    @POST("v1/team100/index")
    Call<ApiResponse<HundredPersonModule>> team100Index(@Body EncryptRequest results);

    /**
     * 团队信息
     */

    @POST("v1/team100/detail")
    Call<ApiResponse<HundredPersonDetailModule>> team100Detail(@Body EncryptRequest results);

    /**
     * 获取音频列表
     */

    @POST("v1/audio/audioList")
    Call<ApiResponse<List<HomeModule.DataListEntity>>> audioList(@Body EncryptRequest results);

    /**
     * 获取音频列表
     */

    @POST("v1/audio/query")
    Call<ApiResponse<AudioIntroducedMoudle>> getAudioQuery(@Body EncryptRequest results);

    /**
     * 获取音频精彩片段
     */

    @POST("v1/audio/listChapter")
    Call<ApiResponse<AudioExcerptsMoudle>> getAudioListChapter(@Body EncryptRequest results);

    /**
     * 视频学习
     */
    @POST("v1/video/getConfig")
    Call<ApiResponse<VideoResponse<List<VideoModule>>>> getListvideo(@Body EncryptRequest results);

    /**
     * 视频详情
     */

    @POST("v1/video/list")
    Call<ApiResponse<VideoDetailMoudle>> getListvideoDetail(@Body EncryptRequest results);

    /**
     * 广场英雄榜
     */

    @POST("v1/member/hall/of/fame/to/be")
    Call<ApiResponse<CountBean>> getHof(@Body EncryptRequest results);

    /**
     * 获取音频列表2
     */

    @POST("v1/audio/list")
    Call<ApiResponse<RefreshOrMoreBean<VideoModule.RecordsBean>>> getAudioListPage(@Body EncryptRequest results);

    /**
     * 获取音频列表2
     */

    @POST("v1/audio/list")
    Call<ApiResponse<VideoDetailMoudle>> getAudioList(@Body EncryptRequest results);

    /**
     * 根据多个查询合作商
     */

    @POST("v1/company/companyOption")
    Call<ApiResponse<List<CompanyMoudle>>> getCompany(@Body EncryptRequest results);

    /**
     * 视频讲师
     */

    @POST("v1/video/getVideoLecturer")
    Call<ApiResponse<InsuranceInfoMoudle>> getVideoLecturer(@Body EncryptRequest results);

    /**
     * 获取身份
     */

    @POST("v1/cia500/college/identity")
    Call<ApiResponse<IdentityMoudle>> getIdentity(@Body EncryptRequest results);

    /**
     * cia年会首页
     */

    @POST("v1/cia500/college/home/page")
    Call<ApiResponse<CiaHomeMaudie>> getCollegeHome(@Body EncryptRequest results);

    /**
     * 选择老师签到
     */

    @POST("v1/cia500/college/cia500Checkin")
    Call<ApiResponse<IdentityMoudle>> cia500CheckIn(@Body EncryptRequest results);

    /**
     * cia首页
     */

    @POST("v1/cia500/honor/page")
    Call<ApiResponse<CiaHomeMaudie>> getCiaHome(@Body EncryptRequest results);

    /**
     * cia会员列表
     */

    @POST("v1/cia500/member/list")
    Call<ApiResponse<CiaMemberMoudle>> getCiaMemberList(@Body EncryptRequest results);

    /**
     * 销售老师列表
     */

    @POST("v1/cia500/college/lecturer/list")
    Call<ApiResponse<WordTeacherListMoudle>> getCollegeLecturerlist(@Body EncryptRequest results);

    /**
     * 学生名单
     */

    @POST("v1/cia500/college/lecturer/detail")
    Call<ApiResponse<LecturerListBean>> getStudentlist(@Body EncryptRequest results);

    /**
     * 口令
     */

    @POST("v1/appUser/bind/ciaMember")
    Call<ApiResponse<Object>> ciaCode(@Body EncryptRequest results);

    /**
     * Has the same body and result shape as ciaCode just above and differs only in the bind path,
     * so the caller chooses which membership a code binds by choosing the method. The Object
     * result leaves the payload in whatever generic form the configured converter produces.
     */
    @POST("v1/appUser/bind/member")
    Call<ApiResponse<Object>> idaCode(@Body EncryptRequest results);

    /**
     * 视频表单详情
     */

    @POST("v1/cia500/college/form/query")
    Call<ApiResponse<CollegeFromQuery>> collegeFromQuery(@Body EncryptRequest results);

    /**
     * 视频表单提交
     */

    @POST("v1/cia500/college/form/update")
    Call<ApiResponse<Object>> collegeFromUpdate(@Body EncryptRequest results);

    /**
     * 未填写的表单列表
     */

    @POST("v1/cia500/college/form/list")
    Call<ApiResponse<List<QuestionnaireListModel>>> formList(@Body EncryptRequest results);

    /**
     * 标签接口
     */

    @POST("v1/tag/list")
    Call<ApiResponse<List<ArticleTagBean>>> tagList(@Body EncryptRequest results);

    /**
     * 点赞
     */

    @POST("v1/video/thumbUp")
    Call<ApiResponse<ReadNumberMoudle>> videoThumbUp(@Body EncryptRequest results);

    /**
     * 获取音频配置
     */

    @POST("v1/audio/getConfig")
    Call<ApiResponse<VideoResponse<List<VideoModule>>>> getAudio(@Body EncryptRequest results);

    /**
     * 点赞的详情
     */

    @POST("v1/video/list2")
    Call<ApiResponse<VideoDetailMoudle>> getListvideoDetailByMeeting(@Body EncryptRequest results);

    /**
     * 根据id修改
     */
    @GET("v1/appUserInfo/ida/life/member/picture/{userInfoId}/{i18}")
    Call<ApiResponse<MemberPictureMoudel>> getMemberPicture(@Path("userInfoId") int userInfoId, @Path("i18") int i18);

    /**
     * 广场英雄榜
     */
    @POST("v1/member/life/member")
    Call<ApiResponse<CountBean>> getMember(@Body EncryptRequest results);

    /**
     * The payload decodes to a plain list of strings rather than a model, so each photo entry
     * arrives as one string.
     */
    @POST("v1/member/photos")
    Call<ApiResponse<List<String>>> memberPhotos(@Body EncryptRequest results);

    /**
     * 含活动补贴的保单列表
     */

    @POST("v1/irdc/list")
    Call<ApiResponse<List<InsuranceInfoMoudle>>> getIrdcList(@Body EncryptRequest results);

    /**
     * 奖牌榜单
     */

    @POST("v1/member/badgeList")
    Call<ApiResponse<List<BadgeBean>>> badgeList(@Body EncryptRequest results);

    /**
     * 城市列表
     */

    @POST("v1/provinceCity/list")
    Call<ApiResponse<List<ProvinceModel>>> privinceCityList(@Body EncryptRequest results);

    /**
     * 用户信息添加
     */

    @POST("v1/applicationUserInfo/save")
    Call<ApiResponse<UserData>> saveUserData(@Body EncryptRequest results);

    /**
     * 用户信息获取
     */

    @POST("v1/applicationUserInfo/data")
    Call<ApiResponse<UserData>> getUserData(@Body EncryptRequest results);

    /**
     * 获取文件
     */

    @POST("v1/applicationStandard/down")
    Call<ApiResponse<String>> getFile(@Body EncryptRequest results);

    /**
     * 获取匹配奖项+为何30岁
     */

    @POST("v1/applicationStandard/standard")
    Call<ApiResponse<ProductData>> getApplyStandard(@Body EncryptRequest results);


    /**
     * 获取文件预览
     */

    @POST("v1/applicationStandard/show")
    Call<ApiResponse<String>> getFilePreview(@Body EncryptRequest results);

    /**
     * 实际形象、组织、法人超链接
     */


    @POST("v1/applicationStandard/update")
    Call<ApiResponse<Object>> updateProofInfo(@Body EncryptRequest results);

    /**
     * 保存标准产品形象支持附件
     */

    @POST("v1/applicationStandard/save")
    Call<ApiResponse<UserAndPrizeInfo>> saveApplyStandard(@Body EncryptRequest results);


    /**
     * 申请奖项删除
     */


    @POST("v1/applicationStandard/updateSubmitPicture")
    Call<ApiResponse<Object>> updateSubmitPicture(@Body EncryptRequest results);

    /**
     * 铂钻信息录入
     */

    @POST("v1/suit/update")
    Call<ApiResponse<String>> updateSuit(@Body EncryptRequest results);

    /**
     * 签名证书
     */

    @POST("v1/suit/query")
    Call<ApiResponse<SuitModel>> getSuit(@Body EncryptRequest results);

    /**
     * 删除下属
     */

    @POST("v1/applicationUserInfo/deleteSubordinate")
    Call<ApiResponse<Object>> deleteSubordinate(@Body EncryptRequest results);

    /**
     * 铂钻下属列表
     */

    @POST("v1/applicationUserInfo/getSubordinate")
    Call<ApiResponse<List<UserSubordinateModle>>> getSubordinate(@Body EncryptRequest results);

    /**
     * 团队梦想照片删除
     */


    @POST("v1/applicationIdaForm/delete")
    Call<ApiResponse<Object>> deleteFilePicture(@Body EncryptRequest results);

    /**
     * 团队梦想照片
     */

    @POST("v1/applicationIdaForm/save")
    Call<ApiResponse<Object>> saveFilePicture(@Body EncryptRequest results);

    /**
     * 团队梦想照片
     */

    @POST("v1/applicationIdaForm/query")
    Call<ApiResponse<List<IdaFormModel>>> queryFilePicture(@Body EncryptRequest results);

    /**
     * 表单中支付凭证保存
     */

    @POST("v1/applicationOther/otherPay")
    Call<ApiResponse<Object>> uploadDocumentPic(@Body EncryptRequest results);

    /**
     * 表单问卷调查
     */

    @POST("v1/applicationInvoice/remittanceInfo")
    Call<ApiResponse<QuestionnaireModel>> getquestionnaire(@Body EncryptRequest results);

    /**
     * 获取发票信息
     */

    @POST("v1/applicationInvoice/data")
    Call<ApiResponse<InvoiceModel>> getInvoice(@Body EncryptRequest results);

    /**
     * 获取发票信息
     */

    @POST("v1/applicationInvoice/dataCiTictketInvoice")
    Call<ApiResponse<InvoiceModel>> getCiTicketInvoice(@Body EncryptRequest results);

    /**
     * 新增发票信息
     */

    @POST("v1/applicationInvoice/save")
    Call<ApiResponse<InvoiceModel>> updateInvoice(@Body EncryptRequest results);

    /**
     * 新增发票信息
     */

    @POST("v1/applicationInvoice/saveCiTictketInvoice")
    Call<ApiResponse<InvoiceModel>> updateCiTicketInvoice(@Body EncryptRequest results);

    /**
     * 人员地区公司信息
     */

    @POST("v1/applicationCompany/data")
    Call<ApiResponse<SendFileData>> getSendData(@Body EncryptRequest results);

    /**
     * 获取地区信息
     */

    @POST("v1/applicationCompany/data")
    Call<ApiResponse<ImmCompanyModel>> getAreaInfo(@Body EncryptRequest results);

    /**
     * 申请铂钻第一步
     */

    @POST("v1/applicationUserInfo/savePicture")
    Call<ApiResponse<PictureModel>> savePicture(@Body EncryptRequest materialShape);

    /**
     * 申请铂钻第一步
     */

    @POST("v1/applicationUserInfo/addSubordinate")
    Call<ApiResponse<UpdateUser>> addSubordinate(@Body EncryptRequest materialShape);

    /**
     * The EC payment call reads its payload as a String, unlike the other channels below, which
     * decode to AliPayModel, TWPayData, WechatPayData or Object, so each channel's caller must
     * handle its own result type.
     */
    @POST("v1/applicationEcPay/app2")
    Call<ApiResponse<String>> ecPay(@Body EncryptRequest encPayBody);

    /**
     * Both EGHL calls decode their payload as Object, so callers get the converter's generic
     * structure and pick fields out themselves; this one posts to the app path and eghlPay2 to
     * app2.
     */
    @POST("v1/applicationEGHLPay/app")
    Call<ApiResponse<Object>> eghlPay(@Body EncryptRequest pyabody);

    /**
     * Identical in signature to eghlPay; only the app2 path segment differs, which is the same app
     * and app2 pairing used by the AliPay, TW, Stripe and WeChat channels that follow.
     */
    @POST("v1/applicationEGHLPay/app2")
    Call<ApiResponse<Object>> eghlPay2(@Body EncryptRequest pyabody);

    /**
     * AliPay order call on the app path; the payload decodes to AliPayModel, and aliPay2 below
     * posts the same body type to the app2 path with the same result type.
     */
    @POST("v1/applicationAliPay/app")
    Call<ApiResponse<AliPayModel>> aliPay(@Body EncryptRequest aliPayBody);

    /**
     * Same request and result types as aliPay; the caller selects the app or app2 path by which of
     * the two methods it calls.
     */
    @POST("v1/applicationAliPay/app2")
    Call<ApiResponse<AliPayModel>> aliPay2(@Body EncryptRequest aliPayBody);

    /**
     * Posts to the TW pay channel and decodes the payload to TWPayData; the app2 twin below
     * differs only in path.
     */
    @POST("v1/applicationTWPay/app")
    Call<ApiResponse<TWPayData>> zhiFuTongPay(@Body EncryptRequest twBody);

    /**
     * Second variant of the TW channel on the app2 path; it shares TWPayData with zhiFuTongPay, so
     * a change to that model affects both.
     */
    @POST("v1/applicationTWPay/app2")
    Call<ApiResponse<TWPayData>> zhiFuTongPay2(@Body EncryptRequest twBody);

    /**
     * The Stripe calls read a bare String payload rather than a model, so the caller receives
     * whatever single value the ApiResponse wraps and interprets it itself.
     */
    @POST("v1/applicationStripePay/app")
    Call<ApiResponse<String>> stripePay(@Body EncryptRequest stripePayBody);

    /**
     * Same signature as stripePay, posting to the app2 path; both read the wrapped payload as a
     * String.
     */
    @POST("v1/applicationStripePay/app2")
    Call<ApiResponse<String>> stripePay2(@Body EncryptRequest stripePayBody);

    /**
     * WeChat Pay call on the app path; this and wxPay2 share the WechatPayData result, so a change
     * to that model affects both paths.
     */
    @POST("v1/applicationWXPay/app")
    Call<ApiResponse<WechatPayData>> wxPay(@Body EncryptRequest wxPayBody);

    /**
     * 中文微信2
     */


    @POST("v1/applicationWXPay/app2")
    Call<ApiResponse<WechatPayData>> wxPay2(@Body EncryptRequest wxPayBody);

    /**
     * 首页数据请求
     */

    @POST("v1/applicationHome/data")
    Call<ApiResponse<ApplyHomeModel>> applyHomeData(@Body EncryptRequest json);

    /**
     * 设置密码
     */

    @POST("v1/appUser/setPassword")
    Call<ApiResponse<Object>> setPassword(@Body EncryptRequest selectAgreementBody);

    /**
     * 获取服务条款
     */

    @POST("v1/introduction/query")
    Call<ApiResponse<IntroductionVoBean>> introductionQuery(@Body EncryptRequest selectAgreementBody);

    /**
     * Calls the meeting consultation lookup by id yet reads the reply into IntroductionVoBean, the
     * same type introductionQuery uses, so that server reply must carry the fields
     * IntroductionVoBean expects.
     */
    @POST("v1/meetingConsultation/getById")
    Call<ApiResponse<IntroductionVoBean>> getagreement(@Body EncryptRequest selectAgreementBody);

    /**
     * Has no parameters, so Retrofit sends an empty POST body and no argument from the app narrows
     * the list.
     */
    @POST("v1/address/list")
    Call<ApiResponse<List<AddressModel>>> getAddressList();

    /**
     * 编辑和新建
     */

    @POST("v1/address/insertOrUpdate")
    Call<ApiResponse> insertOrUpdateAddress(@Body EncryptRequest AddressBody);

    /**
     * 修改用户信息
     */

    @POST("v1/appUser/update")
    Call<ApiResponse> updateUserInfo(@Body EncryptRequest UserInfoBody);

    /**
     * The int addressType is written into the URL path while the EncryptRequest still travels as
     * the body; for addressType 2 the request goes to v1/address/query/2.
     */
    @POST("v1/address/query/{addressType}")
    Call<ApiResponse<AddressModel>> getAddress(@Path("addressType") int addressType, @Body EncryptRequest addressTypeBody);

    /**
     * uploadImg and base64Image just below post to the same upload path with the same body and
     * result types, so either returns the same kind of String.
     */
    @POST("v1/file/upload/base64Image")
    Call<ApiResponse<String>> uploadImg(@Body EncryptRequest body);


    /**
     * Duplicate of uploadImg in path, body and result type; the parameter name has no effect on
     * the request, since only the Body annotation decides how the argument is sent.
     */
    @POST("v1/file/upload/base64Image")
    Call<ApiResponse<String>> base64Image(@Body EncryptRequest stripePayBody);

    /**
     * 等待支付
     */

    @POST("v1/applicationOrder/payOrder")
    Call<ApiResponse<PayDataModel>> idaOrderpay(@Body EncryptRequest OrderpayBody);

    /**
     * Ticket order payment on the tick path, decoding to the same PayDataModel as idaOrderpay
     * above, which pays application orders on a different path.
     */
    @POST("v1/tick/pay")
    Call<ApiResponse<PayDataModel>> Orderpay(@Body EncryptRequest OrderpayBody);

    /**
     * 支付页面
     */

    @POST("v1/applicationOrder/getPayChannl")
    Call<ApiResponse<List<ChoosePaymentModel>>> getIdaPay(@Body EncryptRequest PayBody);

    /**
     * 支付页面
     */

    @POST("v1/tick/getAllPay")
    Call<ApiResponse<PaymentModel>> getAllPay(@Body EncryptRequest PayBody);

    /**
     * 支付页面
     */

    @POST("v1/tick/getAllTicketet")
    Call<ApiResponse<List<TicketModel>>> getAllTicketet(@Body EncryptRequest TicketBody);

    /**
     * 获取所有门票
     */

    @POST("v1/tick/query")
    Call<ApiResponse<List<TicketOrderModel>>> OrderQuery(@Body EncryptRequest OrderQueryBody);

    /**
     * 订单详情
     */

    @POST("v1/ticketOrder/orderDetail")
    Call<ApiResponse<OrderDetailModel>> queryTicketInfo(@Body EncryptRequest OrderQueryBody);

    /**
     * Ticket detail lookup on the tick path; it returns TicketDetailModel, a different type from
     * the TicketDetail returned by ticketDetail, bindPassword and detailByPassword on the ticket
     * paths.
     */
    @POST("v1/tick/queryTicketDetail")
    Call<ApiResponse<TicketDetailModel>> queryTicket(@Body EncryptRequest OrderQueryBody);


    /**
     * This and queryCiTransferTicket share the TransferModel result but use different server paths.
     */
    @POST("v1/ticketTransfer/queryTransferTicket")
    Call<ApiResponse<TransferModel>> queryTransferTicket(@Body EncryptRequest OrderQueryBody);

    /**
     * TransferModel is also the result of updateOrSave and queryToTransferred, so any field added
     * to that model must suit all four transfer replies.
     */
    @POST("v1/ticketTransfer/queryCiTicketTransfer")
    Call<ApiResponse<TransferModel>> queryCiTransferTicket(@Body EncryptRequest OrderQueryBody);

    /**
     * 赠送门票接口
     */
    @POST("v1/ticketTransfer/updateOrSave")
    Call<ApiResponse<TransferModel>> updateOrSave(@Body EncryptRequest OrderQueryBody);

    /**
     * Transfer list query that decodes into the same list of MyTicketModel as queryEnd below, so
     * one item model serves both lists.
     */
    @POST("v1/ticketTransfer/query")
    Call<ApiResponse<List<MyTicketModel>>> queryTransfer(@Body EncryptRequest OrderQueryBody);

    /**
     * 转赠中
     */

    @POST("v1/ticketTransfer/queryEnd")
    Call<ApiResponse<List<MyTicketModel>>> queryEnd(@Body EncryptRequest OrderQueryBody);

    /**
     * 领取记录
     */


    @POST("v1/ticketTransfer/queryAllList")
    Call<ApiResponse<RecordModel>> queryTicketAllList(@Body EncryptRequest OrderQueryBody);

    /**
     * Request and result types match updateOrSave exactly; only the queryToTransferred path tells
     * the server which operation is wanted.
     */
    @POST("v1/ticketTransfer/queryToTransferred")
    Call<ApiResponse<TransferModel>> queryToTransferred(@Body EncryptRequest OrderQueryBody);

    /**
     * Application order data; it decodes to OrderInfoModel from the application order model
     * package, separate from the OrderDetailModel used by queryTicketInfo.
     */
    @POST("v1/applicationOrder/data")
    Call<ApiResponse<OrderInfoModel>> orderInfo(@Body EncryptRequest OrderQueryBody);

    /**
     * Posts to the updateTransferred path and decodes the reply into OrderDetailModel, the same
     * type queryTicketInfo returns, so one model change affects both calls.
     */
    @POST("v1/ticketTransfer/updateTransferred")
    Call<ApiResponse<OrderDetailModel>> updateTransferred(@Body EncryptRequest OrderQueryBody);

    /**
     * 获取服务协议
     */

    @POST("v1/tick/getAgreement")
    Call<ApiResponse<DivisonBean>> getTicketetAgreement(@Body EncryptRequest TicketetAgreementBody);

    /**
     * 新建订单
     */


    @POST("v1/tick/createOrder")
    Call<ApiResponse<TicketOrderModel>> createOrder(@Body EncryptRequest CreateorderBody);

    /**
     * Posts to the tick area2 path and decodes to TicketUserModel; the method name and path share
     * no words, so match this call to a server route by its path.
     */
    @POST("v1/tick/area2")
    Call<ApiResponse<TicketUserModel>> getTicketHome(@Body EncryptRequest Area2Body);

    /**
     * 获取省
     */

    @POST("v1/provinceCity/provinceOption")
    Call<ApiResponse<List<ProvinceCityMoudle>>> getProvinceCity(@Body EncryptRequest ProvinceCityBody);

    /**
     * 获取市
     */

    @POST("v1/provinceCity/cityOption")
    Call<ApiResponse<List<ProvinceCityMoudle>>> getCityList(@Body EncryptRequest CityListBody);

    /**
     * 通过密码获取门票详情
     */

    @POST("v1/ticket/detailByPassword")
    Call<ApiResponse<TicketDetail>> detailByPassword(@Body EncryptRequest detailByPasswordBody);


    /***
     * 刷新token
     */
    @POST("v1/auth/refreshToken")
    Call<ApiResponse<LoginResponse>> refreshToken(@Body EncryptRequest refreshTokenBody);


    /**
     * Live data request; the payload decodes to LiveData from the meeting bean package.
     */
    @POST("v1/live/getData")
    Call<ApiResponse<LiveData>> liveData(@Body EncryptRequest liveDataBody);

    /**
     * Declares the same v1/ticket/bind path, body and result type as ticketBind near the top, so
     * either method sends an identical request.
     */
    @POST("v1/ticket/bind")
    Call<ApiResponse<Object>> bindTicket(@Body EncryptRequest bindTicketBody);

    /**
     * 获取马来现在支付
     */

    @POST("MPG/mpg_gateway/")
    @FormUrlEncoded
    Call<ResponseBody> getPay(@FieldMap Map<String, String> params);

    /**
     * Posts URL-encoded form fields to a gateway path and returns the raw ResponseBody without the
     * ApiResponse wrapper, so the caller reads and closes the body itself. Map values are turned
     * into strings with toString, and a null key or value makes Retrofit throw before sending.
     */
    @POST("IPG/Payment.aspx")
    @FormUrlEncoded
    Call<ResponseBody> getMalasiaPay(@FieldMap Map<String, Object> params);

    /**
     * Fetches one album and decodes it to DetailAlbum, whereas listAlbum, commonwealAlbumList and
     * the other album list calls return AlbumList items.
     */
    @POST("v1/album/getAlbumById")
    Call<ApiResponse<DetailAlbum>> getAlbumById(@Body EncryptRequest albumByIdBody);

    /**
     * 绑定微信
     */


    @POST("v1/auth/bindingOauth")
    Call<ApiResponse<LoginResponse>> bindingOauth(@Body EncryptRequest bindingOauthBody);

    /**
     * 获取点击的推广
     */
    @GET("v1/fz-live-popup/getData")
    Call<ApiResponse<ClickActionModule>> livePopup(@QueryMap Map<String, Object> map);

    /**
     * Reads the honor application data as IdaHonor, the same type updateIdaHonor sends back after
     * saving, so both replies share one model.
     */
    @POST("v1/applicationIdaHonor/data")
    Call<ApiResponse<IdaHonor>> getIdaHonorData(@Body EncryptRequest getIdaHonorDataBody);

    /**
     * 保存
     */

    @POST("v1/applicationIdaHonor/saveOrUpdate")
    Call<ApiResponse<IdaHonor>> updateIdaHonor(@Body EncryptRequest updateIdaHonorbody);

    /**
     * 模板文件
     */

    @POST("v1/formwork/query")
    Call<ApiResponse<List<IdaHonorPicDetailModel>>> getIdaModule(@Body EncryptRequest getIdaModuleBody);

    /**
     * 模板文件
     */

    @POST("v1/formwork/list")
    Call<ApiResponse<List<IdaHonorPicModel>>> getIdaModuleList(@Body EncryptRequest getIdaModuleList);

    /**
     * 官网地区查询
     */

    @POST("v1/location/ip")
    Call<ApiResponse<LocationIpModel>> getLocationIp(@Body EncryptRequest getLocationIpBody);

    /**
     * 会议相册
     */

    @POST("v1/album/listSummitAlbum")
    Call<ApiResponse<List<SummitAlbum>>> listSummitAlbum(@Body EncryptRequest listSummitAlbumBody);

    /**
     * ota版本替代包
     */

    @POST("v1/version/latest")
    Call<ApiResponse<UpdateData>> latest(@Body EncryptRequest queryDiscoverSiteForumListBody);

    /**
     * Decodes to UpdateData like latest above and takes the same body type, differing only in
     * path, so the version reply model must fit both endpoints.
     */
    @POST("v1/version/getConfig")
    Call<ApiResponse<UpdateData>> versionGetConfig(@Body EncryptRequest queryDiscoverSiteForumListBody);

    /**
     * 获取公众运动之前的状态
     */

    @POST("v1/commonweal/index")
    Call<ApiResponse<PublicWelfarePremotionBean>> publicWelfarePremotion(@Body EncryptRequest publicWelfarePremotionBody);

    /**
     * 公益活动相册列表
     */

    @POST("v1/commonweal/album/list")
    Call<ApiResponse<RefreshOrMoreBean<AlbumList>>> commonwealAlbumList(@Body EncryptRequest queryDiscoverSiteForumListBody);

    /**
     * 公益活动相册年份列表
     */

    @POST("v1/commonweal/album/years")
    Call<ApiResponse<List<Integer>>> commonwealAlbumYears(@Body EncryptRequest queryDiscoverSiteForumListBody);

    /**
     * 公益活动相关文章
     */

    @POST("v1/commonweal/article")
    Call<ApiResponse<RefreshOrMoreBean<ArticleListBean>>> commonWealArticle(@Body EncryptRequest queryDiscoverSiteForumListBody);

    /**
     * 公益活动跑道/榜单
     */
    @POST("v1/commonweal/bar")
    Call<ApiResponse<List<CommonWealBarBean>>> commonWealBar(@Body EncryptRequest queryDiscoverSiteForumListBody);

    /**
     * 公益活动时间轴列表
     */

    @POST("v1/commonweal/timeline/list")
    Call<ApiResponse<RefreshOrMoreBean<TimelineListBean>>> timeLineList(@Body EncryptRequest queryDiscoverSiteForumListBody);

    /**
     * 公益活动导师列表
     */

    @POST("v1/commonweal/ambassador/list")
    Call<ApiResponse<RefreshOrMoreBean<AmbassadorListBean>>> ambassadorList(@Body EncryptRequest queryDiscoverSiteForumListBody);



    /**
     * Posts to the commonweal wall data path and decodes to CommonwealWalllModel, a single object
     * rather than the paged RefreshOrMoreBean that several commonweal calls above use.
     */
    @POST("v1/commonwealWall/data")
    Call<ApiResponse<CommonwealWalllModel>> commonwealWall(@Body EncryptRequest goldSeaFontBody);

    /**
     * Takes only an encrypted body and reads the reply as PayDataModel, the same result type as
     * idaOrderpay and Orderpay.
     */
    @POST
    Call<ApiResponse<PayDataModel>> unionPayali(@Body EncryptRequest unionPayaliBody);

    /**
     * 首页配置
     */

    @POST("v1/home/getConfig")
    Call<ApiResponse<GetConfig>> getConfig(@Body EncryptRequest getConfigBody);

    /**
     * A GET with no parameters, so the request has neither body nor query string; the reply
     * decodes to UserPrizeBean.
     */
    @GET("v1/prize/relation/seniority")
    Call<ApiResponse<UserPrizeBean>> getUserPrizeInfo();

    /**
     * A POST whose map goes into the query string rather than the body, so Retrofit sends an empty
     * body; for a single entry with key id and value 7 the URL ends in payPage?id=7. A null key or
     * value in the map makes Retrofit throw before the request is sent.
     */
    @POST("clientApi/product/payPage")
    Call<ApiResponse<PayComfirData>> getPayComfir(@QueryMap Map<String, String> params);

    /**
     * Agenda detail for one item; it decodes to AgendaDetail, unlike getAgenda and getLiveAgenda,
     * which return AgendaInfo.
     */
    @POST("v1/agenda/detail")
    Call<ApiResponse<AgendaDetail>> agendaDetail(@Body EncryptRequest request);

    /**
     * History under the cia500 college paths; the payload decodes to a list of StudentRecordBean,
     * one element per record the server returns.
     */
    @POST("v1/cia500/college/history")
    Call<ApiResponse<List<StudentRecordBean>>> collegeHistory(@Body EncryptRequest request);

    /**
     * summit and summit2 below take the same body and decode to the same list of AreaCode, the
     * type also used by areaList and the phone code lists, so all of these share one model.
     */
    @POST("v1/area/option/summit")
    Call<ApiResponse<List<AreaCode>>> getLecturerArea(@Body EncryptRequest request);

    /**
     * Same request and result as getLecturerArea; only the summit2 path differs.
     */
    @POST("v1/area/option/summit2")
    Call<ApiResponse<List<AreaCode>>> getLecturerArea2(@Body EncryptRequest request);

    /**
     * Questionnaire list decoding to QuestionnaireListModel2 from the apply model package, not the
     * QuestionnaireListModel that formList returns.
     */
    @POST("v1/questionnaire/list")
    Call<ApiResponse<List<QuestionnaireListModel2>>> getQuestionList(@Body EncryptRequest request);

    /**
     * Posts to v1/ticket/detail and leaves the payload as Object, while ticketDetail posts to
     * detailByQrcode and decodes to TicketDetail, so this call hands back the converter's generic
     * form.
     */
    @POST("v1/ticket/detail")
    Call<ApiResponse<Object>> getTicketDetail(@Body EncryptRequest request);

    /**
     * Decodes to the same list of UserSubordinateModle as getSubordinate but posts to the
     * subordinateList path, so item handling is shared while the server routes differ.
     */
    @POST("v1/applicationUserInfo/subordinateList")
    Call<ApiResponse<List<UserSubordinateModle>>> getUserSubordinate(@Body EncryptRequest request);

    /**
     * Paged soundbite list; getWonderfulRecordNew below posts to the query path and decodes to the
     * same RefreshOrMoreBean of WonderfulRecord.
     */
    @POST("v1/soundbite/list")
    Call<ApiResponse<RefreshOrMoreBean<WonderfulRecord>>> getWonderfulRecord(@Body EncryptRequest request);

    /**
     * Same request and paged result as getWonderfulRecord; only the server path differs.
     */
    @POST("v1/soundbite/query")
    Call<ApiResponse<RefreshOrMoreBean<WonderfulRecord>>> getWonderfulRecordNew(@Body EncryptRequest request);

    /**
     * One lecturer's detail, decoded to LecturerDetailModule.
     */
    @POST("v1/lecturer/detail")
    Call<ApiResponse<LecturerDetailModule>> lecturerDetail(@Body EncryptRequest request);

    /**
     * Lecturers by meeting, decoded to LecturerListModule; getLecturer near the top posts to
     * listBySummit and decodes to LecturerModel instead.
     */
    @POST("v1/lecturer/listByMeeting")
    Call<ApiResponse<LecturerListModule>> lecturerList(@Body EncryptRequest request);

    /**
     * Posts to the list2 path of lecturer PDFs and decodes to a list of LecturerPdfTypeBean.
     */
    @POST("v1/lecturerPdf/list2")
    Call<ApiResponse<List<LecturerPdfTypeBean>>> lecturerPdfList(@Body EncryptRequest request);

    /**
     * Returns the summits the server lists as MeetingAllSummitModule items; the model sits in the
     * core bean package, not the meeting subpackage.
     */
    @POST("v1/meeting/allSummit")
    Call<ApiResponse<List<MeetingAllSummitModule>>> meetingAllSummit(@Body EncryptRequest request);

    /**
     * The three member bind calls share one body type; the documentNumber and manual variants read
     * the payload as Object, while status below decodes to MemberBindStatusModel.
     */
    @POST("v1/appUser/member/bind/documentNumber")
    Call<ApiResponse<Object>> memberBindDocumentNumber(@Body EncryptRequest request);

    /**
     * Manual member binding; same signature as memberBindDocumentNumber, differing only in path.
     */
    @POST("v1/appUser/member/bind/manual")
    Call<ApiResponse<Object>> memberBindManual(@Body EncryptRequest request);

    /**
     * Reads the bind state as MemberBindStatusModel, the only one of the three member bind calls
     * with a typed payload.
     */
    @POST("v1/appUser/member/bind/status")
    Call<ApiResponse<MemberBindStatusModel>> memberBindStatus(@Body EncryptRequest request);

    /**
     * Single questionnaire query decoding to QuestionnaireQuery from the main Model package.
     */
    @POST("v1/questionnaire/query")
    Call<ApiResponse<QuestionnaireQuery>> questionnaireQuery(@Body EncryptRequest request);

    /**
     * Lecturer selection in the cia500 college paths; the payload is a bare String, like
     * challengeSave and the Stripe calls.
     */
    @POST("v1/cia500/college/lecturer/select")
    Call<ApiResponse<String>> selectLecturer(@Body EncryptRequest request);

    /**
     * Student detail in the cia500 college paths, decoded to StudentDetailBean; getStudentlist
     * above posts to the lecturer detail path instead.
     */
    @POST("v1/cia500/college/student/detail")
    Call<ApiResponse<StudentDetailBean>> studentDetail(@Body EncryptRequest request);

    /**
     * Posts to the hello test1 path and decodes to TestResponse.
     */
    @POST("v1/hello/test1")
    Call<ApiResponse<TestResponse>> test(@Body EncryptRequest request);

    /**
     * randomCode is placed into the URL path and percent-encoded by Retrofit, so a value
     * containing a slash becomes %2F instead of adding a path segment; a null randomCode makes
     * Retrofit throw before any request is sent.
     */
    @POST("v1/ticket/ida/bind/{randomCode}")
    Call<ApiResponse<Object>> ticketIdaBind(@Path("randomCode") String randomCode, @Body EncryptRequest request);

    /**
     * Same path scheme and body as ticketIdaBind, but posts to the query path and decodes to
     * TicketDetail; for randomCode abc the request goes to v1/ticket/ida/query/abc.
     */
    @POST("v1/ticket/ida/query/{randomCode}")
    Call<ApiResponse<TicketDetail>> ticketIdaQuery(@Path("randomCode") String randomCode, @Body EncryptRequest request);
}
