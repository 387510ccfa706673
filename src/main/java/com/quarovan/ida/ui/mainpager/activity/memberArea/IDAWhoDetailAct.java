/*
 * Shows one member's certificate: profile photo, Chinese name, prize name and grade badge, and a
 * QR code for a certificate page URL built from the member id and area. Both model objects come in
 * through the launching intent as "param1" and "param2" and are read once in afterContentViewSet.
 * The URL is kept in codeStr so the web button opens the same page the QR code points to. Tapping
 * the layout toggles the toolbar, and the share button renders the scroll content to a bitmap for
 * the share helper. Rx subscriptions are collected in one CompositeDisposable and cleared in
 * onDestroy.
 */
package com.quarovan.ida.ui.mainpager.activity.memberArea;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.CodeUtils;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.ShareActionPicUtil;
import com.quarovan.ida.util.SimpleUtils;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;

import timber.log.Timber;

public class IDAWhoDetailAct extends BaseActivity {

    @BindView(R.id.iv_picture)
    ImageView ivPicture;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_prize)
    TextView tvPrize;
    @BindView(R.id.iv_prize)
    ImageView ivPrize;
    @BindView(R.id.iv_honor)
    ImageView ivHonor;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.iv_qrcode)
    ImageView ivQrcode;
    private ChallengeModule userInfoBean;
    private String codeStr;
    /**
     * Screen width in dp, computed once when the activity object is built; setLayoutParams uses it
     * to place the badge relative to the screen centre. Example: 1080 px at density 3 gives 360
     * dp.
     */
    private int mScreenWidth = ConvertUtils.px2dp(ScreenUtils.getScreenWidth());

    /**
     * Paints the text with a vertical gradient from the first colour at the top to the second at
     * one text-size height; CLAMP keeps the end colour for any glyph part below that height.
     */
    public void setTextViewStyles(TextView mTvTitle) {
        LinearGradient lg = new LinearGradient(0, 0, 0, mTvTitle.getPaint().getTextSize(),
                Color.parseColor("#2EA9F4"), Color.parseColor("#066CF8"), Shader.TileMode.CLAMP);
        mTvTitle.getPaint().setShader(lg);
        // Changing the paint's shader alone does not redraw the view, so invalidate forces it.
        mTvTitle.invalidate();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_idawho_detail;
    }

    @Override
    protected void afterContentViewSet() {
        initViews();
        // The launching intent must carry both extras; the lines below dereference them directly.
        userInfoBean = (ChallengeModule) getIntent().getSerializableExtra("param1");
        ChallengeModule.ListEntity listEntity = (ChallengeModule.ListEntity) getIntent().getSerializableExtra("param2");
        // The bundled loading drawable is shown while the profile picture loads, and the error
        // drawable replaces it if the load fails.
        RequestBuilder<Drawable> thumbnail = Glide.with(this).load(R.drawable.loading);
        Glide.with(this).load(userInfoBean.getProfilePicture())
                .thumbnail(thumbnail)
                .error(R.drawable.icon_3_to_4)
                .into(ivPicture);
        tvUsername.setText(userInfoBean.getChineseName());
        tvPrize.setText(listEntity.prizeName);
        // The badge is positioned before its image loads, so the image appears directly at its
        // final size and place.
        setLayoutParams(listEntity.prizeCode);
        Glide.with(MyApplication.getContext())
                .load(DataUtil.getTypeGradePicDetail(listEntity.prizeCode))
                .into(ivPrize);
        // Area 16 uses the mainland certificate site, all others the international one
        String url = "https://app.member-portal-" + (DataUtil.getareaId() == 16 ? "cn" : "org") + ".example/#/certificate/ida?i18=2&timelifeBool=0&userInfoId=" + userInfoBean.getId();
        codeStr = url;
        // Encodes the URL as a 200 by 200 black-on-white code; a null result leaves the image view
        // unchanged.
        Bitmap bitmap = CodeUtils.createImage(url, 200, 200, null, Color.BLACK, Color.WHITE);
        if (bitmap != null) ivQrcode.setImageBitmap(bitmap);
    }

    private void setLayoutParams(String level) {
        // Prefixing with "" turns a null code into "null", so the comparison never throws; "p" and
        // "P" both match.
        if (("" + level).toUpperCase().equals("P")) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPrize.getLayoutParams();
            // Integer dp arithmetic. Example: on a 360 dp screen, (360 - 140) / 2 + 121 = 231 dp
            // left margin.
            params.leftMargin = ConvertUtils.dp2px((mScreenWidth - 140) / 2 + 121);
            ivPrize.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPrize.getLayoutParams();
            // Every other code gets a fixed 80.5 by 71 dp badge. Example: on 360 dp, (360 - 255) /
            // 2 + 192 = 52 + 192 = 244 dp, because the division truncates 52.5.
            params.width = ConvertUtils.dp2px(80.5f);
            params.height = ConvertUtils.dp2px(71.0f);
            params.topMargin = ConvertUtils.dp2px(105.5f);
            params.leftMargin = ConvertUtils.dp2px((mScreenWidth - 255) / 2 + 192);
            ivPrize.setLayoutParams(params);
        }
    }

    public void initViews() {
        // The toolbar comes from BaseActivity; its navigation icon closes this screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides any loading indicator left showing when the screen comes back to the front, such
        // as after the share sheet.
        hideLoading();
    }

    private boolean isMainland() {
        // The && stops the stored login response from being read when no user is logged in; when
        // logged in, that response must be stored.
        return PreferenceConfig.isLogin() && ((LoginResponse) Hawk.get(Constants.LOGIN_RESPONSE)).appUser.areaId == 16;
    }

    @OnClick({R.id.toolbar_iv_web, R.id.toolbar_iv_share, R.id.ll})
    public void onClick(View viewId) {
        switch (viewId.getId()) {
            case R.id.ll:
                if (toolbar.getVisibility() == View.GONE) {
                    toolbar.setVisibility(View.VISIBLE);
                } else {
                    toolbar.setVisibility(View.GONE);
                }
                break;
            case R.id.toolbar_iv_web:
                idaCertificate(userInfoBean.getId());
                break;

            case R.id.toolbar_iv_share:
                sharePic();
                break;
            default:
        }
    }

    /**
     * Opens the page held in codeStr, so it relies on afterContentViewSet having set that field
     * first.
     */
    public void idaCertificate(int userId) {
        ShareModel shareModel = new ShareModel();
        shareModel.setShare(false);
        shareModel.setTitle("IDA会员证书");
        shareModel.setUrl(codeStr);
        IntentUtil.startActivity(Webview2Activity.class, shareModel);
    }

    private void sharePic() {
        showLoading();
        // Registered with addSubscription so onDestroy disposes it if the activity closes
        // mid-capture.
        addSubscription(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Renders the whole scroll content, not just the visible part, on the main
                // thread, since it draws live views. The result is delivered on the main thread,
                // where the share sheet is opened.
                Bitmap imgBm;
                try {
                    imgBm = SimpleUtils.shotViewGroup(scrollview, 4724.4097070313F);
                } catch (OutOfMemoryError e) {
                    // RxJava treats VirtualMachineError, which includes OutOfMemoryError, as fatal
                    // and rethrows it, so it is caught here to reach the error consumer instead.
                    emitter.onError(e);
                    return;
                }
                // If the capture fails, the error goes to the error consumer below, which hides
                // the loading indicator.
                emitter.onNext(imgBm);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new Consumer<Bitmap>() {
              @Override
              public void accept(Bitmap bitmap) throws Exception {
                  hideLoading();
                  // The loading indicator is hidden before the share sheet opens; the captured
                  // bitmap is passed as both bitmap arguments.
                  ShareActionPicUtil.initShareActionForFile(IDAWhoDetailAct.this, bitmap, bitmap);
              }
          }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                  hideLoading();
                  Timber.e(throwable, "sharePic failed");
              }
          }));
    }

    /**
     * Year from a calendar in the device's default time zone and locale.
     */
    public static int getCurrentYear() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR);
    }

    /**
     * Enables and builds the view's drawing cache and returns that cached bitmap, which stays
     * owned by the view.
     */
    private Bitmap getScreenShot(View v) {
        v.setDrawingCacheEnabled(true);
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    private CompositeDisposable mCompositeDisposable;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearSubscription();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are only logged; no request code is handled.
        Timber.e("WXEntryActivity:onActivityResult");
    }

    private void clearSubscription() {
        // The guard makes repeated calls no-ops; nulling the field lets addSubscription start a
        // fresh container afterwards.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    public void addSubscription(Disposable disposable) {
        // Created lazily, so the first subscription, or one added after a clear, gets a new
        // container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }
}
