/*
 * Binds each AgentAudioModel to one list_album_audio_item row, setting the new badge, the title,
 * the formatted duration and a play-state icon.
 */
package com.quarovan.instory.home.audio;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AgentAudioModel;
import com.quarovan.instory.common.TimeFormatUtil;

import java.util.List;

public class AgentAudioAdapter extends BaseQuickAdapter<AgentAudioModel, BaseViewHolder> {

    public AgentAudioAdapter(List<AgentAudioModel> data) {
        super(R.layout.list_album_audio_item, data);
    }

    @Override
    protected void convert(BaseViewHolder h, AgentAudioModel model) {
        // A new item shows the badge and gets the app_audio_album_text17 string put before its
        // title; any other item hides the badge and shows the bare title.
        boolean isNew = model.isNew();
        h.setGone(R.id.albumNew, !isNew);
        if (isNew) {
            h.setText(R.id.audioTitle, getContext().getString(R.string.app_audio_album_text17) + model.getTitle());
        } else {
            h.setText(R.id.audioTitle, model.getTitle());
        }
        h.setText(R.id.audioDuration, TimeFormatUtil.formatDuration(model.getDuration()));
        // The orange playing icon is used only while the model reports playing; otherwise the grey
        // play icon is shown.
        h.setImageResource(R.id.audioIcon, model.isPlaying() ? R.drawable.icon_playing_orange : R.drawable.icon_play_grey);
    }
}
