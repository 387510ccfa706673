/*
 * Shows the details of one ticket order. The order passed in the "param1" extra supplies only the
 * id for queryTicketInfo. The detail model that comes back to queryTicketInfoSuccsess fills the
 * views, the QR code, the amount due and the invoice row. For paid flag 0 or 1 it hides the QR
 * code, shows the pay bar and starts a once-per-second countdown to the order's time-out. The pay
 * button puts the seconds still left into the order model and opens the payment screen with it.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.graphics.Bitmap;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.idaApply.model.InvoiceModel;
import com.quarovan.ida.ui.ticket.model.OrderDetailModel;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.TimeUtil;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.util.Calendar;

public class TicketOrderInformationActivity extends TicketBaseActivity {
    @BindView(R.id.iv_code)
    ImageView mIvCode;
    @BindView(R.id.iv_ticket_pic)
    ImageView mIvTicketPic;
    @BindView(R.id.tv_ticket_metting_title)
    TextView mTvTicketMettingTitle;
    @BindView(R.id.tv_ticket_quantity)
    TextView mTvTicketQuantity;
    @BindView(R.id.tv_play_name)
    TextView mTvPlayName;
    @BindView(R.id.tv_play_number)
    TextView mTvPlayNumber;
    @BindView(R.id.tv_play_state)
    TextView tvPlayState;
    @BindView(R.id.tv_tips)
    TextView mTvTip;
    @BindView(R.id.tv_invoice_head)
    TextView mTvheader;
    @BindView(R.id.tv_address)
    TextView mTvCompany;
    @BindView(R.id.webview)
    WebView mWbview;//富文本描述
    @BindView(R.id.ll_pay_way)
    LinearLayout mLpayWay;//支付方式

    @BindView(R.id.ll_order_pay)
    LinearLayout mLltoPay;//立即支付
    @BindView(R.id.rl_invoice_info)
    RelativeLayout mRlinvoiceInfo;//发票信息
    @BindView(R.id.tv_go_pay)
    TextView mTvPay;
    @BindView(R.id.tv_need_pay)
    TextView mTvneedPay;
    @BindView(R.id.tv_ticket_address)
    TextView mTvAddress;
    @BindView(R.id.tv_time_remain)
    TextView mTvtime;//支付时间


    /**
     * Seconds left before the order times out; the countdown decrements it, and the pay button
     * reads it.
     */
    private int mTime;
    /**
     * Order passed in by the caller; its id is used at start-up, and the object itself is carried
     * to the payment screen along with the remaining seconds.
     */
    private TicketOrderModel mTicketOrderModel;

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        StatusBarUtil.setStatusToolbar(this, getString(R.string.order_detail), toolbar);
        // Assumes the extra is present; without it, the id lookup two lines below throws.
        mTicketOrderModel = (TicketOrderModel) getIntent().getSerializableExtra("param1");
        // The presenter must exist before the query is issued.
        initApplyUserDataPresenter();
        mUserDataPresenter.queryTicketInfo(mTicketOrderModel.getId());
        mTvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the countdown's current value so that the payment screen starts from the
                // time still left.
                mTicketOrderModel.setTimeremaining(mTime);
                IntentUtil.startActivitySerialable(TicketChoosePayActivity.class,mTicketOrderModel);
            }
        });
    }


    @Override
    public void queryTicketInfoSuccsess(OrderDetailModel mOrderDetailModel) {
        setData(mOrderDetailModel);
    }

    private void setData(OrderDetailModel model) {
        // The QR image is drawn 400 dp square from the code string; a null bitmap leaves the image
        // view unchanged.
        if (StringUtils.isNotEmpty(model.getCode())) {
            Bitmap qrCode = CodeUtils.createImage(model.getCode(), SizeUtils.dp2px(400), SizeUtils.dp2px(400), null);
            if (qrCode!=null) {
                mIvCode.setImageBitmap(qrCode);
            }
        }
        if (StringUtils.isNotEmpty(model.getTickPicture())) {
            Glide.with(this).load(model.getTickPicture()).into(mIvTicketPic);
        }
        if (StringUtils.isNotEmpty(model.getTitle())) {
            mTvTicketMettingTitle.setText(model.getTitle());
        }
        // The quantity is shown as a number with a unit string appended; for example, 2 becomes
        // "2" followed by the unit.
        mTvTicketQuantity.setText(model.getQuantity()+getString(R.string.quantity));
        if (StringUtils.isNotEmpty(model.getPayTypeName())){
            mLpayWay.setVisibility(View.VISIBLE);
            mTvPlayName.setText(model.getPayTypeName());
        }else {
            mLpayWay.setVisibility(View.GONE);
        }
        if (StringUtils.isNotEmpty(model.getOrderNumber())) {
            mTvPlayNumber.setText(model.getOrderNumber());
        }
        if (StringUtils.isNotEmpty(model.getPaidName())){
            tvPlayState.setText(model.getPaidName());
        }
        // The address appears only when the company object exists and its address has text; the
        // text is parsed as HTML, so any markup in it is rendered.
        if (model.getImmCompany() != null) {
            if (StringUtils.isNotEmpty(model.getImmCompany().getAddress())) {
                mTvCompany.setVisibility(View.VISIBLE);
                mTvAddress.setText(Html.fromHtml(model.getImmCompany().getAddress()));
            }
        }
        // Flags 0 and 1 are treated as awaiting payment; any other flag leaves the pay bar and the
        // QR code as the layout defines them.
        if (model.getPaidFlag() == 0||model.getPaidFlag() == 1) {//待付款
            mLltoPay.setVisibility(View.VISIBLE);
            mIvCode.setVisibility(View.GONE);
            long currentTime=Calendar.getInstance().getTimeInMillis();
            long outTime= model.getOutTime();
            // The countdown starts only if the time-out is still ahead. For example, a time-out
            // 90,500 ms after now gives 90 seconds, because the division drops the remainder.
            if (outTime > currentTime){
                mTime = (int) (outTime - currentTime)/1000;
                timeChange();
            }
            if (model.getCurrency()!=null){
                // The total is the unit price times the quantity, prefixed with the currency
                // symbol when one is given; for example, price 25 and quantity 2 show 50 after the
                // symbol.
                mTvneedPay.setText(getString(R.string.need_pay,model.getCurrency().getSymbol()+model.getPrice()*model.getQuantity()));
            }else {
                mTvneedPay.setText(getString(R.string.need_pay,model.getPrice()*model.getQuantity()+""));
            }
        }
        // The view is hidden when the tips are empty, and the text is set in either case.
        mTvTip.setVisibility(StringUtils.isNotEmpty(model.getTips()) ? View.VISIBLE : View.GONE);
        mTvTip.setText(model.getTips());
        setInvoiceData(model);

    }

    private void setInvoiceData(OrderDetailModel model){
        if (model.getInvoice()!=null) {
            // The invoice row appears only for a positive type; otherwise it keeps its layout
            // visibility and gets no click handler.
            if (model.getInvoice().getType() > 0) {
                final InvoiceModel invoiceModel=model.getInvoice();
                mRlinvoiceInfo.setVisibility(View.VISIBLE);
                mTvheader.setText(invoiceModel.getHeading());
                mRlinvoiceInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the invoice's edit flag before passing it to the invoice screen.
                        invoiceModel.setIsedit(false);
                        IntentUtil.startActivitySerialable(TicketInvoiceActivity.class,null,invoiceModel);

                    }
                });

            }
        }
    }

    private void timeChange() {
        // Each tick shows the remaining time, decrements it and reschedules itself one second
        // later. The label first changes one second after the start, and the chain stops once
        // mTime reaches 0, leaving the last shown value of 1 second on screen.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mTime>0){
                    String minuteStr = TimeUtil.secToTime(mTime);
                    mTvtime.setText(getString(R.string.time_remain,minuteStr));
                    mTime--;
                    getHandler().postDelayed(this,1000);
                }
            }
        },1000);
    }


    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_order_information;
    }
}
