/*
 * Opens the released WeChat mini program at its payment page, passing user, order, payment
 * business, language and pay method as query parameters, using the WeChat OpenSDK.
 */
package com.quarovan.ida.util;

import android.util.Log;

import com.quarovan.ida.MyApplication;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class UnionpayUtil {

    /**
     * 银联支付前跳转小程序并生成订单
     * @param userId
     * @param orderId
     * @param paymentBusiness
     * @param payMethod
     */
    public static void jumpWechatUnionPay(int userId, int orderId, int paymentBusiness,int payMethod) {
        IWXAPI api = WXAPIFactory.createWXAPI(MyApplication.getContext(), "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        // The integer arguments and DataUtil.getI18() are appended to the path without URL
        // encoding.
        req.path = "pages/payment/payment.html" + "?userId="+userId+"&orderId="+orderId+"&paymentBusiness="
                +paymentBusiness+"&i18="+DataUtil.getI18()+"&payMethod="+payMethod;                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // The full path, with user and order ids, is written to the debug log.
        Log.d("Unionpay","path="+req.path);
        api.sendReq(req);
    }
}
