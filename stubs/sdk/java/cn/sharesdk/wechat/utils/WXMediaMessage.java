// Stand-in for MobTech ShareSDK WeChat (not served here): only the members this app calls.
package cn.sharesdk.wechat.utils;

/** A message from WeChat; mediaObject holds its content. */
public class WXMediaMessage {
    public IMediaObject mediaObject;

    /** Content of a WXMediaMessage. */
    public interface IMediaObject {
    }
}
