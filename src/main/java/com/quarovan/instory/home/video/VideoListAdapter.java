/*
 * Flattens the screen's AVModel list into adapter rows and binds each row to item_video. The
 * adapter keeps the caller's list by reference and its own row list separately. showRows rebuilds
 * the rows from the caller's list once in the constructor and again on every notifyDataSetChanged
 * that reaches the registered observer. dayLabels marks which rows carry a time label, and convert
 * reads it to show or hide tv_last_video.
 */
package com.quarovan.instory.home.video;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AVModel;
import com.quarovan.instory.common.TimeFormatUtil;
import com.quarovan.library.webp.ImageLoader;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Video rows from AVModel items; a group item (learning history) gives one row to each of its
 * videos, the first of them under the group's time label. The rows follow the screen's list
 * each time the screen reports it changed.
 */
public class VideoListAdapter extends BaseQuickAdapter<AVModel, BaseViewHolder> {
    /**
     * The screen's own list, held by reference, so the screen's changes to it show up on the next
     * rebuild.
     */
    private final List<AVModel> items;
    /**
     * Keyed by object identity, so only the exact first object of each group gets the label,
     * whatever AVModel's equals says.
     */
    private final Map<AVModel, String> dayLabels = new IdentityHashMap<>();

    public VideoListAdapter(List<AVModel> items) {
        super(R.layout.item_video, new ArrayList<>());
        this.items = items;
        // First build, done before the observer exists.
        showRows();
        // Only onChanged is overridden, so only notifyDataSetChanged rebuilds the rows; range
        // notifications such as inserts or removals do not.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                showRows();
            }
        });
    }

    /**
     * A model whose getList is null is a single video and becomes one row; a group adds all its
     * videos and puts its time on the first; a group with an empty list adds nothing. Example: [A,
     * G{x, y}] gives the rows A, x, y, with G's time label on x only.
     */
    private void showRows() {
        getData().clear();
        dayLabels.clear();
        for (AVModel item : items) {
            if (item.getList() == null) {
                getData().add(item);
            } else if (!item.getList().isEmpty()) {
                dayLabels.put(item.getList().get(0), item.getTime());
                getData().addAll(item.getList());
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, AVModel item) {
        // Null for every row except the first video of a group.
        String day = dayLabels.get(item);
        holder.setGone(R.id.tv_last_video, day == null);
        holder.setText(R.id.tv_last_video, day);
        ImageView cover = holder.getView(R.id.iv_video_pic);
        ImageLoader.loadImage(getContext(), item.getThumbImg(), R.drawable.icon_16_to_9, cover);
        holder.setGone(R.id.iv_video_new, !item.isNew());
        holder.setText(R.id.tv_video_title, item.getTitle());
        holder.setText(R.id.tv_video_introduce, TextUtils.isEmpty(item.getIntroduce()) ? "" : item.getIntroduce());
        holder.setText(R.id.tv_video_lecturename, item.getLecturerName());
        holder.setText(R.id.tv_video_read, TimeFormatUtil.formatPlayCount(getContext(), item.getReadNum()));
    }
}
