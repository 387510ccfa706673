/*
 * Video center that sets up an empty pager and tab bar on create and fills both once the
 * categories arrive. loadData fetches the categories under a loading dialog. It builds one video
 * list fragment and one tab title per category, in response order, and selects the tab whose name
 * equals param1. The fragments and titles lists are handed to HomePagerAdapter, so the activity
 * appends to them and then notifies both the adapter and the tab bar.
 */
package com.quarovan.instory.home.video;

import androidx.fragment.app.Fragment;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AVCategoryModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityVideoPageBinding;
import com.quarovan.instory.factory.FragmentFactory;
import com.quarovan.instory.home.HomePagerAdapter;
import com.quarovan.library.imui.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Video center: one list page per video category; the category named by param1 is opened first.
 */
public class VideoListActivity extends BaseActivity<ActivityVideoPageBinding> {

    private VideoListViewModel viewModel;
    private HomePagerAdapter pagerAdapter;
    /**
     * Shared with the pager adapter; both lists must stay the same length, in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    @Override
    protected void onInitCompleted() {
        viewModel = obtainViewModel(this, VideoListViewModel.class);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        binding.toolBar.setTitle(R.string.part_e_tab_video);
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewpager.setAdapter(pagerAdapter);
        // The tab bar is bound to the pager while still empty; the notify calls in loadData redraw
        // it.
        binding.tabbar.setViewPager(binding.viewpager);
    }

    @Override
    protected void loadData() {
        String selected = getIntent().getStringExtra("param1");
        LoadingDialog.showLoading(this);
        viewModel.loadVideoCategories().observe(this, new ResultObserver<List<AVCategoryModel>>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(List<AVCategoryModel> response, String msg) {
                LoadingDialog.dismiss();
                // A null or empty response shows the no-data toast and leaves the pager empty.
                if (response == null || response.isEmpty()) {
                    ToastHelper.showError(R.string.tip_request_nodata);
                    return;
                }
                int index = 0;
                for (int i = 0; i < response.size(); i++) {
                    AVCategoryModel category = response.get(i);
                    fragments.add(FragmentFactory.newVideoListFragment(category.getId(), category.getName()));
                    tabTitles.add(category.getName());
                    // Example: categories A, B, C with param1 "B" select index 1. A null or
                    // unmatched param1 keeps index 0, the first tab, and if two names match, the
                    // later one wins.
                    if (selected != null && selected.equals(category.getName())) index = i;
                }
                // Both the pager adapter and the tab bar must be notified, or the tabs drift from
                // the pages.
                pagerAdapter.notifyDataSetChanged();
                binding.tabbar.notifyDataSetChanged();
                binding.viewpager.setCurrentItem(index);
            }
        });
    }
}
