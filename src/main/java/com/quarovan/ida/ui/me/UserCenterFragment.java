/*
 * Shows the signed-in user's profile header, a personal list and a closing section in a
 * RecyclerView, and handles the settings, sign-in/sign-out and logout taps. The view is built once
 * in onActivityCreated. After that, updateView runs on resume, on being shown again, and on
 * pull-to-refresh. updateView re-reads the stored login from Hawk and may fetch the personal list
 * and the prize info from the server. Both fetch results are written back to Hawk, and moduleList,
 * which the adapter shares, is patched in place before the adapter is notified.
 */
package com.quarovan.ida.ui.me;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;
import com.bumptech.glide.Glide;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.PersonalListMoudle;
import com.quarovan.ida.Model.UserPrizeBean;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.UserSettingActivity;
import com.quarovan.ida.activity.login.LoginActivity;
import com.quarovan.ida.adapter.UserCenterAdapter;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.main.home.UserCenterModule;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class UserCenterFragment extends BaseFragment {

    @BindView(R.id.iv_user_icon)
    ImageView mIvUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_signature)
    TextView mTvUserSignature;
    @BindView(R.id.tv_signout)
    TextView tvSignout;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    /**
     * Set only at the end of initRecyclerView, so onHiddenChanged cannot call updateView before
     * mAdapter exists.
     */
    private boolean isVisible = false;
    private boolean isSetCacheView = true;

    /**
     * Latest non-empty server list; while it holds items, non-refresh updates skip the network
     * call.
     */
    private List<PersonalListMoudle> datalist = new ArrayList<>();
    /**
     * Backing list handed to the adapter by reference, so edits here are what the adapter shows.
     * Order: type 1 at 0, optional type 2 at 1, type 4 last.
     */
    private List<UserCenterModule> moduleList = new ArrayList<>();
    /**
     * Reloaded from Hawk on every updateView; onClick uses it with its appUser to decide whether
     * the user is signed in.
     */
    private LoginResponse mLoginResponse = null;
    private UserCenterAdapter mAdapter = null;
    /**
     * Null means prize info has not been fetched yet, which lets resetPrezeInfo fetch once without
     * a refresh.
     */
    private UserPrizeBean userBean = null;

    private int unReadCount = 0;

    public static UserCenterFragment getInstance() {
        return new UserCenterFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initRefreshLayout();
        //初始化配置榜单列表
        initRecyclerView();
    }

    private void initUserCenterView() {
        //获取登录用户信息
        mLoginResponse = (LoginResponse) Hawk.get(Constants.LOGIN_RESPONSE);
        LoginResponse.AppUser appUser = null;
        if (mLoginResponse != null) {
            appUser = mLoginResponse.appUser;
        }
        if (appUser != null) {
            // With an empty URL nothing is loaded, so the ImageView keeps whatever it already
            // shows.
            if (StringUtils.isNotEmpty(appUser.headerImage)) {
                Glide.with(this)
                        .load(appUser.headerImage)
                        .placeholder(R.drawable.icon_1_to_1)
                        .fitCenter()
                        .into(mIvUserIcon);
            }
            mTvUserName.setText(appUser.nickName);

            if (StringUtils.isNotEmpty(appUser.signature)) {
                mTvUserSignature.setText(getString(R.string.personalized_signature) + ":" + appUser.signature);
            } else {
                mTvUserSignature.setText("：无");
            }
            // tvSignout doubles as the sign-in or sign-out label, matching the two branches for
            // tv_signout in onClick; tvLogout is only visible when signed in.
            tvSignout.setText(R.string.log_out);
            tvLogout.setVisibility(View.VISIBLE);
        } else {
            tvSignout.setText(R.string.login);
            tvLogout.setVisibility(View.INVISIBLE);
        }
        DataUtil.setFeedBackInfo("登陆，关于，反馈");//登陆，关于，反馈
    }

    private void initRecyclerView() {
        // The type 1 entry is always at position 0, which is why prize updates notify item 0.
        moduleList.add(new UserCenterModule(1));
        //查看缓存的记住列表
        if (isSetCacheView && Hawk.contains(Constants.PERSON_INFO)) {
            // The list saved by the last successful fetch is shown at once, before any network
            // reply.
            List<PersonalListMoudle> tempDatalist = Hawk.get(Constants.PERSON_INFO);
            if (tempDatalist != null && tempDatalist.size() > 0) {
                moduleList.add(new UserCenterModule(2, tempDatalist));
            }
        }
        // Type 4 is added last, so inserting the list at index 1 later places it between the
        // header and this entry.
        moduleList.add(new UserCenterModule(4));
        mAdapter = new UserCenterAdapter(getContext(), moduleList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setFocusable(false);

        isVisible = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Covers show/hide fragment transactions, where onResume does not run again.
        if (!hidden && isVisible) {
            updateView(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            updateView(false);
        }
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // Passes true so both requests run even when data is already held.
        updateView(true);
    }

    /**
     * The login view is refreshed first, so resetPrezeInfo's login check and the header reflect
     * the current account.
     */
    private void updateView(boolean isRefresh) {
        initUserCenterView();
        initModuleView(isRefresh);
        resetPrezeInfo(isRefresh);
    }

    private void initModuleView(boolean isRefresh) {
        // First resume, datalist empty: fetch. Later resume with 5 items: return at once. Refresh:
        // fetch regardless.
        if (!isRefresh) {
            if (datalist != null && datalist.size() != 0) {
                return;
            }
        }
        ServiceGenerager.createService().getPersonalList(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<List<PersonalListMoudle>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<PersonalListMoudle>>> response) {
                // Both requests stop the refresh indicator, so it stops at whichever reply arrives
                // first.
                setRefreshing(false);
                List<PersonalListMoudle> tempDatalist = response.body().data;
                // A null or empty reply keeps the current list and the cached copy untouched.
                if (tempDatalist != null && tempDatalist.size() > 0) {
                    datalist.clear();
                    datalist.addAll(tempDatalist);
                    Hawk.put(Constants.PERSON_INFO, tempDatalist);
                    if (moduleList != null && moduleList.size() > 0) {
                        int listSize = moduleList.size();
                        //替换历史数据
                        for (int i = 0; i < listSize; i++) {
                            if (moduleList.get(i).getItemType() == 2) {
                                moduleList.get(i).setModuleList(datalist);
                                mAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                        //否则插入新添加的
                        moduleList.add(1, new UserCenterModule(2, datalist));
                    }
                    // Reached after inserting the list at index 1, or when moduleList was empty,
                    // so every row is rebound.
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<PersonalListMoudle>>> response) {
                setRefreshing(false);
            }

        });
    }

    private void resetPrezeInfo(boolean isRefresh) {
        // Prize info is fetched only when signed in, and then only on refresh or while nothing has
        // been fetched yet.
        if (PreferenceConfig.isLogin()) {
            if (isRefresh || userBean == null) {
                ServiceGenerager.createService().getUserPrizeInfo().enqueue(new CommonCallBack<ApiResponse<UserPrizeBean>>() {
                    @Override
                    public void onSuc(String code, String msg, Response<ApiResponse<UserPrizeBean>> response) {
                        setRefreshing(false);
                        userBean = response.body().data;
                        if (userBean != null) {
                            Hawk.put(Constants.PRIZE_INFO, userBean);
                            // The adapter refreshes its user data before row 0, the header, is
                            // rebound.
                            mAdapter.updateUserInfo();
                            mAdapter.notifyItemChanged(0);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg, Response<ApiResponse<UserPrizeBean>> response) {
                        setRefreshing(false);
                    }
                });
            }
        }
    }

    /**
     * 获取未读反馈数量，有未读时刷新列表
     */
    private void getUnreadcount() {
        FeedbackAPI.getFeedbackUnreadCount(new IUnreadCountCallback() {
            @Override
            public void onSuccess(int count) {
                Log.d(TAG, "onSuccess: " + count);
                unReadCount = count;
                if (unReadCount > 0) {
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: " + code);
            }
        });
    }

    /**
     * 按钮布局的监听事件
     */
    @OnClick({R.id.rl_user_setting, R.id.tv_signout, R.id.tv_logout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_user_setting:
                // Signed in: open settings with the login data and close the host activity.
                // Otherwise: open login.
                if (mLoginResponse != null && mLoginResponse.appUser != null) {
                    IntentUtil.startActivity(UserSettingActivity.class, 1, mLoginResponse);
                    getActivity().finish();
                } else {
                    IntentUtil.startActivity(LoginActivity.class, 3);
                }
                break;

            case R.id.tv_signout:
                //注销
                if (mLoginResponse != null && mLoginResponse.appUser != null) {
                    // Signs out through DataUtil and then closes the host activity.
                    DataUtil.accountSignout();
                    getActivity().finish();
                } else {
                    IntentUtil.startActivity(LoginActivity.class, 3);
                }
                break;

            case R.id.tv_logout:
                //注销
                if (mLoginResponse != null && mLoginResponse.appUser != null) {
                    // Only acts when signed in; when signed out the button is also invisible.
                    DataUtil.accountCancellation();
                }
                break;
        }
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_user_center;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tearing down this fragment's view also finishes the host activity.
        getActivity().finish();

    }
}
