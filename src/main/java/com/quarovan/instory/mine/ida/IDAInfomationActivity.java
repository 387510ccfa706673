/*
 * Drives one page of a multi-step application form: it fills the personal, career and address
 * fields from a saved user record, keeps related fields in step, and hands every field's trimmed
 * text to the listener for checking, drafting or submitting. onAfterCreate sets field labels and
 * visibility from the session's area id, then attaches watchers that copy values between fields,
 * hide a field's warning once it has text, and save with cache flag 1 when a field loses focus
 * during steps 0 and 1. Pickers and child screens write back through onActivityResult or click
 * callbacks, updating both the user record and the visible text. Validation failures come back
 * through scrollToErrorField, which shows the matching warning and scrolls to its row.
 */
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

/**
 * The activity is also the listener it calls: presenter is assigned this, so every presenter call
 * runs on this object's own inherited implementation.
 */
public class IDAInfomationActivity extends IDAInfomationDelegate<ActivityIdaInfomationBinding> {

    /**
     * Holds this activity cast to its listener type, so that form handling reads as calls to a
     * separate presenter.
     */
    private IdaInfoListener presenter = this;
    /**
     * Shared by onBackPressed and confirmLeaveToStep. Each of them resets the content and both
     * buttons before showing, so neither can rely on what the other set.
     */
    private MessageDialogFragment dialog;
    /**
     * Created on first use and then reused, so a repeat open keeps the same dialog instance and
     * only swaps its title, selection and items.
     */
    private BottomListDialog yearPicker;
    private AltBottomListDialog optionPicker;
    private InfoSubmitDialog confirmDialog;
    /**
     * Area id read from SessionHelper in configureFieldsByCountry. The name watcher reads it, so
     * configureFieldsByCountry has to run before bindListeners, as onAfterCreate orders them.
     */
    private int countryType;
    /**
     * Birthday and sex label as loaded by showUserData. While they are empty, the ID-number
     * watcher may fill the birthday and sex fields from the parsed ID; once they are set, it
     * leaves those fields alone.
     */
    private String birthday;
    private String sexName;

    /**
     * Contact name and mobile as loaded by showUserData. They are assigned only there, never from
     * typing, so while the loaded value is empty, each edit of the main name or mobile overwrites
     * the contact field.
     */
    private String contactUsername;
    private String contactMobile;

    /**
     * Wires the form's cross-field copying, warning clearing, keyboard handling and focus-loss
     * saving. It is called once from onAfterCreate, after the fields are configured, because it
     * attaches new listeners each time.
     */
    private void bindListeners() {
        binding.llIdaInfo.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the name empties only the award name; the English name and link man
                // keep their last copied values.
                if (!s.toString().equals("")) {
                    // Only for area id 16 is the English name derived from the typed name, using
                    // PinyinUtils.
                    if (countryType == 16) {
                        binding.llIdaInfo.etEnglishName.setText(PinyinUtils.toCapitalizedPinyin(s.toString()));
                    }
                    // Mirrors the name into the award-name field on every change, replacing any
                    // choice made earlier with the award-name picker.
                    binding.llIdaInfo.tvAwardName.setText(s.toString());
                    // Copies the name into the contact link-man field only when the loaded record
                    // had no contact name.
                    if (TextUtils.isEmpty(contactUsername)) {
                        binding.llIdaAddress.etLinkMan.setText(s.toString());
                    }
                } else {
                    binding.llIdaInfo.tvAwardName.setText("");
                }
            }
        });
        binding.llIdaInfo.etIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String idNumber = s.toString();
                // An empty ID number leaves birthday and sex as they are, so deleting the number
                // never clears them.
                if (TextUtils.isEmpty(idNumber)) {
                    return;
                }
                // Only document type 1 is parsed for a birthday. The number is upper-cased before
                // parsing, so a lowercase check letter is treated like an uppercase one.
                if (getUserData() != null && getUserData().getDocumentType() == 1) {
                    Map<String, String> map = IdaIdCardUtils.parseIdCard(idNumber.toUpperCase());
                    String sex = map.get("");
                    // Fills the birthday from the parsed ID only if the loaded record had none.
                    if (TextUtils.isEmpty(birthday))
                        binding.llIdaInfo.tvBirthday.setText(map.get("birthday"));
                    // Sets the sex label only when the ID yields one and no sex was loaded.
                    if (!TextUtils.isEmpty(sex) && TextUtils.isEmpty(sexName)) {
                        if (sex.equals(""))
                            binding.llIdaInfo.tvSex.setText(getString(R.string.app_apply_ida244));
                        else
                            binding.llIdaInfo.tvSex.setText(getString(R.string.app_apply_ida243));
                    }
                }
            }
        });
        binding.llIdaInfo.mobileInput.addTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobile = s.toString();
                // An empty mobile never clears the contact mobile.
                if (TextUtils.isEmpty(mobile)) {
                    return;
                }
                // Copies the main mobile into the contact mobile only while the loaded record had
                // no contact mobile.
                if (TextUtils.isEmpty(contactMobile))
                    binding.llIdaAddress.mobileInput2.setText(mobile);
            }
        });
        // Pairs each input with the warning view that scrollToErrorField shows for it, so typing
        // any text hides that field's warning again.
        bindClearErrorWatcher(binding.llIdaInfo.etName, binding.llIdaInfo.v2);
        bindClearErrorWatcher(binding.llIdaInfo.etEnglishName, binding.llIdaInfo.v3);
        bindClearErrorWatcher(binding.llIdaInfo.etIdNumber, binding.llIdaInfo.v6);
        bindClearErrorWatcher(binding.llIdaInfo.mobileInput.getEditText(), binding.llIdaInfo.v9);
        bindClearErrorWatcher(binding.llIdaInfo.etEmail, binding.llIdaInfo.v10);
        bindClearErrorWatcher(binding.llIdaInfo.etEnglishSurname, binding.llIdaInfo.v11);
        bindClearErrorWatcher(binding.llIdaCareerInfo.etBranch, binding.llIdaCareerInfo.v4);
        bindClearErrorWatcher(binding.llIdaCareerInfo.etDepartment, binding.llIdaCareerInfo.v5);
        bindClearErrorWatcher(binding.llIdaCareerInfo.etCommunications, binding.llIdaCareerInfo.v6);
        bindClearErrorWatcher(binding.llIdaCareerInfo.etRank, binding.llIdaCareerInfo.v7);
        bindClearErrorWatcher(binding.llIdaCareerInfo.etAgentNumber, binding.llIdaCareerInfo.v9);
        bindClearErrorWatcher(binding.llIdaAddress.etLinkMan, binding.llIdaAddress.v1);
        bindClearErrorWatcher(binding.llIdaAddress.mobileInput2.getEditText(), binding.llIdaAddress.v2);
        bindClearErrorWatcher(binding.llIdaAddress.etPostalCode, binding.llIdaAddress.v4);
        bindClearErrorWatcher(binding.llIdaAddress.etDetailedAddress, binding.llIdaAddress.v5);

        // The toolbar's back arrow goes through the same leave-confirmation dialog as the system
        // back key.
        binding.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        // Hides the Next button while the soft keyboard is up and shows it again once the keyboard
        // closes.
        SoftKeyboardUtils.observeKeyboard(this, new SoftKeyboardUtils.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                binding.btnIdaNext.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHidden() {
                binding.btnIdaNext.setVisibility(View.VISIBLE);
            }
        });

        // Every text input gets the focus-loss save, so moving from one field to the next triggers
        // a save with cache flag 1 while the step is below 2.
        bindFocusListener(binding.llIdaInfo.etName);
        bindFocusListener(binding.llIdaInfo.etEnglishName);
        bindFocusListener(binding.llIdaInfo.etIdNumber);
        bindFocusListener(binding.llIdaInfo.mobileInput.getEditText());
        bindFocusListener(binding.llIdaInfo.etEmail);
        bindFocusListener(binding.llIdaInfo.etEnglishSurname);
        bindFocusListener(binding.llIdaCareerInfo.etBranch);
        bindFocusListener(binding.llIdaCareerInfo.etDepartment);
        bindFocusListener(binding.llIdaCareerInfo.etCommunications);
        bindFocusListener(binding.llIdaCareerInfo.etRank);
        bindFocusListener(binding.llIdaCareerInfo.etAgentNumber);
        bindFocusListener(binding.llIdaAddress.etLinkMan);
        bindFocusListener(binding.llIdaAddress.mobileInput2.getEditText());
        bindFocusListener(binding.llIdaAddress.etPostalCode);
        bindFocusListener(binding.llIdaAddress.etDetailedAddress);
    }

    private void bindFocusListener(EditText editText) {
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Logger.debug(v + "" + hasFocus);
                // save the entered data when a field loses focus during the early steps
                if (!hasFocus) {
                    // From step 2 onward, losing focus does not save.
                    if (getSteps() < 2) {
                        submit(1);
                    }
                }
            }
        });
    }


    /**
     * Hides warning once the field holds any text. Clearing the field does not bring the warning
     * back; only scrollToErrorField shows it.
     */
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

    /**
     * Sets labels, hints and row visibility from the role predicates for the current area id. The
     * blocks run in order and later ones override earlier ones; for example, a unit role replaces
     * the branch label and email hint set by the earlier blocks. Rows are only ever made visible
     * here, apart from a few made GONE, so the method assumes the layout's default state and is
     * run once.
     */
    private void configureFieldsByCountry() {
        countryType = SessionHelper.getAreaId();
        boolean selfEmployed = IdaFormValidator.isSelfEmployedRole(countryType);
        boolean isUnit = IdaFormValidator.isUnitRole(countryType);
        boolean isAgent = IdaFormValidator.isAgentRole(countryType);
        boolean isManager = IdaFormValidator.isManagerRole(countryType);
        IdaFormValidator.isTeamRole(countryType);
        boolean isUniOrAgent = IdaFormValidator.isSelfOrAgentRole(countryType);

        // A non-self-employed role relabels the name and email fields and shows the English
        // surname and award-name rows; a self-employed role instead shows the branch, department,
        // agent-number and city rows and hides the email warning.
        if (!selfEmployed) {
            binding.llIdaInfo.tvName.setText(getString(R.string.app_apply_ida284));
            binding.llIdaInfo.etName.setHint(getString(R.string.app_apply_ida285));
            binding.llIdaInfo.tvEnglishName.setText(getString(R.string.app_apply_ida286));
            binding.llIdaInfo.etEnglishName.setHint(getString(R.string.app_apply_ida287));
            binding.llIdaInfo.llIdaEnglishSurname.setVisibility(View.VISIBLE);
            binding.llIdaInfo.llIdaAwardName.setVisibility(View.VISIBLE);
            binding.llIdaInfo.tvEmail.setText(getString(R.string.app_apply_ida296));
            binding.llIdaInfo.etEmail.setHint(getString(R.string.app_apply_ida298));
            binding.llIdaCareerInfo.tvRank.setText(getString(R.string.app_apply_ida39a));
            binding.llIdaCareerInfo.etRank.setHint(getString(R.string.app_apply_ida40a));
        } else {
            binding.llIdaCareerInfo.llIdaBranch.setVisibility(View.VISIBLE);
            binding.llIdaCareerInfo.llIdaDepartment.setVisibility(View.VISIBLE);
            binding.llIdaCareerInfo.llIdaAgentNumber.setVisibility(View.VISIBLE);
            binding.llIdaCareerInfo.vVAgentNumbers.setVisibility(View.GONE);
            binding.llIdaCareerInfo.llIdaCity.setVisibility(View.VISIBLE);
            binding.llIdaAddress.llIdaArea2.setVisibility(View.VISIBLE);
            binding.llIdaCareerInfo.tvBranch.setText(getString(R.string.app_apply_ida58));
            binding.llIdaCareerInfo.etBranch.setHint(getString(R.string.app_apply_ida59));
            binding.llIdaAddress.etDetailedAddress.setHint(getString(R.string.app_apply_ida54));
            binding.llIdaInfo.vEmails.setVisibility(View.GONE);
        }

        if (isUnit) {
            binding.llIdaInfo.tvIdNumber.setText(getString(R.string.app_apply_ida292));
            binding.llIdaInfo.etIdNumber.setHint(getString(R.string.app_apply_ida293));
            binding.llIdaInfo.tvEmail.setText(getString(R.string.app_apply_ida296));
            binding.llIdaInfo.etEmail.setHint(getString(R.string.app_apply_ida297a));
            binding.llIdaCareerInfo.tvBranch.setText(getString(R.string.app_apply_ida300));
            binding.llIdaCareerInfo.etBranch.setHint(getString(R.string.app_apply_ida299));
            binding.llIdaCareerInfo.vBranch.setVisibility(View.GONE);
            binding.llIdaCareerInfo.llIdaBranch.setVisibility(View.VISIBLE);
            binding.llIdaCareerInfo.llIdaDepartment.setVisibility(View.VISIBLE);
            binding.llIdaCareerInfo.tvDepartment.setText(getString(R.string.app_apply_ida301));
            binding.llIdaCareerInfo.etDepartment.setHint(getString(R.string.app_apply_ida302));
            binding.llIdaAddress.tvAddressHint.setText(getString(R.string.app_apply_ida310a));
            binding.llIdaAddress.etDetailedAddress.setHint(getString(R.string.app_apply_ida315));
        }

        // The manager and agent blocks both show the department and agent-number rows but set
        // different department hints, so a role matching both ends with the agent hint.
        if (isManager) {
            binding.llIdaInfo.tvIdNumber.setText(getString(R.string.app_apply_ida294));
            binding.llIdaInfo.etIdNumber.setHint(getString(R.string.app_apply_ida295));

            binding.llIdaCareerInfo.llIdaDepartment.setVisibility(View.VISIBLE);
            binding.llIdaCareerInfo.llIdaAgentNumber.setVisibility(View.VISIBLE);
            binding.llIdaCareerInfo.tvDepartment.setText(getString(R.string.app_apply_ida304));
            binding.llIdaCareerInfo.etDepartment.setHint(getString(R.string.app_apply_ida305));
        }

        if (isAgent) {
            binding.llIdaCareerInfo.llIdaDepartment.setVisibility(View.VISIBLE);
            binding.llIdaCareerInfo.llIdaAgentNumber.setVisibility(View.VISIBLE);
            binding.llIdaCareerInfo.tvDepartment.setText(getString(R.string.app_apply_ida301));
            binding.llIdaCareerInfo.etDepartment.setHint(getString(R.string.app_apply_ida303));
            binding.llIdaCareerInfo.etAgentNumber.setHint(getString(R.string.app_apply_ida308));
        }

        // The postal-code row is shown only when the self-or-agent predicate is false.
        if (!isUniOrAgent) {
            binding.llIdaAddress.llIdaPostalCode.setVisibility(View.VISIBLE);
        }
        // If this runs off the main thread the update is posted to it; on the main thread
        // runOnUiThread runs it at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.llIdaCareerInfo.tvCountry.setText(IdaFormValidator.getOptionLabel(countryType));
            }
        });

        binding.llIdaInfo.mobileInput.setAreaCodeHint(getString(R.string.app_apply_ida345));
        binding.llIdaAddress.mobileInput2.setAreaCodeHint(getString(R.string.app_apply_ida345));
    }

    @OnClick({R.id.ll_ida_pic, R.id.ll_ida_id_tpye, R.id.ll_ida_award_name, R.id.ll_ida_birthday,
            R.id.ll_ida_sex, R.id.mobileInput, R.id.mobileInput2, R.id.btn_ida_next, R.id.ll_ida_company_name,
            R.id.ll_ida_city, R.id.ll_ida_area2, R.id.ll_ida_into_year, R.id.top_awards_info, R.id.top_pay_info})
    public void onViewClicked(View view) {
        // Hides the keyboard before any picker or child screen opens, so the keyboard listener
        // shows the Next button again.
        FormHelper.hideKeyboard(this);
        switch (view.getId()) {
            case R.id.ll_ida_pic:
                // Child screens opened here return through onActivityResult; their request codes
                // are decided by ActivityNavigator, and the handled codes are listed there.
                ActivityNavigator.startIDAHaifPicture(this, getUserData().getProfileImg());
                break;
            case R.id.ll_ida_id_tpye:
                ActivityNavigator.startSelectIdType(this, getUserData().getDocumentType());
                break;
            case R.id.ll_ida_award_name:
                // The award-name picker offers a pair built from the Chinese and English names, so
                // it needs both; otherwise an error toast is shown and nothing opens.
                if (TextUtils.isEmpty(getName()) || TextUtils.isEmpty(getEnglishName())) {
                    ToastHelper.showErrorText(getString(R.string.app_apply_ida246));
                    return;
                }
                showOptionPicker(IdaFormValidator.makeStringPair(getName(), getEnglishName()), binding.llIdaInfo.tvAwardName, getString(R.string.app_apply_ida18), binding.llIdaInfo.v4);
                break;
            case R.id.ll_ida_birthday:
                // Clears input focus first, so the focused field's focus-loss save runs before the
                // date dialog opens.
                clearInputFocus();
                // Opens the date picker on the current birthday text; the chosen date is written
                // back and the birthday warning hidden.
                BirthDatePicker.showBirthDatePicker(this, getBirthdayText(), date -> {
                    binding.llIdaInfo.tvBirthday.setText(date);
                    binding.llIdaInfo.v7.setVisibility(View.GONE);
                });
                break;
            case R.id.ll_ida_sex:
                showOptionPicker(IdaFormValidator.getYesNoOptions(), binding.llIdaInfo.tvSex, getString(R.string.app_apply_ida26), binding.llIdaInfo.v8);
                break;
            case R.id.mobileInput:
                ActivityNavigator.startSelectCountryCode(this, getUserData().getTelCode());
                break;
            case R.id.mobileInput2:
                ActivityNavigator.startSelectCountryCodeAlt(this, getUserData().getContactTelCode());
                break;
            // Next submits with cache flag 0, unlike the focus-loss and back-dialog paths, which
            // use 1.
            case R.id.btn_ida_next:
                submit(0);
                break;
            case R.id.ll_ida_company_name:
                ActivityNavigator.startIdaSelectCompany(this, true, false);
                break;
            case R.id.ll_ida_city:
                // Starts the area picker from the record's current province, city and district
                // ids; its result is handled as request 22.
                AreaBean bean = new AreaBean();
                bean.setProvinceId(getUserData().getProvinceId());
                bean.setCityId(getUserData().getCityId());
                bean.setAreaId(getUserData().getDistrictId());
                bean.setHasArea(true);
                ActivityNavigator.startSelectAreaFirst(this, bean);
                break;
            case R.id.ll_ida_area2:
                // Same as the career city, but seeded from the contact address ids and returned as
                // request 23.
                AreaBean bean2 = new AreaBean();
                bean2.setProvinceId(getUserData().getContactProvinceId());
                bean2.setCityId(getUserData().getContactCityId());
                bean2.setAreaId(getUserData().getContactDistrict());
                bean2.setHasArea(true);
                ActivityNavigator.startSelectAreaSecond(this, bean2);
                break;
            case R.id.ll_ida_into_year:
                showYearPicker(IdaFormValidator.getYearOptions(), binding.llIdaCareerInfo.tvIntoYear, getString(R.string.app_apply_ida42), binding.llIdaCareerInfo.v8);
                break;
            case R.id.top_awards_info:
                // The top tabs jump straight to steps 2 and 3 through the listener.
                presenter.goToStep(2);
                break;
            case R.id.top_pay_info:
                presenter.goToStep(3);
                break;
        }
    }

    /**
     * Shows the warning for errorKey and scrolls to that field's row. Keys 1 to 10 and 26 are
     * personal fields, 12 to 19 career fields and 20 to 25 address fields; 11 or any unlisted key
     * only scrolls to the top. Keys 24 and 25 both go to the detailed-address row.
     */
    @Override
    public void scrollToErrorField(int errorKey) {
        // Jumps to the top first, so the row's window position read in scrollToView is measured
        // with the form at the top.
        binding.scrollView.fullScroll(View.FOCUS_UP);

        if (errorKey == 1) {
            scrollToView(binding.llIdaInfo.v1, binding.llIdaInfo.llIdaPic);
        } else if (errorKey == 2) {
            scrollToView(binding.llIdaInfo.v2, binding.llIdaInfo.llIdaName);
        } else if (errorKey == 3) {
            scrollToView(binding.llIdaInfo.v3, binding.llIdaInfo.llIdaEnglishName);
        } else if (errorKey == 4) {
            scrollToView(binding.llIdaInfo.v4, binding.llIdaInfo.llIdaAwardName);
        } else if (errorKey == 5) {
            scrollToView(binding.llIdaInfo.v5, binding.llIdaInfo.llIdaIdTpye);
        } else if (errorKey == 6) {
            scrollToView(binding.llIdaInfo.v6, binding.llIdaInfo.llIdaIdNumber);
        } else if (errorKey == 7) {
            scrollToView(binding.llIdaInfo.v7, binding.llIdaInfo.llIdaBirthday);
        } else if (errorKey == 8) {
            scrollToView(binding.llIdaInfo.v8, binding.llIdaInfo.llIdaSex);
        } else if (errorKey == 9) {
            scrollToView(binding.llIdaInfo.v9, binding.llIdaInfo.llIdaMobile);
        } else if (errorKey == 10) {
            scrollToView(binding.llIdaInfo.v10, binding.llIdaInfo.llIdaEmail);
        } else if (errorKey == 12) {
            scrollToView(binding.llIdaCareerInfo.v2, binding.llIdaCareerInfo.llIdaCity);
        } else if (errorKey == 13) {
            scrollToView(binding.llIdaCareerInfo.v3, binding.llIdaCareerInfo.llIdaCompanyName);
        } else if (errorKey == 14) {
            scrollToView(binding.llIdaCareerInfo.v4, binding.llIdaCareerInfo.llIdaBranch);
        } else if (errorKey == 15) {
            scrollToView(binding.llIdaCareerInfo.v5, binding.llIdaCareerInfo.llIdaDepartment);
        } else if (errorKey == 16) {
            scrollToView(binding.llIdaCareerInfo.v6, binding.llIdaCareerInfo.llIdaCommunications);
        } else if (errorKey == 17) {
            scrollToView(binding.llIdaCareerInfo.v7, binding.llIdaCareerInfo.llIdaRank);
        } else if (errorKey == 18) {
            scrollToView(binding.llIdaCareerInfo.v8, binding.llIdaCareerInfo.llIdaIntoYear);
        } else if (errorKey == 19) {
            scrollToView(binding.llIdaCareerInfo.v9, binding.llIdaCareerInfo.llIdaAgentNumber);
        } else if (errorKey == 20) {
            scrollToView(binding.llIdaAddress.v1, binding.llIdaAddress.llIdaLinkMan);
        } else if (errorKey == 21) {
            scrollToView(binding.llIdaAddress.v2, binding.llIdaAddress.llIdaMobile);
        } else if (errorKey == 22) {
            scrollToView(binding.llIdaAddress.v3, binding.llIdaAddress.llIdaArea2);
        } else if (errorKey == 23) {
            scrollToView(binding.llIdaAddress.v4, binding.llIdaAddress.llIdaPostalCode);
        } else if (errorKey == 24) {
            scrollToView(binding.llIdaAddress.v5, binding.llIdaAddress.llIdaDetailedAddress);
        } else if (errorKey == 25) {
            scrollToView(binding.llIdaAddress.v5, binding.llIdaAddress.llIdaDetailedAddress);
        } else if (errorKey == 26) {
            scrollToView(binding.llIdaInfo.v11, binding.llIdaInfo.llIdaEnglishSurname);
        }
    }

    @Override
    protected void onAfterCreate() {
        super.onAfterCreate();
        ActivityHelper.addActivity(this);
        configureFieldsByCountry();
        bindListeners();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an Intent are ignored. Each handled code reads its
        // value from the "param1" extra.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                // Picture result: stores the image URL and, if given, the raw image URL, then
                // shows the loaded image in place of the placeholder text.
                case 21:
                    String url = data.getStringExtra("param1");
                    String rawUrl = data.getStringExtra("param2");
                    getUserData().setProfileImg(url);
                    if (!TextUtils.isEmpty(rawUrl)) {
                        getUserData().setProfileRawImg(rawUrl);
                    }
                    binding.llIdaInfo.ivIdaPic.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(this, url, R.drawable.icon_16_to_9, binding.llIdaInfo.ivIdaPic);
                    binding.llIdaInfo.tvPicture.setVisibility(View.GONE);
                    binding.llIdaInfo.v1.setVisibility(View.GONE);
                    break;
                // Document-type result: stores the key and label. The key is what the ID-number
                // watcher checks against 1.
                case 24:
                    OptionModel option = (OptionModel) data.getSerializableExtra("param1");
                    getUserData().setDocumentType(option.getKey());
                    getUserData().setDocumentName(option.getValue());
                    binding.llIdaInfo.tvIdTpye.setText(option.getValue());
                    binding.llIdaInfo.v5.setVisibility(View.GONE);
                    break;
                case 22:
                    applyAreaSelection(data, binding.llIdaCareerInfo.tvCity, binding.llIdaCareerInfo.v2, false);
                    break;
                case 23:
                    applyAreaSelection(data, binding.llIdaAddress.tvCity, binding.llIdaAddress.v3, true);
                    break;
                // Picks the company name: both variants present lets SessionHelper choose by
                // region; only one present uses that one; neither leaves it empty, but the company
                // id is still stored.
                case 20:
                    CompanyModel company = (CompanyModel) data.getSerializableExtra("param1");
                    String companyName = "";
                    if (!TextUtils.isEmpty(company.getSim()) && !TextUtils.isEmpty(company.getTra())) {
                        companyName = SessionHelper.chooseByRegion(company.getSim(), company.getTra());
                    } else if (TextUtils.isEmpty(company.getSim()) && !TextUtils.isEmpty(company.getTra())) {
                        companyName = company.getTra();
                    } else if (!TextUtils.isEmpty(company.getSim()) && TextUtils.isEmpty(company.getTra())) {
                        companyName = company.getSim();
                    }
                    getUserData().setCompanyId(company.getKey());
                    getUserData().setCompanyName(companyName);
                    binding.llIdaCareerInfo.tvCompanyName.setText(companyName);
                    binding.llIdaCareerInfo.v3.setVisibility(View.GONE);
                    break;
                // Main country-code result: the key is prefixed with "+", so key 86 gives "+86".
                // It is also copied to the contact number when that has no code yet.
                case 25:
                    OptionModel option2 = (OptionModel) data.getSerializableExtra("param1");
                    String telCode1 = "+" + option2.getKey();
                    getUserData().setTelCode(telCode1);
                    binding.llIdaInfo.mobileInput.setAreaCode(telCode1);
                    if (TextUtils.isEmpty(getContactAreaCode())) {
                        binding.llIdaAddress.mobileInput2.setAreaCode(telCode1);
                        getUserData().setContactTelCode(telCode1);
                    }
                    binding.llIdaInfo.v9.setVisibility(View.GONE);
                    break;
                // Contact country-code result: the mirror of code 25, copying to the main number
                // only when the main number has no code.
                case 32:
                    OptionModel option3 = (OptionModel) data.getSerializableExtra("param1");
                    String telCode2 = "+" + option3.getKey();
                    getUserData().setContactTelCode(telCode2);
                    binding.llIdaAddress.mobileInput2.setAreaCode(telCode2);
                    if (TextUtils.isEmpty(getMobileAreaCode())) {
                        binding.llIdaInfo.mobileInput.setAreaCode(telCode2);
                        getUserData().setTelCode(telCode2);
                    }
                    binding.llIdaAddress.v2.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Copies the area picker's province, city and district ids into either the contact address or
     * the career location of the user record, chosen by isContact, then shows the combined name
     * and hides the warning.
     */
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
    public void confirmLeaveToStep(int step) {
        if (dialog == null) {
            dialog = new MessageDialogFragment();
        }
        dialog.setContent(getString(R.string.app_apply_ida281));
        dialog.setPositiveButton(getString(R.string.app_apply_ida282), v -> presenter.leaveToStep(step));
        dialog.setNegativeButton(getString(R.string.app_apply_ida283), v -> submit(0));
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void showAwardsPaid() {
        binding.llIdaTop.getRoot().setVisibility(View.GONE);
        binding.btnIdaNext.setText(getString(R.string.app_apply_ida186));
    }

    @Override
    public void saveDraft() {
        presenter.keepDraft(getName(), getEnglishName(), getAwardName(), getIdType(), getIdNumber(),
                getBirthdayText(), getSex(), getMobileAreaCode(), getMobile(), getEmail(), getBranch(), getDepartment(),
                getRank(), getIntoYear(), getAgentNumber(),
                getLinkMan(), getPostalCode(), getContactAreaCode(), getContactMobile(), getDetailedAddress(), 1, getEnglishSurname());
    }

    @Override
    public void confirmSubmit() {
        if (confirmDialog == null) {
            confirmDialog = new InfoSubmitDialog();
        }
        confirmDialog.setUserData(getUserData());
        confirmDialog.setOnSubmitListener(view -> presenter.submitUserData());
        confirmDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Collects every field's current text and passes it to submitForm. cache is 1 from focus loss
     * and the back dialog, and 0 from Next and the leave dialog's negative button.
     */
    private void submit(int cache) {
        presenter.submitForm(getName(), getEnglishName(), getAwardName(), getIdType(),
                getIdNumber(), getBirthdayText(), getSex(), getMobileAreaCode(), getMobile(), getEmail(), getBranch(),
                getDepartment(), getRank(), getIntoYear(),
                getAgentNumber(), getLinkMan(), getPostalCode(), getContactAreaCode(), getContactMobile(), getDetailedAddress(), cache,
                getEnglishSurname());
    }


    @Override
    public void showUserData(IDAUserDataModel userData) {
        List provinceList = UserDataStore.getProvinceList();
        // With no saved picture the placeholder stays and the image view keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(userData.getProfileImg())) {
            binding.llIdaInfo.tvPicture.setVisibility(View.GONE);
            binding.llIdaInfo.ivIdaPic.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(this, userData.getProfileImg(), R.drawable.icon_16_to_9, binding.llIdaInfo.ivIdaPic);
        }
        birthday = userData.getBirthday();
        sexName = userData.getSexName();
        binding.llIdaInfo.etName.setText(userData.getChineseName());
        binding.llIdaInfo.etEnglishName.setText(userData.getEnglishName());
        binding.llIdaInfo.etEnglishSurname.setText(userData.getEnglishFamilyName());
        binding.llIdaInfo.tvAwardName.setText(userData.getAwardName());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.llIdaInfo.tvIdTpye.setText(userData.getDocumentName());
            }
        });
        binding.llIdaInfo.etIdNumber.setText(userData.getDocumentNumber());
        binding.llIdaInfo.tvBirthday.setText(userData.getBirthday());
        binding.llIdaInfo.tvSex.setText(userData.getSexName());
        binding.llIdaInfo.mobileInput.setAreaCode(userData.getTelCodeWithPlus());
        binding.llIdaInfo.mobileInput.setText(userData.getMobile());
        binding.llIdaInfo.etEmail.setText(userData.getEmail());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.llIdaCareerInfo.tvCity.setText(userData.getProvinceCityName(provinceList));
            }
        });

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.llIdaCareerInfo.tvCompanyName.setText(userData.getCompanyName());
            }
        });

        binding.llIdaCareerInfo.etBranch.setText(userData.getUnitName());
        binding.llIdaCareerInfo.etDepartment.setText(userData.getDepartmentName());
        binding.llIdaCareerInfo.etCommunications.setText(userData.getUnitName());
        binding.llIdaCareerInfo.etRank.setText(userData.getPosition());
        // A zero or negative first working year leaves the field empty. Otherwise it shows the
        // current year minus that value with the suffix, the same form showYearPicker writes.
        if (userData.getFirstYearWorking() > 0) {
            binding.llIdaCareerInfo.tvIntoYear.setText(IdaAwardUtils.getCurrentYear() - userData.getFirstYearWorking() + getString(R.string.app_apply_ida240));
        }
        binding.llIdaCareerInfo.etAgentNumber.setText(userData.getAgentCode());
        contactUsername = userData.getContactUsername();
        contactMobile = userData.getContactMobile();
        binding.llIdaAddress.etLinkMan.setText(userData.getContactUsername());
        binding.llIdaAddress.mobileInput2.setText(userData.getContactMobile());
        binding.llIdaAddress.mobileInput2.setAreaCode(userData.getContactTelCodeWithPlus());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.llIdaAddress.tvCity.setText(userData.getContactprovinceCityName(provinceList));
            }
        });
        binding.llIdaAddress.etPostalCode.setText(userData.getContactZipCode());
        binding.llIdaAddress.etDetailedAddress.setText(userData.getContactAddress());
    }

    /**
     * Shows warning view show and scrolls so the row sits one row height below the top. Example: a
     * row at window y 900 and height 120 scrolls to 780; a row at y 50 gives -70, which is clamped
     * to 0.
     */
    private void scrollToView(View show, ViewGroup layoutGroup) {
        show.setVisibility(View.VISIBLE);
        int[] location = new int[2];
        layoutGroup.getLocationInWindow(location);
        int y = location[1] - layoutGroup.getHeight();
        Logger.debug("" + y + "" + location[1] + "" + location[0] + "" + binding.scrollView.getScrollY());
        if (y < 0) {
            y = 0;
        }
        binding.scrollView.smoothScrollTo(0, y);
    }

    private String getEnglishName() {
        // Every text getter trims surrounding whitespace, so a field holding only spaces counts as
        // empty, except the two mobile getters, which return the widget's text as it is.
        return binding.llIdaInfo.etEnglishName.getText().toString().trim();
    }

    private String getEnglishSurname() {
        return binding.llIdaInfo.etEnglishSurname.getText().toString().trim();
    }

    private String getIntoYear() {
        return binding.llIdaCareerInfo.tvIntoYear.getText().toString().trim();
    }

    private String getRank() {
        return binding.llIdaCareerInfo.etRank.getText().toString().trim();
    }


    private String getMobile() {
        // Read through the phone widget, not trimmed like the other getters.
        return binding.llIdaInfo.mobileInput.getText();
    }


    private String getMobileAreaCode() {
        return binding.llIdaInfo.mobileInput.getAreaCode();
    }

    private String getBirthdayText() {
        return binding.llIdaInfo.tvBirthday.getText().toString().trim();
    }

    private String getLinkMan() {
        return binding.llIdaAddress.etLinkMan.getText().toString().trim();
    }

    private String getAgentNumber() {
        return binding.llIdaCareerInfo.etAgentNumber.getText().toString().trim();
    }

    private String getBranch() {
        return binding.llIdaCareerInfo.etBranch.getText().toString().trim();
    }

    private String getIdType() {
        return binding.llIdaInfo.tvIdTpye.getText().toString().trim();
    }

    private String getIdNumber() {
        return binding.llIdaInfo.etIdNumber.getText().toString().trim();
    }

    private String getName() {
        return binding.llIdaInfo.etName.getText().toString().trim();
    }

    private String getEmail() {
        return binding.llIdaInfo.etEmail.getText().toString().trim();
    }

    private String getAwardName() {
        return binding.llIdaInfo.tvAwardName.getText().toString().trim();
    }

    private String getSex() {
        return binding.llIdaInfo.tvSex.getText().toString().trim();
    }

    private String getDepartment() {
        return binding.llIdaCareerInfo.etDepartment.getText().toString().trim();
    }

    private String getPostalCode() {
        return binding.llIdaAddress.etPostalCode.getText().toString().trim();
    }

    private String getDetailedAddress() {
        return binding.llIdaAddress.etDetailedAddress.getText().toString().trim();
    }

    private String getContactMobile() {
        return binding.llIdaAddress.mobileInput2.getText();
    }

    private String getContactAreaCode() {
        return binding.llIdaAddress.mobileInput2.getAreaCode();
    }

    /**
     * Opens the shared option list with the row's current text preselected. Picking an item writes
     * it into textView and hides warningView. Each call replaces the items and click handler, so
     * the last caller's targets win.
     */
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

    /**
     * The shown value and the list items both use the form number plus one suffix character, and
     * the method converts between them by subtracting from the current year. The text must be
     * digits followed by exactly one character, or parseInt throws.
     */
    protected void showYearPicker(List<String> items, TextView textView, String title, View warningView) {
        if (yearPicker == null) {
            yearPicker = new BottomListDialog();
        }
        String selected = textView.getText().toString().trim();
        String selectedYear = "";
        // Converts the shown value back to list form for preselection: if the current year is N
        // and the text holds N minus 5, then N minus (N minus 5) gives 5 and the item "5" plus the
        // suffix is selected. An empty field preselects nothing.
        if (!TextUtils.isEmpty(selected)) {
            int years = Integer.parseInt(selected.substring(0, selected.length() - 1));
            int year = IdaAwardUtils.getCurrentYear() - years;
            selectedYear = year + getString(R.string.app_apply_ida240);
        }
        yearPicker.setTitle(title);
        yearPicker.setSelectedItem(selectedYear);
        yearPicker.setItems(items, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The reverse of the above: item number 5 becomes N minus 5 plus the suffix in the
                // field, which is also what getIntoYear later submits.
                int years = Integer.parseInt(items.get(position).substring(0, items.get(position).length() - 1));
                int year = IdaAwardUtils.getCurrentYear() - years;
                String yearText = year + getString(R.string.app_apply_ida240);
                textView.setText(yearText);
                warningView.setVisibility(View.GONE);
            }
        });
        yearPicker.showDialog(getSupportFragmentManager());
    }

}
