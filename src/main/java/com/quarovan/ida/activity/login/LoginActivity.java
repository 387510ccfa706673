/*
 * Shows a login screen with two tabs, mobile and email, where each tab is a fragment that logs in
 * either by password or by verification code. On creation a non-empty uuid extra switches the
 * screen into a binding flow: the third-party buttons are hidden, and only the code fragments and
 * default labels are used. Otherwise the LoginCacheModel stored in Hawk picks the fragment pair
 * and the starting tab. The fragments are built before the pager is set up, and the mode labels
 * only afterwards. Tapping the password-or-code text flips mLoginType, rebuilds fragmentList and
 * then notifies the adapter.
 */
package com.quarovan.ida.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.Model.login.LoginCacheModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.core.bean.main.home.ThemeMoudle;
import com.quarovan.ida.frament.EmailCodeLoginFragment;
import com.quarovan.ida.frament.EmailPasswordLoginFragment;
import com.quarovan.ida.frament.MobileLoginFragment;
import com.quarovan.ida.frament.MobilePasswordFragment;
import com.quarovan.ida.ui.mainpager.adapter.HundredPersonPagerAdapter;
import com.quarovan.ida.util.JsonResolutionUtils;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.ThemeUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class LoginActivity extends BaseLoginActivity {

    @BindView(R.id.iv_banner)
    ImageView   ivBanner;    //图片



    @BindView(R.id.tl)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @BindView(R.id.toolbar_tv_center)
    TextView toolbarTvCenter;


    @BindView(R.id.btn_third_part_wechat)
    ImageView btnThirdPartWechat;
    @BindView(R.id.btn_third_part_facebook)
    ImageView btnThirdPartFacebook;
    @BindView(R.id.btn_third_part_instagram)
    ImageView btnThirdPartInstagram;
    @BindView(R.id.btn_third_part_qq)
    ImageView btnThirdPartQq;
    @BindView(R.id.ll_third_part)
    LinearLayout llThirdPart;
    @BindView(R.id.tv_passord_or_code)
    TextView tvPassordOrCode;

    HundredPersonPagerAdapter adapter;
    private List<String> titleList = new ArrayList<>();
    private List<BaseFragment> fragmentList = new ArrayList<>();


    /**
     * Set when the uuid extra is non-empty; it stops initFragment and initViews from reading the
     * cached login type.
     */
    protected boolean isThirdPart = false;              //是否是用户的第三方登录直接进入
    protected String mUuid;//第三方登录时传入的uuid


    /**
     * Values for mLoginType; only these two are ever assigned.
     */
    private int LOGIN_TYPE_PASSWORD = 1;//密码登陆
    private int LOGIN_TYPE_VERIFICATION_CODE = 2;//验证码登录

    /**
     * Starts as code mode and becomes password mode only when initViews finds a cached password
     * login; onClick flips it afterwards.
     */
    private int mLoginType = LOGIN_TYPE_VERIFICATION_CODE;
    /**
     * Tab the pager opens on: 0 is mobile, 1 is email, matching the order of titleList and
     * fragmentList.
     */
    private int mCurrentPager=0;
    @Override
    protected void afterContentViewSet() {

        mType = getIntent().getIntExtra("param1", 0);
        mUuid = getIntent().getStringExtra("param1");
        // Any non-empty uuid, whatever its value, selects the binding flow; hiding llThirdPart
        // also hides every button inside it.
        if (!TextUtils.isEmpty(mUuid)) {
            isThirdPart = true;
            llThirdPart.setVisibility(View.GONE);
        }
        // Titles and fragments must exist before initViewPager passes them to the adapter.
        // initFragment runs before initViews, so its fallback still sees the default code mode.
        initTitle();
        initFragment();
        initViewPager();
        StatusBarUtil.StatusBarColor(this, true, false, Color.parseColor(MyApplication.getInstance().getThemeColor()));

        initViews();
    }


    public void initViews() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar's back arrow simply closes the screen.
                finish();
            }
        });
        toolbarTvCenter.setVisibility(View.VISIBLE);

        // In the binding flow the toggle is hidden, so the user stays on the code fragments chosen
        // in initFragment.
        if (isThirdPart) {
            toolbar.setTitle(getString(R.string.login));
            toolbarTvCenter.setText(R.string.bindingAccount);
            tvPassordOrCode.setVisibility(View.GONE);
        } else {

            toolbar.setTitle(getString(R.string.return_str));
            // This maps the cached type to a mode the same way initFragment maps it to fragments;
            // an unrecognised type leaves code mode. Example: TYPE_EMAIL_PASSWORD gives password
            // mode, so the toggle then offers code login.
            if (Hawk.contains("loginCacheModel")){
                LoginCacheModel loginCacheModel=Hawk.get("loginCacheModel");
                if (loginCacheModel.type == LoginCacheModel.TYPE_MOBILE_CODE){
                   mLoginType=LOGIN_TYPE_VERIFICATION_CODE;
                }else if (loginCacheModel.type == LoginCacheModel.TYPE_EMAIL_CODE){
                    mLoginType=LOGIN_TYPE_VERIFICATION_CODE;
                }else   if (loginCacheModel.type == LoginCacheModel.TYPE_MOBILE_PASSWORD){
                    mLoginType=LOGIN_TYPE_PASSWORD;
                }else   if (loginCacheModel.type == LoginCacheModel.TYPE_EMAIL_PASSWORD){
                    mLoginType=LOGIN_TYPE_PASSWORD;
                }

            }
            // Labels are set only after mLoginType is settled, so they match the fragments already
            // in the pager.
            tvPasswordOrCode();

        }

        // WeChat and QQ are always shown and Facebook and Instagram always hidden; in the binding
        // flow their parent row is already gone.
        btnThirdPartWechat.setVisibility(View.VISIBLE);
        btnThirdPartQq.setVisibility(View.VISIBLE);
        btnThirdPartFacebook.setVisibility(View.GONE);
        btnThirdPartInstagram.setVisibility(View.GONE);
        // Skips starting a Glide load for an activity that is already finishing. Both the
        // placeholder and the error image fall back to the bundled banner.
        if (!LoginActivity.this.isFinishing()) {
            ThemeMoudle themeMoudle = ThemeUtil.getTheme();
            Glide.with(this).load(themeMoudle.getLoginBanner()).placeholder(R.drawable.ida_banner).error(R.drawable.ida_banner).into(ivBanner);
            Timber.e("图片地址:" + themeMoudle.getLoginBanner());
        }




    }

    /**
     * Clearing the list first keeps repeated calls from onClick from adding duplicate titles; the
     * two titles never depend on the mode.
     */
    private void initTitle(){
        titleList.clear();
        titleList.add(getString(R.string.mobile_phone_login));
        titleList.add(getString(R.string.email_code_login));
    }

    /**
     * Example: a cached TYPE_EMAIL_PASSWORD adds the password pair and sets mCurrentPager to 1, so
     * the pager opens on the email password tab. With no cache, or an unknown type, the fallback
     * uses the default code mode.
     */
    private void initFragment(){
        if (isThirdPart){
            codeFragment();
        }else {
            if (Hawk.contains("loginCacheModel")){
                LoginCacheModel loginCacheModel=Hawk.get("loginCacheModel");
                if (loginCacheModel.type == LoginCacheModel.TYPE_MOBILE_CODE){
                    codeFragment();
                }else if (loginCacheModel.type == LoginCacheModel.TYPE_EMAIL_CODE){
                    codeFragment();
                    mCurrentPager=1;
                } else   if (loginCacheModel.type == LoginCacheModel.TYPE_MOBILE_PASSWORD){
                   passwordFragment();
                }else   if (loginCacheModel.type == LoginCacheModel.TYPE_EMAIL_PASSWORD){
                    passwordFragment();
                    mCurrentPager=1;
                }else {
                    initFragmentOrSwitch();
                }
            }else{
                initFragmentOrSwitch();
            }
        }
    }

    /**
     * Index 0 holds the mobile code fragment and index 1 the email code fragment, in the same
     * order as titleList.
     */
    private void codeFragment(){
        fragmentList.clear();
        fragmentList.add(MobileLoginFragment.getInstance());
        fragmentList.add(new EmailCodeLoginFragment());
    }

    private void passwordFragment(){
        fragmentList.clear();
        fragmentList.add(MobilePasswordFragment.newInstance());
        fragmentList.add(EmailPasswordLoginFragment.getInstance());
    }

    /**
     * Builds the pair from mLoginType alone. It serves both as the first-time fallback and as the
     * rebuild after the mode is toggled.
     */
    private void initFragmentOrSwitch(){
        fragmentList.clear();
        if (mLoginType == LOGIN_TYPE_PASSWORD){
            fragmentList.add(MobilePasswordFragment.newInstance());
            fragmentList.add(EmailPasswordLoginFragment.getInstance());
        }else{
            fragmentList.add(MobileLoginFragment.getInstance());
            fragmentList.add(new EmailCodeLoginFragment());
        }
    }

    /**
     * The adapter must be attached before setViewPager so the tab strip can read the titles.
     * setCurrentItem comes last so the saved tab is selected.
     */
    private void initViewPager() {
        tabLayout.setBackgroundColor(JsonResolutionUtils.getThemeColor());
        adapter = new HundredPersonPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        viewpager.setAdapter(adapter);
        // With two pages, a limit of 1 keeps both fragments alive while the user swipes.
        viewpager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewpager);
        viewpager.setCurrentItem(mCurrentPager);
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_login;
    }



    /**
     * Flipping the mode updates the labels and rebuilds the list in place. The adapter is then
     * notified; the current tab index is not reset.
     */
    @OnClick(R.id.tv_passord_or_code)
    public void onClick() {
        if(mLoginType==LOGIN_TYPE_PASSWORD){
            mLoginType=LOGIN_TYPE_VERIFICATION_CODE;
        }else{
            mLoginType=LOGIN_TYPE_PASSWORD;
        }
        tvPasswordOrCode();
        initTitle();
        initFragmentOrSwitch();
        adapter.notifyDataSetChanged();
    }

    /**
     * The toggle text always names the other mode, and the center title names the current one.
     * Example: in password mode the toggle reads "code login".
     */
    private void tvPasswordOrCode(){
        if(mLoginType==LOGIN_TYPE_PASSWORD){
            tvPassordOrCode.setText(getString(R.string.verifycation_code_login));
            toolbarTvCenter.setText(R.string.password_login_);
        }else{
            tvPassordOrCode.setText(getString(R.string.password_login_));
            toolbarTvCenter.setText(R.string.verifycation_code_login);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }
}
