/*
 * Lists lecturer PDFs passed in through the arguments, together with the member's ChallengeModule;
 * the meeting id comes from Hawk. Each row shows the title and the lecturers' names joined by "、",
 * or the description when no name is found. A tap posts a MemberCenterModel on EventBus and opens
 * the PDF reader for IDA members or staff. Other users get a membership prompt chosen by meeting
 * id. Every tap also logs an analytics event.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.core.bean.main.home.LecturerPdfBean;
import com.quarovan.ida.core.bean.main.home.MemberCenterModel;
import com.quarovan.ida.ui.mainpager.activity.memberArea.PdfReadActivity;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.UmengUtil;
import com.orhanobut.hawk.Hawk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 会员中心讲师 PDF 列表
 */
public class LecturerPdfFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private List<LecturerPdfBean> mLecturerPdfBean;
    /**
     * May be null; the click handler checks it for null before calling isStaff.
     */
    private ChallengeModule mUserInfoBean;
    private BaseQuickAdapter<LecturerPdfBean, BaseViewHolder> baseQuickAdapter;
    /**
     * The adapter's backing list; it is refilled from the arguments in onViewCreated.
     */
    List<LecturerPdfBean> mList = new ArrayList<>();
    /**
     * Read from Hawk key "member_meeting", default 0. It picks the row icon and the prompt shown
     * to users without access.
     */
    private int meetingId;

    @Override
    protected int contentViewID() {
        return R.layout.fragment_lecturer_pdf;
    }

    /**
     * The PDF list is cast to Serializable, so the caller must pass a serializable List.
     */
    public static LecturerPdfFragment getInstance(List<LecturerPdfBean> pdfBeancList, ChallengeModule cModule) {
        LecturerPdfFragment fragment = new LecturerPdfFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", (Serializable) pdfBeancList);
        args.putSerializable("param2", cModule);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        meetingId = Hawk.get("member_meeting", 0);
        mLecturerPdfBean = (List<LecturerPdfBean>) getArguments().getSerializable("param1");
        mUserInfoBean = (ChallengeModule) getArguments().getSerializable("param2");
        mList.clear();
        // A null or empty argument list leaves mList empty, and the list shows no rows.
        if (mLecturerPdfBean != null && mLecturerPdfBean.size() > 0) {
            mList.addAll(mLecturerPdfBean);
        }
        initRecyclerView();
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        baseQuickAdapter = new BaseQuickAdapter<LecturerPdfBean, BaseViewHolder>(R.layout.item_lecturer_pdf, mList) {
            @Override
            protected void convert(BaseViewHolder helper, LecturerPdfBean item) {
                ImageView ivPdf = helper.getView(R.id.iv_pdf);

                // Only meeting 3 replaces the icon with cia_pdf; every other id keeps the layout's
                // image. Because meetingId is the same for all rows, recycled rows never mix
                // icons.
                if (meetingId == 3) {
                    Glide.with(MyApplication.getContext()).load(R.drawable.cia_pdf).into(ivPdf);
                }

                helper.setText(R.id.tv_title, item.getTitle());
                String lecturerName = "";
                List<LecturerPdfBean.ListBean> list = item.list;
                if (list != null) {
                    // A separator follows every name except the last; names A, B and C become
                    // "A、B、C". An empty or null sub-list leaves the string empty.
                    for (int i = 0; i < list.size(); i++) {
                        lecturerName += list.get(i).lecturerName;
                        if (i != list.size() - 1) {
                            lecturerName += "、";
                        }
                    }

                }
                // A blank joined result, including names that are only whitespace, falls back to
                // item.getDescribe().
                if (StringUtils.isBlank(lecturerName)) {
                    lecturerName = item.getDescribe();
                }

                helper.setText(R.id.tv_lecturer_name, lecturerName);

                // Copied into a variable that is never reassigned so the lambda can capture it,
                // because lecturerName is reassigned above.
                String name = lecturerName;

                helper.getView(R.id.rl).setOnClickListener(clickView -> {
                    // The event is posted before the access check, so it fires on every tap
                    // whatever the user's rights.
                    EventBus.getDefault().post(new MemberCenterModel(item));

                    // Access is granted to IDA members, or to staff when a bean is present.
                    if (DataUtil.isIdaMember(mUserInfoBean) || (mUserInfoBean != null && mUserInfoBean.isStaff())) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setUrl(item.getUrl());
                        shareModel.setTitle(item.getTitle());
                        shareModel.setPicture(R.drawable.pdf);
                        IntentUtil.startActivity(PdfReadActivity.class, shareModel);
                    } else {

                        if (meetingId == 1 || meetingId == 2) {
                            // The host activity must be a BaseActivity, or this cast throws
                            // ClassCastException.
                            DataUtil.appIdaMethod((BaseActivity) getActivity(), MyApplication.getContext().getString(R.string.ida_member));
                        } else if (meetingId == 3) {
                            DataUtil.appCiaMethod((BaseActivity) getActivity(), "CIA500");
                        }
                    }

                    Map<String, Object> param = new HashMap<>();

                    param.put("meeting", DataUtil.getMettingName(meetingId));
                    param.put("eventType", item.title);
                    param.put("lecturerName", name);
                    // hasRight is "是" (yes) or "否" (no), decided by isIdaMember alone.
                    param.put("hasRight", DataUtil.isIdaMember(mUserInfoBean)?"是":"否");


                    UmengUtil.onEventObject("member_center_lecturer_pdf", param);

                });

            }
        };
        recyclerView.setAdapter(baseQuickAdapter);


    }
}
