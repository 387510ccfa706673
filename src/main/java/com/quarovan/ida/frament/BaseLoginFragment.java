/*
 * Shared base for the login screens. onViewCreated reads the launching intent's extras, creates
 * and attaches the mobile, region-code and password presenters, and switches the login button to
 * account binding when a third-party uuid arrived. Subclasses use the presenters, isThirdPart and
 * mUuid to send their own requests. On success they call toMenuActivityOrImproveUserInfo, which
 * caches the login result, records privacy agreement, updates app data, picks the next screen and
 * then finishes the host activity. The presenter callbacks are empty defaults for subclasses to
 * override, and onDestroy detaches and drops each presenter.
 */
package com.quarovan.ida.frament;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.login.LoginCacheModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.activity.UserSettingActivity;
import com.quarovan.ida.activity.login.LoginActivity;
import com.quarovan.ida.activity.login.PasswordBindActivity;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.contract.main.MobileLoginContract;
import com.quarovan.ida.contract.main.PasswordLoginContract;
import com.quarovan.ida.contract.main.RegionCodeContract;
import com.quarovan.ida.presenter.main.MobileLoginPresenter;
import com.quarovan.ida.presenter.main.PasswordLoginPresenter;
import com.quarovan.ida.presenter.main.RegionCodePresenter;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IDAChallengeUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.StringUtils;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.Response;

public abstract class BaseLoginFragment extends BaseFragment implements
        MobileLoginContract.View, RegionCodeContract.View, PasswordLoginContract.View {
    private ProgressDialog dialog;

    /**
     * Created in onViewCreated and released in onDestroy, so subclasses may use them only between
     * those two calls.
     */
    protected MobileLoginPresenter mMobileLoginPresenter;
    protected RegionCodePresenter mRegionCodePresenter;
    protected PasswordLoginPresenter mPasswordLoginPresenter;

    //验证入口类型
    private int mType;

    /**
     * Non-empty when the caller wants a result: on success the activity returns RESULT_OK carrying
     * this tag instead of opening another screen.
     */
    private String mTag;

    private int oauthTyp;

    /**
     * Set only by setLoginBotton; subclasses check it to send bind requests with mUuid instead of
     * plain login requests.
     */
    protected boolean isThirdPart = false;

    protected String mUuid;

    /**
     * Created lazily by getLoginCacheModel; toMenuActivityOrImproveUserInfo persists it only if a
     * subclass created it first, for example by setting its type.
     */
    protected LoginCacheModel mLoginCacheModel;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.tv_privacy_policy)
    TextView tvPrivacyPolicy;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bundle returns the default on a type mismatch, so a launch carrying a uuid string leaves
        // mType at 0, and an int launch leaves mUuid null. A value of 4 makes a successful login
        // start the I-DA request.
        mType = getActivity().getIntent().getIntExtra("param1", 0);
        mTag = getActivity().getIntent().getStringExtra(Constants.LOGIN_TAG);
        // LoginActivity is opened with the third-party uuid under the same "param1" key.
        mUuid = getActivity().getIntent().getStringExtra("param1");
        if (dialog == null) {
            dialog = new ProgressDialog(getContext());
        }
        // Must follow the read of mUuid, which it checks to decide binding mode.
        setLoginBotton();
        StringUtils.privacyPolicy(tvPrivacyPolicy);
        // The null checks keep existing presenters when the view is recreated while the fragment
        // instance survives, since they are released only in onDestroy.
        if (mMobileLoginPresenter == null) {
            mMobileLoginPresenter = new MobileLoginPresenter();
            mMobileLoginPresenter.attachView(this);
        }
        if (mRegionCodePresenter == null) {
            mRegionCodePresenter = new RegionCodePresenter();
            mRegionCodePresenter.attachView(this);
        }
        if (mPasswordLoginPresenter == null) {
            mPasswordLoginPresenter = new PasswordLoginPresenter();
            mPasswordLoginPresenter.attachView(this);
        }
    }

    /**
     * Returns the single cache model for this fragment, creating it on first call so later success
     * handling has something to persist.
     */
    protected LoginCacheModel getLoginCacheModel() {
        if (mLoginCacheModel == null) {
            mLoginCacheModel = new LoginCacheModel();
        }
        return mLoginCacheModel;
    }

    /**
     * A non-empty uuid turns on binding mode and relabels the button; with no uuid nothing changes
     * and isThirdPart keeps its false default.
     */
    protected void setLoginBotton() {
        if (!TextUtils.isEmpty(mUuid)) {
            isThirdPart = true;
            loginBtn.setText(getString(R.string.bindingAccount));
        }
    }

    //第三方登陆
    private void login_houtai(final Map<String, String> params) {
        ServiceGenerager.createService().oauth(IdaParams.authParams(params, oauthTyp))
                .enqueue(new CommonCallBack<ApiResponse<LoginResponse>>(this) {
                    @Override
                    public void onSuc(String code, String message, Response<ApiResponse<LoginResponse>> response) {
                        final LoginResponse data = response.body().data;
                        final String uuid = data.getUuid();
                        if (!org.apache.commons.lang3.StringUtils.isEmpty(uuid)) {
                            Log.e("ZeQiang", "第一次用第三方验证，需绑定用户:" + JsonHelper.getGson().toJson(data));
                            IntentUtil.startActivity(LoginActivity.class, uuid);
                        } else {
                            Log.e("ZeQiang", "已绑定过，登陆成功:" + JsonHelper.getGson().toJson(data));
                            toMenuActivityOrImproveUserInfo(data);
                        }
                    }
                });
    }

    //跳转到菜单页面或完善个人信息界面
    protected void toMenuActivityOrImproveUserInfo(LoginResponse loginResponse) {
        // Stores the response in the cache model under the Hawk key "loginCacheModel", which the
        // email fragments read back to prefill the address.
        if (mLoginCacheModel != null) {
            mLoginCacheModel.loginResponse = loginResponse;
            Hawk.put("loginCacheModel",mLoginCacheModel);
        }
        PreferenceConfig.setAgreePrivacyPolicy(true);
        //登陆完成之后，再次调用初始化友盟
        MyApplication.getInstance().initUmeng();
        DataUtil.updateLoginResponse(loginResponse);
        final LoginResponse.AppUser appUser = loginResponse.appUser;
        //是否完善个人信息
        if (DataUtil.isUserInfoImprovement(appUser)) {
            // Priority for a completed profile: mType 4 starts the I-DA request, then a non-empty
            // mTag returns a result to the caller, then a passwdFlag other than 1 opens password
            // binding with 2, and otherwise the menu opens.
            if (mType == 4) {
                //发起I-DA验证的请求
                IDAChallengeUtil.getIdaData(getActivity());

            } else if (!TextUtils.isEmpty(mTag)) {
                Intent intent = new Intent();
                intent.putExtra(Constants.LOGIN_TAG, mTag);
                getActivity().setResult(Activity.RESULT_OK, intent);
            } else if (appUser.passwdFlag != 1) {
                IntentUtil.startActivitySerialable(PasswordBindActivity.class, Integer.valueOf(2));
            } else {
                Intent intent = new Intent(MyApplication.getContext(), MenuActivity.class);
                // NEW_TASK is required because the start goes through the application context
                // rather than an activity; CLEAR_TOP drops activities above an existing menu
                // instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("param1", mType);
                MyApplication.getContext().startActivity(intent);
            }
        } else {
            IntentUtil.startActivity(UserSettingActivity.class);
        }
        // Every branch ends here, so the result set for mTag is delivered as the activity closes.
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches each presenter attached in onViewCreated and drops the reference; the null
        // checks let this run even if the view was never created.
        if (mMobileLoginPresenter != null) {
            mMobileLoginPresenter.detavh();
            mMobileLoginPresenter = null;
        }
        if (mRegionCodePresenter != null) {
            mRegionCodePresenter.detavh();
            mRegionCodePresenter = null;
        }
        if (mPasswordLoginPresenter != null) {
            mPasswordLoginPresenter.detavh();
            mPasswordLoginPresenter = null;
        }
    }

    /**
     * Empty defaults for the presenter contracts; subclasses override only the callbacks their
     * requests trigger, and the rest ignore results.
     */
    @Override
    public void sendSmsFail() {

    }

    @Override
    public void bindingMobileSuccess(LoginResponse response) {

    }

    @Override
    public void codeSuccess(LoginResponse response) {

    }

    @Override
    public void getAreaCodeSuccess(ArrayList<AreaCode> areaCode) {

    }

    @Override
    public void passwordLoginFail(String reason) {

    }

    @Override
    public void passwordLoginSuccess(LoginResponse response) {

    }
}
