/*
 * Shows a full-screen WebView for the URL in the "param1" intent extra and takes commands from the
 * page through JavaScript prompt dialogs. A custom chrome client sends prompts that JsBridgeUtils
 * recognises to handleJsMessage. That method reads the JSON after "data=" into an ActionModel and
 * then either closes the activity or hands a ShareModel to shareHandler. shareHandler is this
 * activity, so the screenshot sharing inherited from WebNoTitleDelegate runs. The same client
 * hides the progress bar once loading completes and swaps the WebView for a full-screen view
 * supplied by the page. The url is read in setupWindow and used in onAfterCreate, so it has to be
 * set before the page loads.
 */
package com.quarovan.instory.hybrid;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.quarovan.instory.app.repository.model.ActionModel;
import com.quarovan.instory.app.repository.model.ShareModel;
import com.quarovan.instory.databinding.ActivityWebviewNoactionbarBinding;
import com.quarovan.library.util.JsBridgeUtils;
import com.quarovan.library.util.WebViewUtils;
import log.util.Logger;

public class WebNoTitleActivity extends WebNoTitleDelegate<ActivityWebviewNoactionbarBinding> {


    private String url = null;

    /**
     * Points at this activity itself, so "shareCommon" commands reach the shareWebPage inherited
     * from WebNoTitleDelegate.
     */
    private ShareCallback shareHandler = this;

    private class CustomWebChromeClient extends WebChromeClient {

        //如果是全屏操作，重载这个
        private CustomViewCallback customViewCallback;

        /**
         * Non-null only while a full-screen view is on screen; onShowCustomView uses it to refuse
         * a second one.
         */
        private View customView;

        /**
         * Returning true tells the WebView the prompt was handled, so no dialog appears; any other
         * prompt gets the default behaviour.
         */
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            //这里可以在拦截处判断是否是我们要的，然后做相应处理
            if (JsBridgeUtils.isJsBridgeUrl(message)) {
                return handleJsMessage(result, message);
            } else {
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            Logger.log(newProgress + "");
            // Progress runs from 0 to 100, and the bar is hidden only when it reaches 100.
            if (newProgress == 100 && binding.progress != null) {
                binding.progress.setVisibility(View.GONE);
            }
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);

            // If a full-screen view is already shown, the new request is ended at once through its
            // own callback and the current view stays.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customView = view;
            binding.rootLayout.addView(customView);
            customViewCallback = callback;

            // The WebView is hidden behind the custom view and the screen forced to landscape;
            // onHideCustomView undoes both.
            binding.webview.setVisibility(View.GONE);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onHideCustomView() {
            binding.webview.setVisibility(View.VISIBLE);
            if (customView == null) {
                return;
            }

            customView.setVisibility(View.GONE);
            // 移除自定义view
            binding.rootLayout.removeView(customView);
            // Hide the controller.
            customViewCallback.onCustomViewHidden();
            customView = null;
            // Switches back to portrait to match the landscape set in onShowCustomView.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

            super.onHideCustomView();
        }
    }

    /**
     * Confirms the prompt with an empty string, so the page's prompt() call returns that value;
     * always returns true, so the prompt counts as handled.
     */
    protected boolean confirmPrompt(JsResult result) {
        if (result instanceof JsPromptResult) {
            String promptResult = "";
            //这里返回内容就是Js回调回来的内容，可以随便填
            ((JsPromptResult) result).confirm(promptResult);
        }
        return true;
    }

    protected boolean handleJsMessage(JsResult result, String message) {
        //这里拦截到Js传递过来的信息，根据拦截到的内容（message）可做相应的逻辑处理
        try {
            // Keeps the text after "data=": for "x?data={"functionName":"backPOP"}" params is
            // {"functionName":"backPOP"}, and with no "data=" params is empty.
            String params = message.split("data=").length >= 2
                    ? message.split("data=")[1] : "";
            Logger.log(logTag, params);

            Gson gson = new Gson();
            ActionModel url = gson.fromJson(params, ActionModel.class);
            // Unknown function names fall through the switch, and the prompt is still confirmed
            // below.
            if (url != null && url.functionName != null) {
                switch (url.functionName) {
                    case "backPOP":
                        finish();
                        break;
                    case "shareCommon":
                        // Scrolls the page to the top before it is captured for sharing.
                        binding.webview.scrollTo(0,0);
                        if (url.getArguments() != null && url.getArguments().getParam() != null) {
                            Logger.log(logTag,url.getArguments().getParam());
                            // The argument's param is turned back into a string and parsed a
                            // second time, now as a ShareModel.
                            ShareModel shareModel = gson.fromJson(url.getArguments().getParam().toString(),ShareModel.class);
                            shareHandler.shareWebPage(binding.webview,shareModel);
                        }
                        break;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return confirmPrompt(result);
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        setFullScreenLayout();
        // The page address comes from the "param1" extra and stays null if that extra is missing.
        url = getIntent().getStringExtra("param1");
        Logger.log(url + "");
        // Lets a drawn WebView include content outside the visible area; Android needs this call
        // before any WebView is created.
        WebView.enableSlowWholeDocumentDraw();
    }

    @Override
    protected void onAfterCreate() {
        // The chrome client is set after initWebView, so this client handles prompts, progress and
        // full-screen views.
        WebViewUtils.initWebView(binding.webview, url, this);
        binding.webview.setWebChromeClient(new CustomWebChromeClient());

    }


    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and leaves the activity only when there
        // is no page to return to.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //newConfig.orientation获得当前屏幕状态是横向或者竖向
        //Configuration.ORIENTATION_PORTRAIT 表示竖向 ；Configuration.ORIENTATION_LANDSCAPE表示横屏
        switch (newConfig.orientation) {
            // Portrait shows the status bar again; landscape, which onShowCustomView forces, hides
            // it.
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                Logger.log("");
                break;
        }
    }

    // 页面将要dispatch用户离开的事件时执行 （常用于Activity被启动另一个Activity）
    @Override
    public void onPause() {
        super.onPause();
        // 在onPause()方法里面调用WebView的onPause()方法来暂停webview的处理，如：动画，播放等。
        binding.webview.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webview.onResume();

    }

    @Override
    public void onDestroy() {
        // The WebView is torn down before super.onDestroy, which in WebNoTitleDelegate disposes
        // pending save-and-share work.
        WebViewUtils.destroyWebView(binding.webview);
        super.onDestroy();
    }

}
