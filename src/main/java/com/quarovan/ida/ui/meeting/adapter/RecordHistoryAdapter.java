/*
 * Binds each RecordHistoryModel into the item_lecturer_record layout by writing its record text
 * into tv_search_record; other views in that layout, such as iv_more, keep their layout defaults.
 */
package com.quarovan.ida.ui.meeting.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.meeting.model.RecordHistoryModel;

import java.util.List;

public class RecordHistoryAdapter extends BaseQuickAdapter<RecordHistoryModel, BaseViewHolder> {
    public RecordHistoryAdapter(List<RecordHistoryModel> data) {
        super(R.layout.item_lecturer_record, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, RecordHistoryModel item) {
        helper.setText(R.id.tv_search_record, item.getRecord());
    }
}
