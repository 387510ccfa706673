/*
 * Binds each AVModel in the list to one list_audio_album_item row. BaseQuickAdapter calls convert
 * for every row as it is bound, filling the cover, title, texts and badges from that item.
 */
package com.quarovan.instory.home.audio;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.AVModel;
import com.quarovan.instory.common.TimeFormatUtil;
import com.quarovan.library.imui.helper.DensityUtils;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class AudioAlbumAdapter extends BaseQuickAdapter<AVModel, BaseViewHolder> {
    public AudioAlbumAdapter(List<AVModel> items) {
        super(R.layout.list_audio_album_item,items);
    }

    @Override
    protected void convert(BaseViewHolder holder, AVModel item) {
        ImageView cover = holder.getView(R.id.albumCover);
        // The 8 dp corner radius is converted to pixels for the current screen density before the
        // rounded image is loaded.
        ImageLoader.loadRoundedImage(getContext(), item.getThumbImg(),R.drawable.bg_7_to_10, cover,DensityUtils.dpToPx(8.0F));
        boolean isNew = item.isNew();
        // The new badge is hidden for albums that are not new. New albums also get the
        // app_audio_album_text17 string put in front of their title.
        holder.setGone(R.id.albumNew,!isNew);
        if (isNew) {
            holder.setText(R.id.albumTitle, getContext().getString(R.string.app_audio_album_text17)+item.getTitle());
        }else {
            holder.setText(R.id.albumTitle,item.getTitle());
        }

        holder.setText(R.id.albumDescribe,item.getIntroduce());
        holder.setText(R.id.albumAuthor,item.getLecturerName());
        holder.setText(R.id.albumReadNum,TimeFormatUtil.formatPlayCount(getContext(),item.getReadNum()));
        // The stamp view is shown only when isCheck is true.
        holder.setGone(R.id.albumStamp,!item.isCheck());

    }
}
