/*
 * Plain RecyclerView adapter over a list of video records: each row inflates item_video, and
 * RecyclerItemNormalHolder does the binding, receiving the whole list when created and this
 * adapter on every bind.
 */
package com.quarovan.ida.ui.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;

import java.util.List;

/**
 * 列表类型播放适配器
 */

public class ListVideoAdapter extends RecyclerView.Adapter {

    private List<VideoDetailMoudle.RecordsBean> itemDataList = null;
    private Context context = null;

    public ListVideoAdapter(Context context, List<VideoDetailMoudle.RecordsBean> itemDataList) {
        this.itemDataList = itemDataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video, viewGroup, false);
        return new RecyclerItemNormalHolder(context, view, itemDataList);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerItemNormalHolder recyclerHolder = (RecyclerItemNormalHolder) holder;
        recyclerHolder.setRecyclerBaseAdapter(this);
        // The holder gets the row position and that row's record, so position must lie within
        // itemDataList.
        recyclerHolder.onBind(position, itemDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, both from the constructor and from setItemDataList, or
        // counting rows throws.
        return itemDataList.size();
    }


    /**
     * Swaps in the new list and redraws every row, since no finer-grained change is reported.
     */
    public void setItemDataList(List<VideoDetailMoudle.RecordsBean> itemDataList) {
        this.itemDataList = itemDataList;
        notifyDataSetChanged();
    }

}
