/*
 * Shows a list of history entries, passed in through arguments, as a single column of cards. Each
 * card shows a team name, two counts, a description and three images, and tapping it opens
 * HundredPersonDetailAct with that entry. onCreate reads the list and onViewCreated hands it to
 * the adapter, so the data is in place before the RecyclerView is set up.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.HundredPersonDetailAct;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.core.bean.main.home.HundredPersonModule;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;

import java.io.Serializable;
import java.util.List;

import timber.log.Timber;

public class MemberRecordsFragment extends BaseFragment {
    @BindView(R.id.main_pager_recycler_view)
    RecyclerView mRecyclerView;
    private List<HundredPersonModule.HistoryListEntity> list;
    private BaseQuickAdapter<HundredPersonModule.HistoryListEntity, BaseViewHolder> adapter;

    /**
     * The list is cast to Serializable when stored, so a List implementation that is not
     * Serializable throws ClassCastException here.
     */
    public static BaseFragment newInstance(List<HundredPersonModule.HistoryListEntity> param1) {
        MemberRecordsFragment fragment = new MemberRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param1", (Serializable) param1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, list stays null and the adapter is built from null.
        if (getArguments() != null) {
            list = (List<HundredPersonModule.HistoryListEntity>) getArguments().getSerializable("param1");
        }
        // Logs the received list as JSON at error level through Timber.
        Timber.e("fragment接收的数据:" + JsonHelper.getGson().toJson(list));
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_hundred_person;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // A grid with a span count of 1 lays the items out in a single column.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new BaseQuickAdapter<HundredPersonModule.HistoryListEntity, BaseViewHolder>(R.layout.item_hundred_person, list) {
            @Override
            protected void convert(BaseViewHolder helper, HundredPersonModule.HistoryListEntity item) {
                helper.setText(R.id.tv_team_name, item.teamName);
                // The count is passed as the format argument of the division_count string
                // resource; reach_count below works the same way.
                helper.setText(R.id.tv_division_count, getString(R.string.division_count, item.divisionCount));
                helper.setText(R.id.tv_reach_count, getString(R.string.reach_count, item.reachCount));
                helper.setText(R.id.tv_desc, item.description);
                ImageView ivTeamPicture = helper.getView(R.id.iv_team_picture);
                ImageView ivDivisionCount = helper.getView(R.id.iv_division_count);
                ImageView ivReachCount = helper.getView(R.id.iv_reach_count);
                // The team picture goes through the center-crop helper with an extra drawable
                // argument, while the two icons use the plain helper.
                GlideUtil.glideCenterCrop(ivTeamPicture, item.teamPicture, R.drawable.icon_1_to_1);
                GlideUtil.glide(ivDivisionCount, item.teamIcon);
                GlideUtil.glide(ivReachCount, item.reachIcon);
                // The listener is set on every bind and replaces the one left on a recycled row,
                // so a tap always opens the item currently shown.
                helper.getView(R.id.rl).setOnClickListener(v -> IntentUtil.startActivity(HundredPersonDetailAct.class, item));
            }
        };
        mRecyclerView.setAdapter(adapter);
    }

}
