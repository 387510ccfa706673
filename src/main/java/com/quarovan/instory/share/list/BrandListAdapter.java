/*
 * Binds each brand model to one grid cell: a label shown only when getIda() returns 1, a title
 * picked from the simplified or traditional text, and an icon loaded with a placeholder. The
 * adapter is driven by the list passed to its constructor.
 */
package com.quarovan.instory.share.list;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.PersonalBrandModel;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.webp.ImageLoader;

import java.util.List;

public class BrandListAdapter extends BaseQuickAdapter<PersonalBrandModel, BaseViewHolder> {
    private Context context;
    /**
     * Set once from the context's locale at construction and reused for every row.
     */
    private final boolean simplifiedChinese;

    public BrandListAdapter(Context context, List<PersonalBrandModel> list) {
        super(R.layout.brand_list_item_layout, list);
        this.context = context;
        this.simplifiedChinese = SessionHelper.isChineseLocale(context);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PersonalBrandModel itemModel) {
        baseViewHolder.setVisible(R.id.tv_label, itemModel.getIda() == 1);
        baseViewHolder.setText(R.id.tv_title, simplifiedChinese ? itemModel.getTitleSim() : itemModel.getTitleTra());
        ImageLoader.loadImage(context, itemModel.getIcon(), R.drawable.ic_default_porcelain_area, (ImageView) baseViewHolder.getView(R.id.iv_logo));
    }
}
