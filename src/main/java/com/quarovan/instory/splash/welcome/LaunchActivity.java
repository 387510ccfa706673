/*
 * Launch screen that records an incoming deep-link event, obtains the user's agreement consent,
 * shows an advert from the local cache when one matches, and then moves on to the home or login
 * screen. loadData posts the entry timer: 1000 ms, or 250 ms after the agreement dialog is
 * confirmed. A shown advert image can replace that timer with a 5000 ms one. All timers post to
 * one handler and call enterApp, whose entered flag lets only the first caller navigate. On
 * destroy, the fetched advert is handed to AdvertCache.
 */
package com.quarovan.instory.splash.welcome;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AdvertModel;
import com.quarovan.instory.app.repository.model.EventTouchModel;
import com.quarovan.instory.databinding.ActivityLaunchBinding;
import com.quarovan.instory.common.AdvertCache;
import com.quarovan.instory.common.EventRouter;
import com.quarovan.instory.common.data.store.AudioDetailStore;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.viewmodel.ShareViewModelHolder;
import com.quarovan.library.util.CodecUtil;
import log.util.Logger;

public class LaunchActivity extends BaseActivity<ActivityLaunchBinding> {

    /**
     * Action and data of the matched banner; null when no cached banner matched, which makes
     * advert taps do nothing.
     */
    private AdvertModel.BannerEntity.SkipFormatEntity skipFormat = null;

    private ShareViewModelHolder launchViewModel = null;

    private AdvertModel advert = null;

    private Handler handler = null;

    /**
     * Lets only the first of a timer, the skip tap or an advert tap navigate; enterApp and
     * onViewClicked are synchronized on the activity, so checking and setting the flag happen
     * together.
     */
    private boolean entered = false;

    @Override
    protected void onInitCompleted() {
        launchViewModel = obtainViewModel(this, ShareViewModelHolder.class);
    }

    @Override
    protected void setupWindow() {
        super.setFullscreenFlags();
    }

    @OnClick(R.id.skipBtn)
    public synchronized void enterApp() {
        // Timers are cleared even when the app was already entered, so a duplicate call still
        // cancels anything pending.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if(entered){
            return;
        }
        entered = true;
        enterMainScreen();
    }

    @Override
    protected void loadData() {
        MyApplication.getInstance().refreshNonce();
        handler = MyApplication.getInstance().getMainHandler();
        try {
            Uri uri = getIntent().getData();
            if (null != uri) {
                // Any exception while reading, decoding or parsing this parameter is printed and
                // skipped, and the launch carries on.
                String parameter = uri.getQueryParameter("parame");

                String eventJson = CodecUtil.decode(parameter);

                Gson gson = new Gson();

                EventTouchModel mEventTouchModel = gson.fromJson(eventJson, EventTouchModel.class);

                if (null != mEventTouchModel) {

                    mEventTouchModel.setEventOrigin(2);

                    AudioDetailStore.setEventTouch(mEventTouchModel);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Until the agreement is accepted, no timer runs; confirming starts a 250 ms entry, while
        // declining has a null listener and leaves the user on the dialog.
        if (!UserDataStore.isAgreementAccepted()) {
            new UserAgreementDialog()
                    .setPositiveButton(getString(R.string.app_agreement_text4), v -> {
                        scheduleEnter(250L);
                    })
                    .setNegativeButton(getString(R.string.app_agreement_text5), null)
                    .showDialog(getSupportFragmentManager());
        } else {
            scheduleEnter(1000L);
        }
        launchViewModel.getOpenScreenAdvert().observeUnique(this, logTag, new ResultObserver<AdvertModel>() {
            @Override
            public void onSuccess(AdvertModel advertModel, String msg) {
                advert = advertModel;
                // Only a banner found in the local cache is shown; if none matches, any entry
                // timer already posted runs unchanged.
                AdvertModel.BannerEntity matchItem = AdvertCache.findLocalBanner(LaunchActivity.this, advertModel);
                if (null != matchItem) {
                    skipFormat = matchItem.getSkipFormat();
                    String imagePath = matchItem.getLocalImg();
                    showAdImage(imagePath);
                }
            }

            @Override
            public void showMessage(String msg) {
            }
        });
    }

    @Override
    protected void reloadOnResume() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            // Clears stale posts and goes on after 100 ms through enterMainScreen, which does not
            // check the entered flag.
            handler.postDelayed(() -> enterMainScreen(), 100L);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (null != advert) {
            AdvertCache.cacheAdvertImages(MyApplication.getInstance(), advert);
        }
    }

    private synchronized void enterMainScreen() {
        ActivityNavigator.openHomeOrLogin();
        ActivityNavigator.finishActivity(this);
    }

    private void scheduleEnter(long delayMillis) {
        // Both the confirm path and the already-accepted path pass through here, so acceptance is
        // stored before the timer is posted.
        UserDataStore.setAgreementAccepted(true);
        handler.postDelayed(() -> enterApp(), delayMillis);
    }

    @OnClick(R.id.advertView)
    public synchronized void onViewClicked() {
        Logger.debug("点击开屏页广告：%s", new Gson().toJson(skipFormat));
        // A tap on an advert without an action is ignored and leaves the entry timer running.
        if (skipFormat == null || TextUtils.isEmpty(skipFormat.getAction())) {
            return;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (entered) {
            return;
        }
        entered = true;
        setNeedRefreshForResume(true);
        // If EventRouter does not handle the action, the next screen opens after 1000 ms; if it
        // does, this class moves on only through reloadOnResume.
        if (!EventRouter.handleAction(skipFormat.getAction(), skipFormat.getData())) {
            handler.postDelayed(() -> enterMainScreen(), 1000L);
        }
    }

    private void showAdImage(String imagePath) {
        Glide.with(this)
                .asBitmap()
                .load(imagePath)
                .into(new SimpleTarget<Bitmap>() {
                    // A failed load changes nothing: the advert stays hidden and any posted entry
                    // timer still fires.
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // While consent is pending, no timer is posted, so entry still waits for
                        // the dialog. Otherwise the entry time is reset: an image ready 400 ms
                        // after launch moves entry from about 1000 ms to about 5400 ms.
                        if (UserDataStore.isAgreementAccepted()) {
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                            handler.postDelayed(() -> enterApp(), 5000L);
                        }
                        LaunchActivity.this.binding.advertView.setImageBitmap(resource);
                        LaunchActivity.this.binding.advertView.setVisibility(View.VISIBLE);
                        LaunchActivity.this.binding.skipBtn.setVisibility(View.VISIBLE);
                    }
                });
    }
}
