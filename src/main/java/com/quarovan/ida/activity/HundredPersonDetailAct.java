/*
 * Reads the team entity from the intent, sets the title and starts the detail request inside
 * afterContentViewSet itself. The response becomes one list entry per block, each carrying the
 * same detail model and team entity. The adapter tells the blocks apart by the type constant
 * alone.
 */
package com.quarovan.ida.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.HundredPersonDetailModule;
import com.quarovan.ida.core.bean.main.home.HundredPersonModule;
import com.quarovan.ida.ui.mainpager.adapter.HundredPersonDetailAdapter;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 百人团队详情页: one team (HistoryListEntity in param1) read from team100/detail and shown as
 * three blocks: introduction and video, captains, team photos.
 */
public class HundredPersonDetailAct extends BaseActivity {

    /**
     * Held by the adapter by reference and rebuilt from scratch on each successful response.
     */
    private final List<HundredPersonDetailModule> mList = new ArrayList<>();
    private HundredPersonDetailAdapter mAdapter;
    private HundredPersonModule.HistoryListEntity mEntity;

    @Override
    public int getContentViewID() {
        return R.layout.activity_hundred_person_detail;
    }

    @Override
    protected void afterContentViewSet() {
        mEntity = (HundredPersonModule.HistoryListEntity) getIntent().getSerializableExtra("param1");
        if (toolbar != null) {
            toolbar.setTitle(mEntity.teamName);
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HundredPersonDetailAdapter(mList);
        recyclerView.setAdapter(mAdapter);
        showLoading();
        // The request is keyed on the team id taken from the entity.
        ServiceGenerager.createService().team100Detail(IdaParams.id(mEntity.id)).enqueue(new CommonCallBack<ApiResponse<HundredPersonDetailModule>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<HundredPersonDetailModule>> response) {
                // Dismissed before any check, so the loading view never stays up.
                hideLoading();
                HundredPersonDetailModule model = response.body().data;
                // With no data the list keeps its earlier content, which on the first load is
                // empty.
                if (model == null) {
                    return;
                }
                mList.clear();
                // The introduction block is always added when data arrives. Example: three
                // captains and no photos give two entries, TEAM_ONE and TEAM_TWO.
                mList.add(new HundredPersonDetailModule(HundredPersonDetailAdapter.TEAM_ONE, model, mEntity));
                // Blocks without data are left out.
                if (model.captainList != null && model.captainList.size() > 0) {
                    mList.add(new HundredPersonDetailModule(HundredPersonDetailAdapter.TEAM_TWO, model, mEntity));
                }
                if (model.photoList != null && model.photoList.size() > 0) {
                    mList.add(new HundredPersonDetailModule(HundredPersonDetailAdapter.TEAM_THREE, model, mEntity));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<HundredPersonDetailModule>> response) {
                hideLoading();
            }
        });
    }
}
