// Stand-in for the Aliyun feedback SDK (not served here): only the members this app calls.
package com.alibaba.sdk.android.feedback.util;

public interface IUnreadCountCallback {
    void onSuccess(int count);

    void onError(int code, String message);
}
