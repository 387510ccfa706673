/*
 * Lists a meeting's photo albums as tabs, one tab per album titled with its divisionYear, each
 * page an AlbumListFragment. The meeting config comes from the "param1" intent extra. Its
 * divisionId is passed to the view model, whose LiveData delivers the albums. shareAlbum loads the
 * current album's cover picture as a bitmap through Glide inside an RxJava Observable, then opens
 * the share action with a title and a link built from the meeting and the album. The subscriptions
 * are kept in a CompositeDisposable that is cleared in onDestroy.
 */
package com.quarovan.ida.ui.meeting.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.meeting.AlbumListByMeetingModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingActivity;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.databinding.ActivityAlbumListBinding;
import com.quarovan.ida.ui.meeting.fragment.album.AlbumListFragment;
import com.quarovan.ida.util.ShareActionUtil;
import com.quarovan.ida.viewmodel.meeting.AlbumListViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class AlbumListActivity extends BaseBindingActivity<AlbumListViewModel, ActivityAlbumListBinding> {
    /**
     * Read from the intent in onCreate and used without a null check in initDatas and share, so it
     * must be supplied.
     */
    private GetMeetingConfig getMeetingConfig;

    SlidingTabLayout mTabLayout;
    ViewPager mViewPager;
    private ShareModel shareModel = new ShareModel();

    /**
     * Indexes match mList: fragment i shows album i, and tab i takes its title from album i.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<AlbumListByMeetingModel> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album_list);
        getMeetingConfig = (GetMeetingConfig) getIntent().getSerializableExtra("param1");
        initViews();
        initDatas();
    }

    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(R.string.wonderful_moment);
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        mTabLayout = bindingView.tabLayout;
        mViewPager = bindingView.viewpager;
    }

    private void initDatas() {
        // The loading indicator stays up until the LiveData first delivers a value.
        showLoading();
        viewModel.getAlbumListByMeetingLiveData().observe(this, new Observer<List<AlbumListByMeetingModel>>() {
            @Override
            public void onChanged(List<AlbumListByMeetingModel> data) {
                hideLoading();
                // A null or empty result leaves the pager without an adapter and no tabs.
                if (data == null || data.size() <= 0) return;
                mList.clear();
                mList.addAll(data);
                initViewPagerAndTabLayout();
            }
        });
        viewModel.getAlbumListByMeeting(getMeetingConfig.divisionId);
    }


    private void initViewPagerAndTabLayout() {
        for (int i = 0; i < mList.size(); i++) {
            // One fragment per album, created up front and served by the pager adapter from
            // mFragments.
            mFragments.add(AlbumListFragment.getInstance(false, mList.get(i), null));
        }
        mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public int getCount() {
                return mFragments == null ? 0 : mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Concatenating with "" turns the year value into the tab's text.
                return "" + mList.get(position).divisionYear;
            }
        });
        // The tab layout reads the page count and titles from the pager's adapter, so the adapter
        // is set first.
        mTabLayout.setViewPager(mViewPager);
    }


    //  分享
    public void shareAlbum(View view) {
        // With no albums loaded there is nothing to share.
        if (mList.size() <= 0) return;
        // Shares the album of the tab currently shown.
        int currentItem = mViewPager.getCurrentItem();
        AlbumListByMeetingModel model = mList.get(currentItem);
        showLoading();
        // Registering the subscription lets onDestroy drop it if the activity closes before the
        // picture arrives.
        addDisposable(
                Observable.create(new ObservableOnSubscribe<Bitmap>() {
                    @Override
                    public void subscribe(final ObservableEmitter<Bitmap> emitter) throws Exception {
                        // The Glide target emits on success and reports a failed image load as an
                        // error; it never completes.
                        Glide.with(MyApplication.getContext())
                                .asBitmap()
                                .load(model.picture)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        emitter.onNext(resource);
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        if (!emitter.isDisposed()) {
                                            emitter.onError(new Exception("album picture load failed"));
                                        }
                                    }
                                });
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Bitmap>() {
                            // Runs on the main thread because of observeOn, so it can hide the
                            // loading indicator and open the share panel.
                            @Override
                            public void accept(Bitmap bitmap) throws Exception {
                                hideLoading();
                                share(model, bitmap);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A failed cover load still shares, only without a picture.
                                hideLoading();
                                share(model, null);
                            }
                        })
        );
    }

    private void share(AlbumListByMeetingModel model, Bitmap bitmap) {
        // The title is the album's divisionYear followed directly by the meeting name.
        shareModel.setTitle(model.divisionYear + getMeetingConfig.getMeetingName());
        // The link carries the config's divisionId as meetingId and the album's id as divisionId.
        shareModel.setUrl("https://share.example/#/picture_live/picture_nav?i18=1&meetingId=" + getMeetingConfig.divisionId + "&divisionId=" + model.id);
        // The cover bitmap is passed in so the share card shows the album picture; when the picture
        // failed to load it is null and the card goes out without it.
        ShareActionUtil.initShareAction(AlbumListActivity.this, shareModel.getTitle(), shareModel.getUrlWithDownloadLink(), getResources().getString(R.string.live_photo_live), bitmap);
    }

    private CompositeDisposable mCompositeDisposable;

    /**
     * Creates the composite on first use, so nothing is allocated when nothing is shared.
     */
    protected void addDisposable(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            // clear() disposes every stored subscription, so a cover load still pending cannot
            // open a share panel after the activity is gone.
            mCompositeDisposable.clear();
        }
    }
}
