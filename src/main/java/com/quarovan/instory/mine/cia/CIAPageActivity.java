/*
 * Hosts three CIA tabs in a view pager with a tab bar. loadData adds three titles from string
 * resources, and setupPages then creates one fragment per title. The intent's "param1" value
 * chooses the tab shown first. setupPages uses pagerAdapter and binding, so onAfterCreate must
 * have run before loadData.
 */
package com.quarovan.instory.mine.cia;

import androidx.fragment.app.Fragment;

import com.quarovan.ida.R;
import com.quarovan.instory.home.HomePagerAdapter;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.databinding.ActivityCiaPageBinding;
import com.quarovan.instory.factory.FragmentFactory;

import java.util.ArrayList;
import java.util.List;

public class CIAPageActivity extends BaseActivity<ActivityCiaPageBinding> {

    /**
     * Shared with pagerAdapter, so fragments added later show up after notifyDataSetChanged.
     */
    private List<Fragment> tabFragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private HomePagerAdapter pagerAdapter;
    /**
     * Raw "param1" value from the intent; it defaults to 0 when absent.
     */
    private int initialTab;

    @Override
    protected void loadData() {
        initialTab = getIntent().getIntExtra("param1", 0);
        tabTitles.add(getString(R.string.app_cia6));
        tabTitles.add(getString(R.string.app_cia7));
        tabTitles.add(getString(R.string.app_cia8));

        setupPages();
    }

    @Override
    protected void onAfterCreate() {
        // The adapter starts out with the still-empty lists and is filled later by setupPages.
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), tabFragments, tabTitles);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.tabbar.setViewPager(binding.viewpager);
    }

    public void setupPages() {
        // One fragment per title, with the index passed through, so adding a title adds a tab.
        for (int i = 0; i < tabTitles.size(); i++) {
            tabFragments.add(FragmentFactory.newCiaPageFragment(i));
        }
        pagerAdapter.notifyDataSetChanged();
        binding.tabbar.notifyDataSetChanged();

        // Award type passed in the intent -> tab index
        int targetIndex = 0;
        // Value 1 opens the second tab and 3 opens the third. Any other value, including 0 and 2,
        // opens the first. For example, "param1" = 3 gives targetIndex 2.
        switch (initialTab) {
            case 0:
            case 2:
            default:
                targetIndex = 0;
                break;

            case 1:
                targetIndex = 1;
                break;

            case 3:
                targetIndex = 2;
                break;
        }

        binding.viewpager.setCurrentItem(targetIndex);
        // With three pages, a limit of 3 keeps every page alive.
        binding.viewpager.setOffscreenPageLimit(3);
    }
}
