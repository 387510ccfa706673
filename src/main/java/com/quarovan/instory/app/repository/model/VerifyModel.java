/*
 * Wraps a public verification status and remark. A status above 1 counts as audited, but only
 * exactly 2 counts as success, so 3 is audited and not success.
 */
package com.quarovan.instory.app.repository.model;

import android.text.TextUtils;

public class VerifyModel {
    public int verifyStatus;
    public String verifyRemark;

    public String getVerifyRemark() {
        return verifyRemark;
    }

    public String getVerifyRemarkText() {
        // Turns each literal backslash followed by n into a real newline, so the text a\nb spans
        // two lines; null or empty gives "".
        return !TextUtils.isEmpty(verifyRemark) ? verifyRemark.replaceAll("\\\\n", "\n") : "";
    }

    public boolean isAudited(){
        return verifyStatus > 1;
    }

    public boolean isSuccess(){
        return verifyStatus == 2;
    }
}
