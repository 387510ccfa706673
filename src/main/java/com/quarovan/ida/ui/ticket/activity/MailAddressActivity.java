/*
 * Edits one mailing address. It reads UserData ("param1") and an optional InvoiceModel ("param2")
 * from the intent, picks one of two form layouts by area id 16, then asks the inherited presenter
 * for the saved address of the given type. getAddressSuccess fills the form, falling back to
 * UserData where saved values are empty. The finish button validates the fields and sends them
 * through insertOrUpdateAddress. On a "200" response the form is packed into an AddressModel and
 * returned, wrapped in the InvoiceModel when one was passed. The area-code and region pickers are
 * started for result and write their picks back into the form.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.ui.idaApply.activity.RegionCodeListActivity;
import com.quarovan.ida.ui.idaApply.model.InvoiceModel;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.widget.AutoRightEditText;

import timber.log.Timber;

/**
 * 邮件接收地址
 */

public class MailAddressActivity extends TicketBaseActivity {
    /**
     * Request codes that onActivityResult uses to tell the area-code picker from the region
     * picker.
     */
    private static final int TELEPHONE_CODE = 5;
    private static final int AREA_CODE = 6;

    @BindView(R.id.toolbar_tv_right)
    TextView toolbarTvRight;
    @BindView(R.id.et_user_name)
    AutoRightEditText mEtUserName;
    @BindView(R.id.et_area_code)
    TextView mEtAreaCode;
    @BindView(R.id.et_mobile)
    AutoRightEditText mEtMobile;
    @BindView(R.id.et_area)
    TextView mEtArea;
    @BindView(R.id.tv_hint)
    TextView mTvhint;
    @BindView(R.id.tv_post_code)
    TextView mTPostCode;
    @BindView(R.id.tv5)
    TextView mTv5;
    @BindView(R.id.tv4)
    TextView mTv4;
    @BindView(R.id.et_post_code)
    AutoRightEditText mEtPostCode;
    @BindView(R.id.et_address1)
    AutoRightEditText mEtAddress1;
    @BindView(R.id.et_adress)
    EditText mEtAdress2;
    @BindView(R.id.rl_area)
    RelativeLayout mRlAddress1;
    @BindView(R.id.rl_area_code)
    RelativeLayout mRlAddressCode;
    @BindView(R.id.rl_post_code)
    RelativeLayout mRlpostCode;
    @BindView(R.id.view_line)
    View mViewline;
    private UserData mUserData; //申请用户对象
    private InvoiceModel mTicketInvoiceModel;//门票订单对象
    private String provinceId; //第一级行政区域ID
    private String cityId; //第二级行政区域ID

    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this, getString(R.string.adress_hint3), toolbar);
        toolbarTvRight.setVisibility(View.VISIBLE);
        toolbarTvRight.setText(getString(R.string.finish));
        mUserData = (UserData) getIntent().getSerializableExtra("param1");
        // Stays null when the caller sends only "param1", as AddressManageActivity does.
        mTicketInvoiceModel = (InvoiceModel) getIntent().getSerializableExtra("param2");
        // Must run before the first mUserDataPresenter call below.
        initApplyUserDataPresenter();
        // Area 16 uses the region picker field (mEtArea), hides the postcode row and prefills name
        // and mobile from UserData. Other areas show the free-text address1 field and the postcode
        // row, and hide mTv4.
        if (mUserData != null && mUserData.getAreaId() == 16) {
            mEtArea.setVisibility(View.VISIBLE);//选择区域
            mEtAddress1.setVisibility(View.GONE);//手动输入区域
            mTv5.setVisibility(View.GONE);//邮编
            mRlpostCode.setVisibility(View.GONE);
            mEtUserName.setText(mUserData.getChineseName());
            mEtMobile.setText(mUserData.getMobile());
        } else {
            mEtArea.setVisibility(View.GONE);
            mTv5.setVisibility(View.VISIBLE);
            mEtAddress1.setVisibility(View.VISIBLE);
            mTv4.setVisibility(View.GONE);
            mViewline.setVisibility(View.VISIBLE);
            mRlpostCode.setVisibility(View.VISIBLE);
        }
        // Address type 2 swaps in a different hint text.
        if (mUserData.getAddressType() == 2) {
            mTvhint.setText(getString(R.string.hint_invoice3));
        }
        // The saved address arrives later in getAddressSuccess.
        mUserDataPresenter.getAddress(mUserData.getAddressType());
    }


    @OnClick({R.id.rl_area_code, R.id.rl_area, R.id.toolbar_tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_area:   //选择区域
                // Taps on rl_area are ignored while the picker field is hidden, that is, outside
                // area 16.
                if (mEtArea.getVisibility() == View.VISIBLE) {
                    Intent intent2 = new Intent(this, SearchLocationActivity.class);
                    startActivityForResult(intent2, AREA_CODE);
                }
                break;
            case R.id.rl_area_code:
                Intent intent = new Intent(this, RegionCodeListActivity.class);
                startActivityForResult(intent, TELEPHONE_CODE);
                break;
            case R.id.toolbar_tv_right:  //保存地址
                insertOruodateAddress();
                break;
            default:
                Timber.d("出错了");

        }
    }

    /**
     * 插入或修改地址
     */
    private void insertOruodateAddress() {
        String userName = mEtUserName.getText().toString().trim();
        String areaCode = mEtAreaCode.getText().toString().trim();
        String mobile = mEtMobile.getText().toString().trim();
        String postCode = mEtPostCode.getText().toString().trim();
        String mArea;
        // Reads the area from whichever of the two fields afterContentViewSet made visible.
        if (mEtArea.getVisibility() == View.VISIBLE) {
            mArea = mEtArea.getText().toString().trim();
        } else {
            mArea = mEtAddress1.getText().toString().trim();
        }
        String mAddress = mEtAdress2.getText().toString().trim();

        // Checks run in order, and the first failure shows a toast and stops. For example, with
        // area 5, a postcode filled and the area code empty, the third check fails with
        // user_setting_hint. In area 16 an empty postcode and area code both pass.
        if (StringUtils.isEmpty(postCode)&&(mUserData != null && mUserData.areaId != 16)) {
            ToastUtils.showShort(getString(R.string.postcode_hint));
            return;
        }
        if (StringUtils.isEmpty(userName) || StringUtils.isEmpty(mobile)) {
            ToastUtils.showShort(getString(R.string.user_setting_hint));
            return;
        }
        if (StringUtils.isEmpty(mArea) || (StringUtils.isEmpty(areaCode) && mUserData.getAreaId() != 16)) {
            ToastUtils.showShort(getString(R.string.user_setting_hint));
            return;
        }
        if (StringUtils.isEmpty(mAddress)) {
            ToastUtils.showShort(getString(R.string.address_hint));
            return;
        }
        int addressType = mUserData.getAddressType();
        // provinceId and cityId are passed as currently held; the reply comes back in
        // insertOrUpdateAddressSuccess.
        mUserDataPresenter.insertOrUpdateAddress(addressType, provinceId, cityId, userName, areaCode, mobile, postCode, mArea, mAddress);
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or one with no data leaves the form unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case TELEPHONE_CODE:  //区号回调
                    AreaCode mCodeData = (AreaCode) data.getSerializableExtra("param1");
                    // The picked code is also stored in mUserData, which getAddressSuccess uses as
                    // its fallback.
                    mUserData.setTelephoneCode(mCodeData.k);
                    mEtAreaCode.setText(mCodeData.k);
                    break;
                case AREA_CODE:  //区域
                    String mArea = data.getStringExtra("param1");
                    mEtArea.setText(mArea);
                    break;
            }
        }
    }

    @Override
    public void insertOrUpdateAddressSuccess(ApiResponse result) {
        // Only code "200" closes the screen; any other code leaves the form open.
        if (result.code.equals("200")) {
            Intent intent = new Intent();
            // Built from the current form, not from the response, so no id, type or user-info id
            // is set; AddressManageActivity copies those from its old row.
            AddressModel model = new AddressModel();
            model.setUsername(mEtUserName.getText().toString().trim());
            model.setTelephoneCode(mEtAreaCode.getText().toString().trim());
            model.setMobile(mEtMobile.getText().toString().trim());
            model.setZipCode(mEtPostCode.getText().toString().trim());

            if (mEtArea.getVisibility() == View.VISIBLE) {
                model.setAddress1(mEtArea.getText().toString().trim());
            } else {
                model.setAddress1(mEtAddress1.getText().toString().trim());
            }

            model.setAddress2(mEtAdress2.getText().toString().trim());

            // Both branches return under "param1": the invoice with this address attached in the
            // ticket flow, otherwise the bare model.
            if (mTicketInvoiceModel != null) {//门票对象不为空
                mTicketInvoiceModel.setShippingAddress(model);
                intent.putExtra("param1", mTicketInvoiceModel);
            } else {
                intent.putExtra("param1", model);
            }
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void getAddressSuccess(AddressModel model) {
        // Name, area code and mobile fall back to UserData when the saved value is empty. Postcode
        // and both address lines change only when the saved value is non-empty, and address1 goes
        // to whichever area field is visible.
        if (model != null && mUserData != null) {
            mEtUserName.setText(StringUtils.isNotEmpty(model.getUsername()) ? model.getUsername() : mUserData.getChineseName());
            mEtAreaCode.setText(StringUtils.isNotEmpty(model.getTelephoneCode()) ? model.getTelephoneCode() : mUserData.getTelephoneCode());
            mEtMobile.setText(StringUtils.isNotEmpty(model.getMobile()) ? model.getMobile() : mUserData.getMobile());
            if (StringUtils.isNotEmpty(model.getZipCode())) mEtPostCode.setText(model.getZipCode());
            if (StringUtils.isNotEmpty(model.getAddress1())) {
                if (mEtArea.getVisibility() == View.VISIBLE) {
                    mEtArea.setText(model.getAddress1());
                } else {
                    mEtAddress1.setText(model.getAddress1());
                }
            }
            if (StringUtils.isNotEmpty(model.getAddress2())) mEtAdress2.setText(model.getAddress2());
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_mail_address;
    }
}
