/*
 * Loads one video's detail by id through VideoListViewModel while a loading dialog is shown, then
 * either fills the page or swaps it for the empty layout. showDetail keeps the model in detail and
 * also stores it in UserDataStore. Play and share do nothing until detail is set, so taps before a
 * successful load are ignored. Play sets the player library's play manager, configures the
 * embedded player with the cover as thumbnail and starts it. Pause and destroy are passed on to
 * VideoManager.
 */
package com.quarovan.instory.home.video;

import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AVDetailModel;
import com.quarovan.instory.common.TimeFormatUtil;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.databinding.ActivityVideoDetailBinding;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.player.engine.PlayerConfigurer;
import com.quarovan.library.webp.ImageLoader;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

/**
 * One video (id in param1): player, title, read count, lecturer and introduction; share from the
 * player or the share text.
 */
public class VideoDetailActivity extends BaseActivity<ActivityVideoDetailBinding> {

    private VideoListViewModel viewModel;
    /**
     * Null until a load succeeds with a model; play and share check it before doing anything.
     */
    private AVDetailModel detail;

    @Override
    protected void onInitCompleted() {
        viewModel = obtainViewModel(this, VideoListViewModel.class);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        binding.ivVideoBack.setOnClickListener(v -> finish());
        binding.ivVideoDeatilStart.setOnClickListener(v -> play());
        binding.tvVideoDetailShare.setOnClickListener(v -> share());
        binding.ivVideoDetailMore.setOnClickListener(v -> share());
        // The empty layout starts hidden; only showEmpty makes it visible and hides the scroll
        // view.
        binding.layoutVideoEmpty.getRoot().setVisibility(View.GONE);
    }

    @Override
    protected void loadData() {
        // A missing extra gives id 0, which is still sent to the view model.
        long id = getIntent().getLongExtra("param1", 0);
        LoadingDialog.showLoading(this);
        viewModel.loadVideoById(id).observe(this, new ResultObserver<AVDetailModel>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void showMessage(String msg) {
                super.showMessage(msg);
                showEmpty();
            }

            @Override
            public void onSuccess(AVDetailModel model, String msg) {
                LoadingDialog.dismiss();
                // A success that carries no model is shown the same way as an error, with the
                // empty layout.
                if (model == null) {
                    showEmpty();
                    return;
                }
                showDetail(model);
            }
        });
    }

    private void showEmpty() {
        binding.layoutVideoEmpty.getRoot().setVisibility(View.VISIBLE);
        binding.layoutVideoEmpty.tvVideoHint.setText(getString(R.string.app_video16));
        binding.layoutVideoEmpty.ivVideoPicEmpty.setImageResource(R.drawable.icon_video_empty2);
        binding.scrollViewVideoInfo.setVisibility(View.GONE);
    }

    private void showDetail(AVDetailModel model) {
        detail = model;
        // Also stored in UserDataStore as the current video detail, alongside the local field.
        UserDataStore.setCurrentVideoDetail(model);
        binding.player.setVideoInfo(model);
        binding.tvVideoDetailTitle.setText(model.getTitle());
        binding.tvVideoDetailRead.setText(TimeFormatUtil.formatPlayCount(getActivityContext(), model.getReadNum()));
        binding.tvVideoDetailIntroduce.setText(model.getCourseIntroduce());
        ImageLoader.loadImage(getActivityContext(), model.getCoverImg(), R.drawable.icon_16_to_9, binding.ivPlayerPic);
        // When the detail has no lecturer, the lecturer name, introduction and picture keep what
        // the layout sets.
        if (model.getLecturer() != null) {
            binding.tvVideoLectureName.setText(model.getLecturer().getName());
            binding.tvVideoDetailIntroduce2.setText(model.getLecturer().getIntroduce());
            ImageLoader.loadImage(getActivityContext(), model.getLecturer().getHeadImg(), R.drawable.icon_16_to_9, binding.ivVideoDetailPic);
        }
        if (!TextUtils.isEmpty(model.getDetailIntroduce())) {
            // The detailed introduction is loaded as HTML; with a null base URL, relative links
            // resolve against about:blank.
            binding.tvVideoDetailIntroduce4.loadDataWithBaseURL(null, model.getDetailIntroduce(), "text/html", "utf-8", null);
        }
    }

    private void play() {
        // With no URL, nothing changes and the start icon stays visible.
        if (detail == null || TextUtils.isEmpty(detail.getVideoUrl())) return;
        binding.ivVideoDeatilStart.setVisibility(View.GONE);
        binding.ivPlayerPic.setVisibility(View.GONE);
        // PlayerFactory.setPlayManager picks the playback engine class used by players set up
        // after this call, so it runs before build.
        PlayerFactory.setPlayManager(PlayerConfigurer.class);
        VideoManager.init();
        // A new thumbnail view is made on each play and loaded with the cover, with icon_16_to_9
        // as placeholder.
        ImageView thumb = new ImageView(getActivityContext());
        ImageLoader.loadImage(getActivityContext(), detail.getCoverImg(), R.drawable.icon_16_to_9, thumb);
        // setStartAfterPrepared starts playback once the source is prepared; setRotateViewAuto,
        // setLockLand and setNeedLockFull govern rotation and locking in full screen.
        new GSYVideoOptionBuilder().setUrl(detail.getVideoUrl())
                .setThumbImageView(thumb)
                .setCacheWithPlay(false)
                .setVideoTitle(detail.getTitle())
                .setRotateViewAuto(true)
                .setLockLand(true)
                .setNeedLockFull(true)
                .setStartAfterPrepared(true)
                .build(binding.player);
        // The full-screen button first forces the activity into landscape, then opens the player's
        // full-screen window.
        binding.player.getFullscreenButton().setOnClickListener(view -> {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            binding.player.startWindowFullscreen(getActivityContext(), true, true);
        });
        binding.player.startPlayLogic();
    }

    private void share() {
        if (detail == null) return;
        VideoSharePopupWindow popup = new VideoSharePopupWindow(this);
        popup.setVideoDetail(detail);
        popup.showPopup();
    }

    @Override
    public void onPause() {
        super.onPause();
        // VideoManager holds playback outside this activity, so it is paused whenever the screen
        // leaves the foreground.
        VideoManager.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing on destroy frees the shared player once this screen is gone.
        VideoManager.release();
    }
}
