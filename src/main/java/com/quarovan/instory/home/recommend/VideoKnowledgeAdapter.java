/*
 * Binds video knowledge items to list rows, each showing a title, an introduction and a cover
 * image loaded through WebpImageLoader.
 */
package com.quarovan.instory.home.recommend;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.VideoKnowledgeModel;
import com.quarovan.library.webp.WebpImageLoader;

import java.util.List;

/**
 * 視頻知識
 */
public class VideoKnowledgeAdapter extends BaseQuickAdapter<VideoKnowledgeModel, BaseViewHolder> {
    /**
     * Kept only so the image loader has a context when rows are bound.
     */
    private Context context;

    public VideoKnowledgeAdapter(Context context, List<VideoKnowledgeModel> porcelainAreas) {
        super(R.layout.home_video_knowledge_list_item_layout, porcelainAreas);
        this.context = context;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, VideoKnowledgeModel itemBean) {
        baseViewHolder.setText(R.id.tvTitle, itemBean.getTitle());
        baseViewHolder.setText(R.id.tvContent, itemBean.getIntroduce());
        // The 16:9 drawable is passed with the image URL so the loader has a fallback image for
        // the cover.
        WebpImageLoader.loadImage(context, itemBean.getImg(), R.drawable.icon_16_to_9, (ImageView) baseViewHolder.getView(R.id.ivCover));
    }
}
