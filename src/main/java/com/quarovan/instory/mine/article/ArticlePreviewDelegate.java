/*
 * Base activity for the article preview screen: it loads a reprinted article, hands the signed
 * article URL and its model to the subclass through ArticlePreviewView, and runs the three sharing
 * flows of ArticleShareActions. setupWindow reads the intent extras, onInitCompleted attaches
 * observers to the view model's article and poster LiveData, and loadData either shows a ready URL
 * directly or asks the view model to fetch the article. The loaded ReprintModel is kept in
 * reprintModel and read by the share methods; shareAsQrCode and shareAsLink do nothing until it is
 * set. Link sharing and poster sharing both end in uploadPoster.
 */
package com.quarovan.instory.mine.article;

import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.core.UniqueLiveData;
import com.quarovan.instory.app.repository.model.ReprintModel;
import com.quarovan.instory.app.view.ShareDialog;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.instory.common.PagePermission;
import com.quarovan.instory.common.SharePicProvider;
import com.quarovan.instory.demo.model.ShareItemModel;
import com.quarovan.instory.poster.PosterSharePopup;
import androidx.viewbinding.ViewBinding;

public abstract class ArticlePreviewDelegate<T extends ViewBinding> extends BaseActivity<T> implements
        ArticlePreviewView, ArticleShareActions {
    private ArticleViewModel viewModel = null;
    /**
     * Subclasses implement ArticlePreviewView, so every show call below goes to the concrete
     * activity.
     */
    private ArticlePreviewView view = this;

    private ReprintModel reprintModel = null;
    /**
     * Mirrors the agreement checkbox of the share popup that is open; each popup resets it to true
     * before it is shown.
     */
    private boolean agreementChecked = true;
    private String articleIdParam = null;
    private String articleUrlParam = null;
    private String articleJsonParam = null;

    /**
     * Appends a signature for the article to basePath. A non-empty qrType is passed into the
     * signature, so buildArticleUrl(base, 42, "1") yields base followed by the signature of (42,
     * "1"); a null or empty qrType uses the one-argument form.
     */
    private String buildArticleUrl(String basePath, Object articleId, String qrType) {
        String sign = !TextUtils.isEmpty(qrType)
                ? SessionHelper.buildSignature(articleId, qrType) : SessionHelper.buildSignature(articleId);
        return basePath + sign;
    }

    private Observer articleCallback = new ResultObserver<ReprintModel>() {
        @Override
        public void onSuccess(ReprintModel data, String msg) {
            // Stored first so that the share methods, which read reprintModel, see the loaded
            // article.
            reprintModel = data;
            String url = SessionHelper.getBaseUrl() + "article/";
            url = buildArticleUrl(url, reprintModel.getId(), "1");
            view.showArticle(url);
            view.showReprintModel(data);
        }

        // errors of this request are not shown
        @Override
        public void showMessage(String content) {
        }
    };

    private Observer posterCallback = new ResultObserver<ReprintModel>() {
        @Override
        public void onSuccess(ReprintModel data, String msg) {
            // Prefers the id of the loaded article; before one is loaded it uses the id from the
            // second intent extra.
            String articleId = reprintModel != null ? String.valueOf(reprintModel.getId())
                    : ArticlePreviewDelegate.this.articleIdParam;
            String url = SessionHelper.buildUrl("article/", articleId);
            // 1 when the page permission allows the preview poster, otherwise 0; showPoster
            // receives the value unchanged.
            int posterMode = PagePermission.isPageAllowed("shareArticlePreviewPoster") ? 1 : 0;

            url = buildArticleUrl(url, articleId, null);
            view.showPoster(data, url, posterMode);
        }
    };

    @Override
    protected final void onInitCompleted() {
        // Both observers stay attached for the activity's lifetime, so every later
        // loadArticleByUrl or loadPoster result reaches articleCallback or posterCallback.
        viewModel = obtainViewModel(this, ArticleViewModel.class);
        viewModel.getArticleData().observe(this, articleCallback);
        viewModel.getPosterData().observe(this, posterCallback);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        // loadData and the callbacks read these three fields: the article URL, the article id and
        // the article JSON.
        articleUrlParam = getIntent().getStringExtra("param1");
        articleIdParam = getIntent().getStringExtra("param2");
        articleJsonParam = getIntent().getStringExtra("param3");
    }

    @Override
    public void shareAsQrCode() {
        AnalyticsEvents.reportSimpleClick("zhuanzaiyulanfenxiangdianji", "二维码海报");

        // reprintModel is set only by articleCallback, so on the direct-URL path of loadData this
        // call does nothing.
        if (reprintModel != null) {
            viewModel.loadPoster(reprintModel.getId());
        }
    }

    @Override
    protected void loadData() {
        // A non-empty URL that starts with the app's base URL and contains "article/" is shown as
        // it is, with the model built from the JSON extra; no request is made and reprintModel
        // stays null.
        if (!TextUtils.isEmpty(articleUrlParam) && articleUrlParam.startsWith(SessionHelper
                .getBaseUrl())
                && articleUrlParam.contains("article/")) {
            view.showArticle(articleUrlParam);
            view.showReprintModel(new ReprintModel(articleJsonParam));
        }
        else {
            MultiStatePageManager contentManager = getContentManager();
            // The retry listener repeats the same request, and its result arrives in the LiveData
            // already observed since onInitCompleted.
            contentManager.setListener( () -> viewModel.loadArticleByUrl(articleUrlParam));
            MutableLiveData result = viewModel.loadArticleByUrl(articleUrlParam);
            observeState(contentManager, result);
        }
    }

    @Override
    public void shareAsLink() {
        AnalyticsEvents.reportSimpleClick("zhuanzaiyulanfenxiangdianji", "链接分享");
        ReprintModel model = reprintModel;
        if (model == null) {
            return;
        }

        // Reset for each popup so that a choice left in an earlier popup does not carry over.
        agreementChecked = true;
        String title = model.getTitle();
        String summary = model.getSummary();
        String coverImg = model.getCoverImg();

        String articleId = model != null ? String.valueOf(model.getId()) : articleIdParam;
        String url = SessionHelper.buildUrl("article/", articleId);

        // Local fallback image, used only when the article has no cover.
        String fallbackImg = SharePicProvider.getDefaultImage(this, 2);
        url = buildArticleUrl(url, articleId, null);
        PosterSharePopup dialog = new PosterSharePopup(this, false);
        dialog.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                agreementChecked = checked;
            }
        });
        dialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(ShareItemModel model) {
                // Share targets are ignored while the agreement box is unchecked.
                if (!agreementChecked) {
                    return;
                }

                // Passing the title makes buildPosterUpload pick the titled save request whenever
                // the title is non-empty.
                uploadPoster(reprintModel.getId(), reprintModel.getCoverImg(), reprintModel.getTitle
                        ());
            }
        });
        dialog.setTitleText(TextUtils.isEmpty(title) ? getString(R.string.app_article_text33) :
                title);
        dialog.setShareDescription(TextUtils.isEmpty(summary) ? getString(R.string.app_article_text34)
                : summary);

        AnalyticsEvents.pickFirst("高研院链接", "大学链接");
        dialog.setAnalyticsEvent("zhuanzaiyulanfenxiangqudao", "高研院链接");
        dialog.setShareSource(2, reprintModel.getId());
        // Exactly one of URL and path is non-empty: the cover URL when a cover exists, otherwise
        // the fallback image path.
        dialog.setShareImageUrl(TextUtils.isEmpty(coverImg) ? "" : coverImg);
        dialog.setShareImagePath(TextUtils.isEmpty(coverImg) ? fallbackImg : "");
        dialog.setShareUrl(url, true);
        dialog.setCopyLink(url);
        dialog.setShareMode(0);
        dialog.showPopup();
    }

    @Override
    public void sharePoster(final String imagePath) {
        // Same per-popup reset as in shareAsLink.
        agreementChecked = true;
        PosterSharePopup dialog = new PosterSharePopup(this);
        dialog.setImageUri(imagePath);
        dialog.setCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton view, boolean checked) {
                agreementChecked = checked;
            }
        });
        dialog.setOnShareItemClickListener(new ShareDialog.OnShareItemClickListener() {
            @Override
            public void onShareItemClick(ShareItemModel model) {
                if (!agreementChecked) {
                    return;
                }
                BaseActivity activity = ArticlePreviewDelegate.this;
                activity.showLoading();
                // The local poster file is uploaded first, and the path it returns is saved
                // instead of the local one; the null title selects the image-only save request.
                ImageUploader.upload(activity, imagePath, "user/poster", new
                        ImageUploader.UploadResultListener() {
                    @Override
                    public void onUploadFinished(String path) {
                        activity.hideLoading();
                        uploadPoster(reprintModel.getId(), path, null);
                    }
                });
            }
        });

        AnalyticsEvents.pickFirst("高研院二维码", "大学二维码");
        dialog.setAnalyticsEvent("zhuanzaiyulanfenxiangqudao", "高研院二维码");
        dialog.setShareSource(3, reprintModel.getId());
        dialog.setShareMode(2);
        dialog.showPopup();
    }

    /**
     * Starts the save request for a shared article and reports only failures, as an error toast,
     * while success stays silent; observeUnique receives this activity and logTag.
     */
    private void uploadPoster(long articleId, String posterUrl, String posterName) {
        ResultObserver callback = new ResultObserver() {

            @Override
            public void showMessage(String content) {
                ToastHelper.showError(R.string.app_poster_text5_fail);
            }

            @Override
            public void onSuccess(Object data, String msg) {
            }
        };

        UniqueLiveData result;
        result = viewModel.buildPosterUpload(articleId, posterUrl, posterName);
        result.observeUnique(this, logTag, callback);
    }
}
