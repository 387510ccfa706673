/*
 * Adapter for country dialing-code rows, showing a region-chosen name followed by "+" and the
 * numeric key, and marking the row whose key matches the preselected one.
 */
package com.quarovan.instory.mine.select;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.helper.SessionHelper;

import java.util.List;

public class CountryCodeAdapter extends BaseQuickAdapter<OptionModel, BaseViewHolder> {
    /**
     * Compared as text against each item's key, so a null or empty value leaves every row
     * unselected.
     */
    private String selectedKey;

    public CountryCodeAdapter(List<OptionModel> datas, String selectedKey) {
        super(R.layout.item_bottm_dialog_list_ida, datas);
        this.selectedKey = selectedKey;
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionModel item) {
        TextView textView = helper.getView(R.id.actionSheetText);
        // With a chosen name of "Name" and key 44, the row reads "Name+44".
        String text = SessionHelper.chooseByRegion(item.getSim(), item.getTra()) + "+" + item.getKey();
        // Appending "" turns the key into a string so it can be compared with selectedKey by
        // equals.
        String tempKey = item.getKey() + "";
        timber.log.Timber.e(selectedKey + "" + tempKey);
        boolean isSelect =! TextUtils.isEmpty(selectedKey) && selectedKey.equals(tempKey);
        // Selection is shown through the enabled state: only the matching row is enabled, and
        // every other row is disabled.
        if (isSelect) {
            textView.setEnabled(true);
        } else {
            textView.setEnabled(false);
        }
        textView.setText(text);
    }
}
