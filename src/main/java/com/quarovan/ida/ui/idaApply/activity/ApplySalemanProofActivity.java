/*
 * Drives the salesman production-data step of an application: the user enters commission (FYC),
 * premium (FYP) and policy count, picks whether proof is self-uploaded or company-provided, and
 * optionally uploads proof pictures. afterContentViewSet reads the UserModle from the intent, and
 * getSendDataSuccess then chains a query whose result fills the picture grid. Submitting runs
 * next() for validation, then applyStandardUpdate, then applyStandardUpdateSuccess, then
 * savaPicture, then saveFilePictureSuccess, and finally opens the manager-proof or
 * celebrity-record step depending on idaManagerStandard. Picking an image runs onActivityResult,
 * then base64Image, then base64ImageSuccess, which inserts it into mPictureList at mPosition.
 * mPictureList, mPosition and proofChoose are the shared state that these callbacks read and
 * write.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.quarovan.ida.Dao.PhotoListConvert;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.ui.idaApply.adapter.ProofFilePictureAdapter;
import com.quarovan.ida.ui.idaApply.model.IdaFormModel;
import com.quarovan.ida.ui.idaApply.model.SendFileData;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ListBean;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ProductSaleManData;
import com.quarovan.ida.ui.idaApply.util.AddDot;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.BitmapOptions;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 业务员生产数据证明页面
 */
public class ApplySalemanProofActivity extends ApplyBaseActivity {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.toolbar_right_iv_ida)
    ImageView toolbarRightIv;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_way_select)
    TextView tvWaySelect;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.rl_way)
    RelativeLayout rlWay;
    @BindView(R.id.tv_way_point)
    TextView tvWayPoint;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    /**
     * Visible only when areaId is 16; setFypToast reads this visibility as the signal that FYP is
     * required.
     */
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv12)
    TextView tv12;
    @BindView(R.id.tv13)
    TextView tv13;
    @BindView(R.id.tv14)
    TextView tv14;
    @BindView(R.id.tv15)
    TextView tv15;
    @BindView(R.id.tv16)
    TextView tv16;
    @BindView(R.id.tv17)
    TextView tv17;
    @BindView(R.id.adress_tv)
    TextView adressTv;
    @BindView(R.id.proof_file_iv)
    ImageView proofFileIv;
    @BindView(R.id.rl_way1_download_proof)
    RelativeLayout rlWay1DownloadProof;
    @BindView(R.id.rl_way1_preview1)
    LinearLayout rlWay1Preview2;
    @BindView(R.id.rl_way1_download_proof2)
    RelativeLayout rlWay1DownloadProof2;
    @BindView(R.id.rl_way1_preview)
    LinearLayout rlWay1Preview;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_coin2)
    TextView tvCoin2;
    @BindView(R.id.fyc_et)
    EditText fycEt;
    @BindView(R.id.fyp_et)
    EditText fypEt;
    @BindView(R.id.policy_et)
    EditText policyEt;
    @BindView(R.id.year_tv)
    TextView yearTv;
    @BindView(R.id.rl_way1_proof_file)
    RelativeLayout rlWay1ProofFile;
    @BindView(R.id.include_ll)
    LinearLayout includeLl;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.progress_tv1)
    TextView progressTv1;
    @BindView(R.id.progress_tv2)
    TextView progressTv2;
    @BindView(R.id.progress_tv3)
    TextView progressTv3;
    @BindView(R.id.progress_tv4)
    TextView progressTv4;
    @BindView(R.id.progress_tv5)
    TextView progressTv5;
    @BindView(R.id.progress_tv6)
    TextView progressTv6;
    @BindView(R.id.progress_iv1)
    ImageView progressIv1;
    @BindView(R.id.progress_iv3)
    ImageView progressIv3;
    @BindView(R.id.progress_iv4)
    ImageView progressIv4;
    @BindView(R.id.progress_iv5)
    ImageView progressIv5;
    @BindView(R.id.progress_iv6)
    ImageView progressIv6;
    @BindView(R.id.progress_view2)
    View progressView2;
    @BindView(R.id.progress_view3)
    View progressView3;
    @BindView(R.id.progress_view4)
    View progressView4;
    @BindView(R.id.progress_view5)
    View progressView5;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.proof_file_recycler)
    RecyclerView mRecyclerViewProof;
    @BindView(R.id.tv_title_ida)
    TextView mTvcentenTitle;
    @BindView(R.id.tv_policy_number_hint)
    TextView mTvPolicyhint;

    private ProofFilePictureAdapter mAdapter;
    /**
     * SUBMIT_MYSELF and SUBMIT_COMPANY are the values stored in proofChoose, sent as submitType
     * and compared with the saved listOne.getSubmitType().
     */
    private int SUBMIT_MYSELF = 1;
    private int SUBMIT_COMPANY = 2;
    private String base64Str;
    /**
     * Starts at 0 when nothing is saved, and next() refuses to submit while it is still 0.
     */
    private int proofChoose;//0.未选择，1.自己上传，2.公司提供
    /**
     * Read from the "apply_intent" extra; the value 1 enables the minimum-commission reminder and
     * routes the back button through PayActivity.
     */
    private int applyIntent;
    /**
     * Backs the proof grid. It starts with one type-2 entry whose model is null, which serves as
     * the add tile, and uploaded pictures are type-1 entries placed before it, so a size of 1
     * means no pictures.
     */
    private List<IdaFormModel> mPictureList;
    /**
     * Adapter position of the last child click, later used as the insert index in
     * base64ImageSuccess and the remove index in deleteFilePictureSuccess.
     */
    private int mPosition;
    private boolean hasPicUrl = false;
    private ListBean listOne;
    private List<ProductSaleManData> salesmanList;
    /**
     * Minimum policy count taken from the first salesman standard entry; both the policy watcher
     * and next() compare against it.
     */
    private double caseNumber;
    private String caseNumberDesc;
    private UserModle userModle;


    @Override
    protected void afterContentViewSet() {
        // Order matters here: initViews must load userModle before the presenter's getSendData
        // receives it, and the presenter must be created before it is used.
        ActivityManagerApplication.addActivity(this);
        initViews();
        initRecyclerView();
        initApplyUserDataPresenter();
        mUserDataPresenter.getSendData(userModle);
    }

    /**
     * The grid shows three columns. Delete and add taps are routed through child-click ids so that
     * the tapped position can be stored first.
     */
    private void initRecyclerView() {
        mPictureList = new ArrayList<>();
        // Placeholder entry with no model, rendered as the add-picture tile and kept last in the
        // list.
        mPictureList.add(new IdaFormModel(2,null));
        mRecyclerViewProof.setLayoutManager(new GridLayoutManager(this, 3,GridLayoutManager.VERTICAL,false));
        mAdapter = new ProofFilePictureAdapter(mPictureList);
        mRecyclerViewProof.setAdapter(mAdapter);
        mAdapter.addChildClickViewIds(R.id.iv_delete_picture,R.id.iv_add_picture);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                switch (view.getId()){
                    case R.id.iv_delete_picture:
                        // While DataUtil.hasBusinessApply() is true, every edit path only shows
                        // the current_state toast.
                        if (DataUtil.hasBusinessApply()) {
                            ToastUtils.showShort(getString(R.string.current_state));
                            return;
                        }
                        HashMap<String, Object> paramsMap = IdaParams.commonParams();
                        // Sends the server id of the tapped picture. The local entry is removed
                        // only after deleteFilePictureSuccess reports back, using mPosition.
                        paramsMap.put("id",mPictureList.get(position).getId());
                        mUserDataPresenter.deleteFilePicture(paramsMap);
                        break;
                    case R.id.iv_add_picture:
                        if (DataUtil.hasBusinessApply()) {
                            ToastUtils.showShort(getString(R.string.current_state));
                            return;
                        }
                        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        // Request code 1; onActivityResult checks only the result code, so this
                        // call and the rl_way1_proof_file button share the same handling.
                        startActivityForResult(openAlbumIntent, 1);
                        break;
                }
            }
        });
    }

    /**
     * Called from afterContentViewSet and again from onNewIntent. It needs "param1" to carry a
     * UserModle with a salesman ListBean, and salesmanList to have at least one entry here and
     * four once fyc() runs.
     */
    private void initViews() {
        userModle = (UserModle) getIntent().getSerializableExtra("param1");
        applyIntent = getIntent().getIntExtra("apply_intent",0);
        listOne = userModle.getListBeanSaleman();
        salesmanList = listOne.getSalesmanList();
        caseNumber = salesmanList.get(0).getCaseNumber();
        caseNumberDesc = salesmanList.get(0).getCaseNumberDesc();

        mTvcentenTitle.setText(getString(R.string.productiondata));//生产数据
        // The FYP row is shown only for area 16, which is also the only area where next() rejects
        // a zero FYP.
        tv6.setVisibility(userModle.areaId == 16 ? View.VISIBLE : View.INVISIBLE);
        mTvPolicyhint.setText(getString(R.string.policy_number,caseNumberDesc));
        // The period label combines the year from DataUtil.getCurrentYearReduce() with a fixed
        // day-range suffix and is rendered as HTML.
        String periodText = getResources().getString(R.string.duringcal, DataUtil.getCurrentYearReduce() + "", "/01/01~12/31)");
        yearTv.setText(Html.fromHtml(periodText));
        tvCoin.setText(salesmanList.get(0).getSymbol());
        tvCoin2.setText(salesmanList.get(0).getSymbol());
        // Marks step three of the progress header as the active step.
        progressIv3.setActivated(true);
        progressTv3.setTextColor(getResources().getColor(R.color.drawerNoSelectedColor));
        progressView2.setBackgroundColor(getResources().getColor(R.color.drawerNoSelectedColor));

        policyEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leading dot is wiped. Setting the text to empty fires this watcher again, and
                // the empty check below skips that second pass.
                if (editable.toString().startsWith(".")) {
                    policyEt.setText("");
                    return;
                }
                if (!editable.toString().equals("")) {
                    //保单件数低于起算线时提示
                    if (Double.parseDouble(editable.toString()) < caseNumber) {
                        policyEt.setError(ApplySalemanProofActivity.this.getString(R.string.policy_number, caseNumberDesc));
                    } else {
                        policyEt.setError(null);
                    }
                }
            }
        });

        fycEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A leading dot is cleared the same way as for the policy field; all other edits
                // go to fyc() for formatting and tier checks.
                if (editable.toString().startsWith(".")) {
                    fycEt.setText("");
                    return;
                }
                fyc(editable);
            }
        });

        fypEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().startsWith(".")) {
                    fypEt.setText("");
                    return;
                }
                // Commas are stripped and the text is re-formatted through AddDot.addDotEt.
                // Because setText fires this watcher again, the second pass reformats only if the
                // stripped text differs from AddDot.values.
                if (!editable.toString().equals("") && !AddDot.values.equals(fypEt.getText().toString().replaceAll(",", ""))) {
                    fypEt.setText(AddDot.addDotEt(fypEt.getText().toString().replaceAll(",", ""), fypEt));
                    // Moves the cursor to the end, because replacing the text resets the
                    // selection.
                    fypEt.setSelection(fypEt.getText().toString().length());
                }
            }
        });
        addEdittextChanged(fycEt, fypEt);
        registerKeyboard();
        // With no saved FYC, the company layout is applied but proofChoose is reset to 0 and the
        // label is replaced by the prompt. This makes the user pick a proof method explicitly.
        if (listOne.getFyc() == null) {
            submitCompany();
            tvWay.setText(getString(R.string.prove_choose_hint));
            proofChoose = 0;
        } else {
            // Restoring saved values fires the watchers, so the FYC tier checks in fyc() run on
            // the loaded figure.
            fycEt.setText(listOne.getFycDescWithSeparators() + "");
            fypEt.setText(listOne.getFypDescWithSeparators() + "");
            policyEt.setText(listOne.getFycNumberDesc() + "");
            // A saved submitType of 2 restores the company layout, and any other value restores
            // self-upload.
            if (listOne.getSubmitType() == SUBMIT_COMPANY) {
                submitCompany();
            } else {
                submitMySelf();
            }
        }
        // When coming from payment with an FYC already filled, the user is reminded of the minimum
        // for their standard. The loop keeps the last entry whose prizeId matches, and the value
        // is truncated to int for display, so 30000.5 shows as 30000.
        if (applyIntent == 1 && StringUtils.isNotEmpty(fycEt.getText().toString())) {
            double miniFyc = 0;
            for (int i = 0; i < salesmanList.size(); i++) {
                if (userModle.idaSalesmanStandard == salesmanList.get(i).getPrizeId()) {
                    miniFyc = salesmanList.get(i).getFyc().doubleValue();
                }
            }
            if (miniFyc > 0)
                showCommonDialog(getString(R.string.warmtips), getString(R.string.know), getString(R.string.commision_num) + AddDot.addDotTv((int) miniFyc), true, false, null, "");
        }

        // A business application that already exists locks all three inputs.
        if (DataUtil.hasBusinessApply()) {
            fycEt.setEnabled(false);
            fypEt.setEnabled(false);
            policyEt.setEnabled(false);
        }
        // Requesting focus three times in a row leaves policyEt focused. Each hand-off fires the
        // focus-lost listener, so fypMoreThanFyc can show its dialog on open if the restored FYP
        // is not above the FYC.
        fycEt.requestFocus();
        fypEt.requestFocus();
        policyEt.requestFocus();
    }

    /**
     * Each field records itself in the inherited etLosefocus when focused and rechecks the FYP
     * against the FYC when it loses focus.
     */
    private void addEdittextChanged(final EditText... args) {
        for (int i = 0; i < args.length; i++) {
            final EditText v = args[i];
            v.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        etLosefocus = v;
                    } else {
                        Timber.e("et1失去焦点了。。。。。。");
                        fypMoreThanFyc();
                    }
                }
            });
        }

    }


    /**
     * 保费和首期保费都不为空且首期保费不为0时，首期保费不大于保费则弹窗提示
     */
    private boolean fypMoreThanFyc() {
        // Separators are stripped so that "50,000" parses as 50000.
        String fyc = fycEt.getText().toString().replaceAll(",", "");//用于计算用，不能去掉小数点
        String fyp = fypEt.getText().toString().replaceAll(",", "");
        if (!org.apache.commons.lang3.StringUtils.isEmpty(fyc) && !org.apache.commons.lang3.StringUtils.isEmpty(fyp) && org.apache.commons.lang3.StringUtils.isNotEmpty(fyp) && !"0".equals(fyp)) {
            // Example: FYC "50,000" with FYP "40,000" gives 40000 <= 50000, so the dialog shows
            // and false is returned. An empty FYP or an FYP of "0" skips the check and returns
            // true.
            if (Double.parseDouble(fyp) <= Double.parseDouble(fyc)) {//首期保费不大于保费
                showWarningDialog(getString(R.string.confirm), getString(R.string.awards_hint5), true, false, null);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Formats the FYC field and sets an error that depends on the salesman standard. It treats
     * salesmanList indices 0 to 3 as the foundation, third, second and first lines. Reaching a
     * higher tier shows an up_to_standard notice, while falling below the standard's floor shows
     * the commision_num text, which is the only error next() blocks on.
     */
    private void fyc(Editable editable) {
        String fycStr = editable.toString().replaceAll(",", "");
        // fycStr is captured before reformatting, so every comparison below uses the plain number.
        if (!editable.toString().equals("") && !AddDot.values.equals(fycStr)) {
            fycEt.setText(AddDot.addDotEt(fycStr, fycEt));
            fycEt.setSelection(fycEt.getText().toString().length());
            double foundationLine = salesmanList.get(0).getFyc().doubleValue();
            double thirdLine = salesmanList.get(1).getFyc().doubleValue();
            double secondLine = salesmanList.get(2).getFyc().doubleValue();
            double firstLine = salesmanList.get(3).getFyc().doubleValue();
            String managerName = salesmanList.get(3).getPrizeName();
            switch (userModle.idaSalesmanStandard) {
                case 8:
                    if (Double.valueOf(fycStr) >= firstLine) {
                        fycEt.setError(ApplySalemanProofActivity.this.getString(R.string.up_to_standard, managerName));
                    } else if (Double.valueOf(fycStr) >= secondLine) {
                        fycEt.setError(ApplySalemanProofActivity.this.getString(R.string.up_to_standard, salesmanList.get(2).getPrizeName()));
                    } else if (Double.valueOf(fycStr) >= thirdLine) {
                        fycEt.setError(ApplySalemanProofActivity.this.getString(R.string.up_to_standard, salesmanList.get(1).getPrizeName()));
                    } else if (Double.valueOf(fycStr) < foundationLine) {
                        fycEt.setError(getString(R.string.commision_num) + AddDot.addDotTv((int) foundationLine));
                    } else {
                        fycEt.setError(null);
                    }
                    break;
                case 6:
                    if (Double.valueOf(fycStr) >= firstLine) {
                        fycEt.setError(ApplySalemanProofActivity.this.getString(R.string.up_to_standard, salesmanList.get(3).getPrizeName()));
                    } else if (Double.valueOf(fycStr) >= secondLine) {
                        fycEt.setError(ApplySalemanProofActivity.this.getString(R.string.up_to_standard, salesmanList.get(2).getPrizeName()));
                    } else if (Double.valueOf(fycStr) < thirdLine) {
                        fycEt.setError(getString(R.string.commision_num) + AddDot.addDotTv((int) thirdLine));
                    } else {
                        fycEt.setError(null);
                    }
                    break;
                case 4:
                    if (Double.valueOf(fycStr) >= firstLine) {
                        fycEt.setError(ApplySalemanProofActivity.this.getString(R.string.up_to_standard, salesmanList.get(3).getPrizeName()));
                    } else if (Double.valueOf(fycStr) < secondLine) {
                        fycEt.setError(getString(R.string.commision_num) + AddDot.addDotTv((int) secondLine));
                    } else {
                        fycEt.setError(null);
                    }
                    break;
                // For standard 2 only the first-line floor is checked, and other standard values
                // leave the error unchanged.
                case 2:
                    if (Double.valueOf(fycStr) < firstLine) {
                        fycEt.setError(getString(R.string.commision_num) + AddDot.addDotTv((int) firstLine));
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.rl_way1_download_proof, R.id.rl_way1_download_proof2, R.id.rl_way1_preview, R.id.rl_way1_preview1, R.id.rl_way,
            R.id.tv_next, R.id.toolbar_right_iv_ida, R.id.rl_way1_proof_file, R.id.toolbar_tv_left_ida})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_tv_left_ida:
                // When reached from payment, the back button reopens PayActivity before this
                // screen finishes.
                if (applyIntent == 1) {
                    IntentUtil.startActivitySerialable(PayActivity.class, userModle);
                }
                finish();
                break;
            case R.id.rl_way1_preview://预览模板
                // Preview types 1 and 3 match the template types used by downloadFileTemplate and
                // downloadFileTemplate2.
                previewTemplate(1);
                break;
            case R.id.rl_way1_preview1:
                previewTemplate(3);
                break;
            case R.id.rl_way1_download_proof://下载模板
                downloadFileTemplate();
                break;
            case R.id.rl_way1_download_proof2:
                downloadFileTemplate2();
                break;
            case R.id.tv_next://下一步
                next();
                break;
            case R.id.rl_way:
                proofWay();
                break;
            case R.id.toolbar_right_iv_ida:
                // Home opens ApplyHomeActivity, then finishes this screen and calls
                // ActivityManagerApplication.finishActivity().
                startActivity(IntentUtil.getIntent(ApplyHomeActivity.class));
                finish();
                ActivityManagerApplication.finishActivity();
                break;
            case R.id.rl_way1_proof_file:
                if (DataUtil.hasBusinessApply()) {
                    ToastUtils.showShort(getString(R.string.current_state));
                    return;
                }
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(openAlbumIntent, 1);
                break;
        }
    }

    /**
     * Checks run in this order: apply deadline, locked application, required fields, commission
     * floor, proof choice, picture presence, policy minimum, policy length and FYP against FYC.
     * Only then does the update go out, and the flow continues in applyStandardUpdateSuccess.
     */
    private void next() {
        // Past the deadline, the dialog's button moves to the next step without saving anything
        // from this page.
        if (!userModle.canApply()[0]) {
            showWarningDialog(getString(R.string.confirm), DataUtil.getCurrentYear() + getString(R.string.apply_deadline), false, false, new ErrorDialogFragment.OnErrorClickListener() {
                @Override
                public void onClick(ErrorDialogFragment dialog) {
                    if (userModle.idaManagerStandard != 0) {
                        IntentUtil.startActivitySerialable(ApplyManagerProofActivity.class, userModle);
                    } else {
                        IntentUtil.startActivitySerialable(ApplyCelebrityRecordActivity.class, userModle);
                    }
                }
            });
            return;
        }
        String fyc = fycEt.getText().toString().replaceAll(",", "");//用于计算用，不能去掉小数点
        String fyp = fypEt.getText().toString().replaceAll(",", "");
        String fycNumber = policyEt.getText().toString();
        // An empty FYP is submitted as "0".
        if (org.apache.commons.lang3.StringUtils.isEmpty(fyp)) {
            fyp = "0";
        }
        // A locked application skips validation and saving and only navigates onward.
        if (DataUtil.hasBusinessApply()) {
            if (userModle.idaManagerStandard != 0) {
                IntentUtil.startActivitySerialable(ApplyManagerProofActivity.class, userModle);
            } else {
                IntentUtil.startActivitySerialable(ApplyCelebrityRecordActivity.class, userModle);
            }
            return;
        }
        // FYC and policy count are always required. Area 16 additionally rejects an FYP of "0", so
        // an empty FYP there ends in the fill_data toast.
        if (!fyc.equals("") && !fycNumber.equals("") && (userModle.areaId != 16 || !fyp.equals("0"))) {
            // Only the below-floor message from fyc() blocks submission; tier notices are allowed
            // through.
            if (fycEt.getError() != null && fycEt.getError().toString().contains(getString(R.string.commision_num))) {
                ToastUtils.showLong(getString(R.string.commision_error));
                return;
            }
            if (proofChoose == 0) {
                ToastUtils.showShort(getString(R.string.prove_choose_hint2));
                return;
            }
            // A size of 1 means the grid holds only the add tile.
            if (proofChoose == SUBMIT_MYSELF && mPictureList.size()==1) {
                ToastUtils.showShort(getString(R.string.upload_file));
                return;
            }
            // The policy count is parsed before its length is checked, so the 11-character limit
            // applies only to values that parse.
            if (Double.parseDouble(fycNumber) < caseNumber) {
                ToastUtils.showShort(ApplySalemanProofActivity.this.getString(R.string.life_insurance, caseNumberDesc));
                return;
            }
            if (fycNumber.length() > 11){
                ToastUtils.showShort(R.string.out_of_range);
                return;
            }
            //首期保费不大于保费，弹窗提示
            if (!"0".equals(fyp) && Double.parseDouble(fyp) <= Double.parseDouble(fyc)) {
                showWarningDialog(getString(R.string.confirm), getString(R.string.awards_hint5), true, false, null);
                return;
            }

            // The FYC and FYP are sent with separators removed, and submitType carries proofChoose
            // as a string.
            HashMap<String, Object> paramsMap = IdaParams.commonParams();
            paramsMap.put("id", userModle.id);
            paramsMap.put("userId", userModle.userInfoId);
            paramsMap.put("idaSalesmanStandard", userModle.idaSalesmanStandard + "");
            paramsMap.put("fyc", fyc);
            paramsMap.put("fyp", fyp);
            paramsMap.put("fycNumber", fycNumber);
            paramsMap.put("submitType", proofChoose + "");
            mUserDataPresenter.applyStandardUpdate(paramsMap);
        } else {
            ToastUtils.showShort(R.string.fill_data);
        }
    }

    @Override
    public void applyStandardUpdateSuccess() {
        savaPicture();
    }

    /**
     * Collects entries that have a non-empty URL and are flagged as added (the flag
     * base64ImageSuccess sets). If there are none it navigates right away; otherwise navigation
     * waits for saveFilePictureSuccess.
     */
    private void savaPicture() {
        List<String> list = new ArrayList<>();
        for (int i = 0;i<mPictureList.size();i++){
            String url = mPictureList.get(i).getUrl();
            if (StringUtils.isNotEmpty(url)&&mPictureList.get(i).isAdd()){
                list.add(url);
            }
        }
        HashMap<String, Object> paramsMap = IdaParams.commonParams();
        paramsMap.put("idaFormId",userModle.id);
        // The URL list is serialized through PhotoListConvert.fromArrayList before sending.
        paramsMap.put("pictureList", PhotoListConvert.fromArrayList(list));
        if (list.size()>0){
            mUserDataPresenter.saveFilePicture(paramsMap);
        }else {
            if (userModle.idaManagerStandard != 0) {
                IntentUtil.startActivitySerialable(ApplyManagerProofActivity.class, userModle);
            }else {
                IntentUtil.startActivitySerialable(ApplyCelebrityRecordActivity.class, userModle);
            }
        }

    }

    /**
     * The choice is made by comparing the tapped label with the self-upload string, so any other
     * item selects the company option.
     */
    private void proofWay() {
        if (DataUtil.hasBusinessApply()) {
            ToastUtils.showShort(getString(R.string.current_state));
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.selectprooftype);
        final String[] choose = {getString(R.string.upload_production_yourself), getString(R.string.company_provide)};//输出给用户看
        builder.setItems(choose, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (choose[which].equals(ApplySalemanProofActivity.this.getString(R.string.upload_production_yourself))) {
                    submitMySelf();
                } else {
                    submitCompany();
                }
            }
        });
        builder.create().show();
    }

    /**
     * 下载文件模板
     */
    private void downloadFileTemplate() {
        // Requires FYC and policy count, plus FYP when the FYP row is visible, before requesting
        // template type 1 filled with the entered figures.
        String fyc = fycEt.getText().toString().replaceAll(",", "");//用于计算用，不能去掉小数点
        String fyp = fypEt.getText().toString().replaceAll(",", "");
        String fycNumber = policyEt.getText().toString();
        if (!fyc.equals("") && !fycNumber.equals("")) {
            if (setFypToast(fyp)) return;
            HashMap<String, Object> params = IdaParams.commonParams();
            params.put("type", 1);
            params.put("fyc", fyc);
            params.put("fyp", fyp);
            params.put("number", fycNumber);
            // Params go through IdaParams.paramsToBase64Salt, and the returned data string is
            // handed to DataUtil.toBrower.
            ServiceGenerager.createService().getFile(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<String>>() {
                @Override
                public void onSuc(String message, String code, Response<ApiResponse<String>> response) {
                    DataUtil.toBrower(response.body().data);
                }
            });
        } else {
            ToastUtils.showShort(ApplySalemanProofActivity.this.getString(R.string.fill_fyc));
        }
    }

    /**
     * Returns true after toasting when the FYP row is visible and empty; callers treat true as a
     * signal to stop.
     */
    private boolean setFypToast(String fyp) {
        if (tv6.getVisibility() == View.VISIBLE && fyp.equals("")) {
            ToastUtils.showShort(ApplySalemanProofActivity.this.getString(R.string.fill_fyp));
            return true;
        }
        return false;
    }

    /**
     * Same steps as downloadFileTemplate, but it requests template type 3.
     */
    private void downloadFileTemplate2() {
        String fyc = fycEt.getText().toString().replaceAll(",", "");//用于计算用，不能去掉小数点
        String fyp = fypEt.getText().toString().replaceAll(",", "");
        String fycNumber = policyEt.getText().toString();
        if (!fyc.equals("") && !fycNumber.equals("")) {
            if (setFypToast(fyp)) return;
            HashMap<String, Object> params = IdaParams.commonParams();
            params.put("type", 3);
            params.put("fyc", fyc);
            params.put("fyp", fyp);
            params.put("number", fycNumber);
            ServiceGenerager.createService().getFile(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<String>>() {
                @Override
                public void onSuc(String message, String code, Response<ApiResponse<String>> response) {
                    DataUtil.toBrower(response.body().data);
                }
            });
        } else {
            ToastUtils.showShort(ApplySalemanProofActivity.this.getString(R.string.fill_fyc));
        }
    }

    /**
     * Sends only the template type, with no entered figures, and opens the returned data string
     * with DataUtil.toBrower.
     */
    private void previewTemplate(int type) {
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("type", type);
        ServiceGenerager.createService().getFilePreview(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<String>>() {
            @Override
            public void onSuc(String message, String code, Response<ApiResponse<String>> response) {
                DataUtil.toBrower(response.body().data);
            }
        });
    }

    /**
     * Shows the template, preview, upload and grid controls and sets proofChoose to SUBMIT_MYSELF;
     * proofFileIv is not made visible here.
     */
    private void submitMySelf() {
        //上传文件
        rlWay1Preview.setVisibility(View.VISIBLE);
        rlWay1Preview2.setVisibility(View.VISIBLE);
        rlWay1DownloadProof.setVisibility(View.VISIBLE);
        rlWay1DownloadProof2.setVisibility(View.VISIBLE);
        rlWay1ProofFile.setVisibility(View.VISIBLE);
        mRecyclerViewProof.setVisibility(View.VISIBLE);
        proofChoose = SUBMIT_MYSELF;
        tvWay.setText(getString(R.string.upload_production_yourself));
    }

    /**
     * Hides every upload-related view, including proofFileIv and the grid, and sets proofChoose to
     * SUBMIT_COMPANY.
     */
    private void submitCompany() {
        //公司提供
        rlWay1Preview.setVisibility(View.GONE);
        rlWay1Preview2.setVisibility(View.GONE);
        rlWay1DownloadProof.setVisibility(View.GONE);
        rlWay1DownloadProof2.setVisibility(View.GONE);
        rlWay1ProofFile.setVisibility(View.GONE);
        proofFileIv.setVisibility(View.GONE);
        mRecyclerViewProof.setVisibility(View.GONE);
        proofChoose = SUBMIT_COMPANY;
        tvWay.setText(getString(R.string.company_provide));
    }

    @Override
    public void getSendDataSuccess(SendFileData data) {
        // The returned content is rendered as HTML. Querying saved pictures only after this point
        // means the grid fills after the send data has arrived.
        adressTv.setText(Html.fromHtml(data.getContent()));
        HashMap<String, Object> paramsMap = IdaParams.commonParams();
        paramsMap.put("idaFormId",userModle.id);
        mUserDataPresenter.queryFilePicture(paramsMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result is handled. BitmapOptions.bitmapOption receives the data and proofFileIv
        // and returns the base64 string uploaded under a folder named "IDAApply/" plus the current
        // year.
        if (resultCode == RESULT_OK) {
            base64Str = BitmapOptions.bitmapOption(data, ApplySalemanProofActivity.this, proofFileIv);
            hasPicUrl = true;
            mUserDataPresenter.base64Image(base64Str,"IDAApply/"+ DataUtil.getCurrentYear());
        }
    }

    /**
     * Inserting at mPosition puts the new picture where the add tile was, pushing the tile one
     * slot later. The flag set by setAdd(true) is what later makes savaPicture include the
     * picture.
     */
    @Override
    public void base64ImageSuccess(String url) {
        HashMap<String, Object> paramsMap = IdaParams.commonParams();
        paramsMap.put("submitType",proofChoose);
        paramsMap.put("id",userModle.id);
        paramsMap.put("submitPicture",url);
        IdaFormModel idaFormModel = new IdaFormModel();
        idaFormModel.setUrl(url);
        idaFormModel.setAdd(true);
        mPictureList.add(mPosition, new IdaFormModel(1,idaFormModel));
        mAdapter.notifyDataSetChanged();
        // Also records the new picture URL against the form, together with the current
        // proofChoose.
        mUserDataPresenter.updateSubmitPicture(paramsMap);
    }

    /**
     * Each picture with a URL is inserted at index 0, so server order is reversed and the add tile
     * stays last. For example, [a, b] becomes [b, a, add].
     */
    @Override
    public void queryFilePictureSuccess(List<IdaFormModel> list) {
        for (int i=0;i<list.size();i++){
            if (StringUtils.isNotEmpty(list.get(i).getUrl())){
                mPictureList.add(0,new IdaFormModel(1,list.get(i)));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteFilePictureSuccess() {
        mRecyclerViewProof.setVisibility(View.VISIBLE);
        // Removes the entry at the position stored when the delete icon was tapped.
        mPictureList.remove(mPosition);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Final step of the submit chain, taken after the pictures are saved.
     */
    @Override
    public void saveFilePictureSuccess() {
        if (userModle.idaManagerStandard != 0) {
            IntentUtil.startActivitySerialable(ApplyManagerProofActivity.class, userModle);
        }else {
            IntentUtil.startActivitySerialable(ApplyCelebrityRecordActivity.class, userModle);
        }
    }


    /**
     * Replaces the stored intent and re-reads it with initViews; the grid and the presenter are
     * not rebuilt.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        initViews();
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_apply_saleman_proof;
    }
}
