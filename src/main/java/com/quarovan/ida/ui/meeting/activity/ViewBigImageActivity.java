/*
 * Shows a full-screen, swipeable image viewer. It reads a BigImageModel from the intent, starts at
 * the model's position and shows a "current / total" counter. Pages are inflated on demand. For
 * type 1 a page shows a zoomable photo from imageList. For type 2 a page shows either a zoomable
 * photo or a scrolling layout with header, centre and footer images and text, built from a
 * WonderfulRecord. On type 1 and type 2 pages the save button turns the image or layout into a
 * Bitmap for the share helper. Share subscriptions go into a CompositeDisposable that onDestroy
 * clears.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.core.bean.main.home.WonderfulRecord;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.ShareActionPicUtil;
import com.quarovan.ida.util.SimpleUtils;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.widget.viewbigimage.HackyViewPager;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ViewBigImageActivity extends BaseActivity implements OnPhotoTapListener {

    @BindView(R.id.very_image_viewpager)
    HackyViewPager veryImageViewpager;
    @BindView(R.id.very_image_viewpager_text)
    TextView veryImageViewpagerText;
    /**
     * Holds the display type, the start position, and the URL list or record list that the adapter
     * reads. It is set once from the intent.
     */
    BigImageModel bigImageModel;
    /**
     * Only type 1 pages read this list; type 2 pages read bigImageModel.mWonderfulRecordList
     * instead.
     */
    private List<String> imageList;
    /**
     * Zero-based index of the page on screen, kept up to date by onPageSelected.
     */
    private int page;
    /**
     * Created lazily by addSubscribe and set back to null by unSubscride.
     */
    private CompositeDisposable mCompositeDisposable;
    private ViewPagerAdapter adapter;

    @Override
    protected void setStatusBarColor() {
        StatusBarUtil.StatusBarColor(ViewBigImageActivity.this, true, true, getResources().getColor(R.color.black));
    }


    @Override
    protected void afterContentViewSet() {
        // If the extra is missing, the next line throws NullPointerException; a value of another
        // type throws ClassCastException here.
        bigImageModel = (BigImageModel) getIntent().getSerializableExtra("param1");
        imageList = bigImageModel.imageList;
        page = bigImageModel.position;
        // The adapter must be set before setCurrentItem: a ViewPager with no adapter ignores the
        // move and the start page would be lost.
        adapter = new ViewPagerAdapter();
        veryImageViewpager.setAdapter(adapter);
        veryImageViewpager.setCurrentItem(page);
        veryImageViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Shows a one-based counter: selecting index 2 of 5 pages shows "3 / 5".
                veryImageViewpagerText.setText((position + 1) + " / " + bigImageModel.getSize());
                page = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        veryImageViewpager.setEnabled(false);
        // The listener is added after setCurrentItem, so onPageSelected does not run for the start
        // page and the counter has to be set here by hand.
        veryImageViewpagerText.setText((page + 1) + " / " + bigImageModel.getSize());
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // singlePic registers this on each zoomable photo, so a single tap on the image closes the
        // viewer.
        finish();
    }

    /**
     * Builds each page from the viewpager_very_image layout. The inflated root view is returned as
     * the page key, which is why isViewFromObject compares by identity and destroyItem casts the
     * key back to a View.
     */
    private class ViewPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        ViewPagerAdapter() {
            inflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            // instantiateItem indexes imageList or mWonderfulRecordList with positions up to this
            // count, so the list used must hold at least this many entries.
            return bigImageModel.getSize();
        }

        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            // Inflated with attachToRoot false; the view is added to the container explicitly at
            // the end of this method.
            final View imageLayout = inflater.inflate(R.layout.viewpager_very_image, view, false);
            TextView tvSaveBigImage = imageLayout.findViewById(R.id.tv_save_big_image);
            PhotoView photoView = imageLayout.findViewById(R.id.zoom_image_view);
            ProgressBar progressBar = imageLayout.findViewById(R.id.loading);
            //長寬圖
            ScrollView scrollView = imageLayout.findViewById(R.id.scrollview);
            LinearLayout linearLayout = imageLayout.findViewById(R.id.ll);
            ImageView ivHeader = imageLayout.findViewById(R.id.iv_header);
            ImageView ivCenter = imageLayout.findViewById(R.id.iv_center);
            RelativeLayout rlFooter = imageLayout.findViewById(R.id.rl_footer);
            TextView tvContent = imageLayout.findViewById(R.id.tv_content);
            TextView tvLecturerName = imageLayout.findViewById(R.id.tv_lecturer_name);

            // Any other type leaves the page with its layout defaults and no save listener.
            switch (bigImageModel.type) {
                case 1:
                    //單純一張圖
                    String url = imageList.get(position);
                    // The lambda below captures url, so the share button shares the same image
                    // this page shows.
                    singlePic(photoView, progressBar, url);
                    tvSaveBigImage.setOnClickListener(v -> sharePic(url));
                    break;
                case 2:
                    WonderfulRecord wonderfulRecord = bigImageModel.mWonderfulRecordList.get(position);
                    //long與中間圖
                    if (StringUtils.isNotBlank(wonderfulRecord.footPicture)) {
                        photoView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        scrollView.setVisibility(View.VISIBLE);
                        GlideUtil.glide(ivHeader, wonderfulRecord.headPicture);
                        GlideUtil.glide(ivCenter, wonderfulRecord.contentPicture);
                        // The footer image goes into a SimpleTarget rather than an ImageView
                        // because it becomes the RelativeLayout's background. The request uses the
                        // application context, so it is tied to the application's lifecycle, not
                        // this activity's.
                        Glide.with(MyApplication.getContext())
                                .asDrawable()
                                .load(wonderfulRecord.footPicture)
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable barBitmap, Transition<? super Drawable> transition) {
                                        rlFooter.setBackground(barBitmap);
                                    }
                                });
                        tvContent.setText(wonderfulRecord.getContent());
                        tvLecturerName.setText(wonderfulRecord.getLecturerName());
                        // Shares a capture of the whole scroll view, so the header, centre and
                        // footer images and the text all appear in one shared bitmap.
                        tvSaveBigImage.setOnClickListener(v -> sharePicBitmap(scrollView));
                        // The composite has no PhotoView tap listener, so a click on its content
                        // layout closes the viewer instead.
                        linearLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });

                    } else {//單純一張圖
                        singlePic(photoView, progressBar, wonderfulRecord.picture);
                        tvSaveBigImage.setOnClickListener(v -> sharePic(wonderfulRecord.picture));
                    }
                    break;
            }
            // Added at child index 0. The returned view is the key that ViewPager later passes to
            // destroyItem.
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // ViewPager drops pages outside its offscreen range through this call. A page that
            // comes back into range is rebuilt and its images are loaded again.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    //將截圖的longview分享
    private void sharePicBitmap(ScrollView scrollView) {
        showLoading();
        Disposable subscribe1 = Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                // Captures the view on the main thread, where the view lives; the bitmap is then
                // shared there. Only one value is emitted and no error path calls hideLoading.
                Bitmap bitmap = SimpleUtils.shotViewGroup(scrollView);
                e.onNext(bitmap);
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        hideLoading();
                        ShareActionPicUtil.initShareAction(ViewBigImageActivity.this,
                                bitmap, bitmap);
                    }
                });
        // Registered so that onDestroy disposes the subscription if the activity closes before
        // sharing starts.
        addSubscribe(subscribe1);
    }

    //將bitmap分享
    private void sharePic(String url) {
        showLoading();
        Disposable subscribe1 = Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> e) throws Exception {
                // Glide loads asynchronously and calls back on the main thread; subscribeOn(io)
                // only covers starting the request. If loading fails, an error is emitted and the
                // loading indicator is hidden.
                Glide.with(MyApplication.getContext())
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                // Only onNext is called and never onComplete, so the observable
                                // stays open until it is disposed.
                                e.onNext(bitmap);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                // Avoids emitting to a disposed subscriber, for instance after
                                // onDestroy cleared the subscriptions while the load was still
                                // running.
                                if (!e.isDisposed()) {
                                    e.onError(new IllegalStateException("Image load failed"));
                                }
                            }

                        });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    @Override
                    public void accept(Bitmap bitmap) throws Exception {
                        hideLoading();
                        ShareActionPicUtil.initShareAction(ViewBigImageActivity.this,
                                bitmap, bitmap);
                    }
                }, throwable -> hideLoading());
        addSubscribe(subscribe1);
    }

    private void singlePic(PhotoView photoView, ProgressBar
            progressBar, String url) {
        // Only onResourceReady hides the progress bar; onLoadFailed leaves it as it is.
        progressBar.setVisibility(View.VISIBLE);

        progressBar.setClickable(false);
        Glide.with(MyApplication.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(700))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        // Returning false lets Glide continue with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable, Object model,
                                                   Target<Drawable> target, DataSource
                                                           dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Images shorter than the display are shown whole, and taller ones fill
                        // the view and are cropped. On a 1920 px tall display, a 1200 px image
                        // gets FIT_CENTER and a 4000 px image gets CENTER_CROP.
                        if (drawable.getIntrinsicHeight() <
                                getWindowManager().getDefaultDisplay()
                                        .getHeight()) {
                            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        } else {
                            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                        // Returning false lets Glide still put the drawable into photoView and run
                        // the cross-fade.
                        return false;
                    }
                })
                .into(photoView);
        photoView.setOnPhotoTapListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending share subscriptions so their callbacks no longer reach this activity.
        unSubscride();


    }

    /**
     * The composite is created on first use, so adding after unSubscride starts a new container.
     */
    protected void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    protected void unSubscride() {
        if (mCompositeDisposable != null) {
            // clear disposes each held subscription. The field is then nulled so a later
            // addSubscribe creates a new composite.
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_view_big_image;
    }
}
