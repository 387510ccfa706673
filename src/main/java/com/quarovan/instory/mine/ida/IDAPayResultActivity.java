/*
 * Concrete pay-result screen: it fills in the views that the delegate's callbacks drive (failure
 * state, contact HTML, countdown button text). It also routes the back key and the next button
 * into the delegate's navigation.
 */
package com.quarovan.instory.mine.ida;

import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.databinding.ActivityIdaPayResultBinding;
import com.quarovan.library.util.ActivityHelper;

public class IDAPayResultActivity extends IDAPayResultDelegate<ActivityIdaPayResultBinding> {
  /**
   * Alias of this, so the actions resolve to the delegate's goToQuestionnaire and nextOrLeave.
   */
  private IDAActionView presenter = this;//代理

  @Override
  protected void onAfterCreate() {
    super.onAfterCreate();
    ActivityHelper.addActivity(this);
    binding.tvPayresultHint.setText(getString(R.string.app_apply_ida141, IdaAwardUtils.getCurrentYear()));
  }

  /**
   * Back never simply pops this screen; it clears the stack and reopens the application center.
   */
  @Override
  public void onBackPressed() {
    ActivityHelper.finishAllActivities();
    ActivityNavigator.openIdaApplicationCenter();
  }

  @Override
  public void showContactUs(String contactHtml) {
    // The web view is registered as a lifecycle observer before loading, so it follows the
    // activity's lifecycle.
    getLifecycle().addObserver(binding.tvContactUs);
    binding.tvContactUs.loadDataWithBaseURL(null, contactHtml, "text/html", "utf-8", null);
  }

  @Override
  public void showPayFailed() {
    binding.ivPayPic.setImageResource(R.drawable.icon_pay_fail);
    binding.tvPayresultHint.setText(getString(R.string.app_apply_ida144));
    binding.btnIdaNext.setText(getString(R.string.app_apply_ida145));

    binding.tvFailedHint.setVisibility(View.VISIBLE);
    binding.tvContactUs.setVisibility(View.VISIBLE);
    binding.tvQuestionnaireHint.setVisibility(View.GONE);
  }




  /**
   * Shows whole seconds remaining (for example, 3999 ms displays 3); at 0 or below, a fixed label
   * replaces the count.
   */
  @Override public void onTick(long millisUntilFinished) {
    if(millisUntilFinished>0){
      binding.btnIdaNext.setText(getString(R.string.app_apply_ida143, millisUntilFinished / 1000));
    }else {
      binding.btnIdaNext.setText(getString(R.string.app_apply_ida352));
    }

  }

  /**
   * When the countdown ends, the app moves on to the questionnaire without a tap.
   */
  @Override
  public void onFinish() {
    presenter.goToQuestionnaire();
  }

  @OnClick(R.id.btn_ida_next)
  public void onNext() {
    presenter.nextOrLeave();
  }
}
