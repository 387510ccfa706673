/*
 * Reads the division from the intent, builds the list screen and fetches the members once on
 * start. The response refills the field list that the adapter was built on, so getData only has to
 * replace its entries and notify. Each non-empty prize group becomes one row holding the whole
 * group, always in the same order.
 */
package com.quarovan.ida.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.Model.CiaMemberListBean;
import com.quarovan.ida.Model.CiaMemberMoudle;
import com.quarovan.ida.Model.DivisionListBean;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.CiaMemberAdapter;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * CIA 500 members of one division (DivisionListBean under "param1"): v1/cia500/member/list by the
 * division id, shown as the double-prize, crown and laurel lists of CiaMemberAdapter.
 */
public class CiaMemberActivity extends BaseActivity {

    /**
     * Shared with the adapter by reference: one entry per non-empty prize group, each tagged with
     * its item type.
     */
    private final List<CiaMemberListBean> list = new ArrayList<>();
    private CiaMemberAdapter adapter;
    private DivisionListBean division;

    @Override
    public int getContentViewID() {
        return R.layout.activity_cia_member;
    }

    @Override
    protected void afterContentViewSet() {
        // The division drives the title, the adapter's setYear arguments and the request id, so it
        // is read before any of them.
        division = (DivisionListBean) getIntent().getSerializableExtra("param1");
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            toolbar.setTitle(division.getTitle());
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        adapter = new CiaMemberAdapter(list);
        // The year and id reach the adapter before it is attached to the view.
        adapter.setYear(division.getDivisionYear(), division.getDivisionId());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getData();
    }

    private void getData() {
        showLoading();
        // The request is keyed on the division id; the callback runs later, after
        // afterContentViewSet has returned.
        ServiceGenerager.createService().getCiaMemberList(IdaParams.getCiaMemberList(division.getDivisionId())).enqueue(new CommonCallBack<ApiResponse<CiaMemberMoudle>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<CiaMemberMoudle>> response) {
                // The loading view is dismissed first so it goes away on every path, including the
                // early return below.
                hideLoading();
                // A missing body or data, or a closing screen, leaves the list as it was.
                if (response.body() == null || response.body().data == null || isFinishing()) {
                    return;
                }
                CiaMemberMoudle data = response.body().data;
                // Cleared before the groups are added, so a repeated load replaces rows instead of
                // appending them. Example: both-prize with 2 members, crown empty and laurel with
                // 5 give two rows, ITEM_TYPE2 then ITEM_TYPE4.
                list.clear();
                if (data.getBothPrizeList() != null && data.getBothPrizeList().size() > 0) {
                    list.add(new CiaMemberListBean(CiaMemberAdapter.ITEM_TYPE2, data.getBothPrizeList()));
                }
                if (data.getCrownList() != null && data.getCrownList().size() > 0) {
                    list.add(new CiaMemberListBean(CiaMemberAdapter.ITEM_TYPE3, data.getCrownList()));
                }
                if (data.getLaurelList() != null && data.getLaurelList().size() > 0) {
                    list.add(new CiaMemberListBean(CiaMemberAdapter.ITEM_TYPE4, data.getLaurelList()));
                }
                // A full refresh, since the row count and the row types may all have changed.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<CiaMemberMoudle>> response) {
                hideLoading();
            }
        });
    }
}
