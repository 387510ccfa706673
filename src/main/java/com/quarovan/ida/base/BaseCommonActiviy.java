/*
 * Shared base for the app's activities: it colors the status bar and toolbar from the application
 * theme color, keeps one reusable loading dialog, shows warning dialogs as ErrorDialogFragments it
 * tracks for cleanup, and hands out a lazily created Handler. It is registered with EventBus only
 * between onStart and onStop, so a posted TokenError reaches started activities and opens a prompt
 * that leads to LoginActivity. When that login was started for result, the activity that started
 * it recreates itself on success. onDestroy releases the dialogs, the handler and ShareHelper
 * state.
 */
package com.quarovan.ida.base;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quarovan.ida.Model.TokenError;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.activity.login.LoginActivity;
import com.quarovan.ida.constants.Constants;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.CommonUtils;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StatusBarUtil;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.share.ShareHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class BaseCommonActiviy extends AppCompatActivity implements BaseView {
    /**
     * Holds the runtime subclass name, so logs, analytics titles and the login round trip identify
     * the concrete activity rather than this base.
     */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Every warning dialog is added under this one tag, so several can share it.
     */
    public static final String ERROR_FRAGMENT_DIALOG = "ERROR_FRAGMENT_DIALOG";
    protected Toolbar toolbar;
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    private Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Timber.e(TAG + ">>>>>>>>>>>>onCreate");
        PushAgent.getInstance(this).onAppStart();
    }


    /**
     * Hook run before the layout is set; subclasses can override it to change or skip the status
     * bar coloring.
     */
    protected void beforeContentViewSet() {
        setStatusBarColor();
    }

    protected void setStatusBarColor() {
        // Color.parseColor throws IllegalArgumentException if the theme color string is not a
        // valid color.
        StatusBarUtil.StatusBarColor(this,true,false, Color.parseColor(MyApplication.getInstance().getThemeColor()));
    }

    protected void initCommonView() {
        toolbar = findViewById(R.id.common_toolbar);
        setToolbar();
    }

    protected void setToolbar() {
        if (toolbar != null)
            toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showErrorMsg(String message) {
        CommonUtils.showSnackMessage(this, message);
    }

    /**
     * 加载框
     */
    private AlertDialog loadingDialog;

    /**
     * Builds the dialog once and reuses it on later calls; it cannot be dismissed by touching
     * outside, and its window background is cleared so only the inflated layout shows.
     */
    public void showLoadingDialog() {
        if (!isFinishing() && loadingDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.LoadingDialog);
            View view = getLayoutInflater().inflate(R.layout.dialog_loading, null);
            builder.setView(view);
            loadingDialog = builder.create();
            loadingDialog.setCanceledOnTouchOutside(false);
            Window win = loadingDialog.getWindow();
            if (null != win) {
                win.setBackgroundDrawable(null);
            }
        }
        // If the activity was already finishing on the first call, the dialog stays null, and the
        // isFinishing check short-circuits before isShowing is reached.
        if (!isFinishing() && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Unlike hideLoadingDialog, this also drops the dialog, but only when it was showing.
     */
    public void killLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * The warning variants pass the shared hint string as the left text and differ only in the
     * cancel label and in the listener type they attach.
     */
    public void showWarningDialog(String text, String content, boolean canFinish, boolean isCancelable, ErrorDialogFragment.OnErrorClickListener listener) {

        showCommonDialog(getString(R.string.friend_hint), text, content, canFinish, isCancelable, listener, getString(R.string.cancel));
    }

    public void showWarningDialogCancelText(String text, String content, boolean canFinish, boolean isCancelable, ErrorDialogFragment.OnErrorClickListener listener, String cancelText) {

        showCommonDialog(getString(R.string.friend_hint), text, content, canFinish, isCancelable, listener, cancelText);
    }

    /**
     * Commits with state loss allowed, so a dialog can still be added after the activity state is
     * saved. The listener is attached after commit, before any click can reach the dialog, and
     * every dialog is recorded in errorDialogs for cleanup in onDestroy.
     */
    public void showCommonDialog(String leftText, String text, String content, boolean canFinish, boolean isCancelable,
                                 ErrorDialogFragment.OnErrorClickListener listener, String cancelText) {
        ErrorDialogFragment errorDialogFragment = ErrorDialogFragment.newInstance(leftText, text, content, canFinish, isCancelable, cancelText);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        fragmentTransaction.add(errorDialogFragment, ERROR_FRAGMENT_DIALOG);
        fragmentTransaction.commitAllowingStateLoss();
        errorDialogFragment.setOnErrorClickListener(listener);

        if (errorDialogs == null)
            errorDialogs = new ArrayList<>();
        errorDialogs.add(errorDialogFragment);
    }

    /**
     * Overload resolution on the OnCommonClickListener type routes this to the second
     * showWarningDialogCancelText, whose listener also receives a state for the pressed button.
     */
    public void showWarningDialogReportingCancel(String text, String content, boolean canFinish, boolean isCancelable, ErrorDialogFragment.OnCommonClickListener listener) {

        showWarningDialogCancelText(text, content, canFinish, isCancelable, listener, getString(R.string.cancel));
    }

    public void showWarningDialogCancelText(String text, String content, boolean canFinish, boolean isCancelable,
                                            ErrorDialogFragment.OnCommonClickListener listener, String cancelText) {

        showCommonDialogReportingCancel(getString(R.string.friend_hint), text, content, canFinish, isCancelable, listener, cancelText);
    }

    public void showCommonDialogReportingCancel(String leftText, String text, String content, boolean canFinish, boolean isCancelable,
                                  ErrorDialogFragment.OnCommonClickListener listener, String cancelText) {
        ErrorDialogFragment errorDialogFragment = ErrorDialogFragment.newInstance(leftText, text, content, canFinish, isCancelable, cancelText);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();

        fragmentTransaction.add(errorDialogFragment, ERROR_FRAGMENT_DIALOG);
        fragmentTransaction.commitAllowingStateLoss();
        errorDialogFragment.setOnCommonClickListener(listener);

        if (errorDialogs == null)
            errorDialogs = new ArrayList<>();
        errorDialogs.add(errorDialogFragment);
    }

    /**
     * Entries are never removed, so killAllErrorDialogs walks every dialog shown during this
     * activity's life.
     */
    private ArrayList<ErrorDialogFragment> errorDialogs;

    /**
     * Clears each dialog's OnErrorClickListener and dismisses those not hidden; an exception is
     * logged and not rethrown, so the rest of onDestroy still runs.
     */
    protected void killAllErrorDialogs() {
        try {
            if (errorDialogs != null)
                for (ErrorDialogFragment errorDialogFragment : errorDialogs) {
                    errorDialogFragment.setOnErrorClickListener(null);
                    if (!errorDialogFragment.isHidden())
                        errorDialogFragment.dismiss();
                }
        } catch (Exception e) {
            Timber.e(TAG + "  exception>>>>>>>>>" + e.toString());
        }
    }



    /**
     * The no-argument Handler constructor binds to the Looper of the thread making the first call.
     */
    public Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        return mHandler;
    }

    protected void clearHandler() {
        if (mHandler != null) {
            // Removes all pending callbacks and messages first, so nothing posted through this
            // handler runs after destruction.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        // The isRegistered check avoids EventBus's exception on registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Analytics events are sent only for classes that UmengUtil gives a non-empty title.
        if (!TextUtils.isEmpty(UmengUtil.getTitle(TAG))) {
            UmengUtil.onEvent("activity", UmengUtil.getTitle(TAG));
        }
        Timber.e(TAG + ">>>>>>>>>>>>onResume");
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!TextUtils.isEmpty(UmengUtil.getTitle(TAG)))
            MobclickAgent.onPageEnd(UmengUtil.getTitle(TAG));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        killLoading();
        killAllErrorDialogs();
        clearHandler();
        ShareHelper.release(this);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // lp.alpha applies to the whole window, 1.0f opaque to 0.0f transparent, and the
        // attributes must be set back to take effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    /**
     * Runs on whatever thread posted the TokenError. Confirming goes to login, with the dialog
     * both cancelable and allowed to finish.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onUpdateEvent(TokenError updateData) {
        showWarningDialog(getString(R.string.confirm), getString(R.string.error_like_hint), true, true, new ErrorDialogFragment.OnErrorClickListener(){

            @Override
            public void onClick(ErrorDialogFragment errorDialogFragment) {
                Timber.e("点击确认");
                login(updateData);
            }
        });
    }



    /**
     * Returns true when logged in; otherwise it shows the login prompt for a TokenError(1) and
     * returns false, so callers can stop before an action that needs a session.
     */
    protected final boolean checkAuth() {
        if (!PreferenceConfig.isLogin()) {
            onAuthEvent(new TokenError(1));
            return false;
        }
        return true;
    }


    /**
     * State 0 leads to login; any other state finishes this activity, so declining the prompt
     * closes the screen.
     */
    public void onAuthEvent(TokenError updateData) {
        showWarningDialogReportingCancel(getString(R.string.confirm), getString(R.string.error_like_hint), true, true, new ErrorDialogFragment.OnCommonClickListener(){

            @Override
            public void onClick(ErrorDialogFragment dialog, int state) {
                if (state == 0) {
                    Timber.e("点击确认");
                    login(updateData);
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * With loginMode 1, LoginActivity is started for result with this TAG, which lets
     * onActivityResult recreate this screen. Any other mode, or a null event, just starts
     * LoginActivity through IntentUtil.
     */
    private void login(TokenError updateData) {
        if (updateData != null && updateData.loginMode == 1) {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.putExtra(Constants.LOGIN_TAG, TAG);
            startActivityForResult(intent, 1);
        } else
            IntentUtil.startActivity(LoginActivity.class);
    }

    protected void initRefreshLayout() {
        // Does nothing when the layout has no view with this id; otherwise swipes go to the
        // overridable onRefresh.
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        if (mSwipeRefreshLayout == null)
            return;
        mSwipeRefreshLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                                     @Override
                                                     public void onRefresh() {
                                                         BaseCommonActiviy.this.onRefresh();
                                                     }
                                                 }
        );

    }

    /**
     * Empty by default; subclasses override it to reload on a swipe.
     */
    protected void onRefresh() {

    }

    protected void setRefreshing(boolean flag) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setRefreshing(flag);
    }

    /**
     * Turns the swipe gesture itself on or off, while setRefreshing only shows or hides the
     * spinner.
     */
    protected void setRefreshLayout(boolean flag) {
        if (mSwipeRefreshLayout != null)
            mSwipeRefreshLayout.setEnabled(flag);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one login uses. The activity recreates only if the result carries
        // back its own TAG under LOGIN_TAG; a result naming another class leaves this screen as it
        // is.
        if (RESULT_OK == resultCode && requestCode == 1) {
            String fromActivity = data.getStringExtra(Constants.LOGIN_TAG);
            if (!TextUtils.isEmpty(fromActivity) && fromActivity.equals(TAG)) {
                recreate();
            }
        }
    }

}
