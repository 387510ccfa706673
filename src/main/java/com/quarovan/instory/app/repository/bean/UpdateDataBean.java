/*
 * Holds an update check result (latest version string, download address, strategy code and
 * content) and turns the version string into a comparable number and the strategy into a label.
 */
package com.quarovan.instory.app.repository.bean;

import android.text.TextUtils;

/**
 * 升级检测的结果信息。
 */
public class UpdateDataBean {
    public static final int UPDATE_TYPE_NO = 0;
    public static final int UPDATE_TYPE_FORCE = 2;
    public static final int UPDATE_TYPE_HINT = 3;

    public String latestVersion;
    public String url;
    /**
     * Defaults to 3, so an object whose strategy is never set is treated as a prompt to update.
     */
    public int updateStrategy = UPDATE_TYPE_HINT;
    public String content;

    /**
     * 获得当前检测版本的数值版本号，为空时返回 0。
     */
    public double getLatestVersion() {
        // Read part by part as numbers, each part after the first three decimal places below the
        // one before: "5.0.5" gives 5.000005, and "2.10" (2.010) is above "2.9" (2.009).
        if (TextUtils.isEmpty(latestVersion)) {
            return 0;
        }
        double version = 0;
        String[] parts = latestVersion.split("\\.");
        for (int i = parts.length - 1; i >= 0; i--) {
            // Integer.parseInt throws NumberFormatException for any part that is not a plain
            // integer, such as "1.0-beta", or for the empty part that "1..2" splits into.
            version = version / 1000 + Integer.parseInt(parts[i]);
        }
        return version;
    }

    /**
     * 获得当前检测版本的版本号字符串。
     */
    public String getLatestVersionString() {
        return latestVersion;
    }

    /**
     * 获得当前检测的版本的更新地址。
     */
    public String getUrl() {
        return url;
    }

    /**
     * 获得当前检测的版本的更新策略。
     * <ul>
     * <li>0/不更新</li>
     * <li>2/强制用户更新</li>
     * <li>其他/提示用户更新</li>
     * </ul>
     */
    public int getUpdateStrategy() {
        return updateStrategy;
    }

    public String getUpdateStrategyString() {
        String value;
        // Any value other than 0 and 2, not only 3, gives the prompt label.
        if (UPDATE_TYPE_NO == updateStrategy) {
            value = "不更新";
        } else if (UPDATE_TYPE_FORCE == updateStrategy) {
            value = "强制更新";
        } else {
            value = "提示用户更新";
        }
        return value;
    }

    public String getContent() {
        return content;
    }
}
