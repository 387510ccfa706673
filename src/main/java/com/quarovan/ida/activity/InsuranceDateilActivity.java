/*
 * Shows the catalogue pages of one MultipleItem as a vertical list of full-width images, with a
 * page counter and a toolbar that slides away while scrolling. onCreate runs initData, then
 * initView, then initListener. initData reads the start index and the item from the Intent extras
 * "param1" and "param2". initView fills mList with each catalogue entry's file URL and builds the
 * adapter. Item taps and the scroll listener share controlsVisible and scrolledDistance to decide
 * when hideViews or showViews animate the toolbar, and a toolbar icon opens the PDF version in
 * PdfReadActivity.
 */
package com.quarovan.ida.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.MultipleItem;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.ui.mainpager.activity.memberArea.PdfReadActivity;
import com.quarovan.ida.util.BitmapUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.UmengUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InsuranceDateilActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.toolbar_iv_pdf)
    ImageView mImageViewPdf;
    @BindView(R.id.common_toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_page)
    TextView mTvpage;

    /**
     * Image URLs shown by the adapter, one per catalogue entry in the same order, so list position
     * i maps to getCatalogueListBeans().get(i).
     */
    private List<String> mList;
    private MultipleItem mInfoMoudle;
    /**
     * Zero-based index of the page to open at; it is 0 when the Intent carries no "param1".
     */
    private int mPostion;

    @Override
    protected void afterContentViewSet() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run before initView, because initView reads mInfoMoudle and fills mList,
        // and both are set up in initData.
        initData();
        initView();
        initListener();
    }

    /**
     * init 初始化view
     */

    private void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        for (int i = 0; i < mInfoMoudle.getCatalogueListBeans().size(); i++) {
            mList.add(mInfoMoudle.getCatalogueListBeans().get(i).getFileUrl());
        }

        final BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.insurance_detail_view, mList) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                final ImageView imageView = helper.getView(R.id.iv_insurance_detail_icon);
                // A recycled holder may still have a load from an earlier item stored in the
                // view's tag; clearing it stops that older image from arriving late and
                // overwriting this row.
                Object previous = imageView.getTag();
                if (previous instanceof SimpleTarget) {
                    Glide.with(InsuranceDateilActivity.this).clear((SimpleTarget<?>) previous);
                }
                // Asks Glide to decode as RGB_565, which uses 2 bytes per pixel instead of the 4
                // of ARGB_8888, and skips the disk cache for these page images.
                SimpleTarget<Bitmap> target = Glide.with(InsuranceDateilActivity.this)
                        .asBitmap()
                        .load(item)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                float width = resource.getWidth();
                                float height = resource.getHeight();
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                params.width = ScreenUtils.getScreenWidth();
                                params.width = ScreenUtils.getScreenWidth();
                                // The height follows the image's aspect ratio at screen width: a
                                // 1000x1500 image on a 1080-pixel-wide screen gets 1500 / 1000 *
                                // 1080 = 1620.
                                params.height = (int) (height / width * ScreenUtils.getScreenWidth());
                                imageView.setLayoutParams(params);
                                Log.d("tetsttedf", "-----" + params.width + "-----" + params.height);
                                if (resource != null) {
                                    // The bitmap is rescaled to the screen width while keeping its
                                    // original pixel height; the layout params set above decide
                                    // the size on screen.
                                    Bitmap resizeBmp = BitmapUtil.createScaledBitmap(resource,ScreenUtils.getScreenWidth(),(int)height,false);
                                    imageView.setImageBitmap(resizeBmp);
                                }
                            }
                        });
                // Stored so that the next convert call on this view can find and clear this
                // request.
                imageView.setTag(target);
            }
        };

        mRecyclerView.setAdapter(baseQuickAdapter);

        // An offset of 0 puts the start page's top edge at the top of the list, and the counter is
        // one-based: index 2 of 10 pages reads "3/10".
        if (mPostion != -1) {
            mRecyclerView.scrollToPosition(mPostion);
            ((LinearLayoutManager) mRecyclerView.getLayoutManager()).scrollToPositionWithOffset(mPostion, 0);
            mTvpage.setText((mPostion + 1) + "/" + mInfoMoudle.getCatalogueListBeans().size());
        }

        baseQuickAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on any page toggles the toolbar, using the same flag as the scroll
                // listener so that both stay in step.
                if (controlsVisible) {
                    hideViews();
                    controlsVisible = false;
                } else {
                    showViews();
                    controlsVisible = true;
                }
            }


        });

    }

    /**
     * init 初始化滑动监听
     */

    private void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager mLayoutmanager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

                int firsPostion = mLayoutmanager.findFirstVisibleItemPosition();
                // This is the last visible index plus one, so it equals the page count exactly
                // when the final page is on screen.
                int lastPostion = mLayoutmanager.findLastVisibleItemPosition() + 1;
                Log.d("postion", "滑动到------" + firsPostion + "----" + lastPostion);
                // Auto-hiding works only once the first visible row is past page 0; while the
                // first page is at the top, the toolbar keeps its state.
                if (firsPostion >= 1) {
                    // Once more than 20 pixels have built up downward the toolbar hides, and once
                    // more than 20 have built up upward it shows; either toggle restarts the
                    // count.
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        hideViews();
                        controlsVisible = false;
                        scrolledDistance = 0;
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                        showViews();
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }


                    // Only movement that would change the toolbar is counted: while the toolbar is
                    // visible, scrolling down 15 and then up 5 leaves 15, not 10.
                    if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                        scrolledDistance += dy;
                    }
                }

                // At the end of the list, the counter and title follow the last page, because a
                // short final page may never become the first visible row. With 10 pages and last
                // visible index 9, this shows "10/10". Otherwise they follow the first visible
                // row.
                if (lastPostion == mInfoMoudle.getCatalogueListBeans().size()) {
                    mTvpage.setText(lastPostion + "/" + mInfoMoudle.getCatalogueListBeans().size());
                    toolbar.setTitle(mInfoMoudle.getCatalogueListBeans().get(lastPostion - 1).getTitle());
                } else {
                    mTvpage.setText((firsPostion + 1) + "/" + mInfoMoudle.getCatalogueListBeans().size());
                    toolbar.setTitle(mInfoMoudle.getCatalogueListBeans().get(firsPostion).getTitle());
                }

            }
        });
        mRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_insurance_detail;
    }

    public void initData() {
        mList = new ArrayList<>();
        mPostion = getIntent().getIntExtra("param1", 0);
        mInfoMoudle = (MultipleItem) getIntent().getSerializableExtra("param2");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * 跳转pdf界面
     */
    @OnClick(R.id.toolbar_iv_pdf)
    public void onClick() {
        // Builds a ShareModel from the item's download URL, title, subtitle and cover, then
        // records an analytics event keyed by the title before opening PdfReadActivity with the
        // model.
        ShareModel shareModel = new ShareModel();
        shareModel.setUrl(mInfoMoudle.getDownloadUrl());
        shareModel.setTitle(mInfoMoudle.getTitle());
        shareModel.setIntroduction(mInfoMoudle.getSubtitle());
        shareModel.setPicture(mInfoMoudle.getCoverImage());
        shareModel.setSource("Irdc");
        shareModel.setType(1);
        Map<String, Object> map = new HashMap<>();
        map.put("title", shareModel.getTitle());
        map.put("eventType", "查看PDF版本");
        UmengUtil.onEventIrdc(map);
        IntentUtil.startActivity(PdfReadActivity.class, shareModel);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Scroll distance in pixels, in one direction, that must be passed before the toolbar is
     * hidden or shown.
     */
    private static final int HIDE_THRESHOLD = 20;
    /**
     * Running total of dy since the last toggle; the scroll listener resets it to 0 on each
     * toggle.
     */
    private int scrolledDistance = 0;
    /**
     * Whether the toolbar is shown; it starts true because the toolbar begins in place.
     */
    private boolean controlsVisible = true;

    private void hideViews() {
        // Moves the toolbar up by its own height so it sits just above its slot; showViews returns
        // the translation to 0.
        toolbar.animate().translationY(-toolbar.getHeight()).setInterpolator(new AccelerateInterpolator(2));
    }

    private void showViews() {
        toolbar.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2));
    }
}
