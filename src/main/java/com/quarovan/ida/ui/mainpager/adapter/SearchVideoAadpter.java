/*
 * Binds each video search record to a row showing its picture, loaded with Glide through the
 * application context, and its title.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.main.home.VideoDetailMoudle;

import java.util.List;

public class SearchVideoAadpter extends BaseQuickAdapter<VideoDetailMoudle.RecordsBean, BaseViewHolder> {
    public SearchVideoAadpter(List<VideoDetailMoudle.RecordsBean> list) {
        super(R.layout.vedio_vod_listview_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, VideoDetailMoudle.RecordsBean data) {
        // Using the application context ties the Glide request to the app's lifecycle rather than
        // to the hosting screen.
        Glide.with(MyApplication.getContext()).load(data.getPicture())
                .into((ImageView) holder.getView(R.id.vedio_iv));
        holder.setText(R.id.vedio_title,data.getTitle());
    }
}
