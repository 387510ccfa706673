/*
 * Builds the home recommend page: a banner carousel, a four-column grid of area buttons, a notice
 * bar and a stack of section views that are filled from three screens of data. onAfterCreate wires
 * the views and registers observers on HomeViewModel's firstScreenData, secondScreenData and
 * footerPageData. loadData asks the view model for the first screen, and each observer renders its
 * screen and hides the loading UI. Reloads come from pull-to-refresh (without the loading dialog)
 * or from an EventBus DataResult, which can also scroll to a numbered section. homeViewModel is
 * assigned only in initData, so it must run before onAfterCreate, loadData or any event handling
 * uses it.
 */
package com.quarovan.instory.home.recommend;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.app.core.DataResult;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.ApplyTimeModel;
import com.quarovan.instory.app.repository.model.FirstScreenModel;
import com.quarovan.instory.app.repository.model.FooterPageModel;
import com.quarovan.instory.app.repository.model.HomeAudioAlbumsModel;
import com.quarovan.instory.app.repository.model.HomeAudioColumnModel;
import com.quarovan.instory.app.repository.model.HomeBannerModel;
import com.quarovan.instory.app.repository.model.HomeBulletinModel;
import com.quarovan.instory.app.repository.model.HomeIDACourseModel;
import com.quarovan.instory.app.repository.model.HomeQuotationsModel;
import com.quarovan.instory.app.repository.model.HomeVideoModel;
import com.quarovan.instory.app.repository.model.IDABookMallModel;
import com.quarovan.instory.app.repository.model.PorcelainAreaModel;
import com.quarovan.instory.app.repository.model.SecondScreenModel;
import com.quarovan.instory.app.repository.model.VideoKnowledgeModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.FragmentHomeRecommendPageBinding;
import com.quarovan.instory.mine.info.ClickActionHandler;
import com.quarovan.instory.common.EventRouter;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.home.viewmodel.HomeViewModel;
import com.quarovan.library.imui.helper.DensityUtils;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-推荐页 banner->分区按钮
 */
public class HomeRecommendFragment extends BaseFragment<FragmentHomeRecommendPageBinding>
        implements OnRefreshListener {

    /**
     * Stays null until showBanner first runs, so the banner click handler checks for null before
     * indexing it.
     */
    private List<HomeBannerModel> bannerModels = null;//轮播图
    private Context context;
    private PorcelainAreaAdapter areaAdapter = null;//分区按钮
    /**
     * The same list instance is handed to areaAdapter, so it is cleared and refilled in place and
     * never reassigned.
     */
    private List<PorcelainAreaModel> porcelainAreas = new ArrayList<>();//分区按钮
    /**
     * The lists below are cleared and refilled on each response, and the same instances are passed
     * to their section views every time.
     */
    private List<HomeAudioAlbumsModel> latelyAudioAlbums = new ArrayList<>();//最近学习的音频
    private List<HomeVideoModel> latelyVideos = new ArrayList<>();//最近学习的视频
    private List<HomeIDACourseModel> globals = new ArrayList<>();//全球IDA课程
    private List<HomeQuotationsModel> quotations = new ArrayList<>();//格言
    private List<IDABookMallModel> bookMalls = new ArrayList<>();//图书商城
    private List<VideoKnowledgeModel> videoKnowledges = new ArrayList<>();//视频知识分类
    private List<HomeAudioColumnModel> audioColumns = new ArrayList<>();//音频知识分类

    private HomeViewModel homeViewModel = null;

    public HomeRecommendFragment() {
    }

    @Override
    protected void onAfterCreate() {
        // context is cached for the area adapter and grid layout manager that setupAreaButtons
        // creates.
        context = getContext();
        //设置轮播图
        setupBanner();
        //设置banner下面的按钮
        setupAreaButtons();
        //监听各屏的数据
        loadScreenData();
        //设置下拉刷新监听
        setupRefreshLayout();
    }

    private void setupRefreshLayout() {
        // A pull gesture calls onRefresh, which reloads without the loading dialog because the
        // refresh header already shows progress.
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void loadData() {
        loadData(true);
    }

    /**
     * 必须写上 onReceiveEvent
     */
    @Override
    protected final void initData() {
        // Matched by the unregister in onDestroy, so events stop reaching this fragment once it is
        // destroyed.
        EventBus.getDefault().register(this);
        homeViewModel = obtainViewModel(this, HomeViewModel.class);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadData(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because both branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(DataResult dataResult) {
        // Codes other than 9 and 20 are ignored; for 20 the payload must be an Integer, or the
        // cast throws.
        switch (dataResult.getCode()) {
            case 9://刷新数据
                loadData(true);
                break;
            case 20://切換模塊
                scrollToSection((Integer) dataResult.getData());
                break;
        }
    }

    private void loadData(boolean isShowLoading) {
        if (isShowLoading) {
            showLoading();
        }

        // The first-screen result arrives through the firstScreenData observer registered in
        // loadScreenData, not through a return value.
        homeViewModel.getFirstScreen();
        int areaId = SessionHelper.getAreaId();
        // The apply-time setting is fetched on every load and saved to UserDataStore, where other
        // code can read it.
        homeViewModel.getApplyTimeSetting(areaId).observeUnique(this, "KEY",
                new ResultObserver<ApplyTimeModel>() {
                    @Override
                    public void onSuccess(ApplyTimeModel data, String message) {
                        UserDataStore.setApplyTime(data);
                    }

                    // Left empty so that failures of this background request show the user
                    // nothing.
                    @Override
                    public void showMessage(String code_message) {
                        //不提示错误信息
                    }
                });
    }

    /**
     * 滚动到目标位置
     */
    private void scrollToSection(int index) {
        // Indexes 0 to 10 follow the top-to-bottom order of the sections, and any other index does
        // nothing.
        switch (index) {
            case 0:
                scrollToView(binding.llBanner);
                break;
            case 1:
                scrollToView(binding.rvAreaButton);
                break;
            case 2:
                scrollToView(binding.llNotification);
                break;

            case 3:
                scrollToView(binding.historyStudyView);
                break;
            case 4:
                scrollToView(binding.historyAudioView);
                break;
            case 5:
                scrollToView(binding.historyVideoView);
                break;

            case 6:
                scrollToView(binding.globalIDAView);
                break;

            case 7:
                scrollToView(binding.quotationsView);
                break;
            case 8:
                // The book mall view is only made visible in showFooter for this region, so
                // elsewhere there is nothing to scroll to.
                if (RegionUtil.isGreaterChinaRegion()) {
                    scrollToView(binding.idaBookMallView);
                }
                break;
            case 9:
                scrollToView(binding.videoKnowledgeView);
                break;
            case 10:
                scrollToView(binding.audioColumnView);
                break;
        }
    }

    /**
     * 设置目标位置
     */
    private void scrollToView(View targetView) {
        // Posting defers the measurement until after pending layout, so getLocationOnScreen sees
        // the view's current position.
        binding.nestedScrollview.post(new Runnable() {
            @Override
            public void run() {
                // 获取目标View的位置
                int[] location = new int[2];
                targetView.getLocationOnScreen(location); // 获取目标View在屏幕中的位置

                // 计算目标滚动位置，这里需要减去状态栏高度等偏移量
                int statusBarHeight = BarUtils.getStatusBarHeight();// 状态栏高度
                int offsetDp = DensityUtils.dpToPx(100.0F); // 为了确保不被遮挡，额外添加100dp作为间隙
                // smoothScrollBy takes a relative distance, so this is how far the view sits below
                // the top gap. Example: view at y=1200px, status bar 75px, 100dp = 300px at
                // density 3 gives a scroll of 825px down, while a view above that line gives a
                // negative value and scrolls up.
                int scrollTo = location[1] - statusBarHeight - offsetDp;

                // 滚动到指定位置
                binding.nestedScrollview.smoothScrollBy(0, scrollTo);
            }
        });
    }

    private void showLoading() {
        LoadingDialog.showLoading(getContext());
    }

    private void hideLoading() {
        // Ends the pull-refresh animation as well, so one call clears either kind of progress
        // shown by loadData.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        LoadingDialog.dismiss();
    }

    /**
     * 设置Banner轮播
     */
    private void setupBanner() {
        BannerViewPager viewPager = binding.banner;
        // The banner is bound to the fragment lifecycle.
        viewPager.setLifecycleRegistry(getLifecycle());
        viewPager.setAdapter(new HomeBannerAdapter());
        viewPager.setScrollDuration(600);
        viewPager.setIndicatorStyle(4);
        viewPager.setIndicatorSliderColor(ContextCompat.getColor(getContext(), R.color.imui_color_60_white), ContextCompat.getColor(getContext(), R.color.colorWhite));
        viewPager.setIndicatorHeight(SizeUtils.dp2px(3.0F));
        viewPager.setIndicatorMargin(0, 0, 0, SizeUtils.dp2px(7.0F));
        viewPager.setOnPageClickListener(new BannerViewPager.OnPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                AnalyticsEvents.reportClickRaw("shouyexingwei", "Banner");
                // Guards against a click arriving before any data is shown or at a position past
                // the current list.
                if (bannerModels != null
                        && bannerModels.size() > position
                        && position > -1) {
                    HomeBannerModel homeBannerModel = bannerModels.get(position);
                    if (homeBannerModel != null) {
                        HomeBannerModel.SkipEntity skipEntity = homeBannerModel.getSkipFormat();
                        if (skipEntity != null) {
                            //处理事件跳转
                            if (!EventRouter.dispatchEvent(3,
                                    skipEntity.getAction(),
                                    skipEntity.getData())) {
                                ToastHelper.showSuccess(R.string.app_guide_text10);
                            }
                        }
                    }
                }
            }
        });
        // create() is called last, after the adapter, indicator and click settings are in place.
        viewPager.create();
    }

    /**
     * 设置分区按钮
     */
    private void setupAreaButtons() {
        areaAdapter = new PorcelainAreaAdapter(context, porcelainAreas);
        areaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Reads the clicked item from the adapter's own data, which is the porcelainAreas
                // list.
                PorcelainAreaModel areaModel = (PorcelainAreaModel) adapter.getData().get(i);
                if (areaModel != null) {
                    // A false result means the button's action could not be handled, which shows
                    // an error toast.
                    if (!ClickActionHandler.handleBannerAction(getContext(), areaModel)) {
                        ToastHelper.showError(R.string.app_guide_text10);
                    }
                }
            }
        });
        // Four buttons per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4);
        binding.rvAreaButton.setLayoutManager(gridLayoutManager);
        binding.rvAreaButton.setAdapter(areaAdapter);
    }

    /**
     * 监听各屏的数据并显示
     */
    private void loadScreenData() {
        //第1屏的数据
        homeViewModel.firstScreenData.observeUnique(this, "doGetFirstScreenData", new ResultObserver<FirstScreenModel>() {
            @Override
            public void showMessage(String code_message) {
                super.showMessage(code_message);
                hideLoading();
            }

            @Override
            public void onWarning(String code_message) {
                super.onWarning(code_message);
                hideLoading();
            }

            @Override
            public void onSuccess(FirstScreenModel data, String code_message) {
                hideLoading();
                showFirstScreen(data);
                // Member and rank data are requested only after the first screen has loaded
                // successfully.
                homeViewModel.getMemberData();
                homeViewModel.getRankData();
            }
        });
        //第2屏的数据
        homeViewModel.secondScreenData.observeUnique(this, "doGetSecondScreenData", new ResultObserver<SecondScreenModel>() {
            @Override
            public void showMessage(String code_message) {
                super.showMessage(code_message);
                hideLoading();
            }

            @Override
            public void onWarning(String code_message) {
                super.onWarning(code_message);
                hideLoading();
            }

            @Override
            public void onSuccess(SecondScreenModel secondScreenModel, String code_message) {
                hideLoading();
                showSecondScreen(secondScreenModel);
            }
        });
        //第3屏的数据
        homeViewModel.footerPageData.observeUnique(this, "doGetFooterPageData", new ResultObserver<FooterPageModel>() {
            @Override
            public void showMessage(String code_message) {
                super.showMessage(code_message);
                hideLoading();
            }

            @Override
            public void onWarning(String code_message) {
                super.onWarning(code_message);
                hideLoading();
            }

            @Override
            public void onSuccess(FooterPageModel footerPageModel, String code_message) {
                hideLoading();
                showFooter(footerPageModel);
            }
        });
    }

    /**
     * 显示第一屏的界面
     */
    private void showFirstScreen(FirstScreenModel firstScreenModel) {
        // Cleared up front so that showAreaButtons appends to an empty list and old buttons are
        // not kept.
        porcelainAreas.clear();
        if (firstScreenModel == null) {
            // A null model hides the banner, notice bar and area buttons and clears the learning
            // history view.
            showBanner(null);
            showNotification(null);
            showAreaButtons(null);
            binding.historyStudyView.setDataSet(null);
            return;
        }
        showBanner(firstScreenModel.getBanner());
        showNotification(firstScreenModel.getMessage());
        showAreaButtons(firstScreenModel.getButton());
        binding.historyStudyView.setDataSet(firstScreenModel.getLearningHistories());
    }

    /**
     * 显示第二屏的界面
     */
    private void showSecondScreen(SecondScreenModel screenModel) {
        // The old items are removed even when the model is null, so a null response leaves these
        // three sections empty.
        latelyAudioAlbums.clear();
        latelyVideos.clear();
        globals.clear();
        if (screenModel != null) {
            latelyAudioAlbums.addAll(screenModel.getLatelyAudioAlbums());
            latelyVideos.addAll(screenModel.getLatelyVideos());
            globals.addAll(screenModel.getGlobals());
        }
        binding.historyAudioView.setDataSet(latelyAudioAlbums);
        binding.historyVideoView.setDataSet(latelyVideos);
        binding.globalIDAView.setDataSet(globals);
    }

    /**
     * 显示第三屏的界面
     */
    private void showFooter(FooterPageModel footerPageModel) {
        quotations.clear();
        bookMalls.clear();
        videoKnowledges.clear();
        audioColumns.clear();
        // With a null model all four lists stay empty, but the sections still receive them, so
        // stale items are cleared.
        if (footerPageModel != null) {
            quotations.addAll(footerPageModel.getAnas());
            bookMalls.addAll(footerPageModel.getBookMalls());
            videoKnowledges.addAll(footerPageModel.getVideoCategories());
            audioColumns.addAll(footerPageModel.getAudioAlbumCategories());
        }
        binding.quotationsView.setDataSet(quotations);
        // Outside this region the book mall view is never filled or made visible here.
        if (RegionUtil.isGreaterChinaRegion()) {
            binding.idaBookMallView.setDataSet(bookMalls);
            binding.idaBookMallView.setVisibility(View.VISIBLE);
        }
        binding.videoKnowledgeView.setDataSet(videoKnowledges);
        binding.audioColumnView.setDataSet(audioColumns);
        // The logo is revealed only once footer data has arrived.
        binding.bottomLogoView.setVisibility(View.VISIBLE);
    }

    /**
     * 显示Banner图
     */
    private void showBanner(List<HomeBannerModel> bannerList) {
        // A new list is made on each call, so a click sees only the current banners.
        bannerModels = new ArrayList<>();
        if (bannerList != null && !bannerList.isEmpty()) {
            bannerModels.addAll(bannerList);
            binding.llBanner.setVisibility(View.VISIBLE);
            binding.banner.refreshData(bannerList);
        } else {
            // With no banners the loop stops and the whole banner block is hidden, which leaves
            // nothing to click.
            binding.banner.stopLoop();
            binding.llBanner.setVisibility(View.GONE);
        }
    }

    /**
     * 设置顶部通知
     */
    private void showNotification(HomeBulletinModel model) {
        // A null bulletin hides the bar, while a present one shows its title.
        if (model == null) {
            binding.llNotification.setVisibility(View.GONE);
        } else {
            binding.llNotification.setVisibility(View.VISIBLE);
            binding.tvNotification.setText(model.getTitle());
        }
    }

    /**
     * 设置分区按钮
     */
    private void showAreaButtons(List<PorcelainAreaModel> buttons) {
        // For a null or empty list the grid is only hidden, and the adapter is not notified.
        if (buttons != null && !buttons.isEmpty()) {
            binding.rvAreaButton.setVisibility(View.VISIBLE);
            porcelainAreas.addAll(buttons);
            // porcelainAreas is the adapter's backing list, so a full refresh is needed after
            // adding to it.
            areaAdapter.notifyDataSetChanged();
        } else {
            binding.rvAreaButton.setVisibility(View.GONE);
        }
    }
}
