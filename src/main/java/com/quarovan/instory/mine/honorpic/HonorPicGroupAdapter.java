/*
 * Renders each honor-picture group as a titled row that holds its own two-column grid of captioned
 * thumbnails. Each bind builds a nested adapter over a copy of the group's entries. A tap on any
 * thumbnail sends the entry's template type and id, together with the group's year, to the click
 * listener given at construction. Spacing is set in dp, converted to pixels once per adapter, and
 * reused for every row's grid decoration.
 */
package com.quarovan.instory.mine.honorpic;

import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HonorPicModel;
import com.quarovan.library.imui.helper.DensityUtils;
import com.quarovan.library.imui.helper.SpacingItemDecoration;
import com.quarovan.library.webp.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HonorPicGroupAdapter extends BaseQuickAdapter<HonorPicModel, BaseViewHolder> {

    private int itemSpacing = DensityUtils.dpToPx(20.0F);
    private int topSpacing = DensityUtils.dpToPx(12.0F);
    private int sideSpacing = DensityUtils.dpToPx(9.0F);
    /**
     * Edge insets keyed by side for each row's grid decoration, filled in the constructor: 12 dp
     * at top and bottom, 9 dp at left and right.
     */
    private HashMap<String, Integer> decorationSizes = new HashMap<>();
    private HonorPicClickListener clickListener;

    public HonorPicGroupAdapter(List<HonorPicModel> data, HonorPicClickListener clickListener) {
        super(R.layout.list_honor_pic_item, data);
        decorationSizes.put("top_decoration", topSpacing);
        decorationSizes.put("left_decoration", sideSpacing);
        decorationSizes.put("right_decoration", sideSpacing);
        decorationSizes.put("bottom_decoration", topSpacing);
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HonorPicModel item) {
        // Copies into a fresh list so that a null or empty group list gives an empty grid for that
        // row.
        List<HonorPicModel.ListEntity> temp = item.getList();
        List<HonorPicModel.ListEntity> list = new ArrayList<>();
        if (temp != null && temp.size() > 0) {
            list.addAll(temp);
        }
        // Captured once per row so that every thumbnail click in this grid reports the group's
        // year.
        final int year = item.getDivisionYear();
        helper.setText(R.id.tv_classify_type, item.getTitle());
        final BaseQuickAdapter adapter = new BaseQuickAdapter<HonorPicModel.ListEntity, BaseViewHolder>(R.layout.item_honor_pic, list) {
            @Override
            protected void convert(BaseViewHolder helper2, HonorPicModel.ListEntity item2) {
                ImageView ivSub = helper2.getView(R.id.iv_sub);
                ImageLoader.loadImage(getContext(), item2.getImg(), R.drawable.bg_7_to_10, ivSub);
                helper2.setText(R.id.tv_sub, item2.getTitle());
                helper2.getView(R.id.ll).setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onItemClick(item2.getFormworkType(), year, item2.getId());
                    }
                });
            }
        };
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Row views are recycled, so the decoration is attached only on the first bind; adding it
        // on every bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(decorationSizes, topSpacing, itemSpacing));
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
    }
}
