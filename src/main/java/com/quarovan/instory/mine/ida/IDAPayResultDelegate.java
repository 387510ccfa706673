/*
 * Base activity for the payment result, where param1 selects the flow: 0 takes the success path
 * and any other value takes the failure path. On success it starts the shared countdown, reporting
 * to this activity, and queries questionnaires; either the timer ending or the next button then
 * opens the first questionnaire URL. On failure it asks the subclass to show the failure state and
 * loads contact HTML into it. The countdown is a shared instance, so it is stopped in both onStop
 * and onDestroy.
 */
package com.quarovan.instory.mine.ida;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.QuestionnaireModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.util.ActivityHelper;
import com.quarovan.library.util.CountDownTimerUtils;

import java.util.ArrayList;
import java.util.List;

public   abstract class  IDAPayResultDelegate<T extends androidx.viewbinding.ViewBinding> extends BaseActivity<T> implements
    IDAInputView,IDAActionView, CountDownTimerUtils.CountDownListener {
  private IdaAwardsViewModel repository = null;
  private int payResultType;
  private IDAInputView view = this;//代理
 /**
  * Countdown length in milliseconds; with 1000 ms ticks this gives five ticks.
  */
 private long timeoutMs=5000;
  private String resultKey="PayResult";
  /**
   * Starts empty, so goToQuestionnaire finds nothing until the query returns a non-empty list.
   */
  private List<QuestionnaireModel> questionnaires=new ArrayList<>();

  @Override
  protected final void onInitCompleted() {
    repository = obtainViewModel(this, IdaAwardsViewModel.class);
  }

  @Override
  protected void loadData() {
    payResultType = getIntent().getIntExtra("param1", 0);
    if(payResultType==0){
      CountDownTimerUtils instance = CountDownTimerUtils.getInstance();
      instance.setListener(this);
      instance.startTimer(timeoutMs, 1000);
      //问卷
      repository.queryQuestionnaires()
          .observeUnique(this, resultKey, new ResultObserver<List<QuestionnaireModel>>() {
            @Override
            public void onSuccess(List<QuestionnaireModel> questionnaireModelList, String data) {
              if (questionnaireModelList != null&&questionnaireModelList.size()>0) {
                questionnaires=questionnaireModelList;

              }
            }

          });
    }else {
      //付款失败
      view.showPayFailed();
      repository.getCompanyInfo().observe(this, new ResultObserver<Object>() {
        @Override
        public void onSuccess(Object o, String data) {
          if (o != null) {
            String content = String.valueOf(o);
            view.showContactUs(content);
          }
        }
      });
    }

  }

  @Override
  public void goToQuestionnaire() {
    // If the countdown ends before the query returns, or the query returned nothing, the user gets
    // an error toast and is sent back to the application center.
    if (getQuestionnaires()==null||getQuestionnaires().size()==0){
      ToastHelper.showErrorText(getString(R.string.tip_request_error));
      //返回申请中心
      ActivityHelper.finishAllActivities();
      ActivityNavigator.openIdaApplicationCenter();
    }else  {
      ActivityHelper.finishAllActivities();
      ActivityNavigator.openIdaQuestionnaire(getQuestionnaires().get(0).getUrl());
    }
  }

  @Override
  public void nextOrLeave() {
    // On the failure path the button only closes this screen.
    if(payResultType==0) {
      goToQuestionnaire();
    }else {
      finish();
    }
  }


  @Override
  protected void onDestroy() {
    super.onDestroy();
    CountDownTimerUtils instance = CountDownTimerUtils.getInstance();
    instance.stopTimer();

  }

  @Override
  protected void onStop() {
    super.onStop();
    CountDownTimerUtils instance = CountDownTimerUtils.getInstance();
    instance.stopTimer();

  }

  public List<QuestionnaireModel> getQuestionnaires() {
    return questionnaires;
  }
}
