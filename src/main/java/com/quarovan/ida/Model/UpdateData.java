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
     * The version is read as a double, so "1.10" compares equal to 1.1 and below 1.9; a value like
     * "1.2.3" throws NumberFormatException. Empty or null gives 0.
     */
    public double getLatestVersion() {
        if (StringUtils.isEmpty(latestVersion))
            return 0;
        else
            return Double.parseDouble(latestVersion);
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
