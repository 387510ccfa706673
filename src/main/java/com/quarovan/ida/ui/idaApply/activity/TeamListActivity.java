/*
 * Shows the team list and hands the tapped team back to the caller. The list is loaded through the
 * presenter inherited from ApplyBaseActivity, both on start and on pull-to-refresh, and
 * getHundredPersonTeamsSuccess replaces the adapter's contents with each result. A tap puts the
 * chosen team in the "param1" extra with RESULT_OK and closes the screen.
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
import com.quarovan.ida.ui.idaApply.model.HundredPersonTeam;

import java.util.ArrayList;
import java.util.List;

/**
 * 100人团队 列表
 */
public class TeamListActivity extends ApplyBaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerview;
    private BaseQuickAdapter<HundredPersonTeam, BaseViewHolder> mAdapter;
    private List<HundredPersonTeam> mList = new ArrayList<>();

    @Override
    protected void afterContentViewSet() {

        toolbar.setTitle(getString(R.string.team_list));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initRecyclerView();
        // The presenter must be created before the first fetch on the next line.
        initApplyUserDataPresenter();
        mUserDataPresenter.getHundredPersonTeams();
    }


    private void initRecyclerView() {

        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares mList, so the callback refills that same list rather than assigning a
        // new one.
        mAdapter = new BaseQuickAdapter<HundredPersonTeam, BaseViewHolder>(R.layout.item_team_list, mList) {
            @Override
            protected void convert(BaseViewHolder helper, HundredPersonTeam item) {
                helper.setText(R.id.tv_team, item.teamName);
            }
        };
        mRecyclerview.setAdapter(mAdapter);
        mRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The team is read from the adapter's data, which is mList, at the tapped
                // position.
                HundredPersonTeam team = mAdapter.getData().get(position);
                Intent intent = new Intent();
                intent.putExtra("param1", team);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        initRefreshLayout();
    }

    /**
     * Pull-to-refresh fetches the full list again; the success callback stops the spinner.
     */
    @Override
    protected void onRefresh() {
        mUserDataPresenter.getHundredPersonTeams();
    }

    @Override
    public void getHundredPersonTeamsSuccess(List<HundredPersonTeam> list) {
        // Clearing before adding makes each response replace the list rather than extend it.
        mList.clear();
        mSwipeRefreshLayout.setRefreshing(false);
        mList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_team_list;
    }
}
