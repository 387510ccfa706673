/*
 * Shows a payment result page. The HTML in the PayDataModel passed as "param1" is loaded into a
 * WebView against the payment URL, and the page reports back through JavaScript prompt() messages.
 * The model's type decides where the user goes next. Type 1 returns to ticket orders and closes
 * the activities tracked by ActivityManagerApplication; type 0 goes on to the questionnaire
 * through a goBack message or the next button. getOrder fires an order-info request on some exits,
 * but nothing waits for its reply.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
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

public class MalasiaPayResultActivity extends BaseActivity {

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
        // Registered so that ActivityManagerApplication.finishActivity can close this screen
        // together with the others it tracks.
        ActivityManagerApplication.addActivity(this);
        // Precondition: the caller must pass a PayDataModel as "param1"; type, HTML content and
        // URL are all read from it.
        final PayDataModel payDataModel = (PayDataModel) getIntent().getSerializableExtra("param1");
        final int type = payDataModel.getType();
        String content = payDataModel.getStr();
        String paymentUrl = payDataModel.getUrl();
        toolbar.setTitle(getString(R.string.pay_money));
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For ticket payments the order list is opened before the tracked activities are
                // closed; for other types back only closes this screen.
                if (type == 1) {
                    IntentUtil.startActivity(TicketOrderActivity.class, 1);
                    ActivityManagerApplication.finishActivity();
                }
                finish();

            }
        });
        // With no payment URL, a fixed gateway address is used as the base, so relative links in
        // the HTML still resolve.
        if (!StringUtils.isNotEmpty(paymentUrl)) {
            paymentUrl = "https://securepay.e-ghl.com/";
        }
        // The next button is hidden for ticket payments, which leave only through back or the
        // page's prompt message.
        if (type == 1) {
            nextTv.setVisibility(View.GONE);
        } else {
            nextTv.setVisibility(View.VISIBLE);
        }
        // baseUrl ： 这个是一个url路径 ，加在h5头部的 “header” 标签的 "src" 属性的前面 ，用于指定相对路径的起始路径，一般为公共的路径配置；
        // data ： 这个不用说了，是将要加载的h5数据代码 ；
        // mimeType ： 这个指定了数据的编码类型 ，一般设为 "text/html" ；
        // encoding ： 这个指定h5的编码方式，一般为 "UTF-8" ;
        // historyUrl ： 这个h5的历史访问记录的URL ；
        Timber.e("支付结果显示数据:" + content);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.loadDataWithBaseURL(paymentUrl, content, "text/html;charset=UTF-8", null, null);

        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link, including redirects from the payment page, is loaded in this WebView
                // instead of being handed to a browser.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The null checks cover page callbacks that arrive after the views have been
                // unbound.
                if (progressbar != null) {
                    progressbar.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressbar != null) {
                    progressbar.setVisibility(View.GONE);
                }
            }
        });

        nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves on to the questionnaire and closes this screen, so back does not return to
                // the payment page.
                startActivity(new Intent(MalasiaPayResultActivity.this, QuestionnaireActivity.class));
                finish();
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                // For type 1 every prompt is treated as navigation. goBack, or a message
                // containing 首页, opens the detail screen for this order's id; anything else opens
                // the order list. Both paths then close the tracked activities and report the
                // prompt as handled.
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
                } else {
                    // Type 0 reacts only to exactly goBack. Other messages, and types other than 0
                    // and 1, fall through to the default prompt handling below.
                    if (type == 0) {
                        if (message.equals("goBack")) {
                            if (message.equals("goBack")) {
                                getOrder();
                                startActivity(new Intent(MalasiaPayResultActivity.this, QuestionnaireActivity.class));
                            }
                            finish();
                            return true;
                        }

                    }

                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // Alerts and confirms keep the default WebView behaviour.
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }
        });

    }

    private void getOrder() {
        // The order-info request is queued with the base64 common parameters. Both callbacks are
        // empty, so callers continue at once and the reply changes nothing on screen.
        ServiceGenerager.createService().orderInfo(IdaParams.commonParamsBase64()).enqueue(new CommonCallBack<ApiResponse<OrderInfoModel>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<OrderInfoModel>> response) {

            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<OrderInfoModel>> response) {

            }
        });

    }

    @Override
    public int getContentViewID() {
        return R.layout.activity_pay_result;
    }

}
