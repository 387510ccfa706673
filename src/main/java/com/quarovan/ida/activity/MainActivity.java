/*
 * Serves as the landing screen, with buttons to log in or to enter without logging in, and a
 * privacy-policy link. The root background is loaded from the current theme picture with Glide.
 * The login button is painted as a rounded rectangle in the app's theme colour. On first run
 * without privacy-policy agreement, a confirm popup appears 500 ms after setup. In that state,
 * pressing login shows the popup again instead of navigating. The intent extra "param1" only
 * affects how LoginActivity is started.
 */
package com.quarovan.ida.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.login.BasePrivacyPolicyAct;
import com.quarovan.ida.activity.login.LoginActivity;
import com.quarovan.ida.core.bean.main.home.ThemeMoudle;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.ThemeUtil;

public class MainActivity extends BasePrivacyPolicyAct {


    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.iv_main_word)
    ImageView ivMainWord;
    @BindView(R.id.login_tv)
    TextView mLoginTv;
    @BindView(R.id.tv_privacy_policy_main)
    TextView mTvPrivacypolicy;

    /**
     * Read from "param1", which defaults to 0. Only the value 3 changes the login launch path.
     */
    private int mType;

    @Override
    protected void afterContentViewSet() {
        mType = getIntent().getIntExtra("param1", 0);
        setBackGround();
        BarUtils.transparentStatusBar(this);
        initWidget();
        // The check is posted to the handler with a 500 ms delay rather than run inline, and the
        // popup is anchored to activityMain.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //首次安装进入隐私政策
                if (!PreferenceConfig.isFirst()) {
                    return;
                }
                // On a first run where the policy is already agreed, nothing is shown.
                if (!PreferenceConfig.isAgreePrivacyPolicy()) {
                    showConfirmPopupWindowNew(activityMain, null);
                }
            }
        }, 500);

    }

    private void setBackGround() {
        // All styling is skipped if the activity is already finishing.
        if (!isFinishing()) {
            ThemeMoudle theme = ThemeUtil.getTheme();
            Glide.with(this)
                    .load(theme.getPicture())
                    .placeholder(R.drawable.background9)
                    .error(R.drawable.background9)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // The loaded drawable becomes the background of the root layout, not
                            // of an image view.
                            activityMain.setBackground(resource);
                        }
                    });

            //配置登录按钮背景
            GradientDrawable drawable = new GradientDrawable();//创建drawable
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setGradientType(GradientDrawable.RECTANGLE);
            // The radius is given in pixels.
            drawable.setCornerRadius(80);
            // The theme colour string must be in a form Color.parseColor accepts, such as
            // "#RRGGBB". Otherwise it throws IllegalArgumentException.
            drawable.setColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
            mLoginTv.setBackground(drawable);
        }
    }

    private void initWidget() {
        // The word image stays visible only when PreferenceConfig.isIda() is true.
        if (!PreferenceConfig.isIda()) {
            this.ivMainWord.setVisibility(View.GONE);
        }
        //隐私政策
        mTvPrivacypolicy.setText(spanString(getString(R.string.privacy_policy_desc2)));

    }

    private SpannableString spanString(String content) {
        // Colours the last six characters. For example, a 20-character string gets the span over
        // 14..20. A string shorter than six characters gives a negative start, and setSpan throws.
        // SPAN_EXCLUSIVE_INCLUSIVE also colours text later inserted at the end.
        SpannableString spannableString = new SpannableString(content);
        //         后六个字颜色改变
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_red)),
                content.length() - 6, content.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        return spannableString;

    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_main;
    }

    @Override
    @OnClick({R.id.login_tv, R.id.enter_tv, R.id.tv_privacy_policy_main})
    public void onInjectClick(View view) {
        // Click routing comes from MainActivity_ViewBinding. Each branch is chosen by the clicked
        // view's id.
        switch (view.getId()) {
//            隐私
            case R.id.tv_privacy_policy_main:
                DataUtil.privacyPolicy();
                break;
            case R.id.login_tv:
                // The same gate as the delayed startup check, except the clicked view is passed to
                // the popup instead of null.
                if (!PreferenceConfig.isAgreePrivacyPolicy() && PreferenceConfig.isFirst()) {
                    showConfirmPopupWindowNew(activityMain, view);
                    return;
                }
                // Either path ends by finishing this screen, so back from login does not return
                // here.
                if (mType == 3) {
                    IntentUtil.startActivity(LoginActivity.class, 3);
                } else {
                    startActivity(new Intent(this, LoginActivity.class));
                }
                finish();
                break;
            case R.id.enter_tv:
                // Entering without login opens MenuActivity with "enter" set to 1 and closes this
                // screen.
                Intent intent = new Intent(this, MenuActivity.class);
                intent.putExtra("enter", 1);
                startActivity(intent);
                finish();
                break;
        }
    }

    /*
   * 设置弹出菜单背景透明
   * */
    @Override
    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha runs from 0 (fully transparent) to 1 (opaque). Changing the attributes object has
        // no effect until it is written back with setAttributes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);

    }
}
