/*
 * Binds each HomeAudioModel to one row of home_audio_list_item_layout, showing its title and
 * showing the label only when its new flag equals 1.
 */
package com.quarovan.instory.home.recommend;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomeAudioModel;

import java.util.List;

public class HomeAudioAdapter extends BaseQuickAdapter<HomeAudioModel, BaseViewHolder> {


    public HomeAudioAdapter(Context context, List<HomeAudioModel> data) {
        super(R.layout.home_audio_list_item_layout, data);
    }

    @Override
    protected void convert( BaseViewHolder helper,  HomeAudioModel item) {
        // Any newFlag value other than 1, including 0, hides the label, so a recycled row never
        // keeps the label from its previous item.
        helper.setVisible(R.id.tvLabel, item.getNewFlag()==1);
        helper.setText(R.id.tvTitle, item.getTitle());
    }
}
