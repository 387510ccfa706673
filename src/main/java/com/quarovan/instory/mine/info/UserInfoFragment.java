/*
 * Builds the Mine tab list from one request. loadHomePage observes PageViewModel.getHomePage,
 * stores the result through SessionHelper and rebuilds the adapter's rows. The same method runs on
 * first load, on pull to refresh, on resume and after an avatar upload, so every path ends in the
 * same row rebuild. HomePageAdapter reports row events back through HomeEventListener.
 */
package com.quarovan.instory.mine.info;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.UserInfoModel;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.instory.databinding.ActivityPersonalCenterBinding;
import com.quarovan.instory.helper.SessionHelper;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The Mine tab (MainActivity tab 4): the agent's personal centre. The homepage the server gives
 * (agentInfo/homePageEditing) is kept as the stored user info and shown as HomePageAdapter's rows
 * 1 to 7. Pulling reloads it; after an action that asked for a refresh it reloads when shown again.
 */
public class UserInfoFragment extends BaseFragment<ActivityPersonalCenterBinding>
        implements HomePageAdapter.HomeEventListener, OnRefreshListener {

    private PageViewModel viewModel = null;
    private HomePageAdapter adapter;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        viewModel = obtainViewModel(this, PageViewModel.class);
        adapter = new HomePageAdapter(new ArrayList<>(), this);
        binding.recyclerPersonCenter.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerPersonCenter.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(this);
        // Only pull to refresh is used. The list is a fixed set of rows with nothing more to page
        // in.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void loadData() {
        loadHomePage();
    }

    @Override
    protected void reloadOnResume() {
        loadHomePage();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadHomePage();
    }

    private void loadHomePage() {
        // getHomePage hands back the same holder each time, and it is observed with this fragment
        // and logTag.
        viewModel.getHomePage().observeUnique(this, logTag, new ResultObserver<UserInfoModel>() {
            @Override
            public void onSuccess(UserInfoModel data, String message) {
                SessionHelper.saveUserInfo(data);
                // Rows 1 to 5 show parts of the homepage; 6 (the IDA and CIA links) and 7 (the
                // settings list) need none of it.
                List<UserInfoModel> rows = new ArrayList<>();
                // With data present the list has seven rows, types 1 to 7. With null data only the
                // two fixed rows, 6 and 7, remain.
                for (int type = 1; data != null && type <= 5; type++) {
                    rows.add(new UserInfoModel(type, data));
                }
                rows.add(new UserInfoModel(6));
                rows.add(new UserInfoModel(7));
                adapter.setList(rows);
            }

            @Override
            public void onEmpty() {
                // An empty answer ends the refresh spinner without touching the rows, so the
                // previous list stays on screen.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * The picked avatar is uploaded and saved as the agent's head image, then the page reloads.
     */
    @Override
    public void onAvatarPicked(String localPath) {
        ImageUploader.upload(getContext(), localPath, "user/headImg", url -> {
            // Skips saving when no url came back or the fragment is no longer attached, because
            // the next step needs its view lifecycle owner.
            if (TextUtils.isEmpty(url) || !isAdded()) {
                return;
            }
            // The new head image only appears after loadHomePage fetches the homepage again.
            viewModel.fetch(url).observe(getViewLifecycleOwner(), new ResultObserver<Object>() {
                @Override
                public void onSuccess(Object data, String message) {
                    loadHomePage();
                }
            });
        }, true);
    }

    @Override
    public void onHomePageRefresh(boolean refresh) {
        setPendingVisibility(refresh);
    }
}
