/*
 * Binds each course row: a label whose text and background depend on whether the item is a video,
 * then the title, then a cover with bg_3_to_4 as the loader's default drawable.
 */
package com.quarovan.instory.home.recommend;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomeIDACourseModel;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class HomeIdaCourseAdapter extends BaseQuickAdapter<HomeIDACourseModel, BaseViewHolder> {

    private Context context;

    /**
     * The kept context serves the string, drawable and image lookups in convert.
     */
    public HomeIdaCourseAdapter(Context context, List<HomeIDACourseModel> data) {
        super(R.layout.home_ida_course_list_item_layout, data);
        this.context = context;
    }

    @Override
    protected void convert( BaseViewHolder helper,  HomeIDACourseModel item) {
        TextView tvLabel = helper.getView(R.id.tvLabel);
        // Both branches set the text and the background together, so a recycled row never shows
        // the previous item's label text or colour.
        if(item.isVideoType()){
            tvLabel.setText(context.getString(R.string.app_recommend_text8));
            tvLabel.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_home_video_label_bg));
        }else{
            tvLabel.setText(context.getString(R.string.app_recommend_text9));
            tvLabel.setBackground(ContextCompat.getDrawable(context,R.drawable.shape_home_audio_label_bg));
        }
        helper.setText(R.id.tvTitle, item.getTitle());
        // bg_3_to_4 is passed to the loader as the default drawable for the cover.
        ImageLoader.loadImage(context, item.getThumbImg(), R.drawable.bg_3_to_4, (ImageView) helper.getView(R.id.ivCover));
    }
}
