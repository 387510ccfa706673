/*
 * Follows the same flow as Webview2Activity without the chrome client. The ShareModel from the
 * intent gives the title and the address, and loading goes through WebviewUtil. Back presses
 * unwind the page history, and onDestroy hands the view to WebviewUtil before the activity's own
 * teardown.
 */
package com.quarovan.ida.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.quarovan.ida.Model.ShareModel;
import com.quarovan.ida.R;
import com.quarovan.ida.base.BaseActivity;
import com.quarovan.ida.util.ShareActionUtil;
import com.quarovan.ida.util.WebviewUtil;

/**
 * 会员申请网页(param1 为 ShareModel); 标题栏右侧文字分享该网址.
 */
public class WebviewMemberActivity extends BaseActivity {

    BridgeWebView bridgeWebView;
    Toolbar toolbar;
    LinearLayout frameLayout;
    TextView toolbarTvRight;
    private ShareModel mShareModel;

    @Override
    public int getContentViewID() {
        return R.layout.activity_webview_member;
    }

    @Override
    protected void afterContentViewSet() {
        mShareModel = (ShareModel) getIntent().getSerializableExtra("param1");
        // Returns early, so nothing below runs without a model.
        if (mShareModel == null) {
            finish();
            return;
        }
        toolbar.setTitle(mShareModel.getTitle());
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        WebviewUtil.setWebViewAndLoad(bridgeWebView, mShareModel.getUrl(), this);
    }

    void onClick() {
        // Shares the address with the download link, not the plain getUrl that was loaded.
        ShareActionUtil.initShareAction(this, mShareModel.getTitle(), mShareModel.getUrlWithDownloadLink(), mShareModel.getIntroduction(), null);
    }

    @Override
    public void onBackPressed() {
        if (bridgeWebView != null && bridgeWebView.canGoBack()) {
            bridgeWebView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        WebviewUtil.destroy(bridgeWebView);
        super.onDestroy();
    }
}
