/*
 * Album center screen: a pager of audio-list fragments, one per category, with a tab bar bound to
 * the pager. The inherited delegate loads the categories; onRefreshRequested turns them into pages
 * and tabs, and showPage selects one of them.
 */
package com.quarovan.instory.home.audio;

import androidx.fragment.app.Fragment;

import com.quarovan.instory.home.HomePagerAdapter;
import com.quarovan.instory.app.repository.model.AVCategoryModel;
import com.quarovan.instory.factory.FragmentFactory;
import com.quarovan.instory.databinding.ActivityAudioAlbumBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑中心
 */
public class AudioAlbumActivity extends AudioAlbumDelegate<ActivityAudioAlbumBinding> {

    private HomePagerAdapter pagerAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    /**
     * The pager and tab bar start empty and are filled by onRefreshRequested once categories load.
     */
    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();

        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tabbar.setViewPager(binding.viewpager);
    }

    @Override
    public void showPage(int index) {
        // Index 0, negative indexes and indexes past the last page all fall back to the first
        // page. For example, with three pages, index 2 shows page 2 but index 5 shows page 0.
        if (index > 0 && fragments.size() > index) {
            binding.viewpager.setCurrentItem(index);
        } else {
            binding.viewpager.setCurrentItem(0);
        }
    }

    @Override
    public void onRefreshRequested() {
        List<AVCategoryModel> categories = getCategories();
        // Appends one list fragment and one matching tab title per category, so both lists handed
        // to the adapter keep the same length.
        for (AVCategoryModel t : categories) {
            fragments.add(FragmentFactory.newAudioListFragment(t.getId(), t.getName()));
            tabTitles.add(t.getName());
        }

        pagerAdapter.notifyDataSetChanged();
        // The pager adapter and the tab bar are each notified once, after all pages have been
        // added.
        binding.tabbar.notifyDataSetChanged();
    }

}
