/*
 * Sends shop links to one of three stores: two web shops opened through DataUtil.toBrower, and a
 * mainland store that opens an in-app web view or a WeChat mini program. Each of these routes
 * first logs a goto_shop event through UmengUtil, built by commonMap, which adds a one-shot source
 * value set by goToShoping(url, source) and then clears it. goToShoping parses a combined link
 * holding three targets and picks one by the logged-in user's area id, while isShoping tells
 * callers whether a URL is one this class handles.
 */
package com.quarovan.ida.util;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.instory.mall.WmWebViewActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.sp.PreferenceConfig;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.apache.commons.lang3.StringUtils;

import java.util.HashMap;

import timber.log.Timber;

public class MallUtil {

    public static final String TW_MALL_URL = "https://shop.tw-mall.example/";
    public static final String MALAYSIA_URL = "https://shop.my-mall.example";

    private static MallUtil mMallUtil;

    /**
     * 统计购物类型来源
     */
    private String source = "";

    /**
     * Synchronized lazy creation; the instance only holds source between setSource and the next
     * commonMap call.
     */
    public static synchronized MallUtil getInstance() {
        if (mMallUtil == null) {
            mMallUtil = new MallUtil();
        }
        return mMallUtil;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * The source is used once: after it goes into the map it is reset to empty, so a later event
     * without a new setSource has no source key, and an empty source adds nothing.
     */
    private static HashMap<String, Object> commonMap() {
        HashMap<String, Object> map = new HashMap<>();
        String source = MallUtil.getInstance().getSource();
        if (StringUtils.isNotEmpty(source)) {
            map.put("source", source);
            MallUtil.getInstance().setSource("");
        }
        return map;
    }

    public static void taiWanMall() {
        taiWanMall(TW_MALL_URL);
    }

    public static void taiWanMall(String url) {
        HashMap<String, Object> map = commonMap();
        map.put("type", UmengUtil.TYPE_TW);
        map.put("productUrl", url);
        UmengUtil.onEventObject("goto_shop", map);
        DataUtil.toBrower(url);
    }

    public static void malaysiaMall() {
        malaysiaMall(MALAYSIA_URL);
    }

    public static void malaysiaMall(String url) {
        HashMap<String, Object> map = commonMap();
        map.put("type", UmengUtil.TYPE_MALAYSIA);
        map.put("productUrl", url);
        UmengUtil.onEventObject("goto_shop", map);
        DataUtil.toBrower(url);
    }

    public static void mainlandMall(Context mContext, String miniPath) {

        // From API 23 the in-app web view opens and miniPath is not used; only older versions go
        // to the WeChat mini program, and only when WeChat is installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //Android 6.0 及以上打开内置网页商城
            IntentUtil.startActivity(WmWebViewActivity.class);
        } else {
            if (CommonUtils.isWxInstall(mContext)) {
                dragWechatSmallProgram(miniPath);
            } else {
                ToastUtils.showShort(mContext.getString(R.string.noInstalledWechat));
            }
        }
    }

    /**
     * 跳转微信小程序
     */
    public static void dragWechatSmallProgram(String miniPath) {
        dragWechatSmallProgram(miniPath, null);
    }


    /**
     * 跳转微信小程序
     *
     * @param miniPath 小程序页面路径
     * @param userName 小程序原始id，为空时使用默认值
     */
    public static void dragWechatSmallProgram(String miniPath, String userName) {
        HashMap<String, Object> map = commonMap();
        map.put("type", UmengUtil.TYPE_MAINLAND);
        // The path is logged and sent only when non-empty; otherwise req.path is left unset.
        if (StringUtils.isNotEmpty(miniPath)) {
            Timber.e("小程序路径：" + miniPath);
            map.put("productUrl", miniPath);
        }
        UmengUtil.onEventObject("goto_shop", map);
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), "WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        if (StringUtils.isNotEmpty(miniPath)) {
            Timber.e("小程序路径" + miniPath);
            req.path = miniPath;
        }
        //小程序原始id
        req.userName = "MINI_PROGRAM_ID";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版

        // A non-empty userName replaces the fixed id set above; null or empty keeps it.
        if (!TextUtils.isEmpty(userName)) {
            Timber.e("小程序凭证" + userName);
            req.userName = userName;
        }

        api.sendReq(req);
    }

    /**
     * 是否是购物URL
     */
    public static boolean isShoping(String url) {
        if (StringUtils.isEmpty(url)) {
            return false;
        }

        // A link with the mpPath=tag_s marker counts as a shop link without any check of the rest
        // of the string.
        if (url.contains("mpPath=tag_s")) {
            return true;
        }

        if (url.contains(TW_MALL_URL) || url.contains(MALAYSIA_URL)) {
            return true;
        }

        return false;
    }

    /**
     * 点击了购物链接
     *
     * @param url    购物链接
     * @param source 统计来源
     */
    public static void goToShoping(String url, String source) {
        // The source stays set until the next commonMap call, which every route below makes except
        // the plain-URL browser branch at the end.
        getInstance().setSource(source);
        goToShoping(url);
    }

    /**
     * 点击了购物链接
     */
    public static void goToShoping(String url) {
        // Expected form is anything, the marker, then main|shop|taiwan|shop|malaysia; for example
        // "x?mpPath=tag_sP|shop|T|shop|M" splits into "x?" and "P|shop|T|shop|M", then into P, T
        // and M.
        if (url.contains("mpPath=tag_s")) {
            String[] split = url.split("mpPath=tag_s");
            // A second marker, or a marker at the very end (String.split drops trailing empty
            // parts), makes the length differ from 2 and the link is ignored.
            if (split.length != 2) {
                return;
            }

            String text = split[1];
            split = text.split("\\|shop\\|");
            // Needs exactly three parts; a missing or extra |shop| section stops here with no
            // navigation.
            if (split.length != 3) {
                return;
            }
            String mainPath = split[0];
            String taiWanUrl = split[1];
            String malaysiaUrl = split[2];

            if (PreferenceConfig.isLogin()) {
                LoginResponse loginResponse = Hawk.get(Constants.LOGIN_RESPONSE);
                int areaId = loginResponse.appUser.areaId;
                // Area ids 16, 19 and 34 go to the mainland store, 15 to Taiwan, 17 and 20 to
                // Malaysia, and any other id to Taiwan.
                switch (areaId) {
                    case 16:
                    case 19:
                    case 34:
                        mainlandMall(MyApplication.getInstance(), mainPath);
                        break;
                    case 15:
                        taiWanMall(taiWanUrl);
                        break;
                    case 17:
                    case 20:
                        malaysiaMall(malaysiaUrl);
                        break;
                    default:
                        taiWanMall(taiWanUrl);
                        break;
                }
            } else { //没登陆访问大陆购物链接
                // Without a login the mainland path is used whatever the other two URLs are.
                mainlandMall(MyApplication.getInstance(), mainPath);
            }

        } else if (url.contains(TW_MALL_URL) || url.contains(MALAYSIA_URL)) {
            // Plain mall URLs open directly, with no goto_shop event and without using up the
            // pending source.
            DataUtil.toBrower(url);
        }
    }

}
