/*
 * Binds each audio column row to its title, its introduction and a cover image.
 */
package com.quarovan.instory.home.recommend;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomeAudioColumnModel;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class HomeAudioColumnAdapter extends BaseQuickAdapter<HomeAudioColumnModel, BaseViewHolder> {

    private Context context;

    /**
     * The context is kept only because convert passes it to ImageLoader. The layout id fixes the
     * same row view for every item.
     */
    public HomeAudioColumnAdapter(Context context, List<HomeAudioColumnModel> data) {
        super(R.layout.home_audio_column_list_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert( BaseViewHolder helper,  HomeAudioColumnModel item) {
        helper.setText(R.id.tvTitle, item.getTitle());
        helper.setText(R.id.tvIntroduce, item.getIntroduce());
        // icon_16_to_9 is passed to the loader as the cover's default drawable.
        ImageLoader.loadImage(context, item.getImg(), R.drawable.icon_16_to_9, (ImageView) helper.getView(R.id.ivCover));
    }
}
