/*
 * Sets social platform keys, opens a web-link share panel and starts third-party login through the
 * Umeng SDK, keeping all state in static fields. initShareAction stores the activity and panel;
 * its click callback hands the chosen platform to toThirdPart. toThirdPart builds a titled link
 * with a thumbnail and shares it, or shares plain text for WhatsApp and LINE. open() reopens the
 * last panel, so initShareAction must run first. authorLogin maps a numeric type to a platform,
 * stores the dialog and listener, and requests user info; the shared authListener then closes the
 * dialog on every event and passes the user info to the listener on success.
 */
package com.quarovan.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.quarovan.ida.R;

import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

import timber.log.Timber;

public class ShareHelper {


    /**
     * Activity from the latest initShareAction; toThirdPart uses it for the install check and for
     * sending.
     */
    private static Activity mContext;
    /**
     * 分享对象。可以通过对象的setDisplayList()，
     * 设置显示哪些平台.通过setShareboardclickCallback给分享面板添加点击回调监听
     */
    private static ShareAction mShareAction;
    /**
     * Dialog and listener from the latest authorLogin, read later by authListener; each new call
     * replaces both.
     */
    private static ProgressDialog mDialog;
    private static onClickListener mlistener;

    /**
     * 配置三方平台
     */
    public static void init(Context context) {
        //微信 appid appsecret
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");

        //QQ和Qzone appid appkey
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");

        //钉钉的appkey
        PlatformConfig.setDing("YOUR_DINGTALK_APP_KEY");

        //推特的appkey
        PlatformConfig.setTwitter("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET");
    }

    /**
     * 分享面板
     */
    public static void initShareAction(final Activity context, String title, String url, String introduction, final Bitmap finalBitmap, final Bitmap newbitmap) {
        mContext = context;
        // An empty or null title becomes "-" and an empty introduction becomes "- " with a
        // trailing space, so the link card never gets empty text.
        final String finalTitle = TextUtils.isEmpty(title) ? "-" : title;
        final String finalintroduction = TextUtils.isEmpty(introduction) ? "- " : introduction;
        // Replaces any earlier panel, so a later open() shows this one.
        mShareAction = new ShareAction(context).setDisplayList(ShareActionPicHelper.listMainland);
        mShareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                toThirdPart(context, share_media, finalTitle, url, finalintroduction, finalBitmap, newbitmap);
            }
        });
        mShareAction.open();
    }

    /**
     * 分享到三方平台
     *
     * @param share_media
     */
    private static void toThirdPart(Activity context, SHARE_MEDIA share_media, String title, String url, String introduction, Bitmap finalBitmap, Bitmap newbitmap) {
        UMWeb uMWeb = new UMWeb(url);

        Timber.e("title为:" + title);
        uMWeb.setTitle(title); //标题
        uMWeb.setDescription(introduction); //描述
        // Thumbnail choice: a supplied finalBitmap is used first; without it, WeChat Moments uses
        // newbitmap and every other platform uses the white drawable.
        if (finalBitmap == null) {
            if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
                uMWeb.setThumb(new UMImage(context, newbitmap));
            } else {
                uMWeb.setThumb(new UMImage(context, R.drawable.white));
            }
        } else { //有缩略图就用缩略图
            uMWeb.setThumb(new UMImage(context, finalBitmap));
        }

        // Uses the stored activity rather than the context argument; initShareAction sets both to
        // the same activity.
        if (!UMShareAPI.get(mContext).isInstall(mContext, share_media)) {
            Toast.makeText(context, "未安装应用，请安装后使用！", Toast.LENGTH_SHORT).show();
            return;
        }
        // These two platforms receive the title and url as one text, so title T and url U become
        // "T\nU", and the UMWeb built above is not sent.
        if (share_media == SHARE_MEDIA.WHATSAPP || share_media == SHARE_MEDIA.LINE) { //whatsapp,line 以文本方式分享标题和链接
            new ShareAction(mContext)
                    .withText(title + "\n" + url)
                    .setPlatform(share_media)
                    .share();
        } else {
            // The link share passes a null callback, so its outcome is not reported back to the
            // caller.
            new ShareAction(mContext)
                    .withMedia(uMWeb)
                    .setPlatform(share_media)
                    .setCallback(null)
                    .share();
        }
    }

    /**
     * ShareAction open()
     * 打开分享窗口
     */
    public static void open() {
        // Requires an earlier initShareAction, the only place mShareAction is assigned.
        mShareAction.open();
    }

    /**
     * 释放UMShareAPI对象
     *
     * @param context
     */
    public static void release(Context context) {
        UMShareAPI.get(context).release();
    }

    /**
     * 三方登录
     */
    public static void authorLogin(Activity context, ProgressDialog dialog, onClickListener listener, int type) {

        SHARE_MEDIA share_media;
        // Types 1 to 4 select WeChat, QQ, Facebook and Instagram; any other value returns without
        // storing the dialog or listener.
        switch (type) {
            case 1:
                share_media = SHARE_MEDIA.WEIXIN;
                break;
            case 2:
                share_media = SHARE_MEDIA.QQ;
                break;
            case 3:
                share_media = SHARE_MEDIA.FACEBOOK;
                break;
            case 4:
                share_media = SHARE_MEDIA.INSTAGRAM;
                break;
            default:
                return;
        }
        if (!UMShareAPI.get(context).isInstall(context, share_media)) {
            Toast.makeText(context, "未安装应用，请安装后使用！", Toast.LENGTH_SHORT).show();
            return;
        }
        // Authorization state is only logged; login continues the same way in either case.
        if (UMShareAPI.get(context).isAuthorize(context, share_media)) {
            Log.e(share_media.toString(), "已经授权");
        } else {
            Log.e(share_media.toString(), "没有授权");
        }
        // Stored before the request, because authListener reads them when the SDK calls back.
        mDialog = dialog;
        mlistener = listener;
        // Deleting the stored authorization first makes getPlatformInfo authorize again instead of
        // reusing an earlier grant.
        UMShareAPI.get(context).deleteOauth(context, share_media.toSnsPlatform().mPlatform, null);
        UMShareAPI.get(context).getPlatformInfo(context, share_media.toSnsPlatform().mPlatform, authListener);
    }

    /**
     * Shared by every authorLogin call; it closes the stored dialog on start, completion, error
     * and cancel, and only completion reaches the listener.
     */
    public static UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (mDialog != null) {
                SocializeUtils.safeCloseDialog(mDialog);
            }
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> map) {
            if (mDialog != null) {
                SocializeUtils.safeCloseDialog(mDialog);
            }
            Timber.e("成功:" + platform);
            if (mlistener != null) {
                // map holds the platform's user info returned for getPlatformInfo.
                mlistener.login(map);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            if (mDialog != null) {
                SocializeUtils.safeCloseDialog(mDialog);
            }
            // Errors are only logged; the listener is not told.
            Timber.e("失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            if (mDialog != null) {
                SocializeUtils.safeCloseDialog(mDialog);
            }
        }
    };

    /**
     * Callback for a successful login only; errors and cancellation never reach it.
     */
    public interface onClickListener {
        void login(Map<String, String> map);//登录成功返回
    }

}
