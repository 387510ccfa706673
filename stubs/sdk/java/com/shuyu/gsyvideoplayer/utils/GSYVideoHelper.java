// Stand-in for GSYVideoPlayer (not served here): only the members this app calls.
package com.shuyu.gsyvideoplayer.utils;

/** List-playback helper; the app only passes these objects around. */
public class GSYVideoHelper {
    public static class GSYVideoHelperBuilder {
    }
}
