/*
 * Shows a record passed in the intent as a picture that can be shared. The header, centre and
 * footer images come from the record's picture addresses, and the record's content and lecturer
 * name fill the text views. Tapping the share icon captures the scroll view as a bitmap and passes
 * it to the share helper. A loading indicator shows while the capture runs, and both the capture
 * and the share happen on the main thread.
 */
package com.quarovan.ida.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.core.bean.main.home.WonderfulRecord;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.ShareActionPicUtil;
import com.quarovan.ida.util.SimpleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public class WonderfulRecordPicActivity extends BaseActivity {


    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.iv_center)
    ImageView ivCenter;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_lecturer_name)
    TextView tvLecturerName;
    @BindView(R.id.rl_footer)
    RelativeLayout rlFooter;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.toolbar_iv_share)
    ImageView toolbarIvShare;
    private WonderfulRecord shareModel;

    @Override
    public int getContentViewID() {
        return R.layout.activity_wonderful_record_pic;
    }

    @Override
    protected void afterContentViewSet() {
        // toolbar is an inherited field, not the bound commonToolbar; tapping its navigation icon
        // closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The record is required under "param1"; the lines that follow read it without a null
        // check.
        shareModel = (WonderfulRecord) getIntent().getSerializableExtra("param1");
        GlideUtil.glide(ivHeader, shareModel.headPicture);
        GlideUtil.glide(ivCenter, shareModel.contentPicture);
        // The footer image is loaded as a drawable and set as the layout's background, because the
        // footer is not an ImageView.
        Glide.with(this).asDrawable().load(shareModel.footPicture).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                rlFooter.setBackground(resource);
            }
        });
        tvContent.setText(shareModel.getContent());
        tvLecturerName.setText(shareModel.getLecturerName());
    }

    @OnClick(R.id.toolbar_iv_share)
    public void onClick() {
        // The loading indicator is hidden once a bitmap arrives or the capture fails.
        showLoading();
        // Both subscription and delivery run on the main thread, where the scroll view can be read
        // and drawn.
        Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                emitter.onNext(SimpleUtils.shotViewGroup(scrollview));
            }
        })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        hideLoading();
                        // The same bitmap is passed as both bitmap arguments of the share helper.
                        ShareActionPicUtil.initShareAction(WonderfulRecordPicActivity.this, bitmap, bitmap);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hideLoading();
                    }
                });
    }
}
