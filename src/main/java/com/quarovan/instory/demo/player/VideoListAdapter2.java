/*
 * Follows the same pattern as VideoListAdapter, but uses RecyclerItemViewHolder rows from
 * list_video_item. Each bind also passes a shared GSYVideoHelper and its builder to the holder.
 * Until setVideoHelper is called, holders receive null for both.
 */
package com.quarovan.instory.demo.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.instory.demo.PlaceholderViewModel;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;

import java.util.List;

/**
 * 数据列表适配器
 */

public class VideoListAdapter2 extends RecyclerView.Adapter {

    private List<PlaceholderViewModel> items = null;
    private Context context = null;
    private GSYVideoHelper videoHelper;
    private GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder;

    public VideoListAdapter2(Context context, List<PlaceholderViewModel> items) {
        this.items = items;
        this.context = context;
    }

    /**
     * These values are read only in onBindViewHolder, so rows already bound keep the earlier ones
     * until they are bound again.
     */
    public void setVideoHelper(GSYVideoHelper videoHelper, GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder) {
        this.videoHelper = videoHelper;
        this.videoHelperBuilder = videoHelperBuilder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        //正常叠加流播放
        RecyclerItemViewHolder itemHolder = (RecyclerItemViewHolder) holder;
        // Set on every bind before bindItem, so a recycled holder gets the current helper rather
        // than one left from an earlier bind.
        itemHolder.setVideoHelper(videoHelper, videoHelperBuilder);
        itemHolder.setAdapter(this);
        itemHolder.bindItem(i, items.get(i));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_video_item, viewGroup, false);
        return new RecyclerItemViewHolder(context, view);
    }

}
