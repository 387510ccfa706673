/*
 * Binds a mobile number to the signed-in account. The user picks an area code from a popup list
 * that RegionCodePresenter loads, with 86 preset. Requesting an SMS code disables the button and
 * starts a per-second countdown on the activity handler. On a successful bind the stored
 * LoginResponse gets the new mobile and area code, and the activity finishes with result 666 and
 * the number as an extra. A failed SMS request restores the button and cancels the countdown.
 */
package com.quarovan.ida.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.BaseBindActivity;
import com.quarovan.ida.adapter.AreaCodeAdapter;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.contract.main.RegionCodeContract;
import com.quarovan.ida.presenter.main.RegionCodePresenter;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.JsonResolutionUtils;
import com.quarovan.ida.util.ShapeUtil;

import java.util.ArrayList;

public class MobileBindActivity extends BaseBindActivity implements RegionCodeContract.View {

    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    /**
     * "-1" marks that no area code is chosen; onCreate replaces it with 86 and each popup pick
     * overwrites it.
     */
    private String areaCode = "-1";
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.login_btn)
    Button loginBtn;
    /**
     * Filled by getAreaCodeSuccess; the popup's click listener reads it by row position.
     */
    private ArrayList<AreaCode> regionLists;
    private RegionCodePresenter mRegionCodePresenter;

    /**
     * Seconds left in the resend countdown: it counts down from 59 and canGetcodeClick resets it
     * to 59.
     */
    private int time = 59;

    @Override
    protected void afterContentViewSet() {
        toolbar.setTitle(R.string.bing_mobile);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUserBind();
        // The value and the label are set together so the shown "+86" matches what the requests
        // send.
        areaCode  = "86";
        tvAreaCode.setText("+86");

        mRegionCodePresenter = new RegionCodePresenter();
        // Attaching the view lets the presenter deliver getAreaCodeSuccess to this activity.
        mRegionCodePresenter.attachView(this);

        ShapeUtil.modifyShape(loginBtn, JsonResolutionUtils.getThemeColor());


    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_mobile_bind;
    }




    @OnClick({R.id.btn_getcode, R.id.login_btn, R.id.tv_area_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_getcode:
                //获取短信验证码
                if ("-1".equals(areaCode)) {
                    ToastUtils.showShort(R.string.area_code);
                    return;
                }
                if (TextUtils.isEmpty(getMobile())){
                    ToastUtils.showShort(R.string.phone_number_not_empty);
                    return;
                }
                // The enabled state works as a lock: the button is disabled before the request is
                // sent, so a second tap during the countdown sends nothing.
                if (btnGetcode.isEnabled()) {
                    btnGetcode.setEnabled(false);
                    timeChange();
                    mMobileEmailLoginPresenter.sendSmsCode(getMobile(), areaCode,2);

                }
                break;
            case R.id.login_btn:
                // The bind button checks only the area code before sending the trimmed mobile and
                // code.
                if ("-1".equals(areaCode)) {
                    ToastUtils.showShort(R.string.area_code);
                    return;
                }
                mMobileEmailLoginPresenter.bindMobile(getMobile(),getCode(),areaCode);

                break;
            case R.id.tv_area_code:
                // The list is fetched again on every tap, and the popup opens when
                // getAreaCodeSuccess arrives.
                mRegionCodePresenter.getAreaCodeList();
                break;
        }
    }

    @Override
    public void getAreaCodeSuccess(ArrayList<AreaCode> regionLists) {
        this.regionLists = regionLists;
        getAreaCode();
    }

    @Override
    public void sendSmsCodeFail(String msg) {
        ToastUtils.showShort(msg);
        canGetcodeClick();
        // This clears every pending callback on the handler, which stops the countdown the failed
        // request started.
        getHandler().removeCallbacksAndMessages(null);

    }

    @Override
    public void MobileBindSuccess(String msg) {
        ToastUtils.showShort("绑定手机号成功");
        // The cached LoginResponse is updated in place and saved back, so later reads see the new
        // mobile and area code.
        LoginResponse login = Hawk.get(Constants.LOGIN_RESPONSE);
        login.appUser.mobile = getMobile();
        login.appUser.telephoneCode = areaCode;
        DataUtil.updateLoginResponse(login);
        Intent mIntent = new Intent();
        mIntent.putExtra("mobile", getMobile());
// 设置结果，并进行传送
        setResult(666, mIntent);
        finish();
    }


    @Override
    public void MobileBindFail(String msg) {
        ToastUtils.showShort(msg);

    }

    private String getMobile(){
       return phoneEt.getText().toString().trim();
    }

    private String getCode(){
        return codeEt.getText().toString().trim();
    }

    /**
     * Each call builds a new popup under the area-code label with the current regionLists. A tap
     * outside dismisses it, and so does a row pick.
     */
    private void getAreaCode() {
        View popupView = getLayoutInflater().inflate(R.layout.ida_apply_regist_popupwindow, null);
        ListView areaListView = popupView.findViewById(R.id.area_lv);
        AreaCodeAdapter areaCodeAdapter = new AreaCodeAdapter(regionLists, this);
        areaListView.setAdapter(areaCodeAdapter);
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAsDropDown(tvAreaCode, 0, 0, Gravity.BOTTOM);
        areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The stored code has no "+"; one is added only for display, so a code of 86 shows
                // as "+86".
                areaCode = regionLists.get(position).k;
                String areaCodeStr = "+" + areaCode;
                tvAreaCode.setText(areaCodeStr);
                popupWindow.dismiss();

            }
        });
    }

    /**
     * 改变倒计时
     */
    private void timeChange() {
        // Each tick shows the seconds left, decrements and reposts itself one second later.
        // Example: ticks at 1 s to 59 s show 59s down to 1s; at 60 s time is 0 and the button is
        // restored.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (time <= 0) {
                    canGetcodeClick();
                    return;
                }
                // After the views are unbound the field is null; returning without reposting ends
                // the loop.
                if (btnGetcode == null) return;
                btnGetcode.setText(time + "s");
                time--;
                getHandler().postDelayed(this, 1000);
            }
        }, 1000);
    }

    /**
     * 恢复再次获取点击事件
     */
    private void canGetcodeClick() {
        btnGetcode.setEnabled(true);
        // Resetting the counter here means the next request starts again from 59.
        time = 59;
        btnGetcode.setText(getString(R.string.getCode));

    }

}
