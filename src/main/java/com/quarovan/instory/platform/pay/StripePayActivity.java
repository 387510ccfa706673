/*
 * Collects card details for a Stripe payment and confirms a PaymentIntent. The launching intent
 * supplies a display amount in param1 and the PaymentIntent client secret in param2. The confirm
 * button validates the card, builds ConfirmPaymentIntentParams with that secret and calls
 * confirmPayment, and the outcome returns through onActivityResult to PaymentResultCallback.
 * Success closes every activity tracked by ActivityHelper and opens the result page with 0, while
 * a status that needs a new payment method, or an error, opens it with 1.
 */
package com.quarovan.instory.platform.pay;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.ida.MyApplication;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.databinding.ActivityPayStripeBinding;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.util.ActivityHelper;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

import java.lang.ref.WeakReference;

/**
 * Stripe支付
 */
public class StripePayActivity extends BaseActivity<ActivityPayStripeBinding> {
    private String clientSecret;
    /**
     * Created on each confirm attempt and reused in onActivityResult, which needs the same
     * instance to resolve the result.
     */
    Stripe stripe;

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        // Registered so that finishAllActivities on success closes this screen along with the rest
        // of the flow.
        ActivityHelper.addActivity(this);
        String Idaapplystr = getIntent().getStringExtra("param1");
        clientSecret = getIntent().getStringExtra("param2");
        binding.moneyTv.setText(Idaapplystr);


    }


    @OnClick({R.id.cancle_iv, R.id.cofirm_pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //关闭支付
            case R.id.cancle_iv:
                ToastHelper.showErrorText(getString(R.string.app_apply_ida350));
                finish();
                break;
            // 开始支付
            case R.id.cofirm_pay_btn:
                payWithCard();
                break;
        }
    }

    private void payWithCard() {
        // The dialog shown here is dismissed below when the card is invalid, or later in
        // PaymentResultCallback.
        LoadingDialog.showLoading(this);
        //第一步获取用户输入的内容
        Card card = binding.cardInputWidget.getCard();
        if (card == null || !card.validateCard()) {
            ToastHelper.showErrorText(getString(R.string.app_apply_ida351));
            LoadingDialog.dismiss();
            return;
        }

        //设置支付参数
        PaymentMethodCreateParams paymentMethodCreateParams = binding.cardInputWidget.getPaymentMethodCreateParams();
        if (paymentMethodCreateParams != null) {
            ConfirmPaymentIntentParams confirmPaymentIntentParams = ConfirmPaymentIntentParams
                    .createWithPaymentMethodCreateParams(paymentMethodCreateParams, this.clientSecret);

            //第二步构造Stripe对象，
            stripe = new Stripe(this, PaymentConfiguration.getInstance(MyApplication.getInstance()).getPublishableKey());
            stripe.confirmPayment(this, confirmPaymentIntentParams);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK returns early, and nothing is handed to Stripe.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Handle the result of stripe.confirmPayment
        stripe.onPaymentResult(requestCode, data, new PaymentResultCallback(this));
    }

    //-----Stripe支付结果回调
    private final class PaymentResultCallback
            implements ApiResultCallback<PaymentIntentResult> {
        /**
         * Held weakly so a pending Stripe callback does not keep a finished activity in memory.
         */
        private final WeakReference<StripePayActivity> activityRef;

        PaymentResultCallback(@NonNull StripePayActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(@NonNull PaymentIntentResult result) {
            LoadingDialog.dismiss();


            final StripePayActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            log.util.Logger.log("onSuccess: " + result.toString());
            StripeIntent.Status status = result.getIntent().getStatus();
            // Only Succeeded and RequiresPaymentMethod are handled; any other status just finishes
            // this screen without opening the result page.
            if (status == StripeIntent.Status.Succeeded) {
                // 支付成功
                log.util.Logger.log("-----stripe 支付成功 ");
                // All tracked activities close before the result page opens, so going back does
                // not return to the payment flow.
                ActivityHelper.finishAllActivities();
                ActivityNavigator.openIdaPayResult(0);
            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                // 支付失败
                log.util.Logger.log("-----stripe 支付失败：确认或支付身份验证失败 ");
                ToastHelper.showErrorText(getString(R.string.app_apply_ida353));
                ActivityNavigator.openIdaPayResult(1);
            }
            // finish acts on the enclosing activity through the inner class's outer reference.
            finish();
        }

        @Override
        public void onError(@NonNull Exception e) {
            LoadingDialog.dismiss();
            log.util.Logger.log("-----stripe onError: " + e.toString());
            ActivityNavigator.openIdaPayResult(1);
            ToastHelper.showErrorText(e.toString());
            final StripePayActivity activity = activityRef.get();

            finish();

        }
    }
}
