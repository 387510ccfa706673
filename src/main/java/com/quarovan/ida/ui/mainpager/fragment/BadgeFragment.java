/*
 * Shows the member center's badge grid for the meeting stored in Hawk and the user passed in the
 * arguments. onViewCreated reads both and calls update, which rebuilds the adapter, creates and
 * attaches the presenter once, and asks it for the meeting's badge list. badgeListSuccess then
 * refills mlist and redraws. Tapping a badge logs an analytics event and posts the badge on the
 * EventBus. It then opens the picture full size when the user holds that prize; otherwise it
 * routes to a membership or CIA500 page based on the meeting id, staff status and whether the user
 * has any prize.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.contract.main.BadgeContract;
import com.quarovan.ida.core.bean.main.home.BadgeBean;
import com.quarovan.ida.core.bean.main.home.MemberCenterModel;
import com.quarovan.ida.presenter.main.BadgePresenter;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;
import com.quarovan.ida.util.UmengUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class BadgeFragment extends MemberBaseFragment implements BadgeContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Backing list of the adapter, refilled in place by badgeListSuccess.
     */
    List<BadgeBean> mlist = new ArrayList<>();
    private BaseQuickAdapter<BadgeBean, BaseViewHolder> subAdapterHonor;
    private BadgePresenter presenter;
    /**
     * Read from Hawk under "member_meeting", and 0 when absent; it steers image sizing, click
     * routing and the special prize case.
     */
    int meetingId;

    @Override
    protected int contentViewID() {
        return R.layout.fragment_badge;
    }

    /**
     * The user bean travels under "param1", which onViewCreated reads back.
     */
    public static BadgeFragment getInstance(ChallengeModule userInfoBean) {
        BadgeFragment fragment = new BadgeFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param1", userInfoBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        meetingId = Hawk.get("member_meeting", 0);
        mUserInfoBean = (ChallengeModule) getArguments().getSerializable("param1");
        update();
    }

    @Override
    public void update() {
        // Each call creates a new adapter over mlist and sets it on the RecyclerView.
        initRecyclerview();
        // The presenter is created and attached only once, so repeated updates reuse it until
        // onDestroy clears it.
        if (presenter == null) {
            presenter = new BadgePresenter();
            presenter.attachView(this);
        }
        presenter.badgeList(meetingId);
    }

    private void initRecyclerview() {
        subAdapterHonor = new BaseQuickAdapter<BadgeBean, BaseViewHolder>(R.layout.item_badge, mlist) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, BadgeBean entity) {
                ImageView iv_sub = baseViewHolder.getView(R.id.iv_sub);
                // Meeting 3 keeps the image view's layout size; other meetings resize it through
                // setViewRate.
                if (meetingId != 3)
                    RecyclerviewHelpterUtil.setViewRate(iv_sub, 3, 2, 118.5f, 2);
                GlideUtil.glide(iv_sub, entity.picture, R.drawable.icon_1_to_1);
                baseViewHolder.getView(R.id.ll).setOnClickListener(v -> {
                    Map<String, Object> map2 = new HashMap<>();
                    map2.put("meeting", DataUtil.getMettingName(meetingId));
                    map2.put("eventType", entity.prizeName);
                    // Records "是" (yes) or "否" (no) depending on whether the user has any prize.
                    map2.put("hasRight", hasPrize() ? "是" : "否");
                    UmengUtil.onEventObject("member_center_badge", map2);
                    EventBus.getDefault().post(new MemberCenterModel(entity));
                    // A badge the user holds opens full size; otherwise the branches below decide
                    // where to go.
                    if (isDownload(entity)) {
                        IntentUtil.startActivitySerialable(ViewBigImageActivity.class, new BigImageModel(entity.picture));
                    } else {
                        // For meeting 1 or 2, or for any staff user, a user with some prize sees a
                        // confirm warning and a user with none goes to the IDA member page.
                        if (meetingId == 1 || meetingId == 2
                                || mUserInfoBean.isStaff()) {
                            if (hasPrize()) {
                                ((BaseActivity) _mActivity).showWarningDialog(getString(R.string.confirm)
                                        , getString(R.string.without_prize), true, false, new ErrorDialogFragment.OnErrorClickListener() {
                                    @Override
                                    public void onClick(ErrorDialogFragment dialog) {
                                        Timber.e("点击确认");
                                    }
                                });
                            } else {
                                //没有奖项，跳转到 IDA 会员页面
                                DataUtil.appIdaMethod((BaseActivity) getActivity(), MyApplication.getContext().getString(R.string.ida_member));
                            }
                        } else if (meetingId == 3 || mUserInfoBean.isStaff()) {
                            // Reached only for meeting 3 with a non-staff user, because staff
                            // users take the branch above; other meetings with non-staff users get
                            // no navigation.
                            DataUtil.appCiaMethod((BaseActivity) getActivity(), "CIA500");
                        }
                    }
                });
            }
        };

        RecyclerviewHelpterUtil.twoItemSpace(recyclerView, 23, 72.5f);
        recyclerView.setAdapter(subAdapterHonor);
    }

    /**
     * Maps "Laurel" and "Crown" to their CIA500 titles; "CIAMember" and any other value give plain
     * "CIA500".
     */
    private String getPrizeName(String Type) {
        if (StringUtils.equals(Type, "Laurel")) {
            return "CIA500桂冠";
        } else if (StringUtils.equals(Type, "Crown")) {
            return "CIA500皇冠";
        } else if (StringUtils.equals(Type, "CIAMember")) {
            return "CIA500";
        } else {
            return "CIA500";
        }
    }

    /**
     * 用户是否有奖项
     */
    final boolean hasPrize() {
        // True only when user info exists and its prize list has at least one entry.
        return mUserInfoBean != null && mUserInfoBean.list != null && mUserInfoBean.list.size() > 0;
    }

    /**
     * 用户的奖项列表中是否有当前的奖项
     */
    final boolean isDownload(BadgeBean entity) {
        // With no user or no prizes, no badge counts as held, not even the special case below.
        if(mUserInfoBean == null || mUserInfoBean.list == null || mUserInfoBean.list.size() <= 0){
            return false;
        }
        //meetingId 3 下奖项 17 的特殊处理
        if(meetingId == 3 && entity.prizeId == 17){
            return true;
        }
        // Linear scan by id: with prize ids [4, 9], a badge with prizeId 9 matches, while prizeId
        // 17 matches only under meeting 3 through the check above.
        List<ChallengeModule.ListEntity> list = mUserInfoBean.list;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).id == entity.prizeId) {
                return true;
            } else continue;
        }
        return false;
    }

    @Override
    public void badgeListSuccess(List<BadgeBean> peopleListModuleList) {
        Timber.e("userInfoBean:" + JsonHelper.getGson().toJson(mUserInfoBean));
        // The old badges are cleared before the null check, so a null result leaves mlist empty.
        mlist.clear();
        if (null == peopleListModuleList) return;
        mlist.addAll(peopleListModuleList);
        subAdapterHonor.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // Detaches and drops the presenter; a later update would create and attach a new one.
            presenter.detavh();
            presenter = null;
        }
    }
}
