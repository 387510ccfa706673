/*
 * Binds each lecturer search result to the shared lecturer cell. It loads the picture through
 * GlideUtil with icon_1_to_1 passed as the drawable, and sets the lecturer name. It holds no click
 * logic.
 */
package com.quarovan.ida.ui.meeting.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.meeting.model.RecordsBean;
import com.quarovan.ida.util.GlideUtil;

import java.util.List;

/**
 * Lecturer search results: picture and name, in the same cell as the lecturer list.
 * Item clicks are handled by the screen.
 */
public class LecturerIntroducionAdapter extends BaseQuickAdapter<RecordsBean, BaseViewHolder> {

    public LecturerIntroducionAdapter(List<RecordsBean> data) {
        super(R.layout.item_lecturer_introduce, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordsBean item) {
        GlideUtil.glide((ImageView) helper.getView(R.id.iv_sub), item.getPicture(), R.drawable.icon_1_to_1);
        helper.setText(R.id.tv_name, item.getLecturerName());
    }
}
