/*
 * Home page of the CIA section. It shows a horizontal honor gallery and a video player, both built
 * from the inherited loadHomeConfig(). onAfterCreate stops early when that config is null.
 * Otherwise it builds the gallery first and then the player. In the player, the cover image, URL
 * and fullscreen callbacks come from the config's video. Clicks on the three award tiles pass an
 * award number to awardListener, which is this fragment. Two link rows open agreement pages
 * through AgreementLinks. loadData does nothing, so the page shows only what the config holds at
 * creation.
 */
package com.quarovan.instory.mine.cia;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarovan.ida.R;
import com.quarovan.instory.databinding.FragmentCiaHomeBinding;
import com.quarovan.instory.home.video.VideoManager;
import com.quarovan.instory.common.AgreementLinks;
import com.quarovan.library.imui.helper.DensityUtils;
import com.quarovan.library.imui.helper.SpacingItemDecoration;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CIA500HomeFragment extends CiaBaseDelegate<FragmentCiaHomeBinding> {

    /**
     * Created in initHonorList over the config's gallery list.
     */
    private CiaHomeAdapter honorAdapter;
    /**
     * Created in initVideoPlayer. The fullscreen button and onQuitFullscreen both use it.
     */
    private OrientationUtils orientationUtils;
    private GSYVideoOptionBuilder videoOptionBuilder;

    /**
     * Aliases this fragment, so selectAward runs on the fragment itself.
     */
    private CiaPageListener awardListener = this;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();

        // Later steps call loadHomeConfig() again and dereference it, so they rely on it staying
        // non-null after this check.
        if (loadHomeConfig() == null) return;

        initHonorList();
        initVideoPlayer();
    }

    private void initVideoPlayer() {
        // A separate ImageView serves as the player's thumbnail. Glide fills it with the video's
        // cover picture, and the same drawable is used both while loading and on error.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .load(loadHomeConfig().getVideo().getPicture())
                .placeholder(R.drawable.icon_16_to_9)
                .error(R.drawable.icon_16_to_9)//封面图
                .into(imageView);

        Map<String, String> header = new HashMap<>();
        // This map is handed to the player through setMapHeadData.
        header.put("ee", "33");

        orientationUtils = new OrientationUtils(getActivity(), binding.player);
        // Disabled here, so orientation changes only through resolveByClick on the fullscreen
        // button and backToProtVideo when fullscreen ends.
        orientationUtils.setEnable(false);

        videoOptionBuilder = new GSYVideoOptionBuilder();
        // The player's back button is hidden on this embedded page.
        binding.player.getBackButton().setVisibility(View.GONE);
        // The builder is configured and then bound to binding.player by build, at the end of the
        // chain.
        videoOptionBuilder.setIsTouchWiget(false)
                .setThumbImageView(imageView)
                .setUrl(loadHomeConfig().getVideo().getVideo())
                .setCacheWithPlay(false)
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setMapHeadData(header)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setEnlargeImageRes(R.drawable.icon_player_screen)
                .setShrinkImageRes(R.drawable.icon_player_screen)
                .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                                         @Override
                                         public void onQuitFullscreen(String url, Object... objects) {
                                             super.onQuitFullscreen(url, objects);
                                             // onQuitFullscreen and onEnterFullscreen both call setNeedMute(false) on the shared GSYVideoManager.instance()
                                             // instance. onQuitFullscreen also moves the player back to portrait
                                             // if orientationUtils exists.
                                             com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false);

                                             // Guarded, because the callback can fire whether or
                                             // not the field is still set.
                                             if (orientationUtils != null) {
                                                 orientationUtils.backToProtVideo();
                                             }
                                         }

                                         @Override
                                         public void onEnterFullscreen(String url, Object... objects) {
                                             super.onEnterFullscreen(url, objects);
                                             // Entering fullscreen also unmutes the shared
                                             // manager, as quitting does.
                                             com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false);
                                         }

                                         @Override
                                         public void onClickStartIcon(String url, Object... objects) {
                                             super.onClickStartIcon(url, objects);
                                             // onClickStartIcon resets VideoManager.
                                             VideoManager.reset();
                                         }
                                     }
                ).build(binding.player);

        // The option list is passed to the shared GSYVideoManager.instance() after the player is built.
        VideoOptionModel videoOptionModel = new VideoOptionModel(1, "dns_cache_clear", 1);
        // The list holds a single option, created just above.
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(videoOptionModel);
        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setOptionModelList(list);

        // Replaces the player's own fullscreen click handling. orientationUtils is already set at
        // this point, because it is created earlier in this method.
        binding.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orientationUtils.resolveByClick();
                // Opens the player in a full window using the fragment's context.
                binding.player.startWindowFullscreen(getContext(), true, true);
            }
        });
    }

    private void initHonorList() {
        // The adapter takes the config's gallery list as it is at creation.
        honorAdapter = new CiaHomeAdapter(loadHomeConfig().getGalleryList());

        // Items are spaced 16dp apart, converted to pixels for the current screen density.
        binding.recyclerHonorCia.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(16.0F)));
        // Horizontal, non-reversed layout, so the gallery scrolls sideways.
        binding.recyclerHonorCia.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerHonorCia.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerHonorCia.setHasFixedSize(false);
        binding.recyclerHonorCia.setAdapter(honorAdapter);
    }

    /**
     * Empty: all content is set up from the config in onAfterCreate.
     */
    @Override
    protected void loadData() {

    }

    @OnClick({R.id.rl_cia_award2, R.id.rl_cia_award1, R.id.rl_cia_award3, R.id.ll_cia_know, R.id.ll_cia_standard})
    public void onViewClicked(View view) {
        // The award numbers do not follow the id suffixes. For example, tapping rl_cia_award1
        // sends 2 and rl_cia_award2 sends 1, while rl_cia_award3 sends 3.
        switch (view.getId()) {
            case R.id.rl_cia_award2:
                awardListener.selectAward(1);
                break;
            case R.id.rl_cia_award1:
                awardListener.selectAward(2);
                break;
            case R.id.rl_cia_award3:
                awardListener.selectAward(3);
                break;
            case R.id.ll_cia_know:
                //了解CIA
                AgreementLinks.shareAgreement(getContext(), "userAgreement14");
                // Opens the agreement page keyed "userAgreement14".
                break;
            case R.id.ll_cia_standard:
                //获奖作品标准
                AgreementLinks.shareAgreement(getContext(), "userAgreement15");
                break;
        }
    }
}
