/*
 * Shows an album's course introduction as HTML in a WebView and opens a lecturer dialog when a
 * lecturer view is tapped. onPreCreate reads the lecturer from "param1" and the HTML from
 * "param2". onAfterCreate prefixes that HTML and loads it, so it relies on values that onPreCreate
 * already read.
 */
package com.quarovan.instory.home.audio;

import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseFragment;
import com.quarovan.instory.app.repository.model.LecturerModel;
import com.quarovan.instory.databinding.FragmentAudioAlbumDetail1Binding;
import com.quarovan.instory.home.video.LecturerDialogFragment;
import com.quarovan.library.util.WebViewUtils;

public class AlbumDetailFragment1 extends BaseFragment<FragmentAudioAlbumDetail1Binding> {
    private LecturerModel lecturer = null;
    private String htmlContent = null;

    @Override
    protected void onAfterCreate() {
        htmlContent = WebViewUtils.addCommentPrefix(htmlContent);
        WebViewUtils.initWebView(binding.webview, htmlContent, getActivity());
    }

    @OnClick({R.id.lecturerDescribe, R.id.lecturerDescribeIv})
    public void onViewClicked(View view) {
        // Without a lecturer argument, taps on the lecturer views are ignored.
        if(lecturer != null) {
            LecturerDialogFragment dialogFragment = new LecturerDialogFragment();
            dialogFragment.setLecturerName(lecturer.getName());
            dialogFragment.setIntroduce(lecturer.getIntroduce());
            dialogFragment.setDetailIntroduce(lecturer.getDetailIntroduce());
            dialogFragment.showIn(getChildFragmentManager());
        }
    }

    @Override
    protected void onPreCreate() {
        super.onPreCreate();
        // A missing "param1" leaves lecturer null, which disables the dialog.
        lecturer = (LecturerModel) getArguments().getSerializable("param1");
        // Defaults to null when the key is absent. That null is what onAfterCreate then passes to
        // the WebView helpers.
        htmlContent = getArguments().getString("param2", null);
    }
}
