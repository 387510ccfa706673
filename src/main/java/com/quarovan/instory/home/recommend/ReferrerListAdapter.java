/*
 * Shows book referrer rows and can cap how many appear, so a collapsed list shows just the first
 * entry while the full data stays in the adapter.
 */
package com.quarovan.instory.home.recommend;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.BookReferrerModel;

import java.util.List;

public class ReferrerListAdapter extends BaseQuickAdapter<BookReferrerModel, BaseViewHolder> {

    /**
     * Starts collapsed to one row until setLimit or setCollapsed changes it.
     */
    private boolean limitEnabled = true;
    private int limitCount = 1;

    public ReferrerListAdapter(Context context, List<BookReferrerModel> models) {
        super(R.layout.home_referrer_list_item_layout, models);

    }

    @Override
    public int getItemCount() {
        // 如果限制开启，返回不超过limitCount的数量
        return limitEnabled ? Math.min(super.getItemCount(), limitCount) : super.getItemCount();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, BookReferrerModel itemBean) {

        baseViewHolder.setText(R.id.tvTitle, itemBean.getIntroduce());
        baseViewHolder.setText(R.id.tvName, itemBean.getName());
        baseViewHolder.setText(R.id.tvIntroduce, itemBean.getTitle());
    }

    /**
     * Any count can be passed, and the full refresh redraws rows as the visible total changes.
     */
    public void setLimit(boolean isCollapsed, int count) {
        this.limitEnabled = isCollapsed;
        this.limitCount = count;
        notifyDataSetChanged();
    }

    public void setCollapsed(boolean flag) {
        // Collapsing always goes back to one row.
        setLimit(flag, 1);
    }
}
