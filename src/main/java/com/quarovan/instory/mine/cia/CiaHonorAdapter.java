/*
 * Shows each award prize as a thumbnail in an item_cia_honor row; the full image is opened
 * separately by the award fragment's onHonorClick through getHonorImg.
 */
package com.quarovan.instory.mine.cia;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.BothPrizeListModel;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class CiaHonorAdapter extends BaseQuickAdapter<BothPrizeListModel, BaseViewHolder> {

    public CiaHonorAdapter(List<BothPrizeListModel> data) {
        super(R.layout.item_cia_honor, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BothPrizeListModel item) {
        // Loads the thumbnail, not the full honor image, with icon_16_to_9 as placeholder.
        ImageLoader.loadImage(getContext(), item.getThumbnailHonorImg(), R.drawable.icon_16_to_9, (ImageView) helper.getView(R.id.iv_cia_honor));
    }
}
