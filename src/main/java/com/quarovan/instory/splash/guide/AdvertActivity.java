/*
 * Shows an open-screen advert, then moves on to the home or login screen. loadData observes the
 * view model's advert result. An empty result starts a 10-second fallback timer. A successful
 * result loads a fixed image through Glide, shows it with the skip button and starts a 5-second
 * timer. Timers, the skip tap and a failed image load all end in enterApp, which clears the
 * handler's pending posts before navigating, as onDestroy also does.
 */
package com.quarovan.instory.splash.guide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AdvertModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityLaunchBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.viewmodel.ShareViewModelHolder;

// todo 开屏页面广告， 目前只是写死广告图片，不从后台动态加载广告数据
public class AdvertActivity extends BaseActivity<ActivityLaunchBinding> {

    private ShareViewModelHolder advertViewModel = null;

    /**
     * Set on a successful advert result; an empty result that arrives afterwards then starts no
     * fallback timer.
     */
    private boolean adLoaded = false;

    /**
     * Taken from the application in loadData and null before that, hence the null checks in
     * enterApp, onViewClicked and onDestroy.
     */
    private Handler handler = null;

    @Override
    protected void onInitCompleted() {
        advertViewModel = obtainViewModel(this, ShareViewModelHolder.class);
    }

    @Override
    protected void setupWindow() {
        super.setFullscreenFlags();
    }

    @OnClick(R.id.skipBtn)
    public void enterApp() {
        // Removes every pending callback and message on this handler, whoever posted them, so a
        // pending timer cannot call enterApp again after this call.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ActivityNavigator.openHomeOrLogin();
        ActivityNavigator.finishActivity(this);
    }

    @Override
    protected void loadData() {
        // Must be assigned before observing, because onEmpty and the Glide callback post to it
        // without a null check.
        handler = MyApplication.getInstance().getMainHandler();
        advertViewModel.getOpenScreenAdvert().observeUnique(this, logTag,
                new ResultObserver<AdvertModel>() {
                    @Override
                    public void onEmpty() {
                        if (!adLoaded) {
                            // With no advert, the app is entered after 10000 ms unless the skip
                            // button is pressed first.
                            handler.postDelayed(() -> enterApp(), 10000L);
                        }
                    }

                    @Override
                    public void showMessage(String msg) {
                    }

                    @Override
                    public void onSuccess(AdvertModel advertModel, String msg) {
                        adLoaded = true;
                        loadAdvertImage("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fup.enterdesk.com%2Fedpic_source%2F55%2Fe6%2Fed%2F55e6ed4cbd77968b038dfa196f7c7c00.jpg&refer=http%3A%2F%2Fup.enterdesk.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1642831505&t=2efcc4a8b36779ee5ca8a431200689a5");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick(R.id.advertView)
    public void onViewClicked() {
        // Stops the pending auto-enter timer; this path opens the main screen rather than home or
        // login, and does not finish the activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        ToastHelper.showSuccessText("点击开屏页广告");
        ActivityNavigator.openMain();
    }

    private void loadAdvertImage(String imageUrl) {
        Glide.with(this)
                .asBitmap()
                .load(imageUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The timer starts only once the bitmap is ready, so the image stays up
                        // for 5000 ms before enterApp runs.
                        handler.postDelayed(() -> enterApp(), 5000L);
                        AdvertActivity.this.binding.advertView.setImageBitmap(resource);
                        AdvertActivity.this.binding.advertView.setVisibility(View.VISIBLE);
                        AdvertActivity.this.binding.skipBtn.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        // A failed download enters the app at once instead of waiting for any
                        // timer.
                        enterApp();
                    }
                });
    }
}
