package com.quarovan.ida;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.quarovan.ida.util.UmengUtil;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.LoginHelper;
import com.quarovan.library.analytics.AnalyticsHelper;
import com.quarovan.library.imkv.MMKVInitializer;
import com.quarovan.share.ShareHelper;
import com.orhanobut.hawk.Hawk;

import java.util.UUID;

import timber.log.Timber;

/**
 * The one Application of both programs (ida and instory): runs the initialisers and holds what
 * their screens share.
 */
public class MyApplication extends Application {

    private static MyApplication instance;
    private static long userId;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String themeColor = "#1F5FAF";
    private String nonce;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Hawk.init(this).build();
        Timber.plant(new Timber.DebugTree());
        MMKVInitializer.init(this);
        ShareHelper.init(this);
        // Analytics only pre-initialises here; initUmeng starts it once the privacy policy is agreed.
        AnalyticsHelper.preInit(this, UmengUtil.APPKEY, UmengUtil.UMENG_CHANNEL);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Handler getHandler() {
        return instance.handler;
    }

    public Handler getMainHandler() {
        return handler;
    }

    public String getThemeColor() {
        return themeColor;
    }

    public void setThemeColor(String themeColor) {
        if (!TextUtils.isEmpty(themeColor)) {
            this.themeColor = themeColor;
        }
    }

    public void initUmeng() {
        AnalyticsHelper.initUmeng(this, UmengUtil.APPKEY, UmengUtil.UMENG_CHANNEL);
    }

    /**
     * A new nonce for each start of the instory program.
     */
    public void refreshNonce() {
        nonce = UUID.randomUUID().toString();
    }

    /**
     * The session was refused: clears it and goes back to the instory login.
     */
    public void login() {
        LoginHelper.clearLoginData();
        ActivityNavigator.openLoginFlow();
    }

    /**
     * Id of the audio album last opened in the instory player.
     */
    public static long getUserId() {
        return userId;
    }

    public static void setUserId(long id) {
        userId = id;
    }
}
