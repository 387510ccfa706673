/*
 * Binds each area row to its title, an icon with a default drawable, and a label shown only when
 * getIda() equals 1.
 */
package com.quarovan.instory.home.recommend;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.PorcelainAreaModel;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class PorcelainAreaAdapter extends BaseQuickAdapter<PorcelainAreaModel, BaseViewHolder> {

    private Context context;

    /**
     * The context is kept for loading icons in convert.
     */
    public PorcelainAreaAdapter(Context context, List<PorcelainAreaModel> data) {
        super(R.layout.porcelain_area_list_item_layout, data);
        this.context = context;
        SessionHelper.isChineseLocale(context);
    }

    @Override
    protected void convert( BaseViewHolder helper,  PorcelainAreaModel item) {
        // Any value other than 1 hides the label, so a recycled row never keeps the label from a
        // previous item.
        helper.setVisible(R.id.tv_label, item.getIda() == 1);
        helper.setText(R.id.tv_title, item.getTitle());
        // ic_default_porcelain_area is passed to the loader as the icon's default drawable.
        ImageLoader.loadImage(context, item.getIcon(), R.drawable.ic_default_porcelain_area, (ImageView) helper.getView(R.id.iv_logo));
    }
}
