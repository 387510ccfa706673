/*
 * Handles requests WeChat sends through ShareSDK's handler activity. A get-message request
 * relaunches this app through its own launch intent, and a show-message request carrying a
 * WXAppExtendObject shows that object's extInfo in a short Toast.
 */
package com.quarovan.instory.platform;

import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    /**
     * 处理微信发出的向第三方应用请求app message：打开本应用
     */
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName()));
        }
    }

    /**
     * 处理微信向第三方应用发起的消息，将其中的自定义信息以Toast展示
     */
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {

            // Other media types are ignored, and the instanceof check already rejects null.
            if (msg.mediaObject != null && msg.mediaObject instanceof WXAppExtendObject) {
                WXAppExtendObject extendObject = (WXAppExtendObject) msg.mediaObject;
                Toast.makeText(this, extendObject.extInfo, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
