/*
 * Binds CIA home gallery items into item_cia_home rows: a picture loaded with the icon_16_to_9
 * placeholder and a title chosen by language.
 */
package com.quarovan.instory.mine.cia;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.CiaHomeModel;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class CiaHomeAdapter extends BaseQuickAdapter<CiaHomeModel.GalleryListBean, BaseViewHolder> {

    public CiaHomeAdapter(List<CiaHomeModel.GalleryListBean> data) {
        super(R.layout.item_cia_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CiaHomeModel.GalleryListBean item) {
        ImageLoader.loadImage(getContext(), item.getPicture(), R.drawable.icon_16_to_9, (ImageView) helper.getView(R.id.iv_cia_honor));
        // Language type 1 shows getTitle_sim; every other value shows getTitle_tra.
        helper.setText(R.id.tv_cia_name, LanguageHelper.getLanguageType() == 1 ? item.getTitle_sim() : item.getTitle_tra());
    }
}
