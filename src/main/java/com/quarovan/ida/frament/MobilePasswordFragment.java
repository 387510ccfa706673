package com.quarovan.ida.frament;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.login.LoginCacheModel;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.AreaCodeAdapter;
import com.quarovan.ida.util.JsonResolutionUtils;
import com.quarovan.ida.util.ShapeUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

//手机密码登陆
public class MobilePasswordFragment extends BaseLoginFragment {

    private TextView tvAreaCode;
    private EditText phoneEt;
    private EditText setpasswordEt;
    private CheckBox mCheckBox;

    private String areaCode = "86";
    private ArrayList<AreaCode> regionLists;

    public static MobilePasswordFragment newInstance() {
        return new MobilePasswordFragment();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_mobile_password;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvAreaCode = view.findViewById(R.id.tv_area_code);
        phoneEt = view.findViewById(R.id.phone_et);
        setpasswordEt = view.findViewById(R.id.setpassword_et);
        mCheckBox = view.findViewById(R.id.check_login);
        ShapeUtil.modifyShape(loginBtn, JsonResolutionUtils.getThemeColor());
        // Pre-fills the last cached mobile and its area code.
        if (Hawk.contains("loginCacheModel")) {
            LoginCacheModel loginCacheModel = (LoginCacheModel) Hawk.get("loginCacheModel");
            if (loginCacheModel.loginResponse != null && loginCacheModel.loginResponse.appUser != null) {
                LoginResponse.AppUser appUser = loginCacheModel.loginResponse.appUser;
                if (StringUtils.isNotEmpty(appUser.mobile)) {
                    phoneEt.setText(appUser.mobile);
                }
                if (StringUtils.isNotEmpty(appUser.telephoneCode)) {
                    areaCode = appUser.telephoneCode.replace("+", "");
                }
            }
        }
        tvAreaCode.setText("+" + areaCode);
        tvAreaCode.setOnClickListener(v -> mRegionCodePresenter.getAreaCodeList());
        loginBtn.setOnClickListener(v -> onLoginClicked());
    }

    private void onLoginClicked() {
        if (!mCheckBox.isChecked()) {
            showErrorMsg(getString(R.string.login_hint1));
            return;
        }
        String mobile = phoneEt.getText().toString().trim();
        String password = setpasswordEt.getText().toString().trim();
        if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.part_a_phone_password_not_empty);
            return;
        }
        mPasswordLoginPresenter.passwordLoginParams(mobile, password, areaCode);
    }

    @Override
    public void passwordLoginSuccess(LoginResponse response) {
        getLoginCacheModel().type = LoginCacheModel.TYPE_MOBILE_PASSWORD;
        toMenuActivityOrImproveUserInfo(response);
    }

    @Override
    public void passwordLoginFail(String reason) {
        ToastUtils.showShort(reason);
    }

    @Override
    public void getAreaCodeSuccess(ArrayList<AreaCode> areaCode) {
        this.regionLists = areaCode;
        showAreaCodes();
    }

    // Same drop-down list of area codes as MobileBindActivity.
    private void showAreaCodes() {
        View view1 = getLayoutInflater().inflate(R.layout.ida_apply_regist_popupwindow, null);
        ListView lv1 = view1.findViewById(R.id.area_lv);
        lv1.setAdapter(new AreaCodeAdapter(regionLists, getContext()));
        final PopupWindow popupWindow = new PopupWindow(view1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAsDropDown(tvAreaCode, 0, 0, Gravity.BOTTOM);
        lv1.setOnItemClickListener((parent, view, position, id) -> {
            areaCode = regionLists.get(position).k;
            tvAreaCode.setText("+" + areaCode);
            popupWindow.dismiss();
        });
    }
}
