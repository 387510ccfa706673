/*
 * Collects and submits a ticket holder's profile. On start, the screen configures its form and
 * asks mUserDataPresenter for the profile of type 3, and getUserDataByTypeSuccess then fills the
 * views. Dialogs and child activities let the user pick a document type, region, company, team,
 * area code, birth year, photo and mailing address, and their results come back through
 * onActivityResult, keyed by request codes 1 to 5 and the crop code. mUserData is the state shared
 * by all methods: initWidget creates a blank one, the fetch replaces it, the pickers write into
 * it, and modify copies every field into it before building the save request. After a save, mType,
 * read from the launch intent, decides whether to finish, return a result or open another screen.
 */
package com.quarovan.ida.ui.ticket.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.CompanyMoudle;
import com.quarovan.ida.Model.TicketUserModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.CompanyActivity;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.ui.idaApply.activity.RegionCodeListActivity;
import com.quarovan.ida.ui.idaApply.activity.TeamListActivity;
import com.quarovan.ida.ui.idaApply.model.HundredPersonTeam;
import com.quarovan.ida.ui.idaApply.model.PictureModel;
import com.quarovan.ida.ui.idaApply.model.ProvinceBean;
import com.quarovan.ida.ui.idaApply.model.ProvinceModel;
import com.quarovan.ida.ui.idaApply.model.UserData;
import com.quarovan.ida.ui.ticket.model.AddressModel;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.BitmapOptions;
import com.quarovan.ida.util.CheckPermissionUtils;
import com.quarovan.ida.util.ChineseToPinYin;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IDCardValidator;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.widget.BiryearView;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

//完善资料
public class TicketInformationActivity extends TicketBaseActivity {

    @BindView(R.id.tv_user_phone)
    TextView mTvPhone;

    @BindView(R.id.rl_photo)
    RelativeLayout mRelPhoto;    //照片

    @BindView(R.id.rl_english_name)
    RelativeLayout mRelenglishName; //英文名

    @BindView(R.id.birthyear_rl)
    RelativeLayout mRelbirthday; //出生日期

    @BindView(R.id.rl_rank)
    RelativeLayout mRlrank; //军衔

    @BindView(R.id.ll_post_code)
    LinearLayout mLipostCode; //邮编

    @BindView(R.id.rl_hundred_person)
    RelativeLayout mTeamLayout;

    @BindView(R.id.photo_iv)
    ImageView ivPhoto; //照片

    @BindView(R.id.tv_chineese_name)
    EditText etChineseName; //中文名

    @BindView(R.id.et_english_name)
    EditText etEnglishNmme;//英文名

    @BindView(R.id.tv_document)
    TextView tvDocument; //证件类型

    @BindView(R.id.idcard_et)
    EditText idCardEt; //证件号码

    @BindView(R.id.rg_sex)
    RadioGroup sexRg;

    @BindView(R.id.rb_female)
    RadioButton femaleRb;

    @BindView(R.id.rb_male)
    RadioButton maleRb;

    @BindView(R.id.birthyear_tv)
    TextView birthyearTv; //出生日期

    @BindView(R.id.companyname_tv)
    TextView companynameTv;  //购票人所在总监部

    @BindView(R.id.area_tv)
    TextView areaTv;  //地区

    @BindView(R.id.zone_et)
    EditText zoneEt;  //区

    @BindView(R.id.tv_hundred_tream3)
    TextView tvHundredTeam3;

    @BindView(R.id.rank_et)
    EditText rankEt; //军衔

    @BindView(R.id.tv_area_code)
    TextView tvAreaCode;  //国际电话区号

    @BindView(R.id.mobile_tv)
    EditText mobileTv;

    @BindView(R.id.email_et)
    EditText emailEt; //email

    @BindView(R.id.adress_et)
    TextView addressEt;//通信地址

    @BindView(R.id.ll_agent_code)
    RelativeLayout llAgentCode; //工号

    @BindView(R.id.et_agent_code)
    TextView etAgentCode; //工号

    @BindView(R.id.ll_group)
    LinearLayout llGroup;  //分组
 
    @BindView(R.id.et_post_code)
    TextView etPostCode;

    @BindView(R.id.tv_point_post_code)
    TextView tvPointPostCdoe;

    @BindView(R.id.tv_point_email)
    TextView tvPointEmail;

    @BindView(R.id.area_rl)
    RelativeLayout area_rl;  //地区选择

    @BindView(R.id.tv_point_agent_code)
    TextView tvPointAgentCdoe;

    @BindView(R.id.ll_eamil)
    RelativeLayout mLlemail;

    @BindView(R.id.rl_prize_name)
    RelativeLayout mLlprizeName;

    @BindView(R.id.tv_prize_name)
    TextView tvPrizeName;//奖项名

    @BindView(R.id.tv19)
    TextView mTvCode;

    @BindView(R.id.tv_address1)
    TextView mTvAddress1;

    @BindView(R.id.tv_user_info)
    TextView mTvUserInfo;

    /**
     * Company id returned by CompanyActivity (request 3). A value of 0 means no company was picked
     * this session, and modify then leaves companyId out of the request.
     */
    private int companyId;

    //提交的各省份
    private String provinceName;

    //提交的各省份id
    private String provinceId;
    //提交的各城市
    private String cityName;
    //提交的各城市id
    private String cityId;

    private CompanyMoudle mCompanyMoudle;

    /**
     * Team returned by TeamListActivity (request 4). When it is non-null, modify sends its id as
     * team100Id.
     */
    private HundredPersonTeam mHundredPersonTeam;

    /**
     * Request code for MailAddressActivity. Requests 1, 3, 4 and 5 use literal codes instead.
     */
    private static final int LOCATION_CODE = 2;

    /**
     * These three lists run in parallel and are indexed by the picker's selection. options1Items
     * holds one entry per province, options2Items.get(i) holds the city names of province i, and
     * options2Items_id.get(i) holds the matching city ids at the same positions.
     */
    ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    ArrayList<ArrayList<String>> options2Items_id = new ArrayList<>();

    /**
     * Stays null until the province list first arrives. After that, a tap on the area row shows
     * the picker that was already built.
     */
    private OptionsPickerView pvOptions;


    /**
     * Read from the launch intent's "param1" extra, with 0 as the default. It selects the branch
     * that saveUserDataSuccess takes after a save.
     */
    private int mType;

    private TicketUserModel mTicketUserModel;

    /**
     * Values stored in mUserData.nameDisplay for the award name. 1 means the Chinese name is shown
     * and 2 means the English name is shown, which is also what is sent as nameDisplay.
     */
    private int TYPE_PRIZE_CHINESE = 1;
    private int TYPE_PRIZE_ENGLISH = 2;


    /**
     * Handles every tap on the form, dispatched by view id. The child activities started here
     * return through onActivityResult: 1 is the gallery, LOCATION_CODE is the address, 3 is the
     * company, 4 is the team and 5 is the area code.
     */
    @OnClick({R.id.area_rl, R.id.birthyear_rl, R.id.companyname_rl, R.id.ll_document, R.id.modify_tv2, R.id.photo_iv, R.id.rl_area_code, R.id.rl_address, R.id.rl_hundred_person, R.id.rl_prize_name})
    public void onInjectClick(View view) {
        switch (view.getId()) {
            //照片
            case R.id.photo_iv:
                // Without the storage permission the tap only shows a hint, and no permission
                // request is made here.
                if (!CheckPermissionUtils.checkPermissionStorage(this)) {
                    showErrorMsg(getString(R.string.storage_permission_hint));
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // The picked image is handled by case 1 of onActivityResult, which converts it
                    // to Base64 and uploads it straight away.
                    startActivityForResult(Intent.createChooser(intent, getString(R.string.choice_photo)), 1);
                }
                break;
            //选择证件类型
            case R.id.ll_document:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.document_type);
                // The document type is set by matching the tapped label. The ID card label stores
                // 1 and the passport label stores 2. Type 1 is the only type that enables parsing
                // of the ID number and uppercasing it on save.
                final String[] choose2 = {getString(R.string.national_identity_card), getString(R.string.passport)};
                builder.setItems(choose2, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        if (choose2[which].equals(getString(R.string.national_identity_card))) {
                            mUserData.documentType = 1;
                        } else if (choose2[which].equals(getString(R.string.passport))) {
                            mUserData.documentType = 2;
                        } else {
                            mUserData.documentType = 5;
                        }

                        tvDocument.setText(choose2[which]);

                    }
                });
                builder.create().show();

                break;
            //提交
            case R.id.modify_tv2:
                modify();
                break;
            //区号选择
            case R.id.rl_area_code:
                startActivityForResult(new Intent(this, RegionCodeListActivity.class), 5);
                break;
            //出生年月
            case R.id.birthyear_rl:
                birthday();
                break;
            //地址选择
            case R.id.area_rl:
                // The region picker is offered only when there is no user data or when areaId is
                // 16 or 0. For any other area a toast is shown instead. On the first tap, the
                // province list is requested and getPrivinceCityListSuccess builds and shows the
                // picker.
                if (mUserData == null || mUserData.getAreaId() == 16 || mUserData.getAreaId() == 0) {
                    if (pvOptions != null && !pvOptions.isShowing()) {
                        pvOptions.show();
                    } else {
                        mUserDataPresenter.getPrivinceCityList();
                    }
                } else {
                    ToastUtils.showShort(getString(R.string.region_select));
                }

                break;
            case R.id.companyname_rl:
                startActivityForResult(new Intent(this, CompanyActivity.class), 3);
                break;

            case R.id.rl_hundred_person:
                startActivityForResult(new Intent(this, TeamListActivity.class), 4);
                break;
            case R.id.rl_address:
                // The current name, area code and mobile are copied into mUserData, and
                // addressType is set to 3, so that the address screen receives what is on the form
                // now. If mUserData is null, the screen opens without the extra.
                Intent intent = new Intent(this, MailAddressActivity.class);
                if (mUserData != null) {
                    mUserData.setChineseName(etChineseName.getText().toString().trim());
                    mUserData.telephoneCode = tvAreaCode.getText().toString().trim();
                    mUserData.mobile = mobileTv.getText().toString().trim();
                    mUserData.setAddressType(3);
                    intent.putExtra("param1", mUserData);
                }
                startActivityForResult(intent, LOCATION_CODE);
                break;

            case R.id.rl_prize_name:
                // The names are copied from the fields first, so both the emptiness check and the
                // dialog entries use the text currently typed.
                mUserData.setChineseName(etChineseName.getText().toString().trim());
                mUserData.setEnglishName(etEnglishNmme.getText().toString().trim());

                //中文名或英文名未填写
                if (StringUtils.isEmpty(mUserData.getChineseName()) || StringUtils.isEmpty(mUserData.getEnglishName())) {
                    showErrorMsg(getString(R.string.chinese_name) + "和" + getString(R.string.english_name) + "不为空");
                    return;
                }

                //特定地区
                List<Integer> nos = Arrays.asList(15, 16, 19, 34);
                // For areaId 15, 16, 19 or 34, a Chinese award name that is already chosen is kept
                // and no dialog is shown. For example, areaId 16 with nameDisplay 1 returns here,
                // while nameDisplay 2 or any other area opens the dialog.
                for (int j = 0; j < nos.size(); j++) {
                    if (mUserData.getAreaId() == nos.get(j)) {
                        //如果选择了中文名不作处理
                        if (mUserData.nameDisplay == TYPE_PRIZE_CHINESE) {
                            return;
                        }
                    }
                }


                AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
                builder1.setTitle(R.string.prize_name);
                // Entry 0 is the Chinese name and entry 1 is the English name.
                final String[] choose = {mUserData.getChineseName(), mUserData.getEnglishName()};
                builder1.setItems(choose, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The choice is decided by comparing the tapped text with the Chinese
                        // name. If both names have identical text, either pick stores
                        // TYPE_PRIZE_CHINESE.
                        if (choose[which].equals(mUserData.getChineseName())) {
                            mUserData.nameDisplay = TYPE_PRIZE_CHINESE;
                        } else {
                            mUserData.nameDisplay = TYPE_PRIZE_ENGLISH;
                        }
                        tvPrizeName.setText(choose[which]);
                    }
                });
                builder1.create().show();
                break;
        }
    }

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        // "param1" carries the mode that is used after a save. "param2" carries the ticket user
        // that type 3 fills in and the pay screen receives.
        mType = getIntent().getIntExtra("param1", 0);
        mTicketUserModel = (TicketUserModel) getIntent().getSerializableExtra("param2");
        StatusBarUtil.setStatusToolbar(this, getString(R.string.complete_information), toolbar);
        // initWidget runs before the profile is fetched, so it works on a fresh UserData.
        // getUserDataByTypeSuccess later replaces that object, including its default document type.
        initWidget();
        // The presenter must be set up here, before the next line calls getUserDataByType on it.
        initApplyUserDataPresenter();
        // Fetches the user profile for type 3; the result arrives in getUserDataByTypeSuccess.
        mUserDataPresenter.getUserDataByType(3);
    }

    /**
     * Copies every form field into mUserData and builds the request from IdaParams.commonParams.
     * It then validates in order: a shipping address, then the fields that
     * DataUtil.getWithoutFillIn reports as missing, then the area text. Only when all three pass
     * does it call saveUserData, whose result arrives in saveUserDataSuccess. When a check fails,
     * the map that was built is dropped and only a message is shown.
     */
    public void modify() {

        if (mUserData == null) {
            return;
        }

        mUserData.chineseName = etChineseName.getText().toString();
        mUserData.englishName = etEnglishNmme.getText().toString();

        // For an ID card (type 1) the number is uppercased, so a trailing x is sent as X. Other
        // document types keep the text exactly as typed.
        mUserData.setDocumentNumber(mUserData.getDocumentType() == 1 ? idCardEt.getText().toString().toUpperCase() : idCardEt.getText().toString());

        mUserData.birthday = birthyearTv.getText().toString();
        mUserData.unitName = zoneEt.getText().toString();
        mUserData.agentCode = etAgentCode.getText().toString();
        mUserData.rankName = rankEt.getText().toString();
        mUserData.telephoneCode = tvAreaCode.getText().toString();
        mUserData.email = emailEt.getText().toString();
        mUserData.mobile = mobileTv.getText().toString();
        mUserData.address = addressEt.getText().toString();
        mUserData.zipCode = etPostCode.getText().toString();
        mUserData.companyName = companynameTv.getText().toString();
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("chineseName", mUserData.chineseName);
        params.put("englishName", mUserData.englishName);
        params.put("documentType", mUserData.getDocumentType());
        params.put("documentNumber", mUserData.getDocumentNumber());
        params.put("birthday", mUserData.birthday);

        // Sent only when a company was picked in this session. Otherwise the server is given no
        // companyId at all.
        if (companyId != 0) {
            params.put("companyId", companyId);
        }
        // provinceId is set only by the region picker, so a profile whose region was not re-picked
        // sends no province fields.
        if (!TextUtils.isEmpty(provinceId)) {
            params.put("provinceId", provinceId);
            params.put("provinceName", mUserData.provinceName);
        }
        // After initView, cityId holds the loaded cityId as a string, so even a loaded 0 becomes
        // "0", is not empty, and is sent with mUserData.cityName. The else branch runs only when
        // the picker produced an empty id for a province without cities.
        if (!TextUtils.isEmpty(cityId)) {
            params.put("cityId", cityId);
            params.put("cityName", mUserData.cityName);
        } else {
            params.put("cityId", 0);
            params.put("cityName", "");
        }

        params.put("unitName", mUserData.unitName);
        params.put("agentCode", mUserData.agentCode);
        params.put("rankName", mUserData.getRankName());
        //公司名称
        params.put("companyName", mUserData.getCompanyName());

        if (mHundredPersonTeam != null) {
            params.put("team100Id", mHundredPersonTeam.id);
        }
        params.put("telephoneCode", mUserData.telephoneCode);
        params.put("sex", mUserData.sex);
        params.put("email", mUserData.email);
        params.put("mobile", mUserData.mobile);
        params.put("address", mUserData.address);
        params.put("zipCode", mUserData.zipCode);
        //名字显示方式1中文2英文
        params.put("nameDisplay", mUserData.getNameDisplay());
        //邮寄地址类型
        params.put("addressType", 3);
        //选择用户类型
        params.put("userType", 2);

        // The mailing address is required. It comes either from the loaded profile or from the
        // LOCATION_CODE result.
        if (mUserData.getShippingAddress() == null) {
            showErrorMsg(getString(R.string.mail_address_hint));
            return;
        }

        String areaStr = areaTv.getText().toString().trim();

        // The first name in the returned list is shown, followed by "is required". For example, a
        // list whose first entry is the email label produces that label plus the required suffix.
        ArrayList<String> list = DataUtil.getWithoutFillIn(mUserData, false);

        if (list != null && list.size() > 0) {
            showErrorMsg((list == null ? getString(R.string.fill_in_part) : list.get(0)) + getString(R.string.is_required));
        } else if (StringUtils.isEmpty(areaStr)) {
            showErrorMsg(getString(R.string.area) + getString(R.string.is_required));
        } else {
            mUserDataPresenter.saveUserData(params);
        }
    }


    /**
     * Runs once, before the profile is loaded. It hides the rows this screen does not use and
     * installs the listeners. The listeners read the mUserData field when an event fires, so after
     * the fetch replaces the object they write into the new one.
     */
    private void initWidget() {


        if (mUserData == null) {
            mUserData = new UserData();
        }


        //英文名隐藏
        mRelenglishName.setVisibility(View.GONE);
        //出生日期隐藏
        mRelbirthday.setVisibility(View.GONE);
        //邮箱隐藏
        tvPointEmail.setVisibility(View.GONE);
        //照片隐藏
        mRelPhoto.setVisibility(View.GONE);
        //军衔隐藏
        mRlrank.setVisibility(View.GONE);
        //奖项隐藏
        mLlprizeName.setVisibility(View.GONE);
        //邮编隐藏
        mLipostCode.setVisibility(View.GONE);
        //百人队隐藏
        mTeamLayout.setVisibility(View.GONE);

        if (mUserData.getAreaId() == 15) {
            mTvCode.setText(getString(R.string.zone_apply_tw));
        }

        //初始化各项按钮点击监听事件

        sexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Sex is stored as 2 for female and 1 for male, matching the switch in initView.
                // setChecked calls made by the ID card watcher also pass through here.
                switch (checkedId) {
                    case R.id.rb_female: // 女性
                        mUserData.setSex(2);
                        break;
                    case R.id.rb_male: // 男性
                        mUserData.setSex(1);
                        break;
                    default:
                        break;
                }
            }
        });

        // The ID number watcher below parses the number only while this value is 1.
        if (mUserData != null) {
            //默认身份证
            mUserData.documentType = 1;
        }

        // Every change to the Chinese name regenerates the English name with
        // ChineseToPinYin.getUpEname and mirrors the Chinese text into the award name. Clearing
        // the field clears both. Because initView sets the English name after the Chinese name,
        // the loaded English name is the one that stays.
        etChineseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")) {
                    etEnglishNmme.setText(ChineseToPinYin.getUpEname(editable.toString()));
                    tvPrizeName.setText(editable.toString());
                } else {
                    etEnglishNmme.setText("");
                    tvPrizeName.setText("");
                }
            }
        });

        idCardEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String idCardNumber = editable.toString();
                // Only type 1 numbers are parsed by IDCardValidator.getBirAgeSex. The birthday is
                // shown from the result, a sexCode of F selects female (2) and M selects male (1),
                // and any other code leaves sex unchanged. initView sets sex and birthday after
                // the number, so the loaded values override whatever this parse produced.
                if (mUserData != null && mUserData.documentType == 1) {
                    Map<String, String> maps = IDCardValidator.getBirAgeSex(idCardNumber);
                    birthyearTv.setText(maps.get("birthday"));
                    String sex = maps.get("sexCode");
                    if (sex.equals("F")) {
                        femaleRb.setChecked(true);
                        mUserData.setSex(2);
                    } else if (sex.equals("M")) {
                        maleRb.setChecked(true);
                        mUserData.setSex(1);
                    }
                }
            }
        });

    }

    /**
     * Opens BiryearView anchored to the birth year text. The confirmed year is written into that
     * view and the popup is closed. modify later reads the year back from that text.
     */
    private void birthday() {
        BiryearView birthdayView = new BiryearView(this, birthyearTv, new BiryearView.ViewListener() {
            @Override
            public void onAffirm(PopupWindow popupWindow, String year) {
                birthyearTv.setText(year);
                popupWindow.dismiss();
            }
        });

    }

    /*******
     * 初始化省份城市列表
     * 需要获取某个选择的省份和城市数据集合
     *******/

    @Override
    public void getPrivinceCityListSuccess(List<ProvinceModel> mList) {

        /**
         * 注意：如果是添加JavaBean实体数据，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        for (int i = 0; i < mList.size(); i++) {
            // Each province adds one entry to each of the three parallel lists. Its id is turned
            // into a string with k + "", and each city contributes its name and id at the same
            // index.
            ProvinceModel model = mList.get(i);

            options1Items.add(new ProvinceBean(model.k + "", model.v));

            ArrayList<String> options2Items_01 = new ArrayList<String>();
            ArrayList<String> options2Items_01_id = new ArrayList<String>();

            List<ProvinceModel.CityBean> list1 = model.list;

            for (int j = 0; j < list1.size(); j++) {
                options2Items_01.add(list1.get(j).v);
                options2Items_01_id.add(list1.get(j).k + "");
            }
            // A province with no cities gets a single empty name and id, so the second column
            // always has an item. Picking it leaves cityId as "", and modify then sends cityId 0
            // with an empty city name.
            if (options2Items_01.size() == 0) {
                options2Items_01.add("");
                options2Items_01_id.add("");
            }
            options2Items.add(options2Items_01);

            options2Items_id.add(options2Items_01_id);

        }

        //设置省市两级联动
        initOptionPicker();
    }


    /***************
     * 初始化选择地址的联动控件不包含区
     ***************/

    private void initOptionPicker() {
        // Confirming the picker uses the two indices to read the name and the id from the same
        // positions. For example, options1 2 with options2 0 stores the name of
        // options1Items.get(2) and the id options2Items_id.get(2).get(0). The text shown is the
        // province and city joined by a space.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mUserData.provinceName = options1Items.get(options1).getPickerViewText();
                mUserData.cityName = options2Items.get(options1).get(options2);


                String area = mUserData.provinceName + " " + mUserData.cityName;
                Timber.e("地区：" + area);
                areaTv.setText(area);


                provinceId = options1Items.get(options1).getId();
                cityId = options2Items_id.get(options1).get(options2);
            }
        })
                .setTitleText("地址")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setBgColor(Color.BLACK)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(Color.YELLOW)
                .setSubmitColor(Color.YELLOW)
                .setTextColorCenter(Color.LTGRAY)
                .isRestoreItem(true)
                .isCenterLabel(false)
                .setLabels("", "", "")
                .setBackgroundId(0x00000000)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int option2, int options3) {
                    }
                })

                .build();
        if (pvOptions != null) {
            // Only two columns are supplied, so there is no district level. The picker is shown at
            // once, because this code runs in response to the tap that requested the list.
            pvOptions.setPicker(options1Items, options2Items);

            if (!pvOptions.isShowing()) {
                pvOptions.show();
            }
        }

    }


    /**
     * Fills the form from the loaded profile. The ID number is set before sex and birthday, so the
     * stored values win over the watcher's parse. mUserData is the same object as userData here,
     * because getUserDataByTypeSuccess assigns it before calling this method.
     */
    private void initView(UserData userData) {
        if (!StringUtils.isEmpty(userData.halfLengthPhoto)) {
            GlideUtil.glide(ivPhoto, userData.halfLengthPhoto);
        }

        etChineseName.setText(userData.getChineseName());
        etEnglishNmme.setText(userData.getEnglishName());
        tvPrizeName.setText(userData.getNameDisplayDescription());
        tvDocument.setText(userData.getDocumentName());
        idCardEt.setText(userData.getDocumentNumber());
        switch (userData.getSex()) { // 1男2女
            case 1:
                maleRb.setChecked(true);
                break;
            case 2:
                femaleRb.setChecked(true);
                break;
        }

        birthyearTv.setText(userData.getBirthday());
        companynameTv.setText(userData.getCompanyName());
        // For areaId 16 the area text is built as the province and city joined by a space, the
        // same format the picker writes. Any other area shows the stored area name.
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
        cityId = userData.cityId + "";


        // The agent code marker is visible only for areaId 17. The agent code row and the postcode
        // marker are hidden only for areaId 16.
        List<Integer> nos = Arrays.asList(17);
        boolean containsAreaApply = nos.contains(mUserData.getAreaId());
        tvPointAgentCdoe.setVisibility(containsAreaApply ? View.VISIBLE : View.GONE);

        llAgentCode.setVisibility(mUserData.getAreaId() == 16 ? View.GONE : View.VISIBLE);
        tvPointPostCdoe.setVisibility(mUserData.getAreaId() == 16 ? View.GONE : View.VISIBLE);

        // The address summary shows the recipient name, then the phone as the code, two spaces and
        // the mobile, then address1 followed by address2 with the formatted zip code appended when
        // it is present. The LOCATION_CODE result builds the same text.
        if (userData.getShippingAddress() != null) {
            AddressModel model = userData.getShippingAddress();
            mTvUserInfo.setText(model.getUsername());
            mTvPhone.setText(model.getTelephoneCode() + "  " + model.getMobile());
            String addressDetail = model.getAddress1() + model.getAddress2();
            if (com.quarovan.ida.util.StringUtils.isNotEmpty(model.getZipCode())) {
                addressDetail += getString(R.string.zip_code_desc, model.getZipCode());
            }
            mTvAddress1.setText(addressDetail);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without an intent are ignored, which leaves the form and
        // mUserData unchanged.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // The cropped image is read from the UCrop output and uploaded as Base64 under
                // "profile". The upload result arrives in savePictureSuccess.
                case UCrop.REQUEST_CROP: // ucrop 裁剪
                    String base64 = BitmapOptions.UriToBase64(UCrop.getOutput(data));
                    mUserDataPresenter.base64Image(base64, "profile");
                    break;
                // A gallery pick is uploaded directly, without going through cropping.
                case 1:
                    data.getData();
                    String base641 = BitmapOptions.UriToBase64(data.getData());
                    mUserDataPresenter.base64Image(base641, "profile");
                    break;
                case LOCATION_CODE:
                    AddressModel address = (AddressModel) data.getSerializableExtra("param1");
                    mTvUserInfo.setText(address.getUsername());
                    mTvPhone.setText(address.getTelephoneCode() + "  " + address.getMobile());
                    String addressDetail = address.getAddress1() + address.getAddress2();
                    if (com.quarovan.ida.util.StringUtils.isNotEmpty(address.getZipCode())) {
                        addressDetail += getString(R.string.zip_code_desc, address.getZipCode());
                    }
                    mTvAddress1.setText(addressDetail);
                    // Storing the address here is what lets modify pass its shipping address
                    // check.
                    mUserData.setShippingAddress(address);
                    break;
                case 3:
                    mCompanyMoudle = (CompanyMoudle) data.getSerializableExtra("companyName");
                    companynameTv.setText(mCompanyMoudle.getV());
                    // The company key becomes companyId, which modify sends only when it is
                    // non-zero.
                    companyId = mCompanyMoudle.getK();
                    break;

                case 4:
                    mHundredPersonTeam = (HundredPersonTeam) data.getSerializableExtra("param1");
                    tvHundredTeam3.setText(mHundredPersonTeam.teamName);
                    break;

                case 5:
                    AreaCode areaCode = (AreaCode) data.getSerializableExtra("param1");
                    // The chosen code is written both into mUserData and onto the label. modify
                    // reads the label again on save.
                    mUserData.setTelephoneCode(areaCode.k);
                    tvAreaCode.setText(areaCode.k);
                    break;
            }
        }
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_ticket_information;
    }

    @Override
    public void getUserDataByTypeSuccess(UserData userData) {
        mUserData = userData;
        initView(userData);
    }

    @Override
    public void saveUserDataSuccess(UserData userData) {
        this.mUserData = userData;

        if (mType == 1) {
            //转赠
            IntentUtil.startActivity(TicketTransferReceiveActivity.class);
            finish();
        } else if (mType == 2) {
            //赠票
            Intent intent = new Intent();
            intent.putExtra("param1", userData);
            this.setResult(RESULT_OK, intent);
            finish();
        } else if (mType == 3) {
            //新增购票人我
            mTicketUserModel.setAppUserInfoTemp(userData);
            Intent intent = new Intent();
            intent.putExtra("param1", mTicketUserModel);
            this.setResult(RESULT_OK, intent);
            finish();
        } else if (mType == 4) {
            //编辑购票人
            finish();
        } else {
            //购票
            IntentUtil.startActivitySerialable(TicketOrderPayActivity.class, userData, mTicketUserModel);
        }
    }

    @Override
    public void savePictureSuccess(PictureModel model) {
        // The photo is refreshed only when the upload result carries a non-empty profile picture.
        if (com.quarovan.ida.util.StringUtils.isNotEmpty(model.getProfilePicture())) {
            GlideUtil.glide(ivPhoto, model.getProfilePicture());
        }
    }
}
