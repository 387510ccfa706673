/*
 * Base activity for the personal-information form of an application. It loads the saved base info
 * and uses the launch parameters to decide whether to show paid status or an agreement dialog. It
 * turns form field values into one IDAUserDataModel, which it validates and submits. Input flows
 * from submitForm or keepDraft through fillUserData into userData, then to submitUserData; a final
 * (cache 0) submission continues to handleCacheResult, which stores the model and navigates. The
 * view callbacks (showUserData, scrollToErrorField, confirmSubmit, saveDraft, confirmLeaveToStep)
 * come from the concrete subclass, since resultListener is this object.
 */
package com.quarovan.instory.mine.ida;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.ApplyTimeModel;
import com.quarovan.instory.app.repository.model.IDAUserDataModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.instory.common.data.store.UserDataStore;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.util.ActivityHelper;

import java.util.List;
import java.util.Map;

public   abstract class  IDAInfomationDelegate<T extends androidx.viewbinding.ViewBinding>
    extends BaseActivity<T>
    implements IDAUserDataView, IdaInfoListener {

  /**
   * Assigned in onInitCompleted; loadData and every submission dereference it, so they rely on
   * that hook having run first.
   */
  private IdaAwardsViewModel repository = null;
  /**
   * Alias of this, so each view callback resolves to the concrete subclass's override.
   */
  private IDAUserDataView resultListener = this;
  /**
   * The single model shared by loading, filling and submitting; a successful load replaces it
   * wholesale.
   */
  private IDAUserDataModel userData = new IDAUserDataModel();

  private MessageDialogFragment validationDialog;
  /**
   * A positive value of either flag triggers showAwardsPaid in loadData, and it makes a successful
   * final submit just finish this screen instead of navigating elsewhere.
   */
  private int businessFayFlag ;
  private int managerFayFlag ;
  private boolean timeEnd;
  /**
   * Taken first from the stored apply time and overwritten by the launch bean when one is present.
   * A value of 0 shows the agreement dialog, values above 1 make a cache-1 submitForm only finish,
   * and goToStep compares targets against it.
   */
  private int steps;
  /**
   * Target step recorded by goToStep; handleCacheResult opens the submit screen when it is 3.
   */
  private int pendingStep;
  /**
   * Observation key shared by submitUserData and handleCacheResult.
   */
  private String cacheKey = "info";

  @Override
  protected final void onInitCompleted() {
    repository = obtainViewModel(this, IdaAwardsViewModel.class);
  }

  @Override
  protected void loadData() {
    // param1 may be absent; in that case the flags and timeEnd keep their 0/false defaults and
    // steps comes only from the stored apply time.
    PageJumpBean pageJumpBean = (PageJumpBean) getIntent().getSerializableExtra("param1");

    ApplyTimeModel applyTimeModel = UserDataStore.getApplyTime();

    if (applyTimeModel != null) {
      long startTime = Long.parseLong(LanguageHelper.getTimestamp());
      steps=applyTimeModel.getSteps();
      long endTime = applyTimeModel.getEndTime();
    }

    if (pageJumpBean != null) {
      businessFayFlag = pageJumpBean.getBusinessFayFlag();
      managerFayFlag = pageJumpBean.getManagerFayFlag();
      steps = pageJumpBean.getSteps();
      timeEnd = pageJumpBean.isTimeEnd();

      // Taken together, the three branches call showAwardsPaid when at least one flag is positive
      // and neither is negative. For example, flags 2 and 0 hit the second branch, while 2 and -1
      // match none.
      if(businessFayFlag>0&&managerFayFlag>0){
        resultListener.showAwardsPaid();
      }else if(businessFayFlag>0&&managerFayFlag==0){
        resultListener.showAwardsPaid();
      }else if(managerFayFlag>0&&businessFayFlag==0){
        resultListener.showAwardsPaid();
      }
    }
    // When no step has been recorded, the agreement dialog is shown, and confirming it finishes
    // the activity.
    if(steps==0){
      com.quarovan.instory.mine.ida.dialog.AgreementDialog dialog = new com.quarovan.instory.mine.ida.dialog.AgreementDialog();
      dialog.setOnConfirmListener(view -> finish());
       dialog.showDialog(getSupportFragmentManager());
    }

    LoadingDialog.showLoading(this);
    repository.getBaseInfo().observeUnique(this, logTag, new ResultObserver<IDAUserDataModel>() {
      @Override
      public void onEmpty() {
        LoadingDialog.dismiss();
      }

      @Override
      public void onSuccess(IDAUserDataModel userDataModel, String code) {
        // A non-null result replaces userData before the subclass renders it, so later fills write
        // into the loaded model.
        if (userDataModel != null) {
          userData = userDataModel;
          resultListener.showUserData(userData);
        }
      }
    });
  }

  @Override
  public void submitUserData() {
    // Only a final submit (cache 0) shows the loader; drafts are sent without one.
    if(getUserData().getCache()==0)
    LoadingDialog.showLoading(this);
    repository.submitUserData(getUserData()).observeUnique(this, cacheKey, new ResultObserver<Object>() {

      @Override
      public void onEmpty() {
        LoadingDialog.dismiss();
      }

      // Three error shapes are handled. One builds a dialog that names the applicant and shows a
      // masked document number plus the saveError text (or the server message when saveError is
      // empty); its button closes all activities. One extracts a field name from validationError
      // and toasts it. Anything else goes to onWarningNotice. The loader is dismissed on every
      // path.
      @Override
      public void onDataError(Object data, String errorCode, String msg) {
        String errorName = null;
        if ("".equals(errorCode)) {
          String dataString;
          String saveErrorString = null;
          if (data != null) {
            // data must be a Map here; any other non-null type throws ClassCastException.
            Map dataMap = (Map) data;
             saveErrorString = (String) dataMap.get("saveError");
          }
          if(!TextUtils.isEmpty(saveErrorString)){
            dataString = saveErrorString;
          }else {
            dataString = msg;
          }

          String idNumber = IdaIdCardUtils.maskIdCard(getUserData().getDocumentNumber());
          String message = getString(R.string.app_apply_ida336, getUserData().getChineseName(),idNumber, dataString);
          // The dialog fragment is created once and reused for later errors, with its content
          // replaced each time.
          if (validationDialog == null) {
            validationDialog = new MessageDialogFragment();
          }
          MessageDialogFragment dialog = validationDialog;
          dialog.setContent(message);
          dialog.setPositiveButton( getString(R.string.app_apply_ida185), v->{
            ActivityHelper.finishAllActivities();
          }).showDialog(getSupportFragmentManager());

        } else if ("".equals(errorCode)) {
          if (data != null) {
            Map dataMap = (Map) data;
            Object errorObj = dataMap.get("validationError");
            if (errorObj != null) {
              String errorStr = errorObj.toString();
              String[] arr = errorStr.split("");
              if (arr.length >= 2) {
                // Takes the second split piece minus its last character. With fewer than two
                // pieces, errorName stays null and no toast appears.
                errorName = arr[1].substring(0, arr[1].length() - 1);
              }
            }
          }
          if(!isEmptyText(errorName)){
            ToastHelper.showErrorText(errorName);
          }
        } else {
          super.onWarningNotice(errorCode, msg);
        }
        LoadingDialog.dismiss();
      }

      // Only a final submit goes on to handleCacheResult; a successful draft (cache 1) submit
      // stops here with no navigation.
      @Override
      public void onSuccess(Object data, String code) {
        if (getUserData().getCache() == 0) {
          handleCacheResult();
        }
        timber.log.Timber.e("");
      }
    });
  }

  /**
   * Runs after a final submit succeeds: it requests the next-step info, then saves the model
   * locally and leaves. If any paid flag is positive or timeEnd is set, the activity just
   * finishes. Otherwise the stack is cleared and either the submit screen (pendingStep 3) or the
   * application center opens.
   */
  private void handleCacheResult() {
    repository.getBaseInfoNext()
        .observeUnique(this, cacheKey, new ResultObserver<Object>() {
          @Override
          public void onEmpty() {
            LoadingDialog.dismiss();
          }

          @Override
          public void onSuccess(Object content, String data) {
            timber.log.Timber.e("");
            UserDataStore.saveUserData(getUserData());
            if (getUserData().getCache() == 0) {
              if(businessFayFlag > 0||managerFayFlag>0 || timeEnd){
                finish();
              }else {
                ActivityHelper.finishAllActivities();
                if(pendingStep==3){
                  ActivityNavigator.openIdaSubmit(true);
                }else {
                  ActivityNavigator.openIdaApplicationCenter();
                }
              }
            }
          }
        });

  }

  private boolean isEmptyText(String text) {
    return TextUtils.isEmpty(text);
  }

  /**
   * With cache 1 and steps above 1, the data is only validated; an error toast is shown if needed
   * and the screen finishes without sending. With cache 1 at step 0 or 1, the model is submitted
   * as a draft. With cache 0, errors scroll to and toast the first failing field, and at step 0 or
   * 1 the entry is also saved as a draft; with no errors, the subclass is asked to confirm before
   * sending.
   */
  @Override
  public void submitForm(String chineseName,
      String englishName,
      String nameDisplay,
      String idType,
      String documentNumber,
      String birthday,
      String sex,
      String telCode,
      String mobile,
      String email,
      String unitName,
      String departmentName,
      String position,
      String firstYear,
      String agentCode,
      String contactUsername,
      String contactZipCode,
      String contactTelCode,
      String contactMobile,
      String contactAddress,
      int cache,
      String englishFamilyName) {
    fillUserData(chineseName, englishName, nameDisplay, documentNumber, birthday, sex, telCode, mobile, email, unitName, departmentName, position, firstYear, agentCode, contactUsername, contactZipCode, contactTelCode, contactMobile, contactAddress, cache,englishFamilyName);
    if (cache == 1) {
      // A non-null list means errors were found; index 0 is read without a size check, so a
      // non-null list is expected to hold at least one entry.
      List<IDABeanUtils> userDataThrowable = IdaFormValidator.getFormErrors(getUserData());
      if (steps > 1) {
        if (userDataThrowable != null) {
          ToastHelper.showErrorText(getString(R.string.app_apply_ida278));
        }
        finish();
        return;
      }
      submitUserData();
    } else {
      List<IDABeanUtils> userDataThrowable = IdaFormValidator.getFormErrors(getUserData());
      if (userDataThrowable != null) {
        //校验失败
        int key = userDataThrowable.get(0).getKey();
        String value = userDataThrowable.get(0).getValue();
        timber.log.Timber.e(key+""+value);
        resultListener.scrollToErrorField(key);
       ToastHelper.showErrorText(value);
        if(steps==0||steps==1){
          // Switching to cache 1 before submitting makes submitUserData skip the loader, and makes
          // its success skip navigation.
          getUserData().setCache(1);
          submitUserData();
        }
      } else {
        resultListener.confirmSubmit();
      }
    }
  }

  /**
   * Always fills with cache 1 regardless of the value passed in, then only validates locally and
   * toasts one of two messages depending on whether errors exist. Nothing is sent to the server
   * here.
   */
  @Override
  public void keepDraft(String chineseName,
      String englishName,
      String nameDisplay,
      String idType,
      String documentNumber,
      String birthday,
      String sex,
      String telCode,
      String mobile,
      String email,
      String unitName,
      String departmentName,
      String position,
      String firstYear,
      String agentCode,
      String contactUsername,
      String contactZipCode,
      String contactTelCode,
      String contactMobile,
      String contactAddress,
      int cache,
      String englishFamilyName) {
    fillUserData(chineseName, englishName, nameDisplay, documentNumber, birthday, sex, telCode, mobile, email, unitName, departmentName, position, firstYear, agentCode, contactUsername, contactZipCode, contactTelCode, contactMobile, contactAddress, 1,englishFamilyName);

    List<IDABeanUtils> userDataThrowable = IdaFormValidator.getFormErrors(getUserData());
    if (userDataThrowable != null) {
      ToastHelper.showErrorText(getString(R.string.app_apply_ida279));
    } else {
      ToastHelper.showErrorText(getString(R.string.app_apply_ida280));
    }
  }

  /**
   * Copies the form strings into userData in place. Several fields are written only when
   * non-empty, so an empty input keeps the model's previous value. nameDisplay becomes 1 when it
   * equals the Chinese name and 2 otherwise; sex becomes 1 when it matches the app_apply_ida243
   * label and 2 otherwise.
   */
  private void fillUserData(String chineseName,
      String englishName,
      String nameDisplay,
      String documentNumber,
      String birthday,
      String sex,
      String telCode,
      String mobile,
      String email,
      String unitName,
      String departmentName,
      String position,
      String firstYear,
      String agentCode,
      String contactUsername,
      String contactZipCode,
      String contactTelCode,
      String contactMobile,
      String contactAddress,
      int cache, String englishFamilyName) {
    getUserData().setCache(cache);
    getUserData().setChineseName(chineseName);
    getUserData().setEnglishName(englishName);
    getUserData().setEnglishFamilyName(englishFamilyName);

    if (!isEmptyText(nameDisplay)) {
      getUserData().setNameDisplay(nameDisplay.equals(chineseName) ? 1 : 2);
    }

    getUserData().setDocumentNumber(documentNumber);
    getUserData().setBirthday(birthday);
    if (!isEmptyText(sex)) {
      getUserData().setSex(sex.equals(getString(R.string.app_apply_ida243)) ? 1 : 2);
    }

    if (!isEmptyText(telCode)) {
      telCode = telCode.replace("", "");
      getUserData().setTelCode(telCode);
    }

    getUserData().setMobile(mobile);
    getUserData().setEmail(email);
    getUserData().setUnitName(unitName);
    getUserData().setDepartmentName(departmentName);
    getUserData().setPosition(position);
    if (!isEmptyText(firstYear)) {
      // The number left after dropping the last character is subtracted from getCurrentYear(), so
      // a span of years is stored. Text that is not numeric after that trim throws
      // NumberFormatException.
      int i = IdaAwardUtils.getCurrentYear() - Integer.parseInt(firstYear.substring(0, firstYear.length() - 1));
      getUserData().setFirstYearWorking(i);
    }

    getUserData().setAgentCode(agentCode);
    getUserData().setContactUsername(contactUsername);

    if (!isEmptyText(contactTelCode)) {
      contactTelCode = contactTelCode.replace("", "");
      getUserData().setContactTelCode(contactTelCode);
    }
    getUserData().setContactZipCode(contactZipCode);
    getUserData().setContactMobile(contactMobile);
    getUserData().setContactAddress(contactAddress);
  }

  public IDAUserDataModel getUserData() {
    return userData;
  }

  public int getSteps() {
    return steps;
  }

  /**
   * Clears the activity stack, then opens the application center for step 2 or the submit screen
   * (passing false) for step 3; any other value only clears the stack.
   */
  @Override
  public void leaveToStep(int step) {
    ActivityHelper.finishAllActivities();
    if (step == 2) {
      ActivityNavigator.openIdaApplicationCenter();
    } else if(step == 3){
      ActivityNavigator.openIdaSubmit(false);
    }
  }

  /**
   * A step already reached (steps >= target) asks the subclass to confirm leaving; a step ahead
   * triggers saveDraft, and the saved pendingStep later steers handleCacheResult. For example,
   * with steps 2, target 3 calls saveDraft, while target 2 calls confirmLeaveToStep(2).
   */
  @Override
  public void goToStep(int pendingStep) {
    this.pendingStep = pendingStep;
    if (steps >= pendingStep) {
      resultListener.confirmLeaveToStep(pendingStep);
    }else {
      resultListener.saveDraft();
    }
  }
}
