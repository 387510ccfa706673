/*
 * Runs the mobile-number verification screen: the user enters a phone number and area code, asks
 * for an SMS code, then submits that code. Clicks go to one presenter for sending and checking the
 * code, and to a second presenter that fetches the list of area codes. A handler countdown shares
 * `time` and `isRunning` with `canGetcodeClick` and `sendSmsFail`, and keeps the get-code button
 * disabled while it runs. Both presenters are attached in `afterContentViewSet` and detached in
 * `onDestroy`; a successful check opens the member area and closes this screen.
 */
package com.quarovan.ida.ui.mainpager.activity;

import android.app.ActionBar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.AreaCodeAdapter;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.contract.main.IDABindingMemberContract;
import com.quarovan.ida.contract.main.RegionCodeContract;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.presenter.main.IDABindingMemberPresenter;
import com.quarovan.ida.presenter.main.RegionCodePresenter;
import com.quarovan.ida.ui.mainpager.activity.memberArea.MembersAreaAct;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonResolutionUtils;
import com.quarovan.ida.util.ShapeUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

import timber.log.Timber;

//进入短信验证码页面
public class LoginAuthenticationActivity extends BaseActivity implements IDABindingMemberContract.View,RegionCodeContract.View {
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.code_et)
    EditText codeEt;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.login_btn)
    Button loginBtn;

    @BindView(R.id.tv_phone)
    TextView tvPhone;

    private IDABindingMemberPresenter presenter;
    private RegionCodePresenter mRegionCodePresenter;
    /**
     * "-1" marks "no area code chosen"; both the get-code and login branches refuse to continue
     * while it holds. `afterContentViewSet` replaces it with "86", so it only holds before that
     * runs.
     */
    private String areaCode = "-1";
    private ArrayList<AreaCode> regionLists;
    private int mType;
    /**
     * Set true when a countdown starts and false whenever the button is reset.
     */
    private boolean isRunning = false;
    /**
     * Seconds left on the get-code countdown; it counts down from 59 and is put back to 59 by
     * `canGetcodeClick`.
     */
    private int time = 59;

    @Override
    public int getContentViewID() {
        return R.layout.activity_login_authentication;
    }


    @Override
    protected void afterContentViewSet() {

        // The stored meeting config's `divisionId` picks which name fills the phone-number prompt;
        // 3 and 5 have their own names and any other value shows "IDA".
        GetMeetingConfig config = Hawk.get(Constants.MEETING_CONFIG);
        ActivityManagerApplication.addActivity(this);
        toolbar.setTitle(getString(R.string.verify_by_mobile));
        toolbar.setNavigationOnClickListener(v -> finish());

        //按所属部门显示名称
        if (config.divisionId == 3) {
            tvPhone.setText(getString(R.string.sign_up_phone_number, "CIA500"));
        } else if (config.divisionId == 5) {
            tvPhone.setText(getString(R.string.sign_up_phone_number, "NCLIC"));
        } else {
            tvPhone.setText(getString(R.string.sign_up_phone_number, "IDA"));
        }
        // A default area code lets the user request a code without opening the picker.
        areaCode = "86";
        tvAreaCode.setText("+" + areaCode);
        //修改loginbtn的颜色
        ShapeUtil.modifyShape(loginBtn, JsonResolutionUtils.getThemeColor());
        // Each presenter gets this activity as its view and reports back through `sendSmsFail`,
        // `codeSuccess` or `getAreaCodeSuccess`.
        presenter = new IDABindingMemberPresenter();
        presenter.attachView(this);

        mRegionCodePresenter = new RegionCodePresenter();
        mRegionCodePresenter.attachView(this);

    }


    @OnClick({R.id.btn_getcode, R.id.login_btn, R.id.tv_area_code})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_getcode:
                if ("-1".equals(areaCode)) {
                    ToastUtils.showShort(R.string.area_code);
                    return;
                }

                if (TextUtils.isEmpty(getMobile())) {
                    ToastUtils.showShort(R.string.phone_number_not_empty);
                    return;
                }

                // The button stays disabled for the whole countdown, so taps during it send no
                // second SMS.
                if (btnGetcode.isEnabled()) {

                    btnGetcode.setEnabled(false);
                    isRunning = true;
                    // The countdown starts before the request is made; if sending fails,
                    // `sendSmsFail` resets the button and stops the countdown.
                    timeChange();
                    presenter.sendSms(getMobile(), areaCode, 6);
                }

                break;
            case R.id.login_btn:
                if ("-1".equals(areaCode)) {
                    ToastUtils.showShort(R.string.area_code);
                    return;
                }
                // The trimmed phone number and code go to the presenter unchecked here; a correct
                // code comes back as `codeSuccess`.
                presenter.code(getMobile(), getCode(), areaCode);
                break;
            case R.id.tv_area_code:
                // The picker is not shown yet; it opens only when the list arrives in
                // `getAreaCodeSuccess`.
                mRegionCodePresenter.getAreaCodeList();
                break;
        }
    }

    @Override
    public void sendSmsFail() {

        Timber.e("发送验证码失败");
        canGetcodeClick();
        // Clears every pending runnable on the handler. Without this, the countdown tick already
        // queued would keep running after `canGetcodeClick` resets `time` to 59, and the button
        // would start counting again.
        getHandler().removeCallbacksAndMessages(null);
    }

    @Override
    public void codeSuccess() {
        //进入会员专区
        IntentUtil.startActivity(MembersAreaAct.class);
        finish();
        ActivityManagerApplication.finishActivity();
    }

    private String getMobile() {
        return phoneEt.getText().toString().trim();
    }

    private String getCode() {
        return codeEt.getText().toString().trim();
    }

    /**
     * Builds a drop-down list of `regionLists` under the area-code label. Picking a row sets
     * `areaCode` to that entry's `k` and shows it with a plus sign; for example, `k` "852" gives
     * "+852".
     */
    private void getAreaCode() {
        View view = getLayoutInflater().inflate(R.layout.ida_apply_regist_popupwindow, null);
        ListView lv = view.findViewById(R.id.area_lv);
        lv.setAdapter(new AreaCodeAdapter(regionLists, this));
        PopupWindow popupWindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAsDropDown(tvAreaCode, 0, 0, Gravity.BOTTOM);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaCode = regionLists.get(position).k;
                String areaName = regionLists.get(position).v;
                String areaCodeText = "+" + areaCode;
                tvAreaCode.setText(areaCodeText);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * The first tick fires after 1 s. Each tick shows `time`, lowers it by one and posts itself
     * again, so the button reads "59s" down to "1s". The tick after that sees 0 and resets the
     * button, about 60 s after the start.
     */
    private void timeChange() {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //倒计时结束则恢复按钮,否则显示剩余秒数
                if (time <= 0) {
                    canGetcodeClick();
                } else {
                    // `btnGetcode` is nulled when the binding's `unbind` runs; returning without
                    // posting again ends the loop.
                    if (btnGetcode == null) {
                        return;
                    }
                    btnGetcode.setText(time + "s");
                    time--;
                    getHandler().postDelayed(this, 1000);
                }

            }
        }, 1000);
    }

    /**
     * Puts the button back in its idle state: enabled, showing the get-code label, with a fresh
     * 59-second count.
     */
    private void canGetcodeClick() {
        isRunning = false;
        btnGetcode.setEnabled(true);
        time = 59;
        btnGetcode.setText(getString(R.string.getCode));
    }


    @Override
    public void getAreaCodeSuccess(ArrayList<AreaCode> regionLists) {
        // Keeps the fetched list so the row-click listener in `getAreaCode` can look up the chosen
        // entry.
        this.regionLists = regionLists;
        getAreaCode();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching and nulling each presenter stops it from calling back into this destroyed
        // activity.
        if (presenter != null) {
            presenter.detavh();
            presenter = null;
        }
        if (mRegionCodePresenter != null) {
            mRegionCodePresenter.detavh();
            mRegionCodePresenter = null;
        }
    }


}
