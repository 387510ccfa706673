/*
 * Adapter for ID-type rows that shows each option's value and marks the row whose integer key
 * equals the preselected key.
 */
package com.quarovan.instory.mine.select;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.OptionModel;

import java.util.List;

public class IdTypeAdapter extends BaseQuickAdapter<OptionModel, BaseViewHolder> {
    /**
     * Any value of zero or less means nothing is preselected.
     */
    private int selectedKey;

    public IdTypeAdapter(List<OptionModel> datas, int selectedKey) {
        super(R.layout.item_bottm_dialog_list_ida, datas);
        this.selectedKey = selectedKey;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionModel item) {
        TextView textView = helper.getView(R.id.actionSheetText);
        String text = item.getValue();
        int tempKey = item.getKey();
        // The selectedKey > 0 guard means an option whose key is 0 is never highlighted, even when
        // selectedKey is also 0.
        boolean isSelect = selectedKey > 0 && selectedKey == tempKey;
        // Only the matching row is left enabled, and that enabled state is how the row is shown as
        // selected.
        if (isSelect) {
            textView.setEnabled(true);
        } else {
            textView.setEnabled(false);
        }
        textView.setText(text);
    }
}
