/*
 * Shows an award detail poster for one prize. It reads a member record and a prize entry from the
 * intent extras, sizes the background, trophy, photo, slogan and medal views, then loads their
 * images. Remote images use a timestamp signature so fresh copies are fetched for each visit. The
 * certificate URL is built once, drawn as a QR code and kept in codeStr for the web button.
 * Sharing captures the NestedScrollView as a bitmap inside a subscription that a
 * CompositeDisposable holds until onDestroy clears it.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.signature.ObjectKey;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.DisplayUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.ShareActionPicUtil;
import com.quarovan.ida.util.SimpleUtils;
import com.quarovan.ida.util.StatusBarUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * desc   : 领奖详情
 */
public class IDAWhoDetailAct2 extends BaseActivity  {

    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    @BindView(R.id.iv_code)
    ImageView ivQrcode;

    @BindView(R.id.iv_ida_background)
    ImageView mIvBg;

    @BindView(R.id.iv_honor)
    ImageView ivHonor;

    @BindView(R.id.iv_catchword)
    ImageView mIvFoot;

    @BindView(R.id.iv_picture)
    ImageView ivPicture;

    @BindView(R.id.tv_name)
    TextView tvUsername;

    @BindView(R.id.tv_prize)
    TextView tvPrize;

    @BindView(R.id.iv_prize)
    ImageView ivPrize;

    @BindView(R.id.rl_ida_background)
    RelativeLayout mRelBg;

    @BindView(R.id.tv_year)
    TextView tvYear;

    /**
     * Created lazily by addSubscription and set back to null by clearSubscription.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Holds the certificate URL from afterContentViewSet; idaCertificate reads it, so it is null
     * until that method has run.
     */
    private String codeStr;

    private int mScreenWidth;

    private ChallengeModule.ListEntity mListEntity;

    private ChallengeModule userInfoBean;

    public IDAWhoDetailAct2() {
        // Reads the screen width in pixels when the object is constructed and stores it converted
        // to dp.
        mScreenWidth = ConvertUtils.px2dp(ScreenUtils.getScreenWidth());
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_idawho_detail2;
    }


    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this,"",toolbar);

        // Both extras are required; "param1" is the whole member record and "param2" is the single
        // prize entry shown.
        userInfoBean = (ChallengeModule) getIntent().getSerializableExtra("param1");
        mListEntity = (ChallengeModule. ListEntity) getIntent().getSerializableExtra("param2");

        // Uses the current time in milliseconds as a Glide signature. Each visit therefore has a
        // new cache key, so the template and profile images are fetched again instead of being
        // reused from an earlier visit.
        String stamp = String.valueOf(System.currentTimeMillis());

        // Must run after mListEntity is read, because the medal size and offsets depend on its
        // prizeCode.
        setLayoutParams();

        Glide.with(this)
                .load("https://assets.imagehost.example/honnerTemplate/202007/ida_bg.png")
                .placeholder(R.drawable.background_2)
                .error(R.drawable.background_2)
                .signature(new ObjectKey(stamp))
                .into(mIvBg);


        // The loading drawable is shown as a thumbnail while the profile picture downloads.
        RequestBuilder<Drawable> loading = Glide.with(IDAWhoDetailAct2.this).load(R.drawable.loading);
        Glide.with(this)
                .load(userInfoBean.getProfilePicture())
                .thumbnail(loading)
                .error(R.drawable.icon_3_to_4)
                .signature(new ObjectKey(stamp))
                .into(ivPicture);

        tvUsername.setText(userInfoBean.getChineseName());
        tvPrize.setText(mListEntity.prizeName);

        // The seniority value comes from the prize entry, not the member record, and is turned
        // into a string before formatting.
        tvYear.setText(getString(R.string.ida_seniority, mListEntity.getIdaSeniority()+""));

        // The medal image skips both the memory cache and the disk cache, so it is downloaded on
        // every load. Because the request uses the application context, it is not tied to this
        // activity's lifecycle.
        Glide.with(MyApplication.getContext())
                .load(DataUtil.getTypeGradePicDetailUrl(mListEntity.prizeCode))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(ivPrize);


        // Area id 16 selects the cn host segment and any other id selects org. The URL carries the
        // getI18() value, timelifeBool=0 and the member id.
        String code = "https://app.certsite."+(DataUtil.getareaId() == 16 ? "cn" : "org")+".example/#/certificate/ida?i18="
                + DataUtil.getI18() + "&timelifeBool=0&userInfoId=" + userInfoBean.getId();
        // The assignment inside the call stores the URL in codeStr even when the bitmap comes back
        // null.
        Bitmap qr_code = CodeUtils.createImage(codeStr = code, 200, 200, null);
        if (qr_code != null) {
            ivQrcode.setImageBitmap(qr_code);
        }

        //奖杯
        Glide.with(MyApplication.getContext())
                .load("https://assets.imagehost.example/honnerTemplate/202007/top1.png")
                .signature(new ObjectKey(stamp))
                .into(ivHonor);

        //底部
        Glide.with(MyApplication.getContext())
                .load("https://assets.imagehost.example/honnerTemplate/202007/bottom1.png")
                .signature(new ObjectKey(stamp))
                .into(mIvFoot);

    }

    /**
     * 设置布局参数 按屏幕宽度计算调整布局
     */
    private void setLayoutParams() {

        int widthPixels = DisplayUtil.getScreenWidth(this);
        // The background height depends on getI18(). With a 1080 px screen, a value of 3 gives
        // 1944 px and any other value gives 1782 px.
        int height = DataUtil.getI18() == 3? (int) (widthPixels * 1.8) : (int) (widthPixels * 1.65);

        ViewGroup.LayoutParams layoutParams = mIvBg.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        mIvBg.setLayoutParams(layoutParams);

        /**
         * 奖杯
         */
        RelativeLayout.LayoutParams honorLp = (RelativeLayout.LayoutParams) ivHonor.getLayoutParams();
        // The trophy's margins are fixed dp values converted to pixels, independent of the screen
        // width.
        honorLp.setMargins(ConvertUtils.dp2px(33.5f), ConvertUtils.dp2px(8.5f), ConvertUtils.dp2px(46), 0);

        /**
         * 头像
         */
        ViewGroup.LayoutParams picLayoutParams = ivPicture.getLayoutParams();
        picLayoutParams.width = ConvertUtils.dp2px(129.5f);
        picLayoutParams.height = ConvertUtils.dp2px(183);
        ivPicture.setLayoutParams(picLayoutParams);

        /**
         * 底部广告词
         */
        ViewGroup.LayoutParams ctwLayoutParams = mIvFoot.getLayoutParams();
        // ctwLayoutParams and ctwmLayoutParams are the same params object seen as two types, so
        // the size and the margins both land on mIvFoot. This also lets the margins set for
        // getI18() == 3 further down still reach it.
        RelativeLayout.LayoutParams ctwmLayoutParams = (RelativeLayout.LayoutParams) mIvFoot.getLayoutParams();
        ctwLayoutParams.width = ConvertUtils.dp2px(272.5f);
        ctwLayoutParams.height = ConvertUtils.dp2px(132);
        ctwmLayoutParams.setMargins(ConvertUtils.dp2px(30),ConvertUtils.dp2px(15), 0, 0);
        mIvFoot.setLayoutParams(ctwLayoutParams);

        /**
         * 奖章
         */
        ViewGroup.LayoutParams ivLayoutParams = ivPrize.getLayoutParams();
        // Medals default to 132 dp square; the "P" branch below enlarges them to 162 dp.
        ivLayoutParams.width = ConvertUtils.dp2px(132);
        ivLayoutParams.height = ConvertUtils.dp2px(132);
        RelativeLayout.LayoutParams ivmLayoutParams = (RelativeLayout.LayoutParams) ivPrize.getLayoutParams();
        // Prefixing "" turns a null prizeCode into the string "null" instead of throwing. The
        // upper-casing means both "p" and "P" take the larger-medal branch.
        if (("" +mListEntity.prizeCode).toUpperCase().equals("P")){
            ivLayoutParams.width = ConvertUtils.dp2px(162);
            ivLayoutParams.height = ConvertUtils.dp2px(162);
            if (DataUtil.getI18() == 3){
                // Negative left and top margins pull the medal up and to the left so it overlaps
                // the content before it. The slogan is then pushed down to a 35 dp top margin for
                // this getI18() value.
                ivmLayoutParams.setMargins(ConvertUtils.dp2px(-20), ConvertUtils.dp2px(-65), ConvertUtils.dp2px(5), 0);
                ctwmLayoutParams.setMargins(ConvertUtils.dp2px(30),ConvertUtils.dp2px(35), 0, 0);
            }else {
                ivmLayoutParams.setMargins(ConvertUtils.dp2px(-70), ConvertUtils.dp2px(-80), ConvertUtils.dp2px(10), 0);
            }

        }else {
            if (DataUtil.getI18() == 3){
                ivmLayoutParams.setMargins(ConvertUtils.dp2px(-60), ConvertUtils.dp2px(-20), ConvertUtils.dp2px(5), 0);
                ctwmLayoutParams.setMargins(ConvertUtils.dp2px(30),ConvertUtils.dp2px(35), 0, 0);
            }else {
                // In the remaining case, a non-"P" prize with getI18() other than 3, the slogan
                // keeps the 15 dp top margin set above.
                ivmLayoutParams.setMargins(ConvertUtils.dp2px(-60), ConvertUtils.dp2px(-30), ConvertUtils.dp2px(5), 0);
            }
        }
        ivPrize.setLayoutParams(ivLayoutParams);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this activity clears any loading indicator that sharePic left showing.
        hideLoading();
    }

    @OnClick({R.id.toolbar_iv_web, R.id.toolbar_iv_share})
    public void onClick(View view) {
        // Both toolbar icons share this handler, which tells them apart by view id.
        switch (view.getId()) {
            case R.id.toolbar_iv_web:
                idaCertificate();
                break;
            case R.id.toolbar_iv_share:
                sharePic();
                break;
        }
    }

    /**
     * 打开会员证书页面
     */
    public void idaCertificate() {
        ShareModel model = new ShareModel();
        model.setShare(false);
        // Opens the same URL the QR code encodes, so idaCertificate relies on afterContentViewSet
        // having set codeStr.
        model.setUrl(codeStr);
        model.setTitle(getString(R.string.ida_member_certificate));
        IntentUtil.startActivity(Webview2Activity.class, model);
    }

    private void sharePic() {
        showLoading();

        // The subscription is registered so that onDestroy can dispose it if the capture is still
        // pending.
        addSubscription(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                try {
                    // The capture runs on the main thread because both schedulers are the main
                    // thread; an OutOfMemoryError is routed to the error consumer.
                    emitter.onNext(SimpleUtils.shotViewGroup(scrollview, 4724.4097F));
                } catch (OutOfMemoryError e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        hideLoading();
                        // The same captured bitmap is passed as both image arguments of the share
                        // helper.
                        ShareActionPicUtil.initShareActionForFile(IDAWhoDetailAct2.this, bitmap, bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures hide the indicator and log the throwable, and nothing is
                        // shared.
                        hideLoading();
                        Timber.e(throwable);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearSubscription();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.e("WXEntryActivity:onActivityResult");
    }

    private void clearSubscription() {
        // clear() disposes every added subscription. Setting the field to null makes the next
        // addSubscription start a new container.
        if (mCompositeDisposable != null && mCompositeDisposable.isDisposed() == false) {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    public void addSubscription(Disposable subscription) {
        // The container is created lazily, so the first share creates it and every later share
        // reuses it.
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }
}
