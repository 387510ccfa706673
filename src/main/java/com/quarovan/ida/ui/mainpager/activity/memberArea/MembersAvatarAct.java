/*
 * Shows the meeting's type-2 honour-picture modules in a vertical list. afterContentViewSet reads
 * the meeting id and member from the intent, gives both with the shared mList to
 * MembersAvatarAdapter, and asks HonorPicPresenter for the list; the success callback refills
 * mList and refreshes the adapter.
 */
package com.quarovan.ida.ui.mainpager.activity.memberArea;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.IdaHonorPicModel;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.contract.main.HonorPicContract;
import com.quarovan.ida.presenter.main.HonorPicPresenter;
import com.quarovan.ida.ui.mainpager.adapter.MembersAvatarAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员头像: the avatar templates (type 2 of the honour-picture modules) of a meeting, opened from
 * the honour-picture list with the meeting id (param1) and the member (param2).
 */
public class MembersAvatarAct extends BaseActivity implements HonorPicContract.View {

    private final List<IdaHonorPicModel> mList = new ArrayList<>();
    private MembersAvatarAdapter mAdapter;
    private HonorPicPresenter presenter;

    @Override
    public int getContentViewID() {
        return R.layout.activity_members_avatar;
    }

    @Override
    protected void afterContentViewSet() {
        // param1 must be an Integer extra; the cast unboxes it into an int.
        int meetingId = (Integer) getIntent().getSerializableExtra("param1");
        ChallengeModule userInfoBean = (ChallengeModule) getIntent().getSerializableExtra("param2");
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps this mList reference, so the callback fills it in place rather than
        // replacing it.
        mAdapter = new MembersAvatarAdapter(mList, meetingId, userInfoBean);
        recyclerView.setAdapter(mAdapter);
        presenter = new HonorPicPresenter();
        presenter.attachView(this);
        presenter.getIdaModuleList(meetingId, 2);
    }

    @Override
    public void getIdaModuleListSuccess(List<IdaHonorPicModel> list) {
        // A null or empty answer leaves the current rows as they are.
        if (list != null && list.size() > 0) {
            mList.clear();
            mList.addAll(list);
            // customRefresh runs after the refill, so the adapter redraws from the new contents.
            mAdapter.customRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and dropped after super.onDestroy, so later results are not
        // delivered to it.
        super.onDestroy();
        if (presenter != null) {
            presenter.detavh();
            presenter = null;
        }
    }
}
