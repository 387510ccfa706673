/*
 * Binds a list of OptionModel entries to rows of the item_area layout and shows each entry's value
 * in the area-name text view. The list is passed to the base adapter as it is.
 */
package com.quarovan.instory.mine.info;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.OptionModel;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<OptionModel,BaseViewHolder> {

    public AreaAdapter(List<OptionModel> data) {
        super(R.layout.item_area, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionModel item) {

        helper.setText(R.id.tv_area_name,item.getValue());
    }
}
