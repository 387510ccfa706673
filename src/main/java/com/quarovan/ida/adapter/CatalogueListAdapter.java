/*
 * Quick-adapter for catalogue entries that can collapse the tail of the list. Level-0 entries are
 * shown bold in a fixed colour. While not expanded, every entry whose id is at least the id of the
 * first entry with a title containing "三" is hidden. `setIsexpand` toggles this and rebinds all
 * rows.
 */
package com.quarovan.ida.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.InsuranceInfoMoudle;
import com.quarovan.ida.R;
import com.quarovan.ida.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CatalogueListAdapter extends BaseQuickAdapter<InsuranceInfoMoudle.CatalogueListBean, BaseViewHolder> {
    /**
     * Starts collapsed, so the tail is hidden until `setIsexpand(true)` is called.
     */
    private boolean isexpand = false;
    /**
     * Scratch list rebuilt from all adapter data on every bind; it only supplies the first
     * matching id.
     */
    private List<InsuranceInfoMoudle.CatalogueListBean> mList = new ArrayList<>();
    public CatalogueListAdapter(List<InsuranceInfoMoudle.CatalogueListBean> data) {
        super(R.layout.item_insurance_type2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InsuranceInfoMoudle.CatalogueListBean item) {
        // Holders are not recycled, because binding may shrink a row to zero size; a reused holder
        // would carry that state to another item.
        helper.setIsRecyclable(false);
        TextView textView = helper.getView(R.id.tv_catalogue_name);
        // Only level-0 entries get the colour and bold paint; other levels keep the layout's
        // defaults.
        if (item.getCatalogueLevel() == 0) {
            textView.setTextColor(CommonUtils.getColor(R.color.irfc_text));
            textView.getPaint().setFakeBoldText(true);
            textView.setText(item.getTitle());
        } else {
            textView.setText(item.getTitle());
        }
        // Matching items are collected from the current data, and the first collected one sets
        // where the collapse begins.
        mList.clear();
        for (InsuranceInfoMoudle.CatalogueListBean bean : getData()) {
            // Every bind rescans the whole data set, so the cost grows with list size per row
            // bound.
            if (bean.getTitle().contains("三")) {
                mList.add(bean);
            }
        }
            if (isexpand) {
                //设置item可见
                setVisibility(helper.itemView, true);
            } else {
                if (mList != null && mList.size() > 0) {
                    // For example, if the first matching entry has id 7, entries with id 7 or
                    // higher are hidden. When nothing matches, no row is hidden.
                    if (item.getId() >= mList.get(0).getId()) {

                        //设置item隐藏
                        setVisibility(helper.itemView, false);
                    }
                }
            }

    }

    /**
     * Rebinding all rows is what re-runs the visibility check with the new flag.
     */
    public void setIsexpand(boolean isexpand) {
        this.isexpand = isexpand;
        notifyDataSetChanged();
    }

    /**
     * 设置item可见或隐藏
     *
     * @param itemView
     * @param isVisibility
     */
    public void setVisibility(View itemView, boolean isVisibility) {
        // The row's params must be RecyclerView.LayoutParams. Setting them to zero size together
        // with GONE removes the row's space, not just its content.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (isVisibility) {
            param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            param.width = LinearLayout.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            itemView.setVisibility(View.GONE);
            param.height = 0;
            param.width = 0;
        }
        itemView.setLayoutParams(param);
    }


}
