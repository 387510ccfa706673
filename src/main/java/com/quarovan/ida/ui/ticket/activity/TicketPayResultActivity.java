/*
 * Shows how a ticket payment ended, using the PayResultModel passed as "param1", and every way out
 * leads to the ticket orders. afterContentViewSet fills the status icon, status text and price. It
 * points the view-order button and the toolbar navigation at toOrders, and onBackPressed goes
 * there too, so no path returns to the pay screens. The screen registers itself with
 * ActivityManagerApplication first, so the later finishActivity call closes it along with the
 * checkout screens registered before it.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.ui.ticket.model.PayResultModel;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;

/**
 * 门票支付结果: status 1 paid, 0 not paid (PayResultModel from the pay screens). Both lead to the
 * ticket orders: paid ones on tab 0, unpaid on tab 1 where the order can be paid again.
 */
public class TicketPayResultActivity extends BaseActivity {

    private PayResultModel mPayResultModel;

    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_pay_result;
    }

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        mPayResultModel = (PayResultModel) getIntent().getSerializableExtra("param1");
        ImageView ivStatus = findViewById(R.id.iv_pay_status);
        TextView tvStatus = findViewById(R.id.tv_pay_status);
        TextView tvPrice = findViewById(R.id.tv_pay_price);
        // Only a status of exactly 1 counts as paid; 0 or any other value shows the failure text
        // and an unactivated icon.
        boolean paid = mPayResultModel.getStatus() == 1;
        ivStatus.setActivated(paid);
        tvStatus.setText(paid ? getString(R.string.ticket_pay_success) : getString(R.string.ticket_pay_failed));
        // A null or empty price leaves the price line blank instead of putting an empty amount
        // into the pay_price string.
        tvPrice.setText(StringUtils.isNotEmpty(mPayResultModel.getPrice()) ? getString(R.string.pay_price, mPayResultModel.getPrice()) : "");
        findViewById(R.id.tv_view_order).setOnClickListener(v -> toOrders());
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> toOrders());
        }
    }

    private void toOrders() {
        // The tab argument follows the status: status 1 opens tab 0, and anything else, for
        // example 0, opens tab 1.
        IntentUtil.startActivity(TicketOrderActivity.class, mPayResultModel.getStatus() == 1 ? 0 : 1);
        // Closes the checkout screens registered on the way here.
        ActivityManagerApplication.finishActivity();
        finish();
    }

    @Override
    public void onBackPressed() {
        toOrders();
    }
}
