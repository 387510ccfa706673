/*
 * Read-only summary of the user's application data, shown for confirmation before submitting.
 * Labels change with the session area id through two role checks, and the fields are filled from
 * the model passed via setUserData. The award and email rows appear only when those values are
 * present. One button just closes the dialog; the other calls the submit listener and then closes
 * it.
 */
package com.quarovan.instory.mine.ida.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.mine.ida.IdaFormValidator;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.imui.dialog.MessageDialogFragment;

import java.util.List;

public class InfoSubmitDialog extends MessageDialogFragment {

    private IDAUserDataModel userData;
    private View.OnClickListener submitListener;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_ida_info_submit;
    }

    public InfoSubmitDialog setOnSubmitListener(View.OnClickListener submitListener) {
        this.submitListener = submitListener;
        return this;
    }

    public InfoSubmitDialog setUserData(IDAUserDataModel userData) {
        this.userData = userData;
        return this;
    }

    @Override
    protected void bindContent(View root) {
        if (root == null) {
            return;
        }

        // Both role flags come from the same area id. The first decides the name labels and the
        // second decides the document-type label.
        int areaId = SessionHelper.getAreaId();
        boolean isPersonal = IdaFormValidator.isSelfEmployedRole(areaId);
        boolean isProducer = IdaFormValidator.isManagerRole(areaId);

        TextView tv_name = root.findViewById(R.id.tv_name);
        TextView tv_name1 = root.findViewById(R.id.tv_name1);
        TextView tv_englishname = root.findViewById(R.id.tv_englishname);
        TextView tv_englishname1 = root.findViewById(R.id.tv_englishname1);
        TextView tv_id_number = root.findViewById(R.id.tv_id_number);
        TextView tv_mobile = root.findViewById(R.id.tv_mobile);
        TextView tv_companyname = root.findViewById(R.id.tv_companyname);
        TextView tv_address = root.findViewById(R.id.tv_address);
        TextView tv_awards_name = root.findViewById(R.id.tv_awards_name);
        TextView tv_email = root.findViewById(R.id.tv_email);
        LinearLayout ll_award_name = root.findViewById(R.id.ll_award_name); // 奖项名称
        LinearLayout ll_email = root.findViewById(R.id.ll_email);// 邮箱
        Button imui_dialog_btn1 = root.findViewById(R.id.imui_dialog_btn1);
        TextView imui_dialog_btn2 = root.findViewById(R.id.imui_dialog_btn2);
        TextView tv_id_type = root.findViewById(R.id.tv_id_type);

        // Non-personal roles relabel both name rows. Otherwise the layout's default labels stay.
        if (!isPersonal) {
            tv_name1.setText(getContext().getString(R.string.app_apply_ida284));
            tv_englishname1.setText(getContext().getString(R.string.app_apply_ida286));
        }
        if (isProducer) {
            tv_id_type.setText(getContext().getString(R.string.app_apply_ida294));
        }

        // Without user data, every field keeps its layout text but the buttons still work.
        if (userData != null) {
            tv_name.setText(userData.getChineseName());
            tv_englishname.setText(userData.getEnglishName());
            tv_id_number.setText(userData.getDocumentNumber());
            // Shows the telephone code, two spaces, then the mobile number.
            tv_mobile.setText(userData.getTelCodeWithPlus() + "  " + userData.getMobile());
            tv_companyname.setText(userData.getCompanyName());
            // Left empty when there is no zip code, so nothing extra is appended to the address.
            StringBuilder postCode_tmp = new StringBuilder();
            if (!TextUtils.isEmpty(userData.getContactZipCode())) {
                postCode_tmp.append(getString(R.string.app_apply_ida322, userData.getContactZipCode()));
            }
            List cityList = UserDataStore.getCityList();
            // First line: contact name, code and mobile. Second line: province/city name resolved
            // against the stored city list, then the street address and optional zip text.
            tv_address.setText(userData.getContactUsername() + "  " + userData.getContactTelCodeWithPlus() + " " + userData.getContactMobile() + "\n"
                    + userData.getContactprovinceCityName(cityList) + userData.getContactAddress() + postCode_tmp.toString());

            // Area id 16 never shows the award row. Other areas show it only when an award name
            // exists.
            if (SessionHelper.getAreaId() != 16) {
                if (!TextUtils.isEmpty(userData.getAwardName())) {
                    ll_award_name.setVisibility(View.VISIBLE);
                    tv_awards_name.setText(userData.getAwardName());
                }
            }

            if (!TextUtils.isEmpty(userData.getEmail())) {
                ll_email.setVisibility(View.VISIBLE);
                tv_email.setText(userData.getEmail());
            }


        }


        imui_dialog_btn1.setOnClickListener(v -> dismiss());

        // The second button is the submit action here. The listener runs before dismiss.
        imui_dialog_btn2.setOnClickListener(v -> {
            if (submitListener != null) {
                submitListener.onClick(v);
            }
            dismiss();
        });

    }
}
