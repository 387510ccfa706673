/*
 * Runs the payment step of an award application: it shows each applied prize with its fee and
 * payment status, the total still owed, the payment mode, and, for area 15, the invoice choice.
 * Setup asks the presenter for the online payment methods, and each resume asks it for order info.
 * The callbacks then fill the screen and set two shared fields, payType and isAllPay, which decide
 * what the click handlers allow. Offline cheque payment works as a chain: the user picks an image,
 * it is base64-uploaded, the returned URL is sent with payType, and order info is then reloaded.
 * Invoice edits go through a bottom popup and the MailAddressActivity result, and each server
 * reply is redrawn by displayInvoice.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.Html;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.model.InvoiceModel;
import com.quarovan.ida.ui.idaApply.model.PayOnlineModel;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ListBean;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.OrderInfoModel;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.RemittanceData;
import com.quarovan.ida.ui.idaApply.util.AddDot;
import com.quarovan.ida.ui.idaApply.util.ConstantApply;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.ui.ticket.activity.MailAddressActivity;
import com.quarovan.ida.ui.ticket.model.ChoosePaymentModel;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.BitmapOptions;
import com.quarovan.ida.util.ConvertConstantsUtil;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.stripe.android.view.CardInputWidget;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 缴费
 */
public class PayActivity extends ApplyBaseActivity {
    @BindView(R.id.tv_title_ida)
    TextView mTvcentenTitle;
    @BindView(R.id.progress_tv2)
    TextView progressTv2;
    @BindView(R.id.progress_iv3)
    ImageView progressIv3;
    @BindView(R.id.progress_tv3)
    TextView progressTv3;
    @BindView(R.id.progress_view2)
    View progressView2;
    @BindView(R.id.progress_iv4)
    ImageView progressIv4;
    @BindView(R.id.progress_tv4)
    TextView progressTv4;
    @BindView(R.id.progress_view3)
    View progressView3;
    @BindView(R.id.progress_iv5)
    ImageView progressIv5;
    @BindView(R.id.progress_tv5)
    TextView progressTv5;
    @BindView(R.id.progress_view4)
    View progressView4;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_prize_name)
    TextView tvPrizeName;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_desc1)
    TextView tvDesc1;
    @BindView(R.id.tv_prize_name2)
    TextView tvPrizeName2;
    @BindView(R.id.tv_pay_status2)
    TextView tvPayStatus2;
    @BindView(R.id.tv_pay_money2)
    TextView tvPayMoney2;
    @BindView(R.id.tv_desc2)
    TextView tvDesc2;
    @BindView(R.id.tv_pay_total_prize)
    TextView tvPayTotalPrize;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.payoff_bank_rl)
    RelativeLayout payBankRl;
    @BindView(R.id.pay_chose_tv)
    TextView payChooseTv;
    @BindView(R.id.pay_file_iv)
    ImageView payFileIv;
    @BindView(R.id.pay_file_rl)
    RelativeLayout payFileRelativeLayout;
    @BindView(R.id.tv_point_pay_file)
    TextView tvPointPayFile;
    @BindView(R.id.btn_ida_next)
    Button mBtnPay;
    @BindView(R.id.tv_bank_name)
    TextView tv_bank_name;
    /**
     * Bank or remittance instructions from the latest order info; its HTML content is rendered
     * into tv_bank_name when present.
     */
    RemittanceData remittanceData;
    @BindView(R.id.ll_prize_name)
    LinearLayout llPrizeName;
    @BindView(R.id.ll_prize_name2)
    LinearLayout llPrizeName2;
    @BindView(R.id.ll_invoice)
    LinearLayout llInvoice;
    @BindView(R.id.tv_desc_invoice)
    TextView tvDescInvoice;
    @BindView(R.id.iv_photo)
    ImageView ivPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_invoice_type)
    TextView tvInvoiceType;
    IWXAPI msgApi;
    private List<PayOnlineModel> list = new ArrayList<>();
    private ImageView cancleIv;
    private Button comfirmPayBtn;
    private CardInputWidget cardInputWidget;
    private EditText cardNumEt, expMonthEt, cvcEt;
    private TextView moneyTv;
    private View stripePopupView;
    /**
     * Sum of fees for applications whose submission status is not in payStatusList, set by
     * getOrderInfoSuccess when there are one or two applications.
     */
    private double totleMoney;
    private String base64Str;
    /**
     * Current payment mode (ConstantApply PAY_TYPE_2, 3 or 8). It is set from the first
     * application, then by the mode helpers, and is sent with the uploaded proof image.
     */
    private int payType;
    String mImageUrl;
    /**
     * Starts true, so pay actions are refused until order info shows at least one unpaid
     * application. getOrderInfoSuccess resets it to true on each load before recomputing it.
     */
    private boolean isAllPay = true;
    private List<ChoosePaymentModel> mPaymentModels;
    private BaseQuickAdapter<ChoosePaymentModel, BaseViewHolder> adapter;
    /**
     * Passed in through the "param1" extra and handed on to other apply screens. Order info writes
     * fees and ids back into it.
     */
    private UserModle userModle;//传递对象用
    private String priceType;//币种
    private OrderInfoModel mOrderInfoModel;
    private InvoiceModel invoiceModel;
    private PopupWindow popupWindow, popupWindow2;
    private static final int ADDRESS_CODE = 999;
    private TextView mTvDesc;
    /**
     * The online methods as last received from getIdaPay. onLine copies them into mPaymentModels,
     * the list the adapter shows.
     */
    private List<ChoosePaymentModel> mPaymentModels2 = new ArrayList<>();
    /**
     * Submission status values counted as already paid; only 1 is listed, so any other status
     * counts as unpaid.
     */
    private List<Integer> payStatusList = Arrays.asList(1);//已缴费

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        // Must be present, because initViews reads areaId from it straight away.
        userModle = (UserModle) getIntent().getSerializableExtra("param1");
        initViews();
        //客户端微信注册
        msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Registers the app with the WeChat SDK before any WeChat payment goes through msgApi.
        msgApi.registerApp("YOUR_WECHAT_APP_ID");
        initApplyUserDataPresenter();
        // Only the method list is requested here. Order info comes from onResume, and
        // getIdaPaySuccess then asks for the invoice.
        mUserDataPresenter.getIdaPay();
        PreferenceConfig.setApplyIntent(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the call until the presenter exists. After that, every return to
        // this screen, such as from the pay type, address or image screens, reloads order info so
        // statuses stay current.
        if (mUserDataPresenter != null)
            mUserDataPresenter.getOrderInfo();
    }

    /**
     * Marks the later progress steps as active and hides both prize rows and their descriptions.
     * getOrderInfoSuccess shows them only for prize types that are present.
     */
    private void initViews() {
        mTvcentenTitle.setText(getString(R.string.pay_money));
        progressTv2.setTextColor(getResources().getColor(R.color.drawerNoSelectedColor));
        progressIv3.setActivated(true);
        progressTv3.setTextColor(getResources().getColor(R.color.drawerNoSelectedColor));
        progressView2.setBackgroundColor(getResources().getColor(R.color.drawerNoSelectedColor));
        progressIv4.setActivated(true);
        progressTv4.setTextColor(getResources().getColor(R.color.drawerNoSelectedColor));
        progressView3.setBackgroundColor(getResources().getColor(R.color.drawerNoSelectedColor));
        progressIv5.setActivated(true);
        progressTv5.setTextColor(getResources().getColor(R.color.drawerNoSelectedColor));
        progressView4.setBackgroundColor(getResources().getColor(R.color.drawerNoSelectedColor));
        viewLine.setVisibility(View.VISIBLE);
        llPrizeName.setVisibility(View.GONE);
        tvDesc1.setVisibility(View.GONE);
        llPrizeName2.setVisibility(View.GONE);
        tvDesc2.setVisibility(View.GONE);
        //地区15显示可索取发票说明
        llInvoice.setVisibility((userModle.areaId == 15) ? View.VISIBLE : View.GONE);
        tvDescInvoice.setVisibility((userModle.areaId == 15) ? View.VISIBLE : View.GONE);
        initRecyclerview();
    }

    @OnClick({R.id.ll_prize_name, R.id.ll_prize_name2, R.id.tv_desc1, R.id.tv_desc2, R.id.btn_ida_next, R.id.pay_chose_rl, R.id.pay_file_rl, R.id.toolbar_right_iv_ida, R.id.rl_person_info, R.id.toolbar_tv_left_ida, R.id.tv_desc_invoice, R.id.ll_invoice})
    public void onInjectClick(View view) {
        // Several ids share a handler: both toolbar-right and personal-info go home, while the
        // prize rows and descriptions reopen the matching apply screens and close this one.
        switch (view.getId()) {
            case R.id.toolbar_right_iv_ida:
                finishPager();
                break;
            case R.id.rl_person_info:  //个人信息
                finishPager();
                break;
            case R.id.ll_prize_name:
                // Sets the type before handing userModle on, so the reopened form edits the
                // salesman application; the next case does the same for the manager one.
                userModle.type = UserModle.TYPE_SALEMAN;
                IntentUtil.startActivitySerialableApply(IDAApplyActivity.class, userModle, 1);
                finish();
                break;
            case R.id.ll_prize_name2:
                userModle.type = UserModle.TYPE_MANAGER;
                IntentUtil.startActivitySerialableApply(IDAApplyActivity.class, userModle, 1);
                finish();
                break;
            case R.id.tv_desc1:
                IntentUtil.startActivitySerialableApply(ApplySalemanProofActivity.class, userModle, 1);
                finish();
                break;
            case R.id.tv_desc2:
                IntentUtil.startActivitySerialableApply(ApplyManagerProofActivity.class, userModle, 1);
                finish();
                break;
            case R.id.toolbar_tv_left_ida:
                finish();
                break;
            case R.id.pay_chose_rl:
                // While everything is paid, or before order info has marked anything unpaid, mode
                // changes, uploads and invoice edits are refused with a toast.
                if (isAllPay) {
                    ToastUtils.showShort(getString(R.string.not_pay_order));
                    return;
                }
                selectPayWay();
                break;
            case R.id.pay_file_rl:
                if (isAllPay) {
                    ToastUtils.showShort(getString(R.string.not_pay_order));
                    return;
                }
                // Request code 1 marks the gallery pick; onActivityResult turns the chosen image
                // into the payment proof upload.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                break;
            case R.id.btn_ida_next:
                // canApply(true) makes the deadline dialog lead on to the questionnaire when
                // dismissed; this handler just stops here.
                if (!canApply(true)) {
                    return;
                }
                // Type 0 means no invoice has been chosen; area 15 must pick one before going on.
                // invoiceModel is null until getInvoice returns or the popup creates it; a null
                // model counts as no invoice chosen.
                if ((userModle.areaId == 15) && ((invoiceModel == null) || (invoiceModel.getType() == 0))) {
                    ToastUtils.showShort(getString(R.string.invoice_hint2));
                    return;
                }
                // With all fees paid the button is labelled as the survey and goes to the
                // questionnaire; otherwise the order goes to the pay type screen.
                if (isAllPay) {
                    startActivity(new Intent(this, QuestionnaireActivity.class));
                    return;
                }
                IntentUtil.startActivitySerialable(IDAChoosePaytypeActivity.class, mOrderInfoModel);
                break;
            case R.id.tv_desc_invoice://发票
            case R.id.ll_invoice://发票
                if (isAllPay) {
                    ToastUtils.showShort(getString(R.string.not_pay_order));
                    return;
                }
                popupWindowInvoice();
                break;
        }
    }

    /**
     * 展示在线支付
     */
    private void initList() {
        // Builds PayOnlineModel rows from three parallel lists (names, icons, flags) and keeps
        // index i only when flag i is true. For area 16 it keeps Alipay and WeChat. Area 17 gets
        // only eGHL, area 15 only spgateway, and an area in neither list, such as 1, only Stripe.
        // UnionPay is never kept.
        List<Integer> areaIds = Arrays.asList(17, 20, 21, 30, 31, 35, 37);//支持eGHL
        List<Integer> payAreaIds = Arrays.asList(15, 16, 17, 20, 21, 30, 31, 35, 37);//不支持Stripe

        int areaId = userModle.areaId;

        // Cleared first, so calling this again replaces the rows rather than appending to them.
        list.clear();
        String[] payList = {getString(R.string.aliyPay), getString(R.string.unionPay), getString(R.string.wechat), "eGHL", "Stripe", getString(R.string.spgateway)};
        List<String> list2 = new ArrayList<String>(Arrays.asList(payList));
        Integer[] idsA = {R.drawable.alipay, R.drawable.unionpay, R.drawable.wechart, R.drawable.eghl, R.drawable.stripe, R.drawable.spgateway};
        List<Integer> list1 = new ArrayList<Integer>(Arrays.asList(idsA));
        List<Boolean> list3 = new ArrayList<Boolean>(Arrays.asList(areaId == 16, false, areaId == 16, areaIds.contains(areaId), !payAreaIds.contains(areaId),
                (areaId == 15)));
        for (int i = 0; i < list2.size(); i++) {
            if (list3.get(i)) {
                list.add(new PayOnlineModel(list2.get(i), list1.get(i)));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * recyclerview
     */
    private void initRecyclerview() {
        // The adapter keeps this exact list object. onLine, allInvisible and getIdaPaySuccess
        // change it in place, so reassigning the field would stop updates from reaching the
        // adapter.
        mPaymentModels = new ArrayList<>();
        adapter = new BaseQuickAdapter<ChoosePaymentModel, BaseViewHolder>(R.layout.item_pay_online, mPaymentModels) {
            @Override
            protected void convert(BaseViewHolder helper, ChoosePaymentModel item) {
                helper.setText(R.id.tv_pay, item.getRemarks());
                ImageView imageView = helper.getView(R.id.iv_pay);
                Glide.with(MyApplication.getContext()).load(item.getIcon()).into(imageView);
                // The listener is reattached on each bind, so it always reads the item now bound
                // to that row.
                helper.getView(R.id.ll_online).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // canApply(false) only shows the deadline dialog; dismissing it does not
                        // navigate.
                        if (!canApply(false)) {
                            return;
                        }
                        // Types 4 and 16 both start the same presenter payment, and 5 shows a
                        // reminder toast. Types 6, 7 and 15 start Alipay, WeChat and eGHL, and any
                        // other type does nothing on tap.
                        switch (item.getPayType()) {
                            case 4:
                                mUserDataPresenter.zhiFuTongPay();
                                break;
                            case 5:
                                ToastUtils.showShort(getString(R.string.payment_reminders2));
                                break;
                            case 6://支付宝
                                mUserDataPresenter.aliPay();
                                break;
                            case 7://微信
                                mUserDataPresenter.wechatPay();
                                break;
                            case 15://eGHL
                                mUserDataPresenter.eghlPay();
                                break;
                            case 16:
                                mUserDataPresenter.zhiFuTongPay();
                                break;
                        }
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(false);
        recyclerView.setAdapter(adapter);

        // A full-width red "next" footer below the method list opens the pay type screen with
        // whatever order model is current.
        TextView footerView = new TextView(this);
        footerView.setLayoutParams(new RelativeLayout.LayoutParams(ScreenUtils.getScreenWidth(), SizeUtils.dp2px(48)));
        footerView.setTextColor(getResources().getColor(R.color.white));
        footerView.setBackgroundColor(getResources().getColor(R.color.main_red));
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        footerView.setText(getString(R.string.next));
        footerView.setGravity(Gravity.CENTER);
        footerView.setOnClickListener(v -> IntentUtil.startActivitySerialable(IDAChoosePaytypeActivity.class, mOrderInfoModel));
        adapter.addFooterView(footerView);
    }

    private boolean canApply(boolean isNext) {
        // Only the first element of the array returned by canApply() is checked. When it is false,
        // the deadline dialog is shown and this method returns false.
        if (!userModle.canApply()[0]) {
            showWarningDialog(getString(R.string.confirm), DataUtil.getCurrentYear() + getString(R.string.apply_deadline), false, false, new ErrorDialogFragment.OnErrorClickListener() {
                @Override
                public void onClick(ErrorDialogFragment customDialogFragment) {
                    if (isNext) {
                        startActivity(new Intent(PayActivity.this, QuestionnaireActivity.class));
                    }
                }
            });
            return false;
        }
        return true;
    }

    /**
     * 订单信息
     *
     * @param model
     */
    @Override
    public void getOrderInfoSuccess(OrderInfoModel model) {
        super.getOrderInfoSuccess(model);
        mOrderInfoModel = model;
        // Reset before the loop so each refresh starts from "all paid". One unpaid application
        // with status outside payStatusList turns it back to false.
        isAllPay = true;
        // The invoice is reloaded along with every order refresh, so the invoice row tracks server
        // changes.
        mUserDataPresenter.getInvoice();
        if (!StringUtils.isEmpty(mUserData.halfLengthPhoto)) {
            GlideUtil.glide(ivPhoto, mUserData.halfLengthPhoto);
        }
        tvName.setText(getString(R.string.apply_name, mUserData.getChineseName()));
        tvJob.setText(getString(R.string.apply_job, mUserData.getMobile()));
        tvCompany.setText(getString(R.string.apply_company, mUserData.getCompanyName()));
        // Fallback text shown when no shipping address is on file; otherwise address1 and address2
        // are joined with no separator.
        String address = "无";
        if (mUserData != null && mUserData.getShippingAddress() != null)
            address = mUserData.getShippingAddress().getAddress1() + mUserData.getShippingAddress().getAddress2();
        tvAddress.setText(getString(R.string.apply_address, address));
        remittanceData = model.getRemittance();
        if (remittanceData != null)
            tv_bank_name.setText(Html.fromHtml(remittanceData.getContent()));

        List<ListBean> applicationList = model.getApplicationList();
        // Copies the commission figures into userModle by index, so the two lists are expected to
        // hold their applications in the same order.
        for (int j = 0; j < model.getApplicationList().size(); j++) {
            userModle.applicationList.get(j).fyc = model.getApplicationList().get(j).getFyc();
            userModle.applicationList.get(j).fyp = model.getApplicationList().get(j).getFyp();
            userModle.applicationList.get(j).fycNumber = model.getApplicationList().get(j).getFycNumber();
        }
        // With no applications it stops here. isAllPay then stays true and no mode, total or
        // survey label is applied.
        if ((applicationList.size() == 0) || (applicationList.get(0) == null)) {
            return;
        }
        ListBean listBean = applicationList.get(0);
        // The first application's pay type picks the starting mode: PAY_TYPE_3 is personal
        // transfer, PAY_TYPE_8 is company cheque, and anything else is online.
        payType = listBean.getPayType();
        if (listBean.getPayType() == ConstantApply.PAY_TYPE_3) {
            offlinePerson();
        } else if (listBean.getPayType() == ConstantApply.PAY_TYPE_8) {
            offlineCompany();
        } else {
            onLine();
        }
        int size = applicationList.size();
        String currency = "";
        // Prize rows and the total are filled only for one or two applications; any other count
        // leaves the total, totleMoney and priceType as they were.
        if (size == 1 || size == 2) {
            double totalPrize = 0.0;
            for (int i = 0; i < applicationList.size(); i++) {
                ListBean application = applicationList.get(i);
                double fee = 0;
                if (application.prizeType == 1) {
                    tvPrizeName.setText(application.getPrizeName());
                    tvPayStatus.setText(ConvertConstantsUtil.getPayStatusDesc(application.getPayStatus()));
                    // Each matching application overwrites the currency, so the total shows the
                    // code of the last one handled.
                    currency = application.getCurrency().getCurrencyCode();
                    fee = application.getIdaApplicationFee().getFee();
                    tvPayMoney.setText(currency + application.getIdaApplicationFee().getFeeDescWithSeparators());
                    tvDesc1.setText(getString(R.string.first_commission) + "：" + application.getFycDescWithSeparators() + "\n"
                            + getString(R.string.fyp) + "：" + application.getFypDescWithSeparators() + "\n"
                            + getString(R.string.policynum) + "：" + application.getFycNumberDesc());
                    llPrizeName.setVisibility(View.VISIBLE);
                    tvDesc1.setVisibility(View.VISIBLE);
                    // Example: salesman fee 1000 with status 0 and manager fee 500 with status 1
                    // give a total of 1000, and isAllPay becomes false.
                    if (!payStatusList.contains(application.getSubmissionStatus())) {//已缴费不再累计
                        totalPrize += fee;
                    }
                } else if (application.prizeType == 2) {
                    tvPrizeName2.setText(application.getPrizeName());
                    tvPayStatus2.setText(ConvertConstantsUtil.getPayStatusDesc(application.getPayStatus()));
                    currency = application.getCurrency().getCurrencyCode();
                    fee = application.getIdaApplicationFee().getFee();
                    tvPayMoney2.setText(currency + application.getIdaApplicationFee().getFeeDescWithSeparators());
                    llPrizeName2.setVisibility(View.VISIBLE);
                    tvDesc2.setVisibility(View.VISIBLE);
                    if (!payStatusList.contains(application.getSubmissionStatus())) {//已缴费不再累计
                        totalPrize += fee;
                    }
                }
                if (!payStatusList.contains(application.getSubmissionStatus())) {//未缴费置为false
                    isAllPay = false;
                }
            }
            // The "#.#" pattern keeps at most one decimal and drops ".0": 1000.0 gives "1000" and
            // 1234.56 gives "1234.6", before AddDot.addDotTv formats the string.
            DecimalFormat df = new DecimalFormat("#.#");
            tvPayTotalPrize.setText(currency + " " + AddDot.addDotTv(df.format(totalPrize)));
            totleMoney = totalPrize;
            priceType = currency;
        }
        //所有订单均已缴费,隐藏缴费对应的图标+在线缴费支付列表+引导修改为问卷调查
        if (isAllPay) {
            // Clears the online list and hides upload and bank views, which undoes the mode chosen
            // above when nothing is owed.
            allInvisible();
            mBtnPay.setText(getString(R.string.survey));
        }
        applyPrizeAndStatus();
    }

    /**
     * 申请的奖项和状态 以及id
     */
    private void applyPrizeAndStatus() {
        // Reads the application list held in mUserData, not the model passed to
        // getOrderInfoSuccess. It copies prize and application ids into userModle so the reopened
        // apply screens carry them.
        List<ListBean> applicationList = mUserData.applicationList;
        if (applicationList == null)
            return;
        int size = applicationList.size();
        if (size == 1 || size == 2) {
            for (int i = 0; i < applicationList.size(); i++) {
                ListBean application = applicationList.get(i);
                if (application.prizeType == 1) {
                    userModle.idaSalesmanStandard = application.prizeId;
                    userModle.id = application.id;
                } else if (application.prizeType == 2) {
                    userModle.idaManagerStandard = application.prizeId;
                    userModle.managerId = application.id;
                }
            }
        }
    }

    /**
     * 选择支付方式
     */
    private void selectPayWay() {
        // The same deadline check as canApply, but with no dismiss action.
        if (!userModle.canApply()[0]) {
            showWarningDialog(getString(R.string.confirm), DataUtil.getCurrentYear() + getString(R.string.apply_deadline), false, false, null);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.select_pay_way));
        final String[] choose = {getString(R.string.payonoffline), getString(R.string.payonline), getString(R.string.payofflinecompany)};
        builder.setItems(choose, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The choice is matched by comparing label text; the third option and anything
                // unmatched fall through to company cheque.
                if (choose[which].equals(getString(R.string.payonoffline))) {
                    offlinePerson();
                } else if (choose[which].equals(getString(R.string.payonline))) {
                    onLine();
                } else
                    offlineCompany();

            }
        });
        builder.create().show();
    }

    /**
     * 线下转账
     */
    private void offlinePerson() {
        // Personal transfer shows only a hint. It hides the upload row and the bank details, and
        // allInvisible has already cleared the online list.
        allInvisible();
        payType = ConstantApply.PAY_TYPE_3;
        payFileRelativeLayout.setVisibility(View.GONE);
        payBankRl.setVisibility(View.GONE);
        payChooseTv.setText(getString(R.string.payonoffline));
        tvPointPayFile.setVisibility(View.VISIBLE);
    }

    /**
     * 线下支票
     */
    private void offlineCompany() {
        // Company cheque shows the proof upload row and the bank details; the picked image is sent
        // with PAY_TYPE_8.
        allInvisible();
        payType = ConstantApply.PAY_TYPE_8;
        payFileRelativeLayout.setVisibility(View.VISIBLE);
        payBankRl.setVisibility(View.VISIBLE);
        payChooseTv.setText(getString(R.string.payofflinecompany));
    }

    /**
     * 在线支付
     */
    private void onLine() {
        // Refills the visible list from the cached methods, so switching back to online after an
        // offline choice shows them again without a new request.
        allInvisible();
        payType = ConstantApply.PAY_TYPE_2;
        payChooseTv.setText(getString(R.string.payonline));
        mPaymentModels.clear();
        if (mPaymentModels2.size() > 0)
            mPaymentModels.addAll(mPaymentModels2);
        adapter.notifyDataSetChanged();
    }

    /**
     * 全不显示
     */
    private void allInvisible() {
        // Shared reset for each mode switch and the all-paid state: empties the online list and
        // hides the upload, hint, bank and preview views.
        mPaymentModels.clear();
        adapter.notifyDataSetChanged();
        payFileRelativeLayout.setVisibility(View.GONE);
        tvPointPayFile.setVisibility(View.GONE);
        payBankRl.setVisibility(View.GONE);
        payFileIv.setVisibility(View.GONE);//不显示
    }

    @Override
    public void getInvoiceSuccess(InvoiceModel model) {
        invoiceModel = model;
        displayInvoice();
    }

    private void displayInvoice() {
        // Replaces a null with an empty model, so later code can read invoiceModel without null
        // checks. Type 0 then reads as "no invoice chosen".
        if (invoiceModel == null) {
            invoiceModel = new InvoiceModel();
        }
        tvInvoiceType.setText(invoiceModel.getTypeDesc());
        // With no mailing address or type 0, the description row is hidden and the type label is
        // the only invoice text shown.
        if ((invoiceModel.getShippingAddress() == null) || (invoiceModel.getType() == 0)) {
            tvDescInvoice.setVisibility(View.GONE);
            return;
        }
        String address = "\n" + getString(R.string.mailing_address) + "：" + (invoiceModel.getShippingAddress().getAddress1() + invoiceModel.getShippingAddress().getAddress2());
        // Type 1 shows just the address, and type 2 puts the uniform number before it; other types
        // leave the text unchanged.
        if (invoiceModel.getType() == 1) {//只显示地址
            tvDescInvoice.setText(address);
        } else if (invoiceModel.getType() == 2) {
            tvDescInvoice.setText(getString(R.string.unite_number) + invoiceModel.getUniformCode() + address);
        }
    }

    /**
     * 选择发票
     */
    private void popupWindowInvoice() {
        // Edits act on the shared invoiceModel: a radio change writes the type into it at once,
        // before confirm, and the address result also lands in it.
        if (invoiceModel == null) {
            invoiceModel = new InvoiceModel();
        }
        // Dims the window behind the popup; the dismiss listener sets the alpha back to 1.
        setBackgroundAlpha(0.5f);
        View view = getLayoutInflater().inflate(R.layout.layout_invoice, null);
        ImageView ok_iv = view.findViewById(R.id.iv_cancel);
        Button confirmBtn = view.findViewById(R.id.btn_confirm);
        mTvDesc = view.findViewById(R.id.tv_desc);
        RadioGroup rg = view.findViewById(R.id.rg);
        RadioButton radioButton1 = view.findViewById(R.id.rb1);
        RadioButton radioButton2 = view.findViewById(R.id.rb2);
        EditText etHeader = view.findViewById(R.id.et_header);
        EditText etUniteNumber = view.findViewById(R.id.et_unite_number);
        LinearLayout llHeader = view.findViewById(R.id.ll_header);
        LinearLayout llUnitNumber = view.findViewById(R.id.ll_unit_number);

        etHeader.setText(invoiceModel.getHeading());
        etUniteNumber.setText(invoiceModel.getUniformCode());
        initAddress(mTvDesc);
        // With type 0, neither radio starts checked and the number row keeps its layout
        // visibility.
        if (invoiceModel.getType() == 1) {
            radioButton1.setChecked(true);
            llUnitNumber.setVisibility(View.GONE);
        } else if (invoiceModel.getType() == 2) {
            radioButton2.setChecked(true);
            llUnitNumber.setVisibility(View.VISIBLE);
        }
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb1:
                        invoiceModel.setType(1);
                        initAddress(mTvDesc);
                        llUnitNumber.setVisibility(View.GONE);
                        break;
                    case R.id.rb2:
                        invoiceModel.setType(2);
                        initAddress(mTvDesc);
                        llUnitNumber.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Opens the address picker with mUserData, marked as address type 1, plus the invoice. The
        // result comes back under ADDRESS_CODE and is written into invoiceModel.
        mTvDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PayActivity.this, MailAddressActivity.class);
                mUserData.setAddressType(1);
                //发票地址
                intent.putExtra("param1", mUserData);
                intent.putExtra("param2", invoiceModel);
                startActivityForResult(intent, ADDRESS_CODE);
            }
        });

        // Not dismissed by outside touches; it closes through the cancel icon, a successful
        // update, or onDestroy.
        popupWindow2 = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow2.setOutsideTouchable(false);  // 设置OutsideTouchable=false ，点击外部，popupwindow也不会消失,就不需要设置背景
        popupWindow2.setBackgroundDrawable(null);
        popupWindow2.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow2.showAtLocation(recyclerView, Gravity.BOTTOM, 0, 0);

        ok_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String uniteNumber = etUniteNumber.getText().toString().trim();
                // Type 2 requires a uniform number; type 1 may be saved with it empty.
                if (StringUtils.isEmpty(uniteNumber) && invoiceModel.getType() == 2) {
                    ToastUtils.showShort(getString(R.string.code_hint));
                    return;
                }
                if (invoiceModel.getType() == 2) {
                    // For type 2 the save is sent only after the user acknowledges the notice
                    // dialog, and the number is stored locally too.
                    DialogUtil.showDialog(PayActivity.this, getString(R.string.invoice_hint3), getString(R.string.know), new DialogUtil.DialogListener() {
                        @Override
                        public void onClick(Dialog dialog) {
                            HashMap<String, Object> map = IdaParams.commonParams();
                            map.put("id", invoiceModel.getId());
                            map.put("type", invoiceModel.getType());
                            map.put("heading", etHeader.getText().toString().trim());
                            map.put("uniformCode", uniteNumber);
                            invoiceModel.setUniformCode(uniteNumber);
                            mUserDataPresenter.updateInvoice(map);
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Both paths send the same fields: id, type, heading from the edit text, and
                    // the trimmed uniform number.
                    HashMap<String, Object> map = IdaParams.commonParams();
                    map.put("id", invoiceModel.getId());
                    map.put("type", invoiceModel.getType());
                    map.put("heading", etHeader.getText().toString().trim());
                    map.put("uniformCode", uniteNumber);
                    mUserDataPresenter.updateInvoice(map);
                }
            }
        });
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {  //添加pop窗口关闭事件
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    private void initAddress(TextView v) {
        // Writes the text only when an address exists; otherwise the view keeps its current text.
        if (invoiceModel.getShippingAddress() != null) {
            v.setText(getString(R.string.mailing_address) + "：" + (invoiceModel.getShippingAddress().getAddress1() + invoiceModel.getShippingAddress().getAddress2()));
        }
    }

    @Override
    public void updateInvoiceSuccess(InvoiceModel model) {
        // Takes the server's copy as the new state, redraws the invoice row and closes the popup
        // if it is open.
        invoiceModel = model;
        displayInvoice();
        if (popupWindow2 != null && popupWindow2.isShowing()) {
            popupWindow2.dismiss();
        }
    }

    /**
     * 在线支付列表
     *
     * @param list
     */
    @Override
    public void getIdaPaySuccess(List<ChoosePaymentModel> list) {
        // The same list object is stored as the cache and its items are copied into the adapter's
        // list unless an offline choice or the all-paid state is already in effect. It is
        // appended without clearing first, so a second call would duplicate the entries.
        mPaymentModels2 = list;
        // Skipped while an offline mode is active, or when order info has arrived and shows
        // everything paid, so the methods do not reappear over that state.
        if (payType != ConstantApply.PAY_TYPE_3 && payType != ConstantApply.PAY_TYPE_8
                && !(mOrderInfoModel != null && isAllPay)) {
            mPaymentModels.addAll(list);
        }
        adapter.notifyDataSetChanged();
        //发票信息
        mUserDataPresenter.getInvoice();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancelled pick, is ignored before
        // requestCode is checked.
        switch (resultCode) {
            case RESULT_OK:
                break;
            default:
                return;
        }
        switch (requestCode) {
            case ADDRESS_CODE:
                // Only the shipping address is copied from the returned invoice into invoiceModel;
                // the popup's mTvDesc is then refreshed from it.
                InvoiceModel invoice = (InvoiceModel) data.getSerializableExtra("param1");
                invoiceModel.setShippingAddress(invoice.getShippingAddress());
                initAddress(mTvDesc);
                break;
            case 1:
                // The image is decoded into the preview view and base64-encoded, then uploaded
                // under a folder named with "IDAApplyPay/" plus the current year.
                base64Str = BitmapOptions.bitmapOption(data, this, payFileIv);
                payFileIv.setVisibility(View.VISIBLE);
                mUserDataPresenter.base64Image(base64Str, "IDAApplyPay/" + DataUtil.getCurrentYear());
        }
    }

    @Override
    public void base64ImageSuccess(String url) {
        mImageUrl = url;
        // Sends the current payType with the uploaded image URL; an empty URL leaves out the
        // picture key.
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("payType", payType);
        if (!StringUtils.isEmpty(mImageUrl))
            params.put("picture", mImageUrl);
        mUserDataPresenter.uploadDocumentPic(params);
    }

    @Override
    public void uploadDocumentPicSuccess() {
        // Order info is reloaded at once so statuses update, and dismissing the success dialog
        // moves on to the questionnaire.
        mUserDataPresenter.getOrderInfo();
        showWarningDialog(getString(R.string.confirm), getString(R.string.upload_success), false, false, new ErrorDialogFragment.OnErrorClickListener() {
            @Override
            public void onClick(ErrorDialogFragment customDialogFragment) {
                startActivity(new Intent(PayActivity.this, QuestionnaireActivity.class));
            }
        });
    }

    /**
     * 个人主页
     */
    private void finishPager() {
        // Opens the apply home screen, finishes this activity, then calls
        // ActivityManagerApplication.finishActivity.
        IntentUtil.startActivity(ApplyHomeActivity.class);
        finish();
        ActivityManagerApplication.finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any popup still showing so no window stays attached to the destroyed activity;
        // the fields are then cleared.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (popupWindow2 != null && popupWindow2.isShowing()) {
            popupWindow2.dismiss();
        }
        popupWindow = null;
        popupWindow2 = null;
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_pay;
    }
}
