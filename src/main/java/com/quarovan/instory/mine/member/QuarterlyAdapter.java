/*
 * Binds one row per year to item_quarterly. Each row shows the year followed by a string resource
 * and holds a nested two-column grid of that year's sub-items, each with a title and an image
 * loaded through ImageLoader. Clicks on nested items are passed on to the listener set through
 * setItemClickListener.
 */
package com.quarovan.instory.mine.member;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.QuarterlyMpdel;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class QuarterlyAdapter extends BaseQuickAdapter<QuarterlyMpdel, BaseViewHolder> {
    /**
     * This field is read when a click happens rather than at bind time, so a listener set after
     * rows are bound still receives clicks. While it is null, clicks are only logged.
     */
    OnItemClickCallback itemClickListener;

    public QuarterlyAdapter(List<QuarterlyMpdel> data) {
        super(R.layout.item_quarterly, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuarterlyMpdel item) {
        helper.setText(R.id.tv_quarterly_date, item.getYear() + getContext().getString(R.string.app_cia13));
        RecyclerView recyclerView = helper.getView(R.id.recycler_quarterly2);
        // Each bind gives the recycled nested list a fresh layout manager and a fresh adapter over
        // item.getList(), replacing whatever the previous row left there.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        BaseQuickAdapter<QuarterlyMpdel, BaseViewHolder> mAdapter = new BaseQuickAdapter<QuarterlyMpdel, BaseViewHolder>(R.layout.item_quarterly_sub,
                item.getList()) {
            @Override
            protected void convert(BaseViewHolder helper, QuarterlyMpdel item) {
                ImageView imageView = helper.getView(R.id.iv_quarterly_sub);
                helper.setText(R.id.tv_quarterly_sub, item.getTitle());
                ImageLoader.loadImage(getContext(), item.getImg(), imageView);
            }
        };
        // The divider decoration is added only once to the same recycled RecyclerView, so
        // decorations do not accumulate.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The nested grid is not fixed-size, since its height depends on how many sub-items the
        // year has.
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                QuarterlyMpdel data = (QuarterlyMpdel) adapter.getData().get(position);
                Log.d("TAG", "onItemClick: " + data.getTitle());
                if (itemClickListener != null && data != null) {
                    // The callback receives the nested adapter and a position inside it, not this
                    // outer adapter, so it must read the model from the adapter it is given.
                    itemClickListener.onItemClick(adapter, view, position);
                }
            }
        });

    }

    public void setItemClickListener(OnItemClickCallback listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickCallback {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

}
