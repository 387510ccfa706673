/*
 * Shows a web page under a title bar with an optional share button. setupWindow takes the URL and
 * title either from an agreement key in the "type" parameter of the intent's data URI, or from the
 * "param1" and "param2" extras with a ShareModel in "param3". onAfterCreate then loads the URL and
 * shows the share button only when a ShareModel exists. It takes the page's own title when none
 * was given. shareLink builds a ShareDialog from the ShareModel on the first click and reuses it
 * after that.
 */
package com.quarovan.instory.hybrid;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseActivity;
import com.quarovan.instory.app.core.BaseWebView;
import com.quarovan.instory.app.repository.model.ShareModel;
import com.quarovan.instory.app.view.ShareDialog;
import com.quarovan.instory.common.AgreementLinks;
import com.quarovan.instory.databinding.ActivityWebviewBinding;
import log.util.Logger;

public class WebViewActivity extends BaseActivity<ActivityWebviewBinding> {

    private ShareDialog shareDialog;

    private String url = null;

    private String title = null;

    private ShareModel shareModel = null;

    /**
     * Returns true only when the URI's "type" value is an agreement key; the URL and title then
     * come from AgreementLinks and the extras are skipped.
     */
    private boolean loadTypeFromUri(Uri uri) {
        if (uri != null) {
            final String key = uri.getQueryParameter("type");
            if (AgreementLinks.isAgreementKey(key)) {
                url = AgreementLinks.getAgreementUrl(WebViewActivity.this, key);
                title = AgreementLinks.getAgreementTitle(WebViewActivity.this, key);
                return true;
            }
        }
        return false;
    }

    /**
     * 构建跳转到此界面WebViewActivity的type参数的uri
     */
    public static String buildTypeUri(String type) {
        return "imm://base.hybrid/WebViewActivity?type=" + type;
    }

    @Override
    protected void setupWindow() {
        super.setupWindow();
        if (!loadTypeFromUri(getIntent().getData())) {
            url = getIntent().getStringExtra("param1");
            title = getIntent().getStringExtra("param2");
            shareModel = (ShareModel) getIntent().getSerializableExtra("param3");
        }
        Logger.log(url + "");
    }

    @Override
    protected void onAfterCreate() {
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        if (shareModel != null) {
            binding.ivShare.setVisibility(View.VISIBLE);
        }
        // Registers the web view to receive this activity's lifecycle events.
        getLifecycle().addObserver(binding.webview);
        binding.webview.loadUrl(url);
        // A title passed in wins; only without one does the title the page reports later become
        // the screen title.
        if (!TextUtils.isEmpty(title)) {
            return;
        }

        binding.webview.setWebStateClient(new BaseWebView.WebStateClient() {
            @Override
            public void onTitleReceived(String title) {
                setTitle(title);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and closes the screen only when there is none left.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.ivShare)
    public void shareLink() {
        if (shareDialog == null) {
            // A non-empty image URL is used as given; otherwise the image path from getPic is used
            // and the URL is left empty, so only one of the two is set.
            String picUrl = shareModel.getImg();
            shareDialog = new ShareDialog(this).applyText(shareModel.getTitle()).setCopyLink(shareModel.getUrl()).setShareType(shareModel.getShareType())
                    .setShareDescription(shareModel.getDescription()).setShareImageUrl(!TextUtils.isEmpty(picUrl) ? picUrl : "")
                    .setShareImagePath(TextUtils.isEmpty(picUrl) ? shareModel.getPic() : "")
                    .setShareSource(shareModel.getShareSource(), shareModel.getSourceId()).setShareUrl(url, true);
        }
        shareDialog.showPopup();
    }
}
