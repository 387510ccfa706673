/*
 * Shows a payment page in a WebView and, after the user comes back from an external app, asks the
 * server whether the payment went through. The page URL, pay type and user id come from the
 * AliPayModel passed as "param1". Opening a non-web link sets a shared preference flag to 1.
 * onResume sees that flag and queries the ticket order for pay type 1, or the application order
 * through the presenter otherwise. A completed ticket opens its result screen and a fully paid
 * application order opens the success dialog, and each of these clears the flag.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.AliPayModel;
import com.quarovan.ida.MyApplication;
import com.quarovan.ida.R;
import com.quarovan.ida.clound.ApiResponse;
import com.quarovan.ida.clound.CommonCallBack;
import com.quarovan.ida.clound.IdaParams;
import com.quarovan.ida.clound.ServiceGenerager;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.ui.idaApply.model.applyStandard.ListBean;
import com.quarovan.ida.ui.idaApply.model.orderIinfo.OrderInfoModel;
import com.quarovan.ida.ui.ticket.activity.TicketPayResultActivity;
import com.quarovan.ida.ui.ticket.model.OrderDetailModel;
import com.quarovan.ida.ui.ticket.model.PayResultModel;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.IntentUtil;

import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

public class AlipayActivity extends ApplyBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.next_tv)
    TextView nextTv;

    /**
     * Read once in afterContentViewSet and used again on every resume and query.
     */
    private AliPayModel mAliPayModel;

    @Override
    public int getContentViewID() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        initApplyUserDataPresenter();
        mAliPayModel = (AliPayModel) getIntent().getSerializableExtra("param1");
        toolbar.setTitle(getString(R.string.pay_money));
        toolbar.setNavigationIcon(R.drawable.back);
        toolbar.setBackgroundColor(Color.parseColor(MyApplication.getInstance().getThemeColor()));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //门票paytype = 1 时不显示下一步，其它显示
        if (mAliPayModel.getPaytype() == 1) {
            nextTv.setVisibility(View.GONE);
        } else {
            nextTv.setVisibility(View.VISIBLE);
        }
        Timber.e("支付结果显示数据:" + mAliPayModel.getUrl());
        //支持javascript
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        //扩大比例的缩放
        webview.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.loadUrl(mAliPayModel.getUrl());
        webview.setWebViewClient(new WebViewClient() {
            // http/https 链接在当前WebView中打开，其它协议交给系统处理

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebView.HitTestResult hit = view.getHitTestResult();
                // Logging only: when the hit test has no extra or type 0
                // (WebView.HitTestResult.UNKNOWN_TYPE), the current, original and target URLs are
                // written out; the outcome is not affected.
                if (TextUtils.isEmpty(hit.getExtra()) || hit.getType() == 0) {
                    Log.e("重定向", "重定向: " + hit.getType() + " && EXTRA（）" + hit.getExtra() + "------");

                    Log.e("重定向", "GetURL: " + view.getUrl() + "\n" + "getOriginalUrl()" + view.getOriginalUrl());
                    Log.d("重定向", "URL: " + url);
                }

                // Any scheme other than http or https is handed to the system as an ACTION_VIEW
                // intent. The flag is set first so that the next onResume runs the payment check.
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    try {
                        PreferenceConfig.setApplyIntent(1);
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                view.loadUrl(url);
                return false;

            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown at each page start and hidden at each finish, so redirects show it too;
                // the null checks cover callbacks that arrive after the bindings are cleared.
                if (progressbar != null) {

                    progressbar.setVisibility(View.VISIBLE);
                }
            }

            //当加载好页面的时候
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (progressbar != null) {

                    progressbar.setVisibility(View.GONE);
                }
            }
        });

        // Visible only when the pay type is not 1; it opens the questionnaire without the
        // paysuccess extra that the success dialog adds.
        nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(AlipayActivity.this, QuestionnaireActivity.class));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check only runs after an external app was launched; the flag stays 1 until a paid
        // ticket opens its result or the success dialog resets it, so each later resume checks again.
        if (PreferenceConfig.getApplyIntent() == 1) {
            // The order reply for a type other than 1 comes back in getOrderInfoSuccess.
            if (mAliPayModel.getPaytype() == 1) {
                getTicketOrderInfo();
            } else {
                mUserDataPresenter.getOrderInfo();
            }
        }
    }

    private void getTicketOrderInfo() {
        showLoading();
        ServiceGenerager.createService().queryTicketInfo(IdaParams.queryTransferTicket(mAliPayModel.getUserId())).enqueue(new CommonCallBack<ApiResponse<OrderDetailModel>>() {
            @Override
            public void onSuc(String code, String msg, Response<ApiResponse<OrderDetailModel>> response) {
                hideLoading();
                // Missing data gives no feedback and only dismisses the loading
                // view.
                if (response.body() != null && response.body().data != null) {
                    int paidFlag = response.body().data.getPaidFlag();
                    // A paid flag of 0 or 1 only shows the cancel message and leaves the apply
                    // flag at 1. Any other value, for example 2, clears the flag and opens the
                    // ticket result screen.
                    if (paidFlag == 0 || paidFlag == 1) {
                        ToastUtils.showShort(getString(R.string.cancel_payment));
                    } else {
                        PreferenceConfig.setApplyIntent(0);
                        IntentUtil.startActivitySerialable(TicketPayResultActivity.class, new PayResultModel(1, "", mAliPayModel.getUserId()));
                    }

                }

            }

            @Override
            public void onFail(String code, String msg, Response<ApiResponse<OrderDetailModel>> response) {
                // The flag is left as it is, so the next resume queries again.
                super.onFail(code, msg, response);
                hideLoading();
                ToastUtils.showShort(msg);
            }
        });
    }

    @Override
    public void getOrderInfoSuccess(OrderInfoModel model) {
        // The base class stores the order's user before the statuses are checked.
        super.getOrderInfoSuccess(model);
        List<ListBean> applicationList = model.getApplicationList();
        //更新订单成功，判断是否有申请订单未支付
        List<Integer> list = Arrays.asList(new Integer[]{1});
        boolean success = true;
        for (int i = 0; i < applicationList.size(); i++) {
            if (!list.contains(applicationList.get(i).getSubmissionStatus())) {
                //有的没付款
                success = false;
            }
            // Logs the running value once per application, not the final result.
            Log.d(TAG, "getOrderInfoSuccess: " + success);
        }
        if (success) {
            // showAlertDialog asks for the order again: only the check still due (the flag) opens it, once.
            if (PreferenceConfig.getApplyIntent() == 1) {
                PreferenceConfig.setApplyIntent(0);
                showAlertDialog();
            }
        } else {
            // The flag is not cleared here, so each later resume checks again.
            ToastUtils.showShort("支付失败");
        }

    }
}
