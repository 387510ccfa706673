/*
 * Shows each IssueModel's title in itemTv of list_app_guide_item. Both list screens use it over
 * their delegates' live issues lists.
 */
package com.quarovan.instory.mine.service;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.IssueModel;

import java.util.List;

public class IssueListAdapter extends BaseQuickAdapter<IssueModel, BaseViewHolder> {

    public IssueListAdapter(List<IssueModel> data) {
        super(R.layout.list_app_guide_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IssueModel item) {
        helper.setText(R.id.itemTv, item.getTitle());
    }

}
