/*
 * Lets the user choose a payment type for the awards in the PayInfoBean passed as "param1", then
 * places the order. A missing bean closes the screen at once. The two payment rows set paymentType
 * to 8 or 3. The pay button opens a confirm dialog whose confirm runs placeOrder. placeOrder
 * submits through IdaAwardsViewModel: both award ids, the total price, the type, an empty string
 * and the remark. A String payment data in the answer opens the web pay page with the order
 * number; any other success opens the pay result with 1.
 */
package com.quarovan.instory.mine.ida;

import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.OrderModel;
import com.quarovan.instory.databinding.ActivityIdaSelectPayBinding;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.mine.ida.dialog.PaymentConfirmDialog;
import com.quarovan.library.imui.dialog.LoadingDialog;

/**
 * Pays the unpaid awards in the PayInfoBean ("param1"). The order is placed on the server; a pay
 * URL in the answer opens the web pay page, anything else shows the failed pay result. Whether an
 * award is paid is only ever the server's pay flag.
 */
public class IDASelectPayActivity extends BaseActivity<ActivityIdaSelectPayBinding> {
    private IdaAwardsViewModel viewModel;
    private PayInfoBean payInfo;
    /**
     * Starts at 3, the value the individual row sets, so paying without touching either row uses
     * that type.
     */
    private int paymentType = 3;

    @Override
    protected void onInitCompleted() {
        viewModel = obtainViewModel(this, IdaAwardsViewModel.class);
    }

    @Override
    protected void onAfterCreate() {
        payInfo = (PayInfoBean) getIntent().getSerializableExtra("param1");
        if (payInfo == null) {
            finish();
            return;
        }
        // The hint shows the bean's ready-made price description, not a value computed here.
        binding.tvPayHint.setText(payInfo.getTotalPriceDes());
        binding.rlCompanyPayment.setOnClickListener(v -> paymentType = 8);
        binding.rlIndividualPayment.setOnClickListener(v -> paymentType = 3);
        binding.btnIdaPay.setOnClickListener(v -> new PaymentConfirmDialog()
                .setPayInfo(payInfo)
                .setOnConfirmListener(view -> placeOrder())
                .showDialog(getSupportFragmentManager()));
    }

    private void placeOrder() {
        LoadingDialog.showLoading(this);
        // The remark is read at confirm time, so edits made while the dialog is open are included.
        viewModel.submitCase(payInfo.getBussinessAwardId(), payInfo.getManagerAwardId(), payInfo.getTotalPrice(),
                paymentType, "", binding.etRemark.getText().toString())
                .observeUnique(this, logTag, new ResultObserver<OrderModel>() {
                    @Override
                    public void onEmpty() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(OrderModel order, String message) {
                        // instanceof is false for null as well, so a missing or non-String payment
                        // data takes the pay result route.
                        if (order != null && order.getPaymentData() instanceof String) {
                            ActivityNavigator.openIdaWebPay((String) order.getPaymentData(), order.getOrderNo());
                        } else {
                            ActivityNavigator.openIdaPayResult(1);
                        }
                    }
                });
    }
}
