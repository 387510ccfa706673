/*
 * The quantity stays between 1 and the ticket's upper limit, or exactly 1 when the limit is not
 * positive. The total shown is the currency symbol followed by fee times quantity. The invoice
 * comes back from TicketInvoiceActivity, and submitting hands everything to mUserDataPresenter.
 * The presenter's createOrderSuccess callback opens the payment screen.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.content.Intent;
import android.widget.TextView;

import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.idaApply.model.InvoiceModel;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.IntentUtil;

/**
 * 确认订单: opened from TicketInformationActivity with the saved attendee (param1) and the
 * meeting's ticket data (param2). Picks the quantity and, through TicketInvoiceActivity, an invoice;
 * creates the order, then goes to TicketChoosePayActivity.
 */
public class TicketOrderPayActivity extends TicketBaseActivity {

    private TicketUserModel mTicketUserModel;
    private TextView mTvQuantity;
    private TextView mTvTotal;
    /**
     * Starts at 1 and changes only through setQuantity, which keeps it in range.
     */
    private int quantity = 1;
    /**
     * Null until an invoice comes back; null means the order asks for no invoice.
     */
    private InvoiceModel mInvoice;
    /**
     * Request code that onActivityResult matches for the invoice picker.
     */
    private static final int INVOICE_CODE = 1;

    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_order_pay;
    }

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        mUserData = (UserData) getIntent().getSerializableExtra("param1");
        mTicketUserModel = (TicketUserModel) getIntent().getSerializableExtra("param2");
        // Sets up mUserDataPresenter, which the submit button uses.
        initApplyUserDataPresenter();
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.ticket_order_settlement));
            toolbar.setNavigationOnClickListener(v -> finish());
        }
        ((TextView) findViewById(R.id.tv_ticket_name)).setText(mTicketUserModel.getName());
        ((TextView) findViewById(R.id.tv_ticket_price)).setText(mTicketUserModel.getSymbol() + mTicketUserModel.getFee());
        ((TextView) findViewById(R.id.tv_user_name)).setText(mUserData == null ? "" : mUserData.getChineseName());
        mTvQuantity = findViewById(R.id.tv_quantity);
        mTvTotal = findViewById(R.id.tv_total);
        // setQuantity ignores presses past either bound, so quantity never drops below 1.
        findViewById(R.id.iv_minus).setOnClickListener(v -> setQuantity(quantity - 1));
        // The upper limit per order comes from the meeting's ticket data.
        findViewById(R.id.iv_add).setOnClickListener(v -> setQuantity(quantity + 1));
        // Passes the current invoice along so the picker can show it; the choice returns under
        // INVOICE_CODE.
        findViewById(R.id.tv_invoice_type).setOnClickListener(v -> startActivityForResult(new Intent(this, TicketInvoiceActivity.class)
                .putExtra("param1", mUserData).putExtra("param2", mInvoice), INVOICE_CODE));
        // With no invoice chosen, invoice id 0 and flag 0 go out; otherwise the invoice's id and
        // flag 1.
        findViewById(R.id.btn_submit).setOnClickListener(v ->
                // The presenter's arguments go out as meetingId, quantity, ciTicketInvoiceId and
                // need_invoice_flag (IdaParams.createOrder).
                mUserDataPresenter.createOrder(mTicketUserModel.getMeetingId(), quantity, mInvoice == null ? 0 : mInvoice.getId(),
                        mInvoice == null ? 0 : 1, mTicketUserModel.getUpperLimitTotal()));
        // Fills the initial labels: quantity 1 and the total for one ticket.
        setQuantity(1);
    }

    private void setQuantity(int value) {
        // A limit of 0 or less allows only 1; with a limit of 5, values 1 to 5 are taken and
        // setQuantity(6) changes nothing.
        int max = mTicketUserModel.getUpperLimitTotal() > 0 ? mTicketUserModel.getUpperLimitTotal() : 1;
        if (value < 1 || value > max) {
            return;
        }
        quantity = value;
        mTvQuantity.setText(String.valueOf(quantity));
        // For a fee of 100 and a quantity of 3, pay_price gets the symbol followed by the product
        // 300.
        mTvTotal.setText(getString(R.string.pay_price, mTicketUserModel.getSymbol() + (mTicketUserModel.getFee() * quantity)));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker keeps the earlier invoice choice.
        if (requestCode == INVOICE_CODE && resultCode == RESULT_OK && data != null) {
            mInvoice = (InvoiceModel) data.getSerializableExtra("param1");
            ((TextView) findViewById(R.id.tv_invoice_type)).setText(mInvoice.getTypeDesc());
        }
    }

    @Override
    public void createOrderSuccess(TicketOrderModel ticketOrderModel) {
        // Called by the presenter once the order exists; passes the order and ticket data on, and
        // this screen is not finished here.
        IntentUtil.startActivitySerialable(TicketChoosePayActivity.class, ticketOrderModel, mTicketUserModel);
    }
}
