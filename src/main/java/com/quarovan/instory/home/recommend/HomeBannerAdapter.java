/*
 * Binds banner pages through the raw BaseBanner type, loading each HomeBannerModel's image into an
 * item_banner page.
 */
package com.quarovan.instory.home.recommend;

import android.widget.ImageView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomeBannerModel;
import com.quarovan.library.imui.component.banner.BaseBanner;
import com.quarovan.library.webp.ImageLoader;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeBannerAdapter extends BaseBanner{

    @Override
    protected void onBind( BaseViewHolder holder, Object data, int position, int pageSize) {
        // The base class is used without a type argument, so data arrives as Object. Anything that
        // is not a HomeBannerModel leaves the page's views as they were.
        if(data instanceof HomeBannerModel) {
            HomeBannerModel model = (HomeBannerModel) data;
            ImageLoader.loadImage(holder.itemView.getContext(),model.getImg(),R.drawable.icon_16_to_9,(ImageView)holder.itemView.findViewById(R.id.imageView));
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_banner;
    }
}
