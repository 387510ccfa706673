/*
 * Binds each audio model to a row: the title text and a compact player set up with the audio URL
 * and title; taps on the edit and play icons go to the activity's child click listener.
 */
package com.quarovan.instory.mine.audio;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AgentAudioModel;

import java.util.List;

/**
 * Rows of my audio list: title and a compact player of the recording.
 */
public class MyAudioAdapter extends BaseQuickAdapter<AgentAudioModel, BaseViewHolder> {

    public MyAudioAdapter(List<AgentAudioModel> items) {
        super(R.layout.item_my_audio, items);
        addChildClickViewIds(R.id.iv_item_audio_edit, R.id.iv_item_audio_play);
    }

    @Override
    protected void convert(BaseViewHolder holder, AgentAudioModel item) {
        holder.setText(R.id.tv_item_audio_title, item.getTitle());
        AudioSamplePlayer player = holder.getView(R.id.audio_sample_play);
        // setUp runs on every bind, so a recycled row's player takes the new item's URL.
        player.setUp(item.getAudioUrl(), false, item.getTitle());
    }
}
