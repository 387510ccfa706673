/*
 * Binds each province or city entry to a one-line row, showing only the value returned by getV.
 */
package com.quarovan.ida.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ProvinceCityMoudle;
import com.quarovan.ida.R;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceCityMoudle, BaseViewHolder> {


    /**
     * Rows use one fixed item layout, and the given list becomes the base adapter's data.
     */
    public ProvinceAdapter(List<ProvinceCityMoudle> data) {
        super(R.layout.ida_apply_area_popupwindow_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceCityMoudle item) {
        helper.setText(R.id.province_tv, item.getV());


    }

}
