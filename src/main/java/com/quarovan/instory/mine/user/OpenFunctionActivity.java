/*
 * Intro page for enabling one feature, chosen by the param1 extra read in setupWindow.
 * onAfterCreate maps that type to an analytics title, a login flag and an action name, then loads
 * the signed openFunction page in the web view; an unknown type returns before any page loads.
 * When the page reports an action, onAction saves the feature's setting, caches it in
 * SessionHelper and calls openFunction, which navigates to the feature and finishes this activity.
 */
package com.quarovan.instory.mine.user;

import android.text.TextUtils;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.BaseWebView;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.ActionModel;
import com.quarovan.instory.app.repository.model.SettingModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.databinding.ActivityOpenFunctionBinding;
import com.quarovan.instory.mine.setting.SettingViewModel;
import com.quarovan.instory.common.ActionRunner;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.instory.app.network.api.LanguageHelper;
import com.quarovan.library.imui.dialog.LoadingDialog;

import log.util.Logger;

public class OpenFunctionActivity extends BaseActivity<ActivityOpenFunctionBinding> implements BaseWebView.ActionListener {

    /**
     * title serves only as the label of the analytics event in onAction. requireLogin only feeds
     * SessionHelper.getUserLevel, and the reprint and home page types leave it false.
     */
    private String functionType = null, title = "其他";
    private boolean requireLogin = false;

    private SettingViewModel settingViewModel = null;

    private String readParam2() {
        return getIntent().getStringExtra("param2");
    }

    /**
     * Opens the screen for functionType, passing the param2 extra where a type needs one. It then
     * clears input focus and finishes, so this page is not left behind the feature. A type outside
     * the cases navigates nowhere but still finishes.
     */
    private void openFunction() {
        ToastHelper.showError(R.string.app_guide_text7);
        switch (functionType) {
            case "voice_introduction":
                ActivityNavigator.openAudioRecorderAlt();
                break;
            case "my_note":
                ActivityNavigator.openNoteManage();
                break;
            case "my_voice":
                ActivityNavigator.openMyAudioList();
                break;
            case "impression":
                ActivityNavigator.openImpressManagement(readParam2());
                break;
            case "my_pic":
                ActivityNavigator.openMyPicture();
                break;
            case "reprint_article":
                ActivityNavigator.openArticlePreview(readParam2());
                break;
            case "reprint_article1":
                ActivityNavigator.openReprint();
                break;

            case "home_page":
            case "home_page1":
                String param2 = readParam2();
                // TextUtils.isEmpty treats null as empty, so a missing param2 opens the default
                // home page instead of a given URL.
                if (TextUtils.isEmpty(param2)) {
                    ActivityNavigator.openHomePageWeb();
                } else {
                    ActivityNavigator.openHomePageWebWithUrl(param2);
                }
                break;
            case "home_page2":
                ActivityNavigator.openHomePagePreview(readParam2());
                break;
        }
        clearInputFocus();
        ActivityNavigator.finishActivity(this);
    }


    @Override
    public void onAction(ActionModel model) {
        LoadingDialog.showLoading(this);
        // The same key is sent to openSetting and used for the SessionHelper cache entry.
        String cacheKey = ActionRunner.toSettingKey(functionType);
        settingViewModel.openSetting(cacheKey)
                .observeUnique(this, logTag, new ResultObserver<SettingModel.SettingEntity>() {

                    // An empty result only closes the loading dialog; the feature is not opened
                    // and this page stays.
                    @Override
                    public void onEmpty() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(SettingModel.SettingEntity result, String msg) {
                        AnalyticsEvents.reportFeatureUse("kaiqigongnengwancheng", title);
                        // setOpen(1) is applied before caching, so the cached entry carries that
                        // value; a null result is cached unchanged.
                        if (result != null) {
                            result.setOpen(1);
                        }
                        SessionHelper.setSetting(cacheKey, result);
                        openFunction();
                    }
                });
    }

    @Override
    protected final void onInitCompleted() {
        settingViewModel = obtainViewModel(this, SettingViewModel.class);
    }

    /**
     * onAfterCreate switches on functionType, and a Java string switch on null throws
     * NullPointerException, so param1 must already be set by then.
     */
    @Override
    protected void setupWindow() {
        super.setupWindow();
        functionType = getIntent().getStringExtra("param1");
    }

    @Override
    protected void onAfterCreate() {
        String action;
        switch (functionType) {
            case "voice_introduction":
                title = "音频介绍";
                requireLogin = true;
                action = "openAudioIntroduce";
                break;
            case "my_note":
                title = "随手发";
                requireLogin = true;
                action = "openNote";
                break;
            case "my_voice":
                title = "我的音频";
                requireLogin = true;
                action = "openAudio";
                break;
            case "impression":
                title = "印象面板";
                requireLogin = true;
                action = "openImpress";
                break;
            case "my_pic":
                title = "我的照片";
                requireLogin = true;
                action = "openPhoto";
                break;
            case "reprint_article":
            case "reprint_article1":
                title = "文章转载";
                action = "openArticle";
                break;
            case "home_page":
            case "home_page1":
            case "home_page2":
                title = "个人主页";
                action = "openHomepage";
                break;
            default:
                return;
        }
        // Registering the web view as a lifecycle observer lets it follow this activity's
        // lifecycle events.
        getLifecycle().addObserver(binding.webview);
        // The URL is the base URL, then openFunction/, then the string appendSignature builds from
        // the action, user level, language and region.
        int level = SessionHelper.getUserLevel(requireLogin);
        binding.webview.loadUrl(SessionHelper.getBaseUrl() + "openFunction/"
                + SessionHelper.appendSignature(action, level, LanguageHelper.getLanguage(), LanguageHelper.getRegion()));
        Logger.debug("OpenFunctionActivity - %s", binding.webview.getUrl());
        binding.webview.setOnActionListener(this);
    }

    /**
     * Back first walks the web view's history and leaves the activity only when there is none.
     */
    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
