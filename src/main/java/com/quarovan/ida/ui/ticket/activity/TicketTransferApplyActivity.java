/*
 * Screen where a ticket holder fills in and submits a transfer or allocation request for the
 * ticket passed in as the "param1" extra. On start it asks mUserDataPresenter for any existing
 * request. The success path fills the form and locks it when the request already has an id, and
 * both the success and failure paths then load the agreement. Country, area code, company and
 * transcribed user data arrive through a popup, a picker or onActivityResult and are kept in
 * fields until submitInfo validates them and calls updateOrSave. mTransferModel is shared state: a
 * positive id marks an existing request, blocks edits to the selections and turns a successful
 * submit into a share sheet.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.CompanyMoudle;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.CompanyActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.adapter.AreaCodeAdapter;
import com.quarovan.ida.ui.idaApply.activity.RegionCodeListActivity;
import com.quarovan.ida.ui.idaApply.model.ProvinceBean;
import com.quarovan.ida.ui.idaApply.model.ProvinceModel;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.ui.ticket.model.DivisonBean;
import com.quarovan.ida.ui.ticket.model.MyTicketModel;
import com.quarovan.ida.ui.ticket.model.TransferModel;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.DialogUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.TimeUtil;
import com.quarovan.ida.widget.AgreementPopwindow;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TicketTransferApplyActivity extends TicketBaseActivity {
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * the returning screens apart.
     */
    private final static int AREA_CODE = 5;
    private final static int USER_CODE = 6;
    private final static int COMPANY_CODE = 7;
    /**
     * View fields below are injected by ButterKnife from the layout returned by getContentViewID.
     */
    @BindView(R.id.et_assignee_phone)
    EditText mEtAssigneePhone;
    @BindView(R.id.btn_affirm)
    Button mButton;
    @BindView(R.id.et_assignee_name)
    EditText mEtAssigneeName;
    @BindView(R.id.tv_cause)
    EditText mEvCause;
    @BindView(R.id.et_user_phone)
    TextView mEtUserPhone;
    @BindView(R.id.tv_user_name)
    TextView mEvUserName;
    @BindView(R.id.tv1)
    TextView mTv1;
    @BindView(R.id.tv2)
    TextView mTv2;
    @BindView(R.id.tv3)
    TextView mTv3;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.tv5)
    TextView mTv5;
    @BindView(R.id.tv6)
    TextView mTv6;
    @BindView(R.id.tv_transferor)
    TextView mTvtranferor;
    @BindView(R.id.tv_transferor_case)
    TextView mTvtranferorcase;
    @BindView(R.id.progress_tv1)
    TextView mTvprogress1;
    @BindView(R.id.progress_tv2)
    TextView mTvprogress2;
    @BindView(R.id.tv_ticket_country)
    TextView mTvcountry;
    @BindView(R.id.tv_ticket_hint)
    TextView mTvTicketHint;
    @BindView(R.id.tv_ticket_area)
    TextView mTvarea;
    @BindView(R.id.tv_ticket_company)
    TextView mTvcompany;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.tv_area_code)
    TextView mTvAreaCode;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.ll_ticket_company)
    LinearLayout mLayoutCompany;
    @BindView(R.id.rl_ticket_address)
    LinearLayout mLayoutArea;
    @BindView(R.id.ll_transfer)
    LinearLayout mLayoutTransfer;
    @BindView(R.id.check_ticket_agresment)
    CheckBox mCheckAgreement;
    /**
     * Country list cached after the first getCountry result, so later taps reopen the popup
     * without another request.
     */
    private List<AreaCode> mAreaCodeList;
    /**
     * Stays null until province and city data has arrived and initOptionPicker has built the
     * picker.
     */
    private OptionsPickerView pvOptions;    //二级联动地址选择器
    private MyTicketModel mMyTicketModel;
    /**
     * Stays null until getTicketetAgreementSuccess runs, so the agreement link falls back to
     * stored or fixed pages before then.
     */
    private DivisonBean mDivisonBean = null;
    /**
     * Replaced by the queried request. Its id is 0 for a new request and positive for an existing
     * one, and every editability check reads it.
     */
    private TransferModel mTransferModel = new TransferModel();
    private String mType;                //类型
    /**
     * Error code kept from a failed query; setTransferTime turns certain codes into a blocking
     * dialog.
     */
    private String mCode = null;        //错误码
    /**
     * Parallel lists. Index i of options2Items and options2Items_id belongs to province i of
     * options1Items, and within each inner list city names and city ids share positions.
     */
    ArrayList<ProvinceBean> options1Items = new ArrayList<>();  //省
    ArrayList<ArrayList<String>> options2Items = new ArrayList<>(); //市
    ArrayList<ArrayList<String>> options2Items_id = new ArrayList<>();
    /**
     * Ids stay 0 until a choice is made and are sent to updateOrSave as they stand.
     */
    private int provinceId, cityId, areaId, companyId;

    @Override
    protected void afterContentViewSet() {
        // The presenter must exist before initView, because initView issues the transfer query
        // through it at once.
        initApplyUserDataPresenter();
        initView();
    }

    private void initView() {
        // Assumes "param1" holds a MyTicketModel; if the extra is missing, the next line throws a
        // NullPointerException.
        mMyTicketModel = (MyTicketModel) getIntent().getSerializableExtra("param1");
        mEvUserName.setText(mMyTicketModel.getChineseName());
        mEtUserPhone.setText(mMyTicketModel.getMobile());
        // Ticket type 1 is queried with queryCiTransferTicket and every other type with
        // queryTransferTicket.
        if (mMyTicketModel.getType() == 1) {
            mUserDataPresenter.queryCiTransferTicket(mMyTicketModel.getId());
        } else {
            mUserDataPresenter.queryTransferTicket(mMyTicketModel.getId());
        }
        Log.d("查询转让", mMyTicketModel.getId() + "");
        mTv1.setVisibility(View.VISIBLE);
        mTv2.setVisibility(View.VISIBLE);
        mTv3.setVisibility(View.VISIBLE);
        mTv4.setVisibility(View.VISIBLE);
        mTv5.setVisibility(View.VISIBLE);
        mTv6.setVisibility(View.VISIBLE);
        initTransferType();
    }

    private void initTransferType() {
        // Transfer type 1 gets the transfer label, and any other value gets the allocation label.
        // Only non-1 types also show the area, company and hint rows, and submitInfo reads that
        // visibility to decide which fields are required.
        mType = mMyTicketModel.getTransferType() == 1 ? getString(R.string.transfer) : "分配";
        mLayoutArea.setVisibility(mMyTicketModel.getTransferType() == 1 ? View.GONE : View.VISIBLE);
        mLayoutCompany.setVisibility(mMyTicketModel.getTransferType() == 1 ? View.GONE : View.VISIBLE);
        // Every label takes mType as a format argument, so calling this again after the type
        // changes relabels the whole screen.
        StatusBarUtil.setStatusToolbar(this, getString(R.string.transfer_application, mType), toolbar);
        mTvprogress1.setText(getString(R.string.transfer_application, mType));
        mTvprogress2.setText(getString(R.string.acceptance_delivery, mType));
        mTvtranferor.setText(getString(R.string.alienator, mType));
        mTvtranferorcase.setText(getString(R.string.transfer_cause, mType));
        mEvCause.setHint(getString(R.string.transfer_cause_hint, mType));
        mButton.setText(getString(R.string.transfer_submit, mType));
        mTvTicketHint.setVisibility(mMyTicketModel.getTransferType() == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * Handlers that change a selection return early through isTransfering once a request exists.
     * Submit, transcription and the agreement link stay available.
     */
    @OnClick({R.id.rl_ticket_country, R.id.tv_evpl, R.id.btn_affirm, R.id.tv_agreement, R.id.ll_ticket_company, R.id.rl_area_code, R.id.rl_ticket_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area_code:     //选择手机号区号
                if (isTransfering()) return;
                startActivityForResult(new Intent(this, RegionCodeListActivity.class), AREA_CODE);
                break;
            case R.id.rl_ticket_country:    //选择国家
                if (isTransfering()) return;
                // Reuses the cached country list when it has entries; otherwise it fetches, and
                // getCountrySuccess opens the same popup.
                if (mAreaCodeList != null && mAreaCodeList.size() > 0) {
                    setArea();
                } else {
                    mUserDataPresenter.getCountry();
                }
                break;
            case R.id.ll_ticket_company:    //选择所属公司
                if (isTransfering()) return;
                startActivityForResult(new Intent(this, CompanyActivity.class), COMPANY_CODE);
                break;
            case R.id.btn_affirm:           //提交
                submitInfo();
                break;
            case R.id.tv_evpl:  //点击誊写
                // Opens the transcription screen with param1 set to 2. Its result comes back under
                // USER_CODE and fills mTransferModel.
                Intent intent = new Intent(this, TicketInformationActivity.class);
                intent.putExtra("param1", 2);
                startActivityForResult(intent, USER_CODE);
                break;
            case R.id.tv_agreement:     //转让协议
                ShareModel model = new ShareModel();
                // Title and URL come from the loaded agreement when it has a title. Otherwise they
                // come from the "ticket" entry stored in Hawk, and otherwise from a fixed page.
                if (mDivisonBean != null && StringUtils.isNotEmpty(mDivisonBean.getAssignmentAgreementHighlightTitle())) {
                    model.setTitle(mDivisonBean.getAssignmentAgreementHighlightTitle());
                    model.setUrl(mDivisonBean.getAssignmentAgreementUrl());
                    model.setShare(false);
                    IntentUtil.startActivitySerialable(Webview2Activity.class, model);
                } else {
                    if (Hawk.contains("ticket")) {
                        TicketUserModel ticketUserModel = Hawk.get("ticket");
                        model.setUrl(ticketUserModel.getAgreementUrl());
                        model.setTitle(ticketUserModel.getAgreementHighlightTitle());
                    } else {
                        model.setUrl("https://app.service.example/#/info/page?id=30&i18=1");
                        model.setTitle("协议");
                    }
                    IntentUtil.startActivitySerialable(Webview2Activity.class, model);
                }
                break;
            case R.id.rl_ticket_address:    //选择地区
                if (isTransfering()) return;
                // When DataUtil.getareaId() returns 16, the area comes from the province/city
                // picker; for any other value it comes from the country popup.
                if (DataUtil.getareaId() == 16) {
                    // An existing hidden picker is shown again. If none has been built yet, or it
                    // is already showing, the province list is requested, and its callback builds
                    // and shows a new picker.
                    if (pvOptions != null && !pvOptions.isShowing()) {
                        pvOptions.show();
                    } else {
                        mUserDataPresenter.getPrivinceCityList();
                    }
                } else {
                    mUserDataPresenter.getCountry();
                }
                break;
        }
    }

    /**
     * Besides returning true, it shows a toast, so callers only need to return.
     */
    private boolean isTransfering() {
        if (mTransferModel.getId() > 0) {
            ToastUtils.showShort(getString(R.string.ticket_transfer_hint6));
            return true;
        }
        return false;
    }

    //提交转让/分配申请信息
    private void submitInfo() {
        // Checks run in order: agreement checkbox, transfer window code, then required fields from
        // top to bottom. Only the first failure is reported.
        if (!mCheckAgreement.isChecked()) {
            showErrorMsg(getString(R.string.agreement_hint4));
            return;
        }

        if (setTransferTime() == true) return;
        String cause = mEvCause.getText().toString();               //转让/分配原因
        String assigneeName = mEtAssigneeName.getText().toString(); //受让人姓名
        String assigneePhone = mEtAssigneePhone.getText().toString();//受让人手机
        String email = mEtEmail.getText().toString();               //Email
        String areaCode = mTvAreaCode.getText().toString();         //手机区号
        String areaName = mTvarea.getText().toString();             //所选区域
        String companyName = mTvcompany.getText().toString();       //所属公司
        // Id 0 sends a new request; a positive id resubmits the existing one.
        int id = 0;
        if (mTransferModel.getId() > 0) {
            id = mTransferModel.getId();
        }
        // When getareaId() is 16, areaId is forced to 16; otherwise the value picked in the
        // country popup is kept.
        areaId = DataUtil.getareaId() == 16 ? 16 : areaId;
        if (StringUtils.isEmpty(assigneeName)) {
            showErrorMsg(getString(R.string.transfer_assignee_name));
            return;
        }
        if (StringUtils.isEmpty(assigneePhone)) {
            showErrorMsg(getString(R.string.transfer_assignee_phone));
            return;
        }
        if (StringUtils.isEmpty(areaCode)) {
            showErrorMsg(getString(R.string.selected2));
            return;
        }

        // Area and company are required only while their rows are visible, which initTransferType
        // ties to a transfer type other than 1.
        if (mLayoutArea.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(areaName)) {
                showErrorMsg(getString(R.string.area_hint2));
                return;
            }
        }
        if (mLayoutCompany.getVisibility() == View.VISIBLE) {
            if (StringUtils.isEmpty(companyName)) {
                showErrorMsg(getString(R.string.company_hint));
                return;
            }
        }
        if (StringUtils.isEmpty(cause)) {
            showErrorMsg(getString(R.string.transfer_cause_hint, mType));
            return;
        }
        // Submits only when transcribed data exists, DataUtil.getWithoutFillIn returns null or an
        // empty list for it, and a shipping address is set. Otherwise a warning dialog's confirm
        // button opens the transcription screen under USER_CODE.
        UserData dataPojo = mTransferModel.getFromAppUserInfoTemp();     //誊写信息
        ArrayList<String> withoutNull = DataUtil.getWithoutFillIn(dataPojo, false);
        if (dataPojo != null && ((withoutNull == null || withoutNull.size() <= 0) && dataPojo.getShippingAddress() != null)) {
            //提交申请
            mUserDataPresenter.updateOrSave(cause, assigneeName, assigneePhone, email, mMyTicketModel.getTransferType(), mMyTicketModel.getId(), areaCode, id, areaId, provinceId, cityId, companyId, mMyTicketModel.getCiCommodityId());
        } else {
            //弹出弹窗
            showWarningDialog(getString(R.string.confirm), getString(R.string.evpl_hint), true, true, new ErrorDialogFragment.OnErrorClickListener() {
                @Override
                public void onClick(ErrorDialogFragment fragment) {
                    Intent intent = new Intent(TicketTransferApplyActivity.this, TicketInformationActivity.class);
                    intent.putExtra("param1", 2);
                    TicketTransferApplyActivity.this.startActivityForResult(intent, USER_CODE);
                    fragment.dismiss();
                }
            });
        }
    }

    //判断能否转让
    private boolean setTransferTime() {
        // Returns true only for codes "1004" and "1005". For example, "1005" builds ticket_hint4
        // with the start and end transfer times formatted by YearMonDay, shows it and stops the
        // submit. Any other or empty code lets the submit continue.
        String hint = null;
        if (StringUtils.isNotEmpty(mCode)) {
            if (mCode.equals("1004")) {
                hint = getString(R.string.ticket_hint3, TimeUtil.YearMonDay(mMyTicketModel.getStartTransferTime()), TimeUtil.YearMonDay(mMyTicketModel.getEndTransferTime()));
            } else if (mCode.equals("1005")) {
                hint = getString(R.string.ticket_hint4, TimeUtil.YearMonDay(mMyTicketModel.getStartTransferTime()), TimeUtil.YearMonDay(mMyTicketModel.getEndTransferTime()));
            }
            if (StringUtils.isNotEmpty(hint)) {
                DialogUtil.showDialog(this, hint, getString(R.string.know), new DialogUtil.DialogListener() {
                    @Override
                    public void onClick(Dialog dialog) {
                        dialog.dismiss();
                    }
                });
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without data are ignored. Each case below expects its
        // extra to be present.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case AREA_CODE:
                    AreaCode areaCode = (AreaCode) data.getSerializableExtra("param1");
                    mTvAreaCode.setText(areaCode.k);
                    break;
                case USER_CODE:
                    UserData userModel = (UserData) data.getSerializableExtra("param1");
                    mTransferModel.setFromAppUserInfoTemp(userModel);                                   //设置誊写信息
                    mEvUserName.setText(userModel.getChineseName());                       //誊写姓名
                    mEtUserPhone.setText(userModel.getMobile());                         //誊写电话
                    break;
                case COMPANY_CODE:
                    // Company results use the "companyName" key, not "param1"; getK becomes
                    // companyId and getV the shown name.
                    CompanyMoudle companyMoudle = (CompanyMoudle) data.getSerializableExtra("companyName");
                    companyId = companyMoudle.getK();
                    mTvcompany.setText(companyMoudle.getV());
                    break;
            }
        }
    }

    @Override
    public void updateOrSaveSuccess(TransferModel model) {
        // A null response is handled by isTransfer, which shows its own dialog.
        if (isTransfer(model)) {
            return;
        }
        // The branch reads mTransferModel from the earlier query, not the model argument. An
        // existing request opens a share chooser; a new one shows a toast and closes the screen.
        if (mTransferModel.getId() > 0) {
            Intent share_intent = new Intent();
            share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
            share_intent.setType("text/plain");//设置分享内容的类型
            // Shared text uses the CI ticket's name when it is present and non-empty, else the
            // ticket name from the intent, together with the transfer URL.
            share_intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.ticket_transfer_hint, mTransferModel.getCiTicket() != null && StringUtils.isNotEmpty(mTransferModel.getCiTicket().getName()) ? mTransferModel.getCiTicket().getName() : mMyTicketModel.getTicketName(), mTransferModel.getTransferUrl()));
            share_intent = Intent.createChooser(share_intent, getString(R.string.transfer_code));
            startActivity(share_intent);
        } else {
            ToastUtils.showShort(getString(R.string.submit_ticket_success));
            finish();
        }
    }

    /**
     * Null means the request was not accepted. The dialog's confirm switches the ticket to
     * transfer type 1 and runs submitInfo again, while cancel only closes the dialog. Returning
     * true stops the caller.
     */
    private boolean isTransfer(TransferModel model) {
        if (model == null) {
            DialogUtil.showDialog(this, getString(R.string.friend_hint), getString(R.string.ticket_transfer_hint5), getString(R.string.ticket_transfer_hint7), getString(R.string.cancel), new DialogUtil.LoginDialogLister() {
                @Override
                public void confirm(Dialog dialog) {
                    dialog.dismiss();
                    mMyTicketModel.setTransferType(1);
                    submitInfo();
                    Timber.d("转让");
                }

                @Override
                public void cancle(Dialog dialog) {
                    dialog.dismiss();
                    Timber.d("取消");
                }
            });
            return true;
        }
        return false;
    }

    @Override
    public void getTicketetAgreementSuccess(DivisonBean agreement) {
        mDivisonBean = agreement;
        // The agreement popup is shown only for a new request (id 0), and declining it closes the
        // whole screen.
        if (mTransferModel.getId() == 0) {
            //转让协议
            new AgreementPopwindow(this, mButton, agreement, new AgreementPopwindow.ViewListener() {
                @Override
                public void disAgress(PopupWindow dailog) {
                    finish();
                    dailog.dismiss();
                }
            });
        }
        // The inline agreement link is set up whether or not the popup was shown.
        setAgreement(agreement);
    }

    private void setAgreement(DivisonBean bean) {
        SpannableString string = new SpannableString(getString(R.string.transfer_hint));
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // The bean is captured when the span is made. If it is null, a click only shows a
                // toast.
                if (bean == null) {
                    ToastUtils.showShort(getString(R.string.ticket_transfer_hint8));
                    return;
                }
                ShareModel model = new ShareModel();
                model.setUrl(bean.getAssignmentAgreementUrl());
                model.setTitle(bean.getAssignmentAgreementHighlightTitle());
                model.setShare(false);
                IntentUtil.startActivity(Webview2Activity.class, model);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(MyApplication.getContext(), R.color.common_blue));
            }
        };
        // The clickable part covers characters 8 to 20 of transfer_hint, so every translation of
        // that string needs at least 20 characters or setSpan throws.
        string.setSpan(span, 8, 20, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvAgreement.setText(string);
    }

    //查询转让/分配/申请/信息
    @Override
    public void queryTransferTicketSuccess(TransferModel model) {
        mTransferModel = model;
        // The stored request is used directly when it has no type (0 or less) or its type matches
        // the ticket's. Example: ticket type 2 and stored type 1 give msg1 transfer, msg2
        // allocation and msg3 transfer. Confirm then adopts type 1, and cancel closes the screen.
        if (model.getTransferType() <= 0 || mMyTicketModel.getTransferType() == mTransferModel.getTransferType()) {
            initTransferData(model);
        } else {
            String msg1 = model.getTransferType() == 1 ? getString(R.string.transfer) : "分配";
            String msg2 = model.getTransferType() == 1 ? "分配" : getString(R.string.transfer);
            String msg3 = model.getTransferType() == 1 ? getString(R.string.transfer) : "分配";
            DialogUtil.showDialog(this, getString(R.string.warmtips), getString(R.string.ticket_transfer_hint9, msg1, msg2, msg3), getString(R.string.confirm), getString(R.string.cancel), new DialogUtil.LoginDialogLister() {
                @Override
                public void confirm(Dialog dialog) {
                    mMyTicketModel.setTransferType(model.getTransferType());
                    initTransferData(mTransferModel);
                    dialog.dismiss();
                }

                @Override
                public void cancle(Dialog dialog) {
                    dialog.dismiss();
                    finish();
                }
            });
        }
    }

    private void initTransferData(TransferModel model) {
        // The agreement is requested here, after mTransferModel is set, so
        // getTicketetAgreementSuccess sees the final id when deciding on the popup.
        mUserDataPresenter.getTicketetAgreement(mMyTicketModel.getId());
        mEvCause.setText(model.getReason());
        mEtAssigneeName.setText(model.getUsername());
        mTvAreaCode.setText(model.getTelephoneCode());
        mEtAssigneePhone.setText(model.getMobile());
        mEtEmail.setText(model.getEmail());
        // Runs again because the confirm dialog may have changed the ticket's transfer type.
        initTransferType();
        mButton.setText(model.getId() > 0 ? getString(R.string.transfer_resend) : getString(R.string.transfer_submit, mType));
        // Matches the picker branch in onViewClicked: province plus city names for area id 16,
        // otherwise the single area name.
        if (DataUtil.getareaId() == 16) {
            mTvarea.setText(model.getProvinceName() + model.getCityName());
        } else {
            mTvarea.setText(model.getAreaName());
        }
        mTvcompany.setText(model.getCompanyName());
        // An existing request is shown read-only: colours go gray, fields are disabled, and
        // changeFonts disables the rest of the transfer section.
        if (model.getId() > 0) {
            mTvarea.setTextColor(Color.GRAY);
            mTvcompany.setTextColor(Color.GRAY);
            mTvAreaCode.setTextColor(Color.GRAY);
            mEvCause.setEnabled(false);
            mEtAssigneeName.setEnabled(false);
            mEtAssigneePhone.setEnabled(false);
            mEtEmail.setEnabled(false);
            changeFonts(mLayoutTransfer);
        }
    }

    /**
     * Walks the tree depth-first. EditTexts are disabled and grayed, other TextViews (Buttons
     * included, since Button extends TextView) and RelativeLayouts are disabled, and any other
     * ViewGroup is descended into. The children of a RelativeLayout are not visited, because its
     * branch comes before the ViewGroup one.
     */
    public static void changeFonts(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof EditText) {
                ((EditText) v).setEnabled(false);
                ((EditText) v).setTextColor(Color.GRAY);
            } else if (v instanceof TextView) {
                ((TextView) v).setEnabled(false);
            } else if (v instanceof RelativeLayout) {
                ((RelativeLayout) v).setEnabled(false);
            } else if (v instanceof ViewGroup) {
                changeFonts((ViewGroup) v);
            }
        }
    }

    //查询转让/分配/申请/信息失败
    @Override
    public void queryTransferTicketFail(String code) {
        // Keeps the code for setTransferTime and still loads the agreement, so the form stays
        // usable for a new request.
        mCode = code;
        mUserDataPresenter.getTicketetAgreement(mMyTicketModel.getId());
    }

    //查询国家列表
    @Override
    public void getCountrySuccess(List<AreaCode> list) {
        // Caches the list for later taps and opens the popup right away.
        mAreaCodeList = list;
        setArea();
    }

    private void setArea() {         //地区popwindow
        View view = getLayoutInflater().inflate(R.layout.ida_apply_regist_popupwindow, null);
        AreaCodeAdapter areaCodeAdapter;
        ListView listView;
        listView = view.findViewById(R.id.area_lv);
        areaCodeAdapter = new AreaCodeAdapter(mAreaCodeList, this, false);
        listView.setAdapter(areaCodeAdapter);
        //单独设置宽高，和背景色
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAsDropDown(mTvcountry, 0, 0, Gravity.BOTTOM);
        //listView 的点击事件
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The selected entry's k is parsed as an int, so a non-numeric k throws
                // NumberFormatException. The value is used only when getareaId() is not 16.
                areaId = Integer.valueOf(mAreaCodeList.get(position).k);
                Timber.e("选择areaId的值:" + areaId);
                mTvarea.setText(mAreaCodeList.get(position).v);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void getPrivinceCityListSuccess(List<ProvinceModel> list) {
        // Builds the two picker levels from the response and appends to the existing lists. City
        // names and ids are added in the same order so positions line up.
        for (int i = 0; i < list.size(); i++) {//遍历省
            ProvinceModel model = list.get(i);
            options1Items.add(new ProvinceBean(model.k + "", model.v));

            ArrayList<String> options2Items_01 = new ArrayList();//该省的城市列表（第二级）
            ArrayList<String> options2Items_02 = new ArrayList();//该省的城市ID列表（第二级）
            List<ProvinceModel.CityBean> cityList = model.list;
            for (int j = 0; j < cityList.size(); j++) {//遍历该省份的所有城市
                options2Items_01.add(cityList.get(j).v);
                options2Items_02.add(cityList.get(j).k + "");
            }
            // A province without cities gets one empty entry so its second level is never empty.
            // Choosing it shows a blank city and yields cityId 0.
            if (options2Items_01.size() == 0) {
                options2Items_01.add("");
                options2Items_02.add("");
            }
            options2Items.add(options2Items_01);
            options2Items_id.add(options2Items_02);/*--------ID数据--------*/
        }
        initOptionPicker();
    }

    //省市地址选择器
    private void initOptionPicker() {
        //条件选择器初始化
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String area = options1Items.get(options1).getPickerViewText() + " " + options2Items.get(options1).get(option2);
                Timber.e("地区：" + area);
                mTvarea.setText(area);
                provinceId = StringUtils.isNotEmpty(options1Items.get(options1).getId()) ? Integer.parseInt(options1Items.get(options1).getId()) : 0;
                cityId = StringUtils.isNotEmpty(options2Items_id.get(options1).get(option2)) ? Integer.parseInt(options2Items_id.get(options1).get(option2)) : 0;
            }
        })
                .setTitleText("地址")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setBgColor(Color.BLACK)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(Color.YELLOW)
                .setSubmitColor(Color.YELLOW)
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLabels("", "", "")//设置选择的三级单位
                .setBackgroundId(0x00000000) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                }).build();

        // Only two levels are supplied, so the picker never offers a third column.
        pvOptions.setPicker(options1Items, options2Items);
        if (pvOptions != null) {
            if (!pvOptions.isShowing()) {
                pvOptions.show();
            }
        }
    }

    @Override
    public int getContentViewID() {
        // Layout inflated by the base activity; every @BindView id above must exist in it.
        return R.layout.activity_ticket_transfer_application;
    }
}
