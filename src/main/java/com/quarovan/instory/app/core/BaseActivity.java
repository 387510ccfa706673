/*
 * Base activity that builds its content from the ViewBinding class given as the subclass's generic
 * argument, or else from a supplied view or layout id, and then runs a fixed chain of hooks.
 * onCreate sets up the window, inflates the binding, binds ButterKnife, then calls afterBinding,
 * initData, onInitCompleted and onAfterCreate in that order. onResume calls loadData once, and
 * again only after setNeedRefreshForResume(true). Toolbar helpers find R.id.toolBar and copy
 * titles and back navigation onto it, and observeState maps StateResult codes onto a
 * MultiStatePageManager. If no content can be built, a failure layout is shown and every later
 * hook and load is skipped.
 */
package com.quarovan.instory.app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.huangxy.multistatepage.MultiStatePageManager;
import com.quarovan.ida.R;
import com.quarovan.instory.mine.article.ArticleEditDialog;
import com.quarovan.instory.common.ActionRunner;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.library.imui.scaffold.appbar.IMUIAppBarLayout;
import com.quarovan.library.imui.dialog.LoadingDialog;
import com.quarovan.library.util.ClipboardUtils;

import log.util.Logger;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.Objects;

/**
 * Base Activity的管理类
 *
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    protected final String logTag = this.getClass().getSimpleName();

    /**
     * ButterKnife binding made in onCreate and released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * True after the first onResume; it separates the initial load from later resumes.
     */
    private boolean hasResume = false;
    /**
     * Set through setNeedRefreshForResume and cleared by the next resume that reloads.
     */
    private boolean isRefreshResume = false;
    /**
     * True only when the failure layout is shown; onResume then loads nothing.
     */
    private boolean hasRootView = false;
    /**
     * Kept as a field so the reprint callback can dismiss the dialog it belongs to.
     */
    private ArticleEditDialog articleDialog = null;

    /**
     * binding and viewBinding always refer to the same inflated object. Both stay null when the
     * fallback view or layout was used.
     */
    protected T binding;
    protected T viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before any content view is set.
        setupWindow();
        try {
            // Reads the first type argument of the direct generic superclass. This only works when
            // the concrete activity extends BaseActivity<SomeBinding> directly and the binding
            // class declares a static inflate(LayoutInflater). A deeper subclass or a raw type
            // throws here and ends up in the fallback branch.
            Class<T> tClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            Method method = tClass.getDeclaredMethod("inflate", LayoutInflater.class);
            viewBinding = (T) method.invoke(null, getLayoutInflater());
            binding = viewBinding;
            setContentView(Objects.requireNonNull(viewBinding).getRoot());
        } catch (Exception e) {
            // Fallback is getFallbackView, else getLayoutResId. If that also throws, the failure
            // layout is shown with only back navigation wired, and the method returns before
            // ButterKnife and the init hooks run.
            if (!setFallbackContentView()) {
                setContentView(R.layout.activity_initialization_fail);
                hasRootView = true;
                setupNavigationBack();
                return;
            }


        }

        // Bound after setContentView so that annotated views can be found in the content.
        unbinder = ButterKnife.bind(this);

        // Subclasses depend on this order: afterBinding (toolbar back by default), initData,
        // onInitCompleted, then onAfterCreate.
        afterBinding();

        initData();

        onInitCompleted();

        onAfterCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same static dismiss as hideLoading, so it closes the loading dialog without
        // referring to this activity.
        LoadingDialog.dismiss();
        // Skipped when unbinder is Unbinder.EMPTY, and when it is null after the failure path.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (android.R.id.home == item.getItemId()) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (hasRootView) return;
        // Example: the first resume calls loadData. After setNeedRefreshForResume(true), the next
        // resume calls reloadOnResume and clears the flag, and a third resume loads nothing. A
        // flag set before the first resume survives it, because the first resume always takes the
        // loadDataOnce path, so the flag is used on the second resume.
        if (hasResume && isRefreshResume) {
            isRefreshResume = false;
            reloadOnResume();
        } else {
            loadDataOnce();
        }
        hasResume = true;
    }

    /**
     * Calls loadData only while hasResume is still false, that is during the first onResume,
     * because onResume sets hasResume after this call.
     */
    protected void loadDataOnce() {
        if (!hasResume) {
            loadData();
        }
    }

    /**
     * By default a reload simply calls loadData again.
     */
    protected void reloadOnResume() {
        loadData();
    }

    public final void setNeedRefreshForResume(boolean isRefreshResume) {
        this.isRefreshResume = isRefreshResume;
    }

    /**
     * 设置带title的ActionBar
     */
    @Deprecated
    protected void setActionBarTitle(int titleResId, boolean hasBack) {
        // Goes through the overridden setTitle, so the toolbar title is updated too. The up button
        // is enabled only when a support action bar exists.
        setTitle(titleResId);
        if (hasBack && getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Deprecated
    protected void setActionBarTitle(CharSequence title, boolean hasBack) {
        setTitle(title);
        if (hasBack && getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * 设置返回按钮
     */
    public void setupNavigationBack() {
        // Only an IMUIAppBarLayout with id toolBar gets the listener. Any other view, or no
        // toolbar, leaves navigation untouched.
        View toolBar = findToolbar();
        if (toolBar != null && toolBar instanceof IMUIAppBarLayout) {
            ((IMUIAppBarLayout) toolBar).setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        View toolBar = findToolbar();
        if (toolBar != null && toolBar instanceof IMUIAppBarLayout) {
            ((IMUIAppBarLayout) toolBar).setTitle(title);
        }
    }

    /**
     * 全屏布局，并使用浅色状态栏
     */
    protected void setFullScreenLayout() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // setSystemUiVisibility replaces all earlier flags, including the one set in setupWindow.
        // Content is laid out behind the status bar, which keeps dark icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 设置底部弹出式Activity的高度
     *
     * @param rate 屏幕高度的比值
     */
    protected void setBottomSheetHeight(float rate) {
        setFullScreenLayout();
        getWindow().setGravity(Gravity.BOTTOM);
        // Height is the given fraction of the display height, truncated: rate 0.6 on a 2000 px
        // display gives 1200 px. Width fills the screen, and the window sits at the bottom.
        int screenHeight = (int) (getResources().getDisplayMetrics().heightPixels * rate);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = screenHeight;
        getWindow().setAttributes(layoutParams);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        View toolBar = findToolbar();
        if (toolBar != null && toolBar instanceof IMUIAppBarLayout) {
            ((IMUIAppBarLayout) toolBar).setTitle(getString(titleId));
        }
    }

    protected void setupWindow() {
        Configuration configuration = getActivityContext().getResources().getConfiguration();
        // The light status bar flag is set only in light mode. In dark or undefined night mode the
        // flags are left unchanged.
        if (Configuration.UI_MODE_NIGHT_NO == (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK)) {
            //浅色模式下使用深色状态栏图标
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    private boolean setFallbackContentView() {
        // A supplied view takes priority over the layout id. Any exception is logged and reported
        // as false, so onCreate shows the failure layout.
        View fallbackView = getFallbackView();
        try {
            if (fallbackView != null) {
                setContentView(fallbackView);
            } else {
                setContentView(getLayoutResId());
            }
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false;
    }

    protected void setFullscreenFlags() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Writes the flags to the window attributes rather than to the decor view, hiding the
        // navigation bar in immersive mode.
        params.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().setAttributes(params);
    }

    public void checkClipboardArticle() {
        // Posted to the decor view, so the clipboard is read later on the UI thread instead of
        // inside the caller.
        getWindow().getDecorView().post(() -> {
            String clipboardText = ClipboardUtils.getClipboardText(this);
            Logger.log("%s: clipMonitor - %s", logTag, clipboardText);
            // Only clipboard text starting with this prefix opens the dialog; any other text is
            // left on the clipboard.
            if (!TextUtils.isEmpty(clipboardText) && clipboardText.startsWith("https://mp.weixin.qq.com/")) {
                articleDialog = new ArticleEditDialog()
                        .setHintText(clipboardText)
                        .setDismissGuard(() -> {
                            AnalyticsEvents.reportSource("tanpingzhuanzaiwenzhangyulan", "弹屏");
                            ActionRunner.runWithParam(null, "reprint_article",
                                    clipboardText, result -> {
                                        ActivityNavigator.openArticlePreview(result);
                                        if (articleDialog != null) {
                                            articleDialog.dismiss();
                                        }
                                    });
                            return false;
                        });
                // Cleared before the dialog is shown, so the same link does not open it again on a
                // later check.
                ClipboardUtils.clearClipboard(this);
                articleDialog.showDialog(getSupportFragmentManager());
            }
        });
    }

    /**
     * Return the activity for next business.
     */
    public final AppCompatActivity getActivity() {
        return this;
    }

    /**
     * Return the context for next business.
     */
    public final Context getActivityContext() {
        return this;
    }

    /**
     * Return the layout res id, or zero if none.
     */
    protected int getLayoutResId() {
        // Zero means no layout. This is read only when the binding cannot be inflated.
        return 0;
    }

    /**
     * Return the content view to use instead of the layout res id, or null.
     */
    protected View getFallbackView() {
        return null;
    }


    /**
     * Called on the first resume and, by default, from reloadOnResume.
     */
    protected void loadData() {

    }

    protected void onInitCompleted() {

    }

    protected void initData() {
    }

    /** Shows the shared loading dialog over this screen. */
    public void showLoading() {
        LoadingDialog.showLoading(this);
    }

    public void hideLoading() {
        LoadingDialog.dismiss();
    }

    /**
     * Takes the focus off the focused field and hides the soft keyboard (before a request,
     * a submit or leaving the screen).
     */
    public void clearInputFocus() {
        View focus = getCurrentFocus();
        if (focus != null) {
            focus.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
    }

    protected void afterBinding() {
        // Default wiring of the toolbar back button; an override that does not call super loses
        // it.
        setupNavigationBack();
    }

    protected void onAfterCreate(){

    }

    protected MultiStatePageManager getContentManager() {
        // Wraps the view with id content when it exists; otherwise the whole activity is injected
        // and a warning is logged.
        View contentView = findViewById(R.id.content);
        if (contentView != null) {
            return MultiStatePageManager.inject(contentView);
        } else {
            Log.w(logTag, "getSupportContentManager contentView is null");
            return MultiStatePageManager.inject(this);
        }
    }

    /**
     * 获取默认的Toolbar视图
     */
    protected View findToolbar() {
        return findViewById(R.id.toolBar);
    }

    public final <T extends ViewModel> T obtainViewModel(ViewModelStoreOwner owner, Class<T> modelClass) {
        // NewInstanceFactory needs a public no-argument constructor. The provider returns the same
        // instance for the same owner and class, so the owner passed in decides the ViewModel's
        // scope.
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
                .get(modelClass);
    }

    public final void requestRefresh() {
        // Public entry point; subclasses override onRefreshRequested.
        onRefreshRequested();
    }

    public void onRefreshRequested() {
    }

    protected <T> void observeState(MultiStatePageManager manager, MutableLiveData<StateResult<T>> dataResultLiveData) {
        // Observed with this activity as lifecycle owner, so the manager is updated only while the
        // activity is active, and observation ends on destroy.
        dataResultLiveData.observe(this, new Observer<StateResult<T>>() {
            @Override
            public void onChanged(StateResult<T> result) {
                // Only codes 1, 5, 6 and 4 change the page state, with extra as the text for
                // warning and error. Any other code, such as 9, is ignored here.
                switch (result.getCode()) {
                    case 1:
                        manager.loading();
                        break;
                    case 5:
                        manager.success();
                        break;
                    case 6:
                        manager.warning(result.getExtra());
                        break;
                    case 4:
                        manager.error(result.getExtra());
                        break;
                }
            }
        });
    }
}
