package com.quarovan.instory.mine.ida;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.CompanyModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.app.repository.model.ProvinceCityModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.FormHelper;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.databinding.ActivityIdaInfomationBinding;
import com.quarovan.instory.mine.ida.dialog.AltBottomListDialog;
import com.quarovan.instory.mine.ida.dialog.BirthDatePicker;
import com.quarovan.instory.mine.ida.dialog.BottomListDialog;
import com.quarovan.instory.mine.ida.dialog.InfoSubmitDialog;
import com.quarovan.instory.mine.select.AreaBean;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.util.ActivityHelper;
import com.quarovan.library.util.SoftKeyboardUtils;
import com.quarovan.library.util.text.PinyinUtils;
import com.quarovan.library.webp.ImageLoader;

import log.util.Logger;

import java.util.List;
import java.util.Map;

public class IDAInfomationActivity extends IDAInfomationDelegate<ActivityIdaInfomationBinding> {

    private IdaInfoListener presenter = this;
    private MessageDialogFragment dialog;
    private BottomListDialog yearPicker;
    private AltBottomListDialog optionPicker;
    private InfoSubmitDialog confirmDialog;
    private int countryType;
    private String birthday;
    private String sexName;

    private String contactUsername;
    private String contactMobile;

    private void bindListeners() {
        mBaseBinding.llIdaInfo.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    if (countryType == 16) {
                        mBaseBinding.llIdaInfo.etEnglishName.setText(PinyinUtils.toCapitalizedPinyin(s.toString()));
                    }
                    mBaseBinding.llIdaInfo.tvAwardName.setText(s.toString());
                    if (TextUtils.isEmpty(contactUsername)) {
                        mBaseBinding.llIdaAddress.etLinkMan.setText(s.toString());
                    }
                } else {
                    mBaseBinding.llIdaInfo.tvAwardName.setText("");
                }
            }
        });
        mBaseBinding.llIdaInfo.etIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String idNumber = s.toString();
                if (TextUtils.isEmpty(idNumber)) {
                    return;
                }
                if (getUserData() != null && getUserData().getDocumentType() == 1) {
                    Map<String, String> map = IdaIdCardUtils.parseIdCard(idNumber.toUpperCase());
                    String sex = map.get("");
                    if (TextUtils.isEmpty(birthday))
                        mBaseBinding.llIdaInfo.tvBirthday.setText(map.get("birthday"));
                    if (!TextUtils.isEmpty(sex) && TextUtils.isEmpty(sexName)) {
                        if (sex.equals(""))
                            mBaseBinding.llIdaInfo.tvSex.setText(getString(R.string.app_apply_ida244));
                        else
                            mBaseBinding.llIdaInfo.tvSex.setText(getString(R.string.app_apply_ida243));
                    }
                }
            }
        });
        mBaseBinding.llIdaInfo.mobileInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobile = s.toString();
                if (TextUtils.isEmpty(mobile)) {
                    return;
                }
                if (TextUtils.isEmpty(contactMobile))
                    mBaseBinding.llIdaAddress.mobileInput2.setText(mobile);
            }
        });
        bindClearErrorWatcher(mBaseBinding.llIdaInfo.etName, mBaseBinding.llIdaInfo.v2);
        bindClearErrorWatcher(mBaseBinding.llIdaInfo.etEnglishName, mBaseBinding.llIdaInfo.v3);
        bindClearErrorWatcher(mBaseBinding.llIdaInfo.etIdNumber, mBaseBinding.llIdaInfo.v6);
        bindClearErrorWatcher(mBaseBinding.llIdaInfo.mobileInput.getEditText(), mBaseBinding.llIdaInfo.v9);
        bindClearErrorWatcher(mBaseBinding.llIdaInfo.etEmail, mBaseBinding.llIdaInfo.v10);
        bindClearErrorWatcher(mBaseBinding.llIdaInfo.etEnglishSurname, mBaseBinding.llIdaInfo.v11);
        bindClearErrorWatcher(mBaseBinding.llIdaCareerInfo.etBranch, mBaseBinding.llIdaCareerInfo.v4);
        bindClearErrorWatcher(mBaseBinding.llIdaCareerInfo.etDepartment, mBaseBinding.llIdaCareerInfo.v5);
        bindClearErrorWatcher(mBaseBinding.llIdaCareerInfo.etCommunications, mBaseBinding.llIdaCareerInfo.v6);
        bindClearErrorWatcher(mBaseBinding.llIdaCareerInfo.etRank, mBaseBinding.llIdaCareerInfo.v7);
        bindClearErrorWatcher(mBaseBinding.llIdaCareerInfo.etAgentNumber, mBaseBinding.llIdaCareerInfo.v9);
        bindClearErrorWatcher(mBaseBinding.llIdaAddress.etLinkMan, mBaseBinding.llIdaAddress.v1);
        bindClearErrorWatcher(mBaseBinding.llIdaAddress.mobileInput2.getEditText(), mBaseBinding.llIdaAddress.v2);
        bindClearErrorWatcher(mBaseBinding.llIdaAddress.etPostalCode, mBaseBinding.llIdaAddress.v4);
        bindClearErrorWatcher(mBaseBinding.llIdaAddress.etDetailedAddress, mBaseBinding.llIdaAddress.v5);

        mBaseBinding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        SoftKeyboardUtils.observeKeyboard(this, new SoftKeyboardUtils.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                mBaseBinding.btnIdaNext.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden() {
                mBaseBinding.btnIdaNext.setVisibility(View.VISIBLE);
            }
        });

        bindFocusListener(mBaseBinding.llIdaInfo.etName);
        bindFocusListener(mBaseBinding.llIdaInfo.etEnglishName);
        bindFocusListener(mBaseBinding.llIdaInfo.etIdNumber);
        bindFocusListener(mBaseBinding.llIdaInfo.mobileInput.getEditText());
        bindFocusListener(mBaseBinding.llIdaInfo.etEmail);
        bindFocusListener(mBaseBinding.llIdaInfo.etEnglishSurname);
        bindFocusListener(mBaseBinding.llIdaCareerInfo.etBranch);
        bindFocusListener(mBaseBinding.llIdaCareerInfo.etDepartment);
        bindFocusListener(mBaseBinding.llIdaCareerInfo.etCommunications);
        bindFocusListener(mBaseBinding.llIdaCareerInfo.etRank);
        bindFocusListener(mBaseBinding.llIdaCareerInfo.etAgentNumber);
        bindFocusListener(mBaseBinding.llIdaAddress.etLinkMan);
        bindFocusListener(mBaseBinding.llIdaAddress.mobileInput2.getEditText());
        bindFocusListener(mBaseBinding.llIdaAddress.etPostalCode);
        bindFocusListener(mBaseBinding.llIdaAddress.etDetailedAddress);
    }

    private void bindFocusListener(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Logger.debug(v + "" + hasFocus);
                // save the entered data when a field loses focus during the early steps
                if (!hasFocus) {
                    if (getSteps() < 2) {
                        submit(1);
                    }
                }
            }
        });
    }


    private void bindClearErrorWatcher(EditText nameEdit, View warning) {
        nameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equals("")) {
                    warning.setVisibility(View.GONE);
                }
            }
        });
    }

    private void configureFieldsByCountry() {
        countryType = SessionHelper.getAreaId();
        boolean selfEmployed = IdaFormValidator.isSelfEmployedRole(countryType);
        boolean isUnit = IdaFormValidator.isUnitRole(countryType);
        boolean isAgent = IdaFormValidator.isAgentRole(countryType);
        boolean isManager = IdaFormValidator.isManagerRole(countryType);
        IdaFormValidator.isTeamRole(countryType);
        boolean isUniOrAgent = IdaFormValidator.isSelfOrAgentRole(countryType);

        if (!selfEmployed) {
            mBaseBinding.llIdaInfo.tvName.setText(getString(R.string.app_apply_ida284));
            mBaseBinding.llIdaInfo.etName.setHint(getString(R.string.app_apply_ida285));
            mBaseBinding.llIdaInfo.tvEnglishName.setText(getString(R.string.app_apply_ida286));
            mBaseBinding.llIdaInfo.etEnglishName.setHint(getString(R.string.app_apply_ida287));
            mBaseBinding.llIdaInfo.llIdaEnglishSurname.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaInfo.llIdaAwardName.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaInfo.tvEmail.setText(getString(R.string.app_apply_ida296));
            mBaseBinding.llIdaInfo.etEmail.setHint(getString(R.string.app_apply_ida298));
            mBaseBinding.llIdaCareerInfo.tvRank.setText(getString(R.string.app_apply_ida39a));
            mBaseBinding.llIdaCareerInfo.etRank.setHint(getString(R.string.app_apply_ida40a));
        } else {
            mBaseBinding.llIdaCareerInfo.llIdaBranch.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaCareerInfo.llIdaDepartment.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaCareerInfo.llIdaAgentNumber.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaCareerInfo.vVAgentNumbers.setVisibility(View.GONE);
            mBaseBinding.llIdaCareerInfo.llIdaCity.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaAddress.llIdaArea2.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaCareerInfo.tvBranch.setText(getString(R.string.app_apply_ida58));
            mBaseBinding.llIdaCareerInfo.etBranch.setHint(getString(R.string.app_apply_ida59));
            mBaseBinding.llIdaAddress.etDetailedAddress.setHint(getString(R.string.app_apply_ida54));
            mBaseBinding.llIdaInfo.vEmails.setVisibility(View.GONE);
        }

        if (isUnit) {
            mBaseBinding.llIdaInfo.tvIdNumber.setText(getString(R.string.app_apply_ida292));
            mBaseBinding.llIdaInfo.etIdNumber.setHint(getString(R.string.app_apply_ida293));
            mBaseBinding.llIdaInfo.tvEmail.setText(getString(R.string.app_apply_ida296));
            mBaseBinding.llIdaInfo.etEmail.setHint(getString(R.string.app_apply_ida297a));
            mBaseBinding.llIdaCareerInfo.tvBranch.setText(getString(R.string.app_apply_ida300));
            mBaseBinding.llIdaCareerInfo.etBranch.setHint(getString(R.string.app_apply_ida299));
            mBaseBinding.llIdaCareerInfo.vBranch.setVisibility(View.GONE);
            mBaseBinding.llIdaCareerInfo.llIdaBranch.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaCareerInfo.llIdaDepartment.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaCareerInfo.tvDepartment.setText(getString(R.string.app_apply_ida301));
            mBaseBinding.llIdaCareerInfo.etDepartment.setHint(getString(R.string.app_apply_ida302));
            mBaseBinding.llIdaAddress.tvAddressHint.setText(getString(R.string.app_apply_ida310a));
            mBaseBinding.llIdaAddress.etDetailedAddress.setHint(getString(R.string.app_apply_ida315));
        }

        if (isManager) {
            mBaseBinding.llIdaInfo.tvIdNumber.setText(getString(R.string.app_apply_ida294));
            mBaseBinding.llIdaInfo.etIdNumber.setHint(getString(R.string.app_apply_ida295));

            mBaseBinding.llIdaCareerInfo.llIdaDepartment.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaCareerInfo.llIdaAgentNumber.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaCareerInfo.tvDepartment.setText(getString(R.string.app_apply_ida304));
            mBaseBinding.llIdaCareerInfo.etDepartment.setHint(getString(R.string.app_apply_ida305));
        }

        if (isAgent) {
            mBaseBinding.llIdaCareerInfo.llIdaDepartment.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaCareerInfo.llIdaAgentNumber.setVisibility(View.VISIBLE);
            mBaseBinding.llIdaCareerInfo.tvDepartment.setText(getString(R.string.app_apply_ida301));
            mBaseBinding.llIdaCareerInfo.etDepartment.setHint(getString(R.string.app_apply_ida303));
            mBaseBinding.llIdaCareerInfo.etAgentNumber.setHint(getString(R.string.app_apply_ida308));
        }

        if (!isUniOrAgent) {
            mBaseBinding.llIdaAddress.llIdaPostalCode.setVisibility(View.VISIBLE);
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBaseBinding.llIdaCareerInfo.tvCountry.setText(IdaFormValidator.getOptionLabel(countryType));
            }
        });

        mBaseBinding.llIdaInfo.mobileInput.setAreaCodeHint(getString(R.string.app_apply_ida345));
        mBaseBinding.llIdaAddress.mobileInput2.setAreaCodeHint(getString(R.string.app_apply_ida345));
    }

    @OnClick({R.id.ll_ida_pic, R.id.ll_ida_id_tpye, R.id.ll_ida_award_name, R.id.ll_ida_birthday,
            R.id.ll_ida_sex, R.id.mobileInput, R.id.mobileInput2, R.id.btn_ida_next, R.id.ll_ida_company_name,
            R.id.ll_ida_city, R.id.ll_ida_area2, R.id.ll_ida_into_year, R.id.top_awards_info, R.id.top_pay_info})
    public void onViewClicked(View view) {
        FormHelper.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.ll_ida_pic:
                ActivityNavigator.startIDAHaifPicture(this, getUserData().getProfileImg());
                break;
            case R.id.ll_ida_id_tpye:
                ActivityNavigator.startSelectIdType(this, getUserData().getDocumentType());
                break;
            case R.id.ll_ida_award_name:
                if (TextUtils.isEmpty(getName()) || TextUtils.isEmpty(getEnglishName())) {
                    ToastHelper.showErrorText(getString(R.string.app_apply_ida246));
                    return;
                }
                showOptionPicker(IdaFormValidator.makeStringPair(getName(), getEnglishName()), mBaseBinding.llIdaInfo.tvAwardName, getString(R.string.app_apply_ida18), mBaseBinding.llIdaInfo.v4);
                break;
            case R.id.ll_ida_birthday:
                clearInputFocus();
                BirthDatePicker.showBirthDatePicker(this, getBirthdayText(), date -> {
                    mBaseBinding.llIdaInfo.tvBirthday.setText(date);
                    mBaseBinding.llIdaInfo.v7.setVisibility(View.GONE);
                });
                break;
            case R.id.ll_ida_sex:
                showOptionPicker(IdaFormValidator.getYesNoOptions(), mBaseBinding.llIdaInfo.tvSex, getString(R.string.app_apply_ida26), mBaseBinding.llIdaInfo.v8);
                break;
            case R.id.mobileInput:
                ActivityNavigator.startSelectCountryCode(this, getUserData().getTelCode());
                break;
            case R.id.mobileInput2:
                ActivityNavigator.startSelectCountryCodeAlt(this, getUserData().getContactTelCode());
                break;
            case R.id.btn_ida_next:
                submit(0);
                break;
            case R.id.ll_ida_company_name:
                ActivityNavigator.startIdaSelectCompany(this, true, false);
                break;
            case R.id.ll_ida_city:
                AreaBean bean = new AreaBean();
                bean.setProvinceId(getUserData().getProvinceId());
                bean.setCityId(getUserData().getCityId());
                bean.setAreaId(getUserData().getDistrictId());
                bean.setHasArea(true);
                ActivityNavigator.startSelectAreaFirst(this, bean);
                break;
            case R.id.ll_ida_area2:
                AreaBean bean2 = new AreaBean();
                bean2.setProvinceId(getUserData().getContactProvinceId());
                bean2.setCityId(getUserData().getContactCityId());
                bean2.setAreaId(getUserData().getContactDistrict());
                bean2.setHasArea(true);
                ActivityNavigator.startSelectAreaSecond(this, bean2);
                break;
            case R.id.ll_ida_into_year:
                showYearPicker(IdaFormValidator.getYearOptions(), mBaseBinding.llIdaCareerInfo.tvIntoYear, getString(R.string.app_apply_ida42), mBaseBinding.llIdaCareerInfo.v8);
                break;
            case R.id.top_awards_info:
                presenter.setPendingStep(2);
                break;
            case R.id.top_pay_info:
                presenter.setPendingStep(3);
                break;
        }
    }

    @Override
    public void showAwards(int step) {
        mBaseBinding.scrollView.fullScroll(View.FOCUS_UP);

        if (step == 1) {
            scrollToView(mBaseBinding.llIdaInfo.v1, mBaseBinding.llIdaInfo.llIdaPic);
        } else if (step == 2) {
            scrollToView(mBaseBinding.llIdaInfo.v2, mBaseBinding.llIdaInfo.llIdaName);
        } else if (step == 3) {
            scrollToView(mBaseBinding.llIdaInfo.v3, mBaseBinding.llIdaInfo.llIdaEnglishName);
        } else if (step == 4) {
            scrollToView(mBaseBinding.llIdaInfo.v4, mBaseBinding.llIdaInfo.llIdaAwardName);
        } else if (step == 5) {
            scrollToView(mBaseBinding.llIdaInfo.v5, mBaseBinding.llIdaInfo.llIdaIdTpye);
        } else if (step == 6) {
            scrollToView(mBaseBinding.llIdaInfo.v6, mBaseBinding.llIdaInfo.llIdaIdNumber);
        } else if (step == 7) {
            scrollToView(mBaseBinding.llIdaInfo.v7, mBaseBinding.llIdaInfo.llIdaBirthday);
        } else if (step == 8) {
            scrollToView(mBaseBinding.llIdaInfo.v8, mBaseBinding.llIdaInfo.llIdaSex);
        } else if (step == 9) {
            scrollToView(mBaseBinding.llIdaInfo.v9, mBaseBinding.llIdaInfo.llIdaMobile);
        } else if (step == 10) {
            scrollToView(mBaseBinding.llIdaInfo.v10, mBaseBinding.llIdaInfo.llIdaEmail);
        } else if (step == 12) {
            scrollToView(mBaseBinding.llIdaCareerInfo.v2, mBaseBinding.llIdaCareerInfo.llIdaCity);
        } else if (step == 13) {
            scrollToView(mBaseBinding.llIdaCareerInfo.v3, mBaseBinding.llIdaCareerInfo.llIdaCompanyName);
        } else if (step == 14) {
            scrollToView(mBaseBinding.llIdaCareerInfo.v4, mBaseBinding.llIdaCareerInfo.llIdaBranch);
        } else if (step == 15) {
            scrollToView(mBaseBinding.llIdaCareerInfo.v5, mBaseBinding.llIdaCareerInfo.llIdaDepartment);
        } else if (step == 16) {
            scrollToView(mBaseBinding.llIdaCareerInfo.v6, mBaseBinding.llIdaCareerInfo.llIdaCommunications);
        } else if (step == 17) {
            scrollToView(mBaseBinding.llIdaCareerInfo.v7, mBaseBinding.llIdaCareerInfo.llIdaRank);
        } else if (step == 18) {
            scrollToView(mBaseBinding.llIdaCareerInfo.v8, mBaseBinding.llIdaCareerInfo.llIdaIntoYear);
        } else if (step == 19) {
            scrollToView(mBaseBinding.llIdaCareerInfo.v9, mBaseBinding.llIdaCareerInfo.llIdaAgentNumber);
        } else if (step == 20) {
            scrollToView(mBaseBinding.llIdaAddress.v1, mBaseBinding.llIdaAddress.llIdaLinkMan);
        } else if (step == 21) {
            scrollToView(mBaseBinding.llIdaAddress.v2, mBaseBinding.llIdaAddress.llIdaMobile);
        } else if (step == 22) {
            scrollToView(mBaseBinding.llIdaAddress.v3, mBaseBinding.llIdaAddress.llIdaArea2);
        } else if (step == 23) {
            scrollToView(mBaseBinding.llIdaAddress.v4, mBaseBinding.llIdaAddress.llIdaPostalCode);
        } else if (step == 24) {
            scrollToView(mBaseBinding.llIdaAddress.v5, mBaseBinding.llIdaAddress.llIdaDetailedAddress);
        } else if (step == 25) {
            scrollToView(mBaseBinding.llIdaAddress.v5, mBaseBinding.llIdaAddress.llIdaDetailedAddress);
        } else if (step == 26) {
            scrollToView(mBaseBinding.llIdaInfo.v11, mBaseBinding.llIdaInfo.llIdaEnglishSurname);
        }
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        ActivityHelper.setup(this);
        configureFieldsByCountry();
        bindListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 21:
                    String url = data.getStringExtra("param1");
                    String rawUrl = data.getStringExtra("param2");
                    getUserData().setProfileImg(url);
                    if (!TextUtils.isEmpty(rawUrl)) {
                        getUserData().setProfileRawImg(rawUrl);
                    }
                    mBaseBinding.llIdaInfo.ivIdaPic.setVisibility(View.VISIBLE);
                    ImageLoader.load(this, url, R.drawable.icon_16_to_9, mBaseBinding.llIdaInfo.ivIdaPic);
                    mBaseBinding.llIdaInfo.tvPicture.setVisibility(View.GONE);
                    mBaseBinding.llIdaInfo.v1.setVisibility(View.GONE);
                    break;
                case 24:
                    OptionModel option = (OptionModel) data.getSerializableExtra("param1");
                    getUserData().setDocumentType(option.getKey());
                    getUserData().setDocumentName(option.getValue());
                    mBaseBinding.llIdaInfo.tvIdTpye.setText(option.getValue());
                    mBaseBinding.llIdaInfo.v5.setVisibility(View.GONE);
                    break;
                case 22:
                    applyAreaSelection(data, mBaseBinding.llIdaCareerInfo.tvCity, mBaseBinding.llIdaCareerInfo.v2, false);
                    break;
                case 23:
                    applyAreaSelection(data, mBaseBinding.llIdaAddress.tvCity, mBaseBinding.llIdaAddress.v3, true);
                    break;
                case 20:
                    CompanyModel model1 = (CompanyModel) data.getSerializableExtra("param1");
                    String companyName = "";
                    if (!TextUtils.isEmpty(model1.getSim()) && !TextUtils.isEmpty(model1.getTra())) {
                        companyName = SessionHelper.chooseByRegion(model1.getSim(), model1.getTra());
                    } else if (TextUtils.isEmpty(model1.getSim()) && !TextUtils.isEmpty(model1.getTra())) {
                        companyName = model1.getTra();
                    } else if (!TextUtils.isEmpty(model1.getSim()) && TextUtils.isEmpty(model1.getTra())) {
                        companyName = model1.getSim();
                    }
                    getUserData().setCompanyId(model1.getKey());
                    getUserData().setCompanyName(companyName);
                    mBaseBinding.llIdaCareerInfo.tvCompanyName.setText(companyName);
                    mBaseBinding.llIdaCareerInfo.v3.setVisibility(View.GONE);
                    break;
                case 25:
                    OptionModel option2 = (OptionModel) data.getSerializableExtra("param1");
                    String telCode1 = "+" + option2.getKey();
                    getUserData().setTelCode(telCode1);
                    mBaseBinding.llIdaInfo.mobileInput.setAreaCode(telCode1);
                    if (TextUtils.isEmpty(getContactAreaCode())) {
                        mBaseBinding.llIdaAddress.mobileInput2.setAreaCode(telCode1);
                        getUserData().setContactTelCode(telCode1);
                    }
                    mBaseBinding.llIdaInfo.v9.setVisibility(View.GONE);
                    break;
                case 32:
                    OptionModel option3 = (OptionModel) data.getSerializableExtra("param1");
                    String telCode2 = "+" + option3.getKey();
                    getUserData().setContactTelCode(telCode2);
                    mBaseBinding.llIdaAddress.mobileInput2.setAreaCode(telCode2);
                    if (TextUtils.isEmpty(getMobileAreaCode())) {
                        mBaseBinding.llIdaInfo.mobileInput.setAreaCode(telCode2);
                        getUserData().setTelCode(telCode2);
                    }
                    mBaseBinding.llIdaAddress.v2.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private void applyAreaSelection(Intent data, TextView cityView, View warningView, boolean isContact) {
        ProvinceCityModel model = (ProvinceCityModel) data.getSerializableExtra("param1");
        if (isContact) {
            getUserData().setContactProvinceId(model.getProviceId());
            getUserData().setContactCityId(model.getCityId());
            getUserData().setContactDistrict(model.getAreaId());
        } else {
            getUserData().setProvinceId(model.getProviceId());
            getUserData().setCityId(model.getCityId());
            getUserData().setDistrictId(model.getAreaId());
        }
        cityView.setText(model.getProviceCityName());
        warningView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        if (dialog == null) {
            dialog = new MessageDialogFragment();
        }
        dialog.setContent(getString(R.string.app_apply_ida190));
        dialog.setPositiveButton(getString(R.string.app_apply_ida191), v -> {
            submit(1);
            finish();
        });
        dialog.setNegativeButton(getString(R.string.app_apply_ida192), null);
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showStep(int step) {
        if (dialog == null) {
            dialog = new MessageDialogFragment();
        }
        dialog.setContent(getString(R.string.app_apply_ida281));
        dialog.setPositiveButton(getString(R.string.app_apply_ida282), v -> presenter.onDialogChoice(step));
        dialog.setNegativeButton(getString(R.string.app_apply_ida283), v -> submit(0));
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showError() {
        mBaseBinding.llIdaTop.getRoot().setVisibility(View.GONE);
        mBaseBinding.btnIdaNext.setText(getString(R.string.app_apply_ida186));
    }

    @Override
    public void showLoading() {
        presenter.onDraftSaved(getName(), getEnglishName(), getAwardName(), getIdType(), getIdNumber(),
                getBirthdayText(), getSex(), getMobileAreaCode(), getMobile(), getEmail(), getBranch(), getDepartment(),
                getRank(), getIntoYear(), getAgentNumber(),
                getLinkMan(), getPostalCode(), getContactAreaCode(), getContactMobile(), getDetailedAddress(), 1, getEnglishSurname());
    }

    @Override
    public void hideLoading() {
        if (confirmDialog == null) {
            confirmDialog = new InfoSubmitDialog();
        }
        confirmDialog.setUserData(getUserData());
        confirmDialog.setOnSubmitListener(view -> presenter.submitUserData());
        confirmDialog.showDialog(getSupportFragmentManager());
    }

    private void submit(int startAt) {
        presenter.onSubmitResult(getName(), getEnglishName(), getAwardName(), getIdType(),
                getIdNumber(), getBirthdayText(), getSex(), getMobileAreaCode(), getMobile(), getEmail(), getBranch(),
                getDepartment(), getRank(), getIntoYear(),
                getAgentNumber(), getLinkMan(), getPostalCode(), getContactAreaCode(), getContactMobile(), getDetailedAddress(), startAt,
                getEnglishSurname());
    }


    @Override
    public void showUserData(IDAUserDataModel userData) {
        List provinceList = UserDataStore.getProvinceList();
        if (!TextUtils.isEmpty(userData.getProfileImg())) {
            mBaseBinding.llIdaInfo.tvPicture.setVisibility(View.GONE);
            mBaseBinding.llIdaInfo.ivIdaPic.setVisibility(View.VISIBLE);
            ImageLoader.load(this, userData.getProfileImg(), R.drawable.icon_16_to_9, mBaseBinding.llIdaInfo.ivIdaPic);
        }
        birthday = userData.getBirthday();
        sexName = userData.getSexName();
        mBaseBinding.llIdaInfo.etName.setText(userData.getChineseName());
        mBaseBinding.llIdaInfo.etEnglishName.setText(userData.getEnglishName());
        mBaseBinding.llIdaInfo.etEnglishSurname.setText(userData.getEnglishFamilyName());
        mBaseBinding.llIdaInfo.tvAwardName.setText(userData.getAwardName());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBaseBinding.llIdaInfo.tvIdTpye.setText(userData.getDocumentName());
            }
        });
        mBaseBinding.llIdaInfo.etIdNumber.setText(userData.getDocumentNumber());
        mBaseBinding.llIdaInfo.tvBirthday.setText(userData.getBirthday());
        mBaseBinding.llIdaInfo.tvSex.setText(userData.getSexName());
        mBaseBinding.llIdaInfo.mobileInput.setAreaCode(userData.getTelCode2());
        mBaseBinding.llIdaInfo.mobileInput.setText(userData.getMobile());
        mBaseBinding.llIdaInfo.etEmail.setText(userData.getEmail());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBaseBinding.llIdaCareerInfo.tvCity.setText(userData.getProvinceCityName(provinceList));
            }
        });

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBaseBinding.llIdaCareerInfo.tvCompanyName.setText(userData.getCompanyName());
            }
        });

        mBaseBinding.llIdaCareerInfo.etBranch.setText(userData.getUnitName());
        mBaseBinding.llIdaCareerInfo.etDepartment.setText(userData.getDepartmentName());
        mBaseBinding.llIdaCareerInfo.etCommunications.setText(userData.getUnitName());
        mBaseBinding.llIdaCareerInfo.etRank.setText(userData.getPosition());
        if (userData.getFirstYearWorking() > 0) {
            mBaseBinding.llIdaCareerInfo.tvIntoYear.setText(IdaAwardUtils.getCurrentYear() + 1 - userData.getFirstYearWorking() + getString(R.string.app_apply_ida240));
        }
        mBaseBinding.llIdaCareerInfo.etAgentNumber.setText(userData.getAgentCode());
        contactUsername = userData.getContactUsername();
        contactMobile = userData.getContactMobile();
        mBaseBinding.llIdaAddress.etLinkMan.setText(userData.getContactUsername());
        mBaseBinding.llIdaAddress.mobileInput2.setText(userData.getContactMobile());
        mBaseBinding.llIdaAddress.mobileInput2.setAreaCode(userData.getContactTelCode2());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBaseBinding.llIdaAddress.tvCity.setText(userData.getContactprovinceCityName(provinceList));
            }
        });
        mBaseBinding.llIdaAddress.etPostalCode.setText(userData.getContactZipCode());
        mBaseBinding.llIdaAddress.etDetailedAddress.setText(userData.getContactAddress());
    }

    private void scrollToView(View show, ViewGroup layoutGroup) {
        show.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        layoutGroup.getLocationInWindow(location);
        int y = location[1] - layoutGroup.getHeight();
        Logger.debug("" + y + "" + location[1] + "" + location[0] + "" + mBaseBinding.scrollView.getScrollY());
        if (y < 0) {
            y = 0;
        }
        mBaseBinding.scrollView.smoothScrollTo(0, y);
    }

    private String getEnglishName() {
        return mBaseBinding.llIdaInfo.etEnglishName.getText().toString().trim();
    }

    private String getEnglishSurname() {
        return mBaseBinding.llIdaInfo.etEnglishSurname.getText().toString().trim();
    }

    private String getIntoYear() {
        return mBaseBinding.llIdaCareerInfo.tvIntoYear.getText().toString().trim();
    }

    private String getRank() {
        return mBaseBinding.llIdaCareerInfo.etRank.getText().toString().trim();
    }


    private String getMobile() {
        return mBaseBinding.llIdaInfo.mobileInput.getText();
    }


    private String getMobileAreaCode() {
        return mBaseBinding.llIdaInfo.mobileInput.getAreaCode();
    }

    private String getBirthdayText() {
        return mBaseBinding.llIdaInfo.tvBirthday.getText().toString().trim();
    }

    private String getLinkMan() {
        return mBaseBinding.llIdaAddress.etLinkMan.getText().toString().trim();
    }

    private String getAgentNumber() {
        return mBaseBinding.llIdaCareerInfo.etAgentNumber.getText().toString().trim();
    }

    private String getBranch() {
        return mBaseBinding.llIdaCareerInfo.etBranch.getText().toString().trim();
    }

    private String getIdType() {
        return mBaseBinding.llIdaInfo.tvIdTpye.getText().toString().trim();
    }

    private String getIdNumber() {
        return mBaseBinding.llIdaInfo.etIdNumber.getText().toString().trim();
    }

    private String getName() {
        return mBaseBinding.llIdaInfo.etName.getText().toString().trim();
    }

    private String getEmail() {
        return mBaseBinding.llIdaInfo.etEmail.getText().toString().trim();
    }

    private String getAwardName() {
        return mBaseBinding.llIdaInfo.tvAwardName.getText().toString().trim();
    }

    private String getSex() {
        return mBaseBinding.llIdaInfo.tvSex.getText().toString().trim();
    }

    private String getDepartment() {
        return mBaseBinding.llIdaCareerInfo.etDepartment.getText().toString().trim();
    }

    private String getPostalCode() {
        return mBaseBinding.llIdaAddress.etPostalCode.getText().toString().trim();
    }

    private String getDetailedAddress() {
        return mBaseBinding.llIdaAddress.etDetailedAddress.getText().toString().trim();
    }

    private String getContactMobile() {
        return mBaseBinding.llIdaAddress.mobileInput2.getText();
    }

    private String getContactAreaCode() {
        return mBaseBinding.llIdaAddress.mobileInput2.getAreaCode();
    }

    protected void showOptionPicker(List<String> items, TextView textView, String title, View warningView) {
        if (optionPicker == null) {
            optionPicker = new AltBottomListDialog();
        }
        String selected = textView.getText().toString().trim();
        optionPicker.setTitle(title);
        optionPicker.setSelectedItem(selected);
        optionPicker.setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                textView.setText(items.get(position));
                warningView.setVisibility(View.GONE);
            }
        });
        optionPicker.showDialog(getSupportFragmentManager());
    }

    protected void showYearPicker(List<String> items, TextView textView, String title, View warningView) {
        if (yearPicker == null) {
            yearPicker = new BottomListDialog();
        }
        String selected = textView.getText().toString().trim();
        String selectd = "";
        if (!TextUtils.isEmpty(selected)) {
            int years = Integer.parseInt(selected.substring(0, selected.length() - 1));
            int a = IdaAwardUtils.getCurrentYear() - years;
            selectd = a + getString(R.string.app_apply_ida240);
        }
        yearPicker.setTitle(title);
        yearPicker.setSelectedItem(selectd);
        yearPicker.setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int years = Integer.parseInt(items.get(position).substring(0, items.get(position).length() - 1));
                int a = IdaAwardUtils.getCurrentYear() - years;
                String sss = a + getString(R.string.app_apply_ida240);
                textView.setText(sss);
                warningView.setVisibility(View.GONE);
            }
        });
        yearPicker.showDialog(getSupportFragmentManager());
    }

}
