/*
 * Edits the profile held in a LoginResponse. It fills the form from the launching intent, or from
 * the Hawk store when the intent carries none, and lets the user change nickname, sex, signature,
 * birthday, area and avatar. Saving runs updateUserInfo, which merges form values into mAppUser,
 * and then update, which checks the required fields and calls either the update or the init
 * endpoint depending on type_intent. A picked avatar is cropped in ClipImageActivity and uploaded
 * only after the profile call succeeds; in that case the upload callback is what persists the user
 * and navigates away.
 */
package com.quarovan.ida.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.quarovan.ida.Model.AreaCode;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.R;
import com.quarovan.ida.adapter.AreaCodeAdapter;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.ui.ticket.activity.TicketTransferReceiveActivity;
import com.quarovan.ida.util.BitmapOptions;
import com.quarovan.ida.util.CheckPermissionUtils;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.widget.BiryearView;
import com.quarovan.ida.widget.PickerView;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * The layout comes from getContentViewID, and the views are injected by ButterKnife.bind in
 * onCreate, so no bound field may be touched before that call.
 */
public class UserSettingActivity extends BaseActivity {
    @BindView(R.id.iv_user_back)
    ImageView mIvUserBack;
    @BindView(R.id.photo_iv)
    ImageView mIVphotoIv;
    @BindView(R.id.iv_save)
    TextView mIvSave;
    @BindView(R.id.et_nick_name)
    EditText mEtNickName;
    @BindView(R.id.rg_sex)
    RadioGroup mRgSex;
    @BindView(R.id.tv_birthyear)
    TextView mETBirthyear;
    @BindView(R.id.tv_mobile)
    EditText mETMobile;
    @BindView(R.id.et_personalized_signature)
    EditText mEtPersonalized;
    @BindView(R.id.et_email)
    EditText mEtEmail;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.rl_moblie)
    RelativeLayout mRlMoblie;
    @BindView(R.id.rl_email)
    RelativeLayout mRlEmail;
    @BindView(R.id.rb_male)
    RadioButton mRbMan;
    @BindView(R.id.rb_female)
    RadioButton mRbWoman;
    @BindView(R.id.birthyear_rl)
    RelativeLayout mRlbirthYear;
    @BindView(R.id.area_tv)
    TextView tvArea;
    @BindView(R.id.area_rl)
    RelativeLayout area_rl;

    TextView mCancleTv;
    TextView mOkTv;
    PickerView pickerviewYear;
    PickerView pickerviewMonth;
    PickerView pickerviewDay;

    /**
     * Label of the radio button the user last checked. It stays null until the user changes the
     * sex selection, and in that case updateUserInfo falls back to the stored sex.
     */
    private String mStr;
    private Uri mheadImageUri;
    private String mBirthYear;
    private LoginResponse mAppUser;//本地的用户数据

    /**
     * 出生年月数据
     */
    private ArrayList<String> yearList;
    private ArrayList<String> dayList;
    private ArrayList<String> monthList;
    private String year, month, day;

    /**
     * 修改用户数据
     */
    private String mNickName;
    private String mSignature;
    private int mSex;

    private LoginResponse mLoginResponse;
    /**
     * Request code for the crop result. It is kept apart from the 1 used for the gallery pick so
     * that onActivityResult can tell the two results apart.
     */
    private static final int REQUEST_CROP_PHOTO = 0X66;

    /**
     * Also decides which endpoint update calls and whether leaving the screen reopens
     * MenuActivity.
     */
    private int type_intent;//1 为修改用户信息，其他为初始化用户

    @Override
    public int getContentViewID() {
        return R.layout.activity_user_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding has to come before initData, because initData writes into the bound views.
        ButterKnife.bind(this);
        //初始化数据
        initData();
    }

    private void initData() {

        //第一步获取intent的值
        type_intent = getIntent().getIntExtra("param1", 0);
        // param2 may carry the user directly; when it is absent, the cached LoginResponse under
        // Constants.LOGIN_RESPONSE is used. The code below assumes one of them is non-null.
        mAppUser = (LoginResponse) getIntent().getSerializableExtra("param2");

        if (null == mAppUser) {
            mAppUser = (LoginResponse) Hawk.get(Constants.LOGIN_RESPONSE);
        }
        // A remote avatar is loaded only when a URL is stored; otherwise the image view keeps its
        // layout image.
        if (StringUtils.isNotEmpty(mAppUser.appUser.headerImage)) {
            Glide.with(this).load(mAppUser.appUser.headerImage).placeholder(R.drawable.icon_1_to_1).fitCenter().into(mIVphotoIv);
        }
        mEtNickName.setText(mAppUser.appUser.nickName);
        // The email and mobile rows appear only when the user has a value. updateUserInfo never
        // reads them back, so edits there are not sent.
        if (StringUtils.isNotEmpty(mAppUser.appUser.email)) {
            mRlEmail.setVisibility(View.VISIBLE);
            mEtEmail.setText(mAppUser.appUser.email);
        }
        if (StringUtils.isNotEmpty(mAppUser.appUser.mobile)) {
            mRlMoblie.setVisibility(View.VISIBLE);
            mETMobile.setText(mAppUser.appUser.mobile);
        }

        //个性签名
        mEtPersonalized.setText(mAppUser.appUser.signature);
        //生日
        mETBirthyear.setText(mAppUser.appUser.birthday);

        //性别 1 为男 2为女
        int sex = mAppUser.appUser.sex;
        // The group is cleared first, so a stored sex other than 1 or 2 leaves both buttons
        // unchecked. The listener is attached only further down, so these programmatic checks do
        // not set mStr.
        mRgSex.clearCheck();  //单选按钮清除
        if (sex == 1) {
            mRbMan.setChecked(true);
        } else if (sex == 2) {
            mRbWoman.setChecked(true);
        }
        if (StringUtils.isNotEmpty(mAppUser.appUser.areaName)) {
            tvArea.setText(mAppUser.appUser.areaName);
        }

        //区域ID
        countryId = mAppUser.appUser.areaId;
        area_rl.setVisibility(View.VISIBLE);

        //sex radiogroup 的点击事件
        mRgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The label is stored rather than the button id, and updateUserInfo compares it
                // with the localized R.string.male text.
                RadioButton mRadio = findViewById(mRgSex.getCheckedRadioButtonId());
                mStr = mRadio.getText().toString();//男、女
            }
        });
    }

    @OnClick({R.id.iv_user_back, R.id.iv_save, R.id.birthyear_rl, R.id.btn_save, R.id.area_rl, R.id.photo_iv})
    public void onViewClicked(View view) {
        // The toolbar save view and the bottom save button share one path.
        switch (view.getId()) {
            case R.id.iv_user_back:
                onBackPressed();
                break;
            case R.id.iv_save:
            case R.id.btn_save:
                updateUserInfo();
                break;
            case R.id.birthyear_rl:
                birthday();//选择出生年月布局
                break;
            case R.id.photo_iv://从相册选择头像

                // Opens the gallery through a chooser. The result returns under request code 1 and
                // is routed to cropping in onActivityResult.
                if (CheckPermissionUtils.checkPermissionStorage(this)) {
                    Intent intentChoice = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    Intent wrapperIntent = Intent.createChooser(intentChoice, getString(R.string.choice_photo));
                    startActivityForResult(wrapperIntent, 1);
                } else {
                    showErrorMsg(getString(R.string.storage_permission_hint));
                }

                break;
            case R.id.area_rl: //国家
                // The area list is offered only while the stored areaId is 0. Once an area is
                // saved, each click only turns off the row's focusability.
                if (mAppUser.appUser.areaId == 0) {
                    area();
                } else {
                    area_rl.setFocusable(false);
                    area_rl.setFocusableInTouchMode(false);
                }
                break;
            default:
                Timber.d("出错了");
                break;

        }
    }

    /**
     * 获取区域码表
     */
    private List<AreaCode> countryDataList;
    /**
     * Area id sent to the server. A value of 0 means no area is set and makes update refuse to
     * send.
     */
    private int countryId;

    private void area() {
        // Each tap fetches the list again, and the popup is built only after a successful
        // response.
        ServiceGenerager.createService().areaList(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<ArrayList<AreaCode>>>(this) {
            @Override
            public void onSuc(String errorCode, String msg, Response<ApiResponse<ArrayList<AreaCode>>> response) {

                countryDataList = response.body().data;
                setArea();

            }

            // On failure no popup appears and countryId keeps its previous value.
            @Override
            public void onFail(String errorCode, String msg, Response<ApiResponse<ArrayList<AreaCode>>> response) {

            }
        });
    }

    /**
     * 国家
     */
    private String mCountryName;

    private void setArea() {
        View area_view = getLayoutInflater().inflate(R.layout.ida_apply_regist_popupwindow, null);
        ListView mListView = area_view.findViewById(R.id.area_lv);
        mListView.setAdapter(new AreaCodeAdapter(countryDataList, this, false));
        // The popup is full width and as tall as the list. It is dismissed by an outside touch or
        // by picking an item.
        final PopupWindow popupWindow = new PopupWindow(area_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(null);
        // Shown directly beneath the area text, with no offset.
        popupWindow.showAsDropDown(tvArea,0,0,Gravity.BOTTOM);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The entry's k is a numeric string parsed into countryId, so a non-numeric k
                // throws NumberFormatException here. The entry's v is the name shown in tvArea.
                countryId = Integer.valueOf(countryDataList.get(position).k);
                Timber.e("选择countryId的值:" + countryId);
                mCountryName = countryDataList.get(position).v;
                tvArea.setText(mCountryName);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 修改用户信息
     */
    private void updateUserInfo() {
        //所有的值都从控件中获取
        mNickName = mEtNickName.getText().toString().trim();

        // A selection made by the user wins: the male label gives 1 and any other label gives 2.
        // Without one, the stored sex is kept and a stored 0 becomes 1. For example, a stored sex
        // of 2 with no tap gives mSex 2.
        mSex = 0;
        if (StringUtils.isNotEmpty(mStr)) {
            if (mStr.equals(getString(R.string.male))) {
                mSex = 1;
            } else {
                mSex = 2;
            }
        } else {
            if (mAppUser.appUser.sex == 0) {
                mSex = 1;
            } else {
                mSex = mAppUser.appUser.sex;
            }
        }
        mSignature = mEtPersonalized.getText().toString().trim();
        mBirthYear = mETBirthyear.getText().toString().trim();
        // A blank nickname or birthday falls back to the stored value, so neither is sent cleared.
        // The signature, by contrast, is written even when it is empty.
        if (StringUtils.isNotEmpty(mNickName)) {
            mAppUser.appUser.nickName = mNickName;
        } else {
            mNickName = mAppUser.appUser.nickName;
        }

        if (StringUtils.isNotEmpty(mBirthYear)) {
            mAppUser.appUser.birthday = mBirthYear;
        } else {
            mBirthYear = mAppUser.appUser.birthday;
        }
        // By this point mSex is 1, 2 or a non-zero stored value, and that value is copied into
        // mAppUser.
        if (mSex == 0) {
            mSex = 1;
        } else {
            mAppUser.appUser.sex = mSex;
        }
        mAppUser.appUser.signature = mSignature;

        // The area is read back from the view, which initData filled from areaName. A non-empty
        // label is paired with countryId, whether that id was just picked or seeded at start.
        mCountryName = tvArea.getText().toString().trim();

        if (StringUtils.isNotEmpty(mCountryName)) {
            mAppUser.appUser.areaName = mCountryName;
            mAppUser.appUser.areaId = countryId;
        } else {
            mCountryName = mAppUser.appUser.areaName;
            countryId = mAppUser.appUser.areaId;
        }
        //属性解析结束 开始调用接口解析
        update();
    }

    /**
     * 调用接口 更新用户信息
     */
    private void update() {
        // Four values must be present: area, nickname, birthday and stored sex. mAppUser has
        // already been changed in memory even when this check fails.
        if (countryId == 0 || StringUtils.isEmpty(mNickName) || StringUtils.isEmpty(mBirthYear) || mAppUser.appUser.sex == 0) {
            ToastUtils.showShort(getString(R.string.user_setting_hint));
        } else {
            // A type_intent of 1 updates an existing profile. Any other value sends the same
            // parameters to initUser instead.
            if (type_intent == 1) { //判断请求的接口

                showLoadingDialog();
                ServiceGenerager.createService()
                        .updateUserInfo(IdaParams.updateUserInfo(mBirthYear, mNickName, mSex, mSignature, countryId))

                        .enqueue(new CommonCallBack<ApiResponse>() {
                            @Override
                            public void onSuc(String errorCode, String msg, Response<ApiResponse> response) {

                                // With a cropped avatar pending, the upload runs next and its
                                // callback persists the user, shows the toast and navigates.
                                // Without one, all of that is done here.
                                if (mheadImageUri != null) {
                                    uploadImage(mheadImageUri);
                                } else {
                                    killLoading();
                                    DataUtil.updateLoginResponse(mAppUser);
                                    Toast.makeText(UserSettingActivity.this, getString(R.string.update_successfully), Toast.LENGTH_SHORT).show();
                                    IntentUtil.startActivity(MenuActivity.class, 3);
                                    finish();
                                }
                            }

                            @Override
                            public void onFail(String errorCode, String msg, Response<ApiResponse> response) {
                                killLoading();
                                Toast.makeText(UserSettingActivity.this, getString(R.string.updata_fail), Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                showLoadingDialog();
                ServiceGenerager.createService()
                        .initUser(IdaParams.updateUserInfo(mBirthYear, mNickName, mSex, mSignature, countryId))
                        .enqueue(new CommonCallBack<ApiResponse<LoginResponse>>() {
                            @Override
                            public void onSuc(String errorCode, String msg, Response<ApiResponse<LoginResponse>> response) {

                                if (mheadImageUri != null) {
                                    uploadImage(mheadImageUri);
                                } else {
                                    hideLoadingDialog();
                                    // The initUser response body is not read; the locally merged
                                    // mAppUser is persisted instead.
                                    DataUtil.updateLoginResponse(mAppUser);
                                    IntentUtil.startActivity(MenuActivity.class);
                                    finish();
                                }
                            }

                            @Override
                            public void onFail(String errorCode, String msg, Response<ApiResponse<LoginResponse>> response) {
                                // The error message is shown only when the callback supplies an
                                // error code. The dialog is hidden either way.
                                if (errorCode != null) {
                                    showErrorMsg(getString(R.string.updata_fail));
                                }
                                hideLoadingDialog();
                            }
                        });
            }

        }

    }

    /**
     * 出生年月信息 popupWindow
     */
    private void birthday() {
        // BiryearView shows its own picker anchored to the birthday text. The picked string is
        // written to the view, where updateUserInfo later reads it.
        new BiryearView(this, mETBirthyear, new BiryearView.ViewListener() {
            @Override
            public void onAffirm(PopupWindow window, String str) {
                mETBirthyear.setText(str);
                window.dismiss();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result without data, such as a cancelled pick or crop, reloads the stored avatar or
        // the placeholder. This replaces a preview left by an earlier crop, and the switch below
        // also drops the pending Uri.
        if (data == null) {
            if (StringUtils.isNotEmpty(mAppUser.appUser.headerImage)) {
                Glide.with(this).load(mAppUser.appUser.headerImage).placeholder(R.drawable.icon_1_to_1).fitCenter().into(mIVphotoIv);
            } else {
                Glide.with(this).load(R.drawable.icon_1_to_1).fitCenter().into(mIVphotoIv);
            }
        }
        switch (requestCode) {
            case 1://相册回调
                if (data != null) {

                    if (resultCode == RESULT_OK) {
                        // A picked image goes to cropping instead of straight into the view.
                        gotoClipActivity(data.getData());
                    }

                } else {
                    mheadImageUri = null;
                }

                break;
            case REQUEST_CROP_PHOTO://裁剪图片回调
                if (data != null) {

                    if (resultCode == RESULT_OK) {

                        // The cropped image is previewed, and its Uri is kept so the next
                        // successful save can upload it.
                        Glide.with(this).load(data.getData()).fitCenter().into(mIVphotoIv);
                        mheadImageUri = data.getData();
                    }

                } else {
                    mheadImageUri = null;
                }
                break;
            default:
                Timber.d("出错了");
                break;

        }
    }

    public void gotoClipActivity(Uri uri) {
        // A result without a Uri starts no crop.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", 2);
        intent.setData(uri);
        // The result returns to onActivityResult under REQUEST_CROP_PHOTO.
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    @Override
    protected void afterContentViewSet() {

    }

    private void uploadImage(final Uri mSaveUri) {
        // Encodes the image content as Base64 for the upload request.
        String uriToBase64 = BitmapOptions.UriToBase64(mSaveUri);

        Timber.e("图片:base64:" + uriToBase64);
        ServiceGenerager.createService().upUserloadImg(IdaParams.uploadImg(uriToBase64)).enqueue(new CommonCallBack<ApiResponse<String>>(this) {
            @Override
            public void onSuc(String errorCode, String msg, Response<ApiResponse<String>> response) {
                killLoading();
                // The avatar is stored locally as the cropped Uri string, not a server URL, and
                // initData later loads it with Glide.
                mAppUser.appUser.headerImage = mSaveUri.toString();
                DataUtil.updateLoginResponse(mAppUser);
                Toast.makeText(UserSettingActivity.this, getString(R.string.update_successfully), Toast.LENGTH_SHORT).show();
                // The destination depends on whether a randomCode entry is present in Hawk.
                if (Hawk.contains("randomCode")) {
                    IntentUtil.startActivity(TicketTransferReceiveActivity.class);
                } else {
                    IntentUtil.startActivity(MenuActivity.class, 3);
                }
                finish();
            }

            @Override
            public void onFail(String errorCode, String msg, Response<ApiResponse<String>> response) {
                killLoading();
                Toast.makeText(UserSettingActivity.this, getString(R.string.updata_fail), Toast.LENGTH_SHORT).show();
            }
        });


    }

    /**
     * 重写返回键
     */
    @Override
    public void onBackPressed() {
        // Only the edit flow returns to MenuActivity; the init flow just closes.
        if (type_intent == 1) {
            IntentUtil.startActivity(MenuActivity.class, 3);
        }
        finish();
    }
}
