/*
 * Shared base for login screens. A tap first checks privacy agreement and storage permission, then
 * runs third-party sign-in through ShareHelper and exchanges the returned data with the server's
 * oauth call. The tap sets oauthTyp, which login_houtai later sends, so that field must be set
 * before authorLogin runs. The server replies either with a uuid, meaning the outside account is
 * not yet linked and LoginActivity opens with it, or with a full login handled by
 * toMenuActivityOrImproveUserInfo. Subclasses set mType to steer that routing and may call the
 * routing method themselves.
 */
package com.quarovan.ida.activity.login;

import android.app.ProgressDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.MenuActivity;
import com.quarovan.ida.activity.UserSettingActivity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.ticket.activity.TicketTransferReceiveActivity;
import com.quarovan.ida.util.CheckPermissionUtils;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.IDAChallengeUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.share.ShareHelper;
import com.orhanobut.hawk.Hawk;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import retrofit2.Response;

import timber.log.Timber;

public abstract class BaseLoginActivity extends BaseActivity {
    /**
     * Sent with the auth data in login_houtai. It uses different numbers from the authorLogin
     * argument: for example, WeChat is oauthTyp 2 but authorLogin(1).
     */
    private int oauthTyp;  // 1 = qq, 2 = weixin, 3 = facebook 第三方登录的时候，传哪一个参数，对应着那个平台第三方登录
    /**
     * Created on the first tap and reused by ShareHelper for every later sign-in.
     */
    private ProgressDialog dialog;
    //用于第三方登录成功绑定到主界面
    protected int mType;

    @OnClick({R.id.tv_passord_or_code, R.id.btn_third_part_wechat,
            R.id.btn_third_part_qq, R.id.btn_third_part_facebook,
            R.id.btn_third_part_instagram})
    public void onBaseClick(View view) {  // 登录方式，密码登录、短信验证码登录、weixin登录、qq登录、facebook登录
        if (dialog == null) {
            dialog = new ProgressDialog(this);
        }
        // Without agreement, the confirm popup is shown and this tap ends here.
        if (!PreferenceConfig.isAgreePrivacyPolicy()) {
            DialogUtil.showConfirmPopupWindowNew(this);
            showErrorMsg(getString(R.string.agreement_hint5));
            return;
        }

        //检查存储权限
        if (!CheckPermissionUtils.checkPermissionStorage(this)) {
            showErrorMsg(getString(R.string.storage_permission_hint));
            return;
        }

        switch (view.getId()) {
            case R.id.btn_third_part_wechat:
                // weixin登录
                oauthTyp = 2;
                authorLogin(1);
                break;
            case R.id.btn_third_part_qq:
                //qq登录
                oauthTyp = 1;
                authorLogin(2);
                break;
            case R.id.btn_third_part_facebook:
                //facebook登录
                oauthTyp = 3;
                authorLogin(3);
                break;
            case R.id.btn_third_part_instagram:
                authorLogin(4);
                break;
            // The password-or-code toggle also arrives here, so for that view this method only
            // logs.
            default:
                Timber.e("出错了");
        }
    }

    /*
     * description:友盟授权登陆
     * param：type:1=微信，2=qq,3=facebook
     */
    public void authorLogin(int type) {
        // ShareHelper performs the platform authorization, and on success its listener passes the
        // platform's key-value data on to the server exchange.
        ShareHelper.authorLogin(this, dialog, new ShareHelper.onClickListener() {
            @Override
            public void login(Map<String, String> data) {
                login_houtai(data);
            }
        }, type);
    }

    /*
     * description:友盟接口授权登陆请求后台接口
     */
    private void login_houtai(Map<String, String> data) {
        ServiceGenerager.createService().oauth(IdaParams.authParams(data, oauthTyp))
                .enqueue(new CommonCallBack<ApiResponse<LoginResponse>>(this) {

                    @Override
                    public void onSuc(String code, String info, Response<ApiResponse<LoginResponse>> response) {

                        // A non-empty uuid means the third-party account has no linked user yet.
                        LoginResponse loginResponse = response.body().data;
                        String uuid = loginResponse.getUuid();
                        if (!StringUtils.isEmpty(uuid)) {
                            Log.e("LoginTrace", "第一次用第三方验证，需绑定用户");
                            //未绑定，进入登陆界面，登陆完善用户信息
                            IntentUtil.startActivity(LoginActivity.class, uuid);
                        } else {
                            // 第三方验证成功，已绑定过用户，登陆成功
                            Log.e("LoginTrace", "已绑定过，登陆成功");
                            toMenuActivityOrImproveUserInfo(loginResponse);
                        }
                    }
                });
    }

    /**
     * @param loginResponse 跳转到主界面或者跳转到信息完善界面
     */
    protected void toMenuActivityOrImproveUserInfo(LoginResponse loginResponse) {
        // The response is stored before routing so the next screen reads the new user.
        DataUtil.updateLoginResponse(loginResponse);
        LoginResponse.AppUser appUser = loginResponse.appUser;
        // The order of checks matters. With complete info, a pending transferred ticket
        // ("randomCode" in Hawk) comes before mType 4, which comes before setting a missing
        // password, and the menu opens last. Incomplete info always goes to UserSettingActivity.
        if (DataUtil.isUserInfoImprovement(appUser)) { //判断用户信息是否完善
            if (Hawk.contains("randomCode")) {//是否有待领取的转赠票
                IntentUtil.startActivity(TicketTransferReceiveActivity.class);
            } else if (mType == 4) {
                IDAChallengeUtil.getIdaData(this);
            } else if (appUser.passwdFlag != 1) {
                //用户没有设置过密码
                IntentUtil.startActivitySerialable(PasswordBindActivity.class, 2);
            } else {
                // Starting from the application context requires FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP
                // removes any screens above an existing MenuActivity.
                Intent intent = new Intent(MyApplication.getContext(), MenuActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("param1", mType);
                MyApplication.getContext().startActivity(intent);
            }
        } else {
            IntentUtil.startActivity(UserSettingActivity.class);
        }
        // Every branch finishes the login screen, so the back button does not return to it.
        finish();
    }
}
