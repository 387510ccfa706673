/*
 * Shows the outcome of a payment by rendering HTML from a PayDataModel in a WebView, then routes
 * the user onward based on that model's type. afterContentViewSet reads the model from the
 * "param1" extra, sets up the toolbar and configures and loads the WebView. It then installs a
 * WebViewClient that keeps navigation inside the view and a WebChromeClient that treats JavaScript
 * prompt messages as navigation commands. Type 1 leads back to ticket order screens and type 0 to
 * QuestionnaireActivity, while getOrder sends an order-info request whose reply is not used here.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.OrderInfoModel;
import com.quarovan.ida.ui.ticket.activity.TicketOrderActivity;
import com.quarovan.ida.ui.ticket.activity.TicketOrderInformationActivity;
import com.quarovan.ida.ui.ticket.model.PayDataModel;
import com.quarovan.ida.ui.ticket.model.TicketOrderModel;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.IntentUtil;
import com.quarovan.ida.util.StringUtils;

import retrofit2.Response;

import timber.log.Timber;

public class PayResultActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.next_tv)
    TextView nextTv;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;

    @Override
    protected void afterContentViewSet() {
        // Registers this screen with ActivityManagerApplication, whose finishActivity is called
        // from the type 1 paths below.
        ActivityManagerApplication.addActivity(this);
        // Callers must pass a PayDataModel as "param1", because getType is called on it with no
        // null check.
        PayDataModel payDataModel = (PayDataModel) getIntent().getSerializableExtra("param1");
        // type is final because the anonymous listeners read it. Only the values 1 and 0 get
        // special handling.
        final int type = payDataModel.getType();
        String html = payDataModel.getStr();
        String url = payDataModel.getUrl();
        toolbar.setTitle(getString(R.string.pay_money));
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For type 1, back opens TicketOrderActivity with argument 1 and calls
                // finishActivity before this screen closes. Any other type just closes this
                // screen.
                if (type == 1) {
                    IntentUtil.startActivity(TicketOrderActivity.class, 1);
                    ActivityManagerApplication.finishActivity();
                }
                finish();
            }
        });
        // A missing or empty url falls back to a fixed payment gateway address, which is used only
        // as the base URL for the HTML.
        if (!StringUtils.isNotEmpty(url)) {
            url = "https://core.newebpay.com/MPG/mpg_gateway";
        }
        Timber.e("支付结果显示数据:" + html);
        // The next button, which opens the questionnaire, is hidden for type 1 payments and shown
        // for every other type.
        if (type == 1) {
            nextTv.setVisibility(View.GONE);
        } else {
            nextTv.setVisibility(View.VISIBLE);
        }
        WebSettings webSettings = webview.getSettings();
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);//启用插件支持
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
        webview.getSettings().setUseWideViewPort(true); //此属性用来支持viewport
        webview.getSettings().setLoadWithOverviewMode(true);
        // 打开js开关
        webSettings.setJavaScriptEnabled(true);
        // 打开本地DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置字符编码
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        // setMixedContentMode exists only from API 21, hence the version check. The never-allow
        // mode blocks HTTP resources on an HTTPS page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        // The HTML is loaded as data with url as its base, so relative links and form posts in it
        // resolve against that address. No history URL is passed.
        webview.loadDataWithBaseURL(url,
                html, "text/html;charset=UTF-8", null, null);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigation in this same WebView and returns true to mark it handled,
                // so no external browser opens.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // progressbar is null-checked because the page can finish after the bindings have
                // been cleared.
                if (progressbar != null) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });
        nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PayResultActivity.this, QuestionnaireActivity.class));
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // Pages signal the app through window.prompt. For type 1, "goBack" or a message
                // containing 首页 opens the order detail for payDataModel's id, any other message
                // opens TicketOrderActivity, and every message is consumed. For type 0, only
                // "goBack" is consumed: it opens the questionnaire and closes this screen.
                if (type == 1) {
                    if (message.equals("goBack") || message.contains("首页")) {
                        getOrder();
                        TicketOrderModel ticketOrderModel = new TicketOrderModel();
                        ticketOrderModel.setId(payDataModel.getId());
                        IntentUtil.startActivitySerialable(TicketOrderInformationActivity.class, ticketOrderModel);
                    } else {
                        IntentUtil.startActivity(TicketOrderActivity.class, 1);
                    }
                    ActivityManagerApplication.finishActivity();
                    return true;
                } else if (type == 0) {
                    if (message.equals("goBack")) {
                        if (message.equals("goBack")) {
                            getOrder();
                            startActivity(new Intent(PayResultActivity.this, QuestionnaireActivity.class));
                        }
                        finish();
                        return true;
                    }
                }
                // Reached for type 0 with any message other than "goBack", and for every other
                // type; the default prompt handling applies.
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }
        });
    }

    private void getOrder() {
        // Fires an order-info request with the shared Base64 common parameters. Both callbacks are
        // empty, so the reply leaves this screen unchanged and callers go on without waiting for
        // it.
        ServiceGenerager.createService().orderInfo(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<OrderInfoModel>>() {

            @Override
            public void onFail(String code, String code_info, Response<ApiResponse<OrderInfoModel>> response) {
            }

            @Override
            public void onSuc(String code, String code_info, Response<ApiResponse<OrderInfoModel>> response) {
            }
        });
    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_pay_result;
    }
}
