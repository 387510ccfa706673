/*
 * Shows the member rights page in a WebView and sends one analytics event each time the view is
 * created. The user module and meeting config come from arguments "param1" and "param2", so
 * instances must come from getInstance. The WebView is released in onDestroyView.
 */
package com.quarovan.ida.ui.mainpager.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.quarovan.ida.Model.ChallengeModule;
import com.quarovan.ida.R;
import com.quarovan.ida.core.bean.meeting.GetMeetingConfig;
import com.quarovan.ida.util.DataUtil;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.util.WebviewUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员权益/徽章
 */

public class MemberRightsFragment extends MemberBaseFragment {

    private ChallengeModule mUserInfoBean;

    /**
     * The query ends with DataUtil.getI18() as it was when this fragment object was constructed,
     * not when the page loads.
     */
    private String url = "https://webapp.example/#/information/cia500?id=26&i18=" + DataUtil.getI18();
    private GetMeetingConfig getMeetingConfig;
    @BindView(R.id.webView_aboutus)
    WebView mWebView;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    public static MemberRightsFragment getInstance(ChallengeModule userInfoBean, GetMeetingConfig meetingInfo) {
        MemberRightsFragment memberRightsFragment = new MemberRightsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param1", userInfoBean);
        bundle.putSerializable("param2", meetingInfo);
        memberRightsFragment.setArguments(bundle);
        return memberRightsFragment;
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_member_rights;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUserInfoBean = (ChallengeModule) getArguments().getSerializable("param1");
        getMeetingConfig = (GetMeetingConfig) getArguments().getSerializable("param2");
        // The page load starts before the event map is built.
        WebviewUtil.setWebViewAndLoad(mWebView, url, getActivity());
        Map<String, Object> sMap = new HashMap<>();
        // getMeetingConfig must be non-null here, because divisionId is read without a check.
        sMap.put("meeting", DataUtil.getMettingName(getMeetingConfig.divisionId));
        sMap.put("eventType", "会员权益");
        // The value is "是" when isIdaMember returns true and "否" otherwise.
        sMap.put("hasRight", DataUtil.isIdaMember(mUserInfoBean) ? "是" : "否");
        // The event carries the meeting name, a fixed event type and the isIdaMember result.
        UmengUtil.onEventObject("member_center_badge", sMap);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView, so the WebView is released each time the view is torn
        // down, not only when the fragment is destroyed.
        WebviewUtil.destroy(mWebView);
    }
}
