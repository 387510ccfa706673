/*
 * Runs an award-application form. loadData fetches the award criteria and, once they arrive, the
 * saved application, which replaces infoModel; applyAwardsInfo then chooses what the form shows
 * from the payment flags and the jump parameters. User actions arrive through the IdaAwardsView
 * methods. fillAwardModels writes those edits into the shared infoModel,
 * IdaAwardUtils.getAwardErrors validates it, and submitAwards sends it. On success, submitAwards
 * chooses where to navigate from submitType, the pay flags, editAwards and timeEnd. Every UI
 * update goes through viewProxy, which is this object seen as its IdaAwardsFlowView. loadData
 * needs presenter, which onInitCompleted sets.
 */
package com.quarovan.instory.mine.ida;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.ApplyTimeModel;
import com.quarovan.instory.app.repository.model.AwardsCriteriaModel;
import com.quarovan.instory.app.repository.model.IDAAwardModel;
import com.quarovan.instory.app.repository.model.IDAAwardsInfoModel;
import com.quarovan.instory.app.repository.model.IDAProofFilesModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.repository.model.TeamMembersModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.mine.ida.dialog.AltBottomListDialog;
import com.quarovan.instory.mine.ida.dialog.EmailInputDialog;
import com.quarovan.instory.mine.ida.dialog.ShareOptionsDialog;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.library.easyphotos.PhotoPicker;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.share.ShareHelper;
import com.quarovan.library.util.ActivityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import log.util.Logger;

/**
 * Abstract base: the methods of IdaAwardsFlowView that viewProxy calls are left to subclasses,
 * which also supply the view binding type T.
 */
public abstract class IDAAwardsDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements IdaAwardsFlowView, IdaAwardsView {
    /**
     * viewmodel层
     */
    private IdaAwardsViewModel presenter = null;

    /**
     * view层
     */
    private IdaAwardsFlowView viewProxy = this;

    /**
     * Key passed to observeUnique for the criteria, base-info, saved-award, business-submit and
     * proof-save requests.
     */
    private String awardsTag = "awards";
    /**
     * Separate key used only by the submit that removeTeamMember sends, so that observer is
     * registered apart from the awardsTag ones.
     */
    private String awards2Tag = "awards2";
    /**
     * 奖项 标准列表
     */
    private List<AwardsCriteriaModel> criteriaList = new ArrayList<>();

    /**
     * 提交业绩页面总的信息  编辑、新增、业主、主管
     */
    private IDAAwardsInfoModel infoModel = new IDAAwardsInfoModel();

    /**
     * Set by the proof type picker to 1 for the first option and 2 for any other; 0 means none
     * chosen, and fillAwardModels then keeps the award's existing proof type.
     */
    public int businessProofType = 0; //业绩类型---业主标准
    public int managerProofType = 0;  //业绩类型---主管标准

    /**
     * Kept only as a reference to the last share dialog shown; each call to shareProofTemplate
     * builds a new one.
     */
    private ShareOptionsDialog proofDialog;
    private EmailInputDialog inputDialog;
    /**
     * Created on first use and reused by every later proof type picker.
     */
    private AltBottomListDialog pickerDialog;

    /**
     * proofUrl and proofType hold the values of the latest upload so the saveProof callback can
     * build the file model; a second upload started before the first returns overwrites them.
     */
    private String proofUrl = "";//业绩证明上传后返回的地址
    private int proofType;
    /**
     * Copied from the loaded awards in applyAwardsInfo; a value above 0 means that standard is
     * paid, and when both are paid the page shows the paid state and closes after a submit.
     */
    private int businessPayFlag;
    private int managerPayFlag;
    /**
     * Remembered so submitAwards' success callback knows whether to navigate; only 1 navigates.
     */
    private int submitType;
    /**
     * Kept in a field so the removal request's callback can report which member was removed.
     */
    private long removedApplicationId;
    /**
     * Snapshots of the loaded awards taken in applyAwardsInfo. The selection handlers change only
     * infoModel, not these fields, so submitToNextStep checks the awards as they were loaded.
     */
    private IDAAwardModel managerAward;//主管标准
    private IDAAwardModel businessAward;//业主标准
    /**
     * Points to the same object as infoModel once submitAwards runs; it is not a copy.
     */
    private IDAAwardsInfoModel savedInfo = new IDAAwardsInfoModel();
    /**
     * Comes from the stored apply time and is replaced by the jump parameters; submitAwardsForm
     * saves a draft only while it is 2 or less.
     */
    private int steps;

    private PageJumpBean pageJumpBean;
    /**
     * 1 means the business award is being edited and 2 means the manager award; applyAwardsInfo
     * may reset it to 0.
     */
    private int editAwards;  //业绩 1业主 2主管
    /**
     * Set by applyAwardsInfo to 4 (manager award being added), 3 (business award being added) or
     * 0; while it is above 0, goToStep(1) is refused.
     */
    private int newAwards;
    private boolean timeEnd;

    @Override
    protected final void onInitCompleted() {
        presenter = obtainViewModel(this, IdaAwardsViewModel.class);
    }

    @Override
    protected void loadData() {
        // A missing extra leaves pageJumpBean null, and applyAwardsInfo then simply shows the
        // loaded info.
        pageJumpBean = (PageJumpBean) getIntent().getSerializableExtra("param1");
        // Default step count; it is overwritten later if jump parameters are present.
        ApplyTimeModel applyTimeModel = UserDataStore.getApplyTime();
        if (applyTimeModel != null) {
            steps = applyTimeModel.getSteps();
        }

        // The criteria observer's onEmpty dismisses this dialog.
        LoadingDialog.showLoading(this);

        presenter.queryFeeCriteria().observeUnique(IDAAwardsDelegate.this, awardsTag, new ResultObserver<List<AwardsCriteriaModel>>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(List<AwardsCriteriaModel> awardsCriteriaModels, String requestId) {
                // With an empty or null list the method returns early, so the saved application is
                // never requested and the form stays unfilled.
                if (awardsCriteriaModels == null || awardsCriteriaModels.size() <= 0) {
                    return;
                }
                criteriaList.clear();
                criteriaList.addAll(awardsCriteriaModels);
                // Looks up ids 8, 6, 4, 2 first and then 7, 5, 3, 1, and passes them to
                // showCriteriaGrid in that order.
                AwardsCriteriaModel one = IdaAwardUtils.findAwardById(criteriaList, 8);
                AwardsCriteriaModel two = IdaAwardUtils.findAwardById(criteriaList, 6);
                AwardsCriteriaModel three = IdaAwardUtils.findAwardById(criteriaList, 4);
                AwardsCriteriaModel four = IdaAwardUtils.findAwardById(criteriaList, 2);
                AwardsCriteriaModel five = IdaAwardUtils.findAwardById(criteriaList, 7);
                AwardsCriteriaModel six = IdaAwardUtils.findAwardById(criteriaList, 5);
                AwardsCriteriaModel seven = IdaAwardUtils.findAwardById(criteriaList, 3);
                AwardsCriteriaModel eight = IdaAwardUtils.findAwardById(criteriaList, 1);

                viewProxy.showCriteriaGrid(one, two, three, four, five, six, seven, eight);

                //获取奖项信息
                loadAwardsInfo();

                //缓存奖项数据
                UserDataStore.saveAwardsCriteria(awardsCriteriaModels);
            }
        });

        // Cached so the error dialog in submitAwards can show the applicant's name and masked
        // document number.
        presenter.getBaseInfo().observeUnique(IDAAwardsDelegate.this, awardsTag, new ResultObserver<IDAUserDataModel>() {

            @Override
            public void onSuccess(IDAUserDataModel userDataModel, String requestId) {
                if (userDataModel == null) {
                    return;
                }
                UserDataStore.saveUserData(userDataModel);
            }
        });
    }

    @Override
    public void removeTeamMember(long applicationId) {
        // These locals shadow the fields of the same names; the edit is made on the live
        // infoModel.
        IDAAwardsInfoModel infoModel = getInfoModel();
        IDAAwardModel managerAward = infoModel.getManagerAward();
        List<TeamMembersModel> list = managerAward.getTeamMembers();
        // Removes every member with the matching id; after a removal, i is decremented so the
        // element that moved into slot i is checked too. Example: for [A, A, B] and id A, i goes 0
        // → remove → -1 → 0 → remove, leaving [B].
        for (int i = 0; i < list.size(); ++i) {
            TeamMembersModel member = list.get(i);
            if (applicationId == member.getApplicationId()) {
                list.remove(member);
                --i;
            }
        }
        managerAward.setTeamMembers(list);
        infoModel.setManagerAward(managerAward);
        removedApplicationId = applicationId;
        LoadingDialog.showLoading(this);
        // The trimmed manager award is sent straight away, and the view drops the member only
        // after the server accepts the change.
        presenter.submitManagerAwards(infoModel).observeUnique(IDAAwardsDelegate.this, awards2Tag, new ResultObserver<Object>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object o, String requestId) {
                Logger.debug(removedApplicationId + "");
                viewProxy.onTeamMemberRemoved(removedApplicationId);
            }
        });
    }


    /**
     * True only for null or "", so a string of spaces counts as filled in.
     */
    private boolean isBlank(String text) {
        return TextUtils.isEmpty(text);
    }


    /**
     * 显示输入框
     */
    private void showInputAndSubmit(final int areaId, final int awardType, final String sid, final int sortId, final String sign) {
        EmailInputDialog dialog = new EmailInputDialog();
        // The template request's result is not observed, so the toast appears as soon as the
        // request is started, whatever the outcome.
        dialog.setOnSubmitListener((email) -> {
            //提交
            presenter.downloadProofTemplate(areaId, awardType, email, sortId, sid, sign);
            ToastHelper.showErrorText(getString(R.string.app_apply_ida338));
        });
        inputDialog = dialog;
        dialog.showDialog(getSupportFragmentManager());
    }

    private void shareToWechat(String signText, int awardType, int sortId) {
        // The title defaults to ida96. It becomes ida97 for award type 1 with sort id 1, and
        // ida101 for award type 2; any other type keeps the default.
        String shareTitle = getString(R.string.app_apply_ida96);
        if (awardType == 1) {
            if (sortId == 1) {
                shareTitle = getString(R.string.app_apply_ida97);
            }
        } else if (awardType == 2) {
            shareTitle = getString(R.string.app_apply_ida101);
        }
        // Shares to the platform named "Wechat", with the sign text as the content and only the
        // title besides.
        ShareHelper.share(getActivity(), 0, "Wechat", shareTitle, null,
                signText, null, null, null, null);
    }

    /**
     * Used by the copy option of the share dialog: it puts the sign text on the clipboard and
     * tells the user with a toast.
     */
    private void showShareFailure(String signText) {
        ClipboardUtils.copyText(signText);
        ToastHelper.showErrorText(getString(R.string.app_apply_ida251));
    }

    private void submitAwards(int nextStep) {
        // nextStep 1 submits and then navigates; 0 only saves the form where it is.
        LoadingDialog.showLoading(this);
        submitType = nextStep;
        savedInfo = getInfoModel();
        presenter.submitBusinessAwards(savedInfo).observeUnique(IDAAwardsDelegate.this, awardsTag, new ResultObserver<Object>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onDataError(Object data, String code, String message) {
                String msg = null;
                if ("".equals(code)) {
                    String saveError = null;
                    if (data != null) {
                        saveError = (String) ((Map) data).get("saveError");
                    }
                    if (!TextUtils.isEmpty(saveError)) {
                        // A saveError text from the server, when present, replaces the generic
                        // message inside the dialog.
                        message = saveError;
                    }
                    //保存个人信息接口返回错误
                    String name = null;
                    String document = null;
                    IDAUserDataModel idaUserDataModel = UserDataStore.getUserData();
                    if (idaUserDataModel != null) {
                        name = idaUserDataModel.getChineseName();
                        document = IdaIdCardUtils.maskIdCard(idaUserDataModel.getDocumentNumber());
                    }
                    msg = getString(R.string.app_apply_ida336, name, document, message);
                    MessageDialogFragment dialog = new MessageDialogFragment();
                    dialog.setDescription(msg);
                    // The dialog's only button closes every activity, and the method returns
                    // before the dismiss below.
                    dialog.setNegativeButton(getString(R.string.app_apply_ida185), (view) -> {
                        ActivityHelper.finishAllActivities();
                    });
                    dialog.showDialog(getSupportFragmentManager());
                    return;
                } else if ("".equals(code)) {
                    if (data != null) {
                        Object validationError = ((Map) data).get("validationError");
                        if (validationError != null) {
                            String[] split = validationError.toString().split("");
                            if (split.length >= 2) {
                                msg = split[1].substring(0, split[1].length() - 1);
                            }
                        }
                    }
                    if (!isBlank(msg)) {
                        ToastHelper.showErrorText(msg);
                    }
                } else {
                    // Any other code goes to the base class's warning handling.
                    super.onWarningNotice(code, message);
                }
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Object o, String message) {
                // Only submitType 1 moves on; a draft save stays on the page.
                if (submitType == 1) {//提交申请并关闭页面
                    if ((businessPayFlag > 0) && (managerPayFlag > 0)) {//业主和主管的支付标准都支付过了
                        finish();
                        return;
                    }
                    if (timeEnd) {
                        finish();
                        return;
                    }
                    //判断编辑业绩 1业主  2主管
                    if (editAwards > 0) {
                        int bAwardId = 0;
                        int mAwardId = 0;
                        if (getInfoModel().getBusinessAward() != null) {
                            bAwardId = getInfoModel().getBusinessAward().getAwardId();
                        }
                        if (getInfoModel().getManagerAward() != null) {
                            mAwardId = getInfoModel().getManagerAward().getAwardId();
                        }

                        if ((editAwards == 1 && businessPayFlag > 0) || (editAwards == 2 && managerPayFlag > 0)) {
                            finish();
                            return;
                        }
                        if ((editAwards == 1 && bAwardId == 0) || (editAwards == 2 && mAwardId == 0)) {
                            ActivityHelper.finishAllActivities();
                            ActivityNavigator.openIdaApplicationCenter();
                            return;
                        }
                    }
                    // Default route: clear the stack and open the submit page with false, then
                    // finish this page too.
                    ActivityHelper.finishAllActivities();
                    ActivityNavigator.openIdaSubmit(false);
                    finish();
                }
            }
        });
    }


    private void uploadProof(int type, String url) {
        // An empty URL from the uploader ends the flow here, with the loading dialog dismissed.
        if (TextUtils.isEmpty(url)) {
            LoadingDialog.dismiss();
            return;
        }
        proofType = type;
        proofUrl = url;
        // Observed with getActivity() as the owner, where the other requests use this object.
        presenter.saveProof(type, url).observeUnique(getActivity(), awardsTag, new ResultObserver<Long>() {
            @Override
            public void onEmpty() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSuccess(Long fileId, String requestId) {
                // A null id adds nothing. Type 1 goes to the business proofs and any other type to
                // the manager proofs.
                if (fileId != null) {
                    long id = fileId;
                    IDAProofFilesModel model = new IDAProofFilesModel();
                    model.setId(id);
                    model.setFileUrl(proofUrl);
                    if (proofType == 1) {
                        viewProxy.addBusinessProof(model);
                    } else {
                        viewProxy.addManagerProof(model);
                    }
                }
            }
        });
    }

    private void loadAwardsInfo() {
        presenter.getApplyAward().observeUnique(IDAAwardsDelegate.this, awardsTag, new ResultObserver<IDAAwardsInfoModel>() {
            @Override
            public void showMessage(String message) {
                // On a message result the view still gets showInfo(null), so it can render an
                // empty form.
                super.showMessage(message);
                viewProxy.showInfo(null);
            }

            @Override
            public void onSuccess(IDAAwardsInfoModel response, String requestId) {
                if (response == null) {
                    return;
                }
                // The response replaces infoModel as a whole, so any unsaved in-memory edits are
                // dropped.
                infoModel = response;
                /**
                 * 页面回显
                 */
                applyAwardsInfo(response);
            }
        });
    }

    /**
     * 根据奖项信息和跳转参数刷新页面
     *
     * @param model
     */
    private void applyAwardsInfo(IDAAwardsInfoModel model) {
        // The pay flags are updated only when the matching award exists; otherwise they keep their
        // previous values, 0 at first.
        businessAward = model.getBusinessAward();
        if (businessAward != null) {
            this.businessPayFlag = businessAward.getPayFlag();
        }
        managerAward = model.getManagerAward();
        if (managerAward != null) {
            this.managerPayFlag = managerAward.getPayFlag();
        }

        if (pageJumpBean != null) {
            steps = pageJumpBean.getSteps();
            editAwards = pageJumpBean.getEditAwards();
            newAwards = pageJumpBean.getNewAwards();
            timeEnd = pageJumpBean.isTimeEnd();
            // Example: editAwards 1, both pay flags 0, timeEnd false → showInfo, and editAwards
            // and newAwards are reset to 0, so the new-award block below is skipped.
            if (editAwards > 0) {
                if (businessPayFlag == 0 && managerPayFlag == 0) {
                    if (timeEnd) {
                        if (editAwards == 1) {
                            viewProxy.editBusinessAward(businessAward, model, businessPayFlag, managerPayFlag, timeEnd);
                        } else if (editAwards == 2) {
                            viewProxy.editManagerAward(managerAward, model, businessPayFlag, managerPayFlag, timeEnd);
                        }
                    } else {
                        viewProxy.showInfo(infoModel);
                    }
                    editAwards = 0;
                    newAwards = 0;
                } else { //已经支付过标准
                    if (editAwards == 1) {
                        viewProxy.editBusinessAward(businessAward, model, businessPayFlag, managerPayFlag, timeEnd);
                    } else if (editAwards == 2) {
                        viewProxy.editManagerAward(managerAward, model, businessPayFlag, managerPayFlag, timeEnd);
                    }
                }
            }

            // Whichever award already exists decides which award is being added: an existing
            // business award means the manager one is being added (4), an existing manager award
            // means the business one (3), and neither means plain display (0).
            if (newAwards > 0) {
                if (businessAward != null) {
                    viewProxy.addManagerAward(managerAward, model);
                    newAwards = 4;
                } else if (managerAward != null) {
                    viewProxy.addBusinessAward(businessAward, model);
                    newAwards = 3;
                } else {
                    if (businessAward == null && managerAward == null) {
                        viewProxy.showInfo(infoModel);
                        newAwards = 0;
                    }
                }
            }
        } else {
            viewProxy.showInfo(infoModel);
        }

        // Runs after either branch, so the paid state is shown even on top of an edit view.
        if ((businessPayFlag > 0) && (managerPayFlag > 0)) {//业主标准支付和主管标准支付都支付过了
            viewProxy.showAwardsPaid();
        }
    }

    public IDAAwardsInfoModel getInfoModel() {
        // Lazily replaces a null, so callers can chain on the result without checking.
        if (infoModel == null) {
            infoModel = new IDAAwardsInfoModel();
        }
        return infoModel;
    }

    /**
     * 获取标准列表
     */
    public List<AwardsCriteriaModel> getCriteriaList() {
        return criteriaList;
    }

    public void goToAwardsPage() {
        // A fresh jump bean carrying the pay flags. A step value of 1 is moved to 2, both in the
        // bean and in this page's field.
        PageJumpBean pageJumpBean = new PageJumpBean();
        pageJumpBean.setBusinessFayFlag(businessPayFlag);
        pageJumpBean.setManagerFayFlag(managerPayFlag);
        if (steps == 1) {
            steps = 2;
        }
        pageJumpBean.setSteps(steps);
        ActivityNavigator.openIdaInformation(pageJumpBean);
    }


    //分享给别人
    @Override
    public void shareProofTemplate(int awardType, int sortId) {
        if (getInfoModel() == null) {
            ToastHelper.showErrorText(getString(R.string.tip_request_error2));
            return;
        }
        int areaId = SessionHelper.getAreaId();
        String sid = SessionHelper.getSid();
        String proofTemplateSign = getInfoModel().getProofTemplateSign();
        // One text is used by every share option: it joins the area id, award type, session id
        // followed by sort id, and the template sign.
        String signText = "" + areaId + "&awardType=" + awardType + "&sortId=" + sid + "" + sortId + "&sign=" + proofTemplateSign;
        ShareOptionsDialog dialog = new ShareOptionsDialog();
        // Each option runs only when tapped: WeChat share, email request, or copy to the
        // clipboard.
        dialog.setOnWechatClickListener(() -> {
            //微信分享
            shareToWechat(signText, awardType, sortId);
        });
        dialog.setOnEmailClickListener(() -> {
            //邮箱发送
            showInputAndSubmit(areaId, awardType, sid, sortId, proofTemplateSign);
        });
        dialog.setOnCopyClickListener(() -> {
            showShareFailure(signText);
        });
        proofDialog = dialog;

        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void submitToNextStep(String fyc, String fyp, String policyNumber, List<IDAProofFilesModel> businessProofFiles, List<IDAProofFilesModel> managerProofFiles, int nextStep) {
        // Writes the form into infoModel first, so validation sees the values just entered.
        fillAwardModels(fyc, fyp, policyNumber, businessProofFiles, managerProofFiles, nextStep);
        List<String> errorMessages = IdaAwardUtils.getAwardErrors(getInfoModel());
        if (errorMessages.size() > 0) {
            ToastHelper.showErrorText(getString(R.string.app_apply_ida279));
        } else {
            if (newAwards > 0) {
                // In new-award mode, exactly one loaded award means the other one was never saved,
                // so submission is refused.
                if ((businessAward != null && managerAward == null) || (businessAward == null && managerAward != null)) {
                    ToastHelper.showErrorText(getString(R.string.app_apply_ida279));
                    return;
                }
            }
            //提交到下一页数据
            getInfoModel().setNextStep(1);
            submitAwards(1);
        }
    }

    /**
     * number, money and wan become the business award's fyc, fyp and case number. Commas are
     * stripped first, so "12,500.5" gives 12500.5; text that is still not numeric makes
     * Double.parseDouble throw NumberFormatException.
     */
    private void fillAwardModels(String number, String money, String wan, List<IDAProofFilesModel> businessProofFilesModelList, List<IDAProofFilesModel> managerProofFilesModelList, int nextStep) {
        // With neither award present nothing is written; a toast is shown only when advancing
        // (nextStep above 0).
        if (getInfoModel().getBusinessAward() == null && getInfoModel().getManagerAward() == null) {
            if (nextStep > 0) {
                ToastHelper.showErrorText(getString(R.string.app_apply_ida328));
            }
            return;
        }

        String formatString = ",";
        IDAAwardModel businessAward = null;
        // A missing business award is created here, so after this method both awards are non-null
        // in infoModel.
        if (getInfoModel().getBusinessAward() == null) {
            businessAward = new IDAAwardModel();
        } else {
            businessAward = getInfoModel().getBusinessAward();
        }
        // Blank inputs leave the stored values unchanged instead of clearing them.
        if (!isBlank(number)) {
            businessAward.setFyc(Double.parseDouble(number.replaceAll(formatString, "")));
        }
        if (!isBlank(money)) {
            businessAward.setFyp(Double.parseDouble(money.replaceAll(formatString, "")));
        }
        if (!isBlank(wan)) {
            businessAward.setCaseNumber(Double.parseDouble(wan.replaceAll(formatString, "")));
        }
        if (businessProofType > 0) {
            businessAward.setProofType(businessProofType);
        }
        // An empty or null list keeps the existing proof files rather than erasing them.
        if (businessProofFilesModelList != null && businessProofFilesModelList.size() > 0) {
            businessAward.setProofFiles(businessProofFilesModelList);
        }
        getInfoModel().setBusinessAward(businessAward);
        IDAAwardModel managerAward = null;
        if (getInfoModel().getManagerAward() == null) {
            managerAward = new IDAAwardModel();
        } else {
            managerAward = getInfoModel().getManagerAward();
        }
        if (managerProofType > 0) {
            managerAward.setProofType(managerProofType);
        } else {
            managerAward.setProofType(managerAward.getProofType());//证明类型
        }
        if (managerProofFilesModelList != null && managerProofFilesModelList.size() > 0) {
            managerAward.setProofFiles(managerProofFilesModelList);
        }
        getInfoModel().setManagerAward(managerAward);
        // The edit and new-award modes travel with the payload so the server receives them.
        getInfoModel().setEditAwards(editAwards);
        getInfoModel().setNewAwards(newAwards);
    }

    //下一步操作  到下一页
    @Override
    public void goToStep(int step) {
        // Step 1 opens the information page unless an award is being added; any other step asks
        // the view to submit its form.
        if (step == 1) {
            if (newAwards > 0) {
                ToastHelper.showErrorText(getString(R.string.app_apply_ida360));
            } else {
                goToAwardsPage();
            }
        } else {
            viewProxy.submitFormToNextStep();
        }
    }

    @Override
    public void chooseProofType(TextView proofTypeView, int awardType) {
        showProofTypePicker(proofTypeView, awardType);
    }

    @Override
    public void pickBusinessAward() {
        // Needs the criteria loaded by loadData; getCriteriaList itself never returns null.
        if (getCriteriaList() == null || getCriteriaList().size() == 0) {
            ToastHelper.showErrorText(getString(R.string.app_apply_ida357));
            return;
        }
        int awardId = 0;
        if (getInfoModel().getBusinessAward() != null) {
            awardId = getInfoModel().getBusinessAward().getAwardId();
        }

        // Opens the chooser with the filtered business criteria, type 1, and the current award id
        // so it can be preselected.
        ActivityNavigator.startSelectAwardsFirst(this, getBusinessCriteria(), 1, awardId);
    }

    @Override
    public void onBusinessCriteriaSelected(AwardsCriteriaModel awardsCriteriaModel) {
        IDAAwardModel businessAward = getInfoModel().getBusinessAward();
        if (businessAward == null) {
            businessAward = new IDAAwardModel();
        }
        if (awardsCriteriaModel != null) {
            businessAward.setAwardId(awardsCriteriaModel.getAwardId());
            getInfoModel().setBusinessAward(businessAward);
        } else {
            businessAward.setAwardId(0);
            getInfoModel().setBusinessAward(null);
            viewProxy.clearBusinessAwardInputs();
        }
        Logger.debug("" + (awardsCriteriaModel != null ? awardsCriteriaModel.toString() : null));
        // The stored criterion holds the thresholds that checkFyc, checkFyp, checkPolicyNumber and
        // suggestCriteriaForFyc compare the input against.
        getInfoModel().setBussinessCriter(awardsCriteriaModel);
    }

    public List<AwardsCriteriaModel> getBusinessCriteria() {
        int awardId = 0;
        if (getInfoModel().getBusinessAward() != null) {
            awardId = getInfoModel().getBusinessAward().getAwardId();
        }
        // Parity 0 selects the business group, and the current award id is passed so the filter
        // can take it into account.
        List<AwardsCriteriaModel> list = IdaAwardUtils.filterAwardsByParity(criteriaList, 0, awardId);

        Collections.sort(list, new Comparator<AwardsCriteriaModel>() {
            @Override
            public int compare(AwardsCriteriaModel lhs, AwardsCriteriaModel rhs) {
                // Sorts by award id, highest first. Example: ids 2, 8, 4, 6 come out as 8, 6, 4,
                // 2.
                return rhs.getAwardId() - lhs.getAwardId(); //降序
            }
        });
        return list;
    }

    @Override
    public void suggestCriteriaForFyc(String fycInput) {

        if (getBusinessCriteria() != null) {
            // Suggestions are made only while the business standard is unpaid.
            if (businessPayFlag <= 0) {
                double a315 = 0;
                if (getBusinessCriteria().get(0) != null && getBusinessCriteria().get(0).getFyc() > 0) {
                    a315 = getBusinessCriteria().get(0).getFyc();
                }
                double a635 = 0;
                if (getBusinessCriteria().get(1) != null && getBusinessCriteria().get(1).getFyc() > 0) {
                    a635 = getBusinessCriteria().get(1).getFyc();
                }
                double a1285 = 0;
                if (getBusinessCriteria().get(2) != null && getBusinessCriteria().get(2).getFyc() > 0) {
                    a1285 = getBusinessCriteria().get(2).getFyc();
                }
                double a1315 = 0;
                if (getBusinessCriteria().get(3) != null && getBusinessCriteria().get(3).getFyc() > 0) {
                    a1315 = getBusinessCriteria().get(3).getFyc();
                }

                double fycValue = 0;
                if (getInfoModel().getBussinessCriter() == null) {
                    return;
                }
                fycValue = getInfoModel().getBussinessCriter().getFyc();
                // Parsed without stripping commas, so fycInput must be a plain number here.
                double txtFyc = Double.valueOf(fycInput);
                // Finds the highest index among 0 to 3 whose FYC threshold lies below the input.
                // The cascade checks index 3 first, so it relies on thresholds rising with index.
                // Example: thresholds 100, 200, 300, 400, input 250, selected FYC 150 → index 1.
                if (txtFyc > fycValue) {
                    double a1 = txtFyc - a315;
                    double a2 = txtFyc - a635;
                    double a3 = txtFyc - a1285;
                    int class1 = IdaAwardUtils.indexOfFyc(getBusinessCriteria(), fycValue);
                    int class2;
                    double a4 = txtFyc - a1315;
                    if (a4 > 0) {
                        class2 = 3;
                    } else if (a3 > 0) {
                        class2 = 2;
                    } else if (a2 > 0) {
                        class2 = 1;
                    } else if (a1 > 0) {
                        class2 = 0;
                    } else {
                        // 6 marks that no threshold was exceeded; in that case nothing is
                        // suggested.
                        class2 = 6;
                    }
                    Logger.debug(fycValue + "" + class2 + "" + txtFyc);
                    // A suggestion appears only when the matching tier differs from the tier of
                    // the selected criterion.
                    if (class2 != 6 && class2 != class1) {//保存的标准与当前范围不一致
                        AwardsCriteriaModel awardsCriteriaModel = getBusinessCriteria().get(class2);
                        // The region decides which of the two award names is displayed.
                        String name = SessionHelper.chooseByRegion(awardsCriteriaModel.getAwardNameSim(), awardsCriteriaModel.getAwardNameTra());
                        viewProxy.suggestBusinessCriteria(name, awardsCriteriaModel);
                    }
                }
            }

        }
    }


    @Override
    public void onManagerCriteriaSelected(AwardsCriteriaModel awardsCriteriaModel) {
        IDAAwardModel managerAward = null;
        if (getInfoModel().getManagerAward() != null) {
            managerAward = getInfoModel().getManagerAward();
        } else {
            managerAward = new IDAAwardModel();
        }

        // Choosing a criterion also refreshes the team-member limit it sets; clearing it removes
        // the manager award and wipes its proofs and members.
        if (awardsCriteriaModel != null) {
            managerAward.setAwardId(awardsCriteriaModel.getAwardId());
            getInfoModel().setManagerAward(managerAward);
            viewProxy.refreshTeamMemberLimit(awardsCriteriaModel);
        } else {
            managerAward.setAwardId(0);
            getInfoModel().setManagerAward(null);
            viewProxy.clearManagerProofsAndMembers();
        }
        getInfoModel().setManagerCriter(awardsCriteriaModel);
    }


    @Override
    public void pickProof(int awardType) {
        // Picks a single image; only the first path is uploaded, to the "member/performanceProof"
        // folder, and the URL is then registered through uploadProof.
        PhotoPicker.start(getActivity(), 1, true, false, new PhotoPicker.PhotoPickCallback() {
                    @Override
                    public void onPicked(List<String> paths) {
                        LoadingDialog.showLoading(IDAAwardsDelegate.this.getActivityContext());
                        ImageUploader.upload(IDAAwardsDelegate.this.getActivityContext(), paths.get(0), "member/performanceProof", (url) -> {
                            uploadProof(awardType, url);
                        }, true);
                    }
                }
        );
    }

    public List<AwardsCriteriaModel> getManagerCriteria() {
        int awardId = 0;
        if (getInfoModel().getManagerAward() != null) {
            awardId = getInfoModel().getManagerAward().getAwardId();
        }
        // Parity 1 selects the manager group, sorted by award id, highest first, like the business
        // list.
        List<AwardsCriteriaModel> list = IdaAwardUtils.filterAwardsByParity(criteriaList, 1, awardId);
        Collections.sort(list, new Comparator<AwardsCriteriaModel>() {
            @Override
            public int compare(AwardsCriteriaModel lhs, AwardsCriteriaModel rhs) {
                return rhs.getAwardId() - lhs.getAwardId(); //降序
            }
        });

        return list;
    }

    @Override
    public void pickManagerAward() {
        if (getCriteriaList() == null || getCriteriaList().size() == 0) {
            ToastHelper.showErrorText(getString(R.string.app_apply_ida357));
            return;
        }

        int awardId = 0;
        if (getInfoModel().getManagerAward() != null) {
            awardId = getInfoModel().getManagerAward().getAwardId();
        }
        // Same flow as pickBusinessAward, but for the manager criteria with type 2.
        ActivityNavigator.startSelectAwardsSecond(this, getManagerCriteria(), 2, awardId);
    }

    @Override
    public void checkFyc(String fycInput) {
        if (getInfoModel().getBussinessCriter() == null) {
            return;
        }
        if (TextUtils.isEmpty(fycInput)) {
            ToastHelper.showErrorText(getString(R.string.app_apply_ida92));
            viewProxy.showFieldError(1);
            return;
        }
        String formatString = ",";
        double fyc = getInfoModel().getBussinessCriter().getFyc();
        if (fyc > Double.parseDouble(fycInput.replaceAll(formatString, ""))) {
            ToastHelper.showErrorText(getString(R.string.app_apply_ida273));
            viewProxy.showFieldError(1);
        }
    }

    @Override
    public void checkPolicyNumber(String policyNumber) {
        if (getInfoModel().getBussinessCriter() == null) {
            return;
        }

        if (TextUtils.isEmpty(policyNumber)) {
            ToastHelper.showErrorText(getString(R.string.app_apply_ida275));
            viewProxy.showFieldError(3);
            return;
        }
        Logger.debug(policyNumber + "");
        int caseNumber = getInfoModel().getBussinessCriter().getCaseNumber();
        double value = Double.parseDouble(policyNumber.replaceAll(",", ""));
        Logger.debug(caseNumber + "" + value);
        if (value < caseNumber) {
            ToastHelper.showErrorText(getString(R.string.app_apply_ida275));
            viewProxy.showFieldError(3);
        }
    }

    @Override
    public void checkFyp(String fycInput, String fypInput, boolean fypRequired) {
        if (getInfoModel().getBussinessCriter() == null) {
            return;
        }

        if (!fypRequired) {
            return;
        }

        if (TextUtils.isEmpty(fypInput)) {
            ToastHelper.showErrorText(getString(R.string.app_apply_ida364));
            viewProxy.showFieldError(2);
            return;
        }
        Logger.debug(fycInput + "" + fypInput);
        fypInput = fypInput.replaceAll(",", "");
        fycInput = fycInput.replaceAll(",", "");
        double s = Double.parseDouble(fypInput);
        double d = Double.parseDouble(fycInput);
        Logger.debug(s + "" + d);
        if (d > s) {
            ToastHelper.showErrorText(getString(R.string.app_apply_ida274));
            viewProxy.showFieldError(2);
        }
    }

    /**
     * style 1 writes the business proof type and any other value the manager one; the first option
     * maps to type 1 and every other option to 2.
     */
    protected void showProofTypePicker(final TextView textView, int style) {
        if (pickerDialog == null) {
            pickerDialog = new AltBottomListDialog();
        }
        final String currentText = textView.getText().toString().trim();
        final List<String> options = IdaFormValidator.getApplyTypeOptions();
        AltBottomListDialog dialog = pickerDialog;
        dialog.setTitle(getString(R.string.app_apply_ida252));
        dialog.setSelectedItem(currentText);
        dialog.setItems(options, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                //选择选项后更新按钮文本
                textView.setText(options.get(position));
                //保存选择的证明类型
                int type = position == 0 ? 1 : 2;

                if (style == 1) {
                    businessProofType = type;
                    viewProxy.showBusinessProofType();
                } else {
                    managerProofType = type;
                    viewProxy.showManagerProofType();
                }
                Logger.debug(businessProofType + "" + managerProofType);
            }
        });

        dialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public void onStaffPicked(Intent data) {
        Logger.debug("");
        IDAAwardsInfoModel model = (IDAAwardsInfoModel) data.getSerializableExtra("param1");

        IDAAwardModel award = model.getManagerAward();
        if (model.getManagerAward() == null) {
            award = new IDAAwardModel();
        }
        List<TeamMembersModel> teamMembersModels = award.getTeamMembers();
        //保存主管团队成员
        getInfoModel().getManagerAward().setTeamMembers(teamMembersModels);
        viewProxy.showTeamMembers(teamMembersModels);

    }

    @Override
    public void submitAwardsForm(String fyc, String fyp, String policyNumber, List<IDAProofFilesModel> businessProofFiles, List<IDAProofFilesModel> managerProofFiles, int nextStep) {
        Logger.debug("");
        fillAwardModels(fyc, fyp, policyNumber, businessProofFiles, managerProofFiles, nextStep);
        List<String> errorMessages = IdaAwardUtils.getAwardErrors(getInfoModel());
        if (nextStep == 1) {
            if (errorMessages.size() > 0) {
                ToastHelper.showErrorText(errorMessages.get(0));
                if (steps <= 2) {
                    submitAwards(0);
                }
            } else {
                getInfoModel().setNextStep(1);
                submitAwards(1);
            }
        } else {
            if (steps <= 2) {
                submitAwards(0);
            } else if (steps > 2) {
                if (errorMessages.size() > 0) {
                    ToastHelper.showErrorText(getString(R.string.app_apply_ida278));
                    Logger.debug("" + errorMessages.get(0));
                }
                finish();
            }
        }
    }
}
