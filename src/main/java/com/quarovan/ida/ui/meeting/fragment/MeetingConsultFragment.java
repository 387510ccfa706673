/*
 * Shows a single web page in a BridgeWebView. The URL is passed through newInstance and read in
 * onCreate. WebviewUtil configures the view and loads the URL once the view binding is ready, and
 * it tears the view down in onDestroy.
 */
package com.quarovan.ida.ui.meeting.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseBindingFragment;
import com.quarovan.ida.databinding.FragmentMeetingConsultBinding;
import com.quarovan.ida.util.WebviewUtil;
import com.quarovan.ida.viewmodel.NoViewModel;

public class MeetingConsultFragment extends BaseBindingFragment<NoViewModel, FragmentMeetingConsultBinding> {
    private String url;

    private FragmentActivity activity;
    BridgeWebView bridgeWebView;

    public static MeetingConsultFragment newInstance(String param1) {
        MeetingConsultFragment fragment = new MeetingConsultFragment();
        Bundle args = new Bundle();
        args.putString("param1", param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If the fragment has no arguments, url stays null and that null is handed to
            // WebviewUtil.
            url = getArguments().getString("param1");
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bridgeWebView = bindingView.bridgeWebViews;
        // Uses the activity captured in onAttach, which runs before this callback.
        WebviewUtil.setWebViewAndLoad(bridgeWebView, url, activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs when the fragment itself is destroyed, not when only its view is. bridgeWebView is
        // only set if onActivityCreated ran.
        WebviewUtil.destroy(bridgeWebView);
    }

    @Override
    protected int contentViewID() {
        return R.layout.fragment_meeting_consult;
    }
}
