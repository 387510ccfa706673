/*
 * Holds the appeal screen's presenter logic and data, and leaves the views to a subclass through
 * AccountAppealView. onInitCompleted obtains two view models and subscribes four observers;
 * loadData then fetches any existing appeal, and a successful result replaces the page content
 * with the subclass's read-only view. Reason and card-type clicks query the certification view
 * model, whose observers fill the cached lists and ask the view to show a dialog. Selections map
 * list positions back to ids, which submitAppeal adds to the model, and a successful submit shows
 * a dialog whose button closes the screen.
 */
package com.quarovan.instory.mine.appeal;

import android.view.View;

import androidx.lifecycle.Observer;

import androidx.viewbinding.ViewBinding;

import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.AppealModel;
import com.quarovan.instory.app.repository.model.OptionModel;
import com.quarovan.instory.app.repository.model.ReasonModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.mine.certification.CertificationViewModel;
import com.quarovan.library.imui.dialog.MessageDialogFragment;

import java.util.ArrayList;
import java.util.List;

public abstract class AccountAppealDelegate<T extends ViewBinding> extends BaseActivity<T> implements AccountAppealView, AccountAppealPresenter {
    private AccountAppealViewModel viewModel = null;
    private CertificationViewModel certificationViewModel = null;

    /**
     * Backing lists for the dialogs; their order matches the labels shown, so a dialog position
     * indexes them directly.
     */
    private List<ReasonModel> reasons = new ArrayList<>();
    private List<OptionModel> options = new ArrayList<>();

    private MultiStatePageManager pageManager = null;
    private AccountAppealView view = this;
    /**
     * Ids recorded on selection and copied into the model by submitAppeal; both stay 0 until
     * something is chosen.
     */
    private int appealReasonId;
    private int documentType;
    private boolean isOtherReason = false;


    /***
     * 将选项转换为字符串数组
     *
     * @param cardTypes 选项集合
     * @return 字符串数组
     */
    private List<String> toOptionLabels(List<OptionModel> cardTypes) {
        List<String> labels = new ArrayList<>();
        // A null or empty input yields an empty list rather than null.
        if (cardTypes != null && cardTypes.size() > 0) {
            for (OptionModel model : cardTypes) {
                labels.add(model.value);
            }
        }
        return labels;
    }


    /***
     * 将原因转换为字符串数组
     *
     * @param cardTypes 原因集合
     * @return 字符串数组
     */
    private List<String> toReasonLabels(List<ReasonModel> cardTypes) {
        List<String> labels = new ArrayList<>();
        if (cardTypes != null && cardTypes.size() > 0) {
            for (ReasonModel model : cardTypes) {
                labels.add(model.remark);
            }
        }
        return labels;
    }




    @Override
    public void onCardTypeClicked() {
        // Options already held by UserDataStore are used when non-empty; otherwise the dictionary
        // query is issued and optionObserver shows the dialog when it returns.
        List<OptionModel> options = UserDataStore.getOptions();
        if (options != null && options.size() > 0) {
            this.options.clear();
            this.options.addAll(options);
            view.showCardTypeDialog(toOptionLabels(this.options));
            return;
        }
        certificationViewModel.querySingleDictOptions();
    }

    @Override
    public void onReasonClicked() {
        certificationViewModel.queryVerifyReasons();
    }

    @Override
    protected final void onInitCompleted() {
        // loadData and the click handlers use these view model fields, which stay null until this
        // runs.
        certificationViewModel = obtainViewModel(this, CertificationViewModel.class);
        certificationViewModel.getStateData().observe(this, reasonObserver);
        certificationViewModel.getDetailData().observe(this, optionObserver);
        viewModel = obtainViewModel(this, AccountAppealViewModel.class);
        // The loaded appeal is handled by submitObserver, and the submit result by
        // certificationObserver.
        viewModel.getAppealInfo().observe(this, submitObserver);
        viewModel.getSubmitResult().observe(this, certificationObserver);
    }

    @Override
    public void onCardTypeSelected(int position) {
        documentType = options.get(position).key;
    }

    @Override
    protected void loadData() {
        pageManager = getContentManager();
        // The listener set on the page manager runs the appeal query again into the same LiveData.
        pageManager.setListener(() -> viewModel.loadAppealInfo());
        observeState(pageManager, viewModel.loadAppealInfo());
    }

    @Override
    public void submitAppeal(AppealModel appealModel) {
        appealModel.appealReasonId = appealReasonId;
        appealModel.documentType = documentType;
        viewModel.submitAppeal(appealModel);
    }


    @Override
    public void onReasonSelected(int position) {
        // The selected reason decides whether the free-text field is shown; its id, which is 0 for
        // the appended "其他" entry, is kept for submission.
        isOtherReason = reasons.get(position).isOtherType();
        view.setOtherReasonVisible(isOtherReason);
        appealReasonId = reasons.get(position).id;
    }


    private Observer submitObserver = new ResultObserver<AppealModel>() {

        @Override
        public void onErrorNotice(String code, String msg) {
            // Error code P00156 still ends the loading state with success but, unlike onSuccess,
            // keeps the existing content view; any other error shows a warning with the message.
            if ("P00156".equals(code)) {
                pageManager.success();
            } else {
                pageManager.warning(msg);
            }
        }

        @Override
        public void showMessage(String msg) {

        }

        @Override
        public void onSuccess(AppealModel data, String message) {
            View readOnlyView = view.createReadOnlyView(data);
            pageManager.setContentView(readOnlyView);
            pageManager.success();
        }
    };

    private Observer reasonObserver = new ResultObserver<List<ReasonModel>>() {

        @Override
        public void onSuccess(List<ReasonModel> data, String message) {
            if (data != null && data.size() > 0) {
                reasons.clear();
                reasons.addAll(data);
                // An extra entry labelled "其他" with id 0 is appended after the server's reasons,
                // so it is always last in the dialog.
                ReasonModel item = new ReasonModel();
                item.remark = "其他";
                item.id = 0;
                reasons.add(item);
                view.showReasonDialog(toReasonLabels(reasons));
            } else {
                // A null or empty reply shows a generic error and no dialog.
                ToastHelper.showError(R.string.tip_result_exception);
            }
        }
    };


    private Observer optionObserver = new ResultObserver<List<OptionModel>>() {

        @Override
        public void onSuccess(List<OptionModel> data, String message) {
            if (data != null && data.size() > 0) {
                options.clear();
                options.addAll(data);
                view.showCardTypeDialog(toOptionLabels(options));
            } else {
                ToastHelper.showError(R.string.tip_result_exception);
            }
        }
    };

    private Observer certificationObserver = new ResultObserver() {

        @Override
        public void onSuccess(Object data, String message) {
            MessageDialogFragment dialog = new MessageDialogFragment();
            dialog.setContentRes(R.string.tip_certification_text5);
            dialog.setDescriptionRes(R.string.tip_certification_text6);
            // The negative button finishes the activity.
            dialog.setNegativeButton(getString(R.string.tip_certification_text7), v -> {
                finish();
            });
            dialog.showDialog(getSupportFragmentManager());
        }
    };
}
