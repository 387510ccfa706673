/*
 * Shows the questionnaire URL passed as param1 in a web view. The toolbar's navigation button asks
 * before leaving: one dialog button clears the stack and reopens the application center, and the
 * other has no action attached. The system back key steps back through web history first and
 * leaves the activity only when there is no history left.
 */
package com.quarovan.instory.mine.ida;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.databinding.ActivityIdaQuestionnaireBinding;
import com.quarovan.library.imui.dialog.MessageDialogFragment;
import com.quarovan.library.util.ActivityHelper;

public class IDAQuestionnaireActivity extends BaseActivity<ActivityIdaQuestionnaireBinding> {

  private MessageDialogFragment exitDialog;

  @Override
  protected void onAfterCreate() {
    super.onAfterCreate();
    String url = getIntent().getStringExtra("param1");
    ActivityHelper.addActivity(this);

    binding.toolBar.setNavigationOnClickListener(v -> {
      // The exit dialog is built on the first tap and reused afterwards.
      if (exitDialog == null) {
        exitDialog = new MessageDialogFragment();
        exitDialog.setContent(getString(R.string.app_apply_ida149));
        exitDialog.setNegativeButton(getString(R.string.app_apply_ida150), view -> {
          ActivityHelper.finishAllActivities();
          ActivityNavigator.openIdaApplicationCenter();
        });
        exitDialog.setPositiveButton(getString(R.string.app_apply_ida151), null);

      }
      exitDialog.showDialog(getSupportFragmentManager());
    });
    timber.log.Timber.e(""+url);

    // The web view is registered with the activity lifecycle before the URL is loaded.
    getLifecycle().addObserver(binding.webQuestionnaire);
    binding.webQuestionnaire.loadUrl(url);

  }

  @Override public void onBackPressed() {
    //网页内跳转
    if( binding.webQuestionnaire.canGoBack())
      binding.webQuestionnaire.goBack();
    else
      super.onBackPressed();

  }
}
