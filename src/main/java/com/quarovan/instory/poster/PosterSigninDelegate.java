/*
 * Base activity that loads the daily sign-in poster, turns views into a bitmap, saves it as a PNG,
 * opens a share popup and later reports the share to the server. Subclasses receive data through
 * showPoster and showSignInSuccess and start shares with sharePanels or sharePosterPic. Both of
 * those capture on the main thread, save on an io thread and come back to the main thread for the
 * popup. The saved path is kept in posterFilePath; submitDailyShare uploads that file and then
 * submits the daily share, and the result sets the daily flag. All Rx work goes into one
 * CompositeDisposable, which is cleared on destroy.
 */
package com.quarovan.instory.poster;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.BaseInfoModel;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.instory.app.repository.model.PosterSignModel;
import com.quarovan.instory.app.repository.model.UserInfoModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.util.BitmapUtils;
import com.quarovan.library.util.DateUtils;
import com.quarovan.library.util.FileUtils2;
import log.util.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public abstract class PosterSigninDelegate<T extends ViewBinding> extends BaseActivity<T>
        implements PosterSignActionCallback, PosterSignCallback {
    private CompositeDisposable disposables;

    private PosterSigninViewModel viewModel = null;

    private PosterSignModel posterModel;
    /**
     * Points at this instance, so showPoster and showSignInSuccess reach the subclass overrides.
     */
    private PosterSignActionCallback view = PosterSigninDelegate.this;
    private String posterFilePath;
    /**
     * Share mode last set through setShareMode; it is read for analytics when a share starts.
     */
    int shareMode =1;
    /**
     * Sent as dynamic flag 1 or 0 with the daily share.
     */
    boolean dynamicEnabled=true;
    @Override
    protected final void onInitCompleted() {
        // loadData dereferences viewModel, so it needs this to have run first.
        viewModel = obtainViewModel(this, PosterSigninViewModel.class);
    }

    @Override
    protected void loadData() {
        LoadingDialog.showLoading(this);
        viewModel.getDailyPoster()
                .observe(PosterSigninDelegate.this, new ResultObserver<PosterSignModel>() {
                    @Override
                    public void onEmpty() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(PosterSignModel data, String message) {
                        if (data != null) {
                            Logger.debug("" + new Gson().toJson(data));
                            posterModel = data;
                            // Agent details come from the user info's agent record whenever user
                            // info exists, even when that record is null; the base info is used
                            // only when there is no user info.
                            BaseInfoModel baseInfo = SessionHelper.getBaseInfo();
                            UserInfoModel userInfo = SessionHelper.getUserInfo();
                            String agentName = null;
                            String concactWay = null;
                            String img = null;
                            if (userInfo != null) {
                                HomePageInfoModel agentInfoVo = userInfo.getAgentInfoVo();
                                if (agentInfoVo != null) {
                                    agentName = agentInfoVo.getName();
                                    concactWay = agentInfoVo.getConcactWay();
                                    img = agentInfoVo.getImg();
                                }
                            } else if (baseInfo != null) {
                                agentName = baseInfo.getAgentName();
                                concactWay = baseInfo.getConcactWay();
                                img = baseInfo.getHeadImg();
                            }
                            view.showPoster( data , agentName, concactWay, img);
                        }
                    }
                });
    }
    public PosterSignModel getPosterModel() {
        return posterModel;
    }
    @Override
    public void setShareMode(int day) {
        shareMode=day;
        Logger.debug("", shareMode);

    }
    /**
     * 签到分享提交结果
     */
    private Observer signInObserver=new ResultObserver<PosterSignModel>() {
        @Override
        public void showMessage(String msg) {
            ToastHelper.showErrorText(msg);
            LoadingDialog.dismiss();
        }

        @Override
        public void onSuccess(PosterSignModel data, String message) {
            LoadingDialog.dismiss();
            if (data != null) {
                getPosterModel().setDailyFlag(1);
                view.showSignInSuccess(data);
            }
        }
    };
    private void requestShareLink( String path,int type) {
        // Sends the poster id, share mode, dynamic flag, uploaded path and poster type; the result
        // goes to signInObserver.
        viewModel.sharePosterDaily(getPosterModel().getPosterDailyId(), type,getPosterModel().getDynamicFlag(),path,getPosterModel().getPosterType())
                .observeUnique(PosterSigninDelegate.this, "1", signInObserver);
    }


    /**
     * Creates the container lazily, so a new one is made after disposeAll has set it to null.
     */
    private void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    private void disposeAll() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
            disposables = null;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposeAll();
    }

    @Override
    public void sharePosterPic(ImageView view) {
        LoadingDialog.showLoading(this);
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Drawing a view belongs on the main thread, which is why both subscribeOn and
                // observeOn use the main scheduler.
                Bitmap bitmap = BitmapUtils.captureView(view);
                emitter.onNext(bitmap);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                savePosterAndShare(bitmap);
            }
        }));
    }

    @Override
    public void sharePanels(final ViewGroup... views) {
        LoadingDialog.showLoading(this);
        int type = shareMode;
        // Reports the click with the share mode in effect when the share starts.
        AnalyticsEvents.reportSimpleClick("",type==1?"":(type==2?"":""));

        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Captures each given view and joins them into one bitmap.
                Bitmap combinedBitmap = BitmapUtils.captureAndConcat(views);
                emitter.onNext(combinedBitmap);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap combinedBitmap) throws Exception {
                savePosterAndShare(combinedBitmap);
            }
        }));

    }

    @SuppressLint("CheckResult")
    private void savePosterAndShare(Object data) {
        // Reads the share mode at save time to choose the analytics event handed to the popup.
        int type = shareMode;
        String eventName = "";
        if (type == 1) {
            eventName = "";
            AnalyticsEvents.pickFirst("", "");
        }else if (type == 2) {
            eventName = "";
            AnalyticsEvents.pickFirst("", "");
        }
        String finalEventName = eventName;


        // The PNG is written on an io thread, and the result is handled on the main thread.
        addDisposable(Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                String fileName = DateUtils.formatDateOrDefault(System.currentTimeMillis(), DateUtils.DATE_PATTERN)+"signposter"+".png";
                File file = FileUtils2.getFileInFilesDirectory(PosterSigninDelegate.this.getActivity(),"",fileName);
                FileUtils2.saveBitmapAsPng((Bitmap) data,file);
                 // A missing file is sent as a message string rather than an error, so the
                 // consumer branches on the result's type.
                 if(file!=null && file.exists() && file.isFile()) {
                     emitter.onNext(file);
                 }else {
                     emitter.onNext("Failed to save picture");
                 }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object result)->{
                    if(result instanceof File) {
                        LoadingDialog.dismiss();
                        File file=(File)result;
                        // Kept for submitDailyShare, which uploads this file when the activity
                        // returns to the foreground.
                        posterFilePath =file.getAbsolutePath();
                        // Poster id 0 is used when no model is loaded.
                        long posterId =getPosterModel()!=null?getPosterModel().getPosterPicId():0;
                        PosterSharePopup sharePopup = new PosterSharePopup(PosterSigninDelegate.this);
                        sharePopup.setImageUri(file.getAbsolutePath());
                        sharePopup.setCheckListener(new PosterSigninCheckListener(this));
                        sharePopup.setOnShareItemClickListener(new PosterSigninShareListener(this));
                        sharePopup.setAnalyticsEvent("",finalEventName);
                        sharePopup.setShareSource(1,posterId);
                        sharePopup.showPopup();
                    }else{
                        LoadingDialog.dismiss();
                        ToastHelper.showErrorText("Failed to save picture");
                    }
                }, throwable -> {
                    // An exception while saving also ends in the same toast, with the dialog
                    // closed.
                    LoadingDialog.dismiss();
                    ToastHelper.showErrorText("Failed to save picture");
                } ));
    }
    @Override
    public void submitDailyShare(final PosterSignModel model, final int type) {
        Logger.debug("",model.toString());
        // Nothing is sent once the daily flag is 1. The next line needs a loaded model, and
        // reloadOnResume calls here only when one exists.
        if (getPosterModel()!=null && getPosterModel().getDailyFlag()==1) return;
        getPosterModel().setDynamicFlag(dynamicEnabled?1:0);
        // Uploads the last saved poster under "user/poster", then submits the daily share with the
        // returned path and the given mode.
        ImageUploader.upload(PosterSigninDelegate.this,
                posterFilePath, "user/poster",
                path -> requestShareLink(path,type));
    }
}
