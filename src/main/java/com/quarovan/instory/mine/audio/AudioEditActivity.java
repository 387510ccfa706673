/*
 * Turns the shared player screen into an editor: after the base setup it re-enables the
 * introduction field and shows the save button, and saving sends the trimmed text through the view
 * model, then closes once the server accepts it.
 */
package com.quarovan.instory.mine.audio;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AgentAudioModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityAudioEditBinding;

/**
 * Plays one of my audios (param1) and saves its edited introduction.
 */
public class AudioEditActivity extends AudioPlayDelegate<ActivityAudioEditBinding> {

    @Override
    protected void onAfterCreate() {
        // Must run first, because the base disables the field and hides the button, and the lines
        // below undo that.
        super.onAfterCreate();
        binding.etAudioIntroduce.setEnabled(true);
        binding.btnAduioEdit.setVisibility(android.view.View.VISIBLE);
        binding.btnAduioEdit.setOnClickListener(v -> save());
    }

    private void save() {
        AgentAudioModel audio = getAudio();
        // Without an audio extra there is nothing to save, so the click is ignored.
        if (audio == null) return;
        String introduce = binding.etAudioIntroduce.getText().toString().trim();
        if (TextUtils.isEmpty(introduce)) {
            ToastHelper.showError(R.string.tip_request_nodata);
            return;
        }
        getViewModel().updateIntroduce(audio.getId(), introduce).observe(this, new ResultObserver<Object>() {
            @Override
            public void onSuccess(Object data, String msg) {
                audio.setAudioIntroduce(introduce);
                finish();
            }
        });
    }
}
