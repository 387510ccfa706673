/*
 * Lets the user pick one payment method for a ticket order and start paying with it. On start it
 * reads the order and user from the intent and asks the presenter for the available methods.
 * getAllPaySuccess then fills the list, the pay button label, mPrice and the remaining time. A pay
 * tap sends the checked method's pay type to the presenter, and getOrderPlaySuccess uses the saved
 * payType to pick the Alipay SDK, WeChat SDK, union pay or another payment screen. On each resume
 * the button is re-enabled, and when a preference flag is set the order is queried again so a paid
 * order moves on to the result screen.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarovan.ida.Model.AliPayModel;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.R;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.activity.AlipayActivity;
import com.quarovan.ida.ui.idaApply.activity.MalasiaPayResultActivity;
import com.quarovan.ida.ui.idaApply.activity.PayResultActivity;
import com.quarovan.ida.ui.idaApply.util.PayResult;
import com.quarovan.ida.ui.ticket.adapter.PayAdapter;
import com.quarovan.ida.ui.ticket.model.ChoosePaymentModel;
import com.quarovan.ida.ui.ticket.model.OrderDetailModel;
import com.quarovan.ida.ui.ticket.model.OrderPayModel;
import com.quarovan.ida.ui.ticket.model.PayDataModel;
import com.quarovan.ida.ui.ticket.model.PayResultModel;
import com.quarovan.ida.ui.ticket.model.PaymentModel;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.ida.ui.ticket.model.WXPaymodel;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.util.UnionpayUtil;
import com.orhanobut.hawk.Hawk;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class TicketChoosePayActivity extends TicketBaseActivity {
    @BindView(R.id.recycler_ticket_pay)
    RecyclerView mRecyclerTicketPay;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    private PayAdapter mPayAdapter;
    private List<ChoosePaymentModel> mList;
    /**
     * Pay type of the method checked at the last pay tap. getOrderPlaySuccess branches on it, so
     * it must be set before OrderPay is sent; while it is still 0 the callback falls through to
     * the server-error toast.
     */
    private int payType = 0;
    private TicketOrderModel mTicketOrderModel;
    private TicketUserModel mTicketUserModel;
    /**
     * Currency code of the first method followed by quantity times unit price, set in
     * getAllPaySuccess. With code "RM", quantity 2 and price 30, the product 60 is appended after
     * "RM". It stays null until a non-empty list arrives, and it is passed on to the Stripe,
     * WeChat, union pay and result screens.
     */
    private String mPrice;
    //默认24小时
    private int time = 60 * 60 * 24;
    IWXAPI msgApi;

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        toolbar.setTitle(getString(R.string.ticket_order_settlement));
        mTicketOrderModel = (TicketOrderModel) getIntent().getSerializableExtra("param1");
        mTicketUserModel = (TicketUserModel) getIntent().getSerializableExtra("param2");
        initApplyUserDataPresenter();
        initView();
        // Sent after initView so that mList and the adapter exist before getAllPaySuccess fills
        // them.
        mUserDataPresenter.getAllPay(2, mTicketOrderModel.getId());
        initListener();
    }

    private void initListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order's own remaining time wins only when it is positive; otherwise the
                // value derived from outTime, or the one-day default, is kept.
                if (null != mTicketOrderModel&&mTicketOrderModel.getTimeremaining()>0) {
                    time = mTicketOrderModel.getTimeremaining();
                }
                // Starts a once-a-second decrement of time, and the current value is then handed
                // to the dialog.
                timeChange();
                DialogUtil.showDialogPay(TicketChoosePayActivity.this, getString(R.string.warmtips), getString(R.string.cancel_payment), getString(R.string.continue_pay),
                        new DialogUtil.LoginDialogLister() {
                            @Override
                            public void confirm(Dialog dialog) {
                                //取消关闭当前页面
                                IntentUtil.startActivity(TicketOrderActivity.class, 1);
                                ActivityManagerApplication.finishActivity();
                            }
                            @Override
                            public void cancle(Dialog dialog) {
                                dialog.dismiss();
                            }
                        }, time);
            }
        });
    }

    private void initView() {
        mList = new ArrayList<>();
        mPayAdapter = new PayAdapter(mList);
        mRecyclerTicketPay.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerTicketPay.setAdapter(mPayAdapter);
        mPayAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Works as a single choice. The tapped item's old state is saved, every item is
                // cleared, and the tapped one is set to the inverse. Tapping an already-checked
                // item therefore leaves none checked: A true → all false → A = !true = false.
                ChoosePaymentModel model = (ChoosePaymentModel) adapter.getData().get(i);
                boolean isChecked = model.isChecked;
                for (int j = 0; j < mList.size(); j++) {
                    mList.get(j).isChecked = false;
                }
                model.isChecked = !isChecked;
                mPayAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.btn_pay, R.id.iv_feed_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_pay:
                // Placeholder kept when no item is checked, so the isChecked test below stops with
                // the reminder. If several items were checked, the last one would win.
                ChoosePaymentModel model = new ChoosePaymentModel();
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isChecked) {
                        model = mList.get(i);
                    }
                }
                if (!model.isChecked) {
                    showErrorMsg(getString(R.string.payment_reminders));
                    return;
                }
                model.getRemarks();
                payType = model.getPayType();
                // Disabled to block a second order while one is in flight; onResume is the only
                // place that enables it again.
                if (mBtnPay.isEnabled()) {
                    mBtnPay.setEnabled(false);
                }
                mUserDataPresenter.OrderPay(0, mTicketOrderModel.getId(), model.getPayType());
                break;
            case R.id.iv_feed_back:
                DataUtil.setFeedBackInfo("华大报名->app反馈");
                FeedbackAPI.openFeedbackActivity();
                break;
        }
    }

    @Override
    public void getOrderPlaySuccess(PayDataModel payDataModel) {
        // 6 goes to the Alipay SDK, 7 to WeChat, 15 to the eghl screen, 12 to the Stripe screen, 4
        // and 16 to the same result screen, and 18 and 19 to unionPay. 5 only shows a reminder,
        // and any other value shows the server error.
        if (payType == 6) {
            //支付宝支付
            aliPay(payDataModel);
        } else if (payType == 5) {
            ToastUtils.showShort(getString(R.string.payment_reminders2));
        } else if (payType == 7) {
            wechatPay(payDataModel);
        } else if (payType == 15) {
            // 马来西亚支付
            eghlPay(payDataModel);
        } else if (payType == 12) {
            //StripePay
            payDataModel.setType(1);
            payDataModel.setPrice(mPrice);
            payDataModel.setId(mTicketOrderModel.getId());
            IntentUtil.startActivitySerialable(StripePayActivity.class, payDataModel);
        } else if (payType == 4 || payType == 16) {
            zhiFuTongPay(payDataModel);
        } else if (payType == 18) {
            unionPay(payDataModel);
        } else if (payType == 19) {
            unionPay(payDataModel);
        }else {
            ToastUtils.showShort(getString(R.string.error_server));
        }
    }

    /**
     * Type 18 saves price and order id under "weixin_type" and jumps through UnionpayUtil with the
     * user id, which needs getAppUserInfoTemp to be non-null. Type 19 opens AlipayActivity with
     * the URL from the server; a null reply or an empty URL gives the error toast.
     */
    private void unionPay(PayDataModel payDataModel) {
        if (payType == 18) {
            // Same Hawk key and the same values that wechatPay writes.
            Hawk.put("weixin_type", new WXPaymodel(mPrice, 1, mTicketOrderModel.getId()));
            //微信云闪付
            if (null != mTicketUserModel.getAppUserInfoTemp()) {
                UnionpayUtil.jumpWechatUnionPay(mTicketUserModel.getAppUserInfoTemp().userId, mTicketOrderModel.getId(), 2, payType);
            } else {
                ToastUtils.showShort(getString(R.string.error_server));
            }
        } else {
            //云闪付
            if (null != payDataModel && StringUtils.isNotEmpty(payDataModel.getUrl())) {
                IntentUtil.startActivitySerialable(AlipayActivity.class, new AliPayModel(1, mTicketOrderModel.getId(), payDataModel.getUrl()));
            } else {
                ToastUtils.showShort(getString(R.string.error_server));
            }
        }
    }

    @Override
    public void getAllPaySuccess(PaymentModel paymentModel) {
        // An empty list changes nothing here: the list, the button text and mPrice stay as they
        // were.
        if (paymentModel.getList().size() > 0) {
            List<ChoosePaymentModel> allPayList = paymentModel.getList();
            // The first method's currency code is used for the whole price, whichever method the
            // user later picks.
            mBtnPay.setText(getString(R.string.pay_price, allPayList.get(0).getCurrencyCode() + mTicketOrderModel.getQuantity() * mTicketOrderModel.getPrice()));
            mPrice = allPayList.get(0).getCurrencyCode() + mTicketOrderModel.getQuantity() * mTicketOrderModel.getPrice();
            mList.clear();
            mList.addAll(allPayList);
            mPayAdapter.notifyDataSetChanged();
        }
        if (null != paymentModel.getCiTicketOrder()) {
            OrderPayModel orderPayModel = paymentModel.getCiTicketOrder();
            long currentTime = Calendar.getInstance().getTimeInMillis();
            long endTime = orderPayModel.getOutTime();
            if (endTime > currentTime) {
                // The cast applies to the millisecond difference before dividing. An out time 90
                // 000 ms ahead gives 90 seconds, and an out time already past keeps the previous
                // value.
                time = (int) (endTime - currentTime) / 1000;
            }
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_choose_pay;
    }

    /**
     * 跳转支付页面
     *
     * @param payDataModel
     */
    private void zhiFuTongPay(PayDataModel payDataModel) {
        payDataModel.setId(mTicketOrderModel.getId());
        payDataModel.setType(1);
        IntentUtil.startActivitySerialable(PayResultActivity.class, payDataModel);
    }

    /**
     * 马来线上支付
     *
     * @param payDataModel
     */
    private void eghlPay(PayDataModel payDataModel) {
        payDataModel.setId(mTicketOrderModel.getId());
        payDataModel.setType(1);
        IntentUtil.startActivitySerialable(MalasiaPayResultActivity.class, payDataModel);
    }


    private void aliPay(PayDataModel payDataModel) {
        // The server's sign field carries the whole Alipay order string that payV2 expects.
        final String orderInfo = payDataModel.getSign();
        Timber.e("支付订单信息：" + JsonHelper.getGson().toJson(payDataModel));
        // payV2 blocks until the Alipay flow ends, so it runs on the io scheduler and the single
        // result is handled on the main thread.
        Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> e) throws Exception {
                PayTask alipay = new PayTask(TicketChoosePayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                e.onNext(result);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Map<String, String>>() {
            @Override
            public void accept(Map<String, String> result) throws Exception {
                PayResult payResult = new PayResult(result);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                 */
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //友盟
                    UmengUtil.onEvent("payHUA", "alipay");
                    toPayResultActivity(1);
                } else {
                    toPayResultActivity(0);
                }
            }
        });
    }

    private void wechatPay(PayDataModel payDataModel) {
        // The WeChat API is created and registered again on every call, before the request is
        // sent.
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Price and order id are saved under "weixin_type" before WeChat opens, because sendReq
        // returns no payment result here.
        Hawk.put("weixin_type", new WXPaymodel(mPrice, 1, mTicketOrderModel.getId()));
        // Each field is copied one to one from the server reply; any change to the field mapping
        // breaks the signature check on the WeChat side.
        PayReq req = new PayReq();
        req.appId = payDataModel.getAppid();
        req.partnerId = payDataModel.getPartnerid();
        req.prepayId = payDataModel.getPrepayid();
        req.packageValue = payDataModel.getPackageX();
        req.nonceStr = payDataModel.getNoncestr();
        req.timeStamp = payDataModel.getTimestamp();
        req.sign = payDataModel.getSign();
        msgApi.sendReq(req);
    }

    /**
     * Opens the ticket result screen with status 1 or 0, mPrice and the order id, then closes this
     * page.
     */
    private void toPayResultActivity(int status) {
        IntentUtil.startActivitySerialable(TicketPayResultActivity.class, new PayResultModel(status, mPrice, mTicketOrderModel.getId()));
        ActivityManagerApplication.finishActivity();
    }

    private void timeChange() {
        // The runnable reposts itself every second until time reaches 0. Each call adds its own
        // chain of decrements on the same field.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (time > 0) {
                    time--;
                    getHandler().postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset to 0 before querying, so one setting of the flag triggers only one
        // re-query.
        if (PreferenceConfig.getApplyIntent() == 1) {
            PreferenceConfig.setApplyIntent(0);
            mUserDataPresenter.queryTicketInfo(mTicketOrderModel.getId());
        }
        // Re-enables the pay button that was disabled at the tap, for example when the user comes
        // back from a payment app.
        mBtnPay.setEnabled(true);
    }

    @Override
    public void queryTicketInfoSuccsess(OrderDetailModel orderDetailModel) {
        int paid = orderDetailModel.getPaidFlag();
        // A paid flag of 0 or 1 keeps the user on this page; any other value is treated as paid
        // and opens the result screen with status 1.
        if (paid != 0 && paid != 1) {
            toPayResultActivity(1);
        }
    }

}
