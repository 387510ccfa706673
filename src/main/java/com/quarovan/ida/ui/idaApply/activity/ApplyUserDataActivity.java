/*
 * Edits a user's application profile and saves it through the inherited presenter.
 * afterContentViewSet reads the passed UserModle and apply_intent, binds the views and requests
 * the stored data. getUserDataSuccess fills the form from that data and keeps its string form in
 * mDatas. Row taps open pickers, dialogs or other screens, and onActivityResult writes their
 * results back into the shared mUserData and the views. modify copies the form into mUserData,
 * validates it, and then either closes without a request when nothing changed or calls
 * saveUserData, whose success callback continues to IDAApplyActivity or finishes. A picked photo
 * is converted to Base64, uploaded, saved and shown through the picture callbacks.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.CompanyMoudle;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.CompanyActivity;
import com.quarovan.ida.activity.login.LoginActivity;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.model.HundredPersonTeam;
import com.quarovan.ida.ui.idaApply.model.PictureModel;
import com.quarovan.ida.ui.idaApply.model.ProvinceBean;
import com.quarovan.ida.ui.idaApply.model.ProvinceModel;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.ui.ticket.activity.MailAddressActivity;
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.quarovan.ida.util.BitmapOptions;
import com.quarovan.ida.util.CheckPermissionUtils;
import com.quarovan.ida.util.ChineseToPinYin;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IDCardValidator;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.widget.BiryearView;
import com.quarovan.ida.widget.PickerView;
import com.orhanobut.hawk.Hawk;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class ApplyUserDataActivity extends ApplyBaseActivity {

    private static final int REQUEST_CROP_PHOTO = 102;
    //邮寄地址
    private static final int LOCATION_CODE = 2;
    /**
     * Request code for the home-address screen, whose result is stored as shipping address 2.
     * Other results arrive under the literal codes 1 (gallery), 3 (company), 4 (team) and 5
     * (telephone code).
     */
    private static final int HOME_ADDRESS_CODE = 6;
    private TextView birthyearTv, companynameTv, areaTv, addressEt, cancleTv, moreTv;
    private EditText mobileTv, emailEt, rankEt, idCardEt, zoneEt;
    private RadioGroup sexRg;
    private RadioButton maleRb, femaleRb;
    private TextView okTv;
    private ListView provinceLv, cityLv;
    private String month, year, day, provinceName, cityName;
    private OptionsPickerView pvOptions;
    private int applyIntent;
    /**
     * Ids from the province/city picker, kept as strings. modify sends provinceId only when it is
     * non-empty and sends cityId 0 when cityId is empty. getUserDataSuccess seeds cityId with
     * userData.cityId + "", so after loading it is never null.
     */
    private String provinceId, cityId, areaId;
    /**
     * String form of the data as loaded. modify compares it with mUserData.toString() to decide
     * whether anything changed.
     */
    private String mDatas, mCountryName;
    private boolean isEmailingAddress;
    private UserModle userModle;
    private LoginResponse mAppUser;
    /**
     * Set from the company picker result. 0 means no company was picked in this session, and
     * modify then leaves companyId out of the request.
     */
    private int companyId;
    private CompanyMoudle mCompanyMoudle;
    /**
     * Team returned by TeamListActivity. When it is non-null, modify saves even if the data string
     * is unchanged, and the team id goes into the request as team100Id.
     */
    private HundredPersonTeam mHundredPersonTeam;
    /**
     * Values stored in nameDisplay: 1 prints the Chinese name on the prize, 2 the English name.
     */
    private int TYPE_PRIZE_CHINESE = 1;
    private int TYPE_PRIZE_ENGLISH = 2;

    private ArrayList<String> yearList, monthList, dayList;
    private PickerView yearPv, monthPv, dayPv;

    @BindView(R.id.photo_iv)
    ImageView ivPhoto;
    @BindView(R.id.tv_chineese_name)
    EditText etChineseName;
    @BindView(R.id.tv_prize_name)
    TextView tvPrizeName;//奖励名
    @BindView(R.id.rl_prize_name)
    RelativeLayout mRlprizeName;
    @BindView(R.id.et_english_name)
    EditText etEnglishNmme;
    private List<AreaCode> countryDataList;
    @BindView(R.id.tv_document)
    TextView tvDocument;
    @BindView(R.id.tv19)
    TextView mTvCode;
    @BindView(R.id.et_post_code)
    TextView etPostCode;
    @BindView(R.id.tv_point_post_code)
    TextView tvPointPostCdoe;
    @BindView(R.id.ll_agent_code)
    RelativeLayout llAgentCode;

    @BindView(R.id.et_agent_code)
    TextView etAgentCode;

    @BindView(R.id.tv_point_agent_code)
    TextView tvPointAgentCdoe;
    @BindView(R.id.et_industry_title)
    EditText mEditTextIndustryName;
    @BindView(R.id.ll_industry_title)
    RelativeLayout mRelativeLayoutIndustry;
    @BindView(R.id.ll_post_code)
    LinearLayout mLlPostcode;
    @BindView(R.id.rl_suit)
    RelativeLayout mRelativeLayoutSuit;

    @BindView(R.id.rl_address2)
    RelativeLayout mRlHomeAddress;

    @BindView(R.id.tv_address2)
    TextView mTvAddress2;
    @BindView(R.id.tv_user_info2)
    TextView mTvUserInfo2;
    @BindView(R.id.tv_user_phone2)
    TextView mTvPhone2;
    @BindView(R.id.tv_point_email)
    TextView tvPointEmail;
    @BindView(R.id.ll_group)
    LinearLayout llGroup;
    @BindView(R.id.sv)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.tv_hundred_tream3)
    TextView tvHundredTeam3;
    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;
    @BindView(R.id.area_rl)
    RelativeLayout area_rl;
    @BindView(R.id.tv_pic_hint)
    TextView mTvpicHint;
    @BindView(R.id.tv_user_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_address1)
    TextView mTvAddress1;
    @BindView(R.id.view_line)
    View mViewLine;
    @BindView(R.id.tv_user_info)
    TextView mTvUserInfo;


    /**
     * One click handler serves all form rows. Taps are ignored until mUserData exists, because
     * every branch reads or writes it.
     */
    @OnClick({R.id.photo_iv, R.id.rl_address, R.id.area_rl, R.id.birthyear_rl, R.id.rl_prize_name, R.id.ll_document, R.id.rl_area_code, R.id.rl_hundred_person, R.id.rl_suit, R.id.companyname_rl, R.id.rl_address2})
    public void onInjectClick(View view) {
        if (mUserData == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.rl_address://地址
                Intent intent = new Intent(this, MailAddressActivity.class);
                if (mUserData != null) {
                    // The mailing address uses address type 1. The same screen is reused with type
                    // 4 for the home address, and the two results come back under different
                    // request codes.
                    mUserData.setAddressType(1);
                    intent.putExtra("param1", mUserData);
                }
                startActivityForResult(intent, LOCATION_CODE);
                break;

            case R.id.photo_iv:
                // Without storage permission only an error message is shown. A chosen image
                // returns under request code 1.
                if (CheckPermissionUtils.checkPermissionStorage(this)) {
                    startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), getString(R.string.choice_photo)), 1);
                } else {
                    showErrorMsg(getString(R.string.storage_permission_hint));
                }

                break;
            case R.id.area_rl://区域选择
                // The area picker opens only when the area id is 16 or unset (0); other areas just
                // get a toast. The first tap fetches the province list, and its callback builds
                // and shows the picker. Later taps reuse the built pvOptions.
                if (mUserData.getAreaId() == 16 || mUserData.getAreaId() == 0) {

                    if (pvOptions != null && !pvOptions.isShowing()) {
                        pvOptions.show();
                    } else {
                        mUserDataPresenter.getPrivinceCityList();
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.region_select));
                }

                break;
            case R.id.birthyear_rl:
                birthday();
                break;
            case R.id.companyname_rl:
                Intent companyIntent = new Intent(this, CompanyActivity.class);
                startActivityForResult(companyIntent, 3);
                break;

            case R.id.rl_hundred_person:
                // The team list opens only after the hint dialog is confirmed. Its result returns
                // under request code 4.
                showCommonDialog(getString(R.string.warmtips), getString(R.string.know), getString(R.string.choose_team_hint), true, false, new ErrorDialogFragment.OnErrorClickListener() {
                    @Override
                    public void onClick(ErrorDialogFragment fragment) {
                        fragment.dismiss();
                        Intent intent = new Intent(ApplyUserDataActivity.this, TeamListActivity.class);
                        startActivityForResult(intent, 4);
                    }
                }, "");

                break;
            case R.id.rl_area_code:
                Intent intent1 = new Intent(this, RegionCodeListActivity.class);
                startActivityForResult(intent1, 5);
                break;
            case R.id.ll_document://选择证件
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.document_type);
                String[] names;
                // Area 16 is offered three document types without the traffic permit; every other
                // area is offered four.
                if (mUserData == null || mUserData.areaId == 16) {
                    names = new String[]{
                            getString(R.string.national_identity_card),
                            getString(R.string.passport),
                            getString(R.string.driver_license),
                    };
                } else {
                    names = new String[]{
                            getString(R.string.national_identity_card),
                            getString(R.string.passport),
                            getString(R.string.traffic_permit),
                            getString(R.string.driver_license)
                    };
                }
                final String choices[] = names;
                // The choice is mapped back by comparing label text, so the codes stay 1, 2, 6 and
                // 5 whatever order the array has. Any label that is not identity card, passport or
                // traffic permit is stored as driver license (5).
                builder.setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //证件类型 1=身份证、2=护照、5=驾驶执照、6=通行证
                        if (choices[which].equals(getString(R.string.national_identity_card))) {
                            mUserData.documentType = 1;
                        } else if (choices[which].equals(getString(R.string.passport))) {
                            mUserData.documentType = 2;
                        } else if (choices[which].equals(getString(R.string.traffic_permit))) {
                            mUserData.documentType = 6;
                        } else {
                            mUserData.documentType = 5;
                        }
                        tvDocument.setText(choices[which]);
                    }
                });
                builder.create().show();
                break;

            case R.id.rl_prize_name://奖励名
                // Both names are read from their fields first, so the dialog always offers the
                // current text and refuses to open if either name is blank.
                mUserData.setChineseName(etChineseName.getText().toString().trim());
                mUserData.setEnglishName(etEnglishNmme.getText().toString().trim());
                if (StringUtils.isEmpty(mUserData.getChineseName()) || StringUtils.isEmpty(mUserData.getEnglishName())) {
                    showErrorMsg(getString(R.string.chinese_name) + "和" + getString(R.string.english_name) + "不为空");
                    return;
                }
                //区域为15 16 19 34
                List<Integer> integers = Arrays.asList(15, 16, 19, 34);
                // For areas 15, 16, 19 and 34 the dialog does not open once the Chinese name is
                // chosen, so in those areas the choice cannot be switched from Chinese to English
                // here.
                for (int i = 0; i < integers.size(); i++) {
                    if (mUserData.getAreaId() == integers.get(i) && mUserData.nameDisplay == TYPE_PRIZE_CHINESE) {
                        return;
                    }
                }
                AlertDialog.Builder builderPrize = new AlertDialog.Builder(this);
                builderPrize.setTitle(R.string.prize_name);
                final String choose[] = new String[]{
                        mUserData.getChineseName(),
                        mUserData.getEnglishName()
                };
                builderPrize.setItems(choose, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The match is by text, so if both names are equal, either row sets the
                        // Chinese type.
                        if (choose[which].equals(mUserData.getChineseName())) {
                            mUserData.nameDisplay = TYPE_PRIZE_CHINESE;
                        } else {
                            mUserData.nameDisplay = TYPE_PRIZE_ENGLISH;
                        }
                        tvPrizeName.setText(choose[which]);
                    }
                });
                builderPrize.create().show();
                break;
            case R.id.rl_suit:
                // Passes the current mUserData to IDASuitActivity. No result is expected back.
                IntentUtil.startActivitySerialable(IDASuitActivity.class, mUserData);
                break;
            case R.id.rl_address2:
                Intent intent2 = new Intent(this, MailAddressActivity.class);
                if (mUserData != null) {
                    mUserData.setAddressType(4);
                    intent2.putExtra("param1", mUserData);
                }
                startActivityForResult(intent2, HOME_ADDRESS_CODE);
                break;

        }
    }

    /**
     * Both modify buttons run the same save path.
     */
    @OnClick({R.id.modify_tv, R.id.modify_tv2})
    public void onInjectClick2(View view) {
        switch (view.getId()) {
            case R.id.modify_tv:
            case R.id.modify_tv2:
                modify();
                break;


        }

    }

    /**
     * Copies the form into mUserData, builds the request map, then checks in this order: email
     * shape, department for area 16, required fields via DataUtil, area text, mailing address.
     * Only when all checks pass does it close or save. The map is built before validation, so a
     * failed check simply drops it.
     */
    public void modify() {
        if (mUserData == null) {
            return;
        }
        // Spaces are stripped from the Chinese name and the email. Other fields are taken exactly
        // as typed.
        mUserData.setChineseName(etChineseName.getText().toString().replace(" ", ""));
        mUserData.setEnglishName(etEnglishNmme.getText().toString());
        // Identity card numbers (type 1) are upper-cased, so a trailing x becomes X. Other
        // document numbers keep their case.
        mUserData.setDocumentNumber(mUserData.getDocumentType() == 1 ? idCardEt.getText().toString().toUpperCase() : idCardEt.getText().toString());
        mUserData.setBirthday(birthyearTv.getText().toString());
        mUserData.setUnitName(zoneEt.getText().toString());
        mUserData.setAgentCode(etAgentCode.getText().toString());
        mUserData.setRankName(rankEt.getText().toString());
        mUserData.setTelephoneCode(tvAreaCode.getText().toString());
        mUserData.setEmail(emailEt.getText().toString().replace(" ", ""));
        mUserData.setMobile(mobileTv.getText().toString());
        mUserData.setAddress(addressEt.getText().toString());
        mUserData.setZipCode(etPostCode.getText().toString());
        mUserData.setCompanyName(companynameTv.getText().toString());
        mUserData.setDepartmentName(mEditTextIndustryName.getText().toString());
        HashMap<String, Object> map = IdaParams.commonParams();
        map.put("chineseName", mUserData.getChineseName());
        map.put("englishName", mUserData.getEnglishName());
        map.put("documentType", mUserData.getDocumentType());
        map.put("documentNumber", mUserData.getDocumentNumber());
        map.put("birthday", mUserData.getBirthday());
        if (companyId != 0) {
            map.put("companyId", companyId);
        }
        //国家、区域 地区id
        if (!TextUtils.isEmpty(provinceId)) {
            map.put("provinceId", provinceId);
            map.put("provinceName", mUserData.getProvinceName());
        }
        // Without a city, cityId 0 and an empty cityName are still put into the map, so both keys
        // are always present in the request.
        if (com.quarovan.ida.util.StringUtils.isNotEmpty(cityId)) {
            map.put("cityId", cityId);
            map.put("cityName", mUserData.getCityName());
        } else {
            map.put("cityId", 0);
            map.put("cityName", "");
        }
        map.put("unitName", mUserData.getUnitName());
        map.put("agentCode", mUserData.getAgentCode());
        map.put("rankName", mUserData.getRankName());
        if (mHundredPersonTeam != null) {
            map.put("team100Id", mHundredPersonTeam.id);
        }
        map.put("telephoneCode", mUserData.getTelephoneCode());
        map.put("sex", mUserData.getSex());
        map.put("email", mUserData.getEmail());
        map.put("mobile", mUserData.getMobile());
        map.put("address", mUserData.getAddress());
        map.put("zipCode", mUserData.getZipCode());
        map.put("nameDisplay", mUserData.getNameDisplay());
        // addressType and userType are sent as 1 on every save.
        map.put("addressType", 1);
        map.put("userType", 1);
        map.put("departmentName", mUserData.getDepartmentName());
        // Email is optional, but a non-empty value must contain an @. For example "a.b.com" is
        // rejected and "a@b" passes.
        if (!StringUtils.isEmpty(mUserData.getEmail()) && !mUserData.getEmail().contains("@")) {
            showErrorMsg(getResources().getString(R.string.email_error));
            return;
        }
        // Area 16 requires the department field, which getUserDataSuccess shows only for that
        // area.
        if (mUserData.areaId == 16 && StringUtils.isEmpty(mUserData.getDepartmentName())) {
            showErrorMsg(getString(R.string.fill_in_part) + getString(R.string.is_required));
            return;
        }
        String area = areaTv.getText().toString().trim();
        String datas = mUserData.toString();
        //验证必填字段
        if (!DataUtil.isComplete(mUserData)) {
            // Shows the label of the first missing field. A null list falls back to a generic
            // required-field message.
            ArrayList<String> strings = DataUtil.getWithoutFillIn(mUserData, true);
            String hint;
            if (strings == null) {
                hint = getString(R.string.fill_in_part) + getString(R.string.is_required);
            } else {
                hint = strings.get(0) + getString(R.string.is_required);
            }
            showErrorMsg(hint);
        } else {
            // The area check reads the displayed text, not mUserData, so a value shown by
            // getUserDataSuccess or the picker satisfies it.
            if (StringUtils.isEmpty(area)) {
                showErrorMsg(getString(R.string.area) + getString(R.string.is_required));
            } else if (mUserData != null && mUserData.getShippingAddress() == null) {
                showErrorMsg(getString(R.string.hint_invoice4));//邮寄地址
                return;
            } else if (mDatas.equals(datas) && mHundredPersonTeam == null) {
                if (applyIntent == 2 || applyIntent == 3) {
                    IntentUtil.startActivitySerialable(IDAApplyActivity.class, userModle);
                    finish();
                } else {
                    finish();
                }
            } else {
                mUserDataPresenter.saveUserData(map);
            }
        }
    }


    @Override
    protected void afterContentViewSet() {
        // userModle is read before loading starts, because getUserDataSuccess and
        // saveUserDataSuccess store mUserData into it.
        userModle = (UserModle) getIntent().getSerializableExtra("param1");
        applyIntent = getIntent().getIntExtra("apply_intent", 0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Views are bound before the presenter is set up and data is requested, because the
        // success callback writes into them.
        initWidget();
        initApplyUserDataPresenter();
        mUserDataPresenter.getUserData();
        mNestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only logs the scroll offsets and has no effect on the form.
                Timber.e("scrollY:" + scrollY + ",oldScrollY:" + oldScrollY);
            }
        });
    }

    //初始化控件
    private void initWidget() {

        // Views without annotations are looked up here. getUserDataSuccess, modify and
        // setEditTextEnable use them afterwards.
        idCardEt = findViewById(R.id.idcard_et);

        sexRg = findViewById(R.id.rg_sex);

        maleRb = findViewById(R.id.rb_male);
        femaleRb = findViewById(R.id.rb_female);

        birthyearTv = findViewById(R.id.birthyear_tv);
        companynameTv = findViewById(R.id.companyname_tv);
        areaTv = findViewById(R.id.area_tv);
        zoneEt = findViewById(R.id.zone_et);
        rankEt = findViewById(R.id.rank_et);
        mobileTv = findViewById(R.id.mobile_tv);
        emailEt = findViewById(R.id.email_et);
        addressEt = findViewById(R.id.adress_et);
        // A radio change writes 1 for male and 2 for female into mUserData. It also fires when
        // getUserDataSuccess or the ID-card watcher checks a button in code.
        sexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (mUserData == null) {
                    return;
                }
                switch (checkedId) {
                    case R.id.rb_male:
                        mUserData.setSex(1);
                        break;
                    case R.id.rb_female:
                        mUserData.setSex(2);
                        break;
                }
            }
        });
        // The identity-card default applies only if data already exists when the widgets are set
        // up.
        if (mUserData != null) {
            mUserData.documentType = 1;
        }
        etChineseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String cn = s.toString();
                // For area 16, each edit regenerates the English name from the Chinese text. The
                // prize label follows the Chinese text, and clearing the Chinese name clears both
                // the English name and the label.
                if (!cn.equals("")) {
                    if (mUserData != null && mUserData.areaId == 16) {
                        etEnglishNmme.setText(ChineseToPinYin.getUpEname(s.toString()));
                    }
                    tvPrizeName.setText(s.toString());

                } else {
                    etEnglishNmme.setText("");
                    tvPrizeName.setText("");
                }
            }
        });

        idCardEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String idCard = s.toString();
                // With document type 1, each edit parses birthday and sex from the upper-cased
                // number. The birthday text is replaced with whatever the parser returns. Sex
                // changes only on an F or M code, so a partly typed number leaves it as it was.
                if (mUserData != null && mUserData.documentType == 1) {//选择证件为国民身份证时
                    Map<String, String> map = IDCardValidator.getBirAgeSex(idCard.toUpperCase());
                    birthyearTv.setText(map.get("birthday"));
                    String sexCode = map.get("sexCode");
                    if (com.quarovan.ida.util.StringUtils.isNotEmpty(sexCode) && sexCode.equals("F")) {
                        femaleRb.setChecked(true);
                        mUserData.setSex(2);
                    } else if (com.quarovan.ida.util.StringUtils.isNotEmpty(sexCode) && sexCode.equals("M")) {
                        maleRb.setChecked(true);
                        mUserData.setSex(1);
                    }
                }

            }
        });
    }


    /**
     * 出生年月
     */
    private void birthday() {

        // Opens BiryearView's popup for the birthday field. The confirmed value goes into
        // birthyearTv, which modify reads back as the birthday.
        new BiryearView(this, birthyearTv, new BiryearView.ViewListener() {
            @Override
            public void onAffirm(PopupWindow popupWindow, String mYears) {
                birthyearTv.setText(mYears);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Turns the province list into three lists indexed by province: display beans, city names, and
     * city ids as strings. A province with no cities gets one empty entry in each inner list, so
     * the second wheel always has a row at index 0. It then builds and shows the picker.
     */
    @Override
    public void getPrivinceCityListSuccess(List<ProvinceModel> provinceModels) {
        for (int i = 0; i < provinceModels.size(); i++) {
            ProvinceModel province = provinceModels.get(i);
            options1Items.add(new ProvinceBean("" + province.k, province.v));
            ArrayList<String> options2Items_01 = new ArrayList<>();
            ArrayList<String> options2Items_id2 = new ArrayList<>();
            List<ProvinceModel.CityBean> cityList = province.list;
            for (int j = 0; j < cityList.size(); j++) {
                options2Items_01.add(cityList.get(j).v);
                options2Items_id2.add(cityList.get(j).k + "");
            }
            if (options2Items_01.size() == 0) {
                options2Items_01.add("");
                options2Items_id2.add("");
            }
            options2Items.add(options2Items_01);
            options2Items_id.add(options2Items_id2);
        }
        initOptionPicker();
    }

    /**
     * These lists run in parallel: options2Items.get(p).get(c) and options2Items_id.get(p).get(c)
     * describe the same city c of province p.
     */
    ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    ArrayList<ArrayList<String>> options2Items_id = new ArrayList<>();

    /**
     * Builds the two-level picker. On confirm it writes the province and city names into mUserData
     * and the area text, and keeps both ids for modify. For a province padded with an empty city,
     * cityId becomes "" and modify then sends 0.
     */
    private void initOptionPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                mUserData.provinceName = options1Items.get(options1).getPickerViewText();
                mUserData.cityName = options2Items.get(options1).get(option2);
                String tx = mUserData.provinceName + " "
                        + mUserData.cityName;
                Timber.e("地区：" + tx);
                areaTv.setText(tx);
                provinceId = options1Items.get(options1).getId();
                cityId = options2Items_id.get(options1).get(option2);

            }
        }).setTitleText("地址").setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//设置默认选中项
                .setBgColor(Color.BLACK)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(Color.YELLOW)
                .setSubmitColor(Color.YELLOW)
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的lable文字，false则每项item全部都带有lable。
                .setLabels("", "", "")//设置选择的三级单位
                .setBackgroundId(0)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();

        // Only two levels are given, so the third option index in the callbacks is never used.
        pvOptions.setPicker(options1Items, options2Items);//设置二级联动
        if (pvOptions != null && !pvOptions.isShowing()) {
            pvOptions.show();
        }
    }

    /**
     * Keeps the loaded data's string form for change detection in modify, then fills every view.
     * Setting the Chinese name and the document number fires their watchers first. The English
     * name, prize label and birthday are then set again from the stored values, so the loaded
     * values win.
     */
    @Override
    public void getUserDataSuccess(UserData userData) {
        super.getUserDataSuccess(userData);
        mDatas = userData.toString();
        if (mUserData != null) {
            if (mUserData.getAreaId() == 15) {
                mTvCode.setText(getString(R.string.zone_apply_tw));

            }
        }
        // userModle now holds the same mUserData object that this screen edits.
        userModle.userData = mUserData;

        if (!StringUtils.isEmpty(userData.halfLengthPhoto)) {
            GlideUtil.glide(ivPhoto, userData.halfLengthPhoto);
        }
        etChineseName.setText(userData.getChineseName());
        etEnglishNmme.setText(userData.getEnglishName());
        tvPrizeName.setText(userData.getNameDisplayDescription());
        tvDocument.setText(userData.getDocumentName());
        idCardEt.setText(userData.getDocumentNumber());
        int sex = userData.getSex();
        switch (sex) {
            case 0:
                break;
            case 1:
                maleRb.setChecked(true);
                break;
            case 2:
                femaleRb.setChecked(true);
                break;
        }
        birthyearTv.setText(userData.getBirthday());
        companynameTv.setText(userData.getCompanyName());
        mEditTextIndustryName.setText(userData.getDepartmentName());
        if (userData.getAreaId() == 16) {
            areaTv.setText(userData.getProvinceName() + " " + userData.getCityName());
        } else {
            areaTv.setText(userData.getAreaName());
        }
        zoneEt.setText(userData.getUnitName());
        etAgentCode.setText(userData.getAgentCode());
        rankEt.setText(userData.getRankName());
        tvHundredTeam3.setText(userData.getTeam100());
        tvAreaCode.setText(userData.getTelephoneCode());
        emailEt.setText(userData.getEmail());
        mobileTv.setText(userData.getMobile());
        addressEt.setText(userData.getAddress());
        etPostCode.setText(userData.getZipCode());
        // cityId starts from the stored id, so saving without opening the picker sends the
        // existing city.
        cityId = userData.cityId + "";
        // When DataUtil.hasDoubleApply returns true, the whole form becomes read-only.
        if (DataUtil.hasDoubleApply(userModle)) {
            setEditTextEnable();
        }
        // The agent-code marker shows only for area 17. Area 16 hides the post-code marker, the
        // prize row and the email marker, and shows the department row.
        List<Integer> integers = Arrays.asList(17);
        tvPointAgentCdoe.setVisibility(integers.contains(mUserData.getAreaId()) ? View.VISIBLE : View.GONE);
        tvPointPostCdoe.setVisibility(mUserData.getAreaId() == 16 ? View.GONE : View.VISIBLE);
        mRlprizeName.setVisibility(mUserData.getAreaId() == 16 ? View.GONE : View.VISIBLE);
        mRelativeLayoutIndustry.setVisibility(mUserData.getAreaId() == 16 ? View.VISIBLE : View.GONE);
        if (mUserData.getAreaId() == 16) {
            tvPointEmail.setVisibility(View.GONE);
        }
        if (userData.getShippingAddress() != null) {
            initAddress(userData.getShippingAddress());
        }
        AddressModel shippingAddress2 = userData.getShippingAddress2();
        if (shippingAddress2 != null) {
            initHomeAddress(shippingAddress2);
        }
        // In both the photo hint and the dialog text, life membership takes precedence over
        // associate membership.
        if (userData.getLifeMemberFlag() > 0 || userData.getAssociateMember() > 0) {
            mTvpicHint.setText(getString(R.string.loadphoto3, mUserData.getLifeMemberFlag() > 0 ? getString(R.string.life_member) : getString(R.string.associate_member)));
            String hint = getString(R.string.ida_memeber_hint, mUserData.getLifeMemberFlag() > 0 ? getString(R.string.life_member) : getString(R.string.associate_member));
            showCommonDialog(getString(R.string.warmtips), getString(R.string.know), hint, true, false, null, "");
        }
        // The suit row and its divider appear for associate members or staff, and they stay hidden
        // otherwise.
        if (userData.getAssociateMember() > 0 || userData.getStaffFlag() > 0) {
            mRelativeLayoutSuit.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the same exit as the unchanged branch of modify: applyIntent 2 or 3 continues to
     * IDAApplyActivity with userModle, and any other value just closes.
     */
    @Override
    public void saveUserDataSuccess(UserData userData) {
        super.saveUserDataSuccess(userData);
        userModle.userData = mUserData;
        if (applyIntent == 2 || applyIntent == 3) {
            IntentUtil.startActivitySerialable(IDAApplyActivity.class, userModle);
            finish();
        } else {
            finish();
        }
    }

    /**
     * Greys the display texts and disables every row that opens a picker or another screen, so
     * their click handlers no longer fire. It then locks the children of llGroup through
     * changeFonts.
     */
    private void setEditTextEnable() {
        areaTv.setTextColor(Color.GRAY);
        companynameTv.setTextColor(Color.GRAY);
        birthyearTv.setTextColor(Color.GRAY);
        addressEt.setTextColor(Color.GRAY);
        tvPrizeName.setTextColor(Color.GRAY);
        tvDocument.setTextColor(Color.GRAY);
        tvAreaCode.setTextColor(Color.GRAY);
        tvHundredTeam3.setTextColor(Color.GRAY);
        mTvUserInfo.setTextColor(Color.GRAY);
        mTvPhone.setTextColor(Color.GRAY);
        mTvAddress1.setTextColor(Color.GRAY);
        findViewById(R.id.birthyear_rl).setEnabled(false);
        findViewById(R.id.area_rl).setEnabled(false);
        findViewById(R.id.rl_address).setEnabled(false);
        findViewById(R.id.rl_address2).setEnabled(false);
        findViewById(R.id.rl_prize_name).setEnabled(false);
        findViewById(R.id.ll_document).setEnabled(false);
        findViewById(R.id.rl_area_code).setEnabled(false);
        findViewById(R.id.rl_hundred_person).setEnabled(false);
        findViewById(R.id.rl_suit).setEnabled(false);
        findViewById(R.id.companyname_rl).setEnabled(false);
        changeFonts(llGroup);

    }

    /**
     * Walks the view tree recursively. EditTexts lose focusability and turn grey, other TextViews
     * and ImageViews are disabled, and only other ViewGroups are descended into. EditText is
     * tested before TextView because it is a subclass. modify_tv2 and tv7 are skipped so they stay
     * enabled.
     */
    public static void changeFonts(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof EditText) {
                EditText tv = (EditText) v;
                tv.setFocusable(false);
                tv.setTextColor(Color.GRAY);
            } else if (v instanceof TextView) {
                if (v.getId() == R.id.modify_tv2 || v.getId() == R.id.tv7) {
                    continue;
                }
                TextView tv = (TextView) v;
                tv.setEnabled(false);
            } else if (v instanceof ImageView) {
                ImageView tv = (ImageView) v;
                tv.setEnabled(false);
            } else if (v instanceof ViewGroup) {
                changeFonts((ViewGroup) v);
            }
        }
    }

    /**
     * Ignores cancelled results and results without data. Code 1 is a gallery pick that goes
     * straight to Base64 and upload without cropping. UCrop.REQUEST_CROP carries the output
     * started by gotoClipActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 1:
                    Uri uri = data.getData();
                    String realPath = BitmapOptions.UriToBase64(data.getData());
                    mUserDataPresenter.base64Image(realPath, "profile");
                    break;
                case UCrop.REQUEST_CROP:
                    Uri resultUri = UCrop.getOutput(data);
                    String base64 = BitmapOptions.UriToBase64(resultUri);
                    mUserDataPresenter.base64Image(base64, "profile");
                    break;
                case LOCATION_CODE:
                    // The mailing address is shown in the first block and stored on mUserData,
                    // which satisfies the shipping-address check in modify.
                    AddressModel address = (AddressModel) data.getSerializableExtra("param1");
                    initAddress(address);
                    mUserData.setShippingAddress(address);
                    break;
                case 3:
                    mCompanyMoudle = (CompanyMoudle) data.getSerializableExtra("companyName");
                    companynameTv.setText(mCompanyMoudle.getV());
                    // companyId is sent by modify only when it is non-zero.
                    companyId = mCompanyMoudle.getK();
                    break;
                case 4:
                    mHundredPersonTeam = (HundredPersonTeam) data.getSerializableExtra("param1");
                    tvHundredTeam3.setText(mHundredPersonTeam.teamName);
                    break;
                case 5:
                    AreaCode model = (AreaCode) data.getSerializableExtra("param1");
                    // The code is written to both mUserData and the label. modify later reads the
                    // label again.
                    mUserData.setTelephoneCode(model.k);
                    tvAreaCode.setText(model.k);
                    break;
                case HOME_ADDRESS_CODE:
                    AddressModel address2 = (AddressModel) data.getSerializableExtra("param1");
                    initHomeAddress(address2);
                    mUserData.setShippingAddress2(address2);

                    break;
            }
        }
    }

    /**
     * Shows the name, then the code and mobile joined by two spaces, then address1 and address2
     * joined with nothing between them. The zip text is appended only when a zip code exists.
     */
    private void initAddress(AddressModel model) {
        mTvUserInfo.setText(model.getUsername());
        mTvPhone.setText(model.getTelephoneCode() + "  " + model.getMobile());
        String address = model.getAddress1() + model.getAddress2();
        address = com.quarovan.ida.util.StringUtils.isNotEmpty(model.getZipCode()) ? address + getString(R.string.zip_code_desc, model.getZipCode()) : address;
        mTvAddress1.setText(address);
    }

    /**
     * Uses the same layout as initAddress but fills the second, home-address block.
     */
    private void initHomeAddress(AddressModel model) {
        mTvUserInfo2.setText(model.getUsername());
        mTvPhone2.setText(model.getTelephoneCode() + "  " + model.getMobile());
        String address = model.getAddress1() + model.getAddress2();
        address = com.quarovan.ida.util.StringUtils.isNotEmpty(model.getZipCode()) ? address + getString(R.string.zip_code_desc, model.getZipCode()) : address;
        mTvAddress2.setText(address);
    }

    /**
     * @param sourceUri 拍照获取的图片的uri  原始图片的uri
     */
    public void gotoClipActivity(Uri sourceUri) {

        // Starts UCrop on the source image with a 3:4 ratio, capped at 900x1200, as JPEG. The
        // output goes to a file named by the current time in milliseconds, and the result arrives
        // in onActivityResult under UCrop.REQUEST_CROP.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);

        // Creates the public Pictures folder if it is missing, so the output file can be written.
        File fileDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!fileDirectory.exists()) {
            fileDirectory.mkdirs();
        }
        String name = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(fileDirectory, name);
        UCrop.of(sourceUri, Uri.fromFile(imageFile))//将要裁剪的图片的uri1   裁剪后将其裁剪到uri2指向的图片中
                .withAspectRatio(3, 4)
                .withMaxResultSize(900, 1200)
                .withOptions(options)
                .start(this);
    }

    @Override
    public void base64ImageSuccess(String uri) {
        // The returned value is stored on mUserData before the save, so savePictureSuccess can
        // show it when no model comes back.
        mUserData.halfLengthPhoto = uri;
        mUserDataPresenter.savePicture(uri, mUserData.userInfoId);
    }

    @Override
    public void saveUserDataFail(String error_code) {
        // Only error code 405 is handled. The dialog quotes the upper-cased document number.
        // Confirming deletes the stored token, marks the user logged out, opens login and closes
        // this screen.
        if (error_code.equals("405")) {
            String usermsg = getString(R.string.save_ida_data_hint, idCardEt.getText().toString().toUpperCase());
            showCommonDialog(getString(R.string.warmtips), getString(R.string.use_another_account), usermsg, true, true, new ErrorDialogFragment.OnErrorClickListener() {
                @Override
                public void onClick(ErrorDialogFragment fragment) {
                    fragment.dismiss();
                    Hawk.delete("token");
                    PreferenceConfig.setLogin(false);
                    startActivity(IntentUtil.getIntent(LoginActivity.class));
                    finish();
                }
            }, getString(R.string.reset));
        }
    }

    @Override
    public void savePictureSuccess(PictureModel pictureModel) {
        // The image shown is chosen in this order: the profile picture, then the prototype
        // picture. A null model shows the value stored by base64ImageSuccess.
        if (pictureModel == null) {
            Glide.with(this).asBitmap().load(mUserData.halfLengthPhoto).fitCenter().into(ivPhoto);
        } else {
            if (com.quarovan.ida.util.StringUtils.isNotEmpty(pictureModel.getProfilePicture()))
                Glide.with(this).asBitmap().load(pictureModel.getProfilePicture()).fitCenter().into(ivPhoto);
            else {
                Glide.with(this).load(pictureModel.getPrototypePicture()).fitCenter().into(ivPhoto);
            }
        }
    }

    //返回应用展示数据界面Layout
    @Override
    public int getContentViewID() {
        // This layout provides every view bound in this class.
        return R.layout.activity_apply_user_data;
    }
}
