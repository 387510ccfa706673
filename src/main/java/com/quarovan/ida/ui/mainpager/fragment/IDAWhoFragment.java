/*
 * Shows a member's honor and book sections for the meeting id stored in Hawk under
 * "member_meeting", seeded from the ChallengeModule in the arguments. update refills the local
 * honor list and rebuilds the adapter. It then has the presenter fetch the book list and, for
 * meeting ids other than 1, 2, 3 and 5, the honor list. Presenter callbacks append sections to
 * homeModuleArr and call customRefresh, so sections appear in the order their replies arrive. An
 * honor reply may trigger a member-picture request, whose reply adds a life-member entry to every
 * type-1 section. onDestroy detaches the presenter.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.MemberPictureMoudel;
import com.quarovan.ida.R;
import com.quarovan.ida.contract.main.IDAWhoContract;
import com.quarovan.ida.core.bean.main.home.IDAWhoBook;
import com.quarovan.ida.core.bean.main.home.IDAWhoModule;
import com.quarovan.ida.presenter.main.IDAWhoPresenter;
import com.quarovan.ida.ui.mainpager.adapter.IDAWhoAdapter;
import com.quarovan.ida.util.CommonUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * ida 首页fragment
 */
public class IDAWhoFragment extends MemberBaseFragment implements IDAWhoContract.View {

    @BindView(R.id.main_pager_recycler_view)
    RecyclerView mRecyclerView;

    private IDAWhoAdapter mAdapter;
    private ArrayList<IDAWhoModule> homeModuleArr = new ArrayList<>();
    private boolean isRefresh = false;
    private IDAWhoPresenter presenter;
    private List<ChallengeModule.ListEntity> list = new ArrayList<>();
    /**
     * Read nowhere in this class.
     */
    private int userInfoId = 0;
    private int meetingId;

    private boolean mIsFirst = true;

    public static IDAWhoFragment getInstance(ChallengeModule ChallengeModule) {
        IDAWhoFragment fragment = new IDAWhoFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", ChallengeModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_idawho;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Defaults to 0 when the key is absent. Since 0 is not 1, 2, 3 or 5, the honor list is
        // then fetched from the presenter.
        meetingId = Hawk.get("member_meeting", 0);
        mUserInfoBean = (ChallengeModule) getArguments().getSerializable("param1");

        // update rebuilds the adapter on each call and asks for the book list again, while the
        // presenter is created only once.
        update();
    }


    @Override
    public void update() {
        // When the bean or its list is null, the previous contents of list are kept.
        if (mUserInfoBean != null && mUserInfoBean.list != null) {
            list.clear();
            list.addAll(mUserInfoBean.list);
        }
        initRecyclerview();
        if (presenter == null) {
            presenter = new IDAWhoPresenter();
            presenter.attachView(this);
        }
        presenter.idaWho(meetingId);

        // For meetings 3 and 5 the honor section comes from the arguments in initRecyclerview, so
        // only the other ids fetch it.
        if (meetingId != 3 && meetingId != 5 &&
                meetingId != 1 && meetingId != 2) {
            presenter.getUserHonorList(meetingId);
        }

    }

    private void initRecyclerview() {
        // Clearing first means each update starts from an empty section list. Presenter replies
        // then append to it.
        homeModuleArr.clear();
        // Only meetings 3 and 5 with a non-empty list get a section at once; any other id starts
        // empty and waits for the callbacks.
        if (meetingId == 3 && list.size() > 0) {
            IDAWhoModule module = new IDAWhoModule(1, list);
            homeModuleArr.add(module);
        } else if (meetingId == 5 && list.size() > 0) {
            // For meeting 5, an NCLIC life-member entry is appended to list itself, using the
            // life-member label and the bean's NCLIC picture.
            if (mUserInfoBean != null && mUserInfoBean.isNclicLifeMember()) {
                ChallengeModule.ListEntity lifeMember = new ChallengeModule.ListEntity();
                lifeMember.prizeCode = "NCLIC";
                lifeMember.prizeName = CommonUtils.getString(R.string.life_member);
                lifeMember.honorPicture = mUserInfoBean.getNclicLifeMemberPicture();

                list.add(lifeMember);
            }
            IDAWhoModule module = new IDAWhoModule(1, list);
            homeModuleArr.add(module);
        }


        mAdapter = new IDAWhoAdapter(homeModuleArr, meetingId, mUserInfoBean);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);
    }


    @Override
    public void getUserHonorListSuccess(List<ChallengeModule.ListEntity> module) {
        // The reply becomes a new type-1 section at the end, after any seeded or book section
        // already present.
        IDAWhoModule module1 = new IDAWhoModule(1, module);
        homeModuleArr.add(module1);
        mAdapter.customRefresh();

        // The member picture is requested only when the meeting is not 1 or 2, the bean exists,
        // the reply is non-empty, and getLifeMemberFlag() equals 1.
        if (meetingId != 1 && meetingId != 2) {
            if (mUserInfoBean != null && module != null && module.size() > 0) {
                if (mUserInfoBean.getLifeMemberFlag() == 1) {
                    presenter.getMemberPicture(mUserInfoBean.getId());
                }
            }
        }

    }

    @Override
    public void getMemberSuccess(MemberPictureMoudel memberPictureMoudel) {
        // A null picture adds nothing, but customRefresh still runs.
        if (memberPictureMoudel != null) {
            mAdapter.addMember(memberPictureMoudel);

            ChallengeModule.ListEntity lifeMember = new ChallengeModule.ListEntity();
            lifeMember.prizeName = getString(R.string.life_member);
            lifeMember.prizeCode = "Z";

            // Each type-1 section gets the same life-member entry with prizeCode "Z", so two such
            // sections both receive it.
            for (int i = 0; i < homeModuleArr.size(); i++) {
                IDAWhoModule module = homeModuleArr.get(i);
                if (module.getItemType() == 1) {
                    module.addListEntity(lifeMember);
                }
            }
        }

        mAdapter.customRefresh();

    }

    @Override
    public void idaSuccess(List<IDAWhoBook> module) {
        // A null or empty book list adds no section and does not refresh.
        if (module == null || module.size()<=0)return;

        IDAWhoModule module1 = new IDAWhoModule(module);
        homeModuleArr.add(module1);
        mAdapter.customRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The presenter is detached and dropped here.
            presenter.detavh();
            presenter = null;
        }
    }
}
