/*
 * Confirms a card payment with Stripe for the order passed in the launching intent, then reports
 * the outcome according to the order's type. afterContentViewSet reads the PayDataModel, shows its
 * price and creates the presenter. The confirm button checks the card and starts confirmPayment,
 * whose result returns through onActivityResult to PaymentResultCallback. For type 1 the callback
 * opens TicketPayResultActivity with a success or failure model; for other types it shows the base
 * class's success dialog or a failure toast.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.ticket.model.PayDataModel;
import com.quarovan.ida.ui.ticket.model.PayResultModel;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.IntentUtil;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;
import com.stripe.android.view.CardInputWidget;

import java.lang.ref.WeakReference;

public class StripePayActivity extends TicketBaseActivity {


    @BindView(R.id.money_tv)
    TextView moneyTv;

    @BindView(R.id.cardInputWidget)
    CardInputWidget cardInputWidget;
    private String mPrice;
    private PayDataModel mPayDataModel;
    /**
     * Created when the user confirms a payment, and created again in onActivityResult if it is
     * still null, because onPaymentResult needs an instance.
     */
    Stripe stripe;

    @OnClick({R.id.cancle_iv, R.id.cofirm_pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancle_iv: {
                // Type 1 orders go back to TicketOrderActivity through IntentUtil; every other
                // type only finishes this screen.
                if (mPayDataModel.getType() == 1) {
                    IntentUtil.startActivity(TicketOrderActivity.class, 1);
                    ActivityManagerApplication.finishActivity();
                } else {
                    finish();
                }
            }
            break;
            case R.id.cofirm_pay_btn: {
                // Loading is shown before validation, so each early exit has to hide it again, as
                // the invalid-card branch does before it returns.
                showLoading();
                Card card = cardInputWidget.getCard();
                if (card == null || !card.validateCard()) {
                    ToastUtils.showLong(getString(R.string.input_right));
                    hideLoading();
                    return;
                }
                final PaymentMethodCreateParams params = cardInputWidget.getPaymentMethodCreateParams();
                if (params != null) {
                    // The model's sign fills the client-secret argument, which ties this
                    // confirmation to that existing PaymentIntent.
                    ConfirmPaymentIntentParams confirmParams = ConfirmPaymentIntentParams
                            .createWithPaymentMethodCreateParams(params, mPayDataModel.getSign());

                    stripe = new Stripe(MyApplication.getContext(), PaymentConfiguration.getInstance(MyApplication.getContext()).getPublishableKey());
                    // confirmPayment may open an authentication screen, and the outcome arrives
                    // later through onActivityResult, not as a return value.
                    stripe.confirmPayment(this, confirmParams);
                }
            }
            break;
        }
    }

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        mPayDataModel = (PayDataModel) getIntent().getSerializableExtra("param1");
        mPrice = mPayDataModel.getPrice();
        moneyTv.setText(mPrice);
        initApplyUserDataPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every return goes to Stripe; if Stripe does not handle a non-OK return, loading is
        // hidden here.
        if (stripe == null) {
            stripe = new Stripe(MyApplication.getContext(), PaymentConfiguration.getInstance(MyApplication.getContext()).getPublishableKey());
        }
        boolean handled = stripe.onPaymentResult(requestCode, data, new PaymentResultCallback(this));
        if (!handled && resultCode != RESULT_OK) {
            hideLoading();
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.stripe_pay_popupwindow;
    }

    private final class PaymentResultCallback
            implements ApiResultCallback<PaymentIntentResult> {
        /**
         * A weak reference keeps a pending Stripe callback from holding a closed activity in
         * memory; onSuccess returns early once the reference has been cleared.
         */
        private final WeakReference<StripePayActivity> activityRef;

        PaymentResultCallback(StripePayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(PaymentIntentResult result) {
            final StripePayActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.hideLoading();
            final PaymentIntent paymentIntent = result.getIntent();
            // Only Succeeded and RequiresPaymentMethod lead anywhere. Any other status only hides
            // the loading indicator, which was done above.
            final StripeIntent.Status status = paymentIntent.getStatus();
            //申请页面选择支付 成功后跳转问卷页面 但参加活动 则跳转支付成功返回票务选票页面
            if (status == StripeIntent.Status.Succeeded) {
                // PayResultModel's first argument is 1 here and 0 in both failure paths, and each
                // path passes the same price and id.
                if(mPayDataModel.getType() == 1){
                    IntentUtil.startActivitySerialable(TicketPayResultActivity.class, new PayResultModel(1,mPayDataModel.getPrice(),mPayDataModel.getId()));
                }else {
                    activity.showAlertDialog();
                }

            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                // Payment failed
                if(mPayDataModel.getType() == 1){
                    IntentUtil.startActivitySerialable(TicketPayResultActivity.class, new PayResultModel(0,mPayDataModel.getPrice(),mPayDataModel.getId()));
                }else {
                    ToastUtils.showLong("支付失败");
                }
            }
        }

        @Override
        public void onError(Exception e) {

            // An error shows the exception message, and a type 1 order also opens the result
            // screen as a failure. Loading is hidden last.
            ToastUtils.showShort(e.getMessage());
            if(mPayDataModel.getType() == 1){
                IntentUtil.startActivitySerialable(TicketPayResultActivity.class, new PayResultModel(0,mPayDataModel.getPrice(),mPayDataModel.getId()));
            }
            activityRef.get().hideLoading();
        }
    }

}
