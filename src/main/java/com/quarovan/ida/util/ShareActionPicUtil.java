/*
 * Gates each picture-share entry point behind privacy-policy consent and storage permission, then
 * hands the picture to ShareActionPicHelper together with a listener. The listener dismisses the
 * loading indicator on any of its four lifecycle callbacks and records an analytics event with the
 * map the helper supplies. When the helper asks to save a picture, the save runs on an RxJava io
 * thread: the bitmap is written as a PNG, inserted into the MediaStore, and a media scan is
 * requested. The outcome is then reported on the main thread. The save chain is getPicInBackground
 * → getPic → savePic, and an isShowResult flag decides whether savePic or the caller shows the
 * result message.
 */
package com.quarovan.ida.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarovan.ida.Model.RecommendCopywritingModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.base.BaseCommonActiviy;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.share.ShareActionPicHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * A utility class for sharing pictures.
 */
public class ShareActionPicUtil {

    /**
     * Initiates the share action with the specified parameters.
     *
     * @param activity         The BaseCommonActiviy instance.
     * @param picUrl           The picture to share.
     * @param content          The content to share.
     * @param recommendList    The list of recommended copywriting.
     */
    public static void initShareActionWithCopywriting(final BaseCommonActiviy activity, Bitmap picUrl, String content, List<RecommendCopywritingModel> recommendList) {

        // checkPermission returns true when sharing is blocked, and it has already shown the
        // reason to the user, so nothing reaches the helper.
        if (checkPermission(activity)) return;

        // When recommendList is null or empty, the helper still receives an empty list, never
        // null; entries keep the model list's order.
        List<String> copywritings = new ArrayList<>();
        if (recommendList != null && recommendList.size() > 0) {
            for (int i = 0; i < recommendList.size(); i++) {
                copywritings.add(recommendList.get(i).getRecommendCopywriting());
            }
        }
        // Every listener callback except the two below only calls hideLoading, so whichever one
        // the helper fires ends the loading state.
        ShareActionPicHelper.initShareActionWithCopywriting(activity, picUrl, content, copywritings,
                new ShareActionPicHelper.ShareListener() {
                    @Override
                    public void onStart() {
                        activity.hideLoading();
                    }

                    @Override
                    public void onResult() {
                        activity.hideLoading();
                    }

                    @Override
                    public void onError() {
                        activity.hideLoading();
                    }

                    @Override
                    public void onCancel() {
                        activity.hideLoading();
                    }

                    @Override
                    public void onUmMap(Map<String, Object> map) {
                        // Forwards the helper-built map unchanged under the "deal_photo" event
                        // name.
                        UmengUtil.onEventObject("deal_photo", map);
                    }

                    @Override
                    public void savePicture(Bitmap bitmapData,Map<String, Object> map) {
                        // The event is recorded before the save starts; getPicInBackground then
                        // shows its own loading dialog and reports the result.
                        UmengUtil.onEventObject("save_graphic", map);
                        getPicInBackground(activity,bitmapData);
                    }
                }, null);
    }

    /**
     * Checks if the privacy policy is agreed and the necessary permissions are granted.
     *
     * @param activity The BaseCommonActiviy instance.
     * @return True if the policy is not agreed or permissions are not granted, false otherwise.
     */
    private static boolean checkPermission(BaseCommonActiviy activity) {
        // Consent is checked first; without it the confirm popup and hint are shown and the
        // storage check is skipped entirely.
        if (!PreferenceConfig.isAgreePrivacyPolicy()) {
            DialogUtil.showConfirmPopupWindowNew(activity);
            activity.showErrorMsg(activity.getString(R.string.agreement_hint5));
            return true;
        }

        // Reached only after consent is given; a missing storage permission shows a hint and
        // blocks the share.
        if (!CheckPermissionUtils.checkPermissionStorage(activity)) {
            activity.showErrorMsg(activity.getString(R.string.storage_permission_hint));
            return true;
        }
        // False means both gates passed, matching the "if (checkPermission(...)) return" pattern
        // used by every caller.
        return false;
    }

    /**
     * Saves the picture in the background and shows the result.
     *
     * @param activity The BaseCommonActiviy instance.
     * @param url      The picture to save (a URL string or a bitmap).
     */
    private static void getPicInBackground(final BaseCommonActiviy activity, Object url) {
        // A null activity is tolerated here and below; the file is still written, but no dialog or
        // message is shown.
        if (activity != null)
            activity.showLoadingDialog();
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Passing false keeps savePic from showing its own message, so the subscriber
                // below reports exactly once.
                File file = getPic(activity, url, getFileName(), false);
                // Success requires an existing regular file. Otherwise a String is emitted as a
                // failure marker, and the subscriber tells the two apart by type.
                if (file != null && file.exists() && file.isFile()) {
                    emitter.onNext(file);
                } else {
                    emitter.onNext("Failed to save picture");
                }
                // Exactly one item is emitted, then completion.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Runs on the main thread because of observeOn, so UI calls on the activity
                    // are made from the right thread.
                    if (activity != null) {
                        if (o instanceof File) {
                            // A File result selects this fixed message; any other emission selects
                            // the one in the else branch.
                            activity.showErrorMsg("\u4fdd\u5b58\u6210\u529f");
                        } else {
                            activity.showErrorMsg("\u4fdd\u5b58\u5931\u8d25");
                        }
                        // Hidden after the message so the dialog covers the whole save.
                        activity.hideLoadingDialog();
                    }
                });
    }

    /**
     * Initiates the share action with the specified parameters.
     *
     * @param activity The BaseCommonActiviy instance.
     * @param picUrl   The picture to share.
     * @param content  The second picture passed to the share helper.
     */
    public static void initShareActionForFile(final BaseCommonActiviy activity, Bitmap picUrl, Bitmap content) {
        // Same gate as initShareActionWithCopywriting; the log lines below run only after it passes.
        if (checkPermission(activity)) return;
        Timber.e("\u5f00\u59cb\u56fe\u7247\u5730\u5740:" + picUrl);
        // Same listener as initShareActionWithCopywriting; this helper overload takes two trailing
        // arguments, both passed as null here.
        ShareActionPicHelper.initShareActionForFile(activity, picUrl, content,
                new ShareActionPicHelper.ShareListener() {
                    @Override
                    public void onStart() {
                        activity.hideLoading();
                    }

                    @Override
                    public void onResult() {
                        activity.hideLoading();
                    }

                    @Override
                    public void onError() {
                        activity.hideLoading();
                    }

                    @Override
                    public void onCancel() {
                        activity.hideLoading();
                    }

                    @Override
                    public void onUmMap(Map<String, Object> map) {
                        UmengUtil.onEventObject("deal_photo", map);
                    }

                    @Override
                    public void savePicture(Bitmap url, Map<String, Object> map) {
                        UmengUtil.onEventObject("save_graphic", map);
                        getPicInBackground(activity, url);
                    }
                }, null, null);
        // Marks that the helper call has returned.
        Timber.e("\u7ed3\u675f\u56fe\u7247\u5730\u5740:" + picUrl);
    }

    /**
     * Initiates the share action with the specified parameters.
     *
     * @param activity The BaseActivity instance.
     * @param picUrl   The picture to share.
     * @param content  The bitmap passed to the share helper.
     */
    public static void initShareAction(final BaseActivity activity, Object picUrl, Bitmap content) {
        // BaseActivity is passed where BaseCommonActiviy is expected, so it must be a subtype; the
        // gate is the same as in the other entry points.
        if (checkPermission(activity)) return;
        Timber.e("\u5f00\u59cb\u56fe\u7247\u5730\u5740:" + picUrl);
        // picUrl is forwarded as an Object without conversion; this helper overload has no
        // trailing null arguments.
        ShareActionPicHelper.initShareAction(activity, picUrl, content,
                new ShareActionPicHelper.ShareListener() {
                    @Override
                    public void onStart() {
                        activity.hideLoading();
                    }

                    @Override
                    public void onResult() {
                        activity.hideLoading();
                    }

                    @Override
                    public void onError() {
                        activity.hideLoading();
                    }

                    @Override
                    public void onCancel() {
                        activity.hideLoading();
                    }

                    @Override
                    public void onUmMap(Map<String, Object> map) {
                        UmengUtil.onEventObject("deal_photo", map);
                    }

                    @Override
                    public void savePicture(Bitmap url, Map<String, Object> map) {
                        UmengUtil.onEventObject("save_graphic", map);
                        // The helper hands back a Bitmap, so getPic takes its synchronous Bitmap
                        // branch.
                        getPicInBackground(activity, url);
                    }
                });
    }

    /**
     * Get file name
     */
    private static String getFileName() {
        // Builds "imm_" plus the formatted current time plus ".png"; two saves that format to the
        // same time get the same name, and savePic deletes the earlier file first.
        return "imm" + "_" + TimeUtils.millis2String(System.currentTimeMillis()) + ".png";
    }

    /**
     * Get file
     */
    private static File getPic(BaseCommonActiviy activity, Object urlResId) {
        // Chains down to the four-argument form with isShowResult defaulting to true.
        return getPic(activity, urlResId, getFileName());
    }

    private static File getPic(BaseCommonActiviy activity, Object urlResId, String fileName) {
        return getPic(activity, urlResId, fileName, true);
    }

    private static File getPic(BaseCommonActiviy activity, Object urlResId, String fileName, boolean isShowResult) {
        File file;
        // The target path is fixed before the type checks, so it is returned even for inputs that
        // are neither String nor Bitmap.
        file = FileUtils.getRootFile(Constants.APPPICTUREPATH, fileName);
        // For a String, Glide loads asynchronously and saves in onResourceReady; this method
        // returns the path at once, before that callback runs.
        if (urlResId instanceof String) {
            // An effectively final copy is needed for the anonymous target because file may be
            // reassigned below.
            File finalFile = file;
            Glide.with(MyApplication.getContext()).asBitmap().load(urlResId).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    savePic(activity, resource, finalFile, fileName, isShowResult);
                }
            });
        } else if (urlResId instanceof Bitmap) {
            // A Bitmap is saved synchronously; a failed write turns the result into null so
            // callers can detect it.
            if (!savePic(activity, (Bitmap) urlResId, file, fileName, isShowResult)) {
                file = null;
            }
        }
        return file;
    }

    /**
     * Save pictures
     */
    private static boolean savePic(BaseCommonActiviy activity, Bitmap resource, File finalFile, String fileName) {
        // Defaults isShowResult to true.
        return savePic(activity, resource, finalFile, fileName, true);
    }

    private static boolean savePic(BaseCommonActiviy activity, Bitmap resource, File finalFile, String fileName, boolean isShowResult) {
        // Both the target file and any earlier file stored under the same name are removed first,
        // so a repeat save replaces it.
        FileUtils.delSDCardFile(finalFile);
        FileUtils.delSourceFile(activity, fileName);
        // Tries ImageUtils' PNG encoder first and falls back to SimpleUtils only when that reports
        // failure.
        boolean isSave = ImageUtils.save(resource, finalFile, Bitmap.CompressFormat.PNG);
        if (!isSave)
            isSave = SimpleUtils.saveBitmapToFile(resource, finalFile);
        // With a null activity, only the file write happens: no gallery insert, scan broadcast or
        // messages.
        if (activity != null) {
            try {
                // Any exception from the MediaStore insert is caught and logged, so it never
                // changes the returned isSave.
                String uriString = MediaStore.Images.Media.insertImage(activity.getContentResolver(), finalFile.getAbsolutePath(), fileName, null);
                Timber.e("\u56fe\u5e93\u56fe\u7247\u5730\u5740:" + uriString);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Requests a media scan of the written path so the image shows in the gallery.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(finalFile.getAbsolutePath())));
            // Hidden regardless of isShowResult; the background callers also hide it again in
            // their subscribers.
            activity.hideLoadingDialog();
            // Callers passing false report the result themselves.
            if (isShowResult) {
                if (!isSave) {
                    activity.showErrorMsg("\u4fdd\u5b58\u5931\u8d25");
                } else {
                    activity.showErrorMsg("\u4fdd\u5b58\u6210\u529f");
                }
            }
        }
        // Reflects only the file write, not the MediaStore insert or broadcast.
        return isSave;
    }

    /**
     * Saves the picture in the background, then opens the share panel with the saved file.
     *
     * @param activity        The BaseCommonActivity instance.
     * @param url             The picture to save (a URL string or a bitmap).
     * @param copywritingList The list of copywriting; if null, the share panel without copywriting is used.
     */
    private static void getPicInBackgroundAndShare(final BaseCommonActiviy activity, Object url, List<String> copywritingList) {
        if (activity != null) {
            activity.showLoadingDialog();
        }
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // As in getPicInBackground, savePic is silenced so that the subscriber decides
                // what happens next.
                File file = getPic(activity, url, getFileName(), false);
                if (file != null && file.exists() && file.isFile()) {
                    emitter.onNext(file);
                } else {
                    emitter.onNext("Failed to save picture");
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (activity != null) {
                        if (o instanceof File) {
                            // A null copywritingList opens the file-share panel with the saved
                            // path as its last argument; otherwise the copywriting panel receives
                            // the path as its third argument.
                            if (copywritingList == null) {
                                ShareActionPicHelper.initShareActionForFile(activity, null, null, null, null, ((File) o).getAbsolutePath());
                            } else {
                                ShareActionPicHelper.initShareActionWithCopywriting(activity, null, ((File) o).getAbsolutePath(), copywritingList, null, null);
                            }
                        } else {
                            // Unlike getPicInBackground, the failure text here is the literal
                            // English string.
                            activity.showErrorMsg("Failed to save picture");
                        }
                        // Hidden after the panel is opened or the error is shown.
                        activity.hideLoadingDialog();
                    }
                });
    }
}
