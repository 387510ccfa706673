/*
 * Shows a lifetime-member ribbon page built from two serialized intent extras: a member picture
 * record and a challenge record. onCreate reads both extras, fills the name and seniority text,
 * draws a QR code for the member's certificate URL, sizes the header, body and footer from the
 * screen width, loads three images with Glide and lists the member's prizes. The web button opens
 * that same certificate URL in Webview2Activity. The share button captures the whole ScrollView as
 * a bitmap and hands it to the share helper.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.MemberPictureMoudel;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.util.CodeUtils;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.DisplayUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.ShareActionPicUtil;
import com.quarovan.ida.util.SimpleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 终生会员绶带
 */
public class IDAMemberActivity extends BaseActivity {
    /**
     * The fields below are filled by IDAMemberActivity_ViewBinding, matched by view id, and
     * cleared again when it is unbound.
     */
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.ll_body)
    LinearLayout llBody;
    @BindView(R.id.iv_footer)
    ImageView ivFooter;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.tv_member_name)
    TextView mTvMemberName;
    @BindView(R.id.tv_member_idaseniority)
    TextView mTvMemberIdaseniority;
    @BindView(R.id.scroll_member)
    ScrollView mScrollView;
    @BindView(R.id.iv_code)
    ImageView ivQrcode;
    @BindView(R.id.recycler_prize)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_user_info)
    LinearLayout mLl;

    /**
     * Set once in onCreate from the "param2" extra; its id is used both for the QR code and for
     * the certificate page.
     */
    private ChallengeModule mChallengeModule;

    @Override
    protected void afterContentViewSet() {
        // The navigation icon simply closes the page.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_ida_member;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras must be present and of these types; either one being null fails on its first
        // use below.
        MemberPictureMoudel picture = (MemberPictureMoudel) getIntent().getSerializableExtra("param1");
        mChallengeModule = (ChallengeModule) getIntent().getSerializableExtra("param2");

        // The English name is used only when the Chinese name is null; an empty Chinese name still
        // wins.
        mTvMemberName.setText(picture.getChineseName() != null ? picture.getChineseName() : picture.getEnglishName());
        // The seniority value is turned into a string by concatenation and then formatted into the
        // user_seniority resource.
        mTvMemberIdaseniority.setText(getString(R.string.user_seniority, picture.getIdaSeniority() + ""));

        // The QR code is 200 by 200 pixels and encodes the same URL that certificate() opens, with
        // the member id, the DataUtil.getI18() value and timelifeBool=1.
        Bitmap bitmap = CodeUtils.createImage("https://app.certsite.example/#/certificate/ida?userInfoId="
                + mChallengeModule.getId() + "&i18=" + DataUtil.getI18() + "&timelifeBool=1", 200, 200,
                null, Color.BLACK, 0xFFFFC362);
        // If createImage returns null, the QR view keeps whatever its layout gave it.
        if (bitmap != null)
            ivQrcode.setImageBitmap(bitmap);

        String picUrl = picture.getPicture();
        // Sizes are fixed here, before any image arrives, so the loaded images fit the computed
        // boxes.
        setLayout();


        Glide.with(this).load(R.drawable.loading);
        Glide.with(this)
                .load("https://assets.imagehost.example/honnerTemplate/bg_1.png")
                .placeholder(R.drawable.icon_3_to_4)
                .error(R.drawable.icon_3_to_4)
                .into(ivHeader);
        // The member picture becomes the background of llBody, not an ImageView source. Only
        // onResourceReady is overridden, so the background changes only when the picture has
        // loaded.
        Glide.with(this)
                .load(picUrl)
                .placeholder(R.drawable.icon_3_to_4)
                .error(R.drawable.icon_3_to_4)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        llBody.setBackground(resource);
                    }
                });

        Glide.with(this)
                .load("https://assets.imagehost.example/honnerTemplate/bottom_1.png")
                .placeholder(R.drawable.icon_3_to_4)
                .error(R.drawable.icon_3_to_4)
                .into(ivFooter);

        // Reads prize fields from the same picture record, so it must run after the extras are
        // read.
        initRecyclerView(picture);


    }

    /**
     * Every size is derived from the screen width, and the casts truncate. With a 1080 px screen,
     * the header is 1620 px tall and the body's top margin is 186. The user-info block gets a left
     * margin of 98 and a top margin of 631, and the footer is 540 px tall.
     */
    private void setLayout() {
        int widthPixels = DisplayUtil.getScreenWidth(this);
        int height = (int) (widthPixels * 1.5);
        ViewGroup.LayoutParams layoutParams = ivHeader.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        ivHeader.setLayoutParams(layoutParams);

        // The margin is set on the view's existing params object, which is not passed back through
        // setLayoutParams.
        RelativeLayout.LayoutParams llBodyLP = (RelativeLayout.LayoutParams) llBody.getLayoutParams();
        llBodyLP.setMargins(0, (int) (height * 0.115), 0, 0);

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mLl.getLayoutParams();
        lp.setMargins((int) (widthPixels * 0.091), (int) (height * 0.390), 0, 0);

        ViewGroup.LayoutParams vg = ivFooter.getLayoutParams();
        vg.width = ViewGroup.LayoutParams.MATCH_PARENT;
        vg.height = (int) (widthPixels * 0.5);
        ivFooter.setLayoutParams(vg);
    }

    /**
     * Builds at most two rows, each holding the year text followed directly by the prize text.
     * When both prizes are null the list is empty and the RecyclerView shows nothing.
     */
    private void initRecyclerView(MemberPictureMoudel picture) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<String> prizeList = new ArrayList<>();

        if (picture.getManagerPrize() != null)
            prizeList.add(picture.getYear() + picture.getManagerPrize());
        if (picture.getSalesmanPrize() != null)
            prizeList.add(picture.getYear() + picture.getSalesmanPrize());

        // Each row inflates item_prize and writes its string into tv_member_prize.
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_prize, prizeList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_member_prize, item);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @OnClick({R.id.toolbar_iv_web, R.id.toolbar_iv_share})
    public void onViewClicked(View view) {
        // One handler serves both toolbar icons and tells them apart by view id.
        switch (view.getId()) {
            case R.id.toolbar_iv_web:
                certificate(mChallengeModule.getId());
                break;
            case R.id.toolbar_iv_share:
                sharepic();
                break;
        }
    }


    /**
     * 打开会员证书页面
     */
    private void certificate(int userInfoId) {
        // Marked as not shareable, so the web page opens without the share action that ShareModel
        // allows.
        ShareModel model = new ShareModel();
        model.setShare(false);
        model.setTitle(getString(R.string.life_member_certificate));
        model.setUrl("https://app.certsite.example/#/certificate/ida?userInfoId=" + userInfoId + "&i18=" + DataUtil.getI18() + "&timelifeBool=1");
        IntentUtil.startActivity(Webview2Activity.class, model);
    }


    /**
     * 海报截图分享
     */
    private void sharepic() {
        // The loading indicator shown here is hidden by whichever consumer runs.
        showLoading();
        // The returned Disposable is not kept, so leaving the page does not cancel the capture.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Only onNext is emitted; an exception in the capture, or running out of memory,
                // reaches the error consumer, which hides the loading indicator.
                try {
                    // Both subscribeOn and observeOn are the main thread, so the capture draws the
                    // ScrollView on the UI thread, as Android views require.
                    emitter.onNext(SimpleUtils.shotViewGroup(mScrollView, 4724.4097F));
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
                        // The captured bitmap is passed as the image to share; the third argument
                        // is null here.
                        ShareActionPicUtil.initShareActionForFile(IDAMemberActivity.this, bitmap, null);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                    }
                });
    }

}
