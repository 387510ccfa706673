/*
 * Shows one division's home page as a list of sections built from a MeetingModule. It fills the
 * list from the Hawk cache as soon as the view exists, so content appears before any network
 * reply. On the first visible load it observes two view-model streams. A meeting-module reply
 * caches the module, rebuilds the sections, notifies the adapter and then asks for messages.
 * Message replies are handed to the adapter. Pull-to-refresh only re-requests the meeting module,
 * and the same observer handles the reply.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingFragment;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.core.bean.meeting.MeetingModule;
import com.quarovan.ida.core.bean.meeting.MessageModule;
import com.quarovan.ida.databinding.FragmentHomeHuaDaBinding;
import com.quarovan.ida.ui.mainpager.adapter.HuaDaListAdapter;
import com.quarovan.ida.viewmodel.meeting.MeetingConfigViewModel;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * 华大  首页fragment
 */
public class HuaDaFragment extends BaseBindingFragment<MeetingConfigViewModel, FragmentHomeHuaDaBinding> {
    RecyclerView mRecyclerView;
    private HuaDaListAdapter mAdapter;

    /**
     * Section rows handed to the adapter; convertMeetingModule rebuilds them in place.
     */
    private ArrayList<MeetingModule> meetingModuleArr;

    /**
     * Set once the view is ready; loadData does nothing before this, even when the fragment is
     * visible.
     */
    private boolean mIsPrepared;
    /**
     * Cleared on the first real load so the LiveData observers are registered only once;
     * registering again would deliver each reply twice.
     */
    private boolean mIsFirst = true;

    private boolean isRefresh = false;

    private GetMeetingConfig getMeetingConfig;

    /**
     * The fragment must be created here, because onAttach reads "param1" from the arguments and
     * would fail on a fragment that has none.
     */
    public static HuaDaFragment getInstance(GetMeetingConfig getMeetingConfig) {
        HuaDaFragment fragment = new HuaDaFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", getMeetingConfig);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_home_hua_da;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read in onAttach so divisionId is ready before onActivityCreated builds the cache key
        // and the adapter.
        getMeetingConfig = (GetMeetingConfig) getArguments().getSerializable("param1");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(null!=mAdapter){
            mAdapter.clear();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContentView();
        // The field is assigned before initRecyclerview, which configures it.
        mRecyclerView = bindingView.mainPagerRecyclerView;
        initRecyclerview();
        mIsPrepared = true;
        // This call covers the case where the fragment is already visible when its view is
        // created; the base class otherwise calls loadData when visibility changes.
        loadData();
    }

    @Override
    protected void loadData() {
        // All three flags must hold: view prepared, fragment visible, and no earlier load.
        if (mIsPrepared && mIsVisible && mIsFirst) {
            mIsFirst = false;
            //当前 Fragment UI 可见时，加载数据的逻辑
            viewModel.getMessageLiveData().observe(this, new Observer<List<MessageModule>>() {
                @Override
                public void onChanged(List<MessageModule> divisionModuleDataVos) {
                    mAdapter.addMessageData(divisionModuleDataVos);
                }
            });

            if (!isRefresh) {
                showLoading();
            }
            viewModel.getMeetingModuleLiveData().observe(this, new Observer<MeetingModule>() {
                @Override
                public void onChanged(MeetingModule meetingModule) {
                    showContentView();
                    // The spinner stops and the loading view is replaced even when the module is
                    // null, so a failed refresh does not leave the page stuck.
                    mSwipeRefreshLayout.setRefreshing(false);
                    isRefresh = false;
                    if (meetingModule == null)
                        return;

                    // The key is per division; for divisionId 12 it is "cache_meeting_module12".
                    // The next initRecyclerview reads it back from there.
                    Hawk.put("cache_meeting_module" + getMeetingConfig.divisionId, meetingModule);

                    convertMeetingModule(meetingModule);
                    mAdapter.notifyDataSetChanged();

                    // Messages are requested only after the sections exist, so addMessageData
                    // always works on a built list.
                    viewModel.getMessage(getMeetingConfig.divisionId);
                }
            });

            viewModel.getMeetingModule(getMeetingConfig.divisionId);

        }
    }

    private void initRecyclerview() {
        meetingModuleArr = new ArrayList<>();
        // With no cache entry the adapter starts empty and waits for the network reply.
        if (Hawk.contains("cache_meeting_module" + getMeetingConfig.divisionId)) {
            MeetingModule meetingModule = Hawk.get("cache_meeting_module" + getMeetingConfig.divisionId);
            convertMeetingModule(meetingModule);
        }

        mAdapter = new HuaDaListAdapter(meetingModuleArr, getMeetingConfig, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);

        initRefreshLayout();
    }

    @Override
    protected void onRefresh() {
        viewModel.getMeetingModule(getMeetingConfig.divisionId);
    }

    /**
     * A null module returns early and keeps the current rows. Otherwise the rows are cleared and
     * each non-empty source list adds one wrapper row of a fixed type code, in the order 1, 7, 2,
     * 9, 10. For example, a module with only pictures and videos gives two rows, of types 1 and
     * 10.
     */
    private void convertMeetingModule(MeetingModule meetingModule) {
        if(null==meetingModule){
            return;
        }
        meetingModuleArr.clear();
        if (null != meetingModule.divisionPicture && meetingModule.divisionPicture.size() != 0) {
            MeetingModule module = new MeetingModule(1, meetingModule);
            meetingModuleArr.add(module);
        }

        if (null != meetingModule.divisionButtonVo && meetingModule.divisionButtonVo.size() != 0) {
            MeetingModule module = new MeetingModule(7, meetingModule);
            meetingModuleArr.add(module);
        }

        if (null != meetingModule.divisionSharePicVo && meetingModule.divisionSharePicVo.size() != 0) {
            MeetingModule module = new MeetingModule(2, meetingModule);
            meetingModuleArr.add(module);
        }

        if (null != meetingModule.divisionModuleDataVo && meetingModule.divisionModuleDataVo.size() != 0) {
            MeetingModule module = new MeetingModule(9, meetingModule);
            meetingModuleArr.add(module);
        }

        if (null != meetingModule.videoList && meetingModule.videoList.size() != 0) {
            MeetingModule module = new MeetingModule(10, meetingModule);
            meetingModuleArr.add(module);
        }
    }

}
