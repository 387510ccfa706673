/*
 * Honor picture list for a member meeting. It reads the meeting id from the Hawk key
 * "member_meeting" (0 when absent) and the ChallengeModule passed to getInstance. update then
 * builds a fresh list and adapter and asks HonorPicPresenter for page 1. getIdaModuleListSuccess
 * appends the results to that list and refreshes the adapter. The floating button opens
 * MembersAvatarAct with the same meeting id and bean.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.IdaHonorPicModel;
import com.quarovan.ida.R;
import com.quarovan.ida.base.RecyclerViewItemDecoration;
import com.quarovan.ida.contract.main.HonorPicContract;
import com.quarovan.ida.presenter.main.HonorPicPresenter;
import com.quarovan.ida.ui.mainpager.activity.memberArea.MembersAvatarAct;
import com.quarovan.ida.ui.mainpager.adapter.HonorPicAdapter;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class HonorPicFragment extends MemberBaseFragment implements HonorPicContract.View {

    @BindView(R.id.main_pager_recycler_view)
    RecyclerView mRecyclerView;
    private HonorPicAdapter mAdapter;
    private List<IdaHonorPicModel> homeModuleArr = new ArrayList<>();
    private HonorPicPresenter presenter;
    private int meetingId;

    public static HonorPicFragment getInstance(ChallengeModule userInfoBean) {
        // The bean is stored under "param1" as a Serializable, and onViewCreated reads it back, so
        // the fragment must be created through this method.
        HonorPicFragment fragment = new HonorPicFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param1", userInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        meetingId = Hawk.get("member_meeting", 0);
        mUserInfoBean = (ChallengeModule) getArguments().getSerializable("param1");
        update();
    }

    @Override
    public void update() {
        initRecyclerview();
        if (presenter == null) {
            presenter = new HonorPicPresenter();
            presenter.attachView(this);
        }
        presenter.getIdaModuleList(meetingId, 1);

    }

    private void initRecyclerview() {
        // A non-empty list is replaced rather than cleared, so any old adapter keeps its own list
        // and the new adapter starts empty.
        if (homeModuleArr == null || homeModuleArr.size() > 0) {
            homeModuleArr = new ArrayList<>();
        }
        mAdapter = new HonorPicAdapter(homeModuleArr,meetingId,mUserInfoBean);
        RecyclerviewHelpterUtil.addItemDecoration(mRecyclerView, new RecyclerViewItemDecoration(SizeUtils.dp2px(30)));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_honor_pic;
    }

    @Override
    public void getIdaModuleListSuccess(List<IdaHonorPicModel> model) {
        // Null or empty results leave the list unchanged; other results are appended, not swapped
        // in.
        if (model != null && model.size() > 0) {
            homeModuleArr.addAll(model);
            mAdapter.customRefresh();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached and dropped, so a later update creates and attaches a new one.
        if (presenter != null) {
            presenter.detavh();
            presenter = null;
        }
    }

    @OnClick(R.id.floatbtn)
    public void onClick() {
        IntentUtil.startActivitySerialable(MembersAvatarAct.class, meetingId, mUserInfoBean);
    }
}
