/*
 * Shows an audio album's detail page: a header with cover, title, description and counts, above a
 * two-tab pager with the lecturer introduction and the audio list. The base delegate fetches the
 * album. onRefreshRequested reads the loaded model, fills the header, appends both fragments and
 * tab titles, and notifies the pager and tab bar. The delegate then calls showPage to pick the
 * starting tab. Click handlers switch to the audio tab or open sharing through the delegate's
 * shareAlbum.
 */
package com.quarovan.instory.home.audio;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.OnClick;

import com.huangxy.multistatepage.MultiStatePageManager;
import com.huangxy.multistatepage.MultiStatePageConfig;
import com.quarovan.ida.R;
import com.quarovan.instory.home.HomePagerAdapter;
import com.quarovan.instory.app.repository.model.AVDetailModel;
import com.quarovan.instory.databinding.ActivityAudioAlbumDetailBinding;
import com.quarovan.instory.common.TimeFormatUtil;
import com.quarovan.instory.factory.FragmentFactory;
import com.quarovan.library.webp.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频专辑
 */
public class AlbumDetailActivity extends AlbumDetailDelegate<ActivityAudioAlbumDetailBinding> implements ViewPager.OnPageChangeListener {


    /**
     * The delegate calls empty() on this manager when the load reports a message, which shows this
     * empty layout.
     */
    @Override
    protected MultiStatePageManager getContentManager() {
        MultiStatePageConfig pageConfig = new MultiStatePageConfig();
        pageConfig.setEmptyLayout(R.layout.layout_audio_album_detail_empty);
        return MultiStatePageManager.inject(binding.content, pageConfig);
    }

    /**
     * Share clicks go through this callback, which the delegate implements as shareAlbum.
     */
    private AudioCallback shareListener = this;
    private HomePagerAdapter pagerAdapter;
    /**
     * These lists are handed to the pager adapter in onAfterCreate. onRefreshRequested appends to
     * them and then notifies the adapter and tab bar.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    private AlbumDetailFragment1 fragment1 = null;
    private AlbumDetailFragment2 fragment2 = null;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        // The adapter starts with empty lists. The tab bar is attached only after the pager has
        // its adapter.
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.viewpager.setAdapter(pagerAdapter);
        binding.viewpager.addOnPageChangeListener(this);
        binding.tabbar.setViewPager(binding.viewpager);
    }

    @Override
    public void showPage(int pageIndex) {
        // An index is honoured only when it is above 0 and within the fragment count. Otherwise
        // the first tab is shown. For example, with two fragments, 1 selects the audio tab, while
        // 0 or 2 selects tab 0.
        if (pageIndex > 0 && fragments.size() > pageIndex) {
            binding.viewpager.setCurrentItem(pageIndex);
        } else {
            binding.viewpager.setCurrentItem(0);
        }
    }

    @Override
    public void onRefreshRequested() {
        AVDetailModel detailModel = getDetailModel();

        // If the model is still null, the page is left untouched with no tabs.
        if (detailModel != null) {
            ImageLoader.loadImage(this, detailModel.getCoverImg(), R.drawable.bg_7_to_10, binding.albumCover);
            binding.albumTitle.setText(detailModel.getTitle());
            binding.albumDescribe.setText(detailModel.getDetailIntroduce());
            binding.audioCount.setText(getString(R.string.app_audio_album_text7, detailModel.getAudioCount()));
            binding.albumReadNum.setText(TimeFormatUtil.formatPlayCount(getActivityContext(), detailModel.getReadNum()));

            fragment1 = FragmentFactory.newLecturerAlbumFragment(detailModel.getLecturer(), detailModel.getCourseIntroduce());
            fragment2 = FragmentFactory.newAgentAlbumFragment(detailModel.getAudios(), detailModel.getLastLearningId());
            // Fragments and titles are appended in the same order, so tab 0 is the lecturer
            // fragment and tab 1 the audio list.
            fragments.add(fragment1);
            fragments.add(fragment2);
            tabTitles.add(getString(R.string.app_audio_album_text5));
            tabTitles.add(getString(R.string.app_audio_album_text6));

            // The share entry appears only once the model is loaded, because shareAlbum reads the
            // model's fields.
            binding.shareLayout.setVisibility(View.VISIBLE);

            pagerAdapter.notifyDataSetChanged();
            binding.tabbar.notifyDataSetChanged();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The "listen now" shortcut is shown only on the first tab, since it leads to the second.
        binding.listenNow.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.listenNow, R.id.actionLayout})
    public void onViewClicked(View view) {
        // Both listenNow and actionLayout jump to the audio tab, but only once both fragments
        // exist.
        if (fragments.size() > 1) {
            binding.viewpager.setCurrentItem(1);
            binding.listenNow.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.shareLayout)
    public void onViewClicked2(View view) {
        shareListener.shareAlbum();
    }
}
