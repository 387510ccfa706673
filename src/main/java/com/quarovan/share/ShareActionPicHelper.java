/*
 * Opens share panels that send an image to social platforms through the Umeng share SDK, in three
 * variants: with a copywriting list, for an image file, and for a path or bitmap. Each variant
 * builds a panel showing listMainland plus an extra save-picture button. Its click callback first
 * sends that button to ShareListener.savePicture, then checks that the chosen app is installed,
 * then builds a UMImage with a thumbnail. All three variants finish in shareAction, which sends
 * the image to the chosen platform and passes the SDK's start, result, error and cancel events to
 * the same ShareListener. The platform arrays are public, static and not final, and ShareHelper
 * also reads listMainland.
 */
package com.quarovan.share;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.quarovan.ida.R;

import com.quarovan.share.shareaction.CustomShareAction;
import com.quarovan.share.shareaction.CustomShareBoardConfig;
import com.quarovan.share.shareaction.CustomShareBoardlistener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class ShareActionPicHelper {

    /**
     * Platforms shown on every panel opened here; each method adds the save button separately.
     */
    public static SHARE_MEDIA[] listMainland = {
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.DINGTALK,
            SHARE_MEDIA.SMS,
            SHARE_MEDIA.EMAIL};

    /**
     * Alternative platform set that drops SMS and email and adds Facebook, WhatsApp, LINE and
     * Twitter.
     */
    public static SHARE_MEDIA[] listOverseas = {
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.FACEBOOK,
            SHARE_MEDIA.DINGTALK,
            SHARE_MEDIA.WHATSAPP,
            SHARE_MEDIA.LINE,
            SHARE_MEDIA.TWITTER};

    /**
     * Same as listOverseas without Twitter.
     */
    public static SHARE_MEDIA[] listOverseas2 = {
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.FACEBOOK,
            SHARE_MEDIA.DINGTALK,
            SHARE_MEDIA.WHATSAPP,
            SHARE_MEDIA.LINE};
    /**
     * 分享回调
     */
    public interface ShareListener {
        void onStart();//分享开始

        void onResult();//分享成功

        void onError();//分享出错

        void onCancel();//分享取消的

        /**
         * The map is null when called from initShareActionForFile, so implementations must accept a null
         * map.
         */
        void savePicture(Bitmap bitmap, Map<String, Object> map);//保存图片

        /**
         * Receives the statistics map holding the url= and shareway entries; in this class only
         * initShareAction calls it, and it does so before the install check.
         */
        void onUmMap(Map<String, Object> map);//友盟统计的参数
    }

    /**
     * 带文案的分享面板,回调的参数中有分享的方式
     *
     * @param bitmap   图片对象
     * @param data     文案列表
     */
    public static void initShareActionWithCopywriting(Activity activity, Bitmap bitmap, String title, List<String> data, ShareListener shareListener, File file) {
        // The board is typed to String, so its click callback receives a copywriting string along
        // with the platform.
        CustomShareAction customShareAction = new CustomShareAction(activity) .setData(data);
        customShareAction.setDisplayList(listMainland);
        // The click is recognised by comparing mShowWord with this label, so the label here and
        // the string tested in onclick must stay identical.
        customShareAction.addButton("保存图片", "save_to_album", "umeng_socialize_save", "umeng_socialize_save")//保存到相册的文件夹
        ;
        customShareAction.setShareboardclickCallback(new CustomShareBoardlistener<String>() {
            @Override
            public void onclick(SnsPlatform snsPlatform, String data) {
                Map<String, Object> map = new HashMap<>();//分享回调的参数
                // Only the bitmap's toString, or the literal "null", is recorded, so the map
                // carries no image data.
                map.put("picture", bitmap == null ? "null" : bitmap.toString());
                map.put("copywriting", data);
                map.put("platformType", snsPlatform.mShowWord);//分享类型
                // The save button has no real platform, so it is detected by its label and returns
                // before the install check and the share.
                if (snsPlatform.mShowWord.equals("保存图片")) {
                    shareListener.savePicture(bitmap, map);
                    return;/*跳过后面的分享操作，直接保存图片*/
                }

                SHARE_MEDIA share_media = snsPlatform.mPlatform;//分享的平台
                // When the app for the chosen platform is absent, this shows a toast and stops;
                // nothing is shared and no ShareListener method runs.
                if (!UMShareAPI.get(activity).isInstall(activity, share_media)) {
                    Toast.makeText(activity, "未安装应用，请安装后使用！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The toast appears only when a non-empty copywriting string came with the click.
                if (!TextUtils.isEmpty(data)) {
                    Toast.makeText(activity, "文案已复制", Toast.LENGTH_SHORT).show();
                }
                UMImage image;
                // Twitter gets the image from the bitmap and every other platform gets it from the
                // file, so for those platforms the file is what is sent.
                if (SHARE_MEDIA.TWITTER == share_media) {//推特使用bitmap图片分享
                    image = new UMImage(activity, bitmap);
                } else {
                    image = new UMImage(activity, file);
                }
                // With no bitmap, the thumbnail falls back to the white drawable resource.
                if (null == bitmap) {
                    image.setThumb(new UMImage(activity, R.drawable.white));
                } else {
                    image.setThumb(new UMImage(activity, bitmap));
                }
                shareAction(share_media, image, activity, shareListener);
            }
        });
        CustomShareBoardConfig config = new CustomShareBoardConfig();
        //设置分享窗口的位置属性 中间center
        config.setShareboardPostion(CustomShareBoardConfig.SHAREBOARD_POSITION_CENTER);
        // This custom board opens centred; the other two variants open the SDK board with its
        // default settings.
        customShareAction.open(config);
    }

    /**
     * 分享图片文件  没有文案
     */
    public static void initShareActionForFile(Activity activity, Bitmap bitmap, Bitmap newbitmap, ShareListener shareListener, File file, String title) {
        // Uses the SDK's own ShareAction board, so the click callback receives the SHARE_MEDIA
        // directly.
        ShareAction shareAction = new ShareAction(activity)
                .setDisplayList(listMainland);
        shareAction.addButton("保存图片", "download", "download", "save_to_album");//保存到相册的文件夹
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (snsPlatform.mShowWord.equals("保存图片")) {
                    // newbitmap is the image handed over for saving, and it is also the thumbnail
                    // below; no statistics map is built in this variant.
                    shareListener.savePicture(newbitmap, null);

                    return;/*跳过后面的分享操作，直接保存图片*/
                }
                if (!UMShareAPI.get(activity).isInstall(activity, share_media)) {
                    Toast.makeText(activity, "未安装应用，请安装后使用！", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The shared image always comes from the file, whatever the platform.
                UMImage image = new UMImage(activity, file);
                if (null == newbitmap) {
                    image.setThumb(new UMImage(activity, R.drawable.white));

                } else {
                    image.setThumb(new UMImage(activity, newbitmap));
                }
                shareAction(share_media, image, activity, shareListener);
            }
        });
        shareAction.open();
    }

    /**
     * 原生分享 图片路径地址
     */
    public static void initShareAction(Activity activity, Object path, Bitmap newbitmap, ShareListener shareListener) {
        Timber.e("开始图片地址:" + path);
        ShareAction shareAction = new ShareAction(activity)
                .setDisplayList(listMainland);
        shareAction.addButton("保存图片", "download", "download", "save_to_album");//保存到相册的文件夹
        shareAction.setShareboardclickCallback(new ShareBoardlistener() {
            @Override

            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // Built on each click, so each tap reports only its own url= and shareway pair.
                Map<String, Object> map = new HashMap<>();
                // The key is literally "url=", including the equals sign, and readers of the map
                // must use it as written.
                map.put("url=", path);
                if (snsPlatform.mShowWord.equals("保存图片")) {
                    // A save click sets shareway to its own fixed value and goes to savePicture
                    // without reaching onUmMap.
                    map.put("shareway", "保存");
                    shareListener.savePicture(newbitmap, map);
                    return;/*跳过后面的分享操作，直接保存图片*/
                }
                map.put("shareway", snsPlatform.mShowWord);
                // Statistics are reported before the install check, so a tap on an app that is not
                // installed is still counted.
                shareListener.onUmMap(map);//友盟统计分享平台
                if (!UMShareAPI.get(activity).isInstall(activity, share_media)) {
                    Toast.makeText(activity, "未安装应用，请安装后使用！", Toast.LENGTH_SHORT).show();
                    return;
                }
                UMImage image = null;
                // path may be a location string or a Bitmap, and UMImage is built with the
                // matching constructor.
                if (path instanceof String) {//可能传的是图片地址,也可能传的是原图
                    image = new UMImage(activity, (String) path);//图片地址
                } else if (path instanceof Bitmap) {
                    image = new UMImage(activity, (Bitmap) path);//原图
                }
                if (null == newbitmap) {
                    image.setThumb(new UMImage(activity, R.drawable.white));

                } else {
                    image.setThumb(new UMImage(activity, newbitmap));
                }
                shareAction(share_media, image, activity, shareListener);
            }
        });
        shareAction.open();
    }

    /**
     * 执行分享图片
     */
    private static void shareAction(SHARE_MEDIA shareMedia, UMImage image, final Activity activity, ShareListener shareListener) {
        // Each call builds a new ShareAction for one platform and sends at once, separate from the
        // panel that triggered it.
        new ShareAction(activity).withMedia(image)
                .setPlatform(shareMedia)
                .setCallback(new UMShareListener() {
                    // SDK events map one-to-one onto ShareListener methods; the platform and the
                    // throwable are dropped, so listeners cannot tell which platform or error was
                    // involved.
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        if (activity != null) {
                            shareListener.onStart();
                        }

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        if (activity != null) {
                            shareListener.onResult();
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (activity != null) {
                            shareListener.onError();
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        if (activity != null) {
                            shareListener.onCancel();
                        }
                    }
                }).share();
    }
}
