/*
 * Shows saved lecturer search records, capped until the user expands the list. While collapsed,
 * positions 0 to 8 show their record text, position 9 shows only the iv_more button, and later
 * positions show neither view. Tapping iv_more calls setIsexpand(true), which re-binds every row
 * so that all records appear and the button is hidden.
 */
package com.quarovan.ida.ui.meeting.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.meeting.model.LecturerSearchModel;

import java.util.List;

public class RecordAdapter extends BaseQuickAdapter<LecturerSearchModel, BaseViewHolder> {

    public RecordAdapter(List<LecturerSearchModel> data) {
        super(R.layout.item_lecturer_record, data);
    }

    /**
     * A single flag for the whole adapter, so expanding affects every row at once; it starts
     * false.
     */
    private boolean isexpand = false;

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LecturerSearchModel item) {
        if (isexpand) {
            helper.setText(R.id.tv_search_record, item.getRecord());
            helper.setGone(R.id.iv_more, true);
            helper.setGone(R.id.tv_search_record, false);
        } else {
            // The cutoff uses adapter position, not a data field. With 15 records, positions 0 to
            // 8 show text, 9 shows the button, and 10 to 14 show neither.
            if (helper.getAdapterPosition() == 9) {
                helper.setGone(R.id.tv_search_record, true);
                helper.setGone(R.id.iv_more, false);
            } else if (helper.getAdapterPosition() > 9) {
                helper.setGone(R.id.tv_search_record, true);
                helper.setGone(R.id.iv_more, true);
            } else {
                helper.setText(R.id.tv_search_record, item.getRecord());
                helper.setGone(R.id.iv_more, true);
                helper.setGone(R.id.tv_search_record, false);
            }
        }

        helper.getView(R.id.iv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setIsexpand(true);
            }
        });

    }

    /**
     * notifyDataSetChanged forces every visible row through convert again, which is what applies
     * the new flag.
     */
    public void setIsexpand(boolean isexpand) {
        this.isexpand = isexpand;
        notifyDataSetChanged();
    }
}
