package com.quarovan.ida.Model;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;

import org.apache.commons.lang3.StringUtils;

/**
 * Update check result; updateStrategy is one of the constants below and defaults to HINT.
 */
public class UpdateData {
    public static final int UPDATE_TYPE_NO = 0;
    public static final int UPDATE_TYPE_FORCE = 2;
    public static final int UPDATE_TYPE_HINT = 3;
    public int updateStrategy = UPDATE_TYPE_HINT;
    public String latestVersion;
    public String content;
    public String url;

    public int getUpdateStrategy() {
        return updateStrategy;
    }

    /**
     * The version read part by part as numbers, each part after the first three decimal places
     * below the one before: "5.0.5" gives 5.000005, and "1.10" (1.010) is above "1.9" (1.009).
     * Empty or null gives 0.
     */
    public double getLatestVersion() {
        if (StringUtils.isEmpty(latestVersion))
            return 0;
        double version = 0;
        String[] parts = latestVersion.split("\\.");
        for (int i = parts.length - 1; i >= 0; i--)
            version = version / 1000 + Integer.parseInt(parts[i]);
        return version;
    }

    public String getContent() {
        // Blank content falls back to the string resource update_description.
        if (StringUtils.isBlank(content)) {
            return MyApplication.getContext().getResources().getString(R.string.update_description);
        }
        // Turns the two-character sequence backslash-n into a real line break.
        return content.replace("\\n", "\n");
    }

    public String getUrl() {
        return url;
    }
}
