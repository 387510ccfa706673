/*
 * Builds a page of promotion modules for one campaign bar from a view model. It fetches promotion
 * data once the fragment is both prepared and visible, turns the response into an ordered list of
 * typed sections, then requests a message wall whose entries are appended through the adapter.
 * mIsPrepared, mIsVisible and mIsFirst gate the first load. onDestroyView resets these flags and
 * removes observers, so a recreated view registers them again. Pull-to-refresh repeats the
 * promotion request, which runs the same observer and so also reloads the wall.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingFragment;
import com.quarovan.ida.core.bean.main.home.publicWelfare.CommonWealBarBean;
import com.quarovan.ida.core.bean.main.home.publicWelfare.PublicWelfarePremotionBean;
import com.quarovan.ida.databinding.FragmentPublicWelfarePromotionBinding;
import com.quarovan.ida.ui.mainpager.adapter.PublicWelfarePremotionAdapter;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.viewmodel.mainPager.PublicWelfarePromotionViewModel;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public  class PublicWelfarePromotionFragment extends BaseBindingFragment<PublicWelfarePromotionViewModel, FragmentPublicWelfarePromotionBinding> {

    RecyclerView mRecyclerView;
    /**
     * Rows given to the adapter; each promotion response clears and refills this same list.
     */
    ArrayList<PublicWelfarePremotionBean> list = new ArrayList<>();
    private PublicWelfarePremotionAdapter mAdapter;
    private boolean mIsPrepared;
    /**
     * Set by onRefresh so that the next promotion response stops the refresh spinner.
     */
    private boolean isRefresh = false;
    private CommonWealBarBean commonWealBarBean;
    /**
     * Guarantees initDatas, and with it the observers, runs only once per view.
     */
    private boolean mIsFirst = true;

    public static Fragment getInstance(CommonWealBarBean commonWealBarBean) {
        Fragment fragment = new PublicWelfarePromotionFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", commonWealBarBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read in onAttach so that commonWealBarBean is set before any view setup or request uses
        // its id.
        commonWealBarBean = (CommonWealBarBean) getArguments().getSerializable("param1");
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_public_welfare_promotion;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views and the adapter are set up first, then the fragment is marked prepared, and only
        // then is loadData tried. If the fragment is not yet visible, setUserVisibleHint(true)
        // triggers the load later.
        showContentView();
        initViews();
        mIsPrepared = true;
        loadData();
    }

    @Override
    protected void loadData() {
        // Both flags are needed. A visible hint before onActivityCreated is skipped until
        // mIsPrepared is true, and a prepared but offscreen page waits for visibility; mIsFirst
        // then lets initDatas run once.
        if (mIsPrepared && mIsVisible) {
            if (mIsFirst) {
                mIsFirst = false;
                initDatas();
            }
        }
    }

    private void initViews() {
        mRecyclerView = bindingView.mainPagerRecyclerView;
        initRecyclerView();
    }

    private void initDatas() {
        // The fragment itself is the lifecycle owner here, not its view, which is why
        // onDestroyView removes these observers explicitly.
        viewModel.getPublicWelfarePremotionLiveData().observe(this, new Observer<PublicWelfarePremotionBean>() {
            @Override
            public void onChanged(PublicWelfarePremotionBean premotionBean) {
                // The spinner is stopped before the null check, so a refresh that returns null
                // still ends.
                if (isRefresh) {
                    mSwipeRefreshLayout.setRefreshing(false);
                    isRefresh = false;
                }
                if (premotionBean == null) {
                    return;
                }
                // Section types are added in this order: 1 if there are slides, 2 always, 3 if
                // there is an article URL, 4 for a timeline, 8 for config, 5 for ambassadors, 9
                // for albums, 10 for videos, 6 for an article list, and 7 always. For example, a
                // response with only config gives [2, 8, 7].
                list.clear();
                if (premotionBean.slideShowList != null && premotionBean.slideShowList.size() > 0) {
                    list.add(new PublicWelfarePremotionBean(1, premotionBean));
                }
                list.add(new PublicWelfarePremotionBean(2, premotionBean));
                if (premotionBean.article != null && StringUtils.isNotBlank(premotionBean.article.articleUrl)) {
                    list.add(new PublicWelfarePremotionBean(3, premotionBean));
                }
                if (premotionBean.timelineList != null && premotionBean.timelineList.size() != 0) {
                    list.add(new PublicWelfarePremotionBean(4, premotionBean));
                }
               if (premotionBean.config != null) {
                    list.add(new PublicWelfarePremotionBean(8, premotionBean));
                }
                if (premotionBean.ambassadorList != null && premotionBean.ambassadorList.size() != 0) {
                    list.add(new PublicWelfarePremotionBean(5, premotionBean));
                }
                if (premotionBean.albumList != null && premotionBean.albumList.size() != 0) {
                    list.add(new PublicWelfarePremotionBean(9, premotionBean));
                }
                if (premotionBean.videoList != null && premotionBean.videoList.size() != 0) {
                    list.add(new PublicWelfarePremotionBean(10, premotionBean));
                }
                if (premotionBean.articleList != null && premotionBean.articleList.size() != 0) {
                    list.add(new PublicWelfarePremotionBean(6, premotionBean));
                }
                list.add(new PublicWelfarePremotionBean(7, premotionBean));
                mAdapter.notifyDataSetChanged();
                // The wall is requested with the bar id, 1 and 30 after every promotion response,
                // refreshes included.
                viewModel.commonwealWall(commonWealBarBean.id,1,30);
            }
        });
        // The lambda parameter shadows the list field. Wall entries go to the adapter through
        // addMessageData, not into the field, and null or empty results are ignored.
        viewModel.getCommonwealWallLiveData().observe(this, list -> {
            if (list != null && list.size() > 0) {
                mAdapter.addMessageData(list);
            }
        });
        // The first promotion request is sent only after both observers are registered.
        viewModel.getPublicWelfarePremotion(commonWealBarBean.id);
    }

    private void initRecyclerView() {
        mAdapter = new PublicWelfarePremotionAdapter(list, commonWealBarBean);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
        initRefreshLayout();
        // Scrolls to the first section of type 8; if there is none, the tap does nothing.
        bindingView.ivWalkWithLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PublicWelfarePremotionBean> data = mAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).moduleType == 8) {
                        mRecyclerView.scrollToPosition(i);
                        break;
                    }
                }
            }
        });

    }

    @Override
    protected void onRefresh() {
        // The wall is not requested here; it follows from the promotion observer once new data
        // arrives.
        isRefresh = true;
        viewModel.getPublicWelfarePremotion(commonWealBarBean.id);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.getPublicWelfarePremotionLiveData().removeObservers(this);
        viewModel.getCommonwealWallLiveData().removeObservers(this);
        // Resetting these flags lets the next onActivityCreated and loadData run initDatas again
        // and re-register observers for the new view.
        mIsPrepared = false;
        mIsFirst = true;
        // The adapter is cleared and dropped only after the observers are removed, because both
        // observers use it.
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter = null;
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d(TAG, toString() + "----setUserVisibleHint----" + isVisibleToUser);
        // mIsVisible is updated before loadData so the gate sees the new value.
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser) {
            loadData();
            // hasStarted pairs each visible hint with at most one later end call; a hidden hint
            // with no earlier visible hint sends nothing.
            hasStarted = true;
            // The page name is a fixed prefix plus the project, and it is sent only when the
            // project is non-empty, both here and at page end.
            if(commonWealBarBean != null && StringUtils.isNotEmpty(commonWealBarBean.project)){
                MobclickAgent.onPageStart("公益首页"+commonWealBarBean.project);
            }
            UmengUtil.onEvent("fragment", UmengUtil.getTitle(TAG));
        } else {
            if (hasStarted) {
                hasStarted = false;
                if(commonWealBarBean != null && StringUtils.isNotEmpty(commonWealBarBean.project)){
                    MobclickAgent.onPageEnd("公益首页"+commonWealBarBean.project);
                }
            }
        }
    }
}
