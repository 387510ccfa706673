/*
 * Shows the user agreement in a WebView and lets the user accept it before the application
 * continues. onCreate reads the passed user model, configures the WebView and asks the shared
 * presenter for the agreement. The presenter's reply arrives in getAgreementSuccess, which loads
 * the returned URL, and the progress bar is hidden once the page finishes. The checkbox must be
 * ticked before the button forwards the user model to the user-data screen and records the
 * acceptance.
 */
package com.quarovan.ida.ui.idaApply.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarovan.ida.Model.IntroductionVoBean;
import com.quarovan.ida.Model.UserModle;
import com.quarovan.ida.R;
import com.quarovan.ida.sp.PreferenceConfig;
import com.quarovan.ida.util.ActivityManagerApplication;
import com.quarovan.ida.util.IntentUtil;

/**
 * 用户协议界面
 */
public class AgreementActivity extends ApplyBaseActivity {

    @BindView(R.id.webview_agreement)
    WebView webviewAgreement;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.check_agressment)
    CheckBox mCheckAgressment;

    /**
     * User model passed in under the "param1" extra; its type is changed and it is handed on when
     * the user accepts.
     */
    private UserModle userModle;


    @Override
    public int getContentViewID() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void afterContentViewSet() {
        ActivityManagerApplication.addActivity(this);
        toolbar.setTitle(getString(R.string.agreement_title));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userModle = (UserModle) getIntent().getSerializableExtra("param1");
        initView();
        // The presenter must exist before the request on the next line; initApplyUserDataPresenter
        // creates it only on the first call.
        initApplyUserDataPresenter();
        mUserDataPresenter.getAgreement();
    }

    private void initView() {
        WebSettings webSettings = webviewAgreement.getSettings();
        //支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置可以访问文件
        webSettings.setAllowFileAccess(true);

        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        webSettings.setSupportZoom(true);

        webviewAgreement.setWebViewClient(new WebViewClient() {
            //当加载好页面的时候
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The field is null once the bindings have been cleared, so a page that finishes
                // late does not touch it.
                if (progressbar != null) {

                    progressbar.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void getAgreementSuccess(IntroductionVoBean bean) {
        // Called by the presenter with the agreement data; only its URL is used, and the client
        // set in initView hides the progress bar when that page finishes.
        webviewAgreement.loadUrl(bean.getUrl());
    }

    @OnClick({R.id.btn_choice})
    public void onViewClicked() {
        // Proceeding needs the box ticked; otherwise only an error message is shown and the screen
        // stays open.
        if (mCheckAgressment.isChecked()) {
            // The type is set to TYPE_ALL before the model is sent on, so the next screen receives
            // the changed model; the acceptance is then saved and this screen closes.
            userModle.type = UserModle.TYPE_ALL;
            IntentUtil.startActivitySerialableApply(ApplyUserDataActivity.class, userModle, 2);
            PreferenceConfig.setAgreeAgreement(true);
            finish();
        } else {
            showErrorMsg(getString(R.string.agreement_hint2));
        }
    }
}
