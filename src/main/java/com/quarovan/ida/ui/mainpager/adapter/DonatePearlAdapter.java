/*
 * A multi-type list of DonatePearlModel items: the library picks each item's layout from its type,
 * and the constructor registers types 1, 2 and 7. Type 1 rows bind nothing beyond their layout.
 * Type 2 rows build a nested one-column list of name and pearl amount pairs, and type 7 rows get a
 * white background. Load more comes from LoadMoreModule.
 */
package com.quarovan.ida.ui.mainpager.adapter;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.DonatePearlModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;

import java.util.List;

public class DonatePearlAdapter extends BaseMultiItemQuickAdapter<DonatePearlModel, BaseViewHolder> implements LoadMoreModule {

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    /**
     * The constant named TYPE_9 holds 7, the value matched against item types and mapped to
     * item_comomweal_type7.
     */
    public static final int TYPE_9 = 7;

    public DonatePearlAdapter(List<DonatePearlModel> data) {
        super(data);
        addItemType(TYPE_1, R.layout.item_donate_pearl_type1);
        addItemType(TYPE_2, R.layout.item_donate_pearl_type2);
        addItemType(TYPE_9, R.layout.item_comomweal_type7);
    }

    @Override
    protected void convert(BaseViewHolder helper, DonatePearlModel item) {

        switch (helper.getItemViewType()) {
            case TYPE_1:

                break;
            case TYPE_2:
                RecyclerView recyclerView = helper.getView(R.id.recyclerview);
                recyclerView.setLayoutManager(new GridLayoutManager(MyApplication.getContext(), 1));
                recyclerView.setItemAnimator(new DefaultItemAnimator());
                recyclerView.setHasFixedSize(true);
                // A new child adapter over the item's pearl numbers is set on each bind, replacing
                // whatever adapter the recycled row held.
                recyclerView.setAdapter(new BaseQuickAdapter<DonatePearlModel.PearlNumberModel, BaseViewHolder>(R.layout.item_donate_pearl_type2_child, item.getPearlNumber()) {
                    @Override
                    protected void convert(BaseViewHolder helper, DonatePearlModel.PearlNumberModel item) {
                        helper.setText(R.id.tv_name, item.name);
                        // Concatenating with an empty string yields a String, so the CharSequence
                        // setText overload is used rather than one taking a resource id.
                        helper.setText(R.id.tv_pearl_amount, item.number + "");
                    }
                });
                break;
            case TYPE_9:
                helper.setBackgroundColor(R.id.ll, getContext().getResources().getColor(R.color.white));
                break;
        }
    }

}
