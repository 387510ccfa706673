/*
 * Fires the centre's requests when data loads and keeps their results in fields that the action
 * methods read later, while every display goes through IDAStatusView methods the subclass
 * implements. Award info waits for the fee criteria, which come from the user data store when
 * cached or are fetched once and saved. Only a paid award triggers loading pay records and
 * questionnaires. The apply-time result sets timeEnd, which blocks applying for another award and
 * paying, and which, together with the award result, decides when the ended state shows.
 */
package com.quarovan.instory.mine.ida;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.instory.app.repository.model.ApplyTimeModel;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.IDAExpectLifeMemberModel;
import com.quarovan.instory.app.repository.model.IDAPayInfoModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.QuestionnaireModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.mine.ida.dialog.EmailInputDialog;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.util.ClipboardUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;

/**
 * Loads the application centre: apply time, fee criteria, the application with both awards, the
 * personal information, pay records and questionnaires, and runs the centre's actions. The pay
 * flags come from the server; nothing here marks an award paid.
 */
public abstract class IDAApplicationCenterDelegate<T extends ViewBinding> extends BaseActivity<T> implements IDAStatusView {
    private IdaAwardsViewModel viewModel = null;
    /**
     * The display target is this activity, so a subclass must implement every IDAStatusView
     * method.
     */
    private IDAStatusView view = this;
    private String requestTag = "IDACenter";
    /**
     * Filled in place and never replaced, so the list getAwardsCriteria hands out stays the live
     * one.
     */
    private List<AwardsCriteriaModel> awardsCriteria = new ArrayList<>();
    /**
     * Replaced only by a non-empty result; copyOrderNumber indexes it from 0.
     */
    private List<IDAPayInfoModel> payInfos = new ArrayList<>();
    /**
     * Replaced only by a non-empty result; openQuestionnaire indexes it from 1.
     */
    private List<QuestionnaireModel> questionnaires = new ArrayList<>();
    /**
     * Null until the award request succeeds; proof emails and the pay flags of jump beans need it.
     */
    private IDAAwardsInfoModel awardsInfo;
    private IDAExpectLifeMemberModel lifeMember;
    /**
     * False until apply time arrives; true only when an end time is set and has already passed.
     */
    private boolean timeEnd;
    /**
     * Step count from the apply time setting, forwarded in every jump bean.
     */
    private int steps;

    @Override
    protected final void onInitCompleted() {
        viewModel = obtainViewModel(this, IdaAwardsViewModel.class);
    }

    @Override
    protected void loadData() {
        loadApplyTime();
        loadUserData();
        // A cached list avoids the fee request. Both paths call loadAwardsInfo only once the
        // criteria are in place, and a fetch that returns nothing still loads the award info with
        // the old list.
        List<AwardsCriteriaModel> cached = UserDataStore.getAwardsCriteria();
        if (cached != null && cached.size() > 0) {
            awardsCriteria.clear();
            awardsCriteria.addAll(cached);
            loadAwardsInfo();
        } else {
            viewModel.queryFeeCriteria().observeUnique(this, requestTag, new ResultObserver<List<AwardsCriteriaModel>>() {
                @Override
                public void onSuccess(List<AwardsCriteriaModel> data, String msg) {
                    if (data != null && data.size() > 0) {
                        UserDataStore.saveAwardsCriteria(data);
                        awardsCriteria.clear();
                        awardsCriteria.addAll(data);
                    }
                    loadAwardsInfo();
                }
            });
        }
        viewModel.getExpectLifeMember().observeUnique(this, requestTag, new ResultObserver<IDAExpectLifeMemberModel>() {
            @Override
            public void onSuccess(IDAExpectLifeMemberModel data, String msg) {
                // With a flag of 0 or below, lifeMember stays null, showLifeMemberHint is never
                // called and openLifeMemberPage does nothing.
                if (data != null && data.getFlag() > 0) {
                    lifeMember = data;
                    view.showLifeMemberHint();
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Coming back from an edit screen reloads the user and award data.
        setNeedRefreshForResume(true);
    }

    private void loadApplyTime() {
        viewModel.getApplyTimeSetting().observeUnique(this, requestTag, new ResultObserver<ApplyTimeModel>() {
            @Override
            public void onSuccess(ApplyTimeModel data, String msg) {
                if (data == null) {
                    return;
                }
                UserDataStore.setApplyTime(data);
                steps = data.getSteps();
                // The LanguageHelper timestamp, parsed as a long, is compared with the end time:
                // end 1,000 and now 1,500 means ended, while an end of 0 means no end is set.
                long now = Long.parseLong(LanguageHelper.getTimestamp());
                timeEnd = data.getEndTime() > 0 && now > data.getEndTime();
                view.showApplyTime(data);
                // Apply time and award info may arrive in either order, so each callback checks
                // the other's state before showing the ended view.
                if (timeEnd && awardsInfo == null) {
                    view.showApplyEnded();
                }
            }
        });
    }

    protected void loadUserData() {
        viewModel.getBaseInfo().observeUnique(this, requestTag, new ResultObserver<IDAUserDataModel>() {
            @Override
            public void onSuccess(IDAUserDataModel data, String msg) {
                if (data != null) {
                    UserDataStore.saveUserData(data);
                    view.showUserInfo(data);
                }
            }
        });
    }

    protected void loadAwardsInfo() {
        LoadingDialog.showLoading(this);
        viewModel.getApplyAward().observeUnique(this, requestTag, new ResultObserver<IDAAwardsInfoModel>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(IDAAwardsInfoModel data, String msg) {
                if (data == null) {
                    return;
                }
                awardsInfo = data;
                IDAAwardModel business = data.getBusinessAward();
                IDAAwardModel manager = data.getManagerAward();
                int businessPayFlag = business == null ? 0 : business.getPayFlag();
                int managerPayFlag = manager == null ? 0 : manager.getPayFlag();
                view.showAwardsInfo(data);
                // With at least one award the pair shows even after the end; with none, the ended
                // state shows only if timeEnd is already known.
                if (business != null || manager != null) {
                    view.showAwardPair(businessPayFlag, managerPayFlag, business, manager);
                } else if (timeEnd) {
                    view.showApplyEnded();
                }
                // Any positive pay flag loads pay records and questionnaires (business 1 with
                // manager absent does), while two unpaid awards load neither.
                if (businessPayFlag > 0 || managerPayFlag > 0) {
                    loadPayInfos(data.getApplicationId());
                    loadQuestionnaires();
                }
            }
        });
    }

    private void loadPayInfos(long applicationId) {
        viewModel.fetchProofFile(applicationId).observeUnique(this, requestTag, new ResultObserver<List<IDAPayInfoModel>>() {
            @Override
            public void onSuccess(List<IDAPayInfoModel> data, String msg) {
                if (data != null && data.size() > 0) {
                    payInfos = data;
                    view.showPayInfos(data);
                }
            }
        });
    }

    private void loadQuestionnaires() {
        viewModel.queryQuestionnaires().observeUnique(this, requestTag, new ResultObserver<List<QuestionnaireModel>>() {
            @Override
            public void onSuccess(List<QuestionnaireModel> data, String msg) {
                if (data == null || data.size() == 0) {
                    return;
                }
                questionnaires = data;
                // More than one questionnaire uses the two-item display; exactly one uses the
                // single display.
                if (data.size() > 1) {
                    view.showTwoQuestionnaires(data);
                } else {
                    view.showOneQuestionnaire(data);
                }
            }
        });
    }

    public boolean isTimeEnd() {
        return timeEnd;
    }

    /**
     * Returns the field itself, so callers see later refills and their changes reach this screen.
     */
    public List<AwardsCriteriaModel> getAwardsCriteria() {
        return awardsCriteria;
    }

    private int payFlag(IDAAwardModel award) {
        return award == null ? 0 : award.getPayFlag();
    }

    /**
     * Pay flags are set only once the award info is loaded; before that the bean keeps its own
     * defaults.
     */
    private PageJumpBean newJumpBean() {
        PageJumpBean bean = new PageJumpBean();
        bean.setSteps(steps);
        bean.setTimeEnd(timeEnd);
        if (awardsInfo != null) {
            bean.setBusinessFayFlag(payFlag(awardsInfo.getBusinessAward()));
            bean.setManagerFayFlag(payFlag(awardsInfo.getManagerAward()));
        }
        return bean;
    }

    @Override
    public void applyForAnotherAward() {
        // Once the apply period has ended no new award can be started, while the edit actions
        // below stay open.
        if (timeEnd) {
            return;
        }
        PageJumpBean bean = newJumpBean();
        // 1 marks a new application; the edit actions pass 1 for business and 2 for manager
        // through setEditAwards.
        bean.setNewAwards(1);
        ActivityNavigator.openIdaAwards(bean);
    }

    @Override
    public void emailProofTemplate(int awardType, int sortId) {
        // The proof template request needs the sign from the award info.
        if (awardsInfo == null) {
            ToastHelper.showErrorText(getString(R.string.tip_request_error2));
            return;
        }
        // Session values and the sign are read when the dialog opens, not when the email is
        // submitted.
        int areaId = SessionHelper.getAreaId();
        String sid = SessionHelper.getSid();
        String sign = awardsInfo.getProofTemplateSign();
        EmailInputDialog dialog = new EmailInputDialog();
        dialog.setOnSubmitListener(email -> {
            // The request's result isn't observed; the toast shows right after it is sent.
            viewModel.downloadProofTemplate(areaId, awardType, email, sortId, sid, sign);
            ToastHelper.showErrorText(getString(R.string.app_apply_ida338));
        });
        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void payUnpaidAwards() {
        if (timeEnd) {
            return;
        }
        ActivityNavigator.openIdaSubmit(false);
    }

    @Override
    public void openBusinessAwardEdit() {
        PageJumpBean bean = newJumpBean();
        bean.setEditAwards(1);
        ActivityNavigator.openIdaAwards(bean);
    }

    @Override
    public void openManagerAwardEdit() {
        PageJumpBean bean = newJumpBean();
        bean.setEditAwards(2);
        ActivityNavigator.openIdaAwards(bean);
    }

    @Override
    public void openPersonalInfoEdit() {
        ActivityNavigator.openIdaInformation(newJumpBean());
    }

    @Override
    public void copyOrderNumber(int index) {
        // index counts from 0; an index past the pay records, or a record without an order id,
        // copies nothing.
        if (index < payInfos.size() && !TextUtils.isEmpty(payInfos.get(index).getOrderId())) {
            ClipboardUtils.copyToClipboard(this, payInfos.get(index).getOrderId());
            ToastHelper.showErrorText(getString(R.string.app_apply_ida251));
        }
    }

    @Override
    public void openLifeMemberPage() {
        if (lifeMember != null && !TextUtils.isEmpty(lifeMember.getUrl())) {
            ActivityNavigator.openIdaApplyWeb(lifeMember.getUrl());
        }
    }

    @Override
    public void openQuestionnaire(int index) {
        // index counts from 1: with two questionnaires, 2 opens the second and 3 does nothing.
        if (index - 1 < questionnaires.size()) {
            ActivityNavigator.openIdaQuestionnaire(questionnaires.get(index - 1).getUrl());
        }
    }
}
