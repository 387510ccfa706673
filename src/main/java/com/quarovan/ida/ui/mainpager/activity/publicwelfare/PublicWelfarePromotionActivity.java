/*
 * Shows a tabbed pager with one PublicWelfarePromotionFragment per item emitted by
 * viewModel.commonwealBar(), plus a share button for the selected tab. onCreate reads the title
 * extra, wires the toolbar and share button, then starts observing. Each non-null emission
 * rebuilds mFragments and mList in step and reattaches the pager, selecting the first item with
 * defaultFlag 1. mPosition follows the selected page and chooses the item to share. Sharing loads
 * the share picture as a bitmap inside an RxJava stream held in mCompositeDisposable, and falls
 * back to sharing without an image when there is no picture or the load fails.
 */
package com.quarovan.ida.ui.mainpager.activity.publicwelfare;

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
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.base.BaseBindingActivity;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonWealBarBean;
import com.quarovan.ida.databinding.ActivityPublicWelfarePromotionBinding;
import com.quarovan.ida.ui.mainpager.fragment.PublicWelfarePromotionFragment;
import com.quarovan.ida.util.ShareActionUtil;
import com.quarovan.ida.viewmodel.mainPager.PublicWelfarePromotionViewModel;
import com.quarovan.ida.widget.OnMyPageChangeListener;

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

import org.apache.commons.lang3.StringUtils;

public class PublicWelfarePromotionActivity  extends BaseBindingActivity<PublicWelfarePromotionViewModel, ActivityPublicWelfarePromotionBinding>
        implements View.OnClickListener {

    /**
     * Created once and reused on later emissions; it reads mFragments and mList at call time, so
     * both must be updated before it is reattached.
     */
    private FragmentStatePagerAdapter adapter;
    private ViewPager mViewPager;
    private SlidingTabLayout mTabLayout;
    /**
     * mFragments and mList are filled together, so index i in one matches index i in the other.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private ArrayList<CommonWealBarBean> mList = new ArrayList<>();
    /**
     * Index of the selected page; it starts at 0 and picks the item to share.
     */
    int mPosition =0;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.quarovan.ida.R.layout.activity_public_welfare_promotion);
        title = getIntent().getStringExtra("param1");
        initViews();
        initDatas();
    }

    private void initDatas() {
        // The loading indicator is hidden on the first emission, including a null one, which
        // leaves the pager untouched.
        showLoading();
        viewModel.commonwealBar().observe(this, new Observer<List<CommonWealBarBean>>() {
            @Override
            public void onChanged(List<CommonWealBarBean> commonWealBarBeans) {
                hideLoading();
                if (commonWealBarBeans == null){
                    return;
                }
                // Both lists are cleared before refilling, which keeps tab titles aligned with
                // fragments.
                mFragments.clear();
                mList.clear();
                mList.addAll(commonWealBarBeans);
                for (int i = 0; i <mList.size() ; i++) {
                    CommonWealBarBean commonWealBarBean = mList.get(i);
                    mFragments.add(PublicWelfarePromotionFragment.getInstance(commonWealBarBean));
                 }
                initViewPagerAndTabLayout();
            }
        });

    }

    private void initViews() {
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar.setTitle(title);
        mViewPager = bindingView.viewpager;
        mTabLayout = bindingView.tabLayout;
        bindingView.toolbarIvShare.setOnClickListener(this);
    }

    private void initViewPagerAndTabLayout() {
        mTabLayout.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        if (adapter == null) {
            adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mFragments.get(position);
                }

                @Override
                public int getCount() {
                    return mFragments == null ? 0 : mFragments.size();
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    // String concatenation turns project into tab text; a null project becomes the
                    // text "null".
                    return "" + mList.get(position).project;
                }
            };
        }
        mViewPager.setAdapter(adapter);
        mTabLayout.setViewPager(mViewPager);
        // Picks the first item with defaultFlag 1, so flags [0,1,1] select index 1; with no match,
        // mPosition keeps its previous value, which is 0 on the first load.
        for (int i = 0; i <mList.size() ; i++) {
            if (mList.get(i).defaultFlag == 1) {
                mPosition = i;
                break;
            }
        }
        mViewPager.setCurrentItem(mPosition);
        mViewPager.addOnPageChangeListener(new OnMyPageChangeListener(){
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                mPosition = position;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Nothing can be shared before the data arrives or when the list is empty.
        if (mList.size() <=0){
            return;
        }
        // The item is captured at tap time, so a page change during the bitmap load does not
        // change what gets shared.
        CommonWealBarBean commonWealBarBean = mList.get(mPosition);
        // StringUtils.isEmpty is true for null or "", and in that case the item is shared right
        // away without an image.
        if(StringUtils.isEmpty(commonWealBarBean.getSharePicture())){
            share(commonWealBarBean,null);
            return;
        }
        showLoading();
        // The subscription is registered in mCompositeDisposable, so onDestroy can cancel a load
        // that is still pending.
        addDisposable(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                // Glide loads asynchronously; the emitter gets onNext, or onError on a failed
                // load, so the stream never completes.
                Glide.with(MyApplication.getContext())
                        .asBitmap()
                        .load(commonWealBarBean.getSharePicture())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                emitter.onNext(resource);
                            }

                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(new Exception("Share picture load failed"));
                                }
                            }
                        });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                    // observeOn puts this callback on the main thread, where the loading indicator
                    // and share UI run.
                    @Override
                    public void accept(Bitmap s) throws Exception {
                        hideLoading();
                        share(commonWealBarBean,s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // A failed picture load still shares the item, text only.
                        hideLoading();
                        share(commonWealBarBean,null);
                    }
                }));
    }

    private void share(CommonWealBarBean commonWealBarBean,Bitmap bitmap){
        // The share uses the item's project as its title, together with its share URL, slogan and
        // an optional bitmap.
        ShareActionUtil.initShareAction(this, commonWealBarBean.getProject(),commonWealBarBean.getShareUrl(),commonWealBarBean.getSlogan(),bitmap);
    }

    //--------------------------------------释放订阅--------------------------------------
    private CompositeDisposable mCompositeDisposable;

    /**
     * The container is created on the first use.
     */
    protected void addDisposable(Disposable d) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }

        mCompositeDisposable.add(d);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear() disposes every added subscription, so a bitmap arriving after destruction is not
        // delivered to this activity.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

}
