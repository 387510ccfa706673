/*
 * Runs a challenge-commitment form. It is prefilled from a ChallengeModule passed as the "param1"
 * extra when one is present, and the prize radio labels are filled from the prize-standard
 * response. Area code, birth year, province/city and company are picked through popups or a child
 * activity. Submitting copies the widgets into mChallengeModule (init), validates it in a fixed
 * order (affirm), asks for a signature, uploads it as base64, and passes the module plus the
 * returned image URL to ChallengePresenter.challengeSave; on success it opens
 * IDALetterDetailActivity and closes. The stored login's appUser.areaId decides whether
 * province/city picking and the branch-company and department rows apply, with 16 enabling them.
 */
package com.quarovan.ida.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.CompanyMoudle;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.PrizeMoudle2;
import com.quarovan.ida.Model.ProvinceCityMoudle;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.AreaCodeAdapter;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.contract.ChallengeContract;
import com.quarovan.ida.contract.main.RegionCodeContract;
import com.quarovan.ida.presenter.ChallengePresenter;
import com.quarovan.ida.presenter.main.RegionCodePresenter;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.TimeUtil;
import com.quarovan.ida.widget.BiryearView;
import com.quarovan.ida.widget.CityPopupView;
import com.quarovan.ida.widget.SignaturePopwindow;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the view for both presenters: ChallengePresenter answers through the
 * getChallengeMoudleSuccess, getIdaPrizeStandardMoudleSuccess, getProvinceCityMoudleSuccess and
 * challengeSaveSuccess callbacks, and RegionCodePresenter answers through getAreaCodeSuccess.
 */
public class ChallengeCommitmentsActivity extends BaseActivity implements ChallengeContract.View, RegionCodeContract.View {
    @BindView(R.id.tv1)
    TextView mTv1;

    @BindView(R.id.rb_manager_copper_dragon)
    RadioButton mRbManagerCopperDragon;
    @BindView(R.id.rb_manager_dragsil)
    RadioButton mRbManagerDragsil;
    @BindView(R.id.rb_manager_morgon)
    RadioButton mRbManagerMorgon;
    @BindView(R.id.rb_manager_platina)
    RadioButton mRbManagerPlatina;
    @BindView(R.id.rb_copper_dragon)
    RadioButton mRbCopperDragon;
    @BindView(R.id.rb_dragsil)
    RadioButton mRbDragsil;
    @BindView(R.id.rb_morgon)
    RadioButton mRbMorgon;
    @BindView(R.id.rb_platina)
    RadioButton mRbPlatina;
    @BindView(R.id.rb_man)
    RadioButton mRbMan;
    @BindView(R.id.rb_woman)
    RadioButton mRbWoman;
    @BindView(R.id.rg_good_supervisor)
    RadioGroup mRGoodSupervisor;
    @BindView(R.id.rg_outstanding_business)
    RadioGroup mRgOutstandingBusiness;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;

    @BindView(R.id.btn_affirm)
    Button mBtnAffirm;

    @BindView(R.id.et_name)
    EditText mEtName;

    @BindView(R.id.ll_city)
    LinearLayout mLlCity;

    @BindView(R.id.ll_birthyear)
    LinearLayout mLlBirthyear;

    @BindView(R.id.et_position)
    EditText mEtPosition;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_adress)
    EditText mEtAdress;
    @BindView(R.id.tv_area)
    TextView mEtArea;
    @BindView(R.id.tv_company)
    TextView mEtCompany;
    @BindView(R.id.ll_company)
    LinearLayout mLlCompany;
    @BindView(R.id.tv_birthyear)
    TextView mTvBirthyear;

    @BindView(R.id.ll_area_code)
    LinearLayout mLlAreaCode;
    @BindView(R.id.tv_areacode)
    TextView mTvAreacode;
    @BindView(R.id.tv_ida_time)
    TextView mTvidaTime;
    @BindView(R.id.et_company2)
    EditText mEtCompany2;
    @BindView(R.id.et_department)
    EditText mEtDepartment;
    @BindView(R.id.tv_unit)
    TextView mTvunit;
    @BindView(R.id.ll_company2)
    LinearLayout mLlcompany2;
    @BindView(R.id.ll_department)
    LinearLayout mLlDepartment;
    /**
     * Label text of the checked button in each group, as returned by selectionRadioBtn. init()
     * re-reads all three just before a submit, so the change listeners only keep them current in
     * between.
     */
    private String mGoodSupervisor;
    private String mOutstandingBusiness;
    private String mSexString;
    private ChallengePresenter mChallengePresenter;
    private CompanyMoudle mCompanyMoudle;
    private PrizeMoudle2 mPrizeMoudle2;
    /**
     * Form state that init() writes into and the save request reads from. It is not null after
     * onCreate, because a fresh module replaces a missing extra.
     */
    private ChallengeModule mChallengeModule;
    private List<ProvinceCityMoudle> countryDataList;
    /**
     * Starts empty so that a province picked without a city shows no leftover text after the
     * province name.
     */
    private String mCityName = "";
    private String mProvinceName;
    /**
     * These fall back to 0 when the prefilled module holds null. The city picker updates cityId
     * and provinceId, and the company result updates companyId.
     */
    private int cityId, provinceId, companyId;
    private RegionCodePresenter mRegionCodePresenter;
    private LoginResponse mLoginResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mChallengeModule = (ChallengeModule) getIntent().getSerializableExtra("param1");
        // The login response is dereferenced below without a null check, so a stored login is a
        // precondition for opening this screen.
        mLoginResponse = (LoginResponse) Hawk.get(Constants.LOGIN_RESPONSE);
        mTv1.setText(StringUtils.spanStringText(1.5f, getString(R.string.commitment), 0, 2));
        mChallengePresenter = new ChallengePresenter();
        mPrizeMoudle2 = new PrizeMoudle2();
        // Both presenters are attached before any request is made, so that their callbacks can
        // reach this view.
        mChallengePresenter.attachView(this);
        mRegionCodePresenter = new RegionCodePresenter();
        mRegionCodePresenter.attachView(this);
        int year = TimeUtil.getYear();
        // Fills the commitment period with the current year and the following year.
        mTvidaTime.setText(getString(R.string.time_commitment2, year, (year + 1)));
        // Outside area 16, the branch-company and department rows are hidden; affirm() skips their
        // checks in that case.
        if (mLoginResponse.appUser.areaId != 16) {
            mLlcompany2.setVisibility(View.GONE);
            mLlDepartment.setVisibility(View.GONE);
        }
        // initView only runs when a module was passed in. Otherwise an empty module is created, so
        // that init() always has a target to write into.
        if (mChallengeModule != null) {
            initView();
        } else {
            mChallengeModule = new ChallengeModule();
        }
        // The prize labels stay as laid out until this request returns in
        // getIdaPrizeStandardMoudleSuccess().
        mChallengePresenter.getIdaPrizeStandardMoudle();
        // Listeners are attached after initView has checked the prefilled buttons, so those
        // initial checks do not pass through them; init() reads the groups directly anyway.
        initCheckLitener();
    }

    @Override
    protected void afterContentViewSet() {
        toolbar.setTitle(getString(R.string.ida_challenge));
    }

    @Override
    public void getChallengeMoudleSuccess(ChallengeModule module) {
        // Replaces the form state outright. A later init() then overwrites its fields from the
        // widgets.
        mChallengeModule = module;
    }

    @Override
    public void getIdaPrizeStandardMoudleSuccess(PrizeMoudle2 moudle) {
        mPrizeMoudle2 = moudle;
        // Manager entries 0 to 3 map to the copper, silver, morgon and platinum buttons in that
        // order. With fewer than four entries the labels stay as laid out, and any entries past
        // the fourth are ignored.
        if (moudle.getManagerList().size() >= 4) {
            String copperDragon = getString(R.string.supervisor_copper_dragon, moudle.getManagerList().get(0).getSubordinateNumber());
            String dragsil = getString(R.string.supervisor_silver_dragon, moudle.getManagerList().get(1).getSubordinateNumber());
            String morgon = getString(R.string.supervisor_morgon, moudle.getManagerList().get(2).getSubordinateNumber());
            String platina = getString(R.string.supervisor_platinum, moudle.getManagerList().get(3).getSubordinateNumber());
            // Each label is passed to spanStringText with 0.6f and a range running from a fixed
            // offset to the string end. For example, a 20-character label with offset 4 gets the
            // range 4..20. When getI18() returns 3, the offsets change to 6, 6 and 8.
            if (DataUtil.getI18() != 3) {
                mRbManagerCopperDragon.setText(StringUtils.spanStringText(0.6f, copperDragon, 4, copperDragon.length()));
                mRbManagerDragsil.setText(StringUtils.spanStringText(0.6f, dragsil, 4, dragsil.length()));
                mRbManagerPlatina.setText(StringUtils.spanStringText(0.6f, platina, 4, platina.length()));
            } else {
                mRbManagerCopperDragon.setText(StringUtils.spanStringText(0.6f, copperDragon, 6, copperDragon.length()));
                mRbManagerDragsil.setText(StringUtils.spanStringText(0.6f, dragsil, 6, dragsil.length()));
                mRbManagerPlatina.setText(StringUtils.spanStringText(0.6f, platina, 8, platina.length()));
            }
            // The morgon offset is 4 in every language, so it sits outside the branch.
            mRbManagerMorgon.setText(StringUtils.spanStringText(0.6f, morgon, 4, morgon.length()));
        }
        // Salesman entries use the same 0-to-3 mapping as the manager list (copper, silver,
        // morgon, platinum) and the same four-entry guard.
        if (moudle.getSalesmanList().size() >= 4) {
            String platina2 = getString(R.string.platinum2, moudle.getSalesmanList().get(3).getFyc());
            String morgon2 = getString(R.string.morgon2, moudle.getSalesmanList().get(2).getFyc());
            String dragsil2 = getString(R.string.silver_dragon2, moudle.getSalesmanList().get(1).getFyc());
            String copperDragon2 = getString(R.string.copper_dragon2, moudle.getSalesmanList().get(0).getFyc());
            if (DataUtil.getI18() != 3) {
                mRbPlatina.setText(StringUtils.spanStringText(0.6f, platina2, 4, platina2.length()));
                mRbMorgon.setText(StringUtils.spanStringText(0.6f, morgon2, 4, morgon2.length()));
                mRbDragsil.setText(StringUtils.spanStringText(0.6f, dragsil2, 4, dragsil2.length()));
                mRbCopperDragon.setText(StringUtils.spanStringText(0.6f, copperDragon2, 4, copperDragon2.length()));
            } else {
                // This language shows the getFycWholeAmount() amounts instead of getFyc(), so the labels are
                // rebuilt from them with offsets matched to its titles.
                String platina3 = getString(R.string.platinum2, moudle.getSalesmanList().get(3).getFycWholeAmount());
                String morgon3 = getString(R.string.morgon2, moudle.getSalesmanList().get(2).getFycWholeAmount());
                String dragsil3 = getString(R.string.silver_dragon2, moudle.getSalesmanList().get(1).getFycWholeAmount());
                String copperDragon3 = getString(R.string.copper_dragon2, moudle.getSalesmanList().get(0).getFycWholeAmount());
                mRbPlatina.setText(StringUtils.spanStringText(0.6f, platina3, 8, platina3.length()));
                mRbMorgon.setText(StringUtils.spanStringText(0.6f, morgon3, 4, morgon3.length()));
                mRbDragsil.setText(StringUtils.spanStringText(0.6f, dragsil3, 6, dragsil3.length()));
                mRbCopperDragon.setText(StringUtils.spanStringText(0.6f, copperDragon3, 6, copperDragon3.length()));

            }

            // The unit line is only shown when the salesman list passes the guard, and it uses the
            // symbol of entry 0.
            mTvunit.setVisibility(View.VISIBLE);
            mTvunit.setText(getString(R.string.unit2, moudle.getSalesmanList().get(0).getSymbol()));
        }
    }

    @Override
    public void getProvinceCityMoudleSuccess(List<ProvinceCityMoudle> moudles) {
        // A new picker popup is built on every response, and the selection is applied through the
        // listener below.
        countryDataList = moudles;
        CityPopupView cityPopupView = new CityPopupView();
        cityPopupView.showProvinceCityWindow(this, countryDataList, new CityPopupView.SelectionListener() {
            @Override
            public void setProvinceCity(ProvinceCityMoudle provinceBean, ProvinceCityMoudle cityBean) {
                provinceId = provinceBean.getK();
                mProvinceName = provinceBean.getV();
                // Cleared first so that choosing a province without a city does not keep the
                // previous city's name.
                mCityName = "";
                if (cityBean != null) {
                    cityId = cityBean.getK();
                    mCityName = cityBean.getV();
                }
                // The province and city names are concatenated with no separator, so province "A"
                // with city "B" shows "AB".
                mEtArea.setText(mProvinceName + mCityName);
            }
        });
    }


    @Override
    public void challengeSaveSuccess(String msg) {
        // Opens the detail screen with the same module that was just saved, which now includes the
        // signature URL.
        IntentUtil.startActivity(IDALetterDetailActivity.class, mChallengeModule);
        finish();
    }

    private void initView() {
        mEtName.setText(mChallengeModule.getUsername());
        // A sex value of 1 checks the man button. Any other value, including 0, checks the woman
        // button, so a prefilled form always has a sex selected.
        if (mChallengeModule.getSex() == 1) {
            mRbMan.setChecked(true);
        } else {
            mRbWoman.setChecked(true);
        }
        // Manager prize IDs 1, 3 and 5 check children 0, 1 and 2, and any other positive ID checks
        // child 3. With 0 or a negative ID nothing is checked.
        if (mChallengeModule.getManagerPrizeId() > 0) {
            if (mChallengeModule.getManagerPrizeId() == 1) {
                ((RadioButton) (mRGoodSupervisor.getChildAt(0))).setChecked(true);
            } else if (mChallengeModule.getManagerPrizeId() == 3) {
                ((RadioButton) (mRGoodSupervisor.getChildAt(1))).setChecked(true);
            } else if (mChallengeModule.getManagerPrizeId() == 5) {
                ((RadioButton) (mRGoodSupervisor.getChildAt(2))).setChecked(true);
            } else {
                ((RadioButton) (mRGoodSupervisor.getChildAt(3))).setChecked(true);
            }
        }
        // Salesman prize IDs 2, 4 and 6 check children 0, 1 and 2, and any other positive ID
        // checks child 3. With 0 or a negative ID nothing is checked.
        if (mChallengeModule.getSalesmanPrizeId() > 0) {
            if (mChallengeModule.getSalesmanPrizeId() == 2) {
                ((RadioButton) (mRgOutstandingBusiness.getChildAt(0))).setChecked(true);
            } else if (mChallengeModule.getSalesmanPrizeId() == 4) {
                ((RadioButton) (mRgOutstandingBusiness.getChildAt(1))).setChecked(true);
            } else if (mChallengeModule.getSalesmanPrizeId() == 6) {
                ((RadioButton) (mRgOutstandingBusiness.getChildAt(2))).setChecked(true);
            } else {
                ((RadioButton) (mRgOutstandingBusiness.getChildAt(3))).setChecked(true);
            }
        }

        mEtPosition.setText(mChallengeModule.getRank());
        mEtEmail.setText(mChallengeModule.getEmail());
        mEtMobile.setText(mChallengeModule.getMobile());
        mEtPhone.setText(mChallengeModule.getPhone());
        // Outside area 16 the area shows the login's areaName. In area 16 it shows the module's
        // province and city names joined together.
        if (mLoginResponse.appUser.areaId != 16) {
            mEtArea.setText(mLoginResponse.appUser.areaName);
        } else {
            mEtArea.setText(mChallengeModule.getProvinceName() + mChallengeModule.getCityName());
        }
        // Null IDs from the module become 0, which is the same default the fields have when no
        // module is passed.
        provinceId = mChallengeModule.getProvinceId() == null ? 0 : mChallengeModule.getProvinceId();
        cityId = mChallengeModule.getCityId() == null ? 0 : mChallengeModule.getCityId();
        mProvinceName = mChallengeModule.getProvinceName();
        mCityName = mChallengeModule.getCityName();
        mEtCompany.setText(mChallengeModule.getCompanyName());
        companyId = mChallengeModule.getCompanyId() == null ? 0 : mChallengeModule.getCompanyId();
        mEtAdress.setText(mChallengeModule.getAddress());
        mTvBirthyear.setText(mChallengeModule.getBirthday());
        mTvAreacode.setText(mChallengeModule.getTelephoneCode());
        mEtCompany2.setText(mChallengeModule.getBranchCompany());
        mEtDepartment.setText(mChallengeModule.getDepartment());
    }

    private void initCheckLitener() {
        // The three listeners store the checked button's label whenever its group changes.
        mRGoodSupervisor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mGoodSupervisor = selectionRadioBtn(mRGoodSupervisor);
            }
        });
        mRgOutstandingBusiness.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mOutstandingBusiness = selectionRadioBtn(mRgOutstandingBusiness);
            }
        });

        mRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mSexString = selectionRadioBtn(mRgSex);
            }
        });

    }

    private String selectionRadioBtn(RadioGroup radioGroup) {
        // When nothing is checked the group returns -1, findViewById finds no view, and the method
        // returns an empty string.
        RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());

        return rb == null ? "" : (rb.getText() == null ? "" : rb.getText().toString());
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_challenge_commitments2;
    }

    @OnClick({R.id.ll_area_code, R.id.ll_birthyear, R.id.btn_affirm, R.id.ll_city, R.id.ll_company, R.id.common_toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_area_code:
                // The list is fetched asynchronously; its popup opens later in getAreaCodeSuccess.
                mRegionCodePresenter.getAreaCodeList();
                break;
            case R.id.ll_birthyear:
                birthday();
                break;
            case R.id.btn_affirm:
                // init() must run first because affirm() validates the module, not the widgets.
                init();
                affirm();
                break;
            case R.id.ll_city:
                // In area 16 the province/city list is requested and the picker opens when it
                // arrives. Elsewhere only a toast is shown, either the area hint or, when areaName
                // is empty, a fixed message.
                if (mLoginResponse.appUser.areaId == 16) {
                    mChallengePresenter.getProvinceCityMoudle();
                } else {
                    if (StringUtils.isNotEmpty(mLoginResponse.appUser.areaName)) {
                        ToastUtils.showShort(R.string.area_hint);
                    } else {
                        ToastUtils.showShort("您的个人信息不完善，请完善您的个人信息后申请");
                    }
                }
                break;
            case R.id.ll_company:
                Intent intent = new Intent(this, CompanyActivity.class);
                // Request code 1 is the one onActivityResult checks to read the chosen company.
                startActivityForResult(intent, 1);
                break;
            case R.id.common_toolbar:
                // A tap on the toolbar closes the screen without saving.
                finish();
                break;
        }
    }

    private void init() {
        mGoodSupervisor = selectionRadioBtn(mRGoodSupervisor);
        mOutstandingBusiness = selectionRadioBtn(mRgOutstandingBusiness);
        mSexString = selectionRadioBtn(mRgSex);
        // Prize IDs are derived from the checked buttons' label text through the module's lookups,
        // so they depend on the labels set in getIdaPrizeStandardMoudleSuccess.
        mChallengeModule.setManagerPrizeId(mChallengeModule.getManagerPrizeIdByName(mGoodSupervisor));
        mChallengeModule.setSalesmanPrizeId(mChallengeModule.getSalesmanPrizeIdByName(mOutstandingBusiness));
        mChallengeModule.setUsername(mEtName.getText().toString().trim());
        // The province and city names come from the picker fields, while the shown area text is
        // stored separately as areaName.
        mChallengeModule.setProvinceName(mProvinceName);
        mChallengeModule.setCityName(mCityName);
        mChallengeModule.setSex(mChallengeModule.getSexByText(mSexString));
        mChallengeModule.setBirthday(mTvBirthyear.getText().toString().trim());
        mChallengeModule.setAreaName(mEtArea.getText().toString().trim());
        mChallengeModule.setCityId(cityId);
        mChallengeModule.setProvinceId(provinceId);
        mChallengeModule.setRank(mEtPosition.getText().toString().trim());
        mChallengeModule.setEmail(mEtEmail.getText().toString().trim());
        mChallengeModule.setMobile(mEtMobile.getText().toString().trim());
        mChallengeModule.setPhone(mEtPhone.getText().toString().trim());
        mChallengeModule.setAddress(mEtAdress.getText().toString().trim());
        mChallengeModule.setCompanyName(mEtCompany.getText().toString().trim());
        mChallengeModule.setCompanyId(companyId);
        mChallengeModule.setTelephoneCode(mTvAreacode.getText().toString().trim());
        mChallengeModule.setBranchCompany(mEtCompany2.getText().toString().trim());
        mChallengeModule.setDepartment(mEtDepartment.getText().toString().trim());
    }

    /**
     * 获取生日
     */
    private void birthday() {
        // The popup object is not kept. Its listener writes the chosen value into the birth-year
        // text and dismisses the popup.
        BiryearView biryearView = new BiryearView(this, mTvBirthyear, new BiryearView.ViewListener() {
            @Override
            public void onAffirm(PopupWindow popupWindow, String birthday) {
                mTvBirthyear.setText(birthday);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 获取地区码
     */
    private void getAreaCode(List<AreaCode> regionLists) {
        // Builds a full-width drop-down list of area codes each time the list arrives.
        View view = getLayoutInflater().inflate(R.layout.ida_apply_regist_popupwindow, null);
        final ListView listView = view.findViewById(R.id.area_lv);
        AreaCodeAdapter areaCodeAdapter = new AreaCodeAdapter(regionLists, this);
        listView.setAdapter(areaCodeAdapter);
        PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(null);
        // Anchored directly below the area-code text, and it can be closed by touching outside it.
        window.showAsDropDown(mTvAreacode, 0, 0, Gravity.BOTTOM);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the k field of the tapped entry is shown, and init() copies it into the
                // module as the telephone code.
                String code = regionLists.get(position).k;
                mTvAreacode.setText(code);
                window.dismiss();
            }
        });
    }


    private void affirm() {
        // Checks run in a fixed order, and the first failure shows its message and returns, so
        // each tap shows at most one message. At least one of the two prize IDs must be non-zero.
        if (mChallengeModule.getSalesmanPrizeId() == 0 && mChallengeModule.getManagerPrizeId() == 0) {
            showErrorMsg(getString(R.string.awards_hint3));
            return;
        }
        if (StringUtils.isEmpty(mChallengeModule.getUsername())) {
            showErrorMsg(getString(R.string.name_hint));
            return;
        }
        if (mChallengeModule.getSex() == 0) {
            showErrorMsg(getString(R.string.sex_hint));
            return;
        }
        if (StringUtils.isEmpty(mChallengeModule.getBirthday())) {
            showErrorMsg(getString(R.string.birthyear_hint));
            return;
        }

        // The area is checked against the displayed text rather than a module field.
        if (StringUtils.isEmpty(mEtArea.getText().toString().trim())) {

            showErrorMsg(getString(R.string.city_code_hint));
            return;
        }
        if (StringUtils.isEmpty(mChallengeModule.getCompanyName())) {
            showErrorMsg(getString(R.string.compangy_hint));
            return;
        }
        // The branch company and department are required only in area 16, the same case in which
        // their rows are visible.
        if (mLoginResponse.appUser.areaId == 16 && StringUtils.isEmpty(mChallengeModule.getBranchCompany())) {
            showErrorMsg(getString(R.string.subsidiary_company_hint));
            return;
        }
        if (mLoginResponse.appUser.areaId == 16 && StringUtils.isEmpty(mChallengeModule.getDepartment()))
        {
            showErrorMsg(getString(R.string.department_hint));
            return;
        }
        if (StringUtils.isEmpty(mChallengeModule.getRankName())) {
            showErrorMsg(getString(R.string.duty_hint));
            return;
        }

        if (StringUtils.isEmpty(mChallengeModule.getEmail())) {
            showErrorMsg(getString(R.string.mailbox_hint));
            return;
        }
        if (StringUtils.isEmpty(mChallengeModule.getTelephoneCode())) {
            showErrorMsg(getString(R.string.area_code));
            return;
        }
        if (StringUtils.isEmpty(mChallengeModule.getMobile())) {
            showErrorMsg(getString(R.string.mobil_hint));
            return;
        }

        // Submission continues only through the signature callback. If base64 is null, nothing is
        // uploaded and the form stays open.
        SignaturePopwindow popwindow = new SignaturePopwindow(this, mBtnAffirm, new SignaturePopwindow.ViewListener() {
            @Override
            public void saveBitmap(String base64, Bitmap bitmap) {
                if (base64 != null) {
                    uploadImage(base64);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK updates the company; a cancelled pick leaves the
        // current name and ID unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            mCompanyMoudle = (CompanyMoudle) data.getSerializableExtra("companyName");
            mEtCompany.setText(mCompanyMoudle.getV());
            companyId = mCompanyMoudle.getK();
        }
    }

    private void uploadImage(String base64) {
        Timber.e("图片:base64:" + base64);
        // The loading indicator is cleared in both callbacks.
        showLoading();
        ServiceGenerager.createService().uploadImg(IdaParams.uploadImg(base64)).enqueue(new CommonCallBack<ApiResponse<String>>(this) {
            @Override
            public void onSuc(String code, String message, Response<ApiResponse<String>> response) {
                killLoading();
                ApiResponse<String> body = response.body();
                // The response data is taken as the signature image URL. It is stored on the
                // module and also passed directly to challengeSave.
                String url = body.data;
                mChallengeModule.setSignaturePicture(url);
                Log.d("签名", "saveBitmap: ----" + url);
                // The save result comes back through challengeSaveSuccess, which opens the detail
                // screen.
                mChallengePresenter.challengeSave(mChallengeModule.getAddress(), mChallengeModule.getManagerPrizeId(), mChallengeModule.getSalesmanPrizeId(), mChallengeModule.getCityId(), mChallengeModule.getProvinceId(), mChallengeModule.getCompanyId(), mChallengeModule.getSex(), mChallengeModule.getBirthday(), mChallengeModule.getUsername(), mChallengeModule.getEmail(), mChallengeModule.getMobile(), mChallengeModule.getPhone(), mChallengeModule.getRankName(), url, mChallengeModule.getTelephoneCode(),
                        mChallengeModule.getBranchCompany(),
                        mChallengeModule.getDepartment());
            }

            @Override
            public void onFail(String code, String message, Response<ApiResponse<String>> response) {
                killLoading();
                ToastUtils.showShort(getString(R.string.updata_fail));
            }
        });
    }


    @Override
    public void getAreaCodeSuccess(ArrayList<AreaCode> moudles) {
        // Hands the list to the popup builder, which adds a new drop-down each time.
        getAreaCode(moudles);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The region presenter is detached and dropped when the screen is destroyed.
        if (mRegionCodePresenter != null) {
            mRegionCodePresenter.detavh();
            mRegionCodePresenter = null;
        }
    }
}
