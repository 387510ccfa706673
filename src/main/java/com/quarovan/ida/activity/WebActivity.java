package com.quarovan.ida.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarovan.ida.Model.CalendarModel;
import com.quarovan.ida.Model.ClickActionModule;
import com.quarovan.ida.Model.UpdateData;
import com.quarovan.ida.Model.WebModel;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.core.bean.main.home.VideoModule;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.meeting.fragment.ErrorDialogFragment;
import com.quarovan.ida.util.CalendarEvent;
import com.quarovan.ida.util.CalendarUtils;
import com.quarovan.ida.util.CheckPermissionUtils;
import com.quarovan.ida.util.ClickActionCacheUtil;
import com.quarovan.ida.util.ShareActionUtil;
import com.quarovan.ida.util.StringUtils;
import com.quarovan.ida.util.UmengUtil;
import com.quarovan.ida.util.WebviewUtil;
import com.orhanobut.hawk.Hawk;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * 内部调用的浏览器页面
 */
public class WebActivity extends BaseActivity {

    @BindView(R.id.toolbar_iv_right)
    ImageView mToolbarIvRight;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.wb_activew_page)
    WebView mWbActivewPage;
    /**
     * Set once in initView from the "param1" extra; almost every later method reads it without
     * re-checking, so it must be assigned before initWebView runs.
     */
    private WebModel mWebModel;
    /**
     * Starts true. A logged-out getToken request first flips it to false and only a second one
     * calls checkAuth; a logged-in getToken sets it back to true. While it is false, onResume
     * neither resumes nor reloads the WebView.
     */
    private boolean hasGetToken = true;
    /**
     * Last calendar request parsed from the page, kept so onRequestPermissionsResult can insert it
     * once permission is granted.
     */
    private CalendarModel mModel;//保存日历信息实体


    @Override
    protected void afterContentViewSet() {
        // Order matters: initWebView reads mWebModel's URL, which initView assigns.
        initView();
        initWebView();
    }

    private void initView() {
        // The intent must carry a WebModel under "param1"; the lines below dereference it
        // directly.
        mWebModel = (WebModel) getIntent().getSerializableExtra("param1");
        toolbar.setTitle(mWebModel.getTitle());
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        Map<String, Object> properties = new HashMap<>();
        properties.put("a_code", mWebModel.getCode());
        properties.put("a_url", mWebModel.getUrl());
        properties.put("a_source", mWebModel.getSource());
        properties.put("a_title", mWebModel.getTitle());
        properties.put("a_path", mWebModel.getPath());
        // Reports the page's code, URL, source, title and path as one "open_activity_h5" analytics
        // event.
        UmengUtil.onEventObject("open_activity_h5", properties);
    }

    /**
     * 主要负责初始化Webview，以及所有的跟Webview有关的监听器
     */
    private void initWebView() {
        WebviewUtil.setWebViewAndLoad(mWbActivewPage, mWebModel.getUrl(), this);
        mWbActivewPage.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
                Timber.e("加载资源----" + url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Timber.e("加载停止----");
                // The bound fields are set to null by the binding's unbind, so a page callback
                // arriving afterwards must not touch the bar.
                if (mProgressBar != null) {
                    mProgressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Both overloads may be called on newer systems; each checks the SDK level so that
                // overrideUrlLoading runs once per navigation. Returning true stops the WebView
                // from loading the URL itself.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    if (overrideUrlLoading(url)) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    if (overrideUrlLoading(request.getUrl().toString())) {
                        return true;
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });

        mWbActivewPage.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                //阻断JS超链接客户端
                if (WebActivity.this.onJsPrompt(message, result)) {
                    return true;
                }
                // Messages not handled here fall back to the default prompt behaviour.
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public void onReceivedTitle(WebView view, String receivedTitle) {
                super.onReceivedTitle(view, receivedTitle);
                if (mWebModel != null && TextUtils.isEmpty(mWebModel.getTitle())) {
                    if (!TextUtils.isEmpty(receivedTitle) && !receivedTitle.startsWith("https://") && !receivedTitle
                            .startsWith("http://") && !receivedTitle.startsWith("ftp://") && !receivedTitle
                            .startsWith("file") && toolbar != null) {
                        toolbar.setTitle(receivedTitle);
                    }
                }
            }
        });
    }

    /**
     * 判断是否需要阻断JS的链接
     */
    private boolean onJsPrompt(String url, JsPromptResult result) {
        // The parameter holds the prompt message. Returning true means this method has answered,
        // or will later answer, the JsPromptResult.
        StringBuffer msg = new StringBuffer();

        // Token handling and calendar reminders work only while the user is logged in and the
        // stored token is not flagged as bad.
        if (PreferenceConfig.isLogin() && !PreferenceConfig.isTokenError()) {
            Timber.d("已登录------" + "协议参数:" + url);
            if (hasAction(url, "getToken")) {
                // The token goes only to a page whose current host matches the host of the initial
                // URL, ignoring case. For example, a page that started on a.example but now shows
                // b.example gets null. Answering with null still completes the prompt, so the page
                // is not left waiting.
                if (!isOwnHost(mWbActivewPage.getUrl())) {
                    result.confirm(null);
                    return true;
                }
                hasGetToken = true;
                // The reply is "Bearer " followed by the token stored in Hawk under "token".
                msg.append("Bearer ").append((Object) Hawk.get("token"));
                Timber.d("回传tonken----");
                result.confirm(msg.toString());
                return true;
            }
            if (hasAction(url, "setCalendarReminder")) {
                //说明当前的类型是设置日历操作
                String param = url.split("data=")[1];
                Timber.d("参数信息：" + param);
                // Stored in mModel for the permission callback, and kept in the local model for
                // the dialog listener below.
                CalendarModel model = mModel = new Gson().fromJson(param, new TypeToken<CalendarModel>() {}.getType());//获取数据
                //获取点击的时候的参数
                showWarningDialogReportingCancel(getString(R.string.confirm), getString(R.string.live_hint), true, true,
                        new ErrorDialogFragment.OnCommonClickListener() {
                    @Override
                    public void onClick(ErrorDialogFragment dialog, int which) {
                        // which == 0 is the confirm button. Every path calls result.confirm
                        // exactly once, so the page's prompt always gets an answer.
                        if (which == 0) {
                            //点击确定
                            Timber.e("点击确认");
                            // Without write permission the page is told "false" at once. The
                            // permission request uses code 1188374, whose grant branch in
                            // onRequestPermissionsResult inserts mModel later.
                            if (!CheckPermissionUtils.checkPermissionCalendar(WebActivity.this, 1188374)) {//没有写入的权限
                                showErrorMsg(getString(R.string.calendar_permission_hint));
                                result.confirm("false");
                                return;
                            }
                            // The page gets "true" and is reloaded before the events are inserted.
                            result.confirm("true");
                            //刷新
                            mWbActivewPage.reload();

                            insertCalendar(model);
                        }else{
                            result.confirm("false");
                        }
                    }
                });
                return true;
            }
        } else {
            Timber.e("未登录------");
            // An empty message is left to the default handling.
            if (!StringUtils.isNotEmpty(url)) {
                return false;
            }
            if (hasAction(url, "getToken")) {
                Timber.d("需要登录和回传token");
                // The first getToken after hasGetToken was set only clears the flag; a repeated
                // request calls checkAuth. For example, two token requests in a row lead to one
                // checkAuth call. Both cases answer the prompt with null.
                if (hasGetToken) {
                    hasGetToken = false;
                } else {
                    checkAuth();
                }
                result.confirm(null);
                return true;
            }

        }
        return false;
    }

    /**
     * 设置日历事件
     *
     * @param model 日历事件实体
     */
    private void insertCalendar(CalendarModel model) {
        Timber.d("设置日历信息");
        try {
            // Each nesting level must be present, or nothing is inserted and no calendar is
            // opened; a null model, as passed after mModel has been cleared, does nothing.
            if (model != null && model.getArguments() != null && model.getArguments().getData() != null && model
                    .getArguments().getData().getData() != null) {
                List<CalendarModel.ArgumentsBean.DataBeanX.DataBean.ListBean> list = model.getArguments().getData()
                        .getData().getList();
                // flag keeps only the last addCalendarEvent result, so the log reflects the final
                // item. An empty list leaves flag at 0 and logs success.
                int flag = 0;
                for (int i = 0; i < list.size(); i++) {
                    CalendarModel.ArgumentsBean.DataBeanX.DataBean.ListBean bean = list.get(i);
                    CalendarEvent calendarEvent = new CalendarEvent(bean.getTitle(), null, null, bean.getStart(), bean
                            .getEnd(), 0, null, bean.getTimeZone());
                    flag = CalendarUtils.addCalendarEvent(WebActivity.this, calendarEvent);//插入事件
                }
                if (flag == 0) {
                    //添加成功
                    Timber.d("插入成功");
                } else if (flag == -1) {
                    //添加失败
                    Timber.d("插入失败");
                } else if (flag == -2) {
                    //添加失败
                    Timber.d("没有权限");

                }
                // The analytics event and the calendar launch run whatever the insert results
                // were.
                Map<String, Object> properties = new HashMap<>();
                properties.put("a_code", mWebModel.getCode());
                UmengUtil.onEventObject("add_calendar", properties);
                //跳转到日历客户端
                Intent mIntent = new Intent(Intent.ACTION_VIEW);
                mIntent.addCategory(Intent.CATEGORY_DEFAULT);
                //启动前清空目标任务栈
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Opens the system calendar through its content URI with the "time/epoch" type.
                mIntent.setDataAndType(Uri.parse("content://com.android.calendar/"), "time/epoch");
                startActivity(mIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception, including one from startActivity, ends with the same toast.
            ToastUtils.showShort(getString(R.string.calendar_permission_hint2));
        }
    }

    /**
     * 判断当前页面是否与初始页面属于同一主机
     */
    private boolean isOwnHost(String pageUrl) {
        // A missing page URL or initial URL counts as a different host, so the token is withheld.
        if (pageUrl == null || mWebModel == null || mWebModel.getUrl() == null) {
            return false;
        }
        String host = Uri.parse(mWebModel.getUrl()).getHost();
        // A null host in the initial URL also gives false.
        return host != null && host.equalsIgnoreCase(Uri.parse(pageUrl).getHost());
    }

    /**
     * 判断webview页面传来的协议是否为指定的方法
     */
    private boolean hasAction(String url, String action) {
        try {
            if (url.startsWith("js://webview?")) {
                //获取参数
                String[] split = url.split("data=");
                if (split.length >= 2) {
                    JSONObject jsonObject = new JSONObject(split[1]);
                    String actionName = jsonObject.getString("action");

                    if (action.equals(actionName)) {
                        return true;
                    }
                }
                return false;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Timber.d("没有该方法--" + action);
        }
        return false;
    }

    /**
     * URL请求的处理
     */
    private boolean overrideUrlLoading(String url) {
        Timber.e("点击控件事件----" + url);
        // Any URL with an imm_action query parameter is handled natively and never loaded; its
        // parameters are copied into a ClickActionModule.
        if (!TextUtils.isEmpty(url) && (url.contains("?imm_action=") || url.contains("&imm_action="))) {
            //有imm_action点击事件的 判断是什么 点击事件
            int code = getValueByName(url, "imm_action");
            int meetingType = getValueByName(url, "imm_meetingId");
            String clickUrl = StringUtils.getValueByName(url, "imm_url");//获取跳转路径
            ClickActionModule bean = new ClickActionModule(code, meetingType);
            // For action 1007, the decoded imm_url and imm_activity_code are reported as an
            // "open_minprogram" event.
            if (code == 1007) {//跳转到小程序，上报统计
                Map<String, Object> properties = new HashMap<>();
                properties.put("a_path", URLDecoder.decode(clickUrl));
                String code1 = StringUtils.getValueByName(url, "imm_activity_code");
                properties.put("a_code", code1);
                UmengUtil.onEventObject("open_minprogram", properties);
            }
            bean.url = URLDecoder.decode(clickUrl);
            bean.title = StringUtils.getValueByName(url, "imm_title");
            bean.picture = StringUtils.getValueByName(url, "imm_picture");
            bean.introduction = StringUtils.getValueByName(url, "imm_introduction");
            bean.videoId = getValueByName(url, "imm_id");
            bean.context = this;

            // The record carries only the imm_id value.
            VideoModule.RecordsBean recordsBean = new VideoModule.RecordsBean();
            recordsBean.setId(getValueByName(url, "imm_id"));
            bean.clickActionBaseModel = recordsBean;

            String miniProgramId = StringUtils.getValueByName(url, "imm_mini_raw_id");

            bean.miniProgramId = miniProgramId;
            bean.activityNumber = StringUtils.getValueByName(url, "imm_activity_code");
            bean.eventId = "click_activity_h5";
            bean.source = StringUtils.getValueByName(url, "imm_from");
            //判断处理
            boolean[] ints = ClickActionCacheUtil.dealClickAction(bean);
            // When the second flag returned by dealClickAction is false, an UpdateData event is
            // posted on the default EventBus.
            if (!ints[1]) {
                //重新填充数据
                EventBus.getDefault().post(new UpdateData());

            }
            return true;
        }
        // tel: links are handed to the system with ACTION_VIEW instead of loading in the page.
        if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
            //是电话，跳转到拨号页面
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }

        // Everything else is loaded by the WebView as usual.
        return false;
    }

    /**
     * 取URL参数的整数值，解析失败时返回0
     */
    private int getValueByName(String url, String strAttributeName) {
        // Any failure, such as a missing parameter or non-numeric text, is caught and gives 0. For
        // example, "imm_id=42" gives 42 and "imm_id=abc" gives 0.
        try {
            String strValue = StringUtils.getValueByName(url, strAttributeName);
            return Integer.parseInt(strValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_webview2;
    }

    /**
     * 分享
     */
    @OnClick(R.id.toolbar_iv_right)
    public void onViewClicked() {
        // Shares the model's title and initial URL, not the page currently shown.
        ShareActionUtil.initShareAction(this, mWebModel.getTitle(), mWebModel.getUrl(), null, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is detached from its parent first, then handed to WebviewUtil.destroy.
        if (mWbActivewPage != null) {
            ((ViewGroup) mWbActivewPage.getParent()).removeView(mWbActivewPage);
            WebviewUtil.destroy(mWbActivewPage);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the activity reloads the page while hasGetToken is true, so the page asks
        // for the token again.
        if (mWbActivewPage != null && hasGetToken) {
            mWbActivewPage.onResume();
            mWbActivewPage.reload();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Read-permission result. After a write grant, mModel has already been set to null, so
            // this insert finds no model and does nothing.
            case 1188373:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 同意开启权限
                    Timber.d("日历读取权限已获取");
                    insertCalendar(mModel);
                } else {
                    showErrorMsg(getString(R.string.calendar_permission_hint));
                    Timber.d("日历读取权限被拒绝");
                }
                break;
            // Write-permission result: a grant inserts the pending model and clears it. Whether
            // granted or not, read permission is then requested with code 1188373.
            case 1188374:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 同意开启权限
                    Timber.d("日历写入权限已获取");
                    insertCalendar(mModel);
                    mModel = null;
                    CheckPermissionUtils.checkPermissionCalendarRead(this, 1188373);
                } else {
                    CheckPermissionUtils.checkPermissionCalendarRead(this, 1188373);
                    Timber.d("日历写入权限被拒绝");
                }

                break;
            default:
                // Request codes not listed here go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
