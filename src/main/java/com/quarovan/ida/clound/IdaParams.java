/*
 * Builds the request bodies for the app's server calls. Each public builder starts from
 * commonParams(), which returns a fresh HashMap holding the push channel id from Hawk, a nested
 * device description and the i18 value. The builder then adds its own fields and wraps the map in
 * one of two ways. It either makes an unsigned EncryptRequest with a Base64 payload, or calls
 * paramsToBase64Salt, which also attaches an MD5 sign when a "randomKey" is stored in Hawk. The
 * only state the builders share is Hawk storage: they read the device token and randomKey from it,
 * and the login builders clear "token" from it.
 */
package com.quarovan.ida.clound;

import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.quarovan.ida.Model.CollegeFromQuery;
import com.quarovan.ida.Model.EncryptRequest;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.ui.idaApply.model.EghlPayData;
import com.quarovan.ida.util.Base64Utils;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.MD5Utils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * All members are static and the class keeps no instance fields, so callers use it without
 * creating an object.
 */
public class IdaParams {

    //登录
    public static final int code_login = 1;
    //修改手机号
    public static final int code_reset_phone = 2;
    //修改密码
    public static final int code_reset_password = 3;
    //修改邮箱
    public static final int code_reset_email = 4;
    //第三方登录
    public static final int code_third_part = 5;
    //Ida会员
    public static final int code_ida_member = 6;


    //公共参数
    public static HashMap<String, Object> commonParams() {
        // A new map is made on every call, so each builder can add keys freely without changing
        // any other request's fields.
        HashMap<String, Object> params = new HashMap<>();
        // Falls back to an empty string when no device token has been stored yet, so the channelId
        // key is always present.
        params.put("channelId", Hawk.get(Constants.DEVICE_TOKEN, ""));
        // The device fields are nested as one map under "device" instead of being flattened into
        // the top level.
        params.put("device", getDeviceInfo());
        params.put("i18", DataUtil.getI18());
        return params;
    }

    /**
     * Rebuilt on every call rather than cached, so it reports the current screen size each time;
     * the bundle id and app version are fixed strings.
     */
    private static Map<String, Object> getDeviceInfo() {
        Map<String, Object> deviceInfo = new HashMap<>();
        deviceInfo.put("device_name", DeviceUtils.getModel());
        deviceInfo.put("device_sysVersion", Build.VERSION.RELEASE);
        deviceInfo.put("device_brand", Build.MANUFACTURER);
        deviceInfo.put("bundleId", "com.quarovan.ida");
        deviceInfo.put("appVersion", "4.40");
        // Screen size as width*height in pixels; for example, a 1080 by 2340 screen gives
        // "1080*2340".
        deviceInfo.put("dpi", ScreenUtils.getScreenWidth() + "*" + ScreenUtils.getScreenHeight());
        return deviceInfo;
    }

    /**
     * Common fields only, encoded and signed exactly as any other salted request.
     */
    public static EncryptRequest commonParamsBase64() {
        return paramsToBase64Salt(commonParams());
    }

    //将参数进行base64 加盐处理
    public static EncryptRequest paramsToBase64Salt(HashMap<String, Object> map) {
        // The map itself is handed to Base64Utils, while the login builders first turn the map
        // into a Gson JSON string and encode that.
        String payload = Base64Utils.getBase64(map);
        // randomKey is read from Hawk at call time, so a key stored later affects only requests
        // built after it.
        String key = Hawk.get("randomKey", "");
        String sign = "";
        // With a key, the sign is MD5 over the payload followed by the key; for example, payload
        // "abc" and key "k1" give MD5("abck1").
        if (!TextUtils.isEmpty(key)) {
            String salt = payload + key;
            sign = MD5Utils.MD5(salt);
            return new EncryptRequest(payload, sign);
        } else {
            // Without a stored key, the request carries the payload alone and no sign.
            return new EncryptRequest(payload);
        }
    }


    //登录----------------------------------------------------------------------
    //密码登录邮箱
    public static EncryptRequest passwordLoginParams(String email, String password) {
        // Drops any stored session token before building the login request, so Hawk no longer
        // holds the previous token afterwards.
        if (Hawk.contains("token")) {
            Hawk.delete("token");
        }
        HashMap<String, Object> map = commonParams();
        map.put("email", email);
        map.put("password", password);
        // Serialized to JSON with the shared Gson instance and then Base64-encoded; no sign is
        // attached even when randomKey exists.
        String base64 = Base64Utils.getBase64(JsonHelper.getGson().toJson(map));
        return new EncryptRequest(base64);
    }

    //手机号登录
    public static EncryptRequest passwordLoginParams(String mobile, String telephoneCode, String password) {
        // Same token clearing as the email login, done before the common fields are gathered.
        if (Hawk.contains("token")) {
            Hawk.delete("token");
        }
        HashMap<String, Object> params = commonParams();
        params.put("mobile", mobile);
        params.put("telephoneCode", telephoneCode);
        params.put("password", password);
        // Same JSON-then-Base64 encoding and unsigned wrapper as the email login.
        String base64 = Base64Utils.getBase64(JsonHelper.getGson().toJson(params));
        return new EncryptRequest(base64);
    }


    //测试用例
    public static EncryptRequest testParams(String randomKey) {
        HashMap<String, Object> params = commonParams();
        params.put("age", 19);
        params.put("name", "demoName");
        params.put("tips", "技巧");
        params.put("user", "demoUser");
        String jsonBase64 = Base64Utils.getBase64(JsonHelper.getGson().toJson(params));
        String value = MD5Utils.MD5(jsonBase64 + randomKey);
        String base64 = Base64Utils.getBase64(params);
        return new EncryptRequest(base64);
    }

    //第三方登录
    public static EncryptRequest authParams(Map<String, String> map, int type) {
        HashMap<String, Object> params = commonParams();
        // type selects the key and the source field for the open id. Type 1 puts map["openid"]
        // under "openid", type 2 puts it under "openId", and type 3 puts map["uid"] under
        // "openId".
        switch (type) {
            case 1:
                params.put("openid", map.get("openid"));
                break;
            case 2:
                params.put("openId", map.get("openid"));
                break;
            case 3:
                params.put("openId", map.get("uid"));
                break;
        }
        // Any other type adds no open id key, but openType and accessToken are still sent; a
        // missing accessToken is stored as a null value.
        params.put("openType", type);
        params.put("accessToken", map.get("accessToken"));
        return new EncryptRequest(Base64Utils.getBase64(params));
    }

    //发送邮箱验证码     社团接口 发送邮箱
    public static EncryptRequest sendEmailParams(String email, int type) {
        HashMap<String, Object> params = commonParams();
        params.put("email", email);
        params.put("type", type);
        // Unsigned, unlike the code-verification builders below, which go through
        // paramsToBase64Salt.
        return new EncryptRequest(Base64Utils.getBase64(params));
    }

    //绑定邮箱
    public static EncryptRequest bindingParams(String uuid, String email, String verificationCode) {
        HashMap<String, Object> params = commonParams();
        params.put("email", email);
        params.put("uuid", uuid);
        params.put("verificationCode", verificationCode);
        return new EncryptRequest(Base64Utils.getBase64(params));
    }

    //绑定手机号
    public static EncryptRequest bindingPhoneParams(String uuid, String mobile, String verificationCode, String telephoneCode) {
        HashMap<String, Object> params = commonParams();
        params.put("mobile", mobile);
        params.put("uuid", uuid);
        params.put("verificationCode", verificationCode);
        params.put("telephoneCode", telephoneCode);
        return new EncryptRequest(Base64Utils.getBase64(params));
    }

    //验证邮箱验证码
    public static EncryptRequest passwordCodeParams(String email, String verificationCode) {
        // The verification code goes under the key "code", and the request is signed when
        // randomKey is set.
        HashMap<String, Object> params = commonParams();
        params.put("email", email);
        params.put("code", verificationCode);
        return paramsToBase64Salt(params);
    }

    //验证手机号验证码
    public static EncryptRequest mobileCodeParams(String mobile, String verificationCode, String telephoneCode) {
        // Same layout as passwordCodeParams, with mobile and telephoneCode in place of email.
        HashMap<String, Object> params = commonParams();
        params.put("mobile", mobile);
        params.put("code", verificationCode);
        params.put("telephoneCode", telephoneCode);
        return paramsToBase64Salt(params);
    }

    //发送短信
    public static EncryptRequest sendSmsParams(String mobile, String telephoneCode, int type) {
        HashMap<String, Object> params = commonParams();
        params.put("mobile", mobile);
        params.put("telephoneCode", telephoneCode);
        params.put("type", type);
        return new EncryptRequest(Base64Utils.getBase64(params));
    }


    //绑定或者注册当前会议------------------------------------------------------------------
    public static EncryptRequest getModuleParams(int meetingId) {
        HashMap<String, Object> map = commonParams();
        map.put("barId", 2);
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    //模块输入会议id
    public static EncryptRequest inputMeetingIdParams(int meetingId) {
        HashMap<String, Object> map = commonParams();
        // Signed when randomKey is set, unlike the paging builders that follow.
        map.put("meetingId", meetingId);
        return paramsToBase64Salt(map);
    }

    //模块输入会议id 根据类型获取不同数据
    public static EncryptRequest meetingIdTypeParams(int meetingId, int type) {
        HashMap<String, Object> map = commonParams();
        map.put("meetingId", meetingId);
        map.put("type", type);
        return paramsToBase64Salt(map);
    }

    //模块输入id 根据类型获取不同数据
    public static EncryptRequest moduleIdTypeParams(int moduleId, int type) {
        HashMap<String, Object> map = commonParams();
        map.put("id", moduleId);
        map.put("type", type);
        return paramsToBase64Salt(map);
    }

    //分页参数
    public static EncryptRequest meetingIdPagingParams(int meetingId, int pageSize, int pageNum) {
        // pageSize and pageNum are passed through as given; no bounds are checked here.
        HashMap<String, Object> map = commonParams();
        map.put("meetingId", meetingId);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    public static EncryptRequest meetingIdPagingParamsNew(int meetingId, int pageSize, int pageNum, int areaId, String condition) {
        HashMap<String, Object> map = commonParams();
        map.put("meetingId", meetingId);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        map.put("areaId", areaId);
        // condition is added only when it has non-whitespace text, so null, "" and "  " all leave
        // the key out.
        if (StringUtils.isNotBlank(condition)) {
            map.put("condition", condition);
        }
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    //搜索
    public static EncryptRequest conditionParams(int meetingId, String condition, int pageSize, int pageNum) {
        HashMap<String, Object> map = commonParams();
        map.put("meetingId", meetingId);
        // Unlike meetingIdPagingParamsNew, condition is always put here, even when it is null or
        // blank.
        map.put("condition", condition);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    //根据专辑id获取专辑信息
    public static EncryptRequest getAlbumByIdParams(int albumId, int pageSize, String cursor) {
        HashMap<String, Object> map = commonParams();
        map.put("albumId", albumId);
        map.put("pageSize", pageSize);
        // cursor may be null; HashMap keeps the null value under "cursor".
        map.put("cursor", cursor);
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    //上传头像
    public static EncryptRequest uploadImg(String base64) {
        HashMap<String, Object> params = commonParams();
        // Prefixes the raw Base64 with a PNG data URI header, so "abc" becomes
        // "data:image/png;base64,abc"; this overload always uploads to path "headers".
        params.put("base64", "data:image/png;base64," + base64);
        params.put("path", "headers");
        return paramsToBase64Salt(params);
    }


    public static EncryptRequest uploadImg(String base64, String path) {
        HashMap<String, Object> params = commonParams();
        // This overload labels the data as JPG rather than PNG.
        params.put("base64", "data:image/jpg;base64," + base64);
        // StringUtils.isEmpty treats both null and "" as empty, so either one falls back to
        // "headers"; a whitespace-only path is sent unchanged.
        if (!StringUtils.isEmpty(path)) {
            params.put("path", path);
        } else {
            params.put("path", "headers");
        }
        return paramsToBase64Salt(params);
    }

    //头条详情
    public static EncryptRequest id(int id) {
        HashMap<String, Object> params = commonParams();
        // Signed request carrying a single id.
        params.put("id", id);
        return paramsToBase64Salt(params);
    }

    //视频列表
    public static EncryptRequest columnd() {
        HashMap<String, Object> params = commonParams();
        // Sends a fixed value under the key "columnd"; no argument changes it.
        params.put("columnd", 12);
        return new EncryptRequest(Base64Utils.getBase64(params));
    }

    //视频详情 通过类型（sort:create_time/表示按照最新发布排序     sort:read_number/表示按照阅读量排序）
    public static EncryptRequest getVideoDetailRecordParams(int columnId) {
        HashMap<String, Object> map = commonParams();
        map.put("columnId", columnId);
        map.put("sort", "create_time");
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    public static EncryptRequest getVideoDetailSortRecordParams(int columnId) {
        HashMap<String, Object> map = commonParams();
        map.put("columnId", columnId);
        map.put("sort", "read_number");
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    /**
     * Unlike the two list builders above, this one is signed and carries only the video id.
     */
    public static EncryptRequest getVideoDetailReadNumberRecordParams(int id) {
        HashMap<String, Object> map = commonParams();
        map.put("id", id);
        return paramsToBase64Salt(map);
    }


    //视频搜索
    public static EncryptRequest getVideoDetailSearchRecordParams(String condition) {
        // Sends condition alone, unsigned, with no column or lecturer filter.
        HashMap<String, Object> map = commonParams();
        map.put("condition", condition);
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    //更多视频
    public static EncryptRequest getVideoDetailMoreRecordParams(int columnId, int pageNumber, int pageSize, String sort) {
        HashMap<String, Object> map = commonParams();
        map.put("columnId", columnId);
        map.put("pageNum", pageNumber);
        map.put("pageSize", pageSize);
        // sort is passed through unchanged, so callers choose values such as "create_time" or
        // "read_number", the ones the fixed-sort builders use.
        map.put("sort", sort);
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    //更多视频
    public static EncryptRequest getVideoDetailMoreRecordParamsByMeeting(int meetingId, int pageNumber, int pageSize, String sort) {
        // Same shape as the column version, but keyed by meetingId instead of columnId.
        HashMap<String, Object> map = commonParams();
        map.put("meetingId", meetingId);
        map.put("pageNum", pageNumber);
        map.put("pageSize", pageSize);
        map.put("sort", sort);
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    //视频列表
    public static EncryptRequest getVideoLectureRecordParams(int lecturerId) {
        // Sorts by read count for one lecturer; getVideoLectureNewRecordParams is the variant that
        // sorts by create_time.
        HashMap<String, Object> map = commonParams();
        map.put("lecturerId", lecturerId);
        map.put("sort", "read_number");
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    //视频列表
    public static EncryptRequest getVideoLectureNewRecordParams(int lecturerId) {
        HashMap<String, Object> map = commonParams();
        map.put("lecturerId", lecturerId);
        map.put("sort", "create_time");//按照最新发布排序
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    //视频Lecture搜索
    public static EncryptRequest getLectureVideoDetailSearchRecordParams(String condition, int lecturerId) {
        // Search text limited to one lecturer, unsigned.
        HashMap<String, Object> map = commonParams();
        map.put("lecturerId", lecturerId);
        map.put("condition", condition);
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    //消息获取
    public static EncryptRequest messageParams(int more, int pageNum, int pageSize, int meetingId) {
        HashMap<String, Object> map = commonParams();
        map.put("more", more);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // A meetingId of 0 leaves the key out rather than sending 0; any other value, negatives
        // included, is sent.
        if (meetingId != 0) {
            map.put("meetingId", meetingId);
        }
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    public static EncryptRequest bindOrGetUserInfoParams(String code, int meetingId) {
        HashMap<String, Object> map = commonParams();
        // Signed; code and meetingId go under their own names.
        map.put("code", code);
        map.put("meetingId", meetingId);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest bindOrGetUserInfoParamsNew(String code, int meetingId) {
        HashMap<String, Object> map = commonParams();
        // The code argument is sent under "password", not under "code".
        map.put("password", code);
        map.put("meetingId", meetingId);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest bindOrGetUserInfoParams(String memberNum, String password, int meetingId, String code) {
        // Four-field variant that sends the member number, password, meeting id and code together,
        // signed.
        HashMap<String, Object> map = commonParams();
        map.put("memberNum", memberNum);
        map.put("password", password);
        map.put("meetingId", meetingId);
        map.put("code", code);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest courseId(ArrayList<Integer> idlist) {
        HashMap<String, Object> map = commonParams();
        // meetingId is fixed at 2 here, and the id list is placed in the map as the list object
        // and encoded with the rest of the map.
        map.put("meetingId", 2);
        map.put("timeCourseList", idlist);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest audioQueryInfo(int id, int pageNum, int pageSize) {
        // Unsigned paging keyed by id.
        HashMap<String, Object> map = commonParams();
        map.put("id", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    public static EncryptRequest updateUserInfo(String birthday, String nickName, int sex, String signature, int areaId) {
        // birthday, nickName and signature are put even when they are null.
        HashMap<String, Object> map = commonParams();
        map.put("birthday", birthday);
        map.put("nickName", nickName);
        map.put("sex", sex);
        map.put("signature", signature);
        // An areaId of 0 leaves the key out; any other value, negatives included, is sent.
        if (areaId != 0) {
            map.put("areaId", areaId);
        }
        return paramsToBase64Salt(map);
    }

    //所属公司信息
    public static EncryptRequest companyInfo(int areaId, int pageNum, int pageSize, String companyName) {
        HashMap<String, Object> map = commonParams();
        // Only areaId and companyName are sent. The paging arguments are ignored.
        map.put("areaId", areaId);
        map.put("companyName", companyName);

        return paramsToBase64Salt(map);
    }

    public static EncryptRequest idPagingParams(int id, int pageSize, int pageNum) {
        // Unsigned, and the same shape as meetingIdPagingParams but keyed by id.
        HashMap<String, Object> map = commonParams();
        map.put("id", id);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    public static EncryptRequest scenePhoto(String memberCode, int meetingId) {
        // Signed; the member code goes under memberCode.
        HashMap<String, Object> map = commonParams();
        map.put("memberCode", memberCode);
        map.put("meetingId", meetingId);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest refreshParams(int pageNum, int pageSize) {
        // Signed paging with no id, only the page number and page size.
        HashMap<String, Object> map = commonParams();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        return paramsToBase64Salt(map);
    }

    /**
     * Prize ids of 0 or less are left out.
     */
    public static EncryptRequest idaSave(String address, int managerPrizeId, int salesmanPrizeId, int cityId, int provinceId, int companyId, int sex, String birthday, String username, String email, String mobile, String phone, String rankName, String signaturePicture, String telephoneCode, String branchCompany, String department) {
        HashMap<String, Object> map = commonParams();
        if (managerPrizeId > 0) {
            map.put("managerPrizeId", managerPrizeId);
        }
        if (salesmanPrizeId > 0) {
            map.put("salesmanPrizeId", salesmanPrizeId);
        }
        // Every field other than the two prize ids is put unconditionally, so null strings and
        // zero ids still appear in the map.
        map.put("address", address);
        map.put("cityId", cityId);
        map.put("provinceId", provinceId);
        map.put("companyId", companyId);
        map.put("birthday", birthday);
        map.put("username", username);
        map.put("email", email);
        map.put("mobile", mobile);
        map.put("sex", sex);
        map.put("rankName", rankName);
        map.put("phone", phone);
        map.put("signaturePicture", signaturePicture);
        map.put("telephoneCode", telephoneCode);
        map.put("branchCompany", branchCompany);
        map.put("department", department);
        // Signed, because it goes through paramsToBase64Salt.
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest getCiaMemberList(int id) {
        HashMap<String, Object> map = commonParams();
        map.put("id", id);
        return paramsToBase64Salt(map);
    }

    //客户端获取信息---------------------------------------------------
    public static EncryptRequest articleMessage(int tagId, int pageNum, int pageSize) {
        // Unsigned paging keyed by tag.
        HashMap<String, Object> map = commonParams();
        map.put("tagId", tagId);
        map.put("pageSize", pageSize);
        map.put("pageNum", pageNum);
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    //COP
    public static HashMap<String, Object> collegeFromUpdate(CollegeFromQuery copCommonParams) {
        // Returns the plain map rather than an EncryptRequest, leaving encoding and signing to the
        // caller; a null query object throws NullPointerException at the first field read.
        HashMap<String, Object> map = commonParams();
        // Copies the eleven query fields under keys that match the object's field names.
        map.put("directlyIdaMembers", copCommonParams.directlyIdaMembers);
        map.put("directlyMdrtMembers", copCommonParams.directlyMdrtMembers);
        map.put("directlyMembers", copCommonParams.directlyMembers);
        map.put("directlyPersistency", copCommonParams.directlyPersistency);
        map.put("excellentFlag", copCommonParams.excellentFlag);
        map.put("idaMembers", copCommonParams.idaMembers);
        map.put("manpowerFlag", copCommonParams.manpowerFlag);
        map.put("mdrtMembers", copCommonParams.mdrtMembers);
        map.put("members", copCommonParams.members);
        map.put("persistency", copCommonParams.persistency);
        map.put("persistencyFlag", copCommonParams.persistencyFlag);
        return map;
    }

    public static EncryptRequest cia500CheckIn(String code, int meetingId) {
        HashMap<String, Object> map = commonParams();
        // The code argument is sent as memberNum.
        map.put("memberNum", code);
        map.put("meetingId", meetingId);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest getStudent(int lecturerId, int divisionId) {
        // Unsigned lookup by lecturer and division.
        HashMap<String, Object> map = commonParams();
        map.put("lecturerId", lecturerId);
        map.put("divisionId", divisionId);
        return new EncryptRequest(Base64Utils.getBase64(map));
    }

    public static EncryptRequest id(int divisionId, int appUserId) {
        // An overload of id(int) with a different body: it sends division and user ids, signed.
        HashMap<String, Object> map = commonParams();
        map.put("divisionId", divisionId);
        map.put("appUserId", appUserId);
        return paramsToBase64Salt(map);
    }

    public static Map<String, String> getMalasiaPay(EghlPayData eghlPay) {
        // Builds a separate string map with none of the common fields and no encoding, using the
        // capitalised keys below.
        HashMap<String, String> map = new HashMap<>();
        map.put("CustIP", eghlPay.getCustIP());
        map.put("HashValue", eghlPay.getHashValue());
        map.put("MerchantReturnUrl", eghlPay.getMerchantReturnURL());
        map.put("ServiceId", eghlPay.getServiceID());
        map.put("Amount", eghlPay.getAmount());
        map.put("PaymentDesc", eghlPay.getPaymentDesc());
        map.put("CustName", eghlPay.getCustName());
        map.put("CustEmail", eghlPay.getCustEmail());
        map.put("CustPhone", eghlPay.getCustPhone());
        // PaymentId comes from getPaymentID, and further down, PaymentMethod comes from
        // getPymtMethod.
        map.put("PaymentId", eghlPay.getPaymentID());
        map.put("OrderNumber", eghlPay.getOrderNumber());
        map.put("CurrencyCode", eghlPay.getCurrencyCode());
        map.put("TransactionType", eghlPay.getTransactionType());
        map.put("PaymentMethod", eghlPay.getPymtMethod());
        map.put("MerchantCallBackURL", eghlPay.getMerchantCallBackURL());
        map.put("PageTimeout", eghlPay.getPageTimeout());
        return map;
    }

    public static EncryptRequest getquestionnaire(int areaId) {
        HashMap<String, Object> map = commonParams();
        // Signed request carrying only areaId.
        map.put("areaId", areaId);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest getVideoLecturer(int id, int shop) {
        HashMap<String, Object> map = commonParams();
        // Signed; id and shop are sent as given.
        map.put("id", id);
        map.put("shop", shop);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest getLecturer(int page, int pageSize, int areaId, int meetingId, String condition) {
        HashMap<String, Object> map = commonParams();
        map.put("pageNum", page);
        map.put("pageSize", pageSize);
        // areaId is sent only when it is positive, while meetingId is always sent.
        if (areaId > 0) {
            map.put("areaId", areaId);
        }
        map.put("meetingId", meetingId);
        // condition is put even when it is null or blank, unlike in meetingIdPagingParamsNew.
        map.put("condition", condition);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest setPassword(String pas) {
        HashMap<String, Object> map = commonParams();
        // Signed; the password is placed in the map as given.
        map.put("password", pas);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest resetPassword(String oldPassword, String newPassword) {
        HashMap<String, Object> map = commonParams();
        // Both passwords travel in the same signed payload.
        map.put("oldPassword", oldPassword);
        map.put("newPassword", newPassword);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest createOrder(int meetId, int count, int commgodityId, int need_invoice_flag) {
        HashMap<String, Object> map = commonParams();
        // meetingId is sent only when positive; a value of 0 or less leaves the key out.
        if (meetId > 0) {
            map.put("meetingId", meetId);
        }
        map.put("quantity", count);
        // The commodity id goes under "ciTicketInvoiceId".
        map.put("ciTicketInvoiceId", commgodityId);
        map.put("need_invoice_flag", need_invoice_flag);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest ticketPay(int meetId, int id, int type) {
        HashMap<String, Object> map = commonParams();
        map.put("payType", type);
        // Same positive-only rule for meetingId as in createOrder; payType and id are always sent.
        if (meetId > 0) {
            map.put("meetingId", meetId);
        }
        map.put("id", id);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest updateOrSave(String ticketType, String name, String telephone, String email, int managerPrizeId, int salesmanPrizeId, String memberNum, int id, int areaId, int provinceId, int cityId, int companyId, int orderId) {
        HashMap<String, Object> map = commonParams();
        // Keys differ from the parameter names. ticketType goes under reason, name under username,
        // telephone under mobile, managerPrizeId under transferType, salesmanPrizeId under
        // ticketId, memberNum under telephoneCode and orderId under ciCommodityId.
        map.put("reason", ticketType);
        map.put("username", name);
        map.put("mobile", telephone);
        map.put("email", email);
        map.put("transferType", managerPrizeId);
        map.put("id", id);
        map.put("ticketId", salesmanPrizeId);
        map.put("telephoneCode", memberNum);
        map.put("areaId", areaId);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("companyId", companyId);
        map.put("ciCommodityId", orderId);
        return paramsToBase64Salt(map);

    }

    public static EncryptRequest queryToTransferred(String randomCode) {
        HashMap<String, Object> map = commonParams();
        // Signed lookup by randomCode.
        map.put("randomCode", randomCode);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest queryTransferTicket(int id) {
        HashMap<String, Object> map = commonParams();
        map.put("id", id);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest queryTransferTicketDetail(int id, int meetingId) {
        HashMap<String, Object> map = commonParams();
        // ticketId is left out when id is 0 or less; meetingId is always sent.
        if (id > 0) {
            map.put("ticketId", id);
        }
        map.put("meetingId", meetingId);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest choosePayType(int type, int id) {
        HashMap<String, Object> map = commonParams();
        // type is added only when it is positive, while id is always sent.
        if (type > 0) {
            map.put("type", type);
        }
        map.put("id", id);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest updateInvoice(int type, int id, String invoice, String businessNo, String bankName, String bankIncount, String address, String phone, int numberId, String email) {
        HashMap<String, Object> map = commonParams();
        map.put("type", type);
        map.put("id", id);
        // Keys differ from the parameter names. invoice goes under heading, businessNo under
        // uniformCode, bankName under bank, bankIncount under bankAccount, phone under telephone
        // and numberId under electronicsFlag.
        map.put("heading", invoice);
        map.put("uniformCode", businessNo);
        map.put("bank", bankName);
        map.put("bankAccount", bankIncount);
        map.put("address", address);
        map.put("telephone", phone);
        map.put("electronicsFlag", numberId);
        map.put("email", email);
        return paramsToBase64Salt(map);

    }

    public static EncryptRequest OrderQuery(int meetingId, int id) {
        HashMap<String, Object> map = commonParams();
        map.put("meetingId", meetingId);
        // The second argument is sent as payStatus.
        map.put("payStatus", id);
        return paramsToBase64Salt(map);

    }

    public static EncryptRequest insertOrUpdateAddress(int type, String countryId, String firstName, String lastName, String email, String phone, String data, String department, String chooseAddress) {
        HashMap<String, Object> map = commonParams();
        // Keys differ from the parameter names. countryId goes under provinceId, firstName under
        // cityId, lastName under username, email under telephoneCode, data under zipCode,
        // department under address1 and chooseAddress under address2.
        map.put("addressType", type);
        map.put("provinceId", countryId);
        map.put("cityId", firstName);
        map.put("username", lastName);
        map.put("telephoneCode", email);
        map.put("mobile", phone);
        map.put("zipCode", data);
        map.put("address1", department);
        map.put("address2", chooseAddress);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest getUserDataType(int type, int secondType) {
        HashMap<String, Object> map = commonParams();
        map.put("addressType", type);
        // addressType2 is added only when secondType is positive.
        if (secondType > 0) {
            map.put("addressType2", secondType);
        }
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest getAgrreement(int ticketId) {
        HashMap<String, Object> map = commonParams();
        // The ticket id is sent under ciTicketId.
        map.put("ciTicketId", ticketId);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest getQuestionList(int areaId) {
        HashMap<String, Object> map = commonParams();
        // type is a fixed comma-separated string holding two values.
        map.put("type", "whitebook,IDAapplycn");
        map.put("areaId", areaId);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest getTicketDetail(String randomCode) {
        HashMap<String, Object> map = commonParams();
        // randomCode is sent under "code".
        map.put("code", randomCode);
        return paramsToBase64Salt(map);
    }

    public static EncryptRequest bindOrGetUserInfo(String chineseName, String telephoneCode, String mobile, String email, String memberNum, String password, String code) {
        HashMap<String, Object> map = commonParams();
        // All seven fields are put unconditionally and then signed.
        map.put("memberNum", memberNum);
        map.put("password", password);
        map.put("code", code);
        map.put("chineseName", chineseName);
        map.put("telephoneCode", telephoneCode);
        map.put("mobile", mobile);
        map.put("email", email);
        return paramsToBase64Salt(map);
    }


}
