/*
 * Loads a single issue by the id passed in the launching intent and keeps it only if its answer is
 * non-empty. The title from the intent then overwrites the loaded title. setupWindow must run
 * before loadData, because loadData reads issueId.
 */
package com.quarovan.instory.mine.service;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.IssueModel;
import com.quarovan.instory.app.view.ToastHelper;

/**
 * 问题详情
 */
public abstract class IssueDetailDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> {

    private IssueViewModel viewModel = null;

    private IssueModel issue = null;
    private long issueId;
    private String issueTitle = null;

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, IssueViewModel.class);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();

        // A missing extra yields 0, which is still sent to loadIssue.
        issueId = getIntent().getLongExtra("param1", 0L);

        issueTitle = getIntent().getStringExtra("param2");
    }

    @Override
    protected void loadData() {
        viewModel.loadIssue(issueId).observeUnique(this, logTag, new ResultObserver<IssueModel>() {
            @Override
            public void onSuccess(IssueModel bean, String msg) {
                if (bean != null && !TextUtils.isEmpty(bean.getAnswer())) {
                    issue = bean;
                    // The intent's title replaces the loaded one and is null if that extra was
                    // absent.
                    issue.setTitle(issueTitle);
                    requestRefresh();
                } else {
                    // If the response is null or its answer is empty, issue stays null, so the
                    // screen fills nothing in.
                    ToastHelper.showError(R.string.app_service_text14);
                }
            }
        });
    }

    public IssueModel getIssue() {
        return issue;
    }
}
