/*
 * Base activity for the poster editor. It rotates poster text and pictures fetched per theme,
 * turns the on-screen panels into one image, saves it as a PNG, opens a share popup and reports
 * the share to the server. showNextPic and showNextContent fetch a list on first use and
 * afterwards cycle through it with showNextModel, which records each pick so submitRecord can send
 * it in place of the current model's ids. sharePanels captures the panels on the main thread and
 * hands the bitmap to savePoster, which writes the file on an IO thread and comes back to the main
 * thread for the popup. onInitCompleted must run before anything that uses the view model, and
 * onDestroy disposes pending capture and save work.
 */
package com.quarovan.instory.poster;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.BaseInfoModel;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.instory.app.repository.model.PosterListModel;
import com.quarovan.instory.app.repository.model.UserInfoModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.util.BitmapUtils;
import com.quarovan.library.util.DateUtils;
import com.quarovan.library.util.FileUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import androidx.viewbinding.ViewBinding;
import log.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class PosterCommonDelegate<T extends ViewBinding> extends BaseActivity<T> implements PosterListActionListener, PosterListCallback {

    /**
     * Null until onInitCompleted; submitRecord, showNextPic and showNextContent all dereference
     * it.
     */
    private PosterViewModel viewModel = null;
    /**
     * This activity seen through PosterListActionListener; showPosterText, showPosterPic and
     * showAgentCard calls go through it to this activity's own implementations.
     */
    private PosterListActionListener view = this;
    /**
     * Last picture chosen by rotation; while null, submitRecord falls back to currentModel's image
     * id.
     */
    private PosterListModel selectedModel;
    private PosterListModel selectedTopModel;
    /**
     * Filled by showNextPic and, despite the name, feeds the picture rotation; after a fetch the
     * model passed in is appended as the last entry.
     */
    private List<PosterListModel> topModels = new ArrayList<>();
    /**
     * Filled by showNextContent and feeds the text rotation.
     */
    private List<PosterListModel> bottomModels = new ArrayList<>();
    /**
     * Starts as an empty model rather than null, so submitRecord can read it before
     * setCurrentPoster is called.
     */
    PosterListModel currentModel = new PosterListModel();

    /**
     * 1 and 2 select their own analytics labels in sharePanels and savePoster, and any other value
     * uses the shared fallback label; the value is also sent to shareAndSavePoster.
     */
    private int posterType = 1;
    /**
     * Next position in bottomModels for the text rotation; bottomIndex is the matching position in
     * topModels.
     */
    private int topIndex = 0;
    private int bottomIndex = 0;
    boolean firstLoad = true;
    /** Set by the agreement box of the share popup; sharing waits for it. */
    boolean ready = false;
    /**
     * Created lazily by addDisposable and set back to null in disposeAll, so a later add starts a
     * fresh container.
     */
    private CompositeDisposable disposables;

    private void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    // Cycles through the list; the index wraps to the start before the last entry
    private void showNextModel(List<PosterListModel> models,boolean isTop) {

        // Example: a fetch returns [a, b, c] and shows a at index 0, then the original model m is
        // appended, giving [a, b, c, m]; the next calls show b and c, and when the index reaches 3
        // it resets to 0 and shows a, so rotation never picks m. The index is incremented after
        // reading, so it always names the next entry to show.
        int index;
        if (isTop) {
            if (topIndex == models.size() - 1) {
                topIndex = 0;
            }
            index = topIndex;
        } else {
            if (bottomIndex == models.size() - 1) {
                bottomIndex = 0;
            }
            index = bottomIndex;
        }
        PosterListModel currentModel = models.get(index);
        Logger.debug("---" + currentModel.toString());
        // Remembering the pick lets submitRecord report the ids that are actually on screen.
        if(isTop) {
            topIndex++;
            this.selectedTopModel = currentModel;
            view.showPosterText(currentModel);
        } else {
            bottomIndex++;
            this.selectedModel = currentModel;
            view.showPosterPic(currentModel);
        }

    }

    private void disposeAll() {
        if (this.disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables = null;
        }
    }

    @Override
    public void setCurrentPoster(int type, PosterListModel model) {
        // Only stores the values; they take effect at the next share or submitRecord.
        this.posterType = type;
        this.currentModel = model;
    }

    @Override
    public void sharePanels(final ViewGroup topPanel, final ViewGroup middlePanel, final ViewGroup bottomPanel) {
        // Dismissed by savePoster's callbacks once the file is written or the save fails.
        LoadingDialog.showLoading(this);

        if (this.posterType == 1) {
            AnalyticsEvents.reportSimpleClick("haibaodianji", "海报二维码");
        } else if (this.posterType == 2) {
            AnalyticsEvents.reportSimpleClick("haibaodianji", "海报电话");
        } else {
            AnalyticsEvents.reportSimpleClick("haibaodianji", "其他");
        }
        //捕捉
        this.addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                Bitmap topBitmap = BitmapUtils.captureViewGroup(topPanel);
                // The lower image combines the bottom and middle panels, and concatBitmaps joins
                // it with the top capture into the single image that gets saved.
                Bitmap bottomBitmap = BitmapUtils.captureViewGroups(bottomPanel, middlePanel);
                Bitmap processBitmap = BitmapUtils.concatBitmaps(topBitmap, bottomBitmap);
                emitter.onNext(processBitmap);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        savePoster(bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastHelper.showError(R.string.tip_result_error);
                    }
                }));

    }


    @SuppressLint("CheckResult")
    private void savePoster(final Object image) {
        // Captured by the subscriber lambda to label the share popup's analytics.
        String category;
        if (this.posterType == 1) {
            category = "高研院二维码";
            AnalyticsEvents.pickFirst(category, "大学二维码");
        } else if (this.posterType == 2) {
            category = "高研院电话";
            AnalyticsEvents.pickFirst(category, "大学电话");
        } else {
            category = "其他";
        }
        this.addDisposable(Observable.create(new ObservableOnSubscribe<Object>() {

            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {

                // The file name is the current time formatted with DATE_PATTERN followed by
                // poster.png, placed in the /pic/ folder passed to getFileInFilesDirectory.
                final String fileName = DateUtils.formatDateOrDefault(System.currentTimeMillis(),
                        DateUtils.DATE_PATTERN) + "poster.png";
                final File file = FileUtils2.getFileInFilesDirectory(
                        getActivity(), "/pic/", fileName);
                FileUtils2.saveBitmapAsPng((Bitmap) image, file);
                // A missing or non-regular file is sent as a message string instead of an error,
                // so the subscriber tells the two outcomes apart with instanceof.
                if (file == null || !file.exists() || !file.isFile()) {
                    e.onNext("Failed to save picture");
                } else {
                    e.onNext(file);
                }
                e.onComplete();

            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                                    // Both branches and the error handler dismiss the loading
                                    // dialog that sharePanels opened.
                                    if (result instanceof File) {
                                        LoadingDialog.dismiss();
                                        PosterSharePopup sharePopup = new PosterSharePopup(this);
                                        sharePopup.setImageUri(((File) result).getAbsolutePath());
                                        sharePopup.setCheckListener(new PosterCommonCheckListener(this));
                                        // Both listeners receive this activity, and the share
                                        // listener also receives the saved file.
                                        sharePopup.setOnShareItemClickListener(new PosterCommonShareListener(this, result));
                                        sharePopup.setAnalyticsEvent("haibaoqudao", category);
                                        sharePopup.setShareType(4);
                                        sharePopup.showPopup();
                                    } else {
                                        LoadingDialog.dismiss();
                                        ToastHelper.showErrorText("Failed to save picture");
                                    }

                                }, throwable -> {
                                    LoadingDialog.dismiss();
                                    ToastHelper.showErrorText("Failed to save picture");
                                }
                ));


    }


    /**
     * A selection from the rotating lists takes precedence over the model given by
     * setCurrentPoster.
     */
    final void submitRecord(String operateExt) {
        // contentId comes from the text pick and imgId from the picture pick, while dynamicFlag
        // and the last argument always come from currentModel.
        int contentId = selectedTopModel == null ? currentModel.getContentId() : selectedTopModel.getId();
        int imgId = selectedModel == null ? currentModel.getImgId() : selectedModel.getId();
        int dynamicFlag = currentModel.getDynamicFlag();
        // Sends both this.posterType, set by setCurrentPoster, and currentModel's own poster type;
        // success does nothing, and only failure messages show a toast.
        this.viewModel.shareAndSavePoster(this.posterType, dynamicFlag, operateExt, contentId, imgId, currentModel.getPosterType())
                .observe(this, new ResultObserver<Object>() {
                    @Override
                    public void showMessage(String msg) {
                        ToastHelper.showErrorText(msg);
                    }

                    @Override
                    public void onSuccess(Object result, String msg) {

                    }
                });
    }


    @Override
    protected final void onInitCompleted() {
        // Every view-model call in this class depends on this assignment.
        this.viewModel = obtainViewModel(this, PosterViewModel.class);
    }


    @Override
    public void showNextPic(PosterListModel model) {
        // A non-empty list means a fetch already succeeded, so later calls rotate locally; a
        // failed or empty fetch leaves the list empty, and the next call fetches again.
        if (this.topModels.size() > 0) {
            // Looks reversed but it is consistent: topModels drives the bottom rotation
            // (showPosterPic), and bottomModels the top one (showPosterText).
            showNextModel(this.topModels, false);
        } else {
            LoadingDialog.showLoading(this);
            Logger.debug("海报刷新图片" + model.toString());
            viewModel.refreshPosterPic(model.getThemeId()).observe(this, new ResultObserver<List<PosterListModel>>() {
                @Override
                public void showMessage(String msg) {
                    LoadingDialog.dismiss();
                    ToastHelper.showErrorText(msg);
                }

                @Override
                public void onSuccess(List<PosterListModel> result, String msg) {

                    LoadingDialog.dismiss();
                    if (result != null && result.size() > 0) {

                        topModels.clear();
                        topModels.addAll(result);
                        // Shows the first fetched entry before the passed-in model is appended,
                        // which puts that model in the last slot that the rotation skips.
                        showNextModel(topModels,false);
                        topModels.add(model);

                    }

                }
            });
        }

    }

    @Override
    public void showNextContent(PosterListModel model) {
        if (this.bottomModels.size() > 0) {
            // Same flow as showNextPic, but with bottomModels feeding the text rotation.
            showNextModel(this.bottomModels,true);
        } else {
            LoadingDialog.showLoading(this);
            Logger.debug("海报刷新文案" + model.toString());
            viewModel.refreshPosterContent(model.getThemeId()).observe(this, new ResultObserver<List<PosterListModel>>() {
                @Override
                public void showMessage(String msg) {

                    LoadingDialog.dismiss();
                    ToastHelper.showErrorText(msg);
                }

                @Override
                public void onSuccess(List<PosterListModel> result, String msg) {
                    LoadingDialog.dismiss();
                    if (result != null && result.size() > 0) {

                        bottomModels.clear();
                        bottomModels.addAll(result);
                        showNextModel(bottomModels,true);
                        bottomModels.add(model);

                    }

                }
            });
        }
    }

    @Override
    protected void loadData() {
        // User info wins. When it exists, its agent info supplies the card; if that agent info is
        // null, all three values stay null and base info is not consulted. Base info is used only
        // when there is no user info.
        BaseInfoModel baseInfoVo = SessionHelper.getBaseInfo();
        HomePageInfoModel homePageInfoVo = null;
        UserInfoModel userInfoVo = SessionHelper.getUserInfo();
        String zhuliName = null;
        String zhuliMobile = null;
        String zhuliImage = null;
        if (userInfoVo != null) {
            homePageInfoVo = userInfoVo.getAgentInfoVo();
            if (homePageInfoVo != null) {
                zhuliName = homePageInfoVo.getName();
                zhuliMobile = homePageInfoVo.getConcactWay();
                zhuliImage = homePageInfoVo.getImg();
            }
        } else if (baseInfoVo != null) {
            zhuliName = baseInfoVo.getAgentName();
            zhuliMobile = baseInfoVo.getConcactWay();
            zhuliImage = baseInfoVo.getHeadImg();
        }
        view.showAgentCard(zhuliName, zhuliMobile, zhuliImage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels in-flight capture and save work, so their callbacks no longer run
        // after destroy.
        this.disposeAll();
    }
}
