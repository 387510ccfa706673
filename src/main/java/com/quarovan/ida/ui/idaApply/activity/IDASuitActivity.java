/*
 * Shows and edits the applicant's suit measurements. On start it asks the presenter for the stored
 * values, fills the eight measurement fields and takes unitType from the server. It also shows
 * read-only name, birthday and sex from the UserData passed in the intent. Tapping any of the
 * three unit labels flips unitType and converts every measurement field except height and weight
 * in place between centimetres and inches. Saving sends all eight values plus unitType to the
 * presenter. Once the application deadline has passed, the area record is loaded, the fields are
 * greyed out, and saving only shows a hint with the area address.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.ui.idaApply.model.SuitModel;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.ticket.model.ImmCompanyModel;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.StringUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * IDA套装
 */
public class IDASuitActivity extends ApplyBaseActivity {

    @BindView(R.id.toolbar_tv_right)
    TextView mToolbarTvRight;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_height)
    EditText mEtHeight;
    @BindView(R.id.et_weight)
    EditText mEtWeight;
    @BindView(R.id.et_across_shoulder)
    EditText mEtAcrossShoulder;
    @BindView(R.id.et_outside_sleeve)
    EditText mEtOutsideSleeve;
    @BindView(R.id.et_back_length)
    EditText mEtBackLength;
    @BindView(R.id.et_bust)
    EditText mEtBust;
    @BindView(R.id.et_middle_waisted)
    EditText mEtMiddleWaisted;
    @BindView(R.id.et_lower_wall)
    EditText mEtLowerWall;
    @BindView(R.id.tv_clothing_size)
    TextView mTvClothingSize;
    @BindView(R.id.webView)
    WebView mWebView;
    @BindView(R.id.tv_body_size)
    TextView mTvBodySize;
    @BindView(R.id.tv_submit_title)
    TextView mTvSuitTitle;
    @BindView(R.id.ll_suit)
    LinearLayout mLinearLayout;
    /**
     * Applicant profile read from the "param1" intent extra in initView. It may be null; then the
     * profile fields stay empty and the deadline check in getSuitSuccess is skipped.
     */
    private UserData mUserData;
    /**
     * Read by changeSize to pick the conversion direction and sent with the form in submit. It is
     * set from the server in getSuitSuccess and from the label text in changeText.
     */
    private int unitType = 0; //0：公制；1：英制
    /**
     * Stays null until getAreaInfoSuccess; once set, the save button shows the hint dialog instead
     * of submitting.
     */
    private ImmCompanyModel mImmCompanyModel = null;

    @Override
    protected void afterContentViewSet() {
        StatusBarUtil.setStatusToolbar(this, getString(R.string.ida_suit), toolbar);
        mToolbarTvRight.setVisibility(View.VISIBLE);
        mToolbarTvRight.setText(getString(R.string.save));
        initApplyUserDataPresenter();
        //获取旧数据
        mUserDataPresenter.getSuit();
        initView();

    }

    private void initView() {
        // An absent extra gives null, which the check below handles.
        mUserData = (UserData) getIntent().getSerializableExtra("param1");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // The page language follows DataUtil.getI18(), appended as the i18 query parameter.
        String url = "https://app.suit-info.example/#/information/cia500?id=49&i18=" + DataUtil.getI18();
        mWebView.loadUrl(url);
        if (mUserData != null) {
            mTvName.setText(mUserData.getChineseName());
            mTvYear.setText(mUserData.getBirthday());
            // Sex code 1 checks the first button and 2 the second; any other value leaves both
            // unchecked.
            if (mUserData.sex == 1) {
                rbMan.setChecked(true);
            } else if (mUserData.sex == 2) {
                rbWoman.setChecked(true);
            }
        }
        // Disabling happens even when no user data was passed, so the sex choice is always
        // display-only.
        disableRadioGroup(rgSex);
        mTvSuitTitle.setText(getString(R.string.suit_title2, DataUtil.getCurrentYear() + ""));
    }

    //RadioGroup设置为不可编辑
    public void disableRadioGroup(RadioGroup radioGroup) {
        // Only the direct children are disabled; the group itself stays enabled, but its buttons
        // can no longer be toggled by touch.
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            radioGroup.getChildAt(i).setEnabled(false);
        }
    }

    @OnClick({R.id.tv_clothing_size, R.id.toolbar_tv_right, R.id.tv_body_size, R.id.tv_ida_suit_hint})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_tv_right:
                // After the deadline check in getSuitSuccess has loaded the area info, saving is
                // replaced by the address hint.
                if (mImmCompanyModel != null) {
                    showHint();
                } else {
                    submit();
                }

                break;
            // All three unit labels share one toggle, so a tap on any of them converts the whole
            // form once.
            case R.id.tv_clothing_size:
                changeText();
                break;

            case R.id.tv_body_size:
                changeText();
                break;
            case R.id.tv_ida_suit_hint:
                changeText();
                break;
            default:
                break;
        }
    }

    //单位和英制转换后，具体的尺寸表格的数字实时更新变化
    private void changeSize(ViewGroup viewGroup) {
        // Walks the view tree depth-first, so measurement fields nested in inner layouts are
        // converted too.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof EditText) {
                // Height and weight keep their values when the unit changes; only the body
                // measurements are converted.
                if (child.getId()==R.id.et_height||child.getId()==R.id.et_weight){
                    continue;
                }
                EditText textView = (EditText) child;
                String sizeText = textView.getText().toString().trim();
                Log.d(TAG, "changeSize:------ " + unitType);
                if (StringUtils.isNotEmpty(sizeText)) {
                    // unitType already holds the new unit. With 1 (inches), 100 becomes 100 / 2.54
                    // = 39.37; switching back gives 39.37 * 2.54 = 99.9998, shown as 100.00. Empty
                    // fields are left untouched.
                    double value = unitType == 0 ? Double.parseDouble(sizeText) * 2.54 : Double.parseDouble(sizeText) / 2.54;
                    // Locale.US keeps a dot as the decimal separator, so Double.parseDouble can
                    // read the text again on the next toggle whatever the device locale.
                    textView.setText(String.format(Locale.US, "%.2f", value));
                }
            } else if (child instanceof ViewGroup) {
                changeSize((ViewGroup) child);
            }
        }

    }


    private void changeText() {
        String unitLabel = mTvClothingSize.getText().toString().trim();
        // The unit is inferred from the current label: a label containing the letter m switches to
        // imperial (1), anything else to metric (0). Both labels are then rewritten to match.
        if (unitLabel.contains("m")) {
            unitType = 1;
        } else {
            unitType = 0;
        }
        mTvClothingSize.setText(unitType == 0 ? getString(R.string.unit) : getString(R.string.foot));
        mTvBodySize.setText(unitType == 0 ? getString(R.string.unit) : getString(R.string.foot));
        // Conversion must run after unitType is updated, since changeSize reads it to choose
        // between multiplying and dividing.
        changeSize(mLinearLayout);


    }

    /**
     * Used once the deadline has passed. It recursively makes every EditText in the tree, height
     * and weight included, non-focusable and grey, so none can be typed into.
     */
    private void changeFonts(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof EditText) {
                EditText textView = (EditText) child;
                textView.setFocusable(false);
                textView.setTextColor(Color.GRAY);
            } else if (child instanceof ViewGroup) {
                changeFonts((ViewGroup) child);
            }
        }


    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_ida_suit;
    }


    ///submit
    private void submit() {
        String height = mEtHeight.getText().toString().trim();
        String weight = mEtWeight.getText().toString().trim();
        String shoulderWidth = mEtAcrossShoulder.getText().toString().trim();
        String sleaveLength = mEtOutsideSleeve.getText().toString().trim();
        String backLength = mEtBackLength.getText().toString().trim();
        String upperLength = mEtBust.getText().toString().trim();
        String middleLength = mEtMiddleWaisted.getText().toString().trim();
        String lowerLength = mEtLowerWall.getText().toString().trim();

        // If StringUtils.isEmptyorNumber returns true for any of the eight values, a toast is
        // shown and nothing is sent.
        if (StringUtils.isEmptyorNumber(height) || StringUtils.isEmptyorNumber(weight) || StringUtils.isEmptyorNumber(shoulderWidth) || StringUtils.isEmptyorNumber(sleaveLength) || StringUtils.isEmptyorNumber(backLength) || StringUtils.isEmptyorNumber(upperLength) || StringUtils.isEmptyorNumber(middleLength) || StringUtils.isEmptyorNumber(lowerLength)) {
            ToastUtils.showShort(getString(R.string.submit_hint));
            return;
        }
        // Measurements go out as the trimmed strings on top of the common request parameters, and
        // unitType tells the server which unit they are in. A successful save comes back through
        // updateSuitSuccess.
        HashMap<String, Object> param = IdaParams.commonParams();
        param.put("height", height);
        param.put("weight", weight);
        param.put("shoulderWidth", shoulderWidth);
        param.put("sleaveLength", sleaveLength);
        param.put("backLength", backLength);
        param.put("upperLength", upperLength);
        param.put("middleLength", middleLength);
        param.put("lowerLength", lowerLength);
        param.put("unitType", unitType);
        mUserDataPresenter.updateSuit(param);
    }

    @Override
    public void getSuitSuccess(SuitModel suitModel) {
        mEtHeight.setText(suitModel.getHeight());
        mEtWeight.setText(suitModel.getWeight());
        mEtAcrossShoulder.setText(suitModel.getShoulderWidth());
        mEtOutsideSleeve.setText(suitModel.getSleaveLength());
        mEtBackLength.setText(suitModel.getBackLength());
        mEtBust.setText(suitModel.getUpperLength());
        mEtMiddleWaisted.setText(suitModel.getMiddleLength());
        mEtLowerWall.setText(suitModel.getLowerLength());
        // Adopting the server's unit keeps later toggles converting in the right direction for the
        // values just loaded.
        unitType = suitModel.getUnitType();
        if (suitModel.getUnitType() == 0) {
            mTvClothingSize.setText(getString(R.string.unit));
            mTvBodySize.setText(getString(R.string.unit));
        } else {
            mTvClothingSize.setText(getString(R.string.foot));
            mTvBodySize.setText(getString(R.string.foot));
        }
        ///time判断时间
        long currentTime = Calendar.getInstance().getTimeInMillis();

        if (null != mUserData) {
            long time = mUserData.getApplicationLastTime();

            // A positive last-application time that is already earlier than now means the window
            // has closed. Area info is then requested, which leads to the hint, and the form is
            // locked.
            if (time > 0 && currentTime > time) {
                mUserDataPresenter.getAreaInfo();
                changeFonts(mLinearLayout);
            }
        }


    }

    @Override
    public void updateSuitSuccess() {
        // Closes the screen after saving; the next visit loads the stored values again through
        // getSuit.
        ToastUtils.showShort(getString(R.string.save_success));
        finish();
    }

    @Override
    public void getAreaInfoSuccess(ImmCompanyModel immCompanyModel) {
        // Stored before the hint is shown, so later save taps also show the hint instead of
        // submitting.
        mImmCompanyModel = immCompanyModel;
        showHint();
    }

    private void showHint() {
        // Relies on mImmCompanyModel being set; both callers only get here when it is non-null.
        String hint = getString(R.string.suit_hint) + mImmCompanyModel.getAddress();
        showCommonDialog(getString(R.string.warmtips), getString(R.string.know),
                hint, true, false, null, "");
    }

}
