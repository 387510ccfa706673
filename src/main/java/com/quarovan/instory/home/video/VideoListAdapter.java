package com.quarovan.instory.home.video;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AVModel;
import com.quarovan.instory.common.TimeFormatUtil;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

/**
 * Video rows from AVModel items; a group item (learning history) shows its time label and the
 * titles of its videos.
 */
public class VideoListAdapter extends BaseQuickAdapter<AVModel, BaseViewHolder> {

    public VideoListAdapter(List<AVModel> items) {
        super(R.layout.item_video, items);
    }

    @Override
    protected void convert(BaseViewHolder holder, AVModel item) {
        boolean group = item.getList() != null;
        holder.setGone(R.id.tv_last_video, !group);
        if (group) {
            holder.setText(R.id.tv_last_video, item.getTime());
            StringBuilder titles = new StringBuilder();
            for (AVModel video : item.getList()) {
                if (titles.length() > 0) titles.append('\n');
                titles.append(video.getTitle());
            }
            holder.setText(R.id.tv_video_title, titles.toString());
            return;
        }
        ImageView cover = holder.getView(R.id.iv_video_pic);
        ImageLoader.loadImage(getContext(), item.getThumbImg(), R.drawable.icon_16_to_9, cover);
        holder.setGone(R.id.iv_video_new, !item.isNew());
        holder.setText(R.id.tv_video_title, item.getTitle());
        holder.setText(R.id.tv_video_introduce, TextUtils.isEmpty(item.getIntroduce()) ? "" : item.getIntroduce());
        holder.setText(R.id.tv_video_lecturename, item.getLecturerName());
        holder.setText(R.id.tv_video_read, TimeFormatUtil.formatPlayCount(getContext(), item.getReadNum()));
    }
}
