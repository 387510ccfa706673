/*
 * Builds share actions for the SDK in two ways. The board methods open a picker limited to the two
 * entries of BOARD and build the content only after a target is tapped, while share() and
 * shareMiniProgram() send straight to one platform. Every path first checks that the target app is
 * installed, and shows a toast and stops when it is not. share() chooses the media from its type
 * and prefers a local image file over an image URL.
 */
package com.quarovan.library.share;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.media.UMusic;

import java.io.File;

/**
 * Sharing through the share SDK: to a named platform ("Wechat", "Facebook", "Line"), or through
 * the share board when the user picks the platform.
 */
public class ShareHelper {

    /** share() types */
    public static final int TYPE_WEBPAGE = 0;
    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_MUSIC = 3;

    /**
     * The targets offered on the share board; shareImage and shareLink both use this list.
     */
    private static final SHARE_MEDIA[] BOARD = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE};

    /** Picks the platform on the board, then shares the image at {@code imageUrl}. */
    public static void shareImage(final Activity activity, final String imageUrl) {
        new ShareAction(activity).setDisplayList(BOARD)
                .setShareboardclickCallback((snsPlatform, media) -> {
                    if (checkInstalled(activity, media)) {
                        // A second ShareAction carries the content; the board action only collects
                        // the choice.
                        new ShareAction(activity).withMedia(new UMImage(activity, imageUrl)).setPlatform(media).share();
                    }
                })
                .open();
    }

    /** Picks the platform on the board, then shares a web card; the thumbnail is a local file. */
    public static void shareLink(final Activity activity, final String thumbPath, final String title,
                                 final String description, final String url) {
        new ShareAction(activity).setDisplayList(BOARD)
                .setShareboardclickCallback((snsPlatform, media) -> {
                    if (checkInstalled(activity, media)) {
                        UMWeb web = new UMWeb(url);
                        web.setTitle(title);
                        web.setDescription(description);
                        // An empty or null path leaves the card without a thumbnail.
                        if (!TextUtils.isEmpty(thumbPath)) {
                            web.setThumb(new UMImage(activity, new File(thumbPath)));
                        }
                        new ShareAction(activity).withMedia(web).setPlatform(media).share();
                    }
                })
                .open();
    }

    /** Shares the mini program card to WeChat. */
    public static void shareMiniProgram(Activity activity, String imageUrl, String title) {
        if (!checkInstalled(activity, SHARE_MEDIA.WEIXIN)) {
            return;
        }
        // imageUrl is passed both to the UMMin constructor and, below, as the thumbnail image.
        UMMin min = new UMMin(imageUrl);
        min.setTitle(title);
        min.setThumb(new UMImage(activity, imageUrl));
        new ShareAction(activity).withMedia(min).setPlatform(SHARE_MEDIA.WEIXIN).share();
    }

    /**
     * Shares to the named platform. By type: {@link #TYPE_TEXT} title and text,
     * {@link #TYPE_IMAGE} the image (local path first, else url), {@link #TYPE_MUSIC} the music at
     * musicUrl, any other type a web card of url. filePath is not used by these types.
     */
    public static void share(Activity activity, int type, String platformName, String title, String text,
                             String url, String imagePath, String imageUrl, String musicUrl, String filePath) {
        SHARE_MEDIA media = toPlatform(platformName);
        // An unknown platform name stops silently; a missing app stops with the toast.
        if (media == null || !checkInstalled(activity, media)) {
            return;
        }
        UMImage image = null;
        // The local path wins: when both imagePath and imageUrl are set, the URL is ignored.
        if (!TextUtils.isEmpty(imagePath)) {
            image = new UMImage(activity, new File(imagePath));
        } else if (!TextUtils.isEmpty(imageUrl)) {
            image = new UMImage(activity, imageUrl);
        }
        ShareAction action = new ShareAction(activity).setPlatform(media);
        if (type == TYPE_TEXT) {
            // With empty text only the title is sent; otherwise title and text are joined by a
            // newline, e.g. "Hi" and "there" give "Hi\nthere".
            action.withText(TextUtils.isEmpty(text) ? title : title + "\n" + text);
        } else if (type == TYPE_IMAGE && image != null) {
            action.withMedia(image);
        } else if (type == TYPE_MUSIC) {
            UMusic music = new UMusic(musicUrl);
            music.setTitle(title);
            music.setDescription(text);
            // image may be null here, and the music card then has no thumbnail; the web card below
            // handles it the same way.
            music.setThumb(image);
            action.withMedia(music);
        } else {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setDescription(text);
            web.setThumb(image);
            action.withMedia(web);
        }
        action.share();
    }

    private static boolean checkInstalled(Activity activity, SHARE_MEDIA media) {
        // Used by every path; the toast is shown on the calling activity.
        if (!UMShareAPI.get(activity).isInstall(activity, media)) {
            Toast.makeText(activity, "未安装应用，请安装后使用！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * The same exact, case-sensitive mapping as in ShareAuthHelper; an unknown name gives null.
     */
    private static SHARE_MEDIA toPlatform(String platformName) {
        if ("Wechat".equals(platformName)) {
            return SHARE_MEDIA.WEIXIN;
        } else if ("Facebook".equals(platformName)) {
            return SHARE_MEDIA.FACEBOOK;
        } else if ("Line".equals(platformName)) {
            return SHARE_MEDIA.LINE;
        }
        return null;
    }
}
