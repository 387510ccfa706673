/*
 * Shows a member's on-site photos as an image list and lets the user look them up by member code.
 * onViewCreated takes the division id from the GetMeetingConfig stored in Hawk and the
 * ChallengeModule from the arguments. update() then builds the adapter and installs a watcher that
 * empties the list when the search box is cleared. For divisions 1 to 3 it also auto-loads photos
 * for the user's own member number. The search button loads photos for a typed code instead, and
 * every load goes through getVipPhoto, which replaces mList in place. A CodeDialogFragment can be
 * shown on the activity's fragment manager and is torn down with the view.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import com.quarovan.ida.Model.EncryptRequest;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.BigImageModel;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.core.bean.main.home.MemberCenterModel;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.ui.meeting.activity.ViewBigImageActivity;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.GlideUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.RecyclerviewHelpterUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.util.WindowUntil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

/**
 * 现场照片列表
 */
public class ScenePhotoFragment extends MemberBaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_member_num)
    LinearLayout llMemberNum;

    private BaseQuickAdapter<String, BaseViewHolder> baseQuickAdapter;
    /**
     * Photo URLs. The adapter holds this same list, so loads and the search watcher edit it in
     * place and then notify the adapter.
     */
    private List<String> mList = new ArrayList<>();
    private GetMeetingConfig getMeetingConfig;
    private ChallengeModule mUserInfoBean;
    /**
     * Division id from the meeting config; it picks the auto-load branch in update() and the image
     * style of each row.
     */
    private int meetingId;

    public static ScenePhotoFragment newInstance(ChallengeModule param1) {
        ScenePhotoFragment fragment = new ScenePhotoFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes a GetMeetingConfig was already saved under Constants.MEETING_CONFIG; if Hawk has
        // none it returns null and the next line throws.
        getMeetingConfig = (GetMeetingConfig) Hawk.get(Constants.MEETING_CONFIG);
        meetingId = getMeetingConfig.divisionId;
        mUserInfoBean = (ChallengeModule) this.getArguments().getSerializable("param1");
        update();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_scene_photo;
    }


    @Override
    public void update() {
        initRecyclerView();

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The watcher reacts only to blank text: clearing the box empties the list, while
                // typing does not search until the button is pressed.
                String search = (s.toString() + "").trim();
                if (StringUtils.isBlank(search)) {
                    mList.clear();
                    baseQuickAdapter.notifyDataSetChanged();
                }
            }
        });

        // Divisions 1 and 2 both request photos with meeting id 2, and division 3 with 3. Both
        // paths hide llMemberNum and skip the request when there is no member number. Any other
        // division loads nothing and leaves llMemberNum as the layout set it.
        switch (meetingId){
            case 1:
            case 2:
                llMemberNum.setVisibility(View.GONE);
                if(mUserInfoBean!=null && !StringUtils.isBlank(mUserInfoBean.getMemberNum()))
                    getVipPhoto(mUserInfoBean.getMemberNum(), 2);
                break;
            case 3:
                llMemberNum.setVisibility(View.GONE);
                if(mUserInfoBean!=null && !StringUtils.isBlank(mUserInfoBean.getMemberNum()))
                    getVipPhoto(mUserInfoBean.getMemberNum(), meetingId);
                break;
        }
    }


    @OnClick(R.id.tv_search_gray)
    public void onClick() {
        WindowUntil.hideInput(getActivity());
        // The manual search takes its meeting id from Hawk key "member_meeting" (0 if absent), not
        // from the config's division id that update() uses.
        Integer member_meeting = Hawk.get("member_meeting", 0);
        String memberCode = etSearch.getText().toString().trim();
        // Input that is blank after trimming shows a toast and sends no request.
        if (!TextUtils.isEmpty(memberCode)) {
            getVipPhoto(memberCode, member_meeting);
        } else {
            ToastUtils.showLong(MyApplication.getContext().getString(R.string.no_empty));
        }
    }

    private void initRecyclerView() {
        baseQuickAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_scene_photo, mList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                final ImageView mImageView = helper.getView(R.id.iv_sub);
                // Division 3 loads each URL as it is; other divisions first size the view with
                // setViewRate and then load through glideCircle.
                if (meetingId==3) {
                    GlideUtil.glide(mImageView, item, R.drawable.icon_1_to_1);
                } else {
                    RecyclerviewHelpterUtil.setViewRate(mImageView, 1, 1, 45, 3);
                    GlideUtil.glideCircle(mImageView, item, R.drawable.icon_1_to_1, 5);
                }
                helper.getView(R.id.iv_sub).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // item is the photo URL captured for this row; the analytics membership
                        // flag is computed at click time from mUserInfoBean.
                        IntentUtil.startActivitySerialable(ViewBigImageActivity.class, new BigImageModel(item));
                        Map<String,Object> map=new HashMap<String,Object>();
                        map.put("meetingName", DataUtil.getMettingName(meetingId));
                        map.put("eventType", "查看现场照片");
                        map.put("hasRight", DataUtil.isIdaMember(mUserInfoBean) ? "是" : "否");
                        UmengUtil.onEventObject("member_center_photo", map);
                    }
                });

            }
        };
        RecyclerviewHelpterUtil.threeItemSpace(recyclerView, 15, 7.5f);

        recyclerView.setAdapter(baseQuickAdapter);
    }


    /**
     * The meetingId parameter shadows the field, so the request uses the caller's id, not the
     * config's division id.
     */
    private void getVipPhoto(String memberCode, int meetingId) {
        // The EventBus post and the loading indicator come before the request; onSuc and onFail
        // both hide the indicator again.
        EventBus.getDefault().post(new MemberCenterModel(UmengUtil.EVENT_TYPE_1));
        showLoading();
        EncryptRequest params = IdaParams.scenePhoto(memberCode, meetingId);
        ServiceGenerager.createService().memberPhotos(params).enqueue(new CommonCallBack<ApiResponse<List<String>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<String>>> response) {
                // Null or empty data is handled below and just clears the list.
                List<String> data = response.body().data;
                hideLoading();
                mList.clear();
                if (data != null && data.size() > 0) {
                    mList.addAll(data);
                }
                baseQuickAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<List<String>>> response) {
                hideLoading();
            }
        });
    }


    private static final String CODE_FRAGMENT_DIALOG = "CODE_FRAGMENT_DIALOG";
    /**
     * Holds the last dialog shown by showCodeDialog; only this one is cleared by killCodeDialogs.
     */
    private CodeDialogFragment codeDialogFragment;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs when the view is destroyed, so the dialog's error listener stops pointing at this
        // fragment.
        killCodeDialogs();
    }

    public void showCodeDialog(String title, String desc, String err, boolean isPhone, boolean isBack,
                               CodeDialogFragment.OnErrorClickListener l) {
        // Same as the seven-argument form, with an empty room number.
        this.showCodeDialog(title, desc, err, isPhone, isBack, l, "");
    }

    public void showCodeDialog(String title, String desc, String err, boolean isPhone, boolean isBack,
                               CodeDialogFragment.OnErrorClickListener l, String roomNum) {
        codeDialogFragment = CodeDialogFragment.newInstance(title, desc, err, isPhone, isBack, roomNum);
        FragmentTransaction fragTransaction = getActivity().getFragmentManager().beginTransaction();
        fragTransaction.add(codeDialogFragment, CODE_FRAGMENT_DIALOG);
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, in which case the dialog may not survive a restore. The listener is attached
        // after the commit is queued.
        fragTransaction.commitAllowingStateLoss();
        codeDialogFragment.setOnErrorClickListener(l);
    }

    public void killCodeDialogs() {
        // Any exception from this teardown is logged with TAG and swallowed, so onDestroyView does
        // not fail because of the dialog.
        try {
            if (codeDialogFragment != null) {
                codeDialogFragment.setOnErrorClickListener(null);
                // The listener is dropped even when the dialog is hidden; only a dialog that is
                // not hidden is dismissed.
                if (!codeDialogFragment.isHidden()) {
                    codeDialogFragment.dismiss();
                }
            }
        } catch (Exception e) {
            Timber.e(TAG + "  exception>>>>>>>>>" + e.toString());

        }
    }
}
