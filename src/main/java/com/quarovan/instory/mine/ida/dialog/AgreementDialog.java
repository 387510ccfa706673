/*
 * Shows an agreement page inside a web view and reports acceptance through a caller-supplied
 * listener. The page URL is chosen by the session's area id when the content is bound. The confirm
 * button calls the listener and then closes the dialog; the other button only closes it.
 */
package com.quarovan.instory.mine.ida.dialog;

import android.view.View;
import android.widget.Button;

import com.quarovan.ida.R;
import com.quarovan.instory.app.core.BaseWebView;
import com.quarovan.instory.common.AgreementLinks;
import com.quarovan.instory.helper.SessionHelper;
import com.quarovan.library.imui.dialog.MessageDialogFragment;

import log.util.Logger;

public class AgreementDialog extends MessageDialogFragment {

    private View.OnClickListener confirmListener;

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_ida_agreement;
    }

    public AgreementDialog setOnConfirmListener(View.OnClickListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    @Override
    protected void bindContent(View root) {
        if (root == null) {
            return;
        }
        BaseWebView web_view = root.findViewById(R.id.web_view);
        Button imui_dialog_btn1 = root.findViewById(R.id.imui_dialog_btn1);
        Button imui_dialog_btn2 = root.findViewById(R.id.imui_dialog_btn2);

        // Area id 16 keeps the page built from 2; any other area id rebuilds the URL from 6.
        String url = AgreementLinks.buildIntroUrl(2);
        if (SessionHelper.getAreaId() != 16) {
            url = AgreementLinks.buildIntroUrl(6);
        }

        Logger.log("" + url);
        // Registering the web view as a lifecycle observer lets it follow the dialog's lifecycle
        // events, so this must happen before loading.
        getLifecycle().addObserver(web_view);
        web_view.loadUrl(url);

        // The listener runs before dismiss, so it still sees the dialog's view state.
        imui_dialog_btn1.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick(v);
            }
            dismiss();
        });

        imui_dialog_btn2.setOnClickListener(v -> dismiss());

    }
}
