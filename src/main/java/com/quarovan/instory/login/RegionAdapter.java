/*
 * Binds each OptionModel to a list_region_item row. The model's value becomes the region name, and
 * its key with a leading plus sign becomes the dialing code, so key 44 shows as +44.
 */
package com.quarovan.instory.login;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.OptionModel;

import java.util.List;

public class RegionAdapter extends BaseQuickAdapter<OptionModel, BaseViewHolder> {

    public RegionAdapter(List<OptionModel> data) {
        super(R.layout.list_region_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OptionModel item) {
        helper.setText(R.id.regionName, item.value);
        helper.setText(R.id.regionCode, "+" + item.key);
    }
}
