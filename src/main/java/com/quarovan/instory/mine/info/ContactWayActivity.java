/*
 * Contact-details screen. The profile loaded by the delegate fills the mobile, area code, email
 * and WeChat QR views, and user actions go back to the delegate through the PersonalInfoListener
 * interface. Tapping the QR image starts picking and decoding an image. The confirm button sends
 * email, area code, mobile and the current QR text to onSaveInfo. Outside the Greater China
 * region, the email field is shown and the QR image, its hint and the link text are hidden.
 */
package com.quarovan.instory.mine.info;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.HomePageInfoModel;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.common.RegionUtil;
import com.quarovan.instory.databinding.ActivityContactWayBinding;
import com.quarovan.library.util.QrCodeUtils;
import com.quarovan.library.util.StringUtils;

public class ContactWayActivity extends ContactWayDelegate<ActivityContactWayBinding> {

    /**
     * Holds the last QR text, from either the loaded profile or a decoded pick. It is null when
     * neither has happened and is passed to the save as it is.
     */
    private String qrContent;
    private PersonalInfoListener presenter = this;

    private String getAreaCode() {
        return binding.mobileInput.getAreaCode();
    }

    private String getEmail() {
        return binding.emailInput.getText().toString().trim();
    }

    private String getMobile() {
       return binding.mobileInput.getText();
    }

    @Override
    public void showWxQrCode(String content, String path) {
        qrContent = content;
        // Shows the picked image file itself rather than a regenerated code.
        binding.ivContactWay.setImageURI(Uri.parse(path));
        binding.tvContactWayHint.setText(getString(R.string.app_personal_details_text24));
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        // Opens region selection; the chosen code comes back in onActivityResult with request code
        // 17.
        binding.mobileInput.setOnViewClickListener(v -> ActivityNavigator.startSelectRegion(this));
        if (!RegionUtil.isGreaterChinaRegion()) {
            binding.emailInput.setVisibility(View.VISIBLE);
            binding.ivContactWay.setVisibility(View.GONE);
            binding.tvContactWayHint.setVisibility(View.GONE);
            binding.tvContactWay.setVisibility(View.GONE);
        }
        binding.mobileInput.setAreaCodeHint(getString(R.string.app_personal_details_hint15));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request 17 with RESULT_OK and a non-null extras bundle updates the area code,
            // read from the "areaCode" extra.
            if (requestCode == 17) {
                Bundle b = data.getExtras();
                if (null != b) {
                    String code = b.getString("areaCode");
                    binding.mobileInput.setAreaCode(code);
                }
            }
        }
    }

    @Override
    public void onHomePageInfo(HomePageInfoModel homePageInfo) {
        binding.mobileInput.setText(homePageInfo.getTelephone());
        binding.mobileInput.setAreaCode(homePageInfo.getTelCode());
        binding.emailInput.setText(homePageInfo.getEmail());
        // The code is redrawn as a 400dp square bitmap only when the profile carries QR text. If
        // bitmap creation returns null, the image keeps its previous content but the hint is still
        // set.
        if (!StringUtils.isEmpty(homePageInfo.getWxQrcodeContent())) {
            qrContent = homePageInfo.getWxQrcodeContent();
            Bitmap qrcode = QrCodeUtils.createQrCode(homePageInfo.getWxQrcodeContent(), SizeUtils.dp2px(400.0F), SizeUtils.dp2px(400.0F), null);
            if (null != qrcode) {
                binding.ivContactWay.setImageBitmap(qrcode);
            }
            binding.tvContactWayHint.setText(getString(R.string.app_personal_details_text24));
        }
    }

    @OnClick({R.id.btn_contact_way_comifrm, R.id.iv_contact_way, R.id.tv_contact_way})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_contact_way:
                presenter.pickWxQrCode();
                break;
            case R.id.btn_contact_way_comifrm:
                presenter.onSaveInfo(getEmail(), getAreaCode(), getMobile(), qrContent);
                break;
            case R.id.tv_contact_way:
                // Opens the external page identified by the key "userAgreement16".
                ActivityNavigator.openExternalUrl("userAgreement16");
                break;
            default:
                break;
        }
    }
}
