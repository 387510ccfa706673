package com.quarovan.library.util;

import android.util.Log;

public class JsBridgeUtils {

    public static boolean isJsBridgeUrl(String url) {

        Log.e("", "--" + url);

        // Matches only URLs starting exactly with this prefix; a null url throws.
        if(url.startsWith("js://webview?")){
            return true;
        }
        return false;
    }
}
