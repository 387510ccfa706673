/*
 * Static entry points for three payment channels plus Stripe setup. wechatPay builds a WeChat
 * PayReq from a map of server-issued fields and remembers the app id for getAppId, and
 * launchMiniProgram opens a WeChat mini program page. aliPay runs Alipay's blocking payV2 on an io
 * thread and reports the outcome to a PayCallback on the main thread. The callback, app id and
 * disposable set are static, so only one flow's state is held at a time, and a newer aliPay call
 * replaces an older call's callback.
 */
package com.quarovan.instory.platform.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.stripe.android.PaymentConfiguration;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PayHelper {
    private static PayCallback callback;

    /**
     * Set by wechatPay and read back through getAppId, so it is null until the first WeChat
     * payment.
     */
    private static String currentAppId;


    public static void launchMiniProgram(Context context) {

        String rawId = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        String path = "pages/payment/payment.html?userId=";
        int miniprogramType = 0;
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
//拉起小程序页面的可带参路径
        req.path = path + "";
//拉起小程序的 username：小程序的原始 ID
        req.userName = rawId;
//可选打开 开发版，体验版和正式版
        req.miniprogramType = miniprogramType;
        Log.d("Unionpay", "path=" + path);
        api.sendReq(req);
    }


    public static void wechatPay(Context context, Object params) {
        // This is an unchecked cast, so params must be a String-to-String map holding appId,
        // partnerId, prepayId, packageValue, nonceStr, timeStamp and sign; a missing key leaves
        // that PayReq field null.
        Map<String, String> map = (Map<String, String>) params;
        currentAppId = map.get("appId");
        IWXAPI api = WXAPIFactory.createWXAPI(context, currentAppId);
        // The app id is registered with the API object before sendReq, which is why this comes
        // first.
        api.registerApp(currentAppId);
        PayReq req = new PayReq();
        req.appId = currentAppId;
        req.partnerId = map.get("partnerId");
        req.prepayId = map.get("prepayId");
        req.packageValue = map.get("packageValue");
        req.nonceStr = map.get("nonceStr");
        req.timeStamp = map.get("timeStamp");
        req.sign = map.get("sign");

        api.sendReq(req);

    }

    /**
     * Created lazily by addDisposable and set back to null by disposeAll, so each payment starts
     * with a new set.
     */
    private static CompositeDisposable disposables;

    public static void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    public static void aliPay(final Activity activity, final String orderInfo, PayCallback payCallback) {
        callback = payCallback;
        addDisposable(Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                PayTask alipay = new PayTask(activity);
                // payV2 blocks until the user finishes in Alipay, which is why it runs under
                // Schedulers.io(); true asks the SDK to show its loading indicator.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // Only onNext is emitted, never onComplete, so the subscription ends through
                // disposeAll once the result is handled.
                emitter.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Map<String, String>>() {

                                       @Override
                                       public void accept(Map<String, String> result) throws Exception {
                                           PayResult payResult = new PayResult(result);
                                           payResult.getResult();
                                           String resultStatus = payResult.getResultStatus();

                                           // 9000：订单支付成功
                                           if (TextUtils.equals(resultStatus, "9000")) {
                                               Log.d("PayHelper", "成功accept: " + resultStatus);
                                               callback.onSuccess();

                                           } else {
                                               Log.d("PayHelper", "失败accept: " + resultStatus);
                                               // Any status other than 9000 is reported as failure,
                                               // including a cancel or a null status, since
                                               // TextUtils.equals returns false for those.
                                               callback.onFailure();
                                           }
                                           // Clearing disposes this subscription together with any
                                           // others in the set, and the null reset gives the next
                                           // call a new set.
                                           disposeAll();
                                       }
                                   }
                       )
        );

    }


    /**
     * 关闭RxJava资源
     */
    private static void disposeAll() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
            disposables = null;
        }
    }

    public static String getAppId() {
        return currentAppId;
    }

    /**
     * 初始化Stripe信息
     *
     * @param context
     * @param publishableKey
     */
    public static void initStripe(Context context, String publishableKey) {
        // Stores the publishable key process-wide, and StripePayActivity later reads it back from
        // PaymentConfiguration, so this must run before a Stripe payment.
        PaymentConfiguration.init(context, publishableKey);
    }

    public interface PayCallback {
        void onSuccess();

        void onFailure();
    }
}
