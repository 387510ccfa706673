/*
 * One step of the application form for a manager. It shows the subordinates saved for the form, a
 * grid of proof pictures and the mailing text, then moves on to ApplyCelebrityRecordActivity.
 * Setup asks the presenter for the send data, and that callback then queries the saved pictures;
 * onResume reloads the subordinate list each time the screen returns. Picture uploads, deletions
 * and saves go through mUserDataPresenter and come back in the success callbacks, which edit
 * mPictureList at mPosition or at the front. While DataUtil.hasBusinessApply() is true, editing is
 * blocked and next only navigates.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.content.Intent;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.quarovan.ida.ui.idaApply.adapter.ManagerProofAdapter;
import com.quarovan.ida.ui.idaApply.adapter.ProofFilePictureAdapter;
import com.quarovan.ida.ui.idaApply.model.IdaFormModel;
import com.quarovan.ida.ui.idaApply.model.SendFileData;
import com.quarovan.ida.ui.idaApply.model.UserSubordinateModle;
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

/**
 * 主管属员证明页面: the manager twin of ApplySalemanProofActivity. Lists the saved subordinates
 * (picked in StaffListActivity), takes the proof pictures, then goes on to the celebrity record.
 */
public class ApplyManagerProofActivity extends ApplyBaseActivity {
    ImageView toolbarRightIv;
    ImageView progressIv1;
    View progressView2;
    ImageView progressIv3;
    View progressView3;
    ImageView progressIv4;
    View progressView4;
    ImageView progressIv5;
    View progressView5;
    ImageView progressIv6;
    TextView progressTv1;
    TextView progressTv2;
    TextView progressTv3;
    TextView progressTv4;
    TextView progressTv5;
    TextView progressTv6;
    TextView tv1;
    TextView yearTv;
    RelativeLayout rl;
    ImageView iv;
    TextView tvWayPoint;
    TextView tvWaySelect;
    TextView tvWay;
    RelativeLayout rlWay;
    TextView tv40;
    TextView tv41;
    ImageView iv2;
    RelativeLayout rlWay1DownloadProof;
    TextView tv4;
    TextView tv5;
    ImageView iv1;
    RelativeLayout rlWay1ProofFile;
    ImageView proofFileIv;
    TextView adressTv;
    TextView tv6;
    RecyclerView recyclerView;
    TextView mTvcentenTitle;
    RecyclerView mRecyclerViewProof;
    LinearLayout mLlwaypreview;

    /**
     * Read from the "param1" extra; its id keys the subordinate, picture and save requests.
     */
    private UserModle userModle;
    private ArrayList<UserSubordinateModle> mSubordinateList = new ArrayList<>();
    private ManagerProofAdapter mSubordinateAdapter;
    private ProofFilePictureAdapter mAdapter;
    /**
     * Grid contents: pictures from the server and new uploads sit before the add slot created in
     * initRecyclerView.
     */
    private List<IdaFormModel> mPictureList;
    /**
     * Index of the last tapped grid item. The delete and upload callbacks use it, so it must still
     * match mPictureList when they arrive.
     */
    private int mPosition;
    /**
     * Read from the "apply_intent" extra; 0 when the extra is missing.
     */
    private int applyIntent;

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        userModle = (UserModle) getIntent().getSerializableExtra("param1");
        applyIntent = getIntent().getIntExtra("apply_intent", 0);
        mTvcentenTitle.setText(getString(R.string.productiondata));
        // Fills the duringcal string with DataUtil.getCurrentYearReduce() and a fixed date-range
        // suffix, then renders the result as HTML.
        String periodText = getResources().getString(R.string.duringcal, DataUtil.getCurrentYearReduce() + "", "/01/01~12/31)");
        yearTv.setText(Html.fromHtml(periodText));
        // Marks the third step of the progress bar as active.
        progressIv3.setActivated(true);
        progressTv3.setTextColor(getResources().getColor(R.color.drawerNoSelectedColor));
        progressView2.setBackgroundColor(getResources().getColor(R.color.drawerNoSelectedColor));

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter keeps a reference to mSubordinateList, so getSubordinate refills that same
        // list instead of replacing it.
        mSubordinateAdapter = new ManagerProofAdapter(mSubordinateList);
        recyclerView.setAdapter(mSubordinateAdapter);
        initRecyclerView();
        initApplyUserDataPresenter();
        // Starts the chain: getSendDataSuccess fills the address text and then queries the saved
        // pictures.
        mUserDataPresenter.getSendData(userModle);
    }

    @Override
    public void onResume() {
        super.onResume();
        // StaffListActivity saves its picks on the server, so the list is read again on return.
        getSubordinate();
    }

    private void getSubordinate() {
        HashMap<String, Object> map = IdaParams.commonParams();
        map.put("idaFormId", userModle.id);
        ServiceGenerager.createService().getSubordinate(IdaParams.paramsToBase64Salt(map)).enqueue(new CommonCallBack<ApiResponse<List<UserSubordinateModle>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<UserSubordinateModle>>> response) {
                // Cleared before refilling, so each resume replaces the list instead of appending
                // to it.
                mSubordinateList.clear();
                List<UserSubordinateModle> data = response.body().data;
                if (data != null) {
                    for (int i = 0; i < data.size(); i++) {
                        // Numbers subordinates from 1 in server order; three entries get 1, 2 and
                        // 3.
                        data.get(i).index = i + 1;
                    }
                    mSubordinateList.addAll(data);
                }
                mSubordinateAdapter.notifyDataSetChanged();
            }
        });
    }

    private void initRecyclerView() {
        mPictureList = new ArrayList<>();
        // The last type-2 entry is the add slot, as on the salesman proof page.
        mPictureList.add(new IdaFormModel(2, null));
        // Three columns, scrolling vertically.
        mRecyclerViewProof.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mAdapter = new ProofFilePictureAdapter(mPictureList);
        mRecyclerViewProof.setAdapter(mAdapter);
        // Only taps on the delete and add icons reach the listener below.
        mAdapter.addChildClickViewIds(R.id.iv_delete_picture, R.id.iv_add_picture);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Stored before the blocking check, so a blocked tap still updates mPosition.
                mPosition = position;
                if (DataUtil.hasBusinessApply()) {
                    ToastUtils.showShort(getString(R.string.current_state));
                    return;
                }
                switch (view.getId()) {
                    case R.id.iv_delete_picture:
                        HashMap<String, Object> paramsMap = IdaParams.commonParams();
                        // Deletes by the server id of the tapped entry; the row is removed locally
                        // only in deleteFilePictureSuccess.
                        paramsMap.put("id", mPictureList.get(position).getId());
                        mUserDataPresenter.deleteFilePicture(paramsMap);
                        break;
                    case R.id.iv_add_picture:
                        // Request code 1; onActivityResult checks only RESULT_OK, not the code.
                        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                        break;
                }
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_tv_left_ida:
                // Opened from payment (apply_intent 1), going back returns to PayActivity.
                if (applyIntent == 1) {
                    IntentUtil.startActivitySerialable(PayActivity.class, userModle);
                }
                finish();
                break;
            case R.id.toolbar_right_iv_ida:
                // Opens the application home and closes this screen.
                startActivity(IntentUtil.getIntent(ApplyHomeActivity.class));
                finish();
                ActivityManagerApplication.finishActivity();
                break;
            case R.id.rl_way://选择属员
                if (DataUtil.hasBusinessApply()) {
                    ToastUtils.showShort(getString(R.string.current_state));
                    return;
                }
                // Passes the current subordinates along. StaffListActivity's choices come back
                // through the reload in onResume, not as an activity result.
                IntentUtil.startActivitySerialable(StaffListActivity.class, userModle, mSubordinateList);
                break;
            case R.id.ll_way1_preview://预览模板
                // Type 2 is the same template type that downloadFileTemplate requests.
                previewTemplate(2);
                break;
            case R.id.rl_way1_download_proof://下载模板
                downloadFileTemplate();
                break;
            case R.id.rl_way1_proof_file:
                if (DataUtil.hasBusinessApply()) {
                    ToastUtils.showShort(getString(R.string.current_state));
                    return;
                }
                // Same picker as the grid's add icon, but mPosition keeps its last value, so the
                // uploaded picture is inserted at that index.
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                break;
            case R.id.btn_ida_next:
                next();
                break;
        }
    }

    private void next() {
        // When canApply()[0] is false, the dialog's button still opens the celebrity record page,
        // but pictures are not saved.
        if (!userModle.canApply()[0]) {
            showWarningDialog(getString(R.string.confirm), DataUtil.getCurrentYear() + getString(R.string.apply_deadline), false, false, new ErrorDialogFragment.OnErrorClickListener() {
                @Override
                public void onClick(ErrorDialogFragment dialog) {
                    IntentUtil.startActivitySerialable(ApplyCelebrityRecordActivity.class, userModle);
                }
            });
            return;
        }
        // Once a business application exists, pictures cannot change, so this step only navigates.
        if (DataUtil.hasBusinessApply()) {
            IntentUtil.startActivitySerialable(ApplyCelebrityRecordActivity.class, userModle);
            return;
        }
        List<String> list = new ArrayList<>();
        // Collects only entries that have a URL and are flagged isAdd; base64ImageSuccess sets
        // that flag, and queryFilePictureSuccess does not.
        for (int i = 0; i < mPictureList.size(); i++) {
            String url = mPictureList.get(i).getUrl();
            if (StringUtils.isNotEmpty(url) && mPictureList.get(i).isAdd()) {
                list.add(url);
            }
        }
        // Saves first and navigates in saveFilePictureSuccess; with nothing new to save it moves
        // on at once.
        if (list.size() > 0) {
            HashMap<String, Object> paramsMap = IdaParams.commonParams();
            paramsMap.put("idaFormId", userModle.id);
            paramsMap.put("pictureList", PhotoListConvert.fromArrayList(list));
            mUserDataPresenter.saveFilePicture(paramsMap);
        } else {
            IntentUtil.startActivitySerialable(ApplyCelebrityRecordActivity.class, userModle);
        }
    }

    private void downloadFileTemplate() {
        HashMap<String, Object> params = IdaParams.commonParams();
        params.put("type", 2);
        ServiceGenerager.createService().getFile(IdaParams.paramsToBase64Salt(params)).enqueue(new CommonCallBack<ApiResponse<String>>() {
            @Override
            public void onSuc(String message, String code, Response<ApiResponse<String>> response) {
                // Opens the URL returned by the server through DataUtil.toBrower.
                DataUtil.toBrower(response.body().data);
            }
        });
    }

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

    @Override
    public void getSendDataSuccess(SendFileData data) {
        // The server's content is HTML, so it is rendered with Html.fromHtml.
        adressTv.setText(Html.fromHtml(data.getContent()));
        HashMap<String, Object> paramsMap = IdaParams.commonParams();
        paramsMap.put("idaFormId", userModle.id);
        // Runs only after the send data arrives, so the picture list is never queried before setup
        // finishes.
        mUserDataPresenter.queryFilePicture(paramsMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // bitmapOption reads the picked image, shows it in proofFileIv and returns it as
            // base64; the upload folder is "IDAApply/" followed by the current year.
            String base64Str = BitmapOptions.bitmapOption(data, ApplyManagerProofActivity.this, proofFileIv);
            mUserDataPresenter.base64Image(base64Str, "IDAApply/" + DataUtil.getCurrentYear());
        }
    }

    @Override
    public void base64ImageSuccess(String url) {
        IdaFormModel idaFormModel = new IdaFormModel();
        idaFormModel.setUrl(url);
        idaFormModel.setAdd(true);
        // Wrapped as a type-1 entry and inserted at mPosition, which pushes the item there,
        // usually the add slot, one place to the right.
        mPictureList.add(mPosition, new IdaFormModel(1, idaFormModel));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryFilePictureSuccess(List<IdaFormModel> list) {
        for (int i = 0; i < list.size(); i++) {
            if (StringUtils.isNotEmpty(list.get(i).getUrl())) {
                // Each entry with a URL goes to index 0, so server order ends up reversed ahead of
                // the add slot: [A, B] becomes [B, A, add].
                mPictureList.add(0, new IdaFormModel(1, list.get(i)));
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteFilePictureSuccess() {
        // Removes the item at the index that was tapped for deletion.
        mPictureList.remove(mPosition);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void saveFilePictureSuccess() {
        // Saving succeeded, so the flow moves to the celebrity record page.
        IntentUtil.startActivitySerialable(ApplyCelebrityRecordActivity.class, userModle);
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_apply_manager_proof;
    }
}
