/*
 * Binds each learning-history row in home_history_study_list_item_layout with the same steps as
 * the course adapter: a video or audio label, then the title, then a cover image.
 */
package com.quarovan.instory.home.recommend;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomeLearnHistoryModel;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class HomeLearnHistoryAdapter extends BaseQuickAdapter<HomeLearnHistoryModel, BaseViewHolder> {

    private Context context;

    public HomeLearnHistoryAdapter(Context context, List<HomeLearnHistoryModel> data) {
        // The context is held for the resource and image lookups done in convert.
        super(R.layout.home_history_study_list_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert( BaseViewHolder helper,  HomeLearnHistoryModel item) {
        TextView tvLabel = helper.getView(R.id.tvLabel);
        // Items where isVideoType is true get text8 on the video background, and every other item
        // gets text9 on the audio background. Setting both in each branch stops a recycled row
        // from showing the previous item's label.
        if(item.isVideoType()){
            tvLabel.setText(context.getString(R.string.app_recommend_text8));
            tvLabel.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_home_video_label_bg));
        }else{
            tvLabel.setText(context.getString(R.string.app_recommend_text9));
            tvLabel.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_home_audio_label_bg));
        }
        helper.setText(R.id.tvTitle, item.getTitle());
        ImageLoader.loadImage(context, item.getThumbImg(), R.drawable.bg_3_to_4, (ImageView) helper.getView(R.id.ivCover));
    }
}
