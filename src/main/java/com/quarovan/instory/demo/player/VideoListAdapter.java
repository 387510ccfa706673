/*
 * Shows a list of PlaceholderViewModel items as RecyclerItemNormalHolder rows inflated from
 * layout_viewpager2_item, using a single view type. Each bind gives the holder this adapter, then
 * the position and item.
 */
package com.quarovan.instory.demo.player;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.instory.demo.PlaceholderViewModel;

import java.util.List;

/**
 * RecyclerView列表的适配器
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PlaceholderViewModel> items = null;
    private Context context = null;
    public VideoListAdapter(Context context, List<PlaceholderViewModel> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            //正常叠加流播放
        RecyclerItemNormalHolder holder2 = (RecyclerItemNormalHolder) holder;
        holder2.setAdapter(this);
        holder2.bindData(i, items.get(i));

    }

    @Override
    public int getItemViewType(int position) {
        // With one constant type, every row comes from the single path in onCreateViewHolder and
        // any holder can be recycled for any position.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_viewpager2_item, viewGroup, false);
            return new RecyclerItemNormalHolder(context, view);
    }

}
