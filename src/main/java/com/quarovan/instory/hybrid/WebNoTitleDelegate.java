/*
 * Shares a screenshot of a web page from an activity. shareWebPage captures the WebView as a
 * bitmap, crops a 74 dp band off the top and passes the result to saveAndShareBitmap. That method
 * writes a PNG on an io thread and then, on the main thread, opens a ShareDialog with the file
 * path and the title of the ShareModel that shareWebPage stored. A loading dialog appears at the
 * start and is dismissed when capture or cropping fails, when saving ends, or when it errors.
 * Subscriptions are held in a CompositeDisposable, which is created lazily and cleared in
 * onDestroy.
 */
package com.quarovan.instory.hybrid;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.repository.model.ShareModel;
import com.quarovan.instory.app.view.ShareDialog;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.util.BitmapUtils;
import com.quarovan.library.util.DateUtils;
import com.quarovan.library.util.DensityUtils;
import com.quarovan.library.util.FileUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import log.util.Logger;
import androidx.viewbinding.ViewBinding;

import java.io.File;

public abstract class WebNoTitleDelegate<T extends ViewBinding> extends BaseActivity<T> implements ShareCallback {


    /**
     * Stored by shareWebPage and read later in the main-thread subscriber for the title, so a
     * second share started before the first ends replaces it.
     */
    private ShareModel shareModel;

    private CompositeDisposable compositeDisposable;

    private ShareDialog shareDialog;
    /**
     * Creates the composite on demand, so adding works again after clearDisposables has set it to
     * null.
     */
    private void addDisposable(Disposable d) {
        if (compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();
        compositeDisposable.add(d);
    }

    /**
     * Disposes any save still running and drops the composite.
     */
    private void clearDisposables() {
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }
    @Override
    public void shareWebPage(WebView webView, ShareModel shareModel) {

        this.shareModel = shareModel;
        LoadingDialog.showLoading(WebNoTitleDelegate.this);

        final Bitmap bitmap = BitmapUtils.captureWebView(webView);
        //获取顶栏的高度
        if (bitmap != null) {
            // 60 + 14 = 74 dp, for example 222 px at a screen density of 3.
            float heightPx = DensityUtils.dpToPx(this, 60 + 14);
            //将图片去除头部的高度之后返回
            Logger.log(heightPx + "");

            final Bitmap realBitmap = BitmapUtils.cropTop(bitmap, heightPx);
            if (realBitmap != null) {
                saveAndShareBitmap(realBitmap);
                return;
            }
        }
        LoadingDialog.dismiss();
    }


    @SuppressLint("CheckResult")
    private void saveAndShareBitmap(Object object) {
        addDisposable(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // The name is the formatted current time followed by "web.png", in the app's files
                // directory.
                File f1 = FileUtils2.getFileInFilesDirectory(WebNoTitleDelegate.this.getActivity(), "",
                        DateUtils.formatDateOrDefault(System.currentTimeMillis(), DateUtils.DATE_PATTERN) + "web.png");
                FileUtils2.saveBitmapAsPng((Bitmap) object, f1);
                // Emits the File on success or a message string on failure; the subscriber tells
                // them apart with instanceof.
                if (f1 != null && f1.exists() && f1.isFile()) {
                    emitter.onNext(f1);
                } else {
                    emitter.onNext("Failed to save picture");
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (o instanceof File) {
                LoadingDialog.dismiss();
                String path = ((File) o).getAbsolutePath();
                // The dialog is built once with share mode 12 and type 2; later shares only
                // replace its image path and title.
                if (shareDialog == null) {
                    shareDialog = new ShareDialog(getActivityContext());
                    shareDialog.setShareMode(12)
                            .applyTextWithFlag(path, true)
                            .setShareType(2);

                }

                shareDialog.setShareImagePath(path).applyText(shareModel.getTitle());
                shareDialog.showPopup();

            } else {
                LoadingDialog.dismiss();
                ToastHelper.showErrorText("Failed to save picture");
            }
        }, throwable -> {
            LoadingDialog.dismiss();
            ToastHelper.showErrorText("Failed to save picture");
        }));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so that a pending save cannot open a dialog on the destroyed
        // activity.
        clearDisposables();
    }
}
