/*
 * Displays an article in a web view and turns it into a shareable poster image, overriding hooks
 * of ArticlePreviewDelegate. Page actions from the web view route to link sharing, the QR poster
 * or certification. showPoster fills the poster text and QR code, then posts two callbacks that
 * each set a ready flag and call saveShareImage, which proceeds only when both are set. Views are
 * captured on the main thread; compositing and PNG writing run on an io thread, and the file
 * returns to the main thread for sharing.
 */
package com.quarovan.instory.mine.article;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.ReprintModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityArticlePreviewBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.util.BitmapUtils;
import com.quarovan.library.util.FileUtils2;
import com.quarovan.library.util.QrCodeUtils;
import com.quarovan.library.util.ScreenUtils;
import com.quarovan.library.webp.ImageLoader;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ArticlePreviewActivity extends ArticlePreviewDelegate<ActivityArticlePreviewBinding> {
    /**
     * The activity itself serves as the share actions that the web page's callbacks invoke.
     */
    private ArticleShareActions presenter = this;
    private MultiStatePageManager statePageManager = null;

    /**
     * Reset in showPoster and set by its posted callbacks; saveShareImage needs both true.
     */
    private boolean titleReady = false;
    private boolean webReady = false;

    @Override
    public void showArticle(String url) {
        binding.webview.loadUrl(url);
        // Function names other than the three below are ignored.
        binding.webview.setOnActionListener(model -> {
            switch (model.functionName) {
                case "articleShare":
                    presenter.shareAsLink();
                    break;
                case "QRCodePoster":
                    presenter.shareAsQrCode();
                    break;
                case "realNameAuthentication":
                    ActivityNavigator.openCertification();
                    break;
            }
        });
    }

    // Captures the poster only after both the title and the web view have been laid out
    @SuppressLint("CheckResult")
    public void saveShareImage() {
        if (!webReady || !titleReady) return;

        int bitmapW = ScreenUtils.getScreenWidth(this);
        // Height follows the screen width at a fixed ratio; a width of 1080 gives round(1080 ×
        // 1.7777778) = 1920.
        int bitmapH = Math.round(bitmapW * 1.7777778F);

        showLoading();
        // Both captures are taken on the main thread before the Observable, since views are drawn
        // on the UI thread; only compositing and file writing move to the io scheduler.
        Bitmap webBitmap = BitmapUtils.captureViewGroupSize(binding.webview, bitmapW, bitmapH);
        Bitmap maskBitmap = BitmapUtils.captureView(binding.shadeArea);

        Observable.create((ObservableOnSubscribe<File>) emitter -> {
            File outputFile = FileUtils2.createPngFile(this, "/pic/");

            // The mask is drawn flush with the bottom of the web capture; heights of 1920 and 400
            // put it at y = 1520.
            Bitmap shot = BitmapUtils.overlayBitmap(webBitmap, maskBitmap, 0, webBitmap.getHeight() - maskBitmap.getHeight());
            FileUtils2.saveBitmapAsPng(shot, outputFile);
            emitter.onNext(outputFile);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(f -> {
                            hideLoading();
                            presenter.sharePoster(f.getAbsolutePath());
                        },
                        throwable -> {
                            hideLoading();
                            ToastHelper.showError(R.string.tip_result_error);
                        }
                );
    }

    @Override
    protected void afterBinding() {
        super.afterBinding();
        // The web view observes the activity lifecycle, so it receives the activity's lifecycle
        // events.
        getLifecycle().addObserver(binding.webview);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        WebView.enableSlowWholeDocumentDraw();
    }

    @Override
    public void showReprintModel(ReprintModel model) {
        hideLoading();
        ImageLoader.loadImage(this, model.getCoverImg(), binding.shotPic);
    }

    @Override
    protected MultiStatePageManager getContentManager() {
        // Null until onAfterCreate injects it.
        return statePageManager;
    }

    @Override
    protected void onAfterCreate() {
        com.huangxy.multistatepage.MultiStatePageConfig config = new com.huangxy.multistatepage.MultiStatePageConfig();
        // The empty state of binding.content shows the off-shelf layout.
        config.setEmptyLayout(R.layout.layout_article_off_shelf);
        statePageManager = MultiStatePageManager.inject(binding.content, config);
    }

    @Override
    public void showPoster(ReprintModel model, String wechatUrl, int posterId) {
        // Cleared first so a capture waits for this call's layout rather than an earlier poster's.
        webReady = false;
        titleReady = false;

        // Scrolls the page to the top so the capture starts at the beginning of the article.
        binding.webview.evaluateJavascript("javascript:window.scrollTo(0,0);", null);

        // A 100 by 100 pixel QR code encoding the given URL.
        Bitmap qrBitmap = QrCodeUtils.createQrCode(wechatUrl, 100, 100, null);

        binding.shotText2.setText(model.getSummary());
        binding.shotText1.setText(model.getTitle());
        binding.shotCode.setImageBitmap(qrBitmap);

        // Whichever posted callback runs second performs the capture; the first returns early from
        // saveShareImage.
        binding.shotText1.post(() -> {
            titleReady = true;
            saveShareImage();
        });

        binding.webview.post(() -> {
            webReady = true;
            saveShareImage();
        });
    }
}
