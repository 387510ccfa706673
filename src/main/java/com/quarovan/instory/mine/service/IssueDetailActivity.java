/*
 * Shows one issue's title and its answer in a WebView, plus a contact action that opens a bottom
 * sheet. onAfterCreate styles the last four characters of the action link text. The content and
 * action views are set visible only when onRefreshRequested finds a loaded issue. The delegate
 * stores one only after a successful response with a non-empty answer.
 */
package com.quarovan.instory.mine.service;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.IssueModel;
import com.quarovan.instory.app.view.ActionBottomSheet;
import com.quarovan.instory.common.action.ServiceActions;
import com.quarovan.instory.databinding.ActivityIssueDetailBinding;
import com.quarovan.library.util.DensityUtils;
import com.quarovan.library.util.WebViewUtils;

/**
 * 问题详情
 */
public class IssueDetailActivity extends IssueDetailDelegate<ActivityIssueDetailBinding> {

    @Override
    protected void onAfterCreate() {
        String allText = getString(R.string.app_service_text13);
        SpannableString spannable = new SpannableString(allText);

        int color = getResources().getColor(R.color.colorHintText6);
        // Only the last four characters are styled. Example: length 12 gives the span 8 to 12, and
        // length 3 gives 0 to 3, so the whole text.
        int start = Math.max(allText.length() - 4, 0);
        int end = allText.length();

        // 16 dp is converted to pixels so the size scales with screen density.
        int textSize = DensityUtils.dpToPx(getActivityContext(), 16.0F);

        spannable.setSpan(new AbsoluteSizeSpan(textSize), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight means a tap on the text shows no highlight color.
        binding.actionLinkText.setHighlightColor(Color.TRANSPARENT);
        binding.actionLinkText.setText(spannable);
    }

    @Override
    public void onRefreshRequested() {
        // The issue is null before loading finishes or after a failed load, so nothing is filled
        // in or made visible then.
        IssueModel issue = getIssue();
        if (issue != null) {
            binding.issueTitle.setText(issue.getTitle());

            String imageUrl = issue.getAnswer();
            // The answer text, despite the variable name, goes through addCommentPrefix before
            // initWebView loads it into the web view.
            imageUrl = WebViewUtils.addCommentPrefix(imageUrl);
            WebViewUtils.initWebView(binding.webview, imageUrl, this);

            binding.content.setVisibility(View.VISIBLE);
            binding.actionView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.actionView)
    public void onViewClicked(View view) {
        // A new sheet is built on every tap, unlike CustomerServiceActivity, which reuses one.
        ActionBottomSheet sheet = new ActionBottomSheet();
        sheet.setTitleResId(R.string.app_service_text8);
        sheet.setLineListener(ServiceActions::openLine);
        sheet.setWhatsAppListener(ServiceActions::openWhatsApp);
        sheet.setWechatListener(() -> {
            ServiceActions.openWechat(getActivityContext());
        });

        sheet.showDialog(getSupportFragmentManager());
    }
}
