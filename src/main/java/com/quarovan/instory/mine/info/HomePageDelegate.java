/*
 * Serves the native side of a web profile page. A WebView forwards prompt() calls to onJsPrompt,
 * which reads the JSON after "data=", dispatches on its functionName and answers the page through
 * the JsPromptResult. Most actions open a native screen, confirm at once with the action name, and
 * record it with setReactivate so the activity refreshes when resumed. "requestChannel" relays a
 * url and arguments through RemoteRequestViewModel. "selectHeaderImg" confirms later, once the
 * photo is picked, uploaded and saved through PageViewModel. Both view models are created in
 * onInitCompleted, so that must run before any prompt arrives.
 */
package com.quarovan.instory.mine.info;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JsPromptResult;

import androidx.lifecycle.LiveData;

import com.blankj.utilcode.util.StringUtils;
import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.ResultObserver;
import com.quarovan.instory.app.repository.model.UserInfoModel;
import com.quarovan.instory.app.view.ToastHelper;
import com.quarovan.instory.common.ActionRunner;
import com.quarovan.instory.common.AnalyticsEvents;
import com.quarovan.instory.common.ImageUploader;
import com.quarovan.instory.factory.ActivityNavigator;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.easyphotos.PhotoPicker;
import com.quarovan.library.imui.dialog.LoadingDialog;
import log.util.Logger;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HomePageDelegate<T extends ViewBinding> extends BaseActivity<T> implements JsPromptListener {
    private RemoteRequestViewModel pageRepository = null;
    private PageViewModel userRepository = null;
    /**
     * Holds the prompt from the latest head-image pick so onActivityResult can answer it with null
     * when the picker returns without RESULT_OK.
     */
    private JsPromptResult pendingPrompt = null;
    /**
     * Name of the last action started from the page, exposed through getReactivateTag.
     */
    private String reactivateTag;

    @Override
    protected final void onInitCompleted() {
        pageRepository = obtainViewModel(this, RemoteRequestViewModel.class);
        userRepository = obtainViewModel(this, PageViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result leaves the prompt alone here, because the upload callback confirms it with
        // the saved path.
        if (Activity.RESULT_OK == resultCode) {
            return;
        } else {
            Log.e("HomePageDelegate", "resultCode is not RESULT_OK: " + resultCode);
            // A cancelled pick must still confirm the prompt; otherwise the page's prompt() call
            // keeps waiting.
            if (null != pendingPrompt) {
                pendingPrompt.confirm(null);
            }
        }
    }

    @Override
    public void onJsPrompt(String message, JsPromptResult result, String defaultValue) {
        String functionName = parseFunctionName(message);
        // A switch on a null String throws NullPointerException, so a missing or unparsable name
        // becomes "" and falls to the default branch, which confirms null.
        switch (functionName == null ? "" : functionName) {
            case "requestChannel"://请求子服务
                // requestData confirms the prompt itself once the request answers, so this case
                // returns before the confirm-and-setReactivate pattern of the other cases.
                requestData(message, result);
                return;

            case "baseInfoEdit":
                ActivityNavigator.openEditUserData();
                // Confirming before the opened screen closes returns the action name to the page
                // at once; setReactivate then flags a reload for when this activity resumes.
                result.confirm("baseInfoEdit");
                setReactivate("baseInfoEdit");
                break;

            case "realNameAuthentication":
                ActivityNavigator.openCertification();
                result.confirm("realNameAuthentication");
                setReactivate("realNameAuthentication");
                break;

            case "impressionManage":
                // ActionRunner.run receives a key and the navigation as a callback, so whether and
                // when the screen opens is decided there; the prompt is confirmed either way.
                ActionRunner.run(getActivityContext(), "impression", () -> {
                    AnalyticsEvents.reportSource("dacall", "个人主页编辑页");
                    ActivityNavigator.openImpressManagement();
                });
                result.confirm("impressionManage");
                setReactivate("impressionManage");
                break;

            case "contactWayEdit":
                // The source label depends on defaultValue: an empty value reports the edit-page
                // label, and any other value reports the guide label.
                AnalyticsEvents.reportSource("lianxifangshi", TextUtils.isEmpty(defaultValue)? "个人主页编辑页" : "我的页面引导");
                ActivityNavigator.openContactWay();
                result.confirm("contactWayEdit");
                setReactivate("contactWayEdit");
                break;

            case "audioManage":
                AnalyticsEvents.reportSource("wodeyinpin", "个人主页编辑页");
                ActionRunner.run(getActivityContext(), "my_voice", () -> {
                    ActivityNavigator.openMyAudioList();
                });
                result.confirm("audioManage");
                setReactivate("audioManage");
                break;

            case "audioSetting":
                AnalyticsEvents.reportSource("yinpingjieshao", "个人主页编辑页");
                ActionRunner.run(getActivityContext(), "voice_introduction", () -> {
                    // With no stored audio URL, a user for whom hasRole202 is true gets an error
                    // toast and anyone else gets the recorder; an existing recording opens in the
                    // simple player.
                    UserInfoModel model = SessionHelper.getUserInfo();
                    if (null == model
                        || null == model.getAgentAudio()
                        || StringUtils.isEmpty(model.getAgentAudio().getAudioUrl())) {
                        if (SessionHelper.hasRole202()) {
                            ToastHelper.showError(R.string.app_personal_text36);
                        } else {
                            ActivityNavigator.openAudioRecorderAlt();
                        }
                    } else {
                        ActivityNavigator.openAudioSimplePlay(model.getAgentAudio());
                    }
                });
                result.confirm("audioSetting");

                setReactivate("audioSetting");
                break;

            case "photosManage":
                ActionRunner.run(getActivityContext(), "", () -> {
                    ActivityNavigator.openMyPicture();
                });
                result.confirm("photosManage");
                setReactivate("photosManage");
                break;

            case "notesManage":
                ActionRunner.run(getActivityContext(), "my_note", () -> {
                    ActivityNavigator.openNoteManage();
                });
                result.confirm("notesManage");
                setReactivate("notesManage");
                break;

            case "selectHeaderImg":
                AnalyticsEvents.reportSource("gerenzhuyetouxiang", TextUtils.isEmpty(defaultValue)? "个人主页编辑页" : "我的页面引导");
                // This case neither confirms nor calls setReactivate; the prompt stays open until
                // handleHeadImage or onActivityResult answers it.
                pickHeadImage(result);//从相册选择头像
                break;
            case "realNameFail":
                ActivityNavigator.openCertificationFail();
                result.confirm("realNameFail");
                setReactivate("realNameFail");
                break;

            default:
                Logger.i("");
                // Unknown functions are answered with null so the page's prompt() call returns.
                result.confirm(null);
                break;
        }
    }

    /**
     * 用上传后的头像路径请求接口，成功时把路径回传给 H5
     */
    private void handleHeadImage(final String path, final JsPromptResult result) {
        // An empty upload path confirms null without calling the view model.
        if (TextUtils.isEmpty(path)) {
            result.confirm(null);
            return;
        }
        // The uploaded path is sent through PageViewModel.fetch. On success the same path is
        // echoed to the page; an error message answers null.
        LiveData liveData = userRepository.fetch(path);
        liveData.observe(getActivity(), new ResultObserver<Object>() {
            @Override
            public void showMessage(String message) {
                result.confirm(null);
            }

            @Override
            public void onSuccess(Object data, String message) {
                result.confirm(path);
            }
        });
    }

    /**
     * 请求子服务，把返回的数据回传给 H5
     */
    private void requestData(final String message, final JsPromptResult result) {
        String param;

        // Example: a message ending in data={"url":"u","arguments":"a"} splits into two parts, and
        // the JSON after the first "data=" yields url "u" and arguments "a". A missing key throws
        // JSONException, which answers "error".
        try {
            String[] params = message.split("data=");

            if (params.length >= 2) {
                param = params[1];
                JSONObject dataObj = new JSONObject(param);
                String url = dataObj.getString("url");
                String urlParam = dataObj.getString("arguments");

                // The loading dialog is skipped when the activity is already finishing.
                if (!isFinishing()) {
                    LoadingDialog.showLoading(getActivity());
                }
                final LiveData liveData = pageRepository.requestData(url, urlParam);
                liveData.observe(getActivity(), new ResultObserver() {

                    @Override
                    public void showMessage(String message) {
                        LoadingDialog.dismiss();
                        Logger.i(message);
                        result.confirm("error");
                    }

                    // The reply data arrives through this observer's onStart and is passed to the
                    // page unchanged; onSuccess does nothing.
                    @Override
                    public void onStart(String returnData) {
                        LoadingDialog.dismiss();
                        Logger.i(returnData);
                        result.confirm(returnData);
                    }

                    @Override
                    public void onSuccess(Object data, String message) {
                    }

                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
            result.confirm("error");
        }
    }

    /**
     * Returns the functionName field of the JSON after "data=". It returns null when the message
     * has no "data=" part, or when the JSON is invalid or lacks the key. Example: a message ending
     * in data={"functionName":"audioManage"} gives "audioManage".
     */
    private String parseFunctionName(String message) {
        String param;
        String result = null;

        try {
            String[] params = message.split("data=");

            if (params.length >= 2) {
                param = params[1];
                JSONObject dataObj = new JSONObject(param);
                result = dataObj.getString("functionName");
            }
        } catch (JSONException e) {
            e.printStackTrace();

            Logger.i(message);
        }

        return result;
    }

    private void pickHeadImage(final JsPromptResult result) {
        // Stored before the picker opens so a cancelled pick can still be answered in
        // onActivityResult.
        pendingPrompt = result;
        // Sets this activity's own result for its caller to RESULT_OK.
        setResult(Activity.RESULT_OK);

        // Picks one photo. Only the first path is uploaded under "user/headImg", and the uploaded
        // path goes to handleHeadImage together with the same prompt.
        PhotoPicker.start(this, 1, true, true, new PhotoPicker.PhotoPickCallback() {
            @Override
            public void onPicked(List<String> photos) {
                String path = photos.get(0);

                ImageUploader.upload(getActivityContext(), path, "user/headImg", uploadedPath -> {
                    handleHeadImage(uploadedPath, result);
                }, true);
            }
        });
    }

    /**
     * Flags a refresh for the next resume and records which page action triggered it.
     */
    public void setReactivate(String reactivateTag) {
        Log.d(logTag, "setReactivate: " + reactivateTag);

        super.setNeedRefreshForResume(true);
        this.reactivateTag = reactivateTag;
    }

    public String getReactivateTag() {
        return reactivateTag;
    }
}
