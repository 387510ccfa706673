/*
 * Shows the list of quarterly meeting documents for a member and opens the one tapped.
 * onViewCreated reads the ChallengeModule and the abstract flag from the arguments, then update()
 * works out membership, builds a new QuarterlyAdapter over mList and requests the list for the
 * meeting id stored in Hawk. The adapter is built before the request is sent because the callback
 * refills mList and notifies baseQuickAdapter. A tap posts a MemberCenterModel on EventBus, then
 * routes on isAbstract: abstracts open as a PDF or a web page, and meeting materials open only for
 * IDA members or staff.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import com.quarovan.ida.Model.EncryptRequest;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.Webview2Activity;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.MemberCenterModel;
import com.quarovan.ida.core.bean.main.home.QuarterlyBean;
import com.quarovan.ida.core.bean.meeting.QuarterlyListModule;
import com.quarovan.ida.ui.mainpager.activity.memberArea.PdfReadActivity;
import com.quarovan.ida.ui.meeting.adapter.QuarterlyAdapter;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.JsonHelper;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import timber.log.Timber;

public class QuarterlyFragment extends MemberBaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private QuarterlyAdapter baseQuickAdapter;
    /**
     * Used only to name the meeting in the click analytics event.
     */
    private int meetingId = 1;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place and the adapter
     * sees new data without being rebuilt.
     */
    private List<QuarterlyListModule> mList = new ArrayList<>();
    /**
     * Set in update() from mUserInfoBean; it decides both the analytics hasRight value and whether
     * meeting materials open.
     */
    private boolean isIdaMember;
    private boolean isAbstract;

    // 此页面用于会议资料、摘要资料拆分；使用 isAbstract 区分

    // 会议资料
    public static QuarterlyFragment newInstance(ChallengeModule param1) {
        QuarterlyFragment fragment = new QuarterlyFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    // 摘要
    public static QuarterlyFragment newInstance(ChallengeModule param1, boolean isAbstract) {
        QuarterlyFragment fragment = new QuarterlyFragment();
        Bundle args = new Bundle();
        args.putSerializable("param1", param1);
        args.putBoolean("param2", isAbstract);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUserInfoBean = (ChallengeModule) this.getArguments().getSerializable("param1");
        // The one-argument factory never puts "param2", so getBoolean falls back to false and the
        // fragment shows meeting materials.
        isAbstract = getArguments().getBoolean("param2", false);
        update();
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_quarterly;
    }


    @Override
    public void update() {
        isIdaMember = DataUtil.isIdaMember(mUserInfoBean);
        initRecyclerView();
        getAlbumList(false);
    }

    private void getAlbumList(boolean requestNetwork) {
        // The meeting id comes from Hawk key "member_meeting", or 0 when nothing is stored, not
        // from the meetingId field.
        EncryptRequest params = IdaParams.inputMeetingIdParams(Hawk.get("member_meeting", 0));
        ServiceGenerager.createService().quarterlyDownload(params).enqueue(new CommonCallBack<ApiResponse<List<QuarterlyListModule>>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<List<QuarterlyListModule>>> response) {
                // Clearing first means a repeated load replaces the list instead of appending to
                // it.
                mList.clear();
                // The body's data is dereferenced without a null check; an empty list just
                // leaves the view empty.
                List<QuarterlyListModule> mmList = response.body().data;
                mList.addAll(mmList);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

    }

    private void initRecyclerView() {
        // Every update() call creates a new adapter over the same mList and passes isAbstract to
        // it.
        baseQuickAdapter = new QuarterlyAdapter(mList, isAbstract);
        baseQuickAdapter.setListener(new QuarterlyAdapter.Listener() {
            @Override
            public void OnClickListener(QuarterlyBean bean) {
                // Navigation runs first, then the analytics event with the meeting name, the item
                // title and a 是/否 membership flag.
                event(bean);
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("meeting", DataUtil.getMettingName(meetingId));
                map.put("eventType", bean.getTitle());
                map.put("hasRight", isIdaMember ? "是" : "否");
                UmengUtil.onEventObject("member_center_idaquarterly", map);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        // Removes every existing item decoration, from the last index to the first so the lower
        // indexes stay valid; with 3 decorations it removes index 2, then 1, then 0.
        int decorationCount = recyclerView.getItemDecorationCount();
        for (int i = decorationCount - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.setAdapter(baseQuickAdapter);
    }

    // 摘要资料按 pdf 或网页打开，会议资料需会员或工作人员权限
    public void event(QuarterlyBean quarterlyBean) {

        EventBus.getDefault().post(new MemberCenterModel(quarterlyBean));
        Timber.e("quarterlyBean:" + JsonHelper.getGson().toJson(quarterlyBean));
        // pptUrl 结尾是 pdf 时使用 pdf 阅读
        if (isAbstract) {
            // isPdf needs a non-empty pptUrl ending in "pdf". Because endsWith is case-sensitive,
            // "x/report.pdf" goes to the PDF reader, while "x/report.PDF" or an empty URL goes to
            // the web view.
            readPdfOrPpt(StringUtils.isNotEmpty(quarterlyBean.getPptUrl()) && quarterlyBean.getPptUrl().endsWith("pdf"), quarterlyBean);
        } else {
            // 非 IDA 会员且非工作人员时提示开通会员
            if (!isIdaMember && !isStaff()) {
                DataUtil.appIdaMethod((BaseActivity) getActivity(), getString(R.string.ida_member));
            } else {
                ShareModel shareModel = new ShareModel();
                // Meeting materials open getUrl(), while abstracts open getPptUrl().
                shareModel.setUrl(quarterlyBean.getUrl());
                shareModel.setTitle(quarterlyBean.getTitle());
                IntentUtil.startActivity(PdfReadActivity.class, shareModel);
            }
        }

    }

    private void readPdfOrPpt(boolean isPdf, QuarterlyBean quarterlyBean) {

        if (isPdf) {
            ShareModel shareModel = new ShareModel();
            shareModel.setUrl(quarterlyBean.getPptUrl());
            shareModel.setTitle(quarterlyBean.getTitle());
            IntentUtil.startActivity(PdfReadActivity.class, shareModel);
        } else {
            // Non-PDF abstracts open in Webview2Activity with sharing turned off, titled with
            // pptTitle rather than getTitle().
            ShareModel shareModel = new ShareModel();
            shareModel.setTitle(quarterlyBean.pptTitle);
            shareModel.setUrl(quarterlyBean.getPptUrl());
            shareModel.setShare(false);
            IntentUtil.startActivitySerialable(Webview2Activity.class, shareModel);
        }
    }
}
