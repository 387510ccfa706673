/*
 * Shows a list of meetings with a tab strip above it, where tab i and list row i are linked by
 * position. onAfterCreate builds the list and listeners and subscribes to the view model's result.
 * loadData, after a 400 ms delay, and pull-to-refresh both ask the view model to fetch; the
 * observer then rebuilds the tabs and rows in onMeetingsLoaded. Tapping a tab scrolls its row to
 * the top, and scrolling by hand selects the tab of the first visible row, but only while
 * navTitles and meetings have the same size.
 */
package com.quarovan.instory.home.meeting;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.HomeMeetingModel;
import com.quarovan.instory.app.repository.model.HomeMeetingRespModel;
import com.quarovan.instory.databinding.FragmentMeetingBinding;
import com.quarovan.instory.home.widget.FooterLogoView;
import com.quarovan.instory.home.viewmodel.HomeViewModel;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MeetingFragment extends BaseFragment<FragmentMeetingBinding>
        implements OnRefreshListener {

    private Context context;
    private HomeViewModel viewModel = null;
    private HomeMeetingAdapter meetingAdapter = null;
    private LinearLayoutManager layoutManager = null;

    /**
     * Handed to HomeMeetingAdapter in setupRecyclerView; onMeetingsLoaded clears and refills this
     * same list, then notifies the adapter.
     */
    private List<HomeMeetingModel> meetings = new ArrayList<>();
    private List<String> navTitles = new ArrayList<>();

    /**
     * Tab last selected by scrolling; onScrolled compares it with the first visible row so
     * setCurrentTab runs only when that row changes.
     */
    private int currentTab = 0;
    /**
     * Set by a tab tap and cleared when the list goes idle, so rows passed during a tab-driven
     * smooth scroll do not reselect other tabs.
     */
    private boolean isTabScrolling = false;

    private FooterLogoView footerView = null;

    @Override
    protected void loadData() {
        // The first fetch shows the loading dialog and is posted to run 400 ms later; the result
        // arrives through the observer registered in loadMeetings.
        binding.rvList.postDelayed(() -> refreshData(true), 400);
    }

    @Override
    protected void onAfterCreate() {
        // setupRecyclerView builds its layout manager and adapter from this context, so it must be
        // stored first; loadMeetings needs the viewModel that initData sets.
        context = getContext();
        setupRecyclerView();
        setupListeners();
        loadMeetings();
    }

    /**
     * Creates the footer only when none exists; onMeetingsLoaded removes it and nulls the field
     * before each rebuild, so each load adds one footer.
     */
    private void addFooter() {
        if (footerView == null) {
            footerView = new FooterLogoView(getContext());
        }
        meetingAdapter.addFooterView(footerView);
    }


    @Override
    protected final void initData() {
        viewModel = obtainViewModel(this, HomeViewModel.class);
    }

    /**
     * Called on both the success and the warning path, so the pull-to-refresh spinner and the
     * loading dialog stop whichever way the load ends.
     */
    private void finishRefreshing() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.finishRefresh();
        }
        LoadingDialog.dismiss();
    }

    private void setupRecyclerView() {
        TopSnapScroller snapper = new TopSnapScroller(context);

        // Each smoothScrollToPosition call reuses the one TopSnapScroller, retargeted to the
        // requested row, so a tapped tab brings its row to the top edge rather than just into
        // view.
        layoutManager = new LinearLayoutManager(context) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                super.smoothScrollToPosition(recyclerView, state, position);
                snapper.setTargetPosition(position);
                startSmoothScroll(snapper);
            }
        };

        binding.rvList.setLayoutManager(layoutManager);
        meetingAdapter = new HomeMeetingAdapter(context, meetings);
        binding.rvList.setAdapter(meetingAdapter);
    }


    private void loadMeetings() {
        // Both outcomes end in onMeetingsLoaded; a warning passes null, which empties the rows and
        // clears the tabs.
        viewModel.honorData.observeUnique(this, "", new ResultObserver<HomeMeetingRespModel>() {
            @Override
            public void onWarning(String message) {
                super.onWarning(message);
                finishRefreshing();
                onMeetingsLoaded(null);
            }

            @Override
            public void onSuccess(HomeMeetingRespModel activityListModel, String message) {
                finishRefreshing();
                onMeetingsLoaded(activityListModel);
            }
        });
    }


    private void setupListeners() {
        binding.refreshLayout.setOnRefreshListener(this);

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Tab index equals row index only when every title has a row; for example, with 3
                // titles and 2 meetings, taps do not scroll.
                if (navTitles.size() == meetings.size()) {
                    LogUtils.d("---------tab position" + position);
                    isTabScrolling = true;
                    binding.rvList.smoothScrollToPosition(position);
                }
            }
        });

        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    isTabScrolling = false;
                }
            }

            @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // If row 2 is the topmost visible row and currentTab is 0, tab 2 becomes selected
                // and currentTab becomes 2.
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                if (isTabScrolling) {
                    return;
                }
                if (currentTab != firstVisibleItem) {
                    if (navTitles.size() == meetings.size()) {
                        currentTab = firstVisibleItem;
                        binding.tabLayout.setCurrentTab(currentTab);
                    }
                }

            }
        });
    }

    private void setupTabStyle() {
        binding.tabLayout.setTabButtonStyle(56, 22, R.drawable.selector_home_meeting_tab_button);
    }

    /**
     * A null or empty list removes every tab view and leaves navTitles empty. Otherwise titles are
     * appended, so the caller must clear navTitles first or the titles would repeat.
     */
    private void setupTabs(List<String> navigations) {
        if (navigations == null || navigations.isEmpty()) {
            binding.tabLayout.removeAllViews();
            return;
        }

        navTitles.addAll(navigations);
        ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabs = new ArrayList<>();

        for (String navigation : navigations) {
            // Each tab carries only its title; both icon ids are 0.
            tabs.add(new com.flyco.tablayout.listener.CustomTabEntity() {
                @Override public String getTabTitle() {
                    return navigation;
                }

                @Override public int getTabSelectedIcon() {
                    return 0;
                }

                @Override public int getTabUnselectedIcon() {
                    return 0;
                }
            });
        }
        binding.tabLayout.setTabData(tabs);
        setupTabStyle();
    }

    /**
     * SNAP_TO_START ends the scroll with the target row's top aligned to the list's top edge.
     */
    public class TopSnapScroller extends LinearSmoothScroller {
        public TopSnapScroller(Context context) {
            super(context);
        }

        @Override public int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }

    /**
     * Pull-to-refresh passes false because its header already shows progress; the first load
     * passes true to show the dialog.
     */
    private void refreshData(boolean showLoading) {
        if (showLoading) {
            showLoading();
        }
        viewModel.getHonorData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData(false);
    }

    private void showLoading() {
        LoadingDialog.showLoading(getContext());
    }

    /**
     * Clears both lists and drops the old footer, then rebuilds. A non-null response sets the
     * tabs, adds the meetings if present, and adds a footer even when there are no meetings. A
     * null response leaves no tabs, no rows and no footer.
     */
    private void onMeetingsLoaded(HomeMeetingRespModel respModel) {
        meetings.clear();
        navTitles.clear();

        if (footerView != null) {
            meetingAdapter.removeFooterView(footerView);
            footerView = null;
        }

        if (respModel == null) {
            setupTabs(null);
        } else {
            setupTabs(respModel.getNavigations());
            if (respModel.getMeetings() != null) {
                meetings.addAll(respModel.getMeetings());
            }
            addFooter();
        }
        meetingAdapter.notifyDataSetChanged();
    }

}
