/*
 * Customer service center screen: a list of issues loaded by the delegate, plus three tappable
 * areas. One opens the guide list, one opens account appeal, and one opens a bottom sheet of
 * contact actions. The click handlers are attached through CustomerServiceActivity_ViewBinding by
 * way of the @OnClick annotations. The adapter is built on the delegate's live issues list, and
 * onRefreshRequested redraws it each time the delegate fills that list from cache or from the
 * network.
 */
package com.quarovan.instory.mine.service;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.repository.model.IssueModel;
import com.quarovan.instory.app.view.ActionBottomSheet;
import com.quarovan.instory.common.action.ServiceActions;
import com.quarovan.instory.databinding.ActivityCustomerServiceCenterBinding;
import com.quarovan.instory.factory.ActivityNavigator;

import java.util.List;

public class CustomerServiceActivity extends CustomerServiceDelegate<ActivityCustomerServiceCenterBinding> {

    private IssueListAdapter adapter;
    /**
     * Item clicks go through the CustomerServiceItemListener interface to the delegate's
     * openIssue.
     */
    private CustomerServiceItemListener itemListener = this;
    /**
     * Built on the first action tap and then reused for every later tap.
     */
    private ActionBottomSheet dialog = null;

    @Override
    public void showEmpty() {
        // Only makes the empty view visible. Nothing in this class hides it again.
        binding.emptyView.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAfterCreate() {
        List<IssueModel> list = getIssues();
        // The adapter shares the delegate's issues list, so no data is copied into it here.
        adapter = new IssueListAdapter(list);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            itemListener.openIssue(position);
        });
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivityContext(), DividerItemDecoration.VERTICAL));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefreshRequested() {
        // Called both after cached issues are shown and after the network result replaces them.
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.appGuideLayout)
    public void onViewClicked1(View view) {
        // Reached through the debounced listener that CustomerServiceActivity_ViewBinding attaches
        // to appGuideLayout.
        ActivityNavigator.openAppGuideList();
    }

    @OnClick(R.id.appAppealLayout)
    public void onViewClicked2(View view) {
        ActivityNavigator.openAccountAppeal();
    }

    @OnClick(R.id.actionBtn)
    public void onViewClicked3(View view) {
        // The title and the three contact handlers are set once, when the sheet is first created.
        if (dialog == null) {
            ActionBottomSheet sheet = new ActionBottomSheet();
            sheet.setTitleResId(R.string.app_service_text8);
            sheet.setLineListener(ServiceActions::openLine);
            sheet.setWhatsAppListener(ServiceActions::openWhatsApp);
            // WeChat needs the activity context, so it uses a lambda instead of a method
            // reference.
            sheet.setWechatListener(() -> {
                ServiceActions.openWechat(getActivityContext());
            });

            dialog = sheet;
        }

        // The same sheet instance is shown again on each tap.
        dialog.showDialog(getSupportFragmentManager());
    }
}
