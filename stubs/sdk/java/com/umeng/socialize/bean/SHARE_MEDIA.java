// Stand-in for Umeng share, com.umeng.socialize (not served here): only the members this app calls.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

/** Share targets, with the app package each needs (null: always available). */
public enum SHARE_MEDIA {
    WEIXIN("微信", "com.tencent.mm"),
    WEIXIN_CIRCLE("朋友圈", "com.tencent.mm"),
    QQ("QQ", "com.tencent.mobileqq"),
    DINGTALK("钉钉", "com.alibaba.android.rimet"),
    SMS("短信", null),
    EMAIL("邮件", null),
    FACEBOOK("Facebook", "com.facebook.katana"),
    WHATSAPP("WhatsApp", "com.whatsapp"),
    LINE("LINE", "jp.naver.line.android"),
    TWITTER("Twitter", "com.twitter.android"),
    INSTAGRAM("Instagram", "com.instagram.android");

    private final String showWord;
    private final String appPackage;

    SHARE_MEDIA(String showWord, String appPackage) {
        this.showWord = showWord;
        this.appPackage = appPackage;
    }

    /** Package of the app this target shares through, or null if none is needed. */
    public String getAppPackage() {
        return appPackage;
    }

    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mShowWord = showWord;
        platform.mKeyword = name();
        platform.mPlatform = this;
        return platform;
    }
}
