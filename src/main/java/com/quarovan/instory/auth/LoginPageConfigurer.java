/*
 * Sets up the one-key phone-number login page of the gateway auth SDK for a given
 * PhoneNumberAuthHelper. configureLoginPage first clears earlier XML and view registrations, so
 * repeated calls don't stack. It then picks a screen orientation and registers a custom layout. In
 * that layout a switch button reports a failed operator login and closes the page, and a label
 * shows text chosen from the helper's current carrier name. Last, it applies a UI config with
 * privacy links, styling, offsets and a dialog as large as the screen.
 */
package com.quarovan.instory.auth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.quarovan.ida.R;
import com.quarovan.instory.common.AgreementLinks;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.util.DensityUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import log.util.Logger;

public class LoginPageConfigurer {

    /**
     * Used for strings, colors and screen size, and for changing the requested orientation when it
     * is an Activity.
     */
    public Context context;

    public LoginPageConfigurer(Context context) {
        this.context = context;
    }

    // 获取号码栏的描述
    private String getCarrierLoginText(Context context, PhoneNumberAuthHelper helper) {
        // Stays null when the helper reports no carrier name, so the label gets null text.
        String carrierLoginText = null;
        String operatorType = helper.getCurrentCarrierName();
        if (!StringUtils.isEmpty(operatorType)) {
            // Only "CMCC" and "CUCC" have their own strings, and any other non-empty name falls
            // back to text2c.
            if (operatorType.equals("CMCC")) {
                carrierLoginText = context.getResources().getString(R.string.app_login_text2a);
            } else if (operatorType.equals("CUCC")) {
                carrierLoginText = context.getResources().getString(R.string.app_login_text2b);
            } else {
                carrierLoginText = context.getResources().getString(R.string.app_login_text2c);
            }
        }
        Logger.debug("---" + carrierLoginText);
        return carrierLoginText;
    }

    public void configureLoginPage(PhoneNumberAuthHelper helper) {
        // 清空授权页面控件配置
        helper.removeAuthRegisterXmlConfig();
        helper.removeAuthRegisterViewConfig();

        // 7 is the value of ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, which the auth page
        // requests unless the Android 8.0 branch below changes it.
        int orientation = 7;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // On Android 8.0 the activity is locked to portrait and the auth page follows it
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt == Build.VERSION_CODES.O) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                // Only here is the orientation changed, to SCREEN_ORIENTATION_BEHIND; non-Activity
                // contexts and other API levels keep 7.
                orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
            }
        }

        // init the custom layout
        helper.getCurrentCarrierName();

        AuthRegisterXmlConfig authRegisterXmlConfig = new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        // The order matters: LoginHelper is told the operator login failed before
                        // the page closes.
                        findViewById(R.id.tv_switch).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                LoginHelper.onOperatorLoginFailed();
                                helper.quitLoginPage();
                            }
                        });
                        // show the carrier's description next to the number
                        TextView tvCountNum = (TextView) findViewById(R.id.tv_card_operator);
                        // The text is worked out when the layout view is built, so it shows the
                        // carrier reported at that moment.
                        tvCountNum.setText(getCarrierLoginText(context, helper));
                    }
                })
                .build();
        helper.addAuthRegisterXmlConfig(authRegisterXmlConfig);

        // Each agreement title is wrapped in 《 》, the same marks set below as the vendor privacy
        // prefix and suffix.
        AuthUIConfig authUIConfig = new AuthUIConfig.Builder()
                .setAppPrivacyOne(
                        "《" + context.getString(R.string.app_user_agreement1) + "》",
                        AgreementLinks.buildIntroUrl(3))
                .setAppPrivacyTwo(
                        "《" + context.getString(R.string.app_user_agreement2) + "》",
                        AgreementLinks.buildIntroUrl(4))
                .setAppPrivacyColor(Color.WHITE, Color.parseColor("#FFF08200"))
                .setPrivacyTextSizeDp(13)
                .setPrivacyMargin(42)
                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true) // 一键登录页面，隐藏切换账号按钮
                .setPrivacyState(false) // 是否默认勾选隐私协议选项
                .setCheckboxHidden(false) // 一键登录页面，是否隐藏勾选框
                .setLightColor(false) // 设置授权页面状态栏颜色是否为浅色
                .setStatusBarHidden(true) // 是否隐藏状态栏
                .setWebNavTextSizeDp(20) // 一键登录协议web页导航栏文字大小
                .setNumberSizeDp(25) // 字体大小，单位dp
                .setNumberColor(Color.WHITE) // 字体颜色
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setVendorPrivacyPrefix("《") // 协议开头符号
                .setVendorPrivacySuffix("》") // 协议结束符号
                .setPageBackgroundPath("shape_page_background_bg")
                .setLogoImgPath("mytel_app_launcher")
                .setLogBtnBackgroundPath("imui_shape_login_button")
                .setLogBtnText(this.context.getResources().getString(R.string.app_login_text4))
                .setLogBtnTextColor(context.getResources().getColor(R.color.imui_color_text_4))
                .setLogBtnWidth(295)
                .setLogBtnHeight(56)
                .setLogBtnMarginLeftAndRight(40)
                .setNumFieldOffsetY(192)
                .setCheckedImgPath("imui_new_selected_checkbox")
                .setUncheckedImgPath("imui_new_normal_checkbox")
                .setPrivacyOffsetY(306)
                .setLogBtnOffsetY(370)
                .setPrivacyMargin(48)
                .setScreenOrientation(orientation)
                .setDialogHeight(SizeUtils.px2dp(DensityUtils.getScreenHeight(context)))
                .setDialogWidth(SizeUtils.px2dp(DensityUtils.getScreenWidth(context)))
                .create();

        // The dialog size set above is the screen size in pixels converted to dp. For example,
        // 1080 px at density 3.0 gives 360, so the dialog fills the screen.
        helper.setAuthUIConfig(authUIConfig);
    }
}
