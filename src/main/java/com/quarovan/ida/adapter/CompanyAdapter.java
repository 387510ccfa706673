/*
 * Shows companies grouped under index keys and returns the tapped one to the calling screen. Each
 * outer row prints its key, appending the stroke_title string when DataUtil.getI18() is 2, and
 * fills its own vertical list from item.getList() through a new inner adapter. Tapping an inner
 * company puts it in the result intent under "companyName", sets RESULT_OK and finishes the
 * activity, so the adapter's context must be an Activity or the cast throws.
 */
package com.quarovan.ida.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.CompanyMoudle;
import com.quarovan.ida.R;
import com.quarovan.ida.util.DataUtil;

import java.util.List;

public class CompanyAdapter extends BaseQuickAdapter<CompanyMoudle, BaseViewHolder> {

    public CompanyAdapter(List<CompanyMoudle> data) {
        super(R.layout.item_company_sort, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyMoudle item) {
        helper.setText(R.id.tv_company_sort, DataUtil.getI18() == 2 ? item.getKey() + getContext().getString(R.string.stroke_title) : item.getKey());
        RecyclerView recyclerView = helper.getView(R.id.recycler_company);
        // Here the inner item is a CompanyMoudle whose getV() value is the name shown.
        BaseQuickAdapter mAdapter = new BaseQuickAdapter<CompanyMoudle, BaseViewHolder>(R.layout.item_company, item.getList()) {
            @Override
            protected void convert(BaseViewHolder helper, CompanyMoudle item) {
                helper.setText(R.id.tv_company_name, item.getV());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A decoration is added only on the first bind of this row view.
        if (recyclerView.getItemDecorationCount() == 0) {
            // Recycled rows keep their decorations, so adding one on every bind would stack extra
            // divider lines.
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        }
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CompanyMoudle companyMoudle = (CompanyMoudle) adapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("companyName", companyMoudle);
                ((Activity) getContext()).setResult(Activity.RESULT_OK, intent);
                ((Activity) getContext()).finish();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }
}
