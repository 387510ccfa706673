/*
 * Shows honor modules in a RecyclerView, seeded at setup with HomeModule(8) and HomeModule(3).
 * Results arrive through GetModuleContract.View: getModuleSuccess keeps only moduleType 2 or 3
 * entries and then appends a HomeModule(9). getMessageSuccess and audioListSuccess do nothing with
 * their data.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.contract.main.GetModuleContract;
import com.quarovan.ida.core.bean.main.home.HomeModule;
import com.quarovan.ida.core.bean.meeting.MessageModule;
import com.quarovan.ida.ui.mainpager.adapter.HomeHonorAdapter;
import com.quarovan.ida.util.JsonHelper;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class HomeHonorFragment extends BaseFragment
        implements GetModuleContract.View {

    @BindView(R.id.main_pager_recycler_view)
    RecyclerView mRecyclerView;
    private HomeHonorAdapter mAdapter;
    ArrayList<HomeModule> homeModuleArr = new ArrayList<>();
    private boolean isRefresh = false;
    public static HomeHonorFragment getInstance() {
        return new HomeHonorFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initRecyclerview();
    }

    private void initRecyclerview() {
        // Clearing first keeps a re-created view from adding the seeded entries twice.
        homeModuleArr.clear();
        homeModuleArr.add(new HomeModule(8));
        homeModuleArr.add(new HomeModule(3));
        mAdapter = new HomeHonorAdapter(homeModuleArr);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_home_honor;
    }



    @Override
    public void getModuleSuccess(ArrayList<HomeModule> homeModules) {
        Timber.e("获取到的数据:" + JsonHelper.getGson().toJson(homeModules));
        // On a refresh the seeded entries are cleared too; otherwise results are appended after
        // them. Example: seeds [8, 3] plus a result with types [1, 2, 3] gives [8, 3, 2, 3, 9].
        if (isRefresh) {
            isRefresh = false;
            homeModuleArr.clear();
        }
        for (int i = 0; i < homeModules.size(); i++) {
            if (homeModules.get(i).moduleType == 2 || homeModules.get(i).moduleType == 3)
                homeModuleArr.add(homeModules.get(i));
        }
        // Each call appends another HomeModule(9), so repeated non-refresh calls accumulate them.
        homeModuleArr.add(new HomeModule(9));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMessageSuccess(List<MessageModule> messageModules) {

    }

    @Override
    public void showErrorMsg(String message) {
        super.showErrorMsg(message);
        // Resetting the flag means the next success appends rather than clearing.
        if (isRefresh) {
            isRefresh = false;
        }
    }

    @Override
    public void audioListSuccess(List<HomeModule.DataListEntity> data) {

    }
}
