/*
 * Shows an album's track list, starts playback of the tapped or resumed track through the
 * application-wide player, and keeps the list and action button in step with playback broadcasts.
 * onPreCreate copies the tracks and the last-played id out of the arguments, and onAfterCreate
 * uses them to show either a "continue" banner or the current play state before building the list.
 * A receiver registered in onCreate and unregistered in onDestroy reacts to player actions by
 * updating currentAudioId, currentTitle, currentIndex and each track's learning time. playAudio,
 * the action button and the receiver share currentIndex and the lazily built appAudioList.
 */
package com.quarovan.instory.home.audio;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.app.repository.model.AgentAudioModel;
import com.quarovan.instory.app.repository.model.AppAudioModel;
import com.quarovan.instory.databinding.FragmentAudioAlbumDetail2Binding;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑详情页
 */
public class AlbumDetailFragment2 extends BaseFragment<FragmentAudioAlbumDetail2Binding> {

    /**
     * Kept so that onDestroy unregisters the same instance; it is null whenever no receiver is
     * registered.
     */
    private MyReceiver playbackReceiver = null;

    private AgentAudioAdapter audioAdapter;
    private List<AgentAudioModel> audioList = new ArrayList<>();
    /**
     * Built from audioList on the first play and reused for later plays and for the progress
     * updates in saveLearningTime.
     */
    private List<AppAudioModel> appAudioList = null;
    private String currentTitle = null;
    private String currentAudioId = null;
    /**
     * Index in audioList of the track to resume; it is -1 until a track is matched or played.
     */
    private int currentIndex = -1;

    private void playAudio(int position) {
        // The host must be an AlbumDetailActivity, or this cast fails; the album detail is saved
        // before playback starts.
        AlbumDetailActivity activity = (AlbumDetailActivity) getActivity();
        activity.saveAlbumDetail();

        // Converted only once, so later progress is mirrored into it by index in saveLearningTime
        // rather than by rebuilding it.
        if (appAudioList == null) {
            appAudioList = AppAudioModel.convert(audioList);
        }
        MyApplication.getInstance().playList(appAudioList, position);
        // Starting playback hides the resume banner, which onAfterCreate and the close broadcast
        // show.
        binding.continuationLayout.setVisibility(View.GONE);
        currentIndex = position;
    }

    private void updateActionButton(boolean playing) {
        if (playing) {
            binding.actionIcon.setImageResource(R.drawable.icon_pause_small);
            binding.actionText.setText(getString(R.string.app_audio_album_text10));

            // The loop marks as playing the first item whose id equals this long. The receiver
            // clears every flag just before calling here, so after a broadcast at most one item is
            // marked.
            long currentAudioId = MyApplication.getInstance().getAudioPosition();
            for (AgentAudioModel t : audioList) {
                if (t.getId() == currentAudioId) {
                    t.setPlaying(true);
                    break;
                }
            }
        } else {
            binding.actionIcon.setImageResource(R.drawable.icon_play_small);
            binding.actionText.setText(getString(R.string.app_audio_album_text11));
        }
    }

    private void registerPlaybackReceiver() {
        playbackReceiver = new MyReceiver();
        IntentFilter filter = new IntentFilter();
        // These are the action strings that onReceive switches on; any other action leaves
        // isPlaying at the player's reported state.
        filter.addAction("play");
        filter.addAction("pause");
        filter.addAction("resume");
        filter.addAction("time");
        filter.addAction("prev");
        filter.addAction("next");
        filter.addAction("finish");
        filter.addAction("close");

        // Registered on the application and limited to broadcasts from this app by
        // RECEIVER_NOT_EXPORTED.
        MyApplication.getInstance().registerReceiver(playbackReceiver, filter,
                Context.RECEIVER_NOT_EXPORTED);
    }

    private void unregisterPlaybackReceiver() {
        if (playbackReceiver != null) {
            MyApplication.getInstance().unregisterReceiver(playbackReceiver);
            playbackReceiver = null;
        }
    }

    /**
     * 保存最新的学习进度
     */
    private void saveLearningTime(String audioId, long currentPosition) {
        // Nothing is saved when no track id is known.
        if (TextUtils.isEmpty(audioId)) {
            return;
        }

        for (int i = 0; i < audioList.size(); i++) {
            AgentAudioModel t = audioList.get(i);
            // Ids are compared as strings because currentAudioId comes from the arguments or from
            // String.valueOf on a broadcast track's id.
            if (audioId.equals(String.valueOf(t.getId()))) {
                t.setLastLearningTime(currentPosition);

                // The converted list is updated at the same index only if it exists and is long
                // enough, so before the first play only audioList gets the new time.
                if (appAudioList != null && appAudioList.size() > i) {
                    appAudioList.get(i).setLastLearningTime(currentPosition);
                }
                break;
            }
        }
    }

    @Override
    @SuppressLint("InflateParams")
    protected void onAfterCreate() {
        // When the player has no current audio, the screen offers to resume the track named by the
        // argument id. Otherwise it shows the play state, but only for the user's own album.
        AppAudioModel currentAudio = MyApplication.getInstance().getCurrentAudio();
        if (currentAudio == null) {
            if (!TextUtils.isEmpty(currentAudioId)) {
                for (int i = 0; i < audioList.size(); i++) {
                    AgentAudioModel t = audioList.get(i);
                    // For example, with currentAudioId "42" and the third item's id being 42,
                    // currentIndex becomes 2 and that item's title fills the banner.
                    if (currentAudioId.equals(String.valueOf(t.getId()))) {
                        currentTitle = t.getTitle();
                        currentIndex = i;
                        break;
                    }
                }
            }
            // The banner stays hidden when no id matched, since currentTitle is then still null.
            if (!TextUtils.isEmpty(currentTitle)) {
                binding.actionText.setText(getString(R.string.app_audio_album_text11));
                binding.lastLearningTitle.setText(getString(R.string.app_audio_album_text12, currentTitle));
                binding.continuationLayout.setVisibility(View.VISIBLE);
            }
        } else {
            boolean ownAlbum = ((AlbumDetailActivity) getActivity()).isOwnAlbum();
            if (ownAlbum) {
                boolean playing = MyApplication.getInstance().isAudioPlayingOrPreparing();
                updateActionButton(playing);
            }
        }

        // 初始化音频列表
        audioAdapter = new AgentAudioAdapter(audioList);
        // Tapping row n plays the whole list starting at position n.
        audioAdapter.setOnItemClickListener((adapter, view, position) -> playAudio(position));

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(audioAdapter);
    }

    /**
     * 播放按钮
     */
    @OnClick(R.id.actionBtn)
    public void onActionBtnClicked(View view) {
        // Both -1 (no resume target) and 0 start from the first track; any positive index resumes
        // at that track.
        if (currentIndex > 0) {
            playAudio(currentIndex);
        } else {
            playAudio(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregisterPlaybackReceiver in onDestroy.
        registerPlaybackReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterPlaybackReceiver();
    }

    @Override
    protected void onPreCreate() {
        super.onPreCreate();
        // "param1" carries the serializable track list and "param2" the id of the last played
        // track, or null.
        List<AgentAudioModel> audios = (List<AgentAudioModel>) getArguments().getSerializable("param1");
        currentAudioId = getArguments().getString("param2", null);

        if (audios != null && audios.size() > 0) {
            // Every playing flag is cleared on copy, so no row starts highlighted until
            // updateActionButton marks one.
            for (AgentAudioModel t : audios) {
                t.setPlaying(false);
                audioList.add(t);
            }
        }
    }

    /**
     * 播放广播
     */
    public class MyReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every action is ignored unless the host activity reports the album as the user's
            // own.
            AlbumDetailActivity activity = (AlbumDetailActivity) getActivity();
            boolean ownAlbum = activity.isOwnAlbum();
            if (!ownAlbum) {
                return;
            }

            // This is the starting value for actions that don't set it themselves, such as time,
            // prev and next.
            boolean isPlaying = MyApplication.getInstance().isAudioPlayingOrPreparing();
            switch (intent.getAction()) {
                case "play":
                    binding.continuationLayout.setVisibility(View.GONE);
                    AppAudioModel currentAudio = (AppAudioModel) intent.getSerializableExtra("play");
                    if (currentAudio != null) {
                        currentAudioId = String.valueOf(currentAudio.getId());
                        currentTitle = currentAudio.getTitle();
                    }
                    isPlaying = true;
                    break;
                case "pause":
                    isPlaying = false;
                    break;
                case "resume":
                    isPlaying = true;
                    break;
                case "time":
                    long currentPosition = intent.getLongExtra("time", 0);
                    // Non-positive positions are skipped, so they don't overwrite saved progress;
                    // finish writes 0 on its own path.
                    if (currentPosition > 0) {
                        saveLearningTime(currentAudioId, currentPosition);
                    }
                    break;
                case "prev":
                    // prev and next shift the resume index by one to follow the player's move.
                    currentIndex--;
                    break;
                case "next":
                    currentIndex++;
                    break;
                case "finish":
                    saveLearningTime(currentAudioId, 0);
                    isPlaying = false;
                    break;
                case "close":
                    // close stores the player's progress and shows the banner again with the last
                    // title, so the user can resume.
                    saveLearningTime(currentAudioId, MyApplication.getInstance().getPlayProgress());
                    binding.lastLearningTitle.setText(getString(R.string.app_audio_album_text12, currentTitle));
                    binding.continuationLayout.setVisibility(View.VISIBLE);
                    isPlaying = false;
                    break;
            }

            // All flags are cleared, then updateActionButton re-marks the current item only while
            // playing, and the whole list is redrawn.
            for (AgentAudioModel t : audioList) {
                t.setPlaying(false);
            }
            updateActionButton(isPlaying);
            audioAdapter.notifyDataSetChanged();
        }
    }

}
