// Stand-in for Umeng share, com.umeng.socialize (not served here): only the members this app calls.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

/** App keys of the share platforms; kept only, since the stand-in talks to no platform. */
public class PlatformConfig {
    private static final Map<String, String[]> KEYS = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        KEYS.put("weixin", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        KEYS.put("qq", new String[]{appId, appKey});
    }

    public static void setDing(String appKey) {
        KEYS.put("dingtalk", new String[]{appKey});
    }

    public static void setTwitter(String consumerKey, String consumerSecret) {
        KEYS.put("twitter", new String[]{consumerKey, consumerSecret});
    }
}
