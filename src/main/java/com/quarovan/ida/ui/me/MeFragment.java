package com.quarovan.ida.ui.me;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alibaba.sdk.android.feedback.util.IUnreadCountCallback;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.PersonalListMoudle;
import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.AboutUsActivity;
import com.quarovan.ida.activity.LanguageChoiceActivity;
import com.quarovan.ida.activity.MainActivity;
import com.quarovan.ida.activity.UserSettingActivity;
import com.quarovan.ida.activity.login.AccountSecurityActivity;
import com.quarovan.ida.activity.login.LoginActivity;
import com.quarovan.ida.adapter.PersonalAdapter;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.activity.selectCourse.CourseSelectionInstructionNewActivity;
import com.quarovan.ida.ui.ticket.activity.TicketDetailActivity;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonResolutionUtils;
import com.quarovan.ida.util.ShapeUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.widget.RoundImageViewByXfermode;
import com.orhanobut.hawk.Hawk;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Profile tab: shows the cached login user, a horizontal list of personal entries fetched from the
 * server, and a fixed vertical menu. Several exits finish the host activity, so this fragment's
 * lifetime is tied to it.
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.iv_user_icon)
    RoundImageViewByXfermode mIvUserIcon;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_signature)
    TextView mTvUserSignature;
    @BindView(R.id.iv_user_sex)
    ImageView mIvUserSex;
    @BindView(R.id.iv_user_setting)
    ImageView mIvUserSetting;
    @BindView(R.id.rl_user_setting)
    RelativeLayout mRlUserSetting;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView mRecyclerView2;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.iv_app_icon)
    ImageView ivAppIcon;

    private LoginResponse mLoginResponse;
    private PersonalAdapter mAdapter;
    private List<String> list = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> adapter2;
    private List<PersonalListMoudle> mList = new ArrayList<>();
    private LoginResponse.AppUser mUser;
    private int unReadCount=0;

    /**
     * Each call builds a fresh fragment; no instance is shared or cached.
     */
    public static MeFragment getInstance() {
        return new MeFragment();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_me;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Must run after super so the ButterKnife-bound views exist before initData writes to
        // them.
        super.onViewCreated(view, savedInstanceState);
        //获取设备信息
        getTestDeviceInfo(getContext());
        initData();

    }

    /**
     * 获取设备的id和mac地址
     */
    public static String[] getTestDeviceInfo(Context context) {
        // Slot 0 holds the device id and slot 1 the MAC. Both stay null when context is null or
        // either lookup throws, so callers must null-check each slot.
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceId(context);
                deviceInfo[1] = DeviceConfig.getMac(context);
                Timber.e("{\"device_id\":\"" + deviceInfo[0] + "\",\"mac\":\"" + deviceInfo[1] + "\"}");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return deviceInfo;
    }



    /**
     * Order matters: the version label and user header first, then the adapters are built, and
     * only then the network fetch and listeners, which both dereference mAdapter.
     */
    private void initData() {
        // Stays empty if the package lookup fails, so the label then shows the version format with
        // a blank value.
        String versionName = "";
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            PackageInfo packageInfo = null;
            packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        tvVersion.setText(getString(R.string.version, versionName));

        // A null LoginResponse or a null appUser both leave mUser null, which drives the "login"
        // button text and sends the settings clicks to LoginActivity.
        mLoginResponse = Hawk.get(Constants.LOGIN_RESPONSE);
        if (mLoginResponse != null) {
            mUser = mLoginResponse.appUser;
        }
        if (mUser != null) {
            if (StringUtils.isNotEmpty(mUser.headerImage)) {
                Glide.with(this).load(mUser.headerImage).placeholder(R.drawable.icon_1_to_1).fitCenter().into(mIvUserIcon);
            }

            mIvUserSex.setVisibility(View.VISIBLE);
            // Any sex value other than 1, including 0 or unset, shows the woman icon.
            if (mUser.sex == 1) {
                mIvUserSex.setImageResource(R.drawable.man);
            } else {
                mIvUserSex.setImageResource(R.drawable.woman);
            }

            mTvUserName.setText(this.mUser.nickName);
            if (StringUtils.isNotEmpty(this.mUser.signature)) {
                mTvUserSignature.setText(getString(R.string.personalized_signature) + ":" + mUser.signature);
            } else {
                // Uses a hard-coded literal instead of the string resource used in the non-empty
                // branch.
                mTvUserSignature.setText("：无");
            }
            tvLogout.setText(R.string.log_out);
        } else {
            tvLogout.setText(R.string.login);
        }
        ShapeUtil.setSrcByName(ivAppIcon, JsonResolutionUtils.getConfigBean().appIcon);
        initRecyclerview();
        getPersonalList();
        initListener();
    }

    private void initRecyclerview() {
        // Cached entries are shown immediately so the horizontal list is not empty before
        // getPersonalList returns. clearData ignores its argument and only empties mList, so
        // duplicates are avoided.
        DataUtil.setFeedBackInfo("登陆，关于，反馈");
        if (Hawk.contains(Constants.PERSON_INFO)) {
            List<PersonalListMoudle> personList = Hawk.get(Constants.PERSON_INFO);
            if (personList != null && personList.size() > 0) {
                clearData(personList);
                mList.addAll(personList);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new PersonalAdapter(mList);
        mRecyclerView.setAdapter(mAdapter);
        // The horizontal list is hidden here and is never made visible again in this class, even
        // though the data keeps being refreshed.
        mRecyclerView.setVisibility(View.GONE);

        list.add(getString(R.string.language_choice));
        list.add(getString(R.string.evaluate));
        list.add(getString(R.string.about_us));
        list.add(getString(R.string.privacyPolicy));
        list.add(getString(R.string.agreenment));
        list.add(getString(R.string.detection_update));
        list.add(getString(R.string.account_security));
        list.add(getString(R.string.account_cancellation));
        list.add(getString(R.string.user_feedback));
        // This entry is not matched in the click handler, so tapping it does nothing. The version
        // text is fixed and independent of tvVersion.
        list.add(getString(R.string.version_code)+":4.40");
         adapter2= new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item2_me_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper,final String  item) {
                helper.setText(R.id.tv_sub,item);
                // The divider is hidden only on the last row. With 10 rows, position 9 gets no
                // line.
                helper.setGone(R.id.line,helper.getAdapterPosition() == list.size() - 1);
                helper.getView(R.id.rl).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if(TextUtils.equals(item,getString(R.string.language_choice))){
                            IntentUtil.startActivity(LanguageChoiceActivity.class);
                        }else if(TextUtils.equals(item,getString(R.string.evaluate))){
                            toApplicationMarket();
                        }else if(TextUtils.equals(item,getString(R.string.about_us))){
                            IntentUtil.startActivity(AboutUsActivity.class);
                        }else if(TextUtils.equals(item,getString(R.string.detection_update))){
                            toApplicationMarket();
                        }else if(TextUtils.equals(item,getString(R.string.agreenment))){
                            DataUtil.agreenment();
                        }else if(TextUtils.equals(item,getString(R.string.privacyPolicy))){
                            DataUtil.privacyPolicy();
                        }else if(TextUtils.equals(item,getString(R.string.account_security))){
                            if(PreferenceConfig.isLogin()){
                                IntentUtil.startActivitySerialable(AccountSecurityActivity.class,1);

                            }else{
                                EventBus.getDefault().post(new TokenError());
                            }

                        }else if(TextUtils.equals(item,getString(R.string.account_cancellation))){
                            DataUtil.accountCancellation();
                        }else if(TextUtils.equals(item,getString(R.string.user_feedback))){
                            //用户反馈 是否同意隐私政策
                            if(!PreferenceConfig.isAgreePrivacyPolicy()){
                               // Feedback opens only after the privacy policy is accepted;
                               // otherwise the consent popup and an error hint are shown together.
                               DialogUtil.showConfirmPopupWindowNew(getActivity());
                                showErrorMsg(getString(R.string.agreement_hint5));
                            }else{
                                FeedbackAPI.openFeedbackActivity();
                            }
                        }else if(TextUtils.equals(item,"切换到正式服务器")){
                            PreferenceConfig.setServerUrl("https://api.example/api/");
                            // The process is killed so the new server URL takes effect on the next
                            // launch.
                            android.os.Process.killProcess(android.os.Process.myPid());

                        }else if(TextUtils.equals(item,"切换到测试服务器")){
                            PreferenceConfig.setServerUrl("http://test-api.example/");
                            android.os.Process.killProcess(android.os.Process.myPid());

                        }
                    }
                });
                // Visibility is set on every bind because rows are recycled; otherwise the badge
                // could leak onto other rows.
                if(TextUtils.equals(item,getString(R.string.user_feedback))){
                    if(unReadCount>0){
                        helper.setVisible(R.id.iv_unread_message,true);
                    }else {
                        helper.setVisible(R.id.iv_unread_message,false);
                    }

                }else {
                    helper.setVisible(R.id.iv_unread_message,false);
                }
            }
        };
        mRecyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView2.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView2.setHasFixedSize(false);
        mRecyclerView2.setAdapter(adapter2);
    }

    /**
     * 回话中的未读消息条数
     */
    private void getUnreadcount() {
        // Called from onResume so the badge refreshes each time the tab returns to the foreground.
        // A count of 0 does not trigger a redraw, so a badge that is already showing stays until
        // some later rebind.
        FeedbackAPI.getFeedbackUnreadCount(new IUnreadCountCallback() {
            @Override
            public void onSuccess(int i) {
                Log.d(TAG, "onSuccess: "+i);
                unReadCount = i ;
                if(i>0)
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onError(int i, String s) {
                Log.d(TAG, "onError: "+i);
            }
        });
    }

    private void getPersonalList() {
        // On success the server list replaces mList and the cache. On failure the cached list is
        // reused only if it is non-empty; otherwise the current contents are kept.
        ServiceGenerager.createService().getPersonalList(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<List<PersonalListMoudle>>>(this) {
            @Override
            public void onSuc(String retCode, String resultMsg, Response<ApiResponse<List<PersonalListMoudle>>> response) {
                // A body without data is a server fault too: the list and the cache stay as they
                // were.
                if (null == response.body() || null == response.body().data) {
                    Toast.makeText(getActivity(), "获取服务器数据异常,请稍后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                List<PersonalListMoudle> personList = response.body().data;
                Hawk.put(Constants.PERSON_INFO, personList);
                clearData(personList);
                for (int i = 0; i < personList.size(); i++) {
                    mList.add(personList.get(i));
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<PersonalListMoudle>>> response) {
                List<PersonalListMoudle> personList = Hawk.get(Constants.PERSON_INFO);
                if (personList != null && personList.size() > 0) {
                    clearData(personList);
                    mList.addAll(personList);
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    private void initListener() {
        mAdapter.addChildClickViewIds(R.id.iv_round);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are identified by title text, so the server titles must equal these
                // localized strings.
                PersonalListMoudle listMoudle = (PersonalListMoudle) adapter.getData().get(position);
                if (listMoudle.getTitle().equals(getString(R.string.electroni_registration))) {
                    if (mLoginResponse == null || !StringUtils.isNotEmpty(mLoginResponse.getToken())) {
                        IntentUtil.startActivity(LoginActivity.class, 3);
                    } else {
                        MyTicketModel myTicketModel = new MyTicketModel();
                        myTicketModel.setMeetingId(listMoudle.getMeetingId());
                        IntentUtil.startActivitySerialable(TicketDetailActivity.class, myTicketModel);

                    }
                } else if (listMoudle.getTitle().equals(getString(R.string.choose_course_title))) {
                    GetMeetingConfig getMeetingConfig = new GetMeetingConfig();
                    getMeetingConfig.divisionId = listMoudle.getMeetingId();
                    // The division id is cached before the login check, so it is already in place
                    // when the user returns from LoginActivity.
                    Hawk.put(Constants.MEETING_CONFIG, getMeetingConfig);
                    if (mLoginResponse == null || !StringUtils.isNotEmpty(mLoginResponse.getToken())) {
                        IntentUtil.startActivity(LoginActivity.class, 3);
                    } else {
                        IntentUtil.startActivity(CourseSelectionInstructionNewActivity.class);
                    }

                }
            }
        });

    }


    @OnClick({R.id.tv_logout, R.id.iv_user_setting, R.id.rl_user_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_user_setting:
                if (mLoginResponse != null && mUser != null) {
                    IntentUtil.startActivity(UserSettingActivity.class, 1);
                    // Finishing the host activity after navigation means the settings screen
                    // replaces this one instead of stacking on top of it. Without a login this
                    // icon does nothing.
                    getActivity().finish();
                }

                break;
            case R.id.rl_user_setting:
                if (mLoginResponse == null || mUser == null) {
                    IntentUtil.startActivity(LoginActivity.class, 3);
                } else {
                    IntentUtil.startActivity(UserSettingActivity.class, 1, mLoginResponse);
                    getActivity().finish();
                }
                break;
            case R.id.tv_logout:
                if (mLoginResponse == null || mUser == null) {
                    IntentUtil.startActivity(LoginActivity.class, 3);
                } else {
                    logout();
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Static so other screens can call it. It clears the cached login, prize info and token, marks
     * the session logged out, and reopens MainActivity.
     */
    public static void logout() {
        UmengUtil.onEvent("login","退出当前账号");
        Hawk.delete(Constants.LOGIN_RESPONSE);
        Hawk.delete(Constants.PRIZE_INFO);
        Hawk.delete("token");
        PreferenceConfig.setLogin(false);
        IntentUtil.startActivity(MainActivity.class);
    }

    private void toApplicationMarket() {
        try {
            String marketUri = "market://details?id=" + getActivity().getPackageName(); // 跳转到应用市场
            Intent localIntent = new Intent(Intent.ACTION_VIEW);
            localIntent.setData(Uri.parse(marketUri));
            startActivity(localIntent);
        } catch (Exception e) {
            // 没有可用的应用市场
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tearing down this view also finishes the host activity.
        getActivity().finish();
    }


    /**
     * The argument is unused; this only empties mList.
     */
    private void clearData(List<PersonalListMoudle> personList) {
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getUnreadcount();
    }
}
