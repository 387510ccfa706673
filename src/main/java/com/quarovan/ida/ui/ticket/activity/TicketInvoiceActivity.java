/*
 * Collects and edits the invoice details for a ticket and sends them through the presenter
 * inherited from TicketBaseActivity. The user data and the invoice model arrive as intent extras.
 * An area id of 16 offers three invoice types (3, 4, 5), and any other area offers two (1, 2). The
 * radio group, the switch and the shipping-address screen all change the shared
 * mTicketInvoiceModel in place. submit and updata later read its type and electronics flag to
 * decide what to check and what to send. A successful update returns the model to the caller with
 * RESULT_OK.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.ui.idaApply.model.InvoiceModel;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.widget.AutoRightEditText;
import com.quarovan.ida.widget.SwitchButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each bound view is available only after ButterKnife binds the content view, so code that touches
 * these fields starts from afterContentViewSet.
 */
public class TicketInvoiceActivity extends TicketBaseActivity {
    @BindView(R.id.btn_confirm)
    Button mBtnconfirm;
    @BindView(R.id.rb1)
    RadioButton mRb1;
    @BindView(R.id.rb2)
    RadioButton mRb2;
    @BindView(R.id.rb3)
    RadioButton mRb3;
    @BindView(R.id.rg)
    RadioGroup mRg;
    @BindView(R.id.ll_head)
    RelativeLayout mLlHead;
    @BindView(R.id.ll_code)
    RelativeLayout mLlCode;
    @BindView(R.id.et_header)
    AutoRightEditText mEtHeader;
    @BindView(R.id.et_uniform_code)
    AutoRightEditText mEtUniformCode;
    @BindView(R.id.et_bank)
    AutoRightEditText mEtBank;
    @BindView(R.id.et_bank_account)
    AutoRightEditText mEtBankAccount;
    @BindView(R.id.et_address)
    AutoRightEditText mEtAddress;
    @BindView(R.id.tv_address2)
    TextView mAddress2;
    @BindView(R.id.et_telephone)
    AutoRightEditText mEtTelephone;
    @BindView(R.id.ll_telephone)
    RelativeLayout mLlTelephone;
    @BindView(R.id.ll_address)
    RelativeLayout mLlAddress;
    @BindView(R.id.ll_bank_account)
    RelativeLayout mLlBankAccount;
    @BindView(R.id.ll_bank)
    RelativeLayout mLlBank;
    @BindView(R.id.btn_cancle)
    Button mBtnCancle;
    @BindView(R.id.tv_content_type)
    TextView mTvtype;
    @BindView(R.id.tv_umcode)
    TextView mTvcodes;
    @BindView(R.id.tv_hear)
    TextView mTvHeadr;
    @BindView(R.id.ll_address2)
    RelativeLayout mRlAddress2;
    @BindView(R.id.rl_invoice_email)
    RelativeLayout mRlemail;
    @BindView(R.id.et_invoice_email)
    AutoRightEditText mEteamil;
    /**
     * Row that holds the electronic or paper switch. setVisibilty always hides it, and only
     * setSwitchButton shows it again.
     */
    @BindView(R.id.ll_invoice)//发票方式
            RelativeLayout mRlButton;
    @BindView(R.id.switch_button)
    SwitchButton mSwitchButton;
    @BindView(R.id.scrollview)
    NestedScrollView mNestedScrollView;
    /**
     * Working invoice state. The radio and switch listeners change its type and electronicsFlag,
     * submit and updata read them, and a result from the address screen replaces the whole object.
     */
    private InvoiceModel mTicketInvoiceModel;
    private UserData mUserData;
    /**
     * Request code that onActivityResult matches to recognise the reply from MailAddressActivity.
     */
    private static final int ADDRESS_CODE=999;

    @Override
    protected void afterContentViewSet() {
        // Both extras may be missing. initView then replaces each missing one with a new empty
        // object, so later code never checks for null.
        mUserData = (UserData) getIntent().getSerializableExtra("param1");
        mTicketInvoiceModel = (InvoiceModel) getIntent().getSerializableExtra("param2");
        initView();
    }

    private void initView() {
        if (mUserData == null) {
            mUserData = new UserData();
        }
        // A fresh model keeps the form editable and blank. A passed-in model fills the fields and,
        // when isIsedit() is false, locks the whole form read-only.
        if(mTicketInvoiceModel==null){
            mTicketInvoiceModel=new InvoiceModel();
        }else {
            if(!mTicketInvoiceModel.isIsedit()){//判断发票是否被编辑过
                changeEnabled(false,Color.GRAY);
                changeFonts(mNestedScrollView);
            }else {
                mSwitchButton.setClickable(true);
            }
            mEtHeader.setText(mTicketInvoiceModel.getHeading());
            mEtUniformCode.setText(mTicketInvoiceModel.getUniformCode());
            mEtBank.setText(mTicketInvoiceModel.getBank());
            mEtBankAccount.setText(mTicketInvoiceModel.getBankAccount());
            mEtAddress.setText(mTicketInvoiceModel.getAddress());
            mEtTelephone.setText(mTicketInvoiceModel.getTelephone());
            if(mTicketInvoiceModel.getShippingAddress()!=null){
                mAddress2.setText(mTicketInvoiceModel.getShippingAddress().getAddress1()+mTicketInvoiceModel.getShippingAddress().getAddress2());
            }
            mEteamil.setText(mTicketInvoiceModel.getEmail());
        }
        // The presenter is created here, before any listener or click can call
        // updateCiTicketInvoice.
        initApplyUserDataPresenter();
        StatusBarUtil.setStatusToolbar(this, getString(R.string.issue_invoice), toolbar);
        if (mUserData.getAreaId() == 16) {
            mRb1.setText(getString(R.string.tax_invoice));
            mRb2.setText(getString(R.string.tax_invoice2));
            mRb3.setVisibility(View.VISIBLE);
            // setVisibilty(false) still shows the code row. The type 0 and type 5 branches hide it
            // again afterwards. setSwitchButton must run after setVisibilty, because setVisibilty
            // hides the switch row and email row that setSwitchButton may show again.
            setVisibilty(false);
            // A stored type of 0 means no type has been chosen yet. For example, an area 16 model
            // with type 0 checks rb3, changes the type to 5, hides the code row and shows the
            // switch row according to electronicsFlag.
            if(mTicketInvoiceModel.getType()==0){
                mRb3.setChecked(true);
                mLlCode.setVisibility(View.GONE);
                mTicketInvoiceModel.setType(5);
                setSwitchButton();
                mTvHeadr.setText(getString(R.string.personage_invoice_head));
            }else if(mTicketInvoiceModel.getType()==3){
                mTvHeadr.setText(getString(R.string.company_invoice_head));
                mRb1.setChecked(true);
                setSwitchButton();
            }else if(mTicketInvoiceModel.getType()==4){
                mTvHeadr.setText(getString(R.string.company_invoice_head));
                mRb2.setChecked(true);
                // Type 4 shows all the bank, address and phone rows and hides the switch. No
                // electronics choice is offered for it.
                setVisibilty(true);
            }else if(mTicketInvoiceModel.getType()==5){
                mRb3.setChecked(true);
                mLlCode.setVisibility(View.GONE);
                mTvHeadr.setText(getString(R.string.personage_invoice_head));
                setSwitchButton();
            }
        } else {
            mTvtype.setText(getString(R.string.invoice_content2));
            mBtnCancle.setVisibility(View.GONE);
            mTvcodes.setText(getString(R.string.unite_number));
            mRb1.setText(getString(R.string.duplicate_invoice));
            mRb2.setText(getString(R.string.triple_invoice));
            // Outside area 16 the head row, the bank rows and the cancel button are hidden. Only
            // the code row can appear, and only for type 2. For example, a stored type of 2 checks
            // rb2 and shows the code row, and a type of 0 becomes 1 with rb1 checked.
            setVisibilty(false);
            setCodeRowVisible(false);
            mLlHead.setVisibility(View.GONE);
            if (mTicketInvoiceModel.getType() == 0) {//edit 暂默认为0
                mRb1.setChecked(true);
                mTicketInvoiceModel.setType(1);
            } else {
                if (mTicketInvoiceModel.getType() == 1) {
                    mRb1.setChecked(true);
                } else if (mTicketInvoiceModel.getType() == 2) {
                    mRb2.setChecked(true);
                    setCodeRowVisible(true);
                }
            }
        }
        // Every radio change writes the new type into the model at once. submit and setToast
        // therefore always follow the button the user last checked.
        mRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb1:
                        if (mUserData.getAreaId() == 16) {
                            mTicketInvoiceModel.setType(3);
                            setVisibilty(false);
                            setSwitchButton();
                            mTvHeadr.setText(getString(R.string.company_invoice_head));
                        } else {
                            mTicketInvoiceModel.setType(1);
                            setCodeRowVisible(false);
                            mLlHead.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.rb2:
                        if (mUserData.getAreaId() == 16) {
                            mTicketInvoiceModel.setType(4);
                            setVisibilty(true);
                            // Type 4 forces the paper path, with electronicsFlag set to 0 and the
                            // shipping-address row shown. This matches the check in submit that
                            // requires a shipping address when the flag is 0.
                            mTicketInvoiceModel.setElectronicsFlag(0);
                            mRlAddress2.setVisibility(View.VISIBLE);
                            mTvHeadr.setText(getString(R.string.company_invoice_head));
                        } else {
                            mTicketInvoiceModel.setType(2);
                            setCodeRowVisible(true);
                        }
                        break;
                    // rb3 is made visible only in area 16, so this branch does nothing in the
                    // other areas.
                    case R.id.rb3:
                        if (mUserData.getAreaId() == 16) {
                            mTicketInvoiceModel.setType(5);
                            setVisibilty(false);
                            mLlCode.setVisibility(View.GONE);
                            setSwitchButton();
                            mTvHeadr.setText(getString(R.string.personage_invoice_head));
                        }
                        break;
                }
            }
        });
        // Sliding the switch toggles electronicsFlag between 1 and 0. It swaps the email row and
        // the shipping-address row to match, so only the field that submit requires for that flag
        // is visible.
        mSwitchButton.setSlideListener(new SwitchButton.SlideListener() {
            @Override
            public void open() {
                mTicketInvoiceModel.setElectronicsFlag(1);
                mRlemail.setVisibility(View.VISIBLE);
                mRlAddress2.setVisibility(View.GONE);
            }

            @Override
            public void close() {
                mTicketInvoiceModel.setElectronicsFlag(0);
                mRlemail.setVisibility(View.GONE);
                mRlAddress2.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * Puts the form into a read-only display. The text fields take the given enabled state and
     * colour, and both action buttons are hidden. The switch is disabled whatever b is.
     */
    private void changeEnabled(boolean b,int color) {
        mEtHeader.setEnabled(b);
        mEtUniformCode.setEnabled(b);
        mEtBank.setEnabled(b);
        mEtBankAccount.setEnabled(b);
        mEtAddress.setEnabled(b);
        mEtTelephone.setEnabled(b);
        mEteamil.setEnabled(b);

        mEtHeader.setTextColor(color);
        mEtUniformCode.setTextColor(color);
        mEtBank.setTextColor(color);
        mEtBankAccount.setTextColor(color);
        mEtAddress.setTextColor(color);
        mEtTelephone.setTextColor(color);
        mEteamil.setTextColor(color);

        mBtnconfirm.setVisibility(View.GONE);
        mBtnCancle.setVisibility(View.GONE);
        mSwitchButton.setClickable(b);
        mSwitchButton.setEnabled(false);
    }
    /**
     * Walks the view tree under root depth-first. AutoRightEditText fields lose focusability and
     * turn grey, and other matched widget types are disabled. Only views that match none of the
     * listed types are searched further as ViewGroups.
     */
    public static void changeFonts(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof AutoRightEditText) {
                ((AutoRightEditText) v).setFocusable(false);
                ((AutoRightEditText) v).setTextColor(Color.GRAY);
            }else if(v instanceof TextView){
                v.setEnabled(false);
            }else if(v instanceof RadioButton){
                v.setEnabled(false);
            }else if(v instanceof Button){
                v.setEnabled(false);
            }else if(v instanceof RelativeLayout){
                v.setEnabled(false);
            }else if(v instanceof SwitchButton){
                v.setEnabled(false);
            }
            else if (v instanceof ViewGroup)
                changeFonts((ViewGroup) v);
        }
    }
    /**
     * Shows the switch row and sets the switch, the email row and the shipping-address row from
     * the stored electronicsFlag. A flag of 1 shows email, and any other value shows the shipping
     * address.
     */
    private void setSwitchButton() {
        mRlButton.setVisibility(View.VISIBLE);
        if(mTicketInvoiceModel.getElectronicsFlag()==1){
            mRlemail.setVisibility(View.VISIBLE);
            mSwitchButton.setState(true);
            mRlAddress2.setVisibility(View.GONE);
        }else {
            mRlemail.setVisibility(View.GONE);
            mSwitchButton.setState(false);
            mRlAddress2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both branches leave the code row visible and hide the switch and email rows. Only the bank,
     * bank-account, address and telephone rows depend on b.
     */
    private void setVisibilty(boolean b) {
        if (b) {
            mLlTelephone.setVisibility(View.VISIBLE);
            mLlAddress.setVisibility(View.VISIBLE);
            mLlBankAccount.setVisibility(View.VISIBLE);
            mLlBank.setVisibility(View.VISIBLE);
            mLlCode.setVisibility(View.VISIBLE);
            mRlButton.setVisibility(View.GONE);
            mRlemail.setVisibility(View.GONE);
        } else {
            mLlTelephone.setVisibility(View.GONE);
            mLlAddress.setVisibility(View.GONE);
            mLlBankAccount.setVisibility(View.GONE);
            mLlBank.setVisibility(View.GONE);
            mLlCode.setVisibility(View.VISIBLE);
            mRlButton.setVisibility(View.GONE);
            mRlemail.setVisibility(View.GONE);
        }

    }

    private void setCodeRowVisible(boolean b) {
        if (b) {
            mLlCode.setVisibility(View.VISIBLE);
        } else {
            mLlCode.setVisibility(View.GONE);
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_invoice;
    }

    /**
     * The cancel button sends an update with type 0, id 0 and every field null, keeping only the
     * current electronics flag.
     */
    @OnClick({R.id.btn_confirm, R.id.btn_cancle,R.id.ll_address2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                submit();
                break;
            case R.id.btn_cancle:
                mUserDataPresenter.updateCiTicketInvoice(0, 0, null, null, null, null, null,null,mTicketInvoiceModel.getElectronicsFlag(),null);
                break;
            case R.id.ll_address2:
                Intent intent=new Intent(TicketInvoiceActivity.this,MailAddressActivity.class);
                // The address type is written into the shared mUserData before it is passed on.
                // The object is handed over together with the current model, so the address screen
                // can return an updated copy.
                mUserData.setAddressType(2);
                intent.putExtra("param1",mUserData);
                intent.putExtra("param2",mTicketInvoiceModel);
                startActivityForResult(intent,ADDRESS_CODE);
                break;
        }
    }

    /**
     * Reads every field once, at tap time, into final locals. The confirmation callback therefore
     * sends exactly what was validated. The delivery checks come first: a flag of 1 needs an email
     * and a flag of 0 needs a shipping-address text. Only then are the type-specific fields
     * checked.
     */
    private void submit() {
        final String header = mEtHeader.getText().toString();
        final String uniformCode = mEtUniformCode.getText().toString();
        final String bank = mEtBank.getText().toString();
        final String bankAccment = mEtBankAccount.getText().toString();
        final String address = mEtAddress.getText().toString();
        final String telephone = mEtTelephone.getText().toString();
        final String address2 = mAddress2.getText().toString();
        final String email = mEteamil.getText().toString();
        if(mTicketInvoiceModel.getElectronicsFlag()==1&& StringUtils.isEmpty(email)){
            ToastUtils.showShort(getString(R.string.email_hint));
            return;
        }
        if(mTicketInvoiceModel.getElectronicsFlag()==0&&StringUtils.isEmpty(address2)){
            ToastUtils.showShort(getString(R.string.shippingaddress_hint));
            return;
        }
        // Only the first missing-field message is shown. Because setToast iterates a HashMap,
        // which message comes first when several fields are empty follows no fixed field order.
        List<String> strings = setToast(header, uniformCode, bank, bankAccment, address, telephone);
        if (strings.size() > 0) {
            ToastUtils.showShort(strings.get(0));
        } else {
            showWarningDialog(getString(R.string.confirm), getString(R.string.hint_invoice), true, true, new ErrorDialogFragment.OnErrorClickListener() {
                @Override
                public void onClick(ErrorDialogFragment dialogFragment) {
                    updata(header, uniformCode, bank, bankAccment, address, telephone,email);
                }
            });

        }
    }

    /**
     * Sends only the fields that belong to the current type. Email is passed only for types 3 and
     * 5, and the bank, account, address and phone fields only for type 4. A type outside 1 to 5
     * sends nothing.
     */
    private void updata(String header, String uniformCode, String bank, String bankAccount, String address, String telephone,String email) {
        if (mTicketInvoiceModel.getType() == 1) {
            // For type 1 an empty header is replaced by a fixed default string. The request
            // therefore always carries a header.
            if (StringUtils.isEmpty(header)) {
                header = "个人";
            }
            mUserDataPresenter.updateCiTicketInvoice(mTicketInvoiceModel.getType(), mTicketInvoiceModel.getId(), header, null, null, null, null, null,mTicketInvoiceModel.getElectronicsFlag(),null);
        } else if (mTicketInvoiceModel.getType() == 2) {
            mUserDataPresenter.updateCiTicketInvoice(mTicketInvoiceModel.getType(), mTicketInvoiceModel.getId(), header, uniformCode, null, null, null, null,mTicketInvoiceModel.getElectronicsFlag(),null);
        } else if (mTicketInvoiceModel.getType() == 3) {
            mUserDataPresenter.updateCiTicketInvoice(mTicketInvoiceModel.getType(), mTicketInvoiceModel.getId(), header, uniformCode, null, null, null, null,mTicketInvoiceModel.getElectronicsFlag(),email);
        } else if (mTicketInvoiceModel.getType() == 4) {
            mUserDataPresenter.updateCiTicketInvoice(mTicketInvoiceModel.getType(), mTicketInvoiceModel.getId(), header, uniformCode, bank, bankAccount, address, telephone,mTicketInvoiceModel.getElectronicsFlag(),null);
        } else if (mTicketInvoiceModel.getType() == 5) {
            mUserDataPresenter.updateCiTicketInvoice(mTicketInvoiceModel.getType(), mTicketInvoiceModel.getId(), header, null, null, null, null, null,mTicketInvoiceModel.getElectronicsFlag(),email);
        }

    }

    /**
     * Carries the shipping address chosen on this screen over to the model handed back. The caller
     * then receives it together with the updated invoice fields.
     */
    @Override
    public void updateInvoiceSuccess(InvoiceModel ticketInvoiceModel) {
        Intent data = new Intent();
        ticketInvoiceModel.setShippingAddress(mTicketInvoiceModel.getShippingAddress());
        data.putExtra("param1", ticketInvoiceModel);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with data for ADDRESS_CODE is handled. Cancelled or unrelated
        // results leave the form and the model unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if(data!=null){
                    switch (requestCode) {
                        case ADDRESS_CODE:
                            // The returned model replaces mTicketInvoiceModel wholesale, so its
                            // type and electronicsFlag take effect for the next submit. The
                            // address text is built by joining address1 and address2 with no
                            // separator.
                            InvoiceModel model= (InvoiceModel) data.getSerializableExtra("param1");
                            mAddress2.setText(model.getShippingAddress().getAddress1()+model.getShippingAddress().getAddress2());
                            mTicketInvoiceModel=model;
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Builds a map whose keys are the field strings required by the current type, and collects one
     * hint for each required field that is empty. Type 2 and type 3 require only the uniform code,
     * type 4 requires all six fields, and type 5 requires the header. Type 1 requires nothing, so
     * it always yields an empty list.
     */
    private List<String> setToast(String header, String uniformCode, String bank, String bankAccment, String address, String telephone) {
        Map<String, Boolean> map = new HashMap<>();
        if (mTicketInvoiceModel.getType() == 2) {
            map.put(uniformCode, true);
        } else if (mTicketInvoiceModel.getType() == 3) {
            map.put(uniformCode, true);
        } else if (mTicketInvoiceModel.getType() == 4) {
            map.put(header, true);
            map.put(uniformCode, true);
            map.put(bank, true);
            map.put(bankAccment, true);
            map.put(address, true);
            map.put(telephone, true);
        } else if (mTicketInvoiceModel.getType() == 5) {
            map.put(header,true);
        }
        List<String> strings = new ArrayList<String>();
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            // The key is compared to the field by reference, which matches because each key was
            // put in from that same parameter. For example, with type 4 and an empty bank field,
            // the bank entry adds the bank hint.
            if (StringUtils.isEmpty(header) && entry.getKey() == header && entry.getValue()) {
                strings.add(getString(R.string.invoice_head_hint));
            } else if (StringUtils.isEmpty(uniformCode) && entry.getKey() == uniformCode && entry.getValue()) {
                strings.add(getString(R.string.invoice_code_hint));
            } else if (StringUtils.isEmpty(bank) && entry.getKey() == bank && entry.getValue()) {
                strings.add(getString(R.string.invoice_bank_hint));
            } else if (StringUtils.isEmpty(bankAccment) && entry.getKey() == bankAccment && entry.getValue()) {
                strings.add(getString(R.string.invoice_bankaccment_hint));
            } else if (StringUtils.isEmpty(address) && entry.getKey() == address && entry.getValue()) {
                strings.add(getString(R.string.invoice_address_hint));
            } else if (StringUtils.isEmpty(telephone) && entry.getKey() == telephone && entry.getValue()) {
                strings.add(getString(R.string.invoice_phone_hint));
            }
        }
        return strings;
    }

}
