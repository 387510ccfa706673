/*
 * Reads the book from the intent and closes at once when it is missing. Otherwise it builds a
 * two-page ViewPager holding the introduction and excerpts fragments, both created from the book's
 * id and bean, under tabs and a toolbar painted in the app theme colour.
 */
package com.quarovan.ida.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.frament.AudioExcerptsFragment;
import com.quarovan.ida.frament.AudioIntroducedFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * An audio book: its introduction (lecturers and text) and its excerpts to listen to, one tab
 * each. "param1" is the book's VideoModule.RecordsBean (at least its id).
 */
public class AudioDetailActivity extends BaseActivity {

    /**
     * Filled once in afterContentViewSet; the adapter reads its pages straight from this list, so
     * the order must match titles.
     */
    private final List<Fragment> mFragments = new ArrayList<>();

    @Override
    public int getContentViewID() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void afterContentViewSet() {
        // getSerializableExtra returns null when param1 is absent; an extra of another type makes
        // the cast throw ClassCastException.
        VideoModule.RecordsBean recordsBean = (VideoModule.RecordsBean) getIntent().getSerializableExtra("param1");
        if (recordsBean == null) {
            // Nothing can be shown without the book, so the screen closes; the return keeps the
            // rest of the setup from running on a finishing activity.
            finish();
            return;
        }
        ImageButton back = findViewById(R.id.iv_back);
        back.setOnClickListener(v -> finish());
        // The shared layout has a search button, which this screen hides.
        findViewById(R.id.ib_search).setVisibility(View.GONE);
        SlidingTabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.viewpager);
        // The tabs and toolbar use the app-wide theme colour; parseColor throws if that string is
        // not a valid colour.
        tabLayout.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        findViewById(R.id.common_toolbars).setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));

        mFragments.add(AudioIntroducedFragment.getinstance(recordsBean.getId(), recordsBean));
        mFragments.add(AudioExcerptsFragment.getInstance(recordsBean.getId(), recordsBean));
        final String[] titles = {getString(R.string.part_e_audio_introduced), getString(R.string.part_e_audio_excerpts)};
        // With BEHAVIOR_SET_USER_VISIBLE_HINT the fragments learn visibility through
        // setUserVisibleHint, and adjacent pages can be resumed while off screen.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // titles lines up with mFragments: position 0 is the introduction and position 1
                // the excerpts.
                return titles[position];
            }
        });
        // Called after setAdapter, because the tab layout builds its tabs from the adapter's count
        // and page titles.
        tabLayout.setViewPager(viewPager);
    }
}
