/*
 * Shows companies grouped by classification. Each outer row carries a classify heading and a
 * nested RecyclerView listing the group's child CompanyModel entries. A child's name comes from
 * its simplified or traditional field, with SessionHelper choosing when both are present. Clicks
 * on child rows go to the one CompanyItemClickListener set on the outer adapter, together with the
 * child adapter and child position, so the receiver must read the model from the adapter it is
 * given.
 */
package com.quarovan.instory.mine.info;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.helper.SessionHelper;

import java.util.List;

import timber.log.Timber;

public class CompanyAdapter extends BaseQuickAdapter<CompanyModel, BaseViewHolder> {

    /**
     * Package-private and possibly null; child clicks are dropped until setOnItemClickListener
     * assigns it.
     */
    CompanyItemClickListener itemClickListener;

    public CompanyAdapter(List<CompanyModel> data) {
        super(R.layout.item_company, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyModel childModel) {

        helper.setText(R.id.tv_company_classify, childModel.getClassify());
        Timber.e("" + childModel.getClassify());
        RecyclerView childRecyclerView = helper.getView(R.id.recycler_company_items);
        // A new layout manager and child adapter are created each time an outer row is bound, so a
        // recycled row gets a fresh nested list on every bind.
        childRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<CompanyModel, BaseViewHolder> childAdapter = new BaseQuickAdapter<CompanyModel, BaseViewHolder>(R.layout.item_company2, childModel.getList()) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, CompanyModel childModel) {
                String name = "";

                // If both fields are set, SessionHelper.chooseByRegion picks one. If only tra is
                // set, it is used; if only sim is set, it is used; if both are empty, the name
                // stays blank. For example, sim "abc" with an empty tra shows "abc".
                if(!TextUtils.isEmpty(childModel.getSim()) && !TextUtils.isEmpty(childModel.getTra())){
                    name = SessionHelper.chooseByRegion(childModel.getSim(), childModel.getTra());
                }else if(TextUtils.isEmpty(childModel.getSim()) && !TextUtils.isEmpty(childModel.getTra())){
                    name = childModel.getTra();
                }else if(!TextUtils.isEmpty(childModel.getSim()) && TextUtils.isEmpty(childModel.getTra())){
                    name = childModel.getSim();
                }

                baseViewHolder.setText(R.id.tv_company_name, name);
                Timber.e("" + name);
            }


        };

        // Lets the nested list size itself to each group's item count, since groups differ in
        // length.
        childRecyclerView.setHasFixedSize(false);
        childRecyclerView.setAdapter(childAdapter);

        // 为 childAdapter 添加点击监听器
        childAdapter.setOnItemClickListener(new OnItemClickListener() {
            // The position is relative to the child adapter, so the model is read from that
            // adapter's data and not from the outer group list.
            @Override
            // 这个方法在 childAdapter 中的项被点击时调用
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // 从适配器中获取指定位置的 CompanyModel 对象
                CompanyModel childModel = (CompanyModel) adapter.getData().get(position);

                // 使用 Log 输出 classify 信息
                Log.d("TAG", "" + childModel.getClassify());

                // 如果 itemClickListener 不为 null 并且 childModel 不为 null，则调用 itemClickListener 的 onItemChildClick 方法
                if (itemClickListener != null && childModel != null) {
                    // The outer listener receives the child adapter, view and position, never the
                    // outer group position.
                    itemClickListener.onItemChildClick(adapter, view, position);
                }
            }
        });


    }

    /**
     * Takes CompanyItemClickListener rather than the base adapter's OnItemClickListener, so it
     * overloads the base setter. The listener only receives child-row clicks.
     */
    public void setOnItemClickListener(CompanyItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public interface CompanyItemClickListener{
        void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }



}
