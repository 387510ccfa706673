/*
 * Binds each quotation banner page, typed to HomeQuotationsModel, by setting its content text and
 * loading its image into home_quotations_banner_item_layout.
 */
package com.quarovan.instory.home.recommend;

import android.widget.ImageView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomeQuotationsModel;
import com.quarovan.library.imui.component.banner.BaseBanner;
import com.quarovan.library.webp.ImageLoader;
import com.zhpan.bannerview.BaseViewHolder;

public class HomeQuotationsBannerAdapter extends BaseBanner<HomeQuotationsModel>{

    @Override
    protected void onBind( BaseViewHolder holder, HomeQuotationsModel homeQuotationsModel, int position, int pageSize) {
        // Because the banner base is typed, no instanceof check is needed here, and a null model
        // throws at getContent.
        holder.setText(R.id.tvContent,homeQuotationsModel.getContent());
        ImageLoader.loadImage(holder.itemView.getContext(),homeQuotationsModel.getImg(),R.drawable.icon_16_to_9,(ImageView)holder.itemView.findViewById(R.id.imageView));
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.home_quotations_banner_item_layout;
    }
}
