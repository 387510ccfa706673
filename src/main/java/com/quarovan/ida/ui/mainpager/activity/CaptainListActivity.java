/*
 * Lists a team's captains in a RecyclerView and opens a lecturer page for the one tapped.
 * afterContentViewSet reads the team from "param1", sets the toolbar, builds the adapter over
 * mList, then requests team100/listCaptain with the team id. The callback refills mList and
 * refreshes the adapter. Loading is shown before the request and hidden in both the success and
 * the failure path.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.HundredPersonDetailModule;
import com.quarovan.ida.core.bean.meeting.LecturerListModule;
import com.quarovan.ida.ui.meeting.activity.LecturerDetailActivity;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 团队长列表: all captains of one hundred-person team (team100/listCaptain); a tap opens the
 * captain as a lecturer.
 */
public class CaptainListActivity extends BaseActivity {

    private final List<HundredPersonDetailModule.CaptainListBean> mList = new ArrayList<>();
    private BaseQuickAdapter<HundredPersonDetailModule.CaptainListBean, BaseViewHolder> mAdapter;

    @Override
    public int getContentViewID() {
        return R.layout.activity_captain_list;
    }

    @Override
    protected void afterContentViewSet() {
        // The extra must be present; its fields are read without a null check further down.
        HundredPersonDetailModule item = (HundredPersonDetailModule) getIntent().getSerializableExtra("param1");
        // Layouts without a toolbar skip the title and back handling.
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.captain_introduce));
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares mList, so the callback refills that list in place and then notifies.
        mAdapter = new BaseQuickAdapter<HundredPersonDetailModule.CaptainListBean, BaseViewHolder>(R.layout.item_captain_list, mList) {
            @Override
            protected void convert(BaseViewHolder helper, HundredPersonDetailModule.CaptainListBean captain) {
                helper.setText(R.id.tv_name, captain.lecturerName);
                helper.setText(R.id.tv_division_count, String.valueOf(captain.divisionCount));
                helper.setText(R.id.tv_summary, captain.summary);
                ImageView ivCaptain = helper.getView(R.id.iv_captain);
                // The drawable shows while the photo loads and if it fails.
                GlideUtil.glide(ivCaptain, captain.halfLengthPhoto, R.drawable.icon_3_to_4);
                // Only name and id are copied into the RecordsEntity, so the lecturer page gets
                // nothing else from this row.
                helper.getView(R.id.rl).setOnClickListener(v -> {
                    LecturerListModule.RecordsEntity teamCaptain = new LecturerListModule.RecordsEntity();
                    teamCaptain.lecturerName = captain.lecturerName;
                    teamCaptain.id = captain.id;
                    IntentUtil.startActivity(LecturerDetailActivity.class, teamCaptain);
                });
            }
        };
        recyclerView.setAdapter(mAdapter);
        // The team id is the detail's own id (the adapter row wraps the team detail).
        int teamId = item.hundredPersonDetailModule != null ? item.hundredPersonDetailModule.id : item.id;
        // Paired with hideLoading in both callbacks, so the indicator is cleared whatever the
        // answer.
        showLoading();
        ServiceGenerager.createService().listCaptain(IdaParams.id(teamId)).enqueue(new CommonCallBack<ApiResponse<List<HundredPersonDetailModule.CaptainListBean>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<HundredPersonDetailModule.CaptainListBean>>> response) {
                hideLoading();
                // Cleared even when data is null, so an empty answer leaves an empty list rather
                // than old rows.
                mList.clear();
                if (response.body().data != null) {
                    mList.addAll(response.body().data);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<HundredPersonDetailModule.CaptainListBean>>> response) {
                hideLoading();
            }
        });
    }
}
