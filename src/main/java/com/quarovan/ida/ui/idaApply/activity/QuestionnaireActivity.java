/*
 * Shows the first questionnaire that has a link in an in-app web page titled with its subtitle.
 * afterContentViewSet sets up the views and presenter, then asks for the question list;
 * getQuestionListSuccess answers and loads the page. Back presses walk the page's history before
 * leaving the screen.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.quarovan.ida.R;
import com.quarovan.ida.ui.idaApply.model.QuestionnaireListModel2;

import java.util.List;

/**
 * IDA申请调查问卷: opened after a paid application or ticket ("paysuccess"); shows the first
 * questionnaire link of the area's question list in a web view.
 */
public class QuestionnaireActivity extends ApplyBaseActivity {

    private TextView tvTitle;
    private WebView webQuestionnaire;

    @Override
    public int getContentViewID() {
        return R.layout.activity_questionnaire;
    }

    @Override
    protected void afterContentViewSet() {
        tvTitle = findViewById(R.id.tv_title);
        webQuestionnaire = findViewById(R.id.web_questionnaire);
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        // JavaScript is switched on, and a plain WebViewClient keeps link navigation inside this
        // view rather than handing it to an outside browser.
        webQuestionnaire.getSettings().setJavaScriptEnabled(true);
        webQuestionnaire.setWebViewClient(new WebViewClient());
        // Must run before the next line, which uses the mUserDataPresenter it prepares.
        initApplyUserDataPresenter();
        mUserDataPresenter.getQuestionList();
    }

    @Override
    public void getQuestionListSuccess(List<QuestionnaireListModel2> list) {
        // Entries without a link are skipped, as on the apply home page.
        if (list == null) {
            return;
        }
        // Only the first usable entry is shown; the return stops the loop, so later entries never
        // replace it.
        for (QuestionnaireListModel2 item : list) {
            if (item != null && item.getUrl() != null && item.getUrl().getUrl() != null) {
                tvTitle.setText(item.getSubtitle());
                webQuestionnaire.loadUrl(item.getUrl().getUrl());
                return;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Each back press steps one page back until the web history is empty; only then does the
        // activity close.
        if (webQuestionnaire.canGoBack()) {
            webQuestionnaire.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
