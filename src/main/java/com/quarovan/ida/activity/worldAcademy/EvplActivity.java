/*
 * Lets a signed-in user review and edit two groups of team figures and three yes/no flags fetched
 * through a presenter, then send them back. afterContentViewSet reads the questionnaire model from
 * the launching intent and asks the presenter for the record. collegeFromQuerySucces stores that
 * record in mCollegeFromQuery and fills the form. The commit click copies the edit texts back into
 * the record, checks them and calls collegeFromUpdate, and collegeFromUpdateSucces closes the
 * screen. A photo tap runs a pick-then-crop chain through onActivityResult, and the questionnaire
 * row fetches per-area links and opens the one for the user's area or lets the user choose one.
 */
package com.quarovan.ida.activity.worldAcademy;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.quarovan.ida.Model.CollegeFromQuery;
import com.quarovan.ida.Model.LoginResponse;
import com.quarovan.ida.Model.QuestionnaireListModel;
import com.quarovan.ida.Model.QuestionnaireQuery;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.ClipImageActivity;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.ThousandSeparator;
import com.orhanobut.hawk.Hawk;

import java.util.List;

import timber.log.Timber;

public class EvplActivity extends WorldAcademyBaseActivity {

    /**
     * Request code for the crop step. The pick step uses the literal 1, so the two codes must stay
     * distinct for onActivityResult to tell the results apart.
     */
    private final static int REQUEST_CROP_PHOTO = 0x66;

    @BindView(R.id.photo_iv)
    ImageView mIVphotoIv;
    @BindView(R.id.iv_circle1)
    ImageView ivCircle1;
    @BindView(R.id.iv_circle2)
    ImageView ivCircle2;
    @BindView(R.id.iv_circle3)
    ImageView ivCircle3;
    @BindView(R.id.laurel_et1)
    EditText laurelEt1;
    @BindView(R.id.laurel_et2)
    EditText laurelEt2;
    @BindView(R.id.laurel_et3)
    EditText laurelEt3;
    @BindView(R.id.laurel_et4)
    EditText laurelEt4;
    @BindView(R.id.crown_et1)
    EditText crownEt1;
    @BindView(R.id.crown_et2)
    EditText crownEt2;
    @BindView(R.id.crown_et3)
    EditText crownEt3;
    @BindView(R.id.crown_et4)
    EditText crownEt4;


    /**
     * The record being edited. The flag toggles and the commit click change this same object,
     * which is then passed to collegeFromUpdate.
     */
    private CollegeFromQuery mCollegeFromQuery;
    /**
     * Set only when the user is logged in, and read here just for the header image URL.
     */
    private LoginResponse mAppUser;
    /**
     * Taken from the "param1" intent extra and passed unchanged to both the query call and the
     * update call.
     */
    QuestionnaireListModel questionnaireListModel;

    @Override
    protected void afterContentViewSet() {
        questionnaireListModel = (QuestionnaireListModel) getIntent().getSerializableExtra("param1");
        // The navigation icon closes the screen without sending any edits.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbar.setTitle(getString(R.string.improve_information));
        // 设置头像显示
        if (PreferenceConfig.isLogin()) {
            mAppUser = Hawk.get(Constants.LOGIN_RESPONSE);
            // The header image is loaded only when the stored login response has a non-empty URL;
            // otherwise the layout's own image stays.
            if(StringUtils.isNotEmpty(mAppUser.appUser.headerImage)){
                Glide.with(this).load(mAppUser.appUser.headerImage)
                        .placeholder(R.drawable.icon_1_to_1).fitCenter().into(mIVphotoIv);
            }
        }
        // The presenter must be created before the query call below uses it.
        initEvplPresenter();
        // mCollegeFromQuery stays null until collegeFromQuerySucces runs. Until then, the commit
        // and toggle clicks are ignored.
        presenter.collegeFromQuery(questionnaireListModel);

        // Sets up mWorldAcademyPresenter, which the questionnaire row click in onClick2 relies on.
        initWorldAcademyPresenter();
    }

    @OnClick({R.id.photo_iv, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.photo_iv:
                // Opens a chooser over gallery apps. The result returns to onActivityResult with
                // request code 1 and then goes on to cropping.
                Intent intent = Intent.createChooser(new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI), getString(R.string.choice_photo));
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_commit:
                if (mCollegeFromQuery == null) break;
                // All eight fields are written into the record before any check runs, so a
                // rejected commit leaves the edited values in it; the next commit rereads every
                // field anyway.
                mCollegeFromQuery.directlyMembers = DataUtil.StrParseInt(laurelEt1.getText().toString().trim());
                mCollegeFromQuery.directlyIdaMembers = DataUtil.StrParseInt(laurelEt2.getText().toString().trim());
                mCollegeFromQuery.directlyMdrtMembers = DataUtil.StrParseInt(laurelEt3.getText().toString().trim());
                mCollegeFromQuery.directlyPersistency = laurelEt4.getText().toString().trim();

                mCollegeFromQuery.members = DataUtil.StrParseInt(crownEt1.getText().toString().trim());
                mCollegeFromQuery.idaMembers = DataUtil.StrParseInt(crownEt2.getText().toString().trim());
                mCollegeFromQuery.mdrtMembers = DataUtil.StrParseInt(crownEt3.getText().toString().trim());
                mCollegeFromQuery.persistency = crownEt4.getText().toString().trim();

                // A group's total must cover its two subsets together. Example: 10 members with 6
                // and 5 in the subsets gives 11 > 10, so the error shows and nothing is sent; 6
                // and 4 would pass.
                if (mCollegeFromQuery.directlyMembers < mCollegeFromQuery.directlyIdaMembers + mCollegeFromQuery.directlyMdrtMembers) {
                    showErrorMsg(getString(R.string.laurel_class) + ":" + getString(R.string.number_overrun));
                    return;
                }
                if (mCollegeFromQuery.members < mCollegeFromQuery.idaMembers + mCollegeFromQuery.mdrtMembers) {
                    showErrorMsg(getString(R.string.crown_class) + ":" + getString(R.string.number_overrun));
                    return;
                }
                //百分比》100 = 数据错误
                if (mCollegeFromQuery.getDirectlyPersistency() > 100 || mCollegeFromQuery.getDirectlyPersistency() < 0) {
                    showErrorMsg(getString(R.string.lift_direction4_direct) + getString(R.string.range_from_zero_to_one_hundred));
                    return;
                }
                // Both persistency values must lie between 0 and 100 inclusive: 100 passes, while
                // 100.5 or -1 is rejected with a message naming the field that failed.
                if (mCollegeFromQuery.getPersistency() > 100 || mCollegeFromQuery.getPersistency() < 0) {
                    showErrorMsg(getString(R.string.lift_direction4_Jurisdiction) + getString(R.string.range_from_zero_to_one_hundred));
                    return;
                }
                // Reached only when all four checks pass.
                presenter.collegeFromUpdate(mCollegeFromQuery,questionnaireListModel);
                break;
        }
    }

    @OnClick({R.id.rl_circle1, R.id.rl_circle2, R.id.rl_circle3, R.id.ll_questionnaire})
    public void onClick2(View view) {
        // The questionnaire row does not use the record, so it is the only click that goes through
        // before the data arrives.
        if (mCollegeFromQuery == null && view.getId() != R.id.ll_questionnaire) return;
        switch (view.getId()) {
            case R.id.rl_circle1:
                // Any non-zero value counts as set: 0 becomes 1, while 1 or any other non-zero
                // value becomes 0, and the circle's activated state mirrors the result. The other
                // two circle cases follow the same rule.
                if (mCollegeFromQuery.manpowerFlag == 0) {
                    mCollegeFromQuery.manpowerFlag = 1;
                } else {
                    mCollegeFromQuery.manpowerFlag = 0;
                }
                ivCircle1.setActivated(mCollegeFromQuery.manpowerFlag != 0);
                break;
            case R.id.rl_circle2:
                if (mCollegeFromQuery.excellentFlag == 0) {
                    mCollegeFromQuery.excellentFlag = 1;
                } else {
                    mCollegeFromQuery.excellentFlag = 0;
                }
                ivCircle2.setActivated(mCollegeFromQuery.excellentFlag != 0);
                break;
            case R.id.rl_circle3:
                if (mCollegeFromQuery.persistencyFlag == 0) {
                    mCollegeFromQuery.persistencyFlag = 1;
                } else {
                    mCollegeFromQuery.persistencyFlag = 0;
                }
                ivCircle3.setActivated(mCollegeFromQuery.persistencyFlag != 0);
                break;
            case R.id.ll_questionnaire:
                // The reply comes back in questionnaireQuerySuccess.
                mWorldAcademyPresenter.questionnaireQuery("CIA500");// 问卷调查
                break;
        }


    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_evpl;
    }

    @Override
    public void collegeFromQuerySucces(CollegeFromQuery mCollegeFromQuery) {
        // 填充信息
        this.mCollegeFromQuery = mCollegeFromQuery;
        // A circle shows as activated for any non-zero flag, which matches the toggle rule in
        // onClick2.
        ivCircle1.setActivated(this.mCollegeFromQuery.manpowerFlag != 0);
        ivCircle2.setActivated(this.mCollegeFromQuery.excellentFlag != 0);
        ivCircle3.setActivated(this.mCollegeFromQuery.persistencyFlag != 0);

        // Counts are shown as plain digits. The two persistency values go through
        // ThousandSeparator, and on commit whatever text it produced is read back as the
        // persistency string.
        laurelEt1.setText(this.mCollegeFromQuery.directlyMembers + "");
        laurelEt2.setText(this.mCollegeFromQuery.directlyIdaMembers + "");
        laurelEt3.setText(this.mCollegeFromQuery.directlyMdrtMembers + "");
        laurelEt4.setText(ThousandSeparator.formatNumber(this.mCollegeFromQuery.getDirectlyPersistency().doubleValue()));
        crownEt1.setText(this.mCollegeFromQuery.members + "");
        crownEt2.setText(this.mCollegeFromQuery.idaMembers + "");
        crownEt3.setText(this.mCollegeFromQuery.mdrtMembers + "");
        crownEt4.setText(ThousandSeparator.formatNumber(this.mCollegeFromQuery.getPersistency().doubleValue()));
    }

    @Override
    public void collegeFromUpdateSucces() {
        Timber.e("college更新成功");
        // The screen closes only once the update is reported as successful.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Pick result: the chosen image URI is passed on to cropping. A cancelled pick or
            // missing data does nothing.
            case 1:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    gotoClipActivity(data.getData());
                }
                break;
            // Crop result: here the returned URI is only loaded into the photo view.
            case REQUEST_CROP_PHOTO:
                if (data != null && resultCode == Activity.RESULT_OK) {
                    Glide.with(this).load(data.getData()).fitCenter().into(mIVphotoIv);
                }
                break;
        }
    }

    public void gotoClipActivity(Uri uri) {
        // A pick that returns no URI ends the chain without opening the crop screen.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", 2);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    /**
     * 问卷
     * @param mQuestionnaireQuery
     */
    @Override
    public void questionnaireQuerySuccess(QuestionnaireQuery mQuestionnaireQuery) {
        // Stored first because toWebview and areaDialog read the title from this field.
        this.mQuestionnaireQuery = mQuestionnaireQuery;
        //根据 地区id 拿到相应 地区的问题的url, 调到webView中显示
        if (this.mQuestionnaireQuery == null) return;
        List<QuestionnaireQuery.UrlListEntity> urlList = this.mQuestionnaireQuery.urlList;

        // A null or empty list ends the flow without any message.
        if(urlList != null && urlList.size() > 0){
            int areaId = DataUtil.getareaId();//地区id
            QuestionnaireQuery.UrlListEntity areaEntity = null;
            // The loop does not stop at a match, so the last entry for the user's area wins.
            // Example: entries for areas 3, 5 and 3, with the user in area 3, select the third
            // entry.
            for (int i = 0; i < urlList.size(); i++) {
                QuestionnaireQuery.UrlListEntity urlListEntity = urlList.get(i);
                if(urlListEntity.areaId == areaId){//匹配该地区的url
                    areaEntity = urlListEntity;
                }
            }

            if(areaEntity != null){
                toWebview(areaEntity);//跳转网页
            }else {
                // With no match, the user picks an area by name.
                areaDialog(urlList);
            }

        }

    }

    private void toWebview(QuestionnaireQuery.UrlListEntity urlListEntity){
        // The web screen gets the questionnaire title and the chosen URL through a ShareModel.
        ShareModel shareModel = new ShareModel();
        shareModel.setTitle(mQuestionnaireQuery.title);
        shareModel.setUrl(urlListEntity.url);

        IntentUtil.startActivity(Webview2Activity.class,shareModel);

    }
    private void areaDialog(List<QuestionnaireQuery.UrlListEntity> urlList){
        // Dialog rows follow list order, so the tapped index maps straight back to the same entry
        // in urlList.
        final String[] items = new String[urlList.size()];
        for (int i = 0; i < urlList.size(); i++) {
            QuestionnaireQuery.UrlListEntity urlListEntity = urlList.get(i);
            items[i] = urlListEntity.areaName;
        }
        AlertDialog.Builder builder =new AlertDialog.Builder(EvplActivity.this);
        builder.setTitle(mQuestionnaireQuery.title);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                toWebview(urlList.get(which));
            }
        });
        builder.create().show();
    }

}
