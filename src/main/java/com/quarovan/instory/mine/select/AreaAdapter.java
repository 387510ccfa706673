/*
 * Adapter that binds each ProvinceCityModel to the item_select_area row by writing the model's
 * label into tv_area; province, city and district entries all use the same row.
 */
package com.quarovan.instory.mine.select;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.ProvinceCityModel;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<ProvinceCityModel, BaseViewHolder> {
    public AreaAdapter(List<ProvinceCityModel> data) {
        super(R.layout.item_select_area,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceCityModel item) {
        helper.setText(R.id.tv_area,item.getLabel());
    }
}
