/*
 * Payment method picker for the application fee. It loads the available methods with getIdaPay,
 * keeps at most one checked, and on pay sends that method's payType and the order user's id to
 * idaOrderpay. The answer arrives in getIdaOrderPlaySuccess, which tags the pay data as type 0 and
 * routes on the payType kept in the field, to the Alipay SDK, the WeChat SDK or one of the pay
 * screens. pay must therefore set payType before that callback runs.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AliPayModel;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.OrderInfoModel;
import com.quarovan.ida.ui.idaApply.util.PayResult;
import com.quarovan.ida.ui.ticket.activity.StripePayActivity;
import com.quarovan.ida.ui.ticket.adapter.PayAdapter;
import com.quarovan.ida.ui.ticket.model.ChoosePaymentModel;
import com.quarovan.ida.ui.ticket.model.PayDataModel;
import com.quarovan.ida.ui.ticket.model.WXPaymodel;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.IntentUtil;
import com.orhanobut.hawk.Hawk;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择支付方式 for the IDA application fee (opened from PayActivity with the OrderInfoModel).
 * Pay data types: 1 is the ticket flow, 0 this application flow (as the pay result screens read it).
 */
public class IDAChoosePaytypeActivity extends ApplyBaseActivity {

    private RecyclerView mRecyclerPay;
    private Button mBtnPay;
    private PayAdapter mPayAdapter;
    private List<ChoosePaymentModel> mList = new ArrayList<>();
    private OrderInfoModel mOrderInfoModel;
    /**
     * Kept from the last pay tap, because the order callback receives only the PayDataModel.
     */
    private int payType;

    @Override
    public int getContentViewID() {
        return R.layout.activity_ida_choose_paytype;
    }

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        mOrderInfoModel = (OrderInfoModel) getIntent().getSerializableExtra("param1");
        mRecyclerPay = findViewById(R.id.recycler_ticket_pay);
        mBtnPay = findViewById(R.id.btn_pay);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        mPayAdapter = new PayAdapter(mList);
        mRecyclerPay.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerPay.setAdapter(mPayAdapter);
        mPayAdapter.setOnItemClickListener((adapter, view, i) -> {
            ChoosePaymentModel model = mList.get(i);
            // At most one item is checked; tapping the checked one unchecks it.
            boolean isChecked = model.isChecked;
            for (int j = 0; j < mList.size(); j++) {
                mList.get(j).isChecked = false;
            }
            // If item 0 is checked and item 2 is tapped, item 0 is cleared and item 2 checked;
            // tapping item 2 again leaves nothing checked.
            model.isChecked = !isChecked;
            mPayAdapter.notifyDataSetChanged();
        });
        mBtnPay.setOnClickListener(v -> pay());
        initApplyUserDataPresenter();
        mUserDataPresenter.getIdaPay();
    }

    private void pay() {
        ChoosePaymentModel model = null;
        // Takes the last checked item; the click listener makes sure at most one is checked.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isChecked) {
                model = mList.get(i);
            }
        }
        if (model == null) {
            showErrorMsg(getString(R.string.payment_reminders));
            return;
        }
        payType = model.getPayType();
        HashMap<String, Object> map = IdaParams.commonParams();
        map.put("payType", payType);
        // Without an order user, the request goes out with no id.
        if (mOrderInfoModel != null && mOrderInfoModel.getUser() != null) {
            map.put("id", mOrderInfoModel.getUser().getId());
        }
        mUserDataPresenter.idaOrderpay(map);
    }

    @Override
    public void getIdaPaySuccess(List<ChoosePaymentModel> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        mPayAdapter.notifyDataSetChanged();
    }

    @Override
    public void getIdaOrderPlaySuccess(PayDataModel payDataModel) {
        if (payDataModel == null) {
            ToastUtils.showShort(getString(R.string.error_server));
            return;
        }
        payDataModel.setType(0);
        // 6 goes to the Alipay SDK, 7 to WeChat, and 5 only shows a reminder. 15, 12, 4 or 16, and
        // 19 open their screens with the pay data; any other value is reported as a server error.
        if (payType == 6) {
            aliPay(payDataModel);
        } else if (payType == 5) {
            ToastUtils.showShort(getString(R.string.payment_reminders2));
        } else if (payType == 7) {
            wechatPay(payDataModel);
        } else if (payType == 15) {
            IntentUtil.startActivitySerialable(MalasiaPayResultActivity.class, payDataModel);
        } else if (payType == 12) {
            IntentUtil.startActivitySerialable(StripePayActivity.class, payDataModel);
        } else if (payType == 4 || payType == 16) {
            IntentUtil.startActivitySerialable(PayResultActivity.class, payDataModel);
        } else if (payType == 19) {
            IntentUtil.startActivitySerialable(AlipayActivity.class, new AliPayModel(payDataModel.getType(), payDataModel.getId(), payDataModel.getUrl()));
        } else {
            ToastUtils.showShort(getString(R.string.error_server));
        }
    }

    private void aliPay(PayDataModel payDataModel) {
        final String orderInfo = payDataModel.getSign();
        // payV2 blocks, so it runs on the io scheduler.
        Observable.<Map<String, String>>create(e -> e.onNext(new PayTask(IDAChoosePaytypeActivity.this).payV2(orderInfo, true)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            // Wraps the SDK's result map so the status can be read.
            PayResult payResult = new PayResult(result);
            // 9000 is Alipay's success status; the order is still checked by showAlertDialog.
            if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                showAlertDialog();
            } else {
                ToastUtils.showShort(getString(R.string.cancel_payment));
            }
        });
    }

    private void wechatPay(PayDataModel payDataModel) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        // Saved before sendReq, because WeChat reports the result to a separate entry activity
        // rather than to this screen.
        Hawk.put("weixin_type", new WXPaymodel(payDataModel.getPrice(), 2, payDataModel.getId()));
        PayReq req = new PayReq();
        // Every request field comes from the server's prepay answer, including the sign; the
        // client computes none of them.
        req.appId = payDataModel.getAppid();
        req.partnerId = payDataModel.getPartnerid();
        req.prepayId = payDataModel.getPrepayid();
        req.packageValue = payDataModel.getPackageX();
        req.nonceStr = payDataModel.getNoncestr();
        req.timeStamp = payDataModel.getTimestamp();
        req.sign = payDataModel.getSign();
        msgApi.sendReq(req);
    }
}
