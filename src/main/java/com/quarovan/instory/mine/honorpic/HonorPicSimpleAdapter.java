/*
 * Renders each honor-picture group as a titled row with a two-column, image-only grid that uses
 * the item_honor_pic2 layout and has no caption under each cell. Each bind copies the group's
 * entries into a new list for a nested adapter. A tap on a cell sends the entry's template type,
 * the group's year and the entry id to the listener given at construction. Spacing is fixed in dp
 * and converted to pixels when the adapter is created.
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

public class HonorPicSimpleAdapter extends BaseQuickAdapter<HonorPicModel, BaseViewHolder> {

    private int itemSpacing = DensityUtils.dpToPx(20.0F);
    private int topSpacing = DensityUtils.dpToPx(12.0F);
    private int sideSpacing = DensityUtils.dpToPx(9.0F);
    /**
     * Per-side insets for each row's grid: 12 dp at top and bottom and 9 dp on both sides.
     */
    private HashMap<String, Integer> decorationSizes = new HashMap<>();
    private HonorPicClickListener clickListener;

    public HonorPicSimpleAdapter(List<HonorPicModel> data, HonorPicClickListener clickListener) {
        super(R.layout.list_honor_pic_item, data);
        decorationSizes.put("top_decoration", topSpacing);
        decorationSizes.put("left_decoration", sideSpacing);
        decorationSizes.put("right_decoration", sideSpacing);
        decorationSizes.put("bottom_decoration", topSpacing);
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, HonorPicModel item) {
        List<HonorPicModel.ListEntity> temp = item.getList();
        List<HonorPicModel.ListEntity> list = new ArrayList<>();
        // A null or empty entry list leaves the copy empty, which gives an empty grid for that
        // row.
        if (temp != null && temp.size() > 0) {
            list.addAll(temp);
        }
        final int year = item.getDivisionYear();
        helper.setText(R.id.tv_classify_type, item.getTitle());
        final BaseQuickAdapter adapter = new BaseQuickAdapter<HonorPicModel.ListEntity, BaseViewHolder>(R.layout.item_honor_pic2, list) {
            @Override
            protected void convert(BaseViewHolder helper2, HonorPicModel.ListEntity item2) {
                ImageView ivSub = helper2.getView(R.id.iv_sub);
                ImageLoader.loadImage(getContext(), item2.getImg(), R.drawable.icon_1_to_1, ivSub);
                helper2.getView(R.id.ll).setOnClickListener(v -> {
                    // The listener is optional; when it is null, taps are ignored.
                    if (clickListener != null) {
                        clickListener.onItemClick(item2.getFormworkType(), year, item2.getId());
                    }
                });
            }
        };
        RecyclerView recyclerView = helper.getView(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The row view is reused across binds, so the decoration is attached only once to avoid
        // doubling the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new SpacingItemDecoration(decorationSizes, topSpacing, itemSpacing));
        }
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);
    }
}
