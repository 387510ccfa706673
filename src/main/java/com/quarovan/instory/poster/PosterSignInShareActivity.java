/*
 * Shows the daily sign-in poster and lets the user choose what the shared card carries: the
 * agent's avatar and phone text (share mode 2), a QR code (mode 1) or neither (mode 0). Inside
 * Greater China a radio pair picks the mode, and elsewhere a switch turns the phone card on or
 * off. The poster data arrives through showPoster once the base class has loaded it. The chosen
 * mode is passed to the base class through setShareMode. Sharing runs through sharePanels or
 * sharePosterPic, and on each return to the foreground submitDailyShare reports the share with the
 * current shareType.
 */
package com.quarovan.instory.poster;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.PosterSignModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.common.AgreementLinks;
import com.quarovan.instory.common.PagePermission;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.instory.databinding.ActivityPosterSignInBinding;
import com.quarovan.library.util.DensityUtils;
import com.quarovan.library.util.QrCodeUtils;
import com.quarovan.library.webp.ImageLoader;
import log.util.Logger;

/**
 * Acts as its own presenter: the base class implements PosterSignCallback, so every call through
 * presenter lands in PosterSigninDelegate.
 */
public class PosterSignInShareActivity extends PosterSigninDelegate<ActivityPosterSignInBinding> implements CompoundButton.OnCheckedChangeListener {
    /**
     * Set once the user closes the pop-up; after that, showMobileOrCode no longer shows it again.
     */
    private boolean popClosed = false;
    private PosterSignCallback presenter;
    /**
     * Current share mode (0 none, 1 QR code, 2 phone card); it is sent with the daily share in
     * reloadOnResume.
     */
    private int shareType=1;
    private Handler handler;
    /**
     * Result of the shareSignInPoster page permission; it picks the QR target and decides whether
     * the pop-up may appear.
     */
    private boolean shareEnabled;
    /**
     * codeChecked and mobileChecked record which radio button the last click selected, so a second
     * click on the same button clears the choice.
     */
    private boolean codeChecked=false;
    private boolean mobileChecked=false;
    public PosterSignInShareActivity() {
        this.presenter =this;
        // Runs the delayed auto-share from loadPosterImage; it is bound to the looper of the
        // thread that builds the activity.
        this.handler = new Handler(Looper.myLooper());
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        binding.posterSignBottom.btnPosterShare.setText(getString(R.string.app_poster_text3n));
        shareEnabled = PagePermission.isPageAllowed("shareSignInPoster");
        // With the permission, the QR code points to the user's homepage followed by a session
        // signature; without it, the code points to the intro page link.
        showSignInQrCode(shareEnabled ? (SessionHelper.getBaseUrl() + "homepage/" + SessionHelper.buildSignature()) : AgreementLinks.buildIntroUrl(301));
        // Outside Greater China the switch in llChoose picks the mode and the pop-up stays hidden;
        // the phone block starts visible only when sharing is permitted.
        if (!RegionUtil.isGreaterChinaRegion()) {
            binding.popPoster.getRoot().setVisibility(View.GONE);
            binding.rlPosterMobile.setVisibility(shareEnabled ? View.VISIBLE : View.GONE);
            binding.posterSignBottom.llChoose.setVisibility(View.VISIBLE);
            binding.posterSignBottom.rgChoose.setVisibility(View.GONE);
        } else {
            // Inside the region the radio group picks the mode, the phone text starts hidden, and
            // the pop-up shows only when sharing is not permitted.
            binding.tvSignInMobile.setVisibility(View.GONE);
            binding.popPoster.getRoot().setVisibility(shareEnabled ? View.GONE: View.VISIBLE);
            binding.posterSignBottom.rgChoose.setVisibility(View.VISIBLE);
            binding.posterSignBottom.llChoose.setVisibility(View.GONE);
        }
        setupBottomListeners();
    }

    @Override
    protected void reloadOnResume() {
        // 返回前台，刷新数据
        Log.e(logTag, "onReactivate: "+shareType);
        // Reports only after the poster has loaded; submitDailyShare itself returns early once the
        // daily flag is 1, so later resumes send nothing more.
        if (presenter != null && getPosterModel() != null) {
            presenter.submitDailyShare(getPosterModel(), shareType);
        }
    }

    @Override
    public void showPoster(PosterSignModel model, String agentName, String concactWay, String img) {
        // A daily flag of 1 means the sign-in is already recorded, and the button label changes to
        // match.
        binding.posterSignBottom.btnPosterShare.setText(getString(model.getDailyFlag() == 1 ? R.string.app_poster_text36 : R.string.app_poster_text3n));
        // Poster type 2 is image-only: the composed card and both mode pickers are hidden, and the
        // share button later captures ivPosterPic2 instead.
        if(model.getPosterType()==2){
            binding.rlPosterContent.setVisibility(View.GONE);
            binding.popPoster.getRoot().setVisibility(View.GONE);
            binding.posterSignBottom.rgChoose.setVisibility(View.GONE);
            binding.posterSignBottom.llChoose.setVisibility(View.GONE);
            binding.rlPosterPic2.setVisibility(View.VISIBLE);
            binding.ivPosterPic2.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(getActivityContext(), model.getPosterDailyImg(), binding.ivPosterPic2);
        }else{
            String days = getString(R.string.app_poster_text31, model.getDays());
            SpannableString ss = new SpannableString(days);
            int size = DensityUtils.dp2px(getActivityContext(), 16);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size);//设置字体大小
            // The span covers index 1 up to length-1, so the first and last characters keep the
            // default size; a 5-character text enlarges characters 1 to 3. The text needs at least
            // two characters, because a shorter one puts the end before the start and setSpan
            // throws.
            ss.setSpan(absoluteSizeSpan, 1, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体差异化
            binding.tvSignInDay.setText(ss);
            binding.tvSignInDay.setMovementMethod(LinkMovementMethod.getInstance());

            // Same text again, with a larger 18dp span, for the second label.
            SpannableString ss2 = new SpannableString(days);
            int size2 = DensityUtils.dp2px(getActivityContext(), 18);
            AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(size2);//设置字体大小
            ss2.setSpan(absoluteSizeSpan2, 1, ss2.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//设置字体差异化
            binding.tvSignInDay2.setText(ss2);
            binding.llContent.setVisibility(View.VISIBLE);
            // An empty or null value leaves the label's existing text in place.
            if (!TextUtils.isEmpty(agentName)) {
                binding.tvSignInName.setText(agentName);
            }
            if (!TextUtils.isEmpty(concactWay)) {
                binding.tvSignInMobile.setText(concactWay);
            }
            if (!TextUtils.isEmpty(img)) {
                ImageLoader.loadCircleImage(getActivityContext(), img, R.drawable.icon_head, binding.ivSignInPic);
            } else {
                Glide.with(getActivityContext())
                        .load(R.drawable.icon_head)
                        .apply(RequestOptions.centerCropTransform())
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(binding.ivSignInPic);
            }
            // Applies the server's card type as the starting share mode.
            selectShareMode(model.getCardType());
            String posterDailyImg= model.getPosterDailyImg();
            // loadPosterImage starts an automatic share once the image is ready, so that share
            // only happens when the poster has an image URL.
            if(!TextUtils.isEmpty(posterDailyImg)){
                loadPosterImage(posterDailyImg);
            }
        }

    }

    /**
     * Card type 0 clears the choice. Inside the region only 1 and 2 change the view, so any other
     * value keeps shareType as stored. Outside the region any positive value shows the phone card;
     * once the switch listener is attached and the switch changes state, onCheckedChanged sets
     * shareType to 2, so card type 1 ends as mode 2.
     */
    private void selectShareMode(int cardType){
        shareType = cardType;
        if (cardType == 0) {
            resetShareState();
        }
        if (RegionUtil.isGreaterChinaRegion()) {
            if (cardType==2){
                binding.posterSignBottom.rbPosterMobile.setChecked(true);
                showMobileOrCode(true);
            }else if(cardType==1){
                binding.posterSignBottom.rbPosterCode.setChecked(true);
                showMobileOrCode(false);
            }
        } else {
            //海外
            if (cardType > 0) {
                showMobileLayout();
                binding.posterSignBottom.posterSwitch.setChecked(true);
            }
        }
    }
    /**
     * Switches the card between avatar plus phone text and the QR code. The pop-up shows only in
     * QR mode, and only while it has not been closed and sharing is not permitted. The resulting
     * mode (2 or 1) is stored and passed to the base class, which uses it for analytics.
     */
    private void showMobileOrCode(boolean mobile) {
        binding.llNoChoose.setVisibility(View.GONE);
        binding.rlPosterMobile.setVisibility(View.VISIBLE);
        binding.ivSignInPic.setVisibility(mobile ? View.VISIBLE : View.GONE);
        binding.ivSignInCode.setVisibility(mobile ? View.GONE : View.VISIBLE);
        if ( !popClosed && !shareEnabled) {
            binding.popPoster.getRoot().setVisibility(mobile?View.GONE:View.VISIBLE);
        }
        binding.tvSignInMobile.setVisibility(mobile ? View.VISIBLE : View.GONE);
        shareType = mobile?2:1;
        Log.d(logTag, "setVisibility: " + mobile+"--"+shareType);
        presenter.setShareMode(shareType);
    }
    /**
     * Returns to the no-choice state: placeholder visible, card and pop-up hidden, mode 0. The
     * base class's shareMode changes only if the caller then calls setShareMode, as
     * onCheckedChanged does.
     */
    private void resetShareState() {
        binding.posterSignBottom.rgChoose.clearCheck();
        binding.llNoChoose.setVisibility(View.VISIBLE);
        binding.rlPosterMobile.setVisibility(View.GONE);
        binding.popPoster.getRoot().setVisibility(View.GONE);
        shareType=0;
    }

    @Override
    public void showSignInSuccess(PosterSignModel model) {
        // The button label follows the daily flag of the model returned by the sign-in request.
        SignInSuccessPopup sip = new SignInSuccessPopup();
        sip.setHintText(model.getContet());
        sip.setSignDay(model.getDays());
        sip.showDialog(getSupportFragmentManager());
        binding.posterSignBottom.btnPosterShare.setText(getString(model.getDailyFlag() == 1 ? R.string.app_poster_text36 : R.string.app_poster_text3n));
    }


    /**
     * Handles the overseas switch: on selects the phone card (mode 2), off clears to mode 0, and
     * either way the new mode goes to the base class.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            showMobileLayout();
            shareType=2;
        } else {
            resetShareState();
        }
        presenter.setShareMode(shareType);
    }

    /**
     * Shows the phone card without touching shareType or the pop-up, so callers set the mode
     * themselves.
     */
    private void showMobileLayout() {
        binding.ivSignInPic.setVisibility(View.VISIBLE);
        binding.ivSignInCode.setVisibility(View.GONE);
        binding.tvSignInMobile.setVisibility(View.VISIBLE);

        binding.llNoChoose.setVisibility(View.GONE);
        binding.rlPosterMobile.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_poster_share)
    public void onViewClicked() {
        if (getPosterModel() == null) {
            ToastHelper.showErrorText(getString(R.string.app_server_error2));
            return;
        }
        // The capture follows the current layout: the composed card when llContent is visible,
        // otherwise the image-only poster.
        if (binding.llContent.getVisibility() == View.VISIBLE) {
            presenter.sharePanels(binding.llContent);
        }else{
            presenter.sharePosterPic(binding.ivPosterPic2);
        }
    }


    @OnClick({R.id.iv_pop_info_close})
    public void closePop() {
        binding.popPoster.getRoot().setVisibility(View.GONE);
        popClosed = true;
    }

    @OnClick(R.id.iv_pop_info_go)
    public void goPop() {
        ActivityNavigator.openCertification();
    }
    @OnClick(R.id.tv_pop_info_txt)
    public void goCertification() {
        // The text opens certification only while the go arrow is shown.
        if(binding.popPoster.ivPopInfoGo.getVisibility() == View.VISIBLE)
            ActivityNavigator.openCertification();
    }



    /**
     * Click listeners let a second click on the already selected radio button clear the choice.
     * Selecting a button sets its flag and clears the other button's flag, so clicking mobile
     * twice goes to mode 2 and then back to 0.
     */
    private void setupBottomListeners() {
        binding.posterSignBottom.posterSwitch.setOnCheckedChangeListener(this);
        binding.posterSignBottom.rbPosterMobile.setOnClickListener(view -> {
            Logger.debug(""+mobileChecked);
            if(mobileChecked) {
                resetShareState();
                mobileChecked=false;
            } else {
                binding.posterSignBottom.rbPosterMobile.setChecked(true);
                binding.posterSignBottom.rbPosterCode.setChecked(false);
                showMobileOrCode(true);
                mobileChecked=true;
                codeChecked=false;
            }
        });
        binding.posterSignBottom.rbPosterCode.setOnClickListener(view -> {
            Logger.debug(""+codeChecked);
            if(codeChecked) {
                resetShareState();
                codeChecked=false;
            } else {
                binding.posterSignBottom.rbPosterCode.setChecked(true);
                binding.posterSignBottom.rbPosterMobile.setChecked(false);
                showMobileOrCode(false);
                codeChecked=true;
                mobileChecked=false;
            }
        });
    }
    /**
     * The lint suppression covers reading a color resource through getString; the resulting text
     * is then parsed by Color.parseColor.
     */
    @SuppressLint("ResourceType")
    private void showSignInQrCode(String url) {
        int logoColor = Color.parseColor(getActivityContext().getString(R.color.poster_color8)) ;
        Logger.debug(logoColor+""+url);
        Bitmap bitmap = QrCodeUtils.createQrCode(url, com.blankj.utilcode.util.SizeUtils.dp2px(400), com.blankj.utilcode.util.SizeUtils.dp2px(400), null, logoColor, 0xFFFFFF);
        // On a null bitmap the views are left unchanged.
        if (bitmap != null) {
            binding.ivSignInCode.setImageBitmap(bitmap);
            // QR mode is the starting view, so the avatar is hidden.
            binding.ivSignInPic.setVisibility(View.GONE);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops a pending auto-share so it cannot run after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }
    /**
     * Loads the poster image into ivPosterPic and, 800 ms after it is ready, runs the same capture
     * as the share button; a failed load shares nothing. Both listener methods return false, so
     * Glide still applies the image or the failure itself.
     */
    private void loadPosterImage(String url) {
        Glide.with(this).load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (binding.llContent.getVisibility()==View.VISIBLE) {
                                    presenter.sharePanels(binding.llContent);
                                } else {
                                    presenter.sharePosterPic(binding.ivPosterPic2);
                                }
                            }
                        }, 800);
                        return false;
                    }
                }).into(binding.ivPosterPic);
    }
}
