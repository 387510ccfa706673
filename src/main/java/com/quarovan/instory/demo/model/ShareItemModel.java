/*
 * Immutable value holding a share target's platform name, int icon and label. All three are set
 * once in the constructor and read back through getters unchanged.
 */
package com.quarovan.instory.demo.model;

/**
 * One target in a share dialog: the platform name ("Wechat", "WechatMoments", "Facebook",
 * "savePic", "copyLink"), its icon and its label.
 */
public class ShareItemModel {

    private final String plamFromName;
    private final int icon;
    private final String title;

    public ShareItemModel(String plamFromName, int icon, String title) {
        this.plamFromName = plamFromName;
        this.icon = icon;
        this.title = title;
    }

    public String getPlamFromName() {
        return plamFromName;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
