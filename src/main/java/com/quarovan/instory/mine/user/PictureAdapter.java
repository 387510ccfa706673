/*
 * Binds picture entries to grid cells in list_picture_item. The add placeholder shows the add
 * icon, and any other entry loads its img into the same ImageView, with icon_1_to_1 as the
 * placeholder drawable.
 */
package com.quarovan.instory.mine.user;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.PictureModel;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<PictureModel.ListEntity, BaseViewHolder> {

    public PictureAdapter(List<PictureModel.ListEntity> data) {
        super(R.layout.list_picture_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureModel.ListEntity item) {
        ImageView imageView = helper.getView(R.id.addPicture);
        // Both branches set the image, so a recycled cell never keeps a previous picture.
        if (item.isAdd()) {
            imageView.setImageResource(R.drawable.icon_add_picture);
        } else {
            ImageLoader.loadImage(getContext(), item.img, R.drawable.icon_1_to_1, imageView);
        }
    }
}
