/*
 * Loads the user's audio list into a list shared with the adapter, then shows an empty hint and
 * enables the record button against the server's limit. Row taps open the play screen, and the
 * edit icon opens a bottom popup that leads to the edit screen or deletes the audio. Every return
 * to the screen, and every successful delete, reads the list again. Pausing or destroying the
 * screen pauses or releases the rows' players.
 */
package com.quarovan.instory.mine.audio;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AgentAudioModel;
import com.quarovan.instory.app.repository.model.AudioModel;
import com.quarovan.instory.databinding.ActivityMyAudioBinding;
import com.quarovan.instory.databinding.DialogAudioEditBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * My recorded audios: play, edit the introduction, delete, and record a new one while under the
 * allowed number.
 */
public class MyAudioListActivity extends BaseActivity<ActivityMyAudioBinding> {

    private MyAudioViewModel viewModel;
    private MyAudioAdapter adapter;
    /**
     * Same instance the adapter holds, so clearing and refilling it, then calling
     * notifyDataSetChanged, updates the rows.
     */
    private final List<AgentAudioModel> audios = new ArrayList<>();

    @Override
    protected void onInitCompleted() {
        viewModel = obtainViewModel(this, MyAudioViewModel.class);
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        adapter = new MyAudioAdapter(audios);
        binding.recyclerMyAudio.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        binding.recyclerMyAudio.setAdapter(adapter);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // The position indexes this list because the adapter shows exactly its items.
            AgentAudioModel item = audios.get(position);
            if (view.getId() == R.id.iv_item_audio_edit) {
                showEditMenu(item);
            } else {
                ActivityNavigator.openAudioSimplePlay(item);
            }
        });
        binding.btnAduioEdit.setOnClickListener(v -> ActivityNavigator.openAudioRecorderDefault());
    }

    @Override
    protected void loadData() {
        LoadingDialog.showLoading(this);
        viewModel.loadAudioList().observe(this, new ResultObserver<AudioModel>() {
            @Override
            public void onEmpty() {
                // An empty result only closes the dialog; the previous rows and button state stay.
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(AudioModel model, String msg) {
                LoadingDialog.dismiss();
                audios.clear();
                if (model != null && model.getList() != null) {
                    audios.addAll(model.getList());
                }
                adapter.notifyDataSetChanged();
                binding.tvAudioHint.setVisibility(audios.isEmpty() ? View.VISIBLE : View.GONE);
                // Recording a new one is offered only below the allowed number.
                boolean full = model != null && audios.size() >= model.getMaxNumber();
                // With a max of 3, three audios disable the button and two keep it enabled; a null
                // model never disables it, and a max of 0 disables it even with no audios.
                binding.btnAduioEdit.setEnabled(!full);
            }
        });
    }

    private void showEditMenu(AgentAudioModel item) {
        DialogAudioEditBinding menu = DialogAudioEditBinding.inflate(getLayoutInflater());
        PopupWindow popup = new PopupWindow(menu.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        menu.tvPopTitle.setText(item.getTitle());
        menu.tvPopCancel.setOnClickListener(v -> popup.dismiss());
        menu.tvPopEdit.setOnClickListener(v -> {
            popup.dismiss();
            ActivityNavigator.openAudioEdit(item);
        });
        // On success the list reloads, which also re-evaluates the record limit.
        menu.tvPopDel.setOnClickListener(v -> {
            popup.dismiss();
            delete(item);
        });
        popup.showAtLocation(binding.getRoot(), Gravity.BOTTOM, 0, 0);
    }

    private void delete(AgentAudioModel item) {
        viewModel.deleteAudio(item.getId()).observe(this, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                loadData();
            }
        });
    }

    /** Back from recording or editing: the list is read again. */
    @Override
    protected void onRestart() {
        super.onRestart();
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses whichever row player is currently playing.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees every player the rows created.
        GSYVideoManager.releaseAllVideos();
    }
}
