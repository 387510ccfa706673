/*
 * Lets the user pick a year and returns it to the caller. The list is built locally from the
 * current year down to 1900, with no network call, and a tap returns the chosen year as an int in
 * the "param1" extra with RESULT_OK.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.util.DataUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择特定年
 */
public class YearListActivity extends ApplyBaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerview;
    private BaseQuickAdapter<Integer, BaseViewHolder> mAdapter;
    private List<Integer> mList = new ArrayList<>();


    @Override
    protected void afterContentViewSet() {

        toolbar.setTitle(getString(R.string.particular_year));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRecyclerView();
    }


    private void initRecyclerView() {

        int year = DataUtil.getCurrentYear();
        // Fills the list in descending order, inclusive at both ends: for a current year Y there
        // are Y − 1899 rows, from Y down to 1900.
        for (int i = year; i >= 1900 ; i--) {
            mList.add(i);
        }
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<Integer, BaseViewHolder>(R.layout.item_year_list, mList) {
            @Override
            protected void convert(BaseViewHolder helper, Integer item) {
                helper.setText(R.id.tv_team, item+"");
            }
        };
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The boxed Integer is unboxed, so the result extra is a primitive int.
                int year = mAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("param1", year);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public int getContentViewID() {
        return R.layout.activity_yar_list;
    }
}
