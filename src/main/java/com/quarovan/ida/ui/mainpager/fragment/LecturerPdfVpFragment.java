/*
 * Shows lecturer PDF categories as tabs. After the activity is created, it reads the stored
 * meeting id and the passed-in ChallengeModule, then requests the category list. It builds one
 * LecturerPdfFragment per category and uses the category title as the tab label. Each reload
 * clears and refills barList and mFragments in place, then either attaches a new
 * HundredPersonPagerAdapter or notifies the existing one.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseFragment;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.core.bean.main.home.LecturerPdfTypeBean;
import com.quarovan.ida.ui.mainpager.adapter.HundredPersonPagerAdapter;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * pdf列表
 */

public class LecturerPdfVpFragment extends MemberBaseFragment {
    @BindView(R.id.tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    /**
     * Read from the Hawk key "member_meeting"; it is 0 when nothing is stored.
     */
    private int meetingId;
    private ChallengeModule mUserInfoBean;
    /**
     * Tab titles, index-aligned with mFragments. These same list objects are passed to the adapter
     * and are later refilled before notifyDataSetChanged.
     */
    private ArrayList<String> barList = new ArrayList<>();
    private HundredPersonPagerAdapter adapter;
    private List<BaseFragment> mFragments = new ArrayList<>();
    /**
     * True until the adapter is first attached; later loads refresh the existing adapter while the pager still holds it.
     */
    private boolean isFirst = true;

    /**
     * The module is stored under "param1". onActivityCreated dereferences getArguments(), so
     * instances must be created through this method rather than the bare constructor.
     */
    public static LecturerPdfVpFragment getInstance(ChallengeModule param1) {
        LecturerPdfVpFragment fragment = new LecturerPdfVpFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param1", param1);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_lecturer_pdf_vp;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The meeting id must be read before update(), because the request body is built from it.
        meetingId = Hawk.get("member_meeting", 0);
        mUserInfoBean = (ChallengeModule) getArguments().getSerializable("param1");
        update();
    }

    /**
     * Each call sends a new request; the pager is rebuilt or refreshed only when that request
     * reaches onSuc.
     */
    @Override
    public void update() {
        getPdfList();
    }

    private void getPdfList() {
        // The call is asynchronous, and only onSuc is overridden here. The response may arrive
        // after the view has been unbound, which initViewPager checks for.
        ServiceGenerager.createService().lecturerPdfList(IdaParams.inputMeetingIdParams(meetingId))
                .enqueue(new CommonCallBack<ApiResponse<List<LecturerPdfTypeBean>>>() {
                    @Override
                    public void onSuc(String msg, String resultCode, Response<ApiResponse<List<LecturerPdfTypeBean>>> response) {
                        // data may be null; initViewPager then returns without touching the tabs.
                        List<LecturerPdfTypeBean> data = response.body().data;
                        initViewPager(data);
                    }
                });
    }


    private void initViewPager(List<LecturerPdfTypeBean> pdfList) {
        // A null list, or a pager that is not bound (for example a late response after unbind),
        // leaves the current tabs as they are.
        if (pdfList == null) return;

        if (mViewPager == null) {
            return;
        }
        barList.clear();
        mFragments.clear();
        // For example, categories [A, B] give barList ["A","B"] and two page fragments, with tab i
        // showing fragment i. An empty list clears both lists and yields no tabs.
        for (int i = 0; i < pdfList.size(); i++) {
            LecturerPdfTypeBean lecturerPdfTypeBean = pdfList.get(i);
            barList.add(lecturerPdfTypeBean.title);
            mFragments.add(LecturerPdfFragment.getInstance(lecturerPdfTypeBean.ldpv, mUserInfoBean));
        }

        // A new adapter is attached on the first load or when the pager has none. It uses the
        // child fragment manager because the pages are nested fragments, and the offscreen limit
        // keeps up to four pages on each side alive.
        if (isFirst || mViewPager.getAdapter() == null) {
            adapter = new HundredPersonPagerAdapter(getChildFragmentManager(), mFragments, barList);
            mViewPager.setOffscreenPageLimit(4);
            //动态改变导航
            mViewPager.setAdapter(adapter);
            //关联viewPager
            mTabLayout.setViewPager(mViewPager);
            isFirst = false;
        } else {
            // The tab layout is not re-linked here; only the existing adapter is notified after
            // the lists were refilled.
            adapter.notifyDataSetChanged();
        }

    }
}
