// Stand-in for MobTech ShareSDK WeChat (not served here): only the members this app calls.
package cn.sharesdk.wechat.utils;

/** App content sent through WeChat; extInfo is the app's own text. */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
}
